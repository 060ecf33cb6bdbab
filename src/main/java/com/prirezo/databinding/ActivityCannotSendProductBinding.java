/*
 * Binds the activity_cannot_send_product layout to fourteen typed views under a LinearLayout root,
 * among them a Toolbar, an EditText and a GridLayout. Both inflate overloads build the view tree
 * and end in bind, which resolves the views one at a time by id and constructs the binding only
 * once all of them are found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException, and the views after it are not looked up.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityCannotSendProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPhoto;

  /**
   * This Toolbar is the AndroidX AppCompat class, not android.widget.Toolbar, so common_toolbar
   * must be the AppCompat one for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final EditText editReasonDescription;

  @NonNull
  public final TextView imageDescription;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final TextView reasonDescription;

  /**
   * Typed as the platform android.widget.GridLayout, so a root_photos view declared with the
   * AndroidX gridlayout class would not match and would throw ClassCastException.
   */
  @NonNull
  public final GridLayout rootPhotos;

  @NonNull
  public final LinearLayout rootReasonSelect;

  @NonNull
  public final TextView selectReason;

  /**
   * star0, star1 and star2 are three separate TextViews with ids star_0, star_1 and star_2; the
   * field names drop the underscore used in the ids.
   */
  @NonNull
  public final TextView star0;

  @NonNull
  public final TextView star1;

  @NonNull
  public final TextView star2;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Called only from bind, with the root already cast to LinearLayout. Fourteen views follow the
   * root, and because many share the TextView type, the argument order has to line up with the
   * field assignments below.
   */
  private ActivityCannotSendProductBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPhoto, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonToolbarTitle, @NonNull EditText editReasonDescription,
      @NonNull TextView imageDescription, @NonNull LinearLayout productContainer,
      @NonNull TextView reasonDescription, @NonNull GridLayout rootPhotos,
      @NonNull LinearLayout rootReasonSelect, @NonNull TextView selectReason,
      @NonNull TextView star0, @NonNull TextView star1, @NonNull TextView star2,
      @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.editReasonDescription = editReasonDescription;
    this.imageDescription = imageDescription;
    this.productContainer = productContainer;
    this.reasonDescription = reasonDescription;
    this.rootPhotos = rootPhotos;
    this.rootReasonSelect = rootReasonSelect;
    this.selectReason = selectReason;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityCannotSendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCannotSendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cannot_send_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCannotSendProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the error path. For
    // instance, a layout lacking both select_reason and submit reports select_reason, because it
    // is checked first and the search stops there.
    missingId: {
      id = R.id.add_photo;
      RelativeLayout addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.edit_reason_description;
      // A view of the wrong class here, such as a plain TextView under edit_reason_description,
      // throws ClassCastException at this assignment instead of the NullPointerException used for
      // absent ids.
      EditText editReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (editReasonDescription == null) {
        break missingId;
      }

      id = R.id.image_description;
      TextView imageDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.reason_description;
      TextView reasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescription == null) {
        break missingId;
      }

      id = R.id.root_photos;
      GridLayout rootPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rootPhotos == null) {
        break missingId;
      }

      id = R.id.root_reason_select;
      LinearLayout rootReasonSelect = ViewBindings.findChildViewById(rootView, id);
      if (rootReasonSelect == null) {
        break missingId;
      }

      id = R.id.select_reason;
      TextView selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.star_0;
      TextView star0 = ViewBindings.findChildViewById(rootView, id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star_1;
      TextView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      TextView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityCannotSendProductBinding((LinearLayout) rootView, addPhoto, commonToolbar,
          commonToolbarTitle, editReasonDescription, imageDescription, productContainer,
          reasonDescription, rootPhotos, rootReasonSelect, selectReason, star0, star1, star2,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
