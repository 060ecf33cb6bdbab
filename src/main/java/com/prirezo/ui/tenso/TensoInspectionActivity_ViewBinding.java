/*
 * Attaches the inspection screen's views to public fields of a TensoInspectionActivity and
 * detaches them again. The constructor finds each view by id under a root view and stores it in
 * the matching field; unbind() sets those fields back to null. A binding can be unbound only once.
 */
package com.prirezo.ui.tenso;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CartCountView;
import com.prirezo.ui.customviews.ClearEditText;

public class TensoInspectionActivity_ViewBinding implements Unbinder {
  private TensoInspectionActivity target;

  @UiThread
  public TensoInspectionActivity_ViewBinding(TensoInspectionActivity target) {
    // The decor view is the root, so setContentViewWithButterKnife must have set the content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TensoInspectionActivity_ViewBinding(TensoInspectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. cartCountView and
    // clearEditText must therefore be those custom view types in the layout, and textTv must be an
    // EditText.
    target.text1Tv = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_text1, "field 'text1Tv'", TextView.class);
    target.text2Tv = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_text2, "field 'text2Tv'", TextView.class);
    target.text4Tv = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_text4, "field 'text4Tv'", TextView.class);
    target.cartCountView = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_count, "field 'cartCountView'", CartCountView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_fee, "field 'feeTv'", TextView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_cet, "field 'clearEditText'", ClearEditText.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_text_tv, "field 'textTv'", EditText.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_name_tv, "field 'nameTv'", TextView.class);
    target.urlTv = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_url_tv, "field 'urlTv'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.tenso_inspection_pay_btn, "field 'payBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TensoInspectionActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared through the local copy.
    this.target = null;

    // After this point the activity's view fields are null, so any code that still uses them will
    // fail.
    target.text1Tv = null;
    target.text2Tv = null;
    target.text4Tv = null;
    target.cartCountView = null;
    target.feeTv = null;
    target.clearEditText = null;
    target.textTv = null;
    target.nameTv = null;
    target.urlTv = null;
    target.payBtn = null;
  }
}
