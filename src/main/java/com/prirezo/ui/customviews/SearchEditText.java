package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search box's input field. It tells its listener when back is pressed while typing (so the
 * search bar can close instead of the page) and when the field is tapped.
 */
public class SearchEditText extends AppCompatEditText {

    public interface SearchEditListener {
        void onBackPressed();

        void onClick();
    }

    private SearchEditListener searchEditListener;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSearchEditTextListener(SearchEditListener listener) {
        this.searchEditListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && searchEditListener != null) {
            searchEditListener.onBackPressed();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && searchEditListener != null) {
            searchEditListener.onClick();
        }
        return super.onTouchEvent(event);
    }
}
