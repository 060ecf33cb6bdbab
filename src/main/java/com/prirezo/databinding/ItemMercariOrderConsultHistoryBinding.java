/*
 * Wraps one consult-history row in a holder of four required children found by id under a
 * RelativeLayout root. Both inflate overloads pass through bind, which either returns a complete
 * holder or throws naming the first child it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemMercariOrderConsultHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView consultContent;

  @NonNull
  public final TextView consultName;

  @NonNull
  public final TextView consultTime;

  @NonNull
  public final View divideLine;

  private ItemMercariOrderConsultHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView consultContent, @NonNull TextView consultName,
      @NonNull TextView consultTime, @NonNull View divideLine) {
    this.rootView = rootView;
    this.consultContent = consultContent;
    this.consultName = consultName;
    this.consultTime = consultTime;
    this.divideLine = divideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariOrderConsultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariOrderConsultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachment done by the explicit add; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mercari_order_consult_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariOrderConsultHistoryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Children are checked as content, name, time, then divider line. If name and divider are both
    // missing, only consult_name appears in the error.
    missingId: {
      id = R.id.consult_content;
      TextView consultContent = ViewBindings.findChildViewById(rootView, id);
      if (consultContent == null) {
        break missingId;
      }

      id = R.id.consult_name;
      TextView consultName = ViewBindings.findChildViewById(rootView, id);
      if (consultName == null) {
        break missingId;
      }

      id = R.id.consult_time;
      TextView consultTime = ViewBindings.findChildViewById(rootView, id);
      if (consultTime == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ItemMercariOrderConsultHistoryBinding((RelativeLayout) rootView, consultContent,
          consultName, consultTime, divideLine);
    }
    // After a break, id is the missing one, and its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
