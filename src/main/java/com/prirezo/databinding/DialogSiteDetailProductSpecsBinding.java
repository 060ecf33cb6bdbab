/*
 * Maps a dialog_site_detail_product_specs root to six view fields the specs dialog uses. Whichever
 * inflate method a caller picks, the layout is inflated and passed to bind. bind searches below
 * the root for each id in order and throws on the first it cannot find, so a returned binding
 * always has all six views.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirezo.R;

/**
 * Holds the views of dialog_site_detail_product_specs: title, close button, the prices, the list of specs and the add-to-cart button.
 */
public final class DialogSiteDetailProductSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvJapanPrice;

  @NonNull
  public final TextView tvChinaPrice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Button btnAddCart;

  /**
   * Private, so bind is the only way in and every field is known to be present.
   */
  private DialogSiteDetailProductSpecsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView close, @NonNull TextView tvJapanPrice, @NonNull TextView tvChinaPrice, @NonNull RecyclerView rvList, @NonNull Button btnAddCart) {
    this.rootView = rootView;
    this.title = title;
    this.close = close;
    this.tvJapanPrice = tvJapanPrice;
    this.tvChinaPrice = tvChinaPrice;
    this.rvList = rvList;
    this.btnAddCart = btnAddCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteDetailProductSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from its XML size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteDetailProductSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params; adding the view to it is a separate step below that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_site_detail_product_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteDetailProductSpecsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block at once with id naming the missing view; reaching the
    // return means every lookup found its view.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_japan_price;
      TextView tvJapanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJapanPrice == null) {
        break missingId;
      }

      // Example: if tv_china_price and rv_list are both missing, the error names tv_china_price,
      // since it is tried first.
      id = R.id.tv_china_price;
      TextView tvChinaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChinaPrice == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.btn_add_cart;
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DialogSiteDetailProductSpecsBinding((LinearLayout) rootView, title, close, tvJapanPrice, tvChinaPrice, rvList, btnAddCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
