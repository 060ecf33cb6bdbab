/*
 * Turns a SeminarFeature into one flat list for a staggered-grid RecyclerView. Each entry is a
 * title string, a single note card, or a whole "notes" special that SeminarFilterView draws as a
 * horizontal strip. buildItems fills items and the parallel position-to-type map viewTypes
 * together. getItemViewType reads that map, createViewForType inflates by type, and
 * onBindViewHolder dispatches to the matching bind code. Note cards fill one column and every
 * other type spans the full width. Tag chips on a card are added by a Runnable posted after
 * layout, and that Runnable is kept on the item view so a later rebind can cancel it.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cache.CommunityCache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.ImageUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABViewUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.io.Serializable;
import java.util.ArrayList;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.SeminarFeature;
import valrovik.com.provider.http.response.SeminarNote;
import valrovik.com.provider.http.response.SeminarSpecial;
import valrovik.com.provider.http.response.SeminarVisible;
import valrovik.com.provider.http.response.UserCommunityVO;

public class SeminalAdapter extends CommonRvAdapter {
    /**
     * View types stored in viewTypes; TYPE_TITLE holds a String item, TYPE_NOTE a SeminarNote,
     * TYPE_FILTER a whole SeminarSpecial.
     */
    private static final int TYPE_TITLE = -1;
    private static final int TYPE_FILTER = 0;
    private static final int TYPE_NOTE = 1;
    /**
     * Keyed by adapter position and rebuilt with items, so key n always describes items.get(n);
     * getItemViewType unboxes the value, so every position below items.size() needs an entry.
     */
    private final SparseArray<Integer> viewTypes = new SparseArray<>();
    /**
     * Specials whose type matches neither string exactly are dropped by buildItems.
     */
    private final String[] specialTypes = new String[]{"notes", "notes-filter"};
    /**
     * Column image width as a share of screen width; used as the Glide override width and as the
     * base for scaling each picture's height.
     */
    private final int imageWidth;
    private final int avatarSize;
    private final int titleMargin;
    private final int filterTopMargin;
    private final int firstTopMargin;
    private final GlideRequests glide;
    /**
     * Bounds are set once below because setCompoundDrawables draws a drawable only within the
     * bounds it already has.
     */
    private final Drawable thumbUpOnDrawable;
    private final Drawable thumbUpOffDrawable;

    SeminalAdapter(Context context, @NonNull SeminarFeature feature) {
        super(context, new ArrayList());
        // buildItems touches only items and viewTypes, so it can run before the size fields below
        // are assigned.
        buildItems(feature);
        imageWidth = Adaptation.getInstance().getWidthPercent(46.133f);
        titleMargin = Adaptation.getInstance().getWidthPercent(1.288f);
        filterTopMargin = DisPlayUtils.dip2px(10);
        firstTopMargin = DisPlayUtils.dip2px(2);
        avatarSize = DisPlayUtils.dip2px(23);
        glide = GlideApp.with(context);
        thumbUpOnDrawable = context.getResources().getDrawable(R.drawable.icon_note_thumbup);
        thumbUpOnDrawable.setBounds(0, 0, thumbUpOnDrawable.getIntrinsicWidth(), thumbUpOnDrawable.getIntrinsicHeight());
        thumbUpOffDrawable = context.getResources().getDrawable(R.drawable.icon_note_un_thumbup);
        thumbUpOffDrawable.setBounds(0, 0, thumbUpOffDrawable.getIntrinsicWidth(), thumbUpOffDrawable.getIntrinsicHeight());
        // Ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }

    /**
     * Left empty because onBindViewHolder is overridden below without calling super and binds each
     * view type itself.
     */
    @Override
    protected void bindItem(CommonRvViewHolder holder, Object item) {

    }

    /**
     * Width divided by height in float, e.g. 800x400 gives 2.0; a null picture throws inside the
     * try and leaves the default 1.0.
     */
    private float computeAspectRatio(NotePicture picture) {
        float ratio = 1.0F;
        try {
            ratio = 1.0F * (picture.getWidth() * 1.0f / picture.getHeight());
        } catch (Exception e) {
            Logger.e(tag, e);
        }
        return ratio;
    }

    /**
     * Scales the picture's height to imageWidth while keeping its proportions. For example,
     * 800x600 with imageWidth 480 gives 600*480/800 = 360. The multiply comes before the divide so
     * integer math keeps precision. A null picture or zero width throws, is logged, and leaves
     * height at 0. Both cases return Integer.MIN_VALUE, which Glide's override reads as the
     * original size.
     */
    private int computeImageHeight(NotePicture picture) {
        int height = 0;
        try {
            height = picture.getHeight() * imageWidth / picture.getWidth();
        } catch (Exception e) {
            Logger.e(tag, e.getMessage());
        }
        return picture == null || 0 == height ? Integer.MIN_VALUE : height;
    }

    private boolean isSpecialType(String type) {
        for (String specialType : specialTypes) {
            // TextUtils.equals tolerates null, so a special with no type is simply not special.
            if (TextUtils.equals(type, specialType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Worked example: a "notes-filter" special with title and 3 notes, then a "notes" special,
     * gives title at 0, notes at 1 to 3, and one filter entry at 4.
     */
    private void buildItems(SeminarFeature feature){
        // Both collections are cleared first so a rebuild from updateFeature replaces the old list
        // instead of appending to it.
        viewTypes.clear();
        items.clear();
        // realPosition always equals items.size(), which keeps viewTypes keys aligned with item
        // indexes.
        int realPosition = 0;
        for (SeminarSpecial special : feature.getSpecials()) {
            if (!isSpecialType(special.getType())) {
                continue;
            }
            SeminarVisible visible = special.getVisible();
            // Of the two accepted types only "notes-filter" contains "filter"; it is expanded into
            // an optional title plus one grid cell per note.
            if (special.getType().contains("filter")) {
                if (visible.isTitle()) {
                    items.add(special.getTitle());
                    viewTypes.put(realPosition++, TYPE_TITLE);
                }
                if (visible.isSpecial()) {
                    items.addAll(special.getNotes());
                    markRange(realPosition, special.getNotes().size(), TYPE_NOTE);
                    realPosition += special.getNotes().size();
                }
            } else if (visible.isTitle() || visible.isSpecial()) {
                items.add(special);
                viewTypes.put(realPosition++, TYPE_FILTER);
            }
        }
    }

    /**
     * Marks positions start to start+count-1; a count of 0 marks nothing.
     */
    private void markRange(int start, int count, int viewType) {
        for (int i = start; i < start + count; i++) {
            viewTypes.put(i, viewType);
        }
    }

    private void onNoteClick(View v) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        // The item view's tag is the note set in bindNote, passed to the detail screen as a
        // serializable extra.
        intent.putExtra("note", (Serializable) v.getTag());
        context.startActivity(intent);
    }

    private void onTagClick(View v){
        // The tag is the CommunityTag stored on the chip in addTagViews.
        CommunityTag tag = (CommunityTag) v.getTag();
        if (tag != null) {
            context.startActivity(CommunitySearchActivity.newIntent(context, true, null, tag));
        }
    }

    /**
     * Runs from a posted Runnable so the tag container already has a width; at width 0 no chips
     * are added. Each tag is inflated, added, measured and kept only if it fits the width left, so
     * a later, shorter tag can still fit. For example, width 300 with tags 120, 200, 100 keeps
     * 120, drops 200 and keeps 100.
     */
    private void addTagViews(CommonRvViewHolder holder, CommunityInfo communityInfo) {
        ViewGroup viewGroup = ((ViewGroup) holder.findView(R.id.subscriptions));

        int parentWidth = viewGroup.getWidth();
        if (0 != parentWidth) {
            int accessibleWidth = parentWidth;
            for (CommunityTag communityTag : communityInfo.getNoteTagList()) {
                if (communityTag == null) {
                    continue;
                }
                // Inflated with no root, so the chip gets default layout params from addView
                // rather than its XML layout_ attributes.
                TextView childView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_subscription_note, null);
                childView.setText(communityTag.getName());
                childView.setTag(communityTag);
                viewGroup.addView(childView);
                childView.setOnClickListener(v -> onTagClick(v));
                // The child is attached before measuring so the measured width matches its place
                // in the row.
                int childWidth = ABViewUtil.getViewMeasuredWidth(childView);
                if (childWidth <= accessibleWidth) {
                    accessibleWidth -= childWidth;
                } else {
                    viewGroup.removeView(childView);
                }
            }
        }
        Logger.e("Asd", "Asd" + holder.itemView.getWidth());
    }

    /**
     * getUser() may be null, in which case the nick is cleared.
     */
    private void bindNote(CommonRvViewHolder viewHolder, SeminarNote communityInfo) {
        viewHolder.setText(R.id.title_community_item, communityInfo.getTitle());
        viewHolder.setText(R.id.content_community_item, communityInfo.getContent());
        viewHolder.setText(R.id.nick_community_item, communityInfo.getUser() == null ? "" : communityInfo.getUser().getName());
        getDataPosition(viewHolder);
        NotePicture notePicture = null;
        // Only the first picture of a note is shown; with no pictures notePicture stays null and
        // the height becomes Integer.MIN_VALUE.
        if (communityInfo.getNotePictureList() != null && communityInfo.getNotePictureList().size() != 0) {
            notePicture = communityInfo.getNotePictureList().get(0);
        }
        UserCommunityVO user = communityInfo.getUser();
        int height = computeImageHeight(notePicture);
        TextView favour = viewHolder.findView(R.id.favour);
        // A missing analysis object shows a count of 0.
        favour.setText(String.valueOf(communityInfo.getNoteAnalysis() == null ? 0 : communityInfo.getNoteAnalysis().getThumbupCount()));
        // The liked state comes from CommunityCache by note id, not from the note object, so a
        // change made elsewhere shows up on the next bind.
        favour.setCompoundDrawables(CommunityCache.getInstance().isThumbup(communityInfo.getId(), true) ? thumbUpOnDrawable : thumbUpOffDrawable, null, null, null);
        favour.setTag(communityInfo.getId());
        String imageUrlString = notePicture == null ? null : ImageUrlUtil.formatUrl(notePicture.getPictureUrl(), "!mw400");
        // The fixed width plus the aspect-derived height gives each staggered cell the picture's
        // proportions; dontTransform stops Glide from applying the ImageView's scale-type
        // transformation.
        ImageUtil.loadImageOrDefault(glide, imageUrlString)
                .override(imageWidth, height)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder)
                .into((ImageView) viewHolder.findView(R.id.banner_community_item));
        glide.load(null == user ? null : ImageUrlUtil.formatUrl(user.getAvatarUri(), null))
                .dontAnimate()
                .override(avatarSize, avatarSize).placeholder(R.drawable.place_holder)
                .into((ImageView) viewHolder.findView(R.id.head_community_item));
        // The note is kept on the item view for onNoteClick.
        viewHolder.itemView.setTag(communityInfo);
        viewHolder.itemView.setOnClickListener(v -> onNoteClick(v));
        // Tags are bound last; their chips are added in a later frame.
        bindTags(viewHolder, communityInfo);
    }

    /**
     * A recycled holder may still have a posted task for the note it showed before. That task is
     * removed here so old chips are never added to the new card. The container is then emptied,
     * and a new task is stored under R.id.subscriptions and posted only when this note has tags.
     */
    private void bindTags(CommonRvViewHolder viewHolder, CommunityInfo communityInfo) {
        Object pendingTags = viewHolder.itemView.getTag(R.id.subscriptions);
        if (pendingTags instanceof Runnable) {
            viewHolder.itemView.removeCallbacks((Runnable) pendingTags);
        }
        ((LinearLayout) viewHolder.findView(R.id.subscriptions)).removeAllViews();
        if (null != communityInfo.getNoteTagList() && communityInfo.getNoteTagList().size() != 0) {
            Runnable tagTask = () -> addTagViews(viewHolder, communityInfo);
            viewHolder.itemView.setTag(R.id.subscriptions, tagTask);
            viewHolder.itemView.post(tagTask);
        }
    }

    /**
     * Rebuilds both collections and redraws the whole list, since ids follow positions rather than
     * items.
     */
    public void updateFeature(SeminarFeature feature) {
        buildItems(feature);
        notifyDataSetChanged();
    }

    /**
     * Unused path: item views are created per type through createViewForType from the overridden
     * onCreateViewHolder.
     */
    @Override
    protected View createItemView(ViewGroup parent) {
        return null;
    }

    /**
     * Returns null for an unknown type, and onCreateViewHolder replaces that with a blank View.
     */
    protected View createViewForType(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case TYPE_NOTE:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_community, parent, false);
                break;
            case TYPE_TITLE:
                itemView = LayoutInflater.from(context).inflate(R.layout.index_title, parent, false);
                break;
            case TYPE_FILTER:
                itemView = new SeminarFilterView(context);
                break;
            default:
                itemView = null;
                break;
        }
        return itemView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The layout params cast below needs the RecyclerView to use a StaggeredGridLayoutManager.
        View view = holder.itemView;
        if (view == null) {
            return;
        }

        // every item except notes spans all columns
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(holder.getItemViewType() != TYPE_NOTE);
    }

    @Override
    public void onBindViewHolder(CommonRvViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // A null item leaves the holder unbound and showing whatever it showed before.
        Object item = items.get(position);
        if (item == null) {
            return;
        }

        switch (viewType) {
            case TYPE_NOTE:
                bindNote(holder, (SeminarNote) item);
                break;
            case TYPE_TITLE:
                String title = String.valueOf(item);
                holder.setText(R.id.title_list, title);
                // The cast needs title_list in index_title to sit inside a LinearLayout; the left
                // margin lines titles up with the grid.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.findView(R.id.title_list).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.leftMargin = titleMargin;
                    holder.findView(R.id.title_list).setLayoutParams(layoutParams);
                }
                break;
            case TYPE_FILTER:
                ((SeminarFilterView) holder.getItemView()).bindSpecial((SeminarSpecial) item);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getItemView().getLayoutParams();
                if (params != null) {
                    // A filter block at the very top of the list gets the 2dp margin, and every
                    // other filter block gets 10dp.
                    params.topMargin = position == 0 ? firstTopMargin : filterTopMargin;
                    holder.getItemView().setLayoutParams(params);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public CommonRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // the footer view type reuses the preset footer view when there is one
        if (viewType == TYPE_FOOTER && footerView != null) {
            itemView = footerView;
        } else {
            itemView = createViewForType(parent, viewType);
        }
        // RecyclerView needs a non-null item view, so a blank View stands in when no view was made
        // for the type.
        return new CommonRvViewHolder(context, itemView == null ? new View(context) : itemView);
    }
}
