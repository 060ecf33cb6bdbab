/*
 * Binds the community note detail layout. Its CoordinatorLayout root holds an app bar, a nested
 * scroll area, note content, label, praise and product views, a comment list with its empty text,
 * and a refresh container. inflate produces the view tree and passes its root to bind, which
 * resolves the twelve child ids one by one and stores them with the root in an immutable holder.
 * The root is kept twice: privately for getRoot and publicly as coordinatorLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.ui.community.NoteContentView;
import com.prirezo.ui.community.NoteLabelView;
import com.prirezo.ui.community.NotePraiseUserView;
import com.prirezo.ui.community.NoteProductsView;
import com.prirezo.ui.customviews.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailCommunityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView emptyComments;

  /**
   * Typed only as View, so callers reach just the generic view methods through this field.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final NoteLabelView labelsNote;

  /**
   * Taken from the list_comments id.
   */
  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final NoteContentView noteContentView;

  @NonNull
  public final NotePraiseUserView notePraiseUserView;

  @NonNull
  public final NoteProductsView productsRoot;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The same object as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CircleImageView trueUp;

  @NonNull
  public final RelativeLayout upToUp;

  private ActivityDetailCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView emptyComments, @NonNull View headerDivider,
      @NonNull NoteLabelView labelsNote, @NonNull RecyclerView commentsList,
      @NonNull NestedScrollView mainScroll, @NonNull NoteContentView noteContentView,
      @NonNull NotePraiseUserView notePraiseUserView, @NonNull NoteProductsView productsRoot,
      @NonNull SmartRefreshLayout refresh, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CircleImageView trueUp, @NonNull RelativeLayout upToUp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyComments = emptyComments;
    this.headerDivider = headerDivider;
    this.labelsNote = labelsNote;
    this.commentsList = commentsList;
    this.mainScroll = mainScroll;
    this.noteContentView = noteContentView;
    this.notePraiseUserView = notePraiseUserView;
    this.productsRoot = productsRoot;
    this.refresh = refresh;
    this.coordinatorLayout = coordinatorLayout;
    this.trueUp = trueUp;
    this.upToUp = upToUp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root instead of parent, while parent still provides layout
    // parameters. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_detail_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in this order, and the first absent one ends the block. For example, if
    // main_scroll is missing, the error names main_scroll and none of the views after it is looked
    // up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_comments;
      TextView emptyComments = ViewBindings.findChildViewById(rootView, id);
      if (emptyComments == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.labels_note;
      NoteLabelView labelsNote = ViewBindings.findChildViewById(rootView, id);
      if (labelsNote == null) {
        break missingId;
      }

      id = R.id.list_comments;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.note_content_view;
      NoteContentView noteContentView = ViewBindings.findChildViewById(rootView, id);
      if (noteContentView == null) {
        break missingId;
      }

      id = R.id.note_praise_user_view;
      NotePraiseUserView notePraiseUserView = ViewBindings.findChildViewById(rootView, id);
      if (notePraiseUserView == null) {
        break missingId;
      }

      id = R.id.products_root;
      NoteProductsView productsRoot = ViewBindings.findChildViewById(rootView, id);
      if (productsRoot == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout root is not a
      // CoordinatorLayout, before true_up and up_to_up are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.true_up;
      CircleImageView trueUp = ViewBindings.findChildViewById(rootView, id);
      if (trueUp == null) {
        break missingId;
      }

      id = R.id.up_to_up;
      RelativeLayout upToUp = ViewBindings.findChildViewById(rootView, id);
      if (upToUp == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same object here, so both the private root and
      // the public field point to one view.
      return new ActivityDetailCommunityBinding((CoordinatorLayout) rootView, appBar, emptyComments,
          headerDivider, labelsNote, commentsList, mainScroll, noteContentView, notePraiseUserView,
          productsRoot, refresh, coordinatorLayout, trueUp, upToUp);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
