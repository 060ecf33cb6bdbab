/*
 * Renders SelfProduct items as product cards in a RecyclerView. Each card gets a title, a
 * Glide-loaded image, sale and store labels, an optional bonus icon and a price block. bindItem
 * stores the item and its position in tags on the item view, and the default click reads them
 * back. That click logs the position, then opens MallDetailsActivity, going through login first
 * when no user is logged in. A listener set through setOnItemClickListener replaces that default
 * on items bound afterwards.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.keys.PresentHelper;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.ViewClickUtils;

import java.util.List;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.SelfProduct;

public class SelfProductAdapter extends CommonRvAdapter<SelfProduct> {
  /**
   * Package-private, shared across binds so every image load uses the same request manager passed
   * to the constructor.
   */
  GlideRequests glideRequests;


  SelfProductAdapter(Context context, GlideRequests glideRequests, @NonNull List<SelfProduct> data) {
    super(context, data);
    this.glideRequests = glideRequests;
  }

  @Override
  protected View createItemView(ViewGroup parent) {
    // Inflates with the application's context rather than the parent's. The item views take their
    // styling from the application.
    return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_mall_product_info, parent, false);
  }

  @Override
  protected void bindItem(CommonRvViewHolder holder, SelfProduct item) {
    holder.setText(R.id.title, item.getTitle());
    // The image URL gets a fixed suffix from ImageUrlUtil before loading. dontTransform and
    // dontAnimate make Glide draw the image without transformations or a fade.
    glideRequests.load(ImageUrlUtil.appendSuffix(item.getImageUrl(), "!w540h600")).dontTransform().dontAnimate().into((ImageView) holder.findView(R.id.banner));
    // The transition name is built from productCode, so each card's banner gets its own name.
    holder.findView(R.id.banner).setTransitionName(String.format(context.getString(R.string.mall_banner_transation_name), item.getProductCode()));
    holder.setText(R.id.pre_sale, MallTextUtils.getSaleTypeE(context, item.getSaleType(), item.getSaleTypeE()));
    holder.setText(R.id.oversea_sale, MallTextUtils.getStoreE(context, item.getStoreId(), item.getSourceType()));
    ImageView bonus = holder.findView(R.id.item_mall_product_info_bonus);
    // Both branches set visibility, because a recycled view may still show the icon from a
    // previous item.
    if (PresentHelper.PresentTypeChecker.hasPresent(item.getPresentType())) {
      bonus.setVisibility(View.VISIBLE);
      bonus.setImageResource(PresentHelper.PresentTypeChecker.getPresentIconRes(item.getPresentType()));
    } else {
      bonus.setVisibility(View.GONE);
    }
    // MallTextUtils fills the price row, the pre-sale label and both price texts from the item in
    // one call.
    MallTextUtils.getSelfProductPrice((LinearLayout) holder.findView(R.id.pre_sale_price_ly),
            (TextView) holder.findView(R.id.pre_sale),
            (TextView) holder.findView(R.id.pre_price),
            (TextView) holder.findView(R.id.price), item);
    holder.getItemView().setTag(item);
    // The adapter position is stored as a boxed Integer under avatar_tag_id and unboxed by the
    // default click handler.
    holder.getItemView().setTag(R.id.avatar_tag_id, getDataPosition(holder));
    // a listener set from outside replaces the default item click
    ViewClickUtils.setOnClickListener(holder.getItemView(), clickListener == null?this::onItemClick:clickListener);
  }

  /**
   * Read only at bind time, so a listener set after items are bound takes effect as those items
   * are rebound.
   */
  private View.OnClickListener clickListener;

  /**
   * Returns this so the call can be chained onto construction.
   */
  public SelfProductAdapter setOnItemClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  private void onItemClick(View view) {
    // The tag holds the bound SelfProduct. A view with no item tag is ignored.
    SelfProduct item = (SelfProduct) view.getTag();
    if (item == null) {
      return;
    }
    int position = (int) view.getTag(R.id.avatar_tag_id);
    EventTracker.logEventWithParams(context, context.getString(R.string.event_sslist_recom_pro), Pair.create("positionID", String.valueOf(position)));
    ImageView bonus = view.findViewById(R.id.item_mall_product_info_bonus);
    // The details intent is built before the login check, so after login the user lands on the
    // same product.
    Intent intent = MallDetailsActivity.newIntent(context, "", item.getProductCode(), item.getImageUrl());
    if (UserPreference.isLogin()) {
      context.startActivity(intent);
    } else {
      // LoginActivityNew gets the details intent as its destination, passed together with the flag
      // true.
      context.startActivity(LoginActivityNew.createDestinationIntent(context, intent, true));
    }
  }
}
