/*
 * Lists lucky draw records, each row holding its own nested two-column grid of that record's
 * products. When the item list is null or empty, the adapter reports one row and binds it with a
 * null item, so bindItem hides the record layout and shows the empty view. Every nested grid
 * shares one view pool, and each bind rebuilds the grid's layout manager and product adapter from
 * the record's fields.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.LuckyDrawRecordResponse;
import valrovik.com.provider.http.response.LuckyDrawRecordResponse.ContentBean;
import valrovik.com.provider.utlis.ABTimeUtil;

public class LuckyDrawRecordAdapter extends CommonRvAdapter<ContentBean> {
    GlideRequests glideRequests;
    /**
     * Shared by every nested product grid, so product item views can be reused across record rows
     * instead of each grid keeping its own pool.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public LuckyDrawRecordAdapter(Context context, @NonNull List<ContentBean> items, GlideRequests glideRequests) {
        super(context, items);
        this.glideRequests = glideRequests;
    }

    private boolean isDataEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ContentBean item) {
        TextView emptyView = holder.itemView.findViewById(R.id.empty_view);
        RelativeLayout itemRoot = holder.itemView.findViewById(R.id.item_root);
        RecyclerView recordProductList = holder.itemView.findViewById(R.id.record_product_list);
        TextView recordTitleTv = holder.itemView.findViewById(R.id.record_title);
        TextView blindBoxPreTv = holder.itemView.findViewById(R.id.blind_box_presale_tv);
        TextView recordNumberTv = holder.itemView.findViewById(R.id.record_number);
        TextView recordTypeTv = holder.itemView.findViewById(R.id.record_type);
        TextView recordTimeTv = holder.itemView.findViewById(R.id.record_time);
        if (item == null) {
            //显示空布局
            itemRoot.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Both visibilities are reset because a holder that once showed the empty view may be
        // reused for a real record.
        itemRoot.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        recordProductList.setRecycledViewPool(recycledViewPool);
        // A new two-span layout manager is attached on every bind, placing the products two per
        // row.
        ABaseGridLayoutManager abaseGridLayoutManager = new ABaseGridLayoutManager(context, 2);
        recordProductList.setLayoutManager(abaseGridLayoutManager);
        // Recycled holders keep decorations from earlier binds, so the spacing is added only once;
        // without this check the offsets would stack on each rebind.
        if(recordProductList.getItemDecorationCount() == 0) {
            recordProductList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // With space equal to 2.5dp, each product gets 5dp left and right and 2.5dp
                    // top and bottom, so neighbouring columns sit 10dp apart.
                    int space = DisPlayUtils.dip2px(2.5f);
                    outRect.left = space * 2;
                    outRect.right = space * 2;
                    outRect.bottom = space;
                    outRect.top = space;
                }
            });
        }
        // Title and sale label change only when a blind box is present; a saleType of 2000 picks
        // the pre-sale text and any other value the in-stock text.
        if (item.getBlindBox() != null) {
            recordTitleTv.setText(item.getBlindBox().getTitle());
            blindBoxPreTv.setText(context.getString(item.getBlindBox().getSaleType() == 2000 ? R.string.pre_sale : R.string.now_product));
        }
        recordNumberTv.setText(String.format(context.getString(R.string.lucky_draw_number_tip), item.getRecordNo()));
        recordTypeTv.setText(String.format(context.getString(R.string.lucky_draw_times_tip), item.getCount()));
        recordTimeTv.setText(String.format(context.getString(R.string.lucky_draw_record_create_time), ABTimeUtil.millisToStringDate(item.getCreateTime())));
        // Each bind builds a fresh ProductInRecordAdapter over the record's product list, and only
        // when that list is non-null.
        if (item.getBlindBoxRecordProducts() != null) {
            ProductInRecordAdapter productInRecordAdapter = new ProductInRecordAdapter(context, item.getBlindBoxRecordProducts(), glideRequests);
            recordProductList.setAdapter(productInRecordAdapter);
        }
        // Status 10000 shows the closed sign and every other status hides it, which also clears a
        // sign left on a recycled holder.
        holder.setVisibility(R.id.closed_sign, item.getRecordStatus() == 10000 ? View.VISIBLE : View.GONE);
    }

    public void appendData(List<LuckyDrawRecordResponse.ContentBean> data) {
        addItems(data);
    }

    @Override
    public int getItemCount() {
        // Null or empty data still yields one row so the empty view has somewhere to appear; zero
        // records give one row, three records give three.
        return isDataEmpty() ? 1 : items.size();
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_lucky_draw_record, parent, false);
    }

    @Override
    public void onBindViewHolder(CommonRvViewHolder holder, int position) {
        // With data present, the holder's position is mapped to a record, which is stored as the
        // ITEM_DATA tag before binding; a null record leaves the row unbound.
        if (!isDataEmpty()) {
            ContentBean item = items.get(getDataPosition(holder));
            if (item == null) {
                return;
            }
            holder.getItemView().setTag(R.id.ITEM_DATA, item);
            bindItem(holder, item);
        } else {
            // The lone placeholder row is bound with null, which is what makes bindItem show the
            // empty view.
            bindItem(holder, null);
        }
    }
}
