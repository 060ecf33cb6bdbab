/*
 * Parcelable holder of a title, a URL and text, so it can be passed between Android components.
 * The fields have getters only, and among these methods only the Parcel constructor fills them.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The hot message shown on a site product page.
 */
public class HotMessageBean implements Parcelable {
    private String title;
    private String url;
    private String text;

    public HotMessageBean() {
    }

    /**
     * Reads in the same order that writeToParcel writes (title, url, text). Changing either order
     * alone would put values into the wrong fields.
     */
    protected HotMessageBean(Parcel in) {
        title = in.readString();
        url = in.readString();
        text = in.readString();
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<HotMessageBean> CREATOR = new Creator<HotMessageBean>() {
        @Override
        public HotMessageBean createFromParcel(Parcel in) {
            return new HotMessageBean(in);
        }

        @Override
        public HotMessageBean[] newArray(int size) {
            return new HotMessageBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}
