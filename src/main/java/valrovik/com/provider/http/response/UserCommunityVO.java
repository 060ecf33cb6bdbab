/*
 * Base response holding a community user's id, secretId, name, signature and avatar URI, all
 * strings with plain getters and setters.
 */
package valrovik.com.provider.http.response;


/**
 * A community user: ids, name, signature and avatar.
 */
public class UserCommunityVO extends HttpBaseResponse {
    private String id;
    /**
     * secretId is a separate string from id, and nothing here links or derives one from the other.
     */
    private String secretId;
    private String name;
    private String signature;
    /**
     * The avatar URI is stored as received; no URI parsing happens here.
     */
    private String avatarUri;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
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
}
