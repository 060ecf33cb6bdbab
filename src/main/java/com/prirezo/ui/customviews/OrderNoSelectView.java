/*
 * Lets the user pick orders from a scrolling list with a select-all check box, then hands the
 * picked ones to a confirm listener. It owns the list of SelectableOrder items and an adapter
 * built over that list, and each item's checked flag carries the selection. Whenever the adapter
 * reports a change, refreshState recomputes the select-all mark and, in remove mode, a warning
 * shown when a selected order already has a group number. Confirming does nothing until bind has
 * run with a non-empty list, because bind is what sets the button's text and click listener.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.adapter.OrderNoSelectRvAdapter;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.AdjustHeightLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderNoSelectView extends LinearLayout {
    private RecyclerView recyclerView;
    private TextView remarkView;
    private Button confirmButton;
    private TextView titleView;
    private CheckedTextView selectAllView;
    private OrderNoSelectRvAdapter adapter;
    /**
     * The same list object handed to the adapter in initViews; bind refills it in place and never
     * reassigns it.
     */
    private List<SelectableOrder> items = new ArrayList<>();
    private OnConfirmListener confirmListener;
    /**
     * Set on each bind. When true, refreshState shows or hides the remark from the selection; when
     * false, refreshState leaves the remark as bind set it.
     */
    private boolean removeMode;

    public OrderNoSelectView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_orderno_select, this);
        recyclerView = findViewById(R.id.view_orderno_select_rv);
        remarkView = findViewById(R.id.view_orderno_select_remark_tv);
        confirmButton = findViewById(R.id.view_orderno_select_confirm_btn);
        titleView = findViewById(R.id.view_orderno_select_title_tv);
        selectAllView = findViewById(R.id.view_orderno_select_all_ctv);
        // The layout manager gets a vertical, non-reversed orientation and 300dp converted to
        // pixels.
        recyclerView.setLayoutManager(new AdjustHeightLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, ABTextUtil.dip2px(getContext(), 300)));
        adapter = new OrderNoSelectRvAdapter(getContext(), items);
        adapter.setSelectAllListener(allSelected -> refreshState(allSelected));
        recyclerView.setAdapter(adapter);
        selectAllView.setOnClickListener(v -> onSelectAllClicked(v));
    }

    /**
     * Sends the adapter's current selection; with no listener set, the tap does nothing.
     */
    private void onConfirmClicked(View v) {
        if (confirmListener != null) {
            confirmListener.onConfirm(adapter.getSelectedItems());
        }
    }

    /**
     * Works from adapter.getSelectedItems() instead of its argument. hasJoined becomes true at the
     * first selected order with a non-empty group number, and the loop stops there.
     */
    private void refreshState(boolean allSelected) {
        List<SelectableOrder> selectedItems = adapter.getSelectedItems();
        boolean hasJoined = false;
        for (SelectableOrder order : selectedItems) {
            if (!TextUtils.isEmpty(order.getGroupNo())) {
                hasJoined = true;
                break;
            }
        }
        if (removeMode) {
            if (hasJoined) {
                remarkView.setVisibility(VISIBLE);
                remarkView.setText("勾选的订单中包含已经参加了其他拼单的订单，若继续提交，这些订单将会从对应的拼单中移除并转移至当前拼单。");
            } else {
                remarkView.setVisibility(GONE);
            }
        }
        // Select-all is checked only when every item is selected: 3 of 3 checks it and 2 of 3
        // clears it. With an empty list, 0 equals 0, so it is checked.
        selectAllView.setChecked(selectedItems.size() == items.size());
    }

    /**
     * Toggles the box first, then asks the adapter to set every item to the box's new state.
     */
    private void onSelectAllClicked(View v) {
        selectAllView.toggle();
        adapter.setAllSelected(selectAllView.isChecked());
    }

    /**
     * Shows the given orders unchecked; when removeMode is false a note about removing orders is shown.
     * @param orders orders
     * @param title title
     * @param confirmText confirmText
     * @param removeMode removeMode
     */
    public void bind(@NonNull List<SelectableOrder> orders, String title, String confirmText,boolean removeMode) {
        this.removeMode = removeMode;
        titleView.setText(title);
        // Every given order is unchecked before display, so a list reused from an earlier bind
        // starts with nothing selected.
        for (SelectableOrder order : orders) {
            order.setChecked(false);
        }
        // An empty list leaves items, the confirm text and the confirm listener from the previous
        // bind unchanged.
        if (!ABTextUtil.isEmpty(orders)) {
            items.clear();
            items.addAll(orders);
            adapter.notifyDataSetChanged();
            confirmButton.setText(confirmText);
            confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        }

        // Outside remove mode the fixed note is shown here and refreshState never touches it. In
        // remove mode, refreshState below decides the remark from the current selection.
        if (!removeMode) {
            remarkView.setVisibility(VISIBLE);
            remarkView.setText("移除订单仅表示订单从当前拼单中退出，不会改变拼单的代发状态和指定的代发者。");
        }
        // Runs once after binding so the select-all mark and the remark match the freshly
        // unchecked list.
        refreshState(false);
    }

    public void setOnConfirmBtnClickListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public OrderNoSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderNoSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderNoSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public interface OnConfirmListener {
        void onConfirm(List<SelectableOrder> orders);
    }

    /**
     * A list entry holding an order id, an order number, an optional group number that is null or
     * empty when the order is in no group, and a mutable checked flag that serves as the picker's
     * selection state.
     */
    @SuppressWarnings("unused")
    public static class SelectableOrder {
        private boolean checked;
        private String groupNo;
        private String orderNo;
        private long orderId;

        public SelectableOrder(@Nullable String groupNo, String orderNo, long orderId) {
            this.groupNo = groupNo;
            this.orderNo = orderNo;
            this.orderId = orderId;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Compares orderId, groupNo and orderNo, and TextUtils.equals treats two nulls as equal.
         * checked is left out, so toggling an item never changes its equality or hash.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SelectableOrder that = (SelectableOrder) o;
            return orderId == that.orderId &&
                    TextUtils.equals(groupNo, that.groupNo) &&
                    TextUtils.equals(orderNo, that.orderNo);
        }

        /**
         * Hashes the same three fields as equals, with orderId boxed to a Long, which keeps hash
         * codes consistent with equals.
         */
        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{groupNo, orderNo, orderId});
        }
    }
}
