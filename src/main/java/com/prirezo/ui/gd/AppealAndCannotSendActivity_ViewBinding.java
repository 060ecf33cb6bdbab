/*
 * Connects AppealAndCannotSendActivity's bound fields and click method to the views in its layout.
 * The constructor looks up each id under the source view, throwing with the given description if a
 * view is missing or of the wrong type, and wires the submit, reason and add-photo views to
 * onViewClicked through debouncing listeners. It keeps those three views so unbind can detach
 * their listeners; unbind also nulls every bound field, which is why addPhotos checks rootPhotos
 * for null.
 */
package com.prirezo.ui.gd;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class AppealAndCannotSendActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, marking the bindings cleared.
   */
  private AppealAndCannotSendActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View submitView;
  private View selectReasonView;
  private View addPhotoView;

  @UiThread
  public AppealAndCannotSendActivity_ViewBinding(AppealAndCannotSendActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealAndCannotSendActivity_ViewBinding(final AppealAndCannotSendActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productContainer = Utils.findRequiredViewAsType(source, R.id.product_container, "field 'productContainer'", LinearLayout.class);
    target.star0 = Utils.findRequiredViewAsType(source, R.id.star_0, "field 'star0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_reason, "field 'selectReason' and method 'onViewClicked'");
    target.selectReason = Utils.castView(view, R.id.select_reason, "field 'selectReason'", TextView.class);
    selectReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootReasonSelect = Utils.findRequiredViewAsType(source, R.id.root_reason_select, "field 'rootReasonSelect'", LinearLayout.class);
    target.reasonDescription = Utils.findRequiredViewAsType(source, R.id.reason_description, "field 'reasonDescription'", TextView.class);
    target.editReasonDescription = Utils.findRequiredViewAsType(source, R.id.edit_reason_description, "field 'editReasonDescription'", EditText.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", TextView.class);
    target.imageDescription = Utils.findRequiredViewAsType(source, R.id.image_description, "field 'imageDescription'", TextView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_photo, "field 'addPhoto' and method 'onViewClicked'");
    target.addPhoto = Utils.castView(view, R.id.add_photo, "field 'addPhoto'", RelativeLayout.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootPhotos = Utils.findRequiredViewAsType(source, R.id.root_photos, "field 'rootPhotos'", GridLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealAndCannotSendActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.productContainer = null;
    target.star0 = null;
    target.selectReason = null;
    target.rootReasonSelect = null;
    target.reasonDescription = null;
    target.editReasonDescription = null;
    target.star1 = null;
    target.imageDescription = null;
    target.star2 = null;
    target.addPhoto = null;
    target.rootPhotos = null;
    target.toolbar = null;
    target.title = null;

    // Clearing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    selectReasonView.setOnClickListener(null);
    selectReasonView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
