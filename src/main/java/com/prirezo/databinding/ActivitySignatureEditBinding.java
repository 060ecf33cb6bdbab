/*
 * Binds the signature-edit layout, a LinearLayout root holding one ClearEditText, to typed fields.
 * inflate builds the tree from the layout resource, and bind finds the edit field by id, returning
 * a binding or throwing with that id's name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivitySignatureEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText, so the layout must use that class for activity_signature_edit_et.
   */
  @NonNull
  public final ClearEditText editText;

  private ActivitySignatureEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signature_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, a failure always reports R.id.activity_signature_edit_et.
    missingId: {
      ClearEditText editText = ViewBindings.findChildViewById(rootView, R.id.activity_signature_edit_et);
      if (editText == null) {
        id = R.id.activity_signature_edit_et;
        break missingId;
      }
      // The cast requires the root element to be a LinearLayout.
      return new ActivitySignatureEditBinding((LinearLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
