/*
 * Binds ResetPassActivity's view fields from the layout, routes clicks on get_capture and next to
 * onViewClicked through debouncing listeners, and clears all of it again in unbind.
 */
package com.prirezo.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CheckPswTipsView;

public class ResetPassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ResetPassActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are set to null.
   */
  private View viewGetCapture;

  private View viewNext;

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.fTitle = Utils.findRequiredViewAsType(source, R.id.f_title, "field 'fTitle'", TextView.class);
    target.fEdit = Utils.findRequiredViewAsType(source, R.id.f_edit, "field 'fEdit'", EditText.class);
    target.sTitle = Utils.findRequiredViewAsType(source, R.id.s_title, "field 'sTitle'", TextView.class);
    target.sEdit = Utils.findRequiredViewAsType(source, R.id.s_edit, "field 'sEdit'", EditText.class);
    // Looked up as a plain View first, so the click listener can be attached to the same instance
    // that is cast into the field.
    view = Utils.findRequiredView(source, R.id.get_capture, "field 'getCapture' and method 'onViewClicked'");
    target.getCapture = Utils.castView(view, R.id.get_capture, "field 'getCapture'", TextView.class);
    viewGetCapture = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkPswTipsView = Utils.findRequiredViewAsType(source, R.id.check_tip_view, "field 'checkPswTipsView'", CheckPswTipsView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ResetPassActivity target = this.target;
    // Unbinding twice fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fTitle = null;
    target.fEdit = null;
    target.sTitle = null;
    target.sEdit = null;
    target.getCapture = null;
    target.next = null;
    target.checkPswTipsView = null;
    target.toolbar = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point.
    viewGetCapture.setOnClickListener(null);
    viewGetCapture = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
