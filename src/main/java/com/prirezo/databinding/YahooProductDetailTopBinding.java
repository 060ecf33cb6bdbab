/*
 * Holds typed references to the views of the yahoo_product_detail_top layout, whose top element is
 * a LinearLayout. Callers either inflate the layout, which then hands the new tree to bind, or
 * call bind on a tree they already have. bind finds every required child by its id and throws if
 * any is absent, so a binding only exists once all its fields are set. getRoot and the root field
 * give back the same LinearLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class YahooProductDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appraiseCount;

  @NonNull
  public final TextView directPrice;

  /**
   * Kept as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView favourableRate;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView rmbDirectPrice;

  @NonNull
  public final TextView rmbNowPrice;

  @NonNull
  public final TextView rmbSitePrice;

  /**
   * Not found by id: it is the top LinearLayout itself, the same instance as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootDirectPrice;

  @NonNull
  public final RecyclerView rootLabels;

  @NonNull
  public final LinearLayout rootNowPrice;

  @NonNull
  public final LinearLayout rootSitePrice;

  @NonNull
  public final RelativeLayout rootTitle;

  @NonNull
  public final TextView seller;

  @NonNull
  public final TextView sitePrice;

  @NonNull
  public final TextView statusCollect;

  @NonNull
  public final TextView taxesDirectPrice;

  @NonNull
  public final TextView taxesNowPrice;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timesPrice;

  @NonNull
  public final TextView titleAppraiseCount;

  @NonNull
  public final TextView titleProduct;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private YahooProductDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appraiseCount, @NonNull TextView directPrice, @NonNull View divider1,
      @NonNull TextView favourableRate, @NonNull TextView lookMore, @NonNull TextView nowPrice,
      @NonNull TextView rmbDirectPrice, @NonNull TextView rmbNowPrice,
      @NonNull TextView rmbSitePrice, @NonNull LinearLayout root,
      @NonNull LinearLayout rootDirectPrice, @NonNull RecyclerView rootLabels,
      @NonNull LinearLayout rootNowPrice, @NonNull LinearLayout rootSitePrice,
      @NonNull RelativeLayout rootTitle, @NonNull TextView seller, @NonNull TextView sitePrice,
      @NonNull TextView statusCollect, @NonNull TextView taxesDirectPrice,
      @NonNull TextView taxesNowPrice, @NonNull TextView timeLeft, @NonNull TextView timesPrice,
      @NonNull TextView titleAppraiseCount, @NonNull TextView titleProduct) {
    this.rootView = rootView;
    this.appraiseCount = appraiseCount;
    this.directPrice = directPrice;
    this.divider1 = divider1;
    this.favourableRate = favourableRate;
    this.lookMore = lookMore;
    this.nowPrice = nowPrice;
    this.rmbDirectPrice = rmbDirectPrice;
    this.rmbNowPrice = rmbNowPrice;
    this.rmbSitePrice = rmbSitePrice;
    this.root = root;
    this.rootDirectPrice = rootDirectPrice;
    this.rootLabels = rootLabels;
    this.rootNowPrice = rootNowPrice;
    this.rootSitePrice = rootSitePrice;
    this.rootTitle = rootTitle;
    this.seller = seller;
    this.sitePrice = sitePrice;
    this.statusCollect = statusCollect;
    this.taxesDirectPrice = taxesDirectPrice;
    this.taxesNowPrice = taxesNowPrice;
    this.timeLeft = timeLeft;
    this.timesPrice = timesPrice;
    this.titleAppraiseCount = titleAppraiseCount;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YahooProductDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout attributes have nothing to be resolved against, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YahooProductDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are applied; attaching is done
    // separately below. A true attachToParent needs a non-null parent, as addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.yahoo_product_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static YahooProductDetailTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported below.
    int id;
    // A lookup that finds nothing breaks out of this labeled block with id still holding the id it
    // searched for; success returns from inside, so the code after the block runs only on failure.
    // If direct_price is absent, for example, the lookups stop there and the error names
    // direct_price.
    missingId: {
      id = R.id.appraise_count;
      // Searches the descendants of rootView for the id and gives null when none matches.
      TextView appraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (appraiseCount == null) {
        break missingId;
      }

      id = R.id.direct_price;
      TextView directPrice = ViewBindings.findChildViewById(rootView, id);
      if (directPrice == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.favourable_rate;
      TextView favourableRate = ViewBindings.findChildViewById(rootView, id);
      if (favourableRate == null) {
        break missingId;
      }

      id = R.id.look_more;
      TextView lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.now_price;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.rmb_direct_price;
      TextView rmbDirectPrice = ViewBindings.findChildViewById(rootView, id);
      if (rmbDirectPrice == null) {
        break missingId;
      }

      id = R.id.rmb_now_price;
      TextView rmbNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rmbNowPrice == null) {
        break missingId;
      }

      id = R.id.rmb_site_price;
      TextView rmbSitePrice = ViewBindings.findChildViewById(rootView, id);
      if (rmbSitePrice == null) {
        break missingId;
      }

      // The root is a cast, not a lookup, so it cannot break out; a root of another class throws
      // ClassCastException here instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.root_direct_price;
      // The result's type comes from this variable, so a view with this id but of another class
      // throws ClassCastException rather than being reported as missing.
      LinearLayout rootDirectPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootDirectPrice == null) {
        break missingId;
      }

      id = R.id.root_labels;
      RecyclerView rootLabels = ViewBindings.findChildViewById(rootView, id);
      if (rootLabels == null) {
        break missingId;
      }

      id = R.id.root_now_price;
      LinearLayout rootNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootNowPrice == null) {
        break missingId;
      }

      id = R.id.root_site_price;
      LinearLayout rootSitePrice = ViewBindings.findChildViewById(rootView, id);
      if (rootSitePrice == null) {
        break missingId;
      }

      id = R.id.root_title;
      RelativeLayout rootTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootTitle == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.site_price;
      TextView sitePrice = ViewBindings.findChildViewById(rootView, id);
      if (sitePrice == null) {
        break missingId;
      }

      id = R.id.status_collect;
      TextView statusCollect = ViewBindings.findChildViewById(rootView, id);
      if (statusCollect == null) {
        break missingId;
      }

      id = R.id.taxes_direct_price;
      TextView taxesDirectPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxesDirectPrice == null) {
        break missingId;
      }

      id = R.id.taxes_now_price;
      TextView taxesNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxesNowPrice == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.times_price;
      TextView timesPrice = ViewBindings.findChildViewById(rootView, id);
      if (timesPrice == null) {
        break missingId;
      }

      id = R.id.title_appraise_count;
      TextView titleAppraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (titleAppraiseCount == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbouring parameters
      // share the type TextView, so a swap would still compile but bind the wrong view.
      return new YahooProductDetailTopBinding((LinearLayout) rootView, appraiseCount, directPrice,
          divider1, favourableRate, lookMore, nowPrice, rmbDirectPrice, rmbNowPrice, rmbSitePrice,
          root, rootDirectPrice, rootLabels, rootNowPrice, rootSitePrice, rootTitle, seller,
          sitePrice, statusCollect, taxesDirectPrice, taxesNowPrice, timeLeft, timesPrice,
          titleAppraiseCount, titleProduct);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, the same type whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
