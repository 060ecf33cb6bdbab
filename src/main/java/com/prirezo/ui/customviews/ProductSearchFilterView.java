/*
 * Abstract base for a search-filter panel: it inflates a shared layout with a content area and
 * reset, cancel and search buttons. Subclasses fill contentLayout in setupContent and clear their
 * state in onReset. Cancel and search both report to one OnCancelOrSearchListener, told apart by
 * the boolean, and both are ignored while no listener is set. createTagView and getGapView build
 * the styled tag and spacer views that subclasses can place in the content.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;

/**
 * 商品搜索页Filter
 */
public abstract class ProductSearchFilterView extends LinearLayout {
    private static final String TAG = "ProductSearchFilterView";
    protected static final int FILTER_TYPE_DEFAULT = 1;

    protected LinearLayout contentLayout;
    Button resetButton;
    Button cancelButton;
    Button searchButton;
    protected OnCancelOrSearchListener listener;

    public ProductSearchFilterView(Context context) {
        super(context);
        initViews();
    }

    public ProductSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_search_filter, this);
        contentLayout = findViewById(R.id.view_search_filter_content_ll);
        resetButton = findViewById(R.id.view_search_filter_reset_btn);
        cancelButton = findViewById(R.id.view_search_filter_cancel_btn);
        searchButton = findViewById(R.id.view_search_filter_search_btn);
        // Buttons are wired before setupContent, which runs from this constructor path ahead of
        // any subclass constructor body and field initializers, so subclass fields still hold
        // default values inside it.
        resetButton.setOnClickListener(this::onResetClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        searchButton.setOnClickListener(this::onSearchClick);
        // 设置内容显示
        setupContent();
    }

    private void onResetClick(View view) {
        // 子类重置事件
        onReset();
    }

    private void onCancelClick(View view) {
        // 回调父组件事件
        if (listener != null) {
            // true marks cancel; onSearchClick passes false for the same callback.
            listener.onCancelOrSearch(true);
        }
    }

    private void onSearchClick(View view) {
        // 回调父组件事件
        if (listener != null) {
            listener.onCancelOrSearch(false);
        }
    }

    /**
     * 获取搜索条件名
     */
    protected abstract String getFilterString();

    /**
     * 重置回调
     */
    protected abstract void onReset();

    /**
     * 根据不同的类型设置内容
     */
    protected abstract void setupContent();

    /**
     * Vertical padding is 5dp and horizontal padding twice that, 10dp; the text color is a
     * ColorStateList, so it changes with the view's state.
     */
    protected TextView createTagView(String tagName) {
        TextView textView = new TextView(getContext());
        int paddingSize = ABTextUtil.dip2px(getContext(), 5);
        textView.setPadding(paddingSize * 2, paddingSize, paddingSize * 2, paddingSize);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_white_orange_corners));
        textView.setTextColor(getResources().getColorStateList(R.color.selector_brown_orange_checked));
        textView.setText(tagName);
        return textView;
    }

    protected View getGapView() {
        View gapView = new View(getContext());
        gapView.setBackgroundColor(getResources().getColor(R.color.light_gray));
        // A full-width light gray strip, 15dp tall.
        gapView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ABTextUtil.dip2px(getContext(), 15)));
        return gapView;
    }

    /**
     * The one listener serves both cancel and search; passing null makes both buttons do nothing.
     */
    public void setOnCancelOrSearchListener(OnCancelOrSearchListener listener) {
        this.listener = listener;
    }

    public interface OnCancelOrSearchListener {
        void onCancelOrSearch(final boolean isCancel);
    }
}
