/*
 * Shows a shopping cart screen whose top radio group switches between a self-mall cart view and an
 * overseas cart list. Overseas rows arrive through the CartView callbacks, are wrapped as CartItem
 * objects with 1-based positions, and are kept in cartItems, which the adapter shares. Checking
 * rows fills selectedItems, which drives the totals, the button states and the bracketed id and
 * position strings sent for ordering, collecting and deleting. Edit mode swaps the pay bar for the
 * edit bar and changes the options menu. Every presenter call casts to CartPresenter, so the
 * presenter must be one.
 */
package com.prirezo.ui.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.entity.CartItem;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.event.CartActionEvent;
import com.prirezo.event.LoginStateEvent;
import com.prirezo.ui.adapter.CartAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.AdapterListeners;
import com.prirezo.ui.customviews.ActivityThemeHelper;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.decoration.ListDividerDecoration;
import com.prirezo.ui.home.AmazonThirdPartyProductListActivity;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.ui.login.LoginActivity;
import com.prirezo.ui.mall.BalanceActivity;
import com.prirezo.ui.mall.CartFailDialog;
import com.prirezo.ui.mall.PhoneHintMessage;
import com.prirezo.ui.mall.SelfCartView;
import com.prirezo.ui.order.PayOrderActivity;
import com.prirezo.ui.setting.PhoneActivity;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CartFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        CartAdapter.SelectionListener, CartAdapter.QuantityListener, CartView {

    @BindView(R.id.fragment_cart_rv)
    RecyclerView mCartRv;

    @BindView(R.id.fragment_cart_total_count_tv)
    TextView mTotalCountTv;

    @BindView(R.id.fragment_cart_total_cn_tv)
    TextView mTotalCnCountTv;

    @BindView(R.id.fragment_cart_pay_btn)
    Button mPayBtn;

    @BindView(R.id.fragment_cart_pay_rl)
    RelativeLayout mPayRl;

    @BindView(R.id.fragment_cart_edit_add_btn)
    Button mEditAddBtn;

    @BindView(R.id.fragment_cart_edit_delete_btn)
    Button mEditDeleteBtn;

    @BindView(R.id.fragment_cart_edit_rl)
    RelativeLayout mEditRl;

    @BindView(R.id.fragment_cart_all_cb)
    CheckBox mCheckAllCb;

    @BindView(R.id.fragment_cart_srl)
    RefreshLayout mRefreshLayout;

    @BindView(R.id.top_select)
    RadioGroup topRadio;
    @BindView(R.id.self_mall)
    RadioButton selfMall;

    @BindView(R.id.over_sea_cart)
    LinearLayout overSeaCart;

    @BindView(R.id.self_cart)
    SelfCartView selfCartView;

    @BindView(R.id.oversea)
    RadioButton oversea;

    @BindView(R.id.top_tools)
    LinearLayout topTools;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    /**
     * The adapter receives this same list object in its constructor, so the list is changed in
     * place with clear, addAll and removeAll; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<CartItem> cartItems = new ArrayList<>();

    /**
     * Holds the checked rows, a subset of cartItems, in the order they were checked; that order
     * sets the order of ids and positions in the strings built from it.
     */
    private List<CartItem> selectedItems = new ArrayList<>();

    private CartAdapter adapter;

    /**
     * The rate text view inside the list footer; it stays null until initViews runs and is written
     * by onExchangeRateLoaded.
     */
    private TextView loadMoreRateTv;

    /**
     * Stays 0 until a rate has loaded, so the converted total in yuan shows 0 before then.
     */
    private double exchangeRate;

    /**
     * Chooses which menu onCreateOptionsMenu inflates, so every change is followed by
     * invalidateOptionsMenu.
     */
    private boolean editMode;

    /**
     * Set by the radio listener; true shows selfCartView and hides the overseas list.
     */
    private boolean isSelfMall = false;

    private int selectedPosition = -1;

    /**
     * Created lazily by showCartFailDialog and then reused.
     */
    private CartFailDialog cartFailDialog;
    private Toolbar toolbar;

    /**
     * Delegates to createPresenter, so each call builds a new CartPresenter.
     */
    protected BasePresenter obtainPresenter() {
        return createPresenter(); }

    /**
     * When the fragment becomes visible again, reloads the self cart and its item count, which
     * onSelfCartCountLoaded puts into the radio button label.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (selfCartView != null){
                selfCartView.refresh();
                if (presenter != null) {
                    ((CartPresenter) presenter).loadSelfCartCount();
                }
            }
        }
    }



    /**
     * The bound views exist here because onCreateView has already run ButterKnife. The status bar
     * is set to white with dark icons, and the self-cart count is requested once on creation.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        StatusBarUtil.setActivityStatusBarColor(getActivity(), Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);
        ActivityThemeHelper.applyStatusBarColor((ViewGroup
                )(rootView.getParent()), Color.WHITE);
        if (presenter != null) {
            ((CartPresenter) presenter).loadSelfCartCount();
        }
    }
    /**
     * Refreshes only the self cart view; unlike onHiddenChanged, it does not reload the count.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selfCartView != null){
            selfCartView.refresh();
        }
    }
    protected CartPresenter createPresenter() {
        return new CartPresenter(); }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Order matters: the toolbar and self-cart callbacks come first, the footer must exist before
     * the adapter takes it, and initViewState needs the adapter because its radio listener calls
     * switchToPayMode.
     */
    public void initViews() {
        setupToolbarAndSelfCart();
        ABaseLinearLayoutManager manager
                = new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        mCartRv.setLayoutManager(manager);

        View footer = LayoutInflater.from(getContext()).inflate(R.layout.cart_load_more_footer, null);
        loadMoreRateTv = footer.findViewById(R.id.cart_load_more_footer_rate_tv);
        // The footer is inflated without a parent, so it gets no layout params from its XML root;
        // they are set here to fill the width.
        footer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView.ItemDecoration decoration = new ListDividerDecoration(getContext(), 1);
        mCartRv.addItemDecoration(decoration);
        adapter = new CartAdapter(getContext(), cartItems, footer, this, this);
        // Rows whose escape URL contains "/offer-listing/" open the third-party seller list with
        // the merchant name; every other row opens the product detail page with a site type
        // derived from the source site name.
        adapter.setOnItemClickListener((AdapterListeners.ItemClickListener<CartItem>) item -> {
            CartItemDetail product = item.getDetail();
            String escapeUrl = product.getEscapeUrl();
            if (escapeUrl.contains("/offer-listing/")) {
                startActivity(AmazonThirdPartyProductListActivity.createIntent(getContext()
                        , product.getMerchantName()
                        , escapeUrl));
                return;
            }
            startActivity(ProductDetailActivity.newIntent(getContext()
                    , escapeUrl
                    , EmailValidator.getSiteType(product.getSourceSite().getSiteName())));
        });
        mCartRv.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.finishRefresh(true);


        initViewState();
        // Both lists start empty so that stale rows are not kept when the views are rebuilt.
        cartItems.clear();
        selectedItems.clear();
    }

    /**
     * Resets the totals to zero and disables the pay, collect, delete and select-all controls. The
     * listener is registered before selfMall.setChecked(true), so if the self-mall tab was not
     * already checked, the listener runs and shows the self cart. Because onCartLoaded,
     * onCreateOrderSuccess and the login event all call this, each of them returns the tab to the
     * self mall.
     */
    private void initViewState(){
        mTotalCountTv.setText(formatTotalPrice(0));
        mTotalCnCountTv.setText(formatTotalCount(0));

        mPayBtn.setEnabled(false);
        mPayBtn.setText(getString(R.string.billing));

        mEditAddBtn.setEnabled(false);
        mEditDeleteBtn.setEnabled(false);
        mCheckAllCb.setEnabled(false);
        mCheckAllCb.setChecked(false);
        editMode = false;
        setHasOptionsMenu(true);
        // On every tab change, leaves edit mode and shows the matching cart. It then colours the
        // checked button white and every other RadioButton child with the accent colour.
        topRadio.setOnCheckedChangeListener((group, checkedId) -> {
            isSelfMall = checkedId == R.id.self_mall;
            switchToPayMode();
            ((RadioButton) group.findViewById(checkedId)).setTextColor(getResources().getColor(R.color.white));
            for(int i=0;i<group.getChildCount();i++) {
                View view = group.getChildAt(i);
                if (view != null && checkedId != view.getId() && view instanceof RadioButton) {
                    ((RadioButton) view).setTextColor(getResources().getColor(R.color._ff410c));
                }
            }
        });
        selfMall.setChecked(true);
        topTools.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.cart);
    }

    /**
     * The toolbar becomes the action bar only when the host is a BaseActivity. The self-cart
     * callbacks forward item updates to the presenter. Settling needs a login; without one, it
     * opens the login screen instead.
     */
    private void setupToolbarAndSelfCart() {
        toolbar = rootView.findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity){
                ((BaseActivity) activity).setSupportActionBar(toolbar);
                final ActionBar supportActionBar = ((BaseActivity) activity).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(false);
                }
            }
        }
        if (selfCartView != null) {
            selfCartView.setOnUpdateCallback(new SelfCartView.UpdateCallback() {
                @Override
                public void onItemUpdated(CartDTO dto) {
                    if (presenter != null) {
                        ((CartPresenter) presenter).updateSelfCartItem(dto);
                    }
                }

                @Override
                public void onItemsUpdated(List<CartDTO> items) {
                    if (presenter != null) {
                        ((CartPresenter)presenter).updateSelfCartItems(items);
                    }
                }

                @Override
                public void onSettle(List<CartDTO> items) {
                    if (UserPreference.isLogin()) {
                        if (presenter != null){
                            // The loading indicator shown here is dismissed by onSettleInfoLoaded
                            // or onPhoneRequired when the settle result comes back.
                            showLoading(getString(R.string.jumping_balance_page));
                            ((CartPresenter)presenter).settleSelfCart(items);
                        }
                    }else {
                        startActivity(LoginActivity.newIntent(getContext(), true));
                    }
                }
            });
        }
    }

    /**
     * Runs the setup again, which also replaces the self-cart update callback.
     */
    public void resetToolbar() {
        setupToolbarAndSelfCart();
    }

    /**
     * Called by the tab listener. It leaves edit mode in both the adapter and selfCartView, so a
     * tab switch always returns to the pay bar. It then shows exactly one of the two carts
     * according to isSelfMall.
     */
    private void switchToPayMode() {
        mPayRl.setVisibility(View.VISIBLE);
        mEditRl.setVisibility(View.GONE);
        adapter.setEditMode(false);
        editMode = false;
        if (selfCartView != null) {
            selfCartView.setEditMode(editMode);
        }
        getActivity().invalidateOptionsMenu();
        selfCartView.setVisibility(isSelfMall ? View.VISIBLE : View.GONE);
        overSeaCart.setVisibility(isSelfMall ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses the menu from editMode: the edit action while paying, the confirm action while
     * editing.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!editMode){
            inflater.inflate(R.menu.menu_cart_edit, menu);
        }else{
            inflater.inflate(R.menu.menu_cart_confirm, menu);
        }
    }

    /**
     * Confirm leaves edit mode and edit enters it; selfCartView follows only while the self-mall
     * tab is active. The method returns true for every item id, including ones it does not handle.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_confirm_item:
                mPayRl.setVisibility(View.VISIBLE);
                mEditRl.setVisibility(View.GONE);
                adapter.setEditMode(false);
                editMode = false;
                getActivity().invalidateOptionsMenu();
                if (isSelfMall && selfCartView != null) {
                    selfCartView.setEditMode(editMode);
                }
                break;
            case R.id.menu_edit_item:
                AnalyticsUtil.onEvent(getContext(), getString(R.string.event_cat_edit));

                mPayRl.setVisibility(View.GONE);
                mEditRl.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
                editMode = true;
                getActivity().invalidateOptionsMenu();
                if (isSelfMall && selfCartView != null) {
                    selfCartView.setEditMode(editMode);
                }
                break;
        }
        return true;
    }

    /**
     * Select-all rebuilds selectedItems to hold either every row or none, then tells the adapter;
     * this branch does not call updateTotalPrice itself.
     */
    @OnClick({R.id.fragment_cart_all_cb, R.id.fragment_cart_pay_btn
            , R.id.fragment_cart_edit_add_btn, R.id.fragment_cart_edit_delete_btn})
    public void onClickCallbackSample(View view) {
        switch (view.getId()) {
            case R.id.fragment_cart_all_cb:
                boolean isAllChecked = mCheckAllCb.isChecked();
                selectedItems.clear();
                if (isAllChecked) {
                    selectedItems.addAll(cartItems);
                }
                adapter.setAllChecked(isAllChecked);
                break;
            case R.id.fragment_cart_pay_btn:
                // The login check is emitted on a new thread and handled on the main thread. An
                // order needs both the id list and the position list; when nothing is selected,
                // both are null and only a toast appears.
                Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> { subscriber.onNext(UserPreference.isLogin()); subscriber.onCompleted(); })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object >() {
                            @Override
                            public void call(Object o) {
                                Boolean isLogin = ((Boolean) o);
                                String positions = getSelectedPositions();
                                String ids = getSelectedCartIds();
                                if (isLogin) {
                                    if (!TextUtils.isEmpty(positions) && !TextUtils.isEmpty(ids)) {
                                        ((CartPresenter) presenter).createOrder(ids, positions);
                                    } else {
                                        showBottomToast("请至少选择一项");
                                    }
                                } else {
                                    showBottomToast(getString(R.string.cart_billing_with_no_login_tip));
                                    startActivity(LoginActivity.newIntent(getContext(), true));
                                }
                            }
                        });
                break;
            case R.id.fragment_cart_edit_add_btn:
                // Collects every selected row in a single presenter call; with no selection,
                // nothing happens.
                String cartIds = getSelectedCartIds();
                if (!TextUtils.isEmpty(cartIds)) {
                    ((CartPresenter) presenter).collect(cartIds);
                }
                break;
            case R.id.fragment_cart_edit_delete_btn:
                // Deletion needs a confirmation. The ids string is captured when the button is
                // pressed, not when the dialog is confirmed.
                String ids = getSelectedCartIds();
                if (!TextUtils.isEmpty(ids)) {
                    new MaterialDialog(getContext())
                            .setTitle(getString(R.string.tip))
                            .setMessage(getString(R.string.cart_delete_tip))
                            .setPositiveButton(getString(R.string.confirm), v ->
                                    ((CartPresenter) presenter).delete(ids))
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show();
                }
                break;
        }
    }

    /**
     * Joins the product ids of the selected rows, then drops the leading comma. Example: ids 5 and
     * 9 give ",5,9", which becomes "[5,9]". Returns null when nothing is selected.
     */
    private String getSelectedCartIds() {
        if (!ABTextUtil.isEmpty(selectedItems)) {
            StringBuilder builder = new StringBuilder();
            for (CartItem selectedItem : selectedItems) {
                CartItemDetail product = selectedItem.getDetail();
                builder.append(",");
                builder.append(product.getId());
            }
            return "[" + builder.toString().substring(1) + "]";
        }
        return null;
    }

    /**
     * Same format as the ids, built from the 1-based positions given by wrapCartItems. Example:
     * the first and third rows give "[1,3]". Returns null when nothing is selected.
     */
    private String getSelectedPositions() {
        if (!ABTextUtil.isEmpty(selectedItems)) {
            StringBuilder builder = new StringBuilder();
            for (CartItem selectedItem : selectedItems) {
                builder.append(",");
                builder.append(selectedItem.getPosition());
            }
            return "[" + builder.toString().substring(1) + "]";
        }
        return null;
    }

    /**
     * The row id is turned into a string once and reused. A count refresh parses it back to a
     * long, while delete and collect wrap it as "[id]", the same format onDeleteSuccess parses.
     */
    @Override
    public void onCartAction(CartActionEvent event) {
        CartItem cartItem = event.getItem();
        String id = String.valueOf(cartItem.getDetail().getId());
        switch (event.getAction()) {
            case REFRESH_CART_COUNT:
                ((CartPresenter) presenter).updateCount(Long.parseLong(id), event.getCount(), cartItem);
                break;
            case DELETE:
                new MaterialDialog(getContext())
                        .setTitle(getString(R.string.tip))
                        .setMessage(getString(R.string.cart_delete_tip))
                        .setPositiveButton(getString(R.string.confirm), view ->
                                ((CartPresenter) presenter).delete("[" + id + "]"))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show();
                break;
            case COLLECT:
                // Like the pay button, this checks the login off the main thread; without a login,
                // it opens the login screen without the return flag the pay path passes.
                Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> { subscriber.onNext(UserPreference.isLogin()); subscriber.onCompleted(); })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object >() {
                            @Override
                            public void call(Object o) {
                                if (((Boolean) o)) {
                                    ((CartPresenter) presenter).collect("[" + id + "]");
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }
                        });
                break;
        }
    }

    /**
     * A login state change resets the totals and buttons and redraws the rows, but does not reload
     * the cart itself.
     */
    @RxSubscribe
    public void onAcceptRefreshEvent(Object event, LoginStateEvent stateEvent){
        initViewState();
        adapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh(true);
    }

    /**
     * Replaces all rows and clears the selection, so earlier checks are lost. It then asks for
     * third-party data only for rows that have a merchant name. Example: ids 3 (merchant), 4 (no
     * merchant) and 7 (merchant) give "[3,7]". When no row has a merchant name, no request is
     * made.
     */
    @Override
    public void onCartLoaded(List<CartItemDetail> cartItemList) {
        initViewState();
        mRefreshLayout.finishRefresh(false);
        cartItems.clear();
        selectedItems.clear();
        if (!ABTextUtil.isEmpty(cartItemList)) {
            cartItems.addAll(wrapCartItems(cartItemList));
        }
        adapter.notifyDataSetChanged();
        updateOverseaTotal();
        StringBuilder builder = new StringBuilder();
        if (!ABTextUtil.isEmpty(cartItemList)){
            for (CartItemDetail cartItem : cartItemList) {
                if (!TextUtils.isEmpty(cartItem.getMerchantName())) {
                    builder.append(",");
                    builder.append(cartItem.getId());
                }
            }
        }
        if (builder.length() > 0) {
            String requestIds = "[" + builder.substring(1) + "]";
            ((CartPresenter) presenter).loadThirdPartyInfo(requestIds);
        }
    }

    /**
     * Matches results to rows by comparing the ids as long values; every row with a matching id
     * gets the info. An empty result or an empty cart leaves the rows unchanged.
     */
    @Override
    public void onThirdPartyInfoLoaded(CommonListResponse<ThirdPartyProductInfo> response) {
        List<ThirdPartyProductInfo> resultList = response.getResultList();
        if (!ABTextUtil.isEmpty(resultList) && !ABTextUtil.isEmpty(cartItems)) {
            for (ThirdPartyProductInfo productInfo : resultList) {
                for (CartItem cartItem : cartItems) {
                    if (cartItem.getDetail().getId().longValue() == productInfo.getId().longValue()) {
                        cartItem.setThirdPartyInfo(productInfo);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the count in parentheses only when it is not zero. Example: 3 gives the self-mall
     * label followed by "(3)", and 0 gives the bare label.
     */
    @Override
    public void onSelfCartCountLoaded(long totalCount) {
        selfMall.setText(String.format("%s%s", getString(R.string.self_mall), 0L != totalCount?"("+totalCount+")":""));
    }

    /**
     * Closes the settle loading indicator, then offers to open the phone entry screen; the
     * negative action does nothing.
     */
    @Override
    public void onPhoneRequired() {
        dismissProgress();
        showCustomDialog(ValrovikApplication.getInstance().getString(R.string.hint),
                getString(R.string.nimding_phone_first_bak),
                new PhoneHintMessage(getActivity())
                        .build(getString(R.string.nimding_phone_first_bak)),
                getString(R.string.go_fill_phone),
                getString(R.string.no_thx),
                view -> startActivity(PhoneActivity.createIntent(getContext(),null,"+86")),
                view -> {});
    }

    /**
     * Opens BalanceActivity with the whole response only when the first settle DTO has cart DTOs.
     * Otherwise, a non-empty failure list is shown in the dialog; a response with neither does
     * nothing besides closing the loading indicator.
     */
    @Override
    public void onSettleInfoLoaded(OrderDTOResponse response) {
        dismissProgress();
        if (response != null && response.getSettleDTOs() != null && response.getSettleDTOs().size() != 0
                && response.getSettleDTOs().get(0) != null
                && response.getSettleDTOs().get(0).getCartDTOs().size() != 0) {
            Intent bindIntent = new Intent(getContext(), BalanceActivity.class);
            bindIntent.putExtra("son_product", response);
            startActivity(bindIntent);
            return;
        }
        if (response != null && response.getCartFailDTOs() != null) {
            List<CartFailDTO> failTDOList = response.getCartFailDTOs();
            if (failTDOList.size() != 0) {
                showCartFailDialog(failTDOList);
            }
        }
    }
    private void showCartFailDialog(List<CartFailDTO> failTDOList){
        // Built on the first failure and kept in cartFailDialog for later calls.
        if(cartFailDialog == null){
            cartFailDialog = new CartFailDialog(getContext());
        }
        // The dialog is reused across calls. A call while it is showing dismisses it and then
        // displays the new failures.
        if(cartFailDialog.isShowing()){
            cartFailDialog.dismiss();
        }
        cartFailDialog.showFailures(failTDOList);

    }
    // positions start at 1
    private List<CartItem> wrapCartItems(List<CartItemDetail> details) {
        List<CartItem> items = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            // Each row starts unchecked. Its position is its index plus one, so index 0 becomes
            // position 1.
            CartItem item = new CartItem(details.get(i), false, i + 1);
            items.add(item);
        }
        return items;
    }

    /**
     * Even when loading fails, the exchange rate is still requested, so the footer and the
     * converted totals can update.
     */
    @Override
    public void onLoadFailed(String errorText) {
        mRefreshLayout.finishRefresh(false);
        showBottomToast(errorText);
        ((CartPresenter) presenter).loadExchangeRate();
    }

    /**
     * The rate string must be numeric, because parseDouble throws NumberFormatException otherwise.
     * The adapter receives the parsed value, and the footer shows the raw string in red.
     */
    @Override
    public void onExchangeRateLoaded(String currentExchangeRate) {
        exchangeRate = Double.parseDouble(currentExchangeRate);
        adapter.setExchangeRate(exchangeRate);
        loadMoreRateTv.setText(Html.fromHtml("当前汇率: " +
                "<font color='red'>" +
                currentExchangeRate + "</font>" + " RMB=1 JPY"));
    }

    /**
     * Expects ids in the "[a,b]" form: the brackets are stripped and the rest is split on commas.
     * Example: "[5,9]" gives "5,9", then "5" and "9". Every row matching one of those ids leaves
     * both lists before the totals are recomputed.
     */
    @Override
    public void onDeleteSuccess(String ids) {
        showBottomToast(getString(R.string.delete_success));
        List<CartItem> deleteCartItems = new ArrayList<>();
        String[] cartIds = ids.substring(1, ids.length() - 1).split(",");
        for (String id : cartIds) {
            int cartId = Integer.valueOf(id);
            for (CartItem cartItem : cartItems) {
                if (cartItem.getDetail().getId().longValue() == cartId) {
                    deleteCartItems.add(cartItem);
                }
            }
        }
        selectedItems.removeAll(deleteCartItems);
        cartItems.removeAll(deleteCartItems);
        adapter.notifyDataSetChanged();
        updateTotalPrice();
        updateOverseaTotal();
    }

    @Override
    public void onCountChanged(int count, CartItem cartItem) {
        // Writes the new count into the row's detail before the redraw, so the row and the totals
        // both use it.
        cartItem.getDetail().setCount(count);
        // The adapter row is the item's current index in the list, which stays correct after
        // items are removed.
        int index = cartItems.indexOf(cartItem);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
        // Both totals are recomputed: the selected price total and the overseas item count.
        updateTotalPrice();
        updateOverseaTotal();
    }

    /**
     * Sums the counts of all rows, not only the selected ones. Example: counts 2 and 3 give the
     * overseas label followed by "(5)". Select-all is enabled only when this sum is above zero.
     */
    private void updateOverseaTotal() {
        int totalCount = 0;
        for (CartItem cartItem : cartItems) {
            totalCount += cartItem.getDetail().getCount();
        }
        oversea.setText(String.format("%s%s", getString(R.string.oversea),
                totalCount!=0 ? "("+totalCount+")":""));
        mCheckAllCb.setEnabled(totalCount > 0);
    }

    /**
     * Removes the ordered rows and resets the view before opening the payment screen. The returned
     * order ids are passed to it as strings.
     */
    @Override
    public void onCreateOrderSuccess(CreateOrderResponse response) {
        showBottomToast(getString(R.string.create_order_success));
        cartItems.removeAll(selectedItems);
        selectedItems.clear();
        adapter.notifyDataSetChanged();
        initViewState();
        updateOverseaTotal();
        List<Long> ids = response.getIds();
        ArrayList<String> orderIds = new ArrayList<>();
        for (Long id : ids) {
            orderIds.add(String.valueOf(id));
        }
        getContext().startActivity(PayOrderActivity.createIntent(getContext(), orderIds));
    }

    /**
     * Shows the error text in blue inside an alert that has only a confirm button.
     */
    @Override
    public void onCreateOrderFailed(String errorText) {
        showAlert(getString(R.string.create_order_fail),
                EmailValidator.formatColoredText(getContext(),
                        getResources().getColor(R.color.blue), errorText, false),
                getString(R.string.confirm));
    }

    /**
     * Pull to refresh reloads both the cart rows and the exchange rate.
     */
    @Override
    public void onRefresh() {
        ((CartPresenter) presenter).loadCart();
        ((CartPresenter) presenter).loadExchangeRate();
    }

    /**
     * The contains checks keep selectedItems free of duplicates and make repeated events harmless.
     */
    @Override
    public void onItemCheckChanged(boolean isChecked, CartItem cartItem) {
        if (isChecked && !selectedItems.contains(cartItem)) {
            selectedItems.add(cartItem);
        } else if (!isChecked && selectedItems.contains(cartItem)) {
            selectedItems.remove(cartItem);
        }
        updateTotalPrice();
    }

    /**
     * Uses integer arithmetic over the selected rows. Each row adds count × original price, plus
     * its handling fee once. Example: count 2, price 1000, fee 300 give 2300. At a rate of 0.065
     * that is 149.5, and Math.ceil rounds it up to 150 yuan. The pay label reads "结算(2)" for two
     * units.
     */
    private void updateTotalPrice() {
        int totalPrice = 0;
        int totalCount = 0;
        for (CartItem selectedItem : selectedItems) {
            CartItemDetail product = selectedItem.getDetail();
            totalPrice += product.getCount().intValue() * product.getOrigPrice().intValue()
                    + product.getHandlingFee().intValue();
            totalCount += selectedItem.getDetail().getCount().intValue();
        }

        mTotalCountTv.setText(formatTotalPrice(totalPrice));
        mTotalCnCountTv.setText(formatTotalCount((int) Math.ceil(totalPrice * exchangeRate)));

        mPayBtn.setText(totalCount > 0 ? "结算" + "(" + totalCount + ")" : "结算");
        mPayBtn.setEnabled(selectedItems.size() > 0);

        mEditAddBtn.setEnabled(selectedItems.size() > 0);
        mEditDeleteBtn.setEnabled(selectedItems.size() > 0);

        int count = cartItems.size();
        int checkedCount = selectedItems.size();
        mCheckAllCb.setEnabled(count > 0);
        // Select-all shows as checked only when every row is selected and the cart is not empty.
        mCheckAllCb.setChecked(count > 0 && count == checkedCount);
    }

    /**
     * Builds HTML with the total in red followed by the yen sign.
     */
    public CharSequence formatTotalPrice(long totalPrice) {
        return Html.fromHtml("总计: <font color='red'>" + totalPrice + "</font>" + "円");
    }

    /**
     * Builds HTML with the converted amount in red, in parentheses, followed by 元.
     */
    public CharSequence formatTotalCount(int totalCount) {
        return Html.fromHtml("(约<font color='red'>" + totalCount + "</font>元)");
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }
}
