/*
 * Binds the product detail screen's layout to typed view references. inflate and inflateAndAttach
 * inflate the layout resource and pass its root to bind. bind looks up each required descendant by
 * id, binds two included sub-layouts through their own binding classes, and passes every result to
 * the private constructor. The constructor is private and called only from bind, so each instance
 * holds references from one view tree, each checked non-null before it is stored. A failed lookup
 * stops bind at that view and throws NullPointerException naming its id, and the root itself must
 * be a SmartRefreshLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.SiteStatusNotificationView;
import com.prirezo.ui.slidelib.SwipeInterceptViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing the layout.
 * Every field is public final and set once in the constructor, so an instance stays tied to the
 * view tree it was built from and cannot be pointed at another one.
 */
public final class ActivityMercariProductDetailBinding implements ViewBinding {
    /**
     * The inflated root view; bind passes the same object for this field and for refreshLayout, so
     * both names refer to one view.
     */
    @NonNull
    private final SmartRefreshLayout rootLayout;
    @NonNull
    public final AppBarLayout appBarRoot;
    @NonNull
    public final SwipeInterceptViewPager banner;
    @NonNull
    public final LinearLayout bottomBtnLayout;
    @NonNull
    public final ConstraintLayout bottomBuySheet;
    @NonNull
    public final CollapsingToolbarLayout collapsingRoot;
    @NonNull
    public final RecyclerView comments;
    @NonNull
    public final Toolbar commonToolbar;
    @NonNull
    public final AppCompatButton consult;
    @NonNull
    public final CoordinatorLayout coordinateRoot;
    @NonNull
    public final TextView deliveryCycle;
    /**
     * Nested binding for an included layout; its own fields come from the view with id detail_top,
     * so they are reached through this reference rather than directly on this class.
     */
    @NonNull
    public final MercariProductDetailTopBinding detailTop;
    @NonNull
    public final AppCompatButton directBuy;
    @NonNull
    public final LinearLayout characteristicLayout;
    @NonNull
    public final LinearLayout relatedProductsLayout;
    @NonNull
    public final NestedScrollView mainScroll;
    @NonNull
    public final CheckBox translateCheckBox;
    @NonNull
    public final ImageButton moreTool;
    /**
     * Nested binding for the included layout with id normal_question; as with detailTop, its views
     * are reached through this object.
     */
    @NonNull
    public final LayoutMercariNormalQuestionBinding normalQuestion;
    @NonNull
    public final TextView numberBanners;
    /**
     * Not found by id: bind casts the root view itself into this field, so it is the same instance
     * that getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Each of these five LinearLayouts has its own root_ id and is looked up separately from the
     * TextView whose name it shares, so a missing row and a missing text fail with different ids.
     */
    @NonNull
    public final LinearLayout deliveryCycleRoot;
    @NonNull
    public final LinearLayout shipFeeJpRoot;
    @NonNull
    public final LinearLayout shipTypeInJpRoot;
    @NonNull
    public final LinearLayout sourceProductRoot;
    @NonNull
    public final LinearLayout statusProductRoot;
    @NonNull
    public final RecyclerView characteristicList;
    @NonNull
    public final RecyclerView relatedProductsList;
    @NonNull
    public final LinearLayout scrollContainer;
    @NonNull
    public final TextView shipFeeJp;
    @NonNull
    public final TextView shipTypeInJp;
    @NonNull
    public final SiteStatusNotificationView siteStatusNotificationView;
    @NonNull
    public final TextView sourceProduct;
    @NonNull
    public final ImageView statusCollect;
    @NonNull
    public final TextView statusProduct;
    @NonNull
    public final FrameLayout webContainer;

