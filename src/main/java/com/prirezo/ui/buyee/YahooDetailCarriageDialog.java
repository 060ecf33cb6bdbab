/*
 * Shows a centered, full-width dialog that lists shipping options per area and closes through its
 * confirm button. showCarriages is the entry point. An empty list only shows a toast and dismisses
 * the dialog; otherwise the list is rebuilt with a header row first and the dialog is shown. The
 * list adapter is created on the first non-empty call and reused after that, and CarriageAdapter
 * draws row 0 as the column titles and the rest as option rows.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.AreaShips;

public class YahooDetailCarriageDialog extends BaseDialog {
    private final RecyclerView carriageList;

    public YahooDetailCarriageDialog(@NonNull Context context) {
        super(context, R.style.half_transparent_dialog);
        setContentView(R.layout.dialog_detail_yahoo_carriage);
        carriageList = findViewById(R.id.list);
        findViewById(R.id.confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void show() {
        // Returning early when the dialog is already showing avoids re-applying the window layout
        // on a repeated call.
        if (isShowing()) {
            return;
        }
        super.show();
        // Window attributes are changed after super.show(), and removing the decor padding lets
        // the dialog's width really match the screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0,0, 0);
        getWindow().setAttributes(layoutParams);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    public void showCarriages(List<AreaShips> carriages) {
        if (SetUtil.isEmpty(carriages)) {
            MasaToastUtil.showBottomToast(getContext().getString(R.string.empty_areaship_msg));
            dismiss();
            return;
        }
        // Null on the first call, when the layout manager and adapter are set up once.
        CarriageAdapter carriageAdapter = (CarriageAdapter)carriageList.getAdapter();
        if (carriageAdapter == null) {
            carriageList.setLayoutManager(new LinearLayoutManager(getContext()));
            carriageAdapter = new CarriageAdapter(getContext(), new ArrayList<>());
            carriageList.setAdapter(carriageAdapter);
        }
        carriageAdapter.getItems().clear();
        // A blank AreaShips at index 0 serves as the header row, so 3 carriages give 4 rows.
        carriageAdapter.getItems().add(0, new AreaShips());
        carriageAdapter.getItems().addAll(carriages);
        carriageAdapter.notifyDataSetChanged();
        show();
    }

    static class CarriageAdapter extends CommonRvAdapter<AreaShips> {
        public CarriageAdapter(Context context, @NonNull List<AreaShips> ships) {
            super(context, ships);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, AreaShips data) {
            // Row 0 shows only the title fields, and every other row shows only its ship type and
            // price.
            int adapterPosition = getDataPosition(holder);
            holder.setVisibility(R.id.ship_type, adapterPosition == 0 ? View.GONE : View.VISIBLE);
            holder.setVisibility(R.id.ship_price, adapterPosition == 0 ? View.GONE : View.VISIBLE);
            holder.setVisibility(R.id.title_ship_type, adapterPosition == 0 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.title_ship_price, adapterPosition == 0 ? View.VISIBLE : View.GONE);
            // Row 0 gets rounded top corners, the last row gets rounded bottom corners, and the
            // rows between get a plain bottom border; with 4 rows, rows 1 and 2 get the plain
            // border.
            holder.getItemView().setBackgroundResource(adapterPosition == 0
                    ? R.drawable.top_corner_8_solid_ffde43 : adapterPosition == (items.size() - 1)
                    ? R.drawable.corner_8_bottom_border_ffde43 : R.drawable.bottom_border_ffde43);
            // The header's blank AreaShips is never read.
            if (adapterPosition != 0) {
                holder.setText(R.id.ship_type, data.getShipTitle());
                holder.setText(R.id.ship_price, data.getShipCharge());
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_carriage_yahoo_details, parent, false);
        }
    }
}
