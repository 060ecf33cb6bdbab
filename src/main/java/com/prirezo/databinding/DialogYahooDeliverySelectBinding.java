/*
 * Binds one inflated copy of its layout resource to typed fields: a root RelativeLayout and eleven
 * children, namely five text views, two radio buttons, a RecursiveRadioGroup, two nested
 * RelativeLayouts and an ImageView. Either inflate overload ends in bind, which resolves the
 * eleven ids in a fixed order and builds the instance only if each is present. Otherwise it throws
 * a NullPointerException that names the first missing id. Fields are final and set once, so each
 * binding stays tied to the views of one inflation.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RecursiveRadioGroup;

public final class DialogYahooDeliverySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView firstBottomContent;

  @NonNull
  public final AppCompatRadioButton firstCheck;

  @NonNull
  public final RecursiveRadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rootFirst;

  @NonNull
  public final RelativeLayout rootSecond;

  @NonNull
  public final TextView secondBottomContent;

  @NonNull
  public final AppCompatRadioButton secondCheck;

  @NonNull
  public final TextView subTitleFirst;

  @NonNull
  public final TextView subTitleSecond;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build one, and its checks guarantee the non-null
   * arguments.
   */
  private DialogYahooDeliverySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView firstBottomContent,
      @NonNull AppCompatRadioButton firstCheck, @NonNull RecursiveRadioGroup radioGroup,
      @NonNull RelativeLayout rootFirst, @NonNull RelativeLayout rootSecond,
      @NonNull TextView secondBottomContent, @NonNull AppCompatRadioButton secondCheck,
      @NonNull TextView subTitleFirst, @NonNull TextView subTitleSecond, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.firstBottomContent = firstBottomContent;
    this.firstCheck = firstCheck;
    this.radioGroup = radioGroup;
    this.rootFirst = rootFirst;
    this.rootSecond = rootSecond;
    this.secondBottomContent = secondBottomContent;
    this.secondCheck = secondCheck;
    this.subTitleFirst = subTitleFirst;
    this.subTitleSecond = subTitleSecond;
    this.title = title;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYahooDeliverySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from the root's layout attributes; the caller adds the
    // returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYahooDeliverySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added below instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_yahoo_delivery_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYahooDeliverySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checking stops at the first null, so if close and title are both missing only close is
      // named; fixing it then surfaces title on the next run.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.first_bottom_content;
      TextView firstBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (firstBottomContent == null) {
        break missingId;
      }

      id = R.id.first_check;
      AppCompatRadioButton firstCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstCheck == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // findChildViewById searches every descendant of the root, so this group and the radio
      // buttons are each found wherever they are nested.
      RecursiveRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.root_first;
      RelativeLayout rootFirst = ViewBindings.findChildViewById(rootView, id);
      if (rootFirst == null) {
        break missingId;
      }

      id = R.id.root_second;
      RelativeLayout rootSecond = ViewBindings.findChildViewById(rootView, id);
      if (rootSecond == null) {
        break missingId;
      }

      id = R.id.second_bottom_content;
      TextView secondBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (secondBottomContent == null) {
        break missingId;
      }

      id = R.id.second_check;
      AppCompatRadioButton secondCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondCheck == null) {
        break missingId;
      }

      id = R.id.sub_title_first;
      TextView subTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (subTitleFirst == null) {
        break missingId;
      }

      id = R.id.sub_title_second;
      TextView subTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (subTitleSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast needs the layout's root to
      // be a RelativeLayout, else ClassCastException.
      return new DialogYahooDeliverySelectBinding((RelativeLayout) rootView, close,
          firstBottomContent, firstCheck, radioGroup, rootFirst, rootSecond, secondBottomContent,
          secondCheck, subTitleFirst, subTitleSecond, title);
    }
    // Uses the id from the lookup that failed, turning it into a package:id/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
