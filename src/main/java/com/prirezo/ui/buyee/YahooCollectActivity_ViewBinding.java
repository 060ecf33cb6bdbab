/*
 * Binds YahooCollectActivity's view fields by looking up each required view by id and type under a
 * root view, and clears them again on unbind. Utils.findRequiredViewAsType throws when a view is
 * missing or has another type, and it uses the quoted field description in its message. unbind may
 * run once per binding: it clears the target first, so a second call throws IllegalStateException.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class YahooCollectActivity_ViewBinding implements Unbinder {
    private YahooCollectActivity target;

    @UiThread
    public YahooCollectActivity_ViewBinding(YahooCollectActivity activity) {
        // The window's decor view is used as the root, so the lookups cover the activity's whole
        // view tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public YahooCollectActivity_ViewBinding(YahooCollectActivity activity, View view) {
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        activity.collectionsTab = Utils.findRequiredViewAsType(view, R.id.yahoo_collections_tab, "field 'collectionsTab'", TabLayout.class);
        activity.collectionsPager = Utils.findRequiredViewAsType(view, R.id.yahoo_collections_pager, "field 'collectionsPager'", ViewPager2.class);
        activity.collectTips = Utils.findRequiredViewAsType(view, R.id.collect_limit_tips, "field 'collectTips'", TextView.class);
        activity.refreshCountTv = Utils.findRequiredViewAsType(view, R.id.refresh_count_tv, "field 'refreshCountTv'", TextView.class);
        activity.lottieAnimationView = Utils.findRequiredViewAsType(view, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
        activity.updateExplainTv = Utils.findRequiredViewAsType(view, R.id.update_explain_tv, "field 'updateExplainTv'", TextView.class);
        activity.refreshGroup = Utils.findRequiredViewAsType(view, R.id.refresh_group, "field 'refreshGroup'", Group.class);
        activity.imageViewBg = Utils.findRequiredViewAsType(view, R.id.image_view_bg, "field 'imageViewBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YahooCollectActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            // Nulling the fields releases the views the activity was holding.
            activity.toolbar = null;
            activity.collectionsTab = null;
            activity.collectionsPager = null;
            activity.collectTips = null;
            activity.refreshCountTv = null;
            activity.lottieAnimationView = null;
            activity.updateExplainTv = null;
            activity.refreshGroup = null;
            activity.imageViewBg = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
