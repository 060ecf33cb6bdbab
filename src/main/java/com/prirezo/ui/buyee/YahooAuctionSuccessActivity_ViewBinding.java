/*
 * Links the activity's content TextView to the view with id content, found in a source view tree,
 * and clears that link on unbind. The one-argument constructor uses the activity window's decor
 * view as the source.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class YahooAuctionSuccessActivity_ViewBinding implements Unbinder {
  private YahooAuctionSuccessActivity target;

  @UiThread
  public YahooAuctionSuccessActivity_ViewBinding(YahooAuctionSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YahooAuctionSuccessActivity_ViewBinding(YahooAuctionSuccessActivity target, View source) {
    this.target = target;

    // Butterknife fails here if no view with this id exists, or if it is not a TextView. The
    // quoted field name is used in that error message.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YahooAuctionSuccessActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
