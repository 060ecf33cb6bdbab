/*
 * Holds the prices, fees and payment choices for an auction item, taken either from a YahooDetail
 * or from a YahooOrderVO, and turns them into a request parameter map. Most getters branch on
 * whether detail is set: with a detail they read local fields or the detail, otherwise they
 * delegate to the order. Setters fill in pay type, auction type, fees and exchange rate, the
 * object can travel as a Parcelable, and buildParamsAsync builds the final map, encoding detail
 * fields off the main thread.
 */
package com.prirezo.ui.buyee;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.YahooOrderVO;
import valrovik.com.provider.http.response.YahooSpare;
import valrovik.com.provider.model.NewArticlePriceModal;
import valrovik.com.provider.model.NewDetailImage;
import valrovik.com.provider.model.YahooDetail;

public class YahooAuctionVO implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, whose reads must stay in step with
     * writeToParcel.
     */
    public static final Creator<YahooAuctionVO> CREATOR = new Creator<YahooAuctionVO>() {
        @Override
        public YahooAuctionVO createFromParcel(Parcel in) {
            return new YahooAuctionVO(in);
        }

        @Override
        public YahooAuctionVO[] newArray(int size) {
            return new YahooAuctionVO[size];
        }

    };

    /**
     * Whether detail is non-null decides, in most getters, whether local fields or order values
     * are used; detail wins if both come back from a parcel.
     */
    private YahooDetail detail;
    private YahooOrderVO order;
    private YahooSpare spare;

    private long depositPrice;
    private String msk;
    private long totalAccount;
    private List<String> mergeIds;

    /**
     * Boxed so it can be null; getPayTypeName and getCurrencyUnit compare it with Integer.equals,
     * so null falls to their default branch.
     */
    @Nullable private Integer payType = BalanceSelectDialog.PAY_TYPE_BALANCE; // 支付方式
    /**
     * Defaults to 1000, which makes the price getters read the fixed price modal and the fixed tax
     * fee until setAuctionType changes it.
     */
    private int auctionType = 1000;
    private long bidPrice;
    private long taxFee;
    private long serviceFee; // 服务费
    private double exchangeRate; // 兑换汇率

    @Nullable private Boolean trackLogistic = null;
    private String cardNo = null;
    // Chosen on the order screen and not parcelled: the lowest bid the price dialog accepts, and
    // whether the auction is paid with the credit (sent as isCredit).
    private long extraFee;
    private boolean credit;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back identically;
        // adding or moving a field means changing both.
        dest.writeParcelable(detail, flags);
        dest.writeParcelable(order, flags);
        dest.writeParcelable(spare, flags);

        dest.writeLong(depositPrice);
        dest.writeString(msk);
        dest.writeLong(totalAccount);
        dest.writeStringList(mergeIds);
        // A nullable Integer is written as a presence byte, 0 for null and 1 otherwise, followed
        // by the value only when present.
        if (payType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(payType);
        }
        dest.writeInt(auctionType);
        dest.writeLong(bidPrice);
        dest.writeLong(taxFee);
        dest.writeLong(serviceFee);
        dest.writeDouble(exchangeRate);
        if (trackLogistic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The Boolean travels as an int, 1 for true and 0 for false, after a presence byte of
            // 1.
            dest.writeInt(trackLogistic ? 1 : 0);
        }
    }

    public YahooAuctionVO(YahooDetail detail) {
        this.detail = detail;
    }

    public YahooAuctionVO(YahooOrderVO order) {
        this.order = order;
    }

    public YahooAuctionVO() {
    }

    protected YahooAuctionVO(Parcel in) {
        // Each parcelable is recreated with its own class's loader; a null written by
        // writeParcelable reads back as null.
        detail = in.readParcelable(YahooDetail.class.getClassLoader());
        order = in.readParcelable(YahooOrderVO.class.getClassLoader());
        spare = in.readParcelable(YahooSpare.class.getClassLoader());

        depositPrice = in.readLong();
        msk = in.readString();
        totalAccount = in.readLong();
        mergeIds = in.createStringArrayList();
        // A presence byte of 0 restores null, overriding the default pay type set by the field
        // initializer.
        if (in.readByte() == 0) {
            payType = null;
        } else {
            payType = in.readInt();
        }
        auctionType = in.readInt();
        bidPrice = in.readLong();
        taxFee = in.readLong();
        serviceFee = in.readLong();
        exchangeRate = in.readDouble();
        if (in.readByte() == 0) {
            trackLogistic = null;
        } else {
            trackLogistic = in.readInt() == 1;
        }
    }

    public void setTaxFee(long taxFee) {
        this.taxFee = taxFee;
    }

    public long getTaxFee() {
        // In order mode the value given to setTaxFee is ignored and the order's tax fee is
        // returned.
        return detail != null ? taxFee : getOrder().getTaxFee();
    }

    public void setAuctionPayType(Integer payType) {
        // With a detail the choice is kept in this object; otherwise it goes to whatever getOrder
        // returns.
        if (detail != null) {
            this.payType = payType;
        } else {
            getOrder().setAuctionPayType(payType);
        }
    }

    @Nullable
    public Integer getAuctionPayType() {
        return detail != null ? payType : getOrder().getAuctionPayType();
    }

    public String getPayTypeName() {
        String payTypeName;
        // Integer.valueOf(...).equals is used instead of == so a null pay type matches no branch
        // and yields the something_else string.
        if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(getAuctionPayType())) {
            payTypeName = ValrovikApplication.getInstance().getString(R.string.yahoo_pay_type_2);
        } else if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_ALIPAY).equals(getAuctionPayType())) {
            payTypeName = ValrovikApplication.getInstance().getString(R.string.alipay);
        } else if (Integer.valueOf(5000).equals(getAuctionPayType())) {
            payTypeName = ValrovikApplication.getInstance().getString(R.string.pre_alipay);
        } else {
            payTypeName = ValrovikApplication.getInstance().getString(R.string.something_else);
        }
        return payTypeName;
    }

    public void setAuctionType(int auctionType) {
        if (detail != null) {
            this.auctionType = auctionType;
        } else {
            getOrder().setAuctionType(auctionType);
        }
    }

    public int getAuctionType() {
        return detail != null ? auctionType : getOrder().getAuctionType();
    }

    public String getAuctionTypeName() {
        String auctionTypeName;
        // Codes are mapped here only in detail mode, and any code other than 2000 or 2100 gets the
        // same string as 1000; in order mode the order supplies its own name.
        if (detail != null) {
            if (1000 == getAuctionType()) {
                auctionTypeName = ValrovikApplication.getInstance().getString(R.string.yahoo_price_category_1);
            } else if (2000 == getAuctionType()) {
                auctionTypeName = ValrovikApplication.getInstance().getString(R.string.yahoo_price_category_2);
            } else if (2100 == getAuctionType()) {
                auctionTypeName = ValrovikApplication.getInstance().getString(R.string.yahoo_price_category_3);
            } else {
                auctionTypeName = ValrovikApplication.getInstance().getString(R.string.yahoo_price_category_1);
            }
        } else {
            auctionTypeName = getOrder().getAuctionTypeE();
        }
        return auctionTypeName;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    /**
     * 竞价价格
     */
    public long getBidPrice() {
        return detail != null ? bidPrice : getOrder().getBidPrice();
    }

    /**
     * 竞价价格含税费
     */
    public long getBidPriceTax() {
        // Returns 0 whenever no order is set, even when a detail is present.
        return order != null ? getOrder().getBidPriceTax() : 0;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setMsk(String msk) {
        this.msk = msk;
    }

    public void setOrderNo(String id) {
        // Replaces any earlier list with a new one holding only this id.
        this.mergeIds = new ArrayList<>();
        this.mergeIds.add(id);
    }

    public void setTotalAccount(long totalAccount) {
        this.totalAccount = totalAccount;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public YahooAuctionVO setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
        return this;
    }

    /**
     * 中国价
     */
    public int getChinaPrice() {
        if (detail != null) {
            int chinaPrice = 0;
            NewArticlePriceModal priceModal;
            // Code 1000 reads the fixed price modal, any other code the article price modal; a
            // missing modal or price leaves 0.
            if (1000 == getAuctionType()) {
                priceModal = detail.getFixedPriceModal();
            } else {
                priceModal = detail.getArticlePriceModal();
            }
            if (priceModal != null && priceModal.getPrice() != null) {
                chinaPrice = priceModal.getPrice().getChinaPrice();
            }
            return chinaPrice;
        }
        // In order mode the value is derived from the bid price: with exchangeRate 0.05 and a bid
        // of 1999, 0.05 * 1999 = 99.95, which the int cast truncates to 99. An unset rate of 0.0
        // gives 0.
        return (int) (exchangeRate * getJapanPrice());
    }

    /**
     * 日本价
     */
    public int getJapanPrice() {
        if (detail != null) {
            int jpPrice = 0;
            NewArticlePriceModal priceModal;
            if (1000 == getAuctionType()) {
                priceModal = detail.getFixedPriceModal();
            } else {
                priceModal = detail.getArticlePriceModal();
            }
            if (priceModal != null && priceModal.getPrice() != null) {
                jpPrice = priceModal.getPrice().getJapanPrice();
            }
            return jpPrice;
        } else {
            // In order mode the Japan price is the order's bid price, which getChinaPrice then
            // converts with the exchange rate.
            return (int) getOrder().getBidPrice();
        }
    }

    /**
     * 原价（不含税）
     */
    public long getNetPrice() {
        return getOrgPrice();
    }

    public long getOrgPrice() {
        if (detail != null) {
            // Subtracts the tax matching the modal used by getJapanPrice: with code 1000, a Japan
            // price of 11000 and a fix tax fee of 1000 the result is 10000; other codes subtract
            // the detail's getTaxFee instead.
            return getJapanPrice() - (1000 != getAuctionType() ? detail.getTaxFee() : detail.getFixTaxFee());
        } else {
            return getOrder().getOrgPrice();
        }
    }

    /**
     * 手续费
     */
    public long getHandlingPrice() {
        // In order mode both branches return the same order value; only a detail separates the two
        // handling prices.
        if (getAuctionType() == 1000) {
            return detail != null ? detail.getHandlingPrice() : getOrder().getHandlingPrice();
        } else {
            return detail != null ? detail.getHandlingJpPrice() : getOrder().getHandlingPrice();
        }
    }

    /**
     * 商品缩略图
     */
    public String getImageUrl() {
        // Uses the preview URL of the first detail image, or an empty string when the list is
        // empty; in order mode the order's auction image is returned.
        return detail != null ? (!SetUtil.isEmpty(detail.getDetailImgList()) ? detail.getDetailImgList().get(0).getPreviewImageUrl() : "") : getOrder().getAuctionImg();
    }

    /**
     * 想定税金（人民币）
     */
    public double getFixTaxFeeRmb() {
        return detail != null ? detail.getFixTaxFeeRmb() : 0;
    }

    /**
     * 想定税金
     */
    public long getFixTaxFee() {
        return detail != null ? detail.getFixTaxFee() : 0L;
    }

    /**
     * 是否消费税
     */
    public boolean isExcise() {
        return detail != null ? detail.isIsExcise() : getOrder().isExcise();
    }

    /**
     * 商品原名称
     */
    public String getTitle() {
        return detail != null ? detail.getTitle() : getOrder().getAuctionName();
    }

    /**
     * 预付款金额
     */
    public long getCommission() {
        return depositPrice;
    }

    /**
     * 服务费
     */
    public long getServiceFee() {
        return serviceFee;
    }

    /**
     * 剩余竞标时间
     */
    public long getRemainTime() {
        return detail.getRemainTime();
    }

    /**
     * 货币单位：人民币或日元
     */
    public String getCurrencyUnit() {
        // PAY_TYPE_ALIPAY and 5000 select the unit_rmb_2 string; every other value, null included,
        // selects caps_jp.
        return (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_ALIPAY).equals(getAuctionPayType()) || Integer.valueOf(5000).equals(getAuctionPayType()))
                ? ValrovikApplication.getInstance().getString(R.string.unit_rmb_2)
                : ValrovikApplication.getInstance().getString(R.string.caps_jp);
    }

    public long getWinPrice() {
        return getOrder().getWinPrice();
    }

    public YahooDetail getDetail() {
        return detail;
    }

    public YahooOrderVO getOrder() {
        // Never returns null: without an order, each call hands back a new empty YahooOrderVO.
        return order == null ? new YahooOrderVO() : order;
    }

    public String getMsk() {
        return msk;
    }

    public void setCommission(long depositPrice) {
        this.depositPrice = depositPrice;
    }

    public long getExtraFee() {
        return extraFee;
    }

    public void setExtraFee(long extraFee) {
        this.extraFee = extraFee;
    }

    public boolean isCredit() {
        return credit;
    }

    public void setCredit(boolean credit) {
        this.credit = credit;
    }

    public YahooSpare getSpare() {
        // Like getOrder, substitutes a new empty YahooSpare when none is set.
        return spare == null ? new YahooSpare() : spare;
    }

    public void setSpare(YahooSpare spare) {
        this.spare = spare;
    }

    public long getTotalAccount() {
        return totalAccount;
    }

    public List<String> getMergeIds() {
        return mergeIds;
    }

    public boolean hasBids() {
        // False when no detail is set; otherwise true only when the detail's bid sum is non-zero.
        return detail != null && detail.getBidSum() != 0;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setTrackLogistic(@Nullable Boolean trackLogistic) {
        this.trackLogistic = trackLogistic;
    }

    public Boolean getTrackLogistic() {
        return trackLogistic;
    }

    private int getTrackStatus() {
        return getOrder().getTrackStatus();
    }

    public Observable<Map<String, Object>> buildParamsAsync() {
        final Map<String, Object> map = new HashMap<>();
        // Returns null when neither detail nor order is set. With a detail the map is filled on
        // the io scheduler and delivered on the Android main thread; with only an order the ready
        // map is emitted on the subscribing thread.
        if (detail != null) {
            // 详情数据需要编码，放到后台线程处理
            return Observable.just(detail)
                    .map(yahooDetail -> fillDetailMap(map, yahooDetail))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (order != null) {
            map.put("exchangeRate", getExchangeRate());
            map.put("foreignInsuredFlag", false);
            map.put("shipType", 1000);
            map.put("terminalType", "ANDROID");
            // Unlike the detail branch, mergeIds is put even when null or empty, and trackLogistic
            // may be null.
            map.put("mergeIds", mergeIds);
            map.put("trackLogistic", getTrackLogistic());
            // Pay type 4000 is the only case that sends the card number, here and in
            // fillDetailMap.
            if (Integer.valueOf(4000).equals(getAuctionPayType())) {
                map.put("cardNo", getCardNo());
            }
            return Observable.just(map);
        }
        return null;
    }

    /**
     * Text values are Base64-encoded with NO_WRAP, so without line breaks, from the string's bytes
     * in the platform default charset; empty values become an empty string. Runs inside the map
     * step of buildParamsAsync, so any exception thrown here reaches the subscriber as an error.
     */
    private Map<String, Object> fillDetailMap(Map<String, Object> map, YahooDetail detail) throws Exception {
        map.put("auctionCode", detail.getSpid());
        // Each detail image is mapped through encodeImageUrl to a Base64 String of its original
        // image URL.
        map.put("auctionImg", SetUtil.boxToAnother(detail.getDetailImgList(), String.class, detailImage -> encodeImageUrl(detailImage)));
        map.put("auctionName", !TextUtils.isEmpty(detail.getTitle()) ? android.util.Base64.encodeToString(detail.getTitle().getBytes(), android.util.Base64.NO_WRAP) : "");
        map.put("auctionPayType", getAuctionPayType());
        map.put("auctionType", getAuctionType());
        map.put("auctionUrl", !TextUtils.isEmpty(detail.getJumpUrl()) ? android.util.Base64.encodeToString(detail.getJumpUrl().getBytes(), android.util.Base64.NO_WRAP) : "");
        map.put("deadlineTime", detail.getEndSellTime());
        map.put("exchangeRate", getExchangeRate());
        map.put("foreignInsuredFlag", false);
        map.put("isCredit", credit);
        map.put("isExcise", detail.isIsExcise());
        // mergeIds and msk are sent only when non-empty; otherwise the keys are left out rather
        // than set to null.
        if (!SetUtil.isEmpty(mergeIds)) {
            map.put("mergeIds", mergeIds);
        }
        if (!TextUtils.isEmpty(getMsk())) {
            map.put("msk", getMsk());
        }
        map.put("orgPrice", getOrgPrice());
        map.put("payType", getAuctionPayType());
        // Unlike getJapanPrice, this has no null checks, so the selected price modal and its ship
        // charge must both be present.
        map.put("shipCharge", (1000 == getAuctionType() ? detail.getFixedPriceModal() : detail.getArticlePriceModal()).getShipCharge().getJapanPrice());
        map.put("shipType", 1000);
        map.put("sortId", detail.getSortId());
        map.put("terminalType", "ANDROID");
        map.put("totalAccount", getTotalAccount());
        map.put("trackLogistic", getTrackLogistic());
        // this.detail is the same object as the parameter, since buildParamsAsync passes that
        // field into Observable.just.
        map.put("merchantName", this.detail.getMerchantName());
        if (Integer.valueOf(4000).equals(getAuctionPayType())) {
            map.put("cardNo", getCardNo());
        }
        return map;
    }

    private static String encodeImageUrl(NewDetailImage detailImage) {
        // An image without an original URL yields an empty string, so this method never returns
        // null.
        return !TextUtils.isEmpty(detailImage.getOraImageUrl()) ? android.util.Base64.encodeToString(detailImage.getOraImageUrl().getBytes(), android.util.Base64.NO_WRAP) : "";
    }
}
