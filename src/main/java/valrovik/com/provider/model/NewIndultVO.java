/*
 * Pairs a string with a nested NewIndultImage and makes the pair Parcelable. The string is written
 * first, then the image, which is flattened through its own writeToParcel.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NewIndultVO implements Parcelable {

    private NewIndultImage indultImage;
    private String indultString;

    protected NewIndultVO(Parcel in) {
        indultString = in.readString();
        // The image class's loader lets the parcel find the nested CREATOR; a null image written
        // by writeParcelable reads back as null.
        indultImage = in.readParcelable(NewIndultImage.class.getClassLoader());
    }

    public static final Creator<NewIndultVO> CREATOR = new Creator<NewIndultVO>() {
        @Override
        public NewIndultVO createFromParcel(Parcel in) {
            return new NewIndultVO(in);
        }

        @Override
        public NewIndultVO[] newArray(int size) {
            return new NewIndultVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(indultString);
        dest.writeParcelable(indultImage, flags);
    }
}
