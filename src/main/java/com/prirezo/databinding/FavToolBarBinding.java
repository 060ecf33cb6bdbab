/*
 * Binds the fav_tool_bar layout, whose root is itself a Toolbar, to typed fields for its radio
 * buttons, title and tool container. inflate creates the tree and delegates to bind. bind resolves
 * the five child ids in a fixed order and fails with an exception naming the first missing one.
 * The toolbar field and the private root refer to the same object, so either can be used wherever
 * the Toolbar is needed.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FavToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same instance as rootView, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton oversea;

  @NonNull
  public final RadioButton selfMall;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RadioGroup topSelect;

  @NonNull
  public final LinearLayout topTools;

  private FavToolBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull RadioButton oversea, @NonNull RadioButton selfMall,
      @NonNull TextView toolbarTitle, @NonNull RadioGroup topSelect,
      @NonNull LinearLayout topTools) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.oversea = oversea;
    this.selfMall = selfMall;
    this.toolbarTitle = toolbarTitle;
    this.topSelect = topSelect;
    this.topTools = topTools;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FavToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below; with attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fav_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a Toolbar throws
      // ClassCastException before any missing child is reported.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.oversea;
      RadioButton oversea = ViewBindings.findChildViewById(rootView, id);
      if (oversea == null) {
        break missingId;
      }

      id = R.id.self_mall;
      RadioButton selfMall = ViewBindings.findChildViewById(rootView, id);
      if (selfMall == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_select;
      RadioGroup topSelect = ViewBindings.findChildViewById(rootView, id);
      if (topSelect == null) {
        break missingId;
      }

      id = R.id.top_tools;
      LinearLayout topTools = ViewBindings.findChildViewById(rootView, id);
      if (topTools == null) {
        break missingId;
      }

      return new FavToolBarBinding((Toolbar) rootView, toolbar, oversea, selfMall, toolbarTitle,
          topSelect, topTools);
    }
    // Only reached through a break, with id naming the child that findChildViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
