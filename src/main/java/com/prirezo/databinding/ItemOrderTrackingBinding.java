/*
 * Binds the item_order_tracking layout, a LinearLayout root with five required children: two
 * TextViews and three plain Views. Both inflate overloads end in bind, which resolves ball, date,
 * line_bottom, line_top and text in that order and either returns a binding holding all five or
 * throws naming the first one absent.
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

public final class ItemOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ball, lineBottom and lineTop are typed only as View, so any widget class under those ids is
   * accepted; only date and text must be TextViews.
   */
  @NonNull
  public final View ball;

  @NonNull
  public final TextView date;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView text;

  private ItemOrderTrackingBinding(@NonNull LinearLayout rootView, @NonNull View ball,
      @NonNull TextView date, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ball = ball;
    this.date = date;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly after
   * inflation.
   */
  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ball;
      View ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemOrderTrackingBinding((LinearLayout) rootView, ball, date, lineBottom, lineTop,
          text);
    }
    // Example: with ball and date present but line_bottom missing, the break leaves id at
    // R.id.line_bottom, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
