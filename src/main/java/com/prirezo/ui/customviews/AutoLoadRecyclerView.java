/*
 * A RecyclerView that adds a LoadMoreScrollListener when it is created; every constructor calls
 * initScrollListener, so the listener is present whether the view comes from code or from XML.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AutoLoadRecyclerView extends RecyclerView {

	public AutoLoadRecyclerView(Context context) {
		super(context);
		initScrollListener();
	}

	private void initScrollListener() {
		this.addOnScrollListener(new LoadMoreScrollListener());
	}

	public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initScrollListener();
	}

	public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScrollListener();
	}
}
