/*
 * Binds the views of layout dg_site_fliter_pro_window to typed final fields: a LinearLayout root
 * holding two AppCompatButtons and a RecyclerView. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each required child by ID and calls the private constructor only
 * when all three are found, so a returned instance never holds a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DgSiteFliterProWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmAppbtn;

  @NonNull
  public final RecyclerView fliterWindowSelectionRv;

  @NonNull
  public final AppCompatButton resetAppbtn;

  private DgSiteFliterProWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmAppbtn, @NonNull RecyclerView fliterWindowSelectionRv,
      @NonNull AppCompatButton resetAppbtn) {
    this.rootView = rootView;
    this.confirmAppbtn = confirmAppbtn;
    this.fliterWindowSelectionRv = fliterWindowSelectionRv;
    this.resetAppbtn = resetAppbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgSiteFliterProWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgSiteFliterProWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters for the
    // root; the view is then added by hand when requested. The parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dg_site_fliter_pro_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgSiteFliterProWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found. Lookups run in a fixed order, so only the
    // first absent ID is reported.
    missingId: {
      id = R.id.confirm_appbtn;
      AppCompatButton confirmAppbtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmAppbtn == null) {
        break missingId;
      }

      id = R.id.fliter_window_selection_rv;
      RecyclerView fliterWindowSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (fliterWindowSelectionRv == null) {
        break missingId;
      }

      id = R.id.reset_appbtn;
      AppCompatButton resetAppbtn = ViewBindings.findChildViewById(rootView, id);
      if (resetAppbtn == null) {
        break missingId;
      }

      return new DgSiteFliterProWindowBinding((LinearLayout) rootView, confirmAppbtn,
          fliterWindowSelectionRv, resetAppbtn);
    }
    // Example: if confirm_appbtn is found but fliter_window_selection_rv is not, id still holds
    // R.id.fliter_window_selection_rv, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
