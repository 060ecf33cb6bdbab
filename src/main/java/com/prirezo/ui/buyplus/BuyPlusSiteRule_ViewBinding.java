/*
 * Binds BuyPlusSiteRule's annotated view fields to views found in a given hierarchy, and routes
 * submit button clicks to onViewClicked. The one-argument constructor searches the activity's
 * window decor view, so the content view must already be set. unbind nulls every field and
 * detaches the click listener, and it may run only once.
 */
package com.prirezo.ui.buyplus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public class BuyPlusSiteRule_ViewBinding implements Unbinder {
  private BuyPlusSiteRule target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View submitBtnView;

  @UiThread
  public BuyPlusSiteRule_ViewBinding(BuyPlusSiteRule target) {
    // Uses the whole window as the search root, so it must be called after the layout has been
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPlusSiteRule_ViewBinding(final BuyPlusSiteRule target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.siteIco = Utils.findRequiredViewAsType(source, R.id.site_ico, "field 'siteIco'", ShapeableImageView.class);
    target.siteLabel = Utils.findRequiredViewAsType(source, R.id.site_label, "field 'siteLabel'", ImageView.class);
    target.rootIconSite = Utils.findRequiredViewAsType(source, R.id.root_icon_site, "field 'rootIconSite'", FrameLayout.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
    target.siteNameDes = Utils.findRequiredViewAsType(source, R.id.site_name_des, "field 'siteNameDes'", TextView.class);
    target.expressFeeDes = Utils.findRequiredViewAsType(source, R.id.express_fee_des, "field 'expressFeeDes'", TextView.class);
    target.siteRuleDes = Utils.findRequiredViewAsType(source, R.id.site_rule_des, "field 'siteRuleDes'", TextView.class);
    // Looked up as a plain View first, because the same view serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so one tap sends one
    // check request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rootBottom = Utils.findRequiredViewAsType(source, R.id.root_bottom, "field 'rootBottom'", FrameLayout.class);
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.main_scroll, "field 'mainScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPlusSiteRule target = this.target;
    // Clearing target first makes a second call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.toolbar = null;
    target.siteIco = null;
    target.siteLabel = null;
    target.rootIconSite = null;
    target.siteName = null;
    target.siteNameDes = null;
    target.expressFeeDes = null;
    target.siteRuleDes = null;
    target.submitBtn = null;
    target.rootBottom = null;
    target.mainScroll = null;

    // Removing the listener drops its reference to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
