/*
 * Binds layout_creadit_card_dialog: a LinearLayout root holding a RoundCornerTextView, two
 * TextViews and an ImageView, exposed as final fields. Either inflate overload produces a view
 * tree and hands it to bind. bind finds the four children in the order confirm_button, content_tv,
 * introduction_iv, title_tv and throws on the first missing one.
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
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class LayoutCreaditCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerTextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView introductionImage;

  @NonNull
  public final TextView titleText;

  private LayoutCreaditCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerTextView confirmButton, @NonNull TextView contentText,
      @NonNull ImageView introductionImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.introductionImage = introductionImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreaditCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreaditCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_creadit_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflation, so a layout edit that drops one of the four IDs shows up here
    // as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static LayoutCreaditCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      // The lookup is generic over the view type, so the result is cast to RoundCornerTextView on
      // assignment; a view with this ID of another type fails with ClassCastException.
      RoundCornerTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.introduction_iv;
      ImageView introductionImage = ViewBindings.findChildViewById(rootView, id);
      if (introductionImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, matching the declared type of
      // getRoot.
      return new LayoutCreaditCardDialogBinding((LinearLayout) rootView, confirmButton, contentText,
          introductionImage, titleText);
    }
    // id still holds the ID of the failed lookup, so the message reports exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
