/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/** A picker sheet at the bottom of the screen with a cancel and a confirm button above the wheel. */
public abstract class PickerPopupBase extends BasePopupView {
    /** Colour of the line under the buttons; 0 draws none. */
    public int dividerColor = 0xFFD5D5D5;

    protected PickerPopupBase(@NonNull Context context) {
        super(context);
    }

    protected abstract View createPicker();

    protected abstract void onConfirm(View confirmButton);

    protected abstract void onCancelled();

    @Override
    protected int getImplLayoutId() {
        // This stub builds its sheet in code in createContentView and returns 0 here, while the
        // library's picker popups return a layout resource and inflate their buttons and wheel
        // from it.
        return 0;
    }

    @Override
    protected View createContentView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(pad, pad, pad, pad);
        TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        if (dividerColor != 0) {
            View line = new View(context);
            line.setBackgroundColor(dividerColor);
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(createPicker(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> {
            onCancelled();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override
    protected void placeContent() {
        View content = getPopupContentView();
        if (content == null) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        content.setLayoutParams(lp);
    }
}
