/*
 * Shows a pull-to-refresh list of member orders with a select-all box and three shipping actions,
 * and drives their loading and sending. configure stores the query and starts an automatic
 * refresh, whose onRefresh callback runs getData; a successful response replaces the adapter's
 * orders and recalculates the buttons. The action buttons check the current selection, then either
 * open an appeal or express-send screen for a result, or post a face-to-face send whose success
 * removes the selected products and reports status 2000 through LoadCallback. Progress and message
 * calls cast the context to SwipeBackActivity, so the view must be hosted in one, and all requests
 * are held in one CompositeDisposable that is cleared on detach.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.mall.GdCannotOperateDialog;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MMKVManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdSendBody;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.model.GdProduct;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The view is also its own OnRefreshListener, registered in initAdapter, so each pull or
 * autoRefresh runs getData.
 */
public class GdMemberManagerView extends FrameLayout implements OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView list;
    private LinearLayout newFunctionLayout;//全选和操作按钮
    private CheckBox allCheckBox;
    private AppCompatButton canNotSendButton, faceSendButton, expressSendButton;
    private EmptyView emptyView;
    /**
     * Created once in initAdapter from the constructor, so it is non-null in normal use; the null
     * checks only matter if a method runs before initView.
     */
    private GdMemberManagerOrderAdapter adapter;

    /**
     * pageType 1000 shows the action bar and is passed to the adapter as a flag, and pageType and
     * keyword are both sent with every load.
     */
    private int pageType, listType;
    private String keyword;
    private LoadCallback loadCallback;
    private long gdId;
    /**
     * Shared view caches handed to the adapter at construction; initAdapter empties them before
     * the adapter is built.
     */
    LinkedList<GdMemberOrderContainerView> orderViews = new LinkedList<>();
    LinkedList<GdProductItemView> productViews = new LinkedList<>();
    private GdCannotOperateDialog cannotOperateDialog;
    private ConfirmFaceSendDialog confirmDialog;
    /**
     * Holds every load and send subscription so that onDetachedFromWindow can cancel them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GdMemberManagerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GdMemberManagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GdMemberManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdMemberManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Shared by all three action buttons; after the selection passes validation, the clicked
     * view's id picks the action.
     */
    private final View.OnClickListener actionClickListener = new View.OnClickListener() {
        // Used as the confirm dialog's callback, so the face-to-face send and its progress only
        // start after the user confirms.
        private void sendWithProgress(List<GdProduct> products) {
            ((SwipeBackActivity) GdMemberManagerView.this.getContext()).showProgress(GdMemberManagerView.this.getContext().getString(R.string.loading));
            sendProducts(gdId, products);
        }

        @Override
        public void onClick(final View v) {
            final List<GdProduct> selectedProducts = adapter != null ? adapter.getSelectedProducts() : null;
            // An empty or null selection only shows the select-a-product message. Otherwise every
            // selected product must be waiting to ship: with three selected and one not waiting,
            // the dialog lists that one, no screen opens and nothing is sent.
            if (!ABTextUtil.isEmpty(selectedProducts)) {
                List<GdProduct> cannotOperate = new ArrayList<>();
                for (GdProduct product : selectedProducts) {
                    if (!product.isWaitSend()) {
                        cannotOperate.add(product);
                    }
                }
                if (!ABTextUtil.isEmpty(cannotOperate)) {
                    showCannotOperateDialog(cannotOperate);
                    return;
                }
                // The appeal and express screens get the selection and return through the host
                // activity with request codes 24 and 101; this view does not handle those results
                // itself.
                final int vId = v.getId();
                if (vId == R.id.can_not_send ) {
                    //不能发货商品申述
                    ((SwipeBackActivity) getContext()).startActivityForResult(AppealAndCannotSendActivity.newIntent(getContext(), gdId, 0, selectedProducts), 24);
                } else if (vId == R.id.express_send) {
                    //快递发货
                    ((SwipeBackActivity) getContext()).startActivityForResult(SendPackageActivity.createIntent(getContext(), gdId, selectedProducts), 101);
                } else if (vId == R.id.face_send) {
                    //面交发货
                    if (MMKVManager.getInstance(GdMemberManagerView.this.getContext()).mmkv("gd_store").getBoolean("need_confirm_face_send", true)) {
                        // The stored flag defaults to true, so a face-to-face send asks for
                        // confirmation unless the gd_store store already holds false for
                        // need_confirm_face_send.
                        showConfirmDialog(() -> sendWithProgress(selectedProducts));
                    } else {
                        ((SwipeBackActivity) GdMemberManagerView.this.getContext()).showProgress(GdMemberManagerView.this.getContext().getString(R.string.loading));
                        sendProducts(gdId, selectedProducts);
                    }
                }
            } else {
                ((SwipeBackActivity) getContext()).showMessage(getContext().getString(R.string.select_gd_product_plz));
            }
        }
    };

    /**
     * 全选多选框的回调
     */
    private final CompoundButton.OnCheckedChangeListener allCheckListener = (CompoundButton buttonView, boolean isChecked) -> onAllCheckedChanged(buttonView, isChecked);

    /**
     * Runs only for user taps, since updateButtons detaches this listener while it sets the box;
     * it selects or clears all products and then refreshes the button state.
     */
    private void onAllCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setAllChecked(isChecked);
        updateButtons();
    }

    private void onOrdersLoaded(List<GdUserAndOrder> orders) {
        // The list is replaced with the returned items; a null or empty result clears the list and
        // switches to the empty view instead.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!ABTextUtil.isEmpty(orders)) {
            list.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            adapter.setDisplayConfig(1000 == pageType, listType, gdId,0);
            adapter.setOrders(orders);
        } else {
            adapter.setOrders(new ArrayList<>());
            showEmpty();
        }
        // Runs in both branches so the select-all box and action buttons match the new list; for
        // example, an empty result leaves all three actions disabled.
        updateButtons();
    }

    private void showEmpty() {
        list.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    /**
     * Built lazily and reused; while it is already showing, a new list is ignored rather than
     * replacing the one on screen.
     */
    private void showCannotOperateDialog(List<GdProduct> products) {
        if (cannotOperateDialog == null) {
            cannotOperateDialog = new GdCannotOperateDialog(getContext());
        }
        if (!cannotOperateDialog.isShowing()) {
            cannotOperateDialog.showProducts(products);
        }
    }

    /**
     * The dialog is built on the first call with that call's listener and reused on later calls,
     * and show is skipped while it is already visible.
     */
    private void showConfirmDialog(ConfirmFaceSendDialog.ConfirmListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmFaceSendDialog(getContext(), listener);
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Recomputes the controls from the adapter's state after any selection or list change.
     */
    private void updateButtons() {
        //设置全选框是否可点击
        final boolean isCheckable = isCheckable();
        //设置全选框是否全选
        final boolean isChecked = isChecked();

        //设置对应的操作按钮
        allCheckBox.setOnCheckedChangeListener(null);
        // The listener is removed while the box is set from adapter state; otherwise setChecked
        // would fire onAllCheckedChanged and select or clear every product as a side effect.
        allCheckBox.setEnabled(isCheckable);
        allCheckBox.setChecked(isChecked);
        allCheckBox.setOnCheckedChangeListener(allCheckListener);
        // All three actions are enabled only when something is selected, and the appeal button's
        // text also switches from the grey colour to black.
        final boolean hasSelect = !ABTextUtil.isEmpty(getSelectedProducts());
        canNotSendButton.setTextColor(getResources().getColor(hasSelect ? R.color.black : R.color._ffababae));
        canNotSendButton.setEnabled(hasSelect);
        faceSendButton.setEnabled(hasSelect);
        expressSendButton.setEnabled(hasSelect);
    }


    /**
     * Must run before any load, since getData reads keyword and pageType from these fields. It
     * ends by starting an automatic refresh, so each call sends a new request, and it returns this
     * for chaining.
     */
    public GdMemberManagerView configure(int pageType, String keyword, long gdId, int listType, LoadCallback loadCallback) {
        this.pageType = pageType;
        this.keyword = keyword;
        this.loadCallback = loadCallback;
        this.gdId = gdId;
        this.listType = listType;
        //按页面类型显示操作功能
        newFunctionLayout.setVisibility(1000 == pageType ? VISIBLE : GONE);
        finishRefreshing();
        return this;
    }

    /**
     * Dismisses any progress indicator first; a null or empty message falls back to the generic
     * network-error string.
     */
    public void showError(String msg) {
        ((SwipeBackActivity) getContext()).dismissProgress();
        ((SwipeBackActivity) getContext()).showMessage(TextUtils.isEmpty(msg) ? getContext().getString(R.string.common_network_exception) : msg);
    }

    /**
     * Handles a successful send: the selected products are removed from the adapter, the empty
     * view appears when removeSelectedProducts returns true, and the returned group is passed on
     * with status 2000 unless clearCallback has run.
     */
    public void onDataReceived(List<GdUserAndOrder> group) {
        ((SwipeBackActivity) getContext()).dismissProgress();
        //删除 adapter 中已选数据
        if (adapter != null && adapter.removeSelectedProducts()) {
            showEmpty();
        }
        if (loadCallback != null) {
            loadCallback.onLoaded(2000, group);
        }
    }

    /**
     * Returns null rather than an empty list when there is no adapter; callers here test it with
     * ABTextUtil.isEmpty.
     */
    public List<GdProduct> getSelectedProducts() {
        return adapter != null ? adapter.getSelectedProducts() : null;
    }

    public int getPageType() {
        return this.pageType;
    }

    //采用全选按钮
    public void setAllChecked(boolean checked) {
        // Delegates to the adapter's selectAllWaitSend. Button state is not refreshed here, so
        // callers such as onAllCheckedChanged follow with updateButtons.
        if (adapter != null) {
            //全选待发货
            adapter.selectAllWaitSend(checked);
        }
    }

    /**
     * After this call, onDataReceived still updates the list but no longer reports to a callback.
     */
    public void clearCallback() {
        this.loadCallback = null;
    }

    /**
     * Starts a refresh: autoRefresh makes the layout call onRefresh, which runs getData.
     */
    public void finishRefreshing() {
        refreshLayout.autoRefresh();
    }

    /**
     * The select-all box is enabled only when the adapter reports selectable products.
     */
    public boolean isCheckable() {
        return adapter != null && adapter.hasSelectableProducts();
    }

    public boolean isChecked() {
        return adapter != null && adapter.isAllSelected();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Calling clear rather than dispose cancels pending requests so their callbacks no longer
        // reach this view's children, and it leaves the container usable if the view is attached
        // again and loads anew.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    private void getData() {
        // A new Retrofit client is built for each load, and keyword and pageType are read at call
        // time, so configure must run first. Load failures finish the refresh and show a message;
        // the current list stays as it was.
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).convertFactory(CommonListConverterFactory.create(GdUserAndOrder.class)).build().getApi().loadGdMemberManagerOrders(keyword, pageType)
                .subscribe(task -> onLoadSucceeded(task), e -> onLoadFailed(ResponseHandlers.getNetworkErrorMessage(e))));
    }

    private void onLoadFailed(String msg) {
        // finishRefresh(false) ends the spinner as a failed refresh, and the list on screen is
        // left untouched.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore();
        showError(msg);
    }

    private void onSendFailed(Throwable throwable) throws Exception {
        showError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onSendSucceeded(CommonListResponse<GdUserAndOrder> response) throws Exception {
        ((SwipeBackActivity) getContext()).dismissProgress();
        // Progress is dismissed before the result is checked, so both branches end with it hidden;
        // an unsuccessful response shows its error text through showError.
        if (response.isSuccess()) {
            onDataReceived(response.getResultList());
        } else {
            showError(response.getError());
        }
    }

    /**
     * Merges into the adapter's current orders instead of replacing them as a load does, and the
     * buttons are not recalculated here.
     */
    public void setOrders(List<GdUserAndOrder> orders) {
        if(adapter != null){
            adapter.mergeOrders(orders);
        }
    }

    private void onLoadSucceeded(CommonListResponse<GdUserAndOrder> response) throws Exception {
        // Unsuccessful load responses show the server's error text and the current list is kept.
        if (response.isSuccess()) {
            onOrdersLoaded(response.getResultList());
        } else {
            onLoadFailed(response.getError());
        }
    }

    /**
     * Inflates the layout into this view and finds its children. This must come before
     * initAdapter, which uses list, refreshLayout and the buttons.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_gd_member_manager, this);
        refreshLayout = findViewById(R.id.refresh);
        list = findViewById(R.id.list);
        newFunctionLayout = findViewById(R.id.new_function);
        allCheckBox = findViewById(R.id.all_check);
        canNotSendButton = findViewById(R.id.can_not_send);
        faceSendButton = findViewById(R.id.face_send);
        expressSendButton = findViewById(R.id.express_send);
        emptyView = findViewById(R.id.empty);
        initAdapter();
    }

    private void initAdapter() {
        // The caches are emptied before the adapter receives them, so it starts without views from
        // an earlier setup.
        orderViews.clear();
        productViews.clear();
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built only once. Its group and product check callbacks refresh the
        // buttons, the per-view callback does nothing, and its click listener is ignoreClick.
        if (adapter == null) {
            adapter = new GdMemberManagerOrderAdapter(getContext(), new ArrayList<>(), orderViews, productViews, new GdMemberOrderContainerView.ProductSelectionListener() {
                @Override
                public void onGroupChecked(List<GdProduct> list, boolean checked) {
                    updateButtons();
                }

                @Override
                public void onProductViewChecked(View button, GdProduct product, boolean checked) {
                }

                @Override
                public void onProductChecked(GdProduct product, boolean checked) {
                    updateButtons();
                }
            }, null, v -> ignoreClick(v));
        }
        refreshLayout.setOnRefreshListener(this);
        list.setAdapter(adapter);
        canNotSendButton.setOnClickListener(actionClickListener);
        faceSendButton.setOnClickListener(actionClickListener);
        expressSendButton.setOnClickListener(actionClickListener);
    }

    /**
     * No-op click handler given to the adapter, so row clicks trigger nothing.
     */
    private static void ignoreClick(View v) {
    }

    //界面提交数据
    private void sendProducts(long gdId, List<GdProduct> products) {
        ((SwipeBackActivity) getContext()).showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // The body lists the selected products' ids in selection order, with a distribute method
        // of 1000.
        GdSendBody body = new GdSendBody();
        List<Long> ids = new ArrayList<>();
        for (GdProduct product : products) {
            ids.add(product.getId());
        }
        body.setProductOrderIds(ids);
        body.setDistributeMethod(1000);
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).convertFactory(CommonListConverterFactory.create(GdUserAndOrder.class)).build().getApi().sendGdProduct(gdId, body)
                .subscribe(task -> onSendSucceeded(task), e -> onSendFailed(e)));
    }

    /**
     * replayStatus is 2000 for results of a send, passed from onDataReceived along with the order
     * group the server returned.
     */
    interface LoadCallback {
        void onLoaded(int replayStatus, List<GdUserAndOrder> orders);
    }
}
