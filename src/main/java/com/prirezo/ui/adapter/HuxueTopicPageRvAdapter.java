/*
 * Binds topic models to recycler rows through the shared CommonRvAdapter base: each row is
 * inflated from the topic item layout without attaching to the parent, then filled with the item's
 * name and price.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

import valrovik.com.provider.model.HuxueTopicPageModel;

public class HuxueTopicPageRvAdapter extends CommonRvAdapter<HuxueTopicPageModel> {

  public HuxueTopicPageRvAdapter(Context context, @NonNull List<HuxueTopicPageModel> data) {
    super(context, data);
  }

  @Override
  protected View createItemView(ViewGroup parent) {
    return LayoutInflater.from(context)
        .inflate(R.layout.huxue_topic_itemview, parent, false);
  }

  @Override
  protected void bindItem(CommonRvViewHolder viewHolder, HuxueTopicPageModel item) {
    viewHolder.setText(R.id.huxue_topic_itemview_name_tv, item.getName());

    // A null price shows the fallback text meaning "price unknown"; otherwise the price gets a 円
    // suffix, so 1200 becomes "1200円".
    viewHolder.setText(R.id.huxue_topic_itemview_price_tv,
        item.getPrice() == null ? "价格未知" : (item.getPrice() + "円"));
  }

}
