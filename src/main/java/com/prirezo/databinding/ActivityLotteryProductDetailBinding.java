/*
 * Inflates the activity_lottery_product_detail layout and holds typed references to its
 * LinearLayout root and thirty required descendant views. These include three parallel first,
 * second and third pick groups, each made of a background image, a return text and a label text.
 * There are also views typed from the Material, Fresco and app libraries. Both inflate overloads
 * end in bind, which checks every id in alphabetical order and throws NullPointerException for the
 * first absent one; instances are built only there.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.NoTouchRecyclerView;

/**
 * Built only by bind; its thirty-one final fields, root included, are assigned once in the
 * constructor and never replaced.
 */
public final class ActivityLotteryProductDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView allPick;

    @NonNull
    public final TextView allPickReturn;

    /**
     * Typed as Material's ShapeableImageView, so its shape settings are reachable without a cast.
     */
    @NonNull
    public final ShapeableImageView boxCover;

    @NonNull
    public final TextView boxDescription;

    @NonNull
    public final ImageView boxInfo;

    @NonNull
    public final RelativeLayout boxInfoRoot;

    /**
     * Held as the app's NoTouchRecyclerView type, so a plain RecyclerView under box_page would
     * fail the assignment in bind with ClassCastException.
     */
    @NonNull
    public final NoTouchRecyclerView boxPage;

    @NonNull
    public final TextView boxRest;

    @NonNull
    public final AppCompatTextView boxTitle;

    @NonNull
    public final ImageView buyButton;

    @NonNull
    public final Toolbar commonToolbar;

    /**
     * First of three parallel groups, each with a background ImageView, a return TextView and a
     * label TextView; bind requires all nine of these views.
     */
    @NonNull
    public final ImageView firstPickBg;

    @NonNull
    public final TextView firstPickReturn;

    @NonNull
    public final TextView firstPickTv;

    @NonNull
    public final ImageView helpIcon;

    /**
     * Typed as Fresco's SimpleDraweeView, so callers reach that class's image API without a cast.
     */
    @NonNull
    public final SimpleDraweeView joinButton;

    @NonNull
    public final AppCompatTextView myPoint;

    @NonNull
    public final TextView productRest;

    @NonNull
    public final ImageView secondPickBg;

    @NonNull
    public final TextView secondPickReturn;

    @NonNull
    public final TextView secondPickTv;

    @NonNull
    public final AppCompatTextView startTime;

    /**
     * Plain View type; bind accepts any view class under text_divide.
     */
    @NonNull
    public final View textDivide;

    @NonNull
    public final ImageView thirdPickBg;

    @NonNull
    public final TextView thirdPickReturn;

    @NonNull
    public final TextView thirdPickTv;

    /**
     * A nested LinearLayout, separate from the root though both share the type; bind finds it by
     * id among the descendants.
     */
    @NonNull
    public final LinearLayout timeRoot;

    /**
     * The two ImageButtons are looked up separately, so a layout with only one of them fails bind.
     */
    @NonNull
    public final ImageButton turnLeftButton;

    @NonNull
    public final ImageButton turnRightButton;

    @NonNull
    public final AppCompatTextView waitInlineCounts;

    /**
     * Takes thirty-one arguments and assigns them without checks. Many share the TextView,
     * ImageView and AppCompatTextView types, so a reordered argument list in bind would still
     * compile while wiring the wrong view to a field.
     */
    private ActivityLotteryProductDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView allPick, @NonNull TextView allPickReturn,
            @NonNull ShapeableImageView boxCover, @NonNull TextView boxDescription,
            @NonNull ImageView boxInfo, @NonNull RelativeLayout boxInfoRoot,
            @NonNull NoTouchRecyclerView boxPage, @NonNull TextView boxRest,
            @NonNull AppCompatTextView boxTitle, @NonNull ImageView buyButton,
            @NonNull Toolbar commonToolbar, @NonNull ImageView firstPickBg,
            @NonNull TextView firstPickReturn, @NonNull TextView firstPickTv,
            @NonNull ImageView helpIcon, @NonNull SimpleDraweeView joinButton,
            @NonNull AppCompatTextView myPoint, @NonNull TextView productRest,
            @NonNull ImageView secondPickBg, @NonNull TextView secondPickReturn,
            @NonNull TextView secondPickTv, @NonNull AppCompatTextView startTime,
            @NonNull View textDivide, @NonNull ImageView thirdPickBg,
            @NonNull TextView thirdPickReturn, @NonNull TextView thirdPickTv,
            @NonNull LinearLayout timeRoot, @NonNull ImageButton turnLeftButton,
            @NonNull ImageButton turnRightButton, @NonNull AppCompatTextView waitInlineCounts) {
        this.rootView = rootView;
        this.allPick = allPick;
        this.allPickReturn = allPickReturn;
        this.boxCover = boxCover;
        this.boxDescription = boxDescription;
        this.boxInfo = boxInfo;
        this.boxInfoRoot = boxInfoRoot;
        this.boxPage = boxPage;
        this.boxRest = boxRest;
        this.boxTitle = boxTitle;
        this.buyButton = buyButton;
        this.commonToolbar = commonToolbar;
        this.firstPickBg = firstPickBg;
        this.firstPickReturn = firstPickReturn;
        this.firstPickTv = firstPickTv;
        this.helpIcon = helpIcon;
        this.joinButton = joinButton;
        this.myPoint = myPoint;
        this.productRest = productRest;
        this.secondPickBg = secondPickBg;
        this.secondPickReturn = secondPickReturn;
        this.secondPickTv = secondPickTv;
        this.startTime = startTime;
        this.textDivide = textDivide;
        this.thirdPickBg = thirdPickBg;
        this.thirdPickReturn = thirdPickReturn;
        this.thirdPickTv = thirdPickTv;
        this.timeRoot = timeRoot;
        this.turnLeftButton = turnLeftButton;
        this.turnRightButton = turnRightButton;
        this.waitInlineCounts = waitInlineCounts;
    }

    /**
     * Returns the same root given to bind, typed as LinearLayout, where the ViewBinding interface
     * only requires a View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is neither given container layout params nor attached, so the caller
     * places getRoot() itself.
     */
    @NonNull
    public static ActivityLotteryProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_lottery_product_detail and hands the result to bind, so it throws under
     * the same conditions bind does.
     */
    @NonNull
    public static ActivityLotteryProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than parent, which
        // bind needs; parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_lottery_product_detail, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that is already inflated, as long as it is a LinearLayout containing all
     * thirty ids among its descendants.
     */
    @NonNull
    public static ActivityLotteryProductDetailBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds the failing id for the error
        // message.
        int id;
        // The only normal exit of this block is the return at its end; each failed lookup breaks
        // out of it into the throw below.
        missingId: {
            id = R.id.all_pick;
            // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself.
            // A null result means no descendant has the id, while a view of the wrong class under
            // the id causes ClassCastException at the assignment rather than a null.
            ImageView allPick = ViewBindings.findChildViewById(rootView, id);
            if (allPick == null) {
                break missingId;
            }

            id = R.id.all_pick_return;
            TextView allPickReturn = ViewBindings.findChildViewById(rootView, id);
            if (allPickReturn == null) {
                break missingId;
            }

            id = R.id.box_cover;
            ShapeableImageView boxCover = ViewBindings.findChildViewById(rootView, id);
            if (boxCover == null) {
                break missingId;
            }

            id = R.id.box_description;
            TextView boxDescription = ViewBindings.findChildViewById(rootView, id);
            if (boxDescription == null) {
                break missingId;
            }

            id = R.id.box_info;
            ImageView boxInfo = ViewBindings.findChildViewById(rootView, id);
            if (boxInfo == null) {
                break missingId;
            }

            id = R.id.box_info_root;
            RelativeLayout boxInfoRoot = ViewBindings.findChildViewById(rootView, id);
            if (boxInfoRoot == null) {
                break missingId;
            }

            id = R.id.box_page;
            NoTouchRecyclerView boxPage = ViewBindings.findChildViewById(rootView, id);
            if (boxPage == null) {
                break missingId;
            }

            id = R.id.box_rest;
            TextView boxRest = ViewBindings.findChildViewById(rootView, id);
            if (boxRest == null) {
                break missingId;
            }

            id = R.id.box_title;
            AppCompatTextView boxTitle = ViewBindings.findChildViewById(rootView, id);
            if (boxTitle == null) {
                break missingId;
            }

            id = R.id.buy_button;
            ImageView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.first_pick_bg;
            ImageView firstPickBg = ViewBindings.findChildViewById(rootView, id);
            if (firstPickBg == null) {
                break missingId;
            }

            id = R.id.first_pick_return;
            TextView firstPickReturn = ViewBindings.findChildViewById(rootView, id);
            if (firstPickReturn == null) {
                break missingId;
            }

            id = R.id.first_pick_tv;
            TextView firstPickTv = ViewBindings.findChildViewById(rootView, id);
            if (firstPickTv == null) {
                break missingId;
            }

            id = R.id.help_icon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.join_button;
            SimpleDraweeView joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }

            id = R.id.my_point;
            AppCompatTextView myPoint = ViewBindings.findChildViewById(rootView, id);
            if (myPoint == null) {
                break missingId;
            }

            id = R.id.product_rest;
            TextView productRest = ViewBindings.findChildViewById(rootView, id);
            if (productRest == null) {
                break missingId;
            }

            id = R.id.second_pick_bg;
            ImageView secondPickBg = ViewBindings.findChildViewById(rootView, id);
            if (secondPickBg == null) {
                break missingId;
            }

            id = R.id.second_pick_return;
            TextView secondPickReturn = ViewBindings.findChildViewById(rootView, id);
            if (secondPickReturn == null) {
                break missingId;
            }

            id = R.id.second_pick_tv;
            TextView secondPickTv = ViewBindings.findChildViewById(rootView, id);
            if (secondPickTv == null) {
                break missingId;
            }

            id = R.id.start_time;
            AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.text_divide;
            View textDivide = ViewBindings.findChildViewById(rootView, id);
            if (textDivide == null) {
                break missingId;
            }

            id = R.id.third_pick_bg;
            ImageView thirdPickBg = ViewBindings.findChildViewById(rootView, id);
            if (thirdPickBg == null) {
                break missingId;
            }

            id = R.id.third_pick_return;
            TextView thirdPickReturn = ViewBindings.findChildViewById(rootView, id);
            if (thirdPickReturn == null) {
                break missingId;
            }

            id = R.id.third_pick_tv;
            TextView thirdPickTv = ViewBindings.findChildViewById(rootView, id);
            if (thirdPickTv == null) {
                break missingId;
            }

            id = R.id.time_root;
            LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
            if (timeRoot == null) {
                break missingId;
            }

            id = R.id.turn_left_button;
            ImageButton turnLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (turnLeftButton == null) {
                break missingId;
            }

            id = R.id.turn_right_button;
            ImageButton turnRightButton = ViewBindings.findChildViewById(rootView, id);
            if (turnRightButton == null) {
                break missingId;
            }

            id = R.id.wait_inline_counts;
            AppCompatTextView waitInlineCounts = ViewBindings.findChildViewById(rootView, id);
            if (waitInlineCounts == null) {
                break missingId;
            }

            // The root cast comes after all thirty lookups, so a root that is not a LinearLayout
            // is reported only when every child is present.
            return new ActivityLotteryProductDetailBinding((LinearLayout) rootView, allPick,
                    allPickReturn, boxCover, boxDescription, boxInfo, boxInfoRoot, boxPage, boxRest,
                    boxTitle, buyButton, commonToolbar, firstPickBg, firstPickReturn, firstPickTv,
                    helpIcon, joinButton, myPoint, productRest, secondPickBg, secondPickReturn,
                    secondPickTv, startTime, textDivide, thirdPickBg, thirdPickReturn, thirdPickTv,
                    timeRoot, turnLeftButton, turnRightButton, waitInlineCounts);
        }
        // Converts the id to its package:type/entry resource name. For example, a layout missing
        // both second_pick_tv and start_time reports second_pick_tv, since the checks run in order
        // and stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view failure surfaces as NullPointerException, so callers that want to catch
        // it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
