/*
 * Runs the shopping cart screen, which has two tabs: an overseas cart that this activity lists in
 * a RecyclerView, and a self-mall cart that is handed to SelfCartView. The CartPresenter loads and
 * changes data, then reports back through the CartView callbacks below. The activity keeps the
 * loaded rows in items and the checked rows in selectedItems, and rebuilds totals, button states
 * and tab counts from those two lists after each change. Paying, collecting and deleting all send
 * ids as a bracketed, comma-separated string such as "[12,34]". A successful order opens the
 * payment screen.
 */
package com.prirezo.ui.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.model.CartItem;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.event.CartActionEvent;
import com.prirezo.event.LoginStateEvent;
import com.prirezo.ui.adapter.CartAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.AdapterListeners;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.decoration.LineDecoration;
import com.prirezo.ui.home.AmazonThirdPartyProductListActivity;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.ui.login.LoginActivity;
import com.prirezo.ui.mall.BalanceActivity;
import com.prirezo.ui.mall.SelfCartView;
import com.prirezo.ui.mall.CartFailDialog;
import com.prirezo.ui.mall.PhoneHintMessage;
import com.prirezo.ui.order.PayOrderActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.EmailValidator;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartFailDTO;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CreateOrderResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.model.ThirdPartyProductInfo;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the adapter's selection and quantity listener as well as the presenter's view, so the
 * adapter and the presenter both call back into the same lists and totals.
 */
