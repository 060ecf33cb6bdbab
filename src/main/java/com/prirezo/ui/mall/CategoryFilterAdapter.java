/*
 * Shows categories as selectable text items, makes sure an "all" entry exists at the front, and
 * keeps one selection keyed by category name. A click goes first to the selection listener, which
 * can refuse the change. Otherwise the adapter stores the new name and rebinds the whole list, so
 * the old and new items both restyle.
 */
package com.prirezo.ui.mall;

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

import valrovik.com.provider.http.response.ClassifyCategory;

class CategoryFilterAdapter extends CommonRvAdapter<ClassifyCategory> {
    /**
     * Selection is matched by name, not id, so items sharing a name are styled as selected
     * together. It stays null when the list already held an "all" entry, so nothing is highlighted
     * until a click.
     */
    private String selectedCategoryName;
    private final MallStepActivity.CategoryFilter selectionListener;

    CategoryFilterAdapter(Context context, @NonNull List<ClassifyCategory> dataSource, ClassifyCategory defaultSelection, String storeId, MallStepActivity.CategoryFilter selectionListener) {
        super(context, dataSource);
        // The new entry is built and inserted at index 0 of the passed list only when no "all"
        // entry is found. Its id is the default selection's id or, without one, the store id.
        ClassifyCategory allSizeCategory = SetUtil.filterItem(dataSource, this::isAllCategory);
        if (allSizeCategory == null) {
            allSizeCategory = new ClassifyCategory();
            allSizeCategory.setId(defaultSelection == null ? storeId : defaultSelection.getId());
            allSizeCategory.setName(this.context.getResources().getString(R.string.all));
            dataSource.add(0, allSizeCategory);
            selectedCategoryName = defaultSelection == null ? allSizeCategory.getName() : defaultSelection.getName();
        }
        this.selectionListener = selectionListener;
    }

    private void onCategoryClicked(View v) {
        ClassifyCategory classifyCategory = (ClassifyCategory) v.getTag();
        if (classifyCategory == null) {
            return;
        }
        // Clicking the name that is already selected does nothing: the listener is not called and
        // nothing is redrawn.
        if (TextUtils.equals(selectedCategoryName, classifyCategory.getName())) {
            return;
        }
        // A true result from the listener leaves the selection and the display unchanged.
        if (selectionListener.accept(classifyCategory.getId())) {
            return;
        }
        selectedCategoryName = classifyCategory.getName();
        notifyDataSetChanged();
    }

    /**
     * Used by filterItem to find an existing "all" entry. It compares names with the localized
     * string, so any category whose name equals that string counts.
     */
    private boolean isAllCategory(ClassifyCategory classifyCategory) throws Exception {
        return TextUtils.equals(classifyCategory.getName(), context.getResources().getString(R.string.all));
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ClassifyCategory item) {
        ((TextView) holder.itemView).setText(item.getName());
        if (TextUtils.equals(selectedCategoryName, item.getName())) {
            holder.itemView.setSelected(true);
            ((TextView) holder.itemView).setTextColor(Color.WHITE);
        } else {
            holder.itemView.setSelected(false);
            ((TextView) holder.itemView).setTextColor(context.getResources().getColor(R.color._333333));
        }
        // The tag carries the bound item to onCategoryClicked; it is set on every bind so a reused
        // view reports its current item.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this::onCategoryClicked);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_filter_mall_step, parent, false);
    }
}
