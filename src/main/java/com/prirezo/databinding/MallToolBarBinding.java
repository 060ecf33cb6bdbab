/*
 * Binds the mall_tool_bar layout, whose root is an androidx Toolbar holding two RadioButtons, a
 * RadioGroup and an ImageButton. inflate builds the view and hands it to bind. bind casts the root
 * first, then looks up the four child ids in order and throws a NullPointerException naming the
 * first one it cannot find. The finished object exposes the root twice, through getRoot and
 * through the toolbar field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class MallToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same object as rootView; no separate lookup is made for it, so it can never differ
   * from what getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton detailsCheck;

  @NonNull
  public final ImageButton moreTool;

  @NonNull
  public final RadioButton productCheck;

  @NonNull
  public final RadioGroup topSelect;

  private MallToolBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull RadioButton detailsCheck, @NonNull ImageButton moreTool,
      @NonNull RadioButton productCheck, @NonNull RadioGroup topSelect) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.detailsCheck = detailsCheck;
    this.moreTool = moreTool;
    this.productCheck = productCheck;
    this.topSelect = topSelect;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MallToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallToolBarBinding bind(@NonNull View rootView) {
    // The root view is itself the toolbar.
    Toolbar toolbar = (Toolbar) rootView;
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The Toolbar cast comes before this block, so a root of any other class throws
    // ClassCastException before any id is checked. In the other bindings the cast follows the
    // lookups.
    missingId: {
      // If both details_check and top_select are missing, only details_check is reported, because
      // the lookups stop at the first null.
      id = R.id.details_check;
      RadioButton detailsCheck = ViewBindings.findChildViewById(rootView, id);
      if (detailsCheck == null) {
        break missingId;
      }

      id = R.id.more_tool;
      ImageButton moreTool = ViewBindings.findChildViewById(rootView, id);
      if (moreTool == null) {
        break missingId;
      }

      id = R.id.product_check;
      RadioButton productCheck = ViewBindings.findChildViewById(rootView, id);
      if (productCheck == null) {
        break missingId;
      }

      id = R.id.top_select;
      RadioGroup topSelect = ViewBindings.findChildViewById(rootView, id);
      if (topSelect == null) {
        break missingId;
      }

      // The cast root is passed for both the rootView and toolbar parameters.
      return new MallToolBarBinding(toolbar, toolbar, detailsCheck, moreTool, productCheck,
          topSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
