/*
 * Frame layout that switches between a coupon list and an empty message. showVouchers creates the
 * layout manager and a VouchersAdapter for the first non-empty list and passes later lists to
 * refreshData, so the selection carries over by id. getSelectedVoucher reads the current choice
 * back from that adapter.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;

import java.util.List;

import valrovik.com.provider.http.response.Coupon;

public class VouchersView extends FrameLayout {

    private RecyclerView vouchersList;
    private EmptyView emptyView;

    public VouchersView(@NonNull Context context) {
        this(context, null);
    }

    public VouchersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_excharge_vouchars, this);
        emptyView = findViewById(R.id.empty_view);
        vouchersList = findViewById(R.id.list_vouchers);
    }

    /**
     * Hides the list, and returns this so further calls can be chained.
     */
    public VouchersView showEmptyVouchers() {
        emptyView.setVisibility(VISIBLE);
        emptyView.setMessage(getResources().getText(R.string.no_useful_vouchers));
        emptyView.setSadIcon(true);
        vouchersList.setVisibility(GONE);
        return this;
    }

    public Coupon getSelectedVoucher() {
        // Returns null until showVouchers has installed an adapter.
        return vouchersList.getAdapter() == null ? null :
                ((VouchersAdapter)vouchersList.getAdapter()).getSelectedCoupon();
    }

    public void showVouchers(List<Coupon> coupons) {
        // A null or empty list changes nothing here; showEmptyVouchers is the call that shows the
        // empty state.
        if (coupons != null && coupons.size() != 0) {
            emptyView.setVisibility(GONE);
            vouchersList.setVisibility(VISIBLE);
            VouchersAdapter adapter = (VouchersAdapter)vouchersList.getAdapter();
            if (adapter == null) {
                vouchersList.setLayoutManager(new LinearLayoutManager(getContext()));
                vouchersList.setHasFixedSize(false);
                adapter = new VouchersAdapter(getContext(), coupons);
                vouchersList.setAdapter(adapter);
            } else {
                adapter.refreshData(coupons);
            }
        }
    }
}
