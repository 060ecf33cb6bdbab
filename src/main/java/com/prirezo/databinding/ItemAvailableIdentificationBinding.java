/*
 * Wraps the available identification item layout, a RelativeLayout root holding a CheckBox flag
 * and TextViews for a code, a name and a title. Inflation always passes through bind, which finds
 * the four children in that order and either builds the holder or throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemAvailableIdentificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkFlagBox;

  @NonNull
  public final TextView codeIdentifierText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleIdentifierText;

  private ItemAvailableIdentificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkFlagBox, @NonNull TextView codeIdentifierText,
      @NonNull TextView nameText, @NonNull TextView titleIdentifierText) {
    this.rootView = rootView;
    this.checkFlagBox = checkFlagBox;
    this.codeIdentifierText = codeIdentifierText;
    this.nameText = nameText;
    this.titleIdentifierText = titleIdentifierText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated view itself, not parent, is passed to bind.
    // parent must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_available_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableIdentificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checkbox is checked first, so a layout lacking it reports check_flag even when text
      // views are also missing.
      id = R.id.check_flag;
      CheckBox checkFlagBox = ViewBindings.findChildViewById(rootView, id);
      if (checkFlagBox == null) {
        break missingId;
      }

      id = R.id.code_identifier;
      TextView codeIdentifierText = ViewBindings.findChildViewById(rootView, id);
      if (codeIdentifierText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title_identifier;
      TextView titleIdentifierText = ViewBindings.findChildViewById(rootView, id);
      if (titleIdentifierText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemAvailableIdentificationBinding((RelativeLayout) rootView, checkFlagBox,
          codeIdentifierText, nameText, titleIdentifierText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
