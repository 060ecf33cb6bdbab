/*
 * Holds one auction order as Gson parses it from a JSON response, and turns its numeric
 * trackStatus and auctionType codes into the order actions and labels a screen needs. The
 * predicates build on each other: isOldOrder gates the remaining-payment and breach-payment
 * checks, those feed needPayOtherPrice and showHint, and the pay, direct-buy, raise-bid and
 * other-payment checks combine into leftEnable, rightEnable and rightText. orderPageStatus folds
 * the track status into a coarser list-page code. The object also travels between Android
 * components as a Parcelable, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order.
 */
package valrovik.com.provider.http.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.wangjie.androidbucket.application.ABApplication;

import valrovik.com.provider.R;

public class YahooOrderVO extends HttpBaseResponse implements Parcelable {

    /**
     * Set to the current wall-clock millis whenever an instance is constructed, including through
     * the no-arg constructor that Gson uses, unless the JSON also carries a loadTime key. The
     * Parcel copies it, so a restored object keeps its first stamp. It is left out of equals and
     * hashCode.
     */
    private long loadTime = System.currentTimeMillis();
    @SerializedName("auctionPayTypeE")
    private String auctionPayTypeE ;
    /**
     * Kept as an int while the other prices are long. Its zero or nonzero value is the only thing
     * that separates canPayBreachPrice from canPayLeftPrice.
     */
    @SerializedName("breachPrice")
    //违约金
    private int breachPrice ;
    /**
     * "orgPrice": "110",//原始价格
     * "currentPrice": "499",//一口价
     * "currentPriceTax": "600",//一口价，含关税
     * "bidPrice": "540",//最新出价
     * "bidPriceTax": "650"//出价，含关税
     */
    @SerializedName("orgPrice")
    private long orgPrice ;
    @SerializedName("auctionUrl")
    private String auctionUrl ;
    @SerializedName("trackStatus")
    private int trackStatus ;
    @SerializedName("auctionType")
    private int auctionType ;
    @SerializedName("balancePrice")
    //剩余尾款
    private long balancePrice ;
    @SerializedName("payWaitTime")
    //剩余支付时间
    private long payWaitTime ;
    /**
     * A null or empty value makes isOldOrder true, which every extra-payment and hint check
     * requires.
     */
    @SerializedName("domesticOrderNo")
    private String domesticOrderNo ;
    @SerializedName("auctionOrderNo")
    private String auctionOrderNo;
    @SerializedName("handlingPrice")
    private long handlingPrice ;
    @SerializedName("handlingJpPrice")
    private long handlingJpPrice ;
    @SerializedName("isExcise")
    private boolean isExcise ;
    @SerializedName("winPrice")
    //最终出价
    private long winPrice ;
    @SerializedName("currentPrice")
    //一口价
    private long currentPrice ;
    @SerializedName("currentPriceTax")
    private long currentPriceTax ;
    /**
     * Boxed so that a missing JSON value stays null instead of becoming 0. The Parcel methods
     * store a presence byte ahead of the int.
     */
    @SerializedName("auctionPayType")
    private Integer auctionPayType ;
    @SerializedName("remainTime")
    //商品截止时间
    private long remainTime ;
    @SerializedName("trackStatusE")
    private String trackStatusE ;
    @SerializedName("auctionName")
    private String auctionName ;
    @SerializedName("auctionCode")
    private String auctionCode ;
    @SerializedName("bidPrice")
    private long bidPrice ;
    @SerializedName("auctionId")
    private int auctionId ;
    @SerializedName("auctionTypeE")
    private String auctionTypeE ;
    @SerializedName("createTime")
    private long createTime ;
    @SerializedName("auctionStatus")
    private int auctionStatus ;
    @SerializedName("auctionImg")
    private String auctionImg ;

    @SerializedName("topPrice")
    private long topPrice;//最高价格
    @SerializedName("topTaxFee")
    private long topTaxFee;//最高价含税费

    /**
     * 关税基数
     */
    @SerializedName("taxFee")
    private long taxFee;

    /**
     *关税基数RMB
     */
    @SerializedName("taxFeeRmb")
    private double taxFeeRmb;
    @SerializedName("bidPriceTax")
    private long bidPriceTax ;//出价，含关税

