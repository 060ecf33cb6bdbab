/*
 * Holds one product record as plain mutable state: each field has a getter and setter that read or
 * write it directly, with no validation, conversion or derived value. Three list fields,
 * notesList, tabCmtList and tds, carry a Gson JsonAdapter annotation, so their arrays are read
 * through CustomCollectionTypeAdapterFactory. The other lists use Gson's default handling. Prices
 * are kept as strings, while fees and ids are boxed numbers, so callers must parse the former and
 * null-check the latter before use.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * Serializable makes Java serialization write every non-transient field, so the model types held
 * in these fields and lists must also be serializable or writing this object fails.
 */
public class SearchProduct implements Serializable,Cloneable {

    private String adult;
    private String category;//分类
    private String circleName;
    /**
     * contentRating is a primitive int, so a value absent from the data reads as 0 and cannot be
     * told apart from an explicit 0. The same holds for enableBuy and indult, which read as false,
     * and for exchangeRate, which reads as 0.0.
     */
    private int contentRating;
    /**
     * detailImgList has no JsonAdapter annotation, so unlike notesList it is parsed with Gson's
     * default collection handling.
     */
    private List<HuxueProductDetailImage> detailImgList;
    private String displayImgUrl;
    private boolean enableBuy;
    private String escapeUrl;
    private double exchangeRate;
    private String jumpUrl;
    private String ladies;
    private String mainDesc;
    private String name;// 名称
    /**
     * Gson asks CustomCollectionTypeAdapterFactory for this field's adapter instead of using its
     * default one. The same annotation sits on tabCmtList and tds, and removing it changes how
     * those arrays are read.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<HuxueProductDetailNote> notesList;
    /**
     * orgPrice and price keep the prices as the strings they arrive as, so any arithmetic or
     * comparison needs the caller to parse them first, and either may be null.
     */
    private String orgPrice;
    private String price;
    private String priceArea;
    private String priceDesc;
    private String reservation;
    /**
     * reservationType and sexualOrientation are boxed, so they stay null when absent, and unboxing
     * them into an int without a check throws NullPointerException.
     */
    private Integer reservationType;
    private Integer sexualOrientation;
    private String spid;
    private String spidDesc;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<ProductTabCmt> tabCmtList;
    private String title;
    private String usedType;
    /**
     * weightPrice is a boxed Double, so null means no value rather than 0.0.
     */
    private Double weightPrice;
    /**
     * indult, indultVOList and indultVO are set independently, and nothing here keeps the flag,
     * the list and the single item consistent with one another.
     */
    private boolean indult;
    private List<MelonbooksIndultVO> indultVOList;
    private MelonbooksIndultVO indultVO;
    private ProductDetailItemBoxWrapper itemBoxFrame;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<ProductTagTd> tds;
    private Integer handlingFee;//手续费
    private HuxueProductDetailImage oraDetailImg;
    private Long sortId;//排序id
    private Integer shipCharge;



    public HuxueProductDetailImage getOraDetailImg() {
        return oraDetailImg;
    }

    public void setOraDetailImg(HuxueProductDetailImage oraDetailImg) {
        this.oraDetailImg = oraDetailImg;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object. The
     * other list getters behave the same way.
     */
    public List<ProductTagTd> getTds() {
        return tds;
    }

    public ProductDetailItemBoxWrapper getItemBoxFrame() {
        return itemBoxFrame;
    }

    public void setItemBoxFrame(ProductDetailItemBoxWrapper itemBoxFrame) {
        this.itemBoxFrame = itemBoxFrame;
    }

    public void setTds(List<ProductTagTd> tds) {
        this.tds = tds;
    }

    public MelonbooksIndultVO getIndultVO() {
        return indultVO;
    }

    public void setIndultVO(MelonbooksIndultVO indultVO) {
        this.indultVO = indultVO;
    }

    public boolean isIndult() {
        return indult;
    }

    public void setIndult(boolean indult) {
        this.indult = indult;
    }

    public List<MelonbooksIndultVO> getIndultVOList() {
        return indultVOList;
    }

    public void setIndultVOList(List<MelonbooksIndultVO> indultVOList) {
        this.indultVOList = indultVOList;
    }

    public Double getWeightPrice() {
        return weightPrice;
    }

    public void setWeightPrice(Double weightPrice) {
        this.weightPrice = weightPrice;
    }

    public List<HuxueProductDetailNote> getNotesList() {
        return notesList;
    }

    public void setNotesList(List<HuxueProductDetailNote> notesList) {
        this.notesList = notesList;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public List<ProductTabCmt> getTabCmtList() {
        return tabCmtList;
    }

    public void setTabCmtList(List<ProductTabCmt> tabCmtList) {
        this.tabCmtList = tabCmtList;
    }

    public String getAdult() {
        return adult;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getContentRating() {
        return contentRating;
    }

    public void setContentRating(int contentRating) {
        this.contentRating = contentRating;
    }

    public String getDisplayImgUrl() {
        return displayImgUrl;
    }

    public void setDisplayImgUrl(String displayImgUrl) {
        this.displayImgUrl = displayImgUrl;
    }

    public boolean isEnableBuy() {
        return enableBuy;
    }

    public void setEnableBuy(boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getLadies() {
        return ladies;
    }

    public void setLadies(String ladies) {
        this.ladies = ladies;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceArea() {
        return priceArea;
    }

    public void setPriceArea(String priceArea) {
        this.priceArea = priceArea;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getReservation() {
        return reservation;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public Integer getReservationType() {
        return reservationType;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public Integer getSexualOrientation() {
        return sexualOrientation;
    }

    public void setSexualOrientation(Integer sexualOrientation) {
        this.sexualOrientation = sexualOrientation;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSpidDesc() {
        return spidDesc;
    }

    public void setSpidDesc(String spidDesc) {
        this.spidDesc = spidDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HuxueProductDetailImage> getDetailImgList() {
        return detailImgList;
    }

    public void setDetailImgList(List<HuxueProductDetailImage> detailImgList) {
        this.detailImgList = detailImgList;
    }

    public String getUsedType() {
        return usedType;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    /**
     * Returns null when no fee was set. handlingFee, sortId and shipCharge are all boxed and need
     * a null check before unboxing.
     */
    public Integer getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(Integer handlingFee) {
        this.handlingFee = handlingFee;
    }

    public Long getSortId() {
        return sortId;
    }

    public void setSortId(Long sortId) {
        this.sortId = sortId;
    }

    public Integer getShipCharge() {
        return shipCharge;
    }

    public void setShipCharge(Integer shipCharge) {
        this.shipCharge = shipCharge;
    }
}