public class CartActivity extends SwipeBackBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        CartAdapter.SelectionListener,
        CartAdapter.QuantityListener,
        CartView {
    /**
     * Rows of the overseas cart, each wrapped with its 1-based load position. This is reloaded in
     * full by onCartLoaded and shrunk by deletes and orders.
     */
    private List<CartItem> items = new ArrayList<>();
    /**
     * Holds the same CartItem objects as items, so removeAll and indexOf match by reference. Each
     * change is followed by updateSelectionTotals or resetTotals.
     */
    private List<CartItem> selectedItems = new ArrayList<>();
    @BindView(R.id.fragment_cart_srl)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_cart_rv)
    RecyclerView mCartRv;
    @BindView(R.id.fragment_cart_pay_rl)
    RelativeLayout mPayRl;
    @BindView(R.id.fragment_cart_edit_rl)
    RelativeLayout mEditRl;
    @BindView(R.id.fragment_cart_total_count_tv)
    TextView mTotalCountTv;
    @BindView(R.id.fragment_cart_total_cn_tv)
    TextView mTotalCnCountTv;
    @BindView(R.id.fragment_cart_all_cb)
    CheckBox mCheckAllCb;
    @BindView(R.id.fragment_cart_pay_btn)
    Button mPayBtn;
    @BindView(R.id.fragment_cart_edit_add_btn)
    Button mEditAddBtn;
    @BindView(R.id.fragment_cart_edit_delete_btn)
    Button mEditDeleteBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.top_select)
    RadioGroup topRadio;
    @BindView(R.id.oversea)
    RadioButton oversea;
    @BindView(R.id.self_mall)
    RadioButton selfMall;
    @BindView(R.id.self_cart)
    SelfCartView selfCartView;
    @BindView(R.id.over_sea_cart)
    LinearLayout overSeaCart;
    /**
     * True when the self-mall tab is checked. It decides which cart is visible and whether menu
     * edits reach selfCartView.
     */
    private boolean selfMallSelected = false;
    private boolean inEditMode;
    private CartAdapter cartAdapter;
    /**
     * Stays 0 until onExchangeRate parses a rate, so the RMB total reads 0 before then.
     */
    private double exchangeRate;
    private CartFailDialog failDialog;

    private TextView exchangeRateTv;
    private Toolbar toolbar;

    @Override
    public BasePresenter createPresenter() {
        // Every later cast of presenter to CartPresenter depends on this factory returning a
        // CartPresenter.
        return createCartPresenter();
    }

    public CartPresenter createCartPresenter() {
        return new CartPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every @BindView field used below, including those in
        // resetTotals, is filled in by this call.
        setContentViewWithButterKnife(R.layout.fragment_cart);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);

        toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));

        // The shared toolbar carries a tools row this screen does not use, so its margins are
        // zeroed and it is hidden.
        LinearLayout toolLayout = toolbar.findViewById(R.id.top_tools);
        Toolbar.LayoutParams params = (Toolbar.LayoutParams) toolLayout.getLayoutParams();
        if (params != null) {
            params.leftMargin = 0;
            params.rightMargin = 0;
            toolLayout.setLayoutParams(params);
        }
        toolLayout.setVisibility(View.GONE);

        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        toolbar.setTitle(R.string.cart);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.cart);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        if (selfCartView != null) {
            // Forwards self-mall edits and settlement to the presenter. Settlement shows a
            // progress message that onSettleResult or onPhoneRequired later dismisses.
            selfCartView.setOnUpdateCallback(new SelfCartView.UpdateCallback() {
                @Override
                public void onItemChanged(CartDTO item) {
                    if (presenter != null)
                        ((CartPresenter) presenter).updateSelfCartItem(item);
                }

                @Override
                public void onItemsChanged(List<CartDTO> items) {
                    if (presenter != null)
                        ((CartPresenter) presenter).updateSelfCartItems(items);
                }

                @Override
                public void onSettle(List<CartDTO> orderItems) {
                    if (presenter != null) {
                        showProgress(getString(R.string.jumping_balance_page));
                        ((CartPresenter) presenter).settleSelfCart(orderItems);
                    }
                }
            });
        }
        // Each tab change logs an analytics event, leaves edit mode through switchCartView, and
        // recolours the labels so that the checked button is white and the others use the accent
        // colour.
        topRadio.setOnCheckedChangeListener((group, checkedId) -> {
            AnalyticsUtil.onEvent(getContext(), getString(R.string.event_cat_tag));
            selfMallSelected = checkedId == R.id.self_mall;
            switchCartView();
            RadioButton rb = group.findViewById(checkedId);
            rb.setTextColor(getResources().getColor(R.color.white));
            for (int i = 0; i < group.getChildCount(); i++) {
                final View v = group.getChildAt(i);
                if (v != null && checkedId != v.getId() && v instanceof RadioButton) {
                    ((RadioButton) v).setTextColor(getResources().getColor(R.color._ff410c));
                }
            }
        });
        // Runs after the listener is registered, so if this changes the checked state, the
        // listener fires and the self-mall cart is the one shown at start.
        selfMall.setChecked(true);
        //设置RecyclerView布局管理器为垂直线性布局
        ABaseLinearLayoutManager manager = new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mCartRv.setLayoutManager(manager);
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.cart_load_more_footer, null);
        exchangeRateTv = headView.findViewById(R.id.cart_load_more_footer_rate_tv);
        // The view is inflated without a parent, so it needs layout params.
        headView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mCartRv.addItemDecoration(new LineDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // The inflated footer view shows the exchange rate, which onExchangeRate fills in later.
        cartAdapter = new CartAdapter(getContext(), items, headView, this, this);
        cartAdapter.setOnItemClickListener(new AdapterListeners.ItemClickListener<CartItem>() {
            @Override
            public void onItemClick(CartItem data) {
                CartItemDetail item = data.getDetail();
                String url = item.getEscapeUrl();
                // Links that contain "/offer-listing/" open the third-party seller list. All other
                // links open the product detail page for the item's source site.
                if (url.contains("/offer-listing/")) {
                    startActivity(AmazonThirdPartyProductListActivity.createIntent(getContext(), item.getMerchantName(), url));
                } else {
                    startActivity(ProductDetailActivity.newIntent(getContext(), url, EmailValidator.getSiteType(item.getSourceSite().getSiteName())));
                }
            }
        });
        mCartRv.setAdapter(cartAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Clears any old selection and zeroes the totals before the first load, so the pay and
        // edit buttons start disabled.
        items.clear();
        selectedItems.clear();
        resetTotals();
        if (presenter != null) {
            ((CartPresenter) presenter).loadCart();
        }
        SwipeBackLayout layout = getSwipeBackLayout();
        // Hands the self cart's pager to the swipe-back layout.
        if (layout != null && selfCartView != null)
            layout.setmViewPager(selfCartView.findViewById(R.id.pager));
    }

    /**
     * Any tab switch leaves edit mode on both carts and rebuilds the menu, then shows only the
     * cart of the selected tab.
     */
    private void switchCartView() {
        if (mPayRl != null) {
            mPayRl.setVisibility(View.VISIBLE);
        }
        if (mEditRl != null) {
            mEditRl.setVisibility(View.GONE);
        }
        if ((cartAdapter != null)) {
            cartAdapter.setEditMode(false);
        }
        inEditMode = false;
        if (selfCartView != null) {
            selfCartView.setEditMode(false);
        }
        invalidateOptionsMenu();
        // Reads selfCartView without a null check, so this relies on the layout binding it.
        selfCartView.setVisibility(selfMallSelected ? View.VISIBLE : View.GONE);
        overSeaCart.setVisibility(selfMallSelected ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts the bottom bar back to its empty state: zero totals, default pay label, all action
     * buttons and the check-all box disabled, and edit mode off.
     */
    private void resetTotals() {
        mTotalCountTv.setText(formatJpyTotal(0));
        mTotalCnCountTv.setText(formatCnyTotal(0));
        mPayBtn.setEnabled(false);
        mPayBtn.setText(getString(R.string.billing));
        mEditAddBtn.setEnabled(false);
        mEditDeleteBtn.setEnabled(false);
        mCheckAllCb.setEnabled(false);
        mCheckAllCb.setChecked(false);
        inEditMode = false;
    }

    protected boolean enableSwipeBack() {
        return true;
    }

    protected boolean enableTranslucentStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any pull-to-refresh spinner left over from before, then reloads both carts each
        // time the screen returns.
        mRefreshLayout.finishRefresh(true);
        if (presenter != null) {
            ((CartPresenter) presenter).loadCart();
            ((CartPresenter) presenter).loadSelfCartCount();
        }
        if (selfCartView != null) {
            selfCartView.refresh();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // invalidateOptionsMenu calls this again, so the inEditMode flag picks between the edit
        // menu and the confirm menu.
        if (!inEditMode) {
            getMenuInflater().inflate(R.menu.menu_cart_edit, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_cart_confirm, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Confirm leaves edit mode: the pay bar comes back and the adapter stops showing edit
            // controls. The self cart follows only while its tab is selected.
            case R.id.menu_confirm_item:
                mPayRl.setVisibility(View.VISIBLE);
                mEditRl.setVisibility(View.GONE);
                cartAdapter.setEditMode(false);
                inEditMode = false;
                invalidateOptionsMenu();
                if (selfMallSelected && selfCartView != null) {
                    selfCartView.setEditMode(false);
                }
                break;
            // Edit swaps the pay bar for the collect/delete bar and puts the adapter, and the self
            // cart if its tab is selected, into edit mode.
            case R.id.menu_edit_item:
                AnalyticsUtil.onEvent(getContext(), getString(R.string.event_cat_edit));
                mPayRl.setVisibility(View.GONE);
                mEditRl.setVisibility(View.VISIBLE);
                cartAdapter.setEditMode(true);
                inEditMode = true;
                invalidateOptionsMenu();
                if (selfMallSelected && selfCartView != null) {
                    selfCartView.setEditMode(true);
                }
                break;
        }
        return true;
    }

    @OnClick(value = {R.id.fragment_cart_all_cb,
            R.id.fragment_cart_pay_btn,
            R.id.fragment_cart_edit_add_btn,
            R.id.fragment_cart_edit_delete_btn})
    @Override
    public void onClickCallbackSample(View v) {
        int id = v.getId();
        switch (id) {
            // The check box has already toggled when this runs, so its new state decides whether
            // the selection becomes every row or none. The adapter is then told to match.
            case R.id.fragment_cart_all_cb:
                boolean isAll = mCheckAllCb.isChecked();
                selectedItems.clear();
                if (isAll) {
                    selectedItems.addAll(items);
                }
                cartAdapter.selectAll(isAll);
                break;
            case R.id.fragment_cart_pay_btn:
                // Login state is read on a new thread and handled on the main thread. A logged-out
                // user is sent to login instead of creating an order.
                Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        subscriber.onNext(UserPreference.isLogin());
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                boolean isLogin = (Boolean) o;
                                String positions = joinSelectedPositions();
                                String ids = joinSelectedIds();
                                if (isLogin) {
                                    // Both strings are null when nothing is selected, and in that
                                    // case a toast is shown instead of calling createOrder.
                                    if (!TextUtils.isEmpty(positions) && !TextUtils.isEmpty(ids)) {
                                        ((CartPresenter) presenter).createOrder(joinSelectedIds(),
                                                positions);
                                    } else {
                                        showToast("请至少选择一项");
                                    }
                                } else {
                                    showToast(getString(R.string.cart_billing_with_no_login_tip));
                                    startActivity(LoginActivity.newIntent(CartActivity.this, true));
                                }
                            }
                        });
                break;
            case R.id.fragment_cart_edit_add_btn: {
                String ids = joinSelectedIds();
                if (!TextUtils.isEmpty(ids)) {
                    ((CartPresenter) presenter).collectItems(ids);
                }
                break;
            }
            case R.id.fragment_cart_edit_delete_btn: {
                // Deletion asks for confirmation first. The lambda captures ids, so it deletes the
                // selection as it was when the button was pressed.
                String ids = joinSelectedIds();
                if (!TextUtils.isEmpty(ids)) {
                    new MaterialDialog(getContext()).setTitle(getString(R.string.tip)).setMessage(getString(R.string.cart_delete_tip))
                            .setPositiveButton(getString(R.string.confirm), view -> ((CartPresenter) presenter).deleteItems(ids)).setNegativeButton(getString(R.string.cancel), null)
                            .show();
                }
                break;
            }
        }
    }

    /**
     * Builds "[id1,id2,...]" in selection order. For example, ids 12 and 34 give ",12,34", then
     * "12,34", then "[12,34]". It returns null when the selection is empty.
     */
    private String joinSelectedIds() {
        if (!ABTextUtil.isEmpty(selectedItems)) {
            StringBuilder sb = new StringBuilder();
            for (CartItem item : selectedItems) {
                CartItemDetail itemDetail = item.getDetail();
                sb.append(",").append(itemDetail.getId());
            }
            return "[" + sb.toString().substring(1) + "]";
        }
        return null;
    }

    /**
     * Same format as joinSelectedIds, but it uses the current 1-based positions in the items list.
     */
    private String joinSelectedPositions() {
        // For example, selected rows at indexes 2 and 0 give "[3,1]". A selected item that is no
        // longer in items would give 0.
        if (!ABTextUtil.isEmpty(selectedItems)) {
            StringBuilder sb = new StringBuilder();
            for (CartItem item : selectedItems) {
                sb.append(",").append(items.indexOf(item) + 1);
            }
            return "[" + sb.toString().substring(1) + "]";
        }
        return null;
    }

    @Override
    public void onCartAction(CartActionEvent event) {
        CartItem item = event.getItem();
        // A single id is wrapped as "[id]", so the presenter receives the same format as
        // joinSelectedIds produces.
        String id = String.valueOf(item.getDetail().getId());
        switch (event.getAction()) {
            case DELETE:
                new MaterialDialog(getContext()).setTitle(getString(R.string.tip)).setMessage(getString(R.string.cart_delete_tip))
                        .setPositiveButton(getString(R.string.confirm), v -> ((CartPresenter) presenter).deleteItems("[" + id + "]")).setNegativeButton(getString(R.string.cancel), null)
                        .show();
                break;
            case COLLECT:
                // Collecting needs login. Logged-out users go to the login screen, and nothing is
                // collected.
                Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        subscriber.onNext(UserPreference.isLogin());
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                boolean isLogin = (Boolean) o;
                                if (isLogin) {
                                    ((CartPresenter) presenter).collectItems("[" + id + "]");
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                break;

            case REFRESH_CART_COUNT:
                ((CartPresenter) presenter).updateItemCount(Long.parseLong(id), event.getCount(), item);
                break;
        }
    }


    @Override
    public void onCartLoaded(List<CartItemDetail> list) {
        // A load replaces everything: totals are reset, the selection is cleared, and the rows are
        // rewrapped with fresh 1-based positions.
        resetTotals();
        mRefreshLayout.finishRefresh(false);
        selectedItems.clear();
        items.clear();
        StringBuilder sb = new StringBuilder();
        if (!ABTextUtil.isEmpty(list)) {
            items.addAll(wrapItems(list));
        }
        cartAdapter.notifyDataSetChanged();
        updateOverseaCount();
        if (!ABTextUtil.isEmpty(list)) {
            // Only rows that have a merchant name need third-party seller info. Their ids are
            // batched into one "[...]" request, and no request is sent if there are none.
            for (CartItemDetail item : list) {
                if (!TextUtils.isEmpty(item.getMerchantName())) {
                    sb.append(",").append(item.getId());
                }
            }
        }
        if (sb.length() > 0) {
            ((CartPresenter) presenter).loadThirdPartyInfo("[" + sb.substring(1) + "]");
        }
    }

    /**
     * Sums quantities rather than rows. For example, rows with quantities 2 and 3 label the tab
     * with "(5)", and a zero total shows the bare label and disables check-all.
     */
    private void updateOverseaCount() {
        int count = 0;
        for (CartItem o : items) {
            count += o.getDetail().getCount().intValue();
        }
        oversea.setText(String.format("%s%s", getString(R.string.oversea), count == 0 ? "" : "(" + count + ")"));
        mCheckAllCb.setEnabled(count > 0);
    }

    @Override
    public void onThirdPartyInfoLoaded(CommonListResponse<ThirdPartyProductInfo> response) {
        List<ThirdPartyProductInfo> infos = response.getResultList();
        // Matches each returned info to every row with the same id, then redraws the list once.
        if (!ABTextUtil.isEmpty(infos) && !ABTextUtil.isEmpty(items)) {
            for (ThirdPartyProductInfo info : infos) {
                for (CartItem item : items) {
                    if (item.getDetail().getId().longValue() == info.getId().longValue()) {
                        item.setThirdPartyInfo(info);
                    }
                }
            }
            cartAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelfMallCount(long count) {
        // Appends "(count)" to the self-mall tab label unless the count is 0.
        selfMall.setText(String.format("%s%s", getString(R.string.self_mall), 0 == count ? "" : "(" + count + ")"));
    }

    private void showCartFailDialog(List<CartFailDTO> list) {
        // One dialog is reused. If it is already showing, this call dismisses it and then shows
        // the new list.
        if (failDialog == null)
            failDialog = new CartFailDialog(this);
        if (failDialog.isShowing()) {
            failDialog.dismiss();
        }
        failDialog.showFailures(list);
    }

    @Override
    public void onPhoneRequired() {
        dismissProgress();
        // The positive button opens the phone screen with "+86" preset, and the negative button
        // only closes the dialog.
        showViewDialog(ValrovikApplication.getInstance().getString(R.string.hint),
                getString(R.string.nimding_phone_first_bak),
                new PhoneHintMessage(this).build(getString(R.string.nimding_phone_first_bak))
                , getString(R.string.go_fill_phone),
                getString(R.string.no_thx),
                v -> startActivity(PhoneActivity.createIntent(getContext(), null, "+86")), v -> {});
    }

    @Override
    public void onSettleResult(OrderDTOResponse response) {
        dismissProgress();
        // Opens the balance page only when the first settle group has cart entries. Otherwise, a
        // non-empty failure list is shown in the dialog, and a null response does nothing more.
        if ((response != null && response.getSettleDTOs() != null && response.getSettleDTOs().size() != 0 &&
                response.getSettleDTOs().get(0) != null && response.getSettleDTOs().get(0).getCartDTOs().size() != 0)) {
            Intent intent = new Intent(this, BalanceActivity.class);
            intent.putExtra("son_product", response);
            startActivity(intent);
        } else if (response != null && response.getCartFailDTOs() != null) {
            List<CartFailDTO> list = response.getCartFailDTOs();
            if (list.size() != 0) {
                showCartFailDialog(list);
            }
        }
    }

    /**
     * 转换成自带位置信息的集合
     */
    private List<CartItem> wrapItems(List<CartItemDetail> list) {
        List<CartItem> items = new ArrayList<>();
        for (int p = 0; p < list.size(); p++) {
            // Positions are 1-based, so the first item gets 1. The current index in the list is
            // used when refreshing rows and placing orders.
            items.add(new CartItem(list.get(p), false, p + 1));
        }
        return items;
    }

    @Override
    public void onLoadFailed(String msg) {
        // The self-mall count is still loaded when the overseas load fails, so that tab label
        // stays current.
        showToast(msg);
        mRefreshLayout.finishRefresh(false);
        ((CartPresenter) presenter).loadSelfCartCount();
    }

    @Override
    public void onExchangeRate(String rate) {
        // The rate is stored for later totals and passed to the adapter. Totals already on screen
        // keep their old RMB value until updateSelectionTotals runs again.
        exchangeRate = Double.parseDouble(rate);
        cartAdapter.setExchangeRate(exchangeRate);
        exchangeRateTv.setText(Html.fromHtml("当前汇率: <font color='red'>" + rate + "</font> RMB=1 JPY"));
    }

    @Override
    public void onDeleteSuccess(String ids) {
        showToast(getString(R.string.delete_success));
        List<CartItem> toDelete = new ArrayList<>();
        // Expects the bracketed format, which is stripped and split: "[12,34]" becomes "12,34",
        // then {"12","34"}. Each row with a matching id is removed from both the selection and the
        // list.
        String[] idsArr = ids.substring(1, ids.length() - 1).split(",");
        for (String id : idsArr) {
            int intId = Integer.valueOf(id);
            for (CartItem item : items) {
                if (item.getDetail().getId().longValue() == intId) {
                    toDelete.add(item);
                }
            }
        }
        selectedItems.removeAll(toDelete);
        items.removeAll(toDelete);
        cartAdapter.notifyDataSetChanged();
        updateSelectionTotals();
        updateOverseaCount();
        // Posts a LoginStateEvent on the bus after the cart contents change.
        RxBus.getInstance().post(new LoginStateEvent());
    }

    @Override
    public void onCountChanged(int newCount, CartItem item) {
        // The quantity is stored on the row first, so the redraw and both totals read the new
        // count.
        item.getDetail().setCount(newCount);
        // The item's current index in the list is the adapter index.
        cartAdapter.notifyItemChanged(items.indexOf(item));
        updateOverseaCount();
        updateSelectionTotals();
    }

    @Override
    public void onCreateOrderSuccess(CreateOrderResponse response) {
        showToast(getString(R.string.create_order_success));
        // Only the ordered rows leave the list, and the bottom bar goes back to its empty state.
        items.removeAll(selectedItems);
        selectedItems.clear();
        cartAdapter.notifyDataSetChanged();
        resetTotals();
        updateOverseaCount();
        RxBus.getInstance().post(new LoginStateEvent());
        List<Long> ordersDataList = response.getIds();
        // Order ids are turned into strings for the payment screen's intent.
        ArrayList<String> toPayOrdersIds = new ArrayList<>();
        for (Long data : ordersDataList) {
            toPayOrdersIds.add(String.valueOf(data));
        }
        getContext().startActivity(PayOrderActivity.createIntent(getContext(), toPayOrdersIds));
    }

    @Override
    public void onCreateOrderFail(String errorId) {
        // Shows the returned error id in blue inside the failure alert.
        showAlert(getString(R.string.create_order_fail), EmailValidator.buildColoredText(getContext(), getResources().getColor(R.color.blue), errorId, false),
                getString(R.string.confirm));
    }

    @Override
    public void onRefresh() {
        ((CartPresenter) presenter).refreshCart();
        ((CartPresenter) presenter).loadSelfCartCount();
    }

    @Override
    public void onItemSelected(boolean isAdd, CartItem item) {
        // The contains checks make repeated select or deselect calls have no effect, so no item is
        // listed twice.
        if (isAdd && !selectedItems.contains(item)) {
            selectedItems.add(item);
        } else if (!isAdd && selectedItems.contains(item)) {
            selectedItems.remove(item);
        }
        updateSelectionTotals();
    }

    private void updateSelectionTotals() {
        int totalMoney = 0;
        int totalCount = 0;
        for (CartItem item : selectedItems) {
            CartItemDetail detail = item.getDetail();
            // The handling fee is added once per row and not per unit. For example, count 2, price
            // 1000 and fee 300 give 2300, and a rate of 0.048 gives 110.4, which rounds up to 111.
            totalMoney += (detail.getCount().intValue() * detail.getOrigPrice().intValue() + detail.getHandlingFee().intValue());
            totalCount += item.getDetail().getCount().intValue();
        }
        mTotalCountTv.setText(formatJpyTotal(totalMoney));
        mTotalCnCountTv.setText(formatCnyTotal((int) Math.ceil(totalMoney * exchangeRate)));
        // The pay label shows the selected quantity, for example 3 units across 2 rows shows 3.
        mPayBtn.setText(totalCount > 0 ? "结算(" + totalCount + ")" : "结算");
        mPayBtn.setEnabled(selectedItems.size() > 0);
        mEditAddBtn.setEnabled(selectedItems.size() > 0);
        mEditDeleteBtn.setEnabled(selectedItems.size() > 0);
        int totalSize = items.size();
        int selectedSize = selectedItems.size();
        mCheckAllCb.setEnabled(totalSize > 0);
        // Check-all stays ticked only while every row is selected, and never when the list is
        // empty.
        mCheckAllCb.setChecked(totalSize > 0 && totalSize == selectedSize);
    }

    public CharSequence formatJpyTotal(int price) {
        String total = "总计:" + price + "円";
        SpannableString spannableString = new SpannableString(total);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.red));
        // The prefix is 3 characters and the suffix is 1, so only the number is coloured. For
        // example, price 1200 gives a string of length 8 and a span from 3 to 7.
        spannableString.setSpan(span, 3, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public CharSequence formatCnyTotal(int price) {
        String total = "(约:" + price + "元)";
        SpannableString spannableString = new SpannableString(total);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.red));
        // The prefix "(约:" is 3 characters and the suffix "元)" is 2. For example, price 56 gives
        // length 7 and colours indexes 3 to 5.
        spannableString.setSpan(span, 3, spannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
