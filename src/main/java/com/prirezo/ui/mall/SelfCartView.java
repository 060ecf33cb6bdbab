/*
 * Shows the signed-in user's mall cart as a two-page tab strip with a bottom bar for the total,
 * the discount, a select-all box, a settle-or-delete button and a free-shipping hint. loadCart
 * fetches a CartSet with RxJava, and renderCartSet sorts its products into eight buckets by
 * buyType, store and sourceType. Buckets 0–3 feed page 0 and buckets 4–7 feed page 1 of
 * CartPagerAdapter. Item taps arrive through CartItemClickListener and CartItemActionListener, and
 * every decision that changes the cart is handed to the host's CartUpdateListener. Reloads are
 * gated by the needsRefresh flag, which refreshIfNeeded consumes. Totals are computed
 * asynchronously, and a result is applied only while its page identity still matches the page on
 * screen.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.CartDialog;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.PriceCalculator;
import com.prirezo.util.TransitionUtils;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import app.cart.CartItemWrapper;
import app.keys.PresentHelper;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartSet;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.FreeShippingPromotions;
import valrovik.com.provider.http.response.LogisticsTemplate;
import valrovik.com.provider.http.response.MallSonProduct;
import valrovik.com.provider.http.response.PromotionCartType;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.http.response.PromotionSell;
import valrovik.com.provider.http.response.PromotionSellRule;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.rxevent.RxCartRefreshingEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Every adapter call passes currentTab, so each action applies only to the page on screen. The
 * constructor inflates the layout and starts the first load at once, so a cart request is already
 * running when construction returns.
 */
public class SelfCartView extends FrameLayout {

    private TabLayout tabs;
    private ViewPager pager;
    private AppCompatButton addConfirmButton;
    private AppCompatButton balanceConfirmButton;
    private TextView expressDesText;
    private TextView priceTotalText;
    private TextView discountText;
    private CheckBox selectAllCheckBox;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout selfMallTipsLayout;
    private TextView contentHintText;
    private CartDialog cartDialog;
    private View allTipsView;
    private LinearLayout shippingFreeTipsLayout;
    private TextView storeTypeText;
    private ImageView logisticsIcon;
    private TextView shippingFreeTipsText;
    private TextView addProductText;

    /**
     * Index of the visible page, 0 or 1. It is written only by onPageSelected and read by every
     * selection, total and edit action.
     */
    private int currentTab = 0;
    /**
     * When true, the main bottom button reads as delete and the add button is shown. The button
     * text, not this flag, decides which action a click takes.
     */
    private boolean editMode = false;
    /**
     * Consumed and reset by refreshIfNeeded. It is set during init, on detach, on pull-to-refresh
     * and by markNeedsRefresh, so repeated attach events cause at most one load per request.
     */
    private boolean needsRefresh = false;
    /**
     * Set only by pull-to-refresh. It makes refreshIfNeeded clear both pages' selections, and
     * renderCartSet passes it to updateLists and resets it once an adapter exists.
     */
    private boolean pendingReload = false;

    private CartPagerAdapter adapter;
    private CartUpdateListener updateListener;

    /**
     * Promotion list from the latest rendered CartSet, null until the first render. The item
     * callbacks read this field at call time, so they always see the newest list.
     */
    private List<PromotionSell> promotions;
    private List<FreeShippingPromotions> freeShippingPromotions;
    /**
     * Promotion the free-shipping bar follows. Once chosen it is kept while the selection stays
     * non-empty, and it is reset only when the selection or the promotion list becomes empty.
     */
    private FreeShippingPromotions freeShippingPromotion;
    /**
     * Remembers whether the free-shipping bar should show, so onPageSelected can restore it on
     * page 0 without recomputing it.
     */
    private boolean freeShippingApplied = false;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Subscription for the most recent total calculation. updateBottomBar replaces it each time,
     * so at most one calculation is pending.
     */
    private Disposable calcDisposable;
    /**
     * Kept in a field so updateBottomBar can detach and reattach this same instance around a
     * programmatic setChecked. Without that, syncing the box would select or clear the whole page.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = this::onSelectAllChanged;

    /**
     * Created on first use and reused; its callback is switchSpec.
     */
    private SpecSelectDialog specDialog;

    /**
     * Created on first use and reused; its callback is switchPromotion.
     */
    private PromotionSelectDialog promotionDialog;

    public SelfCartView(@NonNull Context context) {
        this(context, null);
    }

