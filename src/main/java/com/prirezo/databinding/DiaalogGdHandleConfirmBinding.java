/*
 * Binds layout diaalog_gd_handle_confirm to typed final fields. Its LinearLayout root contains
 * cancel and confirm AppCompatButtons, a close ImageView, an EditText and a title TextView. The
 * factories inflate the tree and hand it to bind. bind resolves all five children in a fixed order
 * before constructing the binding, so callers can use every field without null checks. A layout
 * missing any of them makes bind throw NullPointerException carrying the first absent ID's
 * resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DiaalogGdHandleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView title;

  private DiaalogGdHandleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull ImageView close, @NonNull AppCompatButton confirm,
      @NonNull EditText editContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.editContent = editContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaalogGdHandleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without generated LayoutParams, so its XML
    // layout_ attributes take effect only after a container assigns parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaalogGdHandleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout root rather than the parent;
    // attaching happens with addView when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.diaalog_gd_handle_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaalogGdHandleConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cancel, close, confirm, edit_content, title. A layout missing both close and
    // title reports only close, because the break happens at the first null.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException after all lookups succeed.
      return new DiaalogGdHandleConfirmBinding((LinearLayout) rootView, cancel, close, confirm,
          editContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
