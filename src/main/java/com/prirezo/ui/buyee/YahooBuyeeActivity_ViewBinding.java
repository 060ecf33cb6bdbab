/*
 * Binds the pager and tab group fields of YahooBuyeeActivity and forwards taps on the masa_index
 * view to its no-argument onClick through a debouncing listener. unbind clears both fields and the
 * listener, and it throws if the binding was already cleared.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class YahooBuyeeActivity_ViewBinding implements Unbinder {
  private YahooBuyeeActivity target;

  private View masaIndexView;

  @UiThread
  public YahooBuyeeActivity_ViewBinding(YahooBuyeeActivity target) {
    // Searches the window decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YahooBuyeeActivity_ViewBinding(final YahooBuyeeActivity target, View source) {
    this.target = target;

    target.mPage = Utils.findRequiredViewAsType(source, R.id.yahoo_buyee_content_pager, "field 'mPage'", ViewPager.class);
    target.yahooIndexGroup = Utils.findRequiredViewAsType(source, R.id.yahoo_index_group, "field 'yahooIndexGroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.masa_index, "method 'onClick'");
    masaIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YahooBuyeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPage = null;
    target.yahooIndexGroup = null;

    // The listener captures the activity, so it is detached to stop the view keeping the activity
    // reachable.
    masaIndexView.setOnClickListener(null);
    masaIndexView = null;
  }
}
