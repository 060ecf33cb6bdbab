/*
 * Builds a vertical layout of a text block followed by an expand/collapse toggle, both created in
 * code. setContent shows the text clipped to collapsedLines and arms a one-time line check. The
 * next layout callback records the real line count and reveals the toggle only when the text
 * exceeds the limit. Each tap flips between the full line count and the collapsed limit and
 * refreshes the toggle's text, colour and arrow.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirezo.R;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.DisPlayUtils;

public class FolderTextView extends LinearLayout {

    private TextView toggleTv;
    /**
     * Reset to false by each setContent, so new content always starts collapsed.
     */
    private boolean expanded;

    private int contentColor;
    private int contentTextSize;
    private int collapsedLines;

    private MonitorLayoutTextView contentTv;
    private static final String TAG = "FolderTextView";
    /**
     * Line count from the latest layout of contentTv. Expanding sets the text to this many lines.
     */
    int lineCount = 0;
    /**
     * Set by setContent and cleared by the first layout after it, so toggle visibility is decided
     * once per content change.
     */
    boolean pendingLineCheck = false;

    /**
     * Stores colour, size and line limit before calling setContent, because setContent applies
     * those fields to the text.
     */
    public FolderTextView(Context context, String content,int color, int textSize,int showLines) {
        super(context);
        initFromArgs(context, content,color, textSize,showLines);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs);
    }

    private void initFromArgs(Context context, String content, int color, int textSize, int showLines) {
        initViews();
        contentColor = color;
        contentTextSize = textSize;
        collapsedLines = showLines;
        setContent(content);
        bindToggleClick();
    }

    private void initFromAttributes(AttributeSet attrs) {
        initViews();
        readAttributes(attrs);
        bindToggleClick();
    }

    /**
     * The layout listener attached here drives onContentLayout, which depends on contentTv
     * existing and on toggleTv being created before any layout runs.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.LEFT);
        // content view
        contentTv = new MonitorLayoutTextView(getContext());
        addView(contentTv, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // toggle view
        toggleTv = new TextView(getContext());
        int padding = DisPlayUtils.dip2px(5);
        // No left padding, so the toggle text lines up with the content's left edge.
        toggleTv.setPadding(0, padding, padding, padding);
        toggleTv.setVisibility(GONE);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(toggleTv, layoutParams);

        contentTv.setOnLayoutListener(this::onContentLayout);
    }

    private void bindToggleClick() {
        toggleTv.setOnClickListener(this::onToggleClick);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FolderTextView);
        // Defaults are white, size 14 and 3 collapsed lines.
        contentColor = typedArray.getColor(2, Color.WHITE);
        // The dimension arrives in pixels and is divided by density to store a dip value. For
        // example, 42px at density 3 gives 14.
        contentTextSize = typedArray.hasValue(3) ? Math.round(typedArray.getDimension(3, 0)
                / getResources().getDisplayMetrics().density) : 14;
        collapsedLines = typedArray.getInt(0, 3);
        // setContent runs after colour, size and line limit are read, so it applies them.
        setContent(typedArray.getString(1));
        typedArray.recycle();
    }

    private void onToggleClick(View view) {
        expanded = !expanded;
        contentTv.clearAnimation();
        // Expanding uses lineCount from the last layout; collapsing returns to collapsedLines.
        final int targetLines = expanded ? lineCount : collapsedLines;
        contentTv.setLines(targetLines);
        updateToggleState();
    }

    /**
     * 内容布局变化
     */
    private void onContentLayout(AppCompatTextView view) {
        lineCount = view.getLineCount();
        // Only the first layout after setContent decides the toggle. Later layouts just refresh
        // lineCount.
        if (pendingLineCheck) {
            pendingLineCheck = false;
            // For example, with a limit of 3, a five-line text shows the toggle and a three-line
            // text hides it.
            if (lineCount > collapsedLines) {
                toggleTv.setVisibility(VISIBLE);
                updateToggleState();
            } else {
                toggleTv.setVisibility(GONE);
            }
        }
    }

    private void updateToggleState() {
        Drawable rightDrawable;
        // Collapsed shows the expand text in the _ff6868 colour with a down arrow. Expanded shows
        // the collapse text in black with an up arrow.
        if (!expanded) {
            toggleTv.setTextColor(getResources().getColor(R.color._ff6868));
            toggleTv.setText(R.string.expand_introduction);
            rightDrawable = ColorResolver.getDrawable(R.drawable.ic_arrow_drop_down, getContext());
        } else {
            toggleTv.setTextColor(getResources().getColor(R.color.black));
            toggleTv.setText(R.string.collapse_introduction);
            rightDrawable = ColorResolver.getDrawable(R.drawable.ic_arrow_drop_up, getContext());
        }
        toggleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable,
                null);
        toggleTv.setCompoundDrawablePadding(DisPlayUtils.dip2px(5));
        // Defers a layout request for the toggle to a later pass of the UI thread's message queue,
        // after the text and drawable changes above.
        toggleTv.post(()->requestToggleLayout());
    }

    private void requestToggleLayout(){
        toggleTv.requestLayout();
    }
    /**
     * Also reapplies the stored size, colour, line limit and medium sans-serif typeface, so it
     * overrides earlier setContentTvSize calls.
     */
    public void setContent(String content) {
        expanded = false;
        contentTv.setText(content);
        pendingLineCheck = true;
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,contentTextSize);
        contentTv.setTextColor(contentColor);
        contentTv.setLines(collapsedLines);
        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        contentTv.setTypeface(typeface);
    }

    /**
     * Does not update contentTextSize, so the next setContent restores the stored size.
     */
    public void setContentTvSize(float sizeDip){
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,sizeDip);
    }

    public void setToggleTvSize(float sizeDip){
        toggleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,sizeDip);
    }
}
