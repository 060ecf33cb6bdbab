/*
 * Holds the detail data for one product listing as a Serializable bean: text fields, prices,
 * flags, and nested lists of images, features, specifications, comments and tags. Values are set
 * by setters or a JSON reader and read back through getters, most of which return the field as it
 * stands. Three getters, for handling fee, price and ship charge, turn a null field into 0. The
 * other boxed numbers are returned unchanged and can be null.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * Java serialization of this object succeeds only if every non-null nested object and list held
 * here is itself serializable at run time. Otherwise writeObject throws NotSerializableException.
 */
public class AmazonThridPartyProductInfo implements Serializable {
    /**
     * This flag, indult and support are primitive booleans, so any of them the data omits reads as
     * false.
     */
    private boolean blt;
    // 新旧说明
    private String conditionNote;
    // 年龄区分
    private Integer contentRating;
    // 商品图片列表
    private List<HuxueProductDetailImage> detailImgList;
    private String ean;
    // 是否可购买
    private boolean enableBuy = false;
    // 汇率
    private double exchangeRate;
    // 是否已收藏
    private Long favouriteId;
    // 商品描述
    private List<AmazonFeatureVO> featureVOs;
    // 代购手续费
    private Integer handlingFee;
    private boolean indult;
    private ProductDetailItemBoxWrapper itemBoxFrame;
    // 购买跳转地址
    private String jumpUrl;
    private String merchangName;
    private String merchantId;
    private String offerListingId;
    // Huxue商品详情图片
    private HuxueProductDetailImage oraDetailImg;
    // 原始价格
    private Integer orgPrice;
    // 亚马逊价格
    private Integer price;
    // 亚马逊价格描述
    private String priceDesc;
    private Integer qzl;
    // 发售日期
    private Long releaseDate;
    // 发售日期描述
    private String releaseDesc;
    private String remark;
    private Integer reservationType;
    // 性别区分
    private Integer sexualOrientation;
    private Integer shipCharge;
    private Integer sortId;
    // 商品参数列表
    private List<AmazonSpecificationVO> specificationListVOs;
    // 商品ID
    private String spid;
    // 是否支持购买
    private boolean support;
    /**
     * Gson handles this list, and tds below, through the named factory instead of its default
     * collection handling. Their element types must stay compatible with that factory.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<ProductTabCmt> tabCmtList;
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<ProductTagTd> tds;
    // 商品标题
    private String title;
    // 同此购入价格
    private Integer togetherBuyPrice;
    // 妥乐挪分类
    private String toranoanaCategory;
    // 中古描述类别
    private Integer usedType;
    private Integer weightPrice;

    public String getConditionNote() {
        return conditionNote;
    }

    public Integer getContentRating() {
        return contentRating;
    }

    public List<HuxueProductDetailImage> getDetailImgList() {
        return detailImgList;
    }

    public String getEan() {
        return ean;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public Long getFavouriteId() {
        return favouriteId;
    }

    public List<AmazonFeatureVO> getFeatureVOs() {
        return featureVOs;
    }

    /**
     * Returns int and maps a null field to 0, so callers can add it to other amounts without a
     * null check. setHandlingFee(null) is still accepted and reads back as 0.
     */
    public int getHandlingFee() {
        return handlingFee == null ? 0 : handlingFee;
    }

