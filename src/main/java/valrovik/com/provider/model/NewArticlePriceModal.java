/*
 * Holds the price breakdown for one SKU: support flag, exchange rate, handling fee, item price,
 * shipping charges, total and weight-based price. It is carried through a Parcel. The fee parts
 * are NewFeeVO objects, written with writeParcelable and read back with NewFeeVO's class loader.
 * Both sides must keep one field order: exchangeRate, freeHandlingFee, handlingFee, price,
 * shipCharge, totalPrice, weightPrice, discountShipCharge, spid, support. That order differs from
 * the declaration order, so a new field has to be added at the same position on both sides.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewArticlePriceModal implements Parcelable {
    //	是否免手续费		freeHandlingFee				布尔				否	true 免手续费
    private boolean freeHandlingFee;
    //	支持与否				support						布尔				是	SKU是否支持购买
    private Boolean support;
    //	sku ID					spid							字符串				否
    private String spid;
    //	汇率					exchangeRate					字符串				否
    private String exchangeRate;
    //	手续费对象				handlingFee					对象				否
    private NewFeeVO  handlingFee;
    //	商品金额对象				price							对象				否	商品原价
    private NewFeeVO  price;
    //	支付分享费用对象			shipCharge						对象				否	商品运费
    private NewFeeVO  shipCharge;
    //	支付分享费用对象			discountShipCharge				对象				否	商品运费
    private NewFeeVO  discountShipCharge;
    //	总金额对象				totalPrice						对象				否	商品金额+手续费+运费
    private NewFeeVO  totalPrice;
    //	重量费用					weightPrice						数值				否	商品重量对应的运费
    private Integer  weightPrice;

    public boolean isFreeHandlingFee() {
        return freeHandlingFee;
    }

    public String getSpid() {
        return spid;
    }

    public Boolean getSupport() {
        return support;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public NewFeeVO getHandlingFee() {
        return handlingFee;
    }

    public NewFeeVO getPrice() {
        return price;
    }

    public NewFeeVO getShipCharge() {
        return shipCharge;
    }

    public NewFeeVO getTotalPrice() {
        return totalPrice;
    }

    public Integer getWeightPrice() {
        return weightPrice;
    }

    public void setFreeHandlingFee(boolean freeHandlingFee) {
        this.freeHandlingFee = freeHandlingFee;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setSupport(Boolean support) {
        this.support = support;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setHandlingFee(NewFeeVO  handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setPrice(NewFeeVO  price) {
        this.price = price;
    }

    public void setShipCharge(NewFeeVO  shipCharge) {
        this.shipCharge = shipCharge;
    }

    public void setTotalPrice(NewFeeVO  totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWeightPrice(Integer weightPrice) {
        this.weightPrice = weightPrice;
    }

    public NewFeeVO getDiscountShipCharge() {
        return discountShipCharge;
    }

    public void setDiscountShipCharge(NewFeeVO discountShipCharge) {
        this.discountShipCharge = discountShipCharge;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exchangeRate);
        dest.writeByte(this.freeHandlingFee ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.handlingFee, flags);
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.shipCharge, flags);
        dest.writeParcelable(this.totalPrice, flags);
        // Presence byte before the int: null writes only 0, while e.g. 350 writes 1 then 350.
        if (this.weightPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.weightPrice);
        }

        // Written after weightPrice even though it is declared earlier; the constructor reads it
        // at the same position.
        dest.writeParcelable(this.discountShipCharge, flags);
        dest.writeString(this.spid);
        // writeValue tags the value with its type, so the matching readValue returns a Boolean or
        // null.
        dest.writeValue(this.support);
    }

    public static final Creator<NewArticlePriceModal> CREATOR = new Creator<NewArticlePriceModal>() {
        @Override
        public NewArticlePriceModal createFromParcel(Parcel source) {
            return new NewArticlePriceModal(source);
        }

        @Override
        public NewArticlePriceModal[] newArray(int size) {
            return new NewArticlePriceModal[size];
        }
    };

    public NewArticlePriceModal() {
    }

    /**
     * Mirrors writeToParcel step by step; each readParcelable yields null for a fee object that
     * was written as null.
     */
    protected NewArticlePriceModal(Parcel in) {
        this.exchangeRate = in.readString();
        this.freeHandlingFee = in.readByte() != 0;
        this.handlingFee = in.readParcelable(NewFeeVO.class.getClassLoader());
        this.price = in.readParcelable(NewFeeVO.class.getClassLoader());
        this.shipCharge = in.readParcelable(NewFeeVO.class.getClassLoader());
        this.totalPrice = in.readParcelable(NewFeeVO.class.getClassLoader());
        if (in.readByte() == 0) {
            this.weightPrice = null;
        } else {
            this.weightPrice = in.readInt();
        }
        this.discountShipCharge = in.readParcelable(NewFeeVO.class.getClassLoader());
        this.spid = in.readString();
        this.support = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
