/*
 * Shows one order row of a group delivery detail list. initViews inflates the row layout and
 * caches its order and status text views. bind then fills those views from a
 * GroupDeliveryDomesticOrderVO and makes the row open that order's detail screen. Every
 * constructor calls initViews, so bind can follow construction directly.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.order.OrderDetailActivity;

import valrovik.com.provider.model.GroupDeliveryDomesticOrderVO;

public class GroupDeliveryDetailListSimpleItemView extends LinearLayout {
    private LinearLayout container;
    private TextView orderText;
    private TextView statusText;        //代发状态

    public GroupDeliveryDetailListSimpleItemView(Context context) {
        super(context);
        initViews();
    }

    public GroupDeliveryDetailListSimpleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupDeliveryDetailListSimpleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GroupDeliveryDetailListSimpleItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children to it, which is why the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.view_group_delivery_detail_list_simple_item, this);

        container = findViewById(R.id.view_group_delivery_detail_list_simple_item_ll);
        orderText = findViewById(R.id.view_group_delivery_detail_list_simple_item_order_tv);
        statusText = findViewById(R.id.view_group_delivery_detail_list_simple_item_status_tv);
    }

    public void bind(GroupDeliveryDomesticOrderVO groupDeliveryDomesticOrderVO) {
        String domesticOrderNo = groupDeliveryDomesticOrderVO.getDomesticOrderNo();
        orderText.setText(domesticOrderNo);

        String behalfStatus = groupDeliveryDomesticOrderVO.getBehalfDeliveryStatus();
        // The status is compared with the localized "confirmed" string, not a code, so green
        // appears only when the status text matches the current locale's resource exactly.
        // TextUtils.equals treats a null status as unequal, so a null status shows red.
        if (TextUtils.equals(behalfStatus, getContext().getString(R.string.confirmed))) {
            statusText.setTextColor(getResources().getColor(R.color.green));
        } else {
            statusText.setTextColor(getResources().getColor(R.color.red));
        }
        statusText.setText(behalfStatus);

        // The lambda captures this order number. Rebinding a reused row replaces the listener, so
        // a click opens the order that was bound last.
        container.setOnClickListener(view -> openOrderDetail(domesticOrderNo, view));
    }

    private void openOrderDetail(String orderNo, View view) {
        getContext().startActivity(OrderDetailActivity.newIntent(getContext(), orderNo));
    }
}
