/*
 * Search filter panel with three free-text inputs (goods code, name, release date) and two tag
 * groups (sort and stock), which getFilterString turns into a query-string fragment. setupContent
 * builds each ProductSearchFilterTextView with a TextWatcher that stores its latest text in a
 * field, and each ProductSearchFilterItemView with a callback that copies its selected positions
 * into an index list. setupContent must run before onReset or getFilterString, because it creates
 * the lists, layouts and adapters they use.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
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

public class MovicProductSearchFilterView extends ProductSearchFilterView {

    private static final int SINGLE_CHOICE = 1;
    private static final String TAG = "MovicProductSearchFilterView";
    private TagFlowLayout sortLayout;
    private TagFlowLayout stockLayout;
    private TagAdapter<String> sortAdapter;
    private TagAdapter<String> stockAdapter;
    //维护几组tag集合的index
    private List<Integer> sortIndexes;
    private List<Integer> stockIndexes;

    //页面上3组EditText的内容
    private String goodsCode;
    /**
     * These fields hold the untrimmed text from the last change; trimming and encoding happen only
     * in getFilterString.
     */
    private String productName;
    private String publicDay;

    public MovicProductSearchFilterView(Context context) {
        super(context);
    }

    /**
     * This setter replaces the list contents rather than adding to them, so sortIndexes holds only
     * the latest reported selection.
     */
    private void setSortSelection(Set<Integer> integers) {
        sortIndexes.clear();
        sortIndexes.addAll(integers);
    }

    private void setStockSelection(Set<Integer> integers) {
        stockIndexes.clear();
        stockIndexes.addAll(integers);
    }

    @Override
    public void setupContent() {
        //初始化各个选项卡记录数据
        sortIndexes = new ArrayList<>();
        stockIndexes = new ArrayList<>();
        //设置商品货号
        ProductSearchFilterTextView serialNumber = new ProductSearchFilterTextView(getContext());
        serialNumber.bindTitleAndWatcher(getContext().getString(R.string.product_serial_number), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                goodsCode = s.toString();
            }
        });
        contentLayout.addView(serialNumber);
        //设置商品名称
        ProductSearchFilterTextView productName = new ProductSearchFilterTextView(getContext());
        productName.bindTitleAndWatcher(getContext().getString(R.string.product_name), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The local productName declared in setupContent shadows this field, so the field
                // has to be qualified with the outer class here.
                MovicProductSearchFilterView.this.productName = s.toString();
            }
        });
        contentLayout.addView(productName);
        //设置商品发售
        ProductSearchFilterTextView publicDate = new ProductSearchFilterTextView(getContext());
        publicDate.bindTitleAndWatcher(getContext().getString(R.string.public_day), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publicDay = s.toString();
            }
        });
        contentLayout.addView(publicDate);

        //设置排序内容
        sortAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.movic_sort)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        };

        ProductSearchFilterItemView sort = new ProductSearchFilterItemView(getContext());
        // Both tag groups in this panel use SINGLE_CHOICE (1).
        sort.bindSingleSelect(getContext().getString(R.string.sort), sortAdapter, SINGLE_CHOICE, selectedPositions -> setSortSelection(selectedPositions));
        sortLayout = sort.getTagFlowLayout();
        contentLayout.addView(sort);
        //分割线
        contentLayout.addView(getGapView());
        //设置库存状态
        stockAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.movic_lack_product)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        };
        ProductSearchFilterItemView stock = new ProductSearchFilterItemView(getContext());
        stock.bindSingleSelect(getContext().getString(R.string.stock_status), stockAdapter, SINGLE_CHOICE, selectedPositions -> setStockSelection(selectedPositions));
        stockLayout = stock.getTagFlowLayout();
        contentLayout.addView(stock);

        // onReset uses sortLayout and stockLayout, so it runs only after both groups have been
        // built.
        onReset();
    }

    @Override
    public String getFilterString() {
        StringBuilder filterString = new StringBuilder();

        if (!ABTextUtil.isEmpty(sortIndexes)) {
            //商品排序
            String[] sortEquivalent = getContext().getResources().getStringArray(R.array.movic_sort_value);
            for (int index : sortIndexes) {
                // Each position maps through movic_sort_value, which must be parallel to
                // movic_sort; for example, selection [1] appends "&sort=" followed by
                // movic_sort_value[1].
                filterString.append("&sort=").append(sortEquivalent[index]);
            }
        }
        // Any selected stock tag, whatever its position, adds the same fixed "&search_stock=y";
        // only an empty selection leaves it out.
        if (!ABTextUtil.isEmpty(stockIndexes)) {
            //库存
            filterString.append("&search_stock=").append("y");
        }
        // Text values are trimmed and then passed through Uri.encode, so spaces and reserved
        // characters become percent escapes; for example, " a b " becomes "&goods_code=a%20b".
        if (!ABTextUtil.isEmpty(goodsCode)) {
            //商品货号
            filterString.append("&goods_code=").append(Uri.encode(goodsCode.trim()));
        }
        if (!ABTextUtil.isEmpty(productName)) {
            //商品名称
            filterString.append("&name=").append(Uri.encode(productName.trim()));
        }
        //商品发售日期
        if (!ABTextUtil.isEmpty(publicDay)) {
            filterString.append("&last_sdt=").append(Uri.encode(publicDay.trim()));
        }
        // The result is empty when no stored text passes its check and neither group has a
        // selection; each parameter, the first included, starts with "&".
        return filterString.toString();
    }

    @Override
    public void onReset() {
        // This clears both tag groups without setting a default position; the text fields and
        // their stored values are not touched here.
        sortLayout.reset();
        sortAdapter.notifyDataChanged();
        stockLayout.reset();
        stockAdapter.notifyDataChanged();
    }

    public MovicProductSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovicProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MovicProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
