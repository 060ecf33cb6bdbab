/*
 * Inflates the address-choose layout under a LinearLayout root and binds four child views by id: a
 * SideBar, a RecyclerView and two TextViews. inflate creates the tree, and bind resolves the ids
 * in order and returns a binding only when all four exist. A missing view makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.util.country.SideBar;

public final class ActivityAddressChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Project SideBar view, found by id like the others; the binding connects it to nothing, so any
   * link to the list or the letter TextView is made by callers.
   */
  @NonNull
  public final SideBar activityAddressChooseCountrySidebar;

  @NonNull
  public final RecyclerView activityAddressChooseRv;

  @NonNull
  public final TextView countryLetterDialogTv;

  @NonNull
  public final TextView topPhoneAreaTv;

  private ActivityAddressChooseBinding(@NonNull LinearLayout rootView,
      @NonNull SideBar activityAddressChooseCountrySidebar,
      @NonNull RecyclerView activityAddressChooseRv, @NonNull TextView countryLetterDialogTv,
      @NonNull TextView topPhoneAreaTv) {
    this.rootView = rootView;
    this.activityAddressChooseCountrySidebar = activityAddressChooseCountrySidebar;
    this.activityAddressChooseRv = activityAddressChooseRv;
    this.countryLetterDialogTv = countryLetterDialogTv;
    this.topPhoneAreaTv = topPhoneAreaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the branch below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_choose, parent, false);
    if (attachToParent) {
      // attachToParent = true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.activity_address_choose_country_sidebar;
      SideBar activityAddressChooseCountrySidebar = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressChooseCountrySidebar == null) {
        break missingId;
      }

      id = R.id.activity_address_choose_rv;
      RecyclerView activityAddressChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressChooseRv == null) {
        break missingId;
      }

      id = R.id.country_letter_dialog_tv;
      TextView countryLetterDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (countryLetterDialogTv == null) {
        break missingId;
      }

      id = R.id.top_phone_area_tv;
      TextView topPhoneAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (topPhoneAreaTv == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new ActivityAddressChooseBinding((LinearLayout) rootView,
          activityAddressChooseCountrySidebar, activityAddressChooseRv, countryLetterDialogTv,
          topPhoneAreaTv);
    }
    // If, say, only country_letter_dialog_tv is missing, the first two lookups pass, and the
    // message ends in id/country_letter_dialog_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
