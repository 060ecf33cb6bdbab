/*
 * Response body returning the avatar URI after an upload; unlike most responses here it also
 * implements Serializable.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * 上传用户头像的Response
 **/
public class UploadAvatarResponse extends HttpBaseResponse implements Serializable {

    private String avatarUri;

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }
}
