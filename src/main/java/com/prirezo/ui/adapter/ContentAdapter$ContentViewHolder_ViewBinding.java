/*
 * Binds a ContentViewHolder to its row view: the constructor looks up content_tv in the source
 * view and stores it as selectionTv, failing if it is missing or of another type, and unbind
 * clears the field and the target.
 */
package com.prirezo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ContentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.ContentViewHolder target;

  @UiThread
  public ContentAdapter$ContentViewHolder_ViewBinding(ContentAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.selectionTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'selectionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.ContentViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectionTv = null;
  }
}
