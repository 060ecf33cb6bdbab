/*
 * Binds lottery reward cards for a RecyclerView, sizing each card from the item count and the
 * screen width before loading its image and labels. bindItem picks one of two layouts: a lone item
 * with no header gets one large centered card with bigger text, and every other case gets a grid
 * card whose width is a third of the screen less 40dp. The image slot is square, and Glide is
 * given the same side length so the decoded bitmap fits the slot. Layout params are changed in
 * place on recycled views, so a value set in one branch stays on that view until something
 * overwrites it.
 */
package com.prirezo.ui.lottery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.LuckyDrawResponse;

public class OpenRewardListAdapter extends CommonRvAdapter<LuckyDrawResponse.BlindBoxRootProductsBean> {
    /**
     * Glide request manager supplied by the caller; every image load in bindItem goes through it.
     */
    GlideRequests glideRequests;

    /**
     * Plain list form with no header view, so bindItem can use the single large-card layout when
     * the list holds exactly one item.
     */
    public OpenRewardListAdapter(Context context, @NonNull List<LuckyDrawResponse.BlindBoxRootProductsBean> items,
                                 GlideRequests glideRequests) {
        super(context, items);
        this.glideRequests = glideRequests;
    }

    /**
     * Header form: with a header present, bindItem always uses the grid layout, even for a single
     * item.
     */
    public OpenRewardListAdapter(Context context, @NonNull List<LuckyDrawResponse.BlindBoxRootProductsBean> items,
                                 View headerView, GlideRequests glideRequests) {
        super(context, items, headerView, null);
        this.glideRequests = glideRequests;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void bindItem(CommonRvViewHolder holder, LuckyDrawResponse.BlindBoxRootProductsBean item) {
        int widthFromLargeChange;
        int padding, width;
        // A header turns off the single-card layout; the check reads the header view kept by the
        // base adapter.
        boolean hasSpecialItem = headerView != null;
        int adapterPosition = holder.getAdapterPosition();
        // itemCount is the data list size, while the grid branch uses getItemCount() separately
        // for its position checks.
        int itemCount = this.items.size();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        FrameLayout.LayoutParams clp = (FrameLayout.LayoutParams) holder.itemView.findViewById(R.id.normal_item_root).getLayoutParams();
        TextView tipTitle = holder.itemView.findViewById(R.id.product_title);
        RelativeLayout.LayoutParams flp = (RelativeLayout.LayoutParams) ((ImageView)holder.itemView.findViewById(R.id.level_bg)).getLayoutParams();
        TextView levelTip = holder.itemView.findViewById(R.id.level_tip);
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) levelTip.getLayoutParams();
        RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) tipTitle.getLayoutParams();
        ShapeableImageView mContentIconImageView = holder.getItemView().findViewById(R.id.product_image);
        RelativeLayout.LayoutParams ilp = (RelativeLayout.LayoutParams) mContentIconImageView.getLayoutParams();
        // Single-card case: a 184dp-wide card with an 8dp inset around the image, so the image
        // side is 184dp minus 16dp, that is 168dp, and the card is 1.15 times as tall as it is
        // wide.
        if (itemCount == 1 && !hasSpecialItem) {
            flp.width = DisPlayUtils.dip2px(39);
            flp.height = DisPlayUtils.dip2px(38);
            flp.rightMargin = DisPlayUtils.dip2px(15);
            levelTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            llp.topMargin = DisPlayUtils.dip2px(7);
            padding = DisPlayUtils.dip2px(8);
            width = DisPlayUtils.dip2px(184);
            Adaptation.getInstance().setMargins(ilp, padding, padding, padding, padding, false);
            widthFromLargeChange = width - 2 * padding;
            ilp.width = widthFromLargeChange;
            ilp.height = widthFromLargeChange;
            clp.width = width;
            // The height is truncated to int; a 300 px width would give 345 px.
            clp.height = (int) (width * 1.15);
            clp.gravity = Gravity.CENTER;
            tlp.height = DisPlayUtils.dip2px(25);
            tipTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            // Grid case. mod is the remainder of the data count over 3 and is used below to place
            // the last two cards when the final row holds two.
            final int mod = itemCount % 3;
            final int count = getItemCount();
            final int verticalMargin = DisPlayUtils.dip2px(5);
            final int horizontalMargin = DisPlayUtils.dip2px(2.5f);
            // Outer item margins of 2.5dp sideways and 5dp vertically; only this branch sets them.
            Adaptation.getInstance().setMargins(lp, horizontalMargin, verticalMargin, horizontalMargin, verticalMargin, false);
            // Cell width is the screen width minus 40dp, split three ways. If the screen is 1080
            // px and 40dp converts to 120 px, each cell is 320 px.
            padding = (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(40)) / 3;
            // With five items and no header, count is 5: position 3 gives 5 - 4 = 1 and aligns
            // right, position 4 gives 5 - 5 = 0 and aligns left, so the last two cards lean toward
            // each other instead of centering in their cells.
            if (mod == 2 && count - (adapterPosition + 1) == 1) {
                clp.gravity = Gravity.RIGHT;
            } else if (mod == 2 && count - (adapterPosition + 1) == 0) {
                clp.gravity = Gravity.LEFT;
            } else {
                clp.gravity = Gravity.CENTER;
            }
            Adaptation.getInstance().setMargins(ilp, verticalMargin, verticalMargin, verticalMargin, verticalMargin, false);
            // The image side is the cell width minus a 5dp inset on each side; in the 320 px
            // example, with 5dp as 15 px, it is 290 px.
            widthFromLargeChange = padding - 2 * verticalMargin;
            ilp.width = widthFromLargeChange;
            ilp.height = widthFromLargeChange;
            clp.width = padding;
            clp.height = (int) (padding * 1.15);
            tlp.height = DisPlayUtils.dip2px(14);
            tipTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
        tipTitle.setText(item.getTitle());
        tipTitle.setVisibility(View.VISIBLE);
        // The preview URL gets a style suffix from ImageUrlUtil, all cache variants are kept on
        // disk, and the decode is forced to the square slot size worked out above.
        glideRequests
                .load(ImageUrlUtil.appendImageStyle(item.getPreviewImageUrl(), "!mw400"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(widthFromLargeChange, widthFromLargeChange)
                .into(mContentIconImageView);
        // The level label is the unit text for the item's level followed by the lottery unit
        // string resource.
        levelTip.setText(
                MasaTextUtil.getLotteryUnit(item.getLevel())+
                getStringRes(R.string.lottery_unit));
    }


    @Override
    protected View createItemView(ViewGroup parent) {
        // The row is inflated without being attached, so the RecyclerView attaches it itself.
        return LayoutInflater.from(context).inflate(R.layout.item_normal_reward, parent, false);
    }
}
