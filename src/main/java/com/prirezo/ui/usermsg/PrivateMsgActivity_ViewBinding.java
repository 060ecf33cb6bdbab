/*
 * Binds PrivateMsgActivity's three view fields from a root view and routes send-button clicks to
 * onClickCallbackSample through a debouncing listener. unbind nulls those fields, detaches the
 * listener, and may run only once per binding.
 */
package com.prirezo.ui.usermsg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.RefreshLayout;

public class PrivateMsgActivity_ViewBinding implements Unbinder {
  private PrivateMsgActivity target;

  private View sendBtnView;

  @UiThread
  public PrivateMsgActivity_ViewBinding(PrivateMsgActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateMsgActivity_ViewBinding(final PrivateMsgActivity target, View source) {
    this.target = target;

    View view;
    target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_private_msg_rv, "field 'mMsgRecyclerView'", RecyclerView.class);
    target.mInputTextEt = Utils.findRequiredViewAsType(source, R.id.activity_private_msg_et, "field 'mInputTextEt'", ClearEditText.class);
    target.mMsgSrl = Utils.findRequiredViewAsType(source, R.id.activity_private_msg_srl, "field 'mMsgSrl'", RefreshLayout.class);
    // The activity has no field for the send button, so this binder keeps it to detach the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.activity_private_msg_send_btn, "method 'onClickCallbackSample'");
    sendBtnView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // triggers one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCallbackSample(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateMsgActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgRecyclerView = null;
    target.mInputTextEt = null;
    target.mMsgSrl = null;

    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
