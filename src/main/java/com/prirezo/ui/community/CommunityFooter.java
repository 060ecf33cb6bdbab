/*
 * Shows the load-more footer for the community list: a "no more" text and a progress bar inflated
 * into this layout, plus a loading flag that callers read to decide whether to start another load.
 * Each show or hide method sets both views' visibility and the flag together.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;

public class CommunityFooter extends FrameLayout {

  private TextView noMoreView;
  private ProgressBar loadProgress;
  /**
   * Set false by default and only changed by the methods below; isLoading reports it.
   */
  private boolean loading = false;
  /**
   * Both constructors inflate the layout. The show and hide methods dereference the child views
   * found there.
   */
  public CommunityFooter(@NonNull Context context) {
    this(context, null);
  }

  /**
   * Inflates straight into this frame, then resolves the two children that every show or hide call
   * uses.
   */
  private void initViews() {
    View.inflate(getContext(), R.layout.load_more_community, this);
    noMoreView = findViewById(R.id.no_more);
    loadProgress = findViewById(R.id.load);
  }

  public boolean isLoading() {
    return loading;
  }

  public void showLoading() {
    noMoreView.setVisibility(INVISIBLE);
    loadProgress.setVisibility(VISIBLE);
    loading = true;
  }

  /**
   * Raises the flag without touching either view, to block new loads before any indicator is
   * shown.
   */
  public void markLoading() {
    loading = true;
  }

  /**
   * Leaves loading true, so callers that check isLoading start no further load once the end is
   * shown.
   */
  public void showNoMore() {
    noMoreView.setVisibility(VISIBLE);
    loadProgress.setVisibility(INVISIBLE);
    loading = true;
  }

  /**
   * Same views as showNoMore, but with the flag lowered so a new load may start.
   */
  public void showIdle() {
    noMoreView.setVisibility(VISIBLE);
    loadProgress.setVisibility(INVISIBLE);
    loading = false;
  }

  public void hideAll() {
    noMoreView.setVisibility(INVISIBLE);
    loadProgress.setVisibility(INVISIBLE);
    loading = false;
  }

  /**
   * Both constructors reach this one, which inflates the children after the frame is built.
   */
  public CommunityFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }
}
