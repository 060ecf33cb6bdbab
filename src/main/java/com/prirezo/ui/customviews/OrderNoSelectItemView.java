/*
 * One checkable row in the order-number picker. bind writes the order number. For an order already
 * in a group it also appends the group number as an underlined link that opens that group's detail
 * screen, while a tap elsewhere on the row toggles the check mark. Each toggle is copied into the
 * bound SelectableOrder and reported to the adapter's listener, so the model holds the selection.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import com.prirezo.R;
import com.prirezo.ui.adapter.OrderNoSelectRvAdapter;
import com.prirezo.ui.gd.GroupDeliveryDetailActivity;

public class OrderNoSelectItemView extends RelativeLayout {
    private CheckedTextView checkView;

    public OrderNoSelectItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_order_no_select_item, this);
        checkView = findViewById(R.id.view_order_no_select_item_select_ctv);
        // LinkMovementMethod routes taps on the clickable span in the text to its onClick, and the
        // transparent highlight stops the tapped link from being tinted.
        checkView.setMovementMethod(LinkMovementMethod.getInstance());
        checkView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void onItemClicked(OrderNoSelectView.SelectableOrder order, OrderNoSelectRvAdapter.OnSelectAllListener listener, View v) {
        toggleSelection(order, listener);
    }

    /**
     * Toggles the view first and then copies its new state into the order, so view and model
     * agree. The listener receives this item's new checked state and may be null.
     */
    private void toggleSelection(OrderNoSelectView.SelectableOrder order, OrderNoSelectRvAdapter.OnSelectAllListener listener) {
        checkView.toggle();
        order.setChecked(checkView.isChecked());
        if (listener != null) {
            listener.onAllSelectChanged(order.isChecked());
        }
    }

    /**
     * Each call replaces the text, the check state and the click listener, so a reused row carries
     * nothing over from its previous order.
     */
    public void bind(OrderNoSelectView.SelectableOrder order, OrderNoSelectRvAdapter.OnSelectAllListener listener) {
        String orderNo = order.getOrderNo();
        String groupNo = order.getGroupNo();
        if (TextUtils.isEmpty(groupNo)) {
            checkView.setText(orderNo);
        } else {
            String groupNoText = String.format("%s(已参加拼单%s)", orderNo, groupNo);
            SpannableString spannableString = new SpannableString(groupNoText);
            // The underline and click spans cover just the group number and stop before the
            // closing bracket. Example: order "A1" with group "G7" gives an 11-character text (2 +
            // 1 + five label characters + 2 + 1); the span runs from 11 - 1 - 2 = 8 to 10 and
            // covers "G7".
            spannableString.setSpan(new UnderlineSpan(), groupNoText.length() - 1 - groupNo.length(), groupNoText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    getContext().startActivity(GroupDeliveryDetailActivity.newIntent(getContext(), groupNo));
                    // undo the toggle caused by the click reaching the item as well
                    checkView.toggle();
                }
            }, groupNoText.length() - 1 - groupNo.length(), groupNoText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            checkView.setText(spannableString);
        }
        // The check mark follows the model's flag, which OrderNoSelectView.bind resets to false
        // before the list is shown.
        checkView.setChecked(order.isChecked());
        checkView.setOnClickListener(v -> onItemClicked(order, listener, v));
    }

    public OrderNoSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderNoSelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderNoSelectItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
