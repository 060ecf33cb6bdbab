/*
 * Binds the header_masa_tab_index_bottom_description layout, whose root is a single TextView.
 * There are no child lookups, and the root is the only view the binding exposes.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class HeaderMasaTabIndexBottomDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HeaderMasaTabIndexBottomDescriptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMasaTabIndexBottomDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMasaTabIndexBottomDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_masa_tab_index_bottom_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMasaTabIndexBottomDescriptionBinding bind(@NonNull View rootView) {
    // With no child ids to report, the only check is on the root itself. A null root throws with
    // the message "rootView", and a root that is not a TextView fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderMasaTabIndexBottomDescriptionBinding((TextView) rootView);
  }
}
