/*
 * Binds the refresh layout and recycler view of a NewsMsgActivity to its fields by view id, and
 * clears both fields again when unbind is called.
 */
package com.prirezo.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class NewsMsgActivity_ViewBinding implements Unbinder {
  private NewsMsgActivity target;

  @UiThread
  public NewsMsgActivity_ViewBinding(NewsMsgActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMsgActivity_ViewBinding(NewsMsgActivity target, View source) {
    this.target = target;

    target.mListRl = Utils.findRequiredViewAsType(source, R.id.activity_news_msg_rl, "field 'mListRl'", RefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_news_msg_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMsgActivity target = this.target;
    // The target is set to null on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRl = null;
    target.mListRv = null;
  }
}
