/*
 * Dialog that shows a success message after a share code is created, centered at a fixed share of
 * the screen width with wrap-content height. showSuccess sets the text, shows the dialog, sizes
 * its window, and then runs a region-specific step. Outside the China region, that step replaces
 * the app-name string in the shown text with its English form.
 */
package com.prirezo.ui.share;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import kotlin.Unit;

import valrovik.com.provider.repository.AreaFunctions;

public class CreateShareCodeSuccessDialog extends BaseDialog {
    private ImageView closeButton;
    private TextView tipsText;

    public CreateShareCodeSuccessDialog(Context context) {
        super(context, R.style.half_transparent_dialog);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_create_share_code_success);
        closeButton = findViewById(R.id.close_dialog_button);
        tipsText = findViewById(R.id.share_message_tips);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public void showSuccess(String message) {
        tipsText.setText(message);
        // The window attributes are adjusted after show(), once the dialog is on screen.
        show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        int width = Adaptation.getInstance().getWidthPercent(70.667f);
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        // AreaFunctions runs one of the two branches by region, so it has to run after the text is
        // set.
        new AreaFunctions.Builder()
                .setChina(this::applyChinaText)
                .setElse(this::applyOtherRegionText)
                .build().invoke();
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function; the China text stays unchanged.
     */
    public Unit applyChinaText() {
        return Unit.INSTANCE;
    }

    public Unit applyOtherRegionText() {
        String originalText = tipsText.getText().toString();
        // Every occurrence of the R.string.valrovik text is replaced with R.string.valrovik_en.
        originalText = originalText.replace(getContext().getString(R.string.valrovik), getContext().getString(R.string.valrovik_en));
        tipsText.setText(originalText);
        return Unit.INSTANCE;
    }
}
