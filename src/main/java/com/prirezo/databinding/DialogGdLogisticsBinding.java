/*
 * Binds the dialog_gd_logistics layout, rooted in a RelativeLayout, to a close button, confirm
 * button, logistics list and title. inflate builds the tree and attaches it to a parent only when
 * asked, then bind resolves each child by ID and throws with the first missing one. dialogLayout
 * is the root itself rather than a child, so it always equals getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogGdLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Bound from the ID confirm_add, not confirm, unlike the other dialogs' confirm buttons.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView logisticsList;

  /**
   * The same RelativeLayout instance as rootView.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Bound from title_select_order, an ID this layout shares in name with the orders dialog.
   */
  @NonNull
  public final TextView titleView;

  private DialogGdLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppCompatButton confirmButton,
      @NonNull RecyclerView logisticsList, @NonNull RelativeLayout dialogLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.logisticsList = logisticsList;
    this.dialogLayout = dialogLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGdLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGdLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gd_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGdLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_add;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.logistics;
      RecyclerView logisticsList = ViewBindings.findChildViewById(rootView, id);
      if (logisticsList == null) {
        break missingId;
      }

      // Taken by casting the root, so no ID is recorded and a failure here is a ClassCastException
      // rather than the missing-view error.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.title_select_order;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts succeed or fail together because
      // they cast the same view.
      return new DialogGdLogisticsBinding((RelativeLayout) rootView, closeButton, confirmButton,
          logisticsList, dialogLayout, titleView);
    }
    // id holds the ID of the lookup that returned null, such as R.id.logistics when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
