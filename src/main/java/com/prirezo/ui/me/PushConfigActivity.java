/*
 * Screen that shows and changes which push messages the user receives. On create it either shows a
 * guide overlay, when opened from the index guide, or shows progress and asks PushManager for the
 * current tags and aliases. Each result is moved to the UI thread, sets its group of switches, and
 * only then attaches checkedListener, so those first setChecked calls send no requests. Toggling a
 * switch reads the switch's view tag and changes the local reminder type, binds or unbinds a tag,
 * or adds or removes an alias built from the associate id. Each request's callback finds the
 * switch again by tag inside scroll and sets it from the outcome, and onResume refreshes the
 * system notification row.
 */
package com.prirezo.ui.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.hjq.permissions.XXPermissions;
import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;
import com.prirezo.push.PushManager;
import com.prirezo.push.PushNotificationTypeManager;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.guidebuyview.GuideBuyDialog;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.GuideViewUtil;
import com.prirezo.util.IndexGuideKt;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MMKVManager;

import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.dal.preferences.AppPreference;

public class PushConfigActivity extends SwipeBackActivity {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    /**
     * Shows the opened or closed text for the system notification setting.
     */
    @BindView(R.id.sys_push_switch)
    TextView sysPushSwitch;
    @BindView(R.id.open_sys_switch)
    TextView openSysSwitch;

    /**
     * Row shown only while system notifications are off; clicking it opens the permission screen.
     */
    @BindView(R.id.open_setting)
    LinearLayout rootOpenSetting;
    @BindView(R.id.switch_sys)
    SwitchButton switchSys;
    @BindView(R.id.switch_kf5)
    SwitchButton switchKf5;
    @BindView(R.id.switch_cs)
    SwitchButton switchCs;
    @BindView(R.id.switch_transfer)
    SwitchButton switchTransfer;
    @BindView(R.id.switch_nyaa)
    SwitchButton switchNyaa;
    @BindView(R.id.switch_gd)
    SwitchButton switchGd;

