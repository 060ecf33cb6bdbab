/*
 * Binds R.layout.view_gd_message_content_product, whose RelativeLayout root holds fourteen
 * required children: nine TextViews, two LinearLayouts and three EditTexts. inflate builds the
 * tree and bind resolves each ID in declaration order, stopping at the first miss, so the
 * constructor is reached only when every child is present. Callers read and change the widgets
 * through the public final fields. The binding holds no state beyond these references.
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

public final class ViewGdMessageContentProductBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot(), which returns it typed as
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

  @NonNull
  public final EditText valueDetailsNum;

  @NonNull
  public final EditText valueDetailsPrice;

  @NonNull
  public final EditText valueDetailsTitle;

  /**
   * Arguments arrive in the same order as the lookups in bind. Swapping two same-typed arguments,
   * such as two of the TextViews, would still compile but would bind the wrong widgets to the
   * fields.
   */
  private ViewGdMessageContentProductBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ViewGdMessageContentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params from a parent, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGdMessageContentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here so that the inflater returns the new root rather than parent,
    // which is what bind must search.
    View root = inflater.inflate(R.layout.view_gd_message_content_product, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGdMessageContentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view. For example, if the nine views up to save are found but title_edit is not, the
    // message names title_edit and the three value_details IDs are never searched.
    missingId: {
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
      // An EditText is a TextView subclass. A plain TextView carrying this ID is found, but then
      // fails the cast with ClassCastException instead of producing the missing-ID message.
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

      // The root itself must be a RelativeLayout; no lookup checks it, and another type throws
      // ClassCastException.
      return new ViewGdMessageContentProductBinding((RelativeLayout) rootView, cancel,
          contentDetailsNum, contentDetailsPrice, contentDetailsTitle, contentProductDescription,
          defaultMsg, edit, editArea, editOption, save, titleEdit, valueDetailsNum,
          valueDetailsPrice, valueDetailsTitle);
    }
    // Reached only through a break, so id is the first failing lookup. Its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
