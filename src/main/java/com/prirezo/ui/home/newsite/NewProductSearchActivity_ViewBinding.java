package com.prirezo.ui.home.newsite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;

/**
 * Binds NewProductSearchActivity's view fields to views found under a source view and routes
 * clicks on the filter, delete and retry views to onClickCallbackSample. The constructor looks up
 * each required view by id and casts it to the field's type. For the three clickable views, it
 * also keeps the view in a field and installs a debouncing click listener. unbind reverses this:
 * it clears the target reference, nulls every bound field and removes the three listeners, and a
 * second call throws because the target is already null.
 */
public class NewProductSearchActivity_ViewBinding implements Unbinder {
  private NewProductSearchActivity target;

  private View view2131362235;

  private View view2131362238;

  private View view2131362242;

  @UiThread
  public NewProductSearchActivity_ViewBinding(NewProductSearchActivity target) {
    // With no source given, lookups start from the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductSearchActivity_ViewBinding(final NewProductSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout missing any of these views therefore fails at bind time, not
    // later at first use.
    target.mSearchSpinner = Utils.findRequiredViewAsType(source, R.id.activity_product_search_spinner, "field 'mSearchSpinner'", Spinner.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.activity_product_search_et, "field 'mSearchEt'", ClearEditText.class);
    target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.activity_product_search_content_rv, "field 'mSearchRv'", RecyclerView.class);
    target.mSearchHistoryll = Utils.findRequiredViewAsType(source, R.id.activity_product_search_history_ll, "field 'mSearchHistoryll'", LinearLayout.class);
    target.mSearchHistoryTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.activity_product_search_history_tagflowlayout, "field 'mSearchHistoryTagFlowLayout'", TagFlowLayout.class);
    target.mSearchRetryRl = Utils.findRequiredViewAsType(source, R.id.activity_product_search_retry_rl, "field 'mSearchRetryRl'", RelativeLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorText'", TextView.class);
    target.mSearchEmptyResultFl = Utils.findRequiredViewAsType(source, R.id.activity_product_search_empty_result_fl, "field 'mSearchEmptyResultFl'", FrameLayout.class);
    target.mSearchPb = Utils.findRequiredViewAsType(source, R.id.activity_product_search_pb, "field 'mSearchPb'", ProgressBar.class);
    target.mContentFl = Utils.findRequiredViewAsType(source, R.id.activity_product_search_content_fl, "field 'mContentFl'", FrameLayout.class);
    // The filter view is both a bound field and a click target. It is found once, cast for the
    // field and kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.activity_product_search_filter_iv, "field 'filterView' and method 'onClickCallbackSample'");
    target.filterView = Utils.castView(view, R.id.activity_product_search_filter_iv, "field 'filterView'", ImageView.class);
    view2131362235 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted through, so a quick double tap runs onClickCallbackSample once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The delete and retry views have no field on the activity. They are kept here only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.activity_product_search_delete_iv, "method 'onClickCallbackSample'");
    view2131362238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_product_search_retry_iv, "method 'onClickCallbackSample'");
    view2131362242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductSearchActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSpinner = null;
    target.mSearchEt = null;
    target.mSearchRv = null;
    target.mSearchHistoryll = null;
    target.mSearchHistoryTagFlowLayout = null;
    target.mSearchRetryRl = null;
    target.errorText = null;
    target.mSearchEmptyResultFl = null;
    target.mSearchPb = null;
    target.mContentFl = null;
    target.filterView = null;

    // Removing the listeners drops the references to the activity that the views hold through
    // them.
    view2131362235.setOnClickListener(null);
    view2131362235 = null;
    view2131362238.setOnClickListener(null);
    view2131362238 = null;
    view2131362242.setOnClickListener(null);
    view2131362242 = null;
  }
}
