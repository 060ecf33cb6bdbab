/*
 * Holds an input for a reason text, inflated from gd_root_edit_dialog, for use as dialog content.
 * getReason reads whatever is typed. reset detaches the view from any current parent and clears
 * the input, so the same instance can be placed into a new dialog.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;

public class GdRootPageDialogView extends FrameLayout {

    private EditText reasonInput;

    public GdRootPageDialogView(@NonNull Context context) {
        super(context);
        initViews();
    }


    private void initViews() {
        inflate(getContext(), R.layout.gd_root_edit_dialog, this);
        reasonInput = findViewById(R.id.reason);
    }

    /**
     * Returns the current input as a string, empty when nothing is typed.
     */
    public String getReason() {
        return reasonInput.getText().toString();
    }

    /**
     * A view can have only one parent, so it must be removed before being added to a new
     * container, which would otherwise throw. Clearing the text drops the previous reason.
     */
    public GdRootPageDialogView reset() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        reasonInput.setText("");
        return this;
    }

    public GdRootPageDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GdRootPageDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdRootPageDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
