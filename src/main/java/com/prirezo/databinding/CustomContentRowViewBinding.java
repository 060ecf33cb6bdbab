/*
 * Holds typed references to the custom_content_row_view layout, a LinearLayout root with eighteen
 * child views. They are two LinearLayouts, one ConstraintLayout, one ImageView, five plain Views,
 * two Spaces, three TextViews and four EditTexts. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind resolves the eighteen
 * ids one after another and leaves the labelled block at the first null. Only when every lookup
 * succeeds does it call the private constructor, which copies each view into its matching public
 * final field, so a partial layout never yields an instance.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CustomContentRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout contentRowEditLl;

  @NonNull
  public final LinearLayout contentRowShowLl;

  /**
   * Declared as a plain View, so any view class at line_1 satisfies the lookup. The same holds for
   * line2 through line5.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * The Space fields need a Space, or a subclass, at space_1 and space_2. Any other widget type
   * there fails its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ConstraintLayout viewCustomContentEditShowListContentCl;

  @NonNull
  public final TextView viewCustomContentEditShowListContentTv;

  @NonNull
  public final TextView viewCustomContentEditShowListContentTvShow;

  /**
   * This field is an EditText, as are the CountTvShow field and both Price fields. bind therefore
   * needs an EditText at each of those four ids, while the ContentTv, ContentTvShow and DeletTv
   * ids need only a TextView.
   */
  @NonNull
  public final EditText viewCustomContentEditShowListCountTv;

  @NonNull
  public final EditText viewCustomContentEditShowListCountTvShow;

  @NonNull
  public final TextView viewCustomContentEditShowListDeletTv;

  @NonNull
  public final EditText viewCustomContentEditShowListPriceTv;

  @NonNull
  public final EditText viewCustomContentEditShowListPriceTvShow;

  /**
   * Private, so instances come only from bind, which passes nineteen views it has already
   * null-checked. The constructor does no checks of its own and only assigns them.
   */
  private CustomContentRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDown, @NonNull LinearLayout contentRowEditLl,
      @NonNull LinearLayout contentRowShowLl, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull Space space1,
      @NonNull Space space2,
      @NonNull ConstraintLayout viewCustomContentEditShowListContentCl,
      @NonNull TextView viewCustomContentEditShowListContentTv,
      @NonNull TextView viewCustomContentEditShowListContentTvShow,
      @NonNull EditText viewCustomContentEditShowListCountTv,
      @NonNull EditText viewCustomContentEditShowListCountTvShow,
      @NonNull TextView viewCustomContentEditShowListDeletTv,
      @NonNull EditText viewCustomContentEditShowListPriceTv,
      @NonNull EditText viewCustomContentEditShowListPriceTvShow) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.contentRowEditLl = contentRowEditLl;
    this.contentRowShowLl = contentRowShowLl;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.space1 = space1;
    this.space2 = space2;
    this.viewCustomContentEditShowListContentCl = viewCustomContentEditShowListContentCl;
    this.viewCustomContentEditShowListContentTv = viewCustomContentEditShowListContentTv;
    this.viewCustomContentEditShowListContentTvShow = viewCustomContentEditShowListContentTvShow;
    this.viewCustomContentEditShowListCountTv = viewCustomContentEditShowListCountTv;
    this.viewCustomContentEditShowListCountTvShow = viewCustomContentEditShowListCountTvShow;
    this.viewCustomContentEditShowListDeletTv = viewCustomContentEditShowListDeletTv;
    this.viewCustomContentEditShowListPriceTv = viewCustomContentEditShowListPriceTv;
    this.viewCustomContentEditShowListPriceTvShow = viewCustomContentEditShowListPriceTvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given. The parent still supplies layout params
    // for the root, and adding it by hand below keeps root pointing at the inflated LinearLayout
    // that bind expects, not at the parent.
    View root = inflater.inflate(R.layout.custom_content_row_view, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentRowViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // The eighteen lookups follow the alphabetical order of the id names, and that order decides
    // which id is reported when several are absent. With line_3 and space_2 both missing, the
    // break at line_3 fires and space_2 is never checked.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.content_row_edit_ll;
      LinearLayout contentRowEditLl = ViewBindings.findChildViewById(rootView, id);
      if (contentRowEditLl == null) {
        break missingId;
      }

      id = R.id.content_row_show_ll;
      LinearLayout contentRowShowLl = ViewBindings.findChildViewById(rootView, id);
      if (contentRowShowLl == null) {
        break missingId;
      }

      // The five line lookups ask only for a View, so they can fail only when the id is absent,
      // never because of the view's type.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_content_Cl;
      ConstraintLayout viewCustomContentEditShowListContentCl = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListContentCl == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_content_tv;
      TextView viewCustomContentEditShowListContentTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListContentTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_content_tv_show;
      TextView viewCustomContentEditShowListContentTvShow = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListContentTvShow == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_count_tv;
      EditText viewCustomContentEditShowListCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListCountTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_count_tv_show;
      EditText viewCustomContentEditShowListCountTvShow = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListCountTvShow == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_deletTv;
      TextView viewCustomContentEditShowListDeletTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListDeletTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_price_tv;
      EditText viewCustomContentEditShowListPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListPriceTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_price_tv_show;
      EditText viewCustomContentEditShowListPriceTvShow = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListPriceTvShow == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The arguments must follow the
      // constructor's parameter order. Several parameters share a type (five Views, four
      // EditTexts, three TextViews), so the compiler would not catch two of them being swapped.
      return new CustomContentRowViewBinding((LinearLayout) rootView, arrowDown, contentRowEditLl,
          contentRowShowLl, line1, line2, line3, line4, line5, space1, space2,
          viewCustomContentEditShowListContentCl, viewCustomContentEditShowListContentTv,
          viewCustomContentEditShowListContentTvShow, viewCustomContentEditShowListCountTv,
          viewCustomContentEditShowListCountTvShow, viewCustomContentEditShowListDeletTv,
          viewCustomContentEditShowListPriceTv, viewCustomContentEditShowListPriceTvShow);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
