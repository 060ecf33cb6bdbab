/*
 * Inflates a quota row and binds its root LinearLayout with two text views, one for the quota name
 * and one for the count. inflate creates the view tree and hands it to bind, which finds both text
 * views by ID and throws if either is missing.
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

public final class ItemQuotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quotaCount;

  @NonNull
  public final TextView quotaName;

  private ItemQuotaBinding(@NonNull LinearLayout rootView, @NonNull TextView quotaCount,
      @NonNull TextView quotaName) {
    this.rootView = rootView;
    this.quotaCount = quotaCount;
    this.quotaName = quotaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; a non-null parent supplies layout parameters, and attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.item_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotaBinding bind(@NonNull View rootView) {
    int id;
    // quota_count is looked up before quota_name. If both are missing, the exception reports
    // quota_count, because id still holds it when the first break happens.
    missingId: {
      id = R.id.quota_count;
      TextView quotaCount = ViewBindings.findChildViewById(rootView, id);
      if (quotaCount == null) {
        break missingId;
      }

      id = R.id.quota_name;
      TextView quotaName = ViewBindings.findChildViewById(rootView, id);
      if (quotaName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemQuotaBinding((LinearLayout) rootView, quotaCount, quotaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
