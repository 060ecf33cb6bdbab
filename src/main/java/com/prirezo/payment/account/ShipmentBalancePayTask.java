/*
 * Pays for a shipment from the account balance. submitPayment stores the entered code in the
 * detail's address field, shows loading, and posts buildParams to the default API's shipment
 * query-string endpoint. A successful response goes to startPaying. A rejected one closes the
 * dialog and reports the error to payListener, or to the activity when no listener is set. The
 * overridden error dialog offers a retry that marks the detail cancelable and repeats the same
 * request, so the second request carries confirmFlag true.
 */
package com.prirezo.payment.account;

import android.text.TextUtils;
import android.view.View;

import com.prirezo.R;
import com.prirezo.payment.PaymentOrderDetail;
import com.prirezo.ui.base.BaseActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ShipmentPayQueryStringResponse;

public class ShipmentBalancePayTask extends BalancePayBase {

    private final PaymentOrderDetail shipmentPaymentInfo;

    private static final String TAG = "ShipmentBalancePay";

    public ShipmentBalancePayTask(WeakReference<BaseActivity> activity, int payWay, int paySet, PaymentOrderDetail shipmentPaymentInfo) {
        super(activity, payWay, paySet);
        this.shipmentPaymentInfo = shipmentPaymentInfo;
    }

    private void queryShipmentPay(){
        disposables.add(RetrofitWrapper.getDefaultApi().getShipmentPayQueryString(buildParams())
                .subscribe(this::onShipmentQuerySuccess, this::onShipmentQueryError));
    }

    /**
     * On rejection the pay dialog is closed first. The error text then goes to payListener when
     * one is set, and otherwise is shown as a message by the activity.
     */
    private void onShipmentQuerySuccess(ShipmentPayQueryStringResponse clearStringResponse) throws Exception{
        if(clearStringResponse.isSuccess()){
            startPaying(clearStringResponse.getQueryString());
        }else{
            dialog.dismiss();
            if(payListener == null) {
                getActivity().showMessage(clearStringResponse.getError());
            }else{
                payListener.onPayFailed(clearStringResponse.getError());
            }
        }
    }

    /**
     * Request failures go to the base's handlePayError before being logged.
     */
    private void onShipmentQueryError(Throwable throwable) throws Exception{
        handlePayError(throwable);
        Logger.e(TAG, throwable);
    }

    /**
     * Cancel only closes the pay dialog; no request is made.
     */
    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    private void onRetryClick(View view) {
        // This must be set before the request, so buildParams sends confirmFlag true on the retry.
        shipmentPaymentInfo.setCancelable(true);
        queryShipmentPay();
    }

    /**
     * userCertId is added only when tip is non-empty, and useCoin only when the coupon id is
     * non-null and above 0. For example, an empty tip and coupon id 0 leave both keys out.
     */
    protected Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", shipmentPaymentInfo.getItemIds());
        params.put("payType", shipmentPaymentInfo.getCount());
        params.put("exchangeRate", shipmentPaymentInfo.getTotalPrice());
        params.put("msk", shipmentPaymentInfo.getAddress());
        params.put("gdInfoId", shipmentPaymentInfo.getRemark());
        params.put("terminalType", shipmentPaymentInfo.getOrderNo());
        params.put("contentRelatedVOS", shipmentPaymentInfo.getRelatedContents());
        params.put("userAddressId", shipmentPaymentInfo.getOrderTime());
        params.put("logisticsTypeId", shipmentPaymentInfo.getStatus());
        params.put("confirmFlag", shipmentPaymentInfo.isCancelable());
        if (!TextUtils.isEmpty(shipmentPaymentInfo.getTip())){
            params.put("userCertId", shipmentPaymentInfo.getTip());
        }
        if (shipmentPaymentInfo.getCouponId() != null && shipmentPaymentInfo.getCouponId() > 0) {
            params.put("useCoin", shipmentPaymentInfo.getCouponId());
        }
        return params;
    }

    @Override
    protected void submitPayment(String msk) {
        // The address field carries the code: buildParams sends it as msk, so it must be stored
        // before queryShipmentPay.
        shipmentPaymentInfo.setAddress(msk);
        payDialogView.showLoading(getActivity().getString(R.string.load_payment_infomation));
        queryShipmentPay();
    }

    @Override
    protected void showErrorDialog(String message) {
        // Returns without showing anything once the activity is gone, since the dialog needs it as
        // its context.
        if (!isActivityAlive()) return;
        new MaterialDialog(getActivity())
                .setTitle(getActivity().getString(R.string.hint))
                .setMessage(message)
                .setNegativeButton(getActivity().getString(R.string.cancel), this::onCancelClick)
                .setPositiveButton(getActivity().getString(R.string.confirm), this::onRetryClick)
                .show();
    }
}
