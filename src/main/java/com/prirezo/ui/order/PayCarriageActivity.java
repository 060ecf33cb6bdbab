/*
 * Runs the screen for paying the carriage of a set of orders. It reads a PayCarriageResponse from
 * the intent and shows the weights, the Japanese domestic fee, the orders, the balance and the
 * custom content. The user then picks a consignee address, a logistics radio, an identity record
 * and a pay method. Picking an address requests or reuses the available logistics types; those
 * types enable radios whose view tags match and auto-select the first, and a selection asks the
 * presenter for the foreign fee, which showForeignShipFee adds into totalFee. The fee, tax and
 * selection fields are shared state read by the total label, the details dialog and submitPayment,
 * and the pay button ends in the overridden showLoading, which builds a ShipmentPayInfo and runs a
 * balance or Alipay payment.
 */
package com.prirezo.ui.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.transition.Transition;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.payment.ShipmentPayInfo;
import com.prirezo.pay.base.ShipmentBalancePayPresenter;
import com.prirezo.pay.alipay.ShipmentAlipay;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.DrawableTarget;
import com.prirezo.ui.customviews.OrderFeesProductItemViewNew;
import com.prirezo.ui.customviews.RecursiveRadioGroup;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.customviews.StoreMessageView;
import com.prirezo.ui.customviews.WarningView;
import com.prirezo.ui.drawable.DelegateDrawable;
import com.prirezo.ui.setting.ConsigneeAddressEditActivity;
import com.prirezo.ui.setting.ConsigneeAddressListActivity;
import com.prirezo.ui.user.SelectIdentifierListActivity;
import com.prirezo.ui.user.UserIdentifierActivityNew;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ListTagHandler;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.model.AvaliableDomesticType;
import valrovik.com.provider.model.CarriageVO;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.EntryPortVO;
import valrovik.com.provider.model.Order;

import rx.Observable;

/**
 * NEW   支付运费 页面样式
 *
 */
