/*
 * Holds typed references to order details views that are added straight into a caller-supplied
 * parent rather than under a root of their own. The only inflate overload requires a parent,
 * inflates into it, then binds against that parent, so getRoot returns the parent. bind can also
 * be called on a view that already holds these children. It checks eleven ids in order and throws
 * NullPointerException naming the first one absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Use the static factory methods to create instances.
 */
public final class OrderDetailsBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received, which is the caller's parent
   * when built through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateOrder;

  @NonNull
  public final TextView expressType;

  @NonNull
  public final ImageView iconArrowTraceStatus;

  @NonNull
  public final TextView noExpress;

  @NonNull
  public final TextView noOrder;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payTypeSecond;

  @NonNull
  public final LinearLayout rootNoExpress;

  @NonNull
  public final LinearLayout rootNoList;

  @NonNull
  public final RelativeLayout rootOrderTracking;

  @NonNull
  public final TextView trackListPreview;

  private OrderDetailsBinding(@NonNull View rootView, @NonNull TextView dateOrder,
      @NonNull TextView expressType, @NonNull ImageView iconArrowTraceStatus,
      @NonNull TextView noExpress, @NonNull TextView noOrder, @NonNull TextView payType,
      @NonNull TextView payTypeSecond, @NonNull LinearLayout rootNoExpress,
      @NonNull LinearLayout rootNoList, @NonNull RelativeLayout rootOrderTracking,
      @NonNull TextView trackListPreview) {
    this.rootView = rootView;
    this.dateOrder = dateOrder;
    this.expressType = expressType;
    this.iconArrowTraceStatus = iconArrowTraceStatus;
    this.noExpress = noExpress;
    this.noOrder = noOrder;
    this.payType = payType;
    this.payTypeSecond = payTypeSecond;
    this.rootNoExpress = rootNoExpress;
    this.rootNoList = rootNoList;
    this.rootOrderTracking = rootOrderTracking;
    this.trackListPreview = trackListPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag and no single-argument overload, so the views always go into
   * parent.
   */
  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite the annotation, so a null parent fails at once with the message
    // "parent" instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent as it creates them, so they
    // are already children of parent when bind runs.
    inflater.inflate(R.layout.order_details, parent);
    // Binds the parent, not a new root, so the lookups search every descendant of parent,
    // including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. Checks go in
    // order from date_order to track_list_preview.
    missingId: {
      id = R.id.date_order;
      TextView dateOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateOrder == null) {
        break missingId;
      }

      id = R.id.express_type;
      TextView expressType = ViewBindings.findChildViewById(rootView, id);
      if (expressType == null) {
        break missingId;
      }

      id = R.id.icon_arrow_trace_status;
      ImageView iconArrowTraceStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowTraceStatus == null) {
        break missingId;
      }

      id = R.id.no_express;
      TextView noExpress = ViewBindings.findChildViewById(rootView, id);
      if (noExpress == null) {
        break missingId;
      }

      id = R.id.no_order;
      TextView noOrder = ViewBindings.findChildViewById(rootView, id);
      if (noOrder == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.pay_type_second;
      TextView payTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSecond == null) {
        break missingId;
      }

      id = R.id.root_no_express;
      LinearLayout rootNoExpress = ViewBindings.findChildViewById(rootView, id);
      if (rootNoExpress == null) {
        break missingId;
      }

      id = R.id.root_no_list;
      LinearLayout rootNoList = ViewBindings.findChildViewById(rootView, id);
      if (rootNoList == null) {
        break missingId;
      }

      id = R.id.root_order_tracking;
      RelativeLayout rootOrderTracking = ViewBindings.findChildViewById(rootView, id);
      if (rootOrderTracking == null) {
        break missingId;
      }

      id = R.id.track_list_preview;
      TextView trackListPreview = ViewBindings.findChildViewById(rootView, id);
      if (trackListPreview == null) {
        break missingId;
      }

      // The root is not cast here, so any view type is accepted as the root.
      return new OrderDetailsBinding(rootView, dateOrder, expressType, iconArrowTraceStatus,
          noExpress, noOrder, payType, payTypeSecond, rootNoExpress, rootNoList, rootOrderTracking,
          trackListPreview);
    }
    // Resolves the id to its resource name for the exception message, for example
    // package:id/no_order when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
