/*
 * One key/value pair of strings, Parcelable and read-only once built.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key/value attribute of a site product.
 */
public class NewAttribute implements Parcelable {
    private String key;
    private String value;

    /**
     * Leaves key and value null. With no setters, the Parcel constructor is the only shown way to
     * fill them.
     */
    public NewAttribute() {
    }

    /**
     * Reads key then value, the order writeToParcel writes them. Swapping either side alone would
     * exchange the two.
     */
    protected NewAttribute(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<NewAttribute> CREATOR = new Creator<NewAttribute>() {
        @Override
        public NewAttribute createFromParcel(Parcel in) {
            return new NewAttribute(in);
        }

        @Override
        public NewAttribute[] newArray(int size) {
            return new NewAttribute[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
