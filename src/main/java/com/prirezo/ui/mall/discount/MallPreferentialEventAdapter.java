/*
 * Lists the promotions that apply, one row each, with a label chosen by rule type and the rule
 * text beneath it. Tapping a row opens MallDiscountActivity for that promotion's code with
 * isPromotion set to true.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.MasaTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.PromotionSell;

public class MallPreferentialEventAdapter extends CommonRvAdapter<PromotionSell> {
    public MallPreferentialEventAdapter(Context context, @NonNull List<PromotionSell> originList) {
        super(context, originList);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflates with the parent for layout params but does not attach, since the RecyclerView
        // attaches rows itself.
        return LayoutInflater.from(context).inflate(R.layout.item_mall_detail_preferential_event, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, PromotionSell origin) {
        String prefix;
        // PRICE, PRICE_EACH and PRICE_STEP share one label and PERCENT and PERCENT_STEP another;
        // any other rule type gets an empty prefix.
        switch (origin.getRuleType()) {
            case SHIPPING_FREE: {
                prefix = getStringRes(R.string.free_shipping);
                break;
            }
            case SPECIAL_OFFER: {
                prefix = getStringRes(R.string.special_offer);
                break;
            }
            case PRICE:
            case PRICE_EACH:
            case PRICE_STEP: {
                prefix = getStringRes(R.string.full_reduction);
                break;
            }
            case PERCENT:
            case PERCENT_STEP: {
                prefix = getStringRes(R.string.percent_reduction);
                break;
            }
            default: {
                prefix = "";
            }
        }
        holder.setText(R.id.special_offer_title, prefix);
        holder.setText(R.id.promotion_name, MasaTextUtil.getPromotionSellRuleText(origin));
        // The listener is set on every bind, so a recycled row opens the item it currently shows.
        holder.getItemView().setOnClickListener(v -> onItemClick(origin, v));
    }

    private void onItemClick(PromotionSell promotionSell, View v) {
        // Always passes true, so the opened screen loads promotion products and builds a promotion
        // share link.
        context.startActivity(MallDiscountActivity.createIntent(context, promotionSell.getPromotionCode(), true));
    }

}
