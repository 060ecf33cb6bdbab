/*
 * Shows a group delivery's orders in a swipe-to-refresh RecyclerView and lets the user handle a
 * member's behalf-delivery request from a dialog. The hosting activity, reached through
 * getDetailHost, supplies the item and the info number. setupList builds the adapter and header on
 * resume, and requestDetail asks the presenter for orders. showOrderList or showLoadOrdersError
 * then switch between the list and a retry label. Tapping a row view with id operate opens a
 * MaterialDialog around the single reused GroupDeliveryDialogView, and handleRequest turns its
 * choice and reason into a presenter call; product and group checks and each loaded list make the
 * host refresh.
 */
package com.prirezo.ui.gd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.usermsg.PrivateMsgActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.GroupDeliveryDetailOrderListResponse;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.GroupDeliveryDetailListModel;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.MyJoinGdVo;

/**
 * Acts as the presenter's view, the swipe-refresh listener and a GdRefreshListener; onRefresh2
 * from the last of these reloads the orders.
 */
public class GroupDeliveryDetailListFragment extends BaseFragment<GroupDeliveryOrderListPresenter> implements GroupDeliveryOrderListView, SwipeRefreshLayout.OnRefreshListener, GdRefreshListener {

    @BindView(R.id.fragment_group_delivery_detail_list_retry_tv)
    TextView mRetryTv;
    @BindView(R.id.fragment_group_delivery_detail_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.fragment_group_delivery_detail_list_rl)
    RefreshLayout mListRl;
    /**
     * Created once in setupList and kept while the fragment instance lives, across view
     * recreations; it is null until the first resume, so setAdapterEditable, getSelectedProducts
     * and hasSelectedProducts check for it.
     */
    private GdDetailListOrderAdapter orderAdapter;
    private final boolean enabled = true;
    /**
     * Created in onCreateView and reused for every dialog; bindState resets it before each one,
     * and handleRequest reads its choice and reason when the positive button is pressed.
     */
    private GroupDeliveryDialogView dialogView;
    /**
     * Row view caches handed to the adapter by reference; setupList and onDestroyView empty them,
     * so no views from an earlier list stay cached.
     */
    LinkedList<GdOrderContainerView> containerViews = new LinkedList<>();
    LinkedList<GdProductItemView> productViews = new LinkedList<>();
    private GroupDeliveryDetailOrderListResponse orderListResponse;

    /**
     * Header row above the orders; it is created once in setupList, detached from any old parent
     * there, and refilled by updateHeader from each response.
     */
    private GroupDeliveryAlreadyJoinHeader alreadyJoinHeader;
    private final List<GroupDeliveryDetailListModel> detailModels = new ArrayList<>();
    /**
     * Turns the dialog state into at most one presenter call. A reason is required when deny is
     * chosen or when the request is already confirmed, because bindState hides the confirm option
     * in that state. The reason must be 1 to 256 characters: 256 characters is sent, while 257
     * shows the too-long toast and sends nothing.
     */
    private void handleRequest(MyJoinGdVo gdItem, View view) {
        // A missing status is treated as a pending join request.
        long current = Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED;
        if (gdItem.getBehalfDeliveryStatus() != null) {
            current = gdItem.getBehalfDeliveryStatus().getId();
        }
        boolean confirm = dialogView.isConfirmChecked();
        if (!confirm || Constants.OrderBehalfStatus.BEHALF_CONFIRMED == current) {
            String reason = dialogView.getReason();
            // The empty-reason prompt asks for a revoke reason on a confirmed request and a reject
            // reason otherwise.
            if (TextUtils.isEmpty(reason))
                MasaToastUtil.showBottomToast(Constants.OrderBehalfStatus.BEHALF_CONFIRMED == current ? R.string.input_revoke_reason : R.string.input_reject_reason_plz);
            else if (reason.length() > 256) MasaToastUtil.showBottomToast(R.string.too_long_too_256);
            else {
                // Reject branch: a pending request is refused, a pending recall is refused, and a
                // confirmed request is revoked; any other status sends nothing.
                if (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == current) presenter.handleApply(gdItem.getId(), false, reason, gdItem);
                else if (Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED == current) presenter.handleRevocationApply(gdItem.getId(), false, reason);
                else if (Constants.OrderBehalfStatus.BEHALF_CONFIRMED == current) presenter.revokeDelivery(gdItem.getId(), reason, gdItem);
            }

        } else {
            // Confirm branch, reached only when the status is not confirmed: a pending request is
            // accepted, and any other status is sent as an accepted recall with no reason.
            if (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == current) presenter.handleApply(gdItem.getId(), true, null, gdItem);
            else presenter.handleRevocationApply(gdItem.getId(), true, null);
        }
    }

