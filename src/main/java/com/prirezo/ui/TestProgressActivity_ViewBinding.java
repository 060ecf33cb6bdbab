/*
 * Binds TestProgressActivity's three view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches the given
 * root. unbind nulls the fields and may run only once.
 */
package com.prirezo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class TestProgressActivity_ViewBinding implements Unbinder {
    private TestProgressActivity target;

    @UiThread
    public TestProgressActivity_ViewBinding(TestProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestProgressActivity_ViewBinding(TestProgressActivity target, View source) {
        this.target = target;

        // The field name in each message identifies which binding failed when a required view is
        // missing or has another type.
        target.truePrice = Utils.findRequiredViewAsType(source, R.id.true_price, "field 'truePrice'", TextView.class);
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
        target.radioParent = Utils.findRequiredViewAsType(source, R.id.radio_parent, "field 'radioParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestProgressActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.truePrice = null;
        target.seek = null;
        target.radioParent = null;
    }
}
