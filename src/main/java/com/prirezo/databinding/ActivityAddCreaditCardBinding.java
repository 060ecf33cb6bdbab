/*
 * Inflates the add-card layout under a ConstraintLayout root and resolves ten child views by id.
 * They are three CustomClickableEditText inputs, their TextView labels, two ImageViews, a tip
 * TextView and a confirm button. inflate produces the tree, and bind looks each id up in a fixed
 * order, creating the binding only when all ten exist. A missing view makes bind throw a
 * NullPointerException naming the first absent id. Callers then read the public final fields; the
 * binding only exposes them and sets up no listeners or input handling.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CustomClickableEditText;

public final class ActivityAddCreaditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardTypeTipTv;

  /**
   * Project-specific edit text, found by id like the standard widgets; the binding adds no
   * behaviour to it.
   */
  @NonNull
  public final CustomClickableEditText cardNumberEt;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final CustomClickableEditText cardSafeCodeEt;

  @NonNull
  public final TextView cardSafeCodeTv;

  @NonNull
  public final CustomClickableEditText cardValidityTimeEt;

  @NonNull
  public final TextView cardValidityTimeTv;

  /**
   * Found like any other required view; the binding attaches no click handling to either
   * ImageView.
   */
  @NonNull
  public final ImageView clearCodeIv;

  @NonNull
  public final ImageView clearTimeIv;

  @NonNull
  public final AppCompatButton confirmBindButton;

  /**
   * Private, so instances come only from bind; the three CustomClickableEditText parameters
   * alternate with TextViews, and argument order decides which field gets which view.
   */
  private ActivityAddCreaditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardTypeTipTv, @NonNull CustomClickableEditText cardNumberEt,
      @NonNull TextView cardNumberTv, @NonNull CustomClickableEditText cardSafeCodeEt,
      @NonNull TextView cardSafeCodeTv, @NonNull CustomClickableEditText cardValidityTimeEt,
      @NonNull TextView cardValidityTimeTv, @NonNull ImageView clearCodeIv,
      @NonNull ImageView clearTimeIv, @NonNull AppCompatButton confirmBindButton) {
    this.rootView = rootView;
    this.addCardTypeTipTv = addCardTypeTipTv;
    this.cardNumberEt = cardNumberEt;
    this.cardNumberTv = cardNumberTv;
    this.cardSafeCodeEt = cardSafeCodeEt;
    this.cardSafeCodeTv = cardSafeCodeTv;
    this.cardValidityTimeEt = cardValidityTimeEt;
    this.cardValidityTimeTv = cardValidityTimeTv;
    this.clearCodeIv = clearCodeIv;
    this.clearTimeIv = clearTimeIv;
    this.confirmBindButton = confirmBindButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreaditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreaditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater. parent only provides layout params, and the root is
    // added manually when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_creadit_card, parent, false);
    if (attachToParent) {
      // attachToParent = true requires a non-null parent, or this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreaditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.add_card_type_tip_tv;
      TextView addCardTypeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addCardTypeTipTv == null) {
        break missingId;
      }

      // First of the three edit-text lookups. Its generic return type is inferred from the local,
      // so a view of another type under this id fails with ClassCastException rather than null.
      id = R.id.card_number_et;
      CustomClickableEditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.card_number_tv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.card_safe_code_et;
      CustomClickableEditText cardSafeCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (cardSafeCodeEt == null) {
        break missingId;
      }

      id = R.id.card_safe_code_tv;
      TextView cardSafeCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardSafeCodeTv == null) {
        break missingId;
      }

      id = R.id.card_validity_time_et;
      CustomClickableEditText cardValidityTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityTimeEt == null) {
        break missingId;
      }

      id = R.id.card_validity_time_tv;
      TextView cardValidityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityTimeTv == null) {
        break missingId;
      }

      id = R.id.clear_code_iv;
      ImageView clearCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (clearCodeIv == null) {
        break missingId;
      }

      id = R.id.clear_time_iv;
      ImageView clearTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (clearTimeIv == null) {
        break missingId;
      }

      id = R.id.confirm_bind_button;
      AppCompatButton confirmBindButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBindButton == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned views.
      return new ActivityAddCreaditCardBinding((ConstraintLayout) rootView, addCardTypeTipTv,
          cardNumberEt, cardNumberTv, cardSafeCodeEt, cardSafeCodeTv, cardValidityTimeEt,
          cardValidityTimeTv, clearCodeIv, clearTimeIv, confirmBindButton);
    }
    // Reports the first missing id. For example, without clear_time_iv, eight lookups pass, and
    // the message ends in id/clear_time_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
