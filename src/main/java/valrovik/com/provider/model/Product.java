/*
 * Serializable value object for one product: identity, merchant and source site, price, shipping
 * and fee amounts, classification codes, confirmation info, tags and timestamps. Most accessors
 * pass fields straight through, but a few getters replace null with 0, and hasMerchant derives a
 * flag from two fields. equals and hashCode both cover every field, so two instances match only
 * when all fields compare equal, including nested objects and the tag list. Because the getters
 * normalise nulls while equals reads raw fields, two objects that read alike through getters can
 * still differ.
 */
package valrovik.com.provider.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Implementing Serializable means every non-transient field type, including SourceSite,
 * ConditionConfirmInfo and the ProductTagLabel list elements, must itself be serializable, or
 * serialization throws NotSerializableException.
 */
public class Product implements Serializable {

    private String escapeUrl;
    /**
     * id is protected rather than private, so code in this package or a subclass can set it
     * without going through setId.
     */
    protected Long id;
    private String imageUrl;
    private String merchantCode;
    private String merchantName;
    private String name;
    /**
     * Nullable; getPrice turns null into 0, so a caller cannot tell a missing price from a zero
     * one through the getter.
     */
    private Integer price;//日元价
    private Integer reservationType;//展会预约类型，1：补货展会，2：预售展会
    private boolean separateForeignOrder;//是否需要单独海运
    private SourceSite sourceSite;
    private Long createTime;
    private Long modifyTime;
    private Integer topicType;//频道类型[1.新品首发；5.帝国模型；10.日亚定时购；11.SC去日本打折品；13.小翼翅黄九；14.棒球Monster；15.犯规商品；level:等级高的才能买；16.跳楼价；17.一起团；18.测试模型]
    private Integer usedType;//归档类型：0普通，1二手，2燃管，3跟拍，4拼团，5秒杀，6双拆用

    /**
     * The getters for weight, handlingFee, shipCharge and foreignInsuredValue return the raw
     * Integer, so each can be null and must be checked before unboxing it in arithmetic.
     */
    private Integer weight;//重量g
    private Integer handlingFee;//手续费
    /**
     * 国内国际运费合计
     */
    private Integer shipCharge;
    /**
     * 保值费
     */
    private Integer foreignInsuredValue;

    /**
     * nyaa预取货标记
     */
    private boolean supportNyaaExp;

    /**
     * nyaa深夜预取货标记
     */
    private boolean supportNyaaExpPlus;

    /**
     * 图片二次确认信息
     */
    private ConditionConfirmInfo conditionConfirmInfo;

    /**
     * 适合人群描述
     */
    private String showSiteName;

    /**
     * 二次确认文案
     */
    private String conditionNote;

    /**
     * 商品分级类型
     */
    private int contentRating;
    /**
     * 终端类型： 0：全终端，1：pc web，2：app，3：微信小程序
     */
    private Integer terminalType;

    /**
     * 标签列表
     */
    private List<ProductTagLabel> tagVOS;

    /**
     * 配送类型（厂家直发，总仓直发）
     */
    private String expressType;

    /**
     * 商品库存类型（现货，拍卖，预约，预售）
     */
    private String stockType;

    public ConditionConfirmInfo getConditionConfirmInfo() {
        return conditionConfirmInfo;
    }

    public String getConditionNote() {
        return conditionNote;
    }

