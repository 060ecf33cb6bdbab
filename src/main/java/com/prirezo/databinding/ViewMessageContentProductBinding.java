/*
 * Binds the view_message_content_product layout, whose root is a RelativeLayout, to fourteen typed
 * children: nine TextViews, two LinearLayouts and three EditTexts. inflate builds the tree and
 * passes it to bind. bind resolves the children by ID in a fixed order and returns a binding only
 * when all of them are present. Otherwise it throws with the resource name of the first missing
 * ID. No public field exposes the root, so callers reach it only through getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewMessageContentProductBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind fills it with rootView cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contentDetailsNum;

  @NonNull
  public final TextView contentDetailsPrice;

  @NonNull
  public final TextView contentDetailsTitle;

  @NonNull
  public final TextView contentProductDescription;

  @NonNull
  public final TextView defaultMsg;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final LinearLayout editOption;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView titleEdit;

  /**
   * The three value_details views are EditText, while their content_details counterparts are
   * TextView. bind enforces these types through the casts made on each lookup.
   */
  @NonNull
  public final EditText valueDetailsNum;

  @NonNull
  public final EditText valueDetailsPrice;

  @NonNull
  public final EditText valueDetailsTitle;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private ViewMessageContentProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView contentDetailsNum,
      @NonNull TextView contentDetailsPrice, @NonNull TextView contentDetailsTitle,
      @NonNull TextView contentProductDescription, @NonNull TextView defaultMsg,
      @NonNull TextView edit, @NonNull LinearLayout editArea, @NonNull LinearLayout editOption,
      @NonNull TextView save, @NonNull TextView titleEdit, @NonNull EditText valueDetailsNum,
      @NonNull EditText valueDetailsPrice, @NonNull EditText valueDetailsTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentDetailsNum = contentDetailsNum;
    this.contentDetailsPrice = contentDetailsPrice;
    this.contentDetailsTitle = contentDetailsTitle;
    this.contentProductDescription = contentProductDescription;
    this.defaultMsg = defaultMsg;
    this.edit = edit;
    this.editArea = editArea;
    this.editOption = editOption;
    this.save = save;
    this.titleEdit = titleEdit;
    this.valueDetailsNum = valueDetailsNum;
    this.valueDetailsPrice = valueDetailsPrice;
    this.valueDetailsTitle = valueDetailsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root therefore gets
   * no layout params from a container.
   */
  @NonNull
  public static ViewMessageContentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageContentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A supplied parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.view_message_content_product, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, already inflated. Children are looked up
   * beneath it.
   */
  @NonNull
  public static ViewMessageContentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups matters for error reporting. If cancel and save are both absent, only
      // cancel is named in the exception.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_details_num;
      TextView contentDetailsNum = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailsNum == null) {
        break missingId;
      }

      id = R.id.content_details_price;
      TextView contentDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailsPrice == null) {
        break missingId;
      }

      id = R.id.content_details_title;
      TextView contentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.content_product_description;
      TextView contentProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductDescription == null) {
        break missingId;
      }

      id = R.id.default_msg;
      TextView defaultMsg = ViewBindings.findChildViewById(rootView, id);
      if (defaultMsg == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_area;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_option;
      LinearLayout editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_edit;
      TextView titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.value_details_num;
      // The generic lookup result is cast to EditText on assignment. A different widget class
      // under this ID throws ClassCastException instead of reaching the null check.
      EditText valueDetailsNum = ViewBindings.findChildViewById(rootView, id);
      if (valueDetailsNum == null) {
        break missingId;
      }

      id = R.id.value_details_price;
      EditText valueDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueDetailsPrice == null) {
        break missingId;
      }

      id = R.id.value_details_title;
      EditText valueDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueDetailsTitle == null) {
        break missingId;
      }

      // This is the only cast of the root, and it runs after every child is found. A root that is
      // not a RelativeLayout but has all its children therefore fails with ClassCastException
      // rather than the missing-view exception.
      return new ViewMessageContentProductBinding((RelativeLayout) rootView, cancel,
          contentDetailsNum, contentDetailsPrice, contentDetailsTitle, contentProductDescription,
          defaultMsg, edit, editArea, editOption, save, titleEdit, valueDetailsNum,
          valueDetailsPrice, valueDetailsTitle);
    }
    // getResourceName converts the ID into its package:type/entry name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
