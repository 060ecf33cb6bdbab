/*
 * Binds the products of one blind box into a four-column grid. Each item is sized from the screen
 * width and shows a level badge, a remaining/total stock count, an optional display tag and a
 * square preview loaded through Glide. A sold-out cover appears when stock is zero. Clicks are
 * reported by adapter position to the OnBoxClickListener given at construction. Every position
 * returns one constant view type, so several instances of this adapter can exchange item views
 * through a shared recycled pool.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.BlindBoxDetailResponse;

public class LuckyDrawBoxAdapter extends CommonRvAdapter<BlindBoxDetailResponse.BlindBoxNumbersBean.BlindBoxRootProductListBean> {
    private final OnBoxClickListener listener;
    /**
     * Returned for every position, so views created by any instance of this adapter are
     * interchangeable within a shared RecycledViewPool.
     */
    private final int viewType = 34662;
    GlideRequests glideRequests;

    /**
     * Receives the clicked item's adapter position, read at click time; this is
     * RecyclerView.NO_POSITION when the holder is no longer bound to an item.
     */
    interface OnBoxClickListener {
        void onItemClick(int position);
    }

    public LuckyDrawBoxAdapter(Context context, @NonNull List<BlindBoxDetailResponse.BlindBoxNumbersBean.BlindBoxRootProductListBean> datas, GlideRequests glideRequests, OnBoxClickListener listener) {
        super(context, datas);
        this.glideRequests = glideRequests;
        this.listener = listener;
    }

    private void handleItemClick(CommonRvViewHolder holder, View view) {
        listener.onItemClick(holder.getAdapterPosition());
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, BlindBoxDetailResponse.BlindBoxNumbersBean.BlindBoxRootProductListBean datum) {
        RecyclerView.LayoutParams rvLayoutParams = (RecyclerView.LayoutParams) holder.getItemView().getLayoutParams();
        //四列平分剩余宽度
        int itemWidth = (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(66)) / 4;
        rvLayoutParams.width = itemWidth;
        // For a 1080 px screen with dip2px(66) at 198, each column is (1080-198)/4 = 220 px wide
        // and (int)(1.486*220) = 326 px tall.
        rvLayoutParams.height = (int) (1.486 * itemWidth);

        // The listener is set again on every bind and asks the holder for its position only when
        // clicked, so a reused view reports its current item.
        holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));

        TextView otherLevel = holder.itemView.findViewById(R.id.other_level);
        ImageView lastLevel = holder.itemView.findViewById(R.id.last_level);
        TextView boxLeftTips = holder.itemView.findViewById(R.id.box_left_tips);
        AppCompatTextView boxTitle = holder.itemView.findViewById(R.id.box_title);
        ImageView boxPreview = holder.itemView.findViewById(R.id.box_preview);
        int imgWidth = itemWidth - DisPlayUtils.dip2px(4);
        RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) boxPreview.getLayoutParams();
        rlLayoutParams.width = imgWidth;
        rlLayoutParams.height = imgWidth;
        TextView productDisplay = holder.itemView.findViewById(R.id.product_display);
        // Reset to visible first because a reused view may still be hidden from an earlier item
        // that had no text.
        productDisplay.setVisibility(View.VISIBLE);

        //没有展示文案时隐藏
        if (datum.getDisplayText() != null && !datum.getDisplayText().isEmpty()) {
            // The tag colour depends on exact equality with the localized selectable string; any
            // other non-empty text gets the second background.
            if (datum.getDisplayText().equals(context.getString(R.string.selectable))) {
                productDisplay.setBackgroundResource(R.drawable.right_corner_100_bg_ffce35);
            } else {
                productDisplay.setBackgroundResource(R.drawable.right_corner_100_bg_5eb6ff);
            }
        } else {
            productDisplay.setVisibility(View.GONE);
        }
        // Text is set even when the view is hidden, so a null or empty value clears what a reused
        // view showed.
        productDisplay.setText(datum.getDisplayText());
        //剩余数/总数
        boxLeftTips.setText(String.format("%d/%d", datum.getStockNum(), datum.getQuantity()));
        boxTitle.setText(datum.getTitle());

        glideRequests
                .load(ImageUrlUtil.appendStyle(datum.getPreviewImageUrl(), "!mw400"))
                .placeholder(R.drawable.place_holder)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imgWidth, imgWidth)
                .into(boxPreview);
        // The returned level must be non-null. Exactly LAST shows the image badge; any other
        // string is shown as text in the text badge.
        String level = MasaTextUtil.getLotteryUnit(datum.getLevel());
        TextView levelText = holder.itemView.findViewById(R.id.level_text);
        RelativeLayout.LayoutParams levelLayoutParams = (RelativeLayout.LayoutParams) levelText.getLayoutParams();
        if (level.equals("LAST")) {
            lastLevel.setVisibility(View.VISIBLE);
            otherLevel.setVisibility(View.GONE);
            // RelativeLayout keeps one anchor per rule verb, so each addRule call replaces the
            // earlier RIGHT_OF anchor, and the level text always follows whichever badge is
            // visible.
            levelLayoutParams.addRule(RelativeLayout.RIGHT_OF, lastLevel.getId());
        } else {
            lastLevel.setVisibility(View.GONE);
            otherLevel.setVisibility(View.VISIBLE);
            otherLevel.setText(level);
            levelLayoutParams.addRule(RelativeLayout.RIGHT_OF, otherLevel.getId());
            //调整level位置
            int margin = (int) (levelText.getPaint().getFontMetrics().descent - otherLevel.getPaint().getFontMetrics().descent);
            Adaptation.getInstance().setMargins(otherLevel, -4693, margin, false);
        }

        FrameLayout soldView = holder.itemView.findViewById(R.id.sold_view);
        // Only a stock of exactly zero shows the sold-out cover.
        soldView.setVisibility(datum.getStockNum() != 0 ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams soldLayoutParams = (RelativeLayout.LayoutParams) soldView.getLayoutParams();
        // The cover is the same square as the preview: itemWidth minus dip2px(4), for example
        // 220-12 = 208.
        soldLayoutParams.width = itemWidth - DisPlayUtils.dip2px(4);
        soldLayoutParams.height = itemWidth - DisPlayUtils.dip2px(4);

        FrameLayout.LayoutParams soldImageLayoutParams = (FrameLayout.LayoutParams) holder.itemView.findViewById(R.id.sold_image).getLayoutParams();
        // The sold image is a smaller square inside the cover, dip2px(36) less than the cover
        // width on both sides of the square.
        soldImageLayoutParams.width = soldLayoutParams.width - DisPlayUtils.dip2px(36);
        soldImageLayoutParams.height = soldLayoutParams.width - DisPlayUtils.dip2px(36);
    }

    @Override
    protected View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.item_lucky_draw_box, viewGroup, false);
    }
}