    /**
     * Root used for every findViewWithTag lookup, so a switch is found by its tag only if it sits
     * inside this view.
     */
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.switch_notification)
    SwitchButton switchRemindType;
    @BindView(R.id.order_push_root)
    LinearLayout orderPushLl;

    @BindView(R.id.help_config_push_tv)
    TextView helpConfigTv;

    public static Intent newIntent(Context context) {
        return new Intent(context, PushConfigActivity.class);
    }

    /**
     * The screen calls PushManager directly, so no presenter is created.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_push_config);
        initViews();
        // In guide mode initViews returns early, so no tags are loaded and no switch gets a
        // listener.
        if (IndexGuideKt.fromIndexGuide(this)) {
            setupGuideOverlay();
        }
    }

    private void initViews() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigateBack);
        setTitle(getString(R.string.title_msg_notification));
        // The help text is a format string that takes the app name.
        helpConfigTv.setText(String.format(getString(R.string.help_config_push_des), getString(R.string.app_name)));
        orderPushLl.setVisibility(View.GONE);
        if (IndexGuideKt.fromIndexGuide(this)) {
            return;
        }
        // The tag-list result in onTagsLoaded dismisses this progress.
        showProgress(getString(R.string.loading));
        // These two tags are format templates; findViewWithTag in the callbacks finds the switches
        // by the raw template, while the alias sent to the server is the template formatted with
        // the associate id.
        switchKf5.setTag(getString(R.string.tag_msg_ticket_zhichi));
        switchCs.setTag(getString(R.string.tag_msg_cs_im_zhichi));
        loadPushAliases();
    }
    /**
     * A single listener instance shared by every switch, kept as a field so checkSilently can
     * reattach exactly the same one.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = this::onSwitchChecked;

    /** Turns the switch back on without sending a push request through checkedListener. */
    private void checkSilently(CompoundButton button) {
        // Detaching first matters because setChecked notifies the listener only when the state
        // changes, and here it changes from off to on.
        button.setOnCheckedChangeListener(null);
        button.setChecked(true);
        button.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Leaves the switch found by tag on when the request succeeded and turns it off when it
     * failed; if no switch has the tag, only the progress is dismissed.
     */
    private void updateSwitchChecked(String tag, boolean checked) {
        dismissProgress();
        CompoundButton findSwitch = (CompoundButton) scroll.findViewWithTag(tag);
        if (checked && findSwitch != null) {
            findSwitch.setChecked(true);
        } else if (!checked && findSwitch != null) {
            findSwitch.setChecked(false);
        }
    }

    /**
     * Callback for adding the ticket alias; it moves to the UI thread before touching views and
     * ignores the response text.
     */
    private void onAddAliasResult(String tag, boolean success, String response) {
        runOnUiThread(() -> updateSwitchChecked(tag, success));
    }

    private void onSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        showProgress(getString(R.string.loading));
        // String.valueOf turns a missing tag into the text "null", which onSwitchToggled rejects.
        String checkedTag = String.valueOf(buttonView.getTag());
        onSwitchToggled(checkedTag, isChecked);
    }

    private void onSwitchToggled(String checkedTag, boolean isChecked) {
        if (TextUtils.isEmpty(checkedTag) || TextUtils.equals("null", checkedTag)) {
            return;
        }
        String associateId = AppPreference.getAssociateId();
        // The vibrate-and-sound switch changes only the local reminder type through
        // PushNotificationTypeManager; nothing is sent to the server, and the toast says the
        // change applies after a restart.
        if (TextUtils.equals(getString(R.string.vibrate_and_sound), checkedTag)) {
            CompoundButton currentSwitch = scroll.findViewWithTag(checkedTag);
            if (currentSwitch == null) {
                return;
            }
            dismissProgress();
            showBottomToast(getString(R.string.take_effect_after_restart));
            if (isChecked) {
                PushNotificationTypeManager.switchToVibrateAndSound();
            } else {
                PushNotificationTypeManager.switchToSilent();
            }
            return;
        }
        // A switch falls back to plain tags when there is no associate id or when its tag is
        // neither of the two alias templates. Example: the system switch always binds its tag, and
        // the ticket switch also binds its raw template when the associate id is empty.
        if (TextUtils.isEmpty(associateId) || (!TextUtils.equals(checkedTag, getString(R.string.tag_msg_ticket_zhichi)) && !TextUtils.equals(checkedTag, getString(R.string.tag_msg_cs_im_zhichi)))) {
            if (isChecked) {
                PushManager.getInstance(this).peekInstance().bindTags((isSuccess, response) -> postSwitchChecked(checkedTag, isSuccess, response), checkedTag);
            } else {
                PushManager.getInstance(this).peekInstance().unbindTags((isSuccess, response) -> postSwitchUnchecked(checkedTag, isSuccess, response), checkedTag);
            }
            return;
        }
        // The alias is the template formatted with the associate id, the same string
        // applyZhichiSwitches looks for in the alias list.
        if (TextUtils.equals(checkedTag, getString(R.string.tag_msg_ticket_zhichi))) {
            if (isChecked) {
                PushManager.getInstance(getContext()).peekInstance().addAliases((isSuccess, response) -> onAddAliasResult(checkedTag, isSuccess, response), String.format(getString(R.string.tag_msg_ticket_zhichi), associateId));
            } else {
                PushManager.getInstance(getContext()).peekInstance().removeAliases((isSuccess, response) -> postCustomerTicketSwitch(checkedTag, isSuccess, response), String.format(getString(R.string.tag_msg_ticket_zhichi), associateId));
            }
        } else if (TextUtils.equals(checkedTag, getString(R.string.tag_msg_cs_im_zhichi))) {
            if (isChecked) {
                PushManager.getInstance(getContext()).peekInstance().addAliases((isSuccess, response) -> postSwitchState(checkedTag, isSuccess, response), String.format(getString(R.string.tag_msg_cs_im_zhichi), associateId));
            } else {
                PushManager.getInstance(getContext()).peekInstance().removeAliases((isSuccess, response) -> postCustomServiceSwitch(checkedTag, isSuccess, response), String.format(getString(R.string.tag_msg_cs_im_zhichi), associateId));
            }
        }
    }

    private void postCustomerTicketSwitch(String checkedTag, boolean isSuccess, String __) {
        runOnUiThread(() -> setCustomerTicketSwitch(checkedTag, isSuccess));
    }

    /**
     * After the ticket alias is removed successfully, records has_customer_ticket as false in the
     * "alias" MMKV store and leaves the switch off. If removal failed, the switch is turned back
     * on silently so that no add request fires.
     */
    private void setCustomerTicketSwitch(String checkedTag, boolean isSuccess) {
        dismissProgress();
        CompoundButton findSwitch = (CompoundButton) scroll.findViewWithTag(checkedTag);
        if (isSuccess && findSwitch != null) {
            MMKVManager.getInstance(this)
                    .mmkv("alias")
                    .putBoolean("has_customer_ticket", false);
            findSwitch.setChecked(false);
        } else if (!isSuccess && findSwitch != null) {
            checkSilently(findSwitch);
        }
    }

    private void postCustomServiceSwitch(String checkedTag, boolean isSuccess, String __) {
        runOnUiThread(() -> setCustomServiceSwitch(checkedTag, isSuccess));
    }

    /**
     * Same flow as setCustomerTicketSwitch, but for the customer service alias and the
     * has_customer_service flag.
     */
    private void setCustomServiceSwitch(String checkedTag, boolean isSuccess) {
        dismissProgress();
        CompoundButton findSwitch = (CompoundButton) scroll.findViewWithTag(checkedTag);
        if (isSuccess && findSwitch != null) {
            MMKVManager.getInstance(this)
                    .mmkv("alias")
                    .putBoolean("has_customer_service", false);
            findSwitch.setChecked(false);
        } else if (!isSuccess && findSwitch != null) {
            checkSilently(findSwitch);
        }
    }

    /**
     * Adds two guide targets, the system message row and the trade message row, and shows them
     * together; the second target opens the how-to-buy guide.
     */
    private void showPushGuides(ArrayMap targets) {
        GuideViewUtil.putSingleCenterTarget(targets, findViewById(R.id.system_msg_root), R.layout.guide_push_1, 0, 0, 5, 0x20);
        View tradeRoot = findViewById(R.id.trade_msg_root);
        Drawable drawable = ColorResolver.getDrawable(R.drawable.icon_push_guide_trade_msg, getContext());
        // height of the trade guide image when scaled to the screen width
        int tradeHeight = 0;
        if (drawable != null) {
            // Scales the image height to the screen width in integer math, multiplying before
            // dividing. Example: a 750×300 image on a 1080 px wide screen gives 300×1080/750 = 432
            // px. A missing drawable leaves the height at 0.
            tradeHeight = tradeHeight + drawable.getIntrinsicHeight() * DisPlayUtils.getScreenWidth() / drawable.getIntrinsicWidth();
        }
        // The scaled height is converted to dp and passed negated.
        GuideViewUtil.putSingleCenterTarget(targets, tradeRoot, R.layout.guide_push_2, 0, -DisPlayUtils.px2dip(tradeHeight), 4, 0x20, this::openHowToBuyGuide);
        showMultiTargetGuide(targets);
    }

    /**
     * Opens MainActivity with an intent for the how-to-buy guide.
     */
    private void openHowToBuyGuide() {
        getContext().startActivity(MainActivity.createGuideIntent(getContext(), GuideBuyDialog.GuideClass.GuideHowToBuy));
    }

    private void setupGuideOverlay() {
        ArrayMap targets = new ArrayMap<>();
        // Runs showPushGuides on a later UI-thread pass, after the layout set in onCreate has been
        // attached, so the target views already exist in the hierarchy.
        scroll.post(() -> showPushGuides(targets));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is rechecked on every resume, for example after returning from the permission
        // screen that requestNotificationPermission opens.
        refreshSysPushStatus();
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    private void requestNotificationPermission(View view) {
        // Opens XXPermissions' settings screen for the POST_NOTIFICATIONS permission.
        XXPermissions.startPermissionActivity(this, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Hides the repair order, custom service and audit rows together with their dividers; it
     * returns Unit.INSTANCE so it can be used where a Kotlin function returning Unit is expected.
     */
    private Unit hideDisabledEntries() {
        findViewById(R.id.repair_order_divide).setVisibility(View.GONE);
        findViewById(R.id.repair_order_root).setVisibility(View.GONE);
        findViewById(R.id.custom_service_divide).setVisibility(View.GONE);
        findViewById(R.id.custom_service_root).setVisibility(View.GONE);
        findViewById(R.id.nyaa_plus_audit_divide).setVisibility(View.GONE);
        findViewById(R.id.nyaa_plus_audit_root).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private void refreshSysPushStatus() {
        // The null checks keep this from touching views that have not been bound.
        if (rootOpenSetting != null && sysPushSwitch != null) {
            if (ABAppUtil.isNotificationOn(getContext())) {
                sysPushSwitch.setText(R.string.opened);
                rootOpenSetting.setVisibility(View.GONE);
            } else {
                sysPushSwitch.setText(R.string.closed);
                rootOpenSetting.setVisibility(View.VISIBLE);
                rootOpenSetting.setOnClickListener(this::requestNotificationPermission);
            }
        }
    }

    /**
     * Starts two separate requests, tags through peekInstance and aliases through the manager
     * itself; their results can arrive in either order, and each one enables only its own group of
     * switches.
     */
    private void loadPushAliases() {
        PushManager.getInstance(this).peekInstance().listTags(this::postTagsLoaded);
        PushManager.getInstance(this).listAliases(this::onAliasListResult);
    }

    private void postTagsLoaded(boolean success, List allTags) {
        runOnUiThread(() -> onTagsLoaded(success, allTags));
    }

    private void postZhichiSwitches(List allTags) {
        // Posting to switchKf5 puts the update on that view's UI queue.
        switchKf5.post(() -> applyZhichiSwitches(allTags));
    }

    private void onAliasListResult(boolean success, List list) {
        runOnUiThread(() -> {
            if (success) {
                postZhichiSwitches(list);
            } else {
                // On failure the two alias switches never get a listener or an enabled state from
                // here.
                showMessage(getString(R.string.init_msg_switch_failed));
            }
        });
    }

    private void onTagsLoaded(boolean success, List allTags) {
        // Progress is dismissed here whatever the result; on failure the tag switches stay without
        // listeners.
        dismissProgress();
        if (success) {
            switchSys.post(() -> applySysTagSwitches(allTags));
        } else {
            showMessage(getString(R.string.init_msg_switch_failed));
        }
    }

    private void applySysTagSwitches(List allTags) {
        // Each switch is on exactly when its tag string is in the list; for example, a list
        // holding only the system tag turns on switchSys alone. These states are set before the
        // listeners are attached, so no request is sent.
        switchSys.setChecked(allTags.contains(getString(R.string.tag_msg_sys)));
        switchTransfer.setChecked(allTags.contains(getString(R.string.tag_trade_transfer)));
        switchNyaa.setChecked(allTags.contains(getString(R.string.tag_msg_nyaa_review)));
        switchGd.setChecked(allTags.contains(getString(R.string.tag_msg_gd_review)));
        enableTagSwitches();
    }

    private void applyZhichiSwitches(List list) {
        String associateId = AppPreference.getAssociateId();
        // With an empty associate id both alias switches keep their layout state, but they are
        // still enabled and wired below.
        if (!TextUtils.isEmpty(associateId)) {
            switchKf5.setChecked(list.contains(String.format(getString(R.string.tag_msg_ticket_zhichi), associateId)));
            switchCs.setChecked(list.contains(String.format(getString(R.string.tag_msg_cs_im_zhichi), associateId)));
        }
        enableZhichiSwitches();
    }

    private void postSwitchUnchecked(String checkedTag, boolean isSuccess, String __) {
        runOnUiThread(() -> setSwitchUnchecked(checkedTag, isSuccess));
    }

    /**
     * After a failed unbind the switch is turned back on silently; after a successful one it is
     * set off, matching the user's toggle.
     */
    private void setSwitchUnchecked(String checkedTag, boolean isSuccess) {
        dismissProgress();
        CompoundButton findSwitch = (CompoundButton) scroll.findViewWithTag(checkedTag);
        if (!isSuccess && findSwitch != null) {
            checkSilently(findSwitch);
        } else if (isSuccess && findSwitch != null) {
            findSwitch.setChecked(false);
        }
    }

    private void postSwitchChecked(String checkedTag, boolean isSuccess, String __) {
        runOnUiThread(() -> setSwitchChecked(checkedTag, isSuccess));
    }

    /**
     * Result of binding a tag: on when the bind succeeded, off when it failed.
     */
    private void setSwitchChecked(String checkedTag, boolean isSuccess) {
        dismissProgress();
        CompoundButton findSwitch = (CompoundButton) scroll.findViewWithTag(checkedTag);
        if (isSuccess && findSwitch != null) {
            findSwitch.setChecked(true);
        } else if (!isSuccess && findSwitch != null) {
            findSwitch.setChecked(false);
        }
    }

    private void postSwitchState(String checkedTag, boolean isSuccess, String __) {
        runOnUiThread(() -> setSwitchState(checkedTag, isSuccess));
    }

    /**
     * Result of adding the customer service alias: on when the add succeeded, off when it failed.
     */
    private void setSwitchState(String checkedTag, boolean isSuccess) {
        dismissProgress();
        CompoundButton findSwitch = (CompoundButton) scroll.findViewWithTag(checkedTag);
        if (isSuccess && findSwitch != null) {
            findSwitch.setChecked(true);
        } else if (!isSuccess && findSwitch != null) {
            findSwitch.setChecked(false);
        }
    }

    /**
     * Called only after the alias states are applied, so the listener sees user toggles and not
     * the initial setChecked calls.
     */
    private void enableZhichiSwitches() {
        switchKf5.setEnabled(true);
        switchCs.setEnabled(true);
        switchKf5.setOnCheckedChangeListener(checkedListener);
        switchCs.setOnCheckedChangeListener(checkedListener);
    }

    private void enableTagSwitches() {
        switchSys.setEnabled(true);
        switchTransfer.setEnabled(true);
        switchNyaa.setEnabled(true);
        switchGd.setEnabled(true);
        switchRemindType.setEnabled(true);
        // The reminder switch is on only when PushNotificationTypeManager reports remind type 3.
        switchRemindType.setChecked(PushNotificationTypeManager.getRemindType() == 3);
        switchSys.setOnCheckedChangeListener(checkedListener);
        switchTransfer.setOnCheckedChangeListener(checkedListener);
        switchNyaa.setOnCheckedChangeListener(checkedListener);
        switchGd.setOnCheckedChangeListener(checkedListener);
        switchRemindType.setOnCheckedChangeListener(checkedListener);
    }
}
