/*
 * Wraps the filter text row, a LinearLayout root with a ClearEditText and a TextView. inflate
 * loads the layout and goes through bind, which finds both children or throws with the name of the
 * first one absent, so a returned instance never holds a null view.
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
import com.prirezo.ui.customviews.ClearEditText;

public final class ViewSearchFilterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText filterEditText;

  @NonNull
  public final TextView filterTextView;

  private ViewSearchFilterTextBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText filterEditText, @NonNull TextView filterTextView) {
    this.rootView = rootView;
    this.filterEditText = filterEditText;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means the view passed to bind is the row itself, not the parent.
    View root = inflater.inflate(R.layout.view_search_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchFilterTextBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If the edit text is missing, the text view is never searched
    // for, and the message names the edit text's id.
    missingId: {
      id = R.id.view_search_filter_text_cet;
      ClearEditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = R.id.view_search_filter_text_tv;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewSearchFilterTextBinding((LinearLayout) rootView, filterEditText,
          filterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
