/*
 * Binds the activity_mall_step layout, whose root is a CoordinatorLayout, to fifteen typed fields:
 * a banner pager and its app bar, several text views, a check box, two lists, an image, a refresh
 * layout and two relative layouts. inflate produces the view tree and passes it to bind. bind
 * looks up every view by id in a fixed order and only then calls the private constructor, so an
 * instance exists only when all fifteen views are present. The fields are final and public, and
 * the root stays private behind getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.AutoLoadRecyclerView;
import com.prirezo.ui.customviews.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallStepBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is CoordinatorLayout rather than plain View, so callers
   * get the concrete type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppBarLayout bannerAppBar;

  @NonNull
  public final TextView comprehensiveText;

  @NonNull
  public final TextView contentEmptyText;

  @NonNull
  public final AppCompatCheckBox displayAllCheckBox;

  @NonNull
  public final RelativeLayout emptyListLayout;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final AutoLoadRecyclerView mainProductsList;

  @NonNull
  public final ImageView masachanImage;

  @NonNull
  public final TextView newProductText;

  @NonNull
  public final TextView priceSortText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootFilterLayout;

  @NonNull
  public final RecyclerView topSelectList;

  private ActivityMallStepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull AppBarLayout bannerAppBar,
      @NonNull TextView comprehensiveText, @NonNull TextView contentEmptyText,
      @NonNull AppCompatCheckBox displayAllCheckBox, @NonNull RelativeLayout emptyListLayout,
      @NonNull TextView endDateText, @NonNull TextView filterText,
      @NonNull AutoLoadRecyclerView mainProductsList, @NonNull ImageView masachanImage,
      @NonNull TextView newProductText, @NonNull TextView priceSortText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rootFilterLayout,
      @NonNull RecyclerView topSelectList) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.bannerAppBar = bannerAppBar;
    this.comprehensiveText = comprehensiveText;
    this.contentEmptyText = contentEmptyText;
    this.displayAllCheckBox = displayAllCheckBox;
    this.emptyListLayout = emptyListLayout;
    this.endDateText = endDateText;
    this.filterText = filterText;
    this.mainProductsList = mainProductsList;
    this.masachanImage = masachanImage;
    this.newProductText = newProductText;
    this.priceSortText = priceSortText;
    this.refreshLayout = refreshLayout;
    this.rootFilterLayout = rootFilterLayout;
    this.topSelectList = topSelectList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not applied against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only provides layout parameters, and the root
    // is added afterwards if requested. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mall_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the alphabetical order of the ids and stop at the first one that
      // returns null, so at most one missing id is reported per call.
      id = R.id.banner;
      // findChildViewById is generic, so the view's class is checked only when the result is
      // assigned here. A view of another class under banner throws ClassCastException and never
      // reaches the missing-view error. The same holds for every later lookup.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.banner_app_bar;
      AppBarLayout bannerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerAppBar == null) {
        break missingId;
      }

      id = R.id.comprehensive;
      TextView comprehensiveText = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveText == null) {
        break missingId;
      }

      id = R.id.content_empty;
      TextView contentEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyText == null) {
        break missingId;
      }

      id = R.id.display_all_cb;
      AppCompatCheckBox displayAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (displayAllCheckBox == null) {
        break missingId;
      }

      id = R.id.empty_list;
      RelativeLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.main_products;
      // The declared type is the app's AutoLoadRecyclerView, not a plain RecyclerView, so the
      // element under main_products must be that class or a subclass.
      AutoLoadRecyclerView mainProductsList = ViewBindings.findChildViewById(rootView, id);
      if (mainProductsList == null) {
        break missingId;
      }

      id = R.id.masachan;
      ImageView masachanImage = ViewBindings.findChildViewById(rootView, id);
      if (masachanImage == null) {
        break missingId;
      }

      id = R.id.new_product;
      TextView newProductText = ViewBindings.findChildViewById(rootView, id);
      if (newProductText == null) {
        break missingId;
      }

      id = R.id.price_sort;
      TextView priceSortText = ViewBindings.findChildViewById(rootView, id);
      if (priceSortText == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh layout is looked up like any other child; its type comes from the
      // SmartRefreshLayout library.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_filter;
      RelativeLayout rootFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootFilterLayout == null) {
        break missingId;
      }

      id = R.id.top_select;
      RecyclerView topSelectList = ViewBindings.findChildViewById(rootView, id);
      if (topSelectList == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout, otherwise ClassCastException is thrown.
      return new ActivityMallStepBinding((CoordinatorLayout) rootView, bannerViewPager, bannerAppBar,
          comprehensiveText, contentEmptyText, displayAllCheckBox, emptyListLayout, endDateText,
          filterText, mainProductsList, masachanImage, newProductText, priceSortText, refreshLayout,
          rootFilterLayout, topSelectList);
    }
    // Example: if every view up to end_date is found but filter is missing, id still equals
    // R.id.filter when the block is left. The remaining seven lookups are skipped, and the message
    // carries the full resource name of filter in package:id/filter form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
