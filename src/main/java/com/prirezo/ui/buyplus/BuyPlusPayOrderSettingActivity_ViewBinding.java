/*
 * Assigns the activity's annotated view fields and the next-button handler from a view hierarchy,
 * and undoes that wiring when unbind is called. The constructor looks up every required view by id
 * and casts it to the declared type, failing if a view is missing or has the wrong type. The next
 * view gets a debouncing listener that calls onViewClicked. unbind clears every field and the
 * listener, and works only once.
 */
package com.prirezo.ui.buyplus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

public class BuyPlusPayOrderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null value marks the binding as already released.
   */
  private BuyPlusPayOrderSettingActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View nextView;

  @UiThread
  public BuyPlusPayOrderSettingActivity_ViewBinding(BuyPlusPayOrderSettingActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPlusPayOrderSettingActivity_ViewBinding(final BuyPlusPayOrderSettingActivity target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.switchModify = Utils.findRequiredViewAsType(source, R.id.switch_modify, "field 'switchModify'", SwitchButton.class);
    target.confirmTop = Utils.findRequiredViewAsType(source, R.id.top_confirm, "field 'confirmTop'", TextView.class);
    target.modifyTop = Utils.findRequiredViewAsType(source, R.id.modify_top, "field 'modifyTop'", TextView.class);
    target.endSwitch = Utils.findRequiredViewAsType(source, R.id.end_switch, "field 'endSwitch'", LinearLayout.class);
    target.rootTopSwitch = Utils.findRequiredViewAsType(source, R.id.root_top_switch_1, "field 'rootTopSwitch'", RelativeLayout.class);
    target.switchModify2 = Utils.findRequiredViewAsType(source, R.id.switch_modify2, "field 'switchModify2'", SwitchButton.class);
    target.confirmTop2 = Utils.findRequiredViewAsType(source, R.id.top_confirm2, "field 'confirmTop2'", TextView.class);
    target.titleConfirm1 = Utils.findRequiredViewAsType(source, R.id.title_confirm_1, "field 'titleConfirm1'", TextView.class);
    target.titleConfirm2 = Utils.findRequiredViewAsType(source, R.id.title_confirm_2, "field 'titleConfirm2'", TextView.class);
    target.endSwitch2 = Utils.findRequiredViewAsType(source, R.id.end_switch_2, "field 'endSwitch2'", LinearLayout.class);
    target.rootTopSwitch2 = Utils.findRequiredViewAsType(source, R.id.root_top_switch_2, "field 'rootTopSwitch2'", RelativeLayout.class);
    target.siteContainer = Utils.findRequiredViewAsType(source, R.id.site_container, "field 'siteContainer'", LinearLayout.class);
    target.rootPlusProducts = Utils.findRequiredViewAsType(source, R.id.root_modify_products, "field 'rootPlusProducts'", LinearLayout.class);
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // does not run onViewClicked, and possibly submitSetting, twice.
    nextView = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPlusPayOrderSettingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.commonToolbarTitle = null;
    target.toolbar = null;
    target.switchModify = null;
    target.confirmTop = null;
    target.modifyTop = null;
    target.endSwitch = null;
    target.rootTopSwitch = null;
    target.switchModify2 = null;
    target.confirmTop2 = null;
    target.titleConfirm1 = null;
    target.titleConfirm2 = null;
    target.endSwitch2 = null;
    target.rootTopSwitch2 = null;
    target.siteContainer = null;
    target.rootPlusProducts = null;

    // Removing the listener drops the click handler's reference from the view back to the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
