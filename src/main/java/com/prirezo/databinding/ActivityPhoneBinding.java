/*
 * Wraps the activity_phone layout: it inflates the layout or takes an existing view tree, finds
 * the two buttons and the text view by id, and holds them in final fields next to the LinearLayout
 * root. Both inflate overloads end in bind. Bind is the only caller of the private constructor and
 * calls it only after all three lookups succeed, so any instance holds all three views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final TextView phoneTv;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button bindBtn,
      @NonNull Button changeBtn, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.changeBtn = changeBtn;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent to build the root's layout params.
    // Attaching is done by hand below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_phone_bind_btn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.activity_phone_change_btn;
      Button changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.activity_phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException instead of reaching the constructor.
      return new ActivityPhoneBinding((LinearLayout) rootView, bindBtn, changeBtn, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
