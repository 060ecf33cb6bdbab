/*
 * Shows lucky-draw items that are waiting for payment, one row per item, each with a checkbox, and
 * keeps the checked items in a list the adapter owns. Ticking or unticking a checkbox goes to
 * onItemCheckChanged, which updates that list and then calls the SelectionChangeListener. Callers
 * read the list with getSelectedItems. selectAll and clearSelectionAndRefresh change the list and
 * redraw, so the checkboxes match it. bindItem fills each row's text, labels and preview image
 * from its item.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.LuckyDrawWaitPayDTO;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * 抽奖结算Adapter
 */
public class SetteleLotteryProductAdapter extends CommonRvAdapter<LuckyDrawWaitPayDTO> {
    /**
     * Checked items, matched with contains and remove, so LuckyDrawWaitPayDTO equality decides
     * what counts as the same item. The list outlives any single binding, so a row that scrolls
     * back into view gets its checkbox state back. The contains check in onItemCheckChanged keeps
     * duplicates out.
     */
    private final List<LuckyDrawWaitPayDTO> selectedItems = new ArrayList<>();
    /**
     * Set only by the four-argument constructor.
     */
    private SelectionChangeListener selectionListener;

    /**
     * Called after each checkbox change, once the selection list has been updated, so the listener
     * can read getSelectedItems straight away.
     */
    public interface SelectionChangeListener {
        void onSelectionChanged();
    }

    public SetteleLotteryProductAdapter(Context context, @NonNull List<LuckyDrawWaitPayDTO> items) {
        super(context, items);
    }

    public SetteleLotteryProductAdapter(Context context, @NonNull List<LuckyDrawWaitPayDTO> items, View headerView, SelectionChangeListener selectionListener) {
        super(context, items, headerView, null);
        this.selectionListener = selectionListener;
    }

    /**
     * Checking adds the item only if it is absent; unchecking removes it. The listener is called
     * on every change, even when the list does not change.
     */
    private void onItemCheckChanged(LuckyDrawWaitPayDTO item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !selectedItems.contains(item)) {
            selectedItems.add(item);
        } else if (!isChecked) {
            selectedItems.remove(item);
        }
        selectionListener.onSelectionChanged();
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LuckyDrawWaitPayDTO item) {
        ImageView imgBanner = holder.itemView.findViewById(R.id.preview_banner);
        TextView tvTitle = holder.itemView.findViewById(R.id.title);
        TextView tvSpce = holder.itemView.findViewById(R.id.spec);
        TextView tvPrePrice = holder.itemView.findViewById(R.id.pre_price);
        TextView tvLeftPay = holder.itemView.findViewById(R.id.left_pay);
        TextView tvAmount = holder.itemView.findViewById(R.id.amount);
        RelativeLayout rlLabelBg = holder.itemView.findViewById(R.id.root_bg);
        TextView tvLabelPay = holder.itemView.findViewById(R.id.label_first);
        TextView tvLabelAbroad = holder.itemView.findViewById(R.id.label_second);
        CheckBox cbSelectItem = holder.itemView.findViewById(R.id.item_check);
        TextView tvTime = holder.itemView.findViewById(R.id.submit_time);
        tvTime.setText(ABTimeUtil.millisToSimpleStringDate(item.getCreateTime()));

        // The listener is cleared before setChecked because this holder may have shown another
        // item. Without this, setChecked would fire the old lambda and add or remove the wrong
        // item.
        cbSelectItem.setOnCheckedChangeListener(null);
        cbSelectItem.setChecked(selectedItems.contains(item));
        cbSelectItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemCheckChanged(item, buttonView, isChecked);
        });
        // 数量
        tvAmount.setText(String.format("x%s", item.getCount()));
        tvTitle.setText(item.getTitle());

        // Loaded with the application context, with no animation or transform, and the placeholder
        // shows until the image arrives.
        AppGlide.createGlide(ValrovikApplication.getInstance(), item.getPreviewImageUrl())
                .dontAnimate()
                .dontTransform()
                .placeholder(R.drawable.place_holder)
                .into(imgBanner);

        tvSpce.setText(String.format(context.getString(R.string.balance_spec), item.getSpecName()));
        // The float price becomes a string, goes through ABTextUtil.formatPrice, and is then put
        // into the currency format string.
        tvPrePrice.setText(String.format(context.getString(R.string.content_rmb_unit), ABTextUtil.formatPrice(Float.toString(item.getPrice()))));
        // Always cleared on each bind, so nothing from a recycled row remains.
        tvLeftPay.setText("");

        // A storeId of 2000 picks the domestic label; any other value picks the oversea label.
        tvLabelAbroad.setText(item.getStoreId() == 2000 ? context.getString(R.string.domestic_lucky_draw) : context.getString(R.string.oversea_lucky_draw));
        // A saleType of 1000 picks the current-product label; any other value picks the pre-sale
        // label.
        tvLabelPay.setText(item.getSaleType() == 1000 ? context.getString(R.string.now_product) : context.getString(R.string.pre_sale));

        // Stores the bound item on the row view as its tag.
        holder.getItemView().setTag(item);
    }

    /**
     * 清空选择项并更新
     */
    public void clearSelectionAndRefresh() {
        selectedItems.clear();
        // The redraw rebinds each visible row, so every checkbox shows as unchecked.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // No redraw here, so visible checkboxes keep their old state until their rows are bound
        // again.
        selectedItems.clear();
    }

    public List<LuckyDrawWaitPayDTO> getSelectedItems() {
        // Returns the live list, not a copy, so changes made by the caller change the adapter's
        // selection.
        return selectedItems;
    }

    public void selectAll() {
        // Clearing first keeps addAll from adding items that are already selected a second time.
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflated without attaching; parent only supplies the layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.item_lottery_product_settlement, parent,
                false);
    }
}
