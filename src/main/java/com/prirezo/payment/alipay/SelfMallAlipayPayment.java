/*
 * Launches Alipay for a self-operated mall order from its order number and pay type, then reacts
 * to the result. On success it shows a toast. For outTradeType "3000" or "3001", which the code
 * treats as recharge, a success finishes the current screen. Every other case opens
 * SelfMallResultPayActivity with the trade number and trade type, then finishes the current
 * screen.
 */
package com.prirezo.payment.alipay;

import android.content.Intent;
import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.mall.SelfMallResultPayActivity;

import java.lang.ref.WeakReference;

import valrovik.com.provider.http.response.PayResultResponse;

/**
 * 自营商城支付宝支付
 */

public class SelfMallAlipayPayment extends AlipayTask {
    private static final String TAG = "SelfMallAlipay";
    private final String orderNo;
    private final String payType;
    private final String outTradeType;

    public SelfMallAlipayPayment(WeakReference<BaseActivity> baseActivityWeakReference, String payType, String orderNo, String outTradeType) {
        super(baseActivityWeakReference);
        this.orderNo = orderNo;
        this.payType = payType;
        this.outTradeType = outTradeType;
    }

    @Override
    protected void handleResult(PayResultResponse resultResponse) {
        // Results that arrive after the activity has died or been released are ignored.
        if (!isActivityAlive() || getActivity() == null) return;
        // Only a result type of exactly "success" counts, and any other value falls through to the
        // result page.
        if (resultResponse.getResultType().equals("success")) {
            // For example, "3000" with success shows the recharge toast and finishes, while a
            // failed "3000" still opens the result page.
            boolean isRecharge = TextUtils.equals("3000", outTradeType) || TextUtils.equals("3001", outTradeType);
            getActivity().showBottomToast(getActivity().getString(isRecharge ? R.string.recharge_success : R.string.pay_success));
            if (isRecharge) {
                getActivity().finish();
                return;
            }
        }
        // Reached for every result that is not a success and for successful payments that are not
        // recharges.
        Intent intent = new Intent(getActivity(), SelfMallResultPayActivity.class);
        intent.putExtra("tradeNo", resultResponse.getTradeNo());
        intent.putExtra("outTradeType", outTradeType);

        getActivity().startActivity(intent);
        getActivity().finish();

    }

    @Override
    public void startPay() {
        // The constructor takes payType before orderNo, but here they are passed in the opposite
        // order.
        launchAlipay(orderNo, payType);
    }
}
