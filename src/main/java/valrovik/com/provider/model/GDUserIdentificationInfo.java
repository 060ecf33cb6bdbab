/*
 * Response model for a user's identification state: a boolean carriage flag, two int status codes,
 * a failure reason, and the idCard and realName strings, each with a getter and setter.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GDUserIdentificationInfo extends HttpBaseResponse {
    /**
     * The getter for this boolean is isCarriageStatus, following the JavaBean is-prefix rule.
     */
    private boolean carriageStatus;
    private String failReason;
    /**
     * Int status codes default to 0 when unset; this class gives the values no meaning of its own.
     */
    private int gdLeaderCertStatus;
    /**
     * String fields such as this one stay null when the response leaves them out.
     */
    private String idCard;
    private String realName;
    private int realNameStatus;

    public String getFailReason() {
        return failReason;
    }

    public int getGdLeaderCertStatus() {
        return gdLeaderCertStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public boolean isCarriageStatus() {
        return carriageStatus;
    }

    public void setCarriageStatus(boolean carriageStatus) {
        this.carriageStatus = carriageStatus;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setGdLeaderCertStatus(int gdLeaderCertStatus) {
        this.gdLeaderCertStatus = gdLeaderCertStatus;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }
}
