/*
 * Runs a support-ticket form in two modes picked by the service_type extra: 1000 for closing the
 * account and 2000 for returning a tenso product. onCreate binds the views and fits the layout and
 * texts to the mode. It also opens the customer-service chat behind a progress dialog, builds a
 * private Retrofit client for the ticket API and loads the user's email and phone. Submitting
 * walks a chain of callbacks: get or reuse a signed token, load the ticket-type dictionary to pick
 * the type and company ids, then post the ticket. A token failure at either step restarts the
 * chain with a fresh token. All subscriptions share one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.prirezo.ui.me.closeaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.BaseView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.mall.MasaHintView;
import com.prirezo.ui.me.customerservice.CsChatManager;
import com.prirezo.ui.me.customerservice.CsChatView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.SidResponse;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.model.SobotBaseResponse;
import valrovik.com.provider.model.SobotDataDict;
import valrovik.com.provider.model.SobotFieldDTO;
import valrovik.com.provider.model.SobotTicketDTO;
import valrovik.com.provider.model.SobotToken;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.service.Api;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements CsChatView so the chat manager can report that the chat opened, failed or found no
 * login; the last two end the screen once their error dialog is dismissed.
 */
public class CloseAccountActivity extends SwipeBackBaseActivity<BasePresenter<BaseView>> implements CsChatView {

