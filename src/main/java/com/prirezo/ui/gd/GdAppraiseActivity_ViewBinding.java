/*
 * Fills the nine view fields of a GdAppraiseActivity from a root view, by default the window's
 * decor view. Debounced clicks on the submit button go to the activity's onViewClicked, which
 * takes no view. unbind may run only once; it clears the fields and detaches the submit listener.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public class GdAppraiseActivity_ViewBinding implements Unbinder {

  private GdAppraiseActivity target;

  /**
   * Kept so that unbind can detach the listener set in the constructor.
   */
  private View submitView;

  @UiThread
  public GdAppraiseActivity_ViewBinding(GdAppraiseActivity target) {
    // The content view must be set before this runs, since every lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GdAppraiseActivity_ViewBinding(final GdAppraiseActivity target, View view) {
    this.target = target;

    target.commonToolbarTitle = Utils.findRequiredViewAsType(view,
        R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(view,
        R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.head = Utils.findRequiredViewAsType(view, R.id.head, "field 'head'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(view, R.id.nick, "field 'nick'", TextView.class);
    target.identifierFlag = Utils.findRequiredViewAsType(view, R.id.identifier_flag, "field 'identifierFlag'", TextView.class);
    target.appraiseToWhom = Utils.findRequiredViewAsType(view, R.id.appraise_to_whom, "field 'appraiseToWhom'", TextView.class);
    target.editReason = Utils.findRequiredViewAsType(view, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.optionContainer = Utils.findRequiredViewAsType(view, R.id.option_container, "field 'optionContainer'", GridLayout.class);
    // The view parameter is reassigned to the submit button here, so any lookup added after this
    // line would search inside the button instead of the root.
    view = Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GdAppraiseActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.commonToolbar = null;
    target.head = null;
    target.nick = null;
    target.identifierFlag = null;
    target.appraiseToWhom = null;
    target.editReason = null;
    target.optionContainer = null;
    target.submit = null;

    // Removing the listener drops the anonymous class that captures the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
