/*
 * Holds two int prices, chinaPrice and japanPrice, that can be set directly through the public
 * constructor or carried through an Android Parcel.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 手续费计算时用的
 */
public class NewFeeVO implements Parcelable {
    /**
     * 中国价格
     */
    private int chinaPrice;

    /**
     * 日本价格
     */
    private int japanPrice;

    public NewFeeVO(int chinaPrice, int japanPrice) {
        this.chinaPrice = chinaPrice;
        this.japanPrice = japanPrice;
    }

    public int getChinaPrice() {
        return chinaPrice;
    }

    public int getJapanPrice() {
        return japanPrice;
    }

    public void setChinaPrice(int chinaPrice) {
        this.chinaPrice = chinaPrice;
    }

    public void setJapanPrice(int japanPrice) {
        this.japanPrice = japanPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes chinaPrice then japanPrice as two ints. The Parcel constructor reads them in that
     * same order, so reordering only one side would swap the prices.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chinaPrice);
        dest.writeInt(this.japanPrice);
    }

    protected NewFeeVO(Parcel in) {
        this.chinaPrice = in.readInt();
        this.japanPrice = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray returns an array of
     * null slots.
     */
    public static final Parcelable.Creator<NewFeeVO> CREATOR = new Parcelable.Creator<NewFeeVO>() {
        @Override
        public NewFeeVO createFromParcel(Parcel source) {
            return new NewFeeVO(source);
        }

        @Override
        public NewFeeVO[] newArray(int size) {
            return new NewFeeVO[size];
        }
    };
}
