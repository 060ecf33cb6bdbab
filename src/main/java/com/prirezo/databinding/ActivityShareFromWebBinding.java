/*
 * Binds the share-from-web layout, a LinearLayout root with one text view, to typed fields.
 * inflate builds the tree and passes the root to bind, which either finds the text view by its id
 * or throws naming that id.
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

public final class ActivityShareFromWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  private ActivityShareFromWebBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFromWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFromWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_from_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFromWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only one child is required, so the only id that can reach the throw is
    // R.id.activity_share_from_web_content_tv.
    missingId: {
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.activity_share_from_web_content_tv);
      if (contentText == null) {
        id = R.id.activity_share_from_web_content_tv;
        break missingId;
      }
      // The cast requires the root element to be a LinearLayout.
      return new ActivityShareFromWebBinding((LinearLayout) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