    /**
     * Boxed Boolean with three states: null, true and false. It is parceled as a presence byte
     * followed by an int of 1 or 0.
     */
    @SerializedName("trackLogistic")
    private Boolean trackLogistic ;
    @SerializedName("trackLogisticE")
    private String trackLogisticE ;

    /**
     * Gson builds instances through this constructor, so the loadTime initializer runs for parsed
     * orders as well.
     */
    public YahooOrderVO() {
    }

    public String getAuctionOrderNo() {
        return auctionOrderNo;
    }

    public void setAuctionOrderNo(String auctionOrderNo) {
        this.auctionOrderNo = auctionOrderNo;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an order counts as old whenever the
     * server sends no domestic order number.
     */
    public boolean isOldOrder() {
        return TextUtils.isEmpty(domesticOrderNo);
    }

    /**
     * True when either extra payment applies. Because both checks already require an old order,
     * this covers every case with trackStatus 3000, auctionType not 1000 and an empty
     * domesticOrderNo.
     */
    public boolean needPayOtherPrice() {
        return isOldOrder() && (canPayLeftPrice() || canPayBreachPrice());
    }

    //新用户不需要付尾款或者违约金
    public boolean canPayBreachPrice() {
        return getAuctionType() != 1000 && getTrackStatus() == 3000 &&
                getBreachPrice() != 0 && isOldOrder();
    }

    //新用户不需要付尾款或者违约金
    public boolean canPayLeftPrice() {
        return getAuctionType() != 1000 && getTrackStatus() == 3000 &&
                getBreachPrice() == 0 && isOldOrder();
    }


    /**
     * Needs trackStatus 2100 and any auctionType other than 1000.
     */
    public boolean canAddAuctionPrice() {
        return 1000 != getAuctionType() && 2100 == getTrackStatus();
    }

    public boolean canPayOrder() {
        return 500 == getTrackStatus();
    }

    /**
     * Three separate ways to be cancellable. Any order with trackStatus 500 qualifies. Type 2100
     * qualifies at status 1000, and any type other than 1000 qualifies at status 2100. For
     * example, type 1000 at status 2100 gives false, while type 3000 at status 2100 gives true.
     */
    public boolean canCancelOrder() {
        return (500 == getTrackStatus()) ||
                (2100 == getAuctionType() && 1000 == getTrackStatus()) ||
                (1000 != getAuctionType() && 2100 == getTrackStatus());
    }

    /**
     * Uses the same condition as the second branch of canCancelOrder, so every order that can
     * switch to direct buy can also be cancelled.
     */
    public boolean canDirectAuction() {
        return 2100 == getAuctionType() && 1000 == getTrackStatus();
    }

    /**
     * Holds for an old order at trackStatus 3100 (isGetAuction), or for an old order that owes
     * either extra payment at trackStatus 3000.
     */
    public boolean showHint() {
        return isOldOrder() && (isGetAuction() || canPayLeftPrice() || canPayBreachPrice());
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    /**
     * Maps the track status to the order list page status, or null for an unknown status.
     */
    public Integer orderPageStatus() {
        // Several detailed codes share one page code. For example, 3100 maps to 2000 and 4500 maps
        // to 4000. Any code not listed, such as 0 before a status is set, yields null, so callers
        // must handle a null Integer before unboxing it.
        switch (trackStatus) {
            case 500:
            case 1000:
            case 1500:
            case 2000:
            case 2100:
                return 1000;
            case 3000:
            case 3100:
                return 2000;
            case 4000:
                return 3000;
            case 4500:
            case 5000:
            case 6000:
            case 7000:
            case 10000:
                return 4000;
            default:
                return null;
        }
    }

    /**
     * For auctionType 1000, only trackStatus 1000 shows the area. Any other type shows it at the
     * seven listed statuses. For example, type 2100 at status 7000 gives true, while type 1000 at
     * status 7000 gives false.
     */
    public boolean shouldShowAuctionArea() {
        return (1000 == getAuctionType()) ? (1000 == getTrackStatus()) :
                //else for other
                (1000 == getTrackStatus() ||
                        1500 == getTrackStatus() ||
                        2000 == getTrackStatus() ||
                        2100 == getTrackStatus() ||
                        3000 == getTrackStatus() ||
                        3100 == getTrackStatus() ||
                        7000 == getTrackStatus());
    }

    /**
     * Differs from leftEnable only by also allowing needPayOtherPrice, so a trackStatus 3000 old
     * order enables only the right button.
     */
    public boolean rightEnable() {
        return canPayOrder() || canDirectAuction() || canAddAuctionPrice() || needPayOtherPrice();
    }

    public boolean leftEnable() {
        return canPayOrder() || canDirectAuction() || canAddAuctionPrice();
    }

    /**
     * Status 3100 also drives showHint and the fixed label returned by getTrackStatusE.
     */
    public boolean isGetAuction() {
        return 3100 == getTrackStatus();
    }

    /**
     * The four branches need distinct trackStatus values (500, 1000, 2100 and 3000), so at most
     * one can match and the branch order does not change the result. Labels are read from string
     * resources through the application instance, which therefore must exist before this is
     * called.
     */
    public String rightText() {
        // Returns an empty string rather than null, so callers can set the text without a null
        // check.
        if (!rightEnable()) return "";
        if (canPayOrder()) {
            return ABApplication.getInstance().getString(R.string.go_pay);
        } else if (canDirectAuction()) {
            return ABApplication.getInstance().getString(R.string.change_to_pay_now);
        } else if (canAddAuctionPrice()) {
            return ABApplication.getInstance().getString(R.string.add_price);
        } else if (needPayOtherPrice()) {
            return ABApplication.getInstance().getString(R.string.pay_left);
        }
        return "";
    }

    public String getTrackStatusE() {
        // At trackStatus 3100 the server-supplied text is replaced by a localized resource string.
        // equals, hashCode and toString read the raw field instead, so they still see the server
        // text.
        return 3100 != trackStatus ? trackStatusE : ABApplication.getInstance().getString(R.string.auctioned);
    }

    public void setTrackStatusE(String trackStatusE) {
        this.trackStatusE = trackStatusE;
    }

    public String getAuctionPayTypeE() {
        return auctionPayTypeE;
    }

    public void setAuctionPayTypeE(String auctionPayTypeE) {
        this.auctionPayTypeE = auctionPayTypeE;
    }

    public int getBreachPrice() {
        return breachPrice;
    }

    public void setBreachPrice(int breachPrice) {
        this.breachPrice = breachPrice;
    }

    public long getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(long orgPrice) {
        this.orgPrice = orgPrice;
    }

    public String getAuctionUrl() {
        return auctionUrl;
    }

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public int getTrackStatus() {
        return trackStatus;
    }

    public void setTrackStatus(int trackStatus) {
        this.trackStatus = trackStatus;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }

    public long getBalancePrice() {
        return balancePrice;
    }

    /**
     * Overload that widens an int into the long field. A call with an int argument binds here, a
     * long argument binds to the other overload, and both store the same value.
     */
    public void setBalancePrice(int balancePrice) {
        this.balancePrice = balancePrice;
    }

    public void setBalancePrice(long balancePrice) {
        this.balancePrice = balancePrice;
    }

    public long getPayWaitTime() {
        return payWaitTime;
    }

    public void setPayWaitTime(long payWaitTime) {
        this.payWaitTime = payWaitTime;
    }

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }

    public long getHandlingPrice() {
        return handlingPrice;
    }

    public void setHandlingPrice(long handlingPrice) {
        this.handlingPrice = handlingPrice;
    }

    public boolean isExcise() {
        return isExcise;
    }

    public void setExcise(boolean excise) {
        isExcise = excise;
    }

    public long getWinPrice() {
        return winPrice;
    }

    public void setWinPrice(long winPrice) {
        this.winPrice = winPrice;
    }

    public long getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(long currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * Null means the server sent no pay type, so unbox only after a null check.
     */
    @Nullable
    public Integer getAuctionPayType() {
        return auctionPayType;
    }

    public void setAuctionPayType(Integer auctionPayType) {
        this.auctionPayType = auctionPayType;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionTypeE() {
        return auctionTypeE;
    }

    public void setAuctionTypeE(String auctionTypeE) {
        this.auctionTypeE = auctionTypeE;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public String getAuctionImg() {
        return auctionImg;
    }

    public void setAuctionImg(String auctionImg) {
        this.auctionImg = auctionImg;
    }



    /**
     * Reads and writes the same field as isExcise and setExcise, so the two accessor pairs are
     * interchangeable.
     */
    public boolean isIsExcise() {
        return isExcise;
    }

    public void setIsExcise(boolean isExcise) {
        this.isExcise = isExcise;
    }

    /**
     * Returns the boxed value, which may be null. Using it directly in a condition unboxes it and
     * throws on null.
     */
    public Boolean isTrackLogistic() {
        return trackLogistic;
    }

    public void setTrackLogistic(Boolean trackLogistic) {
        this.trackLogistic = trackLogistic;
    }

    public String getTrackLogisticE() {
        return trackLogisticE;
    }

    public void setTrackLogisticE(String trackLogisticE) {
        this.trackLogisticE = trackLogisticE;
    }
    public long getHandlingJpPrice() {
        return handlingJpPrice;
    }

    public void setHandlingJpPrice(long handlingJpPrice) {
        this.handlingJpPrice = handlingJpPrice;
    }

    public long getCurrentPriceTax() {
        return currentPriceTax;
    }

    public void setCurrentPriceTax(long currentPriceTax) {
        this.currentPriceTax = currentPriceTax;
    }

    public long getBidPriceTax() {
        return bidPriceTax;
    }

    public void setBidPriceTax(long bidPriceTax) {
        this.bidPriceTax = bidPriceTax;
    }

    public long getTopPrice() {
        return topPrice;
    }

    public void setTopPrice(long topPrice) {
        this.topPrice = topPrice;
    }

    public long getTopTaxFee() {
        return topTaxFee;
    }

    public void setTopTaxFee(long topTaxFee) {
        this.topTaxFee = topTaxFee;
    }

    public long getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(long taxFee) {
        this.taxFee = taxFee;
    }

    public double getTaxFeeRmb() {
        return taxFeeRmb;
    }

    public void setTaxFeeRmb(double taxFeeRmb) {
        this.taxFeeRmb = taxFeeRmb;
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auctionPayTypeE);
        dest.writeInt(this.breachPrice);
        dest.writeLong(this.orgPrice);
        dest.writeString(this.auctionUrl);
        dest.writeInt(this.trackStatus);
        dest.writeInt(this.auctionType);
        dest.writeLong(this.balancePrice);
        dest.writeLong(this.payWaitTime);
        dest.writeString(this.domesticOrderNo);
        dest.writeString(this.auctionOrderNo);
        dest.writeLong(this.handlingPrice);
        dest.writeLong(this.handlingJpPrice);
        dest.writeByte(this.isExcise ? (byte) 1 : (byte) 0);
        dest.writeLong(this.winPrice);
        dest.writeLong(this.currentPrice);
        dest.writeLong(this.currentPriceTax);
        // A marker byte comes before the nullable value, 0 for null and 1 for present, so the
        // reader knows whether an int follows.
        if (this.auctionPayType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.auctionPayType);
        }
        dest.writeLong(this.remainTime);
        dest.writeString(this.trackStatusE);
        dest.writeString(this.auctionName);
        dest.writeString(this.auctionCode);
        dest.writeLong(this.bidPrice);
        dest.writeInt(this.auctionId);
        dest.writeString(this.auctionTypeE);
        dest.writeLong(this.createTime);
        dest.writeInt(this.auctionStatus);
        dest.writeString(this.auctionImg);
        dest.writeLong(this.topPrice);
        dest.writeLong(this.topTaxFee);
        dest.writeLong(this.taxFee);
        dest.writeDouble(this.taxFeeRmb);
        dest.writeLong(this.bidPriceTax);
        // loadTime goes late in the sequence, after bidPriceTax, and the reader must read it at
        // the same point.
        dest.writeLong(this.loadTime);
        // Null writes a single 0 byte. true writes 1 then 1, and false writes 1 then 0.
        if (this.trackLogistic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.trackLogistic ? 1 : 0);
        }
        dest.writeString(this.trackLogisticE);
    }

    /**
     * Mirrors writeToParcel step by step and relies on the writer's order and marker bytes. The
     * loadTime initializer runs first, and its value is then overwritten by the parceled stamp.
     */
    protected YahooOrderVO(Parcel in) {
        this.auctionPayTypeE = in.readString();
        this.breachPrice = in.readInt();
        this.orgPrice = in.readLong();
        this.auctionUrl = in.readString();
        this.trackStatus = in.readInt();
        this.auctionType = in.readInt();
        this.balancePrice = in.readLong();
        this.payWaitTime = in.readLong();
        this.domesticOrderNo = in.readString();
        this.auctionOrderNo = in.readString();
        this.handlingPrice = in.readLong();
        this.handlingJpPrice = in.readLong();
        this.isExcise = in.readByte() != 0;
        this.winPrice = in.readLong();
        this.currentPrice = in.readLong();
        this.currentPriceTax = in.readLong();
        // A 0 marker restores null, and any other byte means an int follows.
        if (in.readByte() == 0) {
            this.auctionPayType = null;
        } else {
            this.auctionPayType = in.readInt();
        }
        this.remainTime = in.readLong();
        this.trackStatusE = in.readString();
        this.auctionName = in.readString();
        this.auctionCode = in.readString();
        this.bidPrice = in.readLong();
        this.auctionId = in.readInt();
        this.auctionTypeE = in.readString();
        this.createTime = in.readLong();
        this.auctionStatus = in.readInt();
        this.auctionImg = in.readString();
        this.topPrice = in.readLong();
        this.topTaxFee = in.readLong();
        this.taxFee = in.readLong();
        this.taxFeeRmb = in.readDouble();
        this.bidPriceTax = in.readLong();
        this.loadTime = in.readLong();
        if (in.readByte() == 0) {
            this.trackLogistic = null;
        } else {
            // Only an int of 1 restores true, so any other int restores false.
            this.trackLogistic = in.readInt() == 1;
        }
        this.trackLogisticE = in.readString();
    }

    /**
     * The Android framework finds this static CREATOR field by name when it rebuilds the object
     * from a Parcel.
     */
    public static final Creator<YahooOrderVO> CREATOR = new Creator<YahooOrderVO>() {
        @Override
        public YahooOrderVO createFromParcel(Parcel source) {
            return new YahooOrderVO(source);
        }

        @Override
        public YahooOrderVO[] newArray(int size) {
            return new YahooOrderVO[size];
        }
    };

    @Override
    public String toString() {
        // Prints only some of the fields under the label YahooOrderDetail. Fields such as
        // topPrice, taxFee, trackLogistic and loadTime do not appear, so log output alone cannot
        // tell apart objects that differ only in those.
        return "YahooOrderDetail{" +
                "auctionPayTypeE = '" + auctionPayTypeE + '\'' +
                ",breachPrice = '" + breachPrice + '\'' +
                ",orgPrice = '" + orgPrice + '\'' +
                ",auctionUrl = '" + auctionUrl + '\'' +
                ",trackStatus = '" + trackStatus + '\'' +
                ",auctionType = '" + auctionType + '\'' +
                ",balancePrice = '" + balancePrice + '\'' +
                ",payWaitTime = '" + payWaitTime + '\'' +
                ",domesticOrderNo = '" + domesticOrderNo + '\'' +
                ",handlingPrice = '" + handlingPrice + '\'' +
                ",isExcise = '" + isExcise + '\'' +
                ",winPrice = '" + winPrice + '\'' +
                ",currentPrice = '" + currentPrice + '\'' +
                ",auctionPayType = '" + auctionPayType + '\'' +
                ",remainTime = '" + remainTime + '\'' +
                ",trackStatusE = '" + trackStatusE + '\'' +
                ",auctionName = '" + auctionName + '\'' +
                ",auctionCode = '" + auctionCode + '\'' +
                ",bidPrice = '" + bidPrice + '\'' +
                ",auctionId = '" + auctionId + '\'' +
                ",auctionTypeE = '" + auctionTypeE + '\'' +
                ",createTime = '" + createTime + '\'' +
                ",auctionStatus = '" + auctionStatus + '\'' +
                ",auctionImg = '" + auctionImg + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is never equal to a plain
        // YahooOrderVO, even when every compared field matches.
        if (o == null || getClass() != o.getClass()) return false;

        YahooOrderVO that = (YahooOrderVO) o;

        if (breachPrice != that.breachPrice) return false;
        if (orgPrice != that.orgPrice) return false;
        if (trackStatus != that.trackStatus) return false;
        if (auctionType != that.auctionType) return false;
        if (balancePrice != that.balancePrice) return false;
        if (payWaitTime != that.payWaitTime) return false;
        if (handlingPrice != that.handlingPrice) return false;
        if (handlingJpPrice != that.handlingJpPrice) return false;
        if (isExcise != that.isExcise) return false;
        if (winPrice != that.winPrice) return false;
        if (currentPrice != that.currentPrice) return false;
        if (bidPrice != that.bidPrice) return false;
        if (auctionId != that.auctionId) return false;
        if (createTime != that.createTime) return false;
        if (auctionStatus != that.auctionStatus) return false;
        // Each nullable field counts as equal when both sides are null or when equals holds
        // between the values.
        if (auctionPayTypeE != null ? !auctionPayTypeE.equals(that.auctionPayTypeE) : that.auctionPayTypeE != null)
            return false;
        if (auctionUrl != null ? !auctionUrl.equals(that.auctionUrl) : that.auctionUrl != null)
            return false;
        if (domesticOrderNo != null ? !domesticOrderNo.equals(that.domesticOrderNo) : that.domesticOrderNo != null)
            return false;
        if (auctionPayType != null ? !auctionPayType.equals(that.auctionPayType) : that.auctionPayType != null)
            return false;
        if (trackStatusE != null ? !trackStatusE.equals(that.trackStatusE) : that.trackStatusE != null)
            return false;
        if (auctionName != null ? !auctionName.equals(that.auctionName) : that.auctionName != null)
            return false;
        if (auctionCode != null ? !auctionCode.equals(that.auctionCode) : that.auctionCode != null)
            return false;
        if (auctionTypeE != null ? !auctionTypeE.equals(that.auctionTypeE) : that.auctionTypeE != null)
            return false;
        return auctionImg != null ? auctionImg.equals(that.auctionImg) : that.auctionImg == null;

    }

    @Override
    public int hashCode() {
        // Folds in exactly the fields that equals compares, so equal objects get equal hashes. A
        // field added to equals must also be added here, or hashed collections will misplace equal
        // orders.
        int result = auctionPayTypeE != null ? auctionPayTypeE.hashCode() : 0;
        result = 31 * result + breachPrice;
        // Each long is folded by XOR-ing its high 32 bits into its low 32 bits, as Long.hashCode
        // does. For example, 4294967297 (2^32 + 1) becomes 1 ^ 1 = 0 in the low word, and the int
        // cast drops the high word, giving 0.
        result = 31 * result + (int) (orgPrice ^ (orgPrice >>> 32));
        result = 31 * result + (auctionUrl != null ? auctionUrl.hashCode() : 0);
        result = 31 * result + trackStatus;
        result = 31 * result + auctionType;
        result = 31 * result + (int) (balancePrice ^ (balancePrice >>> 32));
        result = 31 * result + (int) (payWaitTime ^ (payWaitTime >>> 32));
        result = 31 * result + (domesticOrderNo != null ? domesticOrderNo.hashCode() : 0);
        result = 31 * result + (int) (handlingPrice ^ (handlingPrice >>> 32));
        result = 31 * result + (int) (handlingJpPrice ^ (handlingJpPrice >>> 32));
        result = 31 * result + (isExcise ? 1 : 0);
        result = 31 * result + (int) (winPrice ^ (winPrice >>> 32));
        result = 31 * result + (int) (currentPrice ^ (currentPrice >>> 32));
        result = 31 * result + (auctionPayType != null ? auctionPayType.hashCode() : 0);
        result = 31 * result + (trackStatusE != null ? trackStatusE.hashCode() : 0);
        result = 31 * result + (auctionName != null ? auctionName.hashCode() : 0);
        result = 31 * result + (auctionCode != null ? auctionCode.hashCode() : 0);
        result = 31 * result + (int) (bidPrice ^ (bidPrice >>> 32));
        result = 31 * result + auctionId;
        result = 31 * result + (auctionTypeE != null ? auctionTypeE.hashCode() : 0);
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + auctionStatus;
        result = 31 * result + (auctionImg != null ? auctionImg.hashCode() : 0);
        return result;
    }
}
