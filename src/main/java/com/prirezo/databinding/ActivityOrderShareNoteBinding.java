/*
 * Binds the activity_order_share_note layout, under a ConstraintLayout root, to nine child views:
 * a RecyclerView, a CheckBox, four TextViews and three containers (a RelativeLayout, a
 * LinearLayout and a ConstraintLayout). inflate builds the tree and passes its root to bind. bind
 * resolves each id in field order, throws on the first one absent, and otherwise builds the
 * binding. Field names are shorter than the resource ids they are read from, so the field-to-view
 * link is set only by the lookups in bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityOrderShareNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomRLayout;

  @NonNull
  public final LinearLayout bottomTipLinearLayout;

  @NonNull
  public final TextView bottomTipTextTv;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final CheckBox selectallCb;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView topTipCloseTv;

  @NonNull
  public final ConstraintLayout topTipConsLayout;

  @NonNull
  public final TextView topTipTextLeftTv;

  /**
   * Parameter order must match the call at the end of bind. Four parameters share the TextView
   * type, so swapping two of them would still compile while giving a field the wrong view.
   */
  private ActivityOrderShareNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomRLayout, @NonNull LinearLayout bottomTipLinearLayout,
      @NonNull TextView bottomTipTextTv, @NonNull RecyclerView productRv,
      @NonNull CheckBox selectallCb, @NonNull TextView submitTv, @NonNull TextView topTipCloseTv,
      @NonNull ConstraintLayout topTipConsLayout, @NonNull TextView topTipTextLeftTv) {
    this.rootView = rootView;
    this.bottomRLayout = bottomRLayout;
    this.bottomTipLinearLayout = bottomTipLinearLayout;
    this.bottomTipTextTv = bottomTipTextTv;
    this.productRv = productRv;
    this.selectallCb = selectallCb;
    this.submitTv = submitTv;
    this.topTipCloseTv = topTipCloseTv;
    this.topTipConsLayout = topTipConsLayout;
    this.topTipTextLeftTv = topTipTextLeftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderShareNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller adds getRoot to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, not the parent. Attaching
    // happens through addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_share_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderShareNoteBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The first null lookup breaks out with id left at that view's id, so later views are never
    // checked.
    missingId: {
      // The ids carry the activity_order_shared_note_ prefix while the fields drop it, so search
      // the layout for the prefixed id to find a field's view.
      id = R.id.activity_order_shared_note_bottom_RLayout;
      RelativeLayout bottomRLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRLayout == null) {
        break missingId;
      }

      id = R.id.activity_order_shared_note_bottom_tip_linearLayout;
      LinearLayout bottomTipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_order_shared_note_bottom_tip_text_tv;
      TextView bottomTipTextTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipTextTv == null) {
        break missingId;
      }

      id = R.id.activity_order_shared_note_product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.activity_order_shared_note_selectall_cb;
      CheckBox selectallCb = ViewBindings.findChildViewById(rootView, id);
      if (selectallCb == null) {
        break missingId;
      }

      id = R.id.activity_order_shared_note_submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.activity_order_shared_note_top_tip_close_tv;
      TextView topTipCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (topTipCloseTv == null) {
        break missingId;
      }

      // A ConstraintLayout nested below the root. findChildViewById skips rootView, so this id has
      // to be on a descendant, not on the root itself.
      id = R.id.activity_order_shared_note_top_tip_consLayout;
      ConstraintLayout topTipConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTipConsLayout == null) {
        break missingId;
      }

      id = R.id.activity_order_shared_note_top_tip_text_left_tv;
      TextView topTipTextLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (topTipTextLeftTv == null) {
        break missingId;
      }

      return new ActivityOrderShareNoteBinding((ConstraintLayout) rootView, bottomRLayout,
          bottomTipLinearLayout, bottomTipTextTv, productRv, selectallCb, submitTv, topTipCloseTv,
          topTipConsLayout, topTipTextLeftTv);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
