/*
 * Looks up nine views in a view hierarchy and stores them in the fields of an UpdateScene, then
 * clears those fields again on unbind. The one-argument constructor searches the scene's window
 * decor view, so the scene's layout must already be set when it runs. Each lookup fails at once if
 * its id is missing or has the wrong type, rather than leaving a field null. Unbind may run only
 * once.
 */
package com.prirezo.ui.update;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.NumberProgressBar;

public class UpdateScene_ViewBinding implements Unbinder {
  private UpdateScene target;

  @UiThread
  public UpdateScene_ViewBinding(UpdateScene target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateScene_ViewBinding(UpdateScene target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is absent or the view is not the given
    // class, naming the field in the message.
    target.titleU = Utils.findRequiredViewAsType(source, R.id.activity_update_title_tv, "field 'titleU'", TextView.class);
    target.speeds = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speeds'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.activity_update_message_tv, "field 'message'", TextView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.activity_update_pb, "field 'mPb'", NumberProgressBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'rootView'", LinearLayout.class);
    target.selfBtn = Utils.findRequiredViewAsType(source, R.id.activity_update_self_btn, "field 'selfBtn'", Button.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.activity_update_negative_btn, "field 'negative'", Button.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.activity_update_positive_btn, "field 'positive'", Button.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateScene target = this.target;
    // Clearing the stored target first makes a second unbind throw here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the scene's references to the views so they are not held after the
    // scene is done.
    target.titleU = null;
    target.speeds = null;
    target.message = null;
    target.mPb = null;
    target.rootView = null;
    target.selfBtn = null;
    target.negative = null;
    target.positive = null;
    target.buttonLayout = null;
  }
}
