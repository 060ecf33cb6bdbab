/*
 * Displays one pickup address, with consignee, detail address and a default marker, and routes
 * taps either to selection or to the address edit screen. All wiring happens in bind, which can
 * run again to reuse the view for another holder, and it sets the row's click listener anew each
 * time. When the checkbox is shown, a row tap reports the holder to the OnAddressSelectedListener;
 * when it is hidden, a row tap opens the edit screen just as the modify icon does. The holder's
 * selected flag is only read here, so the caller keeps selection state and rebinds to refresh the
 * checkbox.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.model.SelfPickupAddressHolder;
import com.prirezo.ui.setting.ConsigneeAddressEditActivity;
import com.prirezo.util.ClickUtils;

import valrovik.com.provider.model.SelfConsigneeAddress;

/**
 * 收货地址条目View，可选中或跳转到编辑页
 */
public class SelfConsignAddressItemView extends RelativeLayout {
    private RelativeLayout rootLayout;
    private TextView nameTv;
    private TextView addressTv;
    private TextView defaultAddressTv;
    private CheckBox checkBox;
    private ImageView modify;

    /**
     * Invoked without a null check on a row tap while the checkbox is visible, so it must be set
     * before such a row can be tapped.
     */
    private OnAddressSelectedListener onItemSelectedListener;

    public interface OnAddressSelectedListener {
        void onSelected(SelfPickupAddressHolder pSelfAddressHolder);
    }

    public SelfConsignAddressItemView(Context context) {
        super(context);
        initView();
    }

    public SelfConsignAddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelfConsignAddressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SelfConsignAddressItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.edit_consignee_address_item, this);
        rootLayout = findViewById(R.id.edit_consignee_address_item_root_rl);
        nameTv = findViewById(R.id.edit_consignee_address_item_name_tv);
        addressTv = findViewById(R.id.edit_consignee_address_item_address_tv);
        defaultAddressTv = findViewById(R.id.edit_consignee_address_item_default_address_tv);
        checkBox = findViewById(R.id.edit_consignee_address_item_checked_cb);
        modify  = findViewById(R.id.modify_address_iv);
    }

    /**
     * The check flag is the checkbox visibility captured at bind time: true selects the holder,
     * and false opens the editor; bind(h, false) therefore makes a row tap launch the same edit
     * screen as the modify icon.
     */
    private void onRootClick(boolean check, SelfPickupAddressHolder holder, SelfConsigneeAddress address, View view) {
        if (check) {
            onItemSelectedListener.onSelected(holder);
        } else {
            // The edit screen gets the address plus isSelf=true, which is the same intent
            // onModifyClick builds, so the two launches stay identical.
            Intent intent = ConsigneeAddressEditActivity.newIntent(getContext(), address);
            intent.putExtra("isSelf", true);
            getContext().startActivity(intent);
        }
    }

    private void onModifyClick(SelfConsigneeAddress address, View view) {
        Intent intent = ConsigneeAddressEditActivity.newIntent(getContext(), address);
        intent.putExtra("isSelf", true);
        getContext().startActivity(intent);
    }

    public void bind(SelfPickupAddressHolder pSelfAddressHolder, boolean pIsCheckBoxVisible) {
        SelfConsigneeAddress address = pSelfAddressHolder.getSelfAddress();
        nameTv.setText(address.getConsignee());
        addressTv.setText(address.getDetailAddress());
        // Hiding the marker when the flag is false keeps a reused view from showing a stale
        // default label.
        defaultAddressTv.setVisibility(address.isDefaultFlag() ? VISIBLE : GONE);
        rootLayout.setOnClickListener(view -> onRootClick(pIsCheckBoxVisible, pSelfAddressHolder, address, view));
        checkBox.setVisibility(pIsCheckBoxVisible ? VISIBLE : GONE);
        // The checked state is written only when the box is visible; a hidden box keeps whatever
        // state it had.
        if (pIsCheckBoxVisible) {
            checkBox.setChecked(pSelfAddressHolder.isSelected());
        }
        ClickUtils.setClickListener(modify, view-> onModifyClick(address, view));
    }

    public void setOnItemSelectedListener(OnAddressSelectedListener pOnItemSelectedListener) {
        this.onItemSelectedListener = pOnItemSelectedListener;
    }
}
