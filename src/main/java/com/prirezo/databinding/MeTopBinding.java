/*
 * Binds the me_top layout, whose views are inflated straight into a caller-supplied parent instead
 * of under a root of their own. inflate adds the layout's content to parent and then calls bind on
 * parent itself. As a result, the binding's root is that parent and every lookup searches all of
 * parent's descendants. bind requires all nine ids to be present and throws a NullPointerException
 * naming the first absent one. Otherwise it returns a binding whose public fields are all
 * non-null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class MeTopBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container bind was given, not a view declared
   * by me_top.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView coinLeft;

  @NonNull
  public final CircleImageView fragmentMeLoginAvaterIv;

  @NonNull
  public final TextView fragmentMeLoginTv;

  @NonNull
  public final ImageView fragmentMeUnloginIv;

  @NonNull
  public final RelativeLayout loginTopSth;

  @NonNull
  public final FrameLayout parentAvatarRoot;

  @NonNull
  public final TextView pointLeft;

  @NonNull
  public final RelativeLayout rootAvatarBg;

  @NonNull
  public final TextView textCenterNote;

  private MeTopBinding(@NonNull View rootView, @NonNull TextView coinLeft,
      @NonNull CircleImageView fragmentMeLoginAvaterIv, @NonNull TextView fragmentMeLoginTv,
      @NonNull ImageView fragmentMeUnloginIv, @NonNull RelativeLayout loginTopSth,
      @NonNull FrameLayout parentAvatarRoot, @NonNull TextView pointLeft,
      @NonNull RelativeLayout rootAvatarBg, @NonNull TextView textCenterNote) {
    this.rootView = rootView;
    this.coinLeft = coinLeft;
    this.fragmentMeLoginAvaterIv = fragmentMeLoginAvaterIv;
    this.fragmentMeLoginTv = fragmentMeLoginTv;
    this.fragmentMeUnloginIv = fragmentMeUnloginIv;
    this.loginTopSth = loginTopSth;
    this.parentAvatarRoot = parentAvatarRoot;
    this.pointLeft = pointLeft;
    this.rootAvatarBg = rootAvatarBg;
    this.textCenterNote = textCenterNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null argument at runtime, so this check fails early
    // with the argument's name rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. No detached overload exists, so a
    // parent is always required.
    inflater.inflate(R.layout.me_top, parent);
    // Binds parent, so lookups start from the container and can reach any descendant of it, not
    // only the views added by this call.
    return bind(parent);
  }

  @NonNull
  public static MeTopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.coin_left;
      TextView coinLeft = ViewBindings.findChildViewById(rootView, id);
      if (coinLeft == null) {
        break missingId;
      }

      id = R.id.fragment_me_login_avater_iv;
      CircleImageView fragmentMeLoginAvaterIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeLoginAvaterIv == null) {
        break missingId;
      }

      id = R.id.fragment_me_login_tv;
      TextView fragmentMeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeLoginTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_unlogin_iv;
      ImageView fragmentMeUnloginIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeUnloginIv == null) {
        break missingId;
      }

      id = R.id.login_top_sth;
      RelativeLayout loginTopSth = ViewBindings.findChildViewById(rootView, id);
      if (loginTopSth == null) {
        break missingId;
      }

      id = R.id.parent_avatar_root;
      FrameLayout parentAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (parentAvatarRoot == null) {
        break missingId;
      }

      id = R.id.point_left;
      TextView pointLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointLeft == null) {
        break missingId;
      }

      id = R.id.root_avatar_bg;
      RelativeLayout rootAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (rootAvatarBg == null) {
        break missingId;
      }

      id = R.id.text_center_note;
      TextView textCenterNote = ViewBindings.findChildViewById(rootView, id);
      if (textCenterNote == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind accepts any View type as the root. The only
      // requirement is that all nine ids exist beneath it.
      return new MeTopBinding(rootView, coinLeft, fragmentMeLoginAvaterIv, fragmentMeLoginTv,
          fragmentMeUnloginIv, loginTopSth, parentAvatarRoot, pointLeft, rootAvatarBg,
          textCenterNote);
    }
    // Reached only through a break. A missing point_left, for example, leaves id at
    // R.id.point_left, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
