/*
 * Connects YahooCreditActivity's fields to views in its layout and routes taps on the cancel link
 * and the open button to its onClick. The constructor looks up each required view in the source
 * view, which is the window's decor view by default, casts it to the field's type and names the
 * field if the lookup fails. unbind reverses this by nulling every field and detaching both
 * listeners.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class YahooCreditActivity_ViewBinding implements Unbinder {
  private YahooCreditActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View cancelView;

  private View openView;

  @UiThread
  public YahooCreditActivity_ViewBinding(YahooCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YahooCreditActivity_ViewBinding(YahooCreditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_credit, "field 'cancelCredit' and method 'onClick'");
    target.cancelCredit = Utils.castView(view, R.id.cancel_credit, "field 'cancelCredit'", TextView.class);
    cancelView = view;
    // The debouncing listener drops taps that arrive too close to the previous one before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleMyLevel = Utils.findRequiredViewAsType(source, R.id.title_my_level, "field 'titleMyLevel'", TextView.class);
    target.leftQuota = Utils.findRequiredViewAsType(source, R.id.left_quota, "field 'leftQuota'", TextView.class);
    target.dayTotalQuota = Utils.findRequiredViewAsType(source, R.id.day_total_quota, "field 'dayTotalQuota'", TextView.class);
    target.levels = Utils.findRequiredViewAsType(source, R.id.levels, "field 'levels'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onClick'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", AppCompatButton.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YahooCreditActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelCredit = null;
    target.toolbar = null;
    target.titleMyLevel = null;
    target.leftQuota = null;
    target.dayTotalQuota = null;
    target.levels = null;
    target.open = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
