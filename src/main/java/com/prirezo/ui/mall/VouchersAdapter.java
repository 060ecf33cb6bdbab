/*
 * Shows a list of coupons with at most one selected, and the selection can be cleared. The
 * constructor and refreshData both run findSelected, which picks the coupon whose id matches
 * selectedId or else the first one, so each new non-empty list starts with a selection. bindItem
 * highlights the row whose coupon is the same object as selectedCoupon and stores the coupon as
 * the row tag. onItemClick reads that tag back to toggle the choice and then redraws every row.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.Coupon;

public class VouchersAdapter extends CommonRvAdapter<Coupon> {

    private Coupon selectedCoupon;
    private String selectedId;

    public VouchersAdapter(Context context, @NonNull List<Coupon> items) {
        super(context, items);
        // selectedId is still null at this point, so findSelected returns the first coupon, or
        // null for an empty list.
        selectedCoupon = findSelected(items);
        selectedId = selectedCoupon == null ? null : selectedCoupon.getId();
    }

    // Keeps the previously selected coupon if it is still in the list, else falls back to the first one
    private Coupon findSelected(List<Coupon> items) {
        if (items == null || items.size() == 0) {
            return null;
        }
        if (TextUtils.isEmpty(selectedId)) {
            return items.get(0);
        } else {
            for(Coupon coupon : items) {
                if (TextUtils.equals(selectedId, coupon.getId())) {
                    return coupon;
                }
            }
            return items.get(0);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(ValrovikApplication.getInstance())
                .inflate(R.layout.item_vouchers, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, Coupon coupon) {
        // The comparison is by object identity, not by id; refreshData keeps this working across
        // new lists by looking the matching object up again.
        holder.getRootView().setSelected(selectedCoupon == coupon);
        holder.getRootView().setTag(coupon);
        holder.getRootView().setOnClickListener(v -> onItemClick(v));
        // Missing promotion or rule data blanks the text fields, because a recycled holder would
        // otherwise keep showing text from an earlier coupon.
        if (coupon.getPromotion() != null) {
            holder.setText(R.id.type_vouchers, coupon.getPromotion().getPromotionName());
            if (coupon.getPromotion().getRuleDTO() != null) {
                holder.setText(R.id.price_num, ABTextUtil.formatPriceWithoutZero(coupon.getPromotion().getRuleDTO().getDeduction()));
                holder.setText(R.id.value_vouchers, String.format(context.getString(R.string.vouchers_description), coupon.getPromotion().getRuleDTO().getAmount()));
            } else {
                holder.setText(R.id.price_num, "");
                holder.setText(R.id.value_vouchers, "");
            }
        } else {
            holder.setText(R.id.type_vouchers, "");
            holder.setText(R.id.price_num, "");
            holder.setText(R.id.value_vouchers, "");
        }
    }

    // Clicking the selected coupon again clears the selection
    private void onItemClick(View view) {
        Coupon coupon = (Coupon) view.getTag();
        if (coupon == null) return;

        if (selectedCoupon == coupon) {
            selectedCoupon = null;
            selectedId = null;
        } else {
            // selectedId follows the object so a later refreshData re-selects this coupon.
            selectedCoupon = coupon;
            selectedId = coupon.getId();
        }
        // Redraws every row because both the previously selected row and the newly selected one
        // change state.
        notifyDataSetChanged();
    }

    public Coupon getSelectedCoupon() {
        return selectedCoupon;
    }

    public void refreshData(List<Coupon> items) {
        // Runs before items is replaced, and findSelected reads only the passed list and
        // selectedId. With selectedId "a" and a new list [b, a], coupon a stays selected; if a is
        // gone, b is chosen.
        selectedCoupon = findSelected(items);
        selectedId = selectedCoupon == null ? null : selectedCoupon.getId();
        this.items = items;
        notifyDataSetChanged();
    }
}
