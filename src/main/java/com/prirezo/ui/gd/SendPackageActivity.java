/*
 * Records a courier shipment for the selected products of one group delivery. On start it loads
 * the courier list into the parallel arrays expressNames and expressCodes. The user then enters or
 * scans a tracking number; a scan is sent to an external lookup whose guessed courier code is
 * matched against that list. The chosen code lives in valueExpress's tag, and submit is enabled
 * only when a number and a tag are both present. Sending posts the product ids with the number and
 * code, then returns the server's result list to the caller.
 */
package com.prirezo.ui.gd;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.share.CaptureActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdExpress;
import valrovik.com.provider.http.response.GdSendBody;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.http.response.RecognizedExpressKuaidi100;
import valrovik.com.provider.model.GdProduct;

public class SendPackageActivity extends SwipeBackActivity {

    /**
     * Request code for the scan screen and the result codes exchanged with it and with this
     * screen's caller.
     */
    public static final int REQUEST_SCAN = 0x63;
    public static final int RESULT_SCAN_OK = 0x64;
    public static final int RESULT_INPUT_EXPRESS = 0x66;
    public static final int RESULT_SELECT_EXPRESS = 0x65;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.value_express_no)
    EditText valueExpressNo;
    @BindView(R.id.value_express)
    TextView valueExpress;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.title_content)
    TextView titleContent;

    private List<GdProduct> products;
    /**
     * Falls back to 1 when the launching intent has no "gd_id" extra.
     */
    private long gdId;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Index i of both arrays describes one courier, name and code. They stay null until the list
     * loads, which disables the picker and courier matching.
     */
    private String[] expressNames;
    private String[] expressCodes;

    /**
     * Submit is enabled once the trimmed tracking number is non-empty and a courier code is set.
     */
    private void updateSubmitEnabled() {
        submit.setEnabled(!TextUtils.isEmpty(valueExpressNo.getText().toString().trim()) && valueExpress.getTag() != null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_send_package);

        products = (List<GdProduct>) getIntent().getSerializableExtra("products");
        gdId = getIntent().getLongExtra("gd_id", 1);

        // With no products there is nothing to send, so the screen closes before any views are set
        // up.
        if (ABTextUtil.isEmpty(products)) {
            finish();
        } else {
            initViews();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    private void initViews() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener((View view) -> onNavigationClick(view));
        commonToolbarTitle.setText(R.string.gd_send_package);

        valueExpressNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitEnabled();
            }
        });

        loadExpressList();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void loadExpressList() {
        showProgress(getString(R.string.loading));
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdExpress.class))
                .build()
                .getApi()
                .loadGdSendExpressMsg()
                .subscribe(response -> onExpressListLoaded(response), e -> onExpressListError(e)));
    }

    /**
     * A failed response shows the error and closes the screen. A successful but empty list leaves
     * the arrays null, so the courier dialog never opens.
     */
    private void onExpressListLoaded(CommonListResponse<GdExpress> response) throws Exception{
        dismissProgress();

        if (response.isSuccess()) {
            List<GdExpress> results = response.getResultList();
            if (!ABTextUtil.isEmpty(results)) {
                expressNames = new String[results.size()];
                expressCodes = new String[results.size()];

                for (int i = 0; i < results.size(); i++) {
                    expressNames[i] = results.get(i).getNu();
                    expressCodes[i] = results.get(i).getCom();
                }
            }
        } else {
            showBottomToast(response.getError());
            finish();
        }
    }

    /**
     * Network failure closes the screen, since no courier can be chosen without the list.
     */
    private void onExpressListError(Throwable e) throws Exception{
        dismissProgress();
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        finish();
    }

    @OnClick({R.id.scan, R.id.value_express, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan:
                // Camera permission is requested first; only when it is granted does the capture
                // screen open, with the "express" flag and REQUEST_SCAN.
                PermissionManager.getInstance().requestPermissions(this, new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onDenied() {
                        showBottomToast(getString(R.string.permission_request_failed_photo));
                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getContext(), CaptureActivity.class);
                        intent.putExtra("express", true);
                        startActivityForResult(intent, REQUEST_SCAN);
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.value_express:
                showExpressDialog();
                break;
            case R.id.submit:
                submitExpress();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a scan that returns RESULT_SCAN_OK is handled, and its barcode comes from the
        // "code" extra.
        if (REQUEST_SCAN == requestCode && RESULT_SCAN_OK == resultCode) {
            recognizeExpress(data.getStringExtra("code"));
        }
    }

    private void recognizeExpress(String code) {
        showProgress(getString(R.string.loading));

        // An empty scan shows a prompt to type the number instead, and no lookup is made.
        if (TextUtils.isEmpty(code)) {
            dismissProgress();
            showBottomToast(getString(R.string.scan_failed_please_input));
            return;
        }

        disposables.add(new RetrofitWrapper.Builder().baseUrl("https://www.kuaidi100.com")
                .build()
                .getApi()
                .recognizedExpressKuaidi100(code)
                .subscribe((recognized) -> onRecognizeSuccess(code, recognized), (e) -> onRecognizeError(code, e)));
    }

    private void onRecognizeSuccess(String code, RecognizedExpressKuaidi100 recognized) throws Exception {
        dismissProgress();
        // Only the first auto-detected candidate's comCode is used; no candidates means no
        // company.
        if (!ABTextUtil.isEmpty(recognized.getAuto())) {
            fillRecognizedExpress(code, (recognized.getAuto().get(0).getComCode()));
        } else {
            fillRecognizedExpress(code, null);
        }
    }

    /**
     * A failed lookup still fills in the scanned number and falls back to the "other" courier.
     */
    private void onRecognizeError(String code, Throwable e) throws Exception {
        dismissProgress();
        fillRecognizedExpress(code, null);
    }

    /**
     * Always writes the number, then looks for the company code in expressCodes. For example, a
     * company code found at index 3 shows expressNames[3] and stores expressCodes[3] as the tag. A
     * code that is missing, or a list that is not loaded, falls through to selectOtherExpress.
     */
    private void fillRecognizedExpress(String number, String company) {
        valueExpressNo.setText(number);
        String resultExpress = null;
        String resultExpressCode = null;
        if (!TextUtils.isEmpty(company)) {
            for (int i = 0; expressCodes != null && i < expressCodes.length; i++) {
                if (TextUtils.equals(expressCodes[i], company)) {
                    resultExpress = expressNames[i];
                    resultExpressCode = expressCodes[i];
                    break;
                }
            }

            if (!TextUtils.isEmpty(resultExpressCode)) {
                showBottomToast(getString(R.string.recognize_success));
                valueExpress.setText(resultExpress);
                valueExpress.setTag(resultExpressCode);
            } else {
                selectOtherExpress();
            }
        } else {
             selectOtherExpress();
        }
        // Recomputed here because setting a tag does not trigger the text watcher.
        updateSubmitEnabled();
    }

    /**
     * Picks the entry whose name equals the localized "other" string. If no entry matches, the
     * previous courier choice is left as it was.
     */
    private void selectOtherExpress() {

        showBottomToast(getString(R.string.didnt_get_logistic_company_tip));

        for (int i = 0; expressNames != null && i < expressNames.length; i++) {
            if (TextUtils.equals(expressNames[i], getString(R.string.other))) {
                valueExpress.setText(expressNames[i]);
                valueExpress.setTag(expressCodes[i]);
                break;
            }
        }
    }

    private void showExpressDialog() {
        if (ABTextUtil.isEmpty(expressNames)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_logistic_type)
                .setItems(expressNames, (DialogInterface dialog, int which) -> onExpressSelected(dialog, which))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> onDialogCancel(dialog, which))
                .create()
                .show();
    }

    private void onExpressSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Guards against an index past the end of the list before both arrays are indexed.
        if (which >= expressNames.length) {
            return;
        }

        valueExpress.setText(expressNames[which]);
        valueExpress.setTag(expressCodes[which]);
        updateSubmitEnabled();
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Validation trims the number, but the number is sent exactly as typed.
     */
    private void submitExpress() {
        if (TextUtils.isEmpty(valueExpressNo.getText().toString().trim())) {
            showToastResId(R.string.input_express_no_first);
            return;
        }

        showProgress(getString(R.string.loading));
        GdSendBody body = new GdSendBody();
        List<Long> ids = new ArrayList<>();
        for (GdProduct product : products) {
            ids.add(product.getId());
        }

        body.setProductOrderIds(ids);
        body.setDistributeMethod(2000);
        // The logistics name field receives the courier code from the tag, not its display name.
        body.setLogisticsName(String.valueOf(valueExpress.getTag()));
        body.setLogisticsNumber(valueExpressNo.getText().toString());
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdUserAndOrder.class))
                .build()
                .getApi()
                .sendGdProduct(gdId, body)
                .subscribe((response) -> onSendSuccess(response), (e) -> onSendError(e)));
    }

    private void onSendSuccess(CommonListResponse<GdUserAndOrder> response) throws Exception{
        dismissProgress();

        // On success the server's result list is returned under "result" with
        // RESULT_INPUT_EXPRESS. On failure the message is shown and the screen stays open so the
        // user can retry.
        if (response.isSuccess()) {
            showToastResId(R.string.input_gd_express_success);
            Intent result = new Intent();
            result.putExtra("result", (Serializable)response.getResultList());
            setResult(RESULT_INPUT_EXPRESS, result);
            finish();
        } else {
            showMessage(response.getError());
        }
    }

    /**
     * A network error also leaves the screen open with the entered data intact.
     */
    private void onSendError(Throwable e) throws Exception{
        dismissProgress();
        showMessage(ResponseHandlers.getNetworkErrorMessage(e));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public static Intent createIntent(Context context, long gdId, List<GdProduct> products) {
        Intent intent = new Intent(context, SendPackageActivity.class);
        intent.putExtra("gd_id", gdId);
        // The list must implement Serializable, or this cast throws ClassCastException.
        intent.putExtra("products", (Serializable) products);
        return intent;
    }
}
