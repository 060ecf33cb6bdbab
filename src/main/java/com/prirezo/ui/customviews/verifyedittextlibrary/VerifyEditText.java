/*
 * Builds a fixed row of one-character EditText boxes and keeps them in boxes, whose order is the
 * order of the code. Each box's text watcher moves focus on and calls checkComplete. Its key
 * listener handles delete on an empty box by stepping back. Both find the box's position with
 * boxes.indexOf. getContent joins the boxes left to right, and checkComplete hands the result to
 * the listener only when its length equals the number of boxes.
 */
package com.prirezo.ui.customviews.verifyedittextlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry for a verification code: a row of one-digit boxes (six by default). Typing fills the
 * boxes from left to right and moves on by itself, delete goes back one box, and once every box
 * holds a digit the whole code is reported to the listener.
 */
public class VerifyEditText extends LinearLayout {

    public interface InputCompleteListener {
        void onInputComplete(VerifyEditText verifyEditText, String content);
    }

    private static final int DEFAULT_LENGTH = 6;

    private final List<EditText> boxes = new ArrayList<>();
    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 each box is 84 px square, with 8 px on each side.
        int size = Math.round(42 * density);
        int margin = Math.round(4 * density);
        for (int i = 0; i < DEFAULT_LENGTH; i++) {
            EditText box = createBox(context, density);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes.add(box);
        }
    }

    private EditText createBox(Context context, float density) {
        EditText box = new EditText(context);
        box.setGravity(Gravity.CENTER);
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        box.setTextColor(Color.parseColor("#333333"));
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps each box to a single character, which the watcher's length check
        // and getContent rely on.
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setPadding(0, 0, 0, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The stroke is one pixel per density unit but at least 1 px, even where density rounds to
        // 0.
        background.setStroke(Math.max(1, Math.round(density)), Color.parseColor("#E1E1E1"));
        background.setCornerRadius(4 * density);
        box.setBackground(background);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box (after a delete or clear) neither moves focus nor checks
                // completion; the last box keeps focus when it gets its digit.
                if (s.length() == 1) {
                    int index = boxes.indexOf(box);
                    if (index >= 0 && index < boxes.size() - 1) {
                        boxes.get(index + 1).requestFocus();
                    }
                    // Runs on every digit typed, so it fires again when a digit is typed into a
                    // box while all the other boxes are full.
                    checkComplete();
                }
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            // Only a delete in an already empty box is handled here; in a box that holds a digit,
            // returning false lets the EditText remove that digit itself.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0) {
                int index = boxes.indexOf(box);
                if (index > 0) {
                    EditText previous = boxes.get(index - 1);
                    // The previous box is emptied as well as focused, so one delete in an empty
                    // box removes the digit before it; returning true consumes the key.
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
            }
            return false;
        });
        return box;
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /** The digits entered so far, left to right. */
    public String getContent() {
        StringBuilder builder = new StringBuilder();
        for (EditText box : boxes) {
            // Empty boxes add nothing, so 1, empty, 3 reads "13", which is shorter than the box
            // count, and checkComplete stays silent.
            builder.append(box.getText());
        }
        return builder.toString();
    }

    /** Empties every box and puts the cursor in the first one. */
    public void clearText() {
        // Clearing runs each box's watcher with length 0, which does nothing, so clearing neither
        // moves focus nor reports; focus is then put on the first box here.
        for (int i = boxes.size() - 1; i >= 0; i--) {
            boxes.get(i).setText("");
        }
        if (!boxes.isEmpty()) {
            boxes.get(0).requestFocus();
        }
    }

    public void reset() {
        clearText();
    }

    private void checkComplete() {
        String content = getContent();
        if (content.length() == boxes.size() && inputCompleteListener != null) {
            inputCompleteListener.onInputComplete(this, content);
        }
    }
}
