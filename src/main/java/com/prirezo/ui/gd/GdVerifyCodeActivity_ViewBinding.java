/*
 * Connects GdVerifyCodeActivity to its layout. The constructor finds each required view by id
 * under the source view, fills the matching activity fields and gives complete and get_capture a
 * debouncing click listener that calls onViewClicked. Without a source view, it searches the
 * window's decor view. unbind clears the fields, detaches both listeners and throws if it is
 * called a second time.
 */
package com.prirezo.ui.gd;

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

public class GdVerifyCodeActivity_ViewBinding implements Unbinder {
  private GdVerifyCodeActivity target;

  /**
   * Kept so that unbind can detach the click listeners after the activity fields are set to null.
   */
  private View completeView;

  private View getCaptureView;

  @UiThread
  public GdVerifyCodeActivity_ViewBinding(GdVerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GdVerifyCodeActivity_ViewBinding(final GdVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // complete and get_capture are each both a field and a click target, so each is found once as
    // a plain view and then cast for its field.
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", AppCompatButton.class);
    completeView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // complete sends one validation request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_capture, "field 'getCapture' and method 'onViewClicked'");
    target.getCapture = Utils.castView(view, R.id.get_capture, "field 'getCapture'", TextView.class);
    getCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GdVerifyCodeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.complete = null;
    target.toolbar = null;
    target.editVerifyCode = null;
    target.getCapture = null;
    target.hint = null;

    completeView.setOnClickListener(null);
    completeView = null;
    getCaptureView.setOnClickListener(null);
    getCaptureView = null;

  }
}
