/*
 * Binds the cart list layout, a LinearLayout root whose descendants include a SwipeTabLayout, a
 * ViewPager, a SmartRefreshLayout, two tip layouts, several texts and a logistics icon. inflate
 * loads the layout and passes the root to bind, which can also take a view inflated elsewhere.
 * bind finds the eleven children in order, throws on the first one it cannot find, and otherwise
 * builds an instance whose final fields keep those references for the caller.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewSelfCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addProductText;

  @NonNull
  public final TextView allTipsText;

  @NonNull
  public final TextView contentHintText;

  @NonNull
  public final ImageView logisticsIcon;

  @NonNull
  public final LinearLayout shippingFreeTipsLayout;

  @NonNull
  public final TextView shippingFreeTipsText;

  @NonNull
  public final TextView storeTypeText;

  @NonNull
  public final LinearLayout selfMallTipsLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SwipeTabLayout tabLayout;

  /**
   * The parameters follow bind's lookup order, which is not the field order. Five are TextView and
   * three, counting the root, are LinearLayout, so reordering in either place compiles but wires
   * fields to the wrong views.
   */
  private ViewSelfCartListBinding(@NonNull LinearLayout rootView, @NonNull TextView allTipsText,
      @NonNull TextView contentHintText, @NonNull ImageView logisticsIcon,
      @NonNull LinearLayout shippingFreeTipsLayout, @NonNull ViewPager viewPager,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout selfMallTipsLayout,
      @NonNull SwipeTabLayout tabLayout, @NonNull TextView addProductText,
      @NonNull TextView shippingFreeTipsText, @NonNull TextView storeTypeText) {
    this.rootView = rootView;
    this.addProductText = addProductText;
    this.allTipsText = allTipsText;
    this.contentHintText = contentHintText;
    this.logisticsIcon = logisticsIcon;
    this.shippingFreeTipsLayout = shippingFreeTipsLayout;
    this.shippingFreeTipsText = shippingFreeTipsText;
    this.storeTypeText = storeTypeText;
    this.refreshLayout = refreshLayout;
    this.selfMallTipsLayout = selfMallTipsLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView below leaves bind working on the layout root, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_self_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfCartListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names and stop at the first miss, leaving id at
    // the failing lookup. For example, a layout without tabs passes the first seven checks and
    // reports the tabs id, while the last three are never searched.
    missingId: {
      id = R.id.all_tips_cart;
      TextView allTipsText = ViewBindings.findChildViewById(rootView, id);
      if (allTipsText == null) {
        break missingId;
      }

      id = R.id.content_cart_hint;
      TextView contentHintText = ViewBindings.findChildViewById(rootView, id);
      if (contentHintText == null) {
        break missingId;
      }

      id = R.id.iv_logistics_icon;
      ImageView logisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIcon == null) {
        break missingId;
      }

      id = R.id.ll_shipping_free_tips;
      LinearLayout shippingFreeTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeTipsLayout == null) {
        break missingId;
      }

      // The ViewPager and the SwipeTabLayout are only looked up here; nothing in this class links
      // one to the other.
      id = R.id.pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment. A view with this id but of
      // another class therefore throws ClassCastException instead of taking the missing-view path.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.self_mall_tips;
      LinearLayout selfMallTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfMallTipsLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      SwipeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      TextView addProductText = ViewBindings.findChildViewById(rootView, id);
      if (addProductText == null) {
        break missingId;
      }

      id = R.id.tv_shipping_free_tips;
      TextView shippingFreeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeTipsText == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView storeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeText == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, and the root cast requires a LinearLayout root.
      return new ViewSelfCartListBinding((LinearLayout) rootView, allTipsText, contentHintText,
          logisticsIcon, shippingFreeTipsLayout, viewPager, refreshLayout, selfMallTipsLayout,
          tabLayout, addProductText, shippingFreeTipsText, storeTypeText);
    }
    // This line runs only after a break, so id is the first id not found, and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
