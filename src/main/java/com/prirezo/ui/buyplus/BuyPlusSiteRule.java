/*
 * Screen that shows one site's purchase rules and lets the user submit that site's URL for
 * checking. onCreate reads the intent extras; loadRule then either binds a model passed in
 * directly or fetches one by code or URL from the crawler API, and onRuleLoaded hands it to
 * bindSiteRule to fill the views. The buyPlusUrl field links loading to submitting: submitUrl
 * falls back to its URL and sends a check request, and handleCheckResult either opens
 * SubmitBuyPlusActivity or prepares the message dialog. In guide mode nothing is loaded: a local
 * model holding only a site name drives the guide overlay. Every request is held in disposables,
 * which onDestroy clears.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.service.Api;

public class BuyPlusSiteRule extends SwipeBackActivity {
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.site_ico)
    ShapeableImageView siteIco;
    @BindView(R.id.site_label)
    ImageView siteLabel;
    @BindView(R.id.root_icon_site)
    FrameLayout rootIconSite;
    @BindView(R.id.site_name)
    TextView siteName;
    @BindView(R.id.site_name_des)
    TextView siteNameDes;
    @BindView(R.id.express_fee_des)
    TextView expressFeeDes;
    @BindView(R.id.site_rule_des)
    TextView siteRuleDes;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.root_bottom)
    FrameLayout rootBottom;
    @BindView(R.id.main_scroll)
    NestedScrollView mainScroll;
    /**
     * Set from the "urlVO" extra in loadRule or from any load response in onRuleLoaded, then read
     * by submitUrl when there is no "url" extra; in guide mode it stays null, because initView
     * builds only a local model.
     */
    private BuyPlusUrl buyPlusUrl;
    /**
     * Read in onCreate before initView, because initView branches on it.
     */
    private boolean isGuide;
    /**
     * Created on first use and then reused.
     */
    private ConfirmBuyPlusDialog messageDialog;

    /**
     * Holds every network subscription so that onDestroy can dispose them and no callback runs
     * against a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_buy_plus_site_rule);
        isGuide = getIntent().getBooleanExtra("isGuide", false);
        initView();
        // Guide mode fills the page locally, so it shows no progress and sends no request.
        if (!isGuide){
            showProgress(getString(R.string.loading));
            loadRule();
        }
    }

    /**
     * The listener is attached only when the dialog is first built; later calls reuse that dialog
     * and refresh its type, title and message only while it is not showing, so a visible dialog
     * keeps its current content.
     */
    private void showMessageDialog(BuyPlusUrl url){
        if (messageDialog == null){
            messageDialog = new ConfirmBuyPlusDialog(this, new ConfirmBuyPlusDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String phone) {
                    // Only a non-empty phone value opens PhoneActivity; cancelling does nothing.
                    if (!TextUtils.isEmpty(phone)){
                        startActivity(new Intent(BuyPlusSiteRule.this, PhoneActivity.class));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        if (!messageDialog.isShowing()){
            messageDialog.configure(url.getMsgType(), url.getMsgTitle(), url.getMessage());
        }
    }

    private void showGuide(BuyPlusUrl buyPlusUrl){
        // The intent passed in opens SubmitBuyPlusActivity in guide mode with the same placeholder
        // model, and the guide is anchored on the submit button.
        showGuideThenLaunch(submitBtn, R.layout.guide_buy_plus_rule,
                R.drawable.icon_guide_rule_dummy, 0, -15,
                2, 32, true, false,
                SubmitBuyPlusActivity.createGuideIntent(this, buyPlusUrl, true), true);
    }

    private void initView(){
        setupDefaultToolbar();
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        commonToolbarTitle.setText(getString(R.string.site_rule));
        // The "onlyShowRule" extra defaults to false, so the bottom area is hidden only when a
        // caller sets it to true.
        rootBottom.setVisibility(getIntent().getBooleanExtra("onlyShowRule",false)? View.GONE : View.VISIBLE);
        // The rule text is hidden and the scroll area shown without waiting for data; the
        // placeholder model carries only the localized site name.
        if (isGuide){
            siteRuleDes.setVisibility(View.GONE);
            mainScroll.setVisibility(View.VISIBLE);
            BuyPlusUrl buyPlusUrl = new BuyPlusUrl();
            valrovik.com.provider.model.BuyPlusSiteRule buyPlusSiteRule = new valrovik.com.provider.model.BuyPlusSiteRule();
            buyPlusSiteRule.setSourceSiteName(getString(R.string.buy_plus));
            buyPlusUrl.setSourceSiteBuyPlusVO(buyPlusSiteRule);
            // Posting queues the guide on the button's message queue, so it runs after the current
            // layout pass and the anchor has a position.
            submitBtn.post(() -> showGuide(buyPlusUrl));
        }
    }

    private void onNavigationClick(View view){
        onBackPressed();
    }

    /**
     * loadRule fetches by this code when no "urlVO" extra is present.
     */
    public static Intent createCodeIntent(Context context, String code){
        Intent intent = new Intent(context, BuyPlusSiteRule.class);
        intent.putExtra("code", code);
        return intent;
    }

    /**
     * Passes a model that is already loaded, so loadRule binds it without any request.
     */
    public static Intent createUrlIntent(Context context, BuyPlusUrl url){
        Intent intent = new Intent(context, BuyPlusSiteRule.class);
        intent.putExtra("urlVO", url);
        return intent;
    }

    /**
     * Sets "isGuide", so onCreate skips loadRule; the URL is read again only by submitUrl.
     */
    public static Intent createGuideIntent(Context context, String url){
        Intent intent = new Intent(context, BuyPlusSiteRule.class);
        intent.putExtra("url", url);
        intent.putExtra("isGuide", true);
        return intent;
    }

    /**
     * Loads the rule by URL.
     */
    public static Intent createRuleIntent(Context context,String url,boolean onlyShowRule){
        Intent intent = new Intent(context, BuyPlusSiteRule.class);
        intent.putExtra("url", url);
        intent.putExtra("onlyShowRule", onlyShowRule);
        return intent;
    }

    /**
     * 装载 rule
     */
    private void loadRule(){
        // Sources are tried in this order: "urlVO", then a non-empty "code", then "url". An intent
        // carrying both a code and a URL therefore loads by code.
        String url = getIntent().getStringExtra("url");
        buyPlusUrl = (BuyPlusUrl) getIntent().getSerializableExtra("urlVO");
        String code = getIntent().getStringExtra("code");
        if (buyPlusUrl != null){
            // The progress shown in onCreate is dismissed here, because this path never reaches
            // onRuleLoaded.
            dismissProgress();
            bindSiteRule(buyPlusUrl);
        } else if (!TextUtils.isEmpty(code)){
            Api api = new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).build().getApi();
            disposables.add(api.loadBuyPlusByCode(code)
                    .subscribe(this::onRuleLoaded, this::onLoadError));
        }else {
            // With no model, code or URL there is nothing to load, so the user sees a network
            // error toast and the screen closes.
            if (TextUtils.isEmpty(url)){
                showToastResId(R.string.common_network_exception);
                finish();
                dismissProgress();
                return;
            }
            Api api = new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).build().getApi();
            disposables.add(api.loadBuyPlusUrl(url)
                    .subscribe(this::onRuleLoaded, this::onLoadError));
        }

    }

    private void onRuleLoaded(BuyPlusUrl buyPlusUrl){
        dismissProgress();
        // Stored even when the response failed, so submitUrl can still use its URL.
        this.buyPlusUrl = buyPlusUrl;
        if (buyPlusUrl.isSuccess()){
            // A non-empty message takes priority, and in that case the page is not bound.
            if (!TextUtils.isEmpty(buyPlusUrl.getMessage())){
                showMessage(buyPlusUrl.getMessage());
            }else {
                bindSiteRule(buyPlusUrl );
            }
        }else {
            showBottomToast(buyPlusUrl.getError());
        }
    }

    private void onLoadError(Throwable throwable){
        dismissProgress();
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void bindSiteRule(BuyPlusUrl buyPlusUrl) {
        // Without the site object nothing is bound and the scroll area keeps its layout
        // visibility; only a toast is shown.
        if (buyPlusUrl.getSourceSiteBuyPlusVO() != null){
            mainScroll.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(buyPlusUrl.getSourceSiteBuyPlusVO().getLogoUrl()).placeholder(R.drawable.place_holder)
                    .into(siteIco);
            // The label icon comes from comparing getRightStr with localized strings: equal to ban
            // gives the forbid icon, equal to substitute_plus gives the mall labels icon, and
            // anything else, including null, gives the new icon.
            siteLabel.setImageResource(TextUtils.equals(getString(R.string.ban), buyPlusUrl.getSourceSiteBuyPlusVO().getRightStr()) ? R.drawable.icon_buy_plus_forbid : TextUtils.equals(getString(R.string.substitute_plus), buyPlusUrl.getSourceSiteBuyPlusVO().getRightStr()) ? R.drawable.icon_main_mall_plus_labels : R.drawable.icon_buy_plus_new);
            siteName.setText(MasaTextUtil.getHostOrSelf(buyPlusUrl.getSourceSiteBuyPlusVO().getSourceSiteName()));
            siteNameDes.setText(TextUtils.isEmpty(buyPlusUrl.getSourceSiteBuyPlusVO().getIntroduct()) ? "" : buyPlusUrl.getSourceSiteBuyPlusVO().getIntroduct());
            siteRuleDes.setMovementMethod(LinkMovementMethod.getInstance());
            // The movement method makes links in the built text clickable; newlines become <br/>
            // before the text is built, and an empty rule shows no_description instead.
            siteRuleDes.setText(MasaTextUtil.buildSiteLinkText(this, getResources().getColor(R.color.blue), TextUtils.isEmpty(buyPlusUrl.getSourceSiteBuyPlusVO().getSourceSiteRule()) ? getString(R.string.no_description) : buyPlusUrl.getSourceSiteBuyPlusVO().getSourceSiteRule().replace("\n", "<br/>"), true));
            // A URL marked by isBlackUrl disables the button and switches its label; the model is
            // also kept as the button's tag.
            submitBtn.setEnabled(!buyPlusUrl.isBlackUrl());
            submitBtn.setText(getString(!buyPlusUrl.isBlackUrl() ? R.string.rule_confirmed_wait_request_buy_plus : R.string.not_support_site_buy_plus));
            submitBtn.setTag(buyPlusUrl);
        }else{
            showToastResId(R.string.common_network_exception);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the pending requests, so their callbacks do not reach views after
        // destruction.
        disposables.clear();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked(View view) {
        submitUrl();
    }

    private void submitUrl(){
        String url = getIntent().getStringExtra("url");
        // Returns without a request only when both sources are missing; when either one is present
        // the check runs.
        if (TextUtils.isEmpty(url) && buyPlusUrl == null) {
            return ;
        }
        showProgress(getString(R.string.loading));
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).timeout(1L)
                .build().getApi()
                .checkBuyPlusUrl(TextUtils.isEmpty(url) ? buyPlusUrl != null ? buyPlusUrl.getUrl() : "" : url, UserPreference.getUserId())
                .compose(ResponseHandlers.createEmailCheckHandler(this))
                .subscribe(this::handleCheckResult,this::onLoadError));
    }

    private void handleCheckResult(BuyPlusUrl buyPlusUrl){
        dismissProgress();
        if (buyPlusUrl.isSuccess()){
            // Only a msgType of exactly "success" opens the submit screen; any other value,
            // including null, goes to the message dialog.
            if (!TextUtils.equals("success", buyPlusUrl.getMsgType())){
                showMessageDialog(buyPlusUrl);
            }else{
                startActivity(SubmitBuyPlusActivity.createIntent(this, buyPlusUrl));
            }
        }else{
            // A failure with an empty error message shows nothing, because progress was already
            // dismissed above.
            if (!TextUtils.isEmpty(buyPlusUrl.getError())){
                showBottomToast(buyPlusUrl.getError());
            }
        }
    }

}
