/*
 * Connects TensoAddressActivity to its layout. The constructor fills the activity's four text view
 * fields by id and routes clicks on btn_1 to btn_4 into onClickCallbackSample, and unbind undoes
 * both. The button views are kept in fields only so that unbind can remove their listeners.
 */
package com.prirezo.ui.tenso;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class TensoAddressActivity_ViewBinding implements Unbinder {
  private TensoAddressActivity target;

  private View button1;
  private View button2;
  private View button3;
  private View button4;

  @UiThread
  public TensoAddressActivity_ViewBinding(TensoAddressActivity target) {
    // When no root is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TensoAddressActivity_ViewBinding(final TensoAddressActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the layout has no such id or
    // the view has another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'phoneTv'", TextView.class);
    target.zipcodeTv = Utils.findRequiredViewAsType(source, R.id.address_zipcode, "field 'zipcodeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    button1 = Utils.findRequiredView(source, R.id.btn_1, "method 'onClickCallbackSample'");
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // copies only once.
    button1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    button2 = Utils.findRequiredView(source, R.id.btn_2, "method 'onClickCallbackSample'");
    button2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    button3 = Utils.findRequiredView(source, R.id.btn_3, "method 'onClickCallbackSample'");
    button3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    button4 = Utils.findRequiredView(source, R.id.btn_4, "method 'onClickCallbackSample'");
    button4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is cleared first and the null check then catches it.
    // The fields and listeners are cleared so the views no longer point back to the activity.
    TensoAddressActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nameTv = null;
    target.phoneTv = null;
    target.zipcodeTv = null;
    target.addressTv = null;

    button1.setOnClickListener(null);
    button1 = null;
    button2.setOnClickListener(null);
    button2 = null;
    button3.setOnClickListener(null);
    button3 = null;
    button4.setOnClickListener(null);
    button4 = null;
  }
}
