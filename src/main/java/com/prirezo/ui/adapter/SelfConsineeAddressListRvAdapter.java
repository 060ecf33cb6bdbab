package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.model.AddressHolder;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ConsignAddressItemView;

import java.util.List;

import app.cart.SelfConsigneeAddressItem;

/**
 * Lists the mall (self) consignee addresses in the address picker. In edit mode each row has a
 * check box and exactly one row is checked: checking a row unchecks the others and reports it to
 * the listener. Outside edit mode a row opens its edit page.
 */
public class SelfConsineeAddressListRvAdapter extends CommonRvAdapter<SelfConsigneeAddressItem> {

    public interface OnSelfAddressCheckedListener {
        void onSelfAddressChecked(SelfConsigneeAddressItem item);
    }

    private final boolean editable;
    private OnSelfAddressCheckedListener selfListener;
    /**
     * One-shot: the next check is swallowed and the flag resets, so the list can be shown again
     * without it counting as the user's choice.
     */
    private boolean ignoreSelfCheckChange = false;

    public SelfConsineeAddressListRvAdapter(Context context, @NonNull List<SelfConsigneeAddressItem> items, boolean editable) {
        super(context, items);
        this.editable = editable;
    }

    public void setSelfListener(OnSelfAddressCheckedListener selfListener) {
        this.selfListener = selfListener;
    }

    public void setIgnoreSelfCheckChange(boolean ignoreSelfCheckChange) {
        this.ignoreSelfCheckChange = ignoreSelfCheckChange;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return new ConsignAddressItemView(context);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, SelfConsigneeAddressItem item) {
        if (item == null || item.getSelfAddress() == null) {
            return;
        }
        ConsignAddressItemView itemView = (ConsignAddressItemView) holder.getItemView();
        CheckBox checkBox = holder.findView(R.id.edit_consignee_address_item_checked_cb);
        checkBox.setOnCheckedChangeListener(null);
        AddressHolder addressHolder = new AddressHolder();
        addressHolder.setAddress(item.getSelfAddress());
        addressHolder.setSelected(item.isChecked());
        itemView.setOnItemSelectedListener(selected -> onChecked(item));
        itemView.bind(addressHolder, editable);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                onChecked(item);
            } else if (item.isChecked()) {
                // the checked row stays checked until another row is picked
                button.setChecked(true);
            }
        });
    }

    private void onChecked(SelfConsigneeAddressItem item) {
        if (ignoreSelfCheckChange) {
            ignoreSelfCheckChange = false;
            return;
        }
        for (SelfConsigneeAddressItem other : items) {
            other.setChecked(other == item);
        }
        notifyDataSetChanged();
        if (selfListener != null) {
            selfListener.onSelfAddressChecked(item);
        }
    }
}
