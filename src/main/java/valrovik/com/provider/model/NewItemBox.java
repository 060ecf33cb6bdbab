/*
 * Holds one item box (image, title, rating, link, a NewPriceObject price and two ints) and makes
 * it Parcelable. The price object is not Parcelable itself, so it travels through the parcel as a
 * JSON string that Gson produces and parses back.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NewItemBox implements Parcelable {

    private String imageUrl;
    private NewPriceObject priceObject;
    private String title;
    private String contentRating;
    private String url;
    private String contentRatingValue;
    /**
     * Gson fills tag from the JSON key remark1 and auctionType from remark2, so renaming these
     * fields leaves the keys unchanged.
     */
    @SerializedName("remark1")
    private int tag;
    @SerializedName("remark2")
    private int auctionType;

    protected NewItemBox(Parcel in) {
        // Read order must mirror writeToParcel exactly: five strings, the price object as JSON,
        // then the two ints.
        contentRating = in.readString();
        contentRatingValue = in.readString();
        imageUrl = in.readString();
        title = in.readString();
        url = in.readString();
        // For a null price, toJson writes the text "null" and fromJson turns it back into null, so
        // a missing price survives the round trip.
        priceObject = new Gson().fromJson(in.readString(), NewPriceObject.class);
        tag = in.readInt();
        auctionType = in.readInt();
    }

    public static final Creator<NewItemBox> CREATOR = new Creator<NewItemBox>() {
        @Override
        public NewItemBox createFromParcel(Parcel in) {
            return new NewItemBox(in);
        }

        @Override
        public NewItemBox[] newArray(int size) {
            return new NewItemBox[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentRating);
        dest.writeString(contentRatingValue);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(new Gson().toJson(priceObject));
        dest.writeInt(tag);
        dest.writeInt(auctionType);
    }
}
