/*
 * Dialog body for handling a behalf-delivery request. Two checked text views act as a pair in
 * which clicking never leaves both unchecked, and the reason field is editable only while deny is
 * chosen. The fragment builds one instance and calls bindState before each dialog. bindState
 * detaches the view from the previous dialog, clears the reason, sets the labels for the status
 * and resets the choice to confirm. isConfirmChecked and getReason are read when the dialog is
 * confirmed.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.MyJoinGdVo;

public class GroupDeliveryDialogView extends FrameLayout {

    private CheckedTextView confirmCb;
    private CheckedTextView denyCb;
    private EditText reasonInput;
    private TextView positiveDes;
    private TextView negativeDes;

    public GroupDeliveryDialogView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor runs this, so the child views exist before bindState or the getters are
     * called; it starts with confirm checked and the reason disabled.
     */
    private void initViews() {
        inflate(getContext(), R.layout.gd_manager_dialog, this);
        confirmCb = findViewById(R.id.confirm_cb);
        denyCb = findViewById(R.id.deny_cb);
        reasonInput = findViewById(R.id.reason);
        positiveDes = findViewById(R.id.positive_des);
        negativeDes = findViewById(R.id.negative_des);
        confirmCb.setChecked(true);
        denyCb.setChecked(false);
        reasonInput.setEnabled(false);
        confirmCb.setOnClickListener(v -> onConfirmClick(v));
        denyCb.setOnClickListener(v -> onDenyClick(v));
    }

    private void onConfirmClick(View v) {
        // Clicking an option that is already checked does nothing, so the user cannot uncheck
        // both; here toggle always checks it.
        if (!confirmCb.isChecked()) {
            confirmCb.toggle();
            denyCb.setChecked(false);
            reasonInput.setEnabled(false);
        }
    }

    private void onDenyClick(View v) {
        // Choosing deny enables the reason field, which handleRequest requires for a rejection.
        if (!denyCb.isChecked()) {
            denyCb.toggle();
            confirmCb.setChecked(false);
            reasonInput.setEnabled(true);
        }
    }

    public boolean isConfirmChecked() {
        return confirmCb.isChecked();
    }

    public String getReason() {
        return reasonInput.getText().toString();
    }

    public GroupDeliveryDialogView bindState(long state, MyJoinGdVo product) {
        // The same view is placed in a new dialog each time, and a view can have only one parent,
        // so it is detached first.
        if (getParent() != null) ((ViewGroup)getParent()).removeView(this);
        confirmCb.setVisibility(VISIBLE);
        denyCb.setVisibility(VISIBLE);
        positiveDes.setVisibility(VISIBLE);
        // The reason is reset for each request; the branches below disable it again for the two
        // states that offer a confirm option.
        reasonInput.setEnabled(true);
        reasonInput.setText("");
        if (Constants.OrderBehalfStatus.WAIT_BEHALF_CONFIRMED == state) {
            confirmCb.setText(R.string.confirm_request);
            denyCb.setText(R.string.deny_request);
            positiveDes.setText(R.string.confirm_behalf_apply_tips);
            negativeDes.setText(R.string.refuse_behalf_apply_tips);
            reasonInput.setEnabled(false);
        } else if (Constants.OrderBehalfStatus.BEHALF_CONFIRMED == state) {
            confirmCb.setVisibility(GONE);
            denyCb.setVisibility(GONE);
            positiveDes.setVisibility(GONE);
            String name = "";
            // The owner name falls back to empty when the owner or its name is missing.
            if (product != null && product.getOwner() != null && product.getOwner().getName() != null) name = product.getOwner().getName();
            negativeDes.setText(String.format(getContext().getString(R.string.cancel_confirmed_apply_tips), name));
        } else if (Constants.OrderBehalfStatus.WAIT_CANCEL_BEHALF_CONFIRMED == state) {
            confirmCb.setText(R.string.agree_recall);
            denyCb.setText(R.string.deny_recall);
            positiveDes.setText(R.string.confirm_cancel_confirmed_apply_tips);
            negativeDes.setText(R.string.refuse_cancel_confirmed_apply_tips);
            reasonInput.setEnabled(false);
        }
        // Every state starts with confirm chosen, including states that match no branch, which
        // keep the labels from the previous binding.
        confirmCb.setChecked(true);
        denyCb.setChecked(false);
        return this;
    }

    public GroupDeliveryDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupDeliveryDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GroupDeliveryDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
