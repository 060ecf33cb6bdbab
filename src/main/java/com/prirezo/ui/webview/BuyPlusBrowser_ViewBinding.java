/*
 * Connects BuyPlusBrowser's annotated fields to views in its layout and sends clicks on six of
 * them to onViewClicked; unbind undoes all of it. Each id is looked up under a source view, the
 * decor view when built from the activity alone, then cast to the field's type. The listeners are
 * debouncing ButterKnife listeners, so a second tap arriving during the same click is dropped.
 * unbind may run only once.
 */
package com.prirezo.ui.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class BuyPlusBrowser_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds null and throws.
   */
  private BuyPlusBrowser target;

  /**
   * Clickable views are kept separately from the activity's fields so unbind can remove their
   * listeners.
   */
  private View backView;

  private View goAheadView;

  private View urlAddressView;

  private View optionView;

  private View closeView;

  private View submitView;

  @UiThread
  public BuyPlusBrowser_ViewBinding(BuyPlusBrowser target) {
    // With no source given, ids are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPlusBrowser_ViewBinding(final BuyPlusBrowser target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_ahead, "field 'goAhead' and method 'onViewClicked'");
    target.goAhead = Utils.castView(view, R.id.go_ahead, "field 'goAhead'", ImageView.class);
    goAheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.url_address, "field 'urlAddress' and method 'onViewClicked'");
    target.urlAddress = Utils.castView(view, R.id.url_address, "field 'urlAddress'", TextView.class);
    urlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.option, "field 'option' and method 'onViewClicked'");
    target.option = Utils.castView(view, R.id.option, "field 'option'", ImageView.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar and web container get no listener, so only the field is set.
    target.progressBrowser = Utils.findRequiredViewAsType(source, R.id.progress_browser, "field 'progressBrowser'", ProgressBar.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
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
    BuyPlusBrowser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields is why updateNavigationButtons and onProgressChanged check the views for
    // null.
    target.back = null;
    target.goAhead = null;
    target.urlAddress = null;
    target.option = null;
    target.close = null;
    target.progressBrowser = null;
    target.webContainer = null;
    target.submit = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    backView.setOnClickListener(null);
    backView = null;
    goAheadView.setOnClickListener(null);
    goAheadView = null;
    urlAddressView.setOnClickListener(null);
    urlAddressView = null;
    optionView.setOnClickListener(null);
    optionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
