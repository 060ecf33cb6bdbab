/*
 * Binds the activity_pay_carriage_new layout to typed, final references for its root LinearLayout
 * and six child views. Callers either use inflate, which builds the view tree and passes its root
 * to bind, or call bind on a view tree that already exists. bind looks each child up by id and
 * calls the private constructor only once all six are found, so every public field is non-null for
 * the life of the binding. The first child that cannot be found ends the lookups with a
 * NullPointerException naming its id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.pay.PayTypeView;

public final class ActivityPayCarriageNewBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the layout root to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomContentEditViewNew acitivyPayCarriageCustomContentEditview;

  @NonNull
  public final AppCompatButton activityPayCarriagePayBtn;

  @NonNull
  public final TextView activityPayCarriageTotalFeeTv;

  @NonNull
  public final NestedScrollView payCarriageContentNscrollview;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TextView tvTotalDeduction;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments are stored
   * as given.
   */
  private ActivityPayCarriageNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContentEditViewNew acitivyPayCarriageCustomContentEditview,
      @NonNull AppCompatButton activityPayCarriagePayBtn,
      @NonNull TextView activityPayCarriageTotalFeeTv,
      @NonNull NestedScrollView payCarriageContentNscrollview, @NonNull PayTypeView payTypeView,
      @NonNull TextView tvTotalDeduction) {
    this.rootView = rootView;
    this.acitivyPayCarriageCustomContentEditview = acitivyPayCarriageCustomContentEditview;
    this.activityPayCarriagePayBtn = activityPayCarriagePayBtn;
    this.activityPayCarriageTotalFeeTv = activityPayCarriageTotalFeeTv;
    this.payCarriageContentNscrollview = payCarriageContentNscrollview;
    this.payTypeView = payTypeView;
    this.tvTotalDeduction = tvTotalDeduction;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCarriageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCarriageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the inflater still uses parent to build the
    // root's layout params but returns the inflated root itself, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_carriage_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCarriageNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the absent view's id; reaching
    // the return inside means all six were found.
    missingId: {
      id = R.id.acitivy_pay_carriage_custom_content_editview;
      // findChildViewById searches only the descendants of rootView, so the root itself is never
      // matched.
      CustomContentEditViewNew acitivyPayCarriageCustomContentEditview = ViewBindings.findChildViewById(rootView, id);
      if (acitivyPayCarriageCustomContentEditview == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_pay_btn;
      AppCompatButton activityPayCarriagePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriagePayBtn == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_total_fee_tv;
      TextView activityPayCarriageTotalFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageTotalFeeTv == null) {
        break missingId;
      }

      id = R.id.pay_carriage_content_nscrollview;
      NestedScrollView payCarriageContentNscrollview = ViewBindings.findChildViewById(rootView, id);
      if (payCarriageContentNscrollview == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.tv_total_deduction;
      TextView tvTotalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeduction == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityPayCarriageNewBinding((LinearLayout) rootView,
          acitivyPayCarriageCustomContentEditview, activityPayCarriagePayBtn,
          activityPayCarriageTotalFeeTv, payCarriageContentNscrollview, payTypeView,
          tvTotalDeduction);
    }
    // getResourceName yields the full package:type/entry name. Lookups run in alphabetical id
    // order, so if only the pay button is missing they stop at the second step and the message
    // names activity_pay_carriage_pay_btn; the last four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
