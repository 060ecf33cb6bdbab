/*
 * A centered dialog that keeps the Intent given to showWithIntent and, when the user taps female
 * or male, puts an integer "gender" extra (1 or 0) on it, starts it from the dialog's context and
 * dismisses. The close and virtual back views only dismiss. Until showWithIntent has stored a
 * non-null intent, the two choice buttons return without doing anything. show resizes the window
 * every time the dialog appears.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

public class GenderSelectDialog extends BaseDialog {

    /**
     * Written only by showWithIntent and never cleared, so after dismissal a plain show() reuses
     * the last intent, whose gender extra is then overwritten by the next pick.
     */
    private Intent pendingIntent;

    GenderSelectDialog(@NonNull Context context) {
        super(context, R.style.select_tora_dialog);
        setContentView(R.layout.dialog_toranoana_gender);
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.virtual_back).setOnClickListener(this::onVirtualBackClick);
        findViewById(R.id.female).setOnClickListener(this::onFemaleClick);
        findViewById(R.id.male).setOnClickListener(this::onMaleClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onVirtualBackClick(View v) {
        dismiss();
    }

    private void onFemaleClick(View v) {
        if (pendingIntent == null) {
            return;
        }
        // The stored intent itself is modified: female writes 1 here and male writes 0, so a later
        // pick on the same intent replaces the earlier value.
        pendingIntent.putExtra("gender", 1);
        getContext().startActivity(pendingIntent);
        dismiss();
    }

    private void onMaleClick(View v) {
        if (pendingIntent == null) {
            return;
        }
        pendingIntent.putExtra("gender", 0);
        getContext().startActivity(pendingIntent);
        dismiss();
    }

    /**
     * A null intent dismisses instead of showing and leaves any earlier pendingIntent in place.
     */
    public void showWithIntent(Intent intent) {
        if (intent == null) {
            dismiss();
            return;
        }
        this.pendingIntent = intent;
        show();
    }

    @Override
    public void show() {
        super.show();
        // Window params are changed after super.show() on every show: width is 71.3% and height
        // 60% of the screen as given by Adaptation, with the decor padding removed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = Adaptation.getInstance().getWidthPercent(71.3f);
        params.height = Adaptation.getInstance().getHeightPercent(60.0f);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
