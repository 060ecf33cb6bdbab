/*
 * Lists coupons that can be applied, each with a checkbox; checking one box unchecks the box that
 * was checked before. The chosen coupon is kept in selectedCoupon and its visible checkbox in
 * selectedBox. bindItem restores each row's checked state from selectedCoupon and re-points
 * selectedBox as holders are recycled, while onCheckChanged updates both fields on user changes.
 * Tapping a row toggles its checkbox and then notifies SelectionListener, and the owner reads the
 * result through getSelectedCoupon.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.MallTextUtils;
import com.prirezo.util.MasaTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.repository.CountryDataRepository;

public class BalanceCouponCanUseAdapter extends CommonRvAdapter<ProductCouponInfo> {
    /**
     * Null means nothing is chosen; compared with equals in bindItem and located with indexOf in
     * the list.
     */
    private ProductCouponInfo selectedCoupon;
    /**
     * Checkbox of the bound row that shows selectedCoupon, or null when that row is not bound.
     */
    private CheckBox selectedBox;
    private final SelectionListener selectionListener;

    public interface SelectionListener {
        void onSelected(ProductCouponInfo item);
    }

    public BalanceCouponCanUseAdapter(Context context, @NonNull List<ProductCouponInfo> items,
                                      SelectionListener listener, ProductCouponInfo selectedCoupon) {
        super(context, items);
        this.selectionListener = listener;
        this.selectedCoupon = selectedCoupon;
    }

    private void onCheckChanged(CommonRvViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        // True when this holder's position is the selected coupon's index; indexOf gives -1 for
        // null or absent coupons, which never equals a position.
        final boolean hasBeenSelected = items.indexOf(selectedCoupon) == holder.getPosition();
        // Unchecking the old box first runs onCheckChanged for it with hasBeenSelected true,
        // clearing both fields. The lines below then store the new coupon and box, so the new
        // choice wins.
        if (!hasBeenSelected && selectedBox != null) {
            selectedBox.setChecked(false);
        }
        if (isChecked) {
            selectedCoupon = (ProductCouponInfo) buttonView.getTag();
            selectedBox = (CheckBox) buttonView;
        } else if (hasBeenSelected) {
            selectedCoupon = null;
            selectedBox = null;
        }
    }

    private void onItemClick(CheckBox checkBox, ProductCouponInfo item, View v) {
        // Toggling fires onCheckChanged before the listener runs; the listener gets the row's item
        // even when this tap unchecked it.
        checkBox.setChecked(!checkBox.isChecked());
        if (selectionListener != null) {
            selectionListener.onSelected(item);
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ProductCouponInfo productCouponInfo) {
        TextView couponTitle = holder.findView(R.id.coupon_title);
        couponTitle.setText(MallTextUtils.getCouponTitle(productCouponInfo));
        holder.setText(R.id.coupon_title_kind, productCouponInfo.getCondition() == 0 ? getStringRes(R.string.coupon_no_use_threshold) :
                String.format(CountryDataRepository.formatPriceUnitByUserLocale(getStringRes(R.string.coupon_condition)), productCouponInfo.getCondition()));
        holder.setText(R.id.coupon_detail_tv, productCouponInfo.getCouponName());
        holder.setText(R.id.coupon_detail_time_tv, MasaTextUtil.getTwoLineCouponDetail(productCouponInfo));

        final CheckBox useCoupon = holder.getItemView().findViewById(R.id.use_coupon);
        useCoupon.setTag(productCouponInfo);
        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not run onCheckChanged with the row's old binding.
        useCoupon.setOnCheckedChangeListener(null);
        useCoupon.setChecked(productCouponInfo.equals(selectedCoupon));
        // When this row holds the selection it becomes selectedBox; if this recycled checkbox was
        // selectedBox for another coupon, the reference is dropped so a later uncheck does not
        // touch it.
        if (selectedCoupon != null && items.indexOf(selectedCoupon) == holder.getPosition()) {
            this.selectedBox = useCoupon;
        } else if (selectedBox == useCoupon) {
            this.selectedBox = null;
        }
        RelativeLayout buttonRoot = holder.itemView.findViewById(R.id.button_root);
        useCoupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCheckChanged(holder, buttonView, isChecked);
        });
        holder.itemView.setOnClickListener(v -> {
            onItemClick(useCoupon, productCouponInfo, v);
        });
    }

    public ProductCouponInfo getSelectedCoupon() {
        return selectedCoupon;
    }

    public void setSelectedCoupon(ProductCouponInfo productCouponInfo) {
        // Only the field changes; bound checkboxes keep their state until they are bound again.
        this.selectedCoupon = productCouponInfo;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_balance_use_coupon, parent, false);
    }

    @Override
    public void onInit() {
        diffListener = new OnItemDiffListener<ProductCouponInfo>() {
            @Override
            public boolean areItemsTheSame(ProductCouponInfo oldItem, ProductCouponInfo newItem) {
                // Rows count as the same item when both the coupon code and the user coupon id
                // compare equal; getChangePayload returns null, so no partial-bind payload is
                // supplied.
                return oldItem.getCouponCode() == newItem.getCouponCode() && oldItem.getUserCouponId() == newItem.getUserCouponId();
            }

            @Override
            public Object getChangePayload(ProductCouponInfo oldItem, ProductCouponInfo newItem) {
                return null;
            }
        };
    }
}
