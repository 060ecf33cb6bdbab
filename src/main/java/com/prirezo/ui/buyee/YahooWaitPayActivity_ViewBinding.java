/*
 * Binds the toolbar title view into YahooWaitPayActivity and clears it again, the ButterKnife way.
 * The single-argument constructor looks the view up in the window's decor view; unbind nulls the
 * field and throws if the bindings were already cleared, so it can run only once per binding.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class YahooWaitPayActivity_ViewBinding implements Unbinder {
    private YahooWaitPayActivity target;

    @UiThread
    public YahooWaitPayActivity_ViewBinding(YahooWaitPayActivity target) {
        // Uses the window's decor view as the root in which the title view is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YahooWaitPayActivity_ViewBinding(YahooWaitPayActivity target, View source) {
        this.target = target;
        // Fails at once if the view is missing or is not a TextView.
        target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YahooWaitPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.commonToolbarTitle = null;
    }
}
