/*
 * Wraps the activity_announcement_detail layout in a holder with typed references to date, sender
 * and title TextViews and an inner LinearLayout with id root_page. Inflation always passes through
 * bind. bind resolves the four children in a fixed order and returns a holder only when all exist;
 * otherwise it throws, naming the first absent id. The root LinearLayout is kept private and
 * reached through getRoot.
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

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final TextView titleText;

  /**
   * A descendant found by id root_page, separate from the private rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootPage;

  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately false in the inflater call and done by addView instead, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.activity_announcement_detail_date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.activity_announcement_detail_sender_tv;
      TextView senderText = ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      id = R.id.activity_announcement_detail_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and skips rootView itself, so the root carrying
      // id root_page does not satisfy this step.
      id = R.id.root_page;
      LinearLayout rootPage = ViewBindings.findChildViewById(rootView, id);
      if (rootPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all four
      // children were found.
      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, dateText, senderText,
          titleText, rootPage);
    }
    // Only the first missing id is reported: if the date and title views are both absent, the
    // message names activity_announcement_detail_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
