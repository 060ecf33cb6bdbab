/*
 * A pull-to-refresh pager page that loads group deliveries from the GD service eight at a time and
 * shows them in a RecyclerView, or in an empty view when the first page is empty or a request
 * fails. configure picks the mode and a status code from the tab title, resets paging and starts a
 * refresh. Both refresh and load-more go through loadPage, then onPageLoaded, then bindPage, which
 * builds the adapter on the first data and updates it after that. In mode 1, row actions call the
 * API and then refresh or remove the row. All requests share one CompositeDisposable, which is
 * cleared on detach.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.adapter.GroupDeliveryListRvAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.GdOperateResult;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.MyJoinGdVo;
import valrovik.com.provider.service.Api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The host drives this page through configure, the selection queries and updateProducts;
 * everything else is reached from refresh callbacks and adapter row actions.
 */
public class GroupDeliveryItemView extends FrameLayout {

    private final String logTag = getClass().getName();
    /**
     * Holds every request subscription so that clearing it on detach stops callbacks from touching
     * views that have left the window; clear keeps it usable if the view is attached again.
     */
    private final CompositeDisposable disp = new CompositeDisposable();
    /**
     * Built once per view against the GD base URL and reused by the paging and row-action calls.
     */
    private final Api api;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page to request next; it goes up only after a successful page, and while it is 0
     * the next bind replaces the list instead of appending.
     */
    private long pageIndex = 0L;
    /**
     * Chooses both the request in loadPage and the adapter type in bindPage; it is set only by
     * configure.
     */
    private int mode;
    /**
     * Filter code sent with mode 0 and 1 requests and used to turn on check mode when it equals
     * "2000"; it is null when the tag is in neither map.
     */
    private String status;
    // tab title -> status filter code
    private Map<String, String> myStatusCodes, joinStatusCodes;
    /**
     * Handed only to the NewGdProductAdapter constructor, so it must be set before the first mode
     * 1 page is bound.
     */
    private LinkedList<GdProductListItemView> cacheViews;
    /**
     * Passed to the adapter in check mode and also called directly after binds, so the host can
     * refresh its selection UI.
     */
    private NewGdProductAdapter.SelectionListener productListener;

    public GroupDeliveryItemView(@NonNull Context context) {
        this(context, null);
    }

    public GroupDeliveryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        api = new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build()
                .getApi();

