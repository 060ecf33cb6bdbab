/*
 * Binds the dialog_exchange_rate layout to typed fields so callers can reach its fourteen flag,
 * rate, sign and background views without repeated lookups. Either inflate overload builds the
 * view tree from that layout, attaches it to the parent if asked, and passes the root to bind.
 * bind resolves every required child by ID and fails with the resource name of the first one it
 * cannot find, so a returned binding never holds a null view. The binding keeps no state beyond
 * these final references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class DialogExchangeRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the child with ID amarica_iv; field names follow the layout IDs only loosely, so
   * check bind before renaming either side.
   */
  @NonNull
  public final ImageView americaFlag;

  @NonNull
  public final ImageView chinaFlag;

  @NonNull
  public final ImageView japanFlag1;

  @NonNull
  public final ImageView japanFlag2;

  @NonNull
  public final TextView rateChina;

  @NonNull
  public final TextView rateJpy1;

  @NonNull
  public final TextView rateJpy2;

  @NonNull
  public final TextView rateUsd;

  @NonNull
  public final ImageView rmbExchangeRateBg;

  @NonNull
  public final TextView signJpy1;

  @NonNull
  public final TextView signJpy2;

  @NonNull
  public final TextView signRmb;

  @NonNull
  public final TextView signUsd;

  @NonNull
  public final ImageView usdExchangeRateBg;

  /**
   * Stores the references without checking them; it relies on bind having already rejected any
   * null lookup.
   */
  private DialogExchangeRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView americaFlag, @NonNull ImageView chinaFlag, @NonNull ImageView japanFlag1,
      @NonNull ImageView japanFlag2, @NonNull TextView rateChina, @NonNull TextView rateJpy1,
      @NonNull TextView rateJpy2, @NonNull TextView rateUsd, @NonNull ImageView rmbExchangeRateBg,
      @NonNull TextView signJpy1, @NonNull TextView signJpy2, @NonNull TextView signRmb,
      @NonNull TextView signUsd, @NonNull ImageView usdExchangeRateBg) {
    this.rootView = rootView;
    this.americaFlag = americaFlag;
    this.chinaFlag = chinaFlag;
    this.japanFlag1 = japanFlag1;
    this.japanFlag2 = japanFlag2;
    this.rateChina = rateChina;
    this.rateJpy1 = rateJpy1;
    this.rateJpy2 = rateJpy2;
    this.rateUsd = rateUsd;
    this.rmbExchangeRateBg = rmbExchangeRateBg;
    this.signJpy1 = signJpy1;
    this.signJpy2 = signJpy2;
    this.signRmb = signRmb;
    this.signUsd = signUsd;
    this.usdExchangeRateBg = usdExchangeRateBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static DialogExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root itself; the parent, when given,
    // only supplies layout params, and attaching is done once below when asked.
    View root = inflater.inflate(R.layout.dialog_exchange_rate, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeRateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A successful run returns from inside this block; any break jumps past it with id still
    // holding the ID that failed. The checks run in alphabetical ID order, so when several views
    // are missing the first one in that order is reported.
    missingId: {
      id = R.id.amarica_iv;
      ImageView americaFlag = ViewBindings.findChildViewById(rootView, id);
      if (americaFlag == null) {
        break missingId;
      }

      id = R.id.china_iv;
      ImageView chinaFlag = ViewBindings.findChildViewById(rootView, id);
      if (chinaFlag == null) {
        break missingId;
      }

      id = R.id.japan_iv1;
      ImageView japanFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (japanFlag1 == null) {
        break missingId;
      }

      id = R.id.japan_iv2;
      ImageView japanFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (japanFlag2 == null) {
        break missingId;
      }

      id = R.id.rate_china;
      TextView rateChina = ViewBindings.findChildViewById(rootView, id);
      if (rateChina == null) {
        break missingId;
      }

      id = R.id.rate_jpy1;
      TextView rateJpy1 = ViewBindings.findChildViewById(rootView, id);
      if (rateJpy1 == null) {
        break missingId;
      }

      id = R.id.rate_jpy2;
      TextView rateJpy2 = ViewBindings.findChildViewById(rootView, id);
      if (rateJpy2 == null) {
        break missingId;
      }

      id = R.id.rate_usd;
      TextView rateUsd = ViewBindings.findChildViewById(rootView, id);
      if (rateUsd == null) {
        break missingId;
      }

      id = R.id.rmb_exchange_rate_bg;
      ImageView rmbExchangeRateBg = ViewBindings.findChildViewById(rootView, id);
      if (rmbExchangeRateBg == null) {
        break missingId;
      }

      id = R.id.sign_jpy1;
      TextView signJpy1 = ViewBindings.findChildViewById(rootView, id);
      if (signJpy1 == null) {
        break missingId;
      }

      id = R.id.sign_jpy2;
      TextView signJpy2 = ViewBindings.findChildViewById(rootView, id);
      if (signJpy2 == null) {
        break missingId;
      }

      id = R.id.sign_rmb;
      TextView signRmb = ViewBindings.findChildViewById(rootView, id);
      if (signRmb == null) {
        break missingId;
      }

      id = R.id.sign_usd;
      TextView signUsd = ViewBindings.findChildViewById(rootView, id);
      if (signUsd == null) {
        break missingId;
      }

      id = R.id.usd_exchange_rate_bg;
      ImageView usdExchangeRateBg = ViewBindings.findChildViewById(rootView, id);
      if (usdExchangeRateBg == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new DialogExchangeRateBinding((ConstraintLayout) rootView, americaFlag, chinaFlag,
          japanFlag1, japanFlag2, rateChina, rateJpy1, rateJpy2, rateUsd, rmbExchangeRateBg,
          signJpy1, signJpy2, signRmb, signUsd, usdExchangeRateBg);
    }
    // Example: if rate_jpy1 is absent, the loop breaks with id equal to R.id.rate_jpy1 and the
    // message ends with the full name in package:id/rate_jpy1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