    public ProductDetailItemBoxWrapper getItemBoxFrame() {
        return itemBoxFrame;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMerchangName() {
        return merchangName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOfferListingId() {
        return offerListingId;
    }

    public HuxueProductDetailImage getOraDetailImg() {
        return oraDetailImg;
    }

    /**
     * Unlike getPrice, returns the boxed field unchanged. A missing value comes back as null, and
     * unboxing it into an int throws NullPointerException.
     */
    public Integer getOrgPrice() {
        return orgPrice;
    }

    /**
     * Maps null to 0 but keeps the Integer return type. For data without a price, getPrice() gives
     * 0 while getOrgPrice() gives null.
     */
    public Integer getPrice() {
        return price == null ? 0 : price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public Integer getQzl() {
        return qzl;
    }

    /**
     * A boxed Long that may be null, so it needs a null check before unboxing.
     */
    public Long getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseDesc() {
        return releaseDesc;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReservationType() {
        return reservationType;
    }

    public Integer getSexualOrientation() {
        return sexualOrientation;
    }

    /**
     * Same null-to-0 rule as getHandlingFee: a field left null returns 0, and a stored 500 returns
     * 500.
     */
    public int getShipCharge() {
        return shipCharge == null ? 0 : shipCharge;
    }

    public Integer getSortId() {
        return sortId;
    }

    public List<AmazonSpecificationVO> getSpecificationListVOs() {
        return specificationListVOs;
    }

    public String getSpid() {
        return spid;
    }

    public List<ProductTabCmt> getTabCmtList() {
        return tabCmtList;
    }

    public List<ProductTagTd> getTds() {
        return tds;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTogetherBuyPrice() {
        return togetherBuyPrice;
    }

    public String getToranoanaCategory() {
        return toranoanaCategory;
    }

    public Integer getUsedType() {
        return usedType;
    }

    /**
     * Returns the boxed value as is, so it may be null. The same holds for getTogetherBuyPrice,
     * getSortId and the other Integer getters without a fallback.
     */
    public Integer getWeightPrice() {
        return weightPrice;
    }

    public boolean isBlt() {
        return blt;
    }

    public boolean isEnableBuy() {
        return enableBuy;
    }

    public boolean isIndult() {
        return indult;
    }

    public boolean isSupport() {
        return support;
    }

    public void setBlt(boolean blt) {
        this.blt = blt;
    }

    public void setConditionNote(String conditionNote) {
        this.conditionNote = conditionNote;
    }

    public void setContentRating(Integer contentRating) {
        this.contentRating = contentRating;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getDetailImgList. The same holds for the other list setters.
     */
    public void setDetailImgList(List<HuxueProductDetailImage> detailImgList) {
        this.detailImgList = detailImgList;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setEnableBuy(boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setFeatureVOs(List<AmazonFeatureVO> featureVOs) {
        this.featureVOs = featureVOs;
    }

    public void setHandlingFee(Integer handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setIndult(boolean indult) {
        this.indult = indult;
    }

    public void setItemBoxFrame(ProductDetailItemBoxWrapper itemBoxFrame) {
        this.itemBoxFrame = itemBoxFrame;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMerchangName(String merchangName) {
        this.merchangName = merchangName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOfferListingId(String offerListingId) {
        this.offerListingId = offerListingId;
    }

    public void setOraDetailImg(HuxueProductDetailImage oraDetailImg) {
        this.oraDetailImg = oraDetailImg;
    }

    public void setOrgPrice(Integer orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public void setQzl(Integer qzl) {
        this.qzl = qzl;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setReleaseDesc(String releaseDesc) {
        this.releaseDesc = releaseDesc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public void setSexualOrientation(Integer sexualOrientation) {
        this.sexualOrientation = sexualOrientation;
    }

    public void setShipCharge(Integer shipCharge) {
        this.shipCharge = shipCharge;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public void setSpecificationListVOs(List<AmazonSpecificationVO> specificationListVOs) {
        this.specificationListVOs = specificationListVOs;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public void setTabCmtList(List<ProductTabCmt> tabCmtList) {
        this.tabCmtList = tabCmtList;
    }

    public void setTds(List<ProductTagTd> tds) {
        this.tds = tds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTogetherBuyPrice(Integer togetherBuyPrice) {
        this.togetherBuyPrice = togetherBuyPrice;
    }

    public void setToranoanaCategory(String toranoanaCategory) {
        this.toranoanaCategory = toranoanaCategory;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }

    public void setWeightPrice(Integer weightPrice) {
        this.weightPrice = weightPrice;
    }
}
