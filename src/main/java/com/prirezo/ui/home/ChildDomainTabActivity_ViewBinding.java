/*
 * Binds ChildDomainTabActivity's drawer layout, eight clickable image views and a title image to
 * views found under a source view. It wires each clickable view to the activity's single
 * onClickCallbackSample through a debouncing listener. The constructor must run on the UI thread
 * after the activity's layout exists, because each required lookup throws when its id is absent or
 * the view has the wrong type. unbind reverses the work: it nulls the activity's fields, then
 * detaches the listeners from the views it kept, and it can succeed only once.
 */
package com.prirezo.ui.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class ChildDomainTabActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ChildDomainTabActivity target;

  /**
   * This and the seven fields below keep the clickable views so unbind can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View viewAmazon;

  private View viewJunhe;

  private View viewHuxue;

  private View viewMelonbook;

  private View viewAnimate;

  private View viewBooth;

  private View viewMovic;

  private View viewHorin;

  @UiThread
  public ChildDomainTabActivity_ViewBinding(ChildDomainTabActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildDomainTabActivity_ViewBinding(final ChildDomainTabActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a DrawerLayout; the quoted text only names
    // the field in that error message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_child_domain_drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The view is both a field and a click target, so it is looked up once and then cast; the
    // description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_amazon_iv, "field 'mAmazonIv' and method 'onClickCallbackSample'");
    target.mAmazonIv = Utils.castView(view, R.id.fragment_child_domain_amazon_iv, "field 'mAmazonIv'", ImageView.class);
    viewAmazon = view;
    // The debouncing listener drops further clicks until the main thread has finished handling the
    // current one, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so the activity must tell the views apart by
        // the passed view's id.
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_junhewu_iv, "field 'mJunheIv' and method 'onClickCallbackSample'");
    target.mJunheIv = Utils.castView(view, R.id.fragment_child_domain_junhewu_iv, "field 'mJunheIv'", ImageView.class);
    viewJunhe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_huxue_iv, "field 'mHuxueIv' and method 'onClickCallbackSample'");
    target.mHuxueIv = Utils.castView(view, R.id.fragment_child_domain_huxue_iv, "field 'mHuxueIv'", ImageView.class);
    viewHuxue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_melonbooks_iv, "field 'mMelonbookIv' and method 'onClickCallbackSample'");
    target.mMelonbookIv = Utils.castView(view, R.id.fragment_child_domain_melonbooks_iv, "field 'mMelonbookIv'", ImageView.class);
    viewMelonbook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_animate_iv, "field 'mAnimateIv' and method 'onClickCallbackSample'");
    target.mAnimateIv = Utils.castView(view, R.id.fragment_child_domain_animate_iv, "field 'mAnimateIv'", ImageView.class);
    viewAnimate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_booth_iv, "field 'mBoothIv' and method 'onClickCallbackSample'");
    target.mBoothIv = Utils.castView(view, R.id.fragment_child_domain_booth_iv, "field 'mBoothIv'", ImageView.class);
    viewBooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_movic_iv, "field 'mMovicIv' and method 'onClickCallbackSample'");
    target.mMovicIv = Utils.castView(view, R.id.fragment_child_domain_movic_iv, "field 'mMovicIv'", ImageView.class);
    viewMovic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_domain_horin_iv, "field 'mHorinIv' and method 'onClickCallbackSample'");
    target.mHorinIv = Utils.castView(view, R.id.fragment_child_domain_horin_iv, "field 'mHorinIv'", ImageView.class);
    viewHorin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The title image is bound as a field only, so it has no kept view and no listener to remove
    // in unbind.
    target.mTitleIv = Utils.findRequiredViewAsType(source, R.id.fragment_child_domain_title_iv, "field 'mTitleIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target has already been
    // nulled.
    ChildDomainTabActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mAmazonIv = null;
    target.mJunheIv = null;
    target.mHuxueIv = null;
    target.mMelonbookIv = null;
    target.mAnimateIv = null;
    target.mBoothIv = null;
    target.mMovicIv = null;
    target.mHorinIv = null;
    target.mTitleIv = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // here; this also drops the listeners' references to the activity.
    viewAmazon.setOnClickListener(null);
    viewAmazon = null;
    viewJunhe.setOnClickListener(null);
    viewJunhe = null;
    viewHuxue.setOnClickListener(null);
    viewHuxue = null;
    viewMelonbook.setOnClickListener(null);
    viewMelonbook = null;
    viewAnimate.setOnClickListener(null);
    viewAnimate = null;
    viewBooth.setOnClickListener(null);
    viewBooth = null;
    viewMovic.setOnClickListener(null);
    viewMovic = null;
    viewHorin.setOnClickListener(null);
    viewHorin = null;
  }
}
