/*
 * Binds layout diaalog_confirmface_send, a LinearLayout root with cancel and confirm
 * AppCompatButtons and a notRemind CheckBox, to typed final fields. inflate produces the tree and
 * passes it to bind. bind checks for each of the three children in turn, returns a fully populated
 * instance, or throws naming the first ID it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DiaalogConfirmfaceSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final CheckBox notRemind;

  private DiaalogConfirmfaceSendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull CheckBox notRemind) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.notRemind = notRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaalogConfirmfaceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaalogConfirmfaceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; when attachToParent is true the
    // root is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.diaalog_confirmface_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaalogConfirmfaceSendBinding bind(@NonNull View rootView) {
    int id;
    // R.id.cancel and R.id.confirm are also used by other layouts. Each lookup searches only
    // beneath this root, so identical IDs elsewhere do not interfere.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Only the CheckBox's existence is checked here; its checked state is whatever the layout
      // and later callers set.
      id = R.id.not_remind;
      CheckBox notRemind = ViewBindings.findChildViewById(rootView, id);
      if (notRemind == null) {
        break missingId;
      }

      return new DiaalogConfirmfaceSendBinding((LinearLayout) rootView, cancel, confirm, notRemind);
    }
    // Example: a layout lacking not_remind gets past cancel and confirm, leaves id at
    // R.id.not_remind, and the thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
