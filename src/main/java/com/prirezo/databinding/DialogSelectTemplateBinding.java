/*
 * Provides typed references into the dialog_select_template layout, rooted in a RelativeLayout.
 * inflate builds the hierarchy, and bind resolves seven required children, including a
 * RecyclerView and an EmptyView from com.prirezo.ui.mall, before the private constructor stores
 * them. The binding adds no logic: callers read its public fields and place getRoot. A missing
 * child makes bind throw a NullPointerException that names the resource.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

public final class DialogSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView selects;

  @NonNull
  public final TextView title;

  @NonNull
  public final View virtualBack;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private DialogSelectTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton close, @NonNull AppCompatButton confirm,
      @NonNull FrameLayout contentArea, @NonNull EmptyView empty, @NonNull RecyclerView selects,
      @NonNull TextView title, @NonNull View virtualBack) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.contentArea = contentArea;
    this.empty = empty;
    this.selects = selects;
    this.title = title;
    this.virtualBack = virtualBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here, so attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to this rootView, so IDs such as close, confirm and title that other
      // layouts reuse resolve to this dialog's own views.
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_area;
      FrameLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.empty;
      // The assignment casts the found view to EmptyView; another class under R.id.empty would
      // throw ClassCastException.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.selects;
      RecyclerView selects = ViewBindings.findChildViewById(rootView, id);
      if (selects == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.virtual_back;
      View virtualBack = ViewBindings.findChildViewById(rootView, id);
      if (virtualBack == null) {
        break missingId;
      }

      return new DialogSelectTemplateBinding((RelativeLayout) rootView, close, confirm, contentArea,
          empty, selects, title, virtualBack);
    }
    // id names the first absent view in lookup order; with close present and confirm missing, the
    // message names R.id.confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
