/*
 * Response type that adds refund and return fields to whatever HttpBaseResponse carries: refund
 * contact and address strings, status and handling strings, return logistics code and name, two
 * int amounts, two boolean flags and an id. Unlike TensoUnusual, its numbers and flags are
 * primitives, so no field here holds null and unset ones read 0 or false. Accessors are plain,
 * with no validation.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.SerializedName;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class TensoUnusualVO extends HttpBaseResponse {
    private String handlingTypeE;
    /**
     * Primitive long: an instance never given an id holds 0, which cannot be told apart from a
     * real id of 0.
     */
    private long id;
    /**
     * Pins the JSON key to isFreightPay, so renaming the field or applying a Gson naming policy
     * does not change the key Gson reads or writes.
     */
    @SerializedName("isFreightPay")
    private boolean isFreightPay;
    private boolean isWork;
    private String refundAddress;
    private String refundConsignee;
    private String refundInfo;
    private String refundPhone;
    private String refundPostal;
    private String refundStatusE;
    private String returnLogisticsCode;
    private String returnLogisticsName;
    /**
     * Both amounts are int, holding at most 2147483647, and read 0 when never set.
     */
    private int returnShipCharge;
    private int totalFee;
    private String unusualMessage;

    public String getHandlingTypeE() {
        return this.handlingTypeE;
    }

    public long getId() {
        return this.id;
    }

    public String getRefundAddress() {
        return this.refundAddress;
    }

    public String getRefundConsignee() {
        return this.refundConsignee;
    }

    public String getRefundInfo() {
        return this.refundInfo;
    }

    public String getRefundPhone() {
        return this.refundPhone;
    }

    public String getRefundPostal() {
        return this.refundPostal;
    }

    public String getRefundStatusE() {
        return this.refundStatusE;
    }

    public String getReturnLogisticsCode() {
        return this.returnLogisticsCode;
    }

    public String getReturnLogisticsName() {
        return this.returnLogisticsName;
    }

    public int getReturnShipCharge() {
        return this.returnShipCharge;
    }

    public int getTotalFee() {
        return this.totalFee;
    }

    public String getUnusualMessage() {
        return this.unusualMessage;
    }

    /**
     * Accessors drop the field's is prefix, so JavaBeans introspection reports properties
     * freightPay and work; Gson serializes the fields themselves, so its keys are derived from the
     * field names instead.
     */
    public boolean isFreightPay() {
        return this.isFreightPay;
    }

    public boolean isWork() {
        return this.isWork;
    }

    public void setFreightPay(boolean isFreightPay) {
        this.isFreightPay = isFreightPay;
    }

    public void setHandlingTypeE(String handlingTypeE) {
        this.handlingTypeE = handlingTypeE;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public void setRefundConsignee(String refundConsignee) {
        this.refundConsignee = refundConsignee;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setRefundPhone(String refundPhone) {
        this.refundPhone = refundPhone;
    }

    public void setRefundPostal(String refundPostal) {
        this.refundPostal = refundPostal;
    }

    public void setRefundStatusE(String refundStatusE) {
        this.refundStatusE = refundStatusE;
    }

    public void setReturnLogisticsCode(String returnLogisticsCode) {
        this.returnLogisticsCode = returnLogisticsCode;
    }

    public void setReturnLogisticsName(String returnLogisticsName) {
        this.returnLogisticsName = returnLogisticsName;
    }

    public void setReturnShipCharge(int returnShipCharge) {
        this.returnShipCharge = returnShipCharge;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setUnusualMessage(String unusualMessage) {
        this.unusualMessage = unusualMessage;
    }

    public void setWork(boolean isWork) {
        this.isWork = isWork;
    }
}
