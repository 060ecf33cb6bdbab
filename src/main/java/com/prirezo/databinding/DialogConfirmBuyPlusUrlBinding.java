/*
 * Gives typed access to the dialog_confirm_buy_plus_url layout: inflate builds the tree from that
 * resource and bind fetches a details text, two AppCompatButton views and a title from under the
 * LinearLayout root. If any of the four is not found, bind throws a NullPointerException naming
 * its ID instead of returning a partly filled holder.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogConfirmBuyPlusUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintDetails;

  @NonNull
  public final AppCompatButton negative;

  @NonNull
  public final AppCompatButton positive;

  @NonNull
  public final TextView title;

  private DialogConfirmBuyPlusUrlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintDetails, @NonNull AppCompatButton negative,
      @NonNull AppCompatButton positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.hintDetails = hintDetails;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBuyPlusUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBuyPlusUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned view is the layout root; parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_confirm_buy_plus_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBuyPlusUrlBinding bind(@NonNull View rootView) {
    int id;
    // The return inside this block runs only when all four lookups succeed; a break skips to the
    // throw.
    missingId: {
      id = R.id.hint_details;
      TextView hintDetails = ViewBindings.findChildViewById(rootView, id);
      if (hintDetails == null) {
        break missingId;
      }

      id = R.id.negative;
      // The view found under this ID must be an AppCompatButton or a subclass, or the assignment
      // throws ClassCastException instead of reaching the null check.
      AppCompatButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      AppCompatButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new DialogConfirmBuyPlusUrlBinding((LinearLayout) rootView, hintDetails, negative,
          positive, title);
    }
    // id was set just before the failed lookup, so the name is that of the missing view, for
    // example com.prirezo:id/positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