    /**
     * Intent extra keys shared by the two factory methods and read in onCreate and
     * initServiceType.
     */
    private static final String SERVICE_TYPE_KEY = "service_type";
    private static final String TENSO_ID_KEY = "tenso_id";
    private static final String TENSO_NO_KEY = "tenso_no";
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.commit_close_request_button)
    TextView commitCloseButton;

    @BindView(R.id.commit_group)
    Group commitGroup;

    @BindView(R.id.confirm_close_account_button)
    AppCompatButton confirmCloseAccountButton;

    @BindView(R.id.edit)
    EditText editText;

    @BindView(R.id.service_tv)
    TextView serviceTv;

    @BindView(R.id.close_account_confirm_tips)
    TextView closeAccountConfirmTips;

    @BindView(R.id.close_account_about_tips)
    TextView aboutTipTv;

    @BindView(R.id.close_account_confirm_tips_2)
    TextView confirmTips2;

    @BindView(R.id.close_account_confirm_tips_checkbox_ll)
    LinearLayout closeCheckBoxll;

    @BindView(R.id.close_account_confirm_tips_checkbox)
    CheckBox closeCheckBox;

    @BindView(R.id.white_background)
    RoundCornerTextView backgoundView;

    @BindView(R.id.log_out_tip_scroll_root)
    ScrollView scrollRoot;

    /**
     * Built by initNetwork during onCreate; every ticket API call goes through api, so none of
     * them may start before onCreate has run.
     */
    private OkHttpClient okHttpClient = null;
    private Retrofit retrofit = null;
    private Api api = null;

    /**
     * Fallback ticket ids that submitTicket uses when the dictionary lookup finds no matching
     * type; onSobotDataDictLoaded overwrites them on a match.
     */
    private String typeId = "9";
    private String companyId = "YOUR_SOBOT_COMPANY_ID";

    /**
     * Filled by onUserDetailLoaded; they stay empty if that request fails or has not returned
     * before submit, and they go into the ticket fields as they are.
     */
    private String mobilePhone = "";
    private String email = "";
    // 1000: close account, 2000: tenso return product
    private int serviceType = 1000;
    /**
     * Mode-specific texts set by initServiceType and read by onClick and showSuccessDialog.
     */
    private String reasonHint = "";
    private String confirmRequest = "";
    private String tipsText = "";
    private String successInfo = "";
    private String typeName = "";

    /**
     * Set only in return-product mode; stays -1 when the launching intent carried no id.
     */
    private long tensoId = -1L;

    /**
     * Set when the dictionary call reports a token failure, so the next requestSobotToken skips
     * the cached token; cleared once a new token is stored.
     */
    private boolean tokenRejected = false;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Launches in the given mode without product data, so tensoId stays -1.
     */
    public static Intent createIntent(Context context, int serviceType) {
        Intent intent = new Intent(context, CloseAccountActivity.class);
        intent.putExtra(SERVICE_TYPE_KEY, serviceType);
        return intent;
    }

    /**
     * Carries the product id that requestRefundTicket sends after the ticket is filed.
     */
    public static Intent createTensoIntent(Context context, int serviceType, long tensoId, String tensoNo) {
        Intent intent = new Intent(context, CloseAccountActivity.class);
        intent.putExtra(SERVICE_TYPE_KEY, serviceType);
        intent.putExtra(TENSO_ID_KEY, tensoId);
        intent.putExtra(TENSO_NO_KEY, tensoNo);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Return-product mode has no confirm step, so the token and dictionary are loaded again
        // each time the screen comes to the front.
        if (this.serviceType == 2000) {
            requestSobotToken(false);
        }
    }

    /**
     * Positive button of the dialog opened from onClick; the progress shown here is closed by
     * whichever handler ends the submit chain.
     */
    private void onSubmitConfirmed(View view) {
        showProgress(getString(R.string.submitting));
        submitTicket();
    }

    /**
     * Tapping anywhere on the row flips the box, which in turn fires onCloseCheckedChanged.
     */
    private void onCloseCheckBoxClicked(View v) {
        this.closeCheckBox.setChecked(!this.closeCheckBox.isChecked());
    }

    /**
     * The confirm button can be used only while the box is ticked.
     */
    private void onCloseCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.confirmCloseAccountButton.setEnabled(isChecked);
    }

    /**
     * Returns Unit so it can be handed to AreaFunctions.Builder as a Kotlin function.
     */
    private Unit showChinaAboutTips() {
        this.aboutTipTv.setText(Html.fromHtml(MasaTextUtil.replaceWithLiteName(getString(R.string.close_account_about_tips))));
        return Unit.INSTANCE;
    }

    /**
     * Outside China the tips page keeps only the linked notice on a grey background; the confirm
     * tips and the confirm button are hidden.
     */
    private Unit showOverseaAboutTips() {
        this.backgoundView.setBackgroundColor(ColorResolver.getColor(R.color._f6f6f6, getContext()));
        this.closeAccountConfirmTips.setVisibility(View.GONE);
        this.confirmTips2.setVisibility(View.GONE);
        this.confirmCloseAccountButton.setVisibility(View.GONE);
        this.aboutTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        this.aboutTipTv.setText(MasaTextUtil.buildSiteLinkText(getContext(),
                ColorResolver.getColor(R.color.blue, getContext()),
                MasaTextUtil.replaceWithLiteName(String.format(getString(R.string.close_account_about_tips_oversea), Constants.getCloseAccountTip())), false));
        return Unit.INSTANCE;
    }

    private void onSuccessDialogConfirmed(View view) {
        finish();
    }

    /**
     * Signs the request with an MD5 of app id, millisecond timestamp and app key; the same
     * timestamp is stored with the token. submitAfter is passed on to the dictionary step and
     * decides whether the ticket is posted at the end of the chain.
     */
    private void requestSobotToken(boolean submitAfter) {
        long timestamp = System.currentTimeMillis();
        String signature = "YOUR_SOBOT_APP_ID" + timestamp + "YOUR_SOBOT_APP_KEY";
        signature = MD5.md5(signature);
        // A cached token is reused only while it is unexpired, not rejected, and no submit is waiting. When
        // submitAfter is true, the previous submit was rejected for its token, so a fresh token is
        // always fetched.
        if (TokenManager.getInstance().getExpireTime() > timestamp && !submitAfter && !this.tokenRejected) {
            requestSobotDataDict(false);
            return;
        }
        // The request runs on the io scheduler and its result arrives on the main thread, because
        // every handler touches views; throttleFirst lets only the first emission in any
        // one-second window through.
        disposables.add(api.getSobotToken("YOUR_SOBOT_APP_ID", String.valueOf(timestamp), signature)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .compose(ResponseHandlers.createErrorToastHandler(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSobotTokenLoaded(timestamp, submitAfter, response), err -> {
                    onSobotTokenError(err);
                    // Only a submit-driven call owns the progress dialog, so only then is it
                    // closed here.
                    if (submitAfter) {
                        dismissProgress();
                    }
                }));
    }

    /**
     * Stores the token together with the request timestamp and expires_in, clears tokenRejected,
     * then moves on to the dictionary with the same submitAfter.
     */
    private void onSobotTokenLoaded(long timestamp, boolean submitAfter, SobotBaseResponse<SobotToken> response) throws Exception {
        if (response.isSuccess()) {
            TokenManager.getInstance().setToken(response.getItem().getToken(), timestamp, response.getItem().getExpires_in());
            this.tokenRejected = false;
            requestSobotDataDict(submitAfter);
        } else {
            // The server message is shown and the chain stops here.
            showMessage(response.getRet_msg());
        }
    }

    private static void onSobotTokenError(Throwable err) throws Exception {}

    /**
     * Loads the ticket-type dictionary with the current token; its result decides which type and
     * company the ticket is filed under.
     */
    private void requestSobotDataDict(boolean submitAfter) {
        this.disposables.add(this.api.getSobotDataDict()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .compose(ResponseHandlers.createErrorToastHandler(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSobotDataDictLoaded(submitAfter, response), CloseAccountActivity::onSobotDataDictError));
    }

    private void onSobotDataDictLoaded(boolean submitAfter, SobotBaseResponse<SobotDataDict> response) throws Exception {
        if (response.isSuccess()) {
            // Scans every entry, matching the id that belongs to the current mode; if several
            // entries match, the last one wins. With no match, the defaults from the field
            // declarations and initServiceType stay in place.
            for (SobotDataDict.TicketTypeListBean ticketTypeListBean : response.getItem().getTicket_type_list()) {
                if ((this.serviceType == 2000 && TextUtils.equals(ticketTypeListBean.getTypeid(), "d319a639b9134202ad4024dc725450e3"))
                || (this.serviceType == 1000 && TextUtils.equals(ticketTypeListBean.getTypeid(), "4c1fc0fc193a4ac49fd5d8245d6dba2b"))) {
                    this.typeId = ticketTypeListBean.getTypeid();
                    this.companyId = ticketTypeListBean.getCompanyid();
                    this.typeName = ticketTypeListBean.getType_name();
                }
            }
            if (submitAfter) {
                submitTicket();
            }
        } else if (response.isTokenFailed()) {
            this.tokenRejected = true;
            requestSobotToken(submitAfter);
        } else {
            showMessage(response.getRet_msg());
        }
    }

    private static void onSobotDataDictError(Throwable err) throws Exception {
    }

    /**
     * Fetches the id that submitTicket needs. On success it is saved to preferences and
     * submitTicket runs again; on any failure the progress is closed.
     */
    private void requestAssociateId() {
        disposables.add(RetrofitWrapper.getDefaultApi()
                .getAssociateId()
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(this::onAssociateIdLoaded, err -> {
                    onAssociateIdError(err);
                    dismissProgress();
                }));
    }

    private void onAssociateIdLoaded(SidResponse item) throws Exception {
        if (item.isSuccess()) {
            AppPreference.setAssociateId(item.getAssociateId());
            submitTicket();
        } else {
            dismissProgress();
        }
    }

    private static void onAssociateIdError(Throwable err) throws Exception {}

    /**
     * Runs once from onCreate so that the contact details are ready for buildSobotFields.
     */
    private void requestUserDetail() {
        this.disposables.add(RetrofitWrapper.getDefaultApi()
                .getUserDetail()
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(this::onUserDetailLoaded, this::onUserDetailError));
    }

    private void onUserDetailLoaded(UserDetailResponse response) throws Exception {
        if (response.isSuccess()) {
            this.email = response.getEmail();
            this.mobilePhone = response.getMobilePhone();
        }
    }

    private void onUserDetailError(Throwable err) throws Exception {
        Logger.e(className, err);
    }

    /**
     * Custom ticket fields: fixed field ids paired with the text lite, the app version, the
     * platform and the user's phone and email.
     */
    private List<SobotFieldDTO> buildSobotFields() {
        ArrayList<SobotFieldDTO> fieldDTOs = new ArrayList<>();
        fieldDTOs.add(new SobotFieldDTO("db02f63165814a7396c897c1b4dc26b5", "lite"));
        fieldDTOs.add(new SobotFieldDTO("69454453209244a6907bc2f740b81628", ABAppUtil.getAppVersion()));
        fieldDTOs.add(new SobotFieldDTO("d2592a87d3e0434ebda55dfa7ed1fae7", "Android"));
        fieldDTOs.add(new SobotFieldDTO("17ebe5d94ff94e78885a9ef85c2736b1", this.mobilePhone));
        fieldDTOs.add(new SobotFieldDTO("c60520a2739643d486393f3298031c6d", this.email));
        return fieldDTOs;
    }

    /**
     * A stored associate id is required; without one the user is offered a retry that goes through
     * requestAssociateId and comes back here. The ticket carries the company, type name and type
     * id last set by the dictionary step, the typed reason and the fields from buildSobotFields.
     */
    private void submitTicket() {
        String associateId = AppPreference.getAssociateId();
        if (TextUtils.isEmpty(associateId)) {
            showSingleButtonDialog(null, getString(R.string.common_network_exception), getString(R.string.retry), this::onRetryAssociateId);
            return;
        }
        disposables.add(api.cancellationAccount(new SobotTicketDTO(companyId, associateId, editText.getText().toString(),
                "4", this.typeName, this.typeId, this.buildSobotFields()))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .compose(ResponseHandlers.createErrorToastHandler(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSubmitResponse, this::onSubmitError));
    }

    /**
     * On success, close-account mode ends here, while return-product mode first files a refund
     * request and keeps the progress open. A token failure reruns the whole token, dictionary and
     * submit chain with a fresh token.
     */
    private void onSubmitResponse(SobotBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            if (this.serviceType == 1000) {
                dismissProgress();
                showSuccessDialog();
            } else {
                requestRefundTicket();
            }
        } else if (response.isTokenFailed()) {
            requestSobotToken(true);
        } else {
            showMessage(response.getRet_msg());
            dismissProgress();
        }
    }

    /**
     * retry(3) resubscribes up to three more times after an error, so there are at most four
     * attempts; either outcome closes the progress.
     */
    private void requestRefundTicket() {
        disposables.add(RetrofitWrapper.getDefaultApi()
                .createRefundKFTicket(this.tensoId)
                .retry(3)
                .compose(ResponseHandlers.createFailureToastHandler(this))
                .subscribe(this::onRefundTicketResponse, this::onRefundTicketError));
    }

    /**
     * Shows the success dialog for any response that passes the failure toast handler.
     */
    private void onRefundTicketResponse(HttpBaseResponse response) throws Exception {
        dismissProgress();
        showSuccessDialog();
    }

    private void onRefundTicketError(Throwable throwable) throws Exception {
        dismissProgress();
    }

    private void onSubmitError(Throwable err) throws Exception {
        dismissProgress();
    }

    private void onRetryAssociateId(View view) {
        requestAssociateId();
    }

    /**
     * Picked by AreaFunctions in initServiceType: the close-success text in China, the generic
     * submit text elsewhere.
     */
    private Unit setCloseSuccessInfo() {
        this.successInfo = getString(R.string.close_account_success_info);
        return Unit.INSTANCE;
    }

    private Unit setSubmitSuccessInfo() {
        this.successInfo = getString(R.string.submit_success);
        return Unit.INSTANCE;
    }

    /**
     * Called once from onCreate after serviceType is read; any other value leaves the layout's
     * default views and texts.
     */
    private void initServiceType() {
        switch (this.serviceType) {
            case 1000:
                showCloseAccountView();
                this.toolbarTitle.setText(R.string.close_account_service);
                this.serviceTv.setText(R.string.close_account_service);
                this.editText.setHint(R.string.close_account_reason);
                this.reasonHint = getString(R.string.please_input_closeAccount_request);
                this.tipsText = getString(R.string.close_account_tips);
                this.confirmRequest = getString(R.string.close_account_confirm_request);
                this.typeName = getString(R.string.close_account_service);
                new AreaFunctions.Builder()
                        .setChina(this::setCloseSuccessInfo)
                        .setElse(this::setSubmitSuccessInfo)
                        .build()
                        .invoke();
                break;
            case 2000:
                showReturnProductView();
                this.toolbarTitle.setText(getString(R.string.return_product));
                this.serviceTv.setText(getString(R.string.tenso_return_product));
                this.editText.setHint(R.string.reason_for_tenso_return_product);
                this.reasonHint = getString(R.string.please_input_tenso_return_product_reason);
                // With no tips text, the confirm dialog gets no body text in this mode.
                this.tipsText = null;
                this.confirmRequest = getString(R.string.tenso_return_product_confirm_request);
                this.typeName = getString(R.string.tenso_return_product_service);
                this.successInfo = getString(R.string.commit_tenso_return_product_order_success_info);
                this.tensoId = getIntent().getLongExtra(TENSO_ID_KEY, -1L);
                break;

            default:
                break;
        }
    }

    /**
     * Tips page: the reason form stays hidden until the confirm button switches to
     * showReturnProductView.
     */
    private void showCloseAccountView() {
        this.commitGroup.setVisibility(View.GONE);
        this.scrollRoot.setVisibility(View.VISIBLE);
        this.closeCheckBoxll.setVisibility(View.VISIBLE);
        this.confirmTips2.setVisibility(View.VISIBLE);
        this.confirmCloseAccountButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reason form, used directly in return-product mode and after confirmation in close-account
     * mode.
     */
    private void showReturnProductView() {
        this.commitGroup.setVisibility(View.VISIBLE);
        this.scrollRoot.setVisibility(View.GONE);
        this.closeCheckBoxll.setVisibility(View.GONE);
        this.confirmTips2.setVisibility(View.GONE);
        this.confirmCloseAccountButton.setVisibility(View.GONE);
    }

    /**
     * The reply can arrive after the activity is gone, so the dialog is skipped then. The dialog
     * ignores outside taps, and its button closes the screen.
     */
    private void showSuccessDialog() {
        if (isDestroyed()) {
            return;
        }
        new MaterialDialog(this)
                .setTitle(null)
                .setMessage(this.successInfo)
                .setPositiveButton(getString(R.string.confirm), this::onSuccessDialogConfirmed)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Private client for the ticket API, separate from RetrofitWrapper's default one, which serves
     * the user, associate id and refund calls.
     */
    private void initNetwork() {
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .connectionPool(new ConnectionPool());
        // Every URI gets a direct connection, so any system proxy is ignored.
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {

            }
        });
        // No core threads, up to 30 threads that die after 60 s idle, and a SynchronousQueue that
        // hands each call straight to a thread; setMaxRequests then caps concurrent calls at 15.
        Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(
                0, 30, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                Util.threadFactory("OkHttp Dispatcher", false)));
        builder.addInterceptor(new ApiHeaderInterceptor());
        dispatcher.setMaxRequests(15);
        builder.dispatcher(dispatcher);
        // Chucker records the HTTP traffic for inspection inside the app.
        builder.addInterceptor(new ChuckerInterceptor.Builder(ABApplication.getInstance()).build());
        this.okHttpClient = builder.build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl("https://www.sobot.com")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(this.okHttpClient).build();
        this.api = this.retrofit.create(Api.class);
    }

    /**
     * Disposing the chat link and all pending calls keeps callbacks from reaching a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CsChatManager.getInstance().dispose();
        disposables.dispose();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * Commit needs a non-empty reason, otherwise the mode's hint is shown in an alert. The
     * close-account confirm button switches to the reason form and starts loading the token and
     * dictionary before submit.
     */
    @OnClick({
            R.id.confirm_close_account_button,
            R.id.commit_close_request_button
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_close_request_button:
                if (TextUtils.isEmpty(this.editText.getText())) {
                    showAlert(null, this.reasonHint, getString(R.string.confirm));
                    return;
                }
                showTwoButtonDialog(this.confirmRequest, this.tipsText,
                        getString(R.string.confirm), getString(R.string.cancel), this::onSubmitConfirmed, null);
                break;
            case R.id.confirm_close_account_button:
                showReturnProductView();
                requestSobotToken(false);
                break;
            default:
                break;
        }
    }

    /**
     * setContentViewWithButterKnife must come first because everything after it uses bound views.
     * initServiceType needs serviceType already read, and initNetwork must finish before any token
     * request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_close_account);
        StatusBarUtil.setActivityStatusBarColor(this, ColorResolver.getColor(R.color.white, this));
        StatusBarUtil.toggleStatusBarDarkIcons(this, true);
        this.serviceType = getIntent().getIntExtra(SERVICE_TYPE_KEY, 1000);
        setupDefaultToolbar();
        this.toolbar.setNavigationIcon(R.drawable.icon_back_black);
        this.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        setSwipeGestureEnabled(false);
        confirmTips2.setMovementMethod(LinkMovementMethod.getInstance());
        confirmTips2.setText(MasaTextUtil.buildSiteLinkText(this,
                getResources().getColor(R.color.blue),
                String.format(
                        MasaTextUtil.replaceWithLiteName(getString(R.string.close_account_confirm_tips_2)),
                        Constants.getCloseAccountTip()
                ), false));
        this.closeCheckBoxll.setOnClickListener(this::onCloseCheckBoxClicked);
        this.closeCheckBox.setOnCheckedChangeListener(this::onCloseCheckedChanged);
        initServiceType();
        // This progress stays until the chat manager calls back through onChatOpened, onChatFailed
        // or onNotLoggedIn.
        showProgress(getString(R.string.call_ticket));
        CsChatManager.getInstance().connectChat(this, this);
        initNetwork();
        requestUserDetail();
        new AreaFunctions.Builder()
                .setChina(this::showChinaAboutTips)
                .setElse(this::showOverseaAboutTips)
                .build()
                .invoke();
    }

    /**
     * No presenter; the activity makes its network calls itself.
     */
    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    /**
     * Like onChatFailed, this closes the progress and ends the screen once the error dialog is
     * dismissed.
     */
    @Override
    public void onNotLoggedIn() {
        dismissProgress();
        showCustomViewDialog(getString(R.string.error_title), getString(R.string.call_ticket_error), new MasaHintView(getContext()).setIconRes(R.drawable.icon_masa_sad), this::onHintDialogDismissed);
    }

    @Override
    public void onChatOpened() {
        dismissProgress();
    }

    private void onHintDialogDismissed(View view) {
        finish();
    }

    @Override
    public void onChatFailed() {
        dismissProgress();
        showCustomViewDialog(getString(R.string.error_title), getString(R.string.call_ticket_error), new MasaHintView(getContext()).setIconRes(R.drawable.icon_masa_sad), this::onErrorDialogDismissed);
    }

    private void onErrorDialogDismissed(View view) {
        finish();
    }
}
