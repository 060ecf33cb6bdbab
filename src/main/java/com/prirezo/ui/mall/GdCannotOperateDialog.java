/*
 * Shows a centred dialog listing products that cannot be operated on, each with its status and the
 * time it was last changed. showProducts shows the dialog first and then fills the list. The inner
 * adapter is given its own copy of the products on the first call, and later calls clear and
 * refill that copy. The window is sized to 82% of the screen width and 71.7% of its height.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.gd.GdProductSignalItemView;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * 展示无法操作的商品列表的弹窗
 */
public class GdCannotOperateDialog  extends BaseDialog {

    /**
     * The confirm button closes the dialog.
     */
    private final AppCompatButton confirmButton;
    private final RecyclerView recyclerView;

    public GdCannotOperateDialog(@NonNull Context context) {
        super(context,R.style.select_mall_dialog);
        setContentView(R.layout.dialog_detail_gd_operate);
        confirmButton = findViewById(R.id.confirm);
        recyclerView = findViewById(R.id.list);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
       dismiss();
    }


    public void showProducts(List<GdProduct> products) {
        // Shows the dialog before the list adapter is created or updated.
        show();
        GdProductAdapter productAdapter = (GdProductAdapter) recyclerView.getAdapter();
        if(productAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The copy lets replaceItems clear and refill the list without changing the caller's
            // list.
            recyclerView.setAdapter(new GdProductAdapter(getContext(),new ArrayList<>(products)));
        }else{
            productAdapter.replaceItems(products);
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Both sizes are fixed fractions of the screen, so the height does not grow or shrink with
        // the number of rows.
        params.width = Adaptation.getInstance().getWidthPercent(82f);
        params.height = Adaptation.getInstance().getHeightPercent(71.7f);
        // 去除额外padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * An inner class, so each instance is tied to its dialog.
     */
    class GdProductAdapter  extends CommonRvAdapter<GdProduct> {

        public GdProductAdapter(Context context, @NonNull List<GdProduct> items) {
            super(context,items);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, final GdProduct item) {
            ((GdProductSignalItemView)holder.findView(R.id.product)).bind(item);
            holder.setText(R.id.status,item.getGdStatusE());
            // A zero modify time shows as an empty string; any other value is formatted as
            // year-month-day hour:minute.
            holder.setText(R.id.date,0L != item.getGdModifyTime() ?
                    ABTimeUtil.millisToStringDate(item.getGdModifyTime(),"yyyy-MM-dd HH:mm") : "");
        }

        void replaceItems(List<GdProduct> items) {
            // Clearing and refilling the adapter's own copy keeps the list object the adapter
            // holds.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_gd_cannot_operate,parent,false);
        }
    }
}
