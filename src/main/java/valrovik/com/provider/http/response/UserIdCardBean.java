/*
 * Serializable identity card record holding idCard, name, an identity code and front and back
 * image URLs. The constructor takes only idCard and name, and the rest are set afterwards.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * The identity card details the user submits.
 */
public class UserIdCardBean implements Serializable {
    private String idCard;
    private String name;
    /**
     * A boxed Integer that stays null until set; its values are not defined here.
     */
    private Integer userIdentity;
    /**
     * Both image URLs start null and stay so unless a setter fills them.
     */
    private String frontImageUrl;
    private String behindImageUrl;

    /**
     * Only idCard and name are required up front, and nothing checks them for null or format.
     */
    public UserIdCardBean(String idCard, String name) {
        this.idCard = idCard;
        this.name = name;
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

    public Integer getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(Integer userIdentity) {
        this.userIdentity = userIdentity;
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
}
