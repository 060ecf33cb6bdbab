/*
 * Holds three image URL strings and carries them through an Android Parcel.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewImageVo implements Parcelable {
    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 图片预览地址
     */
    private String previewImageUrl;

    /**
     * 原始图片地址
     */
    private String oraImageUrl;

    /**
     * Reads imageUrl, oraImageUrl, then previewImageUrl, which is not the declaration order but
     * does match writeToParcel. A string read out of place would land in the wrong field, for
     * example the preview URL in oraImageUrl.
     */
    protected NewImageVo(Parcel in) {
        imageUrl = in.readString();
        oraImageUrl = in.readString();
        previewImageUrl = in.readString();
    }

    public static final Creator<NewImageVo> CREATOR = new Creator<NewImageVo>() {
        @Override
        public NewImageVo createFromParcel(Parcel in) {
            return new NewImageVo(in);
        }

        @Override
        public NewImageVo[] newArray(int size) {
            return new NewImageVo[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOraImageUrl() {
        return oraImageUrl;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    /**
     * The write order must stay in step with the Parcel constructor. writeString accepts null, so
     * each URL may be absent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(oraImageUrl);
        dest.writeString(previewImageUrl);
    }
}
