/*
 * Binds one inflated dialog_word_share layout to typed fields: a root LinearLayout, a
 * ShapeableImageView, an ImageView, two TextViews and a button. Each inflate overload reaches
 * bind, which fetches the five children by id in declaration order. It builds the instance only
 * when all five exist, and otherwise throws a NullPointerException with the resource name of the
 * first missing id. The inflate overload that takes no parent returns a detached view for the
 * caller to place.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class DialogWordShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bgPreview;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView error;

  @NonNull
  public final AppCompatButton goDetail;

  @NonNull
  public final TextView titleWord;

  private DialogWordShareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bgPreview, @NonNull ImageView close, @NonNull TextView error,
      @NonNull AppCompatButton goDetail, @NonNull TextView titleWord) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.close = close;
    this.error = error;
    this.goDetail = goDetail;
    this.titleWord = titleWord;
  }

  /**
   * Covariant override, so callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout attributes, so
    // the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_word_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_preview;
      // The assignment casts the found view, so a view with this id but another class throws
      // ClassCastException rather than reaching the missing-view report.
      ShapeableImageView bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.go_detail;
      AppCompatButton goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.title_word;
      TextView titleWord = ViewBindings.findChildViewById(rootView, id);
      if (titleWord == null) {
        break missingId;
      }

      return new DialogWordShareBinding((LinearLayout) rootView, bgPreview, close, error, goDetail,
          titleWord);
    }
    // getResourceName yields the package:type/entry form, so a missing title_word is reported as
    // package:id/title_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
