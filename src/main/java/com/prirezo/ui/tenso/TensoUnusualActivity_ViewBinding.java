/*
 * Binds the six form views of TensoUnusualActivity by id, writing directly into the activity's
 * fields, and clears them again on unbind.
 */
package com.prirezo.ui.tenso;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public class TensoUnusualActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks that the bindings are gone.
   */
  private TensoUnusualActivity target;

  @UiThread
  public TensoUnusualActivity_ViewBinding(TensoUnusualActivity target) {
    // Looks views up under the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TensoUnusualActivity_ViewBinding(TensoUnusualActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent or the view is not
    // the expected type.
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tenso_unusual_address_tv, "field 'addressTv'", ClearEditText.class);
    target.receivePeopleTv = Utils.findRequiredViewAsType(source, R.id.tenso_unusual_receive_people_tv, "field 'receivePeopleTv'", ClearEditText.class);
    target.postcodeTv = Utils.findRequiredViewAsType(source, R.id.tenso_unusual_postcode_tv, "field 'postcodeTv'", ClearEditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tenso_unusual_phone_tv, "field 'phoneTv'", ClearEditText.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.tenso_unusual_pay_btn, "field 'payBtn'", Button.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.tenso_unusual_fee, "field 'feeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TensoUnusualActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTv = null;
    target.receivePeopleTv = null;
    target.postcodeTv = null;
    target.phoneTv = null;
    target.payBtn = null;
    target.feeTv = null;
  }
}
