/*
 * Fills the activity's view fields by looking each id up under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root, so it needs
 * the content view to be set first. Each lookup throws if a view is missing or has another type,
 * naming the field in the message. unbind works once and throws when called again.
 */
package com.prirezo.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionsActivity_ViewBinding implements Unbinder {
  private CollectionsActivity target;

  @UiThread
  public CollectionsActivity_ViewBinding(CollectionsActivity target) {
    // Searching the decor view covers the whole window hierarchy, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionsActivity_ViewBinding(CollectionsActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception thrown when the id is missing or the
    // type does not match.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.topTools = Utils.findRequiredViewAsType(source, R.id.top_tools, "field 'topTools'", LinearLayout.class);
    target.selfCollectView = Utils.findRequiredViewAsType(source, R.id.self_collect, "field 'selfCollectView'", SelfCollectView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.activity_collections_rv, "field 'mListRv'", RecyclerView.class);
    target.topRadio = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topRadio'", RadioGroup.class);
    target.oversea = Utils.findRequiredViewAsType(source, R.id.oversea, "field 'oversea'", RadioButton.class);
    target.selfMall = Utils.findRequiredViewAsType(source, R.id.self_mall, "field 'selfMall'", RadioButton.class);
    target.overEmpty = Utils.findRequiredViewAsType(source, R.id.empty_over, "field 'overEmpty'", EmptyView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CollectionsActivity target = this.target;
    // A second unbind reaches this check with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the guard above.
    this.target = null;

    // Nulling each field drops the activity's view references after unbinding.
    target.toolbarTitle = null;
    target.mRefreshLayout = null;
    target.topTools = null;
    target.selfCollectView = null;
    target.mListRv = null;
    target.topRadio = null;
    target.oversea = null;
    target.selfMall = null;
    target.overEmpty = null;
  }
}
