/*
 * Connects CommunitySearchActivity's @BindView fields and @OnClick handler to the views of its
 * layout through ButterKnife. The constructor looks up each required view, failing if one is
 * missing. It routes clicks on subscribe, back_subscription, back and root_search through
 * DebouncingOnClickListener to onViewClicked. unbind nulls the fields and detaches the four
 * listeners, and may run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunitySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the binding was already released.
   */
  private CommunitySearchActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View subscribeView;
  private View backSubscriptionView;
  private View backView;
  private View rootSearchView;

  @UiThread
  public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
    // With no explicit root, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySearchActivity_ViewBinding(final CommunitySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the layout lacks the id or the view
    // has another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.mainEdit = Utils.findRequiredViewAsType(source, R.id.main_edit, "field 'mainEdit'", TextView.class);
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", RelativeLayout.class);
    target.subscriptionName = Utils.findRequiredViewAsType(source, R.id.subscription_name, "field 'subscriptionName'", TextView.class);
    target.numNotes = Utils.findRequiredViewAsType(source, R.id.num_notes, "field 'numNotes'", TextView.class);
    target.subscriptionHeader = Utils.findRequiredViewAsType(source, R.id.subscription_header, "field 'subscriptionHeader'", RelativeLayout.class);
    // subscribe and back_subscription are both fields and click targets, so each is found once,
    // then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.subscribe, "field 'subscribeBtn' and method 'onViewClicked'");
    target.subscribeBtn = Utils.castView(view, R.id.subscribe, "field 'subscribeBtn'", AppCompatButton.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_subscription, "field 'backs' and method 'onViewClicked'");
    target.backs = Utils.castView(view, R.id.back_subscription, "field 'backs'", ImageView.class);
    backSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and root_search have no field; they are kept only for their click listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_search, "method 'onViewClicked'");
    rootSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySearchActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.mainEdit = null;
    target.searchHeader = null;
    target.subscriptionName = null;
    target.numNotes = null;
    target.subscriptionHeader = null;
    target.subscribeBtn = null;
    target.backs = null;

    // Detaching the listeners drops their references to the activity.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    backSubscriptionView.setOnClickListener(null);
    backSubscriptionView = null;
    backView.setOnClickListener(null);
    backView = null;
    rootSearchView.setOnClickListener(null);
    rootSearchView = null;
  }
}
