/*
 * Wraps the item_yahoo_seller_evaluation layout and exposes its root LinearLayout and four
 * TextViews as final fields fixed by the private constructor. Callers either inflate, which builds
 * the view tree and then delegates to bind, or call bind on an existing tree. bind checks each
 * required child in a fixed order and throws on the first one that is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemYahooSellerEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appraise;

  @NonNull
  public final TextView appraiseInfo;

  @NonNull
  public final TextView appraiseLevel;

  @NonNull
  public final TextView appraiserInfo;

  private ItemYahooSellerEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appraise, @NonNull TextView appraiseInfo, @NonNull TextView appraiseLevel,
      @NonNull TextView appraiserInfo) {
    this.rootView = rootView;
    this.appraise = appraise;
    this.appraiseInfo = appraiseInfo;
    this.appraiseLevel = appraiseLevel;
    this.appraiserInfo = appraiserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooSellerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooSellerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yahoo_seller_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooSellerEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if both appraise_level and appraiser_info
    // are absent, only appraise_level appears in the exception.
    missingId: {
      id = R.id.appraise;
      TextView appraise = ViewBindings.findChildViewById(rootView, id);
      if (appraise == null) {
        break missingId;
      }

      id = R.id.appraise_info;
      TextView appraiseInfo = ViewBindings.findChildViewById(rootView, id);
      if (appraiseInfo == null) {
        break missingId;
      }

      id = R.id.appraise_level;
      TextView appraiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (appraiseLevel == null) {
        break missingId;
      }

      id = R.id.appraiser_info;
      TextView appraiserInfo = ViewBindings.findChildViewById(rootView, id);
      if (appraiserInfo == null) {
        break missingId;
      }

      // All four children are non-null here, matching the @NonNull field annotations.
      return new ItemYahooSellerEvaluationBinding((LinearLayout) rootView, appraise, appraiseInfo,
          appraiseLevel, appraiserInfo);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