public class PayCarriageActivity extends BaseActivity<PayCarriagePresenter> implements PayCarriageView
        , RecursiveRadioGroup.OnCheckedItemChangeListener {
    private static final String TAG = "PayCarriageActivity";

    private static final String ORDER_IDS_KEY = "order_ids";
    private static final String PAY_INFO_KEY = "pay_info";

    /* 非常简约的标题的toolbar */
    @BindView(R.id.common_toolbar) Toolbar toolbar;
    /* 支付宝支付按钮  */
    @BindView(R.id.activity_pay_carriage_alipay_cb) CheckBox mAlipayCb;
    /* 账户支付按钮 */
    @BindView(R.id.activity_pay_carriage_account_pay_cb) CheckBox mAccountPayCb;
    /* 账户剩余金额 */
    @BindView(R.id.activity_pay_carriage_account_rest_tv) TextView mAccountRestTv;
    /* 支付总金额 详细信息 查看*/
    @BindView(R.id.activity_pay_carriage_total_fee_tv) TextView mTotalFeeTv;
    /* 确定支付按钮 */
    @BindView(R.id.activity_pay_carriage_pay_btn) Button mPayBtn;
    @BindView(R.id.activity_pay_carriage_sp_hk_ebao) RadioButton rbHKEbao;
    @BindView(R.id.activity_pay_carriage_sp_hk_ems) RadioButton rbHKEms;
    /* HK经济 */
    @BindView(R.id.activity_pay_carriage_sp_hk_eco) RadioButton rbHKEco;
    /* 自定义内容编辑 */
    @BindView(R.id.acitivy_pay_carriage_custom_content_editview) CustomContentEditViewNew mCustomContentEditView;
    @BindView(R.id.taxes_nyaa_plus) TextView taxesNyaaPlus;
    @BindView(R.id.activity_pay_carriage_sp_nyaa_plus_speed) RadioButton plusSpeed;
    @BindView(R.id.activity_pay_carriage_sp_nyaa_plus_taxes) RadioButton plusTaxes;
    @BindView(R.id.error_nyaa) TextView errorNyaa;
    @BindView(R.id.error_nyaa_plus) TextView errorNyaaPlus;
    @BindView(R.id.direct_express_warning) TextView directExpressWarning;
    @BindView(R.id.title_identifier_code) TextView identifierCode;
    @BindView(R.id.identifier_name) TextView identifierName;
    @BindView(R.id.activity_pay_carriage_default_tv) TextView mAddressDefaultTv;
    @BindView(R.id.activity_pay_carriage_address_tv) TextView mAddressInfoTv;
    @BindView(R.id.activity_pay_carriage_phone_tv) TextView mAddressPhoneTv;
    @BindView(R.id.activity_pay_carriage_receiver_tv) TextView mAddressReceiverTv;
    @BindView(R.id.identifier_msg) RelativeLayout msgIdentifier;
    @BindView(R.id.identifier_none) RelativeLayout noneIdentifier;
    @BindView(R.id.package_num) TextView packageNum;
    @BindView(R.id.root_identifier) RelativeLayout rootIdentifier;

    /* 根RadioGroup */
    @BindView(R.id.root_express_root) RecursiveRadioGroup topRoot;
    @BindView(R.id.pay_carriage_tip_tv) TextView payCarriageTip;
    @BindView(R.id.special_area_tips_tv) TextView specailAreaTipsTv;

    /* for mTotalFeeTv click show details dialog */
    private int shipCharge;
    /**
     * Sum of domestic charge, foreign fee, stock fee and, only while taxesEnabled, totalTaxes; set
     * in showForeignShipFee and read by the pay-method rules, the total label, the details dialog
     * and the balance payment.
     */
    private int totalFee;
    private int taxFee;
    private int taxDiscountFee;
    /**
     * taxFee plus taxDiscountFee as set in onLogisticsSelected; it is added to the total only when
     * a plus radio turned taxesEnabled on.
     */
    private int totalTaxes;
    private int entryPortValue;
    private int totalWeight;
    private boolean taxesEnabled;
    private int shipType;
    private ConsigneeAddress consigneeAddress;
    private List<Long> orderIds;
    private double exchangeRate;
    private String gdInfoId;
    private int accountBalance;
    private String stockFee;
    private boolean supportNyaaExp;
    private boolean supportNyaaExpPlus;
    private boolean supportHkEms;
    private boolean supportHkEbao;
    private boolean supportHkEco;
    private String nyaaExpPlusTip;
    private String nyaaExpPlusErrorMsg;
    /**
     * Id of the logistics type last passed to onLogisticsSelected; the pay button checks and
     * submitPayment branch on it, and it starts at 0 before any selection.
     */
    private long selectedTypeId;
    /**
     * Set only while onCheckedItemChanged runs its selection block, so a nested call of that
     * handler skips the block instead of selecting a second time.
     */
    private boolean updatingOption;

    /**
     * Cache of filtered type lists; refreshAddressInfo looks it up with the consignee address id,
     * which is the id it also passes to loadAvaliableDomestics, so picking the same address again
     * reuses the list without a request.
     */
    private Map<Long,List<AvaliableDomesticType>> typesByLogisticsId = new HashMap<>();
    /**
     * Keys are String.valueOf of each radio's view tag, so a server type text or entry port name
     * enables a radio only when it equals that tag exactly.
     */
    private Map<CharSequence,RadioButton> radioButtonsByTag = new HashMap<>();
    /**
     * Both maps are keyed by the same tag strings as radioButtonsByTag and are cleared on every
     * new type list, so a checked radio resolves to its type id and, for entry-port radios only,
     * to its entry port.
     */
    private Map<String,Long> typeIdByName = new HashMap<>();
    private Map<String,EntryPortVO> entryPortByName = new HashMap<>();
    /**
     * Filled once in onCreate from the carriage's entry ports; applyAvailableTypes expands the
     * type 11000 into one radio per entry in this list.
     */
    private List<EntryPortVO> entryPortList = new ArrayList<>();
    private int lastCheckedId = -1;

    public static Intent newIntent(Context context
            , PayCarriageResponse payCarriageResponse) {
        // The response travels as a Serializable extra under PAY_INFO_KEY, and onCreate finishes
        // the screen when it reads back null.
        final Intent intent = new Intent(context, PayCarriageActivity.class);
        intent.putExtra(PAY_INFO_KEY, payCarriageResponse);
        return intent;
    }

    @Override public PayCarriagePresenter createPresenter() {
        return new PayCarriagePresenter();
    }

    @Override protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override protected boolean isRxBusEnabled() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be bound first, since every later step touches the bound views.
        setContentViewWithButterKnife(R.layout.activity_pay_carriage_new);
        final PayCarriageResponse mPayCarriageResponse
                = (PayCarriageResponse) getIntent().getSerializableExtra(PAY_INFO_KEY);
        if (mPayCarriageResponse == null) {
            finish();
            return;
        }
        // Entry ports are copied before bindCarriageInfo starts the address and type loading,
        // because applyAvailableTypes reads this list.
        if (mPayCarriageResponse.getCarriageVO() != null && !ABTextUtil.isEmpty(
                mPayCarriageResponse.getCarriageVO().getEntryPortVOs())) {
            entryPortList.addAll(mPayCarriageResponse.getCarriageVO().getEntryPortVOs());
        }
        initCommonToolbar();
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setBackgroundColor(Color.WHITE);
        }
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(view -> onNavigationBack(view));
        setTitle("支付运费");
        topRoot.setOnCheckedChangeListener(this);
        RadioButton rbJpEms = findViewById(R.id.activity_pay_carriage_jp_ems_rb);
        RadioButton rbJpEco = findViewById(R.id.activity_pay_carriage_std_sal_rb);
        RadioButton rbJpAir = findViewById(R.id.activity_pay_carriage_jp_air_rb);
        RadioButton rbSea = findViewById(R.id.activity_pay_carriage_sea_rb);
        RadioButton hkEmsRb = findViewById(R.id.activity_pay_carriage_sp_hk_ems);
        RadioButton hkEbaoRb = findViewById(R.id.activity_pay_carriage_sp_hk_ebao);
        RadioButton hkEcoRb = findViewById(R.id.activity_pay_carriage_sp_hk_eco);
        // Registers each radio under its tag so server texts can find it; a radio left out here
        // can never be enabled by applyAvailableTypes.
        radioButtonsByTag.put(String.valueOf(rbJpEms.getTag()), rbJpEms);
        radioButtonsByTag.put(String.valueOf(rbJpEco.getTag()), rbJpEco);
        radioButtonsByTag.put(String.valueOf(rbJpAir.getTag()), rbJpAir);
        radioButtonsByTag.put(String.valueOf(rbSea.getTag()), rbSea);
        radioButtonsByTag.put(String.valueOf(hkEmsRb.getTag()), hkEmsRb);
        radioButtonsByTag.put(String.valueOf(hkEbaoRb.getTag()), hkEbaoRb);
        radioButtonsByTag.put(String.valueOf(hkEcoRb.getTag()), hkEcoRb);
        radioButtonsByTag.put(String.valueOf(plusSpeed.getTag()), plusSpeed);
        radioButtonsByTag.put(String.valueOf(plusTaxes.getTag()), plusTaxes);
        plusSpeed.setText(Html.fromHtml(getString(R.string.plus_20_1000rmb_speed)));
        plusTaxes.setText(Html.fromHtml(getString(R.string.plus_20_1000rmb_taxes)));
        /* 分别为两个check按钮添加check事情 */
        mAlipayCb.setOnCheckedChangeListener((compoundButton, isChecked) -> onAlipayCheckedChange(
                compoundButton, isChecked));
        mAccountPayCb.setOnCheckedChangeListener(
                (compoundButton, isChecked) -> onAccountPayCheckedChange(compoundButton, isChecked));
        /*  默认使用账户支付*/
        mAccountPayCb.setChecked(true);
        // LinkMovementMethod is needed for the links produced by linkifyHtmlWithActions to react
        // to taps.
        specailAreaTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        specailAreaTipsTv.setText(
                ValrovikTextUtil.linkifyHtmlWithActions(this, ContextCompat.getColor(this, R.color.blue),
                        getString(R.string.special_area_tips), false));
        // Runs last because it starts the address load whose callbacks rely on the radio map and
        // listeners set above.
        bindCarriageInfo(mPayCarriageResponse);
    }

    private void disableAllOptions() {
        // Clearing the check first means no stale radio stays selected while its button is
        // disabled; applyAvailableTypes re-enables only the types the server returns.
        topRoot.clearCheck();
        findViewById(R.id.activity_pay_carriage_jp_ems_rb).setEnabled(false);
        findViewById(R.id.activity_pay_carriage_std_sal_rb).setEnabled(false);
        findViewById(R.id.activity_pay_carriage_jp_air_rb).setEnabled(false);
        findViewById(R.id.activity_pay_carriage_sea_rb).setEnabled(false);
        rbHKEms.setEnabled(false);
        rbHKEbao.setEnabled(false);
        rbHKEco.setEnabled(false);
        plusSpeed.setEnabled(false);
        plusTaxes.setEnabled(false);
    }

    private Drawable getDrawableById(String drawable) {
        // The image source is treated as a numeric resource id, so a non-numeric source throws
        // NumberFormatException; bounds are set to the intrinsic size because Html image spans
        // draw nothing without bounds.
        int mId = Integer.parseInt(drawable);
        Drawable d = getResources().getDrawable(mId);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }

    private Drawable loadImageIntoText(TextView textView, String source) {
        // The delegate is returned at once as a placeholder for Html.fromHtml; when Glide delivers
        // the image, setting the same text again makes the TextView lay out and draw the spans
        // anew so the image appears.
        final DelegateDrawable delegateDrawable = new DelegateDrawable();
        GlideApp.with(this).asDrawable().load(source).into(new DrawableTarget(delegateDrawable) {
            @Override public void onResourceReady(@NonNull Drawable resource
                    , @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                textView.setText(textView.getText());
            }
        });
        return delegateDrawable;
    }

    @Override
    @OnClick({
            R.id.activity_pay_carriage_account_pay_ll
            , R.id.activity_pay_carriage_alipay_pay_ll
            , R.id.activity_pay_carriage_details_tv
            , R.id.activity_pay_carriage_pay_btn
            , R.id.root_identifier
            , R.id.root_address
            , R.id.explain_taxes
            , R.id.description_multi_identifier
            , R.id.title_hk_ems
            , R.id.title_jp_ems
            , R.id.title_nyaa_plus
    })
    public void onClickCallbackSample(View v) {
        switch (v.getId()) {
            /* 账户支付 */
            case R.id.activity_pay_carriage_account_pay_ll:
                mAccountPayCb.setChecked(true);
                break;
            /* 支付宝支付 */
            case R.id.activity_pay_carriage_alipay_pay_ll:
                // A zero total cannot go through Alipay, so the row refuses to switch and asks for
                // balance payment instead; showForeignShipFee also disables the Alipay box in that
                // case.
                if (totalFee == 0) {
                    showMessage("请使用账户余额支付");
                } else {
                    mAlipayCb.setChecked(true);
                }
                break;
            case R.id.activity_pay_carriage_details_tv:
                showFeeDetails();
                break;
            case R.id.activity_pay_carriage_pay_btn:
                // Types 10000 and 11000 need an identity record whose name equals the consignee;
                // without a presenter or an address the click does nothing, and every branch here
                // returns rather than falling through to payment.
                if (10000L == selectedTypeId || 11000L == selectedTypeId) {
                    if (presenter != null && consigneeAddress != null) {
                        IdentifierItem identifierItem = presenter.getIdentifier();
                        if (identifierItem == null) {
                            showSingleAlertDialog(getString(R.string.hint)
                                    , getString(R.string.go_add_identifier_plz)
                                    , getString(R.string.add_identifier_msg_now)
                                    , getString(R.string.not_add_identifier_msg_yet)
                                    , (dialog, which) -> navigateToAddIdentifier(dialog, which));
                            return;
                        }
                        // Example: identity name and consignee equal with 2 bound carriages shows
                        // the confirm dialog with "2", letting the user pay anyway or pick another
                        // record; with 0 bound carriages it pays directly.
                        if (TextUtils.equals(identifierItem.getName(), consigneeAddress.getConsignee())) {
                            if (identifierItem.getBindingCarriages() != 0) {
                                showAlertDialog(getString(R.string.hint)
                                        , String.format(getString(R.string.more_1_msg_identifier)
                                        , String.valueOf(identifierItem.getBindingCarriages()))
                                        , getString(R.string.go_ahead_pay)
                                        , getString(R.string.select_other_msg)
                                        , (dialog, which) -> onGoAheadPay(dialog, which)
                                        , (dialog, which) -> onSelectOtherIdentifier(identifierItem
                                                , dialog, which));
                            } else {
                                // showLoading is overridden in this class to submit the payment,
                                // so this and the dialog callbacks all end in submitPayment unless
                                // Alipay is chosen with a zero total.
                                showLoading();
                            }
                        } else {
                            showTitledMessage(getString(R.string.hint), "收货人姓名与实名信息姓名需相同,请前往添加实名信息");
                        }
                    }
                    return;
                } else if (selectedTypeId == 4000L || selectedTypeId == 4100L
                        || selectedTypeId == 4200L) {// 香港SP物流, 需要弹出一个提示
                    // The three HK type ids must confirm the rules dialog first; payment starts
                    // only from its confirm callback.
                    showSingleAlertDialog("请确认以下规则", Html.fromHtml(
                                    getString(R.string.hk_pc_dialog_pay)), getString(R.string.confirm)
                            , getString(R.string.cancel)
                            , (dialog, which) -> onHkConfirm(dialog, which));
                    return;
                }
                showLoading();
                break;
            case R.id.description_multi_identifier:
                startActivity(WebCommonActivity.newIntent(this, Constants.identifierExplain));
                break;
            case R.id.title_nyaa_plus:
                startActivity(WebCommonActivity.newIntent(this, Constants.pcNyaaExplain));
                break;
            case R.id.title_hk_ems:
                startActivity(WebCommonActivity.newIntent(this, Constants.pcHKEmsExplain));
                break;
            case R.id.title_jp_ems:
                startActivity(WebCommonActivity.newIntent(this, Constants.pcJpEmsExplain));
                break;
            case R.id.root_identifier:
                // Which screen opens depends on which identity panel showIdentifier made visible:
                // with a record it opens the selection list marked with the current id, otherwise
                // the identity screen in select mode; both use request code 501 that
                // onActivityResult handles.
                if (msgIdentifier.getVisibility() == View.VISIBLE
                        && View.GONE == noneIdentifier.getVisibility()) {
                    // 只有在有实名信息的情况下可以跳转选择实名的页面
                    startActivityForResult(SelectIdentifierListActivity.createIntent(this, false,
                            presenter.getIdentifier() != null ? presenter.getIdentifier()
                                    .getId() : 0L), 501);
                } else if (View.GONE == msgIdentifier.getVisibility()
                        && noneIdentifier.getVisibility() == View.VISIBLE) {
                    startActivityForResult(
                            UserIdentifierActivityNew.createSelectIntent(this, false), 501);
                }
                break;
            case R.id.root_address:// 跳转至收货地址
                // The list screen is started without a result; the chosen address comes back
                // through the RxBus subscription onSelectedConsigneeAddress.
                startActivity(ConsigneeAddressListActivity.createIntent(this
                        , (consigneeAddress != null ? consigneeAddress.getId().longValue() : 0L)));
                break;
            case R.id.explain_taxes:
                PayCarriageActivity.this.startActivity(
                        WebCommonActivity.newIntent(this, Constants.payCarriageNyaaExpPlusTaxesExplain));
                break;
            default:
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 501 with result 500 is handled; a missing intent or missing "identifier"
        // extra clears the presenter's identity instead of keeping the old one.
        if (501 == requestCode && 500 == resultCode) {
            if (data == null) {
                presenter.setIdentifier(null);
            } else  {
                IdentifierItem identifierItem = (IdentifierItem) data.getSerializableExtra(
                        "identifier");
                if (identifierItem == null) {
                    presenter.setIdentifier(null);
                } else {
                    presenter.setIdentifier(identifierItem);
                }
            }
        }
    }

    private void navigateToAddIdentifier(DialogInterface dialog, int which) {
        // Passing true opens the identity screen in the mode used from the missing-record dialog,
        // with the same request code so the result lands in onActivityResult.
        startActivityForResult(UserIdentifierActivityNew.createSelectIntent(getContext(), true)
                , 501);
    }

    private void onGoAheadPay(DialogInterface dialog, int which) {
        showLoading();
    }

    private void onSelectOtherIdentifier(IdentifierItem identifierItem, DialogInterface dialog
            , int which) {
        // Opens the selection list with the current record's id so the user can switch to another
        // record before paying.
        startActivityForResult(
                SelectIdentifierListActivity.createIntent(getContext(), true, identifierItem.getId())
                , 501);
    }

    private void onHkConfirm(DialogInterface dialog, int which) {
        showLoading();
    }

    private void onNavigationBack(View v) {
        onBackPressed();
    }

    private void onAlipayCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        // Checking one box unchecks the other, which fires its listener too, so updateTotalFee
        // runs for both changes and the label ends in the currency of the box left checked.
        if (isChecked) {
            mAccountPayCb.setChecked(false);
        }
        updateTotalFee();
    }

    private void onAccountPayCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mAlipayCb.setChecked(false);
        }
        updateTotalFee();
    }

    @RxSubscribe(subscribeTypes = {@RxSubscribeType(tag = "ConsigneeAddressListActivity"
            , clazz = ConsigneeAddress.class)}) public void onSelectedConsigneeAddress(
            Object tag, ConsigneeAddress consigneeAddress) {
        // Replaces the address and redraws it, which also reloads or reuses the logistics types
        // for that address.
        this.consigneeAddress = consigneeAddress;
        refreshAddressInfo();
    }

    /**
     * Called with the number of addresses flagged default; when none are flagged the first address
     * is used, and when some are, selectDefaultAddress has already applied them.
     */
    private void onAddressCountResult(List<ConsigneeAddress> consigneeAddresses
            , Integer integer) {
        // 没有默认地址时使用第一个地址
        if (integer == 0) {
            this.consigneeAddress = consigneeAddresses.get(0);
            refreshAddressInfo();
        }
    }

    private void onAddAddressClick(View view) {
        // The screen finishes after opening the address editor, so the user comes back to the
        // order flow rather than to this page.
        startActivity(ConsigneeAddressEditActivity.createIntent(this, null));
        finish();
    }

    private void onCancelAddAddress(View view) {
        finish();
    }

    private Boolean selectDefaultAddress(ConsigneeAddress consigneeAddress) {
        // Used as a filter with a side effect: each default address found is stored and drawn, so
        // with several flagged defaults the last one remains.
        if (consigneeAddress.isDefaultAddressFlag()) {
            this.consigneeAddress = consigneeAddress;
            refreshAddressInfo();
            return true;
        }
        return false;
    }

    private void setIconHtmlText(TextView textView, @StringRes int strId, boolean isJp) {
        textView.setText(
                Html.fromHtml(String.format(getString(strId), isJp ? R.drawable.icon_neko_item
                                : R.drawable.icon_neko_plus_item), this::getDrawableById
                        , null));
    }

    private void submitPayment() {
        // Without an address nothing is sent, and the pay button gives no message in that case.
        if (consigneeAddress == null) {
            return;
        }
        ShipmentPayInfo shipmentPayInfo = new ShipmentPayInfo();
        shipmentPayInfo.setPlatform("ANDROID");
        shipmentPayInfo.setOrderIds(orderIds);
        // 收货地址ID
        shipmentPayInfo.setConsigneeAddressId(consigneeAddress.getId());
        // 物流类型ID
        shipmentPayInfo.setLogisticsTypeId((int) selectedTypeId);
        // 支付方式, 500是账户余额, 1000是支付宝
        shipmentPayInfo.setPayType(mAccountPayCb.isChecked() ? 500 : 1000);
        // 汇率
        shipmentPayInfo.setExchangeRate(exchangeRate);
        // Custom content is read with true for types 10000, 11000, 4000, 4100 and 4200 and false
        // for any other type.
        shipmentPayInfo.setCustomContent(mCustomContentEditView.getContent(
                selectedTypeId == 10000 || selectedTypeId == 11000
                        || selectedTypeId == 4000L || selectedTypeId == 4100L
                        || selectedTypeId == 4200L));
        shipmentPayInfo.setGdInfoId(gdInfoId);
        shipmentPayInfo.setEntryPort(entryPortValue);
        // The identity id is attached only for types 10000 and 11000, and only when the presenter
        // holds a record.
        if (10000L == selectedTypeId || 11000L == selectedTypeId) {
            if (presenter.getIdentifier() != null) {
                shipmentPayInfo.setIdentifierId(String.valueOf(presenter.getIdentifier()
                        .getId()));
            }
        }
        (mAccountPayCb.isChecked() ? new ShipmentBalancePayPresenter(new WeakReference<>(this)
                , totalFee, accountBalance, shipmentPayInfo) : new ShipmentAlipay(
                new WeakReference<>(this), shipmentPayInfo)).execute();
    }

    private void updateHkOptions() {
        // This only ever disables HK radios the carriage does not support; enabling is left to
        // applyAvailableTypes, which runs before it.
        if (rbHKEms != null && rbHKEbao != null && rbHKEco != null) {
            if (!supportHkEms) {
                rbHKEms.setEnabled(false);
            }
            if (!supportHkEbao) {
                rbHKEbao.setEnabled(false);
            }
            if (!supportHkEco) {
                rbHKEco.setEnabled(false);
            }
        }
    }

    private void updateNyaaPlusOptions() {
        if (plusSpeed != null && plusTaxes != null) {
            // The error text shows when either plus radio is disabled and a message exists, so it
            // also appears when the server simply did not list a plus type.
            if (!supportNyaaExpPlus) {
                plusSpeed.setEnabled(false);
                plusTaxes.setEnabled(false);
            }
            if (!plusSpeed.isEnabled() || !plusTaxes.isEnabled()) {
                if (!TextUtils.isEmpty(nyaaExpPlusErrorMsg)) {
                    errorNyaaPlus.setVisibility(View.VISIBLE);
                    setHtmlWithImages(errorNyaaPlus, nyaaExpPlusErrorMsg);
                } else {
                    errorNyaaPlus.setVisibility(View.GONE);
                }
            } else {
                errorNyaaPlus.setVisibility(View.GONE);
            }
        }
    }

    public void setHtmlWithImages(final TextView textView, String html) {
        // ArrowKeyMovementMethod lets the view respond to key navigation; images in the HTML load
        // through loadImageIntoText and lists render through ListTagHandler.
        textView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, source -> loadImageIntoText(textView, source)
                , new ListTagHandler()));
    }

    private void updateTotalFee() {
        // A zero total or balance payment shows yen; otherwise the yen total is converted and
        // rounded up, e.g. 4001 at a rate of 0.048 gives 192.048 and shows 193.
        boolean showInJpy = totalFee == 0 || mAccountPayCb.isChecked();
        if (showInJpy) {
            mTotalFeeTv.setText(Html.fromHtml(
                    String.format(getString(R.string.pay_carriage_total_fee_in_jpy_with_string),
                            taxesEnabled ? " (含税) " : "", totalFee)));
        } else {
            int total = (int) Math.ceil(totalFee * exchangeRate);
            mTotalFeeTv.setText(Html.fromHtml(
                    String.format(getString(R.string.pay_carriage_total_fee_in_rmb_with_string),
                            taxesEnabled ? " (含税) " : "", total)));
        }
    }

    @Override public void onCheckedItemChanged(RecursiveRadioGroup view, int checkedId) {
        // The checked id is resolved back to its radio so that its tag can be mapped to a type id
        // and entry port.
        RadioButton button = view.findViewById(checkedId);
        boolean isChecked = button.isChecked();
        if (R.id.activity_pay_carriage_sp_nyaa_plus_speed == checkedId
                || R.id.activity_pay_carriage_sp_nyaa_plus_taxes == checkedId) {
            if (presenter != null && isChecked) {
                // Re-applies the presenter's current identity whenever a plus radio becomes
                // checked.
                presenter.setIdentifier(presenter.getIdentifier());
            }
        }
        if (!updatingOption) {
            updatingOption = true;
            if (isChecked) {
                // Switching to any non-plus radio hides the identity area; this handler never
                // shows it again.
                if (R.id.activity_pay_carriage_sp_nyaa_plus_speed != checkedId
                        && R.id.activity_pay_carriage_sp_nyaa_plus_taxes != checkedId) {
                    // radio状态变更时, 隐藏实名选择区域
                    rootIdentifier.setVisibility(View.GONE);
                }
                // Only entry-port radios have an entry in entryPortByName, so other types pass
                // null and get zero taxes and entry port.
                onLogisticsSelected(typeIdByName.get(String.valueOf(button.getTag()))
                        , entryPortByName.get(String.valueOf(button.getTag())));
            }
            updatingOption = false;
            mCustomContentEditView.setEditable(true);
        }
        // Custom content is shown for any selection except the two plus and three HK radios.
        mCustomContentEditView.setVisibility(
                (R.id.activity_pay_carriage_sp_nyaa_plus_taxes != checkedId
                        && R.id.activity_pay_carriage_sp_nyaa_plus_speed != checkedId
                        && R.id.activity_pay_carriage_sp_hk_ems != checkedId
                        && R.id.activity_pay_carriage_sp_hk_ebao != checkedId
                        && R.id.activity_pay_carriage_sp_hk_eco != checkedId) ? View.VISIBLE
                        : View.GONE);
        // Runs after onLogisticsSelected, so the tax rows show the tax values just taken from the
        // selected entry port.
        setTaxesVisible(
                R.id.activity_pay_carriage_sp_nyaa_plus_speed == checkedId
                        || R.id.activity_pay_carriage_sp_nyaa_plus_taxes == checkedId);
        // Both plus labels are redrawn on every change so that only the checked one gets the white
        // colour.
        plusSpeed.setText(
                Html.fromHtml(String.format(getString(R.string.nyaa_pc_template), "喵急便plus - 快速线"
                        , plusSpeed.isChecked() ? "#FFFFFF" : "#DBDFE1", "数量≤20；多商品总价≤1000RMB")));
        plusTaxes.setText(
                Html.fromHtml(String.format(getString(R.string.nyaa_pc_template), "喵急便plus - 优税线"
                        , plusTaxes.isChecked() ? "#FFFFFF" : "#DBDFE1", "数量≤20；多商品总价≤1000RMB")));
        payCarriageTip.setText(getString(
                        R.id.activity_pay_carriage_sp_nyaa_plus_taxes == checkedId
                                ? R.string.pay_carriage_taxes_tip : R.string.pay_carriage_tip));
    }

    @Override
    public void showAvaliableDomestics(Long logisticsId, List<AvaliableDomesticType> avaliableDomesticTypes) {
        // Both maps are rebuilt from each new list, so ids from a previous address cannot leak
        // into the new selection.
        typeIdByName.clear();
        entryPortByName.clear();
        disableAllOptions();
        // Example: 1800 g of packaging plus 400 g of product gives 2200 g, so types 1400 and 1300
        // are dropped from the server list itself before it is cached.
        if (!ABTextUtil.isEmpty(avaliableDomesticTypes) && totalWeight > 2000) {// 重量超过2000g时移除1400和1300类型
            List<AvaliableDomesticType> needRemove = new ArrayList<>();
            for (AvaliableDomesticType logisticsType : avaliableDomesticTypes) {
                if (logisticsType.getId().equals(1400L) || logisticsType.getId()
                        .equals(1300L)) {
                    needRemove.add(logisticsType);
                }
            }
            avaliableDomesticTypes.removeAll(needRemove);
        }
        if (!ABTextUtil.isEmpty(avaliableDomesticTypes)) {
            typesByLogisticsId.put(logisticsId, avaliableDomesticTypes);
            applyAvailableTypes(avaliableDomesticTypes);
        } else {
            showMessage("当前运费方式不可用");
            // The fee is reset to 0 first because showForeignShipFee re-enables the pay button;
            // disabling it afterwards keeps payment blocked while no type is available.
            showForeignShipFee(0);
            if (null != mPayBtn) {
                mPayBtn.setEnabled(false);
            }
        }
    }

    private void autoSelectFirstOption(List<AvaliableDomesticType> avaliableDomesticTypes) {
        if (!ABTextUtil.isEmpty(avaliableDomesticTypes)) {
            AvaliableDomesticType firstAvaliableDomesticType = avaliableDomesticTypes.get(0);
            // The first type's text is looked up among the radio tags; the fee is requested even
            // when no radio matches, but always without an entry port.
            RadioButton firstRadio = radioButtonsByTag.get(firstAvaliableDomesticType.getText());
            if (firstRadio != null) {
                firstRadio.setChecked(true);
            }
            onLogisticsSelected(firstAvaliableDomesticType.getId(), null);
        }
    }

    private void applyAvailableTypes(List<AvaliableDomesticType> avaliableDomesticTypes) {
        for (AvaliableDomesticType avaliableDomesticType : avaliableDomesticTypes) {
            // Type 11000 has no radio of its own: each entry port enables the radio tagged with
            // its name and records its own type id and entry port.
            if (11000L == avaliableDomesticType.getId()) {
                for (EntryPortVO entryPortVO : entryPortList) {
                    typeIdByName.put(entryPortVO.getLogisticTypeE()
                            , (long) entryPortVO.getLogisticsTypeId());
                    entryPortByName.put(entryPortVO.getLogisticTypeE(), entryPortVO);
                    RadioButton radioButton = radioButtonsByTag.get(entryPortVO.getLogisticTypeE());
                    if (radioButton != null) {
                        radioButton.setEnabled(true);
                    }
                }
            } else {
                typeIdByName.put(avaliableDomesticType.getText(), avaliableDomesticType.getId());
                RadioButton radioButton = radioButtonsByTag.get(avaliableDomesticType.getText());
                if (radioButton != null) {
                    radioButton.setEnabled(true);
                }
            }
        }
        // The plus and HK checks run after the enabling loop so they can switch off types the
        // carriage does not support, and auto-selection comes last so it sees the final state.
        updateNyaaPlusOptions();
        updateHkOptions();
        autoSelectFirstOption(avaliableDomesticTypes);
    }

    private void onLogisticsSelected(Long typeId,
                                     EntryPortVO entryPortVO) {
        // A radio whose tag has no mapped type id yields null here and changes nothing.
        if (typeId == null) {
            return;
        }
        // The pay button stays disabled until showForeignShipFee reports the fee for this
        // selection, so a stale total cannot be paid.
        mPayBtn.setEnabled(false);
        selectedTypeId = typeId;
        taxFee = entryPortVO != null ? entryPortVO.getTaxFee() : 0;
        taxDiscountFee = entryPortVO != null ? entryPortVO.getTaxDiscountFee() : 0;
        totalTaxes = taxFee + taxDiscountFee;
        entryPortValue = entryPortVO != null ? entryPortVO.getEntryPortValue() : 0;
        // Needs a consignee address with an area, because both requests use the area id.
        presenter.loadForeignShipFee(consigneeAddress.getArea()
                .getId(), selectedTypeId, totalWeight, entryPortValue);
        presenter.loadEmsSpecial(consigneeAddress.getArea()
                .getId());
    }

    public void refreshAddressInfo() {
        StringBuilder template = new StringBuilder(getString(R.string.detail_address));
        // The parent region text is added only when present, then the detail address, after the
        // detail_address prefix.
        if (consigneeAddress.getArea() != null && !TextUtils.isEmpty(consigneeAddress.getArea()
                .getParentsForAddress())) {
            template.append(consigneeAddress.getArea()
                    .getParentsForAddress());
        }
        template.append(consigneeAddress.getDetailAddress());
        mAddressInfoTv.setText(template);
        mAddressReceiverTv.setText(consigneeAddress.getConsignee());
        // The mobile number is preferred and the landline shown only when the mobile number is
        // empty.
        mAddressPhoneTv.setText(TextUtils.isEmpty(consigneeAddress.getMobilePhone()) ? consigneeAddress
                .getPhone() : consigneeAddress.getMobilePhone());
        mAddressDefaultTv.setVisibility(consigneeAddress.isDefaultAddressFlag() ? View.VISIBLE : View.GONE);
        List<AvaliableDomesticType> avaliableDomesticTypes = typesByLogisticsId.get(consigneeAddress.getId());
        // 已缓存的可用物流类型无需再请求
        if (ABTextUtil.isEmpty(avaliableDomesticTypes)) {
            // No cached list means a request; a cached list is reapplied at once after clearing
            // all radios.
            presenter.loadAvaliableDomestics(consigneeAddress.getArea()
                    .getId(), shipType, consigneeAddress.getId());
        } else {
            disableAllOptions();
            applyAvailableTypes(avaliableDomesticTypes);
        }
    }

    private void setTaxesVisible(boolean isTaxes) {
        // taxesEnabled is read later by showForeignShipFee, updateTotalFee and showFeeDetails, so
        // this must run before the fee arrives for the tax to be counted.
        taxesEnabled = isTaxes;
        ((LinearLayout) findViewById(R.id.taxes_root)).setVisibility(
                isTaxes ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.activity_pay_carriage_taxes_value)).setText(
                Html.fromHtml("<font color='#FF410C'>" + taxFee + "</font>" + " 円"));
        ((TextView) findViewById(R.id.activity_pay_carriage_taxes_deduction_value))
                .setVisibility(taxDiscountFee == 0 ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.activity_pay_carriage_taxes_deduction_tv))
                .setVisibility(taxDiscountFee == 0 ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.activity_pay_carriage_taxes_deduction_value)).setText(
                Html.fromHtml("<font color='#FF410C'>" + taxDiscountFee + "</font>" + " 円"));
    }

    @Override public void showConsigneeAddresses(List<ConsigneeAddress> consigneeAddresses) {
        if (ABTextUtil.isEmpty(consigneeAddresses)) {
            // Without any address the user can only go to the address editor or leave; both
            // choices close this screen.
            showConfirmDialog("提示", "请新建收货地址再进行操作", "确定", "取消"
                    , view -> onAddAddressClick(view), view -> onCancelAddAddress(view));
        } else {
            // Counts the default addresses while selectDefaultAddress applies them, then
            // onAddressCountResult falls back to the first address when the count is 0.
            Observable.from(consigneeAddresses)
                    .filter(consigneeAddress -> selectDefaultAddress(consigneeAddress))
                    .count()
                    .subscribe(integer -> onAddressCountResult(consigneeAddresses, integer));
        }
    }

    private void setNyaaPlusTaxesVisible(boolean containPlus) {
        taxesNyaaPlus.setVisibility(containPlus ? View.VISIBLE : View.GONE);
        taxesNyaaPlus.setMovementMethod(LinkMovementMethod.getInstance());
        // The explain text has the taxes explanation URL formatted in and is turned into tappable
        // links in blue.
        taxesNyaaPlus.setText(ValrovikTextUtil.linkifyHtmlWithActions(this
                , getResources().getColor(R.color.blue), String.format(
                        getString(R.string.dg_nyaa_plus_explain), Constants.payCarriageNyaaExpPlusTaxesExplain)
                , false));
    }

    @Override public void showIdentifier(IdentifierItem identifierItem) {
        // The identity area is shown with exactly one of its two panels, and the pay button and
        // identity row read these visibilities later.
        rootIdentifier.setVisibility(View.VISIBLE);
        if (identifierItem == null) {
            noneIdentifier.setVisibility(View.VISIBLE);
            msgIdentifier.setVisibility(View.GONE);
        } else {
            identifierBound = true;
            noneIdentifier.setVisibility(View.GONE);
            msgIdentifier.setVisibility(View.VISIBLE);
            identifierName.setText(identifierItem.getName());
            identifierCode.setText(String.format(
                    getString(R.string.identifier_id_template), identifierItem.getIdCard()));
            packageNum.setText(String.format(getString(R.string.identifier_package_num_template)
                    , String.valueOf(identifierItem.getBindingCarriages())));
        }
    }

    boolean identifierBound = false;

    @Override public void showLoading() {
        // A zero total with Alipay checked is refused; any other case submits the payment.
        if (totalFee == 0 && mAlipayCb.isChecked()) {
            showMessage("请使用账户余额支付");
        } else {
            submitPayment();
        }
    }

    @Override
    public void showForeignShipFee(Integer foreignShipFee) {
        mPayBtn.setEnabled(true);
        // Example: domestic charge 800, foreign 2400, stock fee "300" and taxes 500 with taxes
        // enabled give 4000; with taxes disabled the 500 is left out.
        totalFee = shipCharge + foreignShipFee + ABTextUtil.formatInt(stockFee) + (taxesEnabled ? totalTaxes : 0);
        mAlipayCb.setEnabled(totalFee != 0);
        // Alipay is disabled and balance is forced for a zero total, which matches the rule in
        // showLoading.
        if (totalFee == 0) {// 如果总金额为0块, 强制选中账户余额
            mAccountPayCb.setChecked(true);
        }
        // The remainder can be negative, e.g. a balance of 3000 and a total of 4000 shows -1000.
        mAccountRestTv.setText("支付后剩余 " + (accountBalance - totalFee) + " 円");
        updateTotalFee();
    }

    @Override public void showEmsSpecial(boolean special) {
        specailAreaTipsTv.setVisibility(special ? View.VISIBLE : View.GONE);
    }

    private void bindCarriageInfo(PayCarriageResponse payCarriageResponse) {
        if (payCarriageResponse == null) {
            return;
        }
        // The warning view is inserted only if none is already in the radio group, so binding
        // again does not add a second one.
        if (payCarriageResponse.getWarningVO() != null && topRoot.findViewById(R.id.warning_root_warning)
                == null) {
            new WarningView(this).setInsertPosition(topRoot.getChildCount())
                    .clearBackground()
                    .show2(topRoot, payCarriageResponse.getWarningVO());
        }
        directExpressWarning.setVisibility(
                TextUtils.isEmpty(payCarriageResponse.getTips()) ? View.GONE : View.VISIBLE);
        directExpressWarning.setText(payCarriageResponse.getTips());
        // Order ids, balance, rate and flags are stored here and sent or reused later by
        // submitPayment and the option checks.
        orderIds = payCarriageResponse.getIds();// 初始化orderIds
        // 1.初始化账户余额
        TextView mAccountBalanceTv
                = (TextView) findViewById(R.id.activity_pay_carriage_account_balance_tv);
        accountBalance = payCarriageResponse.getTotalAccount();
        mAccountBalanceTv.setText(Html.fromHtml("当前账户余额: <font color='red'>" + accountBalance + "</font> 円"));
        // 2.初始化各种详细数据
        final CarriageVO carriageVO = payCarriageResponse.getCarriageVO();
        supportNyaaExp = carriageVO.isSupportNyaaExp();
        supportNyaaExpPlus = carriageVO.isSupportNyaaExpPlus();
        supportHkEms = carriageVO.isSupportHKEmsExp();
        supportHkEbao = carriageVO.isSupportHKEbaoExp();
        supportHkEco = carriageVO.isSupportHKEcoExp();
        nyaaExpPlusErrorMsg = carriageVO.getNyaaExpPlusErrorMsg();
        Long mGdInfoId = payCarriageResponse.getGdInfoId();
        // A missing goods info id becomes an empty string rather than null in the pay info.
        gdInfoId = (mGdInfoId == null ? "" : String.valueOf(mGdInfoId));
        shipType = carriageVO.getShipType();
        // 2.1 初始化商品重量
        TextView pduWeightTv = (TextView) findViewById(R.id.activity_pay_carriage_pdu_weight_value);
        pduWeightTv.setText(Html.fromHtml(carriageVO.getProductWeight() + " g"));
        // 2.2 初始化包裹重量
        TextView pkgWeightTv
                = (TextView) findViewById(R.id.activity_pay_carriage_package_weight_value);
        pkgWeightTv.setText(Html.fromHtml(carriageVO.getPackageWeight() + " g"));
        // 2.3 初始化包裹总重量
        TextView totalWeightTv = (TextView) findViewById(R.id.activity_pay_carriage_total_weight_value);
        // The summed weight is also sent with each fee request and drives the filtering in
        // showAvaliableDomestics.
        totalWeight = carriageVO.getPackageWeight() + carriageVO.getProductWeight();
        totalWeightTv.setText(Html.fromHtml("<font color='#FF410C'>" + (totalWeight) + "</font> g"));
        // 2.4 日本国内运费
        TextView carriageFeeValueTv
                = (TextView) findViewById(R.id.activity_pay_carriage_jp_carriage_fee_tv);
        shipCharge = carriageVO.getShipCharge();
        carriageFeeValueTv.setText(
                Html.fromHtml("日本国内运费: <font color='#FF410C'>" + shipCharge + " 円</font> "));
        // 2.5 初始化订单列表
        List<Order> orders = payCarriageResponse.getCarriageVO()
                .getDomesticVOs();
        LinearLayout orderItemsContainer = (LinearLayout) findViewById(R.id.activity_pay_carriage_orders_ll);
        // 设置汇率
        exchangeRate = payCarriageResponse.getExchangeRate();
        if (!ABTextUtil.isEmpty(orders)) {
            orderItemsContainer.removeAllViews();
            for (Order order : orders) {
                OrderFeesProductItemViewNew orderItemsView = new OrderFeesProductItemViewNew(getContext());
                orderItemsView.bindOrder(order, exchangeRate);
                orderItemsContainer.addView(orderItemsView);
            }
        }
        String customContents = carriageVO.getCustomContent();
        if (TextUtils.isEmpty(customContents)) {
            // With no custom content from the server the editor stays hidden; onCheckedItemChanged
            // can show it again for types other than plus and HK.
            mCustomContentEditView.setVisibility(View.GONE);
        } else {
            mCustomContentEditView.setJson(customContents);
        }
        // 加载消费者地址列表
        presenter.loadConsigneeAddresses();
        stockFee = carriageVO.getStockFee();
        setNyaaPlusTaxesVisible(supportNyaaExpPlus);
    }

    private void showFeeDetails() {
        // Without a stock fee the dialog lists the domestic and foreign parts, e.g. a total of
        // 3700 with domestic 800 and taxes 500 shows 2400 as the foreign fee.
        if (TextUtils.isEmpty(stockFee) || TextUtils.equals("0", stockFee)) { // 显示运费详情
            StringBuilder builder = new StringBuilder();
            builder.append("日本国内运费: ")
                    .append(shipCharge)
                    .append("円\n")
                    .append("直发国际运费: ")
                    .append((totalFee - shipCharge - (taxesEnabled ? totalTaxes : 0)))
                    .append("円\n");
            if (taxesEnabled) {
                builder.append("税费: ")
                        .append(taxFee)
                        .append("円\n");
                if (taxDiscountFee != 0) {
                    builder.append("税费减免: ")
                            .append(taxDiscountFee)
                            .append("円\n");
                }
            }
            builder.append("总计: ")
                    .append(totalFee)
                    .append("円");
            showMessageDialog(null, builder.toString(), "关闭");
        } else { // 显示捡货详情
            // With a stock fee the foreign part is the total minus stock fee, domestic charge and
            // any taxes, and StoreMessageView shows all the parts.
            showCustomDialog(null, null, new StoreMessageView(this).setFees(shipCharge
                    , totalFee - ABTextUtil.formatInt(stockFee) - shipCharge - (taxesEnabled
                            ? totalTaxes : 0), stockFee, taxFee, taxDiscountFee, totalFee, taxesEnabled));
        }
    }
}
