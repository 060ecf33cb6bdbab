/*
 * Connects the account fragment's layout to its fields and click handler. The constructor finds
 * eight views by id and writes them into the fragment's fields. It then gives seven clickable
 * views a listener that forwards each click to the fragment's onClick, which tells them apart by
 * view id. Every lookup throws if its id is missing from the source view. unbind clears the fields
 * and detaches the listeners, and it may run only once.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YahooMineFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and a null value marks the binding as already released.
     */
    private YahooMineFragment target;

    /**
     * All seven clickable views are kept so unbind can detach their listeners.
     */
    private View viewAuctioning;

    private View viewAuctioned;

    private View viewUnAuction;

    private View viewCancel;

    private View viewYahooCollect;

    private View viewYahooHelp;

    private View viewYahooQa;

    @UiThread
    public YahooMineFragment_ViewBinding(final YahooMineFragment target, View source) {
        this.target = target;

        View view;
        // Typed lookups cast to the given class and report the quoted field name if the id cannot
        // be found.
        target.countAuctioning = Utils.findRequiredViewAsType(source, R.id.count_auctioning, "field 'countAuctioning'", TextView.class);
        target.countAuctioned = Utils.findRequiredViewAsType(source, R.id.count_auctioned, "field 'countAuctioned'", TextView.class);
        target.countUnAuction = Utils.findRequiredViewAsType(source, R.id.count_un_auction, "field 'countUnAuction'", TextView.class);
        target.countCancel = Utils.findRequiredViewAsType(source, R.id.count_cancel, "field 'countCancel'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.yahoo_me_grid_layout, "field 'gridLayout'", GridLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The quoted text names the target method in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.auctioning, "method 'onClick'");
        viewAuctioning = view;
        // The debouncing listener ignores a second click that comes in before the first has been
        // reset, so one quick double tap opens a single screen.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auctioned, "method 'onClick'");
        viewAuctioned = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.un_auction, "method 'onClick'");
        viewUnAuction = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yahoo_collect, "method 'onClick'");
        viewYahooCollect = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yahoo_help, "method 'onClick'");
        viewYahooHelp = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yahoo_qa, "method 'onClick'");
        viewYahooQa = view;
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
        YahooMineFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the count callbacks see null after release, which is why they
        // check for null before use.
        target.countAuctioning = null;
        target.countAuctioned = null;
        target.countUnAuction = null;
        target.countCancel = null;
        target.refresh = null;
        target.gridLayout = null;
        target.toolbar = null;
        target.toolbarTitle = null;

        // Each listener holds the fragment, so it is detached before the view reference is
        // dropped.
        viewAuctioning.setOnClickListener(null);
        viewAuctioning = null;
        viewAuctioned.setOnClickListener(null);
        viewAuctioned = null;
        viewUnAuction.setOnClickListener(null);
        viewUnAuction = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewYahooCollect.setOnClickListener(null);
        viewYahooCollect = null;
        viewYahooHelp.setOnClickListener(null);
        viewYahooHelp = null;
        viewYahooQa.setOnClickListener(null);
        viewYahooQa = null;
    }
}
