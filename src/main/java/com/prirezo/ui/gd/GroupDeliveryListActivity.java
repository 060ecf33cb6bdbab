/*
 * Shows a paged list of group-delivery items with a banner header, a user avatar and a horizontal
 * strip of quotas, and sends taps on them to the detail, profile, search, help and create flows.
 * onCreate sets up the list and adapter, then calls reloadData. reloadData asks the presenter for
 * page 0, the banners and, when the user is logged in, the header data. The show* methods apply
 * the results to the views. items and pageIndex are the shared paging state: a first page replaces
 * items, a further page appends, and each non-empty page advances pageIndex. loadMoreView also
 * acts as a busy flag, so only one load-more request is pending at a time.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.GroupDeliveryListRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.GdBanner;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.Quota;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//团购列表 大集合
public class GroupDeliveryListActivity extends SwipeBackBaseActivity<GroupDeliveryListPresenter> implements GroupDeliveryListView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GroupDeliveryListActivity";
    /**
     * Backing list passed to the adapter; showList clears or appends to this same list and then
     * notifies the adapter.
     */
    private final List<GroupDeliveryItem> items = new ArrayList<>();
    private static final String EXTRA_KEY = "GroupDeliveryListActivity";
    /**
     * View-type constants for callers; newIntent stores the chosen value under EXTRA_KEY.
     */
    public static final int VIEW_TYPE_ONE = 1;
    public static final int VIEW_TYPE_TWO = 2;
    public static final int VIEW_TYPE_THREE = 3;
    public static final int VIEW_TYPE_FOUR = 4;
    /**
     * Items requested per page; the first request of a refresh always uses pageIndex 0.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Index of the next page to request. It is reset to 0 on refresh and advanced only when a page
     * returns items. For example, after two non-empty pages it is 2, so the next bottom scroll
     * asks for page 2.
     */
    private int pageIndex = 0;

    /**
     * Created on the first non-empty banner list and kept as the adapter's header from then on.
     */
    private GdCenterBanner centerBanner;
    /**
     * Footer spinner; while it is VISIBLE a load-more request is pending and further bottom
     * scrolls are ignored.
     */
    private View loadMoreView;
    /**
     * Set in onResume so that onPause can measure time on screen.
     */
    private long lastResumeTime = 0L;
    private GroupDeliveryListRvAdapter adapter;

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Logs a page view, then opens the detail screen keyed by the item's info number.
     */
    private void openDetail(GroupDeliveryItem item) {
        EventTracker.logPageView(getContext(),getString(R.string.event_mlist_merge));
        getContext().startActivity(GroupDeliveryDetailActivity.newIntent(getContext(), item.getInfoNo()));
    }

    @BindView(R.id.activity_group_delivery_list_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_group_delivery_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.quota_list)
    RecyclerView quotaList;

    public static Intent newIntent(Context context, int viewType) {
        Intent intent = new Intent(context, GroupDeliveryListActivity.class);
        intent.putExtra(EXTRA_KEY, viewType);
        return intent;
    }
    @Override
    public GroupDeliveryListPresenter createPresenter() {
        return new GroupDeliveryListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_delivery_list_new);
        // Binding must follow setContentView, because toolbar and the lists are used in the lines
        // below.
        unbinder = ButterKnife.bind(this);
        setTitle(getString(R.string.group_delivery_center));
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Pushes the toolbar below the status bar by the status bar's height; the cast requires
        // the toolbar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        if (params != null){
            params.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
            toolbar.setLayoutParams(params);
        }
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // When the list is at the bottom and scrolling is idle, shows the footer and requests
        // pageIndex in append mode. A visible footer means a request is already pending, so
        // nothing is sent.
        layoutManager.setOnRecyclerViewScrollLocationListener(mListRv, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                if (loadMoreView.getVisibility() == View.GONE) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    presenter.loadList(pageIndex, PAGE_SIZE,null ,true);
                }
            }

            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }
        });
        mListRv.setLayoutManager(layoutManager);
        // The scroll listener above reads loadMoreView only when it fires on a scroll, by which
        // time this assignment has run.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        adapter = new GroupDeliveryListRvAdapter(getContext(), items, null, loadMoreView);
        adapter.setOnItemClickListener(this::openDetail);
        mListRv.setAdapter(adapter);
        mListRl.setOnRefreshListener(this);
        reloadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Whole seconds since onResume, truncated: 2500 ms gives 2, and anything under one second
        // gives 0 and is not logged.
        int durationInSec = (int) ((System.currentTimeMillis() - lastResumeTime) / 1000);
        if (durationInSec > 0) {
            EventTracker.logIndexedEvent(getContext(),getString(R.string.event_mlist_tp), durationInSec, Pair.create("page","index"));
        }
    }

    @Override
    public void onRefresh() {
        // Same steps as reloadData, minus hiding the keyboard; append is false, so the returned
        // first page replaces the list.
        pageIndex = 0;
        presenter.loadList(pageIndex,PAGE_SIZE,null,false);
        presenter.loadBanners();
        if (UserPreference.isLogin()){
            presenter.loadHeaderData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(),getString(R.string.event_mlist_view));
        // Reloads the header on every return to the screen while logged in; on first start this
        // runs after the same call made by reloadData in onCreate.
        if (mListRl != null && UserPreference.isLogin()) {
            presenter.loadHeaderData();
        }
    }

    private void reloadData() {
        ABAppUtil.hideSoftInput(getContext());
        pageIndex = 0;
        presenter.loadList(pageIndex, PAGE_SIZE,null, false);
        presenter.loadBanners();
        if (UserPreference.isLogin()){
            presenter.loadHeaderData();
        }
    }

    @Override
    public void showError(String message) {
        mListRl.finishRefresh(false);
        showBottomToast(message);
    }

    @Override
    public void showListError(String message) {
        // Also hides the footer, so the next bottom scroll can retry loading more.
        mListRl.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
        showBottomToast(message);
    }

    @Override
    public void showList(List<GroupDeliveryItem> items, boolean more) {
        mListRl.finishRefresh(false);
        // A page that ABTextUtil.isEmpty reports as empty leaves items and pageIndex unchanged.
        if (!ABTextUtil.isEmpty(items)) {
            pageIndex++;
            if (more) {
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
            } else {
                // A first page replaces everything, as after a pull to refresh.
                this.items.clear();
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }
        // The footer is hidden for every load-more answer, even an empty one, so a later bottom
        // scroll asks for the same pageIndex again.
        if (more) {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHeadVO(HeadVOResponse headVO) {
        // The response is stored on the avatar as a tag only when it has a non-empty avatar URI.
        // onViewClicked reads that tag, so profile and search taps do nothing until then.
        if (headVO.getUserVO() != null) {
            if (!TextUtils.isEmpty(headVO.getUserVO().getAvatarUri())) {
                userHead.setTag(R.id.avatar_tag, headVO);
                GlideApp.with(this)
                        .load(headVO.getUserVO().getAvatarUri())
                        .dontTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.place_holder)
                        .into(userHead);
            }
        }
    }

    @Override
    public void showBanners(List<GdBanner> banners) {
        if (!ABTextUtil.isEmpty(banners)) {
            if (centerBanner == null) {
                centerBanner = new GdCenterBanner(this);
                // The height is (screen width - dip2px(30)) * 0.37391, truncated to int; for a
                // difference of 990 px that gives 370 px.
                centerBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int)((Adaptation.getInstance().getScreenWidth()- DisPlayUtils.dip2px(30.0F)) * 0.37391)));
                Adaptation.getInstance().setMargins(centerBanner,-4693,10,true);
                adapter.addHeaderView(centerBanner);
            }
            // Later calls only replace the banner data on the existing header; an empty list keeps
            // the old banners.
            centerBanner.setBanners(banners);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({ R.id.user_head,R.id.search, R.id.create_gd, R.id.help_quota})
    public void onViewClicked(View view) {
        // Null until showHeadVO has stored a response that has an avatar URI.
        HeadVOResponse headVO = (HeadVOResponse) userHead.getTag(R.id.avatar_tag);
        switch (view.getId()) {
            case R.id.user_head:
                if (headVO != null && headVO.getUserVO() != null) {
                    startActivity(GDUserActivity.createIntent(this, headVO.getUserVO().getSid()));
                }
                break;
            case R.id.search:
                if (headVO != null && headVO.getUserVO() != null) {
                    startActivity(SearchGdActivity.createUserIntent(this, headVO.getUserVO().getId()));
                }
                break;
            case R.id.create_gd:
                // ABAppUtil.isFastClick gates rapid repeat taps before the login check.
                if (ABAppUtil.isFastClick()) {
                    return;
                }
                // Reads the login state on a new thread and handles it on the main thread. If
                // logged in, it goes to presenter.checkUserInfo; otherwise it opens the login
                // screen. Errors are only logged.
                Observable.<Boolean>create(GroupDeliveryListActivity::emitLoginState)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleLoginResult, GroupDeliveryListActivity::logError);
                break;
            case R.id.help_quota:
                startActivity(WebCommonActivity.newIntent(this, Constants.getGroupQuota()));
                break;
        }
    }

    private static void onDialogConfirm(View view) {

    }

    @Override
    public void showForbiddenReason(String reason) {
        // Shows the reason in a dialog with a single confirm label; the title and second-button
        // arguments are null.
        showTwoButtonDialog(null, reason, getString(R.string.confirm), null,view -> onDialogConfirm(view), null);
    }


    private static void logError(Throwable throwable) {
        Logger.e(TAG,throwable);
    }

    private void handleLoginResult(Boolean loggedIn) {
        if (loggedIn) {
            presenter.checkUserInfo();
        } else {
            startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
        }
    }

    /**
     * Emits exactly one value, the current login flag, and then completes.
     */
    private static void emitLoginState(Subscriber subscriber) {
        subscriber.onNext(UserPreference.isLogin());
        subscriber.onCompleted();
    }

    @Override
    public void showNotForbidden() {
        startActivity(GdLeaderRule.newIntent(this));
    }

    @Override
    public void showUserLevels(List<Quota> quotas) {
        // The adapter is created on the first call and reused afterwards; the unchecked cast
        // assumes quotaList only ever holds the adapter set here.
        CommonRvAdapter<Quota> quotaAdapter = (CommonRvAdapter<Quota>) quotaList.getAdapter();
        if (quotaAdapter == null) {
            quotaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The first call copies quotas into a new list, so later changes to the caller's list
            // do not reach the adapter.
            quotaAdapter = new CommonRvAdapter<Quota>(this, new ArrayList<>(quotas)) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, Quota item) {
                    // A limit of 0 draws name and count in the _d34724 colour with the matching
                    // background, e.g. "x0"; any other limit, such as 3, shows "x3" in white.
                    final boolean valid = item.getLimit() != 0;
                    ((TextView)holder.findView(R.id.quota_name)).setTextColor(context.getResources().getColor(
                            valid ? R.color.white : R.color._d34724));
                    ((TextView)holder.findView(R.id.quota_count)).setTextColor(context.getResources().getColor(
                            valid ? R.color.white : R.color._d34724));
                    holder.findView(R.id.quota_name).setBackgroundResource(valid ? R.drawable.white_corner_circle : R.drawable.d34724_corner_circle);
                    holder.setText(R.id.quota_name, String.format(context.getString(R.string.kg_weight_range_template), item.getRange()));
                    holder.setText(R.id.quota_count, "x" + item.getLimit());
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return LayoutInflater.from(context).inflate(R.layout.item_quota, parent, false);
                }
            };
            quotaList.setAdapter(quotaAdapter);
        } else {
            // Later calls clear and refill the adapter's own item list in place, then notify.
            List<Quota> newQuotas = quotaAdapter.getItems();
            newQuotas.clear();
            newQuotas.addAll(quotas);
            quotaAdapter.notifyDataSetChanged();
        }
    }
}
