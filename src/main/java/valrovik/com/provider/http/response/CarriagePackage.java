/*
 * Carries one package's logistics code, logistics type, tracking URL and outbound number as
 * strings, set by the parser or the setters with no checks or conversions. Any field absent from
 * the reply stays null.
 */
package valrovik.com.provider.http.response;

/**
 * 包裹号信息
 */
public class CarriagePackage extends HttpBaseResponse{
    private String logisticsCode;
    private String logisticsType;
    private String logisticsUrl;
    /**
     * Kept as a string, so leading zeros and non-digit characters survive unchanged.
     */
    private String outboundNo;

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getLogisticsUrl() {
        return logisticsUrl;
    }

    public String getOutboundNo() {
        return outboundNo;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setLogisticsUrl(String logisticsUrl) {
        this.logisticsUrl = logisticsUrl;
    }

    public void setOutboundNo(String outboundNo) {
        this.outboundNo = outboundNo;
    }
}
