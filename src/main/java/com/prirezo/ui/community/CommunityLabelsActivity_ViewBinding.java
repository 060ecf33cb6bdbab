/*
 * Binds CommunityLabelsActivity's view fields by ID and routes the clicks of three views to its
 * onViewClicked. The constructor looks up each required view, checks its type and assigns it to
 * the activity field. unbind reverses this by clearing the fields and click listeners, and it can
 * run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CommunityLabelsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields; it is set to null once unbinding starts.
   */
  private CommunityLabelsActivity target;

  private View createLabelView;

  private View cancelSearchView;

  private View backView;

  @UiThread
  public CommunityLabelsActivity_ViewBinding(CommunityLabelsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityLabelsActivity_ViewBinding(final CommunityLabelsActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws; the quoted text names the field in that
    // error.
    target.topResultList = Utils.findRequiredViewAsType(source, R.id.top_result_list, "field 'topResultList'", RecyclerView.class);
    target.myLabelList = Utils.findRequiredViewAsType(source, R.id.my_label_list, "field 'myLabelList'", RecyclerView.class);
    target.hotLabels = Utils.findRequiredViewAsType(source, R.id.hot_labels, "field 'hotLabels'", RecyclerView.class);
    target.resultSearchList = Utils.findRequiredViewAsType(source, R.id.result_label_search, "field 'resultSearchList'", RecyclerView.class);
    target.emptyMyLabel = Utils.findRequiredViewAsType(source, R.id.empty_my_label, "field 'emptyMyLabel'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.content_search, "field 'search'", EditText.class);
    target.managerPage = Utils.findRequiredViewAsType(source, R.id.manager_page, "field 'managerPage'", LinearLayout.class);
    target.searchPage = Utils.findRequiredViewAsType(source, R.id.search_page, "field 'searchPage'", LinearLayout.class);
    target.hintResult = Utils.findRequiredViewAsType(source, R.id.hint_result, "field 'hintResult'", TextView.class);
    // The create-label view is looked up first, then cast, because it serves both as a field and
    // as a click source.
    View view = Utils.findRequiredView(source, R.id.no_result_to_create, "field 'createLabel' and method 'onViewClicked'");
    target.createLabel = Utils.castView(view, R.id.no_result_to_create, "field 'createLabel'", TextView.class);
    createLabelView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_label, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_label, "field 'cancelSearch'", Button.class);
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is bound only for its click and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CommunityLabelsActivity target = this.target;
    // A second unbind fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topResultList = null;
    target.myLabelList = null;
    target.hotLabels = null;
    target.resultSearchList = null;
    target.emptyMyLabel = null;
    target.search = null;
    target.managerPage = null;
    target.searchPage = null;
    target.hintResult = null;
    target.createLabel = null;
    target.cancelSearch = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    createLabelView.setOnClickListener(null);
    createLabelView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