    public int getContentRating() {
        return contentRating;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getEscapeUrl() {
        return escapeUrl;
    }

    public String getExpressType() {
        return expressType;
    }

    public Integer getForeignInsuredValue() {
        return foreignInsuredValue;
    }

    public Integer getHandlingFee() {
        return handlingFee;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    /**
     * Unboxes with a null guard: a product built without setPrice, or after setPrice(null),
     * reports 0 here.
     */
    public int getPrice() {
        return price == null ? 0 : price;
    }

    /**
     * Returns the boxed type but never null: a missing reservationType reads as 0, which is
     * outside the 1 and 2 listed on the field, so 0 here means unset or explicitly 0.
     */
    public Integer getReservationType() {
        return reservationType == null ? 0 : reservationType;
    }

    public Integer getShipCharge() {
        return shipCharge;
    }

    public String getShowSiteName() {
        return showSiteName;
    }

    public SourceSite getSourceSite() {
        return sourceSite;
    }

    public String getStockType() {
        return stockType;
    }

    public List<ProductTagLabel> getTagVOS() {
        return tagVOS;
    }

    /**
     * Null reads as 0, the value the field comment assigns to all terminals, so through this
     * getter an unset terminal type looks the same as an explicit 0.
     */
    public int getTerminalType() {
        return terminalType == null ? 0 : terminalType;
    }

    /**
     * Unlike usedType, topicType has no null default here and can return null.
     */
    public Integer getTopicType() {
        return topicType;
    }

    /**
     * Null reads as 0, the first value listed for usedType, so an unset value and an explicit 0
     * look the same to callers.
     */
    public Integer getUsedType() {
        return usedType == null ? 0 : usedType;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * True when merchantName is neither null nor empty, or else when sourceSite is set and its id
     * equals 8. Since && binds tighter than ||, the null check runs before getId, so a product
     * with no merchant name and no source site returns false instead of throwing. For example,
     * merchantName "" with sourceSite id 8 gives true, and merchantName null with sourceSite id 3
     * gives false.
     */
    public boolean hasMerchant() {
        return !TextUtils.isEmpty(merchantName) || sourceSite != null && sourceSite.getId() == 8;
    }

    public boolean isSeparateForeignOrder() {
        return separateForeignOrder;
    }

    public boolean isSupportNyaaExp() {
        return supportNyaaExp;
    }

    public boolean isSupportNyaaExpPlus() {
        return supportNyaaExpPlus;
    }

    public void setConditionConfirmInfo(ConditionConfirmInfo conditionConfirmInfo) {
        this.conditionConfirmInfo = conditionConfirmInfo;
    }

    public void setConditionNote(String conditionNote) {
        this.conditionNote = conditionNote;
    }

    public void setContentRating(int contentRating) {
        this.contentRating = contentRating;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEscapeUrl(String escapeUrl) {
        this.escapeUrl = escapeUrl;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setForeignInsuredValue(Integer foreignInsuredValue) {
        this.foreignInsuredValue = foreignInsuredValue;
    }

    public void setHandlingFee(Integer handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public void setSeparateForeignOrder(boolean separateForeignOrder) {
        this.separateForeignOrder = separateForeignOrder;
    }

    public void setShipCharge(Integer shipCharge) {
        this.shipCharge = shipCharge;
    }

    public void setShowSiteName(String showSiteName) {
        this.showSiteName = showSiteName;
    }

    public void setSourceSite(SourceSite sourceSite) {
        this.sourceSite = sourceSite;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setSupportNyaaExp(boolean supportNyaaExp) {
        this.supportNyaaExp = supportNyaaExp;
    }

    public void setSupportNyaaExpPlus(boolean supportNyaaExpPlus) {
        this.supportNyaaExpPlus = supportNyaaExpPlus;
    }

    public void setTagVOS(List<ProductTagLabel> tagVOS) {
        this.tagVOS = tagVOS;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public void setTopicType(Integer topicType) {
        this.topicType = topicType;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Requires the exact same runtime class via getClass, so a subclass instance never equals a
     * plain Product even with identical fields. Primitive fields are compared first, then each
     * reference field through Objects.equals, which treats two nulls as equal; the first mismatch
     * returns false. Raw fields are compared, so price null and price 0 are unequal even though
     * getPrice returns 0 for both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Product product = (Product) o;

        if (separateForeignOrder != product.separateForeignOrder) {
            return false;
        }
        if (supportNyaaExp != product.supportNyaaExp) {
            return false;
        }
        if (supportNyaaExpPlus != product.supportNyaaExpPlus) {
            return false;
        }
        if (contentRating != product.contentRating) {
            return false;
        }
        if (!Objects.equals(escapeUrl, product.escapeUrl)) {
            return false;
        }
        if (!Objects.equals(id, product.id)) {
            return false;
        }
        if (!Objects.equals(imageUrl, product.imageUrl)) {
            return false;
        }
        if (!Objects.equals(merchantCode, product.merchantCode)) {
            return false;
        }
        if (!Objects.equals(merchantName, product.merchantName)) {
            return false;
        }
        if (!Objects.equals(name, product.name)) {
            return false;
        }
        if (!Objects.equals(price, product.price)) {
            return false;
        }
        if (!Objects.equals(reservationType, product.reservationType)) {
            return false;
        }
        if (!Objects.equals(sourceSite, product.sourceSite)) {
            return false;
        }
        if (!Objects.equals(createTime, product.createTime)) {
            return false;
        }
        if (!Objects.equals(modifyTime, product.modifyTime)) {
            return false;
        }
        if (!Objects.equals(topicType, product.topicType)) {
            return false;
        }
        if (!Objects.equals(usedType, product.usedType)) {
            return false;
        }
        if (!Objects.equals(weight, product.weight)) {
            return false;
        }
        if (!Objects.equals(handlingFee, product.handlingFee)) {
            return false;
        }
        if (!Objects.equals(shipCharge, product.shipCharge)) {
            return false;
        }
        if (!Objects.equals(foreignInsuredValue, product.foreignInsuredValue)) {
            return false;
        }
        if (!Objects.equals(conditionConfirmInfo, product.conditionConfirmInfo)) {
            return false;
        }
        if (!Objects.equals(showSiteName, product.showSiteName)) {
            return false;
        }
        if (!Objects.equals(conditionNote, product.conditionNote)) {
            return false;
        }
        if (!Objects.equals(terminalType, product.terminalType)) {
            return false;
        }
        if (!Objects.equals(expressType, product.expressType)) {
            return false;
        }
        if (!Objects.equals(stockType, product.stockType)) {
            return false;
        }
        // List.equals compares element by element in order, so the same tags in a different order
        // make two products unequal.
        return Objects.equals(tagVOS, product.tagVOS);
    }

    /**
     * Folds every field that equals compares into one int with the usual 31 multiplier, where null
     * gives 0 and each boolean gives 1 or 0. Products equal here therefore hash alike, provided
     * the nested types keep their own equals and hashCode consistent. Because mutable fields feed
     * the hash, changing a product after adding it to a HashMap or HashSet leaves it in the wrong
     * bucket.
     */
    @Override
    public int hashCode() {
        int result = escapeUrl != null ? escapeUrl.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (merchantCode != null ? merchantCode.hashCode() : 0);
        result = 31 * result + (merchantName != null ? merchantName.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (reservationType != null ? reservationType.hashCode() : 0);
        result = 31 * result + (separateForeignOrder ? 1 : 0);
        result = 31 * result + (sourceSite != null ? sourceSite.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (modifyTime != null ? modifyTime.hashCode() : 0);
        result = 31 * result + (topicType != null ? topicType.hashCode() : 0);
        result = 31 * result + (usedType != null ? usedType.hashCode() : 0);
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        result = 31 * result + (handlingFee != null ? handlingFee.hashCode() : 0);
        result = 31 * result + (shipCharge != null ? shipCharge.hashCode() : 0);
        result = 31 * result + (foreignInsuredValue != null ? foreignInsuredValue.hashCode() : 0);
        result = 31 * result + (supportNyaaExp ? 1 : 0);
        result = 31 * result + (supportNyaaExpPlus ? 1 : 0);
        result = 31 * result + (conditionConfirmInfo != null ? conditionConfirmInfo.hashCode() : 0);
        // contentRating is a primitive int, so it is added directly with no null branch.
        result = 31 * result + contentRating;
        result = 31 * result + (showSiteName != null ? showSiteName.hashCode() : 0);
        result = 31 * result + (conditionNote != null ? conditionNote.hashCode() : 0);
        result = 31 * result + (terminalType != null ? terminalType.hashCode() : 0);
        result = 31 * result + (expressType != null ? expressType.hashCode() : 0);
        result = 31 * result + (stockType != null ? stockType.hashCode() : 0);
        result = 31 * result + (tagVOS != null ? tagVOS.hashCode() : 0);
        return result;
    }
}
