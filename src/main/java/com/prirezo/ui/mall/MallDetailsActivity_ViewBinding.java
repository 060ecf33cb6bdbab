/*
 * Connects a MallDetailsActivity's view fields to the widgets in its layout, wires their click
 * handling, and later disconnects them. The constructor looks up each widget by resource id inside
 * a source view, casts it to the field's declared type and stores it on the activity. Six widgets
 * also get a debounced click listener that forwards to the activity's single onViewClicked method.
 * Those six views are also kept in this object's own fields, because unbind still needs them after
 * it has nulled the activity's fields. Construction must happen on the UI thread after the layout
 * exists, and unbind may run only once; a second call throws.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.NoTouchRecyclerView;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Marks whether the bindings are live: unbind checks it for null and then clears it, which is
     * how a repeated unbind is detected.
     */
    private MallDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener from the status_collect widget, since the
     * activity's own statusCollect field is nulled before that happens.
     */
    private View statusCollectView;

    private View buyNowView;

    private View addBucketView;

    private View expressWayView;

    private View selectSpecView;

    private View cartView;

    /**
     * Binds an activity directly by searching its whole window through the decor view, so the
     * content view must already be set or the first required lookup fails.
     */
    @UiThread
    public MallDetailsActivity_ViewBinding(MallDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any source view. Every lookup is required, so a missing id or a widget of
     * another type stops construction with an exception. There is no rollback, so fields assigned
     * before the failure stay set.
     */
    @UiThread
    public MallDetailsActivity_ViewBinding(final MallDetailsActivity target, View source) {
        // Stored first so unbind can reach the activity later. The assignments below write
        // straight into the activity's fields, so those fields must be accessible from this
        // package and cannot be private.
        this.target = target;

        // Each lookup searches source for the id and casts the result to the given class. The
        // quoted text only names the field in the error message when the lookup or cast fails.
        target.collapsingRoot = Utils.findRequiredViewAsType(source, R.id.collapsing_root, "field 'collapsingRoot'", CollapsingToolbarLayout.class);
        target.appbarRoot = Utils.findRequiredViewAsType(source, R.id.appbar_root, "field 'appbarRoot'", AppBarLayout.class);
        target.coordinateRoot = Utils.findRequiredViewAsType(source, R.id.coordinate_root, "field 'coordinateRoot'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.topRadio = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topRadio'", RadioGroup.class);
        target.pageTab = Utils.findRequiredViewAsType(source, R.id.page_tab, "field 'pageTab'", TabLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
        target.moreTool = Utils.findRequiredViewAsType(source, R.id.more_tool, "field 'moreTool'", ImageButton.class);
        target.checkProduct = Utils.findRequiredViewAsType(source, R.id.product_check, "field 'checkProduct'", RadioButton.class);
        target.checkDetails = Utils.findRequiredViewAsType(source, R.id.details_check, "field 'checkDetails'", RadioButton.class);
        target.mainScroll = Utils.findRequiredViewAsType(source, R.id.main_scroll, "field 'mainScroll'", NestedScrollView.class);
        target.titleProduct = Utils.findRequiredViewAsType(source, R.id.title_product, "field 'titleProduct'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.rootLabels = Utils.findRequiredViewAsType(source, R.id.root_labels, "field 'rootLabels'", RecyclerView.class);
        target.earnest = Utils.findRequiredViewAsType(source, R.id.earnest, "field 'earnest'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.statusBooking = Utils.findRequiredViewAsType(source, R.id.status_booking, "field 'statusBooking'", TextView.class);
        target.descriptionProduct = Utils.findRequiredViewAsType(source, R.id.description_product, "field 'descriptionProduct'", TextView.class);
        target.descriptionTax = Utils.findRequiredViewAsType(source, R.id.description_tax, "field 'descriptionTax'", TextView.class);
        target.taxPriceDes = Utils.findRequiredViewAsType(source, R.id.taxess_price_des_tv, "field 'taxPriceDes'", TextView.class);
        target.params = Utils.findRequiredViewAsType(source, R.id.params, "field 'params'", RecyclerView.class);
        // The layout must declare the app's NoTouchRecyclerView class, or a subclass of it, at
        // this id; a plain RecyclerView there fails the cast and the constructor throws.
        target.bonusSpecsRv = Utils.findRequiredViewAsType(source, R.id.activity_mall_detail_bonus_present_rv, "field 'bonusSpecsRv'", NoTouchRecyclerView.class);
        target.bottomBuySheet = Utils.findRequiredViewAsType(source, R.id.bottom_buy_sheet, "field 'bottomBuySheet'", RelativeLayout.class);
        target.titlePrePrice = Utils.findRequiredViewAsType(source, R.id.title_pre_price, "field 'titlePrePrice'", TextView.class);
        target.titleAfterPrice = Utils.findRequiredViewAsType(source, R.id.title_after_price, "field 'titleAfterPrice'", TextView.class);
        target.defaultSpec = Utils.findRequiredViewAsType(source, R.id.default_spec, "field 'defaultSpec'", TextView.class);
        target.numbersBanners = Utils.findRequiredViewAsType(source, R.id.number_banners, "field 'numbersBanners'", TextView.class);
        // Dividers are bound as plain View with no cast, so any widget type is accepted at these
        // ids.
        target.divider0 = Utils.findRequiredView(source, R.id.divider_0, "field 'divider0'");
        target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'divider2'");
        target.dividerNeko = Utils.findRequiredView(source, R.id.divider_neko, "field 'dividerNeko'");
        target.rootTax = Utils.findRequiredViewAsType(source, R.id.express_tax_ly, "field 'rootTax'", LinearLayout.class);
        target.rootStatus = Utils.findRequiredViewAsType(source, R.id.root_status, "field 'rootStatus'", LinearLayout.class);
        target.rootDescription = Utils.findRequiredViewAsType(source, R.id.root_description, "field 'rootDescription'", LinearLayout.class);
        target.rootNeko = Utils.findRequiredViewAsType(source, R.id.root_neko_express, "field 'rootNeko'", LinearLayout.class);
        target.amountCart = Utils.findRequiredViewAsType(source, R.id.amount_cart, "field 'amountCart'", TextView.class);
        // For clickable widgets the untyped view is fetched first and cast separately. This keeps
        // an untyped reference that can receive the listener and be stored here for unbind.
        View view = Utils.findRequiredView(source, R.id.status_collect, "field 'statusCollect' and method 'onViewClicked'");
        target.statusCollect = Utils.castView(view, R.id.status_collect, "field 'statusCollect'", TextView.class);
        statusCollectView = view;
        // After one click is delivered, the debounced listener ignores further clicks until the
        // main thread re-enables them, so a fast double tap reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every click binding forwards to this same method with the clicked view. The
                // handler therefore has only that view, for example its id, to tell collect, buy,
                // bucket, express, spec and cart apart.
                target.onViewClicked(clickedView);
            }
        });
        target.nyaaDes = Utils.findRequiredViewAsType(source, R.id.description_neko_express, "field 'nyaaDes'", TextView.class);
        target.iconNyaa = Utils.findRequiredViewAsType(source, R.id.icon_neko, "field 'iconNyaa'", ImageView.class);
        // Buy-now and add-to-bucket follow the same pattern, each with its own listener instance
        // and its own stored view.
        view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
        target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", AppCompatButton.class);
        buyNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_bucket, "field 'addBucket' and method 'onViewClicked'");
        target.addBucket = Utils.castView(view, R.id.add_bucket, "field 'addBucket'", AppCompatButton.class);
        addBucketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
        target.couponList = Utils.findRequiredViewAsType(source, R.id.mall_detail_coupon_list, "field 'couponList'", TagFlowLayout.class);
        target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPriceTv'", TextView.class);
        target.promotionRoot = Utils.findRequiredViewAsType(source, R.id.mall_detail_promotion_root, "field 'promotionRoot'", LinearLayout.class);
        target.moreCouponButton = Utils.findRequiredViewAsType(source, R.id.more_coupon_button, "field 'moreCouponButton'", TextView.class);
        target.express = Utils.findRequiredViewAsType(source, R.id.status_express_tv, "field 'express'", TextView.class);
        // Here the click listener goes on a ConstraintLayout container rather than a button, so
        // the row itself is the clickable view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.express_way, "field 'expressWayLy' and method 'onViewClicked'");
        target.expressWayLy = Utils.castView(view, R.id.express_way, "field 'expressWayLy'", ConstraintLayout.class);
        expressWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvExpressImage = Utils.findRequiredViewAsType(source, R.id.rv_express_image, "field 'rvExpressImage'", RecyclerView.class);
        target.divider3 = Utils.findRequiredView(source, R.id.divider_3, "field 'divider3'");
        target.bonusImage = Utils.findRequiredViewAsType(source, R.id.bonus_info_image, "field 'bonusImage'", ImageView.class);
        target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_icon, "field 'helpButton'", TextView.class);
        target.priceRoot = Utils.findRequiredViewAsType(source, R.id.price_root, "field 'priceRoot'", LinearLayout.class);
        // select_spec and cart get no activity field. The activity sees them only through the
        // click callback, and the view is kept here solely so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.select_spec, "method 'onViewClicked'");
        selectSpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
        cartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Drops the activity's widget references and detaches all six listeners. A subclass that
     * overrides this must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the activity's fields can still be cleared after this.target is set
        // to null.
        MallDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails immediately instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so this binding counts as unbound even if a later step
        // throws.
        this.target = null;

        // Nulling each field releases the activity's hold on the widget hierarchy. Any later use
        // of these fields inside the activity will see null.
        target.collapsingRoot = null;
        target.appbarRoot = null;
        target.coordinateRoot = null;
        target.toolbar = null;
        target.topRadio = null;
        target.pageTab = null;
        target.banner = null;
        target.moreTool = null;
        target.checkProduct = null;
        target.checkDetails = null;
        target.mainScroll = null;
        target.titleProduct = null;
        target.subTitle = null;
        target.rootLabels = null;
        target.earnest = null;
        target.price = null;
        target.statusBooking = null;
        target.descriptionProduct = null;
        target.descriptionTax = null;
        target.taxPriceDes = null;
        target.params = null;
        target.bonusSpecsRv = null;
        target.bottomBuySheet = null;
        target.titlePrePrice = null;
        target.titleAfterPrice = null;
        target.defaultSpec = null;
        target.numbersBanners = null;
        target.divider0 = null;
        target.divider1 = null;
        target.divider2 = null;
        target.dividerNeko = null;
        target.rootTax = null;
        target.rootStatus = null;
        target.rootDescription = null;
        target.rootNeko = null;
        target.amountCart = null;
        target.statusCollect = null;
        target.nyaaDes = null;
        target.iconNyaa = null;
        target.buyNow = null;
        target.addBucket = null;
        target.refreshLayout = null;
        target.scrollContainer = null;
        target.couponList = null;
        target.originalPriceTv = null;
        target.promotionRoot = null;
        target.moreCouponButton = null;
        target.express = null;
        target.expressWayLy = null;
        target.rvExpressImage = null;
        target.divider3 = null;
        target.bonusImage = null;
        target.helpButton = null;
        target.priceRoot = null;

        // Listeners are removed through the stored views because the activity fields for the same
        // widgets were nulled above. Without this, each anonymous listener would keep the activity
        // reachable through its captured target.
        statusCollectView.setOnClickListener(null);
        statusCollectView = null;
        buyNowView.setOnClickListener(null);
        buyNowView = null;
        addBucketView.setOnClickListener(null);
        addBucketView = null;
        expressWayView.setOnClickListener(null);
        expressWayView = null;
        selectSpecView.setOnClickListener(null);
        selectSpecView = null;
        // cart and select_spec have no activity field, so these stored references are the only way
        // to detach their listeners.
        cartView.setOnClickListener(null);
        cartView = null;
    }
}
