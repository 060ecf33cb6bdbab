/*
 * Binds a labels section whose layout is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a new view. The only inflate overload requires a
 * parent. bind then searches that parent for six child IDs and throws with the name of the first
 * absent one. It exposes the container, hint, arrow, title, recycler list and a separate click
 * view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewRootLabelsBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent ViewGroup, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout containerLabels;

  @NonNull
  public final TextView hintLabels;

  @NonNull
  public final ImageView labelArrow;

  @NonNull
  public final TextView labelsTitle;

  @NonNull
  public final RecyclerView rootLabels;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLabelsClick;

  private ViewRootLabelsBinding(@NonNull View rootView, @NonNull RelativeLayout containerLabels,
      @NonNull TextView hintLabels, @NonNull ImageView labelArrow, @NonNull TextView labelsTitle,
      @NonNull RecyclerView rootLabels, @NonNull View viewLabelsClick) {
    this.rootView = rootView;
    this.containerLabels = containerLabels;
    this.hintLabels = hintLabels;
    this.labelArrow = labelArrow;
    this.labelsTitle = labelsTitle;
    this.rootLabels = rootLabels;
    this.viewLabelsClick = viewLabelsClick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws even though parent is annotated non-null, because the annotation alone
    // does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent,
    // so bind can then find the children by searching parent.
    inflater.inflate(R.layout.view_root_labels, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRootLabelsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container_labels;
      RelativeLayout containerLabels = ViewBindings.findChildViewById(rootView, id);
      if (containerLabels == null) {
        break missingId;
      }

      id = R.id.hint_labels;
      TextView hintLabels = ViewBindings.findChildViewById(rootView, id);
      if (hintLabels == null) {
        break missingId;
      }

      id = R.id.label_arrow;
      ImageView labelArrow = ViewBindings.findChildViewById(rootView, id);
      if (labelArrow == null) {
        break missingId;
      }

      id = R.id.labels_title;
      TextView labelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelsTitle == null) {
        break missingId;
      }

      id = R.id.root_labels;
      RecyclerView rootLabels = ViewBindings.findChildViewById(rootView, id);
      if (rootLabels == null) {
        break missingId;
      }

      id = R.id.view_labels_click;
      View viewLabelsClick = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelsClick == null) {
        break missingId;
      }

      // No cast is made: rootView is kept as a plain View, so a root of any view type is accepted.
      return new ViewRootLabelsBinding(rootView, containerLabels, hintLabels, labelArrow,
          labelsTitle, rootLabels, viewLabelsClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
