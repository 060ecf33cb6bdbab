/*
 * Binds layout dg_site_fliter_second_fliter_window to typed final fields. Its ConstraintLayout
 * root holds a LinearLayout, two AppCompatButtons, an ImageButton and a NoTouchRecyclerView.
 * Instances come only from the static factories: inflate builds the tree and passes it to bind,
 * and bind resolves all five children before calling the private constructor. A missing child
 * makes bind throw instead of returning a partly filled binding, so every public field is non-null
 * once an instance exists.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.NoTouchRecyclerView;

public final class DgSiteFliterSecondFliterWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLy;

  @NonNull
  public final AppCompatButton confirmAppbtn;

  @NonNull
  public final ImageButton filterWindowSelectionBackIb;

  @NonNull
  public final NoTouchRecyclerView fliterWindowSelectionRv;

  @NonNull
  public final AppCompatButton resetAppbtn;

  private DgSiteFliterSecondFliterWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBtnLy, @NonNull AppCompatButton confirmAppbtn,
      @NonNull ImageButton filterWindowSelectionBackIb,
      @NonNull NoTouchRecyclerView fliterWindowSelectionRv, @NonNull AppCompatButton resetAppbtn) {
    this.rootView = rootView;
    this.bottomBtnLy = bottomBtnLy;
    this.confirmAppbtn = confirmAppbtn;
    this.filterWindowSelectionBackIb = filterWindowSelectionBackIb;
    this.fliterWindowSelectionRv = fliterWindowSelectionRv;
    this.resetAppbtn = resetAppbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgSiteFliterSecondFliterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot generate LayoutParams for the root, so the root's
    // layout_ attributes from the XML are not applied until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgSiteFliterSecondFliterWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching here is done with addView afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dg_site_fliter_second_fliter_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgSiteFliterSecondFliterWindowBinding bind(@NonNull View rootView) {
    int id;
    // The order of these five lookups decides which ID the error reports when several are missing.
    // For example, with both bottom_btn_ly and reset_appbtn absent, only bottom_btn_ly is named.
    missingId: {
      id = R.id.bottom_btn_ly;
      LinearLayout bottomBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLy == null) {
        break missingId;
      }

      id = R.id.confirm_appbtn;
      AppCompatButton confirmAppbtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmAppbtn == null) {
        break missingId;
      }

      id = R.id.filter_window_selection_back_ib;
      ImageButton filterWindowSelectionBackIb = ViewBindings.findChildViewById(rootView, id);
      if (filterWindowSelectionBackIb == null) {
        break missingId;
      }

      id = R.id.fliter_window_selection_rv;
      NoTouchRecyclerView fliterWindowSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (fliterWindowSelectionRv == null) {
        break missingId;
      }

      id = R.id.reset_appbtn;
      AppCompatButton resetAppbtn = ViewBindings.findChildViewById(rootView, id);
      if (resetAppbtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Passing bind a view of another
      // type whose children match these IDs ends in ClassCastException.
      return new DgSiteFliterSecondFliterWindowBinding((ConstraintLayout) rootView, bottomBtnLy,
          confirmAppbtn, filterWindowSelectionBackIb, fliterWindowSelectionRv, resetAppbtn);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
