package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.ui.order.SelfOrderTimeUtilKt;
import com.prirezo.util.countdown.CountDownUtil;

import java.util.Locale;

import valrovik.com.provider.http.response.OrderListDTO;

/**
 * The action buttons under one self-mall order row. Which buttons show depends on the order
 * status; each carries the order as its tag and hands clicks to the list's listener, which picks
 * the action by view id. An unpaid order counts down its payment time on the pay button.
 */
public class SelfOrderItemBottomView extends LinearLayout {
    private final View cancelOrder;
    private final TextView payStatus;
    private final View shareNote;
    private final View shareOrder;
    private final View carriage;

    public SelfOrderItemBottomView(Context context) {
        this(context, null);
    }

    public SelfOrderItemBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.self_order_bottm_btns, this, true);
        cancelOrder = findViewById(R.id.cancel_order);
        payStatus = findViewById(R.id.pay_status);
        shareNote = findViewById(R.id.order_item_view_share_btn);
        shareOrder = findViewById(R.id.go_share_order);
        carriage = findViewById(R.id.order_item_view_carriage_acb);
    }

    /**
     * Status 1000 (wait pay): cancel and pay, with the time left to pay. 1001 (wait re-pay): pay
     * the rest. 3000 (sent): confirm receipt and shipments. 4000 (done): shipments and a note.
     */
    public void bindOrder(OrderListDTO order, int orderType, String serverTime,
                          View.OnClickListener clickListener, CountDownUtil countDownUtil) {
        String status = order.getOrderStatus();
        int countDownKey = order.getOrderNo() == null ? 0 : order.getOrderNo().hashCode();
        countDownUtil.cancel(countDownKey);
        for (View button : new View[]{cancelOrder, payStatus, shareNote, shareOrder, carriage}) {
            button.setTag(order);
            button.setOnClickListener(clickListener);
            button.setVisibility(GONE);
        }
        if (TextUtils.equals("1000", status)) {
            cancelOrder.setVisibility(VISIBLE);
            payStatus.setVisibility(VISIBLE);
            showPayTimeLeft(order);
            countDownUtil.add(countDownKey, () -> {
                if (payStatus.getTag() != order || !showPayTimeLeft(order)) {
                    countDownUtil.cancel(countDownKey);
                }
            });
        } else if (TextUtils.equals("1001", status)) {
            payStatus.setVisibility(VISIBLE);
            payStatus.setText("去补款");
        } else if (TextUtils.equals("3000", status)) {
            payStatus.setVisibility(VISIBLE);
            payStatus.setText(R.string.confirm_receive);
            carriage.setVisibility(VISIBLE);
        } else if (TextUtils.equals("4000", status)) {
            carriage.setVisibility(VISIBLE);
            shareNote.setVisibility(VISIBLE);
        }
        boolean anyVisible = cancelOrder.getVisibility() == VISIBLE || payStatus.getVisibility() == VISIBLE
                || carriage.getVisibility() == VISIBLE || shareNote.getVisibility() == VISIBLE;
        setVisibility(anyVisible ? VISIBLE : GONE);
    }

    /**
     * Returns false once the payment time is over.
     */
    private boolean showPayTimeLeft(OrderListDTO order) {
        long left = SelfOrderTimeUtilKt.waitPayEndTime(order);
        String goPay = getContext().getString(R.string.go_pay);
        if (left <= 0) {
            payStatus.setText(goPay);
            return false;
        }
        long seconds = left / 1000;
        payStatus.setText(String.format(Locale.ROOT, "%s %02d:%02d:%02d", goPay,
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        return true;
    }
}
