/*
 * Compound hint row made of an icon and a text line, inflated from a layout. Its setters return
 * the view itself so calls can be chained.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prirezo.R;

public class MasaHintView extends LinearLayout {
    private ImageView iconView;
    private TextView contentView;

    public MasaHintView(Context context) {
        this(context, null);
    }

    public MasaHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Attaches the layout as children of this view; either lookup may yield null if the layout
        // lacks that id, which is why every setter checks first.
        View.inflate(getContext(), R.layout.hint_valrovik, this);
        iconView = findViewById(R.id.valrovik_icon);
        contentView = findViewById(R.id.content_valrovik_hint);
    }

    /**
     * Setting text always makes the text view visible as well.
     */
    public MasaHintView setHintRes(@StringRes int resourceId) {
        if (contentView != null) {
            contentView.setText(resourceId);
            contentView.setVisibility(VISIBLE);
        }
        return this;
    }

    public MasaHintView setHintText(CharSequence text) {
        if (contentView != null) {
            contentView.setText(text);
            contentView.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * Changes only the image; visibility is left untouched.
     */
    public MasaHintView setIconRes(@DrawableRes int resourceId) {
        if (iconView != null) iconView.setImageResource(resourceId);
        return this;
    }
}
