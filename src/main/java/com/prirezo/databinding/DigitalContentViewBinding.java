/*
 * Gathers the children of the digital_content_view layout into one immutable object, so callers
 * reach each view through a final field instead of repeated lookups. Both inflate methods create
 * the view tree and hand its root to bind, and bind can also wrap a root that was inflated
 * elsewhere. Bind looks up fourteen children by id in a fixed order and builds the binding only
 * when every one is found. The first id that is absent ends the call with an exception naming it.
 * The root must be a LinearLayout and is stored twice, as the private root and as the public
 * container field.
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
import com.prirezo.ui.customviews.CopyView;

/**
 * Instances come only from bind through the private constructor, so every field of a constructed
 * binding refers to a view that was actually found.
 */
public final class DigitalContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CopyView copyTv;

  /**
   * Not looked up by id: bind casts the root into this field, so container and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout digitalContentDateLl;

  @NonNull
  public final TextView digitalContentDateTitleTv;

  @NonNull
  public final TextView digitalContentDateTv;

  @NonNull
  public final ImageView digitalContentNumImgIv;

  @NonNull
  public final LinearLayout digitalContentNumLl;

  @NonNull
  public final TextView digitalContentNumTitleTv;

  @NonNull
  public final TextView digitalContentNumTv;

  @NonNull
  public final LinearLayout digitalUseDateLl;

  @NonNull
  public final TextView digitalUseDateTitleTv;

  @NonNull
  public final TextView digitalUseDateTv;

  @NonNull
  public final View foreGroundView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ImageView statusIv;

  private DigitalContentViewBinding(@NonNull LinearLayout rootView, @NonNull CopyView copyTv,
      @NonNull LinearLayout container, @NonNull LinearLayout digitalContentDateLl,
      @NonNull TextView digitalContentDateTitleTv, @NonNull TextView digitalContentDateTv,
      @NonNull ImageView digitalContentNumImgIv, @NonNull LinearLayout digitalContentNumLl,
      @NonNull TextView digitalContentNumTitleTv, @NonNull TextView digitalContentNumTv,
      @NonNull LinearLayout digitalUseDateLl, @NonNull TextView digitalUseDateTitleTv,
      @NonNull TextView digitalUseDateTv, @NonNull View foreGroundView, @NonNull View lineBottom,
      @NonNull ImageView statusIv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.container = container;
    this.digitalContentDateLl = digitalContentDateLl;
    this.digitalContentDateTitleTv = digitalContentDateTitleTv;
    this.digitalContentDateTv = digitalContentDateTv;
    this.digitalContentNumImgIv = digitalContentNumImgIv;
    this.digitalContentNumLl = digitalContentNumLl;
    this.digitalContentNumTitleTv = digitalContentNumTitleTv;
    this.digitalContentNumTv = digitalContentNumTv;
    this.digitalUseDateLl = digitalUseDateLl;
    this.digitalUseDateTitleTv = digitalUseDateTitleTv;
    this.digitalUseDateTv = digitalUseDateTv;
    this.foreGroundView = foreGroundView;
    this.lineBottom = lineBottom;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so that LayoutInflater returns the layout root rather
   * than the parent. A non-null parent still supplies matching layout params, and attaching is
   * done by hand afterwards.
   */
  @NonNull
  public static DigitalContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_content_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind throws, parent already holds the inflated view.
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup makes every lookup return null, so the first check fails with
   * the missing-view exception. A ViewGroup that is not a LinearLayout gets past eight lookups and
   * then fails on the container cast with ClassCastException.
   */
  @NonNull
  public static DigitalContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block to the shared error path below it. Because
    // id is set right before each lookup, it still holds the id that failed after a break. The
    // return is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.copy_tv;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id. The generic result is cast to CopyView at this assignment, so a
      // view of another class with this id throws ClassCastException.
      CopyView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.digital_content_date_ll;
      LinearLayout digitalContentDateLl = ViewBindings.findChildViewById(rootView, id);
      if (digitalContentDateLl == null) {
        break missingId;
      }

      id = R.id.digital_content_date_title_tv;
      TextView digitalContentDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalContentDateTitleTv == null) {
        break missingId;
      }

      id = R.id.digital_content_date_tv;
      TextView digitalContentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalContentDateTv == null) {
        break missingId;
      }

      id = R.id.digital_content_num_img_iv;
      ImageView digitalContentNumImgIv = ViewBindings.findChildViewById(rootView, id);
      if (digitalContentNumImgIv == null) {
        break missingId;
      }

      id = R.id.digital_content_num_ll;
      LinearLayout digitalContentNumLl = ViewBindings.findChildViewById(rootView, id);
      if (digitalContentNumLl == null) {
        break missingId;
      }

      id = R.id.digital_content_num_title_tv;
      TextView digitalContentNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalContentNumTitleTv == null) {
        break missingId;
      }

      id = R.id.digital_content_num_tv;
      TextView digitalContentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalContentNumTv == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.digital_use_date_ll;
      LinearLayout digitalUseDateLl = ViewBindings.findChildViewById(rootView, id);
      if (digitalUseDateLl == null) {
        break missingId;
      }

      id = R.id.digital_use_date_title_tv;
      TextView digitalUseDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalUseDateTitleTv == null) {
        break missingId;
      }

      id = R.id.digital_use_date_tv;
      TextView digitalUseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalUseDateTv == null) {
        break missingId;
      }

      id = R.id.fore_ground_view;
      View foreGroundView = ViewBindings.findChildViewById(rootView, id);
      if (foreGroundView == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      return new DigitalContentViewBinding((LinearLayout) rootView, copyTv, container,
          digitalContentDateLl, digitalContentDateTitleTv, digitalContentDateTv,
          digitalContentNumImgIv, digitalContentNumLl, digitalContentNumTitleTv,
          digitalContentNumTv, digitalUseDateLl, digitalUseDateTitleTv, digitalUseDateTv,
          foreGroundView, lineBottom, statusIv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Example:
    // copy_tv and the three digital_content_date views are present but digital_content_num_img_iv
    // is absent. The fifth check then breaks while id still holds R.id.digital_content_num_img_iv,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
