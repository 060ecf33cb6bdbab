/*
 * Recycler adapter for a row of category chips that highlights one category and lets the user
 * switch it by tapping. The selection is tracked by the category's URL, not by its position. A
 * synthetic entry for all categories is put in front of the given list. A tap asks the
 * CategoryMatcher before the highlight moves.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

import valrovik.com.provider.http.response.YahooCategory;

class YahooCategoryAdapter extends CommonRvAdapter<YahooCategory> {

    /**
     * bindItem compares each row's URL with this one, so categories sharing a URL are highlighted
     * together.
     */
    private String selectedUrl;
    private final YahooProductListActivity.CategoryMatcher filterListener;
    YahooCategoryAdapter(Context context, @NonNull List<YahooCategory> items, YahooCategory defaultValue, YahooCategory selected, YahooProductListActivity.CategoryMatcher listener) {
        super(context, items);
        YahooCategory all = new YahooCategory();
        // With an empty list the default's own name is shown, otherwise the "all" string. The
        // entry takes the default's URL, or an empty string when there is no default.
        all.setCategoryName(SetUtil.isEmpty(items) && null != defaultValue ? defaultValue.getCategoryName() : this.context.getResources().getString(R.string.all));
        all.setCategoryUrl(null == defaultValue ? "" : defaultValue.getCategoryUrl());
        // The entry is inserted into the caller's list, so that list must be mutable and grows by
        // one.
        items.add(0, all);
        selectedUrl = null == selected ? all.getCategoryUrl() : selected.getCategoryUrl();
        filterListener = listener;
    }

    private void onCategoryClick(View v) {
        YahooCategory category = (YahooCategory) v.getTag();
        if (null == category) {
            return;
        }
        // A tap on the highlighted category does nothing.
        if (TextUtils.equals(selectedUrl, category.getCategoryUrl())) {
            return;
        }
        // When the matcher returns true, the highlight stays where it was.
        if (filterListener.matches(category)) {
            return;
        }
        selectedUrl = category.getCategoryUrl();
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, YahooCategory item) {
        ((TextView) holder.itemView).setText(item.getCategoryName());
        if (TextUtils.equals(selectedUrl, item.getCategoryUrl())) {
            holder.itemView.setSelected(true);
            ((TextView) holder.itemView).setTextColor(Color.WHITE);
        } else {
            holder.itemView.setSelected(false);
            ((TextView) holder.itemView).setTextColor(context.getResources().getColor(R.color._333333));
        }
        // The tag carries the item to onCategoryClick, and the row view must be a TextView for the
        // casts above.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this::onCategoryClick);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_filter_yahoo_step, parent, false);
    }
}
