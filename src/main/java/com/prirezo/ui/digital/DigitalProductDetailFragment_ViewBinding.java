/*
 * Binds the fragment's mRootLl from its inflated view and sets it back to null on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.prirezo.ui.digital;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class DigitalProductDetailFragment_ViewBinding implements Unbinder {
  private DigitalProductDetailFragment target;

  @UiThread
  public DigitalProductDetailFragment_ViewBinding(DigitalProductDetailFragment target, View source) {
    this.target = target;

    // Throws if the inflated layout lacks the root LinearLayout id.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.fragment_product_detail_root_ll, "field 'mRootLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DigitalProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
  }
}
