/*
 * Holds direct references to the views of the activity_mall_base layout: back and scan buttons, a
 * clear icon, the search bar parts and a FrameLayout container. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both inflate
 * paths end in bind, which resolves every required child by id and throws if any is absent, so a
 * returned instance has no null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityMallBaseBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out only through getRoot; bind casts the
   * root to LinearLayout, so a root of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageView clearTxt;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton scan;

  @NonNull
  public final LinearLayout searchBlank;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final EditText searchEdit;

  private ActivityMallBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backArrow,
      @NonNull ImageView clearTxt, @NonNull FrameLayout container, @NonNull ImageButton scan,
      @NonNull LinearLayout searchBlank, @NonNull LinearLayout searchContent,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clearTxt = clearTxt;
    this.container = container;
    this.scan = scan;
    this.searchBlank = searchBlank;
    this.searchContent = searchContent;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root gets no layout params from any parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is what bind needs; parent is passed only so the root's layout attributes become layout
    // params, and attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // e.g. if back_arrow and clear_txt resolve but container does not, id is left at
    // R.id.container.
    missingId: {
      id = R.id.back_arrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clear_txt;
      ImageView clearTxt = ViewBindings.findChildViewById(rootView, id);
      if (clearTxt == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageButton scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.search_blank;
      LinearLayout searchBlank = ViewBindings.findChildViewById(rootView, id);
      if (searchBlank == null) {
        break missingId;
      }

      id = R.id.search_content;
      LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActivityMallBaseBinding((LinearLayout) rootView, backArrow, clearTxt, container,
          scan, searchBlank, searchContent, searchEdit);
    }
    // getResourceName turns that int id into its package:type/entry name, so the exception names
    // the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
