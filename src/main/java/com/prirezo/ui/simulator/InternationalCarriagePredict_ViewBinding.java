/*
 * Butter Knife binder for InternationalCarriagePredict. The constructor looks up each annotated
 * view by id, casts it into the activity's field, and wraps the five clickable views in
 * DebouncingOnClickListener instances that all call onViewClicked. Those clickable views are kept
 * in fields so unbind can detach their listeners. unbind clears the target fields and the
 * listeners and may run only once; a second call throws.
 */
package com.prirezo.ui.simulator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class InternationalCarriagePredict_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InternationalCarriagePredict target;

  private View selectAreaView;

  private View plus50View;

  private View plus100View;

  private View calculateView;

  private View carriageRulesDetailsView;

  /**
   * Uses the window's decor view as the lookup root, so every required id must exist somewhere in
   * the activity's view tree.
   */
  @UiThread
  public InternationalCarriagePredict_ViewBinding(InternationalCarriagePredict target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or the view has the wrong type, and the
   * description string names the field or method in that error. The views are typed to match the
   * target's fields.
   */
  @UiThread
  public InternationalCarriagePredict_ViewBinding(final InternationalCarriagePredict target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", RecyclerView.class);
    target.titleReceivedAddr = Utils.findRequiredViewAsType(source, R.id.title_received_addr, "field 'titleReceivedAddr'", TextView.class);
    target.titleProductWeight = Utils.findRequiredViewAsType(source, R.id.title_product_weight, "field 'titleProductWeight'", TextView.class);
    // select_area is both a bound field and a click target, so it is found once, cast into the
    // field, kept for unbind and then given the listener.
    view = Utils.findRequiredView(source, R.id.select_area, "field 'selectArea' and method 'onViewClicked'");
    target.selectArea = Utils.castView(view, R.id.select_area, "field 'selectArea'", TextView.class);
    selectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputProductWeight = Utils.findRequiredViewAsType(source, R.id.input_product_weight, "field 'inputProductWeight'", EditText.class);
    target.unitWeight = Utils.findRequiredViewAsType(source, R.id.unit_weight, "field 'unitWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plus_50, "field 'plus50' and method 'onViewClicked'");
    target.plus50 = Utils.castView(view, R.id.plus_50, "field 'plus50'", AppCompatButton.class);
    plus50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_100, "field 'plus100' and method 'onViewClicked'");
    target.plus100 = Utils.castView(view, R.id.plus_100, "field 'plus100'", AppCompatButton.class);
    plus100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hkJpExpTipTv = Utils.findRequiredViewAsType(source, R.id.hk_jp_carriage_warning_tv, "field 'hkJpExpTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calculate, "field 'calculate' and method 'onViewClicked'");
    target.calculate = Utils.castView(view, R.id.calculate, "field 'calculate'", AppCompatButton.class);
    calculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // carriage_rules_details has no field on the target; the view is held here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.carriage_rules_details, "method 'onViewClicked'");
    carriageRulesDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail fast with IllegalStateException. The fields are
   * nulled so the activity stops holding the views, and the listeners are removed so the views
   * stop referencing the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    InternationalCarriagePredict target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.table = null;
    target.titleReceivedAddr = null;
    target.titleProductWeight = null;
    target.selectArea = null;
    target.inputProductWeight = null;
    target.unitWeight = null;
    target.plus50 = null;
    target.plus100 = null;
    target.hkJpExpTipTv = null;
    target.calculate = null;

    // Listeners are removed through the stored view references, not through the target, whose
    // fields were just nulled.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    plus50View.setOnClickListener(null);
    plus50View = null;
    plus100View.setOnClickListener(null);
    plus100View = null;
    calculateView.setOnClickListener(null);
    calculateView = null;
    carriageRulesDetailsView.setOnClickListener(null);
    carriageRulesDetailsView = null;
  }
}
