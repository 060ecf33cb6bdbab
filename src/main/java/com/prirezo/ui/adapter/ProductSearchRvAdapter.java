/*
 * Shows SearchProduct results as full-width ProductDisplayView rows in a CommonRvAdapter list with
 * both a header and a footer. bindItem chooses up to three tags from the reservation, used-type
 * and ladies fields. It picks a price, falling back to a price range, and a title, falling back to
 * the name. The view gets all of this in one ProductDisplayInfo along with the image, main
 * description and escape URL.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class ProductSearchRvAdapter extends CommonRvAdapter<SearchProduct> {


  public ProductSearchRvAdapter(Context context, @NonNull List<SearchProduct> data, View headerView, View footerView) {
    super(context, data, headerView, footerView);
  }

  @Override
  protected void bindItem(CommonRvViewHolder holder, SearchProduct item) {
    ProductDisplayView productDisplayView = (ProductDisplayView) holder.getItemView();
    List<String> tags = new ArrayList<>();
    // Any non-empty reservation text counts here, unlike an exact string match.
    if (!TextUtils.isEmpty(item.getReservation())) {
      tags.add(context.getString(R.string.reservation));
    }
    if (!TextUtils.isEmpty(item.getUsedType())) {
      String usedString = item.getUsedType();
      // Three forms mean second-hand: the localized second-hand-product string, the literal
      // "2000", or the localized second-hand string. Any other non-empty value adds no tag.
      if (usedString.equals(context.getString(R.string.second_hand_product)) || usedString.equals("2000") || usedString.equals(context.getString(R.string.second_hand))) {
        tags.add(context.getString(R.string.second_hand));
      }

    }
    if (!TextUtils.isEmpty(item.getLadies())) {
      // Any non-empty ladies value adds the for-women tag. The tag order is always reservation,
      // second-hand, women.
      tags.add(getString(R.string.for_women));
    }
    String finalPrice = item.getPrice();
    String finalPriceArea = item.getPriceArea();
    if (TextUtils.isEmpty(finalPrice)) {
      // An empty or null price falls back to the price area. Price "" with area "100-200" shows
      // "100-200", and if both are empty the row shows "".
      finalPrice = TextUtils.isEmpty(finalPriceArea) ? "" : finalPriceArea;
    }
    String displayTitle;
    // A null or empty title falls back to the name.
    if (item.getTitle() == null || item.getTitle().equals("")) {
      displayTitle = item.getName();
    } else {
      displayTitle = item.getTitle();
    }

    productDisplayView.setData(new ProductDisplayInfo(
        item.getDisplayImgUrl(),
        displayTitle,
        item.getMainDesc(),
        tags,
        finalPrice,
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
