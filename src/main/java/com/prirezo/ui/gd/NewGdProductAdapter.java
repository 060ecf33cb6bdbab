/*
 * Shows each group-delivery entry as a recycler row that holds a nested, vertical list of product
 * views. The product views come from a pool of GdProductListItemView instances supplied by the
 * caller: bindItem takes views from the front of the pool, and onViewRecycled puts them back at
 * the front. Selected products are kept in one list. Checkbox callbacks, selectAll, updateData and
 * removeGdWithProducts all change that list, and bindItem reads it to restore check marks. Call
 * setStatusFilter and setCheckMode before rows bind, because bindItem reads both values on every
 * bind.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.order.OrderDetailActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.model.MyJoinGdVo;
import valrovik.com.provider.utlis.ABTimeUtil;

public class NewGdProductAdapter extends CommonRvAdapter<MyJoinGdVo> {

    /**
     * Pool owned by the caller and shared between binding and recycling; it can be shared across
     * adapters because views are detached from their old parent before reuse.
     */
    private final LinkedList<GdProductListItemView> recycledViews;
    private final View.OnClickListener operateListener;
    /**
     * Parsed by setStatusFilter. 1000 adds the order-status block, 3000 adds the delete button,
     * and any other value, including the default 0, shows neither.
     */
    private int statusFilter;

    private boolean checkable;
    private SelectionListener selectionListener;
    /**
     * Matched with contains and remove, so it follows GdProduct.equals. A non-append updateData
     * and selectAll both rebuild it from scratch.
     */
    private final List<GdProduct> selectedProducts;

    public NewGdProductAdapter(Context context, @NonNull List<MyJoinGdVo> items, LinkedList<GdProductListItemView> recycledViews, View.OnClickListener operateListener, View emptyView) {
        super(context, items, null, emptyView);
        this.recycledViews = recycledViews;
        this.selectedProducts = new ArrayList<>();
        this.operateListener = operateListener;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflating against the parent gives the row correct layout params, and attachToRoot is
        // false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_new_gd_product, parent, false);
    }

    private void openGdDetail(MyJoinGdVo item, View view){
        context.startActivity(GroupDeliveryDetailActivity.newIntent(context, item.getGdNo()));
    }

    /**
     * The tag is the group-delivery number set in bindItem; a null or empty tag opens nothing.
     */
    private void openGdDetailByTag(View view){
        String gdNo = (String) view.getTag();
        if (!TextUtils.isEmpty(gdNo)) {
            context.startActivity(GroupDeliveryDetailActivity.newIntent(context, gdNo));
        }
    }

    /**
     * The tag is the domestic order number set in bindOrderStatus; a null or empty tag opens
     * nothing.
     */
    private void openOrderDetailByTag(View view){
        String orderNo = (String) view.getTag();
        if (!TextUtils.isEmpty(orderNo)) {
            context.startActivity(OrderDetailActivity.newIntent(context, orderNo));
        }
    }

    /**
     * This only ever shows the button. bindItem hides it first on every bind, so a reused row
     * never keeps it from an earlier deletable item. The tag is the whole item, so operateListener
     * can tell which entry to delete.
     */
    private void bindDeleteButton(CommonRvViewHolder holder, MyJoinGdVo item){
        if (item.isDeletable()) {
            holder.findView(R.id.delete_group_delivery_iv).setVisibility(View.VISIBLE);
            holder.findView(R.id.delete_group_delivery_iv).setTag(item);
            holder.findView(R.id.delete_group_delivery_iv).setOnClickListener(operateListener);
        }
    }

    private void bindOrderStatus(CommonRvViewHolder holder, MyJoinGdVo item) {
        holder.findView(R.id.root_order_status).setVisibility(View.VISIBLE);
        holder.findView(R.id.order_num).setVisibility(View.VISIBLE);
        holder.setText(R.id.order_num , item.getDomesticOrderNo());
        holder.findView(R.id.order_num).setTag(item.getDomesticOrderNo());
        holder.findView(R.id.order_num).setOnClickListener(view -> openOrderDetailByTag(view));
        TextView operateTV = holder.findView(R.id.operate);
        // The button is visible only when the carriage status is null or 0 and the behalf status
        // is one of the three listed. For example, a carriage status of 1 hides it whatever the
        // behalf status is.
        operateTV.setVisibility((item.getCarriageStatus() == null || item.getCarriageStatus() == 0) && item.getBehalfDeliveryStatus() != null && (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == item.getBehalfDeliveryStatus().getId() || Constants.OrderBehalfStatus.BEHALF_CONFIRMED == item.getBehalfDeliveryStatus().getId() || Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED == item.getBehalfDeliveryStatus().getId()) ? View.VISIBLE  : View.GONE);
        // Reaching this branch means the visibility check above passed, so
        // getBehalfDeliveryStatus() is non-null here.
        if(operateTV.getVisibility() == View.VISIBLE) {
            String statusCodeText = Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == item.getBehalfDeliveryStatus().getId() ? context.getString(R.string.cancel_application) : Constants.OrderBehalfStatus.BEHALF_CONFIRMED == item.getBehalfDeliveryStatus().getId() ? context.getString(R.string.apply_for_leave_gd) : Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED == item.getBehalfDeliveryStatus().getId()? context.getString(R.string.cancel_apply_for_leave_gd): "";
            operateTV.setText(statusCodeText);
        }
        // Tag and listener are set even when the button is hidden, so operateListener always
        // receives the row's item.
        holder.findView(R.id.operate).setTag(item);
        holder.findView(R.id.operate).setOnClickListener(operateListener);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, final MyJoinGdVo item) {
        holder.getItemView().setOnClickListener(view -> openGdDetail(item, view));
        holder.setText(R.id.gd_num, String.format(context.getString(R.string.gd_num_template), item.getGdNo()));
        holder.findView(R.id.gd_num).setTag(item.getGdNo());
        holder.findView(R.id.gd_num).setOnClickListener(view -> openGdDetailByTag(view));
        // A null behalf status shows empty text instead of failing.
        holder.setText(R.id.gd_status, item.getBehalfDeliveryStatus() == null ? "" : item.getBehalfDeliveryStatus().getText());
        holder.setText(R.id.time, ABTimeUtil.millisToStringDate(item.getModifyTime(), "yyyy-MM-dd HH:mm"));
        // Rows are reused, so the optional parts are reset to hidden before the filter checks
        // decide what to show again.
        holder.findView(R.id.order_num).setVisibility(View.GONE);
        holder.findView(R.id.root_order_status).setVisibility(View.GONE);
        holder.findView(R.id.delete_group_delivery_iv).setVisibility(View.GONE);
        if (statusFilter == 1000) {
            bindOrderStatus(holder, item);
        }
        if (statusFilter == 3000) {
            bindDeleteButton(holder, item);
        }
        LinearLayout productContainer = holder.findView(R.id.product_container);
        // Clears product views left from this holder's previous bind before new ones are added.
        productContainer.removeAllViews();

        if (!ABTextUtil.isEmpty(item.getProducts())) {
            for (GdProduct product : item.getProducts()) {
                GdProductListItemView itemView;
                // A pooled view is used when one is available; otherwise a new one is created.
                if (!ABTextUtil.isEmpty(recycledViews)) {
                    itemView = recycledViews.removeFirst();
                } else {
                    itemView = new GdProductListItemView(context);
                }
                // Check mode and the shared listener are applied before bind, so each reused view
                // takes the current mode.
                itemView.setCheckable(checkable, checkListener)
                        .bind(product, item.getGdNo());
                // The check state comes from selectedProducts, not from the view, because a pooled
                // view may carry another product's state.
                itemView.setChecked(selectedProducts.contains(product));

                // A view can have only one parent, so a pooled view still attached elsewhere must
                // be detached first or addView would throw.
                if (itemView.getParent() != null) {
                    ((ViewGroup) itemView.getParent()).removeView(itemView);
                }

                ((LinearLayout) holder.findView(R.id.product_container)).addView(itemView);
            }
        }

    }

    /**
     * Append inserts after the old end; for example, 10 items plus 5 new gives
     * notifyItemRangeInserted(10, 5). Replace clears the selection, removes the old range, then
     * inserts the new list starting at position 0.
     */
    public void updateData(List<MyJoinGdVo> productList, boolean append) {
        if (append) {
            int oldLength = items.size();
            items.addAll(productList);
            notifyItemRangeInserted(oldLength, productList.size());
        } else {
            // Clear selection when updating data
            selectedProducts.clear();

            int oldLength = items.size();
            if (oldLength != 0) {
                items.clear();
                notifyItemRangeRemoved(0, oldLength);
            }
            items.addAll(productList);
            notifyItemRangeInserted(0, items.size());
        }
    }

    /**
     * Rebuilds the selection from every product of every entry, or leaves it empty, then refreshes
     * all rows so bindItem redraws the checkboxes.
     */
    void selectAll(boolean checked) {
        selectedProducts.clear();
        if (checked) {
            for (MyJoinGdVo gdVo : items) {
                if (gdVo.getProducts() != null) {
                    selectedProducts.addAll(gdVo.getProducts());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The product is read from the button's tag. Checking adds it only once, and unchecking
     * removes it. The selection listener is told even when the tag is null.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            GdProduct product = (GdProduct) buttonView.getTag();

            if (product != null) {
                if (isChecked) {
                    if (!selectedProducts.contains(product)) {
                        selectedProducts.add(product);
                    }
                } else {
                    selectedProducts.remove(product);
                }
            }

            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
    };


    /**
     * Removes each entry whose non-empty product list is fully contained in products. For example,
     * with products [A, B, C], an entry holding A and B is removed, while an entry holding A and D
     * stays. Entries with no products always stay. Returns whether any entries remain, and false
     * when the list was already empty.
     */
    public boolean removeGdWithProducts(List<GdProduct> products) {
        if (!ABTextUtil.isEmpty(items)) {
            List<MyJoinGdVo> removed = new ArrayList<>();
            for (MyJoinGdVo gdVo : items) {
                if (!ABTextUtil.isEmpty(gdVo.getProducts()) && products.containsAll(gdVo.getProducts())) {
                    removed.add(gdVo);
                }
            }
            // Remove from selectedProducts as well
            if (!ABTextUtil.isEmpty(selectedProducts)) {
                selectedProducts.removeAll(products);
            }
            items.removeAll(removed);
            notifyDataSetChanged();
        }
        return !ABTextUtil.isEmpty(items);
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it also change the selection.
     */
    public List<GdProduct> getSelectedProductList() {
        return selectedProducts;
    }

    /**
     * An empty adapter counts as not all selected. An entry with a null product list makes the
     * result false, while an empty product list counts as fully selected because containsAll of
     * nothing is true.
     */
    boolean isAllSelected() {
        if (items == null || selectedProducts == null || ABTextUtil.isEmpty(items)) {
            return false;
        }

        for (MyJoinGdVo gdVo : items) {
            if (gdVo.getProducts() == null || !selectedProducts.containsAll(gdVo.getProducts())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the row's product views to the front of the pool, so the next bind reuses the most
     * recently freed views first. The cast holds because bindItem adds only GdProductListItemView
     * children.
     */
    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.findView(R.id.product_container) == null) {
            return;
        }

        ViewGroup productContainer = holder.findView(R.id.product_container);
        while (productContainer.getChildCount() > 0) {
            Logger.e(tag, "remove one GdProductListItemView");
            View removed = productContainer.getChildAt(0);
            productContainer.removeViewAt(0);
            recycledViews.addFirst((GdProductListItemView) removed);
        }
        ((ViewGroup) holder.findView(R.id.product_container)).removeAllViews();
    }

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric input.
     */
    public NewGdProductAdapter setStatusFilter(String value) {
        this.statusFilter = Integer.parseInt(value);
        return this;
    }

    /**
     * Both values are read when rows bind, so rows already on screen keep their old mode until
     * they are bound again.
     */
    public NewGdProductAdapter setCheckMode(boolean checkable, SelectionListener selectionListener) {
        this.checkable = checkable;
        this.selectionListener = selectionListener;
        return this;
    }

    public interface SelectionListener {
        void onSelectionChanged();

        void onProductChecked(GdProduct product, boolean isChecked);
    }
}
