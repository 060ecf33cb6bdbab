/*
 * Holds a tracking code and two tracking-link strings on top of the base response fields. All
 * three are read and written as given.
 */
package valrovik.com.provider.http.response;

public class LogisticSelf extends HttpBaseResponse {

    /**
     * logisticsCode : SF1234567890123
     */

    private String logisticsCode;
    /**
     * Neither link appears in the sample, so both stay null unless the server sends them.
     */
    private String domesticTrackingLink;
    private String foreignTrackingLink;

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getDomesticTrackingLink() {
        return domesticTrackingLink;
    }

    public void setDomesticTrackingLink(String domesticTrackingLink) {
        this.domesticTrackingLink = domesticTrackingLink;
    }

    public String getForeignTrackingLink() {
        return foreignTrackingLink;
    }

    public void setForeignTrackingLink(String foreignTrackingLink) {
        this.foreignTrackingLink = foreignTrackingLink;
    }
}
