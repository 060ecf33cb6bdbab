/*
 * Finds the refresh layout and the recycler view under the given root and stores them in
 * ConditionConfirmActivity's fields. The one-argument constructor searches the window's decor
 * view. unbind clears both fields and may run only once; a second call throws.
 */
package com.prirezo.ui.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConditionConfirmActivity_ViewBinding implements Unbinder {
  private ConditionConfirmActivity target;

  @UiThread
  public ConditionConfirmActivity_ViewBinding(ConditionConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionConfirmActivity_ViewBinding(ConditionConfirmActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of the wrong class throws here, naming the field.
    target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_condition_confirm_rl, "field 'mListRl'", SmartRefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_condition_confirm_rv, "field 'mListRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ConditionConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, both fields read as null, so the activity must not use them once unbinding has
    // run.
    target.mListRl = null;
    target.mListRv = null;
  }
}
