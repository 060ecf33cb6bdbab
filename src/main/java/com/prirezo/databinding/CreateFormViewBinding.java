/*
 * Gives typed access to the create_form_view layout, whose root is a ConstraintLayout holding one
 * AppCompatButton and three TextViews. The one-argument inflate delegates with a null parent and
 * no attach. The three-argument inflate inflates the layout, optionally attaches it, and returns
 * whatever bind builds from the inflated root. bind checks the four ids in the order shown and
 * either returns a fully populated instance or throws a NullPointerException carrying the name of
 * the first id it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CreateFormViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton clickSendAppbtn;

  @NonNull
  public final TextView createFormModifyEmail;

  @NonNull
  public final TextView showEmailTv;

  @NonNull
  public final TextView textView12;

  private CreateFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton clickSendAppbtn, @NonNull TextView createFormModifyEmail,
      @NonNull TextView showEmailTv, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.clickSendAppbtn = clickSendAppbtn;
    this.createFormModifyEmail = createFormModifyEmail;
    this.showEmailTv = showEmailTv;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFormViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // For example, if show_email_tv and textView12 are both absent, the break after the
    // show_email_tv lookup fires first, so only show_email_tv appears in the message.
    missingId: {
      id = R.id.click_send_appbtn;
      AppCompatButton clickSendAppbtn = ViewBindings.findChildViewById(rootView, id);
      if (clickSendAppbtn == null) {
        break missingId;
      }

      id = R.id.create_form_modify_email;
      TextView createFormModifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (createFormModifyEmail == null) {
        break missingId;
      }

      id = R.id.show_email_tv;
      TextView showEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (showEmailTv == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Until this cast the root is handled only as a View, so a root of a different type surfaces
      // here as a ClassCastException.
      return new CreateFormViewBinding((ConstraintLayout) rootView, clickSendAppbtn,
          createFormModifyEmail, showEmailTv, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
