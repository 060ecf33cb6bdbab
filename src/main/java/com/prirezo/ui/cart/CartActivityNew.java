/*
 * Runs a two-page shopping cart screen whose pager holds an oversea cart view at index 0 and a
 * self-mall cart view at index 1. User actions from both pages are forwarded to CartPresenter, and
 * the presenter reports back through the CartView methods here, which update the pages, show
 * dialogs and toasts, or open checkout, balance, bonus, login and payment screens. The flags
 * editing and selfMallSelected are shared by the menu, the radio group and the pager listener, and
 * exitEditMode keeps the pager, menu and edit bars in step with them. In guide mode a refresh
 * loads bundled mock items once and then shows a pay guide.
 */
package com.prirezo.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.AnimateSiteEvent;
import com.prirezo.rxevent.CartMessage;
import com.prirezo.ui.adapter.CartItemListRvAdapterNew;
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
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.FrescoUtils;
import com.prirezo.util.GuideViewUtil;
import com.prirezo.util.IndexGuideKt;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import app.cart.CartCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartFailDTO;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CreateOrderResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.SettleDTO;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.rxevent.RxCartRefreshingEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as the CartView the presenter calls back into, and as the refresh, load-more,
 * cart-item-event and oversea-action listener; overSeaCartView is handed this activity for all
 * four listener slots in onCreate.
 */
