/*
 * Pays for a shipment through Alipay. startPay clears the address field that buildParams sends as
 * msk, then requests a query string; on success the string goes to launchAlipay. A rejection whose
 * action is "confirm" shows a dialog whose confirm button marks the detail cancelable and repeats
 * the request, now with confirmFlag true. Other rejections go to payListener, or to the activity
 * when no listener is set, and the final outcome opens OrderPayResultActivity and finishes the
 * activity.
 */
package com.prirezo.payment.alipay;

import android.text.TextUtils;
import android.view.View;

import com.prirezo.R;
import com.prirezo.payment.PaymentOrderDetail;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.order.OrderPayResultActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.ShipmentPayQueryStringResponse;

public class ShipmentAliPayTask extends AlipayTask {

    private final PaymentOrderDetail shipmentPayInfo;

    private static final String LOG_TAG = "ShipmentAliPay";

    public ShipmentAliPayTask(WeakReference<BaseActivity> activity, PaymentOrderDetail shipmentPayInfo) {
        super(activity);
        this.shipmentPayInfo = shipmentPayInfo;
    }

    private void queryShipmentPay(){
        // The full detail is logged before every request, including retries from the confirm
        // dialog.
        Logger.e(LOG_TAG, shipmentPayInfo.toString());
        disposables.add(RetrofitWrapper.getDefaultApi().getShipmentPayQueryString(buildParams())
                .subscribe(this::onShipmentQuerySuccess, this::onShipmentQueryError));
    }

    private void onShipmentQuerySuccess(ShipmentPayQueryStringResponse shipmentPayQueryStringResponse) throws Exception{
        if(shipmentPayQueryStringResponse.isSuccess()){
            payWithQueryString(shipmentPayQueryStringResponse.getQueryString());
        }else if(getActivity() != null){

            // The dialog has only a confirm button, so it sends a second request only when that
            // button is pressed.
            if (TextUtils.equals("confirm", shipmentPayQueryStringResponse.getAction())) {
                new MaterialDialog(getActivity())
                        .setTitle(getActivity().getString(R.string.hint))
                        .setMessage(shipmentPayQueryStringResponse.getError())
                        .setPositiveButton(getActivity().getString(R.string.confirm), this::onConfirmClick)
                        .show();
            } else {
                if (payListener == null) {
                    getActivity().showMessage(shipmentPayQueryStringResponse.getError());
                } else {
                    payListener.onPayFailed(shipmentPayQueryStringResponse.getError());
                }
            }

        }
    }

    private void onShipmentQueryError(Throwable throwable) throws Exception{
        showRequestError(throwable);
        Logger.e(LOG_TAG, throwable);
    }

    private void onConfirmClick(View view){
        // This must be set before the request, so buildParams sends confirmFlag true on the second
        // attempt.
        shipmentPayInfo.setCancelable(true);
        queryShipmentPay();
    }

    @Override
    protected void handleResult(PayResultResponse resultResponse) {
        if(getActivity() == null) return;
        getActivity().startActivity(OrderPayResultActivity.createResultIntent(getActivity()
                , resultResponse));
        getActivity().finish();
    }

    /**
     * gdInfoId and userCertId are added only when non-empty, and useCoin only for a positive
     * coupon id. For example, an empty remark and tip with coupon id 0 give the nine remaining
     * keys.
     */
    public Map<String, Object> buildParams(){
        Map<String, Object> params = new HashMap<>();
        params.put("ids", shipmentPayInfo.getItemIds());
        params.put("payType", shipmentPayInfo.getCount());
        params.put("exchangeRate", shipmentPayInfo.getTotalPrice());
        params.put("msk", shipmentPayInfo.getAddress());
        String remark = shipmentPayInfo.getRemark();
        if(!TextUtils.isEmpty(remark)) params.put("gdInfoId", remark);
        if (!TextUtils.isEmpty(shipmentPayInfo.getTip())){
            params.put("userCertId", shipmentPayInfo.getTip());
        }
        params.put("terminalType", shipmentPayInfo.getOrderNo());
        params.put("contentRelatedVOS", shipmentPayInfo.getRelatedContents());
        params.put("userAddressId", shipmentPayInfo.getOrderTime());
        params.put("logisticsTypeId", shipmentPayInfo.getStatus());
        params.put("confirmFlag", shipmentPayInfo.isCancelable());
        if (shipmentPayInfo.getCouponId() != null && shipmentPayInfo.getCouponId() > 0){
            params.put("useCoin", shipmentPayInfo.getCouponId());
        }
        return params;
    }

    protected void payWithQueryString(String queryString){
        if(!isActivityAlive()) return;
        Logger.e(LOG_TAG, "QUERYSTRING IS:" + queryString);
        // No trade number is passed, so the outcome is polled through getPayResult.
        launchAlipay(queryString);
    }

    @Override
    public void startPay(){
        if(!isActivityAlive()) return;
        // buildParams sends this address field as msk, so each start sends an empty msk.
        shipmentPayInfo.setAddress("");
        queryShipmentPay();
    }
}
