/*
 * Wraps the dialog_select_promotions layout in typed fields under a ConstraintLayout root. Callers
 * either inflate it or pass an existing tree to bind, which finds seven required children by ID
 * and hands them to the private constructor. The binding holds a RecyclerView, a
 * MaxHeightScrollView, buttons and two plain views, exposed as public final fields. A missing
 * child makes bind throw a NullPointerException with the resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightScrollView;

public final class DialogSelectPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activities;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this ID.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final MaxHeightScrollView listRoot;

  @NonNull
  public final TextView title;

  /**
   * Also a plain View; like background, it is only required to exist.
   */
  @NonNull
  public final View virtualBack;

  private DialogSelectPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activities, @NonNull View background, @NonNull ImageButton close,
      @NonNull AppCompatButton confirm, @NonNull MaxHeightScrollView listRoot,
      @NonNull TextView title, @NonNull View virtualBack) {
    this.rootView = rootView;
    this.activities = activities;
    this.background = background;
    this.close = close;
    this.confirm = confirm;
    this.listRoot = listRoot;
    this.title = title;
    this.virtualBack = virtualBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false, so the inflater never attaches; addView below does that, and
    // only when asked.
    View root = inflater.inflate(R.layout.dialog_select_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPromotionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies the failing view.
    int id;
    missingId: {
      id = R.id.activities;
      // This assignment casts findChildViewById's result to RecyclerView; a view of another class
      // under R.id.activities raises ClassCastException.
      RecyclerView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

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

      id = R.id.list_root;
      MaxHeightScrollView listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) {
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

      return new DialogSelectPromotionsBinding((ConstraintLayout) rootView, activities, background,
          close, confirm, listRoot, title, virtualBack);
    }
    // Example: if only title is missing, the five earlier checks pass, the title check breaks out
    // with id equal to R.id.title, and the thrown message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
