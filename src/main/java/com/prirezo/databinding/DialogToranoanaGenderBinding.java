/*
 * Binds the dialog_toranoana_gender layout, a RelativeLayout root with four required children, to
 * typed fields. The inflate overloads inflate the layout and call bind, which checks close,
 * female, male and virtual_back in that order and throws naming the first one missing, or builds
 * the binding when all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogToranoanaGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageButton close;

  /**
   * female and male are typed TextView, so the layout must declare them as TextView or a subclass
   * for the assignments in bind to succeed.
   */
  @NonNull
  public final TextView female;

  @NonNull
  public final TextView male;

  @NonNull
  public final View virtualBack;

  private DialogToranoanaGenderBinding(@NonNull RelativeLayout root, @NonNull ImageButton close,
      @NonNull TextView female, @NonNull TextView male, @NonNull View virtualBack) {
    this.root = root;
    this.close = close;
    this.female = female;
    this.male = male;
    this.virtualBack = virtualBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogToranoanaGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToranoanaGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_toranoana_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToranoanaGenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.virtual_back;
      View virtualBack = ViewBindings.findChildViewById(rootView, id);
      if (virtualBack == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; the cast needs the outer element to be
      // a RelativeLayout.
      return new DialogToranoanaGenderBinding((RelativeLayout) rootView, close, female, male,
          virtualBack);
    }
    // Reached via break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