public class CartActivityNew extends SwipeBackBaseActivity<CartPresenter> implements CartView
	, com.scwang.smartrefresh.layout.listener.OnRefreshListener, CartItemListRvAdapterNew.CartEventListener, OverSeaCartView.CartActionListener, OnLoadMoreListener {
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.oversea)
	RadioButton oversea;
	@BindView(R.id.self_mall)
	RadioButton selfMall;
	@BindView(R.id.top_select)
	RadioGroup topRadio;
	@BindView(R.id.cart_pager)
	ViewPager cartPager;
	private OverSeaCartView overSeaCartView;
	private SelfCartView selfCartView;
	/**
	 * True while the edit menu action is in effect; it chooses which menu onCreateOptionsMenu
	 * inflates, so every change is followed by invalidateOptionsMenu except in initView.
	 */
	private boolean editing;
	/**
	 * True means the self-mall page at pager index 1; exitEditMode moves the pager to match this
	 * flag.
	 */
	private boolean selfMallSelected = false;
	private Toolbar toolbar;
	/**
	 * Set on the first showEmpty call, even when the mock file yields null, so mock guide data is
	 * tried at most once per activity instance.
	 */
	private boolean mockLoaded = false;
	/**
	 * Shared by delete confirmations and messages; each caller checks isShowing first, so a
	 * request made while it is open is dropped rather than queued.
	 */
	private CartDialog cartDialog;
	/**
	 * Stamped in onResume and read in onPause to measure how long the cart stayed visible.
	 */
	private long resumeTimeMillis = 0L;

	/**
	 * The isSelf extra is read in onCreate: true, or a missing extra, opens the self-mall page;
	 * false opens the oversea page.
	 */
	public static Intent createIntent(final Context context, boolean isSelf) {
		final Intent i = new Intent(context, CartActivityNew.class);
		i.putExtra("isSelf", isSelf);
		return i;
	}

	@Override
	protected boolean isRxBusEnabled() {
		return true;
	}

	/**
	 * Order matters here: both cart views must exist before the pager adapter and listeners are
	 * set, and the listeners must be registered before the intent's page choice is applied so that
	 * choosing oversea moves the pager.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithButterKnife(R.layout.fragment_cart_new);
		cartDialog=new CartDialog(CartActivityNew.this);
		toolbar = findViewById(R.id.common_toolbar);
		toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
		toolbar.setNavigationIcon(R.drawable.icon_back_black);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			toolbar.setNavigationOnClickListener(view -> onBackPressed());
		}
		selfCartView = new SelfCartView(getContext());
		// Forwards each self-mall page action to the presenter. Quantity changes and settling open
		// a progress dialog that the presenter's reply closes through showUpdateDone,
		// rollbackCount or showBalance.
		selfCartView.setOnUpdateCallback(new SelfCartView.CartUpdateListener() {

			@Override
			public void onRemove(List<CartDTO> removedProducts) {
				if (presenter!=null) {
					presenter.deleteCarts(removedProducts);
				}
			}

			@Override
			public void onAdd(List<CartDTO> favoriteProducts) {
				if (presenter!=null) {
					presenter.addFav(favoriteProducts);

				}
			}

			@Override
			public void onSelectionChanged(List<CartDTO> selectedProducts, Boolean isChoice) {
				presenter.checkLogistics(selectedProducts, isChoice);
			}

			@Override
			public void onQuantityChanged(CartDTO product, int quantity) {
				if (presenter!=null) {
					showProgress();
					presenter.updateCartCount(product, quantity);
				}
			}

			@Override
			public void onSettle(List<CartDTO> selectedProducts) {
				if (presenter!=null) {
					showProgress(getString(R.string.jumping_balance_page));
					presenter.balanceNow(selectedProducts);
				}
			}

			@Override
			public void onItemsUpdated(List<CartDTO> products) {
				presenter.checkProducts(products);
			}
		});
		// Checked before the radio listener is registered, so no listener runs; the radio group is
		// then hidden and the plain title shown in its place.
		selfMall.setChecked(true);
		topRadio.setVisibility(View.GONE);
		toolbarTitle.setVisibility(View.VISIBLE);
		toolbarTitle.setText(R.string.cart);
		selfMallSelected = true;
		overSeaCartView = new OverSeaCartView(this);
		overSeaCartView.setListeners(this, this, this, this);
		overSeaCartView.completeRefreshAfterChange();
		//加入到Viewpager的view
		final List<View> cartViews = new ArrayList<>();
		// Insertion order fixes the page indexes, oversea at 0 and self-mall at 1, which
		// onPageSelected and exitEditMode both rely on.
		cartViews.add(overSeaCartView);
		cartViews.add(selfCartView);
		cartPager.setAdapter(new CommonPagerAdapter(cartViews));
		cartPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Index 1 is the self-mall page; the flag is set before exitEditMode, which keeps the pager on it.
				selfMallSelected = position == 1;
				// Uses the child at the same index as the page, so the radio group's children must
				// be ordered like the pages; checking the already-checked button fires no change
				// event.
				topRadio.check(topRadio.getChildAt(position).getId());
				exitEditMode();
				if (selfMallSelected && selfCartView != null) {
					// Switching to the self-mall page refreshes it only if that view considers
					// itself stale.
					selfCartView.refreshIfNeeded();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Runs on each real radio change: logs the tab events, sets selfMallSelected from the
		// checked id, lets exitEditMode move the pager, then colours the checked button white and
		// every other radio button with the other colour.
		topRadio.setOnCheckedChangeListener((group, checkedID) -> {
			EventTracker.logPageView(getContext(), getString(R.string.event_cat_tag));
			selfMallSelected = checkedID == R.id.self_mall;
			exitEditMode();
            /*埋点*/
			EventTracker.logPageView(getContext(), getString(R.string.event_cart_tab));
			RadioButton checkedButton=group.findViewById(checkedID);
			checkedButton.setTextColor(getResources().getColor(R.color.white));
			for(int i = 0; i<group.getChildCount();i++){
				View v = group.getChildAt(i);
				if (v != null) {
					if(checkedID !=v.getId() && v instanceof RadioButton)
						((RadioButton)v).setTextColor(getResources().getColor(R.color._ff6868));
				}
			}
		});
		(getIntent().getBooleanExtra("isSelf", true) ? selfMall : oversea).setChecked(true);
		// If the intent chose oversea, the radio listener above already ran; if it chose
		// self-mall, that button was already checked and nothing fired, so this call is what moves
		// the pager to index 1 and resets edit state.
		exitEditMode();
		initView();
		SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
		if (swipeBackLayout != null && selfCartView != null) {
			// Runs only when both the swipe-back layout and the self-mall view exist, and passes
			// the view with id pager from inside selfCartView.
			swipeBackLayout.setmViewPager(selfCartView.findViewById(R.id.pager));
		}

	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Rebuilt after each invalidateOptionsMenu call, so the visible action follows the editing
		// flag: edit while false, confirm while true.
		if (!editing) {
			getMenuInflater().inflate(R.menu.menu_cart_edit, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_cart_confirm, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The oversea bar always switches between edit and pay modes, but the self-mall view only
		// follows while its page is selected; true is returned for every item, including ones not
		// handled.
		switch (item.getItemId()) {
			case R.id.menu_edit_item:
				EventTracker.logPageView(getContext(), getString(R.string.event_cat_edit));
				overSeaCartView.showEditBar();
				editing = true;
				invalidateOptionsMenu();
				if(selfMallSelected && selfCartView != null) {
					selfCartView.setEditMode(true);
				}
				EventTracker.logPageView(getContext(), getString(R.string.event_cart_edit));
				break;
			case R.id.menu_confirm_item:
				overSeaCartView.showPayBar();
				editing = false;
				invalidateOptionsMenu();
				if(selfMallSelected && selfCartView != null) {
					selfCartView.setEditMode(false);
				}
				break;
			default:
				break;
		}
		return true;
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// A fast repeat finishes the refresh at once so the indicator stops; in guide mode the
		// screen shows mock data and never calls the presenter.
		if (ABAppUtil.isFastClick()) {
			refreshLayout.finishRefresh();
			return;
		}
		if (IndexGuideKt.fromIndexGuide(this)) {
			showEmpty();
			return;
		}
		presenter.loadCartList(true);
		presenter.loadRate();
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Passes false where onRefresh passes true and skips loading the rate.
		presenter.loadCartList(false);
	}

	@Override
	public void addToCollect(List<Long> ids) {
		presenter.moveToFav(ids);
	}

	@Override
	public void requestDelete(final List<Long> skusIds) {
		// One id picks the singular confirm text, more ids the plural one; the confirm button then
		// passes the same list to deleteItems.
		int size = skusIds.size();
		if (!cartDialog.isShowing()) {
			cartDialog.showConfirm(getString(size == 1 ? R.string.cart_delete_one_product_tips : R.string.cart_delete_much_products_tips), view -> deleteItems(skusIds, view)).show();
		}
	}

	@Override
	public void requestCheckout(String checkAddress, List<Long> checkedIds) {
		EventTracker.logPageView(getContext(), getString(R.string.event_cart_settle));
		// Reads the login state on a new thread and handles it on the main thread. A logged-in
		// user needs a non-empty address and at least one checked id before createOrder2 runs; a
		// logged-out user gets a toast and the login screen.
		Observable.create(subscriber -> {
			final boolean isLogin = UserPreference.isLogin();
			subscriber.onNext(isLogin);
			subscriber.onCompleted();
		}).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
			final Boolean isLogin = (Boolean) o;
			if (isLogin) {
				if (!TextUtils.isEmpty(checkAddress) && !ABTextUtil.isEmpty(checkedIds)) {
					presenter.createOrder2(checkedIds, checkAddress);
				} else {
					showBottomToast(getString(R.string.please_choose_one_at_least));
				}
			} else {
				showBottomToast(getString(R.string.cart_billing_with_no_login_tip));
				startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
			}
		});
	}

	@Override
	public void onCartEvent(final CartMessage cartMessage) {
		final CartCallback callback = cartMessage.getTarget();
		// Every event reads the item id from the callback, so each message must carry a target
		// with an item.
		final Long itemId = callback.getItem().getId();
		switch (cartMessage.getEvent()) {
			case REFRESH_CART_COUNT:
				// The new count comes back through updateCountView with the same callback.
				presenter.updateCount(itemId, cartMessage.getCount(), callback);
				break;
			case COLLECT:
				// Same background login check as checkout; a logged-out user is sent to login
				// without a toast.
				Observable.create(subscriber -> {
					final boolean isLogin = UserPreference.isLogin();
					subscriber.onNext(isLogin);
					subscriber.onCompleted();
				}).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
					final Boolean isLogin = (Boolean) o;
					if (isLogin) {
						presenter.moveToFav(Collections.singletonList(itemId));
					} else {
						startActivity(LoginActivityNew.newIntent(getContext()));
					}
				});
				break;
			case DELETE:
				if (!cartDialog.isShowing()) {
					cartDialog.showConfirm(getString(R.string.cart_delete_one_product_tips), view -> deleteSingleItem(itemId, view)).show();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void showNoPhone() {
		// Closes the progress dialog first, then offers to open phone settings; the second button
		// does nothing beyond closing.
		dismissProgress();
		showViewDialog(ValrovikApplication.getInstance().getString(R.string.hint), getString(R.string.nimding_phone_first_bak),
				new MasaHintView(this),
				getString(R.string.go_fill_phone),
				getString(R.string.no_thx),
				view -> openPhoneSetting(view), view -> noOp(view));
	}

	@Override
	public CartPresenter createPresenter() {
		return new CartPresenter();
	}

	@Override
	public void showUpdateDone() {
		// Ends the progress opened by onQuantityChanged after the self-mall bottom bar is
		// recomputed.
		if(selfCartView != null) {
			selfCartView.updateBottomBar();
		}
		hideProgress();
	}

	@Override
	public void rollbackCount(final String cartItemId, final int originCount) {
		if(selfCartView != null) {
			// Restores the previous quantity for that cart item after a failed count update.
			selfCartView.updateItemQuantity(cartItemId, originCount);
		}
		hideProgress();
	}

	@Override
	public void showEmpty() {
		// The flag is set before loading, so a null mock result is not retried later.
		if (mockLoaded) {
			return;
		}
		mockLoaded = true;
		final CommonListResponse<CartItemDetail> mockData = (CommonListResponse<CartItemDetail>) GuideViewUtil.getMockData(getContext(), "mock/cartProduct.json", new TypeToken<CommonListResponse<CartItemDetail>>() {
		}.getType());
		if (mockData == null) {
			return;
		}
		appendCartItems(mockData.getResultList(), true);
		Button payButton = overSeaCartView.findViewById(R.id.fragment_cart_pay_btn);
		// Posted so the guide runs after layout, when the button and the carriage view report real
		// heights.
		payButton.post(() -> showPayGuide(payButton));
	}

	private void showPayGuide(Button target) {
		ArrayMap<android.graphics.RectF, ArrayList<com.prirezo.ui.buyplus.guideview.GuideComponent>> guideTargetViews = new ArrayMap<>();
		TextView simulateCarriage = overSeaCartView.findViewById(R.id.to_simulate_carriage);
		if (simulateCarriage != null) {
			// The vertical offset is half the view height plus half the icon height, for example a
			// 40px view and a 24px icon give 20 + 12 = 32px, which is converted to dip.
			int simulateCarriageCenterOffset = simulateCarriage.getHeight() / 2;
			Drawable simulateCarriageIcon = ColorResolver.getDrawable(R.drawable.icon_cart_guide_carriage, this);
			int simulateCarriageWidth = 0;
			if (simulateCarriageIcon != null) {
				simulateCarriageCenterOffset += simulateCarriageIcon.getIntrinsicHeight() / 2;
				simulateCarriageWidth = simulateCarriageIcon.getIntrinsicWidth();
			}
			GuideViewUtil.putSingleCenterTarget(guideTargetViews, simulateCarriage, R.layout.guide_cart_1,
					DisPlayUtils.px2dip(GuideViewUtil.calculateWrapLayoutCenterXOffset(
							ColorResolver.getDrawableWidth(R.drawable.icon_cart_guide_tip_1, this),
							ColorResolver.getDrawableWidth(R.drawable.icon_cart_guide_line_1, this) + DisPlayUtils.dip2px(40),
							simulateCarriageWidth
					)),
					DisPlayUtils.px2dip(simulateCarriageCenterOffset),
					2);
		}
		// The second target uses the tip drawable width, that width minus 115dp, and a 110dp wrap
		// width, sits 5px below the pay button's height, and opens openPayOrder from the guide.
		int target2TipWidthDefaultRes = ColorResolver.getDrawableWidth(R.drawable.icon_cart_guide_tip_2, this);
		int target2TipWidth = target2TipWidthDefaultRes - DisPlayUtils.dip2px(115);
		int target2WrapWidth = DisPlayUtils.dip2px(110);
		GuideViewUtil.putSingleCenterTarget(guideTargetViews, target, R.layout.guide_cart_2,
				DisPlayUtils.px2dip(GuideViewUtil.calculateWrapLayoutCenterXOffset(target2TipWidthDefaultRes, target2TipWidth, target2WrapWidth)),
				DisPlayUtils.px2dip(target.getHeight() + 5),
				2, 32, this::openPayOrder);
		showMultiTargetGuide(guideTargetViews);
		FrescoUtils.loadGIfImageRes(R.raw.icon_cart_guide_buy, findViewById(R.id.btn_next));
	}

	private void openPayOrder() {
		// Opens the payment screen with an empty id list, wrapped as a guide intent.
		Intent intent = GuideViewUtil.newGuideIntent(PayOrderActivity.createIntent(this, new ArrayList<>()));
		startActivity(intent);
	}

	@Override
	public void appendCartItems(final List<CartItemDetail> removeProducts, boolean replace) {
		// With replace, edit state and summary are reset, the list is swapped, the empty view
		// shows for a null or empty list, and the header counts are reloaded; otherwise the items
		// are added after the existing ones.
		if (replace) {
			initView();
			overSeaCartView.setCartItems(removeProducts);
			overSeaCartView.setEmptyVisible(ABTextUtil.isEmpty(removeProducts));
			requestCartRefresh();
		} else {
			overSeaCartView.appendCartItems(removeProducts);
		}
	}

	@Override
	public void updateCountView(int count, CartCallback cartItem) {
		// Writes the count into the item, then refreshes one row below the callback's position, so
		// position 3 refreshes item 2.
		cartItem.getItem().setCount(count);
		overSeaCartView.refreshItem(cartItem.getPosition() - 1);
		requestCartRefresh();
	}

	@Override
	public void removeItems(final List<Long> removedIds) {
		showBottomToast(getString(R.string.delete_success));
		overSeaCartView.removeItemsByIds(removedIds);
		overSeaCartView.recalculateTotal();
		requestCartRefresh();
		RxBus.getInstance().post(new AnimateSiteEvent());
	}

	@Override
	public void showHeadVO(HeadVOResponse headVO) {
		// The oversea label always shows the count, "(0)" included, and select-all is disabled
		// when the count is zero.
		int overseaCartQuantity = headVO.getCartCount();
		oversea.setText(String.format("%s%s", getString(R.string.oversea), "(" + overseaCartQuantity + ")"));
		overSeaCartView.setAllCheckEnabled(overseaCartQuantity > 0);
	}

	@Override
	public void showCatQuantity(long quantity) {
		// The self-mall label drops the parentheses when the quantity is 0, while the title always
		// shows it, for example "(0)".
		selfMall.setText(String.format("%s%s", getString(R.string.self_mall), quantity != 0 ? "(" + quantity + ")" : ""));
		toolbarTitle.setText(String.format("%s%s", getString(R.string.cart), "(" + quantity + ")"));
	}

	@Override
	public void showProductsChecked(final OrderDTOResponse dto, List<CartDTO> cartItems) {
		// Any failed product stops the flow and opens the failure dialog; otherwise the bonus
		// screen opens with the self-mall view's promotions.
		if (dto != null && dto.getCartFailDTOs() != null) {
			List<CartFailDTO> fails = dto.getCartFailDTOs();
			if (fails.size() != 0) {
				showFailedProducts(fails);
				return;
			}
		}
		startActivity(SelectBonusActivity.createCartsIntent(this, dto, cartItems, selfCartView.getPromotions()));
	}

	@Override
	public void showBalance(final OrderDTOResponse dto, List<CartDTO> cartItems) {
		dismissProgress();
		// An absent, empty or item-less first settle group ends the flow, showing failed products
		// if the response lists any.
		if (dto == null || dto.getSettleDTOs() == null || dto.getSettleDTOs().size() == 0 || dto.getSettleDTOs().get(0) == null || dto.getSettleDTOs().get(0).getCartDTOs().size() == 0) {
			if (dto != null && dto.getCartFailDTOs() != null) {
				List<CartFailDTO> fails = dto.getCartFailDTOs();
				if (fails.size() != 0) {
					showFailedProducts(fails);
				}
			}
			return;
		}
		// Local promotion codes and special offers are matched in one of two layouts. Three
		// selected items returned as one group of three match by cart id inside that group;
		// returned as three groups of one, each group's first cart is matched. Other layouts copy
		// nothing but still open the balance screen.
		if (dto.getSettleDTOs().get(0).getCartDTOs().size() == cartItems.size()) {
			for (CartDTO cartDTO : dto.getSettleDTOs().get(0).getCartDTOs()) {
				CartDTO localCart = SetUtil.filterItem(cartItems, item -> isSameCart(cartDTO, item));
				if (localCart != null) {
					cartDTO.setPromotionCode(localCart.getPromotionCode());
					cartDTO.setSpecialOffer(selfCartView.getSpecialOfferPrice(cartDTO));
				}
			}
		} else if (dto.getSettleDTOs().size() == cartItems.size()) {
			for (SettleDTO settleDTO : dto.getSettleDTOs()) {
				CartDTO localCart = SetUtil.filterItem(cartItems, item -> isSameSettleCart(settleDTO, item));
				if (localCart != null) {
					settleDTO.getCartDTOs().get(0).setPromotionCode(localCart.getPromotionCode());
					settleDTO.getCartDTOs().get(0).setSpecialOffer(selfCartView.getSpecialOfferPrice(settleDTO.getCartDTOs().get(0)));
				}
			}
		}
		EventTracker.logEventWithParams(getContext(), getString(R.string.event_cart_ss_settle));
		Intent i = new Intent(this, BalanceActivity.class);
		i.putExtra("son_product", dto);
		startActivity(i);
	}

	@Override
	public void showFavDone() {
		showBottomToast(getString(R.string.favorite_success));
	}

	private void showProgress() {
		// Created lazily on first use and reused; show is skipped while already visible.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getContext());
			progressDialog.wrapContent();
		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	/**
	 * Used only by showProgress and hideProgress in this class.
	 */
	private ProgressDialog progressDialog;

	private void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	private FailedProductDialog failedProductDialog;

	private void showFailedProducts(List<CartFailDTO> failedList) {
		// Created once with bottom gravity and reused for later lists.
		if (failedProductDialog == null) {
			failedProductDialog = new FailedProductDialog(this);
			failedProductDialog.getWindow().setGravity(Gravity.BOTTOM);
		}
		// One dialog is reused. A second call while it is showing closes it and shows it again
		// with the new list.
		if (failedProductDialog.isShowing()) {
			failedProductDialog.dismiss();
		}
		failedProductDialog.showProducts(failedList);
	}

	@Override
	public void showLogisticsCheck(List<CartDTO> cartDTOs,Boolean isChoice) {
		if (selfCartView != null) {
			selfCartView.notifyItemsChanged(cartDTOs,isChoice);
		}
	}

	@Override
	public void showMessage(String message) {
		if (!cartDialog.isShowing()) {
			cartDialog.showContent(getResources().getString(R.string.hint), message).show();
		}
	}

	@Override
	public void showOrderError(String errorMessage) {
		if (!cartDialog.isShowing()) {
			// The error text is parsed as HTML and only its plain text is shown.
			cartDialog.showContent(getString(R.string.hint), Html.fromHtml(errorMessage).toString()).show();
		}
	}

	@Override
	public void showListError(String errorMessage) {
		// Stops both the refresh and the load-more indicators, since either request may have
		// failed, and still reloads the rate.
		overSeaCartView.finishRefresh();
		overSeaCartView.finishLoadMore();
		showBottomToast(errorMessage);
		presenter.loadRate();
	}

	@Override
	public void showOrderCreated(CreateOrderResponse orderDTO) {
		showBottomToast(getString(R.string.create_order_success));
		// Clears the ordered items and edit state, reloads the header, then converts each returned
		// id to a string for the payment screen.
		overSeaCartView.removeSelectedItems();
		initView();
		requestCartRefresh();
		List<Long> idList = orderDTO.getDomesticOrderId();
		ArrayList<String> ids = new ArrayList<>();
		for (Long id : idList) {
			ids.add(String.valueOf(id));
		}
		getContext().startActivity(PayOrderActivity.createIntent(getContext(), ids));
	}

	@Override
	public void showJpyRate(final String rate) {
		overSeaCartView.setExchangeRate(rate);
	}

	private void requestCartRefresh() {
		// Reloads only the header data, not the cart list.
		presenter.loadHead();
	}

	private void initView() {
		// Clears editing without invalidating the menu or switching bars, unlike exitEditMode.
		overSeaCartView.resetSummary();
		editing = false;
	}

	private void exitEditMode() {
		overSeaCartView.showPayBar();
		editing = false;
		if (selfCartView != null) {
			selfCartView.setEditMode(false);
		}
		invalidateOptionsMenu();
		// The guard avoids selecting the page already shown. When the pager does move,
		// onPageSelected sets the flag to the same value and calls this method again, which then
		// finds the pager matching and stops.
		if (cartPager.getCurrentItem() != (selfMallSelected ? 1 : 0)) {
			cartPager.setCurrentItem((selfMallSelected ? 1 : 0));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Elapsed milliseconds since onResume, cast to int; for example resume at 1000 and pause
		// at 6500 log 5500, and a non-positive value is not logged.
		int totalMs = (int) (System.currentTimeMillis() - resumeTimeMillis);
		if (totalMs>0) {
			EventTracker.logIndexedEvent(getContext(), getString(R.string.event_cart_tp), totalMs, Pair.create("page", "index"));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeTimeMillis = System.currentTimeMillis();
		EventTracker.logPageView(getContext(), getString(R.string.event_cart_ps_view));
		overSeaCartView.completeRefreshAfterChange();
		if (presenter != null) {
			presenter.loadCatQuantity();
			presenter.loadRate();
		}
		if (selfCartView != null) {
			// Marking before refreshIfNeeded makes the self-mall page reload on every resume.
			selfCartView.markNeedsRefresh();
			selfCartView.refreshIfNeeded();
		}
	}

	@RxSubscribe
	public void onAcceptRefreshingEvent(Object lifeCycleEvent, RxCartRefreshingEvent event) {
		presenter.loadCatQuantity();
	}

	private void deleteSingleItem(Long itemId, View v) {
		// Matches the confirm button's click signature and wraps the single id in a list.
		presenter.deleteCartItems(Collections.singletonList(itemId));
	}

	private void deleteItems(List skusIds, View v) {
		presenter.deleteCartItems(skusIds);
	}

	private static void noOp(View view) {
	}

	private void openPhoneSetting(View view) {
		startActivity(PhoneActivity.createIntent(getContext(), null, "+86"));
	}

	private static boolean isSameCart(CartDTO cartDTO, CartDTO item) throws Exception {
		// TextUtils.equals also treats two null ids as the same cart.
		return TextUtils.equals(item.getId(), cartDTO.getId());
	}

	private static boolean isSameSettleCart(SettleDTO settleDTO, CartDTO item) throws Exception {
		// Only the first cart of the settle group is compared.
		return TextUtils.equals(item.getId(), settleDTO.getCartDTOs().get(0).getId());
	}
}
