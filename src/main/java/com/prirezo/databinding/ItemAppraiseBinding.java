/*
 * Wraps the appraisal item layout, a LinearLayout root with four TextViews for the appraisal,
 * content, date and user type. Both inflate overloads end in bind, which finds the four views in
 * that order and either builds the immutable holder or throws naming the first missing id.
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

public final class ItemAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appraiseText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView userTypeText;

  private ItemAppraiseBinding(@NonNull LinearLayout rootView, @NonNull TextView appraiseText,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView userTypeText) {
    this.rootView = rootView;
    this.appraiseText = appraiseText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.userTypeText = userTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root for bind. Attaching is done
    // separately by addView, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the block with id still set to that
      // view's id; later views are not searched.
      id = R.id.appraise;
      TextView appraiseText = ViewBindings.findChildViewById(rootView, id);
      if (appraiseText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userTypeText = ViewBindings.findChildViewById(rootView, id);
      if (userTypeText == null) {
        break missingId;
      }

      return new ItemAppraiseBinding((LinearLayout) rootView, appraiseText, contentText, dateText,
          userTypeText);
    }
    // For example, if appraise and content are found but date is not, id holds R.id.date and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
