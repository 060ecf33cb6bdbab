/*
 * Lists cart items that failed, in a dialog fixed to the bottom of the screen at 94.6% of the
 * screen width. Each row shows the item's image, title, spec and the reason it failed, and the
 * confirm button closes the dialog. showProducts creates the list's adapter on the first call and
 * only swaps its data after that, then shows the dialog.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.response.CartFailDTO;

public class FailedProductDialog extends BaseDialog {
    /**
     * Set once in the constructor; its adapter is created on the first showProducts call.
     */
    private final RecyclerView productList;

    public FailedProductDialog(@NonNull Context context) {
        super(context,R.style.select_mall_dialog);
        setContentView(R.layout.dialog_fail_products);
        productList = findViewById(R.id.list);
        findViewById(R.id.confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    public void showProducts(List<CartFailDTO> products) {
        // Null on the first call, because no adapter has been set yet.
        CommonRvAdapter<CartFailDTO> adapter = (CommonRvAdapter<CartFailDTO>) productList.getAdapter();
        if(adapter == null) {
            productList.setLayoutManager(new LinearLayoutManager(getContext()));
            productList.setHasFixedSize(false);
            // On the first call the caller's list is passed straight to the new adapter.
            productList.setAdapter(new CommonRvAdapter<CartFailDTO>(getContext(), products) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, CartFailDTO item) {
                    holder.loadImageNoTransform(R.id.preview_banner,item.getPreviewImageUrl());
                    holder.setText(R.id.title,item.getTitle());
                    // Puts the localised spec label in front of the spec name.
                    holder.setText(R.id.spec,getStringRes(R.string.specification_with_colon)+item.getSpecName());
                    holder.setText(R.id.reason_failed,item.getFailString());
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return FailedProductDialog.this.getLayoutInflater().inflate(R.layout.item_fail_products,parent,false);
                }
            });
        }else{
            // Later calls swap in the new list and rebind all rows.
            adapter.replaceItemList(products);
            adapter.notifyDataSetChanged();
        }
        // Data is in place before the dialog appears.
        show();
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() and written back with setAttributes so the
        // visible window picks them up.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = Adaptation.getInstance().getWidthPercent(94.6f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 去除额外padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
