/*
 * Binds layout dialog_balance_select to typed final fields. Its RelativeLayout root holds an
 * AppCompatButton, two TextViews, an ImageView and a LinearLayout. inflate creates the tree and
 * passes it to bind. bind resolves the five children in field order and constructs the binding
 * only when all are present. If any is absent, bind throws NullPointerException naming the first
 * missing ID, so no instance ever has a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogBalanceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView expressEmsHint;

  @NonNull
  public final ImageView expressTp;

  @NonNull
  public final LinearLayout selectContent;

  @NonNull
  public final TextView title;

  private DialogBalanceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton confirm, @NonNull TextView expressEmsHint,
      @NonNull ImageView expressTp, @NonNull LinearLayout selectContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.expressEmsHint = expressEmsHint;
    this.expressTp = expressTp;
    this.selectContent = selectContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() somewhere for it to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView below does
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_balance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is confirm, express_ems_hint, express_tp, select_content, title. If
    // express_tp and title are both missing, only express_tp is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.express_ems_hint;
      TextView expressEmsHint = ViewBindings.findChildViewById(rootView, id);
      if (expressEmsHint == null) {
        break missingId;
      }

      id = R.id.express_tp;
      ImageView expressTp = ViewBindings.findChildViewById(rootView, id);
      if (expressTp == null) {
        break missingId;
      }

      // select_content is only located here; the binding does not add or inspect its children.
      id = R.id.select_content;
      LinearLayout selectContent = ViewBindings.findChildViewById(rootView, id);
      if (selectContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view of another type passed to bind fails with
      // ClassCastException even when every child ID was found.
      return new DialogBalanceSelectBinding((RelativeLayout) rootView, confirm, expressEmsHint,
          expressTp, selectContent, title);
    }
    // getResourceName turns the stored integer ID into its readable package:type/entry name, so
    // the message points to the missing view in the layout rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
