/*
 * Gives the product search screen typed access to the fifteen required views of the
 * activity_product_search layout, rooted at a LinearLayout. The two inflate overloads inflate that
 * layout and pass the root to bind, and bind can also take a tree inflated elsewhere. bind
 * resolves each id below the root in a fixed order, throws on the first one that is missing, and
 * only then builds the binding through the private constructor. Two of the looked-up types,
 * ClearEditText and TagFlowLayout, are the app's own view classes; the rest come from the platform
 * and AndroidX.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;

/**
 * Immutable after construction: each field is final and assigned once, so one instance keeps
 * referring to the same inflated tree.
 */
public final class ActivityProductSearchBinding implements ViewBinding {
    /**
     * The same view object given to bind, exposed only through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view found for the matching layout id. Because bind throws
     * instead of constructing when a lookup returns null, all fields are non-null from
     * construction on, and callers can use them without null checks.
     */
    @NonNull
    public final FrameLayout activityProductSearchContentFl;

    @NonNull
    public final RecyclerView activityProductSearchContentRv;

    @NonNull
    public final ImageView activityProductSearchDeleteIv;

    @NonNull
    public final FrameLayout activityProductSearchEmptyResultFl;

    /**
     * Typed as the app's ClearEditText, so the view with this id in the layout must be that class
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ClearEditText activityProductSearchEt;

    @NonNull
    public final ImageView activityProductSearchFilterIv;

    @NonNull
    public final LinearLayout activityProductSearchHistoryLl;

    @NonNull
    public final TagFlowLayout activityProductSearchHistoryTagflowlayout;

    @NonNull
    public final ProgressBar activityProductSearchPb;

    @NonNull
    public final ImageView activityProductSearchRetryIv;

    @NonNull
    public final RelativeLayout activityProductSearchRetryRl;

    @NonNull
    public final Spinner activityProductSearchSpinner;

    @NonNull
    public final ImageView activityProductSearchTitleIv;

    /**
     * Typed as the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar under this id
     * would not satisfy the assignment in bind.
     */
    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final TextView errorMsg;

