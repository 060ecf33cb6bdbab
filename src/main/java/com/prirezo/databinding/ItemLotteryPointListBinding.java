/*
 * Binds the item_lottery_point_list layout to typed fields. The inflate overloads create the view
 * tree and hand it to bind. bind finds six required children by id and passes them, with the
 * RelativeLayout root, to the private constructor. Because bind is the only caller of that
 * constructor, each field of an instance is non-null and fixed once built.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemLotteryPointListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View bottomDivideLine;

  @NonNull
  public final TextView eventTips;

  @NonNull
  public final FrameLayout eventTipsRoot;

  @NonNull
  public final TextView lotteryPointsEvent;

  @NonNull
  public final TextView lotteryPointsEventTime;

  @NonNull
  public final TextView lotteryPointsNum;

  private ItemLotteryPointListBinding(@NonNull RelativeLayout root,
      @NonNull View bottomDivideLine, @NonNull TextView eventTips,
      @NonNull FrameLayout eventTipsRoot, @NonNull TextView lotteryPointsEvent,
      @NonNull TextView lotteryPointsEventTime, @NonNull TextView lotteryPointsNum) {
    this.root = root;
    this.bottomDivideLine = bottomDivideLine;
    this.eventTips = eventTips;
    this.eventTipsRoot = eventTipsRoot;
    this.lotteryPointsEvent = lotteryPointsEvent;
    this.lotteryPointsEventTime = lotteryPointsEventTime;
    this.lotteryPointsNum = lotteryPointsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLotteryPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lottery_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryPointListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the id that
    // failed. Lookups follow alphabetical resource-name order, so if event_tips and
    // lottery_points_num are both absent, only event_tips is named.
    missingId: {
      id = R.id.bottom_divide_line;
      View bottomDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivideLine == null) {
        break missingId;
      }

      id = R.id.event_tips;
      TextView eventTips = ViewBindings.findChildViewById(rootView, id);
      if (eventTips == null) {
        break missingId;
      }

      id = R.id.event_tips_root;
      FrameLayout eventTipsRoot = ViewBindings.findChildViewById(rootView, id);
      if (eventTipsRoot == null) {
        break missingId;
      }

      id = R.id.lottery_points_event;
      TextView lotteryPointsEvent = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPointsEvent == null) {
        break missingId;
      }

      id = R.id.lottery_points_event_time;
      TextView lotteryPointsEventTime = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPointsEventTime == null) {
        break missingId;
      }

      id = R.id.lottery_points_num;
      TextView lotteryPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPointsNum == null) {
        break missingId;
      }

      // The cast happens only after all six children are found, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new ItemLotteryPointListBinding((RelativeLayout) rootView, bottomDivideLine, eventTips,
          eventTipsRoot, lotteryPointsEvent, lotteryPointsEventTime, lotteryPointsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
