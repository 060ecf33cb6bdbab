/*
 * Yen and yuan amounts of a site product, passed between Android components as a Parcelable; the
 * parcel holds the two values in a fixed order.
 */
package valrovik.com.provider.http.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount of a site product in yen and in yuan.
 */
public class SiteDetailPrice implements Parcelable {
    private Integer japanPrice;
    private Integer chinaPrice;

    public SiteDetailPrice() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them, japanPrice then chinaPrice;
     * swapping either side would mix up the currencies.
     */
    protected SiteDetailPrice(Parcel in) {
        // readValue restores null as null, so an absent price stays absent after the round trip.
        japanPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        chinaPrice = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SiteDetailPrice> CREATOR = new Creator<SiteDetailPrice>() {
        @Override
        public SiteDetailPrice createFromParcel(Parcel in) {
            return new SiteDetailPrice(in);
        }

        @Override
        public SiteDetailPrice[] newArray(int size) {
            return new SiteDetailPrice[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(japanPrice);
        dest.writeValue(chinaPrice);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public Integer getJapanPrice() {
        return japanPrice;
    }

    public Integer getChinaPrice() {
        return chinaPrice;
    }
}
