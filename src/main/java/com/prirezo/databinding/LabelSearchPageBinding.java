/*
 * Binds label_search_page: a LinearLayout root with two TextViews and a RecyclerView located by
 * ID. Unlike the other children, container is not looked up; it is the root itself, so container
 * and getRoot() return the same object. inflate builds the tree and delegates to bind, which
 * throws NullPointerException naming the first required ID that is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LabelSearchPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView hintResult;

  @NonNull
  public final TextView noResultToCreate;

  @NonNull
  public final RecyclerView resultLabelSearch;

  /**
   * Parameters arrive in a different order from the field declarations, with container last; bind
   * passes the cast root twice, once as rootView and once as container.
   */
  private LabelSearchPageBinding(@NonNull LinearLayout rootView, @NonNull TextView hintResult,
      @NonNull TextView noResultToCreate, @NonNull RecyclerView resultLabelSearch,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.hintResult = hintResult;
    this.noResultToCreate = noResultToCreate;
    this.resultLabelSearch = resultLabelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelSearchPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in this order, so with several IDs absent the exception names
      // hint_result before no_result_to_create, and no_result_to_create before
      // result_label_search.
      id = R.id.hint_result;
      TextView hintResult = ViewBindings.findChildViewById(rootView, id);
      if (hintResult == null) {
        break missingId;
      }

      id = R.id.no_result_to_create;
      TextView noResultToCreate = ViewBindings.findChildViewById(rootView, id);
      if (noResultToCreate == null) {
        break missingId;
      }

      id = R.id.result_label_search;
      RecyclerView resultLabelSearch = ViewBindings.findChildViewById(rootView, id);
      if (resultLabelSearch == null) {
        break missingId;
      }

      // The root view serves as container, so no ID lookup can fail for it; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new LabelSearchPageBinding((LinearLayout) rootView, hintResult, noResultToCreate,
          resultLabelSearch, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
