/*
 * Binds the pending-payment order layout R.layout.activity_wait_pay_order, a LinearLayout root, to
 * six typed final fields: a select-all CheckBox, a LinearLayout, a count TextView, a pay Button, a
 * SmartRefreshLayout and the order RecyclerView. The inflate overloads build the tree and call
 * bind. bind looks up the six children by id in order and throws a NullPointerException naming the
 * first id it cannot find. Field names differ from the layout ids, which all share the
 * activity_wait_order_process_ prefix, so the id beside each lookup is the only link between the
 * two.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWaitPayOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final Button payButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final RecyclerView orderList;

    /**
     * The constructor takes the check box first, which differs from the field declaration order.
     * bind passes arguments in this constructor order, and because rootView and bottomLayout are
     * both LinearLayout, swapping them would still compile.
     */
    private ActivityWaitPayOrderBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox selectAllCheckBox,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView countText,
            @NonNull Button payButton,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView orderList) {
        this.rootView = rootView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.payButton = payButton;
        this.refreshLayout = refreshLayout;
        this.orderList = orderList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. attachToParent is honored by addView, so it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_wait_pay_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitPayOrderBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id being searched, so a break leaves it on the
        // missing view. Lookup order decides which missing id gets reported when several are
        // absent.
        missingId: {
            id = R.id.activity_wait_order_process_all_cb;
            CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, R.id.activity_wait_order_process_all_cb);
            if (selectAllCheckBox == null) {
                break missingId;
            }

            id = R.id.activity_wait_order_process_bottom_ll;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.activity_wait_order_process_bottom_ll);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.activity_wait_order_process_count_tv;
            TextView countText = ViewBindings.findChildViewById(rootView, R.id.activity_wait_order_process_count_tv);
            if (countText == null) {
                break missingId;
            }

            id = R.id.activity_wait_order_process_pay_btn;
            Button payButton = ViewBindings.findChildViewById(rootView, R.id.activity_wait_order_process_pay_btn);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.activity_wait_order_process_rl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.activity_wait_order_process_rl);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.activity_wait_order_process_rv;
            RecyclerView orderList = ViewBindings.findChildViewById(rootView, R.id.activity_wait_order_process_rv);
            if (orderList == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws a ClassCastException
            // after every lookup has passed.
            return new ActivityWaitPayOrderBinding((LinearLayout) rootView, selectAllCheckBox,
                    bottomLayout, countText, payButton, refreshLayout, orderList);
        }
        // For example, if activity_wait_order_process_pay_btn is missing, the three earlier
        // lookups succeed, id holds that value, and the message ends in
        // com.prirezo:id/activity_wait_order_process_pay_btn. The refresh layout and list are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
