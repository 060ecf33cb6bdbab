/*
 * Gives typed access to a ConstraintLayout list row with an avatar image, date and title text
 * views, and an unread-marker view. The inflate overloads build the row and pass it to bind, which
 * looks up the four children by id in order and throws on the first one absent. The root is
 * exposed twice, once through getRoot and once as systemMsgListItemRootLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class SystemMsgListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView headSys;

  @NonNull
  public final TextView systemMsgListItemDateTv;

  @NonNull
  public final TextView systemMsgListItemTitleTv;

  /**
   * This is the row root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout systemMsgListItemRootLayout;

  /**
   * This is typed only as View, so any widget under view_news_msg_unread_tips_view is accepted.
   */
  @NonNull
  public final View viewNewsMsgUnreadTipsView;

  private SystemMsgListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView headSys, @NonNull TextView systemMsgListItemDateTv,
      @NonNull TextView systemMsgListItemTitleTv,
      @NonNull ConstraintLayout systemMsgListItemRootLayout,
      @NonNull View viewNewsMsgUnreadTipsView) {
    this.rootView = rootView;
    this.headSys = headSys;
    this.systemMsgListItemDateTv = systemMsgListItemDateTv;
    this.systemMsgListItemTitleTv = systemMsgListItemTitleTv;
    this.systemMsgListItemRootLayout = systemMsgListItemRootLayout;
    this.viewNewsMsgUnreadTipsView = viewNewsMsgUnreadTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It is added to parent only when the flag is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.system_msg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMsgListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order is head_sys, date, title, unread marker. For example, with the date text
    // present but the title missing, system_msg_list_item_title_tv is reported and the marker is
    // never searched.
    missingId: {
      id = R.id.head_sys;
      ShapeableImageView headSys = ViewBindings.findChildViewById(rootView, id);
      if (headSys == null) {
        break missingId;
      }

      id = R.id.system_msg_list_item_date_tv;
      TextView systemMsgListItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgListItemDateTv == null) {
        break missingId;
      }

      id = R.id.system_msg_list_item_title_tv;
      TextView systemMsgListItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgListItemTitleTv == null) {
        break missingId;
      }

      // The root is taken here with no id lookup, so id is left unchanged. The next assignment
      // happens before any further break, so the error can never name the root.
      ConstraintLayout systemMsgListItemRootLayout = (ConstraintLayout) rootView;

      id = R.id.view_news_msg_unread_tips_view;
      View viewNewsMsgUnreadTipsView = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsMsgUnreadTipsView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the row root is another type. It
      // only runs after every lookup has succeeded.
      return new SystemMsgListItemBinding((ConstraintLayout) rootView, headSys,
          systemMsgListItemDateTv, systemMsgListItemTitleTv, systemMsgListItemRootLayout,
          viewNewsMsgUnreadTipsView);
    }
    // The error names the child whose id was last assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
