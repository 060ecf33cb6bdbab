/*
 * Builds a search filter panel of five tag groups (sort, product kinds, additional conditions,
 * sell condition and stock) and turns the picks into a query-string fragment. setupContent creates
 * each group's adapter and ProductSearchFilterItemView, whose callback copies the selected
 * positions into that group's index list; getFilterString maps those positions through parallel
 * *_ids string arrays into parameters. setupContent must run before onReset or getFilterString,
 * since it creates the lists, layouts and adapters both use, and it ends by calling onReset to
 * apply defaults.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MelonbooksProductSearchFilterView extends ProductSearchFilterView {

    private static final int SINGLE_CHOICE = 1;
    private static final String TAG = "MelonbooksProductSearchFilterView";
    /**
     * The layouts are kept as fields so that onReset can clear each group's selection.
     */
    private TagFlowLayout sortLayout;
    private TagFlowLayout productKindsLayout;
    private TagFlowLayout additionalLayout;
    private TagFlowLayout sellConditionLayout;
    private TagFlowLayout lackProductLayout;
    /**
     * Only the three groups that get a default choice in onReset keep their adapter as a field;
     * the kinds and additional adapters stay local to setupContent.
     */
    private TagAdapter<String> sortAdapter;
    private TagAdapter<String> sellConditionAdapter;
    private TagAdapter<String> lackProductAdapter;
    //维护几组tag集合的index
    private List<Integer> sortIndexes;
    private List<Integer> productKindIndexes;
    private List<Integer> additionalIndexes;
    private List<Integer> sellConditionIndexes;
    private List<Integer> lackProductIndexes;

    public MelonbooksProductSearchFilterView(Context context) {
        super(context);
    }

    /**
     * Each of these setters replaces the list contents rather than adding to them, so a list holds
     * only the latest set of positions reported for its group.
     */
    private void setSortSelection(Set<Integer> sortSet) {
        sortIndexes.clear();
        sortIndexes.addAll(sortSet);
    }

    private void setProductKindSelection(Set<Integer> productKindSet) {
        productKindIndexes.clear();
        productKindIndexes.addAll(productKindSet);
    }

    private void setAdditionalSelection(Set<Integer> additionalSet) {
        additionalIndexes.clear();
        additionalIndexes.addAll(additionalSet);
    }

    private void setSellConditionSelection(Set<Integer> sellConditionSet) {
        sellConditionIndexes.clear();
        sellConditionIndexes.addAll(sellConditionSet);
    }

    private void setLackProductSelection(Set<Integer> selectedPositions) {
        lackProductIndexes.clear();
        lackProductIndexes.addAll(selectedPositions);
    }

    @Override
    public void setupContent() {
        //初始化各个选项卡记录数据
        sortIndexes = new ArrayList<>();
        productKindIndexes = new ArrayList<>();
        additionalIndexes = new ArrayList<>();
        sellConditionIndexes = new ArrayList<>();
        lackProductIndexes = new ArrayList<>();

        //设置排序内容
        sortAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.melonbooks_sort)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        };
        ProductSearchFilterItemView sort = new ProductSearchFilterItemView(getContext());
        // Sort, sell condition and stock pass SINGLE_CHOICE (1) here. The lambda copies whatever
        // position set the item view reports into sortIndexes.
        sort.bindSingleSelect(getContext().getString(R.string.sort), sortAdapter, SINGLE_CHOICE, selectedPositions -> setSortSelection(selectedPositions));
        sortLayout = sort.getTagFlowLayout();
        // Groups are added to contentLayout in display order, each followed by a gap view except
        // the last.
        contentLayout.addView(sort);
        //分割线
        contentLayout.addView(getGapView());
        //设置商品类型
        TagAdapter<String> productKindsAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.melonbooks_productKinds)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        };
        ProductSearchFilterItemView productKinds = new ProductSearchFilterItemView(getContext());
        // This group passes -1 in place of SINGLE_CHOICE, as does the additional group; both use
        // the title strings named multi-selectable.
        productKinds.bindSingleSelect(getContext().getString(R.string.productKindsMultiSelectable), productKindsAdapter, -1, selectedPositions -> setProductKindSelection(selectedPositions));
        productKindsLayout = productKinds.getTagFlowLayout();
        contentLayout.addView(productKinds);
        //分割线
        contentLayout.addView(getGapView());
        //设置特殊条件
        TagAdapter<String> additionalAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.melonbooks_additional)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        };
        ProductSearchFilterItemView additional = new ProductSearchFilterItemView(getContext());
        additional.bindSingleSelect(getContext().getString(R.string.filterMultiSelectable), additionalAdapter, -1, selectedPositions -> setAdditionalSelection(selectedPositions));
        additionalLayout = additional.getTagFlowLayout();
        contentLayout.addView(additional);
        //分割线
        contentLayout.addView(getGapView());
        //设置商品状况
        sellConditionAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.melonbooks_sell_condition)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        };
        ProductSearchFilterItemView sellCondition = new ProductSearchFilterItemView(getContext());
        sellCondition.bindSingleSelect(getContext().getString(R.string.sell_condition), sellConditionAdapter, SINGLE_CHOICE, selectedPositions -> setSellConditionSelection(selectedPositions));
        sellConditionLayout = sellCondition.getTagFlowLayout();
        contentLayout.addView(sellCondition);
        //分割线
        contentLayout.addView(getGapView());
        //设置库存
        lackProductAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.melonbooks_lack_product)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        };
        ProductSearchFilterItemView lackProduct = new ProductSearchFilterItemView(getContext());
        lackProduct.bindSingleSelect(getContext().getString(R.string.lack_product), lackProductAdapter, SINGLE_CHOICE, selectedPositions -> setLackProductSelection(selectedPositions));
        lackProductLayout = lackProduct.getTagFlowLayout();
        contentLayout.addView(lackProduct);

        // Defaults are applied only after every group exists, because onReset touches all five
        // layouts and three adapters.
        onReset();
    }

    @Override
    public String getFilterString() {
        StringBuilder filterString = new StringBuilder();
        //此处需要根据相应的选择来映射出服务器需要的id（数字）进行拼接
        if (!ABTextUtil.isEmpty(sortIndexes)) {
            //排序
            String[] sortEquivalent = getContext().getResources().getStringArray(R.array.melonbooks_sort_ids);
            // Each stored position indexes the matching *_ids array, which must match the display
            // array's length and order; for example, sortIndexes [3] appends "&orderby=" followed
            // by melonbooks_sort_ids[3].
            for (int index : sortIndexes) {
                filterString.append("&orderby=").append(sortEquivalent[index]);
            }
        }
        if (!ABTextUtil.isEmpty(productKindIndexes)) {
            //商品类型
            String[] productKindsEquivalent = getContext().getResources().getStringArray(R.array.melonbooks_productKinds_ids);
            for (int index : productKindIndexes) {
                // %5B%5D is the percent-encoded "[]", so each selected kind repeats the key:
                // positions 0 and 2 give "&category_ids%5B%5D=" plus ids[0], then
                // "&category_ids%5B%5D=" plus ids[2].
                filterString.append("&category_ids%5B%5D=").append(productKindsEquivalent[index]);
            }
        }
        if (!ABTextUtil.isEmpty(additionalIndexes)) {
            //特殊条件
            String[] additionalEquivalent = getContext().getResources().getStringArray(R.array.melonbooks_additional_ids);
            for (int index : additionalIndexes) {
                filterString.append("&additional%5B%5D=").append(additionalEquivalent[index]);
            }
        }
        if (!ABTextUtil.isEmpty(sellConditionIndexes)) {
            //商品状况
            String[] sellConditionEquivalent = getContext().getResources().getStringArray(R.array.melonbooks_sell_condition_ids);
            for (int index : sellConditionIndexes) {
                filterString.append("&product_type=").append(sellConditionEquivalent[index]);
            }
        }
        // Only position 0 of the stock group adds a parameter, with a fixed value; any other
        // position, including the default 1 set in onReset, adds nothing. get(0) is reached only
        // after the isEmpty check has passed.
        if (!ABTextUtil.isEmpty(lackProductIndexes) && lackProductIndexes.get(0) == 0) {
            //缺货状态
            filterString.append("&is_end_of_sale%5B%5D=1");
        }
        // The result is the empty string when every list is empty, and each parameter, the first
        // included, starts with "&".
        return filterString.toString();
    }

    @Override
    public void onReset() {
        //商品状况
        sellConditionLayout.reset();
        // Defaults are sell condition position 0, sort position 3 and stock position 1, while
        // kinds and additional get no preselection. Calling notifyDataChanged after
        // setSelectedPosition re-renders the tags so the preselection shows.
        sellConditionAdapter.setSelectedPosition(0);
        sellConditionAdapter.notifyDataChanged();
        //排序
        sortLayout.reset();
        sortAdapter.setSelectedPosition(3);
        sortAdapter.notifyDataChanged();
        //商品类型
        productKindsLayout.reset();
        //特殊条件
        additionalLayout.reset();
        //库存
        lackProductLayout.reset();
        lackProductAdapter.setSelectedPosition(1);
        lackProductAdapter.notifyDataChanged();
    }

    public MelonbooksProductSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MelonbooksProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MelonbooksProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
