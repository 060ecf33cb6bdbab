/*
 * Binds the views of the activity_yahoo_appraise layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and passes all of them, with the
 * root, to the private constructor. If a lookup returns null, bind stops at that first miss and
 * throws a NullPointerException naming its id, so every field of a returned binding is non-null.
 * An instance holds only final view references and has no other state.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityYahooAppraiseBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the given root to LinearLayout,
   * so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is found beneath the root in bind; ViewBindings.findChildViewById
   * searches the root's descendants, so none of these fields can be the root itself.
   */
  @NonNull
  public final RecyclerView appraiseCarriage;

  @NonNull
  public final SmartRefreshLayout appraiseRefresh;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView evaluationList;

  @NonNull
  public final TextView rateInfo;

  @NonNull
  public final LinearLayout rootRateInfo;

  @NonNull
  public final LinearLayout rootRateInfoHelp;

  /**
   * Declared as the custom RoundCornerTextView, so the view under seller_collect_situation must be
   * that class or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final RoundCornerTextView sellerCollectSituation;

  @NonNull
  public final TextView sellerIntroduction;

  @NonNull
  public final TextView sellerIntroductionTitle;

  @NonNull
  public final TextView titleAuctioning;

  @NonNull
  public final TextView titleGoodAppraise;

  @NonNull
  public final TextView titleGoodAuctioning;

  @NonNull
  public final TextView titleGoodUpOnline;

  @NonNull
  public final TextView titleOverallAppraise;

  @NonNull
  public final TextView titleUpOnline;

  @NonNull
  public final TextView valueAuctioning;

  @NonNull
  public final TextView valueGoodAppraise;

  @NonNull
  public final TextView valueGoodAuctioning;

  @NonNull
  public final TextView valueGoodUpOnline;

  @NonNull
  public final TextView valueOverallAppraise;

  @NonNull
  public final TextView valueUpOnline;

  @NonNull
  public final TextView valueYahooAttentionHint;

  /**
   * Private so that only bind, once all 23 lookups have succeeded, can create an instance;
   * arguments arrive in field order.
   */
  private ActivityYahooAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appraiseCarriage, @NonNull SmartRefreshLayout appraiseRefresh,
      @NonNull View divider, @NonNull RecyclerView evaluationList, @NonNull TextView rateInfo,
      @NonNull LinearLayout rootRateInfo, @NonNull LinearLayout rootRateInfoHelp,
      @NonNull RoundCornerTextView sellerCollectSituation, @NonNull TextView sellerIntroduction,
      @NonNull TextView sellerIntroductionTitle, @NonNull TextView titleAuctioning,
      @NonNull TextView titleGoodAppraise, @NonNull TextView titleGoodAuctioning,
      @NonNull TextView titleGoodUpOnline, @NonNull TextView titleOverallAppraise,
      @NonNull TextView titleUpOnline, @NonNull TextView valueAuctioning,
      @NonNull TextView valueGoodAppraise, @NonNull TextView valueGoodAuctioning,
      @NonNull TextView valueGoodUpOnline, @NonNull TextView valueOverallAppraise,
      @NonNull TextView valueUpOnline, @NonNull TextView valueYahooAttentionHint) {
    this.rootView = rootView;
    this.appraiseCarriage = appraiseCarriage;
    this.appraiseRefresh = appraiseRefresh;
    this.divider = divider;
    this.evaluationList = evaluationList;
    this.rateInfo = rateInfo;
    this.rootRateInfo = rootRateInfo;
    this.rootRateInfoHelp = rootRateInfoHelp;
    this.sellerCollectSituation = sellerCollectSituation;
    this.sellerIntroduction = sellerIntroduction;
    this.sellerIntroductionTitle = sellerIntroductionTitle;
    this.titleAuctioning = titleAuctioning;
    this.titleGoodAppraise = titleGoodAppraise;
    this.titleGoodAuctioning = titleGoodAuctioning;
    this.titleGoodUpOnline = titleGoodUpOnline;
    this.titleOverallAppraise = titleOverallAppraise;
    this.titleUpOnline = titleUpOnline;
    this.valueAuctioning = valueAuctioning;
    this.valueGoodAppraise = valueGoodAppraise;
    this.valueGoodAuctioning = valueGoodAuctioning;
    this.valueGoodUpOnline = valueGoodUpOnline;
    this.valueOverallAppraise = valueOverallAppraise;
    this.valueUpOnline = valueUpOnline;
    this.valueYahooAttentionHint = valueYahooAttentionHint;
  }

  /**
   * Returns the same LinearLayout that bind received, the view to show or attach, not one of the
   * children held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYahooAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes get no parent-specific params and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment false so the inflater can build layout params for the
    // root from the parent's type, while the add itself is done by hand below.
    View root = inflater.inflate(R.layout.activity_yahoo_appraise, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYahooAppraiseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw that follows it, and only a run
    // where all 23 lookups succeed reaches the return inside.
    missingId: {
      id = R.id.appraise_carriage;
      // findChildViewById is generic in its return type, so the declared variable type acts as the
      // cast; a view of another class under this id throws ClassCastException here instead of
      // returning null.
      RecyclerView appraiseCarriage = ViewBindings.findChildViewById(rootView, id);
      if (appraiseCarriage == null) {
        break missingId;
      }

      // Example: if appraise_carriage was found but this lookup returns null, id holds
      // R.id.appraise_refresh at the break, so the message names appraise_refresh and no later
      // lookup runs.
      id = R.id.appraise_refresh;
      SmartRefreshLayout appraiseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (appraiseRefresh == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class under the divider id is accepted here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.evaluation_list;
      RecyclerView evaluationList = ViewBindings.findChildViewById(rootView, id);
      if (evaluationList == null) {
        break missingId;
      }

      id = R.id.rate_info;
      TextView rateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rateInfo == null) {
        break missingId;
      }

      id = R.id.root_rate_info;
      LinearLayout rootRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rootRateInfo == null) {
        break missingId;
      }

      id = R.id.root_rate_info_help;
      LinearLayout rootRateInfoHelp = ViewBindings.findChildViewById(rootView, id);
      if (rootRateInfoHelp == null) {
        break missingId;
      }

      id = R.id.seller_collect_situation;
      RoundCornerTextView sellerCollectSituation = ViewBindings.findChildViewById(rootView, id);
      if (sellerCollectSituation == null) {
        break missingId;
      }

      id = R.id.seller_introduction;
      TextView sellerIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (sellerIntroduction == null) {
        break missingId;
      }

      id = R.id.seller_introduction_title;
      TextView sellerIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.title_auctioning;
      TextView titleAuctioning = ViewBindings.findChildViewById(rootView, id);
      if (titleAuctioning == null) {
        break missingId;
      }

      id = R.id.title_good_appraise;
      TextView titleGoodAppraise = ViewBindings.findChildViewById(rootView, id);
      if (titleGoodAppraise == null) {
        break missingId;
      }

      id = R.id.title_good_auctioning;
      TextView titleGoodAuctioning = ViewBindings.findChildViewById(rootView, id);
      if (titleGoodAuctioning == null) {
        break missingId;
      }

      id = R.id.title_good_up_online;
      TextView titleGoodUpOnline = ViewBindings.findChildViewById(rootView, id);
      if (titleGoodUpOnline == null) {
        break missingId;
      }

      id = R.id.title_overall_appraise;
      TextView titleOverallAppraise = ViewBindings.findChildViewById(rootView, id);
      if (titleOverallAppraise == null) {
        break missingId;
      }

      id = R.id.title_up_online;
      TextView titleUpOnline = ViewBindings.findChildViewById(rootView, id);
      if (titleUpOnline == null) {
        break missingId;
      }

      id = R.id.value_auctioning;
      TextView valueAuctioning = ViewBindings.findChildViewById(rootView, id);
      if (valueAuctioning == null) {
        break missingId;
      }

      id = R.id.value_good_appraise;
      TextView valueGoodAppraise = ViewBindings.findChildViewById(rootView, id);
      if (valueGoodAppraise == null) {
        break missingId;
      }

      id = R.id.value_good_auctioning;
      TextView valueGoodAuctioning = ViewBindings.findChildViewById(rootView, id);
      if (valueGoodAuctioning == null) {
        break missingId;
      }

      id = R.id.value_good_up_online;
      TextView valueGoodUpOnline = ViewBindings.findChildViewById(rootView, id);
      if (valueGoodUpOnline == null) {
        break missingId;
      }

      id = R.id.value_overall_appraise;
      TextView valueOverallAppraise = ViewBindings.findChildViewById(rootView, id);
      if (valueOverallAppraise == null) {
        break missingId;
      }

      id = R.id.value_up_online;
      TextView valueUpOnline = ViewBindings.findChildViewById(rootView, id);
      if (valueUpOnline == null) {
        break missingId;
      }

      id = R.id.value_yahoo_attention_hint;
      TextView valueYahooAttentionHint = ViewBindings.findChildViewById(rootView, id);
      if (valueYahooAttentionHint == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root that is not a LinearLayout throws
      // ClassCastException only once all children were found.
      return new ActivityYahooAppraiseBinding((LinearLayout) rootView, appraiseCarriage,
          appraiseRefresh, divider, evaluationList, rateInfo, rootRateInfo, rootRateInfoHelp,
          sellerCollectSituation, sellerIntroduction, sellerIntroductionTitle, titleAuctioning,
          titleGoodAppraise, titleGoodAuctioning, titleGoodUpOnline, titleOverallAppraise,
          titleUpOnline, valueAuctioning, valueGoodAppraise, valueGoodAuctioning, valueGoodUpOnline,
          valueOverallAppraise, valueUpOnline, valueYahooAttentionHint);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes up through inflate to the caller; the message is the fixed prefix
    // followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
