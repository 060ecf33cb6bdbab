/*
 * Binds the dialog_self_track_list layout, whose root is a MaxHeightLinearLayout holding one
 * required RecyclerView. inflate builds the tree, bind finds the list, and the private constructor
 * stores both.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightLinearLayout;

public final class DialogSelfTrackListBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final RecyclerView logisticTracksRv;

  private DialogSelfTrackListBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull RecyclerView logisticTracksRv) {
    this.rootView = rootView;
    this.logisticTracksRv = logisticTracksRv;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_self_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfTrackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned inside the argument so that id is definitely assigned before the break,
      // which Java requires for its use below and which lets the error path name the view.
      RecyclerView logisticTracksRv = ViewBindings.findChildViewById(rootView, id = R.id.logistic_tracks_rv);
      if (logisticTracksRv == null) {
        break missingId;
      }

      // Casts the root itself; a layout whose top element is not a MaxHeightLinearLayout throws
      // ClassCastException here.
      return new DialogSelfTrackListBinding((MaxHeightLinearLayout) rootView, logisticTracksRv);
    }
    // Reached only when logistic_tracks_rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
