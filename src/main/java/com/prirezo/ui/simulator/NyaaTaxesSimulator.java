/*
 * Shows the cart items whose ids arrive in the intent, lets the user tick some, and asks a server
 * to estimate taxes for the ticked ones. onCreate binds the layout, sets up the toolbar and list,
 * then loadCartItems sends the ids; a non-empty reply builds a CartItemAdapter. Row taps change
 * the adapter's selection list and call back into refreshSelectionState, which keeps the
 * select-all box and the pay button in step. The pay button sends the selection to calculateTaxes,
 * whose reply fills one of two result panels. Both requests live in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.prirezo.ui.simulator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.FolderTextView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.LabelTvUtils;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.labelutils.NewLabelTvUtils;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.model.EntryPortVOP;
import valrovik.com.provider.model.TaxesCalculator;

public class NyaaTaxesSimulator extends SwipeBackBaseActivity {

    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.cart_list)
    RecyclerView cartList;
    @BindView(R.id.title_taxes)
    TextView titleTaxes;
    @BindView(R.id.taxes_predict)
    TextView taxesPredict;
    @BindView(R.id.taxes_free)
    TextView taxesFree;
    @BindView(R.id.total_taxes)
    TextView totalTaxes;
    @BindView(R.id.friendly_taxes)
    RelativeLayout friendlyTaxes;
    @BindView(R.id.title_speed)
    TextView titleSpeed;
    @BindView(R.id.speed_taxes_predict)
    TextView speedTaxesPredict;
    @BindView(R.id.speed_taxes_free)
    TextView speedTaxesFree;
    @BindView(R.id.total_speed)
    TextView totalSpeed;
    @BindView(R.id.friendly_speed)
    RelativeLayout friendlySpeed;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.taxes_cart_pay_btn)
    AppCompatButton fragmentCartPayBtn;
    @BindView(R.id.bottom_function)
    RelativeLayout bottomFunction;

    /**
     * Holds the subscriptions of both requests; disposing it in onDestroy stops replies that
     * arrive after the screen is gone from reaching its views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * An absent or empty "ids" extra ends the activity before any request is sent. A reply goes to
     * handleCartItemsResponse and a failure goes to handleCartItemsError.
     */
    private void loadCartItems() {
        showProgress(getString(R.string.loading));
        // Unchecked cast of the extra that createIntent stores as a Serializable list.
        List<Long> idList = (List<Long>) getIntent().getSerializableExtra("ids");
        if (ABTextUtil.isEmpty(idList)) {
            finish();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ids", idList);
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(CartItemDetail.class))
                .build().getApi()
                .filterCartNyaaPlus(map)
                .subscribe(
                        this::handleCartItemsResponse,
                        this::handleCartItemsError
                ));
        // If the list has no adapter yet, this disables the pay button and unchecks select-all. In
        // every case it attaches the select-all listener.
        updateSelectAllState();
    }

    /**
     * A success with items fills the list. A success with an empty list means none of the chosen
     * products is supported, and a failure shows the server's error text. Both dialogs end the
     * screen from either button.
     */
    private void handleCartItemsResponse(CommonListResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            if (!ABTextUtil.isEmpty(response.getResultList())){
                showCartList(response.getResultList());
            }else {
                showTwoButtonDialogCancelable(getString(R.string.hint), getString(R.string.select_products_not_support_nyaa_plus),
                        getString(R.string.close), getString(R.string.confirm),
                        this::onNotSupportCancelClick,
                        this::onNotSupportConfirmClick, false);
            }
        } else {
            showTwoButtonDialogCancelable(getString(R.string.hint), response.getError(),
                    getString(R.string.close), getString(R.string.confirm),
                    this::onErrorCancelClick,
                    this::onErrorRetryClick, false);
        }
    }

    /**
     * All four dialog button handlers simply finish the activity.
     */
    private void onNotSupportConfirmClick(View view) {
        finish();
    }

    private void onNotSupportCancelClick(View view) {
        finish();
    }

    private void onErrorRetryClick(View view) {
        finish();
    }

    private void onErrorCancelClick(View view) {
        finish();
    }

    /**
     * Unlike a failed tax request, a failed load closes the screen after the toast.
     */
    private void handleCartItemsError(Throwable throwable) throws Exception {
        dismissProgress();
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        finish();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * The adapter calls this after each row tap, so the select-all box and the pay button follow
     * the selection.
     */
    private void refreshSelectionState() {
        updateSelectAllState();
    }

    private void initView() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setTitle(getString(R.string.nyaa_taxes_pridict));
        // The list needs its layout manager before showCartList attaches an adapter.
        cartList.setLayoutManager(new ABaseLinearLayoutManager(this));
    }

    /**
     * The screen stays open, so the user can press the button again.
     */
    private void handleCalculateError(Throwable throwable) throws Exception {
        dismissProgress();
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void handleCalculateResponse(RestfulResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            // The cast matches the TaxesCalculator class given to RestfulConverterFactory in
            // calculateTaxes.
            showTaxesResult((TaxesCalculator) response.getData());
        } else {
            showMessage(response.getMessage());
        }
    }

    /**
     * Replaces the whole selection and rebinds the rows. selectAll does not call the selection
     * listener, so the pay button is refreshed here directly.
     */
    private void onSelectAllChanged(CompoundButton b, boolean isChecked) {
        CartItemAdapter adapter = (CartItemAdapter) cartList.getAdapter();
        if (adapter != null) {
            adapter.selectAll(isChecked);
            updatePayButton(adapter);
        }
    }

    private void showCartList(List<CartItemDetail> data) {
        // Each load builds a new adapter. Its priceRate stays 0 unless setPriceRate is called, so
        // rows show no RMB price.
        cartList.setAdapter(new CartItemAdapter(this, data, this::refreshSelectionState));
    }

    private void calculateTaxes(List<CartItemDetail> selectedItems) {
        showProgress(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        // The body carries the adapter's own selection list under "products".
        map.put("products", selectedItems);
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(TaxesCalculator.class))
                .build().getApi()
                .calculateTaxes(map)
                .subscribe(this::handleCalculateResponse, this::handleCalculateError));
    }

    public static Intent createIntent(Context context, List<Long> idList) {
        Intent intent = new Intent(context, NyaaTaxesSimulator.class);
        // The cast only succeeds if the list is Serializable at runtime, such as an ArrayList; any
        // other list throws ClassCastException here.
        intent.putExtra("ids", (Serializable) idList);
        return intent;
    }

    private void updateSelectAllState() {
        CartItemAdapter adapter = (CartItemAdapter) cartList.getAdapter();
        updatePayButton(adapter);
        // The listener is removed during setChecked so this change does not reach
        // onSelectAllChanged. That handler would otherwise clear and refill the selection and
        // rebind every row.
        selectAll.setOnCheckedChangeListener(null);
        selectAll.setChecked(adapter != null && adapter.isAllSelected());
        selectAll.setOnCheckedChangeListener(this::onSelectAllChanged);
    }

    private void updatePayButton(CartItemAdapter adapter) {
        // The button is enabled only with an adapter and at least one selected item.
        boolean isEnable = adapter != null && !ABTextUtil.isEmpty(adapter.getSelectedItems())
                && adapter.getSelectedItems().size() > 0;
        fragmentCartPayBtn.setEnabled(isEnable);
        // The count is the sum of item counts, not the number of rows. For example, selected items
        // with counts 1 and 3 give "(4)". A disabled button gets an empty string.
        fragmentCartPayBtn.setText(MessageFormat.format(getString(R.string.calculate_template_nyaa_taxes), isEnable ? "("+adapter.getTotalCount()+")" : ""));
    }

    @OnClick(R.id.taxes_cart_pay_btn)
    public void onViewClicked() {
        // A second guard on top of the debouncing listener set up by the view binding.
        if (ABAppUtil.isFastClick()) {
            return;
        }
        CartItemAdapter adapter = (CartItemAdapter) cartList.getAdapter();
        if (adapter != null && !ABTextUtil.isEmpty(adapter.getSelectedItems())) {
            calculateTaxes(adapter.getSelectedItems());
        }
    }

    /**
     * An entry with port value 2000 fills the first panel and one with 1000 fills the second.
     * Other values are ignored. A panel is only ever made visible here, so a later result without
     * that port leaves the earlier panel showing.
     */
    private void showTaxesResult(TaxesCalculator calculator) {
        for (EntryPortVOP item : calculator.getEntryPortVOs()) {
            String predictFormat = String.format(getString(R.string.nyaa_taxes_string_template), getString(R.string.nyaa_taxes_calculate_fee_predict_title), item.getTaxFee());
            // The discount appears as its absolute value, while the total adds it as is. For
            // example, fee 500 and discount -200 show 200 free and a total of 300.
            String freeFormat = String.format(getString(R.string.nyaa_taxes_string_template), getString(R.string.nyaa_taxes_calculate_fee_free_title), Math.abs(item.getTaxDiscountFee()));
            String totalFormat = String.format(getString(R.string.nyaa_taxes_string_template), getString(R.string.nyaa_taxes_calculate_fee_total_title), item.getTaxFee() + item.getTaxDiscountFee());
            if (2000 == item.getEntryPortValue()) {
                taxesPredict.setText(Html.fromHtml(predictFormat));
                taxesFree.setText(Html.fromHtml(freeFormat));
                // The discount line is hidden when the discount is exactly 0.
                taxesFree.setVisibility(item.getTaxDiscountFee() != 0 ? View.VISIBLE : View.GONE);
                totalTaxes.setText(Html.fromHtml(totalFormat));
                friendlyTaxes.setVisibility(View.VISIBLE);
            } else if (1000 == item.getEntryPortValue()) {
                speedTaxesPredict.setText(Html.fromHtml(predictFormat));
                speedTaxesFree.setText(Html.fromHtml(freeFormat));
                speedTaxesFree.setVisibility(item.getTaxDiscountFee() != 0 ? View.VISIBLE : View.GONE);
                totalSpeed.setText(Html.fromHtml(totalFormat));
                friendlySpeed.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps the ticked rows in its own list, beside the rows it displays. Membership is tested
     * with CartItemDetail.equals.
     */
    static class CartItemAdapter extends CommonRvAdapter<CartItemDetail> {

        interface OnSelectionChangeListener {
            void onChange();
        }

        /**
         * Order follows the taps, or the row order after selectAll. getSelectedItems returns this
         * very list, which the tax request also sends.
         */
        private final List<CartItemDetail> selectedItems = new ArrayList<>();
        private double priceRate;
        private final OnSelectionChangeListener selectionListener;

        public CartItemAdapter(Context mContext, @NonNull List<CartItemDetail> dataList, OnSelectionChangeListener listener) {
            super(mContext, dataList);
            this.selectionListener = listener;
        }

        /**
         * The tag set in bindItem tells which item the tapped row holds. The tap flips its
         * membership and checkmark, then notifies the activity.
         */
        private void onItemCheckedClick(View view) {
            CartItemDetail item = (CartItemDetail) view.getTag();
            boolean isChecked = selectedItems.contains(item);
            if (isChecked) {
                selectedItems.remove(item);
            } else {
                selectedItems.add(item);
            }
            ((CheckedTextView) view).setChecked(!isChecked);
            if (selectionListener != null) {
                selectionListener.onChange();
            }
        }


        @Override
        protected void bindItem(CommonRvViewHolder holder, CartItemDetail item) {
            CheckedTextView selectedCheckBox = holder.findView(R.id.taxes_cart_product_item_cb);
            // The listener and tag are set again on every bind, so a recycled holder never acts on
            // the item it showed before.
            selectedCheckBox.setOnClickListener(null);
            TextView priceTextView = holder.findView(R.id.taxes_cart_product_item_price_tv);
            TextView priceCnTextView = holder.findView(R.id.taxes_cart_product_item_price_cn_tv);
            selectedCheckBox.setChecked(selectedItems.contains(item));
            holder.findView(R.id.taxes_cart_product_item_cb).setTag(item);
            ((CheckedTextView) holder.findView(R.id.taxes_cart_product_item_cb)).setOnClickListener(this::onItemCheckedClick);
            holder.loadImageNoTransform(R.id.taxes_cart_product_item_iv, item.getProductImageUrl())
                    .setText(R.id.taxes_cart_product_item_name_tv, item.getName());
            // Each part is truncated to int before adding. For example, 1000.7 and 50.9 give 1000
            // + 50 = 1050.
            int price = item.getOrigPrice().intValue() + item.getHandlingFee().intValue();
            priceTextView.setText(formatJpyPrice(price));
            if (priceRate > 0) {
                // The converted price is rounded up, so 1050 at a rate of 0.05 gives 52.5, shown
                // as 53.
                priceCnTextView.setText(formatRmbPrice((int) Math.ceil(price * priceRate)));
            }
            holder.setText(R.id.cart_item_count, "x" + item.getCount());
            LinearLayout sourceContainer = holder.findView(R.id.taxes_cart_product_item_sources_ll);
            // The container keeps its last child and drops every child before it. This clears
            // labels left by an earlier bind of a recycled row.
            if (sourceContainer.getChildCount() != 1) {
                sourceContainer.removeViews(0, sourceContainer.getChildCount() - 1);
            }
            int padding = ABTextUtil.dip2px(context, 5);

            item.getTerminalType();
            String siteName = item.getSourceSite().getSiteName();
            // Each label is inserted at index 0, so the last one added shows first. The order is
            // stock, express, separate order, second hand, reservation, then the site name.
            sourceContainer.addView(LabelTvUtils.getLabelTv(context, siteName), 0);
            // A value of 2000 in this field, or in the used type below, adds the matching label.
            if (item.getReservationType().intValue() == 2000) {
                sourceContainer.addView(NewLabelTvUtils.getNormalStrLabel(getStringRes(R.string.reservation)), 0);
            }
            if (item.getUsedType() == 2000) {
                sourceContainer.addView(NewLabelTvUtils.getNormalStrLabel(getStringRes(R.string.second_hand)), 0);
            }
            if (item.isSeparateForeignOrder()) {
                sourceContainer.addView(NewLabelTvUtils.getNormalStrLabel(getStringRes(R.string.order_separately)), 0);
            }
            String expressType = item.getExpressType();
            if (!TextUtils.isEmpty(expressType)) {
                sourceContainer.addView(NewLabelTvUtils.getNormalStrLabel(expressType), 0);
            }

            String stockType = item.getStockType();
            if (!TextUtils.isEmpty(stockType)) {
                sourceContainer.addView(NewLabelTvUtils.getNormalStrLabel(stockType), 0);
            }
            CheckedTextView cb = holder.findView(R.id.taxes_cart_product_item_cb);
            LinearLayout thirdPartyLayout = holder.findView(R.id.taxes_cart_product_third_party_ll);
            // Cleared and hidden on every bind. It is shown only for an item with a merchant name;
            // the remark and condition-note views are added only in that case.
            thirdPartyLayout.removeAllViews();
            thirdPartyLayout.setVisibility(View.GONE);
            String conditionNote = "";
            if (!TextUtils.isEmpty(item.getMerchantName())) {
                thirdPartyLayout.setVisibility(View.VISIBLE);
                thirdPartyLayout.setPadding(padding, padding, padding, padding);
                TextView sellerView = new TextView(context);
                sellerView.setTextColor(context.getResources().getColor(R.color._ff6868));
                sellerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                sellerView.setText(String.format(context.getString(R.string.cart_seller_name), item.getMerchantName()));
                thirdPartyLayout.addView(sellerView);
                if (!TextUtils.isEmpty(item.getRemark())) {
                    TextView remarkView = new TextView(context);
                    remarkView.setTextColor(context.getResources().getColor(R.color._ff6868));
                    remarkView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    remarkView.setText(String.format(context.getString(R.string.cart_product_condition), item.getRemark()));
                    thirdPartyLayout.addView(remarkView);
                }
                if (!TextUtils.isEmpty(item.getConditionNote()))     {
                    conditionNote= context.getString(R.string.seller_description) + item.getConditionNote();
                    FolderTextView folderTextView = new FolderTextView(context, conditionNote, context.getResources().getColor(R.color._ff6868), 10, 2);
                    folderTextView.setToggleTvSize(10);
                    folderTextView.setContentTvSize(10);
                    thirdPartyLayout.addView(folderTextView);
                }
            }
        }

        /**
         * The colour span runs from index 3 up to, but not including, the last two characters.
         * Which characters that covers depends on the length of the "almost" string.
         */
        public CharSequence formatRmbPrice(int totalPrice) {
            SpannableString spannable = new SpannableString("(" + getStringRes(R.string.almost) + ":" + totalPrice + getStringRes(R.string.unit_rmb) + ")");
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._ff6868)), 3, spannable.length() - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

        public CharSequence formatJpyPrice(long totalPrice) {
            String priceStr = totalPrice + getStringRes(R.string.unit_jpy);
            SpannableString spannable = new SpannableString(priceStr);
            int length = priceStr.length();
            // The number text is never empty, so this always colours everything except the final
            // character of the string.
            if (--length >= 0) {
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._ff6868)), 0, length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannable;
        }

        /**
         * Sums the count of each selected item, which is not the number of selected rows.
         */
        public int getTotalCount ( ) {
            if (ABTextUtil.isEmpty(selectedItems)) {
                return 0;
            }
            int total = 0;
            for (CartItemDetail item : selectedItems) {
                total += item.getCount();
            }
            return total;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.taxes_cart_product_item_new, parent, false);
        }

        public List<CartItemDetail> getSelectedItems() {
            return selectedItems;
        }

        /**
         * Compares both lists as sets in both directions, so order and duplicates do not matter.
         * An empty list with an empty selection also counts as all selected.
         */
        public boolean isAllSelected() {
            return items.containsAll(selectedItems) && selectedItems.containsAll(items);
        }

        public void selectAll(boolean shouldSelect) {
            selectedItems.clear();
            if (shouldSelect) {
                selectedItems.addAll(items);
            }
            // The rebind refreshes every row's checkmark from the new selection.
            notifyDataSetChanged();
        }

        public void setPriceRate(double conversionPriceRate) {
            this.priceRate = conversionPriceRate;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which uses the bound toolbar and list.
        setContentViewWithButterKnife(R.layout.activity_nyaa_taxes_simulator);
        initView();
        loadCartItems();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still in flight before the base class tears the activity down.
        disposables.dispose();
        super.onDestroy();
    }

}
