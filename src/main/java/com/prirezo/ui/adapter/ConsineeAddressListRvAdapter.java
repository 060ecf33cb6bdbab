/*
 * Shows consignee addresses in a recycler list with one checkbox per row and keeps the checked
 * state single-choice. bindItem wires each row's checkbox and row tap into onCheckChanged and
 * records the box of the checked item in defaultCheckBox. onCheckChanged clears the other items'
 * flags and that box, marks the new item and tells the listener. The ignoreCheckChange flag, set
 * internally or through setIgnoreCheckChange, makes the next checkbox callback return without
 * effect.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.model.AddressHolder;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ConsignAddressItemView;

import app.cart.ConsigneeAddressItem;

import java.util.List;

public class ConsineeAddressListRvAdapter extends CommonRvAdapter<ConsigneeAddressItem> {

    public interface OnAddressCheckedListener {
        void onAddressChecked(ConsigneeAddressItem address);
    }

    private OnAddressCheckedListener listener;
    private CheckBox defaultCheckBox;
    /**
     * One-shot: the next onCheckChanged call consumes it and resets it to false.
     */
    private boolean ignoreCheckChange = false;
    private final boolean editable;

    /**
     * The address argument is not read; flipping the box runs the checkbox listener set in
     * bindItem.
     */
    private static void toggleCheckBox(CheckBox checkBox, AddressHolder address) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void onCheckChanged(ConsigneeAddressItem consigneeAddress, CheckBox checkBox, CompoundButton b, boolean isChecked) {
        if (ignoreCheckChange) {
            ignoreCheckChange = false;
            return;
        }
        // the default address cannot be unchecked
        if (!isChecked && consigneeAddress.isChecked()) {
            // setChecked(true) fires the listener again and re-enters this method, so that call is
            // swallowed.
            ignoreCheckChange = true;
            checkBox.setChecked(true);
            listener.onAddressChecked(consigneeAddress);
        }

        // Each other item's flag is cleared before defaultCheckBox is unchecked, so the callback
        // that uncheck triggers for that row finds its item already unchecked and does nothing.
        // Example: A is checked and the user checks B; A's flag is cleared, A's box is unchecked,
        // then B is marked and its box becomes defaultCheckBox. Nothing here runs while no
        // listener is set.
        if (isChecked && listener != null) {
            for (int k = 0; k < items.size(); k++) {
                if (items.get(k).isChecked() && items.get(k) != consigneeAddress) {
                    items.get(k).setChecked(false);
                    if (defaultCheckBox != null) {
                        defaultCheckBox.setChecked(false);
                    }
                }
            }
            consigneeAddress.setChecked(true);
            defaultCheckBox = checkBox;
            listener.onAddressChecked(consigneeAddress);
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ConsigneeAddressItem consigneeAddress) {
        ConsignAddressItemView itemView = (ConsignAddressItemView) holder.getItemView();
        CheckBox checkBox = holder.findView(R.id.edit_consignee_address_item_checked_cb);
        itemView.setOnItemSelectedListener((address) -> toggleCheckBox(checkBox, address));
        // Rows are recycled, so a box that held the checked item but is now bound to an unchecked
        // one must drop its defaultCheckBox role.
        if (consigneeAddress.isChecked()) {
            defaultCheckBox = checkBox;
        } else if (defaultCheckBox == checkBox) {
            defaultCheckBox = null;
        }
        checkBox.setOnCheckedChangeListener((b, isChecked) -> onCheckChanged(consigneeAddress, checkBox, b, isChecked));
        // The box shows whether the row is the picked one.
        AddressHolder addressHolder = new AddressHolder();
        addressHolder.setAddress(consigneeAddress.getAddress());
        addressHolder.setSelected(consigneeAddress.isChecked());
        itemView.bind(addressHolder, editable);
    }

    public ConsineeAddressListRvAdapter(Context context, @NonNull List<ConsigneeAddressItem> addresses, boolean editable) {
        super(context, addresses);
        this.editable = editable;
    }

    public void setListener(OnAddressCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Lets a caller swallow the next checkbox callback, for example before changing a box from
     * code.
     */
    public void setIgnoreCheckChange(boolean ignoreCheckChange) {
        this.ignoreCheckChange = ignoreCheckChange;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return new ConsignAddressItemView(context);
    }
}
