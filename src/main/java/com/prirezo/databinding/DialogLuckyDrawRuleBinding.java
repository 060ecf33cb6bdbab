/*
 * Binds dialog_lucky_draw_rule, a ConstraintLayout root with a scrollable content area, rule and
 * disclaimer buttons, a close text and four line views. inflate creates the layout and hands its
 * root to bind, which looks up nine children by id and casts the root to ConstraintLayout,
 * exposing it both through getRoot and as container. Any absent child makes bind throw a
 * NullPointerException naming that id, so no instance exists with a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogLuckyDrawRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View found by button_select_line; being untyped, any view class there satisfies the
   * lookup.
   */
  @NonNull
  public final View buttonSelectLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView close;

  /**
   * Must be a ScrollView or a subclass, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ScrollView contentRoot;

  /**
   * Looked up from rootView like the others, so it is found wherever it sits below the root,
   * inside contentRoot or not.
   */
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView disclaimerButton;

  @NonNull
  public final View horizonBottomDivideLine;

  @NonNull
  public final View horizonDivideLine;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final View verticalDivideLine;

  private DialogLuckyDrawRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonSelectLine, @NonNull ConstraintLayout container, @NonNull TextView close,
      @NonNull ScrollView contentRoot, @NonNull TextView dialogContent,
      @NonNull TextView disclaimerButton, @NonNull View horizonBottomDivideLine,
      @NonNull View horizonDivideLine, @NonNull TextView ruleButton, @NonNull View verticalDivideLine) {
    this.rootView = rootView;
    this.buttonSelectLine = buttonSelectLine;
    this.container = container;
    this.close = close;
    this.contentRoot = contentRoot;
    this.dialogContent = dialogContent;
    this.disclaimerButton = disclaimerButton;
    this.horizonBottomDivideLine = horizonBottomDivideLine;
    this.horizonDivideLine = horizonDivideLine;
    this.ruleButton = ruleButton;
    this.verticalDivideLine = verticalDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only shapes the layout params, and the addView below attaches
    // only on request.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_select_line;
      View buttonSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectLine == null) {
        break missingId;
      }

      // The cast comes after the first lookup: a wrong-type root lacking button_select_line
      // reports that id, and otherwise throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_root;
      ScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.disclaimer_button;
      TextView disclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerButton == null) {
        break missingId;
      }

      id = R.id.horizon_bottom_divide_line;
      View horizonBottomDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizonBottomDivideLine == null) {
        break missingId;
      }

      // Looked up after horizon_bottom_divide_line, so if both lines are absent the message names
      // the bottom one.
      id = R.id.horizon_divide_line;
      View horizonDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizonDivideLine == null) {
        break missingId;
      }

      id = R.id.rule_button;
      TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.vertical_divide_line;
      View verticalDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivideLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogLuckyDrawRuleBinding((ConstraintLayout) rootView, buttonSelectLine, container,
          close, contentRoot, dialogContent, disclaimerButton, horizonBottomDivideLine,
          horizonDivideLine, ruleButton, verticalDivideLine);
    }
    // id still holds the id of the failed lookup, e.g. rule_button when every earlier view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
