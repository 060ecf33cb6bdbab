/*
 * Shared flow for paying from the account balance with a password. startPay checks that the
 * activity is alive and that balance covers price, then builds an AccountPayDialogView inside a
 * MaterialDialog. Confirming with a non-empty password calls the subclass's submitPayment with the
 * MD5 of that password. Subclasses either pay directly and handle the result themselves, or first
 * obtain a query string and call startPaying; startPaying calls the balance endpoint and routes
 * the answer to showPayResult or showPayError. payDialogView and dialog are created only in
 * startPay, so the helpers that touch them assume it has already run.
 */
package com.prirezo.payment.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirezo.R;
import com.prirezo.payment.BasePaymentController;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.AccountPayDialogView;
import com.prirezo.ui.login.VerifyCodeActivity;
import com.prirezo.ui.order.OrderPayResultActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.lang.ref.WeakReference;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.UserDetailResponse;

public abstract class BalancePayBase extends BasePaymentController {

    private static final String LOG_TAG = "BalancePay";

    /**
     * Both views are null until startPay gets past its checks.
     */
    protected AccountPayDialogView payDialogView;
    protected MaterialDialog dialog;
    /**
     * Compared directly with balance and shown in the dialog. InspectionBalancePay and
     * OrderBalancePay pass it already reduced by point.
     */
    protected int price;
    protected int balance;

    public BalancePayBase(WeakReference<BaseActivity> activityRef, int price, int balance) {
        super(activityRef);
        this.activityRef = activityRef;
        this.price = price;
        this.balance = balance;
    }

    /**
     * Loads the user's details to decide how a forgotten password can be reset; the request is
     * added to disposables.
     */
    private void checkPhoneBinding() {
        disposables.add(RetrofitWrapper.getDefaultApi().getUserDetail().subscribe(this::onUserDetailLoaded, this::onUserDetailError));
    }

    private void onUserDetailLoaded(UserDetailResponse r) throws Exception {
        if (r.isSuccess()) {
            // With no phone number, a two-button dialog offers binding one first; its cancel
            // button has no listener, so it only closes.
            if (TextUtils.isEmpty(r.getMobilePhone())) {
                getActivity().showTwoButtonDialog(getActivity().getString(R.string.hint), getActivity().getString(R.string.bind_phone_first_thenreset), getActivity().getString(R.string.go_bind), getActivity().getString(R.string.cancel), view -> openPhoneBinding(r, view), null);
            } else {
                // With a phone number, verification opens with extras pay=true and that number.
                Intent intent = new Intent(getActivity(), VerifyCodeActivity.class);
                intent.putExtra("pay", true);
                intent.putExtra("phone", r.getMobilePhone());
                getActivity().startActivity(intent);
            }
        } else {
            getActivity().showBottomToast(r.getError());
        }
    }

    private void openPhoneBinding(UserDetailResponse r, View view) {
        // The country code gets a "+" prefix, so 81 becomes "+81". The clicked view is ignored.
        getActivity().startActivity(PhoneActivity.createIntent(getActivity(), null, "+" + r.getCountryCode()));
    }

    private void onUserDetailError(Throwable t) throws Exception {
        Logger.e(LOG_TAG, t);
        if (getActivity()!=null) {
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }
    }

    /**
     * Result handler for requestBalancePay only.
     */
    private void onPayResult(PayResultResponse r) throws Exception {
        if (r.isSuccess()) {
            showPayResult(r);
        } else {
            showPayError(r.getError());
        }
    }
    private void onPayResultError(Throwable t) throws Exception {
        handlePayError(t);
        Logger.e(LOG_TAG, t);
    }

    @Override
    public void startPay() {
        if (!isActivityAlive()) {
            return;
        }
        // For example, balance 500 and price 800 show a message and return without a dialog; equal
        // values pass.
        if (balance < price) {
            if (getActivity()!=null) {
                getActivity().showMessage(activityRef.get().getString(R.string.account_no_enough_money));
            }
            return;
        }

        payDialogView = new AccountPayDialogView(getActivity());
        payDialogView.setPrice(price);
        dialog = new MaterialDialog(getActivity())
                .setContentView(payDialogView)
                .setCanceledOnTouchOutside(false);

        payDialogView.setOnClickEventListener(new AccountPayDialogView.PayDialogListener() {
            @Override
            public void onFindPwdClick() {
                // The user-detail request starts before the dialog closes; its answer arrives
                // later and opens the next screen.
                checkPhoneBinding();
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick() {
                String pwd = payDialogView.getPwd();
                // An empty password only shows a toast; the dialog stays open and nothing is sent.
                if (TextUtils.isEmpty(pwd)) {
                    if (getActivity()!=null) {
                        MasaToastUtil.showBottomToast(R.string.input_pass_plz);
                    }
                    return;
                }
                // Subclasses receive only the MD5 hash of the password, never the typed text.
                submitPayment(MD5.md5(pwd));
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();;
            }
        });
        dialog.show();
    }

    /**
     * Nothing happens if the activity is gone. Otherwise the dialog closes before the message
     * appears.
     */
    protected void showPayError(String errorMessage) {
        if (isActivityAlive()&&getActivity()!=null) {
            dialog.dismiss();
            getActivity().showMessage(errorMessage);
        }
    }

    /**
     * Opens the result screen first, then closes the dialog and finishes the paying activity, so
     * the user returns to the result rather than the payment form.
     */
    protected void showPayResult(PayResultResponse r) {
        if (isActivityAlive()&&getActivity()!=null) {
            getActivity().startActivity(OrderPayResultActivity.createResultIntent(getActivity(), r));
            dialog.dismiss();
            getActivity().finish();
        }
    }

    /**
     * Keeps the dialog open and shows the error inside it, so the password can be retried.
     */
    protected void showErrorDialog(String errorMessage) {
        if (!isActivityAlive()) {
            return;
        }
        payDialogView.showError(errorMessage);
    }

    /**
     * Switches the dialog to loading, then requests the balance payment with a query string that
     * the server supplied earlier.
     */
    protected void startPaying(String paymentQueryString) {
        if (!isActivityAlive()) {
            return;
        }
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        requestBalancePay(paymentQueryString);
    }

    /**
     * For transport errors: does nothing if the activity is gone, otherwise logs, toasts the
     * network message and closes the dialog.
     */
    protected void handlePayError(Throwable loadError) {
        if (!isActivityAlive()) {
            return;
        }
        Logger.e(LOG_TAG, loadError);
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(loadError));
        dialog.dismiss();
    }
    /**
     * Receives the MD5 hash of the entered password. Implementations show loading and send their
     * request, adding it to disposables.
     */
    protected abstract void submitPayment(String directPayMsk) ;

    /**
     * The query string is appended verbatim after "?", so "a=1&b=2" yields
     * .../api/payment/balance?a=1&b=2; nothing here encodes it, so it must already be URL-safe.
     */
    protected void requestBalancePay(String paymentQueryString) {
        disposables.add(new RetrofitWrapper.Builder().build().getApi()
                .orderPay(Constants.VALROVIK_URL+"/api/payment/balance?"+paymentQueryString)
                .subscribe(this::onPayResult, this::onPayResultError));
    }

}
