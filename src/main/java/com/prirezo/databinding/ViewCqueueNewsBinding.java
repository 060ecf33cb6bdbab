/*
 * Binds the R.layout.view_cqueue_news layout: a LinearLayout root with three TextViews and one
 * nested LinearLayout, all required. Both inflate overloads defer to bind, which looks them up by
 * ID. It throws a NullPointerException naming the first absent ID; otherwise it passes all five
 * references to the private constructor.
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

public final class ViewCqueueNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateDayTv;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dateMonthTv;

  @NonNull
  public final TextView titleTv;

  private ViewCqueueNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateDayTv,
      @NonNull LinearLayout dateLl, @NonNull TextView dateMonthTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateDayTv = dateDayTv;
    this.dateLl = dateLl;
    this.dateMonthTv = dateMonthTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCqueueNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCqueueNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives only layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cqueue_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCqueueNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Lookup order is day, date container, month, title; with both the day and month views
      // absent, only the day ID is reported.
      id = R.id.view_cqueue_news_date_day_tv;
      TextView dateDayTv = ViewBindings.findChildViewById(rootView, id);
      if (dateDayTv == null) {
        break missingId;
      }

      id = R.id.view_cqueue_news_date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.view_cqueue_news_date_month_tv;
      TextView dateMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthTv == null) {
        break missingId;
      }

      id = R.id.view_cqueue_news_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only once all four children are found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewCqueueNewsBinding((LinearLayout) rootView, dateDayTv, dateLl, dateMonthTv,
          titleTv);
    }
    // The numeric ID is converted to its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
