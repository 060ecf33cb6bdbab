package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Line of a group-delivery carriage page naming the member's e-mail address that the carriage's
 * form file goes to, with the carriage number. It is hidden while there is no address.
 */
public class CreateFormFileView extends AppCompatTextView {

    private String email;
    private String carriageId;

    public CreateFormFileView(Context context) {
        super(context);
    }

    public CreateFormFileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateFormFileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmailAndCarriageId(String email, String carriageId) {
        this.email = email;
        this.carriageId = carriageId;
        if (TextUtils.isEmpty(email)) {
            setVisibility(GONE);
            return;
        }
        setText(TextUtils.isEmpty(carriageId) ? email : email + "  #" + carriageId);
        setVisibility(VISIBLE);
    }

    public String getEmail() {
        return email;
    }

    public String getCarriageId() {
        return carriageId;
    }
}
