/*
 * Holds one shipping option, a title and a charge, both as strings, and can cross Android
 * component boundaries as a Parcelable. writeToParcel and the Parcel constructor reached through
 * CREATOR must handle the two strings in the same order.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AreaShips implements Parcelable {
    /**
     * The JSON keys are fixed here, so renaming either Java field keeps the same wire names.
     */
    @SerializedName(value = "shipTitle")
    private String shipTitle;
    /**
     * 配送费
     */
    @SerializedName(value = "shipCharge")
    private String shipCharge;

    public String getShipCharge() {
        return shipCharge;
    }

    public String getShipTitle() {
        return shipTitle;
    }

    public void setShipCharge(String shipCharge) {
        this.shipCharge = shipCharge;
    }

    public void setShipTitle(String shipTitle) {
        this.shipTitle = shipTitle;
    }

    /**
     * Builds a debug string such as AreaShips{shipTitle = 'Sea',shipCharge = '500'}; a null field
     * prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return
                "AreaShips{" +
                        "shipTitle = '" + shipTitle + '\'' +
                        ",shipCharge = '" + shipCharge + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shipTitle);
        dest.writeString(this.shipCharge);
    }

    public AreaShips() {
    }

    /**
     * Reads shipTitle first and then shipCharge, matching writeToParcel. A null written there
     * comes back as null.
     */
    protected AreaShips(Parcel in) {
        this.shipTitle = in.readString();
        this.shipCharge = in.readString();
    }

    public static final Creator<AreaShips> CREATOR = new Creator<AreaShips>() {
        @Override
        public AreaShips createFromParcel(Parcel source) {
            return new AreaShips(source);
        }

        @Override
        public AreaShips[] newArray(int size) {
            return new AreaShips[size];
        }
    };
}
