/*
 * A FrameLayout that pages a list of group-delivery join requests from a remote API into a
 * pull-to-refresh RecyclerView and lets the user agree, reject, cancel or handle recall requests
 * for each row. A refresh or load-more calls loadGdList, and its result goes through onListLoaded
 * into showList, which creates ManagerAdapter on the first non-empty page and updates it
 * afterwards. Selection state lives in the adapter and is reported back through SelectionListener
 * to drive the all-check box and the agree button. Each row action opens a dialog and then sends a
 * request, and a successful response removes the row; when the list becomes empty the empty view
 * is shown. Callers should call setType before setResultCallback, because setResultCallback reads
 * type and starts the first refresh.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.order.OrderDetailActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdOperateResult;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.MyJoinGdVo;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.utlis.ABTimeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GroupDeliveryManagerView extends FrameLayout {

    /**
     * Rows requested per page; it is sent with every list request.
     */
    private final int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private RelativeLayout bottomRoot;
    private CheckBox allCheck;
    private AppCompatButton agreeButton;
    private GroupDeliveryDialogView dialogView;
    private GdHandleConfirmDialog confirmDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * List filter sent with each list request; a value of 1 also shows the bottom bar with the
     * all-check box and the agree button.
     */
    private int type = 0;
    /**
     * Index of the next page to fetch, starting at 0. It is reset to 0 on refresh and advanced
     * only after a successful response, so a failed load-more asks for the same page again.
     */
    private int page = 0;
    private Api api;
    /**
     * Handles the user toggling the all-check box by selecting or clearing every selectable row in
     * the adapter. onSelectAllChanged detaches this listener while it sets the box from code, so
     * updates from the adapter do not loop back into selectAll.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                return;
            }

            adapter.selectAll(isChecked);
        }
    };

    public GroupDeliveryManagerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GroupDeliveryManagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupDeliveryManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GroupDeliveryManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates the layout and attaches it to this view, then wires the refresh, load-more, agree
     * and all-check handlers. Both dialogs and the Api instance are created once here and reused
     * for every request.
     */
    private void initView() {
        View root = inflate(getContext(), R.layout.view_gd_manager_item, this);
        refreshLayout = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.list);
        emptyView = root.findViewById(R.id.empty_view);
        bottomRoot = root.findViewById(R.id.root_bottom);
        allCheck = root.findViewById(R.id.all_check);
        agreeButton = root.findViewById(R.id.agree_join_gd);
        dialogView = new GroupDeliveryDialogView(getContext());
        confirmDialog = new GdHandleConfirmDialog(getContext());
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        api = new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .build()
                .getApi();
        agreeButton.setOnClickListener(this::onAgreeClick);
        allCheck.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Reloads from page 0 and clears the no-more-data flag that an earlier empty load-more set, so
     * paging can start again.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadGdList(false);
        this.refreshLayout.setNoMoreData(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadGdList(true);
    }

    /**
     * Requires at least one selected row before the agree confirmation opens. The hint is shown
     * only when the context is a SwipeBackActivity; otherwise the click silently does nothing.
     */
    private void onAgreeClick(View view) {
        ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        if (ABTextUtil.isEmpty(adapter.getSelectedItems())) {
            if (getContext() instanceof SwipeBackActivity) {
                ((SwipeBackActivity) getContext()).showMessage(getContext().getString(R.string.please_at_least_select_one_order));
            }
            return;
        }
        showConfirmDialog(GdHandleConfirmDialog.MODE_AGREE, null);
    }

    /**
     * On success the rows are shown and page is advanced. Example: the first refresh requests page
     * 0, showList gets isLoadMore false, and page becomes 1, so the next load-more requests page
     * 1. On failure the error is toasted, the all-check box is re-enabled and the spinners stop.
     */
    private void onListLoaded(MultiPagerModel<MyJoinGdVo> response) throws Exception {
        if (response.isSuccess()) {
            showList(response.getContent(), page != 0);
            page++;
        } else {
            MasaToastUtil.showBottomToast(response.getError());
            allCheck.setEnabled(true);
            finishLoading();
        }
    }

    /**
     * If the dialog's confirm box is checked, the recall is agreed to and no reason is sent.
     * Otherwise a reason of 1 to 256 characters is required: an empty reason or one of 257
     * characters only shows a toast and sends nothing.
     */
    private void onRejectConfirm(MyJoinGdVo vo, View view) {
        if (dialogView.isConfirmChecked()) {
            handleRevocationApply(vo.getId(), true, null, vo);
        } else {
            String reason = dialogView.getReason();
            if (TextUtils.isEmpty(reason)) {
                MasaToastUtil.showBottomToast(R.string.input_reject_reason_plz);
            } else if (reason.length() > 256) {
                MasaToastUtil.showBottomToast(R.string.too_long_too_256);
            } else {
                handleRevocationApply(vo.getId(), false, reason, vo);
            }
        }
    }

    /**
     * Picks the action from the row's status: waiting for confirmation maps to reject and
     * confirmed maps to cancel. A pending recall request opens a separate MaterialDialog that is
     * built around dialogView. The row object comes from the tag that bindItem set on the button.
     */
    private void onSecondFunClick(View view) {
        MyJoinGdVo vo = (MyJoinGdVo) view.getTag();
        if (vo == null) {
            return;
        }
        long status = ManagerAdapter.statusOf(vo);
        int mode = -1;
        if (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == status) {
            mode = GdHandleConfirmDialog.MODE_REJECT;
        } else if (Constants.OrderBehalfStatus.BEHALF_CONFIRMED == status) {
            mode = GdHandleConfirmDialog.MODE_CANCEL;
        }

        if (-1 == mode && Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED == status) {
            new MaterialDialog(getContext())
                    .setTitle(getContext().getString(R.string.handle_recall_gd_request))
                    .setContentView(dialogView.bindState(status, vo))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, v -> onRejectConfirm(vo, v))
                    .show();
            return;
        }

        showConfirmDialog(mode, vo);

    }

    /**
     * After a successful cancel, the row is dropped locally. When it was the last row,
     * showList(null, false) switches to the empty view.
     */
    private void onRevokeResult(MyJoinGdVo vo, HttpBaseResponse response) throws Exception {
        hideLoading();
        if (!response.isSuccess()) {
            MasaToastUtil.showBottomToast(response.getError());
        } else {
            ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                if (adapter.removeRow(vo)) {
                    showList(null, false);
                }
                MasaToastUtil.showBottomToast(R.string.gd_revoke_gd_success);
            }
        }
    }

    private void onRevokeError(Throwable throwable) throws Exception {
        hideLoading();
    }

    private void loadGdList(boolean isLoadMore) {
        // This is enabled again inside showList, or by the error handler when a request fails.
        allCheck.setEnabled(false);
        // A load-more keeps the current page; anything else starts again from 0.
        page = isLoadMore ? page : 0;
        disposables.add(api.gdBehalfList(page, pageSize, type)
                .subscribe(this::onListLoaded, throwable -> {
                    allCheck.setEnabled(true);
                    finishLoading();
                }));
    }

    private void showLoading() {
        // The progress dialog is shown only when the host is a BaseActivity that is not finishing;
        // in any other context loading is silent.
        if (getContext() != null && getContext() instanceof BaseActivity && !((BaseActivity) getContext()).isFinishing()) {
            ((BaseActivity) getContext()).showProgress(getContext().getString(R.string.loading));
        }
    }

    /**
     * A null or empty list means one of two things. On a first page or after a removal it shows
     * the empty view. On a load-more it marks the end of the data, so the footer stops offering
     * more. Every path ends in finishLoading so the refresh and load-more indicators stop.
     */
    private void showList(List<MyJoinGdVo> list, boolean isLoadMore) {
        if (list == null || list.size() == 0) {
            if (!isLoadMore) {
                recyclerView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
            } else {
                allCheck.setEnabled(true);
                refreshLayout.setNoMoreData(true);
            }
            finishLoading();
            return;
        }
        allCheck.setEnabled(true);
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
        // The adapter is created lazily from the first non-empty page. Later pages, and refreshes
        // that replace the rows, go through updateItems.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new ManagerAdapter(getContext(), list, this::onSecondFunClick,
                    new ManagerAdapter.SelectionListener() {
                        @Override
                        public void onSelectAllChanged(boolean isAll) {
                            // Detaching the listener keeps this call from firing selectAll, which
                            // would clear and rebuild the selection. The box shows checked only
                            // while it is enabled.
                            allCheck.setOnCheckedChangeListener(null);
                            allCheck.setChecked(allCheck.isEnabled() && isAll);
                            allCheck.setOnCheckedChangeListener(checkedListener);
                        }

                        @Override
                        public void onHasSelection(boolean hasSelection) {
                            agreeButton.setEnabled(hasSelection);
                        }
                    }));
        } else {
            adapter.updateItems(list, isLoadMore);
        }
        finishLoading();
    }

    private void showConfirmDialog(int mode, MyJoinGdVo vo) {
        // Guards against opening a second confirmation while one is already on screen.
        if (confirmDialog.isShowing()) {
            return;
        }
        // The owner's name is shown in the dialog; it falls back to an empty string when the row,
        // the owner or the name is null, which is always the case for the batch agree that passes
        // a null row.
        String nameStr = "";
        if (vo != null && vo.getOwner() != null && vo.getOwner().getName() != null) {
            nameStr = vo.getOwner().getName();
        }
        // Each callback maps to one request: cancel sends revokeDelivery, reject sends handleApply
        // with agree false, and agree sends batchAgree with the ids of all selected rows.
        confirmDialog.showWithMode(mode, nameStr, new GdHandleConfirmDialog.HandleConfirmListener() {
            @Override
            public void onCancelOrder(String reason) {
                revokeDelivery(vo.getId(), reason, vo);
            }

            @Override
            public void onReject(String reason) {
                handleApply(vo.getId(), false, reason, vo);
            }

            @Override
            public void onAgree() {
                ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    batchAgree(adapter.getSelectedIds());
                }
            }
        });
    }

    private void hideLoading() {
        if (getContext() != null && getContext() instanceof BaseActivity && !((BaseActivity) getContext()).isFinishing()) {
            ((BaseActivity) getContext()).dismissProgress();
        }
    }

    /**
     * Adds rows from outside the view; they are ignored until the first page has created the
     * adapter.
     */
    public void appendItems(List<MyJoinGdVo> items) {
        ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            emptyView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            adapter.appendItems(items);
        }
    }

    /**
     * Stores the callback, shows the bottom bar only for type 1 and starts an automatic refresh,
     * which fires onRefresh and loads the first page.
     */
    public GroupDeliveryManagerView setResultCallback(ResultCallback callback) {
        this.callback = callback;
        bottomRoot.setVisibility(1 == type ? VISIBLE : GONE);
        refreshLayout.autoRefresh();
        return this;
    }

    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing disposes pending requests so their callbacks cannot touch the views after
        // detach. With clear, unlike dispose, the container still accepts the requests made if the
        // view is attached again.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public void revokeDelivery(long id, String reason, MyJoinGdVo vo) {
        showLoading();
        Map<String, Object> request = new HashMap<>();
        request.put("reason", reason);
        disposables.add(api.revocationDeliverNew(id, request)
                .subscribe(response -> onRevokeResult(vo, response), this::onRevokeError));
    }

    public int getType() {
        return type;
    }

    public GroupDeliveryManagerView setType(int type) {
        this.type = type;
        return this;
    }

    ResultCallback callback;

    public void clearCallback() {
        callback = null;
    }

    /**
     * Receives rows returned by an operation; after a batch agree it is called with the returned
     * list and type 2.
     */
    interface ResultCallback {
        void onListReceived(List<MyJoinGdVo> list, int type);
    }

    /**
     * Answers a join request. refuseReason is sent even when it is null, and agree tells the
     * server which way the request was answered.
     */
    public void handleApply(long id, boolean agree, String refuseReason, MyJoinGdVo vo) {
        showLoading();
        Map<String, Object> request = new HashMap<>();
        request.put("refuseReason", refuseReason);
        request.put("agree", agree);

        disposables.add(api.handleApplyNew(id, request)
                .subscribe(result -> handleApplyResult(vo, result), this::onHandleApplyError));
    }

    public void batchAgree(List<Long> ids) {
        showLoading();
        // Uses a separate Api built with a list converter for MyJoinGdVo, so the batch response
        // parses as a CommonListResponse. This local variable shadows the field for this call
        // only.
        Api api = new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(MyJoinGdVo.class))
                .build()
                .getApi();
        disposables.add(api.handleApplyBatchAgree(ids)
                .subscribe(this::onBatchAgreeResult, this::onBatchAgreeError));
    }

    private void handleApplyResult(MyJoinGdVo vo, GdOperateResult result) throws Exception {
        hideLoading();
        if (!result.isSuccess()) {
            MasaToastUtil.showBottomToast(result.getError());
        } else {
            ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                // The row takes the id and status from the response before it is removed from the
                // adapter.
                vo.setId(result.getDomesticOrderId());
                vo.setBehalfDeliveryStatus(result.getBehalfDeliveryStatus());
                if (adapter.removeRow(vo)) {
                    showList(null, false);
                }
                MasaToastUtil.showBottomToast(R.string.operate_success);
            }
        }
    }

    private void onHandleApplyError(Throwable throwable) throws Exception {
        hideLoading();
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * On success the returned rows go to the result callback first. Then every selected row is
     * removed in one step, and the empty view is shown if nothing remains.
     */
    private void onBatchAgreeResult(CommonListResponse<MyJoinGdVo> response) throws Exception {
        hideLoading();
        if (!response.isSuccess()) {
            MasaToastUtil.showBottomToast(response.getError());
        } else {
            if (this.callback != null) {
                this.callback.onListReceived(response.getResultList(), 2);
            }
            ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                if (adapter.removeSelectedItems()) {
                    showList(null, false);
                }
                MasaToastUtil.showBottomToast(R.string.operate_success);
            }
        }
    }

    private void onBatchAgreeError(Throwable throwable) throws Exception {
        hideLoading();
    }

    /**
     * Answers a recall request on a row; agree true accepts the recall and needs no reason.
     */
    public void handleRevocationApply(long id, boolean agree, String refuseReason, MyJoinGdVo vo) {
        showLoading();
        Map<String, Object> request = new HashMap<>();
        request.put("refuseReason", refuseReason);
        request.put("agree", agree);
        disposables.add(api.handleRevocationApplyNew(id, request)
                .subscribe(result -> onRevocationApplyResult(vo, result), this::onRevocationApplyError));
    }


    private void onRevocationApplyResult(MyJoinGdVo vo, GdOperateResult result) throws Exception {
        hideLoading();
        if (!result.isSuccess()) {
            MasaToastUtil.showBottomToast(result.getError());
        } else {
            ManagerAdapter adapter = (ManagerAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                if (adapter.removeRow(vo)) {
                    showList(null, false);
                }
                MasaToastUtil.showBottomToast(R.string.operate_success);
            }
        }
    }

    private void onRevocationApplyError(Throwable throwable) throws Exception {
        hideLoading();
    }

    /**
     * Stops both indicators; the refresh is finished with a 1000 delay argument, and the null
     * check covers calls before initView has run.
     */
    public void finishLoading() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore();
    }

    /**
     * Holds the rows, the selected rows and the selectable subset. Each change to the rows
     * recomputes enabledItems and reports the selection state through SelectionListener so the
     * parent view can update its controls.
     */
    static class ManagerAdapter extends CommonRvAdapter<MyJoinGdVo> {

        private final View.OnClickListener itemClickListener;
        /**
         * Selected rows in the order they were picked; onItemChecked keeps out duplicates.
         */
        private final List<MyJoinGdVo> selectedItems = new LinkedList<>();
        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> onItemChecked(buttonView, isChecked);
        private SelectionListener selectionListener;
        /**
         * Rows whose status makes them selectable; it is rebuilt from items after each bulk change
         * and is null when there are no rows.
         */
        private List<MyJoinGdVo> enabledItems;

        ManagerAdapter(Context context, @NonNull List<MyJoinGdVo> datas, View.OnClickListener itemClickListener, SelectionListener selectionListener) {
            super(context, datas);
            this.itemClickListener = itemClickListener;
            this.selectionListener = selectionListener;
            enabledItems = collectEnabledItems();
        }

        /**
         * True only when both lists are non-empty and contain the same rows. Example: with
         * selectable A and B, selecting only A gives false, and selecting A and B gives true.
         */
        private boolean isAllSelected() {
            return !ABTextUtil.isEmpty(enabledItems) && !ABTextUtil.isEmpty(selectedItems)
                    && enabledItems.containsAll(selectedItems)
                    && selectedItems.containsAll(enabledItems);
        }

        // only items with status 1000 show a check box and can be selected
        private List<MyJoinGdVo> collectEnabledItems() {
            // Returns null, not an empty list, when there are no rows, so callers test with
            // isEmpty. A missing status counts as 1000, as in onSecondFunClick.
            if (ABTextUtil.isEmpty(items)) {
                return null;
            }
            List<MyJoinGdVo> enabled = new ArrayList<>();
            for (MyJoinGdVo item : items) {
                if (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == statusOf(item)) {
                    enabled.add(item);
                }
            }
            return enabled;
        }

        /**
         * A row with no status is treated as waiting for confirmation, so it gets a check box and
         * the reject action.
         */
        private static long statusOf(MyJoinGdVo item) {
            return item.getBehalfDeliveryStatus() != null ? item.getBehalfDeliveryStatus().getId() : Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED;
        }

        private void onItemClick(View view) {
            MyJoinGdVo vo = (MyJoinGdVo) view.getTag();
            if (vo == null || TextUtils.isEmpty(vo.getGdNo())) {
                return;
            }
            context.startActivity(GroupDeliveryDetailActivity.newIntent(context, vo.getGdNo()));
        }

        private void onOwnerClick(View view) {
            MyJoinGdVo vo = (MyJoinGdVo) view.getTag();
            if (vo == null) {
                return;
            }
            if (vo.getOwner() == null) {
                return;
            }
            context.startActivity(GDUserActivity.createIntent(context, vo.getOwner().getSid()));
        }

        private void onGdNoClick(View view) {
            // The tag holds the group-delivery number set in bindItem; a null or empty tag opens
            // nothing.
            String no = view.getTag() == null ? null : String.valueOf(view.getTag());
            if (TextUtils.isEmpty(no)) {
                return;
            }
            context.startActivity(GroupDeliveryDetailActivity.newIntent(context, no));
        }

        private void onOrderNoClick(View view) {
            String no = view.getTag() == null ? null : String.valueOf(view.getTag());
            if (TextUtils.isEmpty(no)) {
                return;
            }
            context.startActivity(OrderDetailActivity.newIntent(context, no));
        }

        /**
         * The row comes from the check box tag, which is set in bindItem before the listener is
         * attached. After each change both selection callbacks fire so the all-check box and the
         * agree button follow.
         */
        private void onItemChecked(CompoundButton buttonView, boolean isChecked) {
            MyJoinGdVo vo = (MyJoinGdVo) buttonView.getTag();
            if (vo == null) {
                return;
            }
            if (isChecked) {
                if (!selectedItems.contains(vo)) {
                    selectedItems.add(vo);
                }
            } else {
                selectedItems.remove(vo);
            }
            if (selectionListener != null) {
                selectionListener.onSelectAllChanged(this.isAllSelected());
                selectionListener.onHasSelection(!ABTextUtil.isEmpty(selectedItems));
            }
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, MyJoinGdVo item) {
            // Every view that reacts to a click gets its row or number as a tag here, because the
            // click handlers read the tag to know which row was clicked.
            holder.getItemView().setTag(item);
            holder.getItemView().setOnClickListener(this::onItemClick);
            holder.loadImageNoTransform(R.id.head, item.getOwner() != null ? item.getOwner().getAvatarUri() : "");
            holder.setText(R.id.user_name, item.getOwner() != null ? item.getOwner().getName() : "");
            // Builds the product count as HTML, with the number formatted through a color string
            // resource; a null product list counts as 0.
            holder.setText(R.id.product_amount,
                    Html.fromHtml(context.getString(R.string.altogether)
                            + String.format(context.getString(R.string.color_different_str), "#FF6038", item.getProducts() == null ? 0 : item.getProducts().size())
                            + context.getString(R.string.pieces)));
            holder.findView(R.id.identifier_flag).setVisibility(item.getOwner() != null && item.getOwner().isGdLeader() ? VISIBLE : GONE);
            holder.findView(R.id.user_root).setTag(item);
            holder.findView(R.id.user_root).setOnClickListener(this::onOwnerClick);
            holder.setText(R.id.date, ABTimeUtil.millisToStringDate(item.getModifyTime(), context.getString(R.string.year_month_day_hour_minute_pattern)));
            holder.setText(R.id.gd_id, String.format(context.getString(R.string.gd_no_template),
                    TextUtils.isEmpty(item.getGdNo()) ? "" : item.getGdNo()));
            holder.findView(R.id.gd_id).setTag(item.getGdNo());
            holder.findView(R.id.gd_id).setOnClickListener(this::onGdNoClick);
            holder.setText(R.id.order_no, item.getDomesticOrderNo());
            holder.findView(R.id.order_no).setTag(item.getDomesticOrderNo());
            holder.setOnClickListener(R.id.order_no, this::onOrderNoClick);
            bindOrderProducts(holder, item);
            long status = statusOf(item);
            // The action button is hidden only for a cancelled delivery. Its label follows the
            // status: reject, handle recall, remove, or a generic label for any other status.
            holder.findView(R.id.second_fun).setVisibility(Constants.OrderBehalfStatus.CANCEL_BEHALF_CONFIRMED == status ? GONE : VISIBLE);
            holder.setText(R.id.second_fun
                    , status == Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED ? context.getString(R.string.refuse_join_jd) :
                            status == Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED ? context.getString(R.string.handle_remove_from_gd)
                                    : status == Constants.OrderBehalfStatus.BEHALF_CONFIRMED ? context.getString(R.string.remove_from_gd) :
                                    context.getString(R.string.deal));
            holder.findView(R.id.second_fun).setTag(item);
            holder.setText(R.id.weight_join_gd, String.format(context.getString(R.string.weight_join_gd), item.getTotalWeight()));
            holder.setOnClickListener(R.id.second_fun, itemClickListener);
            // Only rows waiting for confirmation show a check box, which matches the rows that
            // collectEnabledItems counts as selectable.
            holder.findView(R.id.user_check).setVisibility(Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == status ? VISIBLE : GONE);
            // The second margin value is 18 when the check box is hidden and 0 when it shows.
            Adaptation.getInstance().setMargins(holder.findView(R.id.order_no), -4692, (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED != status ? 18 : 0), true);
            // The listener is removed before setChecked, because a recycled holder would otherwise
            // report the checked state of this row as a user change. The box is then reconnected
            // with the new row as its tag.
            if (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == status) {
                ((CheckBox) holder.findView(R.id.user_check)).setOnCheckedChangeListener(null);
                holder.findView(R.id.user_check).setTag(item);
                ((CheckBox) holder.findView(R.id.user_check)).setChecked(selectedItems.contains(item));
                ((CheckBox) holder.findView(R.id.user_check)).setOnCheckedChangeListener(checkedChangeListener);
            }
        }

        private void bindOrderProducts(CommonRvViewHolder holder, MyJoinGdVo item) {
            GdManagerOrderView orderView = holder.findView(R.id.order_product_container);
            orderView.bindOrder(item);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_gd_manager_item, parent, false);
        }


        /**
         * Null or empty input is ignored. A load-more appends rows and keeps the selection.
         * Example: with 10 rows, 10 more are inserted at positions 10 to 19. A refresh records the
         * old size before clearing, so the removal notice covers every old row, and then it clears
         * the selection.
         */
        public void updateItems(List<MyJoinGdVo> list, boolean isLoadMore) {
            if (list == null || list.size() == 0) {
                return;
            }
            if (isLoadMore) {
                int start = items.size();
                items.addAll(list);
                enabledItems = collectEnabledItems();
                notifyItemRangeInserted(start, list.size());
                if (selectionListener != null) {
                    selectionListener.onSelectAllChanged(this.isAllSelected());
                }
            } else {
                int start = items.size();
                items.clear();
                selectedItems.clear();
                notifyItemRangeRemoved(0, start);
                items.addAll(list);
                enabledItems = collectEnabledItems();
                notifyItemRangeInserted(0, items.size());
                if (selectionListener != null) {
                    selectionListener.onSelectAllChanged(false);
                    selectionListener.onHasSelection(false);
                }
            }
        }

        /**
         * Rebuilds the selection as all selectable rows or none. notifyDataSetChanged rebinds
         * every row so each check box reads its state from selectedItems again.
         */
        public void selectAll(boolean isAll) {
            selectedItems.clear();
            if (ABTextUtil.isEmpty(enabledItems)) {
                notifyDataSetChanged();
                return;
            }
            if (isAll) {
                selectedItems.addAll(enabledItems);
            }
            if (selectionListener != null) {
                selectionListener.onHasSelection(!ABTextUtil.isEmpty(selectedItems));
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the adapter's own list, not a copy, so changes to it change the selection.
         */
        public List<MyJoinGdVo> getSelectedItems() {
            return selectedItems;
        }

        /**
         * Appends rows with a full rebind and keeps the current selection, then recomputes whether
         * everything is selected.
         */
        public void appendItems(List<MyJoinGdVo> list) {
            if (items != null && !ABTextUtil.isEmpty(list)) {
                items.addAll(list);
                enabledItems = collectEnabledItems();
                notifyDataSetChanged();
                if (selectionListener != null) {
                    selectionListener.onSelectAllChanged(this.isAllSelected());
                }
            }
        }

        /**
         * Drops the row from all three lists and returns true when no rows remain, so the caller
         * can show the empty view.
         */
        boolean removeRow(MyJoinGdVo vo) {
            if (!ABTextUtil.isEmpty(enabledItems)) {
                enabledItems.remove(vo);
            }
            selectedItems.remove(vo);
            items.remove(vo);
            notifyDataSetChanged();
            return items.size() == 0;
        }

        /**
         * Returns false when there were no rows to start with; otherwise returns whether the
         * removal left the list empty.
         */
        public boolean removeSelectedItems() {
            if (ABTextUtil.isEmpty(items)) {
                return false;
            }
            items.removeAll(selectedItems);
            selectedItems.clear();
            enabledItems = collectEnabledItems();
            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onSelectAllChanged(false);
            }
            return ABTextUtil.isEmpty(items);
        }

        /**
         * Collects the ids in the order the rows were selected; batchAgree sends this list as is.
         */
        public List<Long> getSelectedIds() {
            List<Long> ids = new ArrayList<>();
            for (MyJoinGdVo vo : selectedItems) {
                ids.add(vo.getId());
            }
            return ids;
        }

        /**
         * Lets the adapter report to its host whether every selectable row is selected and whether
         * any row is selected.
         */
        public interface SelectionListener {
            void onSelectAllChanged(boolean selectAll);

            void onHasSelection(boolean hasSelection);
        }
    }
}
