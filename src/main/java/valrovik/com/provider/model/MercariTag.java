/*
 * A Parcelable tag with a name, a description and an image reference, all strings and read-only
 * once built.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag of a second-hand market product or seller.
 */
public class MercariTag implements Parcelable {
    private String name;
    private String describe;
    private String img;

    public MercariTag() {
    }

    /**
     * Reads name, describe and img in the same order writeToParcel writes them. The two must
     * change together or fields swap on the receiving side.
     */
    protected MercariTag(Parcel in) {
        name = in.readString();
        describe = in.readString();
        img = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild tags from a Parcel, one at a time or as a typed array of the
     * requested size.
     */
    public static final Creator<MercariTag> CREATOR = new Creator<MercariTag>() {
        @Override
        public MercariTag createFromParcel(Parcel in) {
            return new MercariTag(in);
        }

        @Override
        public MercariTag[] newArray(int size) {
            return new MercariTag[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(describe);
        dest.writeString(img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImg() {
        return img;
    }
}
