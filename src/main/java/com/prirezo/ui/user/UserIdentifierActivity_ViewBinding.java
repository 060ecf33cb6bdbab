/*
 * Binds the widgets of a user identification screen to fields of UserIdentifierActivity and sends
 * their clicks to it. The constructor looks up each view by resource id under a root view, casts
 * it and stores it in a target field. Eleven of these views also get a debounced click listener
 * that calls target.onViewClicked with the clicked view, and the binding keeps its own reference
 * to each of them. unbind undoes all of this once: it nulls the target's fields, detaches every
 * listener and drops the kept views. The activity's layout must be set before construction,
 * because every lookup here is required.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class UserIdentifierActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private UserIdentifierActivity target;

  /**
   * Kept so unbind can clear the click listener of more_tool without another lookup; the View
   * fields declared after unbind serve the same purpose for the other clickable views.
   */
  private View moreToolView;

  @UiThread
  public UserIdentifierActivity_ViewBinding(UserIdentifierActivity target) {
    // Uses the window's decor view as the search root so the lookups cover the whole content
    // layout; if this runs before setContentView, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIdentifierActivity_ViewBinding(final UserIdentifierActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text describes the binding in that error message.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    View view;
    // Lookup and cast are split because the raw view is needed twice: once cast into the target
    // field, and once kept in moreToolView for the listener. The description names both the field
    // and onViewClicked, so an error points at both uses.
    target.moreTool = Utils.castView((view = Utils.findRequiredView(source, R.id.more_tool, "field 'moreTool' and method 'onViewClicked'")), R.id.more_tool, "field 'moreTool'", ImageButton.class);
    this.moreToolView = view;
    // DebouncingOnClickListener passes a click to doClick only while it is enabled and re-enables
    // itself shortly after, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same handler and passes it the clicked
        // view, so the activity has to tell the controls apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.titleIdentifier = Utils.findRequiredViewAsType(source, R.id.title_identifier, "field 'titleIdentifier'", TextView.class);
    target.inputRealName = Utils.findRequiredViewAsType(source, R.id.input_real_name, "field 'inputRealName'", EditText.class);
    target.inputRealIdCard = Utils.findRequiredViewAsType(source, R.id.input_real_id_card, "field 'inputRealIdCard'", EditText.class);
    target.uploadTitle = Utils.findRequiredViewAsType(source, R.id.upload_title, "field 'uploadTitle'", TextView.class);
    View view1;
    // Same lookup, cast, keep and listen sequence as more_tool; positive_size and negative_size
    // are bound as Buttons.
    target.positiveSize = Utils.castView((view1 = Utils.findRequiredView(source, R.id.positive_size, "field 'positiveSize' and method 'onViewClicked'")), R.id.positive_size, "field 'positiveSize'", Button.class);
    this.positiveSizeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2;
    target.negativeSize = Utils.castView((view2 = Utils.findRequiredView(source, R.id.negative_size, "field 'negativeSize' and method 'onViewClicked'")), R.id.negative_size, "field 'negativeSize'", Button.class);
    this.negativeSizeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stepHint = Utils.findRequiredViewAsType(source, R.id.step_hint, "field 'stepHint'", TextView.class);
    target.relief = Utils.findRequiredViewAsType(source, R.id.relief, "field 'relief'", TextView.class);
    View view3;
    target.submit = Utils.castView((view3 = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'")), R.id.submit, "field 'submit'", Button.class);
    this.submitView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4;
    // positive_image and negative_image are ImageViews, yet they are also wired to the shared
    // click handler.
    target.positiveImage = Utils.castView((view4 = Utils.findRequiredView(source, R.id.positive_image, "field 'positiveImage' and method 'onViewClicked'")), R.id.positive_image, "field 'positiveImage'", ImageView.class);
    this.positiveImageView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5;
    target.negativeImage = Utils.castView((view5 = Utils.findRequiredView(source, R.id.negative_image, "field 'negativeImage' and method 'onViewClicked'")), R.id.negative_image, "field 'negativeImage'", ImageView.class);
    this.negativeImageView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootPositive = Utils.findRequiredViewAsType(source, R.id.root_positive, "field 'rootPositive'", RelativeLayout.class);
    target.rootNegative = Utils.findRequiredViewAsType(source, R.id.root_negative, "field 'rootNegative'", RelativeLayout.class);
    // The field name and the layout id differ here (rootDescription from
    // root_pending_description), so search by the id when changing the layout; the same holds for
    // description and previewModify below.
    target.rootDescription = Utils.findRequiredViewAsType(source, R.id.root_pending_description, "field 'rootDescription'", RelativeLayout.class);
    target.mainForm = Utils.findRequiredViewAsType(source, R.id.main_form, "field 'mainForm'", NestedScrollView.class);
    // valrovikChan is bound from icon_masa.
    target.valrovikChan = Utils.findRequiredViewAsType(source, R.id.icon_masa, "field 'valrovikChan'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.content_description, "field 'description'", TextView.class);
    View view6;
    target.submitRetry = Utils.castView((view6 = Utils.findRequiredView(source, R.id.submit_retry, "field 'submitRetry' and method 'onViewClicked'")), R.id.submit_retry, "field 'submitRetry'", Button.class);
    this.submitRetryView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.previewModify = Utils.findRequiredViewAsType(source, R.id.preview_btn_root, "field 'previewModify'", LinearLayout.class);
    View view7;
    target.deletePositive = Utils.castView((view7 = Utils.findRequiredView(source, R.id.delete_positive, "field 'deletePositive' and method 'onViewClicked'")), R.id.delete_positive, "field 'deletePositive'", ImageView.class);
    this.deletePositiveView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view8;
    target.deleteNegative = Utils.castView((view8 = Utils.findRequiredView(source, R.id.delete_negative, "field 'deleteNegative' and method 'onViewClicked'")), R.id.delete_negative, "field 'deleteNegative'", ImageView.class);
    this.deleteNegativeView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view9;
    // modify_submit and delete_submit get only a listener and no target field, so modifySubmitView
    // and deleteSubmitView are the only references that unbind can use to detach them.
    this.modifySubmitView = view9 = Utils.findRequiredView(source, R.id.modify_submit, "method 'onViewClicked'");
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view10;
    this.deleteSubmitView = view10 = Utils.findRequiredView(source, R.id.delete_submit, "method 'onViewClicked'");
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this method, or the fields
   * and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is then nulled before any other work, so the
    // remaining steps still reach the activity while the binding already counts as unbound.
    UserIdentifierActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point, activity code that touches these fields sees null, so it must not use them
    // after unbind.
    target.pageTitle = null;
    target.moreTool = null;
    target.commonToolbar = null;
    target.titleIdentifier = null;
    target.inputRealName = null;
    target.inputRealIdCard = null;
    target.uploadTitle = null;
    target.positiveSize = null;
    target.negativeSize = null;
    target.stepHint = null;
    target.relief = null;
    target.submit = null;
    target.positiveImage = null;
    target.negativeImage = null;
    target.rootPositive = null;
    target.rootNegative = null;
    target.rootDescription = null;
    target.mainForm = null;
    target.valrovikChan = null;
    target.description = null;
    target.submitRetry = null;
    target.previewModify = null;
    target.deletePositive = null;
    target.deleteNegative = null;

    // Each anonymous listener captures target, so detaching the listeners releases the activity
    // from the views; the views themselves stay usable.
    this.moreToolView.setOnClickListener(null);
    this.moreToolView = null;
    this.positiveSizeView.setOnClickListener(null);
    this.positiveSizeView = null;
    this.negativeSizeView.setOnClickListener(null);
    this.negativeSizeView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.positiveImageView.setOnClickListener(null);
    this.positiveImageView = null;
    this.negativeImageView.setOnClickListener(null);
    this.negativeImageView = null;
    this.submitRetryView.setOnClickListener(null);
    this.submitRetryView = null;
    this.deletePositiveView.setOnClickListener(null);
    this.deletePositiveView = null;
    this.deleteNegativeView.setOnClickListener(null);
    this.deleteNegativeView = null;
    this.modifySubmitView.setOnClickListener(null);
    this.modifySubmitView = null;
    this.deleteSubmitView.setOnClickListener(null);
    this.deleteSubmitView = null;
  }

  /**
   * Listener views are assigned in the constructor and cleared in unbind; they are declared after
   * the methods, but each one is set before unbind can run.
   */
  private View positiveSizeView;

  private View negativeSizeView;

  private View submitView;

  private View positiveImageView;

  private View negativeImageView;

  private View submitRetryView;

  private View deletePositiveView;

  private View deleteNegativeView;

  private View modifySubmitView;

  private View deleteSubmitView;
}
