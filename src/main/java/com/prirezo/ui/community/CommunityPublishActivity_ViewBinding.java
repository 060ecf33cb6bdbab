/*
 * Looks up the views of a CommunityPublishActivity in a source view and stores them in the
 * activity's fields. Four views get debouncing click listeners: select products, the labels
 * container, publish and save. All four listeners call the same target.onViewClicked. Those four
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears every field it set on the target and may run only once.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CommunityPublishActivity_ViewBinding implements Unbinder {
  private CommunityPublishActivity target;

  /**
   * Only the views that carry a click listener are kept here, so unbind can detach those
   * listeners; every other bound view is reachable only through the target's fields.
   */
  private View selectProductsView;

  private View saveView;

  private View containerLabelsView;

  private View publishView;

  /**
   * Uses the activity's decor view as the source, so the content view must already be set, or the
   * required lookups throw.
   */
  @UiThread
  public CommunityPublishActivity_ViewBinding(CommunityPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPublishActivity_ViewBinding(final CommunityPublishActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is first found as a plain View so it can be stored and
    // given a listener, then cast to the field's type, with the id and description reported if the
    // cast fails.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", EditText.class);
    target.limitTitle = Utils.findRequiredViewAsType(source, R.id.limit_title, "field 'limitTitle'", TextView.class);
    target.hintLabels = Utils.findRequiredViewAsType(source, R.id.hint_labels, "field 'hintLabels'", TextView.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
    target.limitContent = Utils.findRequiredViewAsType(source, R.id.limit_content, "field 'limitContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_products, "field 'addProduct' and method 'onViewClicked'");
    target.addProduct = Utils.castView(view, R.id.select_products, "field 'addProduct'", TextView.class);
    selectProductsView = view;
    // Each listener passes the clicked view to the same handler, so one onViewClicked serves all
    // four clickable views and tells them apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootProducts = Utils.findRequiredViewAsType(source, R.id.root_products, "field 'rootProducts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container_labels, "field 'addLabels' and method 'onViewClicked'");
    target.addLabels = Utils.castView(view, R.id.container_labels, "field 'addLabels'", RelativeLayout.class);
    containerLabelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootLabels = Utils.findRequiredViewAsType(source, R.id.root_labels, "field 'rootLabels'", RecyclerView.class);
    // Bound as a plain View, and no listener is attached to it here.
    target.viewLabelsClick = Utils.findRequiredView(source, R.id.view_labels_click, "field 'viewLabelsClick'");
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", Button.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootPhotos = Utils.findRequiredViewAsType(source, R.id.root_photos, "field 'rootPhotos'", RecyclerView.class);
    target.checkWater = Utils.findRequiredViewAsType(source, R.id.check_add_water, "field 'checkWater'", CheckBox.class);
    // The save view gets a click listener but no field on the target, so saveView is the only
    // reference this binding holds to it.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPublishActivity target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws instead of
    // reaching the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.inputTitle = null;
    target.limitTitle = null;
    target.hintLabels = null;
    target.inputContent = null;
    target.limitContent = null;
    target.addProduct = null;
    target.rootProducts = null;
    target.addLabels = null;
    target.rootLabels = null;
    target.viewLabelsClick = null;
    target.publish = null;
    target.rootPhotos = null;
    target.checkWater = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    selectProductsView.setOnClickListener(null);
    selectProductsView = null;
    containerLabelsView.setOnClickListener(null);
    containerLabelsView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
