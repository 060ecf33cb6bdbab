/*
 * Connects the inflated product-detail layout to typed references for its views, so callers reach
 * each widget through a field instead of repeated id lookups. Both inflate methods inflate the
 * layout and hand the root to bind. bind looks up every required child by id in a fixed order,
 * stops at the first one it cannot find and throws, and otherwise passes all the views to the
 * private constructor. The root must be a NestedScrollView, and it is stored twice: once as the
 * value getRoot returns and once as the public contentScrollView field. Every field is final and
 * set once, so an instance stays tied to the one view tree it was bound from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.ui.customviews.RoundCornerTextView;

/**
 * Holds one reference per required view; instances come only from bind, because the constructor is
 * private.
 */
public final class FragmentProductDetailDisplayBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; it is the same object as
   * contentScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final LinearLayout carriageTaxesTipRoot;

  @NonNull
  public final TextView carriageTaxesTipTv;

  @NonNull
  public final RoundCornerTextView currentPresentTitleTv;

  @NonNull
  public final TextView detailsNekoPlusDes;

  @NonNull
  public final LinearLayout allSizeLl;

  @NonNull
  public final TextView buyTipsTv;

  @NonNull
  public final TextView carriageTipTv;

  @NonNull
  public final TextView carriageTitleTv;

  @NonNull
  public final TextView carriageTv;

  @NonNull
  public final TextView carriageTvExtra;

  @NonNull
  public final HomeBannerView homeBanner;

  @NonNull
  public final LinearLayout indultLl;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final LinearLayout junheTagsLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout notesLl;

  @NonNull
  public final RelativeLayout priceLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final LinearLayout relatedLl;

  /**
   * Typed as a RecyclerView even though its name ends in Ll like the layout fields; bind casts
   * whatever view carries this id to that type.
   */
  @NonNull
  public final RecyclerView relatedProductsLl;

  @NonNull
  public final TextView relatedProductsTv;

  @NonNull
  public final TextView releaseDateTv;

  @NonNull
  public final CheckBox seperateOrderCb;

  @NonNull
  public final LinearLayout tagsLl;

  @NonNull
  public final LinearLayout thirdPartyProductsLl;

  @NonNull
  public final LinearLayout tipRoot;

  @NonNull
  public final TextView totalCnTv;

  @NonNull
  public final CheckBox welfareCb;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout otherStoreLl;

  @NonNull
  public final RecyclerView threeListRv;

  @NonNull
  public final TextView nekoPlusExpTitle;

  @NonNull
  public final LinearLayout nyaaPlusSupportRoot;

  @NonNull
  public final TextView orderSeparatelyDes;

  @NonNull
  public final LinearLayout orderSeparatelyRoot;

  @NonNull
  public final TextView orderSeparatelyTitle;

  @NonNull
  public final LinearLayout presentInfoRoot;

  @NonNull
  public final TextView presentTipsTv;

  @NonNull
  public final LinearLayout priceContainerTitle;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView warningNekoPlusDes;

  /**
   * Private so that every instance passes through bind's checks; the parameters are positional and
   * many share a type, so their order must match the call in bind exactly.
   */
  private FragmentProductDetailDisplayBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout carriageTaxesTipRoot, @NonNull TextView carriageTaxesTipTv,
      @NonNull RoundCornerTextView currentPresentTitleTv, @NonNull TextView detailsNekoPlusDes,
      @NonNull LinearLayout allSizeLl, @NonNull TextView buyTipsTv,
      @NonNull TextView carriageTipTv, @NonNull TextView carriageTitleTv,
      @NonNull TextView carriageTv, @NonNull TextView carriageTvExtra,
      @NonNull HomeBannerView homeBanner, @NonNull LinearLayout indultLl,
      @NonNull TextView infoTitleTv, @NonNull LinearLayout junheTagsLl, @NonNull TextView nameTv,
      @NonNull LinearLayout notesLl, @NonNull RelativeLayout priceLl, @NonNull TextView rateTv,
      @NonNull LinearLayout relatedLl, @NonNull RecyclerView relatedProductsLl,
      @NonNull TextView relatedProductsTv, @NonNull TextView releaseDateTv,
      @NonNull CheckBox seperateOrderCb, @NonNull LinearLayout tagsLl,
      @NonNull LinearLayout thirdPartyProductsLl, @NonNull LinearLayout tipRoot,
      @NonNull TextView totalCnTv, @NonNull CheckBox welfareCb, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout otherStoreLl, @NonNull RecyclerView threeListRv,
      @NonNull TextView nekoPlusExpTitle, @NonNull LinearLayout nyaaPlusSupportRoot,
      @NonNull TextView orderSeparatelyDes, @NonNull LinearLayout orderSeparatelyRoot,
      @NonNull TextView orderSeparatelyTitle, @NonNull LinearLayout presentInfoRoot,
      @NonNull TextView presentTipsTv, @NonNull LinearLayout priceContainerTitle,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView warningNekoPlusDes) {
    // Plain assignments with no checks of their own; the arguments are non-null only because bind
    // breaks out before reaching the constructor whenever a lookup fails.
    this.rootScrollView = rootScrollView;
    this.carriageTaxesTipRoot = carriageTaxesTipRoot;
    this.carriageTaxesTipTv = carriageTaxesTipTv;
    this.currentPresentTitleTv = currentPresentTitleTv;
    this.detailsNekoPlusDes = detailsNekoPlusDes;
    this.allSizeLl = allSizeLl;
    this.buyTipsTv = buyTipsTv;
    this.carriageTipTv = carriageTipTv;
    this.carriageTitleTv = carriageTitleTv;
    this.carriageTv = carriageTv;
    this.carriageTvExtra = carriageTvExtra;
    this.homeBanner = homeBanner;
    this.indultLl = indultLl;
    this.infoTitleTv = infoTitleTv;
    this.junheTagsLl = junheTagsLl;
    this.nameTv = nameTv;
    this.notesLl = notesLl;
    this.priceLl = priceLl;
    this.rateTv = rateTv;
    this.relatedLl = relatedLl;
    this.relatedProductsLl = relatedProductsLl;
    this.relatedProductsTv = relatedProductsTv;
    this.releaseDateTv = releaseDateTv;
    this.seperateOrderCb = seperateOrderCb;
    this.tagsLl = tagsLl;
    this.thirdPartyProductsLl = thirdPartyProductsLl;
    this.tipRoot = tipRoot;
    this.totalCnTv = totalCnTv;
    this.welfareCb = welfareCb;
    this.infoContainer = infoContainer;
    this.otherStoreLl = otherStoreLl;
    this.threeListRv = threeListRv;
    this.nekoPlusExpTitle = nekoPlusExpTitle;
    this.nyaaPlusSupportRoot = nyaaPlusSupportRoot;
    this.orderSeparatelyDes = orderSeparatelyDes;
    this.orderSeparatelyRoot = orderSeparatelyRoot;
    this.orderSeparatelyTitle = orderSeparatelyTitle;
    this.presentInfoRoot = presentInfoRoot;
    this.presentTipsTv = presentTipsTv;
    this.priceContainerTitle = priceContainerTitle;
    this.contentScrollView = contentScrollView;
    this.warningNekoPlusDes = warningNekoPlusDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Satisfies ViewBinding by returning the inflated layout's top-level view, which callers add
    // to or return as the visible hierarchy.
    return rootScrollView;
  }

  @NonNull
  public static FragmentProductDetailDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the layout_ attributes on
    // its XML root are not turned into layout params; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_product_detail_display, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws only once its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not just one produced by inflate; the root must
   * be a NestedScrollView or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentProductDetailDisplayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the id that failed,
    // which is what the error message reports.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the throw after the
    // block, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.carriage_taxes_tip_root;
      // findChildViewById gives null when no view in rootView's tree has the id; the declared type
      // on the left fixes the cast, so a view of another type under this id throws
      // ClassCastException instead of breaking.
      LinearLayout carriageTaxesTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (carriageTaxesTipRoot == null) {
        break missingId;
      }

      id = R.id.carriage_taxes_tip_tv;
      TextView carriageTaxesTipTv = ViewBindings.findChildViewById(rootView, id);
      if (carriageTaxesTipTv == null) {
        break missingId;
      }

      id = R.id.current_present_title_tv;
      RoundCornerTextView currentPresentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPresentTitleTv == null) {
        break missingId;
      }

      id = R.id.details_neko_plus_des;
      TextView detailsNekoPlusDes = ViewBindings.findChildViewById(rootView, id);
      if (detailsNekoPlusDes == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_all_size_ll;
      // Ids with the fragment_product_detail_display prefix and those without it are searched the
      // same way, anywhere below rootView.
      LinearLayout allSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (allSizeLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_buy_tips_tv;
      TextView buyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTipsTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_carriage_tip_tv;
      TextView carriageTipTv = ViewBindings.findChildViewById(rootView, id);
      if (carriageTipTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_carriage_title_tv;
      TextView carriageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (carriageTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_carriage_tv;
      TextView carriageTv = ViewBindings.findChildViewById(rootView, id);
      if (carriageTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_carriage_tv_extra;
      TextView carriageTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (carriageTvExtra == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_home_banner;
      HomeBannerView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_indult_ll;
      LinearLayout indultLl = ViewBindings.findChildViewById(rootView, id);
      if (indultLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_info_title_tv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_junhe_tags_ll;
      LinearLayout junheTagsLl = ViewBindings.findChildViewById(rootView, id);
      if (junheTagsLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_notes_ll;
      LinearLayout notesLl = ViewBindings.findChildViewById(rootView, id);
      if (notesLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_price_ll;
      RelativeLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_related_ll;
      LinearLayout relatedLl = ViewBindings.findChildViewById(rootView, id);
      if (relatedLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_related_products_ll;
      // The view under this id must be a RecyclerView, despite the Ll suffix its id shares with
      // the layout ids.
      RecyclerView relatedProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_related_products_tv;
      TextView relatedProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_release_date_tv;
      TextView releaseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_seperate_order_cb;
      CheckBox seperateOrderCb = ViewBindings.findChildViewById(rootView, id);
      if (seperateOrderCb == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if both this tags layout and warningNekoPlusDes are absent,
      // only the tags id is reported, and the later one surfaces only after the first is restored.
      id = R.id.fragment_product_detail_display_tags_ll;
      LinearLayout tagsLl = ViewBindings.findChildViewById(rootView, id);
      if (tagsLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_third_party_products_ll;
      LinearLayout thirdPartyProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProductsLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_tip_root;
      LinearLayout tipRoot = ViewBindings.findChildViewById(rootView, id);
      if (tipRoot == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_total_cn_tv;
      TextView totalCnTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCnTv == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_display_welfare_cb;
      CheckBox welfareCb = ViewBindings.findChildViewById(rootView, id);
      if (welfareCb == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_other_store_ll;
      LinearLayout otherStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (otherStoreLl == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_three_list_rv;
      RecyclerView threeListRv = ViewBindings.findChildViewById(rootView, id);
      if (threeListRv == null) {
        break missingId;
      }

      id = R.id.neko_plus_exp_title;
      TextView nekoPlusExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (nekoPlusExpTitle == null) {
        break missingId;
      }

      id = R.id.nyaa_plus_support_root;
      LinearLayout nyaaPlusSupportRoot = ViewBindings.findChildViewById(rootView, id);
      if (nyaaPlusSupportRoot == null) {
        break missingId;
      }

      id = R.id.order_separately_des;
      TextView orderSeparatelyDes = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparatelyDes == null) {
        break missingId;
      }

      id = R.id.order_separately_root;
      LinearLayout orderSeparatelyRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparatelyRoot == null) {
        break missingId;
      }

      id = R.id.order_separately_title;
      TextView orderSeparatelyTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparatelyTitle == null) {
        break missingId;
      }

      id = R.id.present_info_root;
      LinearLayout presentInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (presentInfoRoot == null) {
        break missingId;
      }

      id = R.id.present_tips_tv;
      TextView presentTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (presentTipsTv == null) {
        break missingId;
      }

      id = R.id.price_container_title;
      LinearLayout priceContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceContainerTitle == null) {
        break missingId;
      }

      // The root supplies contentScrollView, so no id is searched and this step cannot break out;
      // the cast throws ClassCastException for any other root type, and only after every earlier
      // lookup has succeeded.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      // The last lookup; its absence is detected only after the root cast has already passed.
      id = R.id.warning_neko_plus_des;
      TextView warningNekoPlusDes = ViewBindings.findChildViewById(rootView, id);
      if (warningNekoPlusDes == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so rootScrollView and
      // contentScrollView end up as one object; arguments follow the constructor's parameter order
      // by position.
      return new FragmentProductDetailDisplayBinding((NestedScrollView) rootView,
          carriageTaxesTipRoot, carriageTaxesTipTv, currentPresentTitleTv, detailsNekoPlusDes,
          allSizeLl, buyTipsTv, carriageTipTv, carriageTitleTv, carriageTv, carriageTvExtra,
          homeBanner, indultLl, infoTitleTv, junheTagsLl, nameTv, notesLl, priceLl, rateTv,
          relatedLl, relatedProductsLl, relatedProductsTv, releaseDateTv, seperateOrderCb, tagsLl,
          thirdPartyProductsLl, tipRoot, totalCnTv, welfareCb, infoContainer, otherStoreLl,
          threeListRv, nekoPlusExpTitle, nyaaPlusSupportRoot, orderSeparatelyDes, orderSeparatelyRoot,
          orderSeparatelyTitle, presentInfoRoot, presentTipsTv, priceContainerTitle, contentScrollView,
          warningNekoPlusDes);
    }
    // Reached only through a break; getResourceName turns the failing id into its package:id/name
    // form, so for example a missing tags layout is named as
    // fragment_product_detail_display_tags_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch; a layout that lacks any required view
    // fails on its first bind rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
