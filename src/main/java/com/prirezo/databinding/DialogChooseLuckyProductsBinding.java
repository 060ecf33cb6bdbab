/*
 * Binds the dialog_choose_lucky_products layout's list, confirm button and two tip text views to
 * fields on a LinearLayout root. The inflate overloads inflate the layout detached, add it to
 * parent if asked, and pass the root to bind. bind looks up the four dialog_ ids in order and
 * constructs the binding only when every one is found. Otherwise it throws with the first missing
 * id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogChooseLuckyProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields drop the dialog_ prefix of their ids: chooseList is read from dialog_choose_list, and
   * the three text fields from dialog_confirm_button, dialog_countdown_tip and dialog_timeout_tip.
   */
  @NonNull
  public final RecyclerView chooseList;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView countdownTip;

  @NonNull
  public final TextView timeoutTip;

  private DialogChooseLuckyProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseList, @NonNull TextView confirmButton,
      @NonNull TextView countdownTip, @NonNull TextView timeoutTip) {
    this.rootView = rootView;
    this.chooseList = chooseList;
    this.confirmButton = confirmButton;
    this.countdownTip = countdownTip;
    this.timeoutTip = timeoutTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLuckyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLuckyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_lucky_products, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLuckyProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_choose_list;
      RecyclerView dialogChooseList = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseList == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_button;
      TextView dialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_tip;
      TextView dialogCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownTip == null) {
        break missingId;
      }

      id = R.id.dialog_timeout_tip;
      TextView dialogTimeoutTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeoutTip == null) {
        break missingId;
      }

      // Three of the arguments are TextViews, so the compiler cannot catch a swap among confirm,
      // countdown and timeout; their order must match the constructor. The root must be a
      // LinearLayout for the cast to succeed.
      return new DialogChooseLuckyProductsBinding((LinearLayout) rootView, dialogChooseList,
          dialogConfirmButton, dialogCountdownTip, dialogTimeoutTip);
    }
    // id is the first lookup that failed; with only the two tip views missing, the message names
    // dialog_countdown_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
