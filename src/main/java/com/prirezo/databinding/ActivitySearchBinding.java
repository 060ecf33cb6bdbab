/*
 * Inflates the activity_search layout, or wraps a view tree already built from it, and holds typed
 * references to its root LinearLayout, twenty-one required descendant views and one nested binding
 * for an included layout. Both inflate overloads end in bind. bind looks up every view by id in a
 * fixed order and builds the object only when all are found; otherwise it throws, naming the first
 * absent id. The private constructor is reached only from bind, so every public field of an
 * instance is non-null and fixed for its lifetime.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;
import com.prirezo.ui.customviews.DgSitesContainer;
import com.prirezo.ui.customviews.ExpandLinearLayout;
import com.prirezo.ui.customviews.NoTouchRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatButton btnDeleteAll;

  @NonNull
  public final ConstraintLayout clRootHotWords;

  @NonNull
  public final ConstraintLayout clRootSearchHistory;

  @NonNull
  public final ConstraintLayout clRootTranslate;

  @NonNull
  public final TextView historySearchTitle;

  /**
   * Not a view but the binding of the layout included under R.id.include_search, so that layout's
   * own views are reached as fields of includeSearch.
   */
  @NonNull
  public final LayoutMallBaseSearchBinding includeSearch;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ShapeableImageView ivHistoryExpand;

  @NonNull
  public final ExpandLinearLayout llExpandHistory;

  @NonNull
  public final LinearLayout llRootSearchDescription;

  @NonNull
  public final LinearLayout llRootSite;

  @NonNull
  public final LinearLayout rootEdit;

  @NonNull
  public final NoTouchRecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotWords;

  @NonNull
  public final DgSitesContainer siteContainer;

  @NonNull
  public final SwitchButton swTranslate;

  @NonNull
  public final TextView titleSearchDescription;

  @NonNull
  public final TextView translateTv;

  @NonNull
  public final TextView tvChangeHotWords;

  @NonNull
  public final TextView tvTitleHotWords;

  @NonNull
  public final TextView tvTitleSite;

  /**
   * Takes every reference already resolved and does no checking itself, so the non-null guarantee
   * rests on bind being its only caller.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatButton btnDeleteAll,
      @NonNull ConstraintLayout clRootHotWords, @NonNull ConstraintLayout clRootSearchHistory,
      @NonNull ConstraintLayout clRootTranslate, @NonNull TextView historySearchTitle,
      @NonNull LayoutMallBaseSearchBinding includeSearch, @NonNull ImageView ivClearHistory,
      @NonNull ShapeableImageView ivHistoryExpand, @NonNull ExpandLinearLayout llExpandHistory,
      @NonNull LinearLayout llRootSearchDescription, @NonNull LinearLayout llRootSite,
      @NonNull LinearLayout rootEdit, @NonNull NoTouchRecyclerView rvHistory,
      @NonNull RecyclerView rvHotWords, @NonNull DgSitesContainer siteContainer,
      @NonNull SwitchButton swTranslate, @NonNull TextView titleSearchDescription,
      @NonNull TextView translateTv, @NonNull TextView tvChangeHotWords,
      @NonNull TextView tvTitleHotWords, @NonNull TextView tvTitleSite) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDeleteAll = btnDeleteAll;
    this.clRootHotWords = clRootHotWords;
    this.clRootSearchHistory = clRootSearchHistory;
    this.clRootTranslate = clRootTranslate;
    this.historySearchTitle = historySearchTitle;
    this.includeSearch = includeSearch;
    this.ivClearHistory = ivClearHistory;
    this.ivHistoryExpand = ivHistoryExpand;
    this.llExpandHistory = llExpandHistory;
    this.llRootSearchDescription = llRootSearchDescription;
    this.llRootSite = llRootSite;
    this.rootEdit = rootEdit;
    this.rvHistory = rvHistory;
    this.rvHotWords = rvHotWords;
    this.siteContainer = siteContainer;
    this.swTranslate = swTranslate;
    this.titleSearchDescription = titleSearchDescription;
    this.translateTv = translateTv;
    this.tvChangeHotWords = tvChangeHotWords;
    this.tvTitleHotWords = tvTitleHotWords;
    this.tvTitleSite = tvTitleSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not turned into layout
   * params at inflation time.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so the root's layout params are built for that
   * parent type; the inflater is never asked to attach, and attaching is done here by addView.
   * parent must be non-null whenever attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout with every
   * required id beneath it; a root of another class fails the final cast with ClassCastException.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, which is what keeps that value accurate on a break;
    // views found before the failure are simply dropped. Example: if btn_complete and
    // btn_delete_all exist but cl_root_hot_words does not, the third check breaks out and the
    // message names cl_root_hot_words.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      AppCompatButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.cl_root_hot_words;
      ConstraintLayout clRootHotWords = ViewBindings.findChildViewById(rootView, id);
      if (clRootHotWords == null) {
        break missingId;
      }

      id = R.id.cl_root_search_history;
      ConstraintLayout clRootSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clRootSearchHistory == null) {
        break missingId;
      }

      id = R.id.cl_root_translate;
      ConstraintLayout clRootTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clRootTranslate == null) {
        break missingId;
      }

      id = R.id.history_search_title;
      TextView historySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (historySearchTitle == null) {
        break missingId;
      }

      // The include tag's id is applied to the included layout's root, so this finds that root as
      // a plain View and hands it to the nested binding below.
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Any failure inside LayoutMallBaseSearchBinding.bind propagates out of this method before
      // iv_clear_history and the later ids are checked.
      LayoutMallBaseSearchBinding binding_includeSearch = LayoutMallBaseSearchBinding.bind(includeSearch);

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_history_expand;
      ShapeableImageView ivHistoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand_history;
      ExpandLinearLayout llExpandHistory = ViewBindings.findChildViewById(rootView, id);
      if (llExpandHistory == null) {
        break missingId;
      }

      id = R.id.ll_root_search_description;
      LinearLayout llRootSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (llRootSearchDescription == null) {
        break missingId;
      }

      id = R.id.ll_root_site;
      LinearLayout llRootSite = ViewBindings.findChildViewById(rootView, id);
      if (llRootSite == null) {
        break missingId;
      }

      id = R.id.root_edit;
      LinearLayout rootEdit = ViewBindings.findChildViewById(rootView, id);
      if (rootEdit == null) {
        break missingId;
      }

      id = R.id.rv_history;
      NoTouchRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_words;
      RecyclerView rvHotWords = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWords == null) {
        break missingId;
      }

      id = R.id.site_container;
      DgSitesContainer siteContainer = ViewBindings.findChildViewById(rootView, id);
      if (siteContainer == null) {
        break missingId;
      }

      id = R.id.sw_translate;
      SwitchButton swTranslate = ViewBindings.findChildViewById(rootView, id);
      if (swTranslate == null) {
        break missingId;
      }

      id = R.id.title_search_description;
      TextView titleSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchDescription == null) {
        break missingId;
      }

      id = R.id.translate_tv;
      TextView translateTv = ViewBindings.findChildViewById(rootView, id);
      if (translateTv == null) {
        break missingId;
      }

      id = R.id.tv_change_hot_words;
      TextView tvChangeHotWords = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHotWords == null) {
        break missingId;
      }

      id = R.id.tv_title_hot_words;
      TextView tvTitleHotWords = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHotWords == null) {
        break missingId;
      }

      id = R.id.tv_title_site;
      TextView tvTitleSite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSite == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root cast is the one
      // unchecked step and succeeds only if the layout root is a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnComplete, btnDeleteAll,
          clRootHotWords, clRootSearchHistory, clRootTranslate, historySearchTitle,
          binding_includeSearch, ivClearHistory, ivHistoryExpand, llExpandHistory,
          llRootSearchDescription, llRootSite, rootEdit, rvHistory, rvHotWords, siteContainer,
          swTranslate, titleSearchDescription, translateTv, tvChangeHotWords, tvTitleHotWords,
          tvTitleSite);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message reads, for example, "Missing required view with ID: com.prirezo:id/tv_title_site"
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract of bind; callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
