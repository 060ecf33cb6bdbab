/*
 * Connects an activity's layout views to its fields and sends clicks on two of them to the
 * activity's onViewClicked method. The constructor looks up each required view by id under a
 * source view, casts it to its expected type and assigns it to the activity. The complete button
 * and the get-capture text also get click listeners, and their views are kept here. unbind later
 * clears every assigned field and detaches both listeners.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class YahooCreditVerifyCodeActivity_ViewBinding implements Unbinder {
  private YahooCreditVerifyCodeActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View completeView;

  private View getCaptureView;

  @UiThread
  public YahooCreditVerifyCodeActivity_ViewBinding(YahooCreditVerifyCodeActivity target) {
    // The window's decor view is the default search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YahooCreditVerifyCodeActivity_ViewBinding(final YahooCreditVerifyCodeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", AppCompatButton.class);
    completeView = view;
    // The debouncing listener drops a second tap arriving right after the first, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both views share this handler, so onViewClicked must tell them apart by the clicked
        // view.
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_capture, "field 'getCapture' and method 'onViewClicked'");
    target.getCapture = Utils.castView(view, R.id.get_capture, "field 'getCapture'", TextView.class);
    getCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YahooCreditVerifyCodeActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete = null;
    target.toolbar = null;
    target.editVerifyCode = null;
    target.getCapture = null;
    target.hint = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    completeView.setOnClickListener(null);
    completeView = null;
    getCaptureView.setOnClickListener(null);
    getCaptureView = null;
  }
}
