/*
 * Renders community notes as cards in a RecyclerView that can carry a header, sized for a
 * staggered grid. bindItem fills each card: revoke badge, title, text, author, like count and
 * icon, banner and avatar images through Glide, and a row of tag chips. Banner heights are
 * computed from the first picture's proportions and cached per data position. Taps go to the note
 * detail screen, the tag search screen, or the optional revoke and item listeners. When views are
 * recycled, their pending image loads are cleared.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.community.CommunityDetailActivity;
import com.prirezo.ui.community.CommunitySearchActivity;
import com.prirezo.ui.customviews.CornerImageView;
import com.prirezo.util.ImageUtil;
import com.prirezo.util.ImageUrlUtil;
import cache.CommunityCache;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABViewUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequest;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.UserCommunityVO;

public class CommunityNotesAdapter extends CommonRvAdapter<CommunityInfo> {
    /**
     * Banner heights keyed by data position, where 0 means not yet computed; it is wiped on a full
     * replace in updateData because positions then point at other notes.
     */
    protected SparseIntArray itemHeightCache = new SparseIntArray();
    /**
     * Card width from Adaptation's getWidthPercent(46.133f); it sets the banner width, the height
     * scaling and the room for tag chips.
     */
    protected int itemWidth;
    protected int avatarSize;
    protected Drawable thumbUpDrawable;
    protected Drawable thumbDownDrawable;
    protected View.OnClickListener revokeClickListener;
    /**
     * When set through setOnItemClickListener, it replaces the default navigation to the detail
     * screen for every card bound afterwards.
     */
    protected View.OnClickListener defaultClickListener;
    protected GlideRequests glideRequests;
    private boolean flagSet = false;

    public CommunityNotesAdapter(Context context, @NonNull List<? extends CommunityInfo> items, View headerView) {
        super(context, (List<CommunityInfo>) items, null, headerView);
        itemWidth = Adaptation.getInstance().getWidthPercent(46.133f);
        avatarSize = DisPlayUtils.dip2px(23f);
        glideRequests = GlideApp.with(context);

        // setCompoundDrawables in bindItem draws a drawable at its current bounds, so the bounds
        // are set to the intrinsic size here; without them the like icons would not show.
        thumbUpDrawable = context.getResources().getDrawable(R.drawable.icon_note_thumbup);
        thumbUpDrawable.setBounds(0, 0, thumbUpDrawable.getIntrinsicWidth(), thumbUpDrawable.getIntrinsicHeight());
        thumbDownDrawable = context.getResources().getDrawable(R.drawable.icon_note_un_thumbup);
        thumbDownDrawable.setBounds(0, 0, thumbDownDrawable.getIntrinsicWidth(), thumbDownDrawable.getIntrinsicHeight());
        // Pairs with getItemId, which returns the adapter position itself.
        setHasStableIds(true);
    }

    private void onRevokeClick(View v) {
        if (revokeClickListener != null)
            revokeClickListener.onClick(v);
    }

    /**
     * Reads the note that bindItem stored as the card's tag and passes it as the "note" extra, so
     * the bound CommunityInfo must be Serializable for this cast to succeed.
     */
    private void onItemClick(View v) {
        Intent i = new Intent(context, CommunityDetailActivity.class);
        i.putExtra("note", (Serializable) v.getTag());
        context.startActivity(i);
    }

    /**
     * The tag comes from the chip's own tag set in bindSubscriptions; a chip without one does
     * nothing.
     */
    private void onTagClick(View v) {
        CommunityTag tag = (CommunityTag) v.getTag();
        if (tag != null) {
            context.startActivity(CommunitySearchActivity.newIntent(context, true, null, tag));
        }
    }

    /**
     * Reads the note from itemView's tag, so it must run after bindItem has called
     * itemView.setTag(item) for the same bind.
     */
    private void bindSubscriptions(CommonRvViewHolder viewHolder) {
        ((LinearLayout) viewHolder.findView(R.id.subscriptions)).removeAllViews();
        CommunityInfo communityInfo = (CommunityInfo) viewHolder.itemView.getTag();
        if (communityInfo.getNoteTagList() == null || communityInfo.getNoteTagList().size() == 0) {
            return;
        }
        ViewGroup viewGroup = viewHolder.findView(R.id.subscriptions);
        int surplus = itemWidth;
        if (surplus == 0) return;
        int tmpWidth;
        // add tags while they still fit into the remaining item width
        for (CommunityTag tag : communityInfo.getNoteTagList()) {
            if (tag != null) {
                // Each chip is inflated without a parent and is added before being measured;
                // ABViewUtil then reports its width.
                TextView subscriptionText = (TextView) LayoutInflater.from(context).inflate(R.layout.item_subscription_note, null);
                subscriptionText.setText(tag.getName());
                subscriptionText.setTag(tag);
                viewGroup.addView(subscriptionText);
                subscriptionText.setOnClickListener(this::onTagClick);
                tmpWidth = ABViewUtil.getViewMeasuredWidth(subscriptionText);
                // For example, with itemWidth 300 and chips of 120, 100 and 90, the first two
                // leave 80; the third is wider, so it is removed and no later tags are tried, even
                // narrower ones.
                if (tmpWidth <= surplus) {
                    surplus -= tmpWidth;
                } else {
                    viewGroup.removeView(subscriptionText);
                    break;
                }
            }
        }
    }

    /**
     * Scales the picture to itemWidth while keeping its proportions, with integer division: a
     * picture 600 wide and 800 high at itemWidth 500 gives 800*500/600 = 666.
     */
    protected int computeHeight(NotePicture pic) {
        int height = 0;
        try {
            height = pic.getHeight() * itemWidth / pic.getWidth();
        } catch (Exception e) {
            Logger.e(tag, e.getMessage());
        }
        // A null pic or a zero width throws inside the try, which leaves height at 0; a zero
        // result is also returned as Integer.MIN_VALUE, so this method never returns 0.
        if (pic == null || height == 0) {
            return Integer.MIN_VALUE;
        }
        return height;
    }

    /**
     * Returns width over height, for example 600/800 = 0.75; a null pic throws inside the try and
     * leaves the default of 1.0.
     */
    protected float computeAspect(NotePicture pic) {
        float aspect = 1.0f;
        try {
            aspect = pic.getWidth() * 1f / pic.getHeight();
            aspect *= 1;
        } catch (Exception e) {
            Logger.e(tag, e);
        }
        return aspect;
    }

    /**
     * Append inserts after the existing rows, offset by the header count; for example, 10 notes
     * plus 1 header, adding 5, reports an insertion of 5 at position 11.
     */
    public void updateData(List<? extends CommunityInfo> results, boolean append) {
        if (append) {
            int size = items.size();
            items.addAll(results);
            notifyItemRangeInserted(size + getHeaderCount(), results.size());
        } else {
            // Cached heights belong to the old positions, so they are dropped before the rows are
            // replaced.
            itemHeightCache.clear();
            int size = items.size();
            items.clear();
            // The old rows are reported removed and the new ones inserted as two steps, both
            // starting just past the header.
            notifyItemRangeRemoved(getHeaderCount(), size);
            items.addAll(results);
            notifyItemRangeInserted(getHeaderCount(), items.size());
        }
    }

    /**
     * After this, getThumbDrawable returns null, and any later bindItem sets a null compound
     * drawable on the like counter.
     */
    public void releaseDrawables() {
        if (thumbUpDrawable != null) {
            try {
                thumbUpDrawable.setCallback(null);
                thumbUpDrawable = null;
            } catch (Exception e) {
                Logger.e(tag, e);
            }
        }
        if (thumbDownDrawable != null) {
            try {
                thumbDownDrawable.setCallback(null);
                thumbDownDrawable = null;
            } catch (Exception e) {
                Logger.e(tag, e);
            }
        }
    }

    /**
     * Returns whichever like icon matches the given state; both are null after releaseDrawables.
     */
    public Drawable getThumbDrawable(boolean thumbup) {
        return thumbup ? thumbUpDrawable : thumbDownDrawable;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommonRvViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // With a header present, the row at layout position 0 is made full-span, so it stretches
        // across all staggered grid columns.
        if (headerView != null) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && holder.getLayoutPosition() == 0) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * Detaches the background's callback and, for ImageViews, cancels or clears the Glide load;
     * errors from Glide are only logged.
     */
    private void clearImage(View view) {
        if (view == null) return;
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            try {
                Glide.with(view).clear(view);
            } catch (Exception e) {
                Logger.e(tag, e.getMessage());
            }
        }
    }

    /**
     * Both the banner and the avatar view are cleared, so a late load for the previous note cannot
     * land in a reused holder.
     */
    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView bannerImage = holder.findView(R.id.banner_community_item);
        ImageView headImage = holder.findView(R.id.head_community_item);
        clearImage(bannerImage);
        clearImage(headImage);
    }

    @Override
    protected View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.item_community, viewGroup, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CommunityInfo item) {
        final TextView revokeFlagView = holder.findView(R.id.revoke_flag);
        // Status "2000" shows the revoke badge. A self-revoked note gets a clickable badge routed
        // to revokeClickListener; one revoked by an admin gets a differently coloured badge with
        // no click listener.
        revokeFlagView.setVisibility(TextUtils.equals("2000", item.getNoteStatusType()) ? View.VISIBLE : View.GONE);
        if (TextUtils.equals("2000", item.getNoteStatusType())) {
            revokeFlagView.setBackgroundColor(context.getResources().getColor(item.isUserSelfRevoke() ? R.color._e663c9ea : R.color._e6dbdbdb));
            revokeFlagView.setText(item.isUserSelfRevoke() ? R.string.edit_republish : R.string.revoke_by_admin);
            revokeFlagView.setTextColor(context.getResources().getColor(item.isUserSelfRevoke() ? R.color.white : R.color._595959));
            holder.findView(R.id.revoke_flag).setTag(item);
            holder.findView(R.id.revoke_flag).setOnClickListener(item.isUserSelfRevoke() ? this::onRevokeClick : null);
        }
        holder.setText(R.id.title_community_item, item.getTitle());
        holder.setText(R.id.content_community_item, item.getContent());
        holder.setText(R.id.nick_community_item, item.getUser() == null ? "" : item.getUser().getName());
        final int pos = getDataPosition(holder);
        NotePicture pic = null;
        if (item.getNotePictureList() != null && item.getNotePictureList().size() != 0) {
            pic = item.getNotePictureList().get(0);
        }
        UserCommunityVO user = item.getUser();
        int height;
        // A 0 entry means not computed. Because computeHeight maps failures to Integer.MIN_VALUE,
        // failures are cached too and are not recomputed on rebind.
        if (itemHeightCache.get(pos) == 0) {
            height = computeHeight(pic);
            itemHeightCache.put(pos, height);
        } else {
            height = itemHeightCache.get(pos);
        }
        CornerImageView imageView = holder.findView(R.id.banner_community_item);
        // The aspect comes from the same first picture; with no picture, it is 1.0, a square
        // banner.
        imageView.setAspect(computeAspect(pic));
        TextView textView = holder.findView(R.id.favour);
        textView.setText(String.valueOf(item.getNoteAnalysis() == null ? 0 : item.getNoteAnalysis().getThumbupCount()));
        // CommunityCache's like state picks both the text colour and the icon; the view's tag
        // holds the note id rather than the note.
        textView.setTextColor(context.getResources().getColor(CommunityCache.getInstance().isThumbUp(item.getId(), true) ? R.color._ff6038 : R.color._919599));
        textView.setCompoundDrawables(CommunityCache.getInstance().isThumbUp(item.getId(), true) ? thumbUpDrawable : thumbDownDrawable, null, null, null);
        textView.setTag(item.getId());
        String imageUrl = pic == null ? null : ImageUrlUtil.buildImageUrl(pic.getPictureUrl(), "!mw400");
        // The override uses itemWidth and the cached height. A height of Integer.MIN_VALUE equals
        // Glide's Target.SIZE_ORIGINAL, so the image loads at its original size in that case.
        GlideRequest<Drawable> request = ImageUtil.loadImageOrDefault(glideRequests, imageUrl).override(itemWidth, height)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder);
        request.into((ImageView) holder.findView(R.id.banner_community_item));

        // With no user, a null model is loaded, which leaves the placeholder in the avatar view.
        glideRequests.load(user == null ? null : ImageUrlUtil.buildImageUrl(user.getAvatarUri(), null))
                .dontAnimate()
                .override(avatarSize, avatarSize)
                .placeholder(R.drawable.place_holder)
                .into((ImageView) holder.findView(R.id.head_community_item));
        // The tag must be set before bindSubscriptions, and onItemClick also reads it to pass the
        // note to the detail screen.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(defaultClickListener == null ? this::onItemClick : defaultClickListener);
        bindSubscriptions(holder);
    }

    /**
     * The ids are plain adapter positions, header included, so a row's id changes whenever rows
     * before it are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.defaultClickListener = listener;
    }

    /**
     * Replaces the GlideApp.with(context) requests made in the constructor; it is used for banner
     * and avatar loads in later binds.
     */
    public CommunityNotesAdapter setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
        return this;
    }

    public CommunityNotesAdapter setRevokeClickListener(View.OnClickListener revokeClickListener) {
        this.revokeClickListener = revokeClickListener;
        return this;
    }

    public void setFlag(boolean flag) {
        flagSet = flag;
    }
}
