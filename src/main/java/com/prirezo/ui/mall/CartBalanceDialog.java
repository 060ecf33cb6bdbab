/*
 * Shows a choice between three groups of cart entries, each with a count row and a checkbox, and
 * passes the chosen group's list to a SelectCallback. populate must run first. It stores the three
 * lists, writes the counts, hides rows whose count is zero, pre-checks the first non-empty group
 * and then shows the dialog. The checkboxes share one listener that unchecks the other two
 * whenever one is checked, so at most one stays selected. Pressing go_balance reports the
 * selection and dismisses, while cancel only dismisses.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.response.CartDTO;

public class CartBalanceDialog extends BaseDialog {
    /**
     * One listener serves all three boxes, and onSelectionChanged tells them apart by view id.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener = (compoundButton, isChecked) -> onSelectionChanged(compoundButton, isChecked);
    private final RelativeLayout overseaLayout;
    private final RelativeLayout domesticLayout;
    private final RelativeLayout tpOverLayout;
    private CheckBox overseaCheck;
    private CheckBox domesticCheck;
    private CheckBox tpOverCheck;
    private final TextView overseaCount;
    private final TextView domesticCount;
    private final TextView tpOverCount;
    private final SelectCallback callback;
    /**
     * These lists are stored by populate and read in onGoBalance, and they stay null until
     * populate has run.
     */
    private List<CartDTO> overseaCarts;
    private List<CartDTO> domesticCarts;
    private List<CartDTO> tpOverCarts;

    public CartBalanceDialog(@NonNull Context context, SelectCallback callback) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_cart_balance);
        this.callback = callback;
        overseaLayout = findViewById(R.id.root_self_over);
        domesticLayout = findViewById(R.id.root_self_domestic);
        tpOverLayout = findViewById(R.id.root_tp_over);
        overseaCheck = findViewById(R.id.oversea_select);
        domesticCheck = findViewById(R.id.domestic_select);
        tpOverCheck = findViewById(R.id.tp_over_select);
        overseaCount = findViewById(R.id.count_over_sea);
        domesticCount = findViewById(R.id.count_domestic);
        tpOverCount = findViewById(R.id.count_tp_over);

        overseaCheck.setOnCheckedChangeListener(checkListener);
        domesticCheck.setOnCheckedChangeListener(checkListener);
        tpOverCheck.setOnCheckedChangeListener(checkListener);

        findViewById(R.id.cancel).setOnClickListener(this::onCancel);
        findViewById(R.id.go_balance).setOnClickListener(v -> onGoBalance(callback,v));
    }

    private void onCancel(View view) {
        dismiss();
    }

    private void onGoBalance(SelectCallback callback, View v) {
        // If the oversea box was not found in the layout, the dialog closes without calling back.
        if (overseaCheck == null) {
            dismiss();
            return;
        }

        if (callback != null) {
            // The first argument is true whenever the oversea box is unchecked, and the list falls
            // through oversea, then domestic, then tp-over. Example: with domestic checked the
            // callback gets (true, domesticCarts); with no box checked it gets (true,
            // tpOverCarts).
            callback.onSelected(!overseaCheck.isChecked(), overseaCheck.isChecked() ? overseaCarts : (domesticCheck.isChecked() ? domesticCarts : tpOverCarts));
        }
        dismiss();
    }

    /**
     * Acts like a radio group. Clearing the others re-enters here with isChecked false, which does
     * nothing, so there is no loop. Unchecking the last box leaves all three unchecked.
     */
    private void onSelectionChanged(CompoundButton compoundButton, boolean isChecked) {
        if (R.id.oversea_select == compoundButton.getId()) {
            if (isChecked) {
                domesticCheck.setChecked(false);
                tpOverCheck.setChecked(false);
            }
        } else if (R.id.domestic_select == compoundButton.getId()) {
            if (isChecked) {
                overseaCheck.setChecked(false);
                tpOverCheck.setChecked(false);
            }
        } else if (R.id.tp_over_select == compoundButton.getId()) {
            if (isChecked) {
                domesticCheck.setChecked(false);
                overseaCheck.setChecked(false);
            }
        }
    }

    interface SelectCallback {
        void onSelected(boolean domesticChecked, List<CartDTO> selected);
    }

    /**
     * The counts, not the list sizes, decide which rows show and which box is pre-checked, and all
     * three labels use the same count_over format. Calling this also shows the dialog.
     */
    public void populate(int overseaCartCount, int domesticCartCount, int tpOverCartCount, List<CartDTO> overseaCarts, List<CartDTO> domesticCarts,List<CartDTO> tpOverCarts) {
        this.overseaCarts = overseaCarts;
        this.domesticCarts = domesticCarts;
        this.tpOverCarts = tpOverCarts;
        overseaCount.setText(String.format(getContext().getString(R.string.count_over), overseaCartCount));
        domesticCount.setText(String.format(getContext().getString(R.string.count_over), domesticCartCount));
        tpOverCount.setText(String.format(getContext().getString(R.string.count_over), tpOverCartCount));

        overseaLayout.setVisibility(overseaCartCount == 0 ? View.GONE : View.VISIBLE);
        domesticLayout.setVisibility(domesticCartCount == 0 ? View.GONE : View.VISIBLE);
        tpOverLayout.setVisibility(tpOverCartCount == 0 ? View.GONE : View.VISIBLE);

        // Checking a box fires the shared listener, which clears the other two. Example: counts 0,
        // 3 and 2 hide the oversea row and check domestic, which unchecks tp-over.
        if (overseaCartCount != 0) {
            overseaCheck.setChecked(true);
        } else if (domesticCartCount != 0) {
            domesticCheck.setChecked(true);
        }else if (tpOverCartCount != 0) {
            tpOverCheck.setChecked(true);
        } else {
            // With all counts zero every row is hidden and nothing is checked.
            overseaCheck.setChecked(false);
            domesticCheck.setChecked(false);
            tpOverCheck.setChecked(false);
        }
        show();
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are edited after super.show() on every show and written back at
        // the end.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 对话框出现的位置
        layoutParams.gravity = Gravity.CENTER;
        // 对话框的宽高
        layoutParams.width = Adaptation.getInstance().getWidthPercent(82);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 去边框
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Writing the attributes back is what makes the edited gravity and size take effect.
        getWindow().setAttributes(layoutParams);
    }
}
