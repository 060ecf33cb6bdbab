/*
 * Fills the thirteen view fields of GDIdentifierSituationActivity from a root view and nulls them
 * again in unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id
 * is missing from the layout or the view is not of the given class, and names the quoted field in
 * the message. No click listeners are attached here; the activity sets its handlers and refresh
 * listener in its own code.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GDIdentifierSituationActivity_ViewBinding implements Unbinder {
  private GDIdentifierSituationActivity target;

  @UiThread
  public GDIdentifierSituationActivity_ViewBinding(GDIdentifierSituationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GDIdentifierSituationActivity_ViewBinding(GDIdentifierSituationActivity target,
      View source) {
    this.target = target;

    // Every field is required, so a layout that lacks any of these ids fails here at bind time
    // rather than later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.masaGirl = Utils.findRequiredViewAsType(source, R.id.masa_girl, "field 'masaGirl'", EmptyView.class);
    target.identifierSituationTv = Utils.findRequiredViewAsType(source, R.id.identifier_condition_situation, "field 'identifierSituationTv'", TextView.class);
    target.identifierRoot = Utils.findRequiredViewAsType(source, R.id.identifier_condition_root, "field 'identifierRoot'", ConstraintLayout.class);
    target.logisticRoot = Utils.findRequiredViewAsType(source, R.id.logistic_condition_root, "field 'logisticRoot'", ConstraintLayout.class);
    target.requestButton = Utils.findRequiredViewAsType(source, R.id.confirm_request_button, "field 'requestButton'", TextView.class);
    target.identifierMsgRoot = Utils.findRequiredViewAsType(source, R.id.identifier_msg_root, "field 'identifierMsgRoot'", ConstraintLayout.class);
    target.logisticSituationTv = Utils.findRequiredViewAsType(source, R.id.logistic_condition_situation, "field 'logisticSituationTv'", TextView.class);
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsg'", TextView.class);
    target.nameMsgTv = Utils.findRequiredViewAsType(source, R.id.value_identifier_name, "field 'nameMsgTv'", TextView.class);
    target.numMsgTv = Utils.findRequiredViewAsType(source, R.id.value_identifier_no, "field 'numMsgTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GDIdentifierSituationActivity target = this.target;
    // target is nulled on the next line, so only the first unbind call succeeds and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no view references once unbind returns.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.masaGirl = null;
    target.identifierSituationTv = null;
    target.identifierRoot = null;
    target.logisticRoot = null;
    target.requestButton = null;
    target.identifierMsgRoot = null;
    target.logisticSituationTv = null;
    target.errorMsg = null;
    target.nameMsgTv = null;
    target.numMsgTv = null;
    target.refreshLayout = null;
  }
}
