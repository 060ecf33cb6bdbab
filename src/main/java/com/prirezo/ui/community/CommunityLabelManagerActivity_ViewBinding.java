/*
 * Binds the label manager activity's views: each required view is found in a source view, cast to
 * its field's type and stored on the activity. The close, cancel and edit/confirm views get click
 * listeners that all forward to onViewClicked. The one-argument constructor uses the window's
 * decor view as the source. unbind nulls the bound fields, detaches the three listeners, and
 * throws if it is called a second time.
 */
package com.prirezo.ui.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class CommunityLabelManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and that null is what blocks a second unbind.
   */
  private CommunityLabelManagerActivity target;

  /**
   * The three clicked views are kept only so unbind can remove their listeners.
   */
  private View close7;

  private View cancelSearch6;

  private View editOrConfirm5;

  @UiThread
  public CommunityLabelManagerActivity_ViewBinding(CommunityLabelManagerActivity target) {
    // The decor view holds the views only after the content view is set, so this constructor must
    // run after that, or required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityLabelManagerActivity_ViewBinding(final CommunityLabelManagerActivity fragment, View source) {
    this.target = fragment;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    fragment.myLabelList = Utils.findRequiredViewAsType(source, R.id.my_label_list, "field 'myLabelList'", RecyclerView.class);
    fragment.hotLabels = Utils.findRequiredViewAsType(source, R.id.hot_labels, "field 'hotLabels'", RecyclerView.class);
    fragment.resultSearchList = Utils.findRequiredViewAsType(source, R.id.result_label_search, "field 'resultSearchList'", RecyclerView.class);
    fragment.emptyMyLabel = Utils.findRequiredViewAsType(source, R.id.empty_my_label, "field 'emptyMyLabel'", TextView.class);
    fragment.search = Utils.findRequiredViewAsType(source, R.id.content_search, "field 'search'", EditText.class);
    fragment.managerPage = Utils.findRequiredViewAsType(source, R.id.manager_page, "field 'managerPage'", LinearLayout.class);
    fragment.searchPage = Utils.findRequiredViewAsType(source, R.id.search_page, "field 'searchPage'", LinearLayout.class);
    fragment.hintResult = Utils.findRequiredViewAsType(source, R.id.hint_result, "field 'hintResult'", TextView.class);
    View view;
    // Looked up as a plain View so the same reference is cast into the field and also kept for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    fragment.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
    close7 = view;
    // DebouncingOnClickListener drops rapid repeat taps, and onViewClicked separates the three
    // views by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_label, "field 'cancelSearch' and method 'onViewClicked'");
    fragment.cancelSearch = Utils.castView(view, R.id.cancel_label, "field 'cancelSearch'", Button.class);
    cancelSearch6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Edit/confirm has no field on the activity, only the click handler, so unbind only detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.edit_or_confirm, "method 'onViewClicked'");
    editOrConfirm5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityLabelManagerActivity fragment = this.target;
    // Guards against a second unbind, since target was nulled by the first call.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.myLabelList = null;
    fragment.hotLabels = null;
    fragment.resultSearchList = null;
    fragment.emptyMyLabel = null;
    fragment.search = null;
    fragment.managerPage = null;
    fragment.searchPage = null;
    fragment.hintResult = null;
    fragment.close = null;
    fragment.cancelSearch = null;

    // Removing the listeners releases the anonymous instances that capture the activity.
    close7.setOnClickListener(null);
    this.close7 = null;
    cancelSearch6.setOnClickListener(null);
    this.cancelSearch6 = null;
    editOrConfirm5.setOnClickListener(null);
    this.editOrConfirm5 = null;
  }
}
