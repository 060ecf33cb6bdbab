/*
 * Binds a LinearLayout-rooted screen holding a back ImageView, two RecyclerView sections, a
 * RefreshLayout, a LinearLayout and a TextView. inflate produces the tree and passes its root to
 * bind. bind looks up all six views in order and either constructs the binding or throws naming
 * the first id it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityBuyPlusClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView sectionOneList;

  @NonNull
  public final RecyclerView sectionTwoList;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView searchRoot;

  /**
   * Called only from bind, with views that were all found.
   */
  private ActivityBuyPlusClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView sectionOneList,
      @NonNull RecyclerView sectionTwoList, @NonNull RefreshLayout refreshLayout,
      @NonNull LinearLayout searchContent, @NonNull TextView searchRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.sectionOneList = sectionOneList;
    this.sectionTwoList = sectionTwoList;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPlusClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPlusClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind searches
    // and casts; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_buy_plus_classify, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPlusClassifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Both section lists are RecyclerViews matched purely by id, so each field gets whichever
      // view carries list_section_one or list_section_two.
      id = R.id.list_section_one;
      RecyclerView sectionOneList = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneList == null) {
        break missingId;
      }

      id = R.id.list_section_two;
      RecyclerView sectionTwoList = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoList == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The view under refresh must be a RefreshLayout: the generic lookup casts to the variable's
      // type, so a view of another type fails with ClassCastException on this assignment.
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_content;
      LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_root;
      TextView searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityBuyPlusClassifyBinding((LinearLayout) rootView, backButton, sectionOneList,
          sectionTwoList, refreshLayout, searchContent, searchRoot);
    }
    // getResourceName yields the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
