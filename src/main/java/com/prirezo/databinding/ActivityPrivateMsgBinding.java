/*
 * Binds the activity_private_msg layout: a ClearEditText input, a RecyclerView list, a TextView
 * used as the send control and a RefreshLayout, all under a LinearLayout root. Callers either
 * inflate, which creates the tree and forwards it to bind, or call bind on a tree they already
 * own. Either way all four children must be present, or bind throws naming the first absent id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityPrivateMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText messageInput;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView sendBtn;

  /**
   * The parameter order puts sendBtn before refreshLayout, unlike the field declarations, so calls
   * must follow this signature rather than the field list.
   */
  private ActivityPrivateMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText messageInput, @NonNull RecyclerView messageList,
      @NonNull TextView sendBtn, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.sendBtn = sendBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must then place getRoot() in a
    // window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_private_msg_et;
      ClearEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.activity_private_msg_rv;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.activity_private_msg_send_btn;
      // Declared as TextView, so the view with this id may be any TextView subclass, a Button
      // included; a view of an unrelated class fails the assignment with ClassCastException.
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.activity_private_msg_srl;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityPrivateMsgBinding((LinearLayout) rootView, messageInput, messageList,
          sendBtn, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
