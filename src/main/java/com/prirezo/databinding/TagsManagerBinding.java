/*
 * Gives typed access to a LinearLayout that holds a button, a text-entry field and a RecyclerView
 * list. The inflate overloads create the layout and pass it to bind, which finds the three
 * children by id in a fixed order and throws naming the first one missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class TagsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found under the id input, not under a name matching the field. Renaming the field does
   * not change which view is bound.
   */
  @NonNull
  public final AppCompatButton inputButton;

  @NonNull
  public final EditText tagEdit;

  /**
   * This is bound from the id tags, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView tagsList;

  private TagsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton inputButton, @NonNull EditText tagEdit,
      @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.inputButton = inputButton;
    this.tagEdit = tagEdit;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent afterwards only when requested, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tags_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsManagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order is input, tag_edit, tags. If input is missing, the error names it and the other
    // two are never searched.
    missingId: {
      id = R.id.input;
      AppCompatButton inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.tag_edit;
      EditText tagEdit = ViewBindings.findChildViewById(rootView, id);
      if (tagEdit == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new TagsManagerBinding((LinearLayout) rootView, inputButton, tagEdit, tagsList);
    }
    // The id held at the break is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
