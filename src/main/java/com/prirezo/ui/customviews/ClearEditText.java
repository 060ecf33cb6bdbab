/*
 * Turns an edit text into one with a clear icon at its right edge; tapping the icon empties the
 * field. The icon appears when the field gains focus while holding text, or whenever its text
 * becomes non-empty. It hides on focus loss or when the text empties. Every show or hide goes
 * through setClearIconVisible, which swaps only the right compound drawable. The touch listener
 * detects a tap on the icon by checking that this slot currently holds clearIcon.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.prirezo.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnTouchListener {

	private Drawable clearIcon;

	public ClearEditText(Context context) {
		super(context);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnFocusChangeListener(this);
		setOnTouchListener(this);

		clearIcon = getResources().getDrawable(R.drawable.icon_clear);
		if (clearIcon != null) {
			// Bounds must be set here because setCompoundDrawables draws each drawable at the
			// bounds it already has.
			clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		}

		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs on every edit, even while unfocused, so text set in code also shows the
				// icon.
				updateClearIcon(ClearEditText.this, !TextUtils.isEmpty(s.toString()));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		clearFocus();
	}

	private void setClearIconVisible(boolean isVisible) {
		Drawable[] cds = getCompoundDrawables();
		Drawable right = isVisible ? clearIcon : null;
		// Only index 2, the right slot, changes; the left, top and bottom drawables are passed
		// back unchanged.
		setCompoundDrawables(cds[0], cds[1], right, cds[3]);
	}

	static void updateClearIcon(ClearEditText clearEditText, boolean hasText) {
		clearEditText.setClearIconVisible(hasText);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().toString().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getX();
		// Hit test example: width 400, right padding 20 and icon width 48 give a hit for any x
		// above 332.
		if (getCompoundDrawables()[2] == clearIcon && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				setText("");
			}
			// Down and move events over the icon are consumed too, so only the up event acts, and
			// setText("") then hides the icon through the text watcher.
			return true;
		}
		return false;
	}

}
