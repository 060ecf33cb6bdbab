/*
 * Binds SystemMsgDetailActivity's four view fields, title, sender, date and the root layout, from
 * a root view. unbind nulls them again and may run only once.
 */
package com.prirezo.ui.usermsg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class SystemMsgDetailActivity_ViewBinding implements Unbinder {
  private SystemMsgDetailActivity target;

  @UiThread
  public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_system_msg_detail_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSenderTv = Utils.findRequiredViewAsType(source, R.id.activity_system_msg_detail_sender_tv, "field 'mSenderTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.activity_system_msg_detail_date_tv, "field 'mDateTv'", TextView.class);
    target.rootPage = Utils.findRequiredViewAsType(source, R.id.root_page, "field 'rootPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSenderTv = null;
    target.mDateTv = null;
    target.rootPage = null;
  }
}
