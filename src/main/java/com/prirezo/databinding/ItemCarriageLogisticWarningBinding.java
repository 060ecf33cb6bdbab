/*
 * Gives typed access to the item_carriage_logistic_warning layout, a FrameLayout root with one
 * TextView. Inflating routes through bind, which finds that view by ID and wraps it, or throws a
 * NullPointerException naming the ID when it is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemCarriageLogisticWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView warningText;

  private ItemCarriageLogisticWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarriageLogisticWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarriageLogisticWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the root stays unattached until the addView below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.item_carriage_logistic_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarriageLogisticWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ID as the tip layout's text view; each lookup searches only its own root, so the
      // two do not collide.
      id = R.id.tv_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemCarriageLogisticWarningBinding((FrameLayout) rootView, warningText);
    }
    // Reached only after a failed lookup; the exception names the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
