/*
 * Binds the fragment's two RecyclerView fields to the views with ids list_section_one and
 * list_section_two inside source, failing if either is missing or of another type. unbind nulls
 * those fields and forgets the target, so a second unbind throws IllegalStateException.
 */
package com.prirezo.ui.buyee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class YahooClassFragment_ViewBinding implements Unbinder {
    private YahooClassFragment target;

    @UiThread
    public YahooClassFragment_ViewBinding(YahooClassFragment target, View source) {
        this.target = target;
        target.listSectionOne = Utils.findRequiredViewAsType(source, R.id.list_section_one, "field 'listSectionOne'", RecyclerView.class);
        target.listSectionTwo = Utils.findRequiredViewAsType(source, R.id.list_section_two, "field 'listSectionTwo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YahooClassFragment target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listSectionOne = null;
        target.listSectionTwo = null;
    }
}
