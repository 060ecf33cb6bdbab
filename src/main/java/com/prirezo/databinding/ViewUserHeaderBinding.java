/*
 * Wraps the inflated user-header layout in an object that holds a typed reference to each of its
 * named child views, so callers read fields instead of repeating lookups. Both inflate overloads
 * end in bind. bind searches the root's subtree for every required id in a fixed order and builds
 * the object only when all of them are found. The first id that yields no view is turned into its
 * resource name and thrown as a NullPointerException, so the layout and this class must declare
 * the same ids.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ViewUserHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View belowTabs;

  @NonNull
  public final View dividerUser;

  @NonNull
  public final TextView draftTipTv;

  @NonNull
  public final TextView draftType;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout fansCount;

  @NonNull
  public final RelativeLayout forkCount;

  @NonNull
  public final TextView forksPlace;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it equals getRoot()
   * rather than being a child.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final LinearLayout myNoteRoot;

  @NonNull
  public final TextView nameFans;

  @NonNull
  public final TextView nameForks;

  @NonNull
  public final TextView nameNotes;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout notes;

  @NonNull
  public final TextView pm;

  @NonNull
  public final TextView publishType;

  @NonNull
  public final LinearLayout relationArea;

  @NonNull
  public final TextView revokeType;

  @NonNull
  public final ImageView searchNotes;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView valueFans;

  @NonNull
  public final TextView valueForks;

  @NonNull
  public final TextView valueNotes;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in bind's return statement, since many
   * parameters share a type and a swap would still compile.
   */
  private ViewUserHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View belowTabs, @NonNull View dividerUser,
      @NonNull TextView draftTipTv, @NonNull TextView draftType, @NonNull EmptyView emptyView,
      @NonNull RelativeLayout fansCount, @NonNull RelativeLayout forkCount,
      @NonNull TextView forksPlace, @NonNull RelativeLayout contentRoot,
      @NonNull LinearLayout myNoteRoot, @NonNull TextView nameFans,
      @NonNull TextView nameForks, @NonNull TextView nameNotes, @NonNull TextView nick,
      @NonNull RelativeLayout notes, @NonNull TextView pm, @NonNull TextView publishType,
      @NonNull LinearLayout relationArea, @NonNull TextView revokeType,
      @NonNull ImageView searchNotes, @NonNull TextView signature, @NonNull TabLayout tabs,
      @NonNull TextView valueFans, @NonNull TextView valueForks, @NonNull TextView valueNotes) {
    this.rootView = rootView;
    this.belowTabs = belowTabs;
    this.dividerUser = dividerUser;
    this.draftTipTv = draftTipTv;
    this.draftType = draftType;
    this.emptyView = emptyView;
    this.fansCount = fansCount;
    this.forkCount = forkCount;
    this.forksPlace = forksPlace;
    this.contentRoot = contentRoot;
    this.myNoteRoot = myNoteRoot;
    this.nameFans = nameFans;
    this.nameForks = nameForks;
    this.nameNotes = nameNotes;
    this.nick = nick;
    this.notes = notes;
    this.pm = pm;
    this.publishType = publishType;
    this.relationArea = relationArea;
    this.revokeType = revokeType;
    this.searchNotes = searchNotes;
    this.signature = signature;
    this.tabs = tabs;
    this.valueFans = valueFans;
    this.valueForks = valueForks;
    this.valueNotes = valueNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching. Attachment is then done explicitly, so the returned view is always the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_user_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block: each failed lookup breaks out of it, skipping the return and falling
    // through to the exception below with id still holding the id that failed. For example, if
    // name_fans is absent, every earlier lookup succeeds, id is set to R.id.name_fans, the break
    // fires, and the message names that id.
    missingId: {
      id = R.id.below_tabs;
      // The lookup searches rootView's descendants. Lookups run in declaration order, so when
      // several ids are missing only the first one is reported.
      View belowTabs = ViewBindings.findChildViewById(rootView, id);
      if (belowTabs == null) {
        break missingId;
      }

      id = R.id.divider_user;
      View dividerUser = ViewBindings.findChildViewById(rootView, id);
      if (dividerUser == null) {
        break missingId;
      }

      id = R.id.draft_tip_tv;
      TextView draftTipTv = ViewBindings.findChildViewById(rootView, id);
      if (draftTipTv == null) {
        break missingId;
      }

      id = R.id.draft_type;
      TextView draftType = ViewBindings.findChildViewById(rootView, id);
      if (draftType == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fans_count;
      RelativeLayout fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fork_count;
      RelativeLayout forkCount = ViewBindings.findChildViewById(rootView, id);
      if (forkCount == null) {
        break missingId;
      }

      id = R.id.forks_place;
      TextView forksPlace = ViewBindings.findChildViewById(rootView, id);
      if (forksPlace == null) {
        break missingId;
      }

      // The root itself becomes contentRoot. If the layout's root is not a RelativeLayout, the
      // cast throws a ClassCastException instead of the named exception, and id is not updated
      // here.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.my_note_root;
      LinearLayout myNoteRoot = ViewBindings.findChildViewById(rootView, id);
      if (myNoteRoot == null) {
        break missingId;
      }

      id = R.id.name_fans;
      TextView nameFans = ViewBindings.findChildViewById(rootView, id);
      if (nameFans == null) {
        break missingId;
      }

      id = R.id.name_forks;
      TextView nameForks = ViewBindings.findChildViewById(rootView, id);
      if (nameForks == null) {
        break missingId;
      }

      id = R.id.name_notes;
      TextView nameNotes = ViewBindings.findChildViewById(rootView, id);
      if (nameNotes == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.notes;
      RelativeLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.pm;
      TextView pm = ViewBindings.findChildViewById(rootView, id);
      if (pm == null) {
        break missingId;
      }

      id = R.id.publish_type;
      TextView publishType = ViewBindings.findChildViewById(rootView, id);
      if (publishType == null) {
        break missingId;
      }

      id = R.id.relation_area;
      LinearLayout relationArea = ViewBindings.findChildViewById(rootView, id);
      if (relationArea == null) {
        break missingId;
      }

      id = R.id.revoke_type;
      TextView revokeType = ViewBindings.findChildViewById(rootView, id);
      if (revokeType == null) {
        break missingId;
      }

      id = R.id.search_notes;
      ImageView searchNotes = ViewBindings.findChildViewById(rootView, id);
      if (searchNotes == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.value_fans;
      TextView valueFans = ViewBindings.findChildViewById(rootView, id);
      if (valueFans == null) {
        break missingId;
      }

      id = R.id.value_forks;
      TextView valueForks = ViewBindings.findChildViewById(rootView, id);
      if (valueForks == null) {
        break missingId;
      }

      id = R.id.value_notes;
      TextView valueNotes = ViewBindings.findChildViewById(rootView, id);
      if (valueNotes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null.
      return new ViewUserHeaderBinding(contentRoot, belowTabs,
          dividerUser, draftTipTv, draftType, emptyView, fansCount, forkCount, forksPlace,
          contentRoot, myNoteRoot, nameFans, nameForks, nameNotes, nick, notes, pm, publishType,
          relationArea, revokeType, searchNotes, signature, tabs, valueFans, valueForks,
          valueNotes);
    }
    // Converts the numeric id into its full resource name (package, type and entry) for the
    // message. The exception type is NullPointerException even though the cause is a layout
    // mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
