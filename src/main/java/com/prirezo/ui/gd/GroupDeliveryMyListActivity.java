/*
 * Shows a user's group-delivery lists in one of three modes, created, joined or collected, picked
 * by the page type passed through createIntent. onCreate binds views, reads the type, builds a
 * tabbed pager whose adapter answers for each tab's products and selection, and starts the header
 * requests; later resumes refresh only the visible tab. On the joined list a bottom bar lets the
 * user select products and confirm or deny receipt, which posts their ids and tells the adapter on
 * success. The create button checks login, then the leader info, which is cached after a
 * successful fetch. Every Retrofit request is kept in one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.GroupDeliveryPagerAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.SwipeTabLayout;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.GdUnHandleCount;
import valrovik.com.provider.model.UserVO;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dialogs, progress, toasts and the swipe-back layout used below come from the inherited base
 * activity.
 */
public class GroupDeliveryMyListActivity extends SwipeBackActivity {

    @BindView(R.id.manager)
    ImageView manager;
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.unhandle_count)
    TextView unHandleCount;
    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.menu_option)
    LinearLayout menuOption;
    @BindView(R.id.root_search_tab)
    LinearLayout rootSearchTab;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.tabs)
    SwipeTabLayout tabs;
    @BindView(R.id.pager_gds)
    ViewPager pagerGds;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.not_receive_product)
    AppCompatButton notReceiveProduct;
    @BindView(R.id.confirm_receive)
    AppCompatButton confirmReceive;
    @BindView(R.id.root_bottom)
    RelativeLayout rootBottom;
    @BindView(R.id.root_handle_icon)
    FrameLayout rootHandle;

    /**
     * Page types carried in the PAGE_TYPE extra; the title and tab choices in setupViews test only
     * CREATED and JOINED, so any other value gets the collected title and tabs.
     */
    public static final int PAGE_TYPE_CREATED = 0;
    public static final int PAGE_TYPE_JOINED = 1;
    public static final int PAGE_TYPE_COLLECTED = 2;
    /**
     * Intent extra key; onCreate falls back to 0, the created page, when it is absent.
     */
    private static final String PAGE_TYPE = "page_type";
    @BindView(R.id.create_gd)
    TextView createGd;

    /**
     * Holds every Retrofit subscription made here so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True until the first onResume has run.
     */
    private boolean firstResume = true;

    /**
     * Fixed for the activity's life once onCreate reads it from the intent.
     */
    private int pageType;
    /**
     * Tab index kept in step with the pager by onPageSelected; setupViews restores it, so it is 0
     * on the first setup.
     */
    private int currentPage;
    /**
     * Replaced only in setupViews, which releases the old adapter first; null before the first
     * setup.
     */
    private GroupDeliveryPagerAdapter pagerAdapter;
    /**
     * Set only after a successful leader-info reply; while false, openCreateGd asks the server
     * again.
     */
    private boolean leaderInfoLoaded = false;
    private String forbiddenReason = null;

    /**
     * Requests the current user's head data from the default API; the avatar is shown on success
     * and any error is dropped, leaving the view and its tag as they were.
     */
    private void fetchHeadVO() {
        disposables.add(RetrofitWrapper.getDefaultApi()
                .getHeadVO()
                .subscribe(this::showUserHead, GroupDeliveryMyListActivity::ignoreHeadError)
        );
    }

    /**
     * Builds a fresh client against Constants.GD_URL on each call and shows the count from
     * unHandleGD; errors are dropped so the badge keeps its last value.
     */
    private void fetchUnHandleCount() {
        disposables.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .build().getApi()
                .unHandleGD()
                .subscribe(this::showUnHandleCount, GroupDeliveryMyListActivity::ignoreCountError)
        );
    }

    /**
     * Only way shown to pass the page type; pass one of the PAGE_TYPE_ constants.
     */
    public static Intent createIntent(Context context, int pageType) {
        Intent intent = new Intent(context, GroupDeliveryMyListActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        return intent;
    }

    /**
     * One-button notice carrying the server's reason; only the confirm label is given and its
     * click handler does nothing extra.
     */
    private void showForbiddenDialog(String reason) {
        showTwoButtonDialog(null, reason, getString(R.string.confirm), null, GroupDeliveryMyListActivity::ignoreClick, null);
    }

    /**
     * Syncs the bottom bar with the current tab. The listener is detached first so setChecked does
     * not fire allCheckListener and push a select-all into the adapter. Example: on the joined
     * page's "2000" tab with two products checked, the bar shows, the box follows isAllChecked and
     * both buttons are enabled with the dark text colour. On any other page or tab the bar is
     * hidden, the box unticked, and the listener stays detached.
     */
    private void refreshBottomBar() {
        allCheck.setOnCheckedChangeListener(null);
        if (pagerGds != null && pagerAdapter != null) {
            // the receive bar only shows on the joined list's tab with status "2000"
            boolean isJoinPage = PAGE_TYPE_JOINED == pageType && TextUtils.equals(pagerAdapter.getStatus(pagerGds, pagerGds.getCurrentItem()), "2000");
            rootBottom.setVisibility(isJoinPage ? View.VISIBLE : View.GONE);
            allCheck.setEnabled(isJoinPage);
            if (isJoinPage) {
                allCheck.setOnCheckedChangeListener(null);
                allCheck.setChecked(pagerAdapter.isAllChecked(pagerGds, pagerGds.getCurrentItem()));
                allCheck.setOnCheckedChangeListener(allCheckListener);
            } else allCheck.setChecked(false);
            // Computed for every page, so the buttons' state is set even while the bar is hidden.
            boolean canOperate = pagerAdapter.hasCheckedProducts(pagerGds, pagerGds.getCurrentItem());
            notReceiveProduct.setEnabled(canOperate);
            confirmReceive.setEnabled(canOperate);
            notReceiveProduct.setTextColor(getResources().getColor(canOperate ? R.color._333333 : R.color._d8dfe1));
        }
    }


    /**
     * yes picks the received or not-received message; the action passed here calls confirmProducts
     * with the same list.
     */
    private void showConfirmDialog(boolean yes, List<GdProduct> gdProducts) {
        showDialogWithAction(
                getString(R.string.confirm_in_lottery),
                getString(yes ? R.string.confirm_get_product : R.string.confirm_didnt_get_product),
                getString(R.string.confirm),
                getString(R.string.cancel),
                v -> confirmProducts(gdProducts, yes, v)
        );
    }

    /**
     * The collected page loads no header data; the unhandled count is fetched only for the created
     * page, matching which badges setupViews shows.
     */
    private void loadData() {
        if (PAGE_TYPE_COLLECTED != pageType) {
            fetchHeadVO();
            if (pageType == PAGE_TYPE_CREATED) fetchUnHandleCount();
        }
    }

    /**
     * Configures the header for the page type, then replaces the pager adapter and wires the tabs.
     * Tab titles are five for created, four for joined and one for collected. Must run after
     * pageType is set.
     */
    private void setupViews() {
        toolbarTitle.setText(getString(PAGE_TYPE_CREATED == pageType ? R.string.my_creation : PAGE_TYPE_JOINED == pageType ? R.string.my_join : R.string.my_collected));
        rootHandle.setVisibility(PAGE_TYPE_JOINED == pageType ? View.GONE : View.VISIBLE);
        userHead.setVisibility(PAGE_TYPE_COLLECTED == pageType ? View.GONE : View.VISIBLE);
        rootSearchTab.setVisibility(PAGE_TYPE_COLLECTED == pageType ? View.GONE : View.VISIBLE);
        unHandleCount.setVisibility(pageType == PAGE_TYPE_CREATED ? View.VISIBLE : View.GONE);
        createGd.setVisibility(pageType == PAGE_TYPE_CREATED ? View.VISIBLE : View.GONE);
        manager.setBackgroundResource(PAGE_TYPE_COLLECTED == pageType ? R.drawable.icon_gd_order_search : R.drawable.icon_gd_wait_operate);
        findViewById(R.id.root_handle_icon).setOnClickListener(this::onManagerClicked);

        // Releases an old adapter before dropping it; on the first call from onCreate it is null.
        if (null != pagerAdapter) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        pagerGds.setAdapter(pagerAdapter = new GroupDeliveryPagerAdapter(pageType,
                PAGE_TYPE_CREATED == pageType ?
                        new String[]{getString(R.string.all), getString(R.string.wait_complete), getString(R.string.send_member), getString(R.string.already_complete), getString(R.string.not_receive)} :
                        PAGE_TYPE_JOINED == pageType ?
                                new String[]{getString(R.string.wait_send_product), getString(R.string.wait_receive_product), getString(R.string.already_complete), getString(R.string.not_receive)} :
                                new String[]{getString(R.string.my_collect)},
                new NewGdProductAdapter.SelectionListener() {
                    @Override
                    public void onSelectionChanged() {
                        refreshBottomBar();
                    }

                    @Override
                    public void onProductChecked(GdProduct gdProduct, boolean selected) {

                    }
                }));
        tabs.setupWithViewPager(pagerGds);
        pagerGds.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // The adapter is told first, then currentPage is stored; only the joined page
                // needs the bar refreshed, because other pages keep it hidden.
                pagerAdapter.onPageSelected(i);
                currentPage = i;
                if (PAGE_TYPE_JOINED == pageType) {
                    refreshBottomBar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Restores the stored tab and syncs the bar for it; on a fresh activity this is tab 0.
        pagerGds.setCurrentItem(currentPage);
        refreshBottomBar();
    }

    /**
     * Progress is dismissed before either branch. On success the adapter receives the confirmed
     * products for the tab that is current when the reply arrives, then the bar is resynced from
     * the adapter; otherwise the server's error is shown.
     */
    private void onConfirmReceiveResult(List<GdProduct> gdProducts, HttpBaseResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            if (pagerGds != null && pagerAdapter != null) {
                pagerAdapter.onProductsConfirmed(pagerGds, pagerGds.getCurrentItem(), gdProducts);
                refreshBottomBar();
            }
        } else {
            showMessage(response.getError());
        }
    }

    /**
     * Network failure path: hides progress and toasts the message built by ResponseHandlers.
     */
    private void onConfirmReceiveError(Throwable throwable) throws Exception {
        dismissProgress();
        showError(throwable);
    }

    /**
     * Posts the checked products' ids and the yes/no flag. Example: products with ids 7 and 9 and
     * yes true give the body {confirm: true, productOrderIds: [7, 9]}, ids kept in list order. The
     * progress shown here is hidden by either result handler.
     */
    private void confirmProducts(List<GdProduct> gdProducts, final boolean yes, View v) {
        showProgress(getString(R.string.loading));
        List<Long> ids = new ArrayList<>();
        for (GdProduct gdProduct : gdProducts) {
            ids.add(gdProduct.getId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("confirm", yes);
        map.put("productOrderIds", ids);
        disposables.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .build()
                .getApi()
                .confirmReceiveProduct(map)
                .subscribe(httpBaseResponse -> onConfirmReceiveResult(gdProducts, httpBaseResponse), GroupDeliveryMyListActivity.this::onConfirmReceiveError)
        );
    }

    /**
     * The created page opens the manager screen; joined and collected open search filtered by the
     * current tab's status, as the search button does.
     */
    private void onManagerClicked(View v) {
        if (pageType == PAGE_TYPE_CREATED) {
            Intent intent = new Intent(this, GroupDeliveryManagerActivity.class);
            startActivity(intent);
        } else {
            if (pagerGds != null && pagerAdapter != null)
                startActivity(SearchGdActivity.createIntent(this, pageType, pagerAdapter.getStatus(pagerGds, pagerGds.getCurrentItem())));
        }
    }

    /**
     * Loads the avatar and stores the UserVO in the view's tag; onViewClicked reads that tag, so
     * tapping the avatar does nothing until this has succeeded.
     */
    private void showUserHead(HeadVOResponse headVOResponse) throws Exception {
        if (headVOResponse.isSuccess()) {
            if (userHead != null) {
                GlideApp.with(userHead)
                        .load(headVOResponse.getUserVO().getsAvatar())
                        .into(userHead);
                userHead.setTag(R.id.avatar_tag_id, headVOResponse.getUserVO());
            }
        }
    }

    private static void ignoreHeadError(Throwable throwable) throws Exception {
    }

    /**
     * Hides the badge when the count is 0; otherwise shows the number, e.g. 3 shows "3". The text
     * is set even when hidden.
     */
    private void showUnHandleCount(GdUnHandleCount unHandleCount) throws Exception {
        if (unHandleCount.isSuccess()) {
            this.unHandleCount.setVisibility(unHandleCount.getCount() != 0 ? View.VISIBLE : View.GONE);
            this.unHandleCount.setText(String.valueOf(unHandleCount.getCount()));
        }
    }

    private static void ignoreCountError(Throwable throwable) throws Exception {
    }

    /**
     * Toolbar navigation acts like Back.
     */
    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    /**
     * Emits the stored login flag once, then completes; the create button runs it on a new thread.
     */
    private static void emitLoginState(Subscriber<? super Boolean> subscriber) {
        subscriber.onNext(UserPreference.isLogin());
        subscriber.onCompleted();
    }


    /**
     * Order matters: views must be bound before the toolbar listener is set, and pageType must be
     * read before setupViews and loadData, which both branch on it. The swipe-back layout is given
     * the pager last, after the pager has its adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_gd_my_list);
        commonToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        pageType = getIntent().getIntExtra(PAGE_TYPE, 0);
        setupViews();
        loadData();
        SwipeBackLayout layout = getSwipeBackLayout();
        if (null != layout)
            layout.setmViewPager(pagerGds);

    }

    /**
     * Not logged in opens the login screen built with createFinishIntent(..., true); logged in
     * goes on to openCreateGd.
     */
    private void onLoginChecked(Boolean isLogin) {
        if (!isLogin) {
            startActivity(
                    LoginActivityNew.createFinishIntent(getContext(), true)
            );
        } else {
            openCreateGd();
        }
    }

    /**
     * Logs a failed login check; the user sees nothing.
     */
    private static void logError(Throwable throwable) {
        Logger.e("GroupDeliveryMyListActivity", throwable);
    }

    /**
     * Later resumes reload the visible tab and, on the created page, the count; the header avatar
     * is not fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // the first resume follows onCreate, which has just loaded everything
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (pagerGds != null && pagerAdapter != null) {
            pagerAdapter.refresh(pagerGds, pagerGds.getCurrentItem());
            if (pageType == PAGE_TYPE_CREATED) fetchUnHandleCount();
        }
    }

    /**
     * Both receipt buttons act on the current tab's checked products and do nothing when the
     * adapter returns none.
     */
    @OnClick({R.id.not_receive_product, R.id.confirm_receive, R.id.create_gd, R.id.search, R.id.user_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.not_receive_product:
                if (pagerGds != null && pagerAdapter != null) {
                    List<GdProduct> gdProducts = pagerAdapter.getCheckedProducts(pagerGds, pagerGds.getCurrentItem());
                    if (!ABTextUtil.isEmpty(gdProducts))
                        showConfirmDialog(false, gdProducts);
                }
                break;
            case R.id.confirm_receive:
                if (pagerGds != null && pagerAdapter != null) {
                    List<GdProduct> gdProducts = pagerAdapter.getCheckedProducts(pagerGds, pagerGds.getCurrentItem());
                    if (!ABTextUtil.isEmpty(gdProducts))
                        showConfirmDialog(true, gdProducts);
                }
                break;
            case R.id.create_gd:
                // Reads the login flag off the main thread and handles the answer on it; this
                // RxJava 1 subscription is separate from disposables.
                Observable.create((Observable.OnSubscribe<Boolean>) GroupDeliveryMyListActivity::emitLoginState)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLoginChecked, GroupDeliveryMyListActivity::logError);
                break;
            case R.id.search:
                if (pagerGds != null && pagerAdapter != null)
                    startActivity(SearchGdActivity.createIntent(this, pageType, pagerAdapter.getStatus(pagerGds, pagerGds.getCurrentItem())));
                break;
            case R.id.user_head:
                // The tag is set by showUserHead and is null until the head request succeeds.
                UserVO userVO = (UserVO) userHead.getTag(com.prirezo.R.id.avatar_tag_id);
                if (userVO != null)
                    startActivity(GDUserActivity.createIntent(this, userVO.getSid()));
                break;
        }
    }

    private static void ignoreClick(View view) {
    }

    /**
     * On success caches the result and acts on it at once; on failure only toasts, leaving
     * leaderInfoLoaded false so the next tap asks again.
     */
    private void onUserInfoLoaded(GDUserInfo info) throws Exception {
        if (info.isSuccess()) {
            leaderInfoLoaded = true;
            forbiddenReason = info.isForbidden() ? info.getForbiddenReason() : null;
            // forbiddenReason is cached only for a forbidden user. openCreateGd later decides
            // only on whether that cached reason is null.
            if (info.isForbidden()) {
                showForbiddenDialog(info.getForbiddenReason());
            } else {
                startActivity(GdLeaderRule.newIntent(this));
            }
        } else showBottomToast(info.getError());
    }

    /**
     * Shared error path for the leader-info request.
     */
    private void showError(Throwable throwable) throws Exception {
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }
    /**
     * The first call fetches leader info and onUserInfoLoaded decides; later calls reuse the
     * cached result without a request, so a change on the server is not seen while this activity
     * lives.
     */
    public void openCreateGd() {
        if (leaderInfoLoaded) {
            if (forbiddenReason != null) {
                showForbiddenDialog(forbiddenReason);
            } else {
                startActivity(GdLeaderRule.newIntent(this));
            }
        } else {
            String sid = AppPreference.getSid();
            disposables.add(new RetrofitWrapper.Builder()
                    .baseUrl(Constants.GD_URL)
                    .build().getApi()
                    .getGDUserInfo(sid, false, false, false)
                    .subscribe(this::onUserInfoLoaded, this::showError)
            );
        }
    }

    /**
     * No presenter is used; this activity makes its requests directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Clearing before super disposes pending requests so their callbacks do not update views of a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Passes the box state to the adapter's setAllChecked for the current tab, then updates the
     * buttons with the same rule and colours as the end of refreshBottomBar; change both together.
     */
    private final CompoundButton.OnCheckedChangeListener allCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (pagerGds != null && pagerAdapter != null) {
                pagerAdapter.setAllChecked(pagerGds, pagerGds.getCurrentItem(), isChecked);
                boolean canOperate = pagerAdapter.hasCheckedProducts(pagerGds, pagerGds.getCurrentItem());
                notReceiveProduct.setEnabled(canOperate);
                confirmReceive.setEnabled(canOperate);
                notReceiveProduct.setTextColor(getResources().getColor(canOperate ? R.color._333333 : R.color._d8dfe1));
            }
        }
    };

}
