/*
 * Shows an overseas shopping cart as a refreshable list with select-all, running totals and two
 * bottom bars: one for paying and one for editing. The host must call setListeners first, because
 * that call inflates the layout and wires the adapter and refresh layout; the constructors create
 * no child views. Pages of CartItemDetail are wrapped as CartCallback entries in cartItems, which
 * is handed to the adapter. Check events from the adapter update selectedItems, and
 * recalculateTotal then redraws the summary. Button taps are dispatched by id and forwarded to the
 * host's CartActionListener.
 */
package com.prirezo.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.site.SiteRegistry;
import com.prirezo.ui.adapter.CartItemListRvAdapterNew;
import com.prirezo.ui.divider.MallDividerItemDecoration;
import com.prirezo.ui.home.SiteOtherProductListActivity;
import com.prirezo.ui.home.SiteProductDetailActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.simulator.InternationalCarriagePredict;
import com.prirezo.ui.simulator.NyaaTaxesSimulator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import app.cart.CartCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.repository.CountryDataRepository;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OverSeaCartView extends FrameLayout implements CartItemListRvAdapterNew.CartItemCheckListener {
    /**
     * Entries currently shown, in display order; renumberItems keeps each entry's index equal to
     * its 1-based position.
     */
    private final List<CartCallback> cartItems = new ArrayList<>();
    /**
     * Subset of cartItems the user has ticked. Checkout, delete, collect and the totals all read
     * this list, never the unticked entries.
     */
    private final List<CartCallback> selectedItems = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private CartEmptyView emptyView;

    private CheckBox allCheckBox;

    private ConstraintLayout payLayout;

    private TextView totalCountText;

    private TextView totalCnText;

    private Button payButton;

    private RelativeLayout editLayout;

    private Button editAddButton;

    private Button editDeleteButton;

    private TextView simulateCarriageText;

    private TextView simulateNyaaTaxesText;

    private CartItemListRvAdapterNew adapter;

    private CartItemListRvAdapterNew.CartEventListener itemListener;

    private OnRefreshListener refreshListener;

    private OnLoadMoreListener loadMoreListener;

    private CartActionListener actionListener;

    /**
     * Multiplier from the cart total to the converted total. It stays 0 until setExchangeRate
     * runs, so the converted figure shows 0 before then.
     */
    private double exchangeRate;

    public OverSeaCartView(@NonNull Context context) {
        this(context, null);
    }

    public OverSeaCartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs only from setListeners, and captures the listener fields at that moment, so they must
     * be assigned before this call.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_over_sea_cart_list, this);
        ((Activity)this.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        refreshLayout = findViewById(R.id.fragment_cart_srl);
        recyclerView = findViewById(R.id.fragment_cart_rv);
        emptyView = findViewById(R.id.cart_empty_view);
        allCheckBox = findViewById(R.id.fragment_cart_all_cb);
        payLayout = findViewById(R.id.fragment_cart_pay_rl);
        totalCountText = findViewById(R.id.fragment_cart_total_count_tv);
        totalCnText = findViewById(R.id.fragment_cart_total_cn_tv);
        payButton = findViewById(R.id.fragment_cart_pay_btn);
        editLayout = findViewById(R.id.fragment_cart_edit_rl);
        editAddButton = findViewById(R.id.fragment_cart_edit_add_btn);
        editDeleteButton = findViewById(R.id.fragment_cart_edit_delete_btn);
        simulateCarriageText = findViewById(R.id.to_simulate_carriage);
        simulateNyaaTaxesText = findViewById(R.id.to_simulate_nyaa_taxes);

        final ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), ABaseLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MallDividerItemDecoration());
        adapter = new CartItemListRvAdapterNew(getContext(), cartItems, null, this, itemListener);
        adapter.setOnItemClickListener(this::openProductPage);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        refreshLayout.setEnableLoadMore(true);
        // Starts from an empty list and an empty selection, so totals and select-all begin
        // consistent with the adapter.
        cartItems.clear();
        selectedItems.clear();
        allCheckBox.setOnClickListener(clickListener);
        editAddButton.setOnClickListener(clickListener);
        editDeleteButton.setOnClickListener(clickListener);
        payButton.setOnClickListener(clickListener);
        simulateCarriageText.setOnClickListener(clickListener);
        simulateNyaaTaxesText.setOnClickListener(clickListener);

        updateElseArea();
    }

    /**
     * One listener serves every clickable control and dispatches on view id. As a field
     * initializer it already exists when initViews attaches it.
     */
    private final OnClickListener clickListener = this::onItemClick;

    private void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_cart_all_cb:
                // A CheckBox has already toggled when onClick fires, so isChecked gives the new
                // state. The selection is rebuilt from scratch: either every entry or none.
                boolean selected = allCheckBox.isChecked();
                selectedItems.clear();
                if (selected) {
                    selectedItems.addAll(cartItems);
                }
                adapter.selectAll(selected);
                break;
            case R.id.fragment_cart_pay_btn:
                // Checkout needs at least one ticked entry. It passes both the bracketed index
                // string and the id list built from the same selection.
                if (!ABTextUtil.isEmpty(selectedItems)) {
                    actionListener.requestCheckout(getAllSelectedItemIndexes(), getAllSelectedItemIds());
                } else {
                    MasaToastUtil.showToast(getContext().getString(R.string.please_select_balance_product));
                }
                break;
            case R.id.fragment_cart_edit_delete_btn:
                if (!ABTextUtil.isEmpty(selectedItems)) {
                    // The ids are checked again because getAllSelectedItemIds returns null for an
                    // empty selection.
                    List<Long> selectItemIds = getAllSelectedItemIds();
                    if (!ABTextUtil.isEmpty(selectItemIds)) {
                        actionListener.requestDelete(selectItemIds);
                    }
                } else {
                    MasaToastUtil.showToast(getContext().getString(R.string.please_input_delete_product));
                }
                break;
            case R.id.fragment_cart_edit_add_btn:
                if (!ABTextUtil.isEmpty(selectedItems)) {
                    List<Long> selectItemIds = getAllSelectedItemIds();
                    if (!ABTextUtil.isEmpty(selectItemIds)) {
                        actionListener.addToCollect(selectItemIds);
                    }
                } else {
                    MasaToastUtil.showToast(getContext().getString(R.string.please_input_need_collect_product));
                }
                break;
            case R.id.to_simulate_carriage:
                // Users who are not logged in are sent to login instead of the carriage estimate.
                if (UserPreference.isLogin()) {
                    getContext().startActivity(InternationalCarriagePredict.newIntent(getContext()));
                } else {
                    getContext().startActivity(LoginActivityNew.newIntent(getContext()));
                }
                break;
            case R.id.to_simulate_nyaa_taxes:
                // The tax simulator works on every item the adapter holds, not only the ticked
                // ones; an empty adapter shows a toast and stops.
                if (adapter == null || ABTextUtil.isEmpty(adapter.getItems())) {
                    MasaToastUtil.showBottomToast(ValrovikApplication.getInstance().getString(R.string.empty_product));
                    return;
                }
                // Ids are collected on the io scheduler and the activity is started on the main
                // thread. Failures go to handleError, which drops them.
                Observable.just(adapter.getItems())
                        .flatMap(OverSeaCartView::toIdListObservable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openTaxSimulator, OverSeaCartView::handleError);
                break;
        }
    }

    /**
     * Entries without a CartItemDetail are skipped. For example, three entries where the middle
     * one has no detail give a two-element id list.
     */
    private static ObservableSource<List<Long>> toIdListObservable(List<CartCallback> items) throws Exception {
        List<Long> itemIds = new ArrayList<>();
        for (CartCallback item : items) {
            if (item.getCartItemDetail() != null) {
                itemIds.add(item.getCartItemDetail().getId());
            }
        }
        return Observable.just(itemIds);
    }

    private void openTaxSimulator(List<Long> itemIds) throws Exception {
        getContext().startActivity(NyaaTaxesSimulator.createIntent(getContext(), itemIds));
    }

    /**
     * Swallows stream errors, so a failure simply means the simulator does not open.
     */
    private static void handleError(Throwable throwable) throws Exception {
        // Errors are ignored.
    }

    /**
     * The converted total is rounded up. For example, a total of 1001 at rate 0.5 gives 500.5,
     * shown as 501. Select-all is ticked only when the selection size equals the cart size, and it
     * is disabled for an empty cart.
     */
    private void updateSummary(int totalPrice, int selectedCount) {
        totalCountText.setText(formatTotalPrice(totalPrice));
        totalCnText.setText(formatCnPrice((int) Math.ceil(totalPrice * exchangeRate)));
        boolean hasCart = cartItems.size() > 0;
        payButton.setText(selectedCount > 0
                ? getContext().getString(R.string.billing) + "(" + selectedCount + ")"
                : getContext().getString(R.string.billing));
        allCheckBox.setEnabled(hasCart);
        allCheckBox.setChecked(hasCart && cartItems.size() == selectedItems.size());
    }

    /**
     * Colours the priceLength characters that end just before the final character. For a
     * 10-character text and price length 4, that is indexes 5 to 8. The colour lands on the number
     * only if the formatted string has exactly one character after it. Text of length 0 or 1 is
     * left uncoloured.
     */
    private CharSequence applyPriceColor(SpannableString spannableString, int priceLength) {
        int priceEdgeIndex = spannableString.length() - 1;
        if (priceEdgeIndex > 0) {
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color._ff6868)),
                    priceEdgeIndex - priceLength, priceEdgeIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * itemIndex is an adapter position, not the 1-based index stored on the entry.
     */
    public void refreshItem(int itemIndex) {
        adapter.notifyItemChanged(itemIndex);
    }

    /**
     * Drops every ticked entry and renumbers the rest. If fewer than five remain,
     * checkMinimumCount reloads through the refresh listener and the local notify and empty-view
     * steps are skipped.
     */
    public void removeSelectedItems() {
        cartItems.removeAll(selectedItems);
        selectedItems.clear();

        renumberItems();
        if (checkMinimumCount(adapter.getItemCount())) return;
        adapter.notifyDataSetChanged();
        setEmptyVisible(ABTextUtil.isEmpty(adapter.getItems()));
    }

    /**
     * Throws NumberFormatException for non-numeric text. It also needs the adapter, so it must
     * follow setListeners.
     */
    public void setExchangeRate(String rateStr) {
        this.exchangeRate = Double.parseDouble(rateStr);
        adapter.setCnyRate(this.exchangeRate);
    }

    /**
     * Hands the tax-simulator link and the converted total to the repository wrapped in weak
     * references, so it keeps no strong reference to these views.
     */
    public void updateElseArea(){
        CountryDataRepository.hideViewInElseArea(true,
                new WeakReference<>(simulateNyaaTaxesText), new WeakReference<>(totalCnText));
    }

    /**
     * Calls the host's refresh listener directly, so a full reload happens without a pull gesture.
     */
    public void completeRefreshAfterChange() {
        adapter.notifyDataSetChanged();
        refreshListener.onRefresh(refreshLayout);
    }

    /**
     * Each ticked entry adds count × (origPrice + handlingFee) to the total and count to the item
     * count. For example, count 2, price 300 and fee 20 add 640 and 2. Values are truncated to
     * int, and the view update is posted to the UI thread.
     */
    public void recalculateTotal() {
        int tempTotalPrice = 0;
        int tempSelectedCount = 0;
        for (CartCallback item : selectedItems) {
            CartItemDetail cart = item.getCartItemDetail();
            tempTotalPrice += cart.getCount().intValue() * cart.getOrigPrice().intValue()
                    + cart.getCount().intValue() * cart.getHandlingFee().intValue();
            tempSelectedCount += item.getCartItemDetail().getCount().intValue();
        }
        final int totalPrice = tempTotalPrice;
        final int selectedCount = tempSelectedCount;
        totalCountText.post(() -> updateSummary(totalPrice, selectedCount));
    }

    /**
     * Numbers entries 1..n in list order. For example, after removing the second of three entries,
     * the remaining two become 1 and 2.
     */
    private void renumberItems() {
        int number = 0;
        for (CartCallback item : cartItems) {
            item.setIndex(++number);
        }
    }

    public void setAllCheckEnabled(boolean enabled) {
        allCheckBox.setEnabled(enabled);
    }

    /**
     * The pay bar and the edit bar are mutually exclusive; each call shows one and hides the
     * other.
     */
    public void showPayBar() {
        payLayout.setVisibility(VISIBLE);
        editLayout.setVisibility(GONE);
    }

    public void showEditBar() {
        payLayout.setVisibility(GONE);
        editLayout.setVisibility(VISIBLE);
    }

    /**
     * Entry point for the host. It stores the listeners and then builds the views, so no other
     * method that touches views may run before it.
     */
    public void setListeners(CartItemListRvAdapterNew.CartEventListener itemListener,
                             OnRefreshListener refreshListener,
                             CartActionListener actionListener,
                             OnLoadMoreListener loadMoreListener) {
        this.itemListener = itemListener;
        this.refreshListener = refreshListener;
        this.loadMoreListener = loadMoreListener;
        this.actionListener = actionListener;
        initViews();
    }

    @Override
    public void onItemChecked(boolean checked, CartCallback data) {
        // The contains check keeps a repeated "checked" event from adding the same entry twice.
        // Totals are recomputed on every event.
        if (checked && !selectedItems.contains(data)) {
            selectedItems.add(data);
        } else if (!checked) {
            selectedItems.remove(data);
        }
        recalculateTotal();
    }

    /**
     * Returns the internal list itself, so changes made by the caller change the view's state
     * directly.
     */
    public List<CartCallback> getCartItemDetailList() {
        return cartItems;
    }

    /**
     * Counts 0 to 4 trigger a full reload and return true; for example, 4 reloads while 5 returns
     * false and leaves updating to the caller.
     */
    public boolean checkMinimumCount(int itemCount) {
        if (itemCount < 5) {
            completeRefreshAfterChange();
            return true;
        }
        return false;
    }

    /**
     * Every entry whose detail id equals a requested id is removed, from both the selection and
     * the list. An id with no match is ignored. Each entry must have a non-null detail.
     */
    public void removeItemsByIds(List<Long> deleteItemIds) {
        List<CartCallback> removedItems = new ArrayList<>();
        for (Long id : deleteItemIds) {
            for (CartCallback item : cartItems) {
                if (item.getCartItemDetail().getId().equals(id)) {
                    removedItems.add(item);
                }
            }
        }
        selectedItems.removeAll(removedItems);
        cartItems.removeAll(removedItems);

        renumberItems();
        if (checkMinimumCount(adapter.getItemCount())) {
            return;
        }
        adapter.notifyDataSetChanged();
        setEmptyVisible(ABTextUtil.isEmpty(adapter.getItems()));
    }

    private void openProductPage(CartCallback item) {
        // Disabled entries do not open any page.
        if (item.isDisabled()) {
            return;
        }
        CartItemDetail cart = item.getCartItemDetail();
        String escapeUrl = cart.getEscapeUrl();
        // URLs containing the offer-listing path open the merchant's other-offers list. All other
        // URLs open the product detail page for the item's source site.
        if (escapeUrl.contains("/offer-listing/")) {
            getContext().startActivity(SiteOtherProductListActivity.newIntent(getContext(), cart.getMerchantName(),
                    escapeUrl));
        } else {
            getContext().startActivity(SiteProductDetailActivity.newIntent(getContext(), escapeUrl, SiteRegistry.getIdByLong(cart.getSourceSite().getId())));
        }
    }

    /**
     * Clears the summary, stops the refresh indicator, and empties both lists and the adapter's
     * items.
     */
    public void resetCart() {
        resetSummary();
        refreshLayout.finishRefresh();
        cartItems.clear();
        selectedItems.clear();
        adapter.removeItems(adapter.getItems());
    }

    public void resetSummary() {
        totalCountText.setText(formatTotalPrice(0));
        totalCnText.setText(formatCnPrice(0));
        payButton.setText(getContext().getString(R.string.billing));
        allCheckBox.setEnabled(false);
        allCheckBox.setChecked(false);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }
    /**
     * Replaces the whole list and clears the selection; a null or empty page leaves the list
     * empty. Totals and the empty view are not recomputed here.
     */
    public void setCartItems(List<CartItemDetail> cartItems) {
        refreshLayout.finishRefresh();
        this.cartItems.clear();
        this.selectedItems.clear();
        if (!ABTextUtil.isEmpty(cartItems)) {
            this.cartItems.addAll(toCartItems(cartItems));
        }
        adapter.notifyDataSetChanged();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * A null or empty page takes the other refresh-layout call instead of finishing load-more.
     * Appended items are renumbered with the rest of the list so positions stay 1..n.
     */
    public void appendCartItems(List<CartItemDetail> cartItemList) {
        if (SetUtil.isEmpty(cartItemList)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addItems(toCartItems(cartItemList));
            renumberItems();
            finishLoadMore();
        }
    }

    /**
     * Numbers the new wrappers from 1 within this page only. Callers appending to an existing list
     * rely on renumberItems afterwards.
     */
    private List<CartCallback> toCartItems(List<CartItemDetail> cartItemList) {
        List<CartCallback> cartItems = new ArrayList<>();
        for (int i = 0; i < cartItemList.size(); i++) {
            CartItemDetail item = cartItemList.get(i);
            CartCallback wrapper = new CartCallback(item, false, i + 1);
            cartItems.add(wrapper);
        }
        return cartItems;
    }

    private List<Long> getAllSelectedItemIds() {
        // Returns null rather than an empty list when nothing is ticked; callers check for that.
        if (ABTextUtil.isEmpty(selectedItems)) return null;
        List<Long> selectItemIds;
        selectItemIds = new ArrayList<>();
        for (CartCallback item : selectedItems) {
            selectItemIds.add(item.getCartItemDetail().getId());
        }
        return selectItemIds;
    }

    /**
     * For ticked entries with indexes 2 and 5, builds ",2,5" and returns "[2,5]"; substring(1)
     * drops the leading comma.
     */
    private String getAllSelectedItemIndexes() {
        if (ABTextUtil.isEmpty(selectedItems)) return null;
        StringBuilder selectItemIndexes = new StringBuilder();
        for (CartCallback item : selectedItems) {
            selectItemIndexes.append(",").append(item.getIndex());
        }
        return "[" + selectItemIndexes.substring(1) + "]";
    }

    public CharSequence formatCnPrice(int totalPrice) {
        // The number of digits in the price tells applyPriceColor how many characters to colour.
        SpannableString approximatelyPrice = new SpannableString(String.format(getContext().getString(R.string.cart_approximately_cn_price), totalPrice));
        return applyPriceColor(approximatelyPrice, String.valueOf(totalPrice).length());
    }

    public CharSequence formatTotalPrice(long totalPrice) {
        SpannableString totalPriceText = new SpannableString(String.format(getContext().getString(R.string.cart_total_price), totalPrice));
        return applyPriceColor(totalPriceText, String.valueOf(totalPrice).length());
    }

    public void setEmptyVisible(boolean empty) {
        emptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    /**
     * Host callbacks for the bottom-bar buttons. The view calls them only when the selection is
     * non-empty.
     */
    public interface CartActionListener {
        /**
         * Request purchase.
         * @param indexes selected item indexes
         * @param itemIds selected item ids
         */
        void requestCheckout(String indexes, List<Long> itemIds);
        /**
         * Request cart delete
         * @param itemIds selected item ids
         */
        void requestDelete(List<Long> itemIds);
        /**
         * Request cart add to collect
         * @param itemIds selected item ids
         */
        void addToCollect(List<Long> itemIds);
    }
}
