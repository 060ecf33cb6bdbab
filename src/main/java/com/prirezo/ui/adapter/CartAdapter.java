/*
 * Binds cart rows through a shared base adapter and appends one footer row when a footer view is
 * given. Checked state lives in the adapter's own set of items, not in the views, so recycled rows
 * show it correctly. Each check change updates that set first and then tells the selection
 * listener. Count changes and the edit-mode collect and delete taps all go to the quantity
 * listener as cart action events carrying the row's item. setExchangeRate and setEditMode store
 * their value and rebind every row.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.entity.CartItem;
import com.prirezo.event.CartActionEvent;
import com.prirezo.ui.base.adapter.AdapterListeners;
import com.prirezo.ui.customviews.BaseViewHolder;
import com.prirezo.ui.customviews.CartCountViewNew;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import valrovik.com.provider.model.CartItemDetail;

/**
 * Rows of the overseas cart of the older cart screens: a check box, the product, its price (with the
 * yuan price once the rate is known) and a count control; in edit mode each row offers "collect"
 * and "delete". The footer view passed in is shown after the last row.
 */
public class CartAdapter<T extends CartItem> extends AdapterListeners<T> {

    /** Told when a row's check box changes. */
    public interface SelectionListener {
        /**
         * Forwards only items that are the model CartItem type; items of any other class stop here
         * unless an implementation overrides this method.
         */
        default void onItemCheckChanged(boolean isChecked, CartItem cartItem) {
            if (cartItem instanceof com.prirezo.model.CartItem) {
                onItemSelected(isChecked, (com.prirezo.model.CartItem) cartItem);
            }
        }

        /** Another name the cart activity gives onItemCheckChanged. */
        default void onItemSelected(boolean isChecked, com.prirezo.model.CartItem cartItem) {
        }
    }

    /** Told when a row asks to change its count, to be deleted or to be moved to the favourites. */
    public interface QuantityListener {
        void onCartAction(CartActionEvent event);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final View footer;
    private final SelectionListener selectionListener;
    private final QuantityListener quantityListener;
    /**
     * Items the user has checked, matched by the items' equals and hashCode and kept across
     * rebinds.
     */
    private final Set<CartItem> checkedItems = new HashSet<>();
    /**
     * Stays 0 until set, which keeps the yuan price hidden.
     */
    private double exchangeRate;
    private boolean editMode;

    public CartAdapter(Context context, List<T> items, View footer,
                       SelectionListener selectionListener, QuantityListener quantityListener) {
        super(context, items);
        this.footer = footer;
        this.selectionListener = selectionListener;
        this.quantityListener = quantityListener;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /** Checks or unchecks every row; the host has already updated its own selection. */
    public void setAllChecked(boolean checked) {
        checkedItems.clear();
        if (checked) {
            // Adds every item, disabled ones included. The boxes are only rebound and their
            // listener is detached while their state is set, so no selection callback runs.
            checkedItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean checked) {
        setAllChecked(checked);
    }

    @Override
    public int getItemCount() {
        // The footer takes the one position after the last item; for example, 5 items give item
        // positions 0 to 4 and the footer at 5.
        return super.getItemCount() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < super.getItemCount() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The holder wraps the single footer view passed to the constructor.
            return new BaseViewHolder(footer);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The footer row has no item to bind.
        if (getItemViewType(position) == TYPE_ITEM) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_cart_product_item_new, parent, false);
    }

    @Override
    protected void bindData(BaseViewHolder holder, T item) {
        CartItemDetail detail = item.getDetail();
        ImageView imageView = holder.itemView.findViewById(R.id.fragment_cart_product_item_iv);
        Glide.with(imageView).load(detail.getProductImageUrl()).into(imageView);
        ((TextView) holder.itemView.findViewById(R.id.fragment_cart_product_item_name_tv)).setText(detail.getName());
        // intValue drops any fraction of each amount before they are added; for example, a price
        // of 1980 with a fee of 300 shows 2280.
        int price = detail.getOrigPrice().intValue() + detail.getHandlingFee().intValue();
        ((TextView) holder.itemView.findViewById(R.id.fragment_cart_product_item_price_tv))
                .setText(Html.fromHtml("<font color='red'>" + price + "</font>円"));
        TextView priceCnTv = holder.itemView.findViewById(R.id.fragment_cart_product_item_price_cn_tv);
        priceCnTv.setVisibility(exchangeRate > 0 ? View.VISIBLE : View.GONE);
        // The yuan price is rounded up: 2280 at a rate of 0.0483 is 110.124, shown as 111. The
        // text is set even while the view is hidden.
        priceCnTv.setText(String.format(context.getString(R.string.about_how_much),
                (int) Math.ceil(price * exchangeRate)));

        CartCountViewNew countView = holder.itemView.findViewById(R.id.fragment_cart_product_item_cart_count);
        countView.setCount(detail.getCount());
        // The event carries the count the control reports, with the row's item.
        countView.setOnCountChangeListener(newCount -> {
            if (quantityListener != null) {
                quantityListener.onCartAction(new CartActionEvent(item, CartActionEvent.Action.REFRESH_CART_COUNT, newCount));
            }
        });

        CheckBox checkBox = holder.itemView.findViewById(R.id.fragment_cart_product_item_cb);
        // The old listener is removed first so that setting a recycled box's state does not fire a
        // change for another item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedItems.contains(item));
        // A disabled item still shows its checked state from the set, but a tap can't toggle it.
        checkBox.setEnabled(!item.isDisabled());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedItems.add(item);
            } else {
                checkedItems.remove(item);
            }
            if (selectionListener != null) {
                selectionListener.onItemCheckChanged(isChecked, item);
            }
        });

        View collectView = holder.itemView.findViewById(R.id.fragment_cart_product_item_add_tv);
        View deleteView = holder.itemView.findViewById(R.id.fragment_cart_product_item_delete_tv);
        // Both action links show only in edit mode, but their listeners are attached either way.
        collectView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        collectView.setOnClickListener(v -> postAction(item, CartActionEvent.Action.COLLECT));
        deleteView.setOnClickListener(v -> postAction(item, CartActionEvent.Action.DELETE));
    }

    private void postAction(T item, CartActionEvent.Action action) {
        if (quantityListener != null) {
            // Collect and delete events carry the item's current count from its detail.
            quantityListener.onCartAction(new CartActionEvent(item, action, item.getDetail().getCount()));
        }
    }
}
