/*
 * Fills full-width ProductDisplayView rows from HomePageProduct items in a CommonRvAdapter list
 * that has no header and the supplied footer. bindItem gathers the reservation and second-hand
 * tags from codes equal to 2000. It joins the props into one description and passes it, together
 * with image URL, name, price string and item URL, as a single ProductDisplayInfo.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ProductDisplayView;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import app.cart.ProductDisplayInfo;

import valrovik.com.provider.model.HomePageProduct;

public class MelonbooksHomePageDisplayRvAdapter extends CommonRvAdapter<HomePageProduct> {

  public MelonbooksHomePageDisplayRvAdapter(Context context, List<HomePageProduct> data, View footerView) {
    // The header argument is null here, so only the footer is given to the base adapter.
    super(context, data, null, footerView);
  }

  @Override
  protected void bindItem(CommonRvViewHolder holder, HomePageProduct item) {
    // This cast is valid because every item view comes from createItemView.
    ProductDisplayView productDisplayView = (ProductDisplayView) holder.getItemView();
    List<String> tags = new ArrayList<>();
    // The tags are added in a fixed order: reservation when its code is 2000, then second-hand
    // when the used code is 2000.
    if (item.getReservationType() == 2000) {
      tags.add(context.getString(R.string.reservation));
    }
    if (item.getUsedType() == 2000) {
      tags.add(context.getString(R.string.second_hand));
    }
    List<String> productProps = item.getProps();
    StringBuilder builder = new StringBuilder();
    if(!ABTextUtil.isEmpty(productProps)) {
      for (String prop : productProps) {
        // Each prop is prefixed by "<br/>". One prop "p" gives "<br/>p", and three props give
        // three separators.
        builder.append("<br/>").append(prop);
      }
    }
    String desc = builder.toString();
    // drop the leading "<br/>"
    if(desc.length() > 0) {
      // Skipping 5 characters, the length of "<br/>", turns "<br/>p" into "p". A null or empty
      // prop list never reaches this cut.
      desc = desc.substring(5);
    }
    productDisplayView.setData(new ProductDisplayInfo(
        item.getImageUrl(),
        item.getName(),
        desc,
        tags,
        String.valueOf(item.getPrice()),
        item.getUrl()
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
