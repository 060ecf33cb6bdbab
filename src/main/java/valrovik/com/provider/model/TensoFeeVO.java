/*
 * Lists the fee items for a forwarded package, each in 分 as the field notes state, and extends
 * HttpBaseResponse so it can be returned directly by a request. The fields are primitive ints, so
 * any fee the response omits reads as 0, the same as a real zero fee.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class TensoFeeVO extends HttpBaseResponse{

    /**
     * 转运基础费用(分) 数值类型=Integer
     */
    private int baseFee;
    /**
     * 拍照费用(分) 数值类型=Integer
     */
    private int picFee;
    /**
     * 退货手续费(分) 数值类型=int
     */
    private int refundFee;
    /**
     * 单个包裹转运费用(分) 数值类型=int
     */
    private int singleBaseFee;
    /**
     * 单个包裹开箱费用(分) 数值类型=int
     */
    private int singleUnboxFee;
    /**
     * 开箱费用(分) 数值类型=Integer
     */
    private int unboxFee;

    /**
     * The amount is in 分, so a display in 元 divides by 100: 1250 becomes 12.50.
     */
    public int getBaseFee() {
        return baseFee;
    }

    public int getPicFee() {
        return picFee;
    }

    public int getRefundFee() {
        return refundFee;
    }

    /**
     * Per-package counterpart of getBaseFee; no relation between the two values is enforced here.
     */
    public int getSingleBaseFee() {
        return singleBaseFee;
    }

    /**
     * Per-package counterpart of getUnboxFee, also in 分 and 0 when absent.
     */
    public int getSingleUnboxFee() {
        return singleUnboxFee;
    }

    public int getUnboxFee() {
        return unboxFee;
    }

    public void setBaseFee(int baseFee) {
        this.baseFee = baseFee;
    }

    public void setPicFee(int picFee) {
        this.picFee = picFee;
    }

    public void setRefundFee(int refundFee) {
        this.refundFee = refundFee;
    }

    public void setSingleBaseFee(int singleBaseFee) {
        this.singleBaseFee = singleBaseFee;
    }

    public void setSingleUnboxFee(int singleUnboxFee) {
        this.singleUnboxFee = singleUnboxFee;
    }

    public void setUnboxFee(int unboxFee) {
        this.unboxFee = unboxFee;
    }
}
