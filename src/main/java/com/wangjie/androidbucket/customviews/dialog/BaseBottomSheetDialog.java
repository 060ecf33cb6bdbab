package com.wangjie.androidbucket.customviews.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wangjie.androidbucket.utils.MasaToastUtil;

/**
 * 底部弹出的对话框. With a height the sheet is that tall and opens fully expanded; without one it
 * wraps its content. A sheet that is not draggable can only be closed by its own views, a tap
 * outside or back.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {

    @Nullable
    private final Integer sheetHeight;
    private final boolean draggable;

    public BaseBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        this(context, theme, null, true);
    }

    public BaseBottomSheetDialog(@NonNull Context context, @StyleRes int theme, @Nullable Integer height) {
        this(context, theme, height, true);
    }

    public BaseBottomSheetDialog(@NonNull Context context, @StyleRes int theme, @Nullable Integer height, boolean draggable) {
        super(context, theme);
        this.sheetHeight = height;
        this.draggable = draggable;
    }

    @Override
    protected void onStart() {
        super.onStart();
        FrameLayout sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        if (sheetHeight != null && sheetHeight > 0) {
            ViewGroup.LayoutParams lp = sheet.getLayoutParams();
            lp.height = sheetHeight;
            sheet.setLayoutParams(lp);
        }
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        behavior.setDraggable(draggable);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showToastMessage(String message) {
        MasaToastUtil.showBottomToast(message);
    }

}
