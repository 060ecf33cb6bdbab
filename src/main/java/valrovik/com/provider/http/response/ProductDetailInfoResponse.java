/*
 * Describes the product detail payload that Gson fills from a JSON response, field by field. It
 * holds images, title, price and stock values, merchant and release data, fees, flags, and several
 * lists of notes, tags, specs and features. Most members are plain getter and setter pairs. A few
 * getters turn a missing boxed value into a default: 0 for the fee and type codes, and true for
 * support. Four list fields get their Gson adapter from CustomCollectionTypeAdapterFactory through
 * field annotations. Nothing here checks one field against another.
 */
package valrovik.com.provider.http.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.AmazonFeatureVO;
import valrovik.com.provider.model.AmazonSpecificationVO;
import valrovik.com.provider.model.BoothArticleSpecVO;
import valrovik.com.provider.model.HuxueProductDetailImage;
import valrovik.com.provider.model.HuxueProductDetailNote;
import valrovik.com.provider.model.MelonbooksIndultVO;
import valrovik.com.provider.model.ProductDetailItemBoxWrapper;
import valrovik.com.provider.model.ProductTabCmt;
import valrovik.com.provider.model.ProductTagTd;

/**
 * Gson matches JSON keys to field names and writes the fields directly. A key the JSON leaves out
 * keeps its Java default: false or 0 for primitives, and null for objects and boxed types.
 */
public class ProductDetailInfoResponse extends HttpBaseResponse {

    /**
     * The image list and the single oraDetailImg are separate fields. Setting one through its
     * setter leaves the other unchanged.
     */
    private List<HuxueProductDetailImage> detailImgList;

    private HuxueProductDetailImage oraDetailImg;


    private String title;

    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private  List<ProductTabCmt> tabCmtList;

    /**
     * Primitive flags read false both when the key is missing and when it is sent as false.
     * Callers cannot tell these two cases apart.
     */
    private boolean blt;
    private boolean supportNyaaExp;
    private boolean supportNyaaExpPlus;

    private boolean enableBuy;

    /**
     * A boxed Boolean keeps three states. isSupport reads null as true, while getSupport returns
     * null unchanged.
     */
    private Boolean support;

    private String spid;
    private Long sortId;


    /**
     * Both prices are plain ints copied from the JSON. The exchangeRate beside them is stored and
     * returned but never applied to either price in this class.
     */
    private int price;
    private int orgPrice;

    private double exchangeRate;

    private int stockLevel;

    private String remark;

    /**
     * Returned raw by its getter, so it may be null. Unboxing the result straight into an int
     * would throw NullPointerException.
     */
    private Integer togetherBuyPrice;

    private String priceDesc;
    private String stockDesc;

    private String offerListingId;

    private String stockInfo;

    private String merchantId;

    private String merchantCode;

    private String merchantName;

    private String isbn;

    private String ean;


    private int contentRating;

    /**
     * Its getter returns this Long as is, so a missing date comes back as null rather than 0.
     */
    private Long releaseDate;

    private String releaseDesc;

    private String shipChargeReference;

    /**
     * Boxed so that a missing key parses as null. getShipCharge and getHandlingFee map that null
     * to 0. getQzl returns its value raw.
     */
    private Integer shipCharge;

    private Integer qzl;

    private Integer handlingFee;

    private Integer usedType;

    private Integer sexualOrientation;

    private Integer reservationType;

    private String toranoanaCategory;

    private boolean timesale;

    //组合商品包含数量
    private int includedCount;

    /**
     * Nullable Double, returned unchanged by getWeightPrice.
     */
    private Double weightPrice;

    /**
     * Read through the same custom factory as tabCmtList and tds.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<HuxueProductDetailNote> notesList;

    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<ProductTagTd> tds;

    /**
     * The field has no initializer, so a response without a title key yields null here.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * A method may use a field declared further down in the class, so itemBoxFrame being declared
     * below this getter does not matter.
     */
    public ProductDetailItemBoxWrapper getItemBoxFrame() {
        return itemBoxFrame;
    }

    private ProductDetailItemBoxWrapper itemBoxFrame;

    private String jumpUrl;

    private String circleName;

    private Boolean special;

    private String expressType;

    private boolean suit;

    private Integer alt;

    private Long favouriteId;

    public List<HuxueProductDetailNote> getNotesList() {
        return notesList;
    }

    public String getSpid() {
        return spid;
    }

    public Long getSortId() {
        return sortId;
    }

