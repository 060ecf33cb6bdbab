/*
 * Binds SearchProduct items into full-width ProductDisplayView rows through the base adapter's
 * two-argument constructor. bindItem shows the display image, title, price text and escape URL
 * with an empty description. At most one tag is shown, for reservation.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ProductDisplayView;

import java.util.ArrayList;
import java.util.List;

import app.cart.ProductDisplayInfo;

import valrovik.com.provider.model.SearchProduct;

public class MovicTabDisplayRvAdapter extends CommonRvAdapter<SearchProduct> {

  private static final String TAG = "MovicTabDisplayRvAdapter";

  public MovicTabDisplayRvAdapter(Context context, @NonNull List<SearchProduct> data) {
    super(context, data);
  }

  @Override
  protected void bindItem(CommonRvViewHolder holder, SearchProduct item) {
    // The cast relies on createItemView returning a ProductDisplayView.
    ProductDisplayView productDisplayView = (ProductDisplayView) holder.getItemView();
    List<String> tags = new ArrayList<>();
    // The tag appears only when the reservation text exactly equals the localized reservation
    // string. getReservation() must not be null here, since equals is called on it.
    if (item.getReservation().equals(context.getString(R.string.reservation))) {
      tags.add(context.getString(R.string.reservation));
    }
    productDisplayView.setData(new ProductDisplayInfo(
        item.getDisplayImgUrl(),
        item.getTitle(),
        "",
        tags,
        String.valueOf(item.getPrice()),
        item.getEscapeUrl()
    ));
  }

  @Override
  protected View createItemView(ViewGroup parent) {
    View itemView = new ProductDisplayView(context);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    itemView.setLayoutParams(layoutParams);
    return itemView;
  }
}
