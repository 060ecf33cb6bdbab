/*
 * Binds the item_seminar_note layout, whose children include a ShapeableImageView, a
 * CircleImageView from the app's custom views and four text views. inflate builds the view tree
 * and passes the root to bind, which looks up the six children by id in a fixed order. It either
 * throws a NullPointerException naming the first missing one or builds the binding with the root
 * cast to LinearLayout, and the object only keeps the references it was given.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemSeminarNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bannerCommunityItem;

  @NonNull
  public final TextView contentCommunityItem;

  @NonNull
  public final TextView favour;

  /**
   * Declared as the app's CircleImageView, so a view with this id of another class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView headCommunityItem;

  @NonNull
  public final TextView nickCommunityItem;

  @NonNull
  public final TextView titleCommunityItem;

  private ItemSeminarNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bannerCommunityItem, @NonNull TextView contentCommunityItem,
      @NonNull TextView favour, @NonNull CircleImageView headCommunityItem,
      @NonNull TextView nickCommunityItem, @NonNull TextView titleCommunityItem) {
    this.rootView = rootView;
    this.bannerCommunityItem = bannerCommunityItem;
    this.contentCommunityItem = contentCommunityItem;
    this.favour = favour;
    this.headCommunityItem = headCommunityItem;
    this.nickCommunityItem = nickCommunityItem;
    this.titleCommunityItem = titleCommunityItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeminarNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeminarNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_seminar_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeminarNoteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields; if banner_community_item is found but
    // content_community_item is not, id still holds content_community_item at the break and the
    // exception names it, leaving the last four unsearched.
    missingId: {
      id = R.id.banner_community_item;
      ShapeableImageView bannerCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerCommunityItem == null) {
        break missingId;
      }

      id = R.id.content_community_item;
      TextView contentCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (contentCommunityItem == null) {
        break missingId;
      }

      id = R.id.favour;
      TextView favour = ViewBindings.findChildViewById(rootView, id);
      if (favour == null) {
        break missingId;
      }

      id = R.id.head_community_item;
      CircleImageView headCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (headCommunityItem == null) {
        break missingId;
      }

      id = R.id.nick_community_item;
      TextView nickCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (nickCommunityItem == null) {
        break missingId;
      }

      id = R.id.title_community_item;
      TextView titleCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (titleCommunityItem == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast fails for a root that is not a
      // LinearLayout.
      return new ItemSeminarNoteBinding((LinearLayout) rootView, bannerCommunityItem,
          contentCommunityItem, favour, headCommunityItem, nickCommunityItem, titleCommunityItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
