/*
 * Holds the user's identity certification as the server returns it: name, ID card number, status,
 * links to the front and back ID card images, and a rejection reason. It extends HttpBaseResponse,
 * so the inherited isSuccess check applies. Every field is a string with a plain getter, and all
 * but the status have a setter.
 */
package valrovik.com.provider.http.response;

/**
 * The user's identity certification.
 */
public class IdentifierResponse extends HttpBaseResponse {
    private String name;
    private String idCard;
    /**
     * The status is kept as the raw server string, and because there is no setter, client code can
     * only read it.
     */
    private String certStatus;
    private String frontImageUrl;
    private String behindImageUrl;
    private String failReason;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    public String getBehindImageUrl() {
        return behindImageUrl;
    }

    public void setBehindImageUrl(String behindImageUrl) {
        this.behindImageUrl = behindImageUrl;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
