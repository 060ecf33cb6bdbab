/*
 * Wraps a tree inflated from R.layout.tenso_my_mian_operations_layout whose root is a
 * LinearLayout, and keeps direct references to four ImageViews and three TextViews inside it. Both
 * inflate overloads end in bind, and callers can also pass an already inflated root to bind
 * directly. bind looks up every child once, in a fixed order, and either returns a fully populated
 * instance or throws, so no public field is null after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class TensoMyMianOperationsLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored with its LinearLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityMainTensoAttentionsIv;

  @NonNull
  public final ImageView activityMainTensoCalculateIv;

  @NonNull
  public final ImageView activityMainTensoExpressModeIv;

  @NonNull
  public final ImageView activityMainTensoForbiddenIv;

  @NonNull
  public final TextView activityMainTensoMyExpressBtnTv;

  @NonNull
  public final TextView activityMainTensoRecordExpressBtnTv;

  @NonNull
  public final TextView expressRecordInTipTv;

  /**
   * Private, so instances come only from bind, which has already rejected every missing view.
   */
  private TensoMyMianOperationsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMainTensoAttentionsIv,
      @NonNull ImageView activityMainTensoCalculateIv,
      @NonNull ImageView activityMainTensoExpressModeIv,
      @NonNull ImageView activityMainTensoForbiddenIv,
      @NonNull TextView activityMainTensoMyExpressBtnTv,
      @NonNull TextView activityMainTensoRecordExpressBtnTv,
      @NonNull TextView expressRecordInTipTv) {
    this.rootView = rootView;
    this.activityMainTensoAttentionsIv = activityMainTensoAttentionsIv;
    this.activityMainTensoCalculateIv = activityMainTensoCalculateIv;
    this.activityMainTensoExpressModeIv = activityMainTensoExpressModeIv;
    this.activityMainTensoForbiddenIv = activityMainTensoForbiddenIv;
    this.activityMainTensoMyExpressBtnTv = activityMainTensoMyExpressBtnTv;
    this.activityMainTensoRecordExpressBtnTv = activityMainTensoRecordExpressBtnTv;
    this.expressRecordInTipTv = expressRecordInTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static TensoMyMianOperationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TensoMyMianOperationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent's type,
    // while attaching is left to the step below.
    View root = inflater.inflate(R.layout.tenso_my_mian_operations_layout, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TensoMyMianOperationsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.activity_main_tenso_attentions_iv;
      // findChildViewById searches the root's children, and the generic result is cast on
      // assignment, so a view of another type under this id throws ClassCastException.
      ImageView activityMainTensoAttentionsIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTensoAttentionsIv == null) {
        break missingId;
      }

      id = R.id.activity_main_tenso_calculate_iv;
      ImageView activityMainTensoCalculateIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTensoCalculateIv == null) {
        break missingId;
      }

      id = R.id.activity_main_tenso_express_mode_iv;
      ImageView activityMainTensoExpressModeIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTensoExpressModeIv == null) {
        break missingId;
      }

      id = R.id.activity_main_tenso_forbidden_iv;
      ImageView activityMainTensoForbiddenIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTensoForbiddenIv == null) {
        break missingId;
      }

      id = R.id.activity_main_tenso_my_express_btn_tv;
      TextView activityMainTensoMyExpressBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTensoMyExpressBtnTv == null) {
        break missingId;
      }

      id = R.id.activity_main_tenso_record_express_btn_tv;
      TextView activityMainTensoRecordExpressBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTensoRecordExpressBtnTv == null) {
        break missingId;
      }

      id = R.id.express_record_in_tip_tv;
      TextView expressRecordInTipTv = ViewBindings.findChildViewById(rootView, id);
      if (expressRecordInTipTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TensoMyMianOperationsLayoutBinding((LinearLayout) rootView,
          activityMainTensoAttentionsIv, activityMainTensoCalculateIv,
          activityMainTensoExpressModeIv, activityMainTensoForbiddenIv,
          activityMainTensoMyExpressBtnTv, activityMainTensoRecordExpressBtnTv, expressRecordInTipTv);
    }
    // id still holds the failed lookup: if the first four views are found but
    // activity_main_tenso_my_express_btn_tv is not, the message names that id's full resource name
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
