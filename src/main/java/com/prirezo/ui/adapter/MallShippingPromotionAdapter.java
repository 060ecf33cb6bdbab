/*
 * Binds each promotion into an item_express_way row. The icon loads through Glide with a
 * placeholder, and up to three text parts are joined into the single name view.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.FreeShippingPromotions;

/**
 * Free-shipping promotions of a product's delivery ways: the promotion's icon, then its name, the
 * delivery way it applies to and its tip.
 */
public class MallShippingPromotionAdapter extends CommonRvAdapter<FreeShippingPromotions> {

    public MallShippingPromotionAdapter(Context context, @NonNull List<FreeShippingPromotions> items) {
        super(context, items);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_express_way, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, FreeShippingPromotions promotion) {
        // A null promotion returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (promotion == null) {
            return;
        }
        ImageView icon = holder.findView(R.id.iv_image);
        GlideApp.with(context).load(promotion.getIcon()).placeholder(R.drawable.place_holder).into(icon);
        StringBuilder text = new StringBuilder();
        // Null or empty parts are skipped, and a line break goes only between kept parts. A
        // promotion name "Free", a null template name and tips "Over 50" give "Free\nOver 50",
        // with no blank line.
        for (String part : new String[]{promotion.getPromotionName(), promotion.getLogisticsTemplateName(), promotion.getShippingFreeTips()}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        holder.setText(R.id.tv_name, text);
    }
}
