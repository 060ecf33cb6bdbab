/*
 * Response model carrying only a long id and a domesticOrderNo string, with a getter and setter
 * for each; id reads 0 when unset.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdOwnerOrder extends HttpBaseResponse {
    private String domesticOrderNo;
    private long id;

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public long getId() {
        return id;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }

    public void setId(long id) {
        this.id = id;
    }
}
