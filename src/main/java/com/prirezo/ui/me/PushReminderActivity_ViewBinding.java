/*
 * Butter Knife binding that fills the activity's @BindView fields from the inflated layout and
 * nulls them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type, and the message names the field.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mall.EmptyView;

public class PushReminderActivity_ViewBinding implements Unbinder {
  private PushReminderActivity target;

  @UiThread
  public PushReminderActivity_ViewBinding(PushReminderActivity target) {
    // Passes the window's decor view so views anywhere in the activity's content hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushReminderActivity_ViewBinding(PushReminderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.listPushMsg = Utils.findRequiredViewAsType(source, R.id.list_push_msg, "field 'listPushMsg'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", EmptyView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    target.allReadButton = Utils.findRequiredViewAsType(source, R.id.all_read_button, "field 'allReadButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushReminderActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listPushMsg = null;
    target.emptyView = null;
    target.refresh = null;
    target.allReadButton = null;
  }
}
