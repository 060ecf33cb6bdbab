/*
 * Fills the cabinet grid's cells from NyaaBoxResponse items, and shows one placeholder cell when
 * there are no items. getItemCount reports 1 for empty data, onBindViewHolder then passes a null
 * item, and bindItem shows only the empty view and returns before touching the item. The cell size
 * is worked out from the screen width with the same formula the activity's grid measurement uses,
 * so the row heights agree. The activity passes its own nyaaBoxes list in, so its in-place updates
 * appear after a notify.
 */
package com.prirezo.ui.lottery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.NyaaBoxResponse;

public class LotteryProductCabinetAdapter extends CommonRvAdapter<NyaaBoxResponse> {

  /**
   * Field initializers run after the superclass constructor, so this sees context as the
   * superclass constructor left it.
   */
  GlideRequests glideRequests = GlideApp.with(context);

  public LotteryProductCabinetAdapter(Context context, @NonNull List<NyaaBoxResponse> items) {
    super(context, items);
  }

  @SuppressLint("RestrictedApi")
  @Override
  protected void bindItem(final CommonRvViewHolder holder, final NyaaBoxResponse item) {
    TextView emptyView = holder.itemView.findViewById(R.id.empty_view);
    TextView levelTip = holder.itemView.findViewById(R.id.level_tip);
    ImageView productImage = holder.itemView.findViewById(R.id.product_image);
    ImageView lastImage = holder.itemView.findViewById(R.id.last_image);
    ImageView levelBg = holder.itemView.findViewById(R.id.level_bg);
    AppCompatTextView productTitle = holder.itemView.findViewById(R.id.product_title);
    LinearLayout productRoot = holder.itemView.findViewById(R.id.product_root);
    // This branch runs for the placeholder, where item is null, so it must return before any item
    // access.
    if (isDataEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      productRoot.setVisibility(View.GONE);
      levelBg.setVisibility(View.GONE);
      lastImage.setVisibility(View.GONE);
      levelTip.setVisibility(View.GONE);
      return;
    } else {
      // Cells are recycled between the placeholder and product cells, so every view's visibility
      // is reset here.
      emptyView.setVisibility(View.GONE);
      productRoot.setVisibility(View.VISIBLE);
      levelBg.setVisibility(View.VISIBLE);
      lastImage.setVisibility(View.VISIBLE);
      levelTip.setVisibility(View.VISIBLE);
    }

    // Alternates the background by row. Positions 0-3 give (0 + 1) % 2 = 1, the plain background,
    // and positions 4-7 give 0, the yellow one.
    if ((holder.getAdapterPosition() / 4 + 1) % 2 == 0) {
      productRoot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.cabinet_prodcut_yellow_bg));
    } else {
      productRoot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.cabinet_priduct_bg));
    }

    //动态的 设置 布局
    int itemWidth = (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(70)) / 4;
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
    layoutParams.width = itemWidth;
    layoutParams.height = (int) (itemWidth * 1.21);

    // The product image is a square 4dp narrower than the cell, for example 217 - 12 = 205px.
    int itemHeight = itemWidth - DisPlayUtils.dip2px(4);
    LinearLayout.LayoutParams productImageParams = (LinearLayout.LayoutParams) productImage.getLayoutParams();
    productImageParams.width = itemHeight;
    productImageParams.height = itemHeight;

    String unit = MasaTextUtil.getLotteryUnit(item.getLevel());
    // A "LAST" unit shows the last image and hides the level tip and its background; any other
    // unit is formatted into the level tip.
    if ("LAST".equals(unit)) {
      lastImage.setVisibility(View.VISIBLE);
      levelTip.setVisibility(View.GONE);
      levelBg.setVisibility(View.GONE);
    } else {
      lastImage.setVisibility(View.GONE);
      levelTip.setVisibility(View.VISIBLE);
      levelBg.setVisibility(View.VISIBLE);
      levelTip.setText(String.format(context.getString(R.string.lucky_draw_level), unit));
    }
    productTitle.setText(item.getTitle());
    if (item.getPreviewImageUrl() != null) {
      // The URL gets the "!mw400" suffix before loading, and Glide decodes it at the square image
      // size.
      glideRequests
        .load(ImageUrlUtil.appendSuffix(item.getPreviewImageUrl(), "!mw400"))
        .override(itemHeight, itemHeight).into(productImage);
    } else {
      // With no URL, any pending load is cancelled and the image cleared, so a recycled cell does
      // not keep the previous product's picture.
      glideRequests.clear(productImage);
      productImage.setImageDrawable(null);
    }
  }

  public boolean isDataEmpty() {
    // Null and empty lists both count as empty, which sends binding down the placeholder path.
    return items == null || items.isEmpty();
  }

  @Override
  public int getItemCount() {
    // Reports one item for the placeholder, which the activity's span lookup stretches across all
    // four columns.
    if (isDataEmpty()) return 1;
    return items.size();
  }

  @Override
  protected View createItemView(ViewGroup parent) {
    return LayoutInflater.from(context).inflate(R.layout.item_cabinet_lottery_product, parent, false);
  }

  @Override
  public void onBindViewHolder(final CommonRvViewHolder holder, int position) {
    if (!isDataEmpty()) {
      // A null entry is skipped without binding, so the holder keeps whatever it showed before.
      final NyaaBoxResponse item = items.get(getDataPosition(holder));
      if (item == null) {
        return;
      }
      holder.getItemView().setTag(R.id.ITEM_DATA, item);
      bindItem(holder, item);
    } else {
      bindItem(holder, null);
    }
  }
}
