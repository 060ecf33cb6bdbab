/*
 * Connects BitmapActivity's imageView field to the R.id.digital_bitmap view and clears it again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.prirezo.ui.digital;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class BitmapActivity_ViewBinding implements Unbinder {
  private BitmapActivity target;

  @UiThread
  public BitmapActivity_ViewBinding(BitmapActivity target) {
    // Without an explicit root view, the lookup runs over the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BitmapActivity_ViewBinding(BitmapActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.digital_bitmap, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BitmapActivity target = this.target;
    // A second unbind is rejected, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
