/*
 * Binds the views of the activity_site_product_detail layout to typed final fields, so screen code
 * can reach each view without searching by ID at every use. An instance comes either from inflate,
 * which inflates the layout and may add it to a parent, or from bind, which works on a root that
 * is already inflated. Both routes end in bind, the only code here that calls the private
 * constructor. bind looks up each required view under the root in a fixed order and throws
 * NullPointerException naming the first ID it cannot find, so a returned object has every field
 * set. After that the object holds only these references, and getRoot hands back the root
 * ConstraintLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CopyView;
import com.prirezo.ui.customviews.ExpandLinearLayout;
import com.prirezo.ui.customviews.MasaLoadingView;
import com.prirezo.ui.customviews.NoTouchRecyclerView;
import com.prirezo.ui.customviews.SiteStatusNotificationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds one reference per view of the layout. Every field is final and is assigned once in the
 * constructor, so a binding never switches to other views; a fresh layout instance needs a fresh
 * call to inflate or bind. The 86 public fields take their names from the view IDs, so
 * R.id.btn_add_cart becomes btnAddCart.
 */
public final class ActivitySiteProductDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is the very object also stored in
   * contentRoot, because bind passes the same root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up first in bind. When it and any later view are both absent, the error
   * names this ID.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed with the imported Banner class, so the layout must declare Banner or a subclass at
   * R.id.banner. Any other view class there makes the assignment in bind throw ClassCastException
   * instead of reporting a missing view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomBuyRoot;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final AppCompatButton btnMercariConsult;

  @NonNull
  public final AppCompatButton btnMercariDirectBuy;

  @NonNull
  public final CheckBox cbSeparateOrder;

  @NonNull
  public final CheckBox cbTranslate;

  @NonNull
  public final ConstraintLayout clProductCart;

  @NonNull
  public final ConstraintLayout clSellerComment;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final ConstraintLayout commonToolbar;

  /**
   * Not found by ID. bind sets it to the root view itself, cast to ConstraintLayout, so it and
   * getRoot() return the same object, and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final CopyView copyDetail;

  @NonNull
  public final TextView dislikeSeller;

  /**
   * Declared as plain View, so bind accepts any view class at this ID and callers get only View
   * methods without a cast. The same holds for dividerSpec below.
   */
  @NonNull
  public final View dividerIndult;

  @NonNull
  public final View dividerSpec;

  @NonNull
  public final FrameLayout flIntroduceWeb;

  /**
   * A ConstraintLayout Group is a helper placed among the layout's children. It draws nothing
   * itself, and visibility or elevation set on it is applied to the views it references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivGoodsTagHelp;

  @NonNull
  public final ImageButton ivMoreTool;

  @NonNull
  public final ImageView ivNyaaPlusHelp;

  /**
   * ShapeableImageView comes from the Material Components library, and bind's cast requires that
   * class or a subclass at this ID.
   */
  @NonNull
  public final ShapeableImageView ivSellerAvatar;

  @NonNull
  public final ImageView ivSellerTagHelp;

  @NonNull
  public final ImageView ivSeparateOrderHelp;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final TextView likeSeller;

  @NonNull
  public final ConstraintLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBtnMercari;

  @NonNull
  public final LinearLayout llCharacteristic;

  @NonNull
  public final LinearLayout llCommonProblem;

  @NonNull
  public final LinearLayout llDetailRoot;

  @NonNull
  public final LinearLayout llGoodsTag;

  @NonNull
  public final LinearLayout llGoodsTagList;

  @NonNull
  public final LinearLayout llIndultRoot;

  @NonNull
  public final LinearLayout llIntroduceRoot;

  @NonNull
  public final LinearLayout llLogisticsFreight;

  @NonNull
  public final LinearLayout llMerchantRoot;

  @NonNull
  public final LinearLayout llNyaaPlus;

  @NonNull
  public final LinearLayout llOtherStore;

  @NonNull
  public final LinearLayout llParamsRoot;

  @NonNull
  public final LinearLayout llProductDescription;

  @NonNull
  public final ExpandLinearLayout llProductDetail;

  @NonNull
  public final LinearLayout llProductRoot;

  @NonNull
  public final LinearLayout llRelatedProducts;

  @NonNull
  public final LinearLayout llSellerTag;

  @NonNull
  public final LinearLayout llSeparateOrder;

  @NonNull
  public final MasaLoadingView loadingView;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView numberBanners;

  /**
   * The class the layout declares at R.id.refresh must be the imported SmartRefreshLayout or a
   * subclass, because the generic lookup in bind casts to the field type on assignment.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView rmbNowPrice;

  @NonNull
  public final RelativeLayout rootNowPrice;

  @NonNull
  public final RecyclerView rvCharacteristic;

  @NonNull
  public final RecyclerView rvCommonProblem;

  @NonNull
  public final RecyclerView rvDescription;

  /**
   * Typed as the custom NoTouchRecyclerView, like rvParams, while the other rv fields are plain
   * RecyclerView. Callers can use the subclass's own methods without casting, and the layout must
   * declare that subclass or a descendant at this ID.
   */
  @NonNull
  public final NoTouchRecyclerView rvIndult;

  @NonNull
  public final RecyclerView rvOtherStore;

  @NonNull
  public final NoTouchRecyclerView rvParams;

  @NonNull
  public final RecyclerView rvRelatedProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SiteStatusNotificationView siteStatusNotificationView;

  /**
   * This Space comes from androidx.legacy, not android.widget. Changing the import changes the
   * cast that bind applies, and that cast then has to match the class declared in the layout.
   */
  @NonNull
  public final Space spaceSellerTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView tvAbroadShipCharge;

  @NonNull
  public final TextView tvActivityShipCharge;

  @NonNull
  public final TextView tvBugSumHelp;

  /**
   * The only text field typed as AppCompatTextView rather than TextView, so bind's cast requires
   * that class or a subclass at this ID.
   */
  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final TextView tvCurrentRate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvIndultTitle;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvNyaaPlus;

  @NonNull
  public final TextView tvParamsTitle;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvSelectedIndult;

  @NonNull
  public final TextView tvSelectedSpec;

  @NonNull
  public final TextView tvSellerAuthentication;

  @NonNull
  public final TextView tvSellerFastDelivery;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvShipCharge;

  @NonNull
  public final TextView tvShipChargeTitle;

  private ActivitySiteProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout bottomBuyRoot, @NonNull Button btnAddCart,
      @NonNull AppCompatButton btnMercariConsult, @NonNull AppCompatButton btnMercariDirectBuy,
      @NonNull CheckBox cbSeparateOrder, @NonNull CheckBox cbTranslate,
      @NonNull ConstraintLayout clProductCart, @NonNull ConstraintLayout clSellerComment,
      @NonNull RecyclerView comments, @NonNull ConstraintLayout commonToolbar,
      @NonNull ConstraintLayout contentRoot, @NonNull CopyView copyDetail,
      @NonNull TextView dislikeSeller, @NonNull View dividerIndult, @NonNull View dividerSpec,
      @NonNull FrameLayout flIntroduceWeb, @NonNull Group groupContent, @NonNull ImageButton ivBack,
      @NonNull ImageView ivCart, @NonNull ImageView ivCollectStatus,
      @NonNull ImageView ivGoodsTagHelp, @NonNull ImageButton ivMoreTool,
      @NonNull ImageView ivNyaaPlusHelp, @NonNull ShapeableImageView ivSellerAvatar,
      @NonNull ImageView ivSellerTagHelp, @NonNull ImageView ivSeparateOrderHelp,
      @NonNull ImageButton ivShare, @NonNull TextView likeSeller,
      @NonNull ConstraintLayout llBottomBtn, @NonNull LinearLayout llBtnMercari,
      @NonNull LinearLayout llCharacteristic, @NonNull LinearLayout llCommonProblem,
      @NonNull LinearLayout llDetailRoot, @NonNull LinearLayout llGoodsTag,
      @NonNull LinearLayout llGoodsTagList, @NonNull LinearLayout llIndultRoot,
      @NonNull LinearLayout llIntroduceRoot, @NonNull LinearLayout llLogisticsFreight,
      @NonNull LinearLayout llMerchantRoot, @NonNull LinearLayout llNyaaPlus,
      @NonNull LinearLayout llOtherStore, @NonNull LinearLayout llParamsRoot,
      @NonNull LinearLayout llProductDescription, @NonNull ExpandLinearLayout llProductDetail,
      @NonNull LinearLayout llProductRoot, @NonNull LinearLayout llRelatedProducts,
      @NonNull LinearLayout llSellerTag, @NonNull LinearLayout llSeparateOrder,
      @NonNull MasaLoadingView loadingView, @NonNull TextView nowPrice,
      @NonNull TextView numberBanners, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView rmbNowPrice, @NonNull RelativeLayout rootNowPrice,
      @NonNull RecyclerView rvCharacteristic, @NonNull RecyclerView rvCommonProblem,
      @NonNull RecyclerView rvDescription, @NonNull NoTouchRecyclerView rvIndult,
      @NonNull RecyclerView rvOtherStore, @NonNull NoTouchRecyclerView rvParams,
      @NonNull RecyclerView rvRelatedProducts, @NonNull NestedScrollView scrollView,
      @NonNull SiteStatusNotificationView siteStatusNotificationView,
      @NonNull Space spaceSellerTag, @NonNull TabLayout tabLayout, @NonNull TextView titleProduct,
      @NonNull TextView tvAbroadShipCharge, @NonNull TextView tvActivityShipCharge,
      @NonNull TextView tvBugSumHelp, @NonNull AppCompatTextView tvCartCount,
      @NonNull TextView tvCurrentRate, @NonNull TextView tvExpand,
      @NonNull TextView tvIndultTitle, @NonNull TextView tvIntroduceTitle,
      @NonNull TextView tvNyaaPlus, @NonNull TextView tvParamsTitle,
      @NonNull TextView tvPriceDetail, @NonNull TextView tvSelectedIndult,
      @NonNull TextView tvSelectedSpec, @NonNull TextView tvSellerAuthentication,
      @NonNull TextView tvSellerFastDelivery, @NonNull TextView tvSellerName,
      @NonNull TextView tvShipCharge, @NonNull TextView tvShipChargeTitle) {
    // Stores the root first. The remaining assignments copy each argument reference as is, so the
    // fields share the view objects that bind found.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bottomBuyRoot = bottomBuyRoot;
    this.btnAddCart = btnAddCart;
    this.btnMercariConsult = btnMercariConsult;
    this.btnMercariDirectBuy = btnMercariDirectBuy;
    this.cbSeparateOrder = cbSeparateOrder;
    this.cbTranslate = cbTranslate;
    this.clProductCart = clProductCart;
    this.clSellerComment = clSellerComment;
    this.comments = comments;
    this.commonToolbar = commonToolbar;
    this.contentRoot = contentRoot;
    this.copyDetail = copyDetail;
    this.dislikeSeller = dislikeSeller;
    this.dividerIndult = dividerIndult;
    this.dividerSpec = dividerSpec;
    this.flIntroduceWeb = flIntroduceWeb;
    this.groupContent = groupContent;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivCollectStatus = ivCollectStatus;
    this.ivGoodsTagHelp = ivGoodsTagHelp;
    this.ivMoreTool = ivMoreTool;
    this.ivNyaaPlusHelp = ivNyaaPlusHelp;
    this.ivSellerAvatar = ivSellerAvatar;
    this.ivSellerTagHelp = ivSellerTagHelp;
    this.ivSeparateOrderHelp = ivSeparateOrderHelp;
    this.ivShare = ivShare;
    this.likeSeller = likeSeller;
    this.llBottomBtn = llBottomBtn;
    this.llBtnMercari = llBtnMercari;
    this.llCharacteristic = llCharacteristic;
    this.llCommonProblem = llCommonProblem;
    this.llDetailRoot = llDetailRoot;
    this.llGoodsTag = llGoodsTag;
    this.llGoodsTagList = llGoodsTagList;
    this.llIndultRoot = llIndultRoot;
    this.llIntroduceRoot = llIntroduceRoot;
    this.llLogisticsFreight = llLogisticsFreight;
    this.llMerchantRoot = llMerchantRoot;
    this.llNyaaPlus = llNyaaPlus;
    this.llOtherStore = llOtherStore;
    this.llParamsRoot = llParamsRoot;
    this.llProductDescription = llProductDescription;
    this.llProductDetail = llProductDetail;
    this.llProductRoot = llProductRoot;
    this.llRelatedProducts = llRelatedProducts;
    this.llSellerTag = llSellerTag;
    this.llSeparateOrder = llSeparateOrder;
    this.loadingView = loadingView;
    this.nowPrice = nowPrice;
    this.numberBanners = numberBanners;
    this.refresh = refresh;
    this.rmbNowPrice = rmbNowPrice;
    this.rootNowPrice = rootNowPrice;
    this.rvCharacteristic = rvCharacteristic;
    this.rvCommonProblem = rvCommonProblem;
    this.rvDescription = rvDescription;
    this.rvIndult = rvIndult;
    this.rvOtherStore = rvOtherStore;
    this.rvParams = rvParams;
    this.rvRelatedProducts = rvRelatedProducts;
    this.scrollView = scrollView;
    this.siteStatusNotificationView = siteStatusNotificationView;
    this.spaceSellerTag = spaceSellerTag;
    this.tabLayout = tabLayout;
    this.titleProduct = titleProduct;
    this.tvAbroadShipCharge = tvAbroadShipCharge;
    this.tvActivityShipCharge = tvActivityShipCharge;
    this.tvBugSumHelp = tvBugSumHelp;
    this.tvCartCount = tvCartCount;
    this.tvCurrentRate = tvCurrentRate;
    this.tvExpand = tvExpand;
    this.tvIndultTitle = tvIndultTitle;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvNyaaPlus = tvNyaaPlus;
    this.tvParamsTitle = tvParamsTitle;
    this.tvPriceDetail = tvPriceDetail;
    this.tvSelectedIndult = tvSelectedIndult;
    this.tvSelectedSpec = tvSelectedSpec;
    this.tvSellerAuthentication = tvSellerAuthentication;
    this.tvSellerFastDelivery = tvSellerFastDelivery;
    this.tvSellerName = tvSellerName;
    this.tvShipCharge = tvShipCharge;
    this.tvShipChargeTitle = tvShipChargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction. The return type narrows ViewBinding's View to
    // ConstraintLayout, so callers get layout methods without a cast; the same object is also
    // reachable as contentRoot.
    return rootView;
  }

  /**
   * Short form with no parent: it delegates with a null parent and attachToParent false, so the
   * inflated root comes back detached. With no parent, LayoutInflater has nothing to build
   * LayoutParams from, so layout size attributes on the root tag are not applied to the returned
   * view.
   */
  @NonNull
  public static ActivitySiteProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, appends the root to parent before
   * binding. A true attachToParent needs a non-null parent, because addView is then called on it.
   * A null parent with false is allowed.
   */
  @NonNull
  public static ActivitySiteProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is off, so LayoutInflater can build LayoutParams
    // for the root from the parent's type. Passing false makes inflate return the new root itself.
    // Passing true would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_site_product_detail, parent, false);
    if (attachToParent) {
      // Uses addView without an index, so the root goes after any children the parent already has.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required ID fails at inflation time
    // rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated. The root must be a ConstraintLayout, or the casts
   * for contentRoot and for the constructor's first argument throw ClassCastException, and every
   * required ID must exist below it. The method either returns a complete binding or throws; it
   * never returns null.
   */
  @NonNull
  public static ActivitySiteProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight past the return with a single break,
    // leaving id set to the ID that failed. On success the block cannot be left by falling off its
    // end, because it finishes with a return.
    missingId: {
      // id is declared outside the block so it can still be read after a break, and each lookup
      // assigns it before searching. Trace: if appbar_layout, banner and bottom_buy_root are found
      // but btn_add_cart is not, id holds R.id.btn_add_cart when the fourth check breaks, and none
      // of the later lookups run.
      id = R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. Its generic result is cast to the declared local type on assignment, so a view of
      // another class at this ID throws ClassCastException instead of reaching the break.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not the views' positions in the
      // layout. When several IDs are missing, the one reported is the first by name, and fixing it
      // only reveals the next.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_buy_root;
      ConstraintLayout bottomBuyRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyRoot == null) {
        break missingId;
      }

      id = R.id.btn_add_cart;
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_mercari_consult;
      AppCompatButton btnMercariConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnMercariConsult == null) {
        break missingId;
      }

      id = R.id.btn_mercari_direct_buy;
      AppCompatButton btnMercariDirectBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnMercariDirectBuy == null) {
        break missingId;
      }

      id = R.id.cb_separate_order;
      CheckBox cbSeparateOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbSeparateOrder == null) {
        break missingId;
      }

      id = R.id.cb_translate;
      CheckBox cbTranslate = ViewBindings.findChildViewById(rootView, id);
      if (cbTranslate == null) {
        break missingId;
      }

      id = R.id.cl_product_cart;
      ConstraintLayout clProductCart = ViewBindings.findChildViewById(rootView, id);
      if (clProductCart == null) {
        break missingId;
      }

      id = R.id.cl_seller_comment;
      ConstraintLayout clSellerComment = ViewBindings.findChildViewById(rootView, id);
      if (clSellerComment == null) {
        break missingId;
      }

      id = R.id.comments;
      RecyclerView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      ConstraintLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      // The root is cast directly, not found by ID, so contentRoot and the constructor's first
      // argument are one object. This cast runs only after the twelve lookups above succeed. A
      // root of some other ViewGroup type therefore reports a missing ID if one of those twelve is
      // absent, and otherwise fails here with ClassCastException.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.copy_detail;
      CopyView copyDetail = ViewBindings.findChildViewById(rootView, id);
      if (copyDetail == null) {
        break missingId;
      }

      id = R.id.dislike_seller;
      TextView dislikeSeller = ViewBindings.findChildViewById(rootView, id);
      if (dislikeSeller == null) {
        break missingId;
      }

      id = R.id.divider_indult;
      // Assigned to a plain View, so a view of any class with this ID passes; only absence stops
      // the bind.
      View dividerIndult = ViewBindings.findChildViewById(rootView, id);
      if (dividerIndult == null) {
        break missingId;
      }

      id = R.id.divider_spec;
      View dividerSpec = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpec == null) {
        break missingId;
      }

      id = R.id.fl_introduce_web;
      FrameLayout flIntroduceWeb = ViewBindings.findChildViewById(rootView, id);
      if (flIntroduceWeb == null) {
        break missingId;
      }

      id = R.id.group_content;
      // A Group is found like any other view because ConstraintLayout helpers are real children in
      // the view tree. If the Group were removed from the layout, binding would stop here.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_goods_tag_help;
      ImageView ivGoodsTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsTagHelp == null) {
        break missingId;
      }

      id = R.id.iv_more_tool;
      ImageButton ivMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTool == null) {
        break missingId;
      }

      id = R.id.iv_nyaa_plus_help;
      ImageView ivNyaaPlusHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivNyaaPlusHelp == null) {
        break missingId;
      }

      id = R.id.iv_seller_avatar;
      ShapeableImageView ivSellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_seller_tag_help;
      ImageView ivSellerTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerTagHelp == null) {
        break missingId;
      }

      id = R.id.iv_separate_order_help;
      ImageView ivSeparateOrderHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparateOrderHelp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.like_seller;
      TextView likeSeller = ViewBindings.findChildViewById(rootView, id);
      if (likeSeller == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      ConstraintLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_mercari;
      LinearLayout llBtnMercari = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMercari == null) {
        break missingId;
      }

      id = R.id.ll_characteristic;
      LinearLayout llCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (llCharacteristic == null) {
        break missingId;
      }

      id = R.id.ll_common_problem;
      LinearLayout llCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (llCommonProblem == null) {
        break missingId;
      }

      id = R.id.ll_detail_root;
      LinearLayout llDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (llDetailRoot == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag;
      LinearLayout llGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTag == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag_list;
      LinearLayout llGoodsTagList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTagList == null) {
        break missingId;
      }

      id = R.id.ll_indult_root;
      LinearLayout llIndultRoot = ViewBindings.findChildViewById(rootView, id);
      if (llIndultRoot == null) {
        break missingId;
      }

      id = R.id.ll_introduce_root;
      LinearLayout llIntroduceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduceRoot == null) {
        break missingId;
      }

      id = R.id.ll_logistics_freight;
      LinearLayout llLogisticsFreight = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsFreight == null) {
        break missingId;
      }

      id = R.id.ll_merchant_root;
      LinearLayout llMerchantRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantRoot == null) {
        break missingId;
      }

      id = R.id.ll_nyaa_plus;
      LinearLayout llNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (llNyaaPlus == null) {
        break missingId;
      }

      id = R.id.ll_other_store;
      LinearLayout llOtherStore = ViewBindings.findChildViewById(rootView, id);
      if (llOtherStore == null) {
        break missingId;
      }

      id = R.id.ll_params_root;
      LinearLayout llParamsRoot = ViewBindings.findChildViewById(rootView, id);
      if (llParamsRoot == null) {
        break missingId;
      }

      id = R.id.ll_product_description;
      LinearLayout llProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (llProductDescription == null) {
        break missingId;
      }

      id = R.id.ll_product_detail;
      // The cast requires ExpandLinearLayout or a subclass at R.id.ll_product_detail. A plain
      // LinearLayout with the same ID would throw ClassCastException rather than report a missing
      // view.
      ExpandLinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetail == null) {
        break missingId;
      }

      id = R.id.ll_product_root;
      LinearLayout llProductRoot = ViewBindings.findChildViewById(rootView, id);
      if (llProductRoot == null) {
        break missingId;
      }

      id = R.id.ll_related_products;
      LinearLayout llRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedProducts == null) {
        break missingId;
      }

      id = R.id.ll_seller_tag;
      LinearLayout llSellerTag = ViewBindings.findChildViewById(rootView, id);
      if (llSellerTag == null) {
        break missingId;
      }

      id = R.id.ll_separate_order;
      LinearLayout llSeparateOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSeparateOrder == null) {
        break missingId;
      }

      id = R.id.loading_view;
      MasaLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.now_price;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.number_banners;
      TextView numberBanners = ViewBindings.findChildViewById(rootView, id);
      if (numberBanners == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The view at R.id.refresh must be the imported SmartRefreshLayout or a subclass, or the
      // assignment fails before the null check.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rmb_now_price;
      TextView rmbNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rmbNowPrice == null) {
        break missingId;
      }

      id = R.id.root_now_price;
      RelativeLayout rootNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootNowPrice == null) {
        break missingId;
      }

      id = R.id.rv_characteristic;
      RecyclerView rvCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacteristic == null) {
        break missingId;
      }

      id = R.id.rv_common_problem;
      RecyclerView rvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonProblem == null) {
        break missingId;
      }

      id = R.id.rv_description;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rv_indult;
      // rvIndult here, and rvParams further down, are cast to NoTouchRecyclerView, unlike the
      // neighboring RecyclerView lookups. Replacing either view in the layout with a plain
      // RecyclerView makes the assignment throw ClassCastException.
      NoTouchRecyclerView rvIndult = ViewBindings.findChildViewById(rootView, id);
      if (rvIndult == null) {
        break missingId;
      }

      id = R.id.rv_other_store;
      RecyclerView rvOtherStore = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherStore == null) {
        break missingId;
      }

      id = R.id.rv_params;
      NoTouchRecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.rv_related_products;
      RecyclerView rvRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedProducts == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.site_status_notification_view;
      SiteStatusNotificationView siteStatusNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (siteStatusNotificationView == null) {
        break missingId;
      }

      id = R.id.space_seller_tag;
      // Space here is the androidx.legacy class from the imports, so the layout must declare that
      // class or a subclass at R.id.space_seller_tag.
      Space spaceSellerTag = ViewBindings.findChildViewById(rootView, id);
      if (spaceSellerTag == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.tv_abroad_ship_charge;
      TextView tvAbroadShipCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAbroadShipCharge == null) {
        break missingId;
      }

      id = R.id.tv_activity_ship_charge;
      TextView tvActivityShipCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityShipCharge == null) {
        break missingId;
      }

      id = R.id.tv_bug_sum_help;
      TextView tvBugSumHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBugSumHelp == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      // Cast to AppCompatTextView. A view at this ID that is a TextView but not an
      // AppCompatTextView fails here even though the ID exists.
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_current_rate;
      TextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_indult_title;
      TextView tvIndultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndultTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce_title;
      TextView tvIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_nyaa_plus;
      TextView tvNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvNyaaPlus == null) {
        break missingId;
      }

      id = R.id.tv_params_title;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_detail;
      TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_selected_indult;
      TextView tvSelectedIndult = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIndult == null) {
        break missingId;
      }

      id = R.id.tv_selected_spec;
      TextView tvSelectedSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpec == null) {
        break missingId;
      }

      id = R.id.tv_seller_authentication;
      TextView tvSellerAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_seller_fast_delivery;
      TextView tvSellerFastDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerFastDelivery == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_ship_charge;
      TextView tvShipCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvShipCharge == null) {
        break missingId;
      }

      id = R.id.tv_ship_charge_title;
      // The last check. Reaching the return below means all 85 lookups found a view whose class
      // fits its field.
      TextView tvShipChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipChargeTitle == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Neighbors of
      // the same type can be swapped without a compile error: exchanging cbSeparateOrder and
      // cbTranslate, both CheckBox, would build fine but leave each field pointing at the other
      // box. The first argument is the same cast root that contentRoot holds.
      return new ActivitySiteProductDetailBinding((ConstraintLayout) rootView, appbarLayout, banner,
          bottomBuyRoot, btnAddCart, btnMercariConsult, btnMercariDirectBuy, cbSeparateOrder,
          cbTranslate, clProductCart, clSellerComment, comments, commonToolbar, contentRoot,
          copyDetail, dislikeSeller, dividerIndult, dividerSpec, flIntroduceWeb, groupContent,
          ivBack, ivCart, ivCollectStatus, ivGoodsTagHelp, ivMoreTool, ivNyaaPlusHelp,
          ivSellerAvatar, ivSellerTagHelp, ivSeparateOrderHelp, ivShare, likeSeller, llBottomBtn,
          llBtnMercari, llCharacteristic, llCommonProblem, llDetailRoot, llGoodsTag, llGoodsTagList,
          llIndultRoot, llIntroduceRoot, llLogisticsFreight, llMerchantRoot, llNyaaPlus,
          llOtherStore, llParamsRoot, llProductDescription, llProductDetail, llProductRoot,
          llRelatedProducts, llSellerTag, llSeparateOrder, loadingView, nowPrice, numberBanners,
          refresh, rmbNowPrice, rootNowPrice, rvCharacteristic, rvCommonProblem, rvDescription,
          rvIndult, rvOtherStore, rvParams, rvRelatedProducts, scrollView,
          siteStatusNotificationView, spaceSellerTag, tabLayout, titleProduct, tvAbroadShipCharge,
          tvActivityShipCharge, tvBugSumHelp, tvCartCount, tvCurrentRate, tvExpand, tvIndultTitle,
          tvIntroduceTitle, tvNyaaPlus, tvParamsTitle, tvPriceDetail, tvSelectedIndult,
          tvSelectedSpec, tvSellerAuthentication, tvSellerFastDelivery, tvSellerName, tvShipCharge,
          tvShipChargeTitle);
    }
    // Turns the numeric ID of the first missing view into its full resource name for the message.
    // For example, a missing banner gives "Missing required view with ID:
    // com.prirezo:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, because the block above ends in a return. Throwing instead of
    // returning null means callers never receive a binding with an unset field. Nothing here
    // catches it, so the exception reaches whichever inflate or bind call started the work.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
