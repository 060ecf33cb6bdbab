/*
 * Carries the data of one share action (link, title, subtitle, preview image and origin link) and
 * crosses Android component boundaries as a Parcelable. Both public constructors store the raw int
 * mType and then call mapType, which derives the PTypeEnum type and, for one code, swaps in a
 * preview image from Constants. writeToParcel and the Parcel constructor must list the fields in
 * the same order. The nested PTypeEnum parcels itself as its pType number and is found again by a
 * linear search on read.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import valrovik.com.provider.constants.Constants;

public class Share implements Parcelable {

    private String url;
    private String title;
    //分享图片路径
    private String previewImageUrl;
    private String subTitle;
    private PTypeEnum type;

    /**
     * Defaults to true for the five-argument constructor. Only the six-argument constructor and
     * setNyaaPlus change it.
     */
    private boolean isNyaaPlus = true;

    private String originUrl;

    private final boolean isOversea = false;

    private int mType;

    /**
     * Takes previewImageUrl before title, the reverse of the six-argument constructor, so swapping
     * the arguments silently swaps the two fields.
     */
    public Share(String url, String previewImageUrl, String title, String subTitle,int mType) {
        this.url = url;
        this.title = title;
        this.previewImageUrl = previewImageUrl;
        this.subTitle = subTitle;
        this.mType = mType;
        originUrl = "";
        mapType();
    }

    public Share(String url, String title, String previewImageUrl, String subTitle, boolean isNyaaPlus,int mType) {
        this.url = url;
        this.title = title;
        this.previewImageUrl = previewImageUrl;
        this.subTitle = subTitle;
        this.isNyaaPlus = isNyaaPlus;
        this.mType = mType;
        originUrl = "";
        mapType();
    }

    /**
     * Maps mType to type: 1 and 8 give DG, 2 gives DG_PLUS, 3 gives MALL, 4 gives MALL_YX, and 5,
     * 6 and 7 give Other. Any other code leaves type unchanged, which is null right after
     * construction. For example, mType 8 gives DG, whose pType is 1000.
     */
    private void mapType(){
        switch (mType){
            case 1:
            case 8:
                this.type = PTypeEnum.DG;
                break;
            case 2:
                this.type = PTypeEnum.DG_PLUS;
                break;
            case 3:
                this.type = PTypeEnum.MALL;
                break;
            case 4:
                this.type = PTypeEnum.MALL_YX;
                break;
            case 5:
                // Case 5 replaces previewImageUrl, including one passed to the constructor, and
                // then falls through into case 6 to set Other.
                this.previewImageUrl = Constants.getPromotionShareImageUrl();
            case 6:
            case 7:
                this.type = PTypeEnum.Other;
                break;
        }
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public boolean isNyaaPlus() {
        return isNyaaPlus;
    }

    public void setNyaaPlus(boolean nyaaPlus) {
        isNyaaPlus = nyaaPlus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public PTypeEnum getType() {
        return type;
    }

    public void setType(PTypeEnum type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.previewImageUrl);
        dest.writeString(this.subTitle);
        // writeParcelable writes type through PTypeEnum.writeToParcel as its pType number. A null
        // type is written as null and reads back as null.
        dest.writeParcelable(this.type, flags);
        dest.writeInt(this.isNyaaPlus ? 1 : 0);
        dest.writeString(this.originUrl);
        dest.writeInt(this.mType);
    }

    /**
     * Restores the fields in the exact order writeToParcel wrote them and does not call mapType,
     * so type comes from the parcel rather than being derived again from mType.
     */
    protected Share(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.previewImageUrl = in.readString();
        this.subTitle = in.readString();
        this.type = in.readParcelable(PTypeEnum.class.getClassLoader());

        this.isNyaaPlus = in.readInt() == 1;
        this.originUrl = in.readString();
        this.mType = in.readInt();
    }

    public static final Parcelable.Creator<Share> CREATOR = new Parcelable.Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel source) {
            return new Share(source);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };


    public static enum PTypeEnum implements Parcelable {
        DG(1000),DG_PLUS(2000),MALL(3000),MALL_YX(4000),MALL_PROMOTION(5000),Other(10000);

        private final int pType;

        PTypeEnum(int pType) {
            this.pType = pType;
        }

        /**
         * Return the int pType.
         *
         * @return pType
         */
        public int getPType() {
            return pType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.pType);
        }

        PTypeEnum(Parcel in) {
            this.pType = in.readInt();
        }

        public static final Parcelable.Creator<PTypeEnum> CREATOR = new Parcelable.Creator<PTypeEnum>() {
            @Override
            public PTypeEnum createFromParcel(Parcel source) {
                // the parcel holds the pType value, not the ordinal
                int pType = source.readInt();
                // Searches values() for a matching pType, so for example 3000 yields MALL. An
                // unknown number yields null rather than an exception.
                for (PTypeEnum value : values()) {
                    if (value.pType == pType) {
                        return value;
                    }
                }
                return null;
            }

            @Override
            public PTypeEnum[] newArray(int size) {
                return new PTypeEnum[size];
            }
        };
    }


    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
