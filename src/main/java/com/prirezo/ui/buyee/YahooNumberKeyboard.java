/*
 * A minimal on-screen number pad that inflates its own key layout and edits one bound EditText.
 * Digit and double-zero keys insert each button's tag text at the cursor, backspace deletes the
 * character before the cursor, a long press on backspace clears the field, and the confirm and
 * hide keys are passed to a KeyboardListener. Nothing happens until bindInput has been called.
 * Until then, or once the EditText has been garbage-collected, key presses are ignored.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;

import java.lang.ref.WeakReference;

/**
 *  最简单的数字键盘
 */

public class YahooNumberKeyboard extends FrameLayout {

    /**
     * Receives the hide and confirm keys. It stays null until bindInput runs, and while it is null
     * those two keys do nothing.
     */
    private KeyboardListener listener;

    /**
     * Held weakly so the keyboard does not keep the field alive. Every edit method re-reads it and
     * returns early when it has been cleared.
     */
    private WeakReference<EditText> targetInput;

    public YahooNumberKeyboard(@NonNull Context context) {
        super(context);
        initViews();

    }


    public YahooNumberKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public YahooNumberKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public YahooNumberKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    /**
     * Callbacks for the two non-editing keys. They are invoked only from keyClickListener.
     */
    public interface KeyboardListener{
        void hide();

        void confirm();
    }

    /**
     * Calling this again replaces both the listener and the target field, so one keyboard can be
     * moved between inputs.
     */
    public void bindInput(KeyboardListener listener, EditText editText) {
        this.listener = listener;
        targetInput = new WeakReference<>(editText);
    }

    /**
     * Every constructor calls this after super. Inflating with this as the root attaches the key
     * layout inside the FrameLayout, so the findViewById lookups below search that layout.
     */
    private void initViews() {
        inflate(getContext(), R.layout.option_yahoo_calculator, this);
        findViewById(R.id.btn_1).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_2).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_3).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_4).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_5).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_6).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_7).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_8).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_9).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_0).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_00).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_backspace).setOnClickListener(keyClickListener);
        // Returning true consumes the long press, so releasing the key does not also fire the
        // single-character delete in keyClickListener.
        findViewById(R.id.btn_backspace).setOnLongClickListener(this::onBackspaceLongClick);
        findViewById(R.id.btn_confirm).setOnClickListener(keyClickListener);
        findViewById(R.id.btn_hide).setOnClickListener(keyClickListener);
    }


    private boolean onBackspaceLongClick(View view) {
        clearText();
        return true;
    }

    private void clearText(){
        if(targetInput!=null){
            EditText editText = targetInput.get();
            if(editText!=null) editText.setText("");
        }
    }

    /**
     * Only the selection start is used. For "123" with the cursor at 3, delete(2, 3) leaves "12".
     * At position 0 there is nothing before the cursor, so nothing is removed.
     */
    private void deleteLastChar() {
        if (targetInput != null) {
            EditText editText = targetInput.get();
            if(editText==null) return;
            int curPos = editText.getSelectionStart();
            if (curPos != 0) {
                editText.getText().delete(curPos - 1, curPos);
            }
        }
    }

    /**
     * Text goes in at the selection start rather than at the end. For "12" with the cursor at 1,
     * inserting "5" gives "152".
     */
    private void insertAtCursor(String s) {
        if(targetInput!=null){
            EditText editText = targetInput.get();
            if(editText==null) return;
            int curPos = editText.getSelectionStart();
            editText.getText().insert(curPos, s);
        }

    }

    /**
     * Instance field initializers run after super() returns but before the rest of the constructor
     * body, so this is already assigned when initViews uses it.
     */
    private final View.OnClickListener keyClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_1:
                case R.id.btn_2:
                case R.id.btn_3:
                case R.id.btn_4:
                case R.id.btn_5:
                case R.id.btn_6:
                case R.id.btn_7:
                case R.id.btn_8:
                case R.id.btn_9:
                case R.id.btn_0:
                case R.id.btn_00:
                    // The inserted text is the clicked button's tag turned into a string, so the
                    // layout's tags decide what each key types.
                    String value = String.valueOf(view.getTag());
                    insertAtCursor(value);
                    break;
                case R.id.btn_backspace:
                    deleteLastChar();
                    break;
                case R.id.btn_hide:
                    if(listener!=null) listener.hide();
                    break;
                case R.id.btn_confirm:
                    if(listener!=null) listener.confirm();
                    break;
            }
        }
    };



}
