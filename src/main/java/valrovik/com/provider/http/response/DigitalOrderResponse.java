/*
 * Carries the details of one digital order decoded from an HTTP response: identifiers, order
 * status, payment, refund and terminal data, four timestamps, a DigitalProductSimpleVO, a set of
 * DigitalProductContent items and a WarningVOResponse. Several facts come in pairs of a value
 * field and a string field with the same name plus E. The class extends HttpBaseResponse for the
 * shared response state and implements Serializable so that instances can go through Java
 * serialization. Every method is a one-line getter or setter over a single field.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import java.util.Set;

import valrovik.com.provider.model.DigitalProductContent;
import valrovik.com.provider.model.DigitalProductSimpleVO;

/**
 * Java serialization writes every non-transient field, so serializing an instance throws
 * NotSerializableException if a non-null DigitalProductSimpleVO, DigitalProductContent or
 * WarningVOResponse is not itself Serializable. Fields declared in HttpBaseResponse are written
 * only if that class is Serializable too.
 */
public class DigitalOrderResponse extends HttpBaseResponse implements Serializable {

    /**
     * Every field uses a boxed or reference type, so any key absent from the JSON leaves its field
     * null. Unboxing such a null, for example getPrice() into an int, throws NullPointerException.
     */
    private Long assId;
    /**
     * createTime, modifyTime, payTime and refundTime are Long values passed through exactly as
     * parsed. No unit conversion or formatting happens here.
     */
    private Long createTime;
    private Boolean deletedFlag;
    private String digitalOrderNo;
    /**
     * The numeric status is paired by name with digitalOrderStatusE. The two are stored and set
     * independently, and nothing here keeps them consistent. The same holds for payType,
     * refundType and terminalType with their E partners.
     */
    private Integer digitalOrderStatus;
    private String digitalOrderStatusE;
    private DigitalProductSimpleVO digitalProductSimpleVO;
    /**
     * exchangeRate stays a String, so parsing does no rounding. Any arithmetic needs the caller to
     * convert it first.
     */
    private String exchangeRate;
    private String failReason;
    private Long modifyTime;
    private String orderRemark;
    private String orderUrl;
    private String outTradeNo;
    private Long payTime;
    private Integer payType;
    private String payTypeE;
    /**
     * point, price and quantity are Integers taken as parsed. This class does no arithmetic on
     * them and checks no range.
     */
    private Integer point;
    private Integer price;
    /**
     * As a Set, contents that are equal under DigitalProductContent's equals collapse into one
     * entry, so the set size can be smaller than the number of items sent.
     */
    private Set<DigitalProductContent> productContents;
    private Integer quantity;
    private String refundNo;
    private String refundRemark;
    private Long refundTime;
    private Integer refundType;
    private String refundTypeE;
    private Integer terminalType;
    private String terminalTypeE;
    private String tradeCode;
    /**
     * Nested WarningVOResponse object, null when the response has no such key.
     */
    private WarningVOResponse warningVO;

    public Long getAssId() {
        return assId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Boolean getDeletedFlag() {
        return deletedFlag;
    }

    public String getDigitalOrderNo() {
        return digitalOrderNo;
    }

    public Integer getDigitalOrderStatus() {
        return digitalOrderStatus;
    }

    public String getDigitalOrderStatusE() {
        return digitalOrderStatusE;
    }

    public DigitalProductSimpleVO getDigitalProductSimpleVO() {
        return digitalProductSimpleVO;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getFailReason() {
        return failReason;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public Long getPayTime() {
        return payTime;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeE() {
        return payTypeE;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getPrice() {
        return price;
    }

    public Set<DigitalProductContent> getProductContents() {
        return productContents;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public Long getRefundTime() {
        return refundTime;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public String getRefundTypeE() {
        return refundTypeE;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public String getTerminalTypeE() {
        return terminalTypeE;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public WarningVOResponse getWarningVO() {
        return warningVO;
    }

    public void setAssId(Long assId) {
        this.assId = assId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeletedFlag(Boolean deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    public void setDigitalOrderNo(String digitalOrderNo) {
        this.digitalOrderNo = digitalOrderNo;
    }

    public void setDigitalOrderStatus(Integer digitalOrderStatus) {
        this.digitalOrderStatus = digitalOrderStatus;
    }

    public void setDigitalOrderStatusE(String digitalOrderStatusE) {
        this.digitalOrderStatusE = digitalOrderStatusE;
    }

    public void setDigitalProductSimpleVO(DigitalProductSimpleVO digitalProductSimpleVO) {
        this.digitalProductSimpleVO = digitalProductSimpleVO;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeE(String payTypeE) {
        this.payTypeE = payTypeE;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    /**
     * Each setter stores the given reference with no validation or copy. A Set passed in here
     * stays shared with the caller, so later changes made by the caller show through
     * getProductContents().
     */
    public void setProductContents(Set<DigitalProductContent> productContents) {
        this.productContents = productContents;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundTime(Long refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeE(String refundTypeE) {
        this.refundTypeE = refundTypeE;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public void setTerminalTypeE(String terminalTypeE) {
        this.terminalTypeE = terminalTypeE;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public void setWarningVO(WarningVOResponse warningVO) {
        this.warningVO = warningVO;
    }

}
