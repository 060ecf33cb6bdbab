/*
 * Gives typed, final access to the views of the view_over_sea_cart_list layout. Its root is a
 * LinearLayout holding a CartEmptyView, a CheckBox, three Buttons, a RelativeLayout, a
 * ConstraintLayout, a RecyclerView, a SmartRefreshLayout and four TextViews. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each id once, in a fixed
 * order, and passes the views plus the root itself to the private constructor. Since bind is the
 * only caller, a built binding never holds a null field, and a missing id makes bind throw a
 * NullPointerException naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.CartEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewOverSeaCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CartEmptyView cartEmptyView;

  @NonNull
  public final CheckBox fragmentCartAllCb;

  @NonNull
  public final Button fragmentCartEditAddBtn;

  @NonNull
  public final Button fragmentCartEditDeleteBtn;

  @NonNull
  public final RelativeLayout fragmentCartEditRl;

  @NonNull
  public final Button fragmentCartPayBtn;

  @NonNull
  public final ConstraintLayout fragmentCartPayRl;

  @NonNull
  public final RecyclerView fragmentCartRv;

  @NonNull
  public final SmartRefreshLayout fragmentCartSrl;

  @NonNull
  public final TextView fragmentCartTotalCnTv;

  @NonNull
  public final TextView fragmentCartTotalCountTv;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView toSimulateCarriage;

  @NonNull
  public final TextView toSimulateNyaaTaxes;

  /**
   * Only stores references; bind is its sole caller and has already checked every argument for
   * null.
   */
  private ViewOverSeaCartListBinding(@NonNull LinearLayout root,
      @NonNull CartEmptyView cartEmptyView, @NonNull CheckBox fragmentCartAllCb,
      @NonNull Button fragmentCartEditAddBtn, @NonNull Button fragmentCartEditDeleteBtn,
      @NonNull RelativeLayout fragmentCartEditRl, @NonNull Button fragmentCartPayBtn,
      @NonNull ConstraintLayout fragmentCartPayRl, @NonNull RecyclerView fragmentCartRv,
      @NonNull SmartRefreshLayout fragmentCartSrl, @NonNull TextView fragmentCartTotalCnTv,
      @NonNull TextView fragmentCartTotalCountTv, @NonNull LinearLayout rootContainer,
      @NonNull TextView toSimulateCarriage, @NonNull TextView toSimulateNyaaTaxes) {
    this.root = root;
    this.cartEmptyView = cartEmptyView;
    this.fragmentCartAllCb = fragmentCartAllCb;
    this.fragmentCartEditAddBtn = fragmentCartEditAddBtn;
    this.fragmentCartEditDeleteBtn = fragmentCartEditDeleteBtn;
    this.fragmentCartEditRl = fragmentCartEditRl;
    this.fragmentCartPayBtn = fragmentCartPayBtn;
    this.fragmentCartPayRl = fragmentCartPayRl;
    this.fragmentCartRv = fragmentCartRv;
    this.fragmentCartSrl = fragmentCartSrl;
    this.fragmentCartTotalCnTv = fragmentCartTotalCnTv;
    this.fragmentCartTotalCountTv = fragmentCartTotalCountTv;
    this.rootContainer = rootContainer;
    this.toSimulateCarriage = toSimulateCarriage;
    this.toSimulateNyaaTaxes = toSimulateNyaaTaxes;
  }

  /**
   * Returns the outermost view of the layout, the one a caller adds to a parent or passes to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the XML root and attaches it nowhere,
   * so the caller must add the view itself.
   */
  @NonNull
  public static ViewOverSeaCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to inflate with attachToRoot false only so LayoutParams of the parent's type are
   * built for the root. When asked, addView below does the attaching, so attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static ViewOverSeaCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_over_sea_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one made by inflate; each id is resolved
   * under rootView, and the first one not found stops the walk.
   */
  @NonNull
  public static ViewOverSeaCartListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skipping all later lookups and the constructor, and lands
    // on the throw with id still set to the failed lookup. For example, if fragment_cart_pay_btn
    // is absent, the five lookups before it succeed, id is set to it, and the message names
    // fragment_cart_pay_btn.
    missingId: {
      id = R.id.cart_empty_view;
      // findChildViewById is generic, so the result is cast on assignment. A view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      CartEmptyView cartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyView == null) {
        break missingId;
      }

      id = R.id.fragment_cart_all_cb;
      CheckBox fragmentCartAllCb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartAllCb == null) {
        break missingId;
      }

      id = R.id.fragment_cart_edit_add_btn;
      Button fragmentCartEditAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartEditAddBtn == null) {
        break missingId;
      }

      id = R.id.fragment_cart_edit_delete_btn;
      Button fragmentCartEditDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartEditDeleteBtn == null) {
        break missingId;
      }

      id = R.id.fragment_cart_edit_rl;
      RelativeLayout fragmentCartEditRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartEditRl == null) {
        break missingId;
      }

      id = R.id.fragment_cart_pay_btn;
      Button fragmentCartPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPayBtn == null) {
        break missingId;
      }

      id = R.id.fragment_cart_pay_rl;
      ConstraintLayout fragmentCartPayRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPayRl == null) {
        break missingId;
      }

      id = R.id.fragment_cart_rv;
      RecyclerView fragmentCartRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartRv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_srl;
      SmartRefreshLayout fragmentCartSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartSrl == null) {
        break missingId;
      }

      id = R.id.fragment_cart_total_cn_tv;
      TextView fragmentCartTotalCnTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartTotalCnTv == null) {
        break missingId;
      }

      id = R.id.fragment_cart_total_count_tv;
      TextView fragmentCartTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartTotalCountTv == null) {
        break missingId;
      }

      // The root itself fills rootContainer, so id is not reassigned and no null check is needed.
      // A root that is not a LinearLayout throws ClassCastException here, but only once the eleven
      // lookups above have succeeded.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.to_simulate_carriage;
      TextView toSimulateCarriage = ViewBindings.findChildViewById(rootView, id);
      if (toSimulateCarriage == null) {
        break missingId;
      }

      id = R.id.to_simulate_nyaa_taxes;
      TextView toSimulateNyaaTaxes = ViewBindings.findChildViewById(rootView, id);
      if (toSimulateNyaaTaxes == null) {
        break missingId;
      }

      return new ViewOverSeaCartListBinding((LinearLayout) rootView, cartEmptyView, fragmentCartAllCb,
          fragmentCartEditAddBtn, fragmentCartEditDeleteBtn, fragmentCartEditRl, fragmentCartPayBtn,
          fragmentCartPayRl, fragmentCartRv, fragmentCartSrl, fragmentCartTotalCnTv,
          fragmentCartTotalCountTv, rootContainer, toSimulateCarriage, toSimulateNyaaTaxes);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
