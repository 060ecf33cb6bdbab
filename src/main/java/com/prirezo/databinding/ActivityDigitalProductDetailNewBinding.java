/*
 * Holds typed references to the views of the activity_digital_product_detail_new layout, whose
 * root must be a ConstraintLayout. Both inflate methods build the tree from that layout and pass
 * its root to bind. bind checks thirty-five child ids in a fixed order, casts the root, and calls
 * the private constructor only when every lookup succeeded. The root is exposed twice, through
 * getRoot and through the rootLayout field. A missing view ends bind with a NullPointerException
 * naming the first absent id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CopyView;
import com.prirezo.ui.customviews.MasaLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityDigitalProductDetailNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same object as rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and is never null, because bind stops
     * with an exception before construction if any lookup fails.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout bottomBuyRoot;

    @NonNull
    public final Button btnBuyNow;

    /**
     * Typed here as a ConstraintLayout, so only ConstraintLayout methods are available on it
     * without a cast.
     */
    @NonNull
    public final ConstraintLayout commonToolbar;

    /**
     * The layout's root itself rather than a child, since bind casts the root instead of searching
     * for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CopyView copyDetail;

    /**
     * Declared as plain View, so any view class carrying this id satisfies the assignment in bind.
     */
    @NonNull
    public final View dividerSpec;

    @NonNull
    public final FrameLayout flIntroduceWeb;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility changes every view it
     * references, so those views show and hide together.
     */
    @NonNull
    public final Group groupContent;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivCollectStatus;

    @NonNull
    public final ImageView ivGoodsTagHelp;

    @NonNull
    public final ImageButton ivShare;

    @NonNull
    public final LinearLayout llDetailRoot;

    @NonNull
    public final LinearLayout llGoodsTag;

    @NonNull
    public final LinearLayout llGoodsTagList;

    @NonNull
    public final LinearLayout llIntroduceRoot;

    @NonNull
    public final LinearLayout llProblemRoot;

    @NonNull
    public final LinearLayout llProductDescription;

    @NonNull
    public final LinearLayout llProductRoot;

    @NonNull
    public final MasaLoadingView loadingView;

    @NonNull
    public final TextView nowPrice;

    @NonNull
    public final TextView numberBanners;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView rmbNowPrice;

    @NonNull
    public final RelativeLayout rootNowPrice;

    @NonNull
    public final RecyclerView rvCommonProblem;

    @NonNull
    public final RecyclerView rvDescription;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleProduct;

    @NonNull
    public final TextView tvCommonProblemTitle;

    @NonNull
    public final TextView tvCurrentRate;

    @NonNull
    public final TextView tvIntroduceTitle;

    @NonNull
    public final TextView tvSelectedSpec;

    /**
     * Private, so instances come only from bind. rootView and rootView2 receive the same object.
     * With thirty-seven parameters and many repeated types (LinearLayout, TextView, ImageView,
     * RecyclerView), a reordering would still compile, so the order must match the single call in
     * bind exactly.
     */
    private ActivityDigitalProductDetailNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout,
            @NonNull Banner banner,
            @NonNull ConstraintLayout bottomBuyRoot,
            @NonNull Button btnBuyNow,
            @NonNull ConstraintLayout commonToolbar,
            @NonNull ConstraintLayout rootView2,
            @NonNull CopyView copyDetail,
            @NonNull View dividerSpec,
            @NonNull FrameLayout flIntroduceWeb,
            @NonNull Group groupContent,
            @NonNull ImageButton ivBack,
            @NonNull ImageView ivCollectStatus,
            @NonNull ImageView ivGoodsTagHelp,
            @NonNull ImageButton ivShare,
            @NonNull LinearLayout llDetailRoot,
            @NonNull LinearLayout llGoodsTag,
            @NonNull LinearLayout llGoodsTagList,
            @NonNull LinearLayout llIntroduceRoot,
            @NonNull LinearLayout llProblemRoot,
            @NonNull LinearLayout llProductDescription,
            @NonNull LinearLayout llProductRoot,
            @NonNull MasaLoadingView loadingView,
            @NonNull TextView nowPrice,
            @NonNull TextView numberBanners,
            @NonNull SmartRefreshLayout refresh,
            @NonNull TextView rmbNowPrice,
            @NonNull RelativeLayout rootNowPrice,
            @NonNull RecyclerView rvCommonProblem,
            @NonNull RecyclerView rvDescription,
            @NonNull NestedScrollView scrollView,
            @NonNull TabLayout tabLayout,
            @NonNull TextView titleProduct,
            @NonNull TextView tvCommonProblemTitle,
            @NonNull TextView tvCurrentRate,
            @NonNull TextView tvIntroduceTitle,
            @NonNull TextView tvSelectedSpec) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.banner = banner;
        this.bottomBuyRoot = bottomBuyRoot;
        this.btnBuyNow = btnBuyNow;
        this.commonToolbar = commonToolbar;
        // rootLayout and rootView end up as one object, so changes made through either affect the
        // same root.
        this.rootLayout = rootView2;
        this.copyDetail = copyDetail;
        this.dividerSpec = dividerSpec;
        this.flIntroduceWeb = flIntroduceWeb;
        this.groupContent = groupContent;
        this.ivBack = ivBack;
        this.ivCollectStatus = ivCollectStatus;
        this.ivGoodsTagHelp = ivGoodsTagHelp;
        this.ivShare = ivShare;
        this.llDetailRoot = llDetailRoot;
        this.llGoodsTag = llGoodsTag;
        this.llGoodsTagList = llGoodsTagList;
        this.llIntroduceRoot = llIntroduceRoot;
        this.llProblemRoot = llProblemRoot;
        this.llProductDescription = llProductDescription;
        this.llProductRoot = llProductRoot;
        this.loadingView = loadingView;
        this.nowPrice = nowPrice;
        this.numberBanners = numberBanners;
        this.refresh = refresh;
        this.rmbNowPrice = rmbNowPrice;
        this.rootNowPrice = rootNowPrice;
        this.rvCommonProblem = rvCommonProblem;
        this.rvDescription = rvDescription;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleProduct = titleProduct;
        this.tvCommonProblemTitle = tvCommonProblemTitle;
        this.tvCurrentRate = tvCurrentRate;
        this.tvIntroduceTitle = tvIntroduceTitle;
        this.tvSelectedSpec = tvSelectedSpec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the inflated root gets no layout parameters from a container and is
     * left unattached.
     */
    @NonNull
    public static ActivityDigitalProductDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDigitalProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams for that
        // parent without adding the view. Adding it separately keeps bind working on the layout's
        // own root, not on the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_digital_product_detail_new, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order written and stop at the first failure, so when several views are
     * missing only the first in this order is reported.
     */
    @NonNull
    public static ActivityDigitalProductDetailNewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out of this labelled block. The block ends in a return, so the
        // code after it runs only for a missing view.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the failing
            // id. For example, with appbar_layout and banner present but bottom_buy_root absent,
            // the third check breaks and the message names bottom_buy_root.
            id = R.id.appbar_layout;
            // findChildViewById searches only the children of rootView, taking the first match in
            // child order. It returns null when rootView is not a ViewGroup, so such a root fails
            // at this first check. A view of the wrong class under a matching id throws
            // ClassCastException at the assignment instead of reaching the error path.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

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

            id = R.id.btn_buy_now;
            Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            ConstraintLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById never matches
            // rootView itself. The cast comes after five checks: if the root is not a
            // ConstraintLayout but appbar_layout through common_toolbar are present, this line
            // throws ClassCastException before any later id is checked.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.copy_detail;
            CopyView copyDetail = ViewBindings.findChildViewById(rootView, id);
            if (copyDetail == null) {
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
            Group groupContent = ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            id = R.id.iv_share;
            ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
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

            id = R.id.ll_introduce_root;
            LinearLayout llIntroduceRoot = ViewBindings.findChildViewById(rootView, id);
            if (llIntroduceRoot == null) {
                break missingId;
            }

            id = R.id.ll_problem_root;
            LinearLayout llProblemRoot = ViewBindings.findChildViewById(rootView, id);
            if (llProblemRoot == null) {
                break missingId;
            }

            id = R.id.ll_product_description;
            LinearLayout llProductDescription = ViewBindings.findChildViewById(rootView, id);
            if (llProductDescription == null) {
                break missingId;
            }

            id = R.id.ll_product_root;
            LinearLayout llProductRoot = ViewBindings.findChildViewById(rootView, id);
            if (llProductRoot == null) {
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

            // As with every check here, a SmartRefreshLayout missing from the layout breaks out
            // with id still set to refresh, so the message names that id.
            id = R.id.refresh;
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

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.tv_common_problem_title;
            TextView tvCommonProblemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonProblemTitle == null) {
                break missingId;
            }

            id = R.id.tv_current_rate;
            TextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentRate == null) {
                break missingId;
            }

            id = R.id.tv_introduce_title;
            TextView tvIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduceTitle == null) {
                break missingId;
            }

            // Last of the thirty-five checks; reaching the return below means every lookup found a
            // view.
            id = R.id.tv_selected_spec;
            TextView tvSelectedSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedSpec == null) {
                break missingId;
            }

            // This cast repeats the one that produced rootView2 and cannot fail, since that
            // earlier cast already succeeded on the same object.
            return new ActivityDigitalProductDetailNewBinding((ConstraintLayout) rootView,
                    appbarLayout, banner, bottomBuyRoot, btnBuyNow, commonToolbar, rootView2,
                    copyDetail, dividerSpec, flIntroduceWeb, groupContent, ivBack, ivCollectStatus,
                    ivGoodsTagHelp, ivShare, llDetailRoot, llGoodsTag, llGoodsTagList,
                    llIntroduceRoot, llProblemRoot, llProductDescription, llProductRoot,
                    loadingView, nowPrice, numberBanners, refresh, rmbNowPrice, rootNowPrice,
                    rvCommonProblem, rvDescription, scrollView, tabLayout, titleProduct,
                    tvCommonProblemTitle, tvCurrentRate, tvIntroduceTitle, tvSelectedSpec);
        }
        // getResourceName converts the failing numeric id into a readable package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals that the layout no longer holds a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
