/*
 * Gives typed access to a LinearLayout that pairs a ScrollNoticeView with a plain text view for
 * content. The inflate overloads create the layout and delegate to bind, which finds both children
 * by id and throws a NullPointerException naming the first one missing. Both fields and the root
 * are fixed once the binding is built.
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

import com.cyh.scrollnoticeview.ScrollNoticeView;
import com.prirezo.R;

public final class SiteStatusNotificationViewBinding implements ViewBinding {
  /**
   * This is the same object that bind was given, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is typed to ScrollNoticeView, so the layout must declare that exact type, or a
   * subclass of it, under site_staus_content_sv.
   */
  @NonNull
  public final ScrollNoticeView siteStausContentSv;

  @NonNull
  public final TextView siteStausContentTv;

  private SiteStatusNotificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollNoticeView siteStausContentSv, @NonNull TextView siteStausContentTv) {
    this.rootView = rootView;
    this.siteStausContentSv = siteStausContentSv;
    this.siteStausContentTv = siteStausContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteStatusNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteStatusNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, only when the flag is set, added with addView. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.site_status_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteStatusNotificationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // site_staus_content_sv is searched first, so if both children are absent only that id appears
    // in the error.
    missingId: {
      id = R.id.site_staus_content_sv;
      ScrollNoticeView siteStausContentSv = ViewBindings.findChildViewById(rootView, id);
      if (siteStausContentSv == null) {
        break missingId;
      }

      id = R.id.site_staus_content_tv;
      TextView siteStausContentTv = ViewBindings.findChildViewById(rootView, id);
      if (siteStausContentTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of some other
      // type.
      return new SiteStatusNotificationViewBinding((LinearLayout) rootView, siteStausContentSv,
          siteStausContentTv);
    }
    // The id is turned back into its resource name so the error message shows the entry name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
