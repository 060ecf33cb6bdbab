/*
 * Binds four TextViews of R.layout.view_community_detail_content, a layout inflated straight into
 * a caller's parent rather than built as a standalone view. inflate requires a parent, adds the
 * layout's views to it and binds against that parent, so getRoot returns the parent itself. bind
 * looks up each ID in turn and throws NullPointerException naming the first one it cannot find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewCommunityDetailContentBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind; it is never cast, so any view
   * type is accepted as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView targetView;

  @NonNull
  public final TextView titleText;

  private ViewCommunityDetailContentBinding(@NonNull View rootView,
      @NonNull TextView contentText, @NonNull TextView publishTime, @NonNull TextView targetView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.publishTime = publishTime;
    this.targetView = targetView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent before anything is inflated; no overload
    // works without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and bind searches them there.
    inflater.inflate(R.layout.view_community_detail_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommunityDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_community_detail;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.target_view;
      TextView targetView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewCommunityDetailContentBinding(rootView, contentText, publishTime, targetView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
