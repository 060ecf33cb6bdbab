/*
 * Extends CommunityNotesAdapter so a staggered grid can mix two kinds of row. Items whose belong
 * is "note" are bound by the parent class, and any other item is cast to CommunityTopicInfo and
 * shown as a topic card. It uses the inherited headerView, itemHeightCache, itemWidth,
 * glideRequests and defaultClickListener. When a header is present, the header row spans the full
 * width and every adapter position shifts by one, which the notify calls in updateItems take into
 * account.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.ImageUtil;

import java.util.List;

import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityTopicInfo;
import valrovik.com.provider.http.response.NotePicture;

public class CommunityIndexAdapter extends CommunityNotesAdapter {


    public CommunityIndexAdapter(Context context, @NonNull List<? extends CommunityInfo> items, View emptyView) {
        super(context, items, emptyView);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the adapter position, so ids are tied to positions rather than to
        // the items themselves.
        return position;
    }

    @Override
    public void setHeaderView(View header) {
        // Only the reference is stored here, and no change notification is sent.
        this.headerView = header;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommonRvViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 有头部时，头部占满整行
        if (headerView != null) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Position 0 is taken to be the header, and only under StaggeredGridLayoutManager
            // params is it set to span the full width.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams && ((holder.getLayoutPosition() == 0))) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CommunityInfo item) {
        boolean isNormalItem = TextUtils.equals("note", item.getBelong());
        holder.setVisibility(R.id.seminal_content, isNormalItem ? View.GONE : View.VISIBLE);
        holder.setVisibility(R.id.note_content, isNormalItem ? View.VISIBLE : View.GONE);
        int position = getDataPosition(holder);
        if (isNormalItem) {
            super.bindItem(holder, item);
        } else {
            // Any belong value other than "note" is treated as a topic, so such items must be
            // CommunityTopicInfo.
            final CommunityTopicInfo topic = ((CommunityTopicInfo) item);
            // The topic image is wrapped in a NotePicture so that the parent's computeHeight can
            // size it.
            NotePicture picture = new NotePicture();
            picture.setPictureUrl(topic.getTopicImageUrl());
            int imageHeight;
            // 缓存每个位置计算出的图片高度
            if (itemHeightCache.get(position) == 0) {
                // A stored 0 counts as missing, so a computed height of 0 would be recomputed on
                // every bind.
                imageHeight = computeHeight(picture);
                itemHeightCache.put(position, imageHeight);
            } else {
                imageHeight =   itemHeightCache.get(position);
            }
            String url = ImageUrlUtil.appendSuffix(picture.getPictureUrl(), "!mw400");
            // The suffixed URL is loaded at a fixed size of itemWidth by the cached height, so the
            // cell keeps the same size whether it shows the placeholder or the image.
            ImageUtil.loadImageOrDefault(glideRequests, url).override(itemWidth, imageHeight).dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder).into(((ImageView) holder.findView(R.id.banner_seminal)));
            holder.setText(R.id.title_seminal, topic.getTopicTitle());
            holder.setText(R.id.topic_name, topic.getTopicName());
            holder.itemView.setTag(item);
            // When defaultClickListener is set, it takes precedence. Otherwise a tap opens the topic's
            // redirect URL in WebCommonActivity.
            holder.itemView.setOnClickListener(defaultClickListener != null ? defaultClickListener : v -> onTopicClick(v));
        }
    }

    private void onTopicClick(View view) {
        CommunityTopicInfo topic = (CommunityTopicInfo) view.getTag();
        // This reads the topic back from the tag set on the item view during bindItem.
        context.startActivity(WebCommonActivity.newIntent(context, topic.getTopicRedirectUrl()));
    }


    public void updateItems(List<? extends CommunityInfo> items, boolean append) {
        if (append) {
            int oldSize = this.items.size();
            this.items.addAll(items);
            // Inserted positions start after the header. For example, a header, 10 items and 4 new
            // ones give notifyItemRangeInserted(11, 4).
            notifyItemRangeInserted(oldSize + (headerView == null ? 0 : 1), items.size());
        } else {
            // Cached heights are per position, so they are dropped before different items take
            // over those positions.
            itemHeightCache.clear();
            int oldSize = this.items.size();
            this.items.clear();

            // The removal of the old rows is reported before the new rows are added and inserted,
            // both counted from just after the header.
            notifyItemRangeRemoved((headerView == null) ? 0 : 1, oldSize);
            this.items.addAll(items);
            notifyItemRangeInserted((headerView == null) ? 0 : 1, this.items.size());
        }
    }
}
