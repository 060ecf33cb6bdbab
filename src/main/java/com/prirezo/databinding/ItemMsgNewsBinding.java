/*
 * Holds typed references to the views of the item_msg_news layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be given a root
 * that was inflated elsewhere. bind resolves eight children by id in a fixed order and constructs
 * the object only when every one is found, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemMsgNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout only after all lookups pass, so
   * a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView contentNote;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView revokeFlag;

  @NonNull
  public final RelativeLayout rootNote;

  private ItemMsgNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull TextView contentMsg, @NonNull TextView contentNote, @NonNull TextView date,
      @NonNull CircleImageView header, @NonNull TextView nickName, @NonNull TextView revokeFlag,
      @NonNull RelativeLayout rootNote) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentMsg = contentMsg;
    this.contentNote = contentNote;
    this.date = date;
    this.header = header;
    this.nickName = nickName;
    this.revokeFlag = revokeFlag;
    this.rootNote = rootNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than
    // parent, while a non-null parent still supplies layout params. Attaching is done afterwards
    // by addView. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the failing
    // id. For example, if banner is found but content_msg is not, the break leaves id at
    // R.id.content_msg.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content_msg;
      TextView contentMsg = ViewBindings.findChildViewById(rootView, id);
      if (contentMsg == null) {
        break missingId;
      }

      id = R.id.content_note;
      TextView contentNote = ViewBindings.findChildViewById(rootView, id);
      if (contentNote == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.revoke_flag;
      TextView revokeFlag = ViewBindings.findChildViewById(rootView, id);
      if (revokeFlag == null) {
        break missingId;
      }

      id = R.id.root_note;
      RelativeLayout rootNote = ViewBindings.findChildViewById(rootView, id);
      if (rootNote == null) {
        break missingId;
      }

      return new ItemMsgNewsBinding((LinearLayout) rootView, banner, contentMsg, contentNote, date,
          header, nickName, revokeFlag, rootNote);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception would surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
