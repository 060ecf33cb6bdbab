/*
 * Connects ProductSearchActivity to its layout. The constructor looks up each required view by id
 * and stores it in the matching activity field. It also attaches debouncing click listeners to the
 * delete, filter and retry buttons, and all three forward to onClickCallbackSample. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.prirezo.ui.home.search;

import android.view.View;
import android.widget.FrameLayout;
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

public class ProductSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ProductSearchActivity target;

  private View deleteView;

  /**
   * Held only so its listener can be detached; this is the filter button, separate from the
   * activity's own filterView field.
   */
  private View filterView;

  private View retryView;

  @UiThread
  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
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
    view = Utils.findRequiredView(source, R.id.activity_product_search_delete_iv, "method 'onClickCallbackSample'");
    deleteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_product_search_filter_iv, "method 'onClickCallbackSample'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_product_search_retry_iv, "method 'onClickCallbackSample'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSearchActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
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

    // Detaching the listeners releases their reference to the target activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
