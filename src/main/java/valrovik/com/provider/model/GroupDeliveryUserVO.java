/*
 * Serializable user record combining identity, display and contact fields with a leader flag. Each
 * field has its own getter and setter, and none is derived from another.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * A user of group delivery.
 */
public class GroupDeliveryUserVO implements Serializable {
    private String email;
    private String mobilePhone;
    /**
     * Boxed Long, so it is null when unset.
     */
    private Long id;
    private String sid;
    private String name;
    private String avatarUri;
    /**
     * Primitive boolean, so a user is not a leader (false) unless set. GroupDeliveryMember
     * inherits this field, so the owner and the members use the same flag.
     */
    private boolean gdLeader;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public boolean isGdLeader() {
        return gdLeader;
    }

    public void setGdLeader(boolean gdLeader) {
        this.gdLeader = gdLeader;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
