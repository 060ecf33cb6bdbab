/*
 * Base response extended with one string field, associateId, read and written through a plain
 * getter and setter.
 */
package valrovik.com.provider.http.response;


public class SidResponse extends HttpBaseResponse {
    private String associateId;

    public String getAssociateId() {
        return associateId;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }
}
