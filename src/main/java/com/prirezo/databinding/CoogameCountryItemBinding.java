/*
 * Binds the coogame_country_item layout, a LinearLayout root holding three TextViews, to typed
 * fields. Both inflate overloads end in bind, which finds the three TextViews by id. It stops at
 * the first one that is absent and throws a NullPointerException naming it; otherwise it builds an
 * instance with every field set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CoogameCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCatalog;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNumber;

  private CoogameCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCatalog, @NonNull TextView countryName,
      @NonNull TextView countryNumber) {
    this.rootView = rootView;
    this.countryCatalog = countryCatalog;
    this.countryName = countryName;
    this.countryNumber = countryNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the item root layout params that fit that parent.
    // Attach stays false so bind receives the item root itself and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coogame_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.country_catalog;
      TextView countryCatalog = ViewBindings.findChildViewById(rootView, id);
      if (countryCatalog == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_number;
      TextView countryNumber = ViewBindings.findChildViewById(rootView, id);
      if (countryNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The LinearLayout cast throws a
      // ClassCastException if the layout root is some other type.
      return new CoogameCountryItemBinding((LinearLayout) rootView, countryCatalog, countryName,
          countryNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
