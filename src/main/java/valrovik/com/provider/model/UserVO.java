/*
 * Holds the user's numeric id, sid, name, signature and two avatar strings. Every field except
 * sAvatar has a getter and a setter.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * The signed-in user as the head data returns it.
 */
public class UserVO implements Serializable {
    private Long id;
    private String sid;
    private String name;
    private String signature;
    /**
     * Kept separate from sAvatar, and this class does not relate the two.
     */
    private String avatarUri;
    /**
     * Has only a getter, named getsAvatar, so within this class only deserialization fills it.
     */
    private String sAvatar;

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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public String getsAvatar() {
        return sAvatar;
    }
}
