/*
 * Non-cancelable bottom dialog that asks the user to confirm a lucky draw. `showWithData` sets the
 * caller's confirm handler, builds the cost line with its tail highlighted, and fills the
 * return-coin tip only when the DTO's start and end times pass `ABTimeUtil.withinTime`. It then
 * shows the dialog. The close button is the dialog's own way out.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prirezo.R;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

import valrovik.com.provider.http.response.StartLuckyDrawDialogDTO;
import valrovik.com.provider.utlis.ABTimeUtil;

public class StartLuckyDrawDialog extends BaseDialog {
    public StartLuckyDrawDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_start_lucky_draw);
        initViews();
    }

    private View background;
    private ImageButton closeButton;
    private TextView titleView;
    private TextView costTips;
    private TextView returnTips;
    private View bottomDivider;
    private TextView confirmButton;

    private void initViews() {
        // Edits the window attributes to anchor at the bottom, span the full width and wrap the
        // height.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        background = findViewById(R.id.dialog_bg);
        closeButton = findViewById(R.id.close);
        titleView = findViewById(R.id.dialog_title);
        costTips = findViewById(R.id.cost_tips);
        returnTips = findViewById(R.id.return_tips);
        bottomDivider = findViewById(R.id.bottom_devide);
        confirmButton = findViewById(R.id.confirm_button);

        closeButton.setOnClickListener(this::onCloseClick);
        // Back press and outside taps do not close the dialog; only the close button or the
        // caller's code can dismiss it.
        setCancelable(false);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void showWithData(StartLuckyDrawDialogDTO dialogDTO, View.OnClickListener onClickListener) {
        // Replaces any earlier confirm handler. The dialog does not dismiss itself on confirm, so
        // the handler decides that.
        ViewClickUtils.setOnClickListener(confirmButton, onClickListener);
        String costTip = String.format(getContext().getString(R.string.start_lucky_draw_cost_tips), dialogDTO.getCounts(), dialogDTO.getCosts());
        int costLength = String.valueOf(dialogDTO.getCosts()).length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(costTip);
        // Colours the last `costLength + 1` characters; for example costs 120 gives length 3, so
        // the final 4 characters turn red.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color._ff6868)),
                costTip.length() - costLength - 1, costTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        costTips.setText(spannableStringBuilder);
        if (ABTimeUtil.withinTime(dialogDTO.getStartTime(), dialogDTO.getEndTime())) {
            returnTips.setText(String.format(getContext().getString(R.string.start_lucky_draw_return_tips),
                    ABTimeUtil.millisToDotStringSecond(dialogDTO.getStartTime()),
                    ABTimeUtil.millisToDotStringSecond(dialogDTO.getEndTime()),
                    dialogDTO.getReturnCoins()));
        } else {
            // Clears any text left from an earlier call, since the same dialog can be shown again.
            returnTips.setText("");
        }
        show();
    }

}
