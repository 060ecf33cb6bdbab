/*
 * Binds one row per logistics template, showing the placeholder picture and the template id as the
 * row's name. Glide is used only to clear a recycled row's image before the placeholder goes in,
 * and a null template leaves the row unbound.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.LogisticsTemplate;

/**
 * The delivery ways a product ships by, one row per logistics template. The template carries only
 * its id, which is what the row shows beside the placeholder mark.
 */
public class MallExpressWayAdapter extends CommonRvAdapter<LogisticsTemplate> {
    private final GlideRequests glideRequests;

    public MallExpressWayAdapter(Context context, @NonNull List<LogisticsTemplate> items, GlideRequests glideRequests) {
        super(context, items);
        this.glideRequests = glideRequests;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_express_way, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LogisticsTemplate template) {
        if (template == null) {
            return;
        }
        ImageView image = holder.findView(R.id.iv_image);
        // Stops any pending Glide load into this view so it can't replace the placeholder.
        glideRequests.clear(image);
        image.setImageResource(R.drawable.place_holder);
        holder.setText(R.id.tv_name, template.getLogisticsTemplateId());
    }
}
