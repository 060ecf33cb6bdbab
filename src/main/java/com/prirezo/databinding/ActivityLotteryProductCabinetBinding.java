/*
 * Inflates the activity_lottery_product_cabinet layout and holds typed references to its
 * FrameLayout root and fifteen required descendant views, among them a Lottie animation view and
 * the app's CustomSpinner. Both inflate overloads funnel into bind. bind looks up the ids in a
 * fixed order and throws NullPointerException naming the first absent one. The rootFrame field is
 * not found by id but is the root itself, so rootFrame and getRoot() return the same object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CustomSpinner;

/**
 * Created only by bind through the private constructor; all view fields are final and set once.
 */
public final class ActivityLotteryProductCabinetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView borderBottom;

    @NonNull
    public final ImageView borderLeft;

    @NonNull
    public final ImageView borderRight;

    @NonNull
    public final ImageView borderTop;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final TextView commonToolbarTitle;

    /**
     * Same instance as rootView: bind assigns it from a cast of the root, not from a child lookup,
     * so it gives public access to the root under a second name.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LottieAnimationView goLotteryBalance;

    @NonNull
    public final ImageView goLuckyDrawHistory;

    @NonNull
    public final ImageView guoguo;

    @NonNull
    public final ConstraintLayout listRoot;

    @NonNull
    public final AppCompatTextView productCounts;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final CustomSpinner selectBoxTv;

    @NonNull
    public final Space spaceBottom;

    /**
     * Typed as plain View, so bind accepts any view class under transparent_bg, and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View transparentBg;

    /**
     * Assigns without checks; bind passes the same FrameLayout object as both rootView and
     * rootFrame.
     */
    private ActivityLotteryProductCabinetBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView borderBottom, @NonNull ImageView borderLeft,
            @NonNull ImageView borderRight, @NonNull ImageView borderTop,
            @NonNull Toolbar commonToolbar, @NonNull TextView commonToolbarTitle,
            @NonNull FrameLayout rootFrame, @NonNull LottieAnimationView goLotteryBalance,
            @NonNull ImageView goLuckyDrawHistory, @NonNull ImageView guoguo,
            @NonNull ConstraintLayout listRoot, @NonNull AppCompatTextView productCounts,
            @NonNull RecyclerView productList, @NonNull CustomSpinner selectBoxTv,
            @NonNull Space spaceBottom, @NonNull View transparentBg) {
        this.rootView = rootView;
        this.borderBottom = borderBottom;
        this.borderLeft = borderLeft;
        this.borderRight = borderRight;
        this.borderTop = borderTop;
        this.commonToolbar = commonToolbar;
        this.commonToolbarTitle = commonToolbarTitle;
        this.rootFrame = rootFrame;
        this.goLotteryBalance = goLotteryBalance;
        this.goLuckyDrawHistory = goLuckyDrawHistory;
        this.guoguo = guoguo;
        this.listRoot = listRoot;
        this.productCounts = productCounts;
        this.productList = productList;
        this.selectBoxTv = selectBoxTv;
        this.spaceBottom = spaceBottom;
        this.transparentBg = transparentBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLotteryProductCabinetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLotteryProductCabinetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. When
        // attachToParent is true, parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_lottery_product_cabinet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLotteryProductCabinetBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.border_bottom;
            ImageView borderBottom = ViewBindings.findChildViewById(rootView, id);
            if (borderBottom == null) {
                break missingId;
            }

            id = R.id.border_left;
            ImageView borderLeft = ViewBindings.findChildViewById(rootView, id);
            if (borderLeft == null) {
                break missingId;
            }

            id = R.id.border_right;
            ImageView borderRight = ViewBindings.findChildViewById(rootView, id);
            if (borderRight == null) {
                break missingId;
            }

            id = R.id.border_top;
            ImageView borderTop = ViewBindings.findChildViewById(rootView, id);
            if (borderTop == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.common_toolbar_title;
            TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbarTitle == null) {
                break missingId;
            }

            // Cast here, between the toolbar title and go_lottery_balance lookups. A root that is
            // not a FrameLayout therefore throws ClassCastException before the remaining nine
            // lookups run, even if one of them would also have failed.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.go_lottery_balance;
            LottieAnimationView goLotteryBalance = ViewBindings.findChildViewById(rootView, id);
            if (goLotteryBalance == null) {
                break missingId;
            }

            id = R.id.go_lucky_draw_history;
            ImageView goLuckyDrawHistory = ViewBindings.findChildViewById(rootView, id);
            if (goLuckyDrawHistory == null) {
                break missingId;
            }

            id = R.id.guoguo;
            ImageView guoguo = ViewBindings.findChildViewById(rootView, id);
            if (guoguo == null) {
                break missingId;
            }

            id = R.id.list_root;
            ConstraintLayout listRoot = ViewBindings.findChildViewById(rootView, id);
            if (listRoot == null) {
                break missingId;
            }

            id = R.id.product_counts;
            AppCompatTextView productCounts = ViewBindings.findChildViewById(rootView, id);
            if (productCounts == null) {
                break missingId;
            }

            id = R.id.product_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.select_box_tv;
            // The declared type is the app's own CustomSpinner, so a view of another class under
            // select_box_tv fails this assignment with ClassCastException instead of breaking to
            // the error path.
            CustomSpinner selectBoxTv = ViewBindings.findChildViewById(rootView, id);
            if (selectBoxTv == null) {
                break missingId;
            }

            id = R.id.space_bottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.transparent_bg;
            View transparentBg = ViewBindings.findChildViewById(rootView, id);
            if (transparentBg == null) {
                break missingId;
            }

            // The root is cast a second time for the constructor; it is the same object already
            // held in rootFrame.
            return new ActivityLotteryProductCabinetBinding((FrameLayout) rootView, borderBottom,
                    borderLeft, borderRight, borderTop, commonToolbar, commonToolbarTitle,
                    rootFrame, goLotteryBalance, goLuckyDrawHistory, guoguo, listRoot,
                    productCounts, productList, selectBoxTv, spaceBottom, transparentBg);
        }
        // getResourceName yields a package:type/entry string. For example, a layout lacking both
        // guoguo and list_root reports only guoguo, because the checks stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
