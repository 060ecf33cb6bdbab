/*
 * Binds a product list layout, whose root is a LinearLayout, to typed view references. inflate and
 * inflateAndAttach inflate the layout and pass its root to bind. bind looks up each required
 * descendant by id in a fixed order and passes them to the private constructor, and the first
 * missing id ends bind with a NullPointerException naming it. Unlike the detail binding above, the
 * SmartRefreshLayout here is a child found by id, and the root appears twice, as rootLayout and as
 * container.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is public final and set once, through the constructor, by bind, so an instance
 * always reflects the tree it was built from and cannot be moved to another view.
 */
public final class ActivityMercariProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RealtimeBlurView alphaCover;
    @NonNull
    public final Toolbar commonToolbarNew;
    @NonNull
    public final ImageView commonToolbarTitle;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final TextView justSort;
    @NonNull
    public final TextView priceSort;
    @NonNull
    public final RecyclerView products;
    @NonNull
    public final TextView recommendSort;
    /**
     * Found by id under the root, so this refresh layout is a descendant of the LinearLayout root,
     * not the root itself.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * The same object as rootLayout: bind casts the root view for both and does not look it up by
     * id.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout sortFunctions;
    @NonNull
    public final TextView statusSort;
    @NonNull
    public final TextView titleSearch;
    @NonNull
    public final RecyclerView topSelect;

    /**
     * Only stores references; bind is its only caller and performs every null check beforehand.
     */
    private ActivityMercariProductsBinding(@NonNull LinearLayout rootView, @NonNull RealtimeBlurView alphaCover,
                                           @NonNull Toolbar commonToolbarNew, @NonNull ImageView commonToolbarTitle,
                                           @NonNull EmptyView emptyView, @NonNull TextView justSort,
                                           @NonNull TextView priceSort, @NonNull RecyclerView products,
                                           @NonNull TextView recommendSort, @NonNull SmartRefreshLayout refresh,
                                           @NonNull LinearLayout container, @NonNull LinearLayout sortFunctions,
                                           @NonNull TextView statusSort, @NonNull TextView titleSearch,
                                           @NonNull RecyclerView topSelect) {
        this.rootLayout = rootView;
        this.alphaCover = alphaCover;
        this.commonToolbarNew = commonToolbarNew;
        this.commonToolbarTitle = commonToolbarTitle;
        this.emptyView = emptyView;
        this.justSort = justSort;
        this.priceSort = priceSort;
        this.products = products;
        this.recommendSort = recommendSort;
        this.refresh = refresh;
        this.container = container;
        this.sortFunctions = sortFunctions;
        this.statusSort = statusSort;
        this.titleSearch = titleSearch;
        this.topSelect = topSelect;
    }

    /**
     * Returns LinearLayout instead of View, so callers can use LinearLayout methods on the root
     * without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMercariProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToRoot is true. The root is added before bind runs, so a
     * missing view throws after the root is already inside parent.
     */
    @NonNull
    public static ActivityMercariProductsBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_mercari_products, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. The cast happens at container, after the nine lookups from
     * alpha_cover through refresh, so a wrong root type surfaces as ClassCastException only when
     * all nine succeed.
     */
    @NonNull
    public static ActivityMercariProductsBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.alpha_cover;
            RealtimeBlurView alphaCover = ViewBindings.findChildViewById(rootView, id);
            if (alphaCover == null) {
                break missingId;
            }

            id = R.id.common_toolbar_new;
            Toolbar commonToolbarNew = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbarNew == null) {
                break missingId;
            }

            id = R.id.common_toolbar_title;
            ImageView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbarTitle == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.just_sort;
            TextView justSort = ViewBindings.findChildViewById(rootView, id);
            if (justSort == null) {
                break missingId;
            }

            id = R.id.price_sort;
            TextView priceSort = ViewBindings.findChildViewById(rootView, id);
            if (priceSort == null) {
                break missingId;
            }

            id = R.id.products;
            RecyclerView products = ViewBindings.findChildViewById(rootView, id);
            if (products == null) {
                break missingId;
            }

            id = R.id.recommend_sort;
            TextView recommendSort = ViewBindings.findChildViewById(rootView, id);
            if (recommendSort == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // findChildViewById skips the root itself, so the root is cast here instead of being
            // looked up.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.sort_functions;
            LinearLayout sortFunctions = ViewBindings.findChildViewById(rootView, id);
            if (sortFunctions == null) {
                break missingId;
            }

            id = R.id.status_sort;
            TextView statusSort = ViewBindings.findChildViewById(rootView, id);
            if (statusSort == null) {
                break missingId;
            }

            id = R.id.title_search;
            TextView titleSearch = ViewBindings.findChildViewById(rootView, id);
            if (titleSearch == null) {
                break missingId;
            }

            id = R.id.top_select;
            RecyclerView topSelect = ViewBindings.findChildViewById(rootView, id);
            if (topSelect == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type, such
            // as the five TextViews, so a swapped pair compiles and binds the wrong view.
            return new ActivityMercariProductsBinding((LinearLayout) rootView, alphaCover, commonToolbarNew,
                    commonToolbarTitle, emptyView, justSort, priceSort, products, recommendSort, refresh, container,
                    sortFunctions, statusSort, titleSearch, topSelect);
        }
        // Only the first missing id is reported, e.g. "com.prirezo:id/products". Views
        // after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if empty_view is missing, the lookups for alpha_cover, common_toolbar_new
        // and common_toolbar_title succeed, and id is left at R.id.empty_view, which names the
        // view in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
