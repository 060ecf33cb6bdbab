/*
 * Shows a bottom dialog with one row per cart failure record, each giving the product image,
 * title, spec and failure text. The constructor prepares the list and wires the confirm button to
 * close the dialog. showFailures then binds the records, shows the dialog and only afterwards
 * sizes its window.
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

/**
 * Bottom dialog listing the cart products that could not be settled: image, title, spec and the
 * reason. Same layout as FailedProductDialog, for the cart's failure records.
 */
public class CartFailDialog extends BaseDialog {
    /**
     * Vertical list set up once in the constructor; each showFailures call gives it a new adapter,
     * replacing any earlier rows.
     */
    private final RecyclerView productList;

    public CartFailDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_fail_products);
        productList = findViewById(R.id.list);
        productList.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.confirm).setOnClickListener(v -> dismiss());
    }

    public void showFailures(List<CartFailDTO> failures) {
        productList.setAdapter(new CommonRvAdapter<CartFailDTO>(getContext(), failures) {
            @Override
            protected void bindItem(CommonRvViewHolder holder, CartFailDTO item) {
                // A null record leaves its row unbound instead of failing on the getters below.
                if (item == null) {
                    return;
                }
                holder.loadImageNoTransform(R.id.preview_banner, item.getPreviewImageUrl());
                holder.setText(R.id.title, item.getTitle());
                // The spec line is the localized label followed directly by the spec name, so the
                // label text supplies any separator.
                holder.setText(R.id.spec, getStringRes(R.string.specification_with_colon) + item.getSpecName());
                holder.setText(R.id.reason_failed, item.getFailString());
            }

            @Override
            protected View createItemView(ViewGroup parent) {
                return getLayoutInflater().inflate(R.layout.item_fail_products, parent, false);
            }
        });
        show();
        // The window is anchored to the bottom, takes its width from
        // Adaptation.getWidthPercent(94.6f) and wraps its content in height; the decor view's
        // padding is cleared so the content spans that full width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = Adaptation.getInstance().getWidthPercent(94.6f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
