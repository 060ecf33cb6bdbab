/*
 * Binds VerifyCodeActivity's view fields from the layout, routes re_get_capture clicks to
 * onViewClicked through a debouncing listener, and clears the fields and listener in unbind.
 */
package com.prirezo.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.verifyedittextlibrary.VerifyEditText;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VerifyCodeActivity target;

  /**
   * Kept so unbind can detach the listener after the target's field is set to null.
   */
  private View viewReGetCapture;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.capture_code, "field 'verifyEditText'", VerifyEditText.class);
    // Found as a plain View first, so the listener and the cast field share one instance.
    view = Utils.findRequiredView(source, R.id.re_get_capture, "field 'reGetCapture' and method 'onViewClicked'");
    target.reGetCapture = Utils.castView(view, R.id.re_get_capture, "field 'reGetCapture'", AppCompatButton.class);
    viewReGetCapture = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.vailCodeHelpTv = Utils.findRequiredViewAsType(source, R.id.valid_page_code_help_tv, "field 'vailCodeHelpTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.subTitle = null;
    target.verifyEditText = null;
    target.reGetCapture = null;
    target.vailCodeHelpTv = null;

    // Detached through the saved view because the target's field was already set to null above.
    viewReGetCapture.setOnClickListener(null);
    viewReGetCapture = null;
  }
}
