/*
 * Binds item_maini_site_config_select, a RelativeLayout root holding an ImageView and a TextView.
 * Every inflation goes through bind, which checks cancel and then txt_label. It throws
 * NullPointerException naming the first missing id, so a returned instance always has both fields
 * set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemMainiSiteConfigSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView txtLabel;

  /**
   * Private, so the only path to an instance is bind after both lookups succeed.
   */
  private ItemMainiSiteConfigSelectBinding(@NonNull RelativeLayout root, @NonNull ImageView cancel,
      @NonNull TextView txtLabel) {
    this.root = root;
    this.cancel = cancel;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainiSiteConfigSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainiSiteConfigSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so a given parent only contributes layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_maini_site_config_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainiSiteConfigSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; once one fails, later ids are not searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a RelativeLayout.
      return new ItemMainiSiteConfigSelectBinding((RelativeLayout) rootView, cancel, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