    /**
     * Private so that bind is the single entry point. It copies the references as given and
     * performs no checks itself.
     */
    private ActivityProductSearchBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout activityProductSearchContentFl,
            @NonNull RecyclerView activityProductSearchContentRv,
            @NonNull ImageView activityProductSearchDeleteIv,
            @NonNull FrameLayout activityProductSearchEmptyResultFl,
            @NonNull ClearEditText activityProductSearchEt,
            @NonNull ImageView activityProductSearchFilterIv,
            @NonNull LinearLayout activityProductSearchHistoryLl,
            @NonNull TagFlowLayout activityProductSearchHistoryTagflowlayout,
            @NonNull ProgressBar activityProductSearchPb,
            @NonNull ImageView activityProductSearchRetryIv,
            @NonNull RelativeLayout activityProductSearchRetryRl,
            @NonNull Spinner activityProductSearchSpinner,
            @NonNull ImageView activityProductSearchTitleIv, @NonNull Toolbar commonToolbar,
            @NonNull TextView errorMsg) {
        this.rootView = rootView;
        this.activityProductSearchContentFl = activityProductSearchContentFl;
        this.activityProductSearchContentRv = activityProductSearchContentRv;
        this.activityProductSearchDeleteIv = activityProductSearchDeleteIv;
        this.activityProductSearchEmptyResultFl = activityProductSearchEmptyResultFl;
        this.activityProductSearchEt = activityProductSearchEt;
        this.activityProductSearchFilterIv = activityProductSearchFilterIv;
        this.activityProductSearchHistoryLl = activityProductSearchHistoryLl;
        this.activityProductSearchHistoryTagflowlayout = activityProductSearchHistoryTagflowlayout;
        this.activityProductSearchPb = activityProductSearchPb;
        this.activityProductSearchRetryIv = activityProductSearchRetryIv;
        this.activityProductSearchRetryRl = activityProductSearchRetryRl;
        this.activityProductSearchSpinner = activityProductSearchSpinner;
        this.activityProductSearchTitleIv = activityProductSearchTitleIv;
        this.commonToolbar = commonToolbar;
        this.errorMsg = errorMsg;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout so callers get the concrete root type without
     * casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so the inflater returns the new root rather than
        // the parent. The parent, when given, only supplies layout params. If attachToParent is
        // true the root is added afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_product_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductSearchBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value, the id of the failed lookup, is still
        // available to the code after the block.
        int id;
        // A break from anywhere inside skips the constructor call and falls through to the throw.
        // Reaching the return requires all fifteen lookups to succeed.
        missingId: {
            // Lookups stop at the first miss, so their order decides what is reported. For
            // example, if activity_product_search_pb is missing, the eight lookups before it
            // succeed, id holds R.id.activity_product_search_pb at the break, and the message ends
            // with id/activity_product_search_pb even if later views are missing too.
            id = R.id.activity_product_search_content_fl;
            // findChildViewById looks below rootView and returns null when nothing has the id. The
            // assignment fixes the expected class, so a view of another class triggers
            // ClassCastException, not null.
            FrameLayout activityProductSearchContentFl = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchContentFl == null) {
                break missingId;
            }

            id = R.id.activity_product_search_content_rv;
            RecyclerView activityProductSearchContentRv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchContentRv == null) {
                break missingId;
            }

            id = R.id.activity_product_search_delete_iv;
            ImageView activityProductSearchDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchDeleteIv == null) {
                break missingId;
            }

            id = R.id.activity_product_search_empty_result_fl;
            FrameLayout activityProductSearchEmptyResultFl = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchEmptyResultFl == null) {
                break missingId;
            }

            id = R.id.activity_product_search_et;
            ClearEditText activityProductSearchEt = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchEt == null) {
                break missingId;
            }

            id = R.id.activity_product_search_filter_iv;
            ImageView activityProductSearchFilterIv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchFilterIv == null) {
                break missingId;
            }

            id = R.id.activity_product_search_history_ll;
            LinearLayout activityProductSearchHistoryLl = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchHistoryLl == null) {
                break missingId;
            }

            id = R.id.activity_product_search_history_tagflowlayout;
            TagFlowLayout activityProductSearchHistoryTagflowlayout = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchHistoryTagflowlayout == null) {
                break missingId;
            }

            id = R.id.activity_product_search_pb;
            ProgressBar activityProductSearchPb = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchPb == null) {
                break missingId;
            }

            id = R.id.activity_product_search_retry_iv;
            ImageView activityProductSearchRetryIv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchRetryIv == null) {
                break missingId;
            }

            id = R.id.activity_product_search_retry_rl;
            RelativeLayout activityProductSearchRetryRl = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchRetryRl == null) {
                break missingId;
            }

            id = R.id.activity_product_search_spinner;
            Spinner activityProductSearchSpinner = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchSpinner == null) {
                break missingId;
            }

            id = R.id.activity_product_search_title_iv;
            ImageView activityProductSearchTitleIv = ViewBindings.findChildViewById(rootView, id);
            if (activityProductSearchTitleIv == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout. Any other root fails
            // here after every child was found.
            return new ActivityProductSearchBinding((LinearLayout) rootView,
                    activityProductSearchContentFl, activityProductSearchContentRv,
                    activityProductSearchDeleteIv, activityProductSearchEmptyResultFl,
                    activityProductSearchEt, activityProductSearchFilterIv,
                    activityProductSearchHistoryLl, activityProductSearchHistoryTagflowlayout,
                    activityProductSearchPb, activityProductSearchRetryIv,
                    activityProductSearchRetryRl, activityProductSearchSpinner,
                    activityProductSearchTitleIv, commonToolbar, errorMsg);
        }
        // Converts the numeric id to its package:type/entry resource name for a readable message.
        // An id unknown to these resources would make getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps the @NonNull promise of bind and both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
