/*
 * Holds one item-detail record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Each field is bound to a JSON key by @SerializedName, and the four
 * list fields go through CustomCollectionTypeAdapterFactory instead of Gson's default collection
 * handling. The protected Parcel constructor and writeToParcel are mirror images: they must visit
 * the same fields in the same order with the same encoding, and CREATOR is the entry point Android
 * uses to call that constructor. Every accessor reads or writes a field directly, with no
 * validation or copying.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * There is no public or no-argument constructor, so instances come from Gson deserialization or
 * from CREATOR unparcelling a Parcel. JSON keys that are absent leave their fields at Java
 * defaults: null for objects and lists, 0 for numbers, false for flags. Callers should expect
 * nulls in every reference field.
 */
public class YahooDetail implements Parcelable {
    @SerializedName("shipChargeReference")
    private String shipChargeReference;
    @SerializedName("deliveryDay")
    private String deliveryDay;
    @SerializedName("title")
    private String title;
    @SerializedName("spid")
    private String spid;
    @SerializedName("jumpUrl")
    private String jumpUrl;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("usedType")
    private String usedType;
    /**
     * Prices and fees are mixed types: handlingPrice, handlingJpPrice, taxFee and fixTaxFee are
     * whole-number longs, while taxFeeRmb, fixTaxFeeRmb and likeNum are doubles. Only the double
     * fields can keep a fractional value.
     */
    @SerializedName("handlingPrice")
    private long handlingPrice;
    @SerializedName("handlingJpPrice")
    private long handlingJpPrice;
    @SerializedName("sellerLevel")
    private String sellerLevel;
    @SerializedName("sortId")
    private int sortId;
    @SerializedName("detailIntroduce")
    private String detailIntroduce;
    @SerializedName("supportNyaaExpPlus")
    private boolean supportNyaaExpPlus;
    @SerializedName("enableBuy")
    private boolean enableBuy;
    @SerializedName("goodAppraiseSum")
    private String goodAppraiseSum;
    @SerializedName("contentRatingValue")
    private int contentRatingValue;
    @SerializedName("reservationTypeValue")
    private int reservationTypeValue;
    @SerializedName("sellerOtherUrl")
    private String sellerOtherUrl;
    @SerializedName("merchantCode")
    private String merchantCode;
    @SerializedName("usedTypeValue")
    private int usedTypeValue;
    /**
     * The single isExcise field is reached through two accessor pairs, isExcise/setExcise and
     * isIsExcise/setIsExcise. Both pairs read and write this same field, so they always agree.
     */
    @SerializedName("isExcise")
    private boolean isExcise;
    @SerializedName("sellArea")
    private String sellArea;
    @SerializedName("goodAppraise")
    private String goodAppraise;
    @SerializedName("productStatus")
    private String productStatus;
    /**
     * remainTime, startSellTime and endSellTime are kept as raw longs and copied through the
     * parcel unchanged. Nothing here converts them to dates or checks that start comes before end.
     */
    @SerializedName("remainTime")
    private long remainTime;
    @SerializedName("supportNyaaExp")
    private boolean supportNyaaExp;
    /**
     * fixedPriceModal and articlePriceModal share the type NewArticlePriceModal but are
     * independent objects from separate JSON keys. Each may be null, and each is parcelled in its
     * own slot.
     */
    @SerializedName("fixedPriceModal")
    private NewArticlePriceModal fixedPriceModal;
    @SerializedName("autoExtend")
    private boolean autoExtend;
    @SerializedName("earlyStop")
    private boolean earlyStop;
    @SerializedName("deliveryFee")
    private String deliveryFee;
    @SerializedName("startSellTime")
    private long startSellTime;
    @SerializedName("reservationType")
    private String reservationType;
    @SerializedName("contentRating")
    private String contentRating;
    @SerializedName("goodAppraiseUrl")
    private String goodAppraiseUrl;
    @SerializedName("endSellTime")
    private long endSellTime;
    @SerializedName("deliveryResponsible")
    private String deliveryResponsible;
    @SerializedName("category")
    private String category;
    @SerializedName("deliveryArea")
    private String deliveryArea;
    @SerializedName("merchantUrl")
    private String merchantUrl;
    @SerializedName("bidSum")
    private int bidSum;
    @SerializedName("detailImgList")
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewDetailImage> detailImgList;
    @SerializedName("oraDetailImg")
    private NewDetailImage oraDetailImg;
    @SerializedName("articlePriceModal")
    private NewArticlePriceModal articlePriceModal;
    @SerializedName("itemBoxFrameList")
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewItemBoxFrame> itemBoxFrameList;
    /**
     * tag holds plain strings, so the parcel code uses writeStringList and createStringArrayList
     * for it rather than the typed-list calls used for the Parcelable element lists.
     */
    @SerializedName("tag")
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<String> tag;
    @SerializedName("areaShips")
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<AreaShips> areaShips;
    @SerializedName("taxFee")
    private long taxFee;
    @SerializedName("taxFeeRmb")
    private double taxFeeRmb;
    @SerializedName("fixTaxFee")
    private long fixTaxFee;
    @SerializedName("fixTaxFeeRmb")
    private double fixTaxFeeRmb;
    @SerializedName("likeNum")
    private double likeNum;
    /**
     * The five flags from lessSupportPrice to paroInfo are parcelled as 4-byte ints. The earlier
     * boolean fields are parcelled as single bytes, so any edit must keep each side's encoding
     * matched.
     */
    @SerializedName("lessSupportPrice")
    private boolean lessSupportPrice;
    @SerializedName("lessSupportPriceFx")
    private boolean lessSupportPriceFx;
    @SerializedName("onlyOne")
    private boolean onlyOne;
    @SerializedName("isgarage")
    private boolean isgarage;
    @SerializedName("paroInfo")
    private boolean paroInfo;

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them,
     * because a Parcel has no field names. For example, if a value were added after title in
     * writeToParcel but not here, spid would receive that value and every later field would be
     * shifted by one slot.
     */
    protected YahooDetail(Parcel in) {
        shipChargeReference = in.readString();
        deliveryDay = in.readString();
        title = in.readString();
        spid = in.readString();
        jumpUrl = in.readString();
        merchantName = in.readString();
        usedType = in.readString();
        handlingPrice = in.readLong();
        handlingJpPrice = in.readLong();
        sellerLevel = in.readString();
        sortId = in.readInt();
        detailIntroduce = in.readString();
        // Flags come back from one byte each, with any non-zero byte meaning true. writeToParcel
        // only ever writes 1 or 0, so true (byte 1) reads back as 1 != 0, which is true.
        supportNyaaExpPlus = in.readByte() != 0;
        enableBuy = in.readByte() != 0;
        goodAppraiseSum = in.readString();
        contentRatingValue = in.readInt();
        reservationTypeValue = in.readInt();
        sellerOtherUrl = in.readString();
        merchantCode = in.readString();
        usedTypeValue = in.readInt();
        isExcise = in.readByte() != 0;
        sellArea = in.readString();
        goodAppraise = in.readString();
        productStatus = in.readString();
        remainTime = in.readLong();
        supportNyaaExp = in.readByte() != 0;
        // readParcelable needs a class loader to find the stored class by name.
        // NewArticlePriceModal's own loader is passed so the nested object can be rebuilt, and a
        // null written by writeParcelable reads back as null.
        fixedPriceModal = in.readParcelable(NewArticlePriceModal.class.getClassLoader());
        autoExtend = in.readByte() != 0;
        earlyStop = in.readByte() != 0;
        deliveryFee = in.readString();
        startSellTime = in.readLong();
        reservationType = in.readString();
        contentRating = in.readString();
        goodAppraiseUrl = in.readString();
        endSellTime = in.readLong();
        deliveryResponsible = in.readString();
        category = in.readString();
        deliveryArea = in.readString();
        merchantUrl = in.readString();
        bidSum = in.readInt();
        // createTypedArrayList uses the element type's CREATOR to rebuild each element. A list
        // written as null comes back as null, and an empty list comes back as a new empty
        // ArrayList.
        detailImgList = in.createTypedArrayList(NewDetailImage.CREATOR);
        oraDetailImg = in.readParcelable(NewDetailImage.class.getClassLoader());
        articlePriceModal = in.readParcelable(NewArticlePriceModal.class.getClassLoader());
        itemBoxFrameList = in.createTypedArrayList(NewItemBoxFrame.CREATOR);
        // Reads the block written by writeStringList. As with the typed lists, a null tag list
        // stays null after the round trip.
        tag = in.createStringArrayList();
        areaShips = in.createTypedArrayList(AreaShips.CREATOR);
        taxFee = in.readLong();
        taxFeeRmb = in.readDouble();
        fixTaxFee = in.readLong();
        fixTaxFeeRmb = in.readDouble();
        likeNum = in.readDouble();
        // These flags were written with writeInt as 1 or 0, so they are compared with == 1. Any
        // other int would read as false, unlike the byte flags above, which treat every non-zero
        // value as true.
        lessSupportPrice = in.readInt() == 1;
        lessSupportPriceFx = in.readInt() == 1;
        onlyOne = in.readInt() == 1;
        isgarage = in.readInt() == 1;
        paroInfo = in.readInt() == 1;
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel. Removing or
     * renaming it breaks unparcelling of this class, including when it is nested in other
     * Parcelables.
     */
    public static final Creator<YahooDetail> CREATOR = new Creator<YahooDetail>() {
        @Override
        public YahooDetail createFromParcel(Parcel in) {
            return new YahooDetail(in);
        }

        @Override
        public YahooDetail[] newArray(int size) {
            return new YahooDetail[size];
        }
    };

    /**
     * The list and object getters return the held reference itself, not a copy. A caller that
     * changes the returned list changes this instance's state as well.
     */
    public List<AreaShips> getAreaShips() {
        return areaShips;
    }

    public NewArticlePriceModal getArticlePriceModal() {
        return articlePriceModal;
    }

    public int getBidSum() {
        return bidSum;
    }

    public String getCategory() {
        return category;
    }

    public String getContentRating() {
        return contentRating;
    }

    public int getContentRatingValue() {
        return contentRatingValue;
    }

    public String getDeliveryArea() {
        return deliveryArea;
    }

    public String getDeliveryDay() {
        return deliveryDay;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryResponsible() {
        return deliveryResponsible;
    }

    public List<NewDetailImage> getDetailImgList() {
        return detailImgList;
    }

    public String getDetailIntroduce() {
        return detailIntroduce;
    }

    public long getEndSellTime() {
        return endSellTime;
    }

    public long getFixTaxFee() {
        return fixTaxFee;
    }

    public double getFixTaxFeeRmb() {
        return fixTaxFeeRmb;
    }

    public NewArticlePriceModal getFixedPriceModal() {
        return fixedPriceModal;
    }

    public String getGoodAppraise() {
        return goodAppraise;
    }

    public String getGoodAppraiseSum() {
        return goodAppraiseSum;
    }

    public String getGoodAppraiseUrl() {
        return goodAppraiseUrl;
    }

    public long getHandlingJpPrice() {
        return handlingJpPrice;
    }

    public long getHandlingPrice() {
        return handlingPrice;
    }

    public List<NewItemBoxFrame> getItemBoxFrameList() {
        return itemBoxFrameList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public double getLikeNum() {
        return likeNum;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public NewDetailImage getOraDetailImg() {
        return oraDetailImg;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getReservationType() {
        return reservationType;
    }

    public int getReservationTypeValue() {
        return reservationTypeValue;
    }

    public String getSellArea() {
        return sellArea;
    }

    public String getSellerLevel() {
        return sellerLevel;
    }

    public String getSellerOtherUrl() {
        return sellerOtherUrl;
    }

    public String getShipChargeReference() {
        return shipChargeReference;
    }

    public int getSortId() {
        return sortId;
    }

    public String getSpid() {
        return spid;
    }

    public long getStartSellTime() {
        return startSellTime;
    }

    public List<String> getTag() {
        return tag;
    }

    public long getTaxFee() {
        return taxFee;
    }

    public double getTaxFeeRmb() {
        return taxFeeRmb;
    }

    public String getTitle() {
        return title;
    }

    public String getUsedType() {
        return usedType;
    }

    public int getUsedTypeValue() {
        return usedTypeValue;
    }

    public boolean isAutoExtend() {
        return autoExtend;
    }

    public boolean isEarlyStop() {
        return earlyStop;
    }

    public boolean isEnableBuy() {
        return enableBuy;
    }

    /**
     * Returns the same field as isIsExcise below. The two names exist side by side for the one
     * value.
     */
    public boolean isExcise() {
        return isExcise;
    }

    public boolean isIsExcise() {
        return isExcise;
    }

    public boolean isIsgarage() {
        return isgarage;
    }

    public boolean isLessSupportPrice() {
        return lessSupportPrice;
    }

    public boolean isLessSupportPriceFx() {
        return lessSupportPriceFx;
    }

    public boolean isOnlyOne() {
        return onlyOne;
    }

    public boolean isParoInfo() {
        return paroInfo;
    }

    public boolean isSupportNyaaExp() {
        return supportNyaaExp;
    }

    public boolean isSupportNyaaExpPlus() {
        return supportNyaaExpPlus;
    }

    /**
     * Setters store the given reference as-is, with no copying or null check. A list passed in
     * stays shared with the caller, and null is accepted and later parcelled as null.
     */
    public void setAreaShips(List<AreaShips> areaShips) {
        this.areaShips = areaShips;
    }

    public void setArticlePriceModal(NewArticlePriceModal articlePriceModal) {
        this.articlePriceModal = articlePriceModal;
    }

    public void setAutoExtend(boolean autoExtend) {
        this.autoExtend = autoExtend;
    }

    public void setBidSum(int bidSum) {
        this.bidSum = bidSum;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContentRating(String contentRating) {
        this.contentRating = contentRating;
    }

    public void setContentRatingValue(int contentRatingValue) {
        this.contentRatingValue = contentRatingValue;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public void setDeliveryDay(String deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryResponsible(String deliveryResponsible) {
        this.deliveryResponsible = deliveryResponsible;
    }

    public void setDetailImgList(List<NewDetailImage> detailImgList) {
        this.detailImgList = detailImgList;
    }

    public void setDetailIntroduce(String detailIntroduce) {
        this.detailIntroduce = detailIntroduce;
    }

    public void setEarlyStop(boolean earlyStop) {
        this.earlyStop = earlyStop;
    }

    public void setEnableBuy(boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public void setEndSellTime(long endSellTime) {
        this.endSellTime = endSellTime;
    }

    /**
     * Writes the same isExcise field as setIsExcise below, so calling either one changes what both
     * getters return.
     */
    public void setExcise(boolean excise) {
        isExcise = excise;
    }

    public void setFixTaxFee(long fixTaxFee) {
        this.fixTaxFee = fixTaxFee;
    }

    public void setFixTaxFeeRmb(double fixTaxFeeRmb) {
        this.fixTaxFeeRmb = fixTaxFeeRmb;
    }

    public void setFixedPriceModal(NewArticlePriceModal fixedPriceModal) {
        this.fixedPriceModal = fixedPriceModal;
    }

    public void setGoodAppraise(String goodAppraise) {
        this.goodAppraise = goodAppraise;
    }

    public void setGoodAppraiseSum(String goodAppraiseSum) {
        this.goodAppraiseSum = goodAppraiseSum;
    }

    public void setGoodAppraiseUrl(String goodAppraiseUrl) {
        this.goodAppraiseUrl = goodAppraiseUrl;
    }

    public void setHandlingJpPrice(long handlingJpPrice) {
        this.handlingJpPrice = handlingJpPrice;
    }

    public void setHandlingPrice(long handlingPrice) {
        this.handlingPrice = handlingPrice;
    }

    /**
     * Same effect as setExcise: both setters assign the single isExcise field.
     */
    public void setIsExcise(boolean excise) {
        isExcise = excise;
    }

    public void setIsgarage(boolean isgarage) {
        this.isgarage = isgarage;
    }

    public void setItemBoxFrameList(List<NewItemBoxFrame> itemBoxFrameList) {
        this.itemBoxFrameList = itemBoxFrameList;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLessSupportPrice(boolean lessSupportPrice) {
        this.lessSupportPrice = lessSupportPrice;
    }

    public void setLessSupportPriceFx(boolean lessSupportPriceFx) {
        this.lessSupportPriceFx = lessSupportPriceFx;
    }

    public void setLikeNum(double likeNum) {
        this.likeNum = likeNum;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    public void setOnlyOne(boolean onlyOne) {
        this.onlyOne = onlyOne;
    }

    public void setOraDetailImg(NewDetailImage oraDetailImg) {
        this.oraDetailImg = oraDetailImg;
    }

    public void setParoInfo(boolean paroInfo) {
        this.paroInfo = paroInfo;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    public void setReservationTypeValue(int reservationTypeValue) {
        this.reservationTypeValue = reservationTypeValue;
    }

    public void setSellArea(String sellArea) {
        this.sellArea = sellArea;
    }

    public void setSellerLevel(String sellerLevel) {
        this.sellerLevel = sellerLevel;
    }

    public void setSellerOtherUrl(String sellerOtherUrl) {
        this.sellerOtherUrl = sellerOtherUrl;
    }

    public void setShipChargeReference(String shipChargeReference) {
        this.shipChargeReference = shipChargeReference;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setStartSellTime(long startSellTime) {
        this.startSellTime = startSellTime;
    }

    public void setSupportNyaaExp(boolean supportNyaaExp) {
        this.supportNyaaExp = supportNyaaExp;
    }

    public void setSupportNyaaExpPlus(boolean supportNyaaExpPlus) {
        this.supportNyaaExpPlus = supportNyaaExpPlus;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTaxFee(long taxFee) {
        this.taxFee = taxFee;
    }

    public void setTaxFeeRmb(double taxFeeRmb) {
        this.taxFeeRmb = taxFeeRmb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public void setUsedTypeValue(int usedTypeValue) {
        this.usedTypeValue = usedTypeValue;
    }

    /**
     * Returns 0 because the flattened form holds only strings, numbers, nested Parcelables and
     * lists, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens every field in a fixed order that the Parcel constructor reads back one-for-one.
     * Adding, removing or reordering a write here needs the same change at the matching point in
     * the constructor. Strings and nested objects may be null, because the Parcel calls used
     * encode null and the constructor's reads restore it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shipChargeReference);
        dest.writeString(deliveryDay);
        dest.writeString(title);
        dest.writeString(spid);
        dest.writeString(jumpUrl);
        dest.writeString(merchantName);
        dest.writeString(usedType);
        dest.writeLong(handlingPrice);
        dest.writeLong(handlingJpPrice);
        dest.writeString(sellerLevel);
        dest.writeInt(sortId);
        dest.writeString(detailIntroduce);
        // Each boolean here is written as one byte: true becomes 1 and false becomes 0. The
        // constructor turns it back with readByte() != 0.
        dest.writeByte((byte) (supportNyaaExpPlus ? 1 : 0));
        dest.writeByte((byte) (enableBuy ? 1 : 0));
        dest.writeString(goodAppraiseSum);
        dest.writeInt(contentRatingValue);
        dest.writeInt(reservationTypeValue);
        dest.writeString(sellerOtherUrl);
        dest.writeString(merchantCode);
        dest.writeInt(usedTypeValue);
        dest.writeByte((byte) (isExcise ? 1 : 0));
        dest.writeString(sellArea);
        dest.writeString(goodAppraise);
        dest.writeString(productStatus);
        dest.writeLong(remainTime);
        dest.writeByte((byte) (supportNyaaExp ? 1 : 0));
        // writeParcelable records the object's class name before its contents, so the reader can
        // find the CREATOR. The flags argument is passed on unchanged to the nested object.
        dest.writeParcelable(fixedPriceModal, flags);
        dest.writeByte((byte) (autoExtend ? 1 : 0));
        dest.writeByte((byte) (earlyStop ? 1 : 0));
        dest.writeString(deliveryFee);
        dest.writeLong(startSellTime);
        dest.writeString(reservationType);
        dest.writeString(contentRating);
        dest.writeString(goodAppraiseUrl);
        dest.writeLong(endSellTime);
        dest.writeString(deliveryResponsible);
        dest.writeString(category);
        dest.writeString(deliveryArea);
        dest.writeString(merchantUrl);
        dest.writeInt(bidSum);
        // writeTypedList stores each element's contents without its class name, so the reader must
        // already know the element type. The constructor supplies it with NewDetailImage.CREATOR,
        // and the same applies to itemBoxFrameList and areaShips.
        dest.writeTypedList(detailImgList);
        dest.writeParcelable(oraDetailImg, flags);
        dest.writeParcelable(articlePriceModal, flags);
        dest.writeTypedList(itemBoxFrameList);
        dest.writeStringList(tag);
        dest.writeTypedList(areaShips);
        dest.writeLong(taxFee);
        dest.writeDouble(taxFeeRmb);
        dest.writeLong(fixTaxFee);
        dest.writeDouble(fixTaxFeeRmb);
        dest.writeDouble(likeNum);
        // The last five flags are written as full ints, 1 or 0, to match the readInt() == 1 checks
        // at the end of the constructor.
        dest.writeInt(lessSupportPrice ? 1 : 0);
        dest.writeInt(lessSupportPriceFx ? 1 : 0);
        dest.writeInt(onlyOne ? 1 : 0);
        dest.writeInt(isgarage ? 1 : 0);
        dest.writeInt(paroInfo ? 1 : 0);
    }
}
