/*
 * Carries one additional payment record as a response model on top of HttpBaseResponse. Every
 * value is held as a string or a boxed Long and returned unchanged, except the additional-type
 * label, which is computed from additionalType rather than read from its own field.
 */
package valrovik.com.provider.model;

import android.text.TextUtils;

import com.wangjie.androidbucket.application.ABApplication;

import valrovik.com.provider.R;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class PayAdditionalDTO extends HttpBaseResponse {
    private String additionalType;
    private String additionalTypeE;
    private Long createTime;
    private String outTradeNo;
    private String payStatus;
    private String payType;
    private String totalAmount;
    private String tradeTime;

    public String getAdditionalType() {
        return additionalType;
    }

    public String getAdditionalTypeE() {
        // TextUtils.equals accepts null on either side, so a null additionalType falls through
        // both checks without throwing. The code "2" is tested before "1", and the label comes
        // from the app's string resources, so it follows the current locale.
        if (TextUtils.equals("2", additionalType)) {
            return ABApplication.getInstance().getString(R.string.freight_difference);
        }

        if (TextUtils.equals("1", additionalType)) {
            return ABApplication.getInstance().getString(R.string.pay_carriage);
        }

        // Any other value, including null or an unknown code, gets the other-fee label.
        return ABApplication.getInstance().getString(R.string.other_fee);
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setAdditionalType(String additionalType) {
        this.additionalType = additionalType;
    }

    public void setAdditionalTypeE(String additionalTypeE) {
        this.additionalTypeE = additionalTypeE;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
