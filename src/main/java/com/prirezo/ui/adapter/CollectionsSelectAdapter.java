/*
 * Lets the user pick several CollectionItem rows. Rows whose spid, or product code when the spid
 * is empty, appears in disabledMap are drawn disabled. The chosen items are held in selectedItems
 * and shown through the row's selected state and the select_label view. toggleSelection flips both
 * on tap and then tells the OnSelectionChangedListener. updateData swaps the items and the
 * disabled map and clears the selection. destroy drops the selection, the map, the listener and
 * the context, after which getSelectedItems returns null.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.keys.PresentHelper;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.LabelTvUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.model.CurrencyType;

public class CollectionsSelectAdapter extends CommonRvAdapter<CollectionItem> {
    private CollectionsSelectAdapter.OnSelectionChangedListener listener;
    private List<CollectionItem> selectedItems;
    private Map<String, Object> disabledMap;

    public CollectionsSelectAdapter(Context context, @NonNull List<CollectionItem> items, Map<String, Object> disableSpidOrCode, CollectionsSelectAdapter.OnSelectionChangedListener listener) {
        super(context, items);
        this.disabledMap = disableSpidOrCode;
        this.listener = listener;
        this.selectedItems = new ArrayList<>();
    }


    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.view_display_select_collect, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CollectionItem item) {
        // The disabled lookup key is the spid, or the product code when the spid is empty. With a
        // null or empty map, the row is enabled.
        if (disabledMap != null && disabledMap.size() != 0) {
            String id = TextUtils.isEmpty(item.getSpid()) ? item.getProductCode() : item.getSpid();
            holder.itemView.setEnabled(!disabledMap.containsKey(id));
        } else {
            holder.itemView.setEnabled(true);
        }
        // displayImageUrl is preferred, and imageUrl is used only when it is empty.
        String imageUrl = TextUtils.isEmpty(item.getDisplayImageUrl()) ? item.getImageUrl() : item.getDisplayImageUrl();
        AppGlide.createGlide(context, imageUrl).dontAnimate().placeholder(R.drawable.place_holder).into((ImageView) holder.findView(R.id.banner_product));

        String price = item.getPrice();
        String priceRmb = item.getRmbPrice();
        String priceDescription = "";
        if (!TextUtils.isEmpty(price) || !TextUtils.isEmpty(priceRmb)) {
            StringBuilder spanString = new StringBuilder();
            spanString.append(context.getResources().getString(R.string.color_different_str));
            // RMB-priced items get the rmb suffix. Other items get the yen suffix, followed by a
            // transfer_rmb conversion when an RMB price exists.
            if (TextUtils.equals(CurrencyType.人民币.getValue(), item.getCurrencyType())) {
                spanString.append(context.getResources().getString(R.string.rmb));
            } else {
                spanString.append(context.getResources().getString(R.string.jp_m)).append(TextUtils.isEmpty(priceRmb) ? "" : String.format(context.getString(R.string.transfer_rmb), priceRmb));
            }

            // When price is empty, the RMB amount fills the amount slot. When both prices are
            // empty, priceDescription stays "".
            priceDescription = String.format(spanString.toString(), "#FF6314", TextUtils.isEmpty(price) ? String.valueOf(priceRmb) : price);
        }

        // Html.fromHtml turns the colour markup from color_different_str into styled text. An
        // empty description yields empty text.
        holder.setText(R.id.price_product, Html.fromHtml(priceDescription));
        holder.setText(R.id.title_product, item.getName());
        // getLabelStyle returns either a ready SpannableString in slot 0, or a colour int in slot
        // 0 and a Drawable in slot 1 that are applied to the label view.
        Object[] style = LabelTvUtils.getLabelStyle(item.getSourceSiteName());
        if (style[0] instanceof SpannableString) {
            holder.setText(R.id.product_source_label, ((SpannableString) style[0]));
        } else {
            ((TextView) holder.findView(R.id.product_source_label)).setTextColor((int) style[0]);
            holder.findView(R.id.product_source_label).setBackgroundDrawable((Drawable) style[1]);
            holder.setText(R.id.product_source_label, item.getSourceSiteName());
        }
        // Membership is checked with List.contains, so it depends on CollectionItem equality, and
        // the check is repeated on every bind so recycled rows reflect the current selection.
        boolean selected = selectedItems.contains(item);
        holder.setVisibility(R.id.select_label, selected ? View.VISIBLE : View.GONE);
        // The tag carries the item so that toggleSelection can read it back from the clicked view.
        holder.itemView.setTag(item);
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(v -> toggleSelection(holder, v));
        TextView presentTypeView = ((TextView) holder.findView(R.id.product_present_label));
        // The present label is hidden on every bind and shown again only for present types, so a
        // recycled row does not keep a stale label.
        presentTypeView.setVisibility(View.GONE);
        if (PresentHelper.PresentTypeChecker.isPresentType(item.getPresentType())) {
            presentTypeView.setVisibility(View.VISIBLE);
            presentTypeView.setText(PresentHelper.PresentTypeChecker.getPresentTypeName(context, item.getPresentType()));
            Object[] presentStyle = LabelTvUtils.getLabelStyle(presentTypeView.getText().toString());
            presentTypeView.setTextColor((int) presentStyle[0]);
            presentTypeView.setBackgroundDrawable((Drawable) presentStyle[1]);
        }
    }

    public CollectionsSelectAdapter updateData(List<CollectionItem> collectionItems, Map<String, Object> disabledMap) {
        // With no current items, the given list is adopted as the adapter's own reference.
        // Otherwise its contents are copied into the existing list.
        if (this.items == null || this.items.size() == 0) {
            this.items = collectionItems;
        } else {
            this.items.clear();
            this.items.addAll(collectionItems);
        }

        this.disabledMap = disabledMap;
        // The selection is reset because the previously chosen items may not be in the new data.
        selectedItems.clear();
        notifyDataSetChanged();
        return this;
    }

    private void toggleSelection(CommonRvViewHolder holder, View view) {
        // The view's selected flag decides the direction of the toggle. It is flipped only after
        // the listener runs, so the listener sees the updated selectedItems while the view still
        // holds its old state.
        if (view.isSelected()) {
            holder.setVisibility(R.id.select_label, View.GONE);
            selectedItems.remove((CollectionItem) view.getTag());
        } else {
            holder.setVisibility(R.id.select_label, View.VISIBLE);
            // This guard keeps selectedItems free of duplicates when the same item is added twice.
            if (!selectedItems.contains((CollectionItem) view.getTag())) {
                selectedItems.add((CollectionItem) view.getTag());
            }
        }
        if (listener != null) {
            listener.onSelectionChanged();
        }
        view.setSelected(!view.isSelected());
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * Returns the live internal list rather than a copy, and the adapter clears it on updateData
     * and destroy.
     */
    public List<CollectionItem> getSelectedItems() {
        return selectedItems;
    }

    public void destroy() {
        if (this.selectedItems != null) {
            this.selectedItems.clear();
            this.selectedItems = null;
        }
        if (this.disabledMap != null) {
            this.disabledMap = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        this.context = null;
    }
}
