/*
 * Binds the settings screen layout to typed fields: an avatar image and label, birth and gender
 * rows with their texts, an avatar row, and name and username texts. inflate builds the tree and
 * hands its root to bind. bind finds nine children by id and passes them to the private
 * constructor in a fixed order. The field names differ from the layout ids they come from, so the
 * mapping between them is kept only in bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ActivitySettingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarLabel;

  @NonNull
  public final RelativeLayout birthRow;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final RelativeLayout genderRow;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from the activity_setting_root_avatar id. It is declared after nameText to match the
   * constructor's argument order and the lookup order in bind.
   */
  @NonNull
  public final RelativeLayout avatarRow;

  @NonNull
  public final TextView usernameText;

  private ActivitySettingNewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView avatarLabel, @NonNull RelativeLayout birthRow, @NonNull TextView birthText,
      @NonNull RelativeLayout genderRow, @NonNull TextView genderText, @NonNull TextView nameText,
      @NonNull RelativeLayout avatarRow, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLabel = avatarLabel;
    this.birthRow = birthRow;
    this.birthText = birthText;
    this.genderRow = genderRow;
    this.genderText = genderText;
    this.nameText = nameText;
    this.avatarRow = avatarRow;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params.
    // Callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is done once below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Nine lookups run top to bottom and the first miss wins. With both avatar views found but
    // birthRow absent, id is R.id.activity_setting_birth_rl and nothing after it is searched.
    missingId: {
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.activity_setting_av_iv);
      if (avatar == null) {
        id = R.id.activity_setting_av_iv;
        break missingId;
      }
      TextView avatarLabel = ViewBindings.findChildViewById(rootView, R.id.activity_setting_av_tv);
      if (avatarLabel == null) {
        id = R.id.activity_setting_av_tv;
        break missingId;
      }
      RelativeLayout birthRow = ViewBindings.findChildViewById(rootView, R.id.activity_setting_birth_rl);
      if (birthRow == null) {
        id = R.id.activity_setting_birth_rl;
        break missingId;
      }
      TextView birthText = ViewBindings.findChildViewById(rootView, R.id.activity_setting_birth_tv);
      if (birthText == null) {
        id = R.id.activity_setting_birth_tv;
        break missingId;
      }
      RelativeLayout genderRow = ViewBindings.findChildViewById(rootView, R.id.activity_setting_gender_rl);
      if (genderRow == null) {
        id = R.id.activity_setting_gender_rl;
        break missingId;
      }
      TextView genderText = ViewBindings.findChildViewById(rootView, R.id.activity_setting_gender_tv);
      if (genderText == null) {
        id = R.id.activity_setting_gender_tv;
        break missingId;
      }
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.activity_setting_name_tv);
      if (nameText == null) {
        id = R.id.activity_setting_name_tv;
        break missingId;
      }
      // The constructor takes avatarRow eighth, between nameText and usernameText. A new view must
      // be added to the parameter list, the field list and this lookup in matching positions.
      RelativeLayout avatarRow = ViewBindings.findChildViewById(rootView, R.id.activity_setting_root_avatar);
      if (avatarRow == null) {
        id = R.id.activity_setting_root_avatar;
        break missingId;
      }
      TextView usernameText = ViewBindings.findChildViewById(rootView, R.id.activity_setting_username_tv);
      if (usernameText == null) {
        id = R.id.activity_setting_username_tv;
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivitySettingNewBinding((LinearLayout) rootView, avatar, avatarLabel, birthRow,
          birthText, genderRow, genderText, nameText, avatarRow, usernameText);
    }
    // Resolves the id to its package:id/name string, so the exception names the layout id, such as
    // activity_setting_birth_rl, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
