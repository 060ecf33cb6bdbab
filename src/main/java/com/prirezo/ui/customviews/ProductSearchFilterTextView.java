/*
 * Shows a titled text field for a search filter and lets a caller attach a text watcher to the
 * ClearEditText inside it.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;

/**
 * 商品搜索页Filter text view
 */
public class ProductSearchFilterTextView extends LinearLayout {
    private static final String TAG = "ProductSearchFilterTextView";

    TextView titleText;
    ClearEditText editText;

    public ProductSearchFilterTextView(Context context) {
        super(context);
        initViews();
    }

    public ProductSearchFilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProductSearchFilterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_search_filter_text, this);
        titleText = findViewById(R.id.view_search_filter_text_tv);
        editText = findViewById(R.id.view_search_filter_text_cet);
    }

    /**
     * An empty title leaves the inflated text untouched. Watchers are added, not replaced, so
     * binding twice with two watchers leaves both receiving every change; a null watcher is
     * ignored.
     */
    public void bindTitleAndWatcher(String title, TextWatcher watcher) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }
}
