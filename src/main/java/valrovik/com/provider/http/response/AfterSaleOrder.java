/*
 * After-sale order data, including its products, refund amount, refund number and several kinds of
 * refund details. Most categories come as a pair: a raw value, such as refundStatus, and an
 * E-suffixed display text, such as refundStatusE. Each half has its own setter, and nothing keeps
 * a value and its text consistent, so code that changes one should change the other. All accessors
 * pass values through without validation or conversion.
 */
package valrovik.com.provider.http.response;

import java.util.List;

/**
 * @apiNote 售后单
 */
public class AfterSaleOrder extends HttpBaseResponse {

    /**
     * 售后订单类型
     */
    private String afterSaleOrderType;

    /**
     * 售后订单类型-文案
     */
    private String afterSaleOrderTypeE;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 售后单id
     */
    private String id;

    /**
     * 售后描述
     */
    private String message;

    /**
     * 商品列表
     */
    private List<ProductInfo> productInfoList;

    /**
     * 退款金额
     */
    private String refundAmount;

    /**
     * 退款订单编号
     */
    private String refundNo;

    /**
     * 退款原因
     */
    private String refundReasonType;

    /**
     * 退款原因-文案
     */
    private String refundReasonTypeE;

    /**
     * 退款状态
     */
    private String refundStatus;

    /**
     * 退款状态-文案
     */
    private String refundStatusE;

    /**
     * 退款类型
     */
    private String refundType;

    /**
     * 退款类型-文案
     */
    private String refundTypeE;

    public String getAfterSaleOrderType() {
        return afterSaleOrderType;
    }

    public String getAfterSaleOrderTypeE() {
        return afterSaleOrderTypeE;
    }

    /**
     * createTime is returned as the raw long that was stored; no unit conversion or formatting
     * happens here.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The list is returned by reference, so changes a caller makes to it affect this order; it is
     * null unless assigned.
     */
    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }

    /**
     * The refund amount stays a string. Unlike AccountBalanceResponse there is no numeric helper,
     * so callers must parse it themselves and handle text that is not a number.
     */
    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundReasonType() {
        return refundReasonType;
    }

    public String getRefundReasonTypeE() {
        return refundReasonTypeE;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusE() {
        return refundStatusE;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundTypeE() {
        return refundTypeE;
    }

    /**
     * Setters assign directly with no validation, so null or any string is accepted for every
     * field.
     */
    public void setAfterSaleOrderType(String afterSaleOrderType) {
        this.afterSaleOrderType = afterSaleOrderType;
    }

    public void setAfterSaleOrderTypeE(String afterSaleOrderTypeE) {
        this.afterSaleOrderTypeE = afterSaleOrderTypeE;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductInfoList(List<ProductInfo> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundReasonType(String refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    public void setRefundReasonTypeE(String refundReasonTypeE) {
        this.refundReasonTypeE = refundReasonTypeE;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusE(String refundStatusE) {
        this.refundStatusE = refundStatusE;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeE(String refundTypeE) {
        this.refundTypeE = refundTypeE;
    }
}
