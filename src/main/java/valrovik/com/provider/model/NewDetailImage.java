/*
 * Holds three links for one detail image: cover, original and preview. It passes them through a
 * Parcel as three strings in that fixed order, and the Parcel constructor reads them back the same
 * way, so null strings survive the round trip.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewDetailImage implements Parcelable {

    //封面图
    private String imageUrl;
    // 原始图
    private String oraImageUrl;
    //预览图
    private String previewImageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOraImageUrl() {
        return oraImageUrl;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }


    /**
     * Returns this so the cover can be set in a chain such as new
     * NewDetailImage().setImageUrl(url); the other two setters return nothing and cannot be
     * chained.
     */
    public NewDetailImage setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void setOraImageUrl(String oraImageUrl) {
        this.oraImageUrl = oraImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.oraImageUrl);
        dest.writeString(this.previewImageUrl);
    }

    public NewDetailImage() {
    }

    /**
     * Reads imageUrl, oraImageUrl and previewImageUrl in the order writeToParcel wrote them.
     */
    protected NewDetailImage(Parcel in) {
        this.imageUrl = in.readString();
        this.oraImageUrl = in.readString();
        this.previewImageUrl = in.readString();
    }

    public static final Creator<NewDetailImage> CREATOR = new Creator<NewDetailImage>() {
        @Override
        public NewDetailImage createFromParcel(Parcel source) {
            return new NewDetailImage(source);
        }

        @Override
        public NewDetailImage[] newArray(int size) {
            return new NewDetailImage[size];
        }
    };
}
