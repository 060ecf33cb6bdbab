/*
 * Binds the fragment_yahoo_mine layout to public final fields; its LinearLayout root contains
 * eleven TextViews, a SmartRefreshLayout and a GridLayout. inflate builds the tree and passes it
 * to bind, which looks up the thirteen children in alphabetical order of ID name. The holder is
 * constructed only once all are found. A missing child stops binding with a NullPointerException
 * naming its ID, so callers never receive a holder with a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentYahooMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auctioned;

  @NonNull
  public final TextView auctioning;

  @NonNull
  public final TextView cancel;

  /**
   * countAuctioned, countAuctioning, countCancel and countUnAuction are TextViews separate from
   * auctioned, auctioning, cancel and unAuction, each bound from its own count_ ID.
   */
  @NonNull
  public final TextView countAuctioned;

  @NonNull
  public final TextView countAuctioning;

  @NonNull
  public final TextView countCancel;

  @NonNull
  public final TextView countUnAuction;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView unAuction;

  @NonNull
  public final TextView yahooCollect;

  @NonNull
  public final TextView yahooHelp;

  /**
   * Typed as the androidx GridLayout, so the layout must use that class under this ID, not the
   * platform android.widget.GridLayout.
   */
  @NonNull
  public final GridLayout yahooMeGridLayout;

  @NonNull
  public final TextView yahooQa;

  private FragmentYahooMineBinding(@NonNull LinearLayout rootView, @NonNull TextView auctioned,
      @NonNull TextView auctioning, @NonNull TextView cancel, @NonNull TextView countAuctioned,
      @NonNull TextView countAuctioning, @NonNull TextView countCancel,
      @NonNull TextView countUnAuction, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView unAuction, @NonNull TextView yahooCollect, @NonNull TextView yahooHelp,
      @NonNull GridLayout yahooMeGridLayout, @NonNull TextView yahooQa) {
    this.rootView = rootView;
    this.auctioned = auctioned;
    this.auctioning = auctioning;
    this.cancel = cancel;
    this.countAuctioned = countAuctioned;
    this.countAuctioning = countAuctioning;
    this.countCancel = countCancel;
    this.countUnAuction = countUnAuction;
    this.refresh = refresh;
    this.unAuction = unAuction;
    this.yahooCollect = yahooCollect;
    this.yahooHelp = yahooHelp;
    this.yahooMeGridLayout = yahooMeGridLayout;
    this.yahooQa = yahooQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYahooMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYahooMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned. addView attaches it only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yahoo_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYahooMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.auctioned;
      TextView auctioned = ViewBindings.findChildViewById(rootView, id);
      if (auctioned == null) {
        break missingId;
      }

      id = R.id.auctioning;
      TextView auctioning = ViewBindings.findChildViewById(rootView, id);
      if (auctioning == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count_auctioned;
      TextView countAuctioned = ViewBindings.findChildViewById(rootView, id);
      if (countAuctioned == null) {
        break missingId;
      }

      id = R.id.count_auctioning;
      TextView countAuctioning = ViewBindings.findChildViewById(rootView, id);
      if (countAuctioning == null) {
        break missingId;
      }

      id = R.id.count_cancel;
      TextView countCancel = ViewBindings.findChildViewById(rootView, id);
      if (countCancel == null) {
        break missingId;
      }

      id = R.id.count_un_auction;
      TextView countUnAuction = ViewBindings.findChildViewById(rootView, id);
      if (countUnAuction == null) {
        break missingId;
      }

      id = R.id.refresh;
      // R.id.refresh is also looked up by the index binding, but each binding searches only
      // beneath its own root, so the two do not conflict.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.un_auction;
      TextView unAuction = ViewBindings.findChildViewById(rootView, id);
      if (unAuction == null) {
        break missingId;
      }

      id = R.id.yahoo_collect;
      TextView yahooCollect = ViewBindings.findChildViewById(rootView, id);
      if (yahooCollect == null) {
        break missingId;
      }

      id = R.id.yahoo_help;
      TextView yahooHelp = ViewBindings.findChildViewById(rootView, id);
      if (yahooHelp == null) {
        break missingId;
      }

      id = R.id.yahoo_me_grid_layout;
      // The assignment casts the found view to GridLayout, so a view of another class here throws
      // ClassCastException rather than taking the missing-view path.
      GridLayout yahooMeGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (yahooMeGridLayout == null) {
        break missingId;
      }

      id = R.id.yahoo_qa;
      TextView yahooQa = ViewBindings.findChildViewById(rootView, id);
      if (yahooQa == null) {
        break missingId;
      }

      // Eleven of the arguments are TextViews, so the compiler cannot catch a swap; the order must
      // match the constructor's parameters exactly.
      return new FragmentYahooMineBinding((LinearLayout) rootView, auctioned, auctioning, cancel,
          countAuctioned, countAuctioning, countCancel, countUnAuction, refresh, unAuction,
          yahooCollect, yahooHelp, yahooMeGridLayout, yahooQa);
    }
    // Example: with every view up to count_cancel present but count_un_auction absent, id is
    // R.id.count_un_auction here, and getResourceName gives the package:type/entry name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
