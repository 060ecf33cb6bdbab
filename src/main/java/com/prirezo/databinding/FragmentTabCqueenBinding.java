/*
 * Binds the Cqueen tab layout, rooted at a NestedScrollView, to two LinearLayouts and a TextView.
 * bind looks each one up by id beneath the root and builds the binding only when all three exist.
 * Otherwise it throws, naming the first missing id in lookup order. The inflate overloads create
 * the view tree first and route it through bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FragmentTabCqueenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fragmentTabCqueenNewsLl;

  @NonNull
  public final LinearLayout fragmentTabCqueenTopicsLl;

  @NonNull
  public final TextView textView5;

  private FragmentTabCqueenBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fragmentTabCqueenNewsLl,
      @NonNull LinearLayout fragmentTabCqueenTopicsLl, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.fragmentTabCqueenNewsLl = fragmentTabCqueenNewsLl;
    this.fragmentTabCqueenTopicsLl = fragmentTabCqueenTopicsLl;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCqueenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCqueenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater returns the NestedScrollView itself, which bind
    // requires. A true flag would make it return the parent instead.
    View root = inflater.inflate(R.layout.fragment_tab_cqueen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCqueenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.fragment_tab_cqueen_news_ll;
      LinearLayout fragmentTabCqueenNewsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabCqueenNewsLl == null) {
        break missingId;
      }

      id = R.id.fragment_tab_cqueen_topics_ll;
      LinearLayout fragmentTabCqueenTopicsLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabCqueenTopicsLl == null) {
        break missingId;
      }

      // textView5 is looked up last, so it is reported missing only when both LinearLayouts were
      // found.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView. Any other root type throws ClassCastException here.
      return new FragmentTabCqueenBinding((NestedScrollView) rootView, fragmentTabCqueenNewsLl,
          fragmentTabCqueenTopicsLl, textView5);
    }
    // id names the lookup that returned null, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
