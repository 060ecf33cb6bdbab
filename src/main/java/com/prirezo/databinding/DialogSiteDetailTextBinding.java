/*
 * Binds the views of the dialog_site_detail_text layout, a LinearLayout root with a title icon, a
 * title, a close image and a content text, to typed fields. The inflate methods build the view
 * tree and pass its root to bind, which looks up each required child by id and throws if any is
 * absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirezo.R;

/**
 * Holds the views of dialog_site_detail_text: title icon, title, close button and the text.
 */
public final class DialogSiteDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so a binding comes only from inflate or bind, after all four children have been
   * found.
   */
  private DialogSiteDetailTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleIcon, @NonNull TextView title, @NonNull ImageView close, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.title = title;
    this.close = close;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than the
    // parent, and bind then searches the right tree; attaching, when asked, is done by hand just
    // after.
    View root = inflater.inflate(R.layout.dialog_site_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteDetailTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still names the first child
    // not found.
    missingId: {
      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new DialogSiteDetailTextBinding((LinearLayout) rootView, ivTitleIcon, title, close, tvContent);
    }
    // For example, if R.id.title is missing, the lookup for close never runs and the message
    // carries the resource name of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
