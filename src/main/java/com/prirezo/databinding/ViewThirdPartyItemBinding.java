/*
 * Connects the view_third_party_item layout, rooted in a LinearLayout, to typed fields for four
 * TextViews and a FrameLayout. Either inflate overload leads into bind, or bind is called on an
 * existing view. bind resolves each child id in turn and throws on the first one absent, so a
 * returned binding always holds all five children.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewThirdPartyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final FrameLayout folderLayout;

  @NonNull
  public final TextView mechantQualityTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  private ViewThirdPartyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buyTv,
      @NonNull FrameLayout folderLayout, @NonNull TextView mechantQualityTv,
      @NonNull TextView priceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.folderLayout = folderLayout;
    this.mechantQualityTv = mechantQualityTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThirdPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThirdPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the layout root rather than
    // parent, while parent still shapes its layout params; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_third_party_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThirdPartyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A layout without the price view ends here with id equal to
    // R.id.view_third_party_item_price_tv, after buy, folder and mechant quality were found.
    missingId: {
      id = R.id.view_third_party_item_buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_item_folder_fl;
      // The assignment casts the found view to FrameLayout, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-id report.
      FrameLayout folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.view_third_party_item_mechant_quality_tv;
      TextView mechantQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (mechantQualityTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_item_price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_item_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      return new ViewThirdPartyItemBinding((LinearLayout) rootView, buyTv, folderLayout,
          mechantQualityTv, priceTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
