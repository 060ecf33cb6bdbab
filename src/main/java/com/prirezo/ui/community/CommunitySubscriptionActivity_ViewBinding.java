/*
 * Binds CommunitySubscriptionActivity's annotated fields and click handlers in ButterKnife's
 * pattern. The constructor finds each required view by id, casts it into the activity's field, and
 * attaches debouncing click listeners to the add and cancel views. Both listeners call
 * onViewClicked. unbind nulls those fields and detaches the listeners.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CommunitySubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommunitySubscriptionActivity target;

  /**
   * The add and cancel views are kept only so unbind can remove their click listeners.
   */
  private View addSubscriptionView;

  private View cancelLabelView;

  @UiThread
  public CommunitySubscriptionActivity_ViewBinding(CommunitySubscriptionActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySubscriptionActivity_ViewBinding(final CommunitySubscriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent from the layout or the view is of another type,
    // so the layout must define every bound id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.topResultList = Utils.findRequiredViewAsType(source, R.id.top_result_list, "field 'topResultList'", RecyclerView.class);
    target.myLabelList = Utils.findRequiredViewAsType(source, R.id.my_label_list, "field 'myLabelList'", RecyclerView.class);
    target.hotLabels = Utils.findRequiredViewAsType(source, R.id.hot_labels, "field 'hotLabels'", RecyclerView.class);
    target.emptyMyLabel = Utils.findRequiredViewAsType(source, R.id.empty_my_label, "field 'emptyMyLabel'", TextView.class);
    target.inputSubscription = Utils.findRequiredViewAsType(source, R.id.input_subscription, "field 'inputSubscription'", EditText.class);
    // A plain view lookup is used here because the same view serves both a field and a click
    // method.
    view = Utils.findRequiredView(source, R.id.add_subscription, "field 'addSubscription' and method 'onViewClicked'");
    target.addSubscription = Utils.castView(view, R.id.add_subscription, "field 'addSubscription'", TextView.class);
    addSubscriptionView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so double
    // taps don't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subscriptionProgress = Utils.findRequiredViewAsType(source, R.id.subscription_progress, "field 'subscriptionProgress'", TextView.class);
    target.managerPage = Utils.findRequiredViewAsType(source, R.id.manager_page, "field 'managerPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_label, "field 'cancelSearch' and method 'onViewClicked'");
    // The field name cancelSearch is bound to the cancel_label id.
    target.cancelSearch = Utils.castView(view, R.id.cancel_label, "field 'cancelSearch'", Button.class);
    cancelLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySubscriptionActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topResultList = null;
    target.myLabelList = null;
    target.hotLabels = null;
    target.emptyMyLabel = null;
    target.inputSubscription = null;
    target.addSubscription = null;
    target.subscriptionProgress = null;
    target.managerPage = null;
    target.cancelSearch = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    addSubscriptionView.setOnClickListener(null);
    addSubscriptionView = null;
    cancelLabelView.setOnClickListener(null);
    cancelLabelView = null;
  }
}
