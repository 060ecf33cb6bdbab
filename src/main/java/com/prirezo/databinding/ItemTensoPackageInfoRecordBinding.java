/*
 * Binds the views of the item_tenso_package_info_record layout, whose root is a LinearLayout, to
 * typed final fields so callers can reach each child without their own lookups. Either inflate
 * overload builds the view tree from that layout and hands it to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so an instance never exists with a child left out. A missing child stops the lookups and becomes
 * a NullPointerException naming that id. An instance holds nothing but these view references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemTensoPackageInfoRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that type before the
   * constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under the bottom_devide_line id.
   */
  @NonNull
  public final View bottomDevideLine;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView expressTrackingNoInputTipTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout imageRoot;

  @NonNull
  public final TextView imageTitle;

  /**
   * Held as a RecyclerView because the assignment in bind casts to that type; this binding sets
   * nothing on it.
   */
  @NonNull
  public final RecyclerView inspectionPhotoList;

  @NonNull
  public final LinearLayout inspectionPhotoRoot;

  @NonNull
  public final TextView inspectionPhotoTitle;

  /**
   * The lineContent, lineRoot and lineTitle fields each run from 1 to 8 and pair up by suffix;
   * each was found under the matching line_content_N, line_root_N or line_title_N id.
   */
  @NonNull
  public final TextView lineContent1;

  @NonNull
  public final TextView lineContent2;

  @NonNull
  public final TextView lineContent3;

  @NonNull
  public final TextView lineContent4;

  @NonNull
  public final TextView lineContent5;

  @NonNull
  public final TextView lineContent6;

  @NonNull
  public final TextView lineContent7;

  @NonNull
  public final TextView lineContent8;

  @NonNull
  public final LinearLayout lineRoot1;

  @NonNull
  public final LinearLayout lineRoot2;

  @NonNull
  public final LinearLayout lineRoot3;

  @NonNull
  public final LinearLayout lineRoot4;

  @NonNull
  public final LinearLayout lineRoot5;

  @NonNull
  public final LinearLayout lineRoot6;

  @NonNull
  public final LinearLayout lineRoot7;

  @NonNull
  public final LinearLayout lineRoot8;

  @NonNull
  public final TextView lineTitle1;

  @NonNull
  public final TextView lineTitle2;

  @NonNull
  public final TextView lineTitle3;

  @NonNull
  public final TextView lineTitle4;

  @NonNull
  public final TextView lineTitle5;

  @NonNull
  public final TextView lineTitle6;

  @NonNull
  public final TextView lineTitle7;

  @NonNull
  public final TextView lineTitle8;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final TextView relateOrderTv;

  /**
   * Typed as plain View like bottomDevideLine; it is the last id that bind checks.
   */
  @NonNull
  public final View topDevideLine;

  /**
   * Private, so instances come only from bind, which passes each view after its null check.
   * Parameters follow the root in alphabetical order of field name. Because most of them share the
   * TextView type, a swapped pair in the call from bind would still compile and bind the wrong
   * views, so keep the two lists in the same order.
   */
  private ItemTensoPackageInfoRecordBinding(@NonNull LinearLayout rootView, @NonNull View bottomDevideLine,
      @NonNull TextView cancelButton, @NonNull TextView expressTrackingNoInputTipTv,
      @NonNull ImageView imageIv, @NonNull LinearLayout imageRoot, @NonNull TextView imageTitle,
      @NonNull RecyclerView inspectionPhotoList, @NonNull LinearLayout inspectionPhotoRoot,
      @NonNull TextView inspectionPhotoTitle, @NonNull TextView lineContent1,
      @NonNull TextView lineContent2, @NonNull TextView lineContent3, @NonNull TextView lineContent4,
      @NonNull TextView lineContent5, @NonNull TextView lineContent6, @NonNull TextView lineContent7,
      @NonNull TextView lineContent8, @NonNull LinearLayout lineRoot1,
      @NonNull LinearLayout lineRoot2, @NonNull LinearLayout lineRoot3,
      @NonNull LinearLayout lineRoot4, @NonNull LinearLayout lineRoot5,
      @NonNull LinearLayout lineRoot6, @NonNull LinearLayout lineRoot7,
      @NonNull LinearLayout lineRoot8, @NonNull TextView lineTitle1, @NonNull TextView lineTitle2,
      @NonNull TextView lineTitle3, @NonNull TextView lineTitle4, @NonNull TextView lineTitle5,
      @NonNull TextView lineTitle6, @NonNull TextView lineTitle7, @NonNull TextView lineTitle8,
      @NonNull TextView recordTitle, @NonNull TextView relateOrderTv, @NonNull View topDevideLine) {
    this.rootView = rootView;
    this.bottomDevideLine = bottomDevideLine;
    this.cancelButton = cancelButton;
    this.expressTrackingNoInputTipTv = expressTrackingNoInputTipTv;
    this.imageIv = imageIv;
    this.imageRoot = imageRoot;
    this.imageTitle = imageTitle;
    this.inspectionPhotoList = inspectionPhotoList;
    this.inspectionPhotoRoot = inspectionPhotoRoot;
    this.inspectionPhotoTitle = inspectionPhotoTitle;
    this.lineContent1 = lineContent1;
    this.lineContent2 = lineContent2;
    this.lineContent3 = lineContent3;
    this.lineContent4 = lineContent4;
    this.lineContent5 = lineContent5;
    this.lineContent6 = lineContent6;
    this.lineContent7 = lineContent7;
    this.lineContent8 = lineContent8;
    this.lineRoot1 = lineRoot1;
    this.lineRoot2 = lineRoot2;
    this.lineRoot3 = lineRoot3;
    this.lineRoot4 = lineRoot4;
    this.lineRoot5 = lineRoot5;
    this.lineRoot6 = lineRoot6;
    this.lineRoot7 = lineRoot7;
    this.lineRoot8 = lineRoot8;
    this.lineTitle1 = lineTitle1;
    this.lineTitle2 = lineTitle2;
    this.lineTitle3 = lineTitle3;
    this.lineTitle4 = lineTitle4;
    this.lineTitle5 = lineTitle5;
    this.lineTitle6 = lineTitle6;
    this.lineTitle7 = lineTitle7;
    this.lineTitle8 = lineTitle8;
    this.recordTitle = recordTitle;
    this.relateOrderTv = relateOrderTv;
    this.topDevideLine = topDevideLine;
  }

  /**
   * Returns the root view given to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks 36 child ids in a fixed order and stops at the first one that is missing, so the
   * message names one id even when several are absent. For example, if cancel_button and
   * line_title_3 are both missing, only cancel_button is reported. The root is cast to
   * LinearLayout only after every child is found, so a root of another type fails with a
   * ClassCastException, not with this message.
   */
  @NonNull
  public static ItemTensoPackageInfoRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The block can only be left by a break, because its last statement returns; the code after it
    // therefore never runs for a fully bound layout.
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id pointing at the view that
      // failed.
      id = R.id.bottom_devide_line;
      View bottomDevideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDevideLine == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // The assignment casts the found view to TextView, so a view of another class under
      // cancel_button throws ClassCastException instead of breaking out with a message.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.express_tracking_no_input_tip_tv;
      TextView expressTrackingNoInputTipTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTrackingNoInputTipTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_root;
      LinearLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.inspection_photo_list;
      // A view under inspection_photo_list that is not a RecyclerView fails the cast here.
      RecyclerView inspectionPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPhotoList == null) {
        break missingId;
      }

      id = R.id.inspection_photo_root;
      LinearLayout inspectionPhotoRoot = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPhotoRoot == null) {
        break missingId;
      }

      id = R.id.inspection_photo_title;
      TextView inspectionPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPhotoTitle == null) {
        break missingId;
      }

      // All eight line_content ids are checked before any line_root or line_title id, so the order
      // of failure reports follows this sequence and not the row number.
      id = R.id.line_content_1;
      TextView lineContent1 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent1 == null) {
        break missingId;
      }

      id = R.id.line_content_2;
      TextView lineContent2 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent2 == null) {
        break missingId;
      }

      id = R.id.line_content_3;
      TextView lineContent3 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent3 == null) {
        break missingId;
      }

      id = R.id.line_content_4;
      TextView lineContent4 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent4 == null) {
        break missingId;
      }

      id = R.id.line_content_5;
      TextView lineContent5 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent5 == null) {
        break missingId;
      }

      id = R.id.line_content_6;
      TextView lineContent6 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent6 == null) {
        break missingId;
      }

      id = R.id.line_content_7;
      TextView lineContent7 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent7 == null) {
        break missingId;
      }

      id = R.id.line_content_8;
      TextView lineContent8 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent8 == null) {
        break missingId;
      }

      id = R.id.line_root_1;
      LinearLayout lineRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot1 == null) {
        break missingId;
      }

      id = R.id.line_root_2;
      LinearLayout lineRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot2 == null) {
        break missingId;
      }

      id = R.id.line_root_3;
      LinearLayout lineRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot3 == null) {
        break missingId;
      }

      id = R.id.line_root_4;
      LinearLayout lineRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot4 == null) {
        break missingId;
      }

      id = R.id.line_root_5;
      LinearLayout lineRoot5 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot5 == null) {
        break missingId;
      }

      id = R.id.line_root_6;
      LinearLayout lineRoot6 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot6 == null) {
        break missingId;
      }

      id = R.id.line_root_7;
      LinearLayout lineRoot7 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot7 == null) {
        break missingId;
      }

      id = R.id.line_root_8;
      LinearLayout lineRoot8 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot8 == null) {
        break missingId;
      }

      id = R.id.line_title_1;
      TextView lineTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle1 == null) {
        break missingId;
      }

      id = R.id.line_title_2;
      TextView lineTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle2 == null) {
        break missingId;
      }

      id = R.id.line_title_3;
      TextView lineTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle3 == null) {
        break missingId;
      }

      id = R.id.line_title_4;
      TextView lineTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle4 == null) {
        break missingId;
      }

      id = R.id.line_title_5;
      TextView lineTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle5 == null) {
        break missingId;
      }

      id = R.id.line_title_6;
      TextView lineTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle6 == null) {
        break missingId;
      }

      id = R.id.line_title_7;
      TextView lineTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle7 == null) {
        break missingId;
      }

      id = R.id.line_title_8;
      TextView lineTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle8 == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.relate_order_tv;
      TextView relateOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (relateOrderTv == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is non-null.
      id = R.id.top_devide_line;
      View topDevideLine = ViewBindings.findChildViewById(rootView, id);
      if (topDevideLine == null) {
        break missingId;
      }

      // Arguments are in the constructor's parameter order; the root is cast here, after all
      // lookups.
      return new ItemTensoPackageInfoRecordBinding((LinearLayout) rootView, bottomDevideLine,
          cancelButton, expressTrackingNoInputTipTv, imageIv, imageRoot, imageTitle,
          inspectionPhotoList, inspectionPhotoRoot, inspectionPhotoTitle, lineContent1, lineContent2,
          lineContent3, lineContent4, lineContent5, lineContent6, lineContent7, lineContent8,
          lineRoot1, lineRoot2, lineRoot3, lineRoot4, lineRoot5, lineRoot6, lineRoot7, lineRoot8,
          lineTitle1, lineTitle2, lineTitle3, lineTitle4, lineTitle5, lineTitle6, lineTitle7,
          lineTitle8, recordTitle, relateOrderTv, topDevideLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing cancel_button gives a name that ends in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure says which child
    // the inflated view lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static ItemTensoPackageInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the parent can supply layout params. The view is
   * then added only when attachToParent is true, which needs a non-null parent. The view is added
   * before bind runs, so if bind throws, the parent still holds the new view.
   */
  @NonNull
  public static ItemTensoPackageInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tenso_package_info_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
