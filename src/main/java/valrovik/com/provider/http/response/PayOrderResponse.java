/*
 * Holds a pay-order reply: rate and insured-value settings, price detail, points, totals, a
 * warning, and order lists both flat and grouped by source site. Values are filled through setters
 * and read back through getters. Three numeric getters turn a missing value into zero, so callers
 * can use them without null checks; every other getter returns its field as stored, null included.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderBySourceSite;

public class PayOrderResponse extends HttpBaseResponse {

    /**
     * Left null when not set; the getter, not the field, supplies the zero default.
     */
    private Double exchangeRate;
    private Double foreignInsuredRate;
    private String foreignInsuredTips;
    private HbFqPayType hbFqPayType;
    private Integer minforeignInsuredValue;
    private OrderPriceDetailDTO orderPriceDetailDTO;
    private Integer point;
    private boolean quantityLimitSortFlag;
    private Integer totalAccount;
    private WarningVOResponse warningVO;
    /**
     * The setter stores the caller's list reference and the getter returns that same object, so
     * changes made through either side are shared.
     */
    private List<Order> domesticVOs;
    private List<Long> ids;
    private List<OrderBySourceSite> sourceSiteDomesticOrderVOs;

    public List<Order> getDomesticVOs() {
        return domesticVOs;
    }

    /**
     * The Double and the int literal in the ternary promote to double, so an unset rate reads back
     * as 0.0 rather than null.
     */
    public Double getExchangeRate() {
        return exchangeRate == null ? 0 : exchangeRate;
    }

    public Double getForeignInsuredRate() {
        return foreignInsuredRate == null ? 0 : foreignInsuredRate;
    }

    public String getForeignInsuredTips() {
        return foreignInsuredTips;
    }

    public HbFqPayType getHbFqPayType() {
        return hbFqPayType;
    }

    public List<Long> getIds() {
        return ids;
    }

    /**
     * Returns a primitive int, unlike the Integer setter: a null field reads as 0, so callers
     * cannot tell an unset value from an explicit zero.
     */
    public int getMinforeignInsuredValue() {
        return minforeignInsuredValue == null ? 0 : minforeignInsuredValue;
    }

    public OrderPriceDetailDTO getOrderPriceDetailDTO() {
        return orderPriceDetailDTO;
    }

    /**
     * Unlike the rate getters, this and getTotalAccount return null when unset, and unboxing that
     * result into an int throws.
     */
    public Integer getPoint() {
        return point;
    }

    public List<OrderBySourceSite> getSourceSiteDomesticOrderVOs() {
        return sourceSiteDomesticOrderVOs;
    }

    public Integer getTotalAccount() {
        return totalAccount;
    }

    public WarningVOResponse getWarningVO() {
        return warningVO;
    }

    /**
     * A primitive field, so it reads false until set.
     */
    public boolean isQuantityLimitSortFlag() {
        return quantityLimitSortFlag;
    }

    public void setDomesticVOs(List<Order> domesticVOs) {
        this.domesticVOs = domesticVOs;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setForeignInsuredRate(Double foreignInsuredRate) {
        this.foreignInsuredRate = foreignInsuredRate;
    }

    public void setForeignInsuredTips(String foreignInsuredTips) {
        this.foreignInsuredTips = foreignInsuredTips;
    }

    public void setHbFqPayType(HbFqPayType hbFqPayType) {
        this.hbFqPayType = hbFqPayType;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setMinforeignInsuredValue(Integer minforeignInsuredValue) {
        this.minforeignInsuredValue = minforeignInsuredValue;
    }

    public void setOrderPriceDetailDTO(OrderPriceDetailDTO orderPriceDetailDTO) {
        this.orderPriceDetailDTO = orderPriceDetailDTO;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setQuantityLimitSortFlag(boolean quantityLimitSortFlag) {
        this.quantityLimitSortFlag = quantityLimitSortFlag;
    }

    public void setSourceSiteDomesticOrderVOs(List<OrderBySourceSite> sourceSiteDomesticOrderVOs) {
        this.sourceSiteDomesticOrderVOs = sourceSiteDomesticOrderVOs;
    }

    public void setTotalAccount(Integer totalAccount) {
        this.totalAccount = totalAccount;
    }

    public void setWarningVO(WarningVOResponse warningVO) {
        this.warningVO = warningVO;
    }

}
