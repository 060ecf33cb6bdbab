/*
 * Holds a label with a long id, an int indexValue and a name, on top of HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

public class GdEvaluationLabel extends HttpBaseResponse {
    private long id;
    /**
     * indexValue is a primitive int kept as parsed, so a missing key gives 0. No ordering or check
     * is applied here.
     */
    private int indexValue;
    private String name;

    public long getId() {
        return id;
    }

    public int getIndexValue() {
        return indexValue;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndexValue(int indexValue) {
        this.indexValue = indexValue;
    }

    public void setName(String name) {
        this.name = name;
    }
}
