/*
 * Holds one tab's HTML content and title, and makes it Parcelable by writing the two strings in a
 * fixed order.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NewTabCm implements Parcelable {

    private String tabHtml;
    private String tabTitle;

    /**
     * tabHtml is read before tabTitle to match writeToParcel. Swapping the order on only one side
     * would silently exchange the two values.
     */
    protected NewTabCm(Parcel in) {
        tabHtml = in.readString();
        tabTitle = in.readString();
    }

    public static final Creator<NewTabCm> CREATOR = new Creator<NewTabCm>() {
        @Override
        public NewTabCm createFromParcel(Parcel in) {
            return new NewTabCm(in);
        }

        @Override
        public NewTabCm[] newArray(int size) {
            return new NewTabCm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabHtml);
        dest.writeString(tabTitle);
    }
}
