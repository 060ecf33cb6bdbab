/*
 * Runs the payment screen's network calls and turns their results into SelfPayView calls. User
 * details come from the default API, while balance, pay types and payments go through an API built
 * for the mall URL. Each request method builds its parameters with buildPayParams and passes a
 * numeric pay-type code (2000, 1000, 1100 or 3000) to handlePayResult, which chooses how the view
 * is told about success. The fields balance and amount are shared: amount is set by the view's
 * text, by setAmount, or by the total in the pay types response. Every callback returns early when
 * the view is null.
 */
package com.prirezo.ui.mall;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.RmbBalance;
import valrovik.com.provider.http.response.SelfPayResultResponse;
import valrovik.com.provider.http.response.SelfPayType;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.service.Api;

public class SelfPayPresenter extends BasePresenter<SelfPayView> {

    /**
     * A separate API instance bound to Constants.MALL_URL; loadUserDetail uses the default API
     * instead.
     */
    private final Api api;
    /**
     * Set only after a successful balance response; until then, each loadBalance call sends a new
     * request.
     */
    private boolean balanceloaded = false;
    private double balance;
    /**
     * Overwritten by setAmountText, by setAmount and by the total from onPayTypesLoaded, whichever
     * runs last.
     */
    private double amount;

    SelfPayPresenter() {
        api = new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL).build()
                .getApi();
    }

    public void loadUserDetail() {
        addDisposable(RetrofitWrapper.getDefaultApi().getUserDetail()
                .subscribe(this::onUserDetailLoaded, this::onUserDetailError));
    }

    public void loadBalance() {
        // A cached balance is shown again with the current amount and no network call.
        if (balanceloaded) {
            view.showBalance(balance, amount);
        } else {
            addDisposable(api.getAccountBalanceRmb().subscribe(this::onBalanceLoaded, this::onBalanceError));
        }
    }

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public void setAmountText(String amountText) {
        try {
            // Text that cannot be parsed, including null or empty text, leaves the previous amount
            // unchanged.
            amount = Double.parseDouble(amountText);
        } catch (Exception ignored) {
        }
    }

    public boolean isBalanceLoaded() {
        return balanceloaded;
    }

    public void loadPayTypes(String outTradeNo) {
        addDisposable(api.getPayTypes(outTradeNo)
                .subscribe(this::onPayTypesLoaded, this::onPayTypesError));
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void requestMskPay(String outTradeNo, String pass) {
        // Code 2000 carries the password, which buildPayParams hashes with MD5 before sending.
        addDisposable(api.payParams(buildPayParams(
                new CashierToPayRequestParams(2000, outTradeNo, pass)))
                .subscribe(this::onPayResultMsk, this::onMskPayError));
    }

    public void requestOrderPay(String outTradeNo) {
        addDisposable(api.payParams(buildPayParams(
                new CashierToPayRequestParams(1000, outTradeNo)))
                .subscribe(this::onPaySuccessCode1000, this::onPayError1000));
    }

    public void requestInstallmentPay(String outTradeNo, int installmentNum){
        // The installment count is boxed, so buildPayParams can put it into the map as an Integer.
        addDisposable(api.payParams(buildPayParams(
                new CashierToPayRequestParams(1100, outTradeNo, null, null,
                        Integer.valueOf(installmentNum))))
                .subscribe(this::onPaySuccessCode1100, this::onPayError1100));
    }

    public void requestCardPay(String outTradeNo, String cardNo){
        addDisposable(api.payParams(buildPayParams(
                new CashierToPayRequestParams(3000, outTradeNo, null, cardNo)))
                .subscribe(this::onCardPayResult, this::onCardPayError));
    }

    private void onPayResultMsk(SelfPayResultResponse selfPayResultResponse) throws Exception {
        handlePayResult(2000, selfPayResultResponse);
    }

    private void onMskPayError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ValrovikApplication.getInstance().getString(R.string.failed_to_get_payment_data));
    }

    private void onPaySuccessCode1000(SelfPayResultResponse selfPayResultResponse) throws Exception {
        handlePayResult(1000, selfPayResultResponse);
    }

    private void onPayError1000(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ValrovikApplication.getInstance().getString(R.string.failed_to_get_payment_data));
    }

    private void onPaySuccessCode1100(SelfPayResultResponse selfPayResultResponse) throws Exception {
        handlePayResult(1100, selfPayResultResponse);
    }

    private void onPayError1100(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ValrovikApplication.getInstance().getString(R.string.failed_to_get_payment_data));
    }

    /**
     * Logs the raw result even when the view has gone. Success needs both isSuccess() and an empty
     * error message. Code 2000 passes the whole response to the view. Codes 1000 and 1100 pass the
     * out trade number and the query string. Code 3000 passes a combined string. Any other code
     * only dismisses the progress.
     */
    private void handlePayResult(Integer payTypeSingleCode, SelfPayResultResponse result) {
        Logger.e("cashier",result.toString());
        if (view == null) {
            return;
        }

        view.dismissProgress();

        if (result.isSuccess() && TextUtils.isEmpty(result.getErrorMsg())) {
            switch (payTypeSingleCode) {
                case 2000:
                    view.showPayResult(result);
                    break;
                case 1000:
                case 1100:
                    view.showPaySuccess(result.getOutTradeNo(), result.getQueryString());
                    break;
                case 3000:
                    // For example, a query string "abc" and an out trade number "T1" give
                    // "abc:T1".
                    String cardPayInfo = result.getQueryString()+":"+result.getOutTradeNo();
                    view.showCardPayInfo(cardPayInfo);
                    break;
            }
        } else {
            // Prefers getError and falls back to getErrorMsg when getError is empty.
            String errorMessage = TextUtils.isEmpty(result.getError()) ? result.getErrorMsg() : result.getError();
            view.showError(errorMessage);
        }
    }

    /**
     * Only some pay types add their own key, and outTradeNo and payType are always added. For
     * example, code 1100 with 6 installments gives installmentNum=6, outTradeNo, and
     * payType="1100" as a string. For code 2000, the msk key is left out when the password is
     * null.
     */
    private Map<String, Object> buildPayParams(CashierToPayRequestParams pay) {
        Map<String, Object> params = new HashMap<>();
        switch (pay.getPayType()) {
            case 2000:
                if (pay.getPass() != null) {
                    params.put("msk", MD5.md5(pay.getPass()));
                }
                break;
            case 1100:
                params.put("installmentNum",pay.getInstallmentNum());
                break;
            case 3000:
                params.put("cardNo",pay.getCardNo());
                break;
        }
        params.put("outTradeNo", pay.getOutTradeNo());
        params.put("payType", String.valueOf(pay.getPayType()));
        return params;
    }


    /**
     * handlePayResult has already dismissed the progress when the view was present; here it is
     * dismissed again.
     */
    private void onCardPayResult(SelfPayResultResponse selfPayResultResponse) throws Exception {
        handlePayResult(3000, selfPayResultResponse);
        if (view != null) {
            view.dismissProgress();
        }
    }

    private void onCardPayError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ValrovikApplication.getInstance().getString(R.string.failed_to_get_payment_data));
    }

    private void onUserDetailLoaded(UserDetailResponse userDetailResponse) throws Exception {
        if (view == null) {
            return;
        }
        // When the response fails, its error text is shown as a toast; the phone number is shown
        // only on success.
        if (userDetailResponse.isSuccess()) {
            view.showMobilePhone(userDetailResponse.getMobilePhone());
        } else {
            view.showBottomToast(userDetailResponse.getError());
        }
    }

    private void onUserDetailError(Throwable throwable) throws Exception {
        Logger.e(className, throwable);
        if (view == null) {
            return;
        }
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onBalanceLoaded(RmbBalance rmbBalance) throws Exception {
        if (view == null) {
            return;
        }
        // A failed response leaves balanceloaded false, so a later loadBalance tries again.
        if (rmbBalance.isSuccess()) {
            balanceloaded = true;
            balance = rmbBalance.getBalance();
            view.showBalance(balance, amount);
        } else {
            view.showMessage(ValrovikApplication.getInstance().getString(R.string.get_balance_failed_and_can_not_use));
        }
    }

    private void onBalanceError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.showMessage(ValrovikApplication.getInstance().getString(R.string.get_balance_failed_and_can_not_use));
    }

    private void onPayTypesLoaded(SelfPayType selfPayType) throws Exception {
        if (view == null) {
            return;
        }

        // A successful response replaces amount with the order total. A failed response with an
        // empty error shows nothing.
        if (selfPayType.isSuccess()) {
            double totalAmount = selfPayType.getTotalAmount();
            amount = totalAmount;
            view.showPayTypes(selfPayType);
        } else if (!TextUtils.isEmpty(selfPayType.getError())) {
            view.showMessage(selfPayType.getError());
        }
    }

    private void onPayTypesError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }
}
