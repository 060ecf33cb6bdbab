/*
 * Binds the system message list activity's recycler view, refresh layout and mark-all-read button
 * by resource id, and clears those fields again on unbind.
 */
package com.prirezo.ui.usermsg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public class SystemMsgListActivity_ViewBinding implements Unbinder {
  private SystemMsgListActivity target;

  @UiThread
  public SystemMsgListActivity_ViewBinding(SystemMsgListActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgListActivity_ViewBinding(SystemMsgListActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_system_msg_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_system_msg_srl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.allReadButton = Utils.findRequiredViewAsType(source, R.id.all_read_button, "field 'allReadButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above.
    this.target = null;

    target.mListRv = null;
    target.mRefreshLayout = null;
    target.allReadButton = null;
  }
}
