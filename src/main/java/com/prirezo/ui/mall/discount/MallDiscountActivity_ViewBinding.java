/*
 * Connects each view field of MallDiscountActivity to its view in the layout and disconnects them
 * again, following ButterKnife's binding pattern. The base class binds MallBaseActivity's own
 * views first through super, then each field here is found by id and cast to its declared type.
 * unbind clears every field set here before calling the base unbind, and it refuses a second call.
 */
package com.prirezo.ui.mall.discount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CustomRoundRectView;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.mall.MallBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallDiscountActivity_ViewBinding extends MallBaseActivity_ViewBinding {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private MallDiscountActivity target;

    @UiThread
    public MallDiscountActivity_ViewBinding(MallDiscountActivity target) {
        // Uses the window's decor view as the root for lookups, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallDiscountActivity_ViewBinding(MallDiscountActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if no view with the id exists or if it has another type,
        // and the message names the field, so a layout that loses one of these ids fails here at
        // bind time.
        target.searchBlank = Utils.findRequiredViewAsType(source,R.id.search_blank, "field 'searchBlank'",LinearLayout.class);
        target.searchRoot = Utils.findRequiredViewAsType(source,R.id.search_content, "field 'searchRoot'",LinearLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source,R.id.search_edit, "field 'searchView'",EditText.class);
        target.backArrow = Utils.findRequiredViewAsType(source,R.id.back_arrow, "field 'backArrow'",ImageView.class);
        // shareButton is bound to R.id.scan, matching the activity's @BindView.
        target.shareButton = Utils.findRequiredViewAsType(source,R.id.scan, "field 'shareButton'",ImageView.class);
        target.discountRoot = Utils.findRequiredViewAsType(source,R.id.discount_root, "field 'discountRoot'",CoordinatorLayout.class);
        target.filterTab = Utils.findRequiredViewAsType(source,R.id.filter_tab, "field 'filterTab'",TabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,R.id.discount_refresh, "field 'refreshLayout'",SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source,R.id.empty_view, "field 'emptyView'",EmptyView.class);
        target.productList = Utils.findRequiredViewAsType(source,R.id.discount_product_list, "field 'productList'",RecyclerView.class);
        target.tabBg = Utils.findRequiredViewAsType(source,R.id.tab_bg, "field 'tabBg'",CustomRoundRectView.class);
        target.discountAppbar = Utils.findRequiredViewAsType(source,R.id.discount_appbar, "field 'discountAppbar'",AppBarLayout.class);
        target.promotionTitle = Utils.findRequiredViewAsType(source,R.id.discount_event_title, "field 'promotionTitle'",TextView.class);
        target.discountEventTime = Utils.findRequiredViewAsType(source,R.id.discount_event_time, "field 'discountEventTime'",TextView.class);
        target.displayAllCb = Utils.findRequiredViewAsType(source,R.id.display_all_cb, "field 'displayAllCb'",AppCompatCheckBox.class);
        target.eventRule = Utils.findRequiredViewAsType(source,R.id.discount_event_rule, "field 'eventRule'",TextView.class);
        target.clearText = Utils.findRequiredViewAsType(source,R.id.clear_txt, "field 'clearText'",ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before the fields are nulled, so
        // any later call reaches the exception.
        MallDiscountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchBlank = null;
        target.searchRoot = null;
        target.searchView = null;
        target.backArrow = null;
        target.shareButton = null;
        target.discountRoot = null;
        target.filterTab = null;
        target.refreshLayout = null;
        target.emptyView = null;
        target.productList = null;
        target.tabBg = null;
        target.discountAppbar = null;
        target.promotionTitle = null;
        target.discountEventTime = null;
        target.displayAllCb = null;
        target.eventRule = null;
        target.clearText = null;
        // The base unbind runs last, after this class has dropped its own view references.
        super.unbind();
    }
}
