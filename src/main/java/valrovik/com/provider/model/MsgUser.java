/*
 * Holds a message user's name and avatar link; Gson reads and writes the avatar under the JSON key
 * avatarUri instead of the field name mAvatar.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.SerializedName;

public class MsgUser {
    private String name;
    @SerializedName("avatarUri")
    private String mAvatar;

    public MsgUser(String name, String mAvatar) {
        this.name = name;
        this.mAvatar = mAvatar;
    }

    public String getName() {
        return name;
    }

    public String getmAvatar() {
        return mAvatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }
}
