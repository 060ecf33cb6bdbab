/*
 * Adds a single field to HttpBaseResponse, the domesticOrderNo string, with a plain getter and
 * setter.
 */
package valrovik.com.provider.http.response;

public class DomesticOrderResponse extends HttpBaseResponse {
    private String domesticOrderNo;

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }
}
