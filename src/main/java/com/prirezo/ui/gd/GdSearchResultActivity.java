/*
 * Shows a search result list of group deliveries and loads its pages through
 * MyGroupDeliveryListPresenter. The filter comes from the launching intent's "key", "userId",
 * "pageType" and "status" extras. initData passes the filter to the presenter and starts a load,
 * and the presenter answers through the MyJoinGdView callbacks. showGdList builds the adapter on
 * the first non-empty result and feeds later pages into it. A skeleton placeholder covers the
 * refresh layout until finishLoading hides it, and whether loadMoreView is visible decides whether
 * a bottom-of-list load may start.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.prirezo.R;
import com.prirezo.ui.adapter.GroupDeliveryListRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.MyJoinGdVo;

public class GdSearchResultActivity extends SwipeBackBaseActivity<MyGroupDeliveryListPresenter> implements MyJoinGdView {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.main_edit)
    TextView mainEdit;
    @BindView(R.id.search_header)
    RelativeLayout searchHeader;
    @BindView(R.id.user_head)
    CircleImageView userHead;

    /**
     * Created once in showGdList and then reused; its concrete type, chosen by pageType, decides
     * how page updates, item clicks and removals are routed.
     */
    private CommonRvAdapter adapter;
    private long userId;
    /**
     * A value of 1 selects the joined-deliveries adapter; any other value, including the -1
     * default when the extra is missing, selects GroupDeliveryListRvAdapter.
     */
    private int pageType;
    private String status;
    /**
     * Handed to NewGdProductAdapter when it is built, and cleared in onDestroy.
     */
    private final LinkedList<GdProductListItemView> productItems = new LinkedList<>();
    private View loadMoreView;
    private SkeletonScreen skeletonScreen;
    /**
     * Set in onResume so that onPause can log how long the page stayed in front.
     */
    private long resumeTime = 0;

    /**
     * Reads the filter from the current intent, so onNewIntent must call setIntent first or the
     * old extras would be read again.
     */
    private void initData() {
        String key = getIntent().getStringExtra("key");
        userId = getIntent().getLongExtra("userId", -1L);
        pageType = getIntent().getIntExtra("pageType", -1);
        status = getIntent().getStringExtra("status");
        if (!TextUtils.isEmpty(key)) {
            mainEdit.setText(key);
        }
        // Once an adapter is attached, the layout manager, scroll listener, footer view and
        // refresh listener already exist, so a repeated call from onNewIntent skips building them.
        // loadMoreView must exist before any presenter callback arrives, because finishLoading
        // touches it.
        if (list.getAdapter() == null) {
            ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setOnRecyclerViewScrollLocationListener(list, new OnRecyclerViewScrollLocationListener() {
                @Override
                public void onTopWhenScrollIdle(RecyclerView rv) {}

                @Override
                public void onBottomWhenScrollIdle(RecyclerView rv) {
                    // A visible footer means a page is still loading. finishLoading hides the
                    // footer again, so repeated scrolls to the bottom start at most one load at a
                    // time.
                    if (loadMoreView.getVisibility() == View.GONE) {
                        loadMoreView.setVisibility(View.VISIBLE);
                        presenter.loadList(false);
                    }
                }
            });
            list.setLayoutManager(layoutManager);
            loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
            loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            loadMoreView.setVisibility(View.GONE);
            // Pulling down calls loadMore, which passes true to presenter.loadList; reaching the
            // bottom passes false instead.
            refreshLayout.setOnRefreshListener(this::loadMore);
        }
        // The filter is set before refresh2 so that the first request already uses the new key,
        // pageType and status.
        presenter.setFilter(key, pageType, status);
        presenter.refresh2();
    }

    private void showSkeleton() {
        // Covers the refresh layout with a non-shimmering placeholder list; finishLoading hides it
        // after both success and error.
        skeletonScreen = Skeleton.bind(refreshLayout)
                .shimmer(false)
                .load(R.layout.sketlon_list)
                .show();
    }

    private void loadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Clears any earlier no-more-data state so that the layout accepts further loads after
        // this refresh.
        this.refreshLayout.setNoMoreData(false);
        presenter.loadList(true);
    }

    @Override
    public void onLoadComplete() {
        // Starts the layout's refresh with no delay, which fires the refresh listener set in
        // initData and so reloads through loadMore.
        refreshLayout.autoRefresh(0);
    }

    @Override
    public MyGroupDeliveryListPresenter createPresenter() {
        return new MyGroupDeliveryListPresenter();
    }

    @Override
    public void showGdList(List<? extends HttpBaseResponse> list, boolean isLoadMore) {
        finishLoading();
        if (this.list == null) {
            return;
        }
        // An empty first page shows the empty view and leaves the adapter untouched, while an
        // empty load-more page still goes to the adapter's updateData. A non-empty fresh page with
        // an existing adapter scrolls the list back to the top.
        if (!isLoadMore && (list == null || list.size() == 0)) {
            this.list.setVisibility(View.GONE);
            TransitionUtils.setVisibility(emptyView, true, null);
            return;
        } else if (!isLoadMore && adapter != null) {
            this.list.scrollToPosition(0);
        }

        emptyView.setVisibility(View.GONE);
        this.list.setVisibility(View.VISIBLE);
        // The adapter is built only here, so its type is fixed by pageType at the time of the
        // first non-empty result.
        if (adapter == null) {
            // page type 1 lists the user's joined group deliveries
            if (1 == pageType) {
                // The anonymous listener routes each row action on a MyJoinGdVo to the presenter.
                // Cancel and cancel-revocation pass the whole object, revoke passes its id, and
                // delete passes its domestic order number.
                adapter = new NewGdProductAdapter(getContext(), (List) list, productItems, new MyJoinGdClickListener(this) {
                    @Override
                    void cancelRequest(MyJoinGdVo vo) {
                        GdSearchResultActivity.this.presenter.cancelApply(vo);
                    }

                    @Override
                    void revokeApply(MyJoinGdVo vo) {
                        GdSearchResultActivity.this.presenter.revokeApply(vo.getId());
                    }

                    @Override
                    void cancelRevoke(MyJoinGdVo vo) {
                        GdSearchResultActivity.this.presenter.cancelRevocation(vo);
                    }

                    @Override
                    void deleteGd(MyJoinGdVo vo) {
                        GdSearchResultActivity.this.presenter.deleteOrder(vo.getDomesticOrderNo());
                    }
                }, loadMoreView).setStatusFilter(status).setCheckMode(false, null);
            } else {
                adapter = new GroupDeliveryListRvAdapter(getContext(), (List) list, null, loadMoreView);
            }
            // Only the group delivery adapter gets the item click that opens a delivery detail
            // page; NewGdProductAdapter rows act through the listener above.
            if (adapter instanceof GroupDeliveryListRvAdapter) {
                adapter.setOnItemClickListener(this::onGroupDeliveryClicked);
            }
            this.list.setAdapter(adapter);
        } else if (adapter instanceof GroupDeliveryListRvAdapter) {
            ((GroupDeliveryListRvAdapter) adapter).updateData((List) list, isLoadMore);
        } else {
            ((NewGdProductAdapter) adapter).updateData((List) list, isLoadMore);
        }
    }

    @Override
    public void showListError(String message) {
        finishLoading();
    }

    private void finishLoading() {
        if (this.skeletonScreen != null) {
            this.skeletonScreen.hide();
        }
        // Hiding the footer also re-enables the bottom-scroll load set up in initData.
        loadMoreView.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.area_search, R.id.back, R.id.user_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_search: {
                Intent intent = SearchGdActivity.createUserIntent(this, userId);
                // All current extras are copied onto the search intent, so the search screen
                // receives the same key, pageType and status this page was opened with.
                Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                break;
            }
            case R.id.back: {
                super.onBackPressed();
                break;
            }
            case R.id.user_head: {
                // Opens the user page for the stored session id, not for the userId extra.
                startActivity(GDUserActivity.createIntent(this, AppPreference.getSid()));
                break;
            }
        }
    }

    @Override
    public void showHeadInfo(HeadVOResponse response) {
        if (response.getUserVO() != null && !TextUtils.isEmpty(response.getUserVO().getsAvatar())) {
            GlideApp.with(userHead).load(response.getUserVO().getsAvatar()).placeholder(R.drawable.place_holder).into(userHead);
        }
    }

    @Override
    public void showJoinedGdInfo(MyJoinGdVo myJoinGdVo) {
        // Removal applies only to the joined-deliveries adapter; with GroupDeliveryListRvAdapter
        // the call changes nothing.
        CommonRvAdapter rvAdapter = (CommonRvAdapter) list.getAdapter();
        if (rvAdapter instanceof NewGdProductAdapter) {
            ((NewGdProductAdapter) rvAdapter).removeItem(myJoinGdVo);
        }
    }

    /**
     * Sets only "key", so a page opened this way has pageType -1 and uses
     * GroupDeliveryListRvAdapter.
     */
    public static Intent newIntent(Context context, String key) {
        Intent intent = new Intent(context, GdSearchResultActivity.class);
        intent.putExtra("key", key);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_gd_search_result);
        // The skeleton is shown before initData starts the request, so it is in place when the
        // first result arrives.
        showSkeleton();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.productItems != null) {
            this.productItems.clear();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that initData reads the new search extras.
        setIntent(intent);
        showSkeleton();
        initData();
    }

    private void onGroupDeliveryClicked(Object item) {
        EventTracker.logPageView(getContext(), getString(R.string.event_mlist_merge));
        // The item is cast to GroupDeliveryItem; this click handler is attached only to
        // GroupDeliveryListRvAdapter.
        getContext().startActivity(GroupDeliveryDetailActivity.newIntent(getContext(), ((GroupDeliveryItem) item).getInfoNo()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: resumed at 10,000 ms and paused at 13,500 ms gives 3,500, which is logged with
        // the "page"/"index" pair. A zero or negative gap is not logged.
        int deltaTime = (int) (System.currentTimeMillis() - resumeTime);
        if (deltaTime > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_tag_time), deltaTime, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
}
