/*
 * A placeholder view shows a message and a sad or happy face icon, with chainable setters that
 * change those children in place. The one-argument constructor delegates to the attribute
 * constructor, which inflates the layout before reading attributes so the children exist when the
 * XML text and face are applied. Clicks on the whole view go to a stored retry listener, and the
 * enabled state, set by the face and retry setters, decides whether they get through.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.prirezo.R;

public class EmptyView extends LinearLayout {
    private TextView messageView;
    private ImageView iconView;
    private OnClickListener retryListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout with this view as parent, then looks up both children; each setter skips
     * its work if its lookup returned null. Registering the click handler also makes the whole
     * view clickable.
     */
    private void initView() {
        inflate(getContext(), R.layout.empty_view, this);
        messageView = findViewById(R.id.content_empty);
        iconView = findViewById(R.id.masachan);
        setOnClickListener(this::onViewClick);
    }

    /**
     * Does nothing until setRetryClick has stored a listener.
     */
    private void onViewClick(View view) {
        if (retryListener != null) {
            retryListener.onClick(view);
        }
    }

    public EmptyView setMessageRes(@StringRes int resId) {
        if (messageView != null) {
            messageView.setText(resId);
        }
        return this;
    }

    public EmptyView setMessage(CharSequence message) {
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    public EmptyView setMessageColor(@ColorRes int colorRes) {
        if (messageView != null) {
            messageView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        return this;
    }

    /**
     * The flag picks the unit: setMessageSize(14, true) gives 14 dp text, while setMessageSize(14,
     * false) gives 14 raw pixels.
     */
    public EmptyView setMessageSize(int size, boolean dp) {
        if (messageView != null) {
            messageView.setTextSize(dp ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_PX, size);
        }
        return this;
    }

    /**
     * Besides swapping the icon, it enables the view only for the sad face, so choosing the happy
     * face also stops retry clicks; setSadIcon changes the icon alone.
     */
    public EmptyView setFaceState(boolean sad) {
        if (iconView != null) {
            iconView.setImageResource(sad ? R.drawable.valrovik_sad : R.drawable.valrovik_happy);
        }
        setEnabled(sad);
        return this;
    }

    public EmptyView setIconRes(@DrawableRes int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
        return this;
    }

    public EmptyView setSadIcon(boolean sad) {
        if (iconView != null) {
            iconView.setImageResource(sad ? R.drawable.valrovik_sad : R.drawable.valrovik_happy);
        }
        return this;
    }

    public EmptyView setEmptyText(String text) {
        return setMessage(text);
    }

    public EmptyView setEmptyText(@StringRes int resId) {
        return setMessageRes(resId);
    }

    public EmptyView setEmptyIcon(@DrawableRes int resId) {
        return setIconRes(resId);
    }

    /**
     * The setters apply at once; this lays out and redraws the view with what they set.
     */
    public EmptyView update() {
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Error mode shows the sad face and takes retry clicks; otherwise the happy face, no retry.
     */
    public EmptyView setErrorMode(boolean error) {
        return setFaceState(error);
    }

    /**
     * Whether a click on the view reaches the retry listener.
     */
    public EmptyView setRetryVisible(boolean visible) {
        setEnabled(visible);
        return this;
    }

    /**
     * An active placeholder shows the happy face: the list is empty, nothing failed.
     */
    public EmptyView setActive(boolean active) {
        // Unlike setErrorMode, this leaves the enabled state, and so retry clicks, unchanged.
        return setSadIcon(!active);
    }

    public EmptyView setButtonVisible(boolean visible) {
        return setRetryVisible(visible);
    }

    /**
     * Text only hides the face icon.
     */
    public EmptyView setTextOnly(boolean textOnly) {
        if (iconView != null) {
            iconView.setVisibility(textOnly ? GONE : VISIBLE);
        }
        return this;
    }

    /**
     * A null listener is ignored and the previous one stays, so this method cannot clear it.
     */
    public void setRetryClick(OnClickListener listener) {
        if (listener != null) {
            retryListener = listener;
        }
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        if (attrs != null) {
            // Index 1 holds the message text and index 0 the face flag, which defaults to sad when
            // the attribute is absent; both are read before the array is recycled, since a
            // recycled array may not be read again.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.i0);
            String tips = typedArray.getString(1);
            boolean sad = typedArray.getBoolean(0, true);
            typedArray.recycle();
            messageView.setText(tips);
            iconView.setImageResource(sad ? R.drawable.valrovik_sad : R.drawable.valrovik_happy);
        }
    }
}
