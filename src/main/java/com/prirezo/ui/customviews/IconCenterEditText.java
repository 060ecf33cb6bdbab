/*
 * An EditText that draws its left drawable and hint centred while unfocused and empty, shows a
 * clear icon on the right while it has focus and text, empties itself when that icon is tapped,
 * and reports Enter presses to a listener. init makes the view its own focus, key and touch
 * listener and adds a text watcher. onFocusChange sets the focused flag that onDraw reads to
 * decide whether to shift the canvas. onKey records enterPressed, which stops the blur that
 * follows Enter from changing that flag.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.prirezo.R;

public class IconCenterEditText extends EditText implements View.OnFocusChangeListener, View.OnKeyListener, View.OnTouchListener {
    private Drawable clearIcon;
    /**
     * When true, onDraw draws normally; when false, it centres the content. It only changes while
     * the text is empty and the last key was not Enter.
     */
    private boolean focused;
    /**
     * Set on every key event, so any later key clears it.
     */
    private boolean enterPressed;
    private OnSearchClickListener searchListener;
    private static final String TAG = "IconCenterEditText";

    public IconCenterEditText(Context context) {
        super(context);
        init();
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
        // Bounds are needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing without them.
        clearIcon = getResources().getDrawable(R.drawable.ico_clear);
        if (clearIcon != null){
            clearIcon.setBounds(0,0,clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnTouchListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText("") from the clear icon, so the icon
                // hides once the text is gone.
                setClearIconVisible(!TextUtils.isEmpty(s.toString()));
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (focused) {
            super.onDraw(canvas);
        } else {
            Drawable drawableLeft = getCompoundDrawables()[0];
            if (drawableLeft != null) {
                // Example: hint 100px, padding 8, drawable 24 gives body 132; with width 300 and
                // side paddings of 16, the shift is (268-132)/2 = 68px.
                float textWidth = getPaint().measureText(getHint().toString());
                float drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawablePadding + drawableWidth;
                canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2f, 0);
            }
            super.onDraw(canvas);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // With text present, the flag keeps its last value, so entered text is not re-centred on
        // blur.
        if (!enterPressed&&TextUtils.isEmpty(getText().toString())){
            focused = hasFocus;
        }
        if (hasFocus){
            setClearIconVisible(getText().toString().length()>0);
        }else{
            setClearIconVisible(false);
        }
        invalidate();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        enterPressed =  keyCode == KeyEvent.KEYCODE_ENTER;
        // Acting only on ACTION_DOWN fires the listener once per press, and returning false still
        // lets EditText handle the key.
        if (enterPressed&&event.getAction()==KeyEvent.ACTION_DOWN&&searchListener!=null){
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()){
                manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            searchListener.onSearchClick(v);
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int)event.getX();
        // Hit-tests the right strip one icon wide inside the right padding, only while the icon is
        // shown. Example: width 300, paddingRight 16, icon 24 means x > 260.
        if (getCompoundDrawables()[2]==clearIcon&&x>getWidth()-getPaddingRight()-clearIcon.getIntrinsicWidth()){
            if (event.getAction() == MotionEvent.ACTION_UP){
                setText("");
            }
            // Consumes every event in the strip so it does not move the cursor, but clears only on
            // release.
            return true;
        }
        return false;
    }

    public void setClearIconVisible(boolean visible){
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(drawables[0],drawables[1],visible?clearIcon:null,drawables[3]);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener){
        this.searchListener = listener;
    }

    public interface OnSearchClickListener{
        void onSearchClick(View view);
    }
}