    /**
     * Only stores references and does no lookups or null checks, so every argument must already be
     * verified. bind does that verification, and being private keeps bind as the only way to build
     * an instance.
     */
    private ActivityMercariProductDetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBarRoot,
                                                @NonNull SwipeInterceptViewPager banner, @NonNull LinearLayout bottomBtnLayout,
                                                @NonNull ConstraintLayout bottomBuySheet, @NonNull CollapsingToolbarLayout collapsingRoot,
                                                @NonNull RecyclerView comments, @NonNull Toolbar commonToolbar,
                                                @NonNull AppCompatButton consult, @NonNull CoordinatorLayout coordinateRoot,
                                                @NonNull TextView deliveryCycle, @NonNull MercariProductDetailTopBinding detailTop,
                                                @NonNull AppCompatButton directBuy, @NonNull LinearLayout characteristicLayout,
                                                @NonNull LinearLayout relatedProductsLayout, @NonNull NestedScrollView mainScroll,
                                                @NonNull CheckBox translateCheckBox, @NonNull ImageButton moreTool,
                                                @NonNull LayoutMercariNormalQuestionBinding normalQuestion, @NonNull TextView numberBanners,
                                                @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout deliveryCycleRoot,
                                                @NonNull LinearLayout shipFeeJpRoot, @NonNull LinearLayout shipTypeInJpRoot,
                                                @NonNull LinearLayout sourceProductRoot, @NonNull LinearLayout statusProductRoot,
                                                @NonNull RecyclerView characteristicList, @NonNull RecyclerView relatedProductsList,
                                                @NonNull LinearLayout scrollContainer, @NonNull TextView shipFeeJp,
                                                @NonNull TextView shipTypeInJp, @NonNull SiteStatusNotificationView siteStatusNotificationView,
                                                @NonNull TextView sourceProduct, @NonNull ImageView statusCollect,
                                                @NonNull TextView statusProduct, @NonNull FrameLayout webContainer) {
        this.rootLayout = rootView;
        this.appBarRoot = appBarRoot;
        this.banner = banner;
        this.bottomBtnLayout = bottomBtnLayout;
        this.bottomBuySheet = bottomBuySheet;
        this.collapsingRoot = collapsingRoot;
        this.comments = comments;
        this.commonToolbar = commonToolbar;
        this.consult = consult;
        this.coordinateRoot = coordinateRoot;
        this.deliveryCycle = deliveryCycle;
        this.detailTop = detailTop;
        this.directBuy = directBuy;
        this.characteristicLayout = characteristicLayout;
        this.relatedProductsLayout = relatedProductsLayout;
        this.mainScroll = mainScroll;
        this.translateCheckBox = translateCheckBox;
        this.moreTool = moreTool;
        this.normalQuestion = normalQuestion;
        this.numberBanners = numberBanners;
        this.refreshLayout = refreshLayout;
        this.deliveryCycleRoot = deliveryCycleRoot;
        this.shipFeeJpRoot = shipFeeJpRoot;
        this.shipTypeInJpRoot = shipTypeInJpRoot;
        this.sourceProductRoot = sourceProductRoot;
        this.statusProductRoot = statusProductRoot;
        this.characteristicList = characteristicList;
        this.relatedProductsList = relatedProductsList;
        this.scrollContainer = scrollContainer;
        this.shipFeeJp = shipFeeJp;
        this.shipTypeInJp = shipTypeInJp;
        this.siteStatusNotificationView = siteStatusNotificationView;
        this.sourceProduct = sourceProduct;
        this.statusCollect = statusCollect;
        this.statusProduct = statusProduct;
        this.webContainer = webContainer;
    }

    /**
     * Narrows the ViewBinding return type from View to SmartRefreshLayout, so callers can use the
     * refresh layout's methods on the root without a cast.
     */
    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
     * element, which need a parent's LayoutParams, are not applied here; the caller adds the root
     * wherever it belongs.
     */
    @NonNull
    public static ActivityMercariProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Passing parent to inflate while attachToRoot is false lets the inflater build LayoutParams
     * from the parent without adding the view. The view is added afterwards only when attachToRoot
     * is true, so parent may be null only when attachToRoot is false; otherwise addView is called
     * on null and throws.
     */
    @NonNull
    public static ActivityMercariProductDetailBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_mercari_product_detail, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a SmartRefreshLayout and whose descendants carry every
     * required id, so it can also wrap a view that was inflated elsewhere. Lookups run in a fixed
     * order and each one assigns id before searching, so when a search returns null, id still
     * holds that view's id for the error message at the end.
     */
    @NonNull
    public static ActivityMercariProductDetailBinding bind(@NonNull View rootView) {
        // Left unassigned at declaration; the first statement in the block sets it, and every exit
        // from the block either returns or leaves it set to the last id tried.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.appbar_root;
            // findChildViewById searches the children of rootView and their descendants but not
            // rootView itself, so a match at any depth under the root counts.
            AppBarLayout appBarRoot = ViewBindings.findChildViewById(rootView, id);
            if (appBarRoot == null) {
                break missingId;
            }

            id = R.id.banner;
            SwipeInterceptViewPager banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom_btn_ly;
            LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.bottom_buy_sheet;
            ConstraintLayout bottomBuySheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomBuySheet == null) {
                break missingId;
            }

            id = R.id.collapsing_root;
            CollapsingToolbarLayout collapsingRoot = ViewBindings.findChildViewById(rootView, id);
            if (collapsingRoot == null) {
                break missingId;
            }

            id = R.id.comments;
            RecyclerView comments = ViewBindings.findChildViewById(rootView, id);
            if (comments == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.consult;
            AppCompatButton consult = ViewBindings.findChildViewById(rootView, id);
            if (consult == null) {
                break missingId;
            }

            id = R.id.coordinate_root;
            CoordinatorLayout coordinateRoot = ViewBindings.findChildViewById(rootView, id);
            if (coordinateRoot == null) {
                break missingId;
            }

            id = R.id.delivery_cycle;
            TextView deliveryCycle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCycle == null) {
                break missingId;
            }

            id = R.id.detail_top;
            // Looked up as a plain View because this id belongs to an included layout; the typed
            // references for its contents come from the nested binding built next.
            View detailTop = ViewBindings.findChildViewById(rootView, id);
            if (detailTop == null) {
                break missingId;
            }
            // The nested bind runs its own checks, so a view missing inside the included layout
            // throws from there, before direct_buy and the later ids here are checked.
            MercariProductDetailTopBinding binding_detailTop = MercariProductDetailTopBinding.bind(detailTop);

            id = R.id.direct_buy;
            AppCompatButton directBuy = ViewBindings.findChildViewById(rootView, id);
            if (directBuy == null) {
                break missingId;
            }

            id = R.id.ll_characteristic;
            LinearLayout characteristicLayout = ViewBindings.findChildViewById(rootView, id);
            if (characteristicLayout == null) {
                break missingId;
            }

            id = R.id.ll_related_products;
            LinearLayout relatedProductsLayout = ViewBindings.findChildViewById(rootView, id);
            if (relatedProductsLayout == null) {
                break missingId;
            }

            id = R.id.main_scroll;
            NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.mercari_product_detail_translate_cb;
            CheckBox translateCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (translateCheckBox == null) {
                break missingId;
            }

            id = R.id.more_tool;
            ImageButton moreTool = ViewBindings.findChildViewById(rootView, id);
            if (moreTool == null) {
                break missingId;
            }

            id = R.id.normal_question;
            View normalQuestion = ViewBindings.findChildViewById(rootView, id);
            if (normalQuestion == null) {
                break missingId;
            }
            // As with detail_top, a view missing inside this included layout fails in the nested
            // bind, before number_banners is checked.
            LayoutMercariNormalQuestionBinding binding_normalQuestion = LayoutMercariNormalQuestionBinding.bind(normalQuestion);

            id = R.id.number_banners;
            TextView numberBanners = ViewBindings.findChildViewById(rootView, id);
            if (numberBanners == null) {
                break missingId;
            }

            // The root is cast instead of looked up, since findChildViewById never returns
            // rootView itself. If the root is not a SmartRefreshLayout, this throws
            // ClassCastException rather than the missing-view error, and it does so only after
            // every lookup above has succeeded.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.root_delivery_cycle;
            LinearLayout deliveryCycleRoot = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCycleRoot == null) {
                break missingId;
            }

            id = R.id.root_ship_fee_jp;
            LinearLayout shipFeeJpRoot = ViewBindings.findChildViewById(rootView, id);
            if (shipFeeJpRoot == null) {
                break missingId;
            }

            id = R.id.root_ship_type_in_jp;
            LinearLayout shipTypeInJpRoot = ViewBindings.findChildViewById(rootView, id);
            if (shipTypeInJpRoot == null) {
                break missingId;
            }

            id = R.id.root_source_product;
            LinearLayout sourceProductRoot = ViewBindings.findChildViewById(rootView, id);
            if (sourceProductRoot == null) {
                break missingId;
            }

            id = R.id.root_status_product;
            LinearLayout statusProductRoot = ViewBindings.findChildViewById(rootView, id);
            if (statusProductRoot == null) {
                break missingId;
            }

            id = R.id.rv_characteristic;
            RecyclerView characteristicList = ViewBindings.findChildViewById(rootView, id);
            if (characteristicList == null) {
                break missingId;
            }

            id = R.id.rv_related_products;
            RecyclerView relatedProductsList = ViewBindings.findChildViewById(rootView, id);
            if (relatedProductsList == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.ship_fee_jp;
            TextView shipFeeJp = ViewBindings.findChildViewById(rootView, id);
            if (shipFeeJp == null) {
                break missingId;
            }

            id = R.id.ship_type_in_jp;
            TextView shipTypeInJp = ViewBindings.findChildViewById(rootView, id);
            if (shipTypeInJp == null) {
                break missingId;
            }

            id = R.id.site_status_notification_view;
            SiteStatusNotificationView siteStatusNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (siteStatusNotificationView == null) {
                break missingId;
            }

            id = R.id.source_product;
            TextView sourceProduct = ViewBindings.findChildViewById(rootView, id);
            if (sourceProduct == null) {
                break missingId;
            }

            id = R.id.status_collect;
            ImageView statusCollect = ViewBindings.findChildViewById(rootView, id);
            if (statusCollect == null) {
                break missingId;
            }

            id = R.id.status_product;
            TextView statusProduct = ViewBindings.findChildViewById(rootView, id);
            if (statusProduct == null) {
                break missingId;
            }

            id = R.id.web_container;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many parameters
            // share a type, such as the nine LinearLayouts and eight TextViews, so a swapped pair
            // still compiles and binds the wrong view to a field.
            return new ActivityMercariProductDetailBinding((SmartRefreshLayout) rootView, appBarRoot, banner,
                    bottomBtnLayout, bottomBuySheet, collapsingRoot, comments, commonToolbar, consult, coordinateRoot,
                    deliveryCycle, binding_detailTop, directBuy, characteristicLayout, relatedProductsLayout, mainScroll,
                    translateCheckBox, moreTool, binding_normalQuestion, numberBanners, refreshLayout, deliveryCycleRoot,
                    shipFeeJpRoot, shipTypeInJpRoot, sourceProductRoot, statusProductRoot, characteristicList,
                    relatedProductsList, scrollContainer, shipFeeJp, shipTypeInJp, siteStatusNotificationView,
                    sourceProduct, statusCollect, statusProduct, webContainer);
        }
        // Only the first missing view is reported; ids after it are never checked. getResourceName
        // gives the "package:type/entry" form, e.g. "com.prirezo:id/banner" when banner is
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after every view earlier in the lookup order was found. For example, if
        // appbar_root and banner are present but bottom_btn_ly is absent, id holds
        // R.id.bottom_btn_ly and no later id is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
