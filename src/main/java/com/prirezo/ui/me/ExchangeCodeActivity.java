/*
 * Screen where the user types a redemption code, submits it to one of two backends and sees the
 * result in a dialog. A text watcher enables the submit button and shows the clear icon only while
 * the field has text. On submit, the code is lowercased and createExchangeRequest picks the mall
 * API for codes starting with "g" or the default API otherwise; each API object is created on
 * first use. The subscription goes into disposables, which onDestroy clears. Both results and
 * errors end in showAlert, which reuses one NotifyDialog.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.NotifyDialog;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CodeMessage;
import valrovik.com.provider.http.response.IndexAlert;
import valrovik.com.provider.service.Api;

public class ExchangeCodeActivity extends SwipeBackBaseActivity {
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.exchange)
    AppCompatButton exchange;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.clear)
    ImageView clear;

    /**
     * Created on first use by createExchangeRequest and reused for later submissions.
     */
    private Api mainApi;
    private Api mallApi;

    /**
     * Holds the exchange subscriptions so onDestroy can dispose of any that are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_exchange_code);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every held subscription, so a late response does not call back into a
        // destroyed screen.
        disposables.clear();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void initViews() {
        setupDefaultToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        setTitle(getString(R.string.my_esxchange_code));
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, an empty field disables the button and hides the clear icon, while
                // "a" enables the button and shows the icon.
                exchange.setEnabled(!TextUtils.isEmpty(s.toString()));
                clear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        clear.setOnClickListener(this::onClearClicked);
    }

    private void onClearClicked(View view) {
        if (codeEdit != null)
            codeEdit.setText("");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Success callback of the request. key is the lowercased code, so the same "g" test that
     * routed the request also picks the message. A mall success shows the data text or a default
     * coupon message. A main success shows the server message, or a template filled with the
     * promotion name. A failure shows the error text.
     */
    private void showExchangeResult(String key, CodeMessage codeMessage) throws Exception {
        dismissProgress();
        IndexAlert alert = new IndexAlert();
        alert.setTitle(getString(R.string.hint));
        // codes starting with "g" are redeemed at the mall
        boolean ok = key.startsWith("g");
        if (codeMessage.isSuccess()) {
            if (ok) {
                alert.setText(TextUtils.isEmpty(codeMessage.getData()) ? getString(R.string.exchange_coupon_success) : codeMessage.getData());
            } else {
                alert.setText(TextUtils.isEmpty(codeMessage.getMessage()) ? String.format(getString(R.string.template_exchange_code), codeMessage.getPromotionName()) : codeMessage.getMessage());
            }
            alert.setHideText(getString(R.string.get_it));
        } else {
            alert.setText(codeMessage.getError());
            alert.setHideText("hide");
        }
        showAlert(alert);
        // The field is cleared only after a success, so a rejected code stays in place for the
        // user to correct.
        if (codeMessage.isSuccess()) {
            codeEdit.setText("");
        }
    }

    /**
     * Handles failures of the request itself; if the message is empty it shows toString(), which
     * for a Throwable with no message is its class name, so the dialog never has blank text.
     */
    private void onExchangeError(Throwable throwable) throws Exception {
        dismissProgress();
        IndexAlert alert = new IndexAlert();
        alert.setTitle(getString(R.string.hint));
        alert.setText(TextUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage());
        alert.setHideText("hide");
        showAlert(alert);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ExchangeCodeActivity.class);
    }

    /**
     * Routes on the prefix; the caller has already lowercased the code, so "G123" arrives as
     * "g123" and goes to the mall API.
     */
    Observable<CodeMessage> createExchangeRequest(String code){
        if (code.startsWith("g")) {
            if (mallApi == null) {
                mallApi = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
            }
            return mallApi.exchangeSelfCode(code);
        } else {
            if (mainApi == null) {
                mainApi = RetrofitWrapper.getDefaultApi();
            }
            return mainApi.exchangeMainCode(code);
        }
    }

    @OnClick(R.id.exchange)
    public void onViewClicked() {
        if (ABAppUtil.isFastClick()) {
            return;
        }
        if (this.codeEdit != null && !TextUtils.isEmpty(this.codeEdit.getText().toString())) {
            // The lowercased value is used both for routing and, through the lambda below, for
            // choosing the result text.
            String key = this.codeEdit.getText().toString().toLowerCase();
            Observable<CodeMessage> request = createExchangeRequest(key);
            if (request == null) {
                return;
            }
            showProgress(getString(R.string.exchanging));
            // The disposable is kept in disposables so onDestroy can cancel a request that is
            // still pending.
            disposables.add(request.subscribe(codeMessage -> showExchangeResult(key, codeMessage), this::onExchangeError));
        }
    }

    /**
     * Uses the inherited notifyDialog, creating it once; if an alert is already showing it is
     * dismissed, so the new alert replaces it.
     */
    void showAlert(IndexAlert alert) {
        if (notifyDialog == null) {
            notifyDialog = new NotifyDialog(this);
        }
        if (notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
        notifyDialog.showAlert(alert);
    }

}
