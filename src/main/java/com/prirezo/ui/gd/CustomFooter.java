/*
 * Footer for a load-more list that shows either a progress bar or an empty-data view and tracks a
 * loading flag. Each show or hide method sets both views' visibility and the flag together, while
 * setLoadingFlag sets only the flag, and isLoading reports it.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

public class CustomFooter extends FrameLayout{
    /**
     * True after showLoading or setLoadingFlag, false after showEmptyView or hideAll.
     */
    private boolean loading;
    protected EmptyView emptyView;
    protected ProgressBar progressBar;

    public CustomFooter(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {
        inflate(getContext(), R.layout.load_more_footer,this);
        emptyView = findViewById(R.id.no_data);
        progressBar = findViewById(R.id.load);
    }

    /**
     * Both constructors end here: it inflates the layout and sets emptyView and progressBar, which
     * every show or hide method dereferences.
     */
    public CustomFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public boolean isLoading() {
        return loading;
    }

    public void showLoading(){
        emptyView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        loading = true;
    }
    public void setLoadingFlag(){
        loading = true;
    }
    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        loading = false;
    }

    public void hideAll(){
        emptyView.setVisibility(View.INVISIBLE);
        // GONE frees the progress bar's space, whereas showEmptyView only makes it INVISIBLE.
        progressBar.setVisibility(View.GONE);
        loading = false;
    }
}
