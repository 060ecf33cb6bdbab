/*
 * Wraps the activity_appraise_gd_member layout, rooted at a LinearLayout, in a holder with seven
 * typed child views: three TextViews, an EditText, a CircleImageView, a GridLayout and an
 * AppCompatButton. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the children by id in alphabetical order of id name. It either returns the holder or
 * throws, naming the first id it could not find. The private constructor sets each field once, so
 * a binding always refers to the same views.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ActivityAppraiseGdMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appraiseToWhomText;

  @NonNull
  public final EditText editReasonEdit;

  /**
   * A CircleImageView from this app's customviews package; the view at id head must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView identifierFlagText;

  @NonNull
  public final TextView nickText;

  /**
   * The androidx GridLayout, not android.widget.GridLayout, so a layout using the framework class
   * at option_container fails the cast in bind.
   */
  @NonNull
  public final GridLayout optionContainer;

  @NonNull
  public final AppCompatButton submitButton;

  private ActivityAppraiseGdMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appraiseToWhomText, @NonNull EditText editReasonEdit,
      @NonNull CircleImageView headImage, @NonNull TextView identifierFlagText,
      @NonNull TextView nickText, @NonNull GridLayout optionContainer,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.appraiseToWhomText = appraiseToWhomText;
    this.editReasonEdit = editReasonEdit;
    this.headImage = headImage;
    this.identifierFlagText = identifierFlagText;
    this.nickText = nickText;
    this.optionContainer = optionContainer;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseGdMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseGdMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off and attached by addView instead, so attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_appraise_gd_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseGdMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With both edit_reason and submit missing, the loop reports edit_reason, because it comes
    // first in this order.
    missingId: {
      id = R.id.appraise_to_whom;
      TextView appraiseToWhomText = ViewBindings.findChildViewById(rootView, id);
      if (appraiseToWhomText == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (editReasonEdit == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.identifier_flag;
      TextView identifierFlagText = ViewBindings.findChildViewById(rootView, id);
      if (identifierFlagText == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.option_container;
      GridLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments follow the constructor's
      // positional order, where three TextView slots could be swapped without a compile error.
      return new ActivityAppraiseGdMemberBinding((LinearLayout) rootView, appraiseToWhomText,
          editReasonEdit, headImage, identifierFlagText, nickText, optionContainer, submitButton);
    }
    // The first missing id is reported by resource name as a NullPointerException, so a layout
    // without submit yields a message ending in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
