/*
 * Holds the identity-verification record returned for a user: the two ID-card image links, the
 * card number and name, a failure reason, two flags, and the status as both an integer code and a
 * name. Field names match the documented JSON keys. Under reflective binding, renaming a field
 * therefore breaks its mapping. A key missing from the reply leaves a boolean false, an int 0 and
 * a String null.
 */
package valrovik.com.provider.http.response;

public class GdIdentifierResponse extends HttpBaseResponse {
    /**
     * backImageUrl : string 身份证背面图片链接
     * certification : true 是否已认证
     * failReason : string 失败原因
     * frontImageUrl : string 身份证正面图片链接
     * gdCertStatus : integer 实名状态
     * gdCertStatusE : NONE(未认证) PENDING(审核中) APPROVE(通过) REJECT(拒绝)
     * idCard : string 证件号码
     * name : string 姓名
     * underReview : true 是否处于审核中
     */

    private String backImageUrl;
    /**
     * This is a primitive flag, so false looks the same as a reply that left the key out. The same
     * holds for underReview.
     */
    private boolean certification;
    private String failReason;
    private String frontImageUrl;
    /**
     * This is the numeric status, and gdCertStatusE carries the same status as a name such as NONE
     * or REJECT. Nothing here converts between the two forms, so a caller has to pick one as its
     * source.
     */
    private int gdCertStatus;
    private String gdCertStatusE;
    private String idCard;
    private String name;
    private boolean underReview;
    private boolean isAdult;

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public void setBackImageUrl(String backImageUrl) {
        this.backImageUrl = backImageUrl;
    }

    public boolean isCertification() {
        return certification;
    }

    public void setCertification(boolean certification) {
        this.certification = certification;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    public int getGdCertStatus() {
        return gdCertStatus;
    }

    public void setGdCertStatus(int gdCertStatus) {
        this.gdCertStatus = gdCertStatus;
    }

    public String getGdCertStatusE() {
        return gdCertStatusE;
    }

    public void setGdCertStatusE(String gdCertStatusE) {
        this.gdCertStatusE = gdCertStatusE;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUnderReview() {
        return underReview;
    }

    public void setUnderReview(boolean underReview) {
        this.underReview = underReview;
    }
}
