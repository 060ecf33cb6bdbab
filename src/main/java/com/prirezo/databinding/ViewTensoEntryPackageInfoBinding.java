/*
 * Binds the view_tenso_entry_package_info layout, whose root is a NestedScrollView, to
 * twenty-three typed child views. By name they fall into a customcontent group of one LinearLayout
 * and two TextViews, two image groups each made of a LinearLayout, an ImageView and a title
 * TextView, four numbered line rows each with a LinearLayout, a title and a content TextView, and
 * a RecyclerView with its title TextView. Both inflate methods end in bind, which looks up each ID
 * in a fixed order, throws with the name of the first missing one, and otherwise hands every
 * reference to the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewTensoEntryPackageInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field repeats it, unlike a layout whose root is
   * exposed under its own name.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView customcontentContentTv;

  @NonNull
  public final TextView customcontentTitle;

  @NonNull
  public final LinearLayout customcutentRootLy;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout imageRoot;

  @NonNull
  public final TextView imageTitle;

  /**
   * Each numbered row has a root, a title and a content view, under IDs ending in 1 to 4; no array
   * holds them, so code that fills rows by index has to map each index to these separate fields.
   */
  @NonNull
  public final TextView lineContent1;

  @NonNull
  public final TextView lineContent2;

  @NonNull
  public final TextView lineContent3;

  @NonNull
  public final TextView lineContent4;

  /**
   * Row containers: hiding lineRoot1 to lineRoot4 is how a whole row can be hidden, since the
   * title and content fields are separate views.
   */
  @NonNull
  public final LinearLayout lineRoot1;

  @NonNull
  public final LinearLayout lineRoot2;

  @NonNull
  public final LinearLayout lineRoot3;

  @NonNull
  public final LinearLayout lineRoot4;

  @NonNull
  public final TextView lineTitle1;

  @NonNull
  public final TextView lineTitle2;

  @NonNull
  public final TextView lineTitle3;

  @NonNull
  public final TextView lineTitle4;

  /**
   * Second image group, parallel to imageIv, imageRoot and imageTitle, with its own container,
   * ImageView and title looked up under the payment_image IDs.
   */
  @NonNull
  public final ImageView paymentImageIv;

  @NonNull
  public final LinearLayout paymentImageRoot;

  @NonNull
  public final TextView paymentImageTitle;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager; this
   * binding only supplies the reference.
   */
  @NonNull
  public final RecyclerView productContentListRv;

  @NonNull
  public final TextView productContentTitleTv;

  /**
   * Twenty-four parameters: the root followed by the twenty-three children. Many share the type
   * TextView or LinearLayout, so swapping two of the same type would compile and quietly bind the
   * wrong views; bind's argument order must follow this list.
   */
  private ViewTensoEntryPackageInfoBinding(@NonNull NestedScrollView root,
      @NonNull TextView customcontentContentTv, @NonNull TextView customcontentTitle,
      @NonNull LinearLayout customcutentRootLy, @NonNull ImageView imageIv,
      @NonNull LinearLayout imageRoot, @NonNull TextView imageTitle,
      @NonNull TextView lineContent1, @NonNull TextView lineContent2,
      @NonNull TextView lineContent3, @NonNull TextView lineContent4,
      @NonNull LinearLayout lineRoot1, @NonNull LinearLayout lineRoot2,
      @NonNull LinearLayout lineRoot3, @NonNull LinearLayout lineRoot4,
      @NonNull TextView lineTitle1, @NonNull TextView lineTitle2, @NonNull TextView lineTitle3,
      @NonNull TextView lineTitle4, @NonNull ImageView paymentImageIv,
      @NonNull LinearLayout paymentImageRoot, @NonNull TextView paymentImageTitle,
      @NonNull RecyclerView productContentListRv, @NonNull TextView productContentTitleTv) {
    this.root = root;
    this.customcontentContentTv = customcontentContentTv;
    this.customcontentTitle = customcontentTitle;
    this.customcutentRootLy = customcutentRootLy;
    this.imageIv = imageIv;
    this.imageRoot = imageRoot;
    this.imageTitle = imageTitle;
    this.lineContent1 = lineContent1;
    this.lineContent2 = lineContent2;
    this.lineContent3 = lineContent3;
    this.lineContent4 = lineContent4;
    this.lineRoot1 = lineRoot1;
    this.lineRoot2 = lineRoot2;
    this.lineRoot3 = lineRoot3;
    this.lineRoot4 = lineRoot4;
    this.lineTitle1 = lineTitle1;
    this.lineTitle2 = lineTitle2;
    this.lineTitle3 = lineTitle3;
    this.lineTitle4 = lineTitle4;
    this.paymentImageIv = paymentImageIv;
    this.paymentImageRoot = paymentImageRoot;
    this.paymentImageTitle = paymentImageTitle;
    this.productContentListRv = productContentListRv;
    this.productContentTitleTv = productContentTitleTv;
  }

  /**
   * Returns the concrete NestedScrollView type, so callers can use its scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ViewTensoEntryPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTensoEntryPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent, while
    // parent still supplies layout params; the manual attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_tenso_entry_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTensoEntryPackageInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of their ID names, and id is reassigned before each one,
    // so after a break it holds the alphabetically first missing ID. For example, if only
    // line_root_2 and payment_image_iv were missing, the message would name line_root_2.
    missingId: {
      id = R.id.customcontent_content_tv;
      // findChildViewById returns null when no view under rootView has this ID; a view of another
      // class under the ID throws ClassCastException at this assignment instead of breaking out.
      TextView customcontentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (customcontentContentTv == null) {
        break missingId;
      }

      id = R.id.customcontent_title;
      TextView customcontentTitle = ViewBindings.findChildViewById(rootView, id);
      if (customcontentTitle == null) {
        break missingId;
      }

      id = R.id.customcutent_root_ly;
      LinearLayout customcutentRootLy = ViewBindings.findChildViewById(rootView, id);
      if (customcutentRootLy == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_root;
      LinearLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.line_content_1;
      TextView lineContent1 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent1 == null) {
        break missingId;
      }

      id = R.id.line_content_2;
      TextView lineContent2 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent2 == null) {
        break missingId;
      }

      id = R.id.line_content_3;
      TextView lineContent3 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent3 == null) {
        break missingId;
      }

      id = R.id.line_content_4;
      TextView lineContent4 = ViewBindings.findChildViewById(rootView, id);
      if (lineContent4 == null) {
        break missingId;
      }

      id = R.id.line_root_1;
      LinearLayout lineRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot1 == null) {
        break missingId;
      }

      id = R.id.line_root_2;
      LinearLayout lineRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot2 == null) {
        break missingId;
      }

      id = R.id.line_root_3;
      LinearLayout lineRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot3 == null) {
        break missingId;
      }

      id = R.id.line_root_4;
      LinearLayout lineRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot4 == null) {
        break missingId;
      }

      id = R.id.line_title_1;
      TextView lineTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle1 == null) {
        break missingId;
      }

      id = R.id.line_title_2;
      TextView lineTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle2 == null) {
        break missingId;
      }

      id = R.id.line_title_3;
      TextView lineTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle3 == null) {
        break missingId;
      }

      id = R.id.line_title_4;
      TextView lineTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle4 == null) {
        break missingId;
      }

      id = R.id.payment_image_iv;
      ImageView paymentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageIv == null) {
        break missingId;
      }

      id = R.id.payment_image_root;
      LinearLayout paymentImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageRoot == null) {
        break missingId;
      }

      id = R.id.payment_image_title;
      TextView paymentImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageTitle == null) {
        break missingId;
      }

      id = R.id.product_content_list_rv;
      RecyclerView productContentListRv = ViewBindings.findChildViewById(rootView, id);
      if (productContentListRv == null) {
        break missingId;
      }

      id = R.id.product_content_title_tv;
      TextView productContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productContentTitleTv == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ViewTensoEntryPackageInfoBinding((NestedScrollView) rootView,
          customcontentContentTv, customcontentTitle, customcutentRootLy, imageIv, imageRoot,
          imageTitle, lineContent1, lineContent2, lineContent3, lineContent4, lineRoot1, lineRoot2,
          lineRoot3, lineRoot4, lineTitle1, lineTitle2, lineTitle3, lineTitle4, paymentImageIv,
          paymentImageRoot, paymentImageTitle, productContentListRv, productContentTitleTv);
    }
    // getResourceName gives the full package:id/name form of the failed ID, so the exception names
    // the exact view the layout lacks; a NullPointerException here means the layout and this
    // binding list different IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
