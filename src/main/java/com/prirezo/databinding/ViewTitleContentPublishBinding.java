/*
 * Binds the view_title_content_publish views, two EditTexts and six TextViews, by inflating them
 * into a caller-supplied container and then treating that container as the root. There is only the
 * two-argument inflate, which always attaches, and bind accepts any View without casting it. bind
 * checks the eight ids in a fixed order and throws naming the first one it cannot find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewTitleContentPublishBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final EditText inputTitleEt;

  @NonNull
  public final TextView limitContentTv;

  @NonNull
  public final TextView limitTitleTv;

  @NonNull
  public final TextView titleStar1Tv;

  @NonNull
  public final TextView titleStar2Tv;

  @NonNull
  public final TextView titleTitleTv;

  private ViewTitleContentPublishBinding(@NonNull View rootView, @NonNull TextView contentTitleTv,
      @NonNull EditText inputContentEt, @NonNull EditText inputTitleEt,
      @NonNull TextView limitContentTv, @NonNull TextView limitTitleTv,
      @NonNull TextView titleStar1Tv, @NonNull TextView titleStar2Tv,
      @NonNull TextView titleTitleTv) {
    this.rootView = rootView;
    this.contentTitleTv = contentTitleTv;
    this.inputContentEt = inputContentEt;
    this.inputTitleEt = inputTitleEt;
    this.limitContentTv = limitContentTv;
    this.limitTitleTv = limitTitleTv;
    this.titleStar1Tv = titleStar1Tv;
    this.titleStar2Tv = titleStar2Tv;
    this.titleTitleTv = titleTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was given, which after inflate is the caller's parent rather than a
    // view of this layout.
    return rootView;
  }

  @NonNull
  public static ViewTitleContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // an exception naming it before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the layout's views to parent and
    // returns parent, so the returned view is not needed.
    inflater.inflate(R.layout.view_title_content_publish, parent);
    // Lookups then search everything under parent, not only the views just inflated, and parent
    // becomes the binding root.
    return bind(parent);
  }

  @NonNull
  public static ViewTitleContentPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Should limit_title be missing, the break comes after content_title, input_content,
    // input_title and limit_content were found, and id still names limit_title in the message.
    missingId: {
      id = R.id.content_title;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.input_content;
      EditText inputContentEt = ViewBindings.findChildViewById(rootView, id);
      if (inputContentEt == null) {
        break missingId;
      }

      id = R.id.input_title;
      EditText inputTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleEt == null) {
        break missingId;
      }

      id = R.id.limit_content;
      TextView limitContentTv = ViewBindings.findChildViewById(rootView, id);
      if (limitContentTv == null) {
        break missingId;
      }

      id = R.id.limit_title;
      TextView limitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTitleTv == null) {
        break missingId;
      }

      id = R.id.title_star_1;
      TextView titleStar1Tv = ViewBindings.findChildViewById(rootView, id);
      if (titleStar1Tv == null) {
        break missingId;
      }

      id = R.id.title_star_2;
      TextView titleStar2Tv = ViewBindings.findChildViewById(rootView, id);
      if (titleStar2Tv == null) {
        break missingId;
      }

      id = R.id.title_title;
      TextView titleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTitleTv == null) {
        break missingId;
      }

      return new ViewTitleContentPublishBinding(rootView, contentTitleTv, inputContentEt,
          inputTitleEt, limitContentTv, limitTitleTv, titleStar1Tv, titleStar2Tv, titleTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
