/*
 * Binds a toolbar, its title and a list from a PromotionGroupActivity layout into the activity's
 * fields, and later clears them. Each view is looked up by id and must exist with the expected
 * type; unbind can succeed only once.
 */
package com.prirezo.ui.mall.discount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public final class PromotionGroupActivity_ViewBinding implements Unbinder {
    private PromotionGroupActivity target;

    @UiThread
    public PromotionGroupActivity_ViewBinding(PromotionGroupActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionGroupActivity_ViewBinding(PromotionGroupActivity target, View source) {
        this.target = target;

        target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolBar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.promotionRoot = Utils.findRequiredViewAsType(source, R.id.promotion_root, "field 'promotionRoot'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PromotionGroupActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonToolBar = null;
        target.toolbarTitle = null;
        target.promotionRoot = null;
    }
}
