/*
 * Binds activity_huxue_topicpage and exposes its only bound child, the RecyclerView
 * activityHuxueTopicpageRv, under a LinearLayout root. inflate delegates to bind, which either
 * returns a fully populated binding or throws a NullPointerException naming the missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityHuxueTopicpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the binding's whole life, because bind never builds an instance while this view
   * is missing.
   */
  @NonNull
  public final RecyclerView activityHuxueTopicpageRv;

  private ActivityHuxueTopicpageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityHuxueTopicpageRv) {
    this.rootView = rootView;
    this.activityHuxueTopicpageRv = activityHuxueTopicpageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuxueTopicpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuxueTopicpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent supplies only layout params and the returned
    // view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_huxue_topicpage, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuxueTopicpageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_huxue_topicpage_rv;
      // Searches the children of rootView, so a RecyclerView that is itself the root would not be
      // found.
      RecyclerView activityHuxueTopicpageRv = ViewBindings.findChildViewById(rootView, id);
      if (activityHuxueTopicpageRv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException.
      return new ActivityHuxueTopicpageBinding((LinearLayout) rootView, activityHuxueTopicpageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
