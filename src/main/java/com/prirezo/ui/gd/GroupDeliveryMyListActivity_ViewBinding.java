/*
 * Connects GroupDeliveryMyListActivity's @BindView fields and its @OnClick handler to the views of
 * its layout. The constructor looks up each id in the given root and assigns the field. For the
 * five clickable ids it installs a debouncing listener that forwards to onViewClicked. unbind
 * reverses this: it clears the fields and listeners and refuses a second call.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.slidelib.SwipeTabLayout;

/**
 * Holding this object keeps the activity reachable until unbind is called.
 */
public class GroupDeliveryMyListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used to detect a repeated unbind.
     */
    private GroupDeliveryMyListActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View userHeadView;
    private View notReceiveProductView;
    private View confirmReceiveView;
    private View createGdView;
    private View searchView;

    /**
     * Binds against the activity's decor view, so any id in its window can be found.
     */
    @UiThread
    public GroupDeliveryMyListActivity_ViewBinding(GroupDeliveryMyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field when the id is missing or the view has
     * another type, so the layout and the fields must stay in step.
     */
    @UiThread
    public GroupDeliveryMyListActivity_ViewBinding(final GroupDeliveryMyListActivity target, View source) {
        this.target = target;

        target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.unHandleCount = Utils.findRequiredViewAsType(source, R.id.unhandle_count, "field 'unHandleCount'", TextView.class);
        View view;
        // Clickable views are found once, cast into the field, and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onViewClicked'");
        target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", CircleImageView.class);
        userHeadView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.menuOption = Utils.findRequiredViewAsType(source, R.id.menu_option, "field 'menuOption'", LinearLayout.class);
        target.rootSearchTab = Utils.findRequiredViewAsType(source, R.id.root_search_tab, "field 'rootSearchTab'", LinearLayout.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SwipeTabLayout.class);
        target.pagerGds = Utils.findRequiredViewAsType(source, R.id.pager_gds, "field 'pagerGds'", ViewPager.class);
        target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.not_receive_product, "field 'notReceiveProduct' and method 'onViewClicked'");
        target.notReceiveProduct = Utils.castView(view, R.id.not_receive_product, "field 'notReceiveProduct'", AppCompatButton.class);
        notReceiveProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_receive, "field 'confirmReceive' and method 'onViewClicked'");
        target.confirmReceive = Utils.castView(view, R.id.confirm_receive, "field 'confirmReceive'", AppCompatButton.class);
        confirmReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.rootBottom = Utils.findRequiredViewAsType(source, R.id.root_bottom, "field 'rootBottom'", RelativeLayout.class);
        // root_handle_icon is bound here but gets its click listener in setupViews.
        target.rootHandle = Utils.findRequiredViewAsType(source, R.id.root_handle_icon, "field 'rootHandle'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.create_gd, "field 'createGd' and method 'onViewClicked'");
        target.createGd = Utils.castView(view, R.id.create_gd, "field 'createGd'", TextView.class);
        createGdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // search has a click handler but no field.
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDeliveryMyListActivity target = this.target;
        // A second unbind fails here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.manager = null;
        target.toolbarTitle = null;
        target.unHandleCount = null;
        target.userHead = null;
        target.menuOption = null;
        target.rootSearchTab = null;
        target.commonToolbar = null;
        target.tabs = null;
        target.pagerGds = null;
        target.allCheck = null;
        target.notReceiveProduct = null;
        target.confirmReceive = null;
        target.rootBottom = null;
        target.rootHandle = null;
        target.createGd = null;

        // Listeners are removed so the views no longer hold the activity through them.
        userHeadView.setOnClickListener(null);
        userHeadView = null;
        notReceiveProductView.setOnClickListener(null);
        notReceiveProductView = null;
        confirmReceiveView.setOnClickListener(null);
        confirmReceiveView = null;
        createGdView.setOnClickListener(null);
        createGdView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
