/*
 * Screen for creating or editing a group delivery: the user enters title, delivery methods, area,
 * end date, logistics type, target weight, attached orders, description and display options, and
 * the presenter loads data and submits it. onCreate checks for a session id and asks the presenter
 * for user info. showUserLevel then attaches listeners and starts loading the item, logistics
 * types, weight prices and statistics. Presenter callbacks such as onWeightLoaded, showLogistics
 * and showSelectedOrders fill the views. Almost every change ends in updatePublishButton, which
 * enables publish only when the required inputs are present. Seek bar progress p stands for (p +
 * 1) × 50 grams.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.rxevent.SiteEntry;
import com.prirezo.ui.customviews.LongClickRepeater;
import com.prirezo.ui.order.OrderDetailActivity;
import com.prirezo.ui.setting.AddressChooseActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.PickerPopupUtil;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.GdLogisticsType;
import valrovik.com.provider.http.response.SimpleProduct;
import valrovik.com.provider.model.GdOrder;
import valrovik.com.provider.model.GdShowData;
import valrovik.com.provider.model.GdShowOption;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Activity side of the group delivery form, acting as the presenter's view: it reads inputs
 * through getters and redraws from presenter callbacks.
 */
public class GroupDeliveryEditActivity extends SwipeBackBaseActivity<GroupDeliveryAddPresenter> implements GroupDeliveryAddView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name_gd)
    EditText gdName;
    @BindView(R.id.send_type_face)
    CheckBox sendTypeFace;
    @BindView(R.id.send_type_express)
    CheckBox sendTypeExpress;
    @BindView(R.id.send_type_other)
    EditText sendTypeOther;
    @BindView(R.id.select_locate)
    TextView selectLocate;
    @BindView(R.id.select_end_date)
    TextView selectEndDate;
    @BindView(R.id.increase)
    AppCompatButton increase;
    @BindView(R.id.decrease)
    AppCompatButton decrease;
    @BindView(R.id.seek_weight)
    SeekBar seekWeight;
    @BindView(R.id.weight_target)
    TextView weightTarget;
    @BindView(R.id.target_max_weight)
    TextView targetMaxWeight;
    @BindView(R.id.select_express)
    TextView expressSelect;
    @BindView(R.id.select_best_express_type)
    TextView selectBestExpressType;
    @BindView(R.id.select_add_order)
    TextView selectAddOrder;
    @BindView(R.id.select_add_order_bak)
    ImageView selectAddOrderBak;
    @BindView(R.id.content_reference_description)
    EditText contentReferenceDescription;
    @BindView(R.id.publish)
    AppCompatButton publish;
    @BindView(R.id.show_my_time)
    CheckBox showMyTime;
    @BindView(R.id.show_90_pay)
    CheckBox show90Pay;
    @BindView(R.id.show_complete_gd_num)
    CheckBox showCompleteGdNum;
    @BindView(R.id.show_unhandle_gd_num)
    CheckBox showUnHandleteGdNum;
    @BindView(R.id.gd_no_leader_see_only)
    CheckBox gdNoLeaderSeeOnly;
    @BindView(R.id.root_orders)
    LinearLayout rootOrders;
    /**
     * True when the intent carried a "gd" extra, so an existing item is edited rather than a new
     * one published.
     */
    private boolean isEditing;
    /**
     * Item passed under the "gd" extra; null in create mode, and read only behind an isEditing
     * check.
     */
    private GroupDeliveryItem editingItem;
    private GdLogisticsType selectedLogisticsType;
    /**
     * Grams per seek bar step, used both to size the bar and to turn progress into weight.
     */
    private final int weightStep = 50;
    /**
     * Created on the first non-empty order list and reused after that; onDestroy releases its
     * adapter.
     */
    private GdOrderSelectDialog orderSelectDialog;

    /**
     * One shared listener for every order row's delete button; the GdOrder it acts on comes from
     * the clicked view's tag.
     */
    private final View.OnClickListener deleteClickListener = this::confirmDeleteOrder;

    private GdLogisticsDialog logisticsTypeDialog;
    /**
     * Logistics types last sent by the presenter; showLogistics replaces the contents in place,
     * and the picker dialog is fed this same list.
     */
    private final List<GdLogisticsType> logisticsTypes = new ArrayList<>();
    /**
     * Logistics type ids stored on an edited item; showLogistics preselects the first of them once
     * the types arrive.
     */
    private List<Integer> logisticsTypeIds;
    /**
     * Set from presenter.hasNoMatchingPackage; when true, the next weight interaction shows an
     * area warning once and the flag is cleared.
     */
    private boolean areaUnsupported = false;
    /**
     * True when the presenter reports a minimum or a maximum quota; it gates the seek bar, the +/-
     * buttons and price refreshes.
     */
    private boolean quotaAvailable;

    /**
     * Re-checks the publish button after edits to the title, the other delivery method text or the
     * description; only afterTextChanged does work.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updatePublishButton();
        }
    };

    /**
     * Long-press callback for the decrease button through LongClickRepeater; it steps the same way
     * as a tap.
     */
    private boolean onDecreaseLongClick(View v) {
        adjustWeight(v.getId());
        return false;
    }

    private void openVerifyCode(View v) {
        startActivity(new Intent(this, GdVerifyCodeActivity.class));
    }

    private void hideKeyboard(View v) {
        ABAppUtil.hideSoftInput(getContext());
    }

    /**
     * Callback given to the AreaFunctions builder's setChina; it puts the domestic weight result
     * template into the shared reference.
     */
    private Unit fillChinaWeightResult(AtomicReference result) {
        result.set(getString(R.string.gd_weight_result_template));
        return Unit.INSTANCE;
    }

    /**
     * Callback given to setElse; it puts the overseas weight result template into the shared
     * reference.
     */
    private Unit fillElseWeightResult(AtomicReference result) {
        result.set(getString(R.string.oversea_gd_weight_result_template));
        return Unit.INSTANCE;
    }

    private void backAfterHideKeyboard(View v) {
        ABAppUtil.hideSoftInput(getContext());
        onBackPressed();
    }

    private void exitOnCancel(View v) {
        ABAppUtil.hideSoftInput(getContext());
        onBackPressed();
    }

    /**
     * Order number views carry the order number as their tag; an empty tag opens nothing.
     */
    private void openOrderDetail(View v) {
        final String tag = (String) v.getTag();
        if (!TextUtils.isEmpty(tag)) {
            startActivity(OrderDetailActivity.newIntent(this, tag));
        }
    }

    private void openProductOrderDetail(View v) {
        final String tag = (String) v.getTag();
        if (!TextUtils.isEmpty(tag)) {
            startActivity(OrderDetailActivity.newIntent(this, tag));
        }
    }

    /**
     * Runs when a type is picked in the logistics dialog. refreshQuota resets progress from the
     * quota, so the earlier progress is saved first and restored, clamped to the new maximum. For
     * example, progress 45 with a new max of 39 becomes 39. The seek bar is then enabled only if a
     * quota exists, because refreshQuota leaves it disabled.
     */
    private void onLogisticsTypeSelected(GdLogisticsType selectedType) {
        selectedLogisticsType = selectedType;
        expressSelect.setText(selectedType != null ? selectedType.getName() : "");
        int currentProgress = seekWeight.getProgress();
        areaUnsupported = presenter.hasNoMatchingPackage();
        refreshQuota();
        seekWeight.setProgress(currentProgress > seekWeight.getMax() ? seekWeight.getMax() : currentProgress);
        seekWeight.setEnabled(quotaAvailable);
    }

    /**
     * Confirm action of the area warning dialog: the seek bar turns back on if a quota is
     * available, since onStartTrackingTouch may have disabled it.
     */
    private void onAreaWarningConfirmed(View v) {
        seekWeight.setEnabled(quotaAvailable);
    }

    /**
     * Opens phone binding with a "+86" prefix and closes this screen, so the form is rebuilt on
     * the next visit.
     */
    private void bindPhone(View v) {
        startActivity(PhoneActivity.createIntent(getContext(), null, "+86"));
        finish();
    }

    private void exitAfterBindPhone(View v) {
        ABAppUtil.hideSoftInput(getContext());
        onBackPressed();
    }

    /**
     * Called on every progress change. It asks for a new package price and lets each button move
     * only where the bar has room: decrease is off at 0, increase is off at the maximum.
     */
    private void updateWeightButtons(int progress) {
        presenter.refreshPackagePrice();
        decrease.setEnabled(quotaAvailable && progress != 0);
        increase.setEnabled(quotaAvailable && progress != seekWeight.getMax());
    }

    /**
     * The "gd" extra read in onCreate; passing an item here opens the screen in edit mode.
     */
    public static Intent createIntent(Context context, GroupDeliveryItem groupDeliveryItem) {
        Intent intent = new Intent(context, GroupDeliveryEditActivity.class);
        intent.putExtra("gd", groupDeliveryItem);
        return intent;
    }

    /**
     * Builds one product row (image and name) for an order's product container without attaching
     * it, because the caller adds it.
     */
    private View createProductView(ViewGroup parent, SimpleProduct simpleProduct) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_simple_product, parent, false);
        GlideApp.with(this).load(simpleProduct.getImageUrl()).into((ImageView) view.findViewById(R.id.preview_product));
        ((TextView) view.findViewById(R.id.title_product)).setText(simpleProduct.getName());
        return view;
    }

    /**
     * Recomputes the weight range from the presenter's quota state, which comes back as [min
     * Double, available weight in grams int, max Double]. The bar maximum is (max, or min when max
     * is null, × 1000 − 50) / 50, so a 2.0 kg max gives 39 steps and the top step shows 2000 g.
     * Without any quota the maximum is 10000. Starting progress is (available − 50) / 50, floored
     * at 0, so 500 g available gives progress 9, which is shown as 500 g.
     */
    private void refreshQuota() {
        if (isEditing) {
            // An edited item passes its status, consumed quota and target weight so its current
            // allotment is part of the range; a new item passes 0, null and 0.
            presenter.updateQuota(editingItem.getStatus(), editingItem.getConsumeQuota(), editingItem.getSettings().getTargetWeight());
        } else {
            presenter.updateQuota(0, null, 0);
        }
        Object[] state = presenter.getQuotaState();
        Double quotaMin = (Double) state[0];
        int quotaAvailableWeight = (int) state[1];
        Double quotaMax = (Double) state[2];
        quotaAvailable = !(quotaMin == null && quotaMax == null);
        weightTarget.setText(quotaAvailable ? Html.fromHtml(String.format(getString(R.string.gd_weight_template), "0")) : getString(R.string.no_gd_quota_yet));
        seekWeight.setMax(
                quotaAvailable ? (int) (((quotaMax == null ? quotaMin : quotaMax) * 1000.0 - weightStep) / weightStep) : 10000
        );
        // Shifts by one step because progress 0 already stands for 50 g.
        quotaAvailableWeight -= 50;
        seekWeight.setProgress(
                quotaAvailableWeight < 0 ? 0 : quotaAvailableWeight / weightStep
        );
        updateWeightButtons(seekWeight.getProgress());
        // Left disabled here; callers enable it once they have checked quotaAvailable.
        seekWeight.setEnabled(false);
        targetMaxWeight.setText(quotaAvailable ? String.format(getString(R.string.kg_weight_template), ABTextUtil.formatDouble(String.valueOf(quotaMax == null ? quotaMin : quotaMax))) : "");
        updatePublishButton();
        decrease.setEnabled(quotaAvailable && seekWeight.getProgress() != 0);
        increase.setEnabled(quotaAvailable && seekWeight.getProgress() != seekWeight.getMax());
    }

    /**
     * Date picker that starts at the current time and writes the chosen day as yyyy-MM-dd into the
     * end date field; changes and cancel are ignored.
     */
    private void showDatePicker() {
        PickerPopupUtil.timePicker(this, Calendar.getInstance(), null, new TimePickerListener() {
            @Override
            public void onTimeSelected(Date date, View view) {
                String dateString = TimeUtils.date2String(date, "yyyy-MM-dd");
                selectEndDate.setText(dateString);
            }

            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Does nothing until logistics types have loaded. The dialog is created once with
     * onLogisticsTypeSelected as its callback, and gets the list and current selection only when
     * not already showing.
     */
    private void showExpressPicker() {
        if (ABTextUtil.isEmpty(logisticsTypes)) {
            return;
        }
        if (logisticsTypeDialog == null) {
            logisticsTypeDialog = new GdLogisticsDialog(getContext(), this::onLogisticsTypeSelected);
        }
        if (!logisticsTypeDialog.isShowing()) {
            logisticsTypeDialog.updateLogistics(logisticsTypes, selectedLogisticsType);
        }
    }

    /**
     * One-shot warning: the flag is cleared before the dialog appears, so further taps do not show
     * it again until a quota refresh sets the flag anew.
     */
    private void checkAreaSupportHint() {
        if (areaUnsupported) {
            areaUnsupported = false;
            showSingleButtonDialog(null, getString(R.string.area_may_not_support_gd_logistic), getString(R.string.confirm), this::onAreaWarningConfirmed);
        }
    }

    /**
     * Intent without the "gd" extra, which opens the screen in create mode.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GroupDeliveryEditActivity.class);
    }

    /**
     * Publish is enabled only when all hold: the presenter's padded weight is non-zero, at least
     * one delivery method is set (face, express or non-blank other text), at least one order is
     * attached, the description is not blank, and a logistics type name is shown. The title is not
     * checked here; publish checks it only for emoji.
     */
    private void updatePublishButton() {
        publish.setEnabled(!(presenter.getPaddedWeight() == 0 ||
                (!sendTypeFace.isChecked() && !sendTypeExpress.isChecked() && TextUtils.isEmpty(sendTypeOther.getText().toString().trim())) ||
                presenter.getSelectedOrders().size() == 0 ||
                TextUtils.isEmpty(contentReferenceDescription.getText().toString().trim()) ||
                TextUtils.isEmpty(expressSelect.getText().toString().trim()))
        );
    }

    /**
     * Butter Knife click dispatcher for the form buttons; for checkboxes it runs after the checked
     * state has already toggled.
     */
    @OnClick({R.id.decrease, R.id.increase, R.id.publish, R.id.select_add_order, R.id.select_add_order_bak, R.id.select_express, R.id.select_locate, R.id.send_type_express, R.id.send_type_face, R.id.select_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.decrease:
            case R.id.increase:
                // The area warning comes before the step so the user sees it on the first +/-
                // press after a refresh.
                checkAreaSupportHint();
                adjustWeight(view.getId());
                break;
            case R.id.publish:
                // Titles with emoji are rejected before any request starts.
                if (MasaTextUtil.containsEmoji(gdName.getText().toString())) {
                    showMessage(getString(R.string.gd_title_not_support_emoji));
                    return;
                }
                showProgress(getString(R.string.loading));
                // Verification decides whether to publish (create mode) or save (edit mode); the
                // argument is true only for a new item.
                presenter.checkVerified(!isEditing);
                break;
            case R.id.select_add_order:
            case R.id.select_add_order_bak:
                presenter.loadOrders();
                break;
            case R.id.select_express:
                showExpressPicker();
                break;
            case R.id.select_locate:
                // Area choice is returned through the RxBus subscription onChooseArea, not through
                // an activity result.
                startActivity(AddressChooseActivity.createIntent(this, AddressChooseActivity.AddressType.COUNTRY, "", "", "", null, 4, true));
                break;
            case R.id.send_type_face:
                // The state has already toggled here, so a checked box gets white text and an
                // unchecked one black, as in showGdItem.
                sendTypeFace.setTextColor(getResources().getColor(!sendTypeFace.isChecked() ? R.color.black : R.color.white));
                updatePublishButton();
                break;
            case R.id.send_type_express:
                sendTypeExpress.setTextColor(getResources().getColor(!sendTypeExpress.isChecked() ? R.color.black : R.color.white));
                updatePublishButton();
                break;
            case R.id.select_end_date:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Moves progress one step in the direction of the given button id and keeps it between 0 and
     * the bar maximum. Any id other than decrease counts as increase. setProgress fires
     * onProgressChanged, which refreshes the price and the buttons.
     */
    private void adjustWeight(@IdRes int actionId) {
        if (seekWeight == null) {
            return;
        }
        int progress = seekWeight.getProgress();
        int still = seekWeight.getMax();
        if (R.id.decrease == actionId) {
            if (progress > 0) {
                progress = progress - 1;
            }
        } else {
            if (still > progress) {
                progress = progress + 1;
            }
        }
        seekWeight.setProgress(progress);
    }

    /**
     * In edit mode the item is handed to the presenter for display before logistics are requested,
     * so logisticsTypeIds can be set by the time showLogistics runs.
     */
    private void loadData() {
        if (isEditing) {
            presenter.showGdItem(editingItem);
        }
        presenter.loadLogistics();
        presenter.loadWeightPrice();
        presenter.loadStatistic();
    }

    /**
     * Attached only after showUserLevel, so no edits or seek events reach the presenter before the
     * user level is known.
     */
    private void bindListeners() {
        toolbar.setNavigationOnClickListener(this::onToolbarBack);
        gdName.addTextChangedListener(textWatcher);
        sendTypeOther.addTextChangedListener(textWatcher);
        contentReferenceDescription.addTextChangedListener(textWatcher);
        seekWeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateWeightButtons(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // In an area without a matching package, a drag is stopped at once and the weight
                // reset to 0 before the warning is shown.
                if (areaUnsupported) {
                    seekBar.setEnabled(false);
                    seekBar.setProgress(0);
                }
                checkAreaSupportHint();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }

    private void cancelQuotaError(View v) {
        ABAppUtil.hideSoftInput(getContext());
        onBackPressed();
    }

    /**
     * RxBus delivery of the chosen area. The entry's four fields are joined with spaces as display
     * text, its id goes on the tag for getAddressId, and prices are reloaded because they depend
     * on the area. A null entry is ignored.
     */
    @RxSubscribe
    public void onChooseArea(Object key, SiteEntry selectedEntry) {
        if (selectedEntry == null) {
            return;
        }
        //noinspection StringFormatMayBeWrong
        final String text = String.format("%s %s %s %s",
                selectedEntry.getTitle(),
                selectedEntry.getUrl(),
                selectedEntry.getIcon(),
                selectedEntry.getDescription()
        );
        selectLocate.setText(text);
        selectLocate.setTag(selectedEntry.getId());
        presenter.loadWeightPrice();
    }

    /**
     * Needs a session id; without one the screen closes before any loading. The mode is fixed from
     * the intent extra, and the presenter gets the item id before user info is requested, so later
     * calls can target that item.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_group_delivery_add);
        editingItem = (GroupDeliveryItem) getIntent().getSerializableExtra("gd");
        isEditing = editingItem != null;
        String sid = AppPreference.getSid();
        if (TextUtils.isEmpty(sid)) {
            finish();
            return;
        }
        if (isEditing) {
            presenter.setGdId(editingItem.getId());
        }
        presenter.loadUserInfo(sid);
        // Holding + or − repeats the same single step as a tap through the long-click callbacks.
        new LongClickRepeater(increase, this::onIncreaseLongClick);
        new LongClickRepeater(decrease, this::onDecreaseLongClick);
        publish.setText(isEditing ? R.string.save : R.string.publish);
    }

    private void exitOnQuotaError(View v) {
        ABAppUtil.hideSoftInput(getContext());
        onBackPressed();
    }

    /**
     * Only tells the presenter; the row is removed in onOrderRemoved when the presenter reports
     * back.
     */
    private void deleteOrder(GdOrder gdOrder, View v) {
        presenter.removeSelectedOrder(gdOrder);
    }

    /**
     * Delete buttons carry their GdOrder as tag; removal runs only after the user confirms in the
     * dialog.
     */
    private void confirmDeleteOrder(View v) {
        GdOrder gdOrder = (GdOrder) v.getTag();
        if (gdOrder != null) {
            showDialogWithAction(getString(R.string.hint), getString(R.string.ask_for_confirm_to_delete), getString(R.string.delete), getString(R.string.click_wrong), view -> deleteOrder(gdOrder, view));
        }
    }

    /**
     * Opens the quota help page and closes this screen.
     */
    private void openQuotaHelp(View v) {
        startActivity(WebCommonActivity.newIntent(getContext(), Constants.getGroupQuota()));
        ABAppUtil.hideSoftInput(getContext());
        finish();
    }

    private void exitOnQuotaFull(View v) {
        ABAppUtil.hideSoftInput(getContext());
        finish();
    }

    private boolean onIncreaseLongClick(View v) {
        adjustWeight(v.getId());
        return false;
    }

    /**
     * An empty message falls back to the network error text. Both buttons hide the keyboard and go
     * back.
     */
    @Override
    public void showError(String error) {
        error = TextUtils.isEmpty(error) ? getString(R.string.common_network_exception) : error;
        showTwoButtonDialogCancelable(getString(R.string.hint), error, getString(R.string.confirm), getString(R.string.quit), this::backAfterHideKeyboard, this::exitOnCancel, false);
    }

    @Override
    public boolean isEditMode() {
        return isEditing;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderSelectDialog != null) {
            orderSelectDialog.releaseAdapter();
        }
    }

    /**
     * needVerify chooses between the publish and save wording; the phone number is shown as the
     * body. Confirm opens the verification code screen.
     */
    @Override
    public void showPhoneVerify(String phone, boolean needVerify) {
        showTwoButtonDialogCancelable(getString(needVerify ? R.string.need_verified_phone_before_publish : R.string.need_verified_phone_before_save),
                phone,
                getString(R.string.go_verified),
                getString(R.string.cancel),
                this::openVerifyCode, this::hideKeyboard, false);
    }

    /**
     * Adds one row per given order, inserted at index 0 so later orders sit above earlier ones.
     * The order number is set as tag on the number and product views for opening details. The
     * GdOrder itself is set on the row and the delete button, so onOrderRemoved can find the row
     * with findViewWithTag and the delete listener knows its order. The large add prompt shows
     * only while no rows exist; otherwise the compact add button shows.
     */
    @Override
    public void showSelectedOrders(List<GdOrder> selectedOrders) {
        for (GdOrder pickOrder : selectedOrders) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_gd_orders_select, rootOrders, false);
            TextView orderNo = view.findViewById(R.id.order_no);
            View delete = view.findViewById(R.id.delete);
            ViewGroup productList = view.findViewById(R.id.product_container);
            for (SimpleProduct simpleProduct : pickOrder.getProducts()) {
                productList.addView(createProductView(productList, simpleProduct));
            }
            orderNo.setText(pickOrder.getOrderNo());
            orderNo.setTag(pickOrder.getOrderNo());
            productList.setTag(pickOrder.getOrderNo());
            orderNo.setOnClickListener(this::openOrderDetail);
            productList.setOnClickListener(this::openProductOrderDetail);
            view.setTag(pickOrder);
            delete.setTag(pickOrder);
            delete.setOnClickListener(deleteClickListener);
            rootOrders.addView(view, 0);
        }
        selectAddOrder.setVisibility(rootOrders.getChildCount() != 0 ? View.GONE : View.VISIBLE);
        selectAddOrderBak.setVisibility(rootOrders.getChildCount() != 0 ? View.VISIBLE : View.GONE);
        updatePublishButton();
    }

    /**
     * Fills the four statistic checkbox labels from their templates with the user's registration
     * date, 90-day spending, completed count and unprocessed count.
     */
    @Override
    public void showGdData(GdShowData gdShowData) {
        showMyTime.setText(String.format(getString(R.string.gd_create_my_register_time_template), gdShowData.getRegDate()));
        show90Pay.setText(String.format(getString(R.string.gd_create_my_pay_90_template), gdShowData.getPast90DayCost()));
        showCompleteGdNum.setText(String.format(getString(R.string.gd_create_my_gd_complete_num_template), gdShowData.getCompletedCount()));
        showUnHandleteGdNum.setText(String.format(getString(R.string.gd_create_my_gd_unhandle_num_template), gdShowData.getUnprocessedCount()));
    }

    /**
     * Continuation of the startup chain: listeners and data loading start only after the user
     * level arrives.
     */
    @Override
    public void showUserLevel() {
        bindListeners();
        loadData();
    }

    /**
     * Trimmed values in fixed order: title, other delivery method text, description.
     */
    @Override
    public String[] getSettingStrings() {
        return new String[]{gdName.getText().toString().trim(), sendTypeOther.getText().toString().trim(), contentReferenceDescription.getText().toString().trim()};
    }

    @Override
    public void onSaveSuccess(GroupDeliveryItem data) {
        showToastResId(R.string.save_success);
        finish();
    }

    /**
     * The presenter asks this before price work; without any quota there is nothing to price.
     */
    @Override
    public boolean canRefreshPrice() {
        return quotaAvailable;
    }

    /**
     * The area id kept on the location view's tag, or -1 when none is set or it does not parse; a
     * null tag becomes "null" and fails parsing.
     */
    @Override
    public long getAddressId() {
        long id = -1;
        try {
            id = Long.parseLong(String.valueOf(selectLocate.getTag()));
        } catch (Exception e) {
            // no usable area id on the tag, keep -1
        }
        return id;
    }

    /**
     * Argument order follows the GdShowOption constructor: completed count, 90-day cost,
     * registration date, hide logistics, unprocessed count.
     */
    @Override
    public GdShowOption getShowOptions() {
        return new GdShowOption(
                showCompleteGdNum.isChecked(),
                show90Pay.isChecked(),
                showMyTime.isChecked(),
                gdNoLeaderSeeOnly.isChecked(),
                showUnHandleteGdNum.isChecked()
        );
    }

    @Override
    public void showForbidden(String forbidMessage) {
        showError(forbidMessage);
    }

    @Override
    public GroupDeliveryAddPresenter createPresenter() {
        return new GroupDeliveryAddPresenter();
    }

    /**
     * Removes the row tagged with this order, if still shown, and then switches between the large
     * and compact add prompts.
     */
    @Override
    public void onOrderRemoved(GdOrder gdOrder) {
        View pick = rootOrders.findViewWithTag(gdOrder);
        if (pick != null) {
            rootOrders.removeView(pick);
        }
        selectAddOrder.setVisibility(rootOrders.getChildCount() != 0 ? View.GONE : View.VISIBLE);
        selectAddOrderBak.setVisibility(rootOrders.getChildCount() != 0 ? View.VISIBLE : View.GONE);
        updatePublishButton();
    }

    /**
     * After weight prices load, the area flag and quota range are recomputed, the bar is enabled
     * if a quota exists, and a price is requested for the reset progress.
     */
    @Override
    public void onWeightLoaded() {
        areaUnsupported = presenter.hasNoMatchingPackage();
        refreshQuota();
        seekWeight.setEnabled(quotaAvailable);
        presenter.refreshPackagePrice();
    }

    /**
     * Returns the trimmed date text from the end date field, or null when it is blank.
     */
    @Override
    public String getStartDate() {
        return TextUtils.isEmpty(selectEndDate.getText().toString().trim()) ? null : selectEndDate.getText().toString().trim();
    }

    /**
     * After phone verification the flow continues by reloading the user level.
     */
    @Override
    public void onPhoneVerified() {
        presenter.loadUserLevel();
    }

    /**
     * An empty result only shows a toast. Otherwise the lazily created dialog lists the orders
     * unless already open, and confirmed choices go to presenter.addSelectedOrders.
     */
    @Override
    public void showOrders(List<GdOrder> orders) {
        if (ABTextUtil.isEmpty(orders)) {
            showToastResId(R.string.no_gd_order_select);
            return;
        }
        if (orderSelectDialog == null) {
            orderSelectDialog = new GdOrderSelectDialog(
                    getContext(),
                    new GdOrderSelectDialog.OnOrdersConfirmedListener() {
                        @Override
                        public void onOrdersConfirmed(List<GdOrder> selectedOrders) {
                            presenter.addSelectedOrders(selectedOrders);
                        }
                    }
            );
        }
        if (!orderSelectDialog.isShowing()) {
            orderSelectDialog.showOrders(orders, true);
        }
    }

    /**
     * Ids for the delivery methods in use: 1000 when face is checked, 2000 when express is checked
     * and 10000 when other text is not blank, in that order. The list can be empty.
     */
    @Override
    public List<Integer> getAllowedPlatformIds() {
        List<Integer> platformNames = new ArrayList<>();
        if (sendTypeFace.isChecked()) {
            platformNames.add(1000);
        }
        if (sendTypeExpress.isChecked()) {
            platformNames.add(2000);
        }
        if (!TextUtils.isEmpty(sendTypeOther.getText().toString().trim())) {
            platformNames.add(10000);
        }
        return platformNames;
    }

    @Override
    public void onPublishSuccess(GroupDeliveryItem data) {
        showToastResId(R.string.publish_success);
        finish();
    }

    /**
     * Turns on RxBus delivery so onChooseArea receives area choices.
     */
    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * Fills the form from an existing item. Face and express are checked by the presence of 1000
     * and 2000 in its distribute methods, with text colours matching the checked state. A missing
     * area id falls back to 1 on the tag, and a deadline of 0 leaves the date blank. Its orders go
     * through the presenter, and its logistics ids wait for showLogistics.
     */
    @Override
    public void showGdItem(GroupDeliveryItem groupDeliveryItem) {
        gdName.setText(groupDeliveryItem.getSettings().getTitle());
        List<Integer> distributeMethods = groupDeliveryItem.getSettings().getDistributeMethods();
        sendTypeFace.setChecked(distributeMethods.contains(1000));
        sendTypeFace.setTextColor(getResources().getColor(sendTypeFace.isChecked() ? R.color.white : R.color.black));
        sendTypeExpress.setChecked(distributeMethods.contains(2000));
        sendTypeExpress.setTextColor(getResources().getColor(!sendTypeExpress.isChecked() ? R.color.black : R.color.white));
        if (!TextUtils.isEmpty(groupDeliveryItem.getSettings().getDistributeMethodsOtherText())) {
            sendTypeOther.setText(groupDeliveryItem.getSettings().getDistributeMethodsOtherText());
        }
        selectLocate.setText(groupDeliveryItem.getSettings().getAreaFullName());
        selectLocate.setTag(Long.valueOf(groupDeliveryItem.getSettings().getAreaId() != null ? groupDeliveryItem.getSettings().getAreaId().longValue() : 1L));
        selectEndDate.setText(0 == groupDeliveryItem.getSettings().getDeadline() ? "" : ABTimeUtil.millisToStringDate(groupDeliveryItem.getSettings().getDeadline(), "yyyy-MM-dd"));
        contentReferenceDescription.setText(groupDeliveryItem.getSettings().getDescription());
        presenter.addSelectedOrders(groupDeliveryItem.getOwnerOrders());
        logisticsTypeIds = groupDeliveryItem.getSettings().getLogisticsTypeIds();
        showCompleteGdNum.setChecked(groupDeliveryItem.getShowOptions().isShowCompletedCount());
        showUnHandleteGdNum.setChecked(groupDeliveryItem.getShowOptions().isShowUnprocessedCount());
        show90Pay.setChecked(groupDeliveryItem.getShowOptions().isShowPast90DayCost());
        showMyTime.setChecked(groupDeliveryItem.getShowOptions().isShowRegDate());
        gdNoLeaderSeeOnly.setChecked(groupDeliveryItem.getShowOptions().isHideLogistics());
        updatePublishButton();
    }

    /**
     * Id of the chosen logistics type, or null before one is picked.
     */
    @Override
    public Integer getPlatformId() {
        return selectedLogisticsType != null ? selectedLogisticsType.getId() : null;
    }

    /**
     * Shown when the quota is used up; both choices close this screen, one after opening the quota
     * help page.
     */
    @Override
    public void showNoQuota() {
        showTwoButtonDialogCancelable(getString(R.string.hint), getString(R.string.quotas_use_full), getString(R.string.check_how_to_improve_quota), getString(R.string.quit), this::openQuotaHelp, this::exitOnQuotaFull, false);
    }

    /**
     * Shown when no phone is bound: one choice goes to binding, the other goes back.
     */
    @Override
    public void showPhoneBinding() {
        showTwoButtonDialogCancelable(getString(R.string.publish_need_bind_phone),
                getString(R.string.gd_not_bind_phone), getString(R.string.go_bind), getString(R.string.cancel), this::bindPhone, this::exitAfterBindPhone, false);
    }

    /**
     * Grams below the displayed weight: progress 9 gives 450, and the display adds one more step
     * to show 500.
     */
    @Override
    public int getBaseWeight() {
        return seekWeight.getProgress() * weightStep;
    }

    /**
     * Shown when quotas cannot be loaded; both buttons hide the keyboard and go back.
     */
    @Override
    public void showLevelError() {
        showTwoButtonDialogCancelable(getString(R.string.hint), getString(R.string.get_quotas_error), getString(R.string.confirm), getString(R.string.quit), this::cancelQuotaError, this::exitOnQuotaError, false);
    }

    /**
     * packageInfo holds [price or size as float, label]. The headline shows base weight plus one
     * step. When packageInfo is null or its first value is -1, the area warning is shown instead
     * of a package. Otherwise a value below zero shows the over-weight hint, and a non-negative
     * value fills the region template with the label and the floored value, so 3.7 prints as 3.
     */
    @Override
    public void showPackage(Object[] packageInfo) {
        weightTarget.setText(Html.fromHtml(String.format(getString(R.string.gd_weight_template), String.valueOf(getBaseWeight() + weightStep))));
        //-1.0F means can not found package
        if (packageInfo != null && ((float) packageInfo[0]) != -1.0F) {
            // The lambdas run synchronously inside invoke, so result is filled before it is read a
            // few lines below.
            AtomicReference<String> result = new AtomicReference<>();
            new AreaFunctions.Builder()
                    .setChina(() -> fillChinaWeightResult(result))
                    .setElse(() -> fillElseWeightResult(result))
                    .build()
                    .invoke();
            boolean isNotFoundPackage = ((float) packageInfo[0]) < 0;
            selectBestExpressType.setText(isNotFoundPackage ? getString(R.string.gd_over_weight_hint) : Html.fromHtml(String.format(result.get(), packageInfo[1], (int) Math.floor(((float) packageInfo[0])))));
        } else {
            selectBestExpressType.setText(getString(R.string.area_may_not_support_gd_logistic));
        }
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * Replaces the cached types and enables the selector once any exist. In edit mode it
     * preselects the type whose id equals the first stored id, refreshing the publish button; when
     * nothing matches, no type is selected.
     */
    @Override
    public void showLogistics(List<GdLogisticsType> shownTypes) {
        if (logisticsTypes == null) {
            return;
        }
        logisticsTypes.clear();
        logisticsTypes.addAll(shownTypes);
        if (ABTextUtil.isEmpty(logisticsTypes)) {
            return;
        }
        expressSelect.setEnabled(true);
        if (ABTextUtil.isEmpty(logisticsTypeIds)) {
            return;
        }
        int typeId = logisticsTypeIds.get(0);
        for (GdLogisticsType type : logisticsTypes) {
            if (typeId == type.getId()) {
                expressSelect.setText(type.getName());
                selectedLogisticsType = type;
                updatePublishButton();
                break;
            }
        }
    }
}
