/*
 * A plain id-and-count pair with package-private fields and no accessors, built through either of
 * its two constructors.
 */
package valrovik.com.provider.http.response;

public class GenerateRecordBody {
    public GenerateRecordBody() {
    }

    public GenerateRecordBody(long id, int count) {
        this.count = count;
        this.id = id;
    }

    int count;
    long id;
}
