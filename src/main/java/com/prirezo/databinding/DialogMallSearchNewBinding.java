/*
 * Gives typed access to the twenty child views of the dialog_mall_search_new layout. These are
 * seventeen TextViews, two nested LinearLayouts and the app's own SearchView, all held under a
 * LinearLayout root. Instances come only from bind, either called directly on an inflated root or
 * reached through inflate. bind looks up each id in turn, keeps the last id it tried, and either
 * builds the binding with every view present or throws an exception that names the first id it
 * could not find. All fields are final and non-null, so code that holds a binding can use any view
 * without checking it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.SearchView;

public final class DialogMallSearchNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated view to LinearLayout, so a layout whose root
   * is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amazon;

  @NonNull
  public final TextView animate;

  @NonNull
  public final TextView bookOff;

  @NonNull
  public final TextView booth;

  @NonNull
  public final TextView comicomi;

  @NonNull
  public final TextView ehon;

  @NonNull
  public final TextView gamers;

  @NonNull
  public final TextView hmv;

  @NonNull
  public final TextView horin;

  @NonNull
  public final TextView junhe;

  @NonNull
  public final TextView melon;

  @NonNull
  public final TextView movic;

  /**
   * A container looked up by id over_root and typed as LinearLayout; if the layout gives that id a
   * different class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout overRoot;

  @NonNull
  public final TextView rakuten;

  /**
   * A second nested LinearLayout, found under id root_tp_area, separate from both rootView and
   * overRoot.
   */
  @NonNull
  public final LinearLayout rootTpArea;

  /**
   * The SearchView here is the app's custom view imported from its customviews package, not the
   * platform widget, so only that class's methods are available on it.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView searchDigital;

  @NonNull
  public final TextView searchSelf;

  @NonNull
  public final TextView searchTp;

  @NonNull
  public final TextView toraAna;

  /**
   * Private, and takes its arguments in the same alphabetical order of id name that bind uses, so
   * a new view must be added in matching positions in both the parameter list and the call in
   * bind.
   */
  private DialogMallSearchNewBinding(@NonNull LinearLayout rootView, @NonNull TextView amazon,
      @NonNull TextView animate, @NonNull TextView bookOff, @NonNull TextView booth,
      @NonNull TextView comicomi, @NonNull TextView ehon, @NonNull TextView gamers,
      @NonNull TextView hmv, @NonNull TextView horin, @NonNull TextView junhe,
      @NonNull TextView melon, @NonNull TextView movic, @NonNull LinearLayout overRoot,
      @NonNull TextView rakuten, @NonNull LinearLayout rootTpArea, @NonNull SearchView search,
      @NonNull TextView searchDigital, @NonNull TextView searchSelf, @NonNull TextView searchTp,
      @NonNull TextView toraAna) {
    this.rootView = rootView;
    this.amazon = amazon;
    this.animate = animate;
    this.bookOff = bookOff;
    this.booth = booth;
    this.comicomi = comicomi;
    this.ehon = ehon;
    this.gamers = gamers;
    this.hmv = hmv;
    this.horin = horin;
    this.junhe = junhe;
    this.melon = melon;
    this.movic = movic;
    this.overRoot = overRoot;
    this.rakuten = rakuten;
    this.rootTpArea = rootTpArea;
    this.search = search;
    this.searchDigital = searchDigital;
    this.searchSelf = searchSelf;
    this.searchTp = searchTp;
    this.toraAna = toraAna;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is created without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and attachToParent is passed as false,
    // so it returns the inflated root itself rather than the parent; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_mall_search_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallSearchNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name; the first null breaks out of the block, so
    // that id is the one reported and the ids after it are never searched.
    missingId: {
      // findChildViewById is generic, so the cast to each declared type happens at the assignment;
      // a view of the wrong class fails there rather than returning null.
      id = R.id.amazon;
      TextView amazon = ViewBindings.findChildViewById(rootView, id);
      if (amazon == null) {
        break missingId;
      }

      id = R.id.animate;
      TextView animate = ViewBindings.findChildViewById(rootView, id);
      if (animate == null) {
        break missingId;
      }

      id = R.id.book_off;
      TextView bookOff = ViewBindings.findChildViewById(rootView, id);
      if (bookOff == null) {
        break missingId;
      }

      id = R.id.booth;
      TextView booth = ViewBindings.findChildViewById(rootView, id);
      if (booth == null) {
        break missingId;
      }

      id = R.id.comicomi;
      TextView comicomi = ViewBindings.findChildViewById(rootView, id);
      if (comicomi == null) {
        break missingId;
      }

      id = R.id.ehon;
      TextView ehon = ViewBindings.findChildViewById(rootView, id);
      if (ehon == null) {
        break missingId;
      }

      id = R.id.gamers;
      TextView gamers = ViewBindings.findChildViewById(rootView, id);
      if (gamers == null) {
        break missingId;
      }

      id = R.id.hmv;
      TextView hmv = ViewBindings.findChildViewById(rootView, id);
      if (hmv == null) {
        break missingId;
      }

      id = R.id.horin;
      TextView horin = ViewBindings.findChildViewById(rootView, id);
      if (horin == null) {
        break missingId;
      }

      id = R.id.junhe;
      TextView junhe = ViewBindings.findChildViewById(rootView, id);
      if (junhe == null) {
        break missingId;
      }

      id = R.id.melon;
      TextView melon = ViewBindings.findChildViewById(rootView, id);
      if (melon == null) {
        break missingId;
      }

      id = R.id.movic;
      TextView movic = ViewBindings.findChildViewById(rootView, id);
      if (movic == null) {
        break missingId;
      }

      // The type changes here from TextView to LinearLayout; the declared type must match the view
      // class the layout uses for over_root.
      id = R.id.over_root;
      LinearLayout overRoot = ViewBindings.findChildViewById(rootView, id);
      if (overRoot == null) {
        break missingId;
      }

      id = R.id.rakuten;
      TextView rakuten = ViewBindings.findChildViewById(rootView, id);
      if (rakuten == null) {
        break missingId;
      }

      id = R.id.root_tp_area;
      LinearLayout rootTpArea = ViewBindings.findChildViewById(rootView, id);
      if (rootTpArea == null) {
        break missingId;
      }

      // Resolves to the custom SearchView; under id search the layout must use that class or one
      // derived from it.
      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_digital;
      TextView searchDigital = ViewBindings.findChildViewById(rootView, id);
      if (searchDigital == null) {
        break missingId;
      }

      id = R.id.search_self;
      TextView searchSelf = ViewBindings.findChildViewById(rootView, id);
      if (searchSelf == null) {
        break missingId;
      }

      id = R.id.search_tp;
      TextView searchTp = ViewBindings.findChildViewById(rootView, id);
      if (searchTp == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views were found.
      id = R.id.tora_ana;
      TextView toraAna = ViewBindings.findChildViewById(rootView, id);
      if (toraAna == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of lookups
      // above.
      return new DialogMallSearchNewBinding((LinearLayout) rootView, amazon, animate, bookOff,
          booth, comicomi, ehon, gamers, hmv, horin, junhe, melon, movic, overRoot, rakuten,
          rootTpArea, search, searchDigital, searchSelf, searchTp, toraAna);
    }
    // Example: if the SearchView is missing, id still holds R.id.search and the message ends with
    // "<package>:id/search"; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
