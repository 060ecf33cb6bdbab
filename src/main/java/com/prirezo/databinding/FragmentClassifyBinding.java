/*
 * Binds the six required child views of the fragment_classify layout, whose top view must be a
 * LinearLayout, into final fields. inflate builds the tree, adds it to the parent only when asked,
 * then hands the root to bind. bind looks up the children in the fixed order back,
 * list_section_one, list_section_two, search_blank, search_content, search_root, and throws on the
 * first one that is absent.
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

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView listSectionOne;

  @NonNull
  public final RecyclerView listSectionTwo;

  @NonNull
  public final LinearLayout searchBlank;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView searchRoot;

  private FragmentClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView listSectionOne, @NonNull RecyclerView listSectionTwo,
      @NonNull LinearLayout searchBlank, @NonNull LinearLayout searchContent,
      @NonNull TextView searchRoot) {
    this.rootView = rootView;
    this.back = back;
    this.listSectionOne = listSectionOne;
    this.listSectionTwo = listSectionTwo;
    this.searchBlank = searchBlank;
    this.searchContent = searchContent;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, because attaching is left to the explicit addView
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      // The result is cast to the variable's type. A view with id back that is not an ImageView
      // fails here with a ClassCastException, rather than being reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_section_one;
      RecyclerView listSectionOne = ViewBindings.findChildViewById(rootView, id);
      if (listSectionOne == null) {
        break missingId;
      }

      id = R.id.list_section_two;
      RecyclerView listSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (listSectionTwo == null) {
        break missingId;
      }

      id = R.id.search_blank;
      LinearLayout searchBlank = ViewBindings.findChildViewById(rootView, id);
      if (searchBlank == null) {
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

      return new FragmentClassifyBinding((LinearLayout) rootView, back, listSectionOne,
          listSectionTwo, searchBlank, searchContent, searchRoot);
    }
    // Worked case: if back and both lists are found but search_blank is not, id still equals
    // R.id.search_blank. The message then names search_blank, and search_content and search_root
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
