/*
 * Connects the index fragment's layout to its fields and click handler. The constructor finds
 * seven views by id and writes them into the fragment's fields. It then attaches a listener to
 * five clickable views, and each listener forwards the click to the fragment's onClick. Every
 * lookup throws if its id is missing from the source view. unbind reverses all of this once, and a
 * second call throws.
 */
package com.prirezo.ui.buyee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YahooIndexFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and a null value marks the binding as already released.
     */
    private YahooIndexFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View viewSearchContent;

    private View viewYahooKnowsMsg;

    private View viewClassLookMore;

    private View viewDrawer;

    private View viewBackButton;

    @UiThread
    public YahooIndexFragment_ViewBinding(final YahooIndexFragment target, View source) {
        this.target = target;

        View view;
        // Each typed lookup casts the found view to the given class and fails with the quoted
        // field name in its message if the id is missing.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_child_domain_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.popularClasses = Utils.findRequiredViewAsType(source, R.id.popular_classes, "field 'popularClasses'", RecyclerView.class);
        target.recentCollects = Utils.findRequiredViewAsType(source, R.id.recent_collects, "field 'recentCollects'", RecyclerView.class);
        target.collectTitle = Utils.findRequiredView(source, R.id.title_recent_collect, "field 'collectTitle'");
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.tabDrawerRv = Utils.findRequiredViewAsType(source, R.id.fragment_child_domain_tab_rv, "field 'tabDrawerRv'", RecyclerView.class);
        // The quoted text names the target method in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.search_content, "method 'onClick'");
        viewSearchContent = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been reset, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yahoo_knows_msg, "method 'onClick'");
        viewYahooKnowsMsg = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_look_more, "method 'onClick'");
        viewClassLookMore = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drawer, "method 'onClick'");
        viewDrawer = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        viewBackButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YahooIndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later call trips the check above.
        this.target = null;

        // Nulling the fields stops the fragment from holding references to these views after
        // release.
        target.mDrawerLayout = null;
        target.popularClasses = null;
        target.recentCollects = null;
        target.collectTitle = null;
        target.refresh = null;
        target.scroll = null;
        target.tabDrawerRv = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        viewSearchContent.setOnClickListener(null);
        viewSearchContent = null;
        viewYahooKnowsMsg.setOnClickListener(null);
        viewYahooKnowsMsg = null;
        viewClassLookMore.setOnClickListener(null);
        viewClassLookMore = null;
        viewDrawer.setOnClickListener(null);
        viewDrawer = null;
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
