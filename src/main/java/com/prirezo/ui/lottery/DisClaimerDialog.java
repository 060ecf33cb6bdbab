/*
 * Shows disclaimer HTML that the user must scroll to the end of before agreeing. Reaching the
 * bottom of the scroll view shows a checkbox, and checking it enables the agree button, which runs
 * the caller's click handler. Leaving the bottom hides and unchecks the checkbox again, which
 * through the check listener disables the button. Each call to showDisclaimer resets this state,
 * wires the listeners and shows the dialog, and the close button dismisses it.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightScrollView;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

import valrovik.com.provider.http.response.LuckyDrawDisclaimerResponse;

public class DisClaimerDialog extends BaseDialog {
    private ConstraintLayout dialogRoot;
    private View dialogBackground;
    private TextView titleText;
    private ImageButton closeButton;
    private View dividerLine;
    private MaxHeightScrollView contentScroll;
    private TextView contentText;
    private CheckBox checkBox;
    private TextView agreeButton;
    private TextView downTip;

    public DisClaimerDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_disclaimer);
        initViews();
    }

    /**
     * Runs from the constructor after setContentView, because the view lookups need the inflated
     * layout.
     */
    private void initViews() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogRoot = findViewById(R.id.cart_dialog);
        dialogBackground = findViewById(R.id.dialog_bg);
        titleText = findViewById(R.id.cart_dialog_title);
        closeButton = findViewById(R.id.close);
        dividerLine = findViewById(R.id.horizon_divide_line);
        contentScroll = findViewById(R.id.content_scroll);
        contentText = findViewById(R.id.cart_dialog_content);
        checkBox = findViewById(R.id.check_box);
        agreeButton = findViewById(R.id.single_item);
        downTip = findViewById(R.id.down_tip);
    }

    private void dismissDialog(View view) {
        this.dismiss();
    }

    public void showDisclaimer(LuckyDrawDisclaimerResponse luckyVo, View.OnClickListener agreeClick) {
        // Each showing starts with the checkbox hidden and unchecked, the agree button disabled
        // and the scroll hint shown.
        checkBox.setVisibility(View.GONE);
        agreeButton.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        agreeButton.setText(R.string.agree);
        contentText.setText(Html.fromHtml(luckyVo.getValue()));
        // On a repeat call the previous check listener is still attached when this runs; the
        // button is disabled explicitly on the next line either way.
        checkBox.setChecked(false);
        agreeButton.setEnabled(false);
        downTip.setVisibility(View.VISIBLE);

        contentScroll.setMaxHeightScrollViewListener(new MaxHeightScrollView.ScrollBoundaryListener() {
            @Override
            public void onLeaveBottom() {
                checkBox.setVisibility(View.GONE);
                // Unchecking fires the check listener, so scrolling up from the bottom disables
                // the agree button again.
                checkBox.setChecked(false);
                downTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReachBottom() {
                checkBox.setVisibility(View.VISIBLE);
                downTip.setVisibility(View.GONE);
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The agree button is enabled exactly while the box is checked.
                agreeButton.setEnabled(isChecked);
            }
        });
        // The dialog does not dismiss itself on agree; the caller's handler decides what follows.
        agreeButton.setOnClickListener(agreeClick);
        closeButton.setOnClickListener(this::dismissDialog);
        this.show();
    }


}