    public SelfCartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // initViews inflates the layout, wires the listeners and triggers the first cart load.
        super(context, attrs);
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        // Reloads only when needsRefresh was set earlier, for example by a detach, so a plain
        // re-layout costs no request.
        super.onAttachedToWindow();
        refreshIfNeeded();
    }

    @Override
    protected void onDetachedFromWindow() {
        // CompositeDisposable.clear disposes pending requests and calculations but leaves the
        // container usable for later subscriptions. Setting needsRefresh makes the next attach
        // reload the data those requests would have delivered.
        disposables.clear();
        needsRefresh = true;
        super.onDetachedFromWindow();
    }

    /**
     * Shows a zero total with the RMB unit before any data arrives. total_colon plus
     * color_different_str forms a format pattern whose two arguments are the color string and the
     * amount text, and Html.fromHtml renders the result. It returns Unit so it fits the
     * AreaFunctions.Builder region lambdas.
     */
    private Unit setChinaTotalText() {
        priceTotalText.setText(Html.fromHtml(
                String.format(getContext().getString(R.string.total_colon)
                                + getContext().getString(R.string.color_different_str),
                        "#ff6868", "0" + getContext().getString(R.string.unit_rmb))));
        return Unit.INSTANCE;
    }

    /**
     * Same zero-total text as setChinaTotalText, but with the JPY unit. It is chosen by the else
     * branch of the region builder in initViews.
     */
    private Unit setJapanTotalText() {
        priceTotalText.setText(Html.fromHtml(
                String.format(getContext().getString(R.string.total_colon)
                                + getContext().getString(R.string.color_different_str),
                        "#ff6868", "0" + getContext().getString(R.string.unit_jpy))));
        return Unit.INSTANCE;
    }

    private void openShippingActivity(View view) {
        // Opens MallStepActivity for the chosen promotion's source type, store id and logistics
        // template id, where the user can add more items. It does nothing while no promotion is
        // chosen.
        if (freeShippingPromotion != null) {
            getContext().startActivity(MallStepActivity.createMallIntent(getContext(),
                    String.valueOf(freeShippingPromotion.getSourceType()),
                    String.valueOf(freeShippingPromotion.getStoreId()),
                    freeShippingPromotion.getLogisticsTemplateId()));
        }
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        // Selects or clears only the current page. updateBottomBar detaches this listener before
        // it syncs the box, so only user taps reach here.
        if (isChecked) {
            if (adapter != null) {
                adapter.selectAllInPage(currentTab);
            }
        } else {
            if (adapter != null) {
                adapter.clearPage(currentTab);
            }
        }
    }

    /**
     * The lambdas cannot reassign locals, so the chosen currency and discount strings are written
     * into the AtomicReference holders created in updateSummary.
     */
    private Unit setAsiaUnits(AtomicReference unitRef, AtomicReference discountRef) {
        unitRef.set(getContext().getString(R.string.unit_jpy));
        discountRef.set(getContext().getString(R.string.discount_jpy));
        return Unit.INSTANCE;
    }

    private static Unit emptyAction() { return Unit.INSTANCE; }

    /**
     * Sets the same JPY strings as setAsiaUnits and is used for the builder's else region.
     */
    private Unit setOtherRegionUnits(AtomicReference unitRef, AtomicReference discountRef) {
        unitRef.set(getContext().getString(R.string.unit_jpy));
        discountRef.set(getContext().getString(R.string.discount_jpy));
        return Unit.INSTANCE;
    }

    /**
     * Logs a page event first. If the first selected item's buyType is "2000", the whole list goes
     * straight to onSettle, and only that first item is checked. Otherwise the quantities are
     * summed into three buckets: JAPAN store with TP_MALL source, JAPAN store with any other
     * source, and every other store id. Items with a null store are skipped.
     */
    private void onSettleClicked(List<CartDTO> selectedItems) {
        EventTracker.logPageView(getContext(), getResources().getString(R.string.event_cart_settle));
        if (selectedItems != null && selectedItems.size() != 0) {
            if (TextUtils.equals("2000", selectedItems.get(0).getBuyType())) {
                notifySettle(selectedItems);
            } else {
                List<CartDTO> domesticDtos = new ArrayList<>();
                List<CartDTO> tpOverseaDtos = new ArrayList<>();
                List<CartDTO> overseaDtos = new ArrayList<>();
                List<CartItemWrapper> domesticWrappers = new ArrayList<>();
                List<CartItemWrapper> tpOverseaWrappers = new ArrayList<>();
                List<CartItemWrapper> overseaWrappers = new ArrayList<>();
                int domesticQuantity = 0;
                int tpOverseaQuantity = 0;
                int overseaQuantity = 0;

                for (CartDTO dto : selectedItems) {
                    if (dto.getStore() != null) {
                        if (TextUtils.equals(ProductStoreId.JAPAN, dto.getStore().getId())) {
                            if (TextUtils.equals(ProductSourceType.TP_MALL, dto.getSourceType())) {
                                tpOverseaWrappers.add(new CartItemWrapper(dto));
                                tpOverseaDtos.add(dto);
                                tpOverseaQuantity += dto.getQuantity();
                            } else {
                                domesticWrappers.add(new CartItemWrapper(dto));
                                domesticDtos.add(dto);
                                domesticQuantity += dto.getQuantity();
                            }
                        } else {
                            overseaWrappers.add(new CartItemWrapper(dto));
                            overseaDtos.add(dto);
                            overseaQuantity += dto.getQuantity();
                        }
                    }
                }

                // These three pairwise tests all hold only when at most one bucket has a non-zero
                // quantity. For example, 2, 0, 0 goes straight to the host, while 2, 1, 0 opens
                // the split dialog. An item of quantity 0 counts as absent.
                if ((domesticQuantity == 0 || overseaQuantity == 0)
                        && (tpOverseaQuantity == 0 || domesticQuantity == 0)
                        && (tpOverseaQuantity == 0 || overseaQuantity == 0)) {
                    // A single-bucket selection is sent on directly. The isSelect flag tells the
                    // host whether a selected item carries a gift.
                    notifySelectionChanged(selectedItems, hasGiftProduct());
                } else {
                    showSplitDialog(domesticQuantity, overseaQuantity, tpOverseaQuantity,
                            domesticWrappers, overseaWrappers, tpOverseaWrappers);
                }
            }
        }
    }

    /**
     * Only the chosen split items and the checkPreSell flag reach the host; clearCart is not
     * passed on.
     */
    private void onSplitConfirmed(boolean clearCart, boolean checkPreSell,
                                   List<CartDTO> splitItems) {
        notifySelectionChanged(splitItems, checkPreSell);
    }

    private void onAllTipsClick(View view) {
        // Shown only under a BaseActivity host, and only while the shared cartDialog is idle, so a
        // second tap cannot stack dialogs.
        if (getContext() instanceof BaseActivity && !cartDialog.isShowing()) {
            cartDialog.showContent(getResources().getString(R.string.attention),
                    getResources().getString(R.string.tips_content_cart)).show();
        }
    }

    /**
     * Both flags are set before the reload so refreshIfNeeded both loads and clears selections.
     * The RxCartRefreshingEvent lets other RxBus subscribers react to the same pull.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        needsRefresh = true;
        pendingReload = true;
        RxBus.getInstance().post(new RxCartRefreshingEvent());
        refreshIfNeeded();
    }

    private void confirmDelete(List<CartDTO> dtos, View v) {
        // The host performs the removal. notifyPageChanged then drops the selected rows from the
        // current page locally, without waiting for a reload.
        if (updateListener != null) {
            updateListener.onRemove(dtos);
        }
        if (adapter != null) {
            adapter.notifyPageChanged(currentTab);
        }
    }

    /**
     * Serves both settle and delete. The mode is taken from the button's text, which
     * updateBottomBar sets to the delete string in edit mode, while the empty-selection toast
     * follows editMode.
     */
    private void onBalanceOrDeleteClick(View view) {
        if (adapter == null) return;
        List<CartItemWrapper> selectedWrappers = adapter.getSelectedItems(currentTab);
        int selectedCount = selectedWrappers != null ? selectedWrappers.size() : 0;
        if (selectedCount == 0) {
            MasaToastUtil.showToast(editMode ? getContext().getString(R.string.please_input_delete_product)
                    : getContext().getString(R.string.please_select_balance_product));
            return;
        }
        List<CartDTO> dtos = new ArrayList<>();
        for (CartItemWrapper wrapper : selectedWrappers) {
            dtos.add(wrapper.getDto());
        }
        if (TextUtils.equals(getContext().getString(R.string.delete), ((AppCompatButton) view).getText())) {
            if (!cartDialog.isShowing()) {
                // Picks the singular or plural confirmation text from the count; for example, 1
                // selected item uses cart_delete_one_product_tips. The click view v is not used by
                // confirmDelete.
                cartDialog.showConfirm(getContext().getString(selectedCount == 1
                        ? R.string.cart_delete_one_product_tips
                        : R.string.cart_delete_much_products_tips),
                        v -> confirmDelete(dtos, v)).show();
            }
        } else {
            onSettleClicked(dtos);
        }
    }

    /**
     * The add button is visible only in edit mode. It hands the selected DTOs of the current page
     * to the host's onAdd, and shows a toast instead when nothing is selected.
     */
    private void onAddClick(View view) {
        if (adapter == null) return;
        List<CartItemWrapper> selectedWrappers = adapter.getSelectedItems(currentTab);
        int selectedCount = selectedWrappers != null ? selectedWrappers.size() : 0;
        if (selectedCount == 0) {
            MasaToastUtil.showToast(getContext().getString(R.string.please_input_need_collect_product));
        } else {
            List<CartDTO> dtos = new ArrayList<>();
            for (CartItemWrapper wrapper : selectedWrappers) {
                dtos.add(wrapper.getDto());
            }
            if (updateListener != null) {
                updateListener.onAdd(dtos);
            }
        }
    }

    /**
     * A null buyType is treated as "1000", so such items land in the "1000" bucket of groupByTab.
     */
    private static String buyTypeKey(CartItemWrapper wrapper) {
        return wrapper.getDto().getBuyType() != null ? wrapper.getDto().getBuyType() : "1000";
    }

    /**
     * A null store is grouped as CHINA. onSettleClicked, by contrast, skips null-store items.
     */
    private static String storeKey(CartItemWrapper wrapper) {
        return wrapper.getDto().getStore() != null ? wrapper.getDto().getStore().getId() : ProductStoreId.CHINA;
    }

    /**
     * Raw sourceType as the group key. Only SELF_MALL and TP_MALL groups are read by groupByTab,
     * so items with any other value appear on no page.
     */
    private static String domesticSourceKey(CartItemWrapper wrapper) {
        return wrapper.getDto().getSourceType();
    }

    private static String overseasSourceKey(CartItemWrapper wrapper) {
        return wrapper.getDto().getSourceType();
    }

    /**
     * Same store rule as storeKey, used for the "2000" buyType items.
     */
    private static String storeKeyOfPreSale(CartItemWrapper wrapper) {
        return wrapper.getDto().getStore() != null ? wrapper.getDto().getStore().getId() : ProductStoreId.CHINA;
    }

    private static String domesticPreSaleSourceKey(CartItemWrapper wrapper) {
        return wrapper.getDto().getSourceType();
    }

    private static String overseasPreSaleSourceKey(CartItemWrapper wrapper) {
        return wrapper.getDto().getSourceType();
    }

    /**
     * Longer promotion codes sort first, and a null code counts as length 0. For example, a = "AB"
     * and b = null gives 0 - 2 = -2, so a comes first.
     */
    private static int comparePromotionCodeLength(CartItemWrapper a, CartItemWrapper b) {
        String codeA = a.getDto().getPromotionCode();
        String codeB = b.getDto().getPromotionCode();
        return (codeB == null ? 0 : codeB.length()) - (codeA == null ? 0 : codeA.length());
    }

    /**
     * Grouping key for sortByPromotion; items sharing a code end up in one group.
     */
    private static String promotionCodeKey(CartItemWrapper wrapper) {
        return wrapper.getDto().getPromotionCode();
    }

    /**
     * Newest first: a larger createTime sorts earlier.
     */
    private static int compareCreateTime(CartItemWrapper a, CartItemWrapper b) {
        return Long.compare(b.getDto().getCreateTime(), a.getDto().getCreateTime());
    }

    /**
     * Reverses natural order, so the TreeMap in sortByPromotion iterates from the largest key
     * down.
     */
    private static int compareLong(Long a, Long b) {
        return b.compareTo(a);
    }

    /**
     * A candidate b matches when its promotion code equals the new code and its parent product
     * code and spec name equal those of the switched item a.
     */
    private static boolean isSamePromotionGroup(String promotionCode, CartItemWrapper a, CartItemWrapper b) throws Exception {
        return TextUtils.equals(b.getDto().getPromotionCode(), promotionCode)
                && TextUtils.equals(b.getDto().getParentProductCode(), a.getDto().getParentProductCode())
                && TextUtils.equals(b.getDto().getSpecName(), a.getDto().getSpecName());
    }

    /**
     * Runs when the server answers a promotion switch; the progress dialog is closed first. Failed
     * responses only close the progress and show no message.
     */
    private void onPromotionSwitched(String promotionCode, CartItemWrapper targetWrapper, CartDTO dto) throws Exception {
        hideLoading();
        if (dto.isSuccess()) {
            if (adapter != null) {
                // Snapshot of the page list taken before groupByTab rewrites that list in place.
                // The search and the old index both use the order before regrouping.
                List<CartItemWrapper> group = new ArrayList(adapter.getItems(currentTab));
                CartItemWrapper existing = SetUtil.filterItem(group, candidate -> isSamePromotionGroup(promotionCode, targetWrapper, candidate));
                // Merge case: another row already has the new promotion with the same parent
                // product and spec. The server's quantity and create time go onto that row, the
                // page is regrouped, and the switched row is moved to its new index.
                if (existing != null) {
                    adapter.addItem(currentTab, targetWrapper);
                    existing.getDto().setQuantity(dto.getQuantity());
                    existing.getDto().setCreateTime(dto.getCreateTime());
                    adapter.refreshItem(existing, currentTab);
                    // Passing currentTab makes groupByTab reorder the adapter's own list in place
                    // rather than build new lists.
                    groupByTab(adapter.getItems(currentTab), currentTab);
                    int newIndex = adapter.getItems(currentTab).indexOf(targetWrapper);
                    adapter.moveItem(currentTab, 0, newIndex);
                } else {
                    // Plain case: the row takes the new code and create time. After regrouping,
                    // moveItem goes from its old index to its new one, so the list view follows
                    // the row.
                    targetWrapper.getDto().setPromotionCode(dto.getPromotionCode());
                    targetWrapper.getDto().setCreateTime(dto.getCreateTime());
                    int oldIndex = group.indexOf(targetWrapper);
                    groupByTab(adapter.getItems(currentTab), currentTab);
                    int newIndex = adapter.getItems(currentTab).indexOf(targetWrapper);
                    adapter.moveItem(currentTab, oldIndex, newIndex);
                }
            }
            updateBottomBar();
        }
    }

    /**
     * Field filter for SetUtil.copyFields. Every field except promotionCodes and promotionCode is
     * copied, so a spec switch keeps the row's promotion choice.
     */
    private static boolean isEditableField(String fieldName) throws Exception {
        return !TextUtils.equals("promotionCodes", fieldName) && !TextUtils.equals("promotionCode", fieldName);
    }

    /**
     * Handles the server's answer to a spec switch. A different id means the server returned
     * another cart line: the original row is removed through updateQuantity and the returned DTO
     * is handed to refreshDto. The same id means the row is updated in place. A failure shows the
     * server's error.
     */
    private void onSpecSwitched(CartItemWrapper originalWrapper, CartDTO dto) throws Exception {
        hideLoading();
        if (dto.isSuccess()) {
            if (adapter != null) {
                if (!TextUtils.equals(originalWrapper.getDto().getId(), dto.getId())) {
                    adapter.updateQuantity(originalWrapper.getDto().getId(), currentTab);
                    adapter.refreshDto(dto, currentTab);
                } else {
                    SetUtil.copyFields(originalWrapper.getDto(), dto, CartDTO.class, fieldName -> isEditableField(fieldName));
                    adapter.refreshItem(originalWrapper, currentTab);
                }
                updateBottomBar();
            }
        } else {
            showError(dto.getError());
        }
    }

    /**
     * Matches a promotion by the DTO's promotion code using TextUtils.equals, so two null codes
     * also match.
     */
    private static boolean isSamePromotion(CartDTO dto, PromotionSell candidate) throws Exception {
        return TextUtils.equals(dto.getPromotionCode(), candidate.getPromotionCode());
    }

    /**
     * Giving subscribe an error consumer keeps a failed calculation away from RxJava's global
     * error handler; the bar keeps its previous text.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private static boolean matchesPromotionCode(String promotionCode, PromotionSell sell) throws Exception {
        return TextUtils.equals(promotionCode, sell.getPromotionCode());
    }

    private void onCartLoaded(CartSet cartSet) throws Exception {
        // The refresh animation is stopped before rendering on every outcome.
        dismissRefresh();
        if (cartSet.isSuccess()) {
            renderCartSet(cartSet);
        } else {
            // On a server-side failure an empty CartSet is rendered so both pages clear, then the
            // server's message is shown.
            if (pager != null) {
                renderCartSet(new CartSet());
            }
            MasaToastUtil.showBottomToast(cartSet.getError());
        }
    }

    private void onCartLoadError(Throwable throwable) throws Exception {
        // Network failures also clear the pages. The toast text comes from ResponseHandlers.
        dismissRefresh();
        if (pager != null) {
            renderCartSet(new CartSet());
        }
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void initViews() {
        // inflate attaches the layout to this FrameLayout, so every findViewById below searches
        // this view.
        inflate(getContext(), R.layout.view_self_cart_list, this);
        cartDialog = new CartDialog(getContext());
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        addConfirmButton = findViewById(R.id.add_confirm);
        balanceConfirmButton = findViewById(R.id.balance_confirm);
        expressDesText = findViewById(R.id.express_des);
        priceTotalText = findViewById(R.id.price_total);
        discountText = findViewById(R.id.discount);
        selectAllCheckBox = findViewById(R.id.select_all);
        refreshLayout = findViewById(R.id.refresh);
        selfMallTipsLayout = findViewById(R.id.self_mall_tips);
        contentHintText = findViewById(R.id.content_cart_hint);
        allTipsView = findViewById(R.id.all_tips_cart);
        shippingFreeTipsLayout = findViewById(R.id.ll_shipping_free_tips);
        storeTypeText = findViewById(R.id.tv_store_type);
        logisticsIcon = findViewById(R.id.iv_logistics_icon);
        shippingFreeTipsText = findViewById(R.id.tv_shipping_free_tips);
        addProductText = findViewById(R.id.tv_add_product);
        // Only this view is null-checked; every other lookup is expected to exist in the layout.
        if (allTipsView != null) {
            allTipsView.setOnClickListener(this::onAllTipsClick);
        }
        refreshLayout.setOnRefreshListener(this::onRefresh);
        selectAllCheckBox.setOnCheckedChangeListener(checkedListener);
        balanceConfirmButton.setOnClickListener(this::onBalanceOrDeleteClick);
        addConfirmButton.setOnClickListener(this::onAddClick);
        addProductText.setOnClickListener(this::openShippingActivity);
        // Lifecycle hooks are registered only when hosted by MainActivity.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    // A pause while the app stays in the foreground clears the selection of both
                    // pages. Unchecking the box also reaches onSelectAllChanged, which clears the
                    // current page once more.
                    if (!ABAppUtil.isApplicationBackground(getContext()) && adapter != null) {
                        adapter.clearPage(0);
                        adapter.clearPage(1);
                        if (selectAllCheckBox != null) {
                            selectAllCheckBox.setChecked(false);
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onStop() {
                }
            });
        }
        // Shows a zero total in the unit of whichever region AreaFunctions selects, before any
        // data arrives.
        new AreaFunctions.Builder()
                .setChina(() -> setChinaTotalText())
                .setElse(() -> setJapanTotalText())
                .build().invoke();
        // Forces the first load during construction, before the view is attached.
        needsRefresh = true;
        refreshIfNeeded();
    }

    /**
     * Recomputes the free-shipping bar for the current page's selection. The only caller in this
     * class is onItemsRemoved.
     */
    private void refreshFreeShippingBar() {
        List<CartItemWrapper> selectedItems = new ArrayList<>();
        if (adapter != null) {
            selectedItems = adapter.getSelectedItems(currentTab);
        }
        // With no selection or no free-shipping promotions, the chosen promotion is dropped and
        // the bar is hidden.
        if (SetUtil.isEmpty(selectedItems) || SetUtil.isEmpty(freeShippingPromotions)) {
            freeShippingPromotion = null;
            shippingFreeTipsLayout.setVisibility(GONE);
            freeShippingApplied = false;
            return;
        }
        // The promotion is chosen from the last selected item. Its numeric store id and source
        // type are compared as strings with the item's store id and sourceType, and the first
        // match wins.
        CartItemWrapper lastSelected = selectedItems.get(selectedItems.size() - 1);
        if (freeShippingPromotion == null && lastSelected != null) {
            for (FreeShippingPromotions p : freeShippingPromotions) {
                CartDTO dto = lastSelected.getDto();
                if (p != null && dto != null) {
                    if (dto.getStore() != null
                            && TextUtils.equals(String.valueOf(p.getStoreId()), dto.getStore().getId())
                            && TextUtils.equals(String.valueOf(p.getSourceType()), dto.getSourceType())) {
                        freeShippingPromotion = p;
                        break;
                    }
                }
            }
        }
        // No promotion matches the last item's store and source, so the bar stays hidden.
        if (freeShippingPromotion == null) {
            shippingFreeTipsLayout.setVisibility(GONE);
            freeShippingApplied = false;
            return;
        }
        // An item counts toward the threshold only if its store and source match the promotion,
        // its buyType is not "2000", and its logistics template list contains the promotion's
        // template id.
        int diff = 0;
        List<CartItemWrapper> eligible = new ArrayList<>();
        for (CartItemWrapper wrapper : selectedItems) {
            CartDTO dto = wrapper.getDto();
            if (dto != null) {
                List<String> templateIds = new ArrayList<>();
                if (!SetUtil.isEmpty(dto.getLogisticsTemplateList())) {
                    for (LogisticsTemplate t : dto.getLogisticsTemplateList()) {
                        templateIds.add(t.getLogisticsTemplateId());
                    }
                }
                if (dto.getStore() != null
                        && TextUtils.equals(String.valueOf(freeShippingPromotion.getStoreId()), dto.getStore().getId())
                        && TextUtils.equals(String.valueOf(freeShippingPromotion.getSourceType()), dto.getSourceType())
                        && !TextUtils.equals("2000", dto.getBuyType())) {
                    if (templateIds.contains(String.valueOf(freeShippingPromotion.getLogisticsTemplateId()))) {
                        eligible.add(wrapper);
                    }
                }
            }
        }
        boolean hasEligible = !SetUtil.isEmpty(eligible);
        if (hasEligible) {
            // Sums the eligible items as one group keyed by source type, store id and "1000".
            // result[0] minus result[2] is the payable amount, clamped at zero.
            PromotionCartType groupKey = new PromotionCartType(
                    String.valueOf(freeShippingPromotion.getSourceType()),
                    String.valueOf(freeShippingPromotion.getStoreId()), "1000");
            Object[] result = PromotionCalculator.getInstance().sumGroup(groupKey, eligible, promotions);
            double itemTotal = PriceCalculator.subtract((Double) result[0], (Double) result[2]);
            if (!(itemTotal > 0)) itemTotal = 0;
            // The cast to int drops the fraction. For example, ruleCondition 99 and a total of
            // 80.5 give a gap of 18.5, diff 18, and the tip shows 18 in place of {0}. A total of
            // 120 gives -21, which shows the already-free text and hides the add link.
            double gap = freeShippingPromotion.getRuleCondition() - itemTotal;
            diff = (int) gap;
            shippingFreeTipsLayout.setVisibility(VISIBLE);
            freeShippingApplied = true;
        } else {
            shippingFreeTipsLayout.setVisibility(GONE);
            freeShippingApplied = false;
        }
        // A missing tip template yields an empty string. When nothing is eligible, diff stays 0,
        // the already-free text is set, but the layout is hidden.
        String freeShippingTips = !TextUtils.isEmpty(freeShippingPromotion.getShippingFreeTips())
                ? freeShippingPromotion.getShippingFreeTips().replace("{0}", String.valueOf(diff)) : "";
        if (diff > 0) {
            shippingFreeTipsText.setText(freeShippingTips);
            addProductText.setVisibility(VISIBLE);
        } else {
            shippingFreeTipsText.setText(getContext().getString(R.string.free_shipping_already));
            addProductText.setVisibility(GONE);
        }
        // Labels the bar with the promotion's store and source type and loads its icon through
        // Glide, with a placeholder while it loads.
        String tabStr = getStoreTypeLabel(String.valueOf(freeShippingPromotion.getStoreId()),
                String.valueOf(freeShippingPromotion.getSourceType()));
        storeTypeText.setText(tabStr);
        GlideApp.with(getContext()).load(freeShippingPromotion.getIcon())
                .placeholder(R.drawable.place_holder).into(logisticsIcon);
    }

    private String getStoreTypeLabel(String storeId, String sourceType) {
        // Four labels: a store other than JAPAN gives a domestic label and JAPAN gives an overseas
        // one, each with a TP_MALL variant.
        if (!TextUtils.equals(ProductStoreId.JAPAN, storeId)) {
            return TextUtils.equals(ProductSourceType.TP_MALL, sourceType)
                    ? getContext().getString(R.string.tp_domestic_product)
                    : getContext().getString(R.string.domestic_product);
        }
        return TextUtils.equals(ProductSourceType.TP_MALL, sourceType)
                ? getContext().getString(R.string.tp_re_oversea_product)
                : getContext().getString(R.string.oversea_buy);
    }

    private void dismissRefresh() {
        if (refreshLayout != null) {
            // SmartRefreshLayout ends the pull animation after a 1000 ms delay.
            refreshLayout.finishRefresh(1000);
        }
    }

    private void showToast(String message) {
        // Despite its name, this opens the host's progress dialog with the message. Each network
        // response handler closes it through hideLoading.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showProgress(message);
        }
    }

    private void hideLoading() {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).dismissProgress();
        }
    }

    private void showError(String error) {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showMessage(error);
        }
    }

    /**
     * Loads the child specs of the row's parent product, using a list converter for
     * MallSonProduct. Success with a non-empty list opens the spec dialog; an error only closes
     * the progress.
     */
    private void requestSonSpecList(CartItemWrapper wrapper) {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(MallSonProduct.class))
                .build().getApi().getSonSpecFromParentCode(wrapper.getDto().getParentProductCode())
                .subscribe(
                        response -> onSonSpecsLoaded(wrapper, response),
                        throwable -> onSonSpecsError(throwable)
                ));
    }

    private void onSonSpecsLoaded(CartItemWrapper wrapper, CommonListResponse response) throws Exception {
        hideLoading();
        if (response.isSuccess() && !ABTextUtil.isEmpty(response.getResultList())) {
            showSpecDialog(wrapper, response.getResultList());
        }
    }

    private void onSonSpecsError(Throwable throwable) throws Exception {
        hideLoading();
    }

    private void noop() {
    }

    private void showSpecDialog(CartItemWrapper wrapper, List<MallSonProduct> specList) {
        // The dialog is built once with switchSpec as its callback, and it is not reopened while
        // already showing.
        if (specDialog == null) {
            specDialog = new SpecSelectDialog(getContext(), this::switchSpec);
        }
        if (!specDialog.isShowing()) {
            specDialog.showSpecs(wrapper, specList);
        }
    }

    /**
     * Sends the chosen product code and the row's current quantity for this cart item id.
     * onSpecSwitched applies the answer to the page.
     */
    private void switchSpec(CartItemWrapper targetWrapper, MallSonProduct selectedSpec) {
        showToast(getContext().getString(R.string.loading));
        Map<String, Object> params = new HashMap<>();
        params.put("newProductCode", selectedSpec.getProductCode());
        params.put("quantity", targetWrapper.getDto().getQuantity());
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .build().getApi()
                .switchCartProductSpec(targetWrapper.getDto().getId(), params)
                .subscribe(
                        response -> onSpecSwitched(targetWrapper, response),
                        throwable -> onSpecSwitchError(throwable)
                ));
    }

    private void onSpecSwitchError(Throwable throwable) throws Exception {
        hideLoading();
    }

    private void showSplitDialog(int domesticCount, int tpOverseaCount, int overseaCount,
                                  List<CartItemWrapper> domesticItems,
                                  List<CartItemWrapper> tpOverseaItems,
                                  List<CartItemWrapper> overseaItems) {
        // The counts, the bucket lists and the current promotions go to the dialog. The user's
        // confirmed subset comes back through onSplitConfirmed.
        if (!cartDialog.isShowing()) {
            cartDialog.showDivided(
                    domesticCount, tpOverseaCount, overseaCount,
                    domesticItems, tpOverseaItems, overseaItems,
                    promotions,
                    this::onSplitConfirmed
            ).show();
        }
    }

    /**
     * True when any selected item on the current page has a presentType that PresentHelper reports
     * as a gift. It iterates a copy of the selection, and with no adapter or selection it returns
     * false.
     */
    public boolean hasGiftProduct() {
        if (adapter == null || adapter.getSelectedItems(currentTab) == null) {
            return false;
        }
        for (CartItemWrapper wrapper : new ArrayList<>(adapter.getSelectedItems(currentTab))) {
            if (PresentHelper.PresentTypeChecker.hasPresentGift(wrapper.getDto().getPresentType())) {
                return true;
            }
        }
        return false;
    }

    public void setEditMode(boolean isEdit) {
        editMode = isEdit;
        // Edit mode widens the horizontal padding to 36 dp, otherwise 16 dp; the vertical padding
        // stays 10 dp.
        balanceConfirmButton.setPadding(
                DisPlayUtils.dip2px(isEdit ? 36 : 16),
                DisPlayUtils.dip2px(10),
                DisPlayUtils.dip2px(!isEdit ? 16 : 36),
                DisPlayUtils.dip2px(10)
        );
        // Hides the totals on entering edit mode. When leaving edit mode without a gift this block
        // is skipped, and updateBottomBar shows them again on its normal path.
        if (isEdit || hasGiftProduct()) {
            expressDesText.setVisibility(isEdit ? GONE : VISIBLE);
            priceTotalText.setVisibility(isEdit ? GONE : VISIBLE);
        }
        addConfirmButton.setVisibility(isEdit ? VISIBLE : GONE);
        TransitionUtils.setVisibility(balanceConfirmButton, true, null);
        updateBottomBar();
        if (adapter != null) {
            // The adapter forwards the flag to each page's setSelectAll.
            adapter.setEditMode(isEdit);
        }
    }

    /**
     * Three states. In edit mode the button reads delete. With a gift selected the totals hide and
     * the button offers a bonus choice. Otherwise the totals are recalculated asynchronously.
     */
    public void updateBottomBar() {
        if (!editMode) {
            if (hasGiftProduct()) {
                expressDesText.setVisibility(GONE);
                priceTotalText.setVisibility(GONE);
                discountText.setVisibility(GONE);
                balanceConfirmButton.setText(R.string.cart_confrim_btn_choose_bonus_text);
            } else {
                expressDesText.setVisibility(VISIBLE);
                priceTotalText.setVisibility(VISIBLE);
                List<CartItemWrapper> items = adapter != null ? adapter.getSelectedItems(currentTab) : null;
                int pageIdentity = adapter != null ? adapter.getPageIdentity(currentTab) : 0;
                // CompositeDisposable.remove also disposes, so a calculation still running for an
                // older selection never reaches updateSummary.
                if (calcDisposable != null) {
                    disposables.remove(calcDisposable);
                }
                // The page identity travels with the request and comes back in the result, letting
                // updateSummary drop results meant for a page no longer shown.
                calcDisposable = PromotionCalculator.getInstance()
                        .calculateAsync(items, promotions, pageIdentity)
                        .subscribe(calcResult -> updateSummary(calcResult),
                                throwable -> ignoreError(throwable));
                disposables.add(calcDisposable);
            }
        } else {
            discountText.setVisibility(GONE);
            balanceConfirmButton.setText(getContext().getString(R.string.delete));
        }

        TransitionUtils.setVisibility(balanceConfirmButton, true, null);
        if (adapter != null) {
            // The listener is detached so this sync does not select or clear the page. The box is
            // checked only for a non-empty page whose selection count equals its total: 3 of 3 is
            // checked, 0 of 0 is not.
            selectAllCheckBox.setOnCheckedChangeListener(null);
            selectAllCheckBox.setChecked(adapter.getSelectedItems(currentTab) != null
                    && adapter.getSelectedItems(currentTab).size() != 0
                    && adapter.getSelectedItems(currentTab).size() == adapter.getTotalCount(currentTab));
            selectAllCheckBox.setOnCheckedChangeListener(checkedListener);
        }
    }

    private void updateSummary(PromotionCalculator.CalcResult calcResult) throws Exception {
        // Applies a calculation only while its identity matches the current page. The currency
        // defaults to RMB, and the region function may switch it to JPY.
        if (adapter != null && calcResult.getCount() == adapter.getPageIdentity(currentTab)) {
            AtomicReference unitRef = new AtomicReference(getContext().getString(R.string.unit_rmb));
            AtomicReference discountUnitRef = new AtomicReference(getContext().getString(R.string.discount_rmb));
            CountryDataRepository.invokeRegionFunction(new AreaFunctions.Builder()
                    .setChina(() -> emptyAction())
                    .setAsia(() -> setAsiaUnits(unitRef, discountUnitRef))
                    .setElse(() -> setOtherRegionUnits(unitRef, discountUnitRef))
                    .build());
            priceTotalText.setText(Html.fromHtml(
                    String.format(getContext().getString(R.string.total_colon)
                                    + getContext().getString(R.string.color_different_str),
                            "#ff6868", calcResult.getPriceText() + ((String) unitRef.get()))));
            // The discount line hides only when the total is exactly 0.0. The button shows the
            // selected quantity, for example billing (3).
            discountText.setVisibility(0.0 == calcResult.getTotal() ? GONE : VISIBLE);
            discountText.setText(String.format((String) discountUnitRef.get(),
                    ABTextUtil.formatPrice(String.valueOf(calcResult.getTotal()))));
            balanceConfirmButton.setText(getContext().getString(R.string.billing)
                    + " (" + calcResult.getQuantity() + ")");
        }
    }

    public void updateItemQuantity(String cartItemId, int quantity) {
        // There is no null check here, so callers must wait until a cart has been rendered.
        adapter.updateItemQuantityById(cartItemId, quantity);
        updateBottomBar();
    }

    public void notifyItemsChanged(List<CartDTO> dtos, boolean isBuyAll) {
        // true routes the DTOs to onItemsUpdated, false routes them to onSettle.
        if (isBuyAll) {
            notifyItemsAdded(dtos);
        } else {
            notifySettle(dtos);
        }
    }

    /**
     * Requests a reload that happens on the next refreshIfNeeded call or attach.
     */
    public void markNeedsRefresh() {
        needsRefresh = true;
    }

    public void refreshIfNeeded() {
        // The flag is cleared before loading, so a second call made while the request runs does
        // not start another.
        if (!needsRefresh) return;
        needsRefresh = false;
        // Selections are cleared only for a pull-to-refresh. The bar is then updated from the
        // current, pre-load state.
        if (adapter != null && pendingReload) {
            adapter.clearPage(0);
            adapter.clearPage(1);
            if (selectAllCheckBox != null) {
                selectAllCheckBox.setChecked(false);
            }
        }
        updateBottomBar();
        loadCart();
    }

    private void loadCart() {
        // A signed-out user gets an empty cart with no request, and the pull animation stops at
        // once.
        if (!UserPreference.isLogin()) {
            refreshLayout.finishRefresh();
            loadEmptyCart();
            return;
        }
        // The request is added to disposables, so a detach cancels it.
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .build().getApi()
                .getCatList().subscribe(
                        cartSet -> onCartLoaded(cartSet),
                        throwable -> onCartLoadError(throwable)
                ));
    }

    private void renderCartSet(CartSet cartSet) {
        // The promotion lists are stored first, so the adapter callbacks and the free-shipping bar
        // read the new ones.
        promotions = cartSet.getPromotions();
        freeShippingPromotions = cartSet.getFreeShippingPromotions();
        // A null activeTab makes groupByTab return fresh lists for both pages under keys 0 and 1.
        Map<Integer, List<CartItemWrapper>> groupedItems = groupByTab(
                ABTextUtil.isEmpty(cartSet.getProducts()) ? Collections.emptyList()
                        : SetUtil.boxToAnother(cartSet.getProducts(), CartDTO.class, CartItemWrapper.class),
                null);
        pager.setVisibility(VISIBLE);

        if (adapter != null) {
            // Later renders keep the adapter and its page views and swap only the lists. Consuming
            // pendingReload here finishes the pull-to-refresh cycle.
            adapter.updateLists(groupedItems.get(0), groupedItems.get(1), freeShippingPromotions, pendingReload);
            pendingReload = false;
        } else {
            // The first render builds the adapter. There are two titles, so two pages, with the
            // item click and action listeners shared by both.
            adapter = new CartPagerAdapter(getContext(),
                    new String[]{getContext().getString(R.string.left_self_cart),
                            getContext().getString(R.string.pre_pay)},
                    new CartItemClickListener(),
                    groupedItems.get(0),
                    groupedItems.get(1),
                    freeShippingPromotions,
                    new CartItemActionListener() {

                        @Override
                        public void onCartDtoChanged(CartDTO dto, int action) {
                            // Quantity changes on a row go to the host; the action value is passed
                            // through unchanged.
                            if (updateListener != null) {
                                updateListener.onQuantityChanged(dto, action);
                            }
                        }

                        @Override
                        public PromotionSell findPromotion(String promotionCode) {
                            // Returns the first promotion in the latest list with this code, or
                            // whatever SetUtil.filterItem yields when none matches.
                            return SetUtil.filterItem(promotions,
                                    p -> matchesPromotionCode(promotionCode, p));
                        }

                        @Override
                        public List<PromotionSell> filterPromotionsByCodes(List<String> promotionCodes) {
                            // A null code list matches nothing.
                            return SetUtil.filterItems(promotions,
                                    p -> promotionCodes != null
                                            && promotionCodes.contains(p.getPromotionCode()));
                        }

                        @Override
                        public void onItemSelected(CartDTO dto, int action) {
                        }

                        @Override
                        public void checkLimit(CartDTO dto, int quantity) {
                            // The default cap is 20 when limitNum is empty; a non-numeric limitNum
                            // throws NumberFormatException. The check only warns: with limitNum
                            // "5" and quantity 6, the toast shows 5 and the change is not undone
                            // here.
                            int limit = 20;
                            if (!TextUtils.isEmpty(dto.getLimitNum())) {
                                limit = Integer.valueOf(dto.getLimitNum());
                            }
                            if (quantity > limit) {
                                MasaToastUtil.showBottomToast(String.format(
                                        getContext().getString(R.string.over_buy_limit_num), limit));
                            }
                        }

                        @Override
                        public String getPromotionText(CartItemWrapper wrapper, List<PromotionSellRule> rules) {
                            // Rows without rules get no promotion text.
                            return ABTextUtil.isEmpty(rules) ? null
                                    : PromotionCalculator.getInstance().formatItemDiscount(rules, wrapper);
                        }

                        @Override
                        public void onItemsRemoved(List<CartDTO> removedDtos, int action) {
                            // After rows are removed, the totals and the free-shipping bar are
                            // recomputed from what remains selected.
                            updateBottomBar();
                            refreshFreeShippingBar();
                        }
                    });
        }

        // ViewPager raises any offscreen limit below 1 to 1, so the neighbouring page stays alive.
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);
        // Old listeners are removed so repeated renders do not stack callbacks. TabLayout's own
        // listener is added after this, by setupWithViewPager, so it survives.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPx) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentTab changes before updateBottomBar so the totals follow the newly shown
                // page.
                currentTab = position;
                updateBottomBar();
                selfMallTipsLayout.setVisibility(currentTab == 0 ? VISIBLE : GONE);
                // The free-shipping bar shows only on page 0, and only if the last computation
                // applied it.
                if (currentTab == 0 && freeShippingApplied) {
                    shippingFreeTipsLayout.setVisibility(VISIBLE);
                } else {
                    shippingFreeTipsLayout.setVisibility(GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabs.setVisibility(VISIBLE);
        tabs.setupWithViewPager(pager);
        // Jumps to page 1 only when page 0 is empty and page 1 has items; otherwise the previous
        // page is kept.
        if ((groupedItems.get(0) == null || groupedItems.get(0).size() == 0)
                && groupedItems.get(1) != null && groupedItems.get(1).size() != 0) {
            pager.setCurrentItem(1);
        } else {
            pager.setCurrentItem(currentTab);
        }
        // Reapplies the current edit state to the pages after every render.
        adapter.setEditMode(editMode);
    }

    /**
     * Splits items into eight buckets and merges them into two pages. With a null activeTab, new
     * lists for both pages are returned. With a page index, the passed list itself is rewritten in
     * that page's order, which lets callers reorder the adapter's list in place.
     */
    private Map<Integer, List<CartItemWrapper>> groupByTab(List<CartItemWrapper> items, Integer activeTab) {
        // One slot per combination of buyType, store and source. Slots that no group fills are
        // replaced with empty lists below.
        List<List<CartItemWrapper>> groups = new ArrayList(8);
        for (int i = 0; i < 8; i++) {
            groups.add(new ArrayList());
        }
        // 先按 buyType 分
        Map<String, List<CartItemWrapper>> byBuyType = SetUtil.filterGroup(items, SelfCartView::buyTypeKey);
        List<CartItemWrapper> preSaleItems = byBuyType.get("2000");
        List<CartItemWrapper> spotItems = byBuyType.get("1000");

        // 再按 store 分
        Map<String, List<CartItemWrapper>> spotByStore = SetUtil.filterGroup(spotItems, SelfCartView::storeKey);
        List<CartItemWrapper> spotDomesticItems = spotByStore.get(ProductStoreId.CHINA);
        List<CartItemWrapper> spotOverseaItems = spotByStore.get(ProductStoreId.JAPAN);

        // 国内 store -> 按 sourceType 分
        Map<String, List<CartItemWrapper>> spotDomesticBySource = SetUtil.filterGroup(spotDomesticItems, SelfCartView::domesticSourceKey);
        // The bucket index decides display order: on page 0 it is CHINA self, JAPAN self, CHINA
        // TP, JAPAN TP, and slots 4–7 repeat this for buyType "2000" on page 1.
        groups.set(0, spotDomesticBySource.get(ProductSourceType.SELF_MALL));
        groups.set(2, spotDomesticBySource.get(ProductSourceType.TP_MALL));

        // 海外 store -> 按 sourceType 分
        Map<String, List<CartItemWrapper>> spotOverseaBySource = SetUtil.filterGroup(spotOverseaItems, SelfCartView::overseasSourceKey);
        groups.set(1, spotOverseaBySource.get(ProductSourceType.SELF_MALL));
        groups.set(3, spotOverseaBySource.get(ProductSourceType.TP_MALL));

        // 预售 buyType
        Map<String, List<CartItemWrapper>> preSaleByStore = SetUtil.filterGroup(preSaleItems, SelfCartView::storeKeyOfPreSale);
        List<CartItemWrapper> preDomesticItems = preSaleByStore.get(ProductStoreId.CHINA);
        List<CartItemWrapper> preOverseaItems = preSaleByStore.get(ProductStoreId.JAPAN);

        Map<String, List<CartItemWrapper>> preDomesticBySource = SetUtil.filterGroup(preDomesticItems, SelfCartView::domesticPreSaleSourceKey);
        groups.set(4, preDomesticBySource.get(ProductSourceType.SELF_MALL));
        groups.set(6, preDomesticBySource.get(ProductSourceType.TP_MALL));

        Map<String, List<CartItemWrapper>> preOverseaBySource = SetUtil.filterGroup(preOverseaItems, SelfCartView::overseasPreSaleSourceKey);
        groups.set(5, preOverseaBySource.get(ProductSourceType.SELF_MALL));
        groups.set(7, preOverseaBySource.get(ProductSourceType.TP_MALL));

        // Each non-empty bucket is ordered by sortByPromotion before merging, so promotion groups
        // stay together inside their bucket.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) == null) {
                groups.set(i, new ArrayList());
            } else {
                sortByPromotion(groups.get(i));
            }
        }

        // 合并
        LinkedList<CartItemWrapper> leftItems = new LinkedList<>();
        LinkedList<CartItemWrapper> rightItems = new LinkedList<>();
        Map<Integer, List<CartItemWrapper>> result = new HashMap<>();
        // With a page index only that key is returned, pointing at the caller's list, which is
        // refilled below.
        if (activeTab == null) {
            result.put(0, leftItems);
            result.put(1, rightItems);
        } else {
            result.put(activeTab, items);
        }
        // Slots 0–3 build page 0 and slots 4–7 build page 1, in index order.
        for (int i = 0; i < groups.size(); i++) {
            if (i < 4) {
                leftItems.addAll(groups.get(i));
            } else {
                rightItems.addAll(groups.get(i));
            }
        }
        // When regrouping one page, items holds only that page's rows, so the other page's merged
        // list is empty and is ignored.
        if (activeTab != null) {
            items.clear();
            items.addAll(activeTab == 0 ? leftItems : rightItems);
        }
        return result;
    }

    /**
     * Orders rows so each promotion's rows stay together, newest first within a group, and groups
     * are ordered by their newest row. For example, promotion A at times 5 and 9 and promotion B
     * at 7 give A9, A5, B7.
     */
    private void sortByPromotion(List<CartItemWrapper> items) {
        Collections.sort(items, SelfCartView::comparePromotionCodeLength);
        Map<String, List<CartItemWrapper>> byPromotion = SetUtil.filterGroup(items, SelfCartView::promotionCodeKey);
        Map<Long, List<CartItemWrapper>> byLastItem = new HashMap<>();
        for (String code : byPromotion.keySet()) {
            List<CartItemWrapper> group = byPromotion.get(code);
            Collections.sort(group, SelfCartView::compareCreateTime);
            if (!SetUtil.isEmpty(group)) {
                // After the newest-first sort, the first row's create time is the group's key.
                // Groups whose newest rows share a time are appended to the same list.
                Long lastTime = group.get(0).getDto().getCreateTime();
                List<CartItemWrapper> sameTime = byLastItem.get(lastTime);
                if (sameTime == null) {
                    sameTime = new ArrayList<>();
                    byLastItem.put(lastTime, sameTime);
                }
                sameTime.addAll(group);
            }
        }
        // The reversed comparator makes the TreeMap iterate from the largest time, so the most
        // recently touched group comes first.
        Map<Long, List<CartItemWrapper>> sorted = new TreeMap<>(SelfCartView::compareLong);
        sorted.putAll(byLastItem);
        // The caller's list is refilled in place, so buckets held by groupByTab see the new order.
        items.clear();
        for (Long key : sorted.keySet()) {
            items.addAll(sorted.get(key));
        }
    }

    private void notifySelectionChanged(List<CartDTO> dtos, Boolean isSelect) {
        // Every host notification helper does nothing when no listener is set.
        if (updateListener != null) {
            updateListener.onSelectionChanged(dtos, isSelect);
        }
    }

    private void notifyItemsAdded(List<CartDTO> dtos) {
        if (updateListener != null) {
            updateListener.onItemsUpdated(dtos);
        }
    }

    private void notifySettle(List<CartDTO> dtos) {
        if (updateListener != null) {
            updateListener.onSettle(dtos);
        }
    }

    public List<PromotionSell> getPromotions() {
        // Returns the stored list itself, or null before the first render.
        return promotions;
    }

    public void loadEmptyCart() {
        // Renders a CartSet built from two new empty lists, which clears both pages through the
        // normal render path.
        renderCartSet(new CartSet(new ArrayList<>(), new ArrayList<>()));
    }

    public Double getSpecialOfferPrice(CartDTO dto) {
        // Only a row with a promotion code whose promotion has rule type SPECIAL_OFFER gets a
        // price. The formatted discount text is parsed, so "12.5" gives 12.5, while text that
        // cannot be parsed, or any other case, gives null.
        if (dto != null && !TextUtils.isEmpty(dto.getPromotionCode())) {
            PromotionSell promo = SetUtil.filterItem(promotions, p -> isSamePromotion(dto, p));
            if (promo != null && promo.getRuleType() == PromotionRuleType.SPECIAL_OFFER) {
                String priceStr = PromotionCalculator.getInstance().formatItemDiscount(promo.getRules(), new CartItemWrapper(dto));
                try {
                    return Double.parseDouble(priceStr);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Reloads the cart now. */
    public void refresh() {
        // Does not set pendingReload, so selections made so far are kept through the reload.
        markNeedsRefresh();
        refreshIfNeeded();
    }

    public void setOnUpdateCallback(CartUpdateListener listener) {
        // Holds a single listener: a new call replaces the old one, and null silences all
        // notifications.
        updateListener = listener;
    }

    /**
     * Host side of every cart change this view decides. The view itself does not call the server
     * for settle, remove, add or quantity changes.
     */
    public interface CartUpdateListener {
        void onSettle(List<CartDTO> dtos);

        void onRemove(List<CartDTO> dtos);

        void onAdd(List<CartDTO> dtos);

        void onSelectionChanged(List<CartDTO> dtos, Boolean isSelect);

        void onQuantityChanged(CartDTO dto, int quantity);

        void onItemsUpdated(List<CartDTO> dtos);
    }

    /**
     * The host callbacks as the older cart screens write them: a quantity change reaches
     * onItemUpdated (or onItemChanged), an updated list reaches onItemsUpdated (or onItemsChanged).
     */
    public interface UpdateCallback extends CartUpdateListener {
        /**
         * Only onSettle has no default here, so an implementer has to supply just that method.
         */
        @Override
        default void onRemove(List<CartDTO> dtos) {
        }

        @Override
        default void onAdd(List<CartDTO> dtos) {
        }

        @Override
        default void onSelectionChanged(List<CartDTO> dtos, Boolean isSelect) {
        }

        /**
         * The quantity argument is dropped; the DTO flows on through onItemUpdated to
         * onItemChanged.
         */
        @Override
        default void onQuantityChanged(CartDTO dto, int quantity) {
            onItemUpdated(dto);
        }

        @Override
        default void onItemsUpdated(List<CartDTO> dtos) {
            // The list flows on to onItemsChanged, which does nothing unless overridden.
            onItemsChanged(dtos);
        }

        default void onItemUpdated(CartDTO dto) {
            onItemChanged(dto);
        }

        default void onItemChanged(CartDTO dto) {
        }

        default void onItemsChanged(List<CartDTO> dtos) {
        }
    }

    /**
     * Implemented inside renderCartSet and handed to both pages. Pages use it for promotion
     * lookups, limit checks and change reports.
     */
    public interface CartItemActionListener {
        void onItemSelected(CartDTO dto, int action);

        void checkLimit(CartDTO dto, int action);

        void onCartDtoChanged(CartDTO dto, int action);

        void onItemsRemoved(List<CartDTO> dtos, int action);

        List<PromotionSell> filterPromotionsByCodes(List<String> promotionCodes);

        PromotionSell findPromotion(String promotionCode);

        String getPromotionText(CartItemWrapper wrapper, List<PromotionSellRule> rules);
    }

    /**
     * Dispatches item taps by the tapped view's id; the row's wrapper is read from the view tag.
     */
    class CartItemClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            CartItemWrapper wrapper = (CartItemWrapper) view.getTag();
            if (R.id.delete == view.getId()) {
                if (wrapper != null) {
                    // This delete path uses a MaterialDialog with a text-only EmptyView as content
                    // and cannot be dismissed by touching outside it.
                    new MaterialDialog(getContext()).setTitle(R.string.hint)
                            .setMessage(R.string.confirm_delete_select_cart)
                            .setContentView(new EmptyView(getContext()).setTextOnly(true)
                                    .setEmptyText(R.string.confirm_delete_cart))
                            .setPositiveButton(R.string.confirm, (v) -> removeItem(wrapper, v))
                            .setNegativeButton(R.string.cancel, null)
                            .setCanceledOnTouchOutside(false)
                            .show();
                }
            } else if (R.id.fragment_cart_product_item_delete_tv == view.getId()) {
                // This delete path reuses cartDialog and is skipped while that dialog is open.
                if (!cartDialog.isShowing()) {
                    cartDialog.showConfirm(
                            getContext().getString(R.string.cart_delete_one_product_tips),
                            v -> removeItemAndRefresh(wrapper, v)
                    ).show();
                }
            } else if (R.id.fragment_cart_product_item_add_tv == view.getId()) {
                // Sends just this row's DTO to the host's onAdd.
                if (updateListener != null) {
                    List<CartDTO> dtos = new ArrayList<>();
                    dtos.add(wrapper.getDto());
                    updateListener.onAdd(dtos);
                }
            } else if (R.id.spec == view.getId()) {
                if (wrapper != null) {
                    // Opens the progress dialog before the spec request; both response handlers
                    // close it.
                    showToast(getContext().getString(R.string.loading));
                    requestSonSpecList(wrapper);
                }
            } else if (R.id.change_activiti == view.getId()
                    && !TextUtils.isEmpty(wrapper.getDto().getPromotionCode())
                    && wrapper.getDto().getPromotionCodes() != null) {
                List<String> transformedCodes = SetUtil.transform(wrapper.getDto().getPromotionCodes());
                showSwitchPromotionDialog(wrapper,
                        SetUtil.filterOneFieldToList(transformedCodes, promotions, PromotionSell::getPromotionCode));
            }
        }

        private void removeItemAndRefresh(CartItemWrapper wrapper, View confirmView) {
            // The bar is updated both before and after the host callback.
            updateBottomBar();
            if (updateListener != null) {
                List<CartDTO> toRemove = new ArrayList<>();
                toRemove.add(wrapper.getDto());
                updateListener.onRemove(toRemove);
            }
            if (adapter != null) {
                adapter.addItem(currentTab, wrapper);
            }
            updateBottomBar();
        }

        private void removeItem(CartItemWrapper wrapper, View confirmView) {
            if (updateListener != null) {
                List<CartDTO> toRemove = new ArrayList<>();
                toRemove.add(wrapper.getDto());
                updateListener.onRemove(toRemove);
            }
            if (adapter != null) {
                adapter.addItem(currentTab, wrapper);
            }
        }
    }

    /**
     * Built once with switchPromotion as its callback, and not reopened while showing.
     */
    private void showSwitchPromotionDialog(CartItemWrapper wrapper, List<PromotionSell> promotionList) {
        if (promotionDialog == null) {
            promotionDialog = new PromotionSelectDialog(getContext(),
                    (targetWrapper, promotionCode) -> switchPromotion(targetWrapper, promotionCode));
        }
        if (!promotionDialog.isShowing()) {
            promotionDialog.showWithPromotions(wrapper, promotionList);
        }
    }

    private void switchPromotion(CartItemWrapper targetWrapper, String promotionCode) {
        // Sends the chosen code for this cart item id; onPromotionSwitched reorders the page when
        // the server answers.
        showToast(getContext().getString(R.string.loading));
        Map<String, Object> params = new HashMap<>();
        params.put("promotionCode", promotionCode);
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .build().getApi()
                .switchCartProductPromotionActiviti(targetWrapper.getDto().getId(), params)
                .subscribe(
                        response -> onPromotionSwitched(promotionCode, targetWrapper, response),
                        throwable -> onPromotionSwitchError(throwable)
                ));
    }

    private void onPromotionSwitchError(Throwable throwable) throws Exception {
        // Closes the progress dialog without showing any message.
        hideLoading();
    }

    /**
     * The adapter owns exactly two page views created up front, with page 0 built with a true
     * flag. instantiateItem adds the same view each time and destroyItem removes it, so a page's
     * state survives paging.
     */
    static class CartPagerAdapter extends PagerAdapter {
        /**
         * Page 0's list. getItems hands out this very list, which groupByTab may rewrite in place.
         */
        private List<CartItemWrapper> normalItems;
        /**
         * Page 1's list, read by getItems and setData for position 1.
         */
        private List<CartItemWrapper> prePayItems;
        private View.OnClickListener itemClickListener;
        List<FreeShippingPromotions> freeShippingList;
        private final String[] titles;
        /**
         * Null after release. Every method that checks it then does nothing or returns null or 0.
         */
        private CartListView[] pages;
        private boolean destroyed;
        private final String className = getClass().getName();

        public CartPagerAdapter(Context context, String[] titles, View.OnClickListener clickListener,
                                 List<CartItemWrapper> normalItems, List<CartItemWrapper> prePayItems,
                                 List<FreeShippingPromotions> freeShippingList, CartItemActionListener actionListener) {
            this.titles = titles;
            this.itemClickListener = clickListener;
            this.pages = new CartListView[]{
                    new CartListView(context, true)
                            .setClickListener(clickListener)
                            .setSelectionListener(actionListener),
                    new CartListView(context, false)
                            .setClickListener(clickListener)
                            .setSelectionListener(actionListener)
            };
            this.normalItems = normalItems;
            this.prePayItems = prePayItems;
            this.freeShippingList = freeShippingList;
        }

        /**
         * Forwards the edit flag to each page as setSelectAll.
         */
        public void setEditMode(boolean editMode) {
            if (pages != null) {
                for (CartListView page : pages) {
                    page.setSelectAll(editMode);
                }
            }
        }

        public void clearPage(int pageIndex) {
            // Indexes past the end are ignored, as in the other page-index helpers.
            if (pages != null && pageIndex < pages.length) {
                pages[pageIndex].clearSelection();
            }
        }

        public void addItem(int pageIndex, CartItemWrapper wrapper) {
            if (pages != null && pageIndex < pages.length) {
                pages[pageIndex].addItem(wrapper);
            }
        }

        /**
         * Removes the row with this id from the page through removeItemById.
         */
        public void updateQuantity(String cartItemId, int pageIndex) {
            if (pages != null && pageIndex < pages.length) {
                pages[pageIndex].removeItemById(cartItemId);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Drops the page's currently selected rows from its list view.
         */
        public void notifyPageChanged(int pageIndex) {
            if (pages != null && pageIndex < pages.length) {
                pages[pageIndex].removeSelectedItems();
            }
        }

        public void release() {
            // Resets each page and clears the array.
            destroyed = true;
            if (pages != null) {
                for (CartListView page : pages) {
                    page.reset();
                }
                pages = null;
            }
        }

        public List<CartItemWrapper> getSelectedItems(int pageIndex) {
            // Returns null when released or when the index is out of range; callers treat null as
            // an empty selection.
            return pages != null && pageIndex < pages.length ? pages[pageIndex].getSelects() : null;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        public int getPageIdentity(int pageIndex) {
            // The page view's hashCode serves as a token for async total calculations; it is 0
            // when no page is available.
            return pages != null && pageIndex < pages.length ? pages[pageIndex].hashCode() : 0;
        }

        public List<CartItemWrapper> getItems(int pageIndex) {
            return pageIndex == 0 ? normalItems : prePayItems;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // ViewPager matches pages through isViewFromObject, so setData must return the page
            // view itself for the page to be found.
            container.addView(pages[position]);
            return pages[position].setData(position == 0 ? normalItems : prePayItems, freeShippingList);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == (View) object;
        }

        public int getTotalCount(int pageIndex) {
            // Row count of the page, used to decide whether select-all should show as checked.
            return pages != null && pageIndex < pages.length ? pages[pageIndex].getTotalSize() : 0;
        }

        public List<CartItemWrapper> getAllItems() {
            // A new list with page 0 rows first, then page 1 rows.
            List<CartItemWrapper> all = new ArrayList();
            if (normalItems != null) {
                all.addAll(normalItems);
            }
            if (prePayItems != null) {
                all.addAll(prePayItems);
            }
            return all;
        }

        public void updateLists(List<CartItemWrapper> normalItems, List<CartItemWrapper> prePayItems,
                                 List<FreeShippingPromotions> freeShippingList, boolean fullRefresh) {
            // Swaps in new lists. The pages receive them through replaceSelected, and setData uses
            // them the next time a page is instantiated.
            this.normalItems = normalItems;
            this.prePayItems = prePayItems;
            this.freeShippingList = freeShippingList;
            if (pages != null) {
                pages[0].replaceSelected(normalItems);
                pages[1].replaceSelected(prePayItems);
            }
        }

        public void moveItem(int pageIndex, int oldPosition, int newPosition) {
            if (pages != null && pageIndex < pages.length) {
                // Passes both positions to the page's scrollToPosition.
                pages[pageIndex].scrollToPosition(oldPosition, newPosition);
            }
        }

        public void updateItemQuantityById(String cartItemId, int quantity) {
            // Searches page 0 and then page 1. Only the first row with this id is updated and only
            // its page is refreshed; an id found nowhere changes nothing.
            for (CartItemWrapper wrapper : normalItems) {
                if (wrapper != null && wrapper.getDto().getId().equals(cartItemId)) {
                    wrapper.getDto().setQuantity(quantity);
                    pages[0].refreshAdapter();
                    return;
                }
            }
            for (CartItemWrapper wrapper : prePayItems) {
                if (wrapper != null && wrapper.getDto().getId().equals(cartItemId)) {
                    wrapper.getDto().setQuantity(quantity);
                    pages[1].refreshAdapter();
                    return;
                }
            }
        }

        public void resetPage(int index) {
            // Clears the page's selection in the same way clearPage does.
            if (pages != null && index < pages.length) {
                pages[index].clearSelection();
            }
        }

        public void selectAllInPage(int index) {
            if (pages != null && index < pages.length) {
                // Selects every row on the page; reached from the select-all box.
                pages[index].selectAllItems();
            }
        }

        public void refreshItem(CartItemWrapper wrapper, int pageIndex) {
            if (pages != null && pageIndex < pages.length) {
                // Redraws one row after its DTO was changed in place.
                pages[pageIndex].refreshItem(wrapper);
            }
        }

        public void refreshDto(CartDTO dto, int pageIndex) {
            if (pages != null && pageIndex < pages.length) {
                // Hands a server-returned DTO to the page, which places it in its list.
                pages[pageIndex].updateItem(dto);
            }
        }
    }
}
