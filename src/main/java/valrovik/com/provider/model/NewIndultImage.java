/*
 * Carries three image URLs across Android Parcels. The constructor reads the strings in exactly
 * the order writeToParcel writes them, and that shared order is the only thing tying the two
 * together.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NewIndultImage implements Parcelable {

    private String imageUrl;
    private String oraImageUrl;
    private String previewImageUrl;

    protected NewIndultImage(Parcel in) {
        imageUrl = in.readString();
        oraImageUrl = in.readString();
        previewImageUrl = in.readString();
    }

    /**
     * Parcel helpers such as readParcelable use CREATOR to rebuild instances; newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<NewIndultImage> CREATOR = new Creator<NewIndultImage>() {
        @Override
        public NewIndultImage createFromParcel(Parcel in) {
            return new NewIndultImage(in);
        }

        @Override
        public NewIndultImage[] newArray(int size) {
            return new NewIndultImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(oraImageUrl);
        dest.writeString(previewImageUrl);
    }
}
