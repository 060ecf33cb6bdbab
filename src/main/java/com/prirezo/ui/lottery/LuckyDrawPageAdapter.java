/*
 * Shows each numbered blind box as a page that holds its own four-column RecyclerView of products.
 * Binding a page collects the products' preview URLs and attaches a grid layout manager and a new
 * LuckyDrawBoxAdapter. A product click opens PhotoActivity on that URL list, with the clicked
 * position as the start index. All inner lists share one RecycledViewPool, which works because
 * LuckyDrawBoxAdapter uses a single view type.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.tenso.PhotoActivity;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.BlindBoxDetailResponse;

public class LuckyDrawPageAdapter extends CommonRvAdapter<BlindBoxDetailResponse.BlindBoxNumbersBean> {
    /**
     * One pool per adapter, shared by every page's inner list, so item views scrolled away on one
     * page can be reused on another.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    GlideRequests glideRequests;

    public LuckyDrawPageAdapter(Context context, @NonNull List<BlindBoxDetailResponse.BlindBoxNumbersBean> datas, GlideRequests glideRequests) {
        super(context, datas);
        this.glideRequests = glideRequests;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, BlindBoxDetailResponse.BlindBoxNumbersBean datum) {
        RecyclerView singleBoxPage = holder.itemView.findViewById(R.id.single_box_page);
        // Built in the same order as the product list, so the inner adapter's click position
        // indexes the matching URL.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (BlindBoxDetailResponse.BlindBoxNumbersBean.BlindBoxRootProductListBean blindBoxRootProductListBean : datum.getBlindBoxRootProductList()) {
            imageUrls.add(blindBoxRootProductListBean.getPreviewImageUrl());
        }
        singleBoxPage.setRecycledViewPool(viewPool);
        // A fresh layout manager and adapter are set on every bind because the holder's inner list
        // may still show a previous page's products.
        singleBoxPage.setLayoutManager(new ABaseGridLayoutManager(context, 4));
        LuckyDrawBoxAdapter luckyDrawBoxAdapter = new LuckyDrawBoxAdapter(context, datum.getBlindBoxRootProductList(), glideRequests, new LuckyDrawBoxAdapter.OnBoxClickListener() {

            @Override
            public void onItemClick(int position) {
                context.startActivity(PhotoActivity.newPreviewIntent(context, imageUrls, position, true));
            }
        });
        singleBoxPage.setAdapter(luckyDrawBoxAdapter);
        // The count check keeps a rebound holder from stacking extra decorations and multiplying
        // the spacing.
        if (singleBoxPage.getItemDecorationCount() == 0) {
            singleBoxPage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each item gets the full spacing above and below and half of it on each side.
                    // With dip2px(5) at 15, each side gets 7 and neighbours sit 14 apart because
                    // of integer division.
                    int spacing = DisPlayUtils.dip2px(5);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int position = lp.getViewAdapterPosition();
                    outRect.bottom = spacing;
                    outRect.top = spacing;
                    outRect.right = outRect.left = spacing / 2;
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.item_recyclerview, viewGroup, false);
    }
}
