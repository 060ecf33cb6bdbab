/*
 * Binds blind-box products into a two-column product list. Each item is sized from the screen
 * width, and its square banner image is loaded through the GlideRequests passed in. The item's
 * title, status overlay, sale and source labels, start date, credit price and remaining count are
 * filled from one SingleBlindBox. createItemView inflates the item layout, and bindItem then looks
 * up each of its views by id on every bind.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.ImageUrlUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.SingleBlindBox;
import valrovik.com.provider.utlis.ABTimeUtil;

public class LotteryProductListAdapter extends CommonRvAdapter<SingleBlindBox> {
    /**
     * Request manager shared by all bound items; every banner load goes through it.
     */
    private final GlideRequests glideRequests;

    public LotteryProductListAdapter(Context context, @NonNull List<SingleBlindBox> datas, GlideRequests glideRequests) {
        super(context, datas);
        this.glideRequests = glideRequests;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, SingleBlindBox singleBlindBox) {
        RecyclerView.LayoutParams rvLayoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Two items fill a row: the screen width minus dip2px(53) is halved with integer division.
        // For example, a width of 1080 with dip2px(53) at 159 gives (1080-159)/2 = 460, and the
        // half pixel is dropped.
        int itemWidth = (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(53)) / 2;
        rvLayoutParams.width = itemWidth;
        // Height keeps a fixed ratio plus 12 px; for a width of 460 that is (int)(1.61*460)+12 =
        // 740+12 = 752.
        rvLayoutParams.height = (int) (1.61 * itemWidth) + 12;

        ImageView bannerImg = holder.itemView.findViewById(R.id.banner);
        // The banner is square and slightly narrower than the item; with itemWidth 460 and
        // dip2px(7) at 21 it is 439 by 439.
        int imgWidth = itemWidth - DisPlayUtils.dip2px(7);
        RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) bannerImg.getLayoutParams();
        rlLayoutParams.width = imgWidth;
        rlLayoutParams.height = imgWidth;
        // override asks for the image at the same square size the layout params were just given,
        // so the decoded bitmap matches the view.
        glideRequests
                .load(ImageUrlUtil.appendStyle(singleBlindBox.getImageUrl(), "!w720t"))
                .override(imgWidth,imgWidth)
                .into(bannerImg);
        TextView productTitle = holder.itemView.findViewById(R.id.product_title);
        productTitle.setText(singleBlindBox.getTitle());
        View cutLayer = holder.itemView.findViewById(R.id.cut_layer);
        ImageView statusBg = holder.itemView.findViewById(R.id.status_bg);
        TextView statusTips = holder.itemView.findViewById(R.id.status_tips);

        // Stock-out and before-sale both count as unavailable, and all three overlay views take
        // their visibility from this one flag, so they are shown or hidden together.
        boolean isUnavailable = singleBlindBox.isStockOut() || singleBlindBox.isBeforeSale();
        cutLayer.setVisibility(isUnavailable ? View.VISIBLE : View.GONE);
        statusBg.setVisibility(isUnavailable ? View.VISIBLE : View.GONE);
        statusTips.setVisibility(isUnavailable ? View.VISIBLE : View.GONE);
        //beforeSale为true显示状态即将发售，false显示售完
        cutLayer.setBackground(ContextCompat.getDrawable(context, singleBlindBox.isBeforeSale() ? R.drawable.corner_top_8_66ffffff : R.drawable.corner_top_8_33000000));
        statusBg.setImageDrawable(ContextCompat.getDrawable(context, singleBlindBox.isBeforeSale() ? R.drawable.icon_lottery_before_sale : R.drawable.icon_lottery_sold_out));
        statusTips.setText(context.getString(singleBlindBox.isBeforeSale() ? R.string.before_sale : R.string.no_count_store));

        TextView saleTypeTip = holder.itemView.findViewById(R.id.sale_type_tip);
        // Only a sale type equal to 2000 gets the pre_sale label; every other value falls back to
        // now_product.
        saleTypeTip.setText(context.getString((singleBlindBox.getSaleType() == 2000) ? R.string.pre_sale : R.string.now_product));

        TextView sourceTypeTip = holder.itemView.findViewById(R.id.source_type_tip);
        // The same rule applies to the store id: 2000 selects the domestic label and any other id
        // the overseas one.
        sourceTypeTip.setText(context.getString((singleBlindBox.getStoreId() == 2000) ? R.string.domestic_lucky_draw : R.string.oversea_lucky_draw));

        // The date is always formatted and set, but the view shows only for before-sale products.
        String startSellingTime = ABTimeUtil.millisToSimpleDotDate(singleBlindBox.getStartTime());
        TextView onSaleDate = holder.itemView.findViewById(R.id.on_sale_date);
        onSaleDate.setVisibility(singleBlindBox.isBeforeSale() ? View.VISIBLE : View.GONE);
        onSaleDate.setText(String.format(context.getString(R.string.start_on_sale), startSellingTime));

        TextView boxCost = holder.itemView.findViewById(R.id.box_description);
        // Credit and surplus count are inserted into string resources, which must hold a
        // placeholder that accepts the returned types.
        boxCost.setText(String.format(context.getString(R.string.price_in_points), singleBlindBox.getCredit()));
        TextView boxCounts = holder.itemView.findViewById(R.id.box_counts);
        boxCounts.setText(String.format(context.getString(R.string.remain_boxes), singleBlindBox.getSurplusNum()));
    }

    @Override
    protected View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.item_lottery_product_list, viewGroup, false);
    }
}
