/*
 * Binds the item_community card: a CardView root whose fourteen children become public final
 * fields (two ShapeableImageView banners, a CircleImageView, a delete icon, seven TextViews and
 * three layout groups). Both inflate overloads read the layout and hand the root to bind. bind
 * looks the children up one by one in alphabetical id order and builds the binding only after all
 * fourteen are found. Any missing child stops the search and raises a NullPointerException naming
 * that id, so callers never receive a binding with null views.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemCommunityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView bannerCommunityItem;

  @NonNull
  public final ShapeableImageView bannerSeminal;

  @NonNull
  public final TextView contentCommunityItem;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView favour;

  @NonNull
  public final CircleImageView headCommunityItem;

  @NonNull
  public final TextView nickCommunityItem;

  @NonNull
  public final LinearLayout noteContent;

  @NonNull
  public final TextView revokeFlag;

  @NonNull
  public final RelativeLayout seminalContent;

  @NonNull
  public final LinearLayout subscriptions;

  @NonNull
  public final TextView titleCommunityItem;

  @NonNull
  public final TextView titleSeminal;

  @NonNull
  public final TextView topicName;

  /**
   * Private so that instances come only from bind, which has already checked each argument was
   * found. The constructor itself only stores references and checks nothing.
   */
  private ItemCommunityBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView bannerCommunityItem, @NonNull ShapeableImageView bannerSeminal,
      @NonNull TextView contentCommunityItem, @NonNull ImageView deleteIcon,
      @NonNull TextView favour, @NonNull CircleImageView headCommunityItem,
      @NonNull TextView nickCommunityItem, @NonNull LinearLayout noteContent,
      @NonNull TextView revokeFlag, @NonNull RelativeLayout seminalContent,
      @NonNull LinearLayout subscriptions, @NonNull TextView titleCommunityItem,
      @NonNull TextView titleSeminal, @NonNull TextView topicName) {
    this.rootView = rootView;
    this.bannerCommunityItem = bannerCommunityItem;
    this.bannerSeminal = bannerSeminal;
    this.contentCommunityItem = contentCommunityItem;
    this.deleteIcon = deleteIcon;
    this.favour = favour;
    this.headCommunityItem = headCommunityItem;
    this.nickCommunityItem = nickCommunityItem;
    this.noteContent = noteContent;
    this.revokeFlag = revokeFlag;
    this.seminalContent = seminalContent;
    this.subscriptions = subscriptions;
    this.titleCommunityItem = titleCommunityItem;
    this.titleSeminal = titleSeminal;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is inflated detached, and its layout params are left to whoever
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent and
    // bind receives the CardView. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      // Ids are tried in a fixed order, so when several children are missing only the first is
      // reported. For example, a layout lacking both banner_seminal and favour fails naming
      // banner_seminal.
      id = R.id.banner_community_item;
      ShapeableImageView bannerCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerCommunityItem == null) {
        break missingId;
      }

      id = R.id.banner_seminal;
      ShapeableImageView bannerSeminal = ViewBindings.findChildViewById(rootView, id);
      if (bannerSeminal == null) {
        break missingId;
      }

      id = R.id.content_community_item;
      TextView contentCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (contentCommunityItem == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.favour;
      TextView favour = ViewBindings.findChildViewById(rootView, id);
      if (favour == null) {
        break missingId;
      }

      id = R.id.head_community_item;
      // The assignment carries a cast to CircleImageView, so a view of another class under
      // head_community_item throws ClassCastException rather than the missing-id error.
      CircleImageView headCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (headCommunityItem == null) {
        break missingId;
      }

      id = R.id.nick_community_item;
      TextView nickCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (nickCommunityItem == null) {
        break missingId;
      }

      id = R.id.note_content;
      LinearLayout noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.revoke_flag;
      TextView revokeFlag = ViewBindings.findChildViewById(rootView, id);
      if (revokeFlag == null) {
        break missingId;
      }

      id = R.id.seminal_content;
      RelativeLayout seminalContent = ViewBindings.findChildViewById(rootView, id);
      if (seminalContent == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      LinearLayout subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      id = R.id.title_community_item;
      TextView titleCommunityItem = ViewBindings.findChildViewById(rootView, id);
      if (titleCommunityItem == null) {
        break missingId;
      }

      id = R.id.title_seminal;
      TextView titleSeminal = ViewBindings.findChildViewById(rootView, id);
      if (titleSeminal == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // are TextViews, so swapping two of them would still compile but bind the wrong views.
      return new ItemCommunityBinding((CardView) rootView, bannerCommunityItem, bannerSeminal,
          contentCommunityItem, deleteIcon, favour, headCommunityItem, nickCommunityItem,
          noteContent, revokeFlag, seminalContent, subscriptions, titleCommunityItem, titleSeminal,
          topicName);
    }
    // getResourceName turns the numeric id left in id into its package:type/name string, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
