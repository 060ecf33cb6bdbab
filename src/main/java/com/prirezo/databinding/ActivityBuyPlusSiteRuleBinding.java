/*
 * Binds the activity_buy_plus_site_rule layout, whose root is a LinearLayout, to ten typed child
 * views. inflate builds the tree and passes it to bind. bind finds each view by id in declaration
 * order, then hands all of them, with the root, to the private constructor. A missing id stops the
 * search at that view and surfaces as a NullPointerException naming it, so a partly filled binding
 * is never returned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ActivityBuyPlusSiteRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expressFeeDes;

  /**
   * Held as NestedScrollView, so main_scroll in the layout must be that class or a subclass.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final FrameLayout rootBottom;

  @NonNull
  public final FrameLayout rootIconSite;

  /**
   * ShapeableImageView is the Material Components image view; site_ico must be declared with that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView siteIco;

  @NonNull
  public final ImageView siteLabel;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView siteNameDes;

  @NonNull
  public final TextView siteRuleDes;

  @NonNull
  public final AppCompatButton submitBtn;

  private ActivityBuyPlusSiteRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expressFeeDes, @NonNull NestedScrollView mainScroll,
      @NonNull FrameLayout rootBottom, @NonNull FrameLayout rootIconSite,
      @NonNull ShapeableImageView siteIco, @NonNull ImageView siteLabel,
      @NonNull TextView siteName, @NonNull TextView siteNameDes, @NonNull TextView siteRuleDes,
      @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.expressFeeDes = expressFeeDes;
    this.mainScroll = mainScroll;
    this.rootBottom = rootBottom;
    this.rootIconSite = rootIconSite;
    this.siteIco = siteIco;
    this.siteLabel = siteLabel;
    this.siteName = siteName;
    this.siteNameDes = siteNameDes;
    this.siteRuleDes = siteRuleDes;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPlusSiteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a parent; the root is inflated detached
   * and added in a separate step, which keeps the layout parameters derived from parent.
   */
  @NonNull
  public static ActivityBuyPlusSiteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_plus_site_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPlusSiteRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The labeled block is a single exit for failures, and breaking leaves id at the last id
    // tried. If only submit_btn is absent, the nine earlier lookups succeed, id ends as
    // R.id.submit_btn and the message names it.
    missingId: {
      id = R.id.express_fee_des;
      TextView expressFeeDes = ViewBindings.findChildViewById(rootView, id);
      if (expressFeeDes == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.root_bottom;
      FrameLayout rootBottom = ViewBindings.findChildViewById(rootView, id);
      if (rootBottom == null) {
        break missingId;
      }

      id = R.id.root_icon_site;
      FrameLayout rootIconSite = ViewBindings.findChildViewById(rootView, id);
      if (rootIconSite == null) {
        break missingId;
      }

      id = R.id.site_ico;
      ShapeableImageView siteIco = ViewBindings.findChildViewById(rootView, id);
      if (siteIco == null) {
        break missingId;
      }

      id = R.id.site_label;
      ImageView siteLabel = ViewBindings.findChildViewById(rootView, id);
      if (siteLabel == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.site_name_des;
      TextView siteNameDes = ViewBindings.findChildViewById(rootView, id);
      if (siteNameDes == null) {
        break missingId;
      }

      id = R.id.site_rule_des;
      TextView siteRuleDes = ViewBindings.findChildViewById(rootView, id);
      if (siteRuleDes == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with
      // ClassCastException even though every child was found.
      return new ActivityBuyPlusSiteRuleBinding((LinearLayout) rootView, expressFeeDes, mainScroll,
          rootBottom, rootIconSite, siteIco, siteLabel, siteName, siteNameDes, siteRuleDes,
          submitBtn);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
