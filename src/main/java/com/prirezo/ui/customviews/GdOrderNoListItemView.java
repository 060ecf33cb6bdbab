/*
 * A list row view that inflates its own layout, shows one order number, and opens that order's
 * detail screen when the number is tapped. Every constructor calls initView, so the text view
 * exists before bind is called.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.order.OrderDetailActivity;

public class GdOrderNoListItemView extends RelativeLayout {

    /**
     * Assigned once in initView and reused by each later bind call.
     */
    private TextView orderNoTv;

    public GdOrderNoListItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_gd_order_no_list_item, this);
        this.orderNoTv = findViewById(R.id.view_gd_order_no_list_item_orderno_tv);
    }

    private void openOrderDetail(String orderNo, View v) {
        Context context = getContext();
        context.startActivity(OrderDetailActivity.newIntent(context, orderNo));
    }

    public void bind(OrderNoSelectView.SelectableOrder selectableOrder) {
        String orderNo = selectableOrder.getOrderNo();
        orderNoTv.setText(orderNo);
        // The lambda captures this item's order number, and each bind replaces the previous
        // listener, so a recycled row opens the order bound last.
        orderNoTv.setOnClickListener(v -> openOrderDetail(orderNo, v));
    }


    public GdOrderNoListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GdOrderNoListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GdOrderNoListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
