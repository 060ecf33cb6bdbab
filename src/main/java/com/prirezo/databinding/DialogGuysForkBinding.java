/*
 * Binds the views of dialog_guys_fork. inflate creates the layout and hands the root to bind,
 * which finds the confirm button, the divider, the guys list and the title by id, in the order
 * written. The root must be a LinearLayout and is kept both as the private root and as the public
 * container field. If a lookup returns null, bind stops there and throws a NullPointerException
 * with that id's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogGuysForkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView guys;

  @NonNull
  public final TextView title;

  private DialogGuysForkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Button confirm, @NonNull View divider, @NonNull RecyclerView guys,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.confirm = confirm;
    this.divider = divider;
    this.guys = guys;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuysForkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root gets no parent-made layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuysForkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guys_fork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuysForkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even if every child is present.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, so if both confirm and title are missing, only confirm is
      // reported.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guys;
      RecyclerView guys = ViewBindings.findChildViewById(rootView, id);
      if (guys == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogGuysForkBinding((LinearLayout) rootView, container, confirm, divider, guys,
          title);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
