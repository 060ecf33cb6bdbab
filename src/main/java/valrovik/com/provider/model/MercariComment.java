/*
 * Carries one comment as four strings: author name, text, time and avatar URL. It is Parcelable so
 * Android can pass it between components. The Parcel constructor and writeToParcel must handle the
 * fields in the same order.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment on a second-hand market product.
 */
public class MercariComment implements Parcelable {
    private String name;
    private String content;
    /**
     * Time is kept as plain text and never parsed here, so its format is whatever the filling code
     * supplied.
     */
    private String time;
    private String avatarUrl;

    /**
     * Leaves every field null. There are no setters, so the Parcel constructor is the only shown
     * way to fill them.
     */
    public MercariComment() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them. Adding or reordering
     * a field means changing both methods together, or values land in the wrong fields.
     */
    protected MercariComment(Parcel in) {
        name = in.readString();
        content = in.readString();
        time = in.readString();
        avatarUrl = in.readString();
    }

    public static final Creator<MercariComment> CREATOR = new Creator<MercariComment>() {
        @Override
        public MercariComment createFromParcel(Parcel in) {
            return new MercariComment(in);
        }

        @Override
        public MercariComment[] newArray(int size) {
            return new MercariComment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(avatarUrl);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
