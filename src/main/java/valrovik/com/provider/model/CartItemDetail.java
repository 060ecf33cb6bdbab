/*
 * Extends CartItem with the details of one cart entry: id, remark, stock and express types, source
 * site, reservation, used and terminal types, merchant, quantity limit, handling fee, tag labels
 * and a separate-foreign-order flag. Through CartItem it is Serializable, so its fields are
 * serialized along with the parent's. Two getters map a null Integer to 0, and every other getter
 * returns its field as stored.
 */
package valrovik.com.provider.model;

import java.util.List;

public class CartItemDetail extends CartItem {

    private Long id;
    private String remark;
    private String stockType;
    private SourceSite sourceSite;
    private Integer reservationType;
    private String expressType;
    private String conditionNote;
    /**
     * A primitive boolean, so it is false until set.
     */
    private boolean separateForeignOrder;
    private List<ProductTagLabel> tagVOS;
    private String merchantName;
    /**
     * A nullable Integer, and nothing here checks count against it, so any cap must be enforced by
     * the caller.
     */
    private Integer quantityLimit;//最大数量
    private Integer usedType;//新旧
    private Integer terminalType;
    private Integer handlingFee;//处理费

    public String getConditionNote() {
        return conditionNote;
    }

    public String getExpressType() {
        return expressType;
    }

    public Integer getHandlingFee() {
        return handlingFee;
    }

    public Long getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getQuantityLimit() {
        return quantityLimit;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReservationType() {
        return reservationType;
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
     * Returns 0 when terminalType is null, so callers always get a plain int. Example:
     * setTerminalType(null) followed by getTerminalType() gives 0.
     */
    public int getTerminalType() {
        return terminalType == null ? 0 : terminalType;
    }

    /**
     * Follows the same null-to-0 rule as getTerminalType, so an unset used type reads as 0.
     */
    public int getUsedType() {
        return usedType == null ? 0 : usedType;
    }

    public boolean isSeparateForeignOrder() {
        return separateForeignOrder;
    }

    public void setConditionNote(String conditionNote) {
        this.conditionNote = conditionNote;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setHandlingFee(Integer handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setQuantityLimit(Integer quantityLimit) {
        this.quantityLimit = quantityLimit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public void setSeparateForeignOrder(boolean separateForeignOrder) {
        this.separateForeignOrder = separateForeignOrder;
    }

    public void setSourceSite(SourceSite sourceSite) {
        this.sourceSite = sourceSite;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setTagVOS(List<ProductTagLabel> tagVOS) {
        this.tagVOS = tagVOS;
    }

    /**
     * Accepts null even though the getter returns int, and the getter reports that null as 0.
     */
    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }
}
