/*
 * Shows an order-settings screen built from a BuyPlusOrderSetting passed in the launching Intent,
 * then submits the user's choices and opens the payment screen with the order ids that come back.
 * initView reads the setting, and updateHeaderViews shows up to two numbered confirmation rows, a
 * list of audit products and one switch row per site. Each site switch writes its state into the
 * BuyPlusOrderSite object held in the setting, and buildSettingResultJson later reads those same
 * objects. The next button submits only when every visible confirmation switch is on, and the
 * request's subscription lives in compositeDisposable until onDestroy.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.order.PayOrderActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.AuditProductBuyPlusVO;
import valrovik.com.provider.model.BuyPlusOrderSetting;
import valrovik.com.provider.model.BuyPlusOrderSite;
import valrovik.com.provider.model.BuyPlusSiteSettingResponse;

public class BuyPlusPayOrderSettingActivity extends SwipeBackActivity {

    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.switch_modify)
    SwitchButton switchModify;
    @BindView(R.id.top_confirm)
    TextView confirmTop;
    @BindView(R.id.modify_top)
    TextView modifyTop;
    @BindView(R.id.end_switch)
    LinearLayout endSwitch;
    @BindView(R.id.root_top_switch_1)
    RelativeLayout rootTopSwitch;
    @BindView(R.id.switch_modify2)
    SwitchButton switchModify2;
    @BindView(R.id.top_confirm2)
    TextView confirmTop2;
    @BindView(R.id.title_confirm_1)
    TextView titleConfirm1;
    @BindView(R.id.title_confirm_2)
    TextView titleConfirm2;
    @BindView(R.id.end_switch_2)
    LinearLayout endSwitch2;
    @BindView(R.id.root_top_switch_2)
    RelativeLayout rootTopSwitch2;
    @BindView(R.id.site_container)
    LinearLayout siteContainer;
    @BindView(R.id.root_modify_products)
    LinearLayout rootPlusProducts;
    /**
     * Read once from the Intent in initView; the site objects in its list are changed by the site
     * switches and read again when the settings are submitted.
     */
    private BuyPlusOrderSetting setting;
    /**
     * Holds the submit request so that onDestroy can cancel it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The setting travels as an extra under the key "setting", which initView reads back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Context context, BuyPlusOrderSetting setting) {
        Intent intent = new Intent(context, BuyPlusPayOrderSettingActivity.class);
        intent.putExtra("setting", setting);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_buy_plus_pay_order_setting);

        initView();
    }

    private void initView() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        commonToolbarTitle.setText(getContext().getString(R.string.order_setting));
        setting = (BuyPlusOrderSetting) getIntent().getSerializableExtra("setting");
        // Without a setting there is nothing to render or submit, so the screen closes before any
        // view is filled in.
        if (setting == null) {
            finish();
            return;
        }
        updateHeaderViews();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }


    /**
     * Both listeners only relabel the status text beside their switch; onViewClicked reads the
     * checked state from the switch itself.
     */
    private void onConfirmTopChanged(CompoundButton buttonView, boolean isChecked) {
        confirmTop.setText(isChecked ? getContext().getString(R.string.confirmed) : getContext().getString(R.string.unconfirmed));
    }

    private void onConfirmTop2Changed(CompoundButton buttonView, boolean isChecked) {
        confirmTop2.setText(isChecked ? getContext().getString(R.string.confirmed) : getContext().getString(R.string.unconfirmed));
    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // Submits only when every visible confirmation switch is on. Example: both rows shown,
        // first switch on and second off: the first two branches fail, the third finds
        // switchModify2 off and shows the info_one alert.
        if (rootTopSwitch.getVisibility() == View.VISIBLE || rootTopSwitch2.getVisibility() == View.VISIBLE) {
            // Both rows shown and both switches off gets one combined message.
            if (rootTopSwitch.getVisibility() == View.VISIBLE && rootTopSwitch2.getVisibility() == View.VISIBLE && !switchModify.isChecked() && !switchModify2.isChecked()) {
                showAlert(getContext().getString(R.string.confirm_tip), getString(R.string.buy_plus_dialog_info_one_and_two), getContext().getString(R.string.confirm_in_lottery));
            } else if (rootTopSwitch.getVisibility() == View.VISIBLE && !switchModify.isChecked()) {
                // The first row is numbered 2 when the second row is also shown and 1 otherwise
                // (see updateHeaderViews), so the alert text matches the number the user sees.
                if (rootTopSwitch2.getVisibility() == View.VISIBLE) {
                    showAlert(getContext().getString(R.string.confirm_tip), getString(R.string.buy_plus_dialog_info_two), getContext().getString(R.string.confirm_in_lottery));
                } else {
                    showAlert(getContext().getString(R.string.confirm_tip), getString(R.string.buy_plus_dialog_info_one), getContext().getString(R.string.confirm_in_lottery));
                }
            } else if (rootTopSwitch2.getVisibility() == View.VISIBLE && !switchModify2.isChecked()) {
                showAlert(getContext().getString(R.string.confirm_tip), getString(R.string.buy_plus_dialog_info_one), getContext().getString(R.string.confirm_in_lottery));
            } else {
                // Every shown row is confirmed.
                submitSetting();
            }
        } else {
            submitSetting();
        }
    }

    /**
     * orderIds is a comma-joined string; for example "12,34" becomes a list of "12" and "34".
     * finish() removes this screen so returning from payment does not land here.
     */
    private void navigateToPayOrder(String orderIds) {
        startActivity(PayOrderActivity.createIntent(this, new ArrayList<>(Arrays.asList(orderIds.split(",")))));
        finish();
    }

    private void updateHeaderViews() {
        // The second row belongs to products and the first to changes; each is shown only when its
        // count is nonzero.
        rootTopSwitch2.setVisibility(setting.getProductNum() != 0 ? View.VISIBLE : View.GONE);
        // Numbering example: productNum 3 and changeNum 2 number the second row 1 and the first
        // row 2; productNum 0 and changeNum 2 hide the second row and number the first row 1; a
        // hidden row gets an empty number.
        titleConfirm2.setText(String.format(getString(R.string.template_confirm_msg), setting.getProductNum() != 0 ? "1" : ""));
        rootTopSwitch.setVisibility(setting.getChangeNum() != 0 ? View.VISIBLE : View.GONE);
        titleConfirm1.setText(String.format(getString(R.string.template_confirm_msg), setting.getChangeNum() != 0 ? setting.getProductNum() != 0 ? "2" : "1" : ""));
        if (setting.getChangeNum() != 0) {
            modifyTop.setText(MasaTextUtil.buildHtmlSpannable(this, Color.BLACK, String.format(getString(R.string.template_pay_order_product_contains_modify), setting.getChangeNum(), R.drawable.icon_pay_order_setting_modify_config), false));
            // Listeners are attached only for the rows that are shown.
            switchModify.setOnCheckedChangeListener((buttonView, isChecked) -> onConfirmTopChanged(buttonView, isChecked));
        }
        if (setting.getProductNum() != 0) {
            switchModify2.setOnCheckedChangeListener((buttonView, isChecked) -> onConfirmTop2Changed(buttonView, isChecked));
        }

        if (setting.getChangeNum() != 0) {
            // Audit products are listed only when there are changes; each item is inflated without
            // attaching and then added with addView.
            if (!ABTextUtil.isEmpty(setting.getAuditProducts())) {
                for (AuditProductBuyPlusVO auditProductBuyPlusVO : setting.getAuditProducts()) {
                    View item = LayoutInflater.from(this).inflate(R.layout.item_buy_plus_product, rootPlusProducts, false);
                    // The placeholder also serves as the error image, so a failed load leaves the
                    // placeholder in place.
                    GlideApp.with(this).load(auditProductBuyPlusVO.getImgUrl()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into(((ImageView) item.findViewById(R.id.preview)));
                    ((TextView) item.findViewById(R.id.title)).setText(auditProductBuyPlusVO.getProductName());
                    ((TextView) item.findViewById(R.id.spec)).setText(auditProductBuyPlusVO.getSpec());
                    ((TextView) item.findViewById(R.id.amount)).setText("x" + auditProductBuyPlusVO.getQuantity());
                    ((TextView) item.findViewById(R.id.price)).setText(Html.fromHtml(String.format(getString(R.string.color_different_str), "#FF6868", auditProductBuyPlusVO.getPrice()) + " " + getContext().getString(R.string.unit_jpy)));
                    item.findViewById(R.id.app_logo).setVisibility(TextUtils.equals("1100", auditProductBuyPlusVO.getTermType()) ? View.GONE : View.VISIBLE);
                    ((TextView) item.findViewById(R.id.source_label)).setText(auditProductBuyPlusVO.getSourceSiteName());
                    rootPlusProducts.addView(item);
                }
            }
        }
        addSiteViews(setting.getPlusOrderSiteVOS());
    }


    /**
     * Each row's switch carries its BuyPlusOrderSite as its tag, and the listener reads the site
     * back from that tag and sets needConfigure on the same object that buildSettingResultJson
     * later serializes.
     */
    private void addSiteViews(List<BuyPlusOrderSite> buyPlusOrderSites) {
        if (ABTextUtil.isEmpty(buyPlusOrderSites)) return;
       for(BuyPlusOrderSite buyPlusOrderSite : buyPlusOrderSites){
           View item = LayoutInflater.from(this).inflate(R.layout.item_pay_order_settings_site, siteContainer, false);
           GlideApp.with(this).load(buyPlusOrderSite.getSiteLogoUrl()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into(((ImageView) item.findViewById(R.id.shop_logo)));
           ((TextView) item.findViewById(R.id.shop_name)).setText(buyPlusOrderSite.getSiteName());
           item.findViewById(R.id.switch_shop).setTag(buyPlusOrderSite);
           ((SwitchButton) item.findViewById(R.id.switch_shop)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   ((BuyPlusOrderSite) buttonView.getTag()).setNeedConfigure(isChecked);
                   // The status text is looked up inside the switch's parent, so txt_need must sit
                   // within that parent in the item layout.
                   TextView switchTxt = ((ViewGroup) buttonView.getParent()).findViewById(R.id.txt_need);
                   switchTxt.setText(isChecked ? getString(R.string.need) : getString(R.string.not_need));
               }
           });
           siteContainer.addView(item);
       }
    }

    /**
     * Sends auditIds joined by ABTextUtil.arrayToString and settingResult as JSON; the progress
     * shown here is dismissed in both callbacks.
     */
    private void submitSetting() {
        showProgress(getString(R.string.loading));
        Map<String, String> params = new HashMap<>();
        params.put("auditIds", ABTextUtil.arrayToString(setting.getAuditIds()));
        params.put("settingResult", buildSettingResultJson());

        // The subscription is added to compositeDisposable so that onDestroy cancels a request
        // that is still running.
        compositeDisposable.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .build()
                .getApi()
                .applyBuyPlusOrderSettings(params)
                .subscribe(this::onSettingResponse, this::onSettingError));
    }

    /**
     * When isSuccess is false the user stays here and sees the server's error; on success the ids
     * are joined by ABTextUtil.arrayToString and split on commas again in navigateToPayOrder.
     */
    private void onSettingResponse(BuyPlusSiteSettingResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            navigateToPayOrder(ABTextUtil.arrayToString(response.getOrderIds()));
        } else {
            showBottomToast(response.getError());
        }
    }

    /**
     * Covers network and HTTP failures, turning the throwable into a message through
     * ResponseHandlers.
     */
    private void onSettingError(Throwable throwable) throws Exception {
        dismissProgress();
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    // Maps each site id to 1 when it needs configuring, else 0
    private String buildSettingResultJson() {
        Map<Object, Integer> setJson;
        if (setting.getPlusOrderSiteVOS() == null) {
            // A null site list is sent as an empty JSON object, "{}".
            return new Gson().toJson(new HashMap<Object, Integer>());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If two sites share an id, Collectors.toMap throws IllegalStateException, while the
            // loop below keeps the last one. Both branches read getPlusOrderSiteVOS after the null
            // check above.
            setJson = setting.getPlusOrderSiteVOS().stream().collect(Collectors.toMap(BuyPlusOrderSite::getSiteId, BuyPlusPayOrderSettingActivity::toNeedConfigureCode));
        } else {
            // Streams are not used below API level N, so an explicit loop builds the same map.
            setJson = new HashMap<>();
            for (int i = 0; i < setting.getPlusOrderSiteVOS().size(); i++) {
                setJson.put(setting.getPlusOrderSiteVOS().get(i).getSiteId(), setting.getPlusOrderSiteVOS().get(i).isNeedConfigure() ? 1 : 0);
            }
        }
        // Gson writes map keys as strings; for example, site 7 needing configuration and site 9
        // not give {"7":1,"9":0}.
        return new Gson().toJson(setJson);
    }

    /**
     * Method-reference target for the stream branch; it gives the same 1 or 0 as the ternary in
     * the loop.
     */
    private static Integer toNeedConfigureCode(BuyPlusOrderSite site) {
        return site.isNeedConfigure() ? 1 : 0;
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending submit before the activity is torn down, so no callback touches its
        // views afterwards.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter and calls the API itself.
        return null;
    }

}
