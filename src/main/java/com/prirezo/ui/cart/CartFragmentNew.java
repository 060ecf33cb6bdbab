/*
 * Runs the shopping cart screen as a fragment whose ViewPager holds an overseas cart at page 0 and
 * a self-mall cart at page 1, chosen by the top radio group or by swiping. Actions from both cart
 * views and from list item events go to the CartPresenter. The presenter answers through the
 * CartView methods here, which update counts, dialogs and lists and open the balance, bonus,
 * login, phone and payment screens. The editing and selfMallSelected flags are shared by the
 * options menu, the tab listener, the pager listener and syncCartPage, so that the menu, the edit
 * bars and the visible page agree. Most methods assume onViewCreated has already built the dialog,
 * both cart views and the pager.
 */
package com.prirezo.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OneShotPreDrawListener;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cart.CartCallback;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.adapter.CartItemListRvAdapterNew;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.cart.selectbonus.SelectBonusActivity;
import com.prirezo.ui.customviews.CartDialog;
import com.prirezo.ui.customviews.ProgressDialog;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mall.BalanceActivity;
import com.prirezo.ui.mall.CommonPagerAdapter;
import com.prirezo.ui.mall.FailedProductDialog;
import com.prirezo.ui.mall.MasaHintView;
import com.prirezo.ui.mall.OverSeaCartView;
import com.prirezo.ui.mall.SelfCartView;
import com.prirezo.ui.order.PayOrderActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.MeOrderIconManager;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartFailDTO;
import valrovik.com.provider.http.response.CreateOrderResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.SettleDTO;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.rxevent.RxCartRefreshingEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CartFragmentNew extends BaseFragment<CartPresenter> implements CartView, OnRefreshListener,
        CartItemListRvAdapterNew.CartEventListener, OverSeaCartView.CartActionListener, OnLoadMoreListener {

    @BindView(R.id.cart_pager)
    ViewPager cartPager;
    @BindView(R.id.oversea)
    RadioButton oversea;
    @BindView(R.id.self_mall)
    RadioButton selfMall;
    @BindView(R.id.top_select)
    RadioGroup topRadio;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Toolbar toolbar;
    private SelfCartView selfCartView;
    private OverSeaCartView overSeaCartView;
    private CartDialog cartDialog;
    /**
     * True while the confirm menu and edit bars are shown. onCreateOptionsMenu reads it, and
     * resetCartTabs and syncCartPage clear it.
     */
    private boolean editing;
    /**
     * True means pager page 1 (self mall) is the target page; false means page 0 (overseas).
     */
    private boolean selfMallSelected = false;
    private FailedProductDialog failedProductDialog;
    private ProgressDialog progressDialog;
    /**
     * Time in milliseconds when the cart last became visible; reportCartStayTime subtracts it from
     * the current time.
     */
    private long pageStartTime = 0;

    /**
     * Loads the transition's animation resource whenever nextAnim is positive, for both enter and
     * exit. The enter listener's callbacks are empty, so both paths behave as a plain load. A zero
     * or negative nextAnim falls through to the default.
     */
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            if (0 < nextAnim) {
                Animation animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                return animation;
            }
        } else if (0 < nextAnim) {
            return AnimationUtils.loadAnimation(requireActivity(), nextAnim);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Runs again after each invalidateOptionsMenu call, so flipping editing swaps the edit menu
     * for the confirm menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!editing) {
            inflater.inflate(R.menu.menu_cart_edit, menu);
        } else {
            inflater.inflate(R.menu.menu_cart_confirm, menu);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because initToolbarAndCallbacks looks up the toolbar in it each time
        // the fragment is shown.
        rootView = inflater.inflate(R.layout.fragment_cart_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * On becoming visible, it binds the toolbar to the host activity again, reinstalls the
     * self-cart callbacks and restarts the stay timer. It marks the self cart stale but reloads it
     * only if that tab is selected, and asks the presenter for the self-mall count and the rate.
     * On hiding, it logs how long the page was visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);
            initToolbarAndCallbacks();
            pageStartTime = System.currentTimeMillis();
            EventTracker.logPageView(getContext(), getString(R.string.event_cart_ps_view));
            if (null != selfCartView) {
                selfCartView.markNeedsRefresh();
                if (selfMallSelected) {
                    selfCartView.refreshIfNeeded();
                }
                if (null != presenter) {
                    presenter.loadCatQuantity();
                    presenter.loadRate();
                }
            }
            if (overSeaCartView != null) {
                overSeaCartView.updateElseArea();
            }
            if (MeOrderIconManager.getInstance().consumeIndexChanged()) {
                // Runs only when consumeIndexChanged returns true. It is posted to the pager's
                // queue so the tab is checked after the current callback returns.
                cartPager.post(() -> selectDefaultTab());
            }
        } else {
            reportCartStayTime();
        }
    }

    /**
     * Confirm leaves edit mode and shows the pay bar; edit enters edit mode and shows the edit
     * bar. invalidateOptionsMenu makes onCreateOptionsMenu swap the menu. The self cart's edit
     * mode changes only when its tab is selected. The method returns true for every item,
     * including ones not handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_confirm_item:
                overSeaCartView.showPayBar();
                editing = false;
                requireActivity().invalidateOptionsMenu();
                if (selfMallSelected) {
                    if (selfCartView != null) {
                        selfCartView.setEditMode(false);
                    }
                }
                break;
            case R.id.menu_edit_item:
                EventTracker.logPageView(getContext(), getString(R.string.event_cat_edit));
                overSeaCartView.showEditBar();
                editing = true;
                requireActivity().invalidateOptionsMenu();
                if (selfMallSelected) {
                    if (selfCartView != null) {
                        selfCartView.setEditMode(true);
                    }
                }
                EventTracker.logPageView(getContext(), getString(R.string.event_cart_edit));
                break;
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The enter transition waits until the parent's first pre-draw, so the transition starts
        // after this view is laid out.
        postponeEnterTransition();
        StatusBarUtil.setStatusBarForFragment(this);
        StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);
        OneShotPreDrawListener.add((ViewGroup) view.getParent(), new Runnable() {
            @Override
            public void run() {
                startPostponedEnterTransition();
            }
        });
        if (presenter != null) {
            presenter.loadCatQuantity();
        }
        // cartDialog and selfCartView must exist before initToolbarAndCallbacks runs, because the
        // callbacks are attached only to a non-null selfCartView.
        cartDialog = new CartDialog(getContext());

        selfCartView = new SelfCartView(getContext());

        initToolbarAndCallbacks();

        overSeaCartView = new OverSeaCartView(getContext());
        // This fragment is passed for all four listener slots, which routes refresh, load-more,
        // item and cart action events back to its own methods.
        overSeaCartView.setListeners(this, this, this, this);
        overSeaCartView.completeRefreshAfterChange();

        // overSeaCartView must already exist here, because resetCartTabs returns without doing
        // anything while it is null.
        resetCartTabs();

        List<View> views = new ArrayList<>();
        views.add(overSeaCartView);
        views.add(selfCartView);
        // The page order fixes the index mapping used throughout: 0 is overseas and 1 is self
        // mall. The radio group's children are addressed by the same index.
        cartPager.setAdapter(new CommonPagerAdapter(views));
        cartPager.setCurrentItem(selfMallSelected ? 1 : 0, false); // the tab checked before the pager had pages
        cartPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the flag and checks the matching radio child. That can reach
                // onCartTabChanged and syncCartPage(false), but the pager is already on the target
                // page, so no further page change follows. syncCartPage(true) then never moves the
                // pager.
                selfMallSelected = position == 1;
                topRadio.check(topRadio.getChildAt(position).getId());
                syncCartPage(true);
                if (selfMallSelected) {
                    if (selfCartView != null) {
                        selfCartView.refreshIfNeeded();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts the stay timer and marks the self cart stale for the first display, as
        // onHiddenChanged does on later displays.
        pageStartTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_cart_ps_view));
        if (null != selfCartView) {
            selfCartView.markNeedsRefresh();
        }
        // Posted so the default tab is checked after the pager has its pages. An overseas index
        // picks child 0 and anything else picks child 1.
        cartPager.post(() -> {
            topRadio.check(topRadio.getChildAt(MeOrderIconManager.getInstance().isIndexOversea(requireContext()) ? 0 : 1).getId());
        });
    }

    /**
     * Called from onViewCreated and each time the fragment is shown; it sets the toolbar as the
     * support action bar without an up arrow and installs a new listener on selfCartView.
     */
    private void initToolbarAndCallbacks() {
        toolbar = rootView.findViewById(R.id.common_toolbar);
        if (toolbar != null && (getActivity() instanceof BaseActivity)) {
            ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
            ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }

        if (null != selfCartView) {
            selfCartView.setOnUpdateCallback(new SelfCartView.CartUpdateListener() {
                @Override
                public void onAdd(List<CartDTO> carts) {
                    if (null != presenter) {
                        presenter.addFav(carts);
                    }
                }

                @Override
                public void onRemove(List<CartDTO> carts) {
                    if (null != presenter) {
                        presenter.deleteCarts(carts);
                    }
                }

                @Override
                public void onSettle(List<CartDTO> carts) {
                    if (!valrovik.com.provider.dal.preferences.UserPreference.isLogin()) {
                        startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
                        return;
                    }
                    if (null != presenter) {
                        showProgress(getString(R.string.jumping_balance_page));
                        presenter.balanceNow(carts);
                    }
                }

                @Override
                public void onQuantityChanged(CartDTO cart, int count) {
                    if (null != presenter) {
                        // The progress dialog stays up until showUpdateDone or rollbackCount
                        // closes it.
                        showProgressDialog();
                        presenter.updateCartCount(cart, count);
                    }
                }

                @Override
                public void onSelectionChanged(List<CartDTO> carts, Boolean isCheck) {
                    presenter.checkLogistics(carts, isCheck);
                }

                @Override
                public void onItemsUpdated(List<CartDTO> carts) {
                    presenter.checkProducts(carts);
                }
            });
        }
    }

    /**
     * The dialog is built on the first failure list and then kept in failedProductDialog for
     * reuse.
     */
    private void showFailedProducts(List<CartFailDTO> cartFailDTOs) {
        if (this.failedProductDialog == null) {
            this.failedProductDialog = new FailedProductDialog(requireContext());
            Window window = this.failedProductDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
        }
        // Calling this while the dialog is open closes it and shows it again with the new list.
        // The window gravity is set only once, when the dialog is first built.
        if (this.failedProductDialog.isShowing()) {
            this.failedProductDialog.dismiss();
        }
        this.failedProductDialog.showProducts(cartFailDTOs);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter();
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    @Override
    public void showBalance(OrderDTOResponse ordersDTO, List<CartDTO> carts) {
        // Closes the progress shown by onSettle before the response is inspected.
        dismissProgress();
        // Without a usable first settle group (null response, empty group list, null first group
        // or empty first cart list), only the failed products are shown, if there are any, and no
        // screen opens.
        if (null == ordersDTO || null == ordersDTO.getSettleDTOs()
                || 0 == ordersDTO.getSettleDTOs().size()
                || null == ordersDTO.getSettleDTOs().get(0)
                || 0 == ordersDTO.getSettleDTOs().get(0).getCartDTOs().size()) {
            if (null != ordersDTO && null != ordersDTO.getCartFailDTOs()) {
                List<CartFailDTO> items = ordersDTO.getCartFailDTOs();
                if (0 != items.size()) {
                    showFailedProducts(items);
                }
            }
            return;
        }
        // Copies the promotion code and special offer price from the locally selected carts into
        // the response, matched by id. Two shapes are handled: one group holding every cart, for
        // example 3 carts and 1 group of 3, or one group per cart, for example 3 groups of 1. With
        // exactly 1 cart and 1 group, the first branch runs. Any other shape is passed on
        // unchanged.
        if (ordersDTO.getSettleDTOs().get(0).getCartDTOs().size() == carts.size()) {
            for (CartDTO cartItem : ordersDTO.getSettleDTOs().get(0).getCartDTOs()) {
                final CartDTO realCart = SetUtil.filterItem(carts, item -> TextUtils.equals(item.getId(), cartItem.getId()));
                if (null != realCart) {
                    cartItem.setPromotionCode(realCart.getPromotionCode());
                    cartItem.setSpecialOffer(selfCartView.getSpecialOfferPrice(cartItem));
                }
            }
        } else if (ordersDTO.getSettleDTOs().size() == carts.size()) {
            for (SettleDTO settle : ordersDTO.getSettleDTOs()) {
                final CartDTO realCart = SetUtil.filterItem(carts, item -> TextUtils.equals(item.getId(), settle.getCartDTOs().get(0).getId()));
                if (null != realCart) {
                    settle.getCartDTOs().get(0).setPromotionCode(realCart.getPromotionCode());
                    settle.getCartDTOs().get(0).setSpecialOffer(selfCartView.getSpecialOfferPrice(settle.getCartDTOs().get(0)));
                }
            }
        }
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_cart_ss_settle));
        Intent intent = new Intent(getContext(), BalanceActivity.class);
        // BalanceActivity receives the whole response, including any values copied above, under
        // the "son_product" key.
        intent.putExtra("son_product", ordersDTO);
        startActivity(intent);
    }

    @Override
    public void requestCheckout(String remark, List<Long> settleGroups) {
        EventTracker.logPageView(getContext(), getString(R.string.event_cart_settle));
        // The login flag is read on a new thread and handled on the main thread. The subscriber
        // emits once and completes, which releases the thread.
        Observable.create((Subscriber<? super Boolean> subscriber) -> { subscriber.onNext(valrovik.com.provider.dal.preferences.UserPreference.isLogin()); subscriber.onCompleted(); }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(login -> {
            // A logged-in user still needs a non-empty remark and at least one settle group, or
            // only a toast is shown. A logged-out user gets a toast and the login screen.
            if (login) {
                if (TextUtils.isEmpty(remark) || ABTextUtil.isEmpty(settleGroups)) {
                    showBottomToast(getString(R.string.please_choose_one_at_least));
                    return;
                }
                presenter.createOrder2(settleGroups, remark);
            } else {
                showBottomToast(getString(R.string.cart_billing_with_no_login_tip));
                startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
            }
        });
    }

    @Override
    public void requestDelete(List<Long> cartIds) {
        // The dialog text depends on the count: exactly 1 picks the single-item tip, any other
        // count, 0 included, picks the plural tip.
        int size = cartIds.size();
        // While the dialog is already open the request is ignored. On confirm, every id is deleted
        // through the presenter.
        if (!this.cartDialog.isShowing()) {
            this.cartDialog.showConfirm(getString(size == 1
                            ? R.string.cart_delete_one_product_tips
                            : R.string.cart_delete_much_products_tips),
                    v -> onDeleteBatchConfirm(cartIds, v)
            ).show();
        }
    }


    @Override
    public void removeItems(List<Long> cartItemIds) {
        showBottomToast(getString(R.string.delete_success));
        overSeaCartView.removeItemsByIds(cartItemIds);
        overSeaCartView.recalculateTotal();
        refreshCartState();
    }

    @Override
    public void showMessage(String msg) {
        // If cartDialog is already open, the new message is not shown.
        if (!this.cartDialog.isShowing()) {
            this.cartDialog.showContent(getResources().getString(R.string.hint), msg).show();
        }
    }

    @Override
    public void showOrderError(String msg) {
        if (!this.cartDialog.isShowing()) {
            // The message is parsed as HTML and only its plain text is shown.
            this.cartDialog.showContent(getString(R.string.hint), Html.fromHtml(msg).toString()).show();
        }
    }

    @Override
    public void showHeadVO(HeadVOResponse vo) {
        // The overseas tab shows the count in parentheses, for example a count of 3 appends "(3)".
        // Select-all is enabled only when the count is above zero.
        int count = vo.getCartCount();
        oversea.setText(String.format("%s%s", getString(R.string.oversea), "(" + count + ")"));
        overSeaCartView.setAllCheckEnabled(count > 0);
    }

    @Override
    public void showJpyRate(String text) {
        overSeaCartView.setExchangeRate(text);
    }

    @Override
    public void addToCollect(List<Long> cartItemIds) {
        // Unlike the COLLECT item event, this path does not check login before moving items to
        // favorites.
        presenter.moveToFav(cartItemIds);
    }

    @Override
    public void showFavDone() {
        showBottomToast(getString(R.string.favorite_success));
    }

    @Override
    public void showProductsChecked(OrderDTOResponse ordersDTO, List<CartDTO> cartDTOList) {
        // If the response offers presents to choose, it opens bonus selection with the response,
        // the carts and the self cart's promotions. Otherwise it only shows failed products, if
        // there are any.
        if (null != ordersDTO && !SetUtil.isEmpty(ordersDTO.getPresentSelectDTOs())) {
            startActivity(SelectBonusActivity.createCartsIntent(getActivity(), ordersDTO, cartDTOList, selfCartView.getPromotions()));
        } else {
            if (null != ordersDTO && null != ordersDTO.getCartFailDTOs()) {
                List<CartFailDTO> items = ordersDTO.getCartFailDTOs();
                if (0 != items.size()) {
                    showFailedProducts(items);
                }
            }
        }
    }

    @Override
    public void showNoPhone() {
        // Closes the settle progress, then offers to open the phone screen; the decline action
        // does nothing.
        dismissProgress();
        showCustomDialog(ValrovikApplication.getInstance().getString(R.string.hint),
                getString(R.string.nimding_phone_first_bak),
                new MasaHintView(getActivity()),
                getString(R.string.go_fill_phone),
                getString(R.string.no_thx),
                view -> onFillPhoneClick(view), view -> onNoThanksClick(view));
    }

    private void onFillPhoneClick(View v) {
        // The phone screen gets a null second argument and the fixed code string shown.
        startActivity(PhoneActivity.createIntent(getContext(), null, "+86"));
    }

    private static void onNoThanksClick(View v) {
    }

    @Override
    public void onCartEvent(com.prirezo.rxevent.CartMessage cartMessage) {
        // Each message carries the item's callback. Its item id is the target of the action, and
        // the callback itself is passed on so updateCountView can change that row.
        CartCallback callback = cartMessage.getTarget();
        CartItemDetail cartItem = callback.getItem();
        Long id = cartItem.getId();
        switch (cartMessage.getEvent()) {
            case COLLECT:
                // Login is read on a new thread and handled on the main thread, as in
                // requestCheckout. A logged-out user is sent to login instead of adding a
                // favorite.
                Observable.create((Subscriber<? super Boolean> subscriber) -> { subscriber.onNext(valrovik.com.provider.dal.preferences.UserPreference.isLogin()); subscriber.onCompleted(); }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(login -> {
                    if (login) {
                        presenter.moveToFav(Collections.singletonList(id));
                    } else {
                        startActivity(LoginActivityNew.newIntent(getContext()));
                    }
                });
                break;
            case DELETE:
                // A delete request that arrives while cartDialog is open is ignored.
                if (!this.cartDialog.isShowing()) {
                    this.cartDialog.showConfirm(getString(R.string.cart_delete_one_product_tips),
                            v -> onDeleteSingleConfirm(id, v)).show();
                }
                break;
            case REFRESH_CART_COUNT:
                presenter.updateCount(id, cartMessage.getCount(), callback);
                break;
            default:
                break;
        }
    }

    private void onDeleteSingleConfirm(Long id, View v) {
        presenter.deleteCartItems(Collections.singletonList(id));
    }

    /**
     * Takes the id list without a type parameter and hands it to deleteCartItems unchanged.
     */
    private void onDeleteBatchConfirm(List cartIds, View v) {
        presenter.deleteCartItems(cartIds);
    }

    @RxSubscribe
    public void onAcceptRefreshingEvent(Object sender, RxCartRefreshingEvent event) {
        // Any cart refreshing event on the bus only reloads the self-mall count.
        presenter.loadCatQuantity();
    }

    @RxSubscribe
    public void onAcceptRefreshEvent(Object sender, com.prirezo.rxevent.AnimateSiteEvent siteIndexEvent) {
        // Resets the tabs and finishes the overseas refresh. If the user is logged out, both carts
        // are cleared, the count shows 0 and the header data is reloaded.
        resetCartTabs();
        if (null != this.overSeaCartView) {
            overSeaCartView.completeRefreshAfterChange();
        }
        if (!UserPreference.isLogin() && null != this.overSeaCartView) {
            overSeaCartView.resetCart();
            selfCartView.loadEmptyCart();
            showCatQuantity(0L);
            refreshCartState();
        }
    }

    @Override
    public void showListError(String msg) {
        // Stops the overseas refresh indicator before showing the error, and still reloads the
        // rate.
        overSeaCartView.finishRefresh();
        showBottomToast(msg);
        presenter.loadRate();
    }

    @Override
    public void showCatQuantity(long quantity) {
        // The same count goes on the self-mall tab and the toolbar title, for example "(0)" after
        // logout.
        selfMall.setText(String.format("%s%s", getString(R.string.self_mall), "(" + quantity + ")"));
        toolbarTitle.setText(String.format("%s%s", getString(R.string.cart), "(" + quantity + ")"));
    }

    @Override
    public void showLogisticsCheck(List<CartDTO> cartItems, Boolean isCheck) {
        if (selfCartView != null) {
            selfCartView.notifyItemsChanged(cartItems, isCheck);
        }
    }

    @Override
    public void appendCartItems(List<CartItemDetail> cartItemDetails, boolean isRefreshing) {
        // A refresh replaces the overseas list, shows the empty view when the list is empty,
        // resets the tabs and reloads the header. Any other call appends the items as a further
        // page.
        if (isRefreshing) {
            resetCartTabs();
            overSeaCartView.setCartItems(cartItemDetails);
            overSeaCartView.setEmptyVisible(ABTextUtil.isEmpty(cartItemDetails));
            refreshCartState();
        } else {
            this.overSeaCartView.appendCartItems(cartItemDetails);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false, unlike onRefresh, so the list is not reloaded from the start.
        presenter.loadCartList(false);
    }

    @Override
    public void showUpdateDone() {
        dismissProgressDialog();
    }

    @Override
    public void showOrderCreated(CreateOrderResponse resBean) {
        showBottomToast(getString(R.string.create_order_success));
        // Removes the items that went into the order, resets the tabs and reloads the header. It
        // then turns the domestic order ids into strings for PayOrderActivity.
        overSeaCartView.removeSelectedItems();
        resetCartTabs();
        refreshCartState();
        List<Long> orderIds = resBean.getDomesticOrderId();
        ArrayList<String> orderIdStrings = new ArrayList<>();
        for (Long id : orderIds) {
            orderIdStrings.add(String.valueOf(id));
        }
        requireContext().startActivity(PayOrderActivity.createIntent(getContext(), orderIdStrings));
    }


    /**
     * Does nothing until overSeaCartView exists. The tab listener is installed before self mall is
     * checked, so a change in checked state reaches onCartTabChanged. The radio group is then
     * hidden and the title shown.
     */
    private void resetCartTabs() {
        if (overSeaCartView == null) {
            return;
        }
        overSeaCartView.resetSummary();
        editing = false;
        setHasOptionsMenu(true);
        topRadio.setOnCheckedChangeListener((group, checkedId) -> onCartTabChanged(group, checkedId));
        selfMall.setChecked(true);
        topRadio.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        if (selfCartView != null) {
            selfCartView.refreshIfNeeded();
        }
    }

    private void onCartTabChanged(RadioGroup radioGroup, int checkedId) {
        EventTracker.logPageView(getContext(), getString(R.string.event_cart_tab));
        // Sets the flag from the checked id, moves the pager without the swipe guard, and colors
        // the checked button white and the other radio buttons the other color.
        this.selfMallSelected = checkedId == R.id.self_mall;
        this.syncCartPage(false);
        RadioButton currentRadioButton = radioGroup.findViewById(checkedId);
        currentRadioButton.setTextColor(getResources().getColor(R.color.white));

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View childView = radioGroup.getChildAt(i);
            if (childView != null && checkedId != childView.getId() && (childView instanceof RadioButton)) {
                ((RadioButton) childView).setTextColor(getResources().getColor(R.color._ff6868));
            }
        }
    }

    private void refreshCartState() {
        // Asks the presenter to load the header data again.
        presenter.loadHead();
    }

    /**
     * Leaves edit mode on both cart views and rebuilds the menu. The pager moves only when animate
     * is false and the page differs. For example, current page 0 with the self-mall flag set moves
     * to page 1, while a swipe passes true and never moves it.
     */
    private void syncCartPage(boolean animate) {
        overSeaCartView.showPayBar();
        editing = false;
        if (selfCartView != null) {
            selfCartView.setEditMode(false);
        }
        requireActivity().invalidateOptionsMenu();
        int currentItem = cartPager.getCurrentItem();
        int targetItem = selfMallSelected ? 1 : 0;
        if (currentItem != targetItem && !animate) {
            cartPager.setCurrentItem(targetItem);
        }
    }

    private void showProgressDialog() {
        // Built on first use. A second quantity change while the dialog is up does not open
        // another one.
        if (null == this.progressDialog) {
            this.progressDialog = new ProgressDialog(getContext());
            this.progressDialog.wrapContent();
        }
        if (!this.progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (null != this.progressDialog && this.progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Reports how long the cart page stayed visible
    private void reportCartStayTime() {
        // Only a positive duration is logged, cast to int milliseconds. For example, a start of
        // 1000 and a current time of 6000 log 5000.
        long stayTime = System.currentTimeMillis() - pageStartTime;
        if (stayTime > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_cart_tp), (int) stayTime, Pair.create("page", "index"));
        }
    }

    @Override
    public void rollbackCount(String id, int count) {
        // Restores the item quantity shown in the self cart and closes the progress dialog opened
        // by onQuantityChanged.
        if (null != selfCartView) {
            selfCartView.updateItemQuantity(id, count);
        }
        dismissProgressDialog();
    }

    private void selectDefaultTab() {
        // Uses the same mapping as the posted check in onViewCreated: overseas picks child 0 and
        // anything else picks child 1.
        int index = MeOrderIconManager.getInstance().isIndexOversea(requireContext()) ? 0 : 1;
        topRadio.check(topRadio.getChildAt(index).getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout smartRefreshLayout) {
        // Logged in, it reloads the overseas list from the start along with the rate. Logged out,
        // it only stops the refresh indicator.
        if (UserPreference.isLogin()) {
            presenter.loadCartList(true);
            presenter.loadRate();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void updateCountView(int count, CartCallback callback) {
        // Stores the new count on the item and refreshes the row at the callback position minus
        // one, for example position 3 refreshes item 2. It then reloads the header data.
        callback.getItem().setCount(count);
        overSeaCartView.refreshItem(callback.getPosition() - 1);
        refreshCartState();
    }
}
