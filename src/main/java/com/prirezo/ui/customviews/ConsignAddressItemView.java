/*
 * A list row that shows one consignee address (name, detail address, a default-address badge and
 * an optional checkbox). Every constructor inflates the layout and caches its children, and bind
 * then fills them from an AddressHolder and wires the clicks. In selectable mode, tapping the row
 * passes the holder to the registered listener. Otherwise the tap, like the edit icon in either
 * mode, opens the address edit screen.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.model.AddressHolder;
import com.prirezo.ui.setting.ConsigneeAddressEditActivity;
import com.prirezo.util.ClickUtils;

import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.SelfConsigneeAddress;

public class ConsignAddressItemView extends RelativeLayout {
    private RelativeLayout rootLayout;
    private TextView nameText, addressText, defaultAddressText;
    private OnItemSelectedListener itemSelectedListener;
    private CheckBox checkBox;
    private ImageView modifyIcon;

    public ConsignAddressItemView(Context context) {
        super(context);
        initView();
    }

    public ConsignAddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ConsignAddressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConsignAddressItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The layout is inflated into this view itself, so the lookups below search this view's own
     * children. Every constructor calls this, so the fields are set before bind runs.
     */
    private void initView() {
        inflate(getContext(), R.layout.edit_consignee_address_item, this);
        rootLayout = findViewById(R.id.edit_consignee_address_item_root_rl);
        nameText = findViewById(R.id.edit_consignee_address_item_name_tv);
        addressText = findViewById(R.id.edit_consignee_address_item_address_tv);
        defaultAddressText = findViewById(R.id.edit_consignee_address_item_default_address_tv);
        checkBox = findViewById(R.id.edit_consignee_address_item_checked_cb);
        modifyIcon = findViewById(R.id.modify_address_iv);
    }

    /**
     * Each call replaces both click listeners, so the view can be rebound to another address. The
     * lambdas capture this call's holder and mode.
     */
    public void bind(final AddressHolder addressHolder, final boolean isSelectable) {
        final ConsigneeAddress address = addressHolder.getAddress();
        nameText.setText(address.getConsignee());
        addressText.setText(address.getDetailAddress());
        defaultAddressText.setVisibility(address.isDefaultAddressFlag() ? VISIBLE : GONE);
        rootLayout.setOnClickListener(v -> onRootClick(isSelectable, addressHolder, address, v));
        checkBox.setVisibility(isSelectable ? VISIBLE : GONE);
        // The checked state is set only when the checkbox is shown. A hidden checkbox keeps
        // whatever state it had before.
        if (isSelectable) {
            checkBox.setChecked(addressHolder.isSelected());
        }
        ClickUtils.bindClick(modifyIcon, v -> openEditPage( address, v));
    }
    private void onRootClick(boolean isSelectable, AddressHolder addressHolder, ConsigneeAddress address, View v) {
        if (isSelectable) {
            // The listener is used without a null check, so setOnItemSelectedListener must be
            // called before a selectable row can be tapped.
            itemSelectedListener.onItemSelected(addressHolder);
        } else {
            // The "isSelf" extra is true only when the address is a SelfConsigneeAddress instance.
            getContext().startActivity(ConsigneeAddressEditActivity.newIntent(getContext(), address).putExtra("isSelf", address instanceof SelfConsigneeAddress));
        }
    }

    private void openEditPage(ConsigneeAddress address, View v) {
        getContext().startActivity(ConsigneeAddressEditActivity.newIntent(getContext(), address).putExtra("isSelf", address instanceof SelfConsigneeAddress));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(AddressHolder addressHolder);
    }
}
