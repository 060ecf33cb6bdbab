/*
 * Fills the activity's annotated view fields by looking each one up by id under a root view and
 * casting it to the field's type, then clears them again on unbind. The activity's null checks on
 * these fields rely on unbind having set them to null.
 */
package com.prirezo.ui.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class OpenRewardActivity_ViewBinding implements Unbinder {
  private OpenRewardActivity target;

  /**
   * The single-argument form searches the whole window from its decor view.
   */
  @UiThread
  public OpenRewardActivity_ViewBinding(OpenRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRewardActivity_ViewBinding(OpenRewardActivity target, View source) {
    this.target = target;

    // The quoted field description names the field in the error raised when a required view is
    // missing or of the wrong type.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.centerRewardList = Utils.findRequiredViewAsType(source, R.id.normal_item_root, "field 'centerRewardList'", RecyclerView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    target.countdownTip = Utils.findRequiredViewAsType(source, R.id.countdown_tip, "field 'countdownTip'", TextView.class);
    target.timeoutTip = Utils.findRequiredViewAsType(source, R.id.timeout_tip, "field 'timeoutTip'", TextView.class);
    target.congratulationTips = Utils.findRequiredViewAsType(source, R.id.congratulation_tips, "field 'congratulationTips'", ImageView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", ImageView.class);
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.items_top_space, "field 'topSpace'", Space.class);
  }

  /**
   * The target is cleared first, so a second call fails with the exception below rather than
   * nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields make the activity's guarded methods, such as the countdown tip update, return
    // early.
    target.commonToolbar = null;
    target.centerRewardList = null;
    target.confirmButton = null;
    target.countdownTip = null;
    target.timeoutTip = null;
    target.congratulationTips = null;
    target.bottomView = null;
    target.topSpace = null;
  }
}
