/*
 * Fills the activity's mListRv field with the RecyclerView found by id, and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.prirezo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class HomePageIndexProductsActivity_ViewBinding implements Unbinder {
  private HomePageIndexProductsActivity target;

  @UiThread
  public HomePageIndexProductsActivity_ViewBinding(HomePageIndexProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageIndexProductsActivity_ViewBinding(HomePageIndexProductsActivity target,
      View source) {
    this.target = target;

    // Throws instead of returning null when the view is missing or not a RecyclerView.
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_home_page_index_products_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageIndexProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call hit the exception above, so unbinding works only
    // once.
    this.target = null;

    target.mListRv = null;
  }
}
