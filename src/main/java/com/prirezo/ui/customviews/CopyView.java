package com.prirezo.ui.customviews;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.MasaToastUtil;

/**
 * A "copy" label: a tap copies the text that its helper supplies to the clipboard and shows a
 * short notice. With no helper, or when the helper gives no text, nothing is copied.
 */
public class CopyView extends AppCompatTextView {

    /** Supplies the text to copy at the moment of the tap. */
    public interface BaseToolbarListener {
        String getContent();
    }

    private BaseToolbarListener copyHelper;

    public CopyView(Context context) {
        this(context, null);
    }

    public CopyView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CopyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> copy());
    }

    public void setCopyHelper(BaseToolbarListener copyHelper) {
        this.copyHelper = copyHelper;
    }

    private void copy() {
        if (copyHelper == null) {
            return;
        }
        String content = copyHelper.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText("copy", content));
        MasaToastUtil.showToast(getContext().getString(R.string.copy_to_clipboard));
    }
}
