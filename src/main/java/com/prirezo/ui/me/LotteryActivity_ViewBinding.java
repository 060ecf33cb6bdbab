/*
 * Binds LotteryActivity's annotated view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's window decor view. The two-argument one looks
 * up each required id in the given source view and assigns it to the matching field, checked
 * against that field's type. unbind sets all six fields to null and may run only once.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class LotteryActivity_ViewBinding implements Unbinder {
  private LotteryActivity target;

  @UiThread
  public LotteryActivity_ViewBinding(LotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryActivity_ViewBinding(LotteryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // puts the quoted field name in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.enableCount = Utils.findRequiredViewAsType(source, R.id.enable_count, "field 'enableCount'", TextView.class);
    target.todayCount = Utils.findRequiredViewAsType(source, R.id.today_count, "field 'todayCount'", TextView.class);
    target.lotteryLimit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'lotteryLimit'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.tryLottery = Utils.findRequiredViewAsType(source, R.id.try_lottery, "field 'tryLottery'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryActivity target = this.target;
    // unbind() may run only once. After the first call target is null, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the bound views.
    target.toolbar = null;
    target.enableCount = null;
    target.todayCount = null;
    target.lotteryLimit = null;
    target.rule = null;
    target.tryLottery = null;
  }
}