    public int getPrice() {
        return price;
    }

    public int getOrgPrice() {
        return orgPrice;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getTogetherBuyPrice() {
        return togetherBuyPrice;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getStockDesc() {
        return stockDesc;
    }

    public String getOfferListingId() {
        return offerListingId;
    }

    public String getStockInfo() {
        return stockInfo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getContentRating() {
        return contentRating;
    }

    public Long getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseDesc() {
        return releaseDesc;
    }

    public String getShipChargeReference() {
        return shipChargeReference;
    }

    /**
     * Maps a missing charge to 0. For example, null gives 0 and 500 gives 500, so callers cannot
     * tell a missing charge from a zero charge.
     */
    public int getShipCharge() {
        return null==shipCharge?0:shipCharge;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getExpressType() {
        return expressType;
    }

    public Integer getQzl() {
        return qzl;
    }

    public int getHandlingFee() {
        return null==handlingFee?0:handlingFee;
    }

    /**
     * Unboxes with a 0 default, so the int return type never causes a NullPointerException.
     */
    public int getSexualOrientation() {
        return null==sexualOrientation?0:sexualOrientation;
    }

    public Boolean getSpecial() {
        return special;
    }

    public boolean isSuit() {
        return suit;
    }

    public boolean isBlt() {
        return blt;
    }

    public void setBlt(boolean blt) {
        this.blt = blt;
    }

    public boolean isEnableBuy() {
        return enableBuy;
    }

    public boolean isSupportNyaaExp() {
        return supportNyaaExp;
    }

    public boolean isSupportNyaaExpPlus() {
        return supportNyaaExpPlus;
    }

    public Long getFavouriteId() {
        return favouriteId;
    }

    public int getReservationType() {
        return null==reservationType?0:reservationType;
    }

    public String getToranoanaCategory() {
        return toranoanaCategory;
    }

    /**
     * Declared to return Integer, yet the null check means it never returns null. A missing value
     * comes back as 0.
     */
    public Integer getUsedType() {
        return null==usedType?0:usedType;
    }

    public boolean isTimesale() {
        return timesale;
    }

    public List<ProductTabCmt> getTabCmtList() {
        return tabCmtList;
    }

    public int getIncludedCount() {
        return includedCount;
    }

    public Double getWeightPrice() {
        return weightPrice;
    }

    public List<ProductTagTd> getTds() {
        return tds;
    }

    public List<HuxueProductDetailImage> getDetailImgList() {
        return detailImgList;
    }

    public HuxueProductDetailImage getOraDetailImg() {
        return oraDetailImg;
    }

    public void setOraDetailImg(HuxueProductDetailImage oraDetailImg) {
        this.oraDetailImg = oraDetailImg;
    }

    /**
     * Raw accessor that can return null. Use isSupport when a missing value should count as
     * supported.
     */
    public Boolean getSupport() {
        return support;
    }

    /**
     * Reads null as true. For example, null gives true, Boolean.FALSE gives false, and
     * Boolean.TRUE gives true.
     */
    public Boolean isSupport() {
        if (null == support) {
            return true;
        }
        return support;
    }

    /**
     * A primitive argument such as setSupport(false) resolves to this overload and is boxed into
     * the field. A boxed argument, including null, resolves to the Boolean overload below.
     */
    public void setSupport(boolean support) {
        this.support = support;
    }

    public void setDetailImgList(List<HuxueProductDetailImage> detailImgList) {
        this.detailImgList = detailImgList;
    }

    /**
     * The only setter that can store null, which returns support to the state that isSupport
     * treats as true.
     */
    public  void setSupport(Boolean support) {
        this.support = support;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setSortId(Long sortId) {
        this.sortId = sortId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOrgPrice(int orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTogetherBuyPrice(Integer togetherBuyPrice) {
        this.togetherBuyPrice = togetherBuyPrice;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public void setOfferListingId(String offerListingId) {
        this.offerListingId = offerListingId;
    }

    public void setStockInfo(String stockInfo) {
        this.stockInfo = stockInfo;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setContentRating(int contentRating) {
        this.contentRating = contentRating;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setReleaseDesc(String releaseDesc) {
        this.releaseDesc = releaseDesc;
    }

    public void setShipChargeReference(String shipChargeReference) {
        this.shipChargeReference = shipChargeReference;
    }

    public void setShipCharge(Integer shipCharge) {
        this.shipCharge = shipCharge;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setQzl(Integer qzl) {
        this.qzl = qzl;
    }

    public void setHandlingFee(Integer handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setSexualOrientation(Integer sexualOrientation) {
        this.sexualOrientation = sexualOrientation;
    }

    public void setSpecial(Boolean special) {
        this.special = special;
    }

    public void setSuit(boolean suit) {
        this.suit = suit;
    }

    public void setAlt(Integer alt) {
        this.alt = alt;
    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public void setToranoanaCategory(String toranoanaCategory) {
        this.toranoanaCategory = toranoanaCategory;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }

    public void setTimesale(boolean timesale) {
        this.timesale = timesale;
    }

    public void setNotesList(List<HuxueProductDetailNote> notesList) {
        this.notesList = notesList;
    }

    public void setTabCmtList(List<ProductTabCmt> tabCmtList) {
        this.tabCmtList = tabCmtList;
    }

    public void setIncludedCount(int includedCount) {
        this.includedCount = includedCount;
    }

    public void setWeightPrice(Double weightPrice) {
        this.weightPrice = weightPrice;
    }

    public void setTds(List<ProductTagTd> tds) {
        this.tds = tds;
    }

    public void setEnableBuy(boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public void setSupportNyaaExp(boolean supportNyaaExp) {
        this.supportNyaaExp = supportNyaaExp;
    }

    public void setSupportNyaaExpPlus(boolean supportNyaaExpPlus) {
        this.supportNyaaExpPlus = supportNyaaExpPlus;
    }

    public Integer getAlt() {
        return alt;
    }

    public void setItemBoxFrame(ProductDetailItemBoxWrapper itemBoxFrame) {
        this.itemBoxFrame = itemBoxFrame;
    }



    public void setTitle(String title) {
        this.title = title;
    }

    private String thirdProductInfoUrl;

    public String getThirdProductInfoUrl() {
        return thirdProductInfoUrl;
    }

    public void setThirdProductInfoUrl(String thirdProductInfoUrl) {
        this.thirdProductInfoUrl = thirdProductInfoUrl;
    }

    private String thirdProductListUrl;

    public String getThirdProductListUrl() {
        return thirdProductListUrl;
    }

    public void setThirdProductListUrl(String thirdProductListUrl) {
        this.thirdProductListUrl = thirdProductListUrl;
    }


    /**
     * The list, the indult flag and the single indultVO are stored on their own. No code here
     * makes the flag agree with whether either of them is present.
     */
    private List<MelonbooksIndultVO> indultVOList;

    public List<MelonbooksIndultVO> getIndultVOList() {
        return indultVOList;
    }

    public void setIndultVOList(List<MelonbooksIndultVO> indultVOList) {
        this.indultVOList = indultVOList;
    }

    private boolean indult;

    public boolean isIndult() {
        return indult;
    }

    public void setIndult(boolean indult) {
        this.indult = indult;
    }

    private MelonbooksIndultVO indultVO;

    public MelonbooksIndultVO getIndultVO() {
        return indultVO;
    }

    public void setIndultVO(MelonbooksIndultVO indultVO) {
        this.indultVO = indultVO;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    /**
     * The single spec and the mobile list use the same element type but are independent fields.
     */
    private BoothArticleSpecVO boothArticleSpecVO;

    public BoothArticleSpecVO getBoothArticleSpecVO() {
        return boothArticleSpecVO;
    }

    public void setBoothArticleSpecVO(BoothArticleSpecVO boothArticleSpecVO) {
        this.boothArticleSpecVO = boothArticleSpecVO;
    }

    private List<BoothArticleSpecVO> mobileArticleSpecVOList;

    public List<BoothArticleSpecVO> getMobileArticleSpecVOList() {
        return mobileArticleSpecVOList;
    }

    public void setMobileArticleSpecVOList(List<BoothArticleSpecVO> mobileArticleSpecVOList) {
        this.mobileArticleSpecVOList = mobileArticleSpecVOList;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    private List<AmazonSpecificationVO> specificationListVOs;

    public List<AmazonSpecificationVO> getSpecificationListVOs() {
        return specificationListVOs;
    }

    public void setSpecificationListVOs(List<AmazonSpecificationVO> specificationListVOs) {
        this.specificationListVOs = specificationListVOs;
    }

    private List<AmazonFeatureVO> featureVOs;

    public List<AmazonFeatureVO> getFeatureVOs() {
        return featureVOs;
    }

    public void setFeatureVOs(List<AmazonFeatureVO> featureVOs) {
        this.featureVOs = featureVOs;
    }
}
