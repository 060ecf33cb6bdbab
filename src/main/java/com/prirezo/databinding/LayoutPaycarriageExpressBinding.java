/*
 * Binds R.layout.layout_paycarriage_express, a LinearLayout root holding one required
 * RecyclerView. Both inflate overloads end in bind, which casts the root, finds the list by id and
 * throws a NullPointerException naming the id if it is absent.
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

public final class LayoutPaycarriageExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The field name differs from the layout id: it is looked up as rv_logistics_select.
   */
  @NonNull
  public final RecyclerView logisticsRecycler;

  private LayoutPaycarriageExpressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView logisticsRecycler) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.logisticsRecycler = logisticsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaycarriageExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaycarriageExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paycarriage_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaycarriageExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error. id is still unassigned here, but no
      // break can occur before it is set.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_logistics_select;
      RecyclerView logisticsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logisticsRecycler == null) {
        break missingId;
      }

      return new LayoutPaycarriageExpressBinding((LinearLayout) rootView, contentLayout,
          logisticsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
