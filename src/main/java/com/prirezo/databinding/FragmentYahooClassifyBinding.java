/*
 * Binds the fragment_yahoo_classify layout, a LinearLayout root holding two RecyclerViews, to
 * typed fields. inflate builds the tree and bind resolves both lists by ID, throwing a
 * NullPointerException that names the first missing one.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FragmentYahooClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sectionOneList;

  @NonNull
  public final RecyclerView sectionTwoList;

  private FragmentYahooClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionOneList, @NonNull RecyclerView sectionTwoList) {
    this.rootView = rootView;
    this.sectionOneList = sectionOneList;
    this.sectionTwoList = sectionTwoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYahooClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYahooClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root. addView attaches it only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yahoo_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYahooClassifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.list_section_one;
      RecyclerView sectionOneList = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneList == null) {
        break missingId;
      }

      id = R.id.list_section_two;
      RecyclerView sectionTwoList = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoList == null) {
        break missingId;
      }

      // Both lists share a type, so swapped arguments would compile yet bind each field to the
      // other list; keep the constructor's parameter order.
      return new FragmentYahooClassifyBinding((LinearLayout) rootView, sectionOneList,
          sectionTwoList);
    }
    // If the first list is present and the second absent, id is R.id.list_section_two here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