    /**
     * Click handler passed to the adapter; only views with id operate act, and they must carry
     * their MyJoinGdVo as the tag.
     */
    private void showHandleDialog(View view) {
        if (R.id.operate == view.getId()) {
            MyJoinGdVo gdItem = (MyJoinGdVo)view.getTag();
            // With no status there is no dialog, unlike handleRequest, which would treat a missing
            // status as pending.
            if (gdItem == null || gdItem.getBehalfDeliveryStatus() == null) return;
            long status = gdItem.getBehalfDeliveryStatus().getId();
            MaterialDialog dialog = new MaterialDialog(getContext());
            // The title follows the status (pending request, pending recall, or confirmed for
            // revoking); any other status gets R.string.empty.
            dialog.setTitle(getContext().getString(Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == status ? R.string.handle_gd_request : Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED == status ? R.string.handle_recall_gd_request : Constants.OrderBehalfStatus.BEHALF_CONFIRMED == status ? R.string.revoke_handle_gd : R.string.empty))
            .setContentView(dialogView.bindState(status, gdItem))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, v -> handleRequest(gdItem, v))
                    .show();
        }
    }

    /**
     * Resolves the host on each call instead of caching it. The attached activity must be a
     * GroupDeliveryDetailActivity that also implements GroupDeliveryItemView2, or the casts throw.
     * When the fragment is detached, an object is returned whose getItem gives null and whose void
     * callbacks do nothing, so callers never need a null check on the host.
     */
    private GroupDeliveryItemView2 getDetailHost() {
        if (getActivity() != null) return (GroupDeliveryItemView2) new WeakReference<>(((GroupDeliveryDetailActivity)getActivity())).get();
        return new GroupDeliveryItemView2() {
            @Override
            public GroupDeliveryItem getItem() {
                return null;
            }

            @Override
            public void refreshList() {

            }

            @Override
            public String getInfoNo() {
                return "";
            }

            @Override
            public void showItem(GroupDeliveryItem item) {

            }

            @Override
            public void clearSelection() {

            }
        };
    }

    private void updateHeader(GroupDeliveryDetailOrderListResponse result) {
        alreadyJoinHeader.bindResponse(result);
    }

    /**
     * Asks the host to reload its own view after selection changes and after each order list.
     */
    private void refreshDetail() {
        getDetailHost().refreshList();
    }

    @Override
    protected GroupDeliveryOrderListPresenter createPresenter() {
        return new GroupDeliveryOrderListPresenter();
    }

    /**
     * Builds the list for the current view. onResume calls it when no adapter exists yet or the
     * RecyclerView has none, and it ends by requesting the orders.
     */
    private void setupList() {
        // Emptied before the adapter uses these lists again, so it starts with no cached views
        // from an earlier list.
        containerViews.clear();
        productViews.clear();
        if (mListRv != null) mListRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The header is made once per fragment and needs a context to be built.
        if (alreadyJoinHeader == null && getContext() != null) {
            alreadyJoinHeader = new GroupDeliveryAlreadyJoinHeader(getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            alreadyJoinHeader.setLayoutParams(layoutParams);
        }
        // A view can have only one parent, so the header is removed from the RecyclerView it was
        // added to before, for example after the view was recreated.
        if (alreadyJoinHeader.getParent() != null) ((ViewGroup)alreadyJoinHeader.getParent()).removeView(alreadyJoinHeader);
        // The adapter starts with an empty order list and is kept on later calls; later calls only
        // set its header, mode and RecyclerView again.
        if (this.orderAdapter == null) {
            orderAdapter = new GdDetailListOrderAdapter(getContext(), new ArrayList<>(), containerViews, productViews, new GdOrderContainerView.ProductSelectionListener() {

                @Override
                public void onProductViewChecked(View productView, GdProduct product, boolean checked) {

                }

                @Override
                public void onProductChecked(GdProduct product, boolean checked) {
                    // Checking a single product or a whole group both make the host refresh; the
                    // per-view callback above does nothing.
                    refreshDetail();
                }

                @Override
                public void onGroupChecked(List<GdProduct> selection, boolean checked) {
                    refreshDetail();
                }
            }, alreadyJoinHeader, this::showHandleDialog);
        }
        orderAdapter.setHeader(alreadyJoinHeader);
        // Before any response arrives, the mode comes from the host item with -1 as the order
        // total; showOrderList later replaces it with the server values.
        if (getDetailHost().getItem() != null) orderAdapter.setMode(false, getDetailHost().getItem().isGdLeader(), getDetailHost().getItem().isAlreadyJoinGd(), getDetailHost().getItem().getStatus(), getDetailHost().getItem().getId(), -1);
        if (mListRv != null) mListRv.setAdapter(orderAdapter);
        requestDetail();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh goes to onRefresh, which stops the spinner itself when it cannot load.
        mListRl.setOnRefreshListener(this);
    }

    @Override
    public void showOrderList(GroupDeliveryDetailOrderListResponse result) {
        mListRl.setVisibility(View.VISIBLE);
        mListRl.setRefreshing(false);
        this.orderListResponse = result;
        updateHeader(result);
        // The item id falls back to -1 when the host has no item, for example while the fragment
        // is detached.
        orderAdapter.setMode(false, result.isGdLeader(), result.isGdMember(), result.getStatus(), getDetailHost().getItem() != null ? getDetailHost().getItem().getId() : -1, result.getTotalOrderNum());
        // Users who are neither leader nor member get no orders: null is passed to the adapter
        // instead of the show list.
        if (!result.isGdLeader() && !result.isGdMember()) this.orderAdapter.setOrders(null);
        else this.orderAdapter.setOrders(result.getShowList());
        refreshDetail();
    }

    /**
     * 接口调用失败
     */
    @Override
    public void showLoadOrdersError() {
        // The list is hidden and the retry label shown; clicking the label runs requestDetail
        // again.
        mListRl.setRefreshing(false);
        mListRl.setVisibility(View.GONE);
        mRetryTv.setVisibility(View.VISIBLE);
    }

    public void setAdapterEditable(boolean b) {
        // Checks or unchecks every product; it does nothing until setupList has built the adapter.
        if (orderAdapter != null) orderAdapter.selectAll(b);
    }

    /**
     * Returns null, not an empty list, before the adapter exists.
     */
    public List<GdProduct> getSelectedProducts() {
        return orderAdapter != null ? orderAdapter.getCheckedProducts() : null;
    }

    @Override
    public void onRefresh2() {
        requestDetail();
    }

    /**
     * Loads only when the view is bound, the host has an info number and the presenter exists.
     * Otherwise it does nothing and leaves the retry label and the spinner as they are.
     */
    public void requestDetail() {
        if (mRetryTv != null && !TextUtils.isEmpty(getDetailHost().getInfoNo()) && presenter != null) {
            mRetryTv.setVisibility(View.GONE);
            presenter.loadOrders(getDetailHost().getInfoNo());
        }
    }

    @OnClick(R.id.fragment_group_delivery_detail_list_retry_tv)
    public void onClickCallbackSample(View v) {
        // The id check limits the handler to the retry label it is bound to.
        if (v.getId() == R.id.fragment_group_delivery_detail_list_retry_tv) requestDetail();
    }

    @Override
    public void showDialog(String uid, String nickName) {
        // No chat opens when the nickname is null or empty.
        if (!TextUtils.isEmpty(nickName)) startActivity(PrivateMsgActivity.createIntent(getContext(), uid, nickName));
    }

    /**
     * True only when the adapter exists and reports every product checked, not merely some of
     * them.
     */
    public boolean hasSelectedProducts() {
        return orderAdapter != null && orderAdapter.isAllProductsChecked();
    }

    @Override
    public void showOperateSuccess() {
        // After a successful operation, the host drops its selection.
        getDetailHost().clearSelection();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_group_delivery_detail_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // One dialog view for each fragment view; every dialog shown until the view is destroyed
        // reuses it.
        dialogView = new GroupDeliveryDialogView(getContext());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Drops the cached row views of the layout being destroyed; the adapter itself is kept for
        // the next setupList.
        containerViews.clear();
        productViews.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Uses the same guard as requestDetail, but when loading is skipped it turns the spinner
        // off, because no request was made that could stop it.
        if (mRetryTv != null && !TextUtils.isEmpty(getDetailHost().getInfoNo()) && presenter != null) {
            mRetryTv.setVisibility(View.GONE);
            presenter.loadOrders(getDetailHost().getInfoNo());
        } else mListRl.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the list on the first resume and whenever the view was recreated, whether or not
        // the pager's visible hint came before it; other resumes only reload the orders.
        if (orderAdapter == null || (mListRv != null && mListRv.getAdapter() == null)) setupList();
        else onRefresh2();
    }
}
