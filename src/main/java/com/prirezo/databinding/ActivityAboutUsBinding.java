/*
 * Inflates the about-us layout and resolves nine of its child views by id, keeping each one as a
 * public final field next to the LinearLayout root. Both inflate overloads end in bind, which
 * looks the views up in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every lookup succeeded. If a lookup comes back null, bind stops at
 * that view and throws a NullPointerException naming its id. The fields are assigned once, so
 * callers see the same view objects for the binding's whole life.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityAboutUsVersionTv;

  @NonNull
  public final TextView constr;

  @NonNull
  public final LinearLayout llPrivacyMall;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final RoundCornerTextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final AppCompatButton update;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAboutUsVersionTv, @NonNull TextView constr,
      @NonNull LinearLayout llPrivacyMall, @NonNull ProgressBar progress,
      @NonNull TextView tvCorporation, @NonNull RoundCornerTextView tvPrivacyAgreement,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement,
      @NonNull AppCompatButton update) {
    this.rootView = rootView;
    this.activityAboutUsVersionTv = activityAboutUsVersionTv;
    this.constr = constr;
    this.llPrivacyMall = llPrivacyMall;
    this.progress = progress;
    this.tvCorporation = tvCorporation;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater take layout params from
    // parent without attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.activity_about_us_version_tv;
      TextView activityAboutUsVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutUsVersionTv == null) {
        break missingId;
      }

      id = R.id.constr;
      TextView constr = ViewBindings.findChildViewById(rootView, id);
      if (constr == null) {
        break missingId;
      }

      id = R.id.ll_privacy_mall;
      LinearLayout llPrivacyMall = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyMall == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      RoundCornerTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the arguments are positional, so their
      // order must match the constructor's.
      return new ActivityAboutUsBinding((LinearLayout) rootView, activityAboutUsVersionTv,
          constr, llPrivacyMall, progress, tvCorporation, tvPrivacyAgreement, tvPrivacyPolicy,
          tvUserAgreement, update);
    }
    // id still holds the first lookup that failed. For example, if progress is absent, the three
    // earlier lookups pass, and the message carries the full resource name ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
