/*
 * Builds typed references to the views of the coogame_country layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a caller may also pass an already inflated
 * view straight to bind. bind looks up seven child views by id in a fixed order, then passes them
 * with the cast root to the private constructor, so each public field is non-null once an instance
 * exists. A missing id stops the lookups and raises a NullPointerException that names that id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.util.country.SideBar;

public final class CoogameCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton countryBackIv;

  @NonNull
  public final TextView countryDialog;

  @NonNull
  public final EditText countryEtSearch;

  @NonNull
  public final ImageView countryIvCleartext;

  @NonNull
  public final ListView countryLvList;

  @NonNull
  public final SideBar countrySidebar;

  @NonNull
  public final FrameLayout layoutContainer;

  private CoogameCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton countryBackIv,
      @NonNull TextView countryDialog, @NonNull EditText countryEtSearch,
      @NonNull ImageView countryIvCleartext, @NonNull ListView countryLvList,
      @NonNull SideBar countrySidebar, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.countryBackIv = countryBackIv;
    this.countryDialog = countryDialog;
    this.countryEtSearch = countryEtSearch;
    this.countryIvCleartext = countryIvCleartext;
    this.countryLvList = countryLvList;
    this.countrySidebar = countrySidebar;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The parent still supplies layout params
    // suited to it, and adding the root by hand below keeps root pointing at the inflated layout
    // rather than at the parent, which inflate returns when it attaches. A true attachToParent
    // needs a non-null parent, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.coogame_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still set. The lookups run in the order shown, so the first absent id is the
    // one reported: if both country_dialog and country_sidebar are missing, the message names
    // country_dialog.
    missingId: {
      id = R.id.country_back_iv;
      ImageButton countryBackIv = ViewBindings.findChildViewById(rootView, id);
      if (countryBackIv == null) {
        break missingId;
      }

      id = R.id.country_dialog;
      TextView countryDialog = ViewBindings.findChildViewById(rootView, id);
      if (countryDialog == null) {
        break missingId;
      }

      id = R.id.country_et_search;
      EditText countryEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (countryEtSearch == null) {
        break missingId;
      }

      id = R.id.country_iv_cleartext;
      ImageView countryIvCleartext = ViewBindings.findChildViewById(rootView, id);
      if (countryIvCleartext == null) {
        break missingId;
      }

      id = R.id.country_lv_list;
      ListView countryLvList = ViewBindings.findChildViewById(rootView, id);
      if (countryLvList == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      SideBar countrySidebar = ViewBindings.findChildViewById(rootView, id);
      if (countrySidebar == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new CoogameCountryBinding((LinearLayout) rootView, countryBackIv, countryDialog,
          countryEtSearch, countryIvCleartext, countryLvList, countrySidebar, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
