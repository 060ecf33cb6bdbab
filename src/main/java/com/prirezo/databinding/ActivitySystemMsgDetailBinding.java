/*
 * Binds R.layout.activity_system_msg_detail, exposing its date, sender and title text views and a
 * LinearLayout stored under the id root_page. bind looks up the four ids in a fixed order and
 * builds the instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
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

import com.prirezo.R;

public final class ActivitySystemMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final TextView titleText;

  /**
   * rootPage is found by id among the root's descendants, while rootView is the view passed to
   * bind, so the two are separate references.
   */
  @NonNull
  public final LinearLayout rootPage;

  private ActivitySystemMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull TextView senderText, @NonNull TextView titleText,
      @NonNull LinearLayout rootPage) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.senderText = senderText;
    this.titleText = titleText;
    this.rootPage = rootPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout root. Attaching, when
    // requested, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_system_msg_detail_date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.activity_system_msg_detail_sender_tv;
      TextView senderText = ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      id = R.id.activity_system_msg_detail_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.root_page;
      LinearLayout rootPage = ViewBindings.findChildViewById(rootView, id);
      if (rootPage == null) {
        break missingId;
      }

      return new ActivitySystemMsgDetailBinding((LinearLayout) rootView, dateText, senderText,
          titleText, rootPage);
    }
    // For example, if both the sender and title views are absent, the message names
    // activity_system_msg_detail_sender_tv, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
