/*
 * Binds the activity_result_pay layout, rooted in a FrameLayout, to eight views: two
 * AppCompatButtons, one LinearLayout, two RecyclerViews and three TextViews. Both inflate
 * overloads end in bind. bind looks up each view by id, builds the object only when all eight are
 * present, and otherwise throws with the name of the first absent id. Nothing here sets an adapter
 * or layout manager on the RecyclerViews; the binding only locates them for its caller.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityResultPayBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind casts its argument to that type.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppCompatButton back;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final AppCompatButton checkOrder;

  /**
   * failedTrades and successTrades are separate RecyclerViews, so each needs its own adapter from
   * the code using this binding.
   */
  @NonNull
  public final RecyclerView failedTrades;

  @NonNull
  public final TextView mainContent;

  @NonNull
  public final TextView refundContent;

  @NonNull
  public final RecyclerView successTrades;

  @NonNull
  public final TextView topContent;

  /**
   * Private; reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityResultPayBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton back,
      @NonNull LinearLayout bottomBtn, @NonNull AppCompatButton checkOrder,
      @NonNull RecyclerView failedTrades, @NonNull TextView mainContent,
      @NonNull TextView refundContent, @NonNull RecyclerView successTrades,
      @NonNull TextView topContent) {
    this.rootLayout = rootView;
    this.back = back;
    this.bottomBtn = bottomBtn;
    this.checkOrder = checkOrder;
    this.failedTrades = failedTrades;
    this.mainContent = mainContent;
    this.refundContent = refundContent;
    this.successTrades = successTrades;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the caller must attach getRoot() itself, and the root's
   * layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityResultPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root rather than
    // parent; the manual addView below then attaches it when asked, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_result_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in declaration order, so a layout missing both back and top_content reports only
    // back.
    missingId: {
      id = R.id.back;
      AppCompatButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.check_order;
      AppCompatButton checkOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkOrder == null) {
        break missingId;
      }

      id = R.id.failed_trades;
      RecyclerView failedTrades = ViewBindings.findChildViewById(rootView, id);
      if (failedTrades == null) {
        break missingId;
      }

      id = R.id.main_content;
      TextView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.refund_content;
      TextView refundContent = ViewBindings.findChildViewById(rootView, id);
      if (refundContent == null) {
        break missingId;
      }

      id = R.id.success_trades;
      RecyclerView successTrades = ViewBindings.findChildViewById(rootView, id);
      if (successTrades == null) {
        break missingId;
      }

      id = R.id.top_content;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; the child lookups never
      // examine rootView's own type.
      return new ActivityResultPayBinding((FrameLayout) rootView, back, bottomBtn, checkOrder,
          failedTrades, mainContent, refundContent, successTrades, topContent);
    }
    // Converts the stored int id into a readable name such as com.prirezo:id/top_content for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
