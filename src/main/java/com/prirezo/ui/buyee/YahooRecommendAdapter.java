/*
 * Binds recommended auction items into fixed-size grid cells, sized so three cells and 40dp of
 * spacing fill the screen width. Each bind sets a corner badge from the item's tag and a coloured
 * price line chosen by its auction type. Layout params come from the recycled item view and are
 * overwritten on every bind.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.model.NewItemBox;

public class YahooRecommendAdapter extends CommonRvAdapter<NewItemBox> {
    public YahooRecommendAdapter(Context context, @NonNull List<NewItemBox> objects) {
        super(context, objects);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, NewItemBox item) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getItemView().getLayoutParams();
        // Width is (screen width minus 40dp) divided by three; e.g. a 1080px screen at density 3
        // gives (1080 − 120) / 3 = 320px, and the next line makes the height (int)(320 × 0.839) =
        // 268px.
        int width = params.width = (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(40.0F)) / 3;
        params.height = (int) (width * 0.839);
        // The badge is first made visible because recycled holders may have been hidden by a tag-0
        // item; only tag 0 hides it again.
        holder.setVisibility(R.id.finish_flag, View.VISIBLE);
        switch (item.getTag()) {
            case 0:
                holder.setVisibility(R.id.finish_flag, View.INVISIBLE);
                break;
            case 1000:
                holder.setText(R.id.finish_flag, getStringRes(R.string.japan_shipping_free));
                holder.findView(R.id.finish_flag).setBackgroundResource(R.drawable.left_top_6_right_bottom_8_ffce35);
                break;
            case 2000:
                holder.setText(R.id.finish_flag, getStringRes(R.string.end_today));
                holder.findView(R.id.finish_flag).setBackgroundResource(R.drawable.left_top_6_right_bottom_8_ff6868);
                break;
            case 2100:
                holder.setText(R.id.finish_flag, getStringRes(R.string.finished));
                holder.findView(R.id.finish_flag).setBackgroundResource(R.drawable.left_top_6_right_bottom_8_ff6868);
                break;
        }
        holder.setText(R.id.product_title, item.getTitle());
        // If the auction type is neither 2000 nor 1000, nothing is appended and the price view is
        // set to empty text.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        switch (item.getAuctionType()) {
            case 2000:
                sb.append(getStringRes(R.string.direct_price_dot) + " " + item.getPriceObject().getJapanPrice() + getStringRes(R.string.just_yen));
                // Colour runs from character index 5 to the end, so the first five characters keep
                // the default colour; the 1000 case below starts at index 4 instead.
                sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._ffc100)), 5, sb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1000:
                sb.append(getStringRes(R.string.now_price_dot) + " " + item.getPriceObject().getJapanPrice() + getStringRes(R.string.just_yen));
                sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._ff6868)), 4, sb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        holder.setText(R.id.product_auction_price, sb);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_yahoo_recommend, parent, false);
    }
}
