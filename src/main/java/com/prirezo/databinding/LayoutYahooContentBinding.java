/*
 * Binds the views of a product-detail layout. Each value TextView has its own LinearLayout
 * container, and both are kept as final fields. Either inflate overload inflates the layout and
 * then calls bind. bind resolves every id or throws, and it is the only path into the private
 * constructor. The root itself is not looked up: it is cast once when the instance is built.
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

public final class LayoutYahooContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; there is no separate public field for it in
   * this class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advanceStop;

  @NonNull
  public final TextView auctionNo;

  @NonNull
  public final TextView autoProlong;

  @NonNull
  public final TextView endTime;

  /**
   * Container row for advanceStop; the other seven *Root fields pair with their value views in the
   * same way.
   */
  @NonNull
  public final LinearLayout advanceStopRoot;

  @NonNull
  public final LinearLayout auctionNoRoot;

  @NonNull
  public final LinearLayout autoProlongRoot;

  @NonNull
  public final LinearLayout endTimeRoot;

  @NonNull
  public final LinearLayout shipFeeJpRoot;

  @NonNull
  public final LinearLayout sourceProductRoot;

  @NonNull
  public final LinearLayout startTimeRoot;

  @NonNull
  public final LinearLayout statusProductRoot;

  @NonNull
  public final TextView shipFeeJp;

  @NonNull
  public final TextView sourceProduct;

  /**
   * Bound to R.id.start_ime, and its container startTimeRoot to R.id.root_start_ime; renaming
   * either id in the layout breaks bind.
   */
  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView statusProduct;

  /**
   * Parameters come in bind's lookup order, not grouped by pairs, so a new view must be added to
   * the parameter list, the assignments and the call in bind together.
   */
  private LayoutYahooContentBinding(@NonNull LinearLayout rootView, @NonNull TextView advanceStop,
      @NonNull TextView auctionNo, @NonNull TextView autoProlong, @NonNull TextView endTime,
      @NonNull LinearLayout advanceStopRoot, @NonNull LinearLayout auctionNoRoot,
      @NonNull LinearLayout autoProlongRoot, @NonNull LinearLayout endTimeRoot,
      @NonNull LinearLayout shipFeeJpRoot, @NonNull LinearLayout sourceProductRoot,
      @NonNull LinearLayout startTimeRoot, @NonNull LinearLayout statusProductRoot,
      @NonNull TextView shipFeeJp, @NonNull TextView sourceProduct, @NonNull TextView startTime,
      @NonNull TextView statusProduct) {
    this.rootView = rootView;
    this.advanceStop = advanceStop;
    this.auctionNo = auctionNo;
    this.autoProlong = autoProlong;
    this.endTime = endTime;
    this.advanceStopRoot = advanceStopRoot;
    this.auctionNoRoot = auctionNoRoot;
    this.autoProlongRoot = autoProlongRoot;
    this.endTimeRoot = endTimeRoot;
    this.shipFeeJpRoot = shipFeeJpRoot;
    this.sourceProductRoot = sourceProductRoot;
    this.startTimeRoot = startTimeRoot;
    this.statusProductRoot = statusProductRoot;
    this.shipFeeJp = shipFeeJp;
    this.sourceProduct = sourceProduct;
    this.startTime = startTime;
    this.statusProduct = statusProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYahooContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYahooContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // done separately, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_yahoo_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order of their names: the four value views first, then the
   * eight root_ containers, then the last four value views. When several ids are missing, the
   * error names the alphabetically first.
   */
  @NonNull
  public static LayoutYahooContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only root_end_time is absent, the first seven lookups pass, id is left at
    // R.id.root_end_time, and the break jumps to the lookup of its name below.
    missingId: {
      id = R.id.advance_stop;
      // A view with this id but not a TextView throws ClassCastException on this assignment rather
      // than reaching the missing-id path.
      TextView advanceStop = ViewBindings.findChildViewById(rootView, id);
      if (advanceStop == null) {
        break missingId;
      }

      id = R.id.auction_no;
      TextView auctionNo = ViewBindings.findChildViewById(rootView, id);
      if (auctionNo == null) {
        break missingId;
      }

      id = R.id.auto_prolong;
      TextView autoProlong = ViewBindings.findChildViewById(rootView, id);
      if (autoProlong == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.root_advance_stop;
      LinearLayout advanceStopRoot = ViewBindings.findChildViewById(rootView, id);
      if (advanceStopRoot == null) {
        break missingId;
      }

      id = R.id.root_auction_no;
      LinearLayout auctionNoRoot = ViewBindings.findChildViewById(rootView, id);
      if (auctionNoRoot == null) {
        break missingId;
      }

      id = R.id.root_auto_prolong;
      LinearLayout autoProlongRoot = ViewBindings.findChildViewById(rootView, id);
      if (autoProlongRoot == null) {
        break missingId;
      }

      id = R.id.root_end_time;
      LinearLayout endTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRoot == null) {
        break missingId;
      }

      id = R.id.root_ship_fee_jp;
      LinearLayout shipFeeJpRoot = ViewBindings.findChildViewById(rootView, id);
      if (shipFeeJpRoot == null) {
        break missingId;
      }

      id = R.id.root_source_product;
      LinearLayout sourceProductRoot = ViewBindings.findChildViewById(rootView, id);
      if (sourceProductRoot == null) {
        break missingId;
      }

      id = R.id.root_start_ime;
      LinearLayout startTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRoot == null) {
        break missingId;
      }

      id = R.id.root_status_product;
      LinearLayout statusProductRoot = ViewBindings.findChildViewById(rootView, id);
      if (statusProductRoot == null) {
        break missingId;
      }

      id = R.id.ship_fee_jp;
      TextView shipFeeJp = ViewBindings.findChildViewById(rootView, id);
      if (shipFeeJp == null) {
        break missingId;
      }

      id = R.id.source_product;
      TextView sourceProduct = ViewBindings.findChildViewById(rootView, id);
      if (sourceProduct == null) {
        break missingId;
      }

      id = R.id.start_ime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status_product;
      TextView statusProduct = ViewBindings.findChildViewById(rootView, id);
      if (statusProduct == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed, so a root that is not a
      // LinearLayout throws ClassCastException only for a tree that is otherwise complete.
      return new LayoutYahooContentBinding((LinearLayout) rootView, advanceStop, auctionNo,
          autoProlong, endTime, advanceStopRoot, auctionNoRoot, autoProlongRoot, endTimeRoot,
          shipFeeJpRoot, sourceProductRoot, startTimeRoot, statusProductRoot, shipFeeJp,
          sourceProduct, startTime, statusProduct);
    }
    // The message carries the full resource name, for example "com.prirezo:id/start_ime".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent id, so no instance ever has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
