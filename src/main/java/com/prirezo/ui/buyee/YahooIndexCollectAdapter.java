/*
 * Shows collected auction entries as rows of a preview image and a title, and opens the auction's
 * detail screen when a row is tapped. bindItem stores each row's entity as the item view's tag,
 * and openDetails reads that tag back to build the intent.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.YahooCollect;

public class YahooIndexCollectAdapter extends CommonRvAdapter<YahooCollect> {

  private int pendingPosition;
  /**
   * One Glide request manager, bound to the adapter's context, is reused for every row.
   */
  private final GlideRequests glideRequests = GlideApp.with(context);

  public YahooIndexCollectAdapter(Context context, @NonNull List<YahooCollect> items) {
    super(context, items);
  }

  @Override
  protected View createItemView(ViewGroup parent) {
    return LayoutInflater.from(context).inflate(R.layout.item_yahoo_buyee_collect, parent, false);
  }

  @Override
  protected void bindItem(CommonRvViewHolder holder, YahooCollect entity) {
    glideRequests.load(entity.getAuctionImg()).into((ImageView) holder.findView(R.id.bg_preview));

    // The transition name is built from a string resource and the auction URL, so rows with
    // different URLs get different names.
    holder.findView(R.id.bg_preview).setTransitionName(String.format(context.getString(R.string.yahoo_banner_transation_name), entity.getAuctionUrl()));
    holder.setText(R.id.title, entity.getAuctionName());
    // The click handler receives only the View, so the tag carries the entity to it. The tag is
    // rewritten on each bind, so a recycled row opens its current entry.
    holder.getItemView().setTag(entity);
    holder.getItemView().setOnClickListener(this::openDetails);
    // last item gets a bottom margin
    Adaptation.getInstance().setMargins(holder.getItemView(), -4693, items.size() - 1 == getDataPosition(holder) ? 20 : 0, true);
  }

  private void openDetails(View view) {
    YahooCollect collect = (YahooCollect) view.getTag();
    // An item view with no tag opens nothing.
    if (null != collect) {
      Intent intent = YahooDetailsActivity.createIntent(context, collect.getAuctionUrl(), collect.getAuctionImg());
      context.startActivity(intent);
    }
  }
}
