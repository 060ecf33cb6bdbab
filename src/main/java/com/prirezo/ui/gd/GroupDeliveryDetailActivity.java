/*
 * Shows one group delivery in a two-tab pager (details, then the joined list) and builds the
 * bottom action bar for the current viewer. The info number from the launching intent identifies
 * the item. Once the item arrives through showItem, loadData reads the login state off the main
 * thread and updateOperateButtons decides which buttons appear and what they do. That choice
 * depends on status, the leader/joined/wanted flags and the current tab. Click handlers either
 * open other screens or ask the presenter for work, and the view callbacks show errors, refresh
 * both fragments, or finish the activity. Switching tabs repeats the button pass, because some
 * leader labels depend on the tab.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.adapter.CustomFragmentStatePagerAdapter;
import com.prirezo.ui.customviews.popupwindow.SelectPopupWindow;
import com.prirezo.ui.mall.GdCannotOperateDialog;
import com.prirezo.ui.order.PayCarriageActivity;
import com.prirezo.ui.share.ShareManager;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ViewTouchDelegateUtils;
import com.prirezo.util.ViewClickUtils;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.model.GdOrder;
import valrovik.com.provider.model.GroupDeliveryItem;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupDeliveryDetailActivity extends SwipeBackBaseActivity<GroupDeliveryDetailPresenter> implements GroupDeliveryDetailView, GroupDeliveryItemView2 {
    
    /**
     * Log tag passed to Logger by logError when the login-state stream fails.
     */
    private static final String TAG = "GroupDeliveryDetailActivity";
    /**
     * Created once in onCreate and reused by every close dialog through reset(); confirmClose
     * reads the typed reason back from it.
     */
    private GdRootPageDialogView reasonDialogView;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    @BindView(R.id.activity_group_delivery_detail_oprate_btn)
    Button mOperateBtn;

    @BindView(R.id.activity_group_delivery_detail_oprate_fl)
    FrameLayout bottomRoot;

    @BindView(R.id.activity_gd_title_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.activity_gd_content_vp)
    ViewPager mContentVp;

    @BindView(R.id.activity_group_delivery_detail_oprate_master_closed_tv)
    TextView mOperateClosedTv;

    @BindView(R.id.activity_group_delivery_detail_oprate_tv_1)
    TextView mOperateTv1;

    @BindView(R.id.activity_group_delivery_detail_oprate_tv_2)
    TextView mOperateTv2;

    @BindView(R.id.new_function)
    LinearLayout newFunction;

    @BindView(R.id.old_function)
    RelativeLayout oldFunction;

    @BindView(R.id.group_delivery_left_counts_tv)
    TextView leftEditCountsTv;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.can_not_send)
    AppCompatButton canNotSend;
    @BindView(R.id.delete_group_delivery_btn)
    AppCompatButton deleteGroupDeliveryBtn;

    @BindView(R.id.express_send)
    AppCompatButton expressSend;

    @BindView(R.id.face_send)
    AppCompatButton faceSend;

    /**
     * Holds the two tab fragments. refreshFragments on it is the common reload after a successful
     * action, and loadData rewrites the second tab title with the joined count.
     */
    private CustomFragmentStatePagerAdapter pagerAdapter;
    /**
     * Intent key for the required info number; onCreate finishes the activity when it is missing
     * or empty.
     */
    private static final String EXTRA_INFO_NO = "info_no";
    /**
     * Intent key for the starting tab index, read with a default of 0.
     */
    private static final String EXTRA_PAGE_TYPE = "page_type";

    /**
     * Written from the background thread started in loadData, together with the user id it is
     * packed into LoginUserState.
     */
    private boolean isLoginState;// true logined false unlogined
    private boolean firstLoad = true;

    /**
     * Taken from the intent and never changed afterwards; it goes into the share link and title
     * and is returned by getInfoNo.
     */
    private String infoNo;
    /**
     * Null until showItem stores it. updateOperateButtons is only reached through loadData when it
     * is non-null, and the click handlers it wires dereference it.
     */
    private GroupDeliveryItem groupDeliveryItem;

    private SelectPopupWindow selectPopupWindow;
    private GdOrderSelectDialog orderSelectWindow;
    private ConfirmFaceSendDialog loadingHelper;
    private GdCannotOperateDialog cannotOperateDialog;
    /**
     * Wall-clock time of the last onResume; onPause subtracts it to get the time spent on screen.
     */
    private long resumeTime = 0;

    /**
     * Carries no page extra, so onCreate opens tab 0, the details fragment.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, GroupDeliveryDetailActivity.class);
        intent.putExtra(EXTRA_INFO_NO, id);
        return intent;
    }

    /**
     * pageIndex selects the starting tab: 0 is the details fragment and 1 is the joined list,
     * following the fragment order built in onCreate.
     */
    public static Intent newIntentWithPage(Context context, String id, int pageIndex) {
        Intent intent = new Intent(context, GroupDeliveryDetailActivity.class);
        intent.putExtra(EXTRA_INFO_NO, id);
        intent.putExtra(EXTRA_PAGE_TYPE, pageIndex);
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_group_delivery_detail);

        infoNo = getIntent().getStringExtra(EXTRA_INFO_NO);
        int pageIndex = getIntent().getIntExtra(EXTRA_PAGE_TYPE, 0);
        // The activity cannot work without an info number, so it shows a toast and finishes. The
        // return stops the rest of onCreate from building views.
        if (TextUtils.isEmpty(infoNo)) {
            showBottomToast(getString(R.string.info_invalid));
            finish();
            return;
        }

        reasonDialogView = new GdRootPageDialogView(this);

        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        setTitle(getString(R.string.gd_details));

        // This order fixes the tab indices that newIntentWithPage relies on. isOnListTab checks
        // the fragment type rather than an index.
        List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
        fragmentClasses.add(GroupDeliveryDetailFragment.class);
        fragmentClasses.add(GroupDeliveryDetailListFragment.class);
        // The title list runs parallel to the class list. Its second entry is the text later
        // passed to replaceTitle as the title to rewrite.
        pagerAdapter = new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), fragmentClasses, Arrays.asList(getString(R.string.gd_details), getString(R.string.already_join)));

        // A limit of 3 is more than the two pages, so neither fragment is torn down when the user
        // switches tabs.
        mContentVp.setOffscreenPageLimit(3);
        mContentVp.setAdapter(pagerAdapter);
        // Uses the requested page, or 0 when the intent had no page extra.
        mContentVp.setCurrentItem(pageIndex);
        mTabLayout.setupWithViewPager(mContentVp);

        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setmViewPager(mContentVp);
        }
        mContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each tab change rebuilds the bottom bar, because leader buttons for status 2000
                // change label and visibility on the list tab.
                refreshFromPager();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected boolean shouldJumpOutOfApp() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gd_share, menu);
        return true;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected boolean shouldClearGlideOnDestroy() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The dialog's adapter is released and the reference dropped before the base class tears
        // the activity down.
        if (orderSelectWindow != null) {
            orderSelectWindow.releaseAdapter();
            orderSelectWindow = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item opens the share popup, and the event is still passed to the base
        // implementation.
        if (item.getItemId() == R.id.menu_gd_share) {
            showSharePopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Milliseconds since the last onResume. For example, a resume at 1000 and a pause at 4500
        // log 3500; values of zero or less are not logged.
        int timeSpent = (int) (System.currentTimeMillis() - resumeTime);
        if (timeSpent > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_mdetails_tp), timeSpent, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_mdetails_view));

        if (firstLoad) {
            firstLoad = false;
        }
    }

    /**
     * Created lazily on first use and then toggled: a tap while it is showing dismisses it,
     * otherwise it opens anchored to the bottom bar.
     */
    private void showSharePopup() {
        if (selectPopupWindow == null) {
            selectPopupWindow = new SelectPopupWindow(this, this::onShareOptionClick);
        }
        if (selectPopupWindow.isShowing()) {
            selectPopupWindow.dismiss();
        } else {
            selectPopupWindow.show(bottomRoot);
        }
    }

    ShareWindow shareWindow;

    private void onShareOptionClick(View view) {
        // Only the option with id from_album shares; any other option just closes the popup. The
        // link joins GD_CENTER_URL, the groupDetail path and infoNo, and the title appends infoNo
        // in brackets.
        if (R.id.from_album == view.getId()) {
            selectPopupWindow.dismiss();
            String iconUrl = "https://is3-ssl.mzstatic.com/image/thumb/Purple125/v4/de/bd/5a/debd5a89-00b1-b242-9ad6-bb942aea1607/AppIcon-global-0-1x_U007emarketing-0-7-0-0-85-220.png/230x0w.png";
            ShareManager.getInstance().setShareType(R.drawable.ic_launcher);
            ShareWindow.showShareWindow(
                    shareWindow, this,
                    Constants.GD_CENTER_URL + "/groupDetail?groupNo=" + infoNo,
                    iconUrl,
                    getString(R.string.mfjs_gd) + "[" + infoNo + "]",
                    "");
        } else {
            selectPopupWindow.dismiss();
        }
    }

    @Override
    public void showItem(GroupDeliveryItem groupDeliveryItem) {
        this.groupDeliveryItem = groupDeliveryItem;
        loadData(false);
    }

    @Override
    public void clearSelection() {
        if (pagerAdapter != null) {
            pagerAdapter.refreshFragments();
        }
    }

    @Override
    public GroupDeliveryItem getItem() {
        return groupDeliveryItem;
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void showRemindError(String error) {
        dismissProgress();
        showMessage(TextUtils.isEmpty(error) ?
                getString(R.string.common_network_exception) : error);
    }

    @Override
    public void showSendError(String error) {
        dismissProgress();
        showMessage(TextUtils.isEmpty(error) ?
                getString(R.string.common_network_exception) : error);
    }

    @Override
    public void showDeleteError(String error) {
        showBottomToast(TextUtils.isEmpty(error) ? getString(R.string.delete_failed) : error);
    }

    @Override
    public void onRemindSuccess() {
        dismissProgress();
        if (pagerAdapter != null) {
            pagerAdapter.refreshFragments();
        }
    }

    @Override
    public void onDeleteSuccess() {
        showToastResId(R.string.delete_success);
        finish();
    }

    @Override
    public void onSendGdProductSuccess() {
        dismissProgress();
        if (pagerAdapter != null) {
            pagerAdapter.refreshFragments();
        }
    }

    /**
     * Snapshot of the login flag and stored user id, made off the main thread. userId is -1 when
     * no id is stored, so it never matches a real owner id there.
     */
    public static class LoginUserState {
        long userId;
        boolean isLogin;

        LoginUserState(boolean isLogin, long id) {
            this.isLogin = isLogin;
            this.userId = id;
        }
    }

    /**
     * Does nothing but hide the action block when no item has arrived yet. Otherwise it optionally
     * retitles the tab and then reads login data before building the buttons.
     */
    private void loadData(boolean isReload) {
        if (groupDeliveryItem != null) {
            int counts = groupDeliveryItem.getAlreadyJoinCount();
            // Only the first load retitles the tab, because tab-change reloads pass true. With a
            // count of 3 the title becomes already_join_counts formatted with 3; with 0 it stays
            // the plain already_join text.
            if (!isReload) {
                pagerAdapter.replaceTitle(getString(R.string.already_join), counts > 0 ? String.format(getString(R.string.already_join_counts), counts) : getString(R.string.already_join));
            }

            // The preference reads run on a new thread. The result is delivered on the main
            // thread, where updateOperateButtons touches views; errors are only logged.
            Observable.create(new Observable.OnSubscribe<LoginUserState>() {
                @Override
                public void call(Subscriber<? super LoginUserState> subscriber) {
                    isLoginState = UserPreference.isLogin();
                    long loginUserId = UserPreference.getInstance().getLong("user_id", -1L);
                    subscriber.onNext(new LoginUserState(isLoginState, loginUserId));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(this::updateOperateButtons, GroupDeliveryDetailActivity::logError);
        } else {
            // Without an item there is nothing to act on, so the action block is hidden.
            oldFunction.setVisibility(View.GONE);
        }
    }

    private static void logError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    /**
     * Rebuilds the whole bottom bar from the item and the login snapshot. It first resets every
     * control, then applies the removable check, then a leader or non-leader branch, then the case
     * of a viewer with no relation to the item. Later steps overwrite earlier ones, so the order
     * of these blocks decides the final bar.
     */
    private void updateOperateButtons(LoginUserState loginUserState) {
        // Every control starts hidden so that repeated passes, such as those after tab switches,
        // begin from the same baseline. The delete button is INVISIBLE rather than GONE, so it
        // keeps its layout space.
        mOperateClosedTv.setVisibility(View.GONE);
        newFunction.setVisibility(View.GONE);
        mOperateTv1.setVisibility(View.GONE);
        leftEditCountsTv.setVisibility(View.GONE);
        mOperateTv2.setVisibility(View.GONE);
        mOperateBtn.setVisibility(View.GONE);
        oldFunction.setVisibility(View.GONE);
        bottomRoot.setVisibility(View.VISIBLE);
        deleteGroupDeliveryBtn.setVisibility(View.INVISIBLE);
        mOperateTv2.setTextColor(getResources().getColor(R.color._919599));
        int groupDeliveryStatus = groupDeliveryItem.getStatus();

        // 未发布的团单只有发起人本人可以查看
        if (!(loginUserState.isLogin && loginUserState.userId == groupDeliveryItem.getUser().getId())
                && (groupDeliveryStatus == 1000 || (groupDeliveryStatus == 4000 && groupDeliveryItem.getPublishTime() <= 0))) {
            // Reached when the viewer is not the logged-in owner (the stored id is compared with
            // the item's user id) and the status is 1000, or 4000 with a publish time of zero or
            // less. The screen closes with a toast.
            showBottomToast(getString(R.string.can_not_show_gd_info));
            finish();
            return;
        }
        // Applies to any viewer role. Delete first asks for confirmation through confirmDelete.
        if (groupDeliveryItem.getRemovable()) {
            oldFunction.setVisibility(View.VISIBLE);
            deleteGroupDeliveryBtn.setVisibility(View.VISIBLE);
            ViewClickUtils.setOnClickListener(deleteGroupDeliveryBtn, this::confirmDelete);// 删除
        }
        if (groupDeliveryItem.isGdLeader()) {
            switch (groupDeliveryStatus) {
                case 1000:
                case 2000:
                    oldFunction.setVisibility(View.VISIBLE);
                    // For status 1000 the edit and close entries always show. For 2000 they are
                    // hidden while the joined-list tab is selected.
                    mOperateTv1.setVisibility((isOnListTab() && 2000 == groupDeliveryStatus) ? View.GONE : View.VISIBLE);
                    // The remaining-edit counter follows the visibility of the edit entry.
                    leftEditCountsTv.setVisibility(mOperateTv1.getVisibility());
                    // Remaining edits are 10 minus modifyCount; for example, modifyCount 7 shows
                    // 3. editGroupDelivery enforces the same limit of 10.
                    leftEditCountsTv.setText(String.format(getString(R.string.remain_edit_times), (10 - groupDeliveryItem.getModifyCount())));
                    mOperateTv1.setText(R.string.edit_gd);
                    mOperateTv1.setCompoundDrawablesWithIntrinsicBounds(null, ColorResolver.getDrawable(R.drawable.icon_gd_detail_edit, getContext()), null, null);
                    ViewTouchDelegateUtils.setStandardViewDelegate(new WeakReference<>(mOperateTv1));
                    mOperateTv1.setOnClickListener(this::editGroupDelivery);
                    mOperateTv2.setVisibility((isOnListTab() && 2000 == groupDeliveryStatus) ? View.GONE : View.VISIBLE);
                    mOperateTv2.setText(R.string.close_gd);
                    mOperateTv2.setCompoundDrawablesWithIntrinsicBounds(null, ColorResolver.getDrawable(R.drawable.icon_gd_detail_close, getContext()), null, null);
                    mOperateTv2.setOnClickListener(this::onCloseClick);
                    mOperateBtn.setVisibility(View.VISIBLE);
                    // Label choice: status 1000 gives release; otherwise, on the list tab it gives
                    // the request-handling label, else repay when the repay flag is set, else
                    // send-together. onOperateClick branches the same way.
                    mOperateBtn.setText((1000 == groupDeliveryStatus ? getString(R.string.release_gd) :
                            (isOnListTab() ? getString(R.string.deal_with_gd_requst) : (groupDeliveryItem.isRepayFlag() ? getString(R.string.repay) : getString(R.string.send_together)))));
                    // The lambda captures the status read at build time, and onOperateClick
                    // branches on that captured value.
                    mOperateBtn.setOnClickListener(v -> onOperateClick(groupDeliveryStatus, v));
                    break;
                // Statuses 3000, 5000 and 6000 all show the member-order manager button. Both
                // handlers open the same activity with the same arguments.
                case 3000:
                    oldFunction.setVisibility(View.VISIBLE);
                    mOperateBtn.setVisibility(View.VISIBLE);
                    mOperateBtn.setText(getString(R.string.manage_member_order));
                    mOperateBtn.setOnClickListener(this::openMemberManager);
                    break;
                case 5000:
                case 6000:
                    oldFunction.setVisibility(View.VISIBLE);
                    mOperateBtn.setVisibility(View.VISIBLE);
                    mOperateBtn.setText(getString(R.string.manage_member_order));
                    mOperateBtn.setOnClickListener(this::openMemberManagerFromBar);
                    break;
            }
            // Matches 3000 and any status above 4000, but not 4000 itself. For these, the first
            // text entry is rebound to logistics information, replacing anything set above.
            if (3000 == groupDeliveryStatus || groupDeliveryStatus > 4000) {
                mOperateTv1.setVisibility(View.VISIBLE);
                mOperateTv1.setText(getString(R.string.gd_logistic_information));
                mOperateTv1.setCompoundDrawablesWithIntrinsicBounds(null, ColorResolver.getDrawable(R.drawable.icon_gd_express, getContext()), null, null);
                mOperateTv1.setOnClickListener(this::openLogisticsFromBar);
            }
        } else {
            if (groupDeliveryItem.isAlreadyJoinGd()) {
                // A joined member can still add orders while the status is 2000.
                if (2000 == groupDeliveryStatus) {
                    oldFunction.setVisibility(View.VISIBLE);
                    mOperateBtn.setVisibility(View.VISIBLE);
                    mOperateBtn.setText(getString(R.string.add_order));
                    mOperateBtn.setOnClickListener(this::addOrder);
                } else {
                    oldFunction.setVisibility(View.VISIBLE);
                    // A reminder takes priority over appraisal. When the item is already
                    // appraised, the button stays visible but disabled, with the appraised text.
                    if (groupDeliveryItem.isCanRemind()) {
                        mOperateBtn.setVisibility(View.VISIBLE);
                        mOperateBtn.setText(R.string.remind_gd_leader_send_product);
                        mOperateBtn.setOnClickListener(this::remindLeader);
                    } else if (groupDeliveryItem.isCanEvaluation() || groupDeliveryItem.isAlreadyEva()) {
                        mOperateBtn.setVisibility(View.VISIBLE);
                        mOperateBtn.setEnabled(!groupDeliveryItem.isAlreadyEva());
                        mOperateBtn.setText(getString(!groupDeliveryItem.isAlreadyEva() ? R.string.appraise_gd_leader : R.string.appraised));
                        mOperateBtn.setOnClickListener(this::openAppraise);
                    }
                }
                // 参加了，但是已发货，则展示TV
                if (3000 == groupDeliveryStatus || groupDeliveryStatus > 4000) {
                    mOperateTv1.setVisibility(View.VISIBLE);
                    mOperateTv1.setText(getString(R.string.gd_logistic_information));
                    mOperateTv1.setCompoundDrawablesWithIntrinsicBounds(null, ColorResolver.getDrawable(R.drawable.icon_gd_express, getContext()), null, null);
                    mOperateTv1.setOnClickListener(this::openLogistics);
                }
            }
            // Runs after the joined block and can overwrite its result. The second entry becomes
            // cancel-collect in an accent colour, and for status 2000 the main button is rebound
            // to joinGroupDelivery.
            if (groupDeliveryItem.isWantJoinGd()) { // 收藏了，允许参与和取消收藏
                bottomRoot.setVisibility(View.VISIBLE);
                oldFunction.setVisibility(View.VISIBLE);
                mOperateTv2.setVisibility(View.VISIBLE);
                mOperateTv2.setText(R.string.cancel_collect);
                mOperateTv2.setTextColor(getResources().getColor(R.color._ff6038));
                mOperateTv2.setCompoundDrawablesWithIntrinsicBounds(null, ColorResolver.getDrawable(R.drawable.icon_note_collect, getContext()), null, null);
                mOperateTv2.setEnabled(true);
                mOperateTv2.setOnClickListener(this::collectGroupDelivery);
                if (groupDeliveryItem.isAlreadyJoinGd()) {
                    // 参加了，但是已发货，则展示TV
                    if (3000 == groupDeliveryStatus || groupDeliveryStatus > 4000) {
                        mOperateTv1.setVisibility(View.VISIBLE);
                        mOperateTv1.setText(getString(R.string.gd_logistic_information));
                        mOperateTv1.setCompoundDrawablesWithIntrinsicBounds(null, ColorResolver.getDrawable(R.drawable.icon_gd_express, getContext()), null, null);
                        // Opens the same carriage screen with the same item as openLogistics.
                        mOperateTv1.setOnClickListener(this::openLogisticsDetail);
                    }
                }
                if (2000 == groupDeliveryStatus) {
                    mOperateBtn.setVisibility(View.VISIBLE);
                    mOperateBtn.setText(groupDeliveryItem.isAlreadyJoinGd() ? getString(R.string.add_order) : getString(R.string.join_gd_order));
                    mOperateBtn.setOnClickListener(this::joinGroupDelivery);
                } else if (!groupDeliveryItem.isAlreadyJoinGd() && (4000 == groupDeliveryStatus || 5000 == groupDeliveryStatus || 6000 == groupDeliveryStatus)) {
                    mOperateBtn.setVisibility(View.GONE);
                }
            }
        }

        // 既不是发起人，也没参与，也没收藏，则允许收藏和加入
        if (!groupDeliveryItem.isGdLeader() && !groupDeliveryItem.isWantJoinGd() && !groupDeliveryItem.isAlreadyJoinGd()) {
            // The block is made visible for any status. Only 2000 and 3000/5000/6000 add controls
            // here; other statuses show just what the removable check added.
            oldFunction.setVisibility(View.VISIBLE);
            if (2000 == groupDeliveryStatus) {
                mOperateTv2.setVisibility(View.VISIBLE);
                mOperateTv2.setText(R.string.collect_gd_order);
                mOperateTv2.setCompoundDrawablesWithIntrinsicBounds(null, ColorResolver.getDrawable(R.drawable.icon_note_uncollect, getContext()), null, null);
                mOperateTv2.setOnClickListener(this::collectOrder);
                mOperateBtn.setVisibility(View.VISIBLE);
                mOperateBtn.setText(getString(R.string.join_gd_order));
                mOperateBtn.setOnClickListener(this::joinOrder);
            } else if (3000 == groupDeliveryStatus || 5000 == groupDeliveryStatus || 6000 == groupDeliveryStatus) {
                mOperateBtn.setVisibility(View.VISIBLE);
                mOperateBtn.setText(R.string.already_cut_order);
                // Shown only as a disabled label; it has no click listener.
                mOperateBtn.setEnabled(false);
            }
        }
    }

    private void joinOrder(View view) {
        // Asks the presenter for the viewer's orders that could join this group; showCanAddOrders
        // handles a response of that kind.
        presenter.loadCanAddOrders(groupDeliveryItem.getId());
    }

    private void collectOrder(View view) {
        presenter.collectGd(groupDeliveryItem.getId());
    }

    private void joinGroupDelivery(View view) {
        // Both branches log the join event and ask for the orders that can be added.
        if (groupDeliveryItem.isAlreadyJoinGd()) {
            EventTracker.logPageView(getContext(), getString(R.string.event_mdetails_join));
            presenter.loadCanAddOrders(groupDeliveryItem.getId());
        } else {
            EventTracker.logPageView(getContext(), getString(R.string.event_mdetails_join));
            presenter.loadCanAddOrders(groupDeliveryItem.getId());
        }
    }

    private void openLogistics(View view) {
        startActivity(GroupDeliveryCarriageActivity.createIntent(getContext(), groupDeliveryItem));

    }

    private void openAppraise(View view) {
        // Opens appraisal of the item's user; the trailing 0 is passed through unchanged.
        startActivity(GdAppraiseActivity.createIntent(getContext(), groupDeliveryItem.getId(), groupDeliveryItem.getUser(), 0));

    }

    private void remindLeader(View view) {
        presenter.remindLeaderSend(groupDeliveryItem.getId());
    }

    private void collectGroupDelivery(View view) {
        // Logs the favourite event with result "0", then asks the presenter to un-collect the
        // item; setCollectState then reloads the fragments.
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_mdetails_fovar), Pair.create("result", "0"));
        presenter.unCollectGd(groupDeliveryItem.getId());
    }

    private void openLogisticsDetail(View view) {
        startActivity(GroupDeliveryCarriageActivity.createIntent(getContext(), groupDeliveryItem));
    }

    private void confirmDelete(View view) {
        // The message text comes from GdTextUtil based on the current status. Confirm runs
        // deleteGroupDelivery, and cancel has no action.
        showTwoButtonDialog(getString(R.string.confirm_delte_group_delivery_title),
                GdTextUtil.deleteGDTip(groupDeliveryItem.getStatus()),
                getString(R.string.confirm), getString(R.string.cancel),
                this::deleteGroupDelivery, null);
    }

    private void deleteGroupDelivery(View view) {
        // Leaders delete by numeric id, while other viewers delete by info number through a
        // separate presenter call.
        if (groupDeliveryItem.isGdLeader()) {
            presenter.deleteGd(groupDeliveryItem.getId());
        } else {
            presenter.userDeleteGd(groupDeliveryItem.getInfoNo());
        }
    }

    private void editGroupDelivery(View view) {
        EventTracker.logPageView(getContext(), getString(R.string.event_mdetails_edit));
        // Blocks a tenth or later edit; this matches the counter shown as 10 minus modifyCount.
        if (groupDeliveryItem.getModifyCount() >= 10) {
            showBottomToast(getString(R.string.can_not_edit_more_gd_info));
            return;
        }
        startActivity(GroupDeliveryEditActivity.createIntent(this, groupDeliveryItem));
    }

    private void confirmClose(View view) {
        // The reason must be non-empty and at most 256 characters, so 257 characters shows a toast
        // and sends nothing. The soft keyboard is hidden in every branch.
        String desc = reasonDialogView.getReason();
        if (TextUtils.isEmpty(desc)) {
            showToastResId(R.string.input_close_gd_reason_plz);
        } else if (desc.length() > 256) {
            showToastResId(R.string.too_long_too_256);
        } else {
            presenter.closeGd(groupDeliveryItem.getId(), desc);
        }
        ABAppUtil.hideSoftInput(getContext());
    }

    private void closeGroupDelivery(View view) {
        // Closes with a null reason, used when no reason dialog was shown.
        presenter.closeGd(groupDeliveryItem.getId(), null);
    }

    private void onCloseClick(View view) {
        // A joined count above 1 (the count minus 1 is positive) requires a typed reason. With a
        // count of 1 or less, a plain confirm dialog closes with no reason.
        if (groupDeliveryItem.getAlreadyJoinCount() - 1 > 0) {
            new MaterialDialog(getContext())
                    .setContentView(reasonDialogView.reset())
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, this::confirmClose)
                    .show();
        } else {
            EventTracker.logPageView(getContext(), getString(R.string.event_mdetails_close));
            showDialogWithAction(getString(R.string.hint), getString(R.string.confirm_close_gd),
                    getString(R.string.confirm), getString(R.string.cancel), this::closeGroupDelivery);
        }
    }

    private void mergeOrder(View view) {
        // First step of the merged-carriage payment. onValidateCarriagePaySuccess continues with
        // payCarriage when validation succeeds.
        presenter.validateCarriagePay(groupDeliveryItem.getId());
    }

    private void onOperateClick(int status, View view) {
        // Status 1000 opens the editor. Otherwise, the list tab opens the delivery manager, the
        // repay flag triggers a repayment, and the remaining case asks for confirmation before
        // mergeOrder.
        if (1000 == status) {
            startActivity(GroupDeliveryEditActivity.createIntent(this, groupDeliveryItem));
        } else {
            if (isOnListTab()) {
                startActivity(new Intent(getContext(), GroupDeliveryManagerActivity.class));
            } else {
                if (groupDeliveryItem.isRepayFlag()) {
                    presenter.repayGd(groupDeliveryItem.getId());
                } else {
                    showDialogWithAction(getString(R.string.hint),
                            getString(R.string.confirm_communicate_with_member_and_merge_pay),
                            getString(R.string.confirm), getString(R.string.cancel), this::mergeOrder);
                }
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onOrdersSelected(List<GdOrder> ordersToAdd) {
        // A null or empty selection does nothing. Otherwise the order ids are copied in list
        // order; two orders give a two-element array.
        if (!ABTextUtil.isEmpty(ordersToAdd)) {
            long[] orderIdArray = new long[ordersToAdd.size()];
            for (int index = 0; index < ordersToAdd.size(); ++index) {
                orderIdArray[index] = ordersToAdd.get(index).getOrderId();
            }
            presenter.joinOtherOrders(groupDeliveryItem.getId(), orderIdArray);
        }
    }

    @Override
    public void showCanAddOrders(CommonListResponse response) {
        // A failed response shows its error. Success with an empty list shows a toast, and a
        // non-empty list opens the lazily created selector unless it is already showing.
        if (!response.isSuccess()) {
            showMessage(response.getError());
        } else {
            List<GdOrder> ordersList = response.getResultList();
            if (!ABTextUtil.isEmpty(ordersList)) {
                if (orderSelectWindow == null) {
                    orderSelectWindow = new GdOrderSelectDialog(getContext(), this::onOrdersSelected);
                }
                if (!orderSelectWindow.isShowing()) {
                    // The leader flag is passed through so the selector can differ for the leader.
                    orderSelectWindow.showOrders(ordersList, groupDeliveryItem.isGdLeader());
                }
            } else {
                showBottomToast(getString(R.string.no_order_can_be_added_in));
            }
        }
    }

    @Override
    public GroupDeliveryDetailPresenter createPresenter() {
        return new GroupDeliveryDetailPresenter();
    }

    @Override
    public void setCollectState(boolean collected) {
        if (pagerAdapter != null) {
            pagerAdapter.refreshFragments();
        }

    }

    @Override
    public void onJoinOtherOrdersSuccess(HttpBaseResponse response) {
        // A failed response shows its error; a success reloads both fragments when the adapter
        // exists.
        if (!response.isSuccess()) {
            showMessage(response.getError());
        } else if (pagerAdapter != null) {
            pagerAdapter.refreshFragments();
        }
    }

    @Override
    public void onCloseGdSuccess(HttpBaseResponse response) {
        // Success closes the screen after a toast, so no refresh is needed.
        if (!response.isSuccess()) {
            showMessage(response.getError());
        } else {
            showBottomToast(getString(R.string.closs_success));
            finish();
        }
    }

    @Override
    public void onRepaySuccess(HttpBaseResponse response) {
        // Same pattern as onJoinOtherOrdersSuccess: an error message on failure, a fragment reload
        // on success.
        if (!response.isSuccess()) {
            showMessage(response.getError());
        } else if (pagerAdapter != null) {
            pagerAdapter.refreshFragments();
        }
    }

    @Override
    public void onValidateCarriagePaySuccess(HttpBaseResponse response) {
        // Second step of the carriage flow. Success requests the payment with the item id narrowed
        // to int.
        if (!response.isSuccess()) {
            showMessage(response.getError());
        } else {
            presenter.payCarriage((int) groupDeliveryItem.getId());
        }
    }

    @Override
    public void onCarriagePaySuccess(PayCarriageResponse response) {
        // Success opens the payment screen and hands it the full response.
        if (!response.isSuccess()) {
            showMessage(response.getError());
        } else {
            startActivity(PayCarriageActivity.newIntent(getContext(), response));
        }
    }

    private void refreshFromPager() {
        reloadSilently();
    }

    private void reloadSilently() {
        // true keeps the tab title as it is, so only the bottom bar is rebuilt.
        loadData(true);
    }

    private boolean isOnListTab() {
        // Checks the fragment type at the current pager position. Any exception, including a null
        // adapter, is treated as not on the list tab.
        try {
            return pagerAdapter.getItem(mContentVp.getCurrentItem()) instanceof GroupDeliveryDetailListFragment;
        } catch (Exception e) {
            return false;
        }
    }

    private void openMemberManagerFromBar(View view) {
        // Passes the info number, id and current status to the member manager. openMemberManager
        // builds the same intent.
        startActivity(GroupDeliveryMemberManagerActivity.newIntent(getContext(),
                groupDeliveryItem.getInfoNo(), groupDeliveryItem.getId(),
                groupDeliveryItem.getStatus()));
    }

    private void openLogisticsFromBar(View view) {
        startActivity(GroupDeliveryCarriageActivity.createIntent(getContext(), groupDeliveryItem));
    }

    @Override
    public String getInfoNo() {
        return infoNo;
    }

    private void openMemberManager(View view) {
        startActivity(GroupDeliveryMemberManagerActivity.newIntent(getContext(),
                groupDeliveryItem.getInfoNo(), groupDeliveryItem.getId(),
                groupDeliveryItem.getStatus()));
    }

    private void addOrder(View view) {
        // Logs the join event and requests the addable orders, the same request that joinOrder
        // makes.
        EventTracker.logPageView(getContext(), getString(R.string.event_mdetails_join));
        presenter.loadCanAddOrders(groupDeliveryItem.getId());
    }
}