        initViews();
    }

    private void initViews() {

        // Inflating with this as root attaches the layout, so the findViewById lookups below
        // resolve ids from pager_item_gd.
        inflate(getContext(), R.layout.pager_item_gd, this);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty_view);

        // Keys are localized strings, so the tag given to configure must equal one of these texts
        // for a code to be found; the "all" tab maps to an empty code.
        myStatusCodes = new HashMap<>();
        myStatusCodes.put(getContext().getString(R.string.all), "");
        myStatusCodes.put(getContext().getString(R.string.wait_complete), "1000");
        myStatusCodes.put(getContext().getString(R.string.send_member), "2000");
        myStatusCodes.put(getContext().getString(R.string.completed), "3000");
        myStatusCodes.put(getContext().getString(R.string.not_receive), "4000");

        // The completed and not_receive titles appear in both maps with the same codes; the two
        // maps differ only in their remaining entries.
        joinStatusCodes = new HashMap<>();
        joinStatusCodes.put(getContext().getString(R.string.wait_send_product), "1000");
        joinStatusCodes.put(getContext().getString(R.string.wait_receive_product), "2000");
        joinStatusCodes.put(getContext().getString(R.string.completed), "3000");
        joinStatusCodes.put(getContext().getString(R.string.not_receive), "4000");

        // Both listeners end in loadPage; onRefresh resets the page index first so its result
        // replaces the list.
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Returns false when no adapter is set yet or it is a GroupDeliveryListRvAdapter, because
     * instanceof is false for null and for other types.
     */
    public boolean isAllSelected() {
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter instanceof NewGdProductAdapter) {
            return ((NewGdProductAdapter) adapter).isAllSelected();
        }
        return false;
    }

    /**
     * True only when the NewGdProductAdapter reports a non-empty selected product list.
     */
    public boolean hasSelection() {
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter instanceof NewGdProductAdapter) {
            return !ABTextUtil.isEmpty(((NewGdProductAdapter) adapter).getSelectedProductList());
        }
        return false;
    }

    /**
     * stopRefreshing clears the no-more-data flag and starts an automatic refresh, so this reloads
     * from page 0.
     */
    public void finishRefreshing() {
        stopRefreshing();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disp.clear();
    }

    /**
     * Returns null, not an empty list, when the adapter is not a NewGdProductAdapter.
     */
    public List<GdProduct> getSelectedProducts() {
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter instanceof NewGdProductAdapter) {
            return ((NewGdProductAdapter) adapter).getSelectedProductList();
        }
        return null;
    }

    /**
     * Resets paging and hides both views until the first result arrives. Any existing adapter is
     * kept and its data is replaced by the first bind. Example: mode 0 with the tag equal to the
     * completed text gives status "3000", mode 1 looks in joinStatusCodes, and any other mode
     * gives "".
     */
    public void configure(String tag, int mode, NewGdProductAdapter.SelectionListener productListener) {
        setTag(tag);
        this.mode = mode;
        this.productListener = productListener;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        refreshLayout.setNoMoreData(false);
        pageIndex = 0L;

        status = 0 == mode
                ? myStatusCodes.get(tag) : 1 == mode
                ? joinStatusCodes.get(tag) : "";
        // A zero delay fires the refresh listener at once, which loads page 0 with the new mode
        // and status.
        refreshLayout.autoRefresh(0);
    }

    public String getStatus() {
        return status;
    }

    public void setCacheViews(LinkedList<GdProductListItemView> cacheViews) {
        this.cacheViews = cacheViews;
    }

    /**
     * Does nothing unless the current adapter is a NewGdProductAdapter.
     */
    public void setAllSelected(boolean allSelected) {

        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter instanceof NewGdProductAdapter) {
            ((NewGdProductAdapter) adapter).selectAll(allSelected);
        }
    }

    /**
     * Lets the adapter drop entries tied to the given products. When it returns true the next page
     * is requested through autoLoadMore; otherwise stopRefreshing reloads the list from page 0.
     */
    public void updateProducts(List<GdProduct> data) {
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter instanceof NewGdProductAdapter) {
            boolean keepLoading = ((NewGdProductAdapter) adapter).removeGdWithProducts(data);
            if (!keepLoading) {
                stopRefreshing();
            } else {
                refreshLayout.autoLoadMore();
            }
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage();
    }

    /**
     * Clears no-more-data and rewinds to page 0 before loading, so onPageLoaded binds with append
     * false.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        pageIndex = 0;
        loadPage();
    }

    /**
     * Requests page pageIndex with size 8. Only one of the two observables is assigned, chosen by
     * the same mode test used when subscribing. The collected-groups request passes an empty
     * status, whatever the status field holds.
     */
    private void loadPage() {

        Observable<MultiPagerModel<GroupDeliveryItem>> observable = null;
        Observable<MultiPagerModel<MyJoinGdVo>> observable_join = null;

        // mode 1: joined groups, mode 0: own groups, otherwise collected groups
        if (1 == mode) {
            observable_join = api.getMyJoinGds(pageIndex, 8, "", status);
        } else if (0 == mode) {
            observable = api.getMyGds(pageIndex, 8, "", status);
        } else {
            observable = api.getMyCollectGds(pageIndex, 8, "", "");
        }
        // Both observables share the same callbacks, so onPageLoaded takes a raw MultiPagerModel.
        disp.add((1 == mode ? observable_join : observable)
                .subscribe(this::onPageLoaded, this::onPageLoadError));
    }

    /**
     * Appends unless pageIndex is 0. Example: after a refresh, page 0 replaces the list and
     * pageIndex becomes 1, and the next load-more requests page 1 and appends. A failed page
     * leaves the index unchanged, so the same page is requested again.
     */
    private void onPageLoaded(MultiPagerModel model) throws Exception {
        if (model.isSuccess()) {
            bindPage(model.getContent(), 0L != pageIndex);
            pageIndex++;
        } else {
            // On a non-success reply the error message replaces the list even when earlier pages
            // were already shown.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setErrorMode(true);
            emptyView.setMessage(getContext().getString(R.string.error_request));
        }
        refreshLayout.finishRefresh(0);
        // The third argument marks no more data when the server reports the last page, which stops
        // further load-more calls.
        refreshLayout.finishLoadMore(0, true, model.isLast());
    }

    /**
     * A network failure ends both indicators as unsuccessful but leaves the current list and
     * pageIndex as they are, then shows the mapped error text.
     */
    private void onPageLoadError(Throwable throwable) throws Exception {
        Logger.e(logTag, throwable.getMessage());
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0, false, false);
        showToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * An empty first page shows the empty state, blocks load-more and still notifies the listener
     * so the host sees an empty selection. An empty appended page falls through and is passed to
     * the adapter as an append.
     */
    private void bindPage(List<? extends HttpBaseResponse> data, boolean append) {

        if (ABTextUtil.isEmpty(data) && !append) {
            showEmptyState();
            refreshLayout.setNoMoreData(true);
            if (productListener != null) {
                productListener.onSelectionChanged();
            }
            return;
        }

        refreshLayout.setNoMoreData(false);

        showList();

        // The adapter and layout manager are created only once per view; later pages and later
        // configure calls reuse them.
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            // Mode 1 wires the four row actions to this view's request methods. getContext() is
            // cast to GroupDeliveryMyListActivity, so this mode needs that activity as host or the
            // cast throws ClassCastException.
            if (1 == mode) {

                // status "2000" enables product selection
                adapter = new NewGdProductAdapter(getContext(), (List<MyJoinGdVo>) data, cacheViews, new MyJoinGdClickListener((GroupDeliveryMyListActivity) getContext()) {
                    // Each override only forwards to this view's method of the same action, which
                    // shows progress and calls the API.
                    @Override
                    void revokeApply(MyJoinGdVo product) {
                        GroupDeliveryItemView.this.revokeApply(product);
                    }

                    @Override
                    void cancelRequest(MyJoinGdVo product) {
                        GroupDeliveryItemView.this.cancelApply(product);
                    }

                    @Override
                    void cancelRevoke(MyJoinGdVo product) {
                        GroupDeliveryItemView.this.cancelRevocation(product);
                    }

                    @Override
                    void deleteGd(MyJoinGdVo product) {
                        GroupDeliveryItemView.this.deleteItem(product);
                    }
                }, null).setStatusFilter(status).setCheckMode(TextUtils.equals("2000", status), TextUtils.equals("2000", status) ? productListener : null);
            } else {
                // Other modes cast the data to GroupDeliveryItem rows; the cast is unchecked, so
                // it relies on loadPage having used a non-join request.
                adapter = new GroupDeliveryListRvAdapter(getContext(),
                        (List<GroupDeliveryItem>) data, null, null);
            }
            // Only plain list rows open the detail screen. The join adapter gets its filter and
            // check mode again, with check mode on only for status "2000".
            if (adapter instanceof GroupDeliveryListRvAdapter) {
                adapter.setOnItemClickListener((this::openDetail));
            } else {
                ((NewGdProductAdapter) adapter).setStatusFilter(status);
                ((NewGdProductAdapter) adapter).setCheckMode(TextUtils.equals(status, "2000"), productListener);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(false);
            // Keeps three off-screen rows built so they can be shown again without rebinding.
            recyclerView.setItemViewCacheSize(3);
            recyclerView.setAdapter(adapter);
        } else {
            // The filter and check mode are applied again before new data so that a configure with
            // a new tag takes effect on the reused adapter.
            if (adapter instanceof GroupDeliveryListRvAdapter) {
                ((GroupDeliveryListRvAdapter) adapter).updateData((List<GroupDeliveryItem>) data, append);
            } else {
                ((NewGdProductAdapter) adapter).setStatusFilter(status);
                ((NewGdProductAdapter) adapter).setCheckMode(TextUtils.equals(status, "2000"), productListener);
                ((NewGdProductAdapter) adapter).updateData((List<MyJoinGdVo>) data, append);
            }
        }

        // Selection can change after new rows arrive, but only check mode ("2000" on the join
        // adapter) has a selection to report.
        if (productListener != null && TextUtils.equals("2000", status) && adapter instanceof NewGdProductAdapter) {

            productListener.onSelectionChanged();
        }
    }

    /**
     * The adapter passes the row item as Object, so it is cast back to GroupDeliveryItem and its
     * info number opens the detail activity.
     */
    private void openDetail(Object itemData) {
        GroupDeliveryItem item = (GroupDeliveryItem) itemData;
        Intent intent = GroupDeliveryDetailActivity.newIntent(getContext(), item.getInfoNo());
        getContext().startActivity(intent);
    }

    private void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
            refreshLayout.autoRefresh(0);
        }
    }

    /**
     * The list is hidden through TransitionUtils and the empty view shows the no-orders text.
     */
    private void showEmptyState() {
        if (recyclerView != null) {
            TransitionUtils.setVisibility(recyclerView, false, null);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setMessage(getContext().getString(R.string.no_order_yet));
        }
    }

    private void showList() {

        if (emptyView != null) {
            TransitionUtils.setVisibility(emptyView, false, null);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Progress shows until the reply arrives; on success the returned delivery status is written
     * into the row object and the row is redrawn.
     */
    private void revokeApply(MyJoinGdVo product) {
        showLoading(R.string.loading);
        disp.add(api.revocationGdApply(product.getId())
                .subscribe(result -> onRevocationResult(product, result)
                        , this::onRevocationError));
    }

    /**
     * The server identifies the entry by its domestic order number sent as a form map; on success
     * the row is removed from the adapter.
     */
    private void deleteItem(MyJoinGdVo item) {
        showLoading(R.string.loading);
        Map<String, String> map = new HashMap<>();
        map.put("domesticOrderNo", item.getDomesticOrderNo());
        disp.add(api.userDeleteGd(map)
                .subscribe((result) -> onDeleteResponse(item, result)
                        , this::onDeleteError));
    }

    /**
     * On success the row is removed rather than redrawn.
     */
    private void cancelApply(MyJoinGdVo product) {
        showLoading(R.string.loading);
        disp.add(api.cancelGdApply(product.getId())
                .subscribe((result) -> onCancelApplyResponse(product, result)
                        , this::onCancelApplyError));
    }

    /**
     * On success the returned status replaces the row's status in place, like a revocation.
     */
    private void cancelRevocation(MyJoinGdVo product) {
        showLoading(R.string.loading);
        disp.add(api.cancelRevocationGdApply(product.getId())
                .subscribe((result) -> onCancelRevocationResult(product, result)
                        , this::onCancelRevocationError));
    }

    /**
     * Progress, toasts and dialogs exist only when the host is a BaseActivity; otherwise these
     * helpers do nothing, so show and hide stay paired.
     */
    private void showLoading(@StringRes int resId) {

        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showProgress(getResources().getString(resId));
        }
    }

    private void hideLoading() {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).dismissProgress();
        }
    }

    private void showToast(String message) {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showMessage(message);
        }
    }

    /**
     * The four string resources are resolved here and handed to the host's dialog together with
     * the positive-button listener.
     */
    private void showConfirmDialog(@StringRes int title, @StringRes int msg, @StringRes int positiveText, @StringRes int negativeText, @Nullable View.OnClickListener onClickListener) {

        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showDialogWithAction(getResources().getString(title), getResources().getString(msg), getResources().getString(positiveText), getResources().getString(negativeText), onClickListener);
        }
    }

    /**
     * Error handlers both show the mapped network message and hide progress; the order differs
     * between handlers but both steps always run.
     */
    private void onRevocationError(Throwable throwable) throws Exception {
        showToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        hideLoading();
    }

    /**
     * The server's reply carries the new delivery status, which is copied onto the shared row
     * object before refreshItem redraws it.
     */
    private void onRevocationResult(MyJoinGdVo product, GdOperateResult result) throws Exception {
        hideLoading();
        if (result.isSuccess()) {
            product.setBehalfDeliveryStatus(result.getBehalfDeliveryStatus());
            updateAdapterItem(product);
        } else {
            showToast(result.getError());
        }
    }

    /**
     * Changes are applied only to the join adapter, the only one whose rows carry these actions.
     */
    private void updateAdapterItem(MyJoinGdVo product) {
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter instanceof NewGdProductAdapter) {
            ((NewGdProductAdapter) adapter).refreshItem(product);
        }
    }

    private void removeAdapterItem(MyJoinGdVo product) {
        CommonRvAdapter adapter = (CommonRvAdapter) recyclerView.getAdapter();
        if (adapter instanceof NewGdProductAdapter) {
            ((NewGdProductAdapter) adapter).removeItem(product);
        }
    }

    private void onCancelRevocationResult(MyJoinGdVo product, GdOperateResult result) throws Exception {
        hideLoading();
        if (result.isSuccess()) {
            product.setBehalfDeliveryStatus(result.getBehalfDeliveryStatus());
            updateAdapterItem(product);
        } else {
            showToast(result.getError());
        }
    }

    private void onCancelRevocationError(Throwable throwable) throws Exception {
        hideLoading();
        showToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * Unlike the other result handlers, progress is hidden only after the row is removed or the
     * error is shown.
     */
    private void onDeleteResponse(MyJoinGdVo myJoinGdVo, HttpBaseResponse result) throws Exception {

        if (result.isSuccess()) {
            removeAdapterItem(myJoinGdVo);
        } else {
            showToast(result.getError());
        }

        hideLoading();
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        hideLoading();
        showToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * A cancelled application no longer belongs in this list, so the row is removed on success.
     */
    private void onCancelApplyResponse(MyJoinGdVo product, HttpBaseResponse result) throws Exception {
        hideLoading();
        if (result.isSuccess()) {
            removeAdapterItem(product);
        } else {
            showToast(result.getError());
        }
    }

    private void onCancelApplyError(Throwable throwable) throws Exception {
        showToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        hideLoading();

    }
}
