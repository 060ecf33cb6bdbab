/*
 * Binds the views of the item_select_identifier layout to typed fields so callers avoid repeated
 * lookups. The inflate overloads build the view tree from that layout and hand its root to bind.
 * bind finds nine child views by id and fails on the first one missing. Otherwise it passes them,
 * with the root cast to RelativeLayout, to the private constructor, and the resulting object only
 * holds those references.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Instances come only from bind, so every field refers to a view that was present below the root
 * when bind ran.
 */
public final class ItemSelectIdentifierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeIdentifier;

  @NonNull
  public final CheckBox defaultFlag;

  @NonNull
  public final TextView modifyIdentification;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton nextStepIdentifierIb;

  @NonNull
  public final LinearLayout nextStepIdentifierRoot;

  @NonNull
  public final TextView nextStepIdentifierTv;

  @NonNull
  public final TextView packageNum;

  @NonNull
  public final TextView refineStatusIdentifier;

  /**
   * Private, so the null checks in bind are the only way these fields get filled.
   */
  private ItemSelectIdentifierBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeIdentifier, @NonNull CheckBox defaultFlag,
      @NonNull TextView modifyIdentification, @NonNull TextView name,
      @NonNull ImageButton nextStepIdentifierIb, @NonNull LinearLayout nextStepIdentifierRoot,
      @NonNull TextView nextStepIdentifierTv, @NonNull TextView packageNum,
      @NonNull TextView refineStatusIdentifier) {
    this.rootView = rootView;
    this.codeIdentifier = codeIdentifier;
    this.defaultFlag = defaultFlag;
    this.modifyIdentification = modifyIdentification;
    this.name = name;
    this.nextStepIdentifierIb = nextStepIdentifierIb;
    this.nextStepIdentifierRoot = nextStepIdentifierRoot;
    this.nextStepIdentifierTv = nextStepIdentifierTv;
    this.packageNum = packageNum;
    this.refineStatusIdentifier = refineStatusIdentifier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the next step; if attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_identifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIdentifierBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view in this
    // order that was not found; for example, if code_identifier is found but default_flag is not,
    // the thrown message names default_flag and the later seven ids are never looked up.
    missingId: {
      id = R.id.code_identifier;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView codeIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (codeIdentifier == null) {
        break missingId;
      }

      id = R.id.default_flag;
      CheckBox defaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (defaultFlag == null) {
        break missingId;
      }

      id = R.id.modify_identification;
      TextView modifyIdentification = ViewBindings.findChildViewById(rootView, id);
      if (modifyIdentification == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_step_identifier_ib;
      ImageButton nextStepIdentifierIb = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIdentifierIb == null) {
        break missingId;
      }

      id = R.id.next_step_identifier_root;
      LinearLayout nextStepIdentifierRoot = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIdentifierRoot == null) {
        break missingId;
      }

      id = R.id.next_step_identifier_tv;
      TextView nextStepIdentifierTv = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIdentifierTv == null) {
        break missingId;
      }

      id = R.id.package_num;
      TextView packageNum = ViewBindings.findChildViewById(rootView, id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.refine_status_identifier;
      TextView refineStatusIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (refineStatusIdentifier == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ItemSelectIdentifierBinding((RelativeLayout) rootView, codeIdentifier,
          defaultFlag, modifyIdentification, name, nextStepIdentifierIb, nextStepIdentifierRoot,
          nextStepIdentifierTv, packageNum, refineStatusIdentifier);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
