/*
 * Plus/minus counter for a product quantity, bounded by the stock set in bindProduct. The counts
 * TextView's text is the only store of the value: the add and reduce clicks parse it and write a
 * new number. The TextWatcher reacts to each write by marking the parent selected when the count
 * is non-zero, reporting the product id (held in the view tag) and the count to the
 * NumChangeListener, and re-enabling the buttons for the new value. bindProduct and
 * setNumChangeListener must both run before any click, since the watcher casts getTag() to Integer
 * and calls the listener.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import valrovik.com.provider.http.response.WaitOpenRewardResponse;

public class ModifyLuckyProductCountsView extends FrameLayout {

    private ImageView reduceButton, addButton;
    private TextView countsView;
    private NumChangeListener numChangeListener;
    /**
     * Upper bound for the count. It stays 0 until bindProduct, so until then onAddClick only
     * disables the add button and shows the toast.
     */
    int maxCount = 0;
    public interface NumChangeListener {
        /**
         * 数目变化时回调
         * @param id 变化商品的id
         * @param number 变化后的数目
         */
        void onCountChanged(int id, int number);

        /**
         * 判断是否全选
         */
        boolean isAllProductsSelected();
    }

    public ModifyLuckyProductCountsView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_modify_lucky_product_counts, this);
        reduceButton = findViewById(R.id.reduce_counts);
        countsView = findViewById(R.id.counts);
        addButton = findViewById(R.id.add_counts);
        countsView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text must hold a parseable integer, since Integer.valueOf throws
                // NumberFormatException otherwise.
                int counts = Integer.valueOf(countsView.getText().toString());
                ((ViewGroup)getParent()).setSelected(counts != 0);
                numChangeListener.onCountChanged((Integer) getTag(), counts);
                reduceButton.setEnabled(counts > 0);
                // For example, with maxCount 3, a count of 0 enables only add and a count of 3
                // enables only reduce.
                addButton.setEnabled(counts < maxCount);
            }
        });
        addButton.setOnClickListener(this::onAddClick);
        reduceButton.setOnClickListener(this::onReduceClick);
        // This matches a count of 0, where there is nothing to reduce.
        reduceButton.setEnabled(false);
        addButton.setEnabled(true);
    }

    public ModifyLuckyProductCountsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void onAddClick(View view) {
        int counts = Integer.valueOf(countsView.getText().toString());
        // The all-selected check comes first, so when the listener reports every product selected
        // the count does not change, even below maxCount.
        if(numChangeListener.isAllProductsSelected()){
            MasaToastUtil.showBottomToast(ValrovikApplication.getInstance().getString(R.string.over_can_select_all_products));
            return;
        }
        if(counts < maxCount){
            // Writing the text is what triggers afterTextChanged, which notifies the listener and
            // updates both buttons.
            countsView.setText(Integer.toString(++counts));
        }else{
            addButton.setEnabled(false);
            MasaToastUtil.showBottomToast(ValrovikApplication.getInstance().getString(R.string.over_spec_has_counts));
        }
    }

    private void onReduceClick(View view) {
        int counts = Integer.valueOf(countsView.getText().toString());
        if (counts > 0) {
            countsView.setText(Integer.toString(--counts));
        }else{
            // When the count is not above zero, the button is only disabled; the text is left
            // unchanged, so no listener call follows.
            reduceButton.setEnabled(false);
        }
    }

    public int getCounts() {
        return Integer.parseInt(countsView.getText().toString());
    }

    public void bindProduct(WaitOpenRewardResponse.BlindBoxProductsBean product) {
        maxCount = product.getStockNum();
        // With no stock, both buttons and the text are disabled; the tag is still set to the
        // product id below.
        if(product.getStockNum() == 0){
            reduceButton.setEnabled(false);
            addButton.setEnabled(false);
            countsView.setEnabled(false);
        }
        setTag(Integer.valueOf(product.getId()));
    }

    public void setNumChangeListener(NumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }
}
