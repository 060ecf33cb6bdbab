/*
 * A full-width block that shows an optional title above a horizontal RecyclerView of square note
 * cards. SeminalAdapter creates it for TYPE_FILTER rows and calls bindSpecial on every bind. The
 * inner FilterNoteAdapter is made on the first bind and reused after that with a new list, so a
 * recycled block keeps its layout manager and Glide requests. Card width and the gap between cards
 * come from screen width, so about 2.7 cards fit across the screen.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.CommunityCache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.ImageUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.SeminarNote;
import valrovik.com.provider.http.response.SeminarSpecial;
import valrovik.com.provider.http.response.UserCommunityVO;

public class SeminarFilterView extends FrameLayout {
    private TextView titleView;
    private RecyclerView filterList;
    /**
     * Card and image side length in pixels.
     */
    private int itemWidth;
    /**
     * Gap used both as each card's left margin and as the title's left margin.
     */
    private int spacing;

    public SeminarFilterView(@NonNull Context context) {
        super(context);
        // Every constructor ends in initViews, so the child views exist whichever constructor
        // inflation uses.
        initViews();
    }

    public SeminarFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SeminarFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeminarFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews(){
        // Inflates into this FrameLayout, so the layout's root becomes its child.
        inflate(getContext(), R.layout.view_seminar_list, this);
        titleView = findViewById(R.id.blank_title);
        filterList = findViewById(R.id.blank_filters);
        itemWidth = Adaptation.getInstance().getWidthPercent(34.7f);
        // Splits what remains after 2.7 card widths into three gaps. For example, with a
        // 1080-pixel screen and cards of about 374, this gives (1080 - 1009.8) / 3, or 23 pixels.
        spacing = (int) ((Adaptation.getInstance().getScreenWidth() - 2.7 * Adaptation.getInstance().getWidthPercent(34.7f)) / 3);
        // The cast needs blank_title to sit in a LinearLayout in view_seminar_list; the margin
        // lines the title up with the first card.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        if (null != titleParams) {
            titleParams.leftMargin = spacing;
            titleView.setLayoutParams(titleParams);
        }
    }

    public void bindSpecial(SeminarSpecial item){
        // A null special changes nothing, so the block keeps its previous content.
        if (item == null) {
            return;
        }

        // The title is blank when visibility data is missing or the title is set as hidden.
        titleView.setText(item.getVisible() != null && item.getVisible().isTitle() ? item.getTitle() : "");

        FilterNoteAdapter adapter = (FilterNoteAdapter) filterList.getAdapter();
        // There is no adapter only on the first bind of this view; later binds reuse it.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            filterList.setLayoutManager(layoutManager);
            filterList.setHasFixedSize(false);
            filterList.setItemAnimator(null);
            // GlideApp.with(this) ties the card image requests to this view's host; setGlide must
            // run before any card binds, because bindNote uses glide.
            filterList.setAdapter(new FilterNoteAdapter(getContext(), item.getNotes(), itemWidth, spacing)
                    .setGlide(GlideApp.with(this)));
        } else {
            // Swaps in the new special's notes and redraws every card.
            adapter.replaceItemList(item.getNotes());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds square note cards of imageSize with a leftMargin gap before each one; click opens the
     * note's detail screen.
     */
    static class FilterNoteAdapter extends CommonRvAdapter<SeminarNote>{
        private final int avatarSize;
        private final int imageSize;
        private final int leftMargin;
        private final Drawable thumbUpOnDrawable;
        private final Drawable thumbUpOffDrawable;
        /**
         * Null until setGlide is called; the chain in bindSpecial sets it right after
         * construction.
         */
        private GlideRequests glide;
        FilterNoteAdapter(Context context, @NonNull List<SeminarNote> itemList, int itemWidth, int leftMargin) {
            super(context, itemList);
            imageSize = itemWidth;
            this.leftMargin = leftMargin;
            avatarSize = DisPlayUtils.dip2px(27);
            // Bounds are set once because setCompoundDrawables draws a drawable only within the
            // bounds it already has.
            thumbUpOnDrawable = context.getResources().getDrawable(R.drawable.seminar_thumbup_yes);
            thumbUpOnDrawable.setBounds(0, 0, thumbUpOnDrawable.getIntrinsicWidth(), thumbUpOnDrawable.getIntrinsicHeight());
            thumbUpOffDrawable = context.getResources().getDrawable(R.drawable.seminar_thumbup);
            thumbUpOffDrawable.setBounds(0, 0, thumbUpOffDrawable.getIntrinsicWidth(), thumbUpOffDrawable.getIntrinsicHeight());
        }

        private void onNoteClick(View v){
            Intent intent = new Intent(context, CommunityDetailActivity.class);
            // The item view's tag is the note set in bindNote.
            intent.putExtra("note", (Serializable) v.getTag());
            context.startActivity(intent);
        }

        @Override
        protected void bindItem(CommonRvViewHolder h, SeminarNote item) {
            // The banner cast needs its parent in item_seminar_note to be a RelativeLayout;
            // nothing is resized when the item view has no params yet.
            RecyclerView.LayoutParams itemViewLayoutParams = (RecyclerView.LayoutParams) h.getItemView().getLayoutParams();
            RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) h.findView(R.id.banner_community_item).getLayoutParams();
            if (null != itemViewLayoutParams) {
                // Card width and image height share one value, so the image is square.
                bannerParams.height = itemViewLayoutParams.width = imageSize;
                itemViewLayoutParams.leftMargin = leftMargin;
                h.findView(R.id.banner_community_item).setLayoutParams(bannerParams);
                h.getItemView().setLayoutParams(itemViewLayoutParams);
            }
            bindNote(h, item);
        }
        private void bindNote(CommonRvViewHolder viewHolder, SeminarNote communityInfo) {
            viewHolder.setText(R.id.title_community_item, communityInfo.getTitle());
            viewHolder.setText(R.id.content_community_item, communityInfo.getContent());
            // getUser() may be null, in which case the nick is cleared.
            viewHolder.setText(R.id.nick_community_item, communityInfo.getUser() == null ? "" : communityInfo.getUser().getName());
            NotePicture notePicture = null;
            // Only the first picture of a note is used.
            if (communityInfo.getNotePictureList() != null && communityInfo.getNotePictureList().size() != 0) {
                notePicture = communityInfo.getNotePictureList().get(0);
            }
            UserCommunityVO user = communityInfo.getUser();
            TextView favour = viewHolder.findView(R.id.favour);
            // A missing analysis object shows a count of 0.
            favour.setText(String.valueOf(communityInfo.getNoteAnalysis() == null ? 0 :
                    communityInfo.getNoteAnalysis().getThumbupCount()));
            // The liked state comes from CommunityCache by note id, not from the note object.
            favour.setCompoundDrawables(CommunityCache.getInstance().isThumbup(communityInfo.getId(), true) ? thumbUpOnDrawable : thumbUpOffDrawable, null, null, null);
            favour.setTag(communityInfo.getId());
            // A note's own cover URL is used as it is; only without one does the first picture's
            // URL go through formatUrl.
            String coverUrl = communityInfo.getCover() != null ? communityInfo.getCover() :
                    (notePicture == null ? null : ImageUrlUtil.formatUrl(notePicture.getPictureUrl(), "!mw400"));
            // A square override matches the square image view set in bindItem.
            ImageUtil.loadImageOrDefault(glide, coverUrl).override(imageSize, imageSize).dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder)
                    .into((ImageView) viewHolder.findView(R.id.banner_community_item));
            glide.load(null == user ? null : ImageUrlUtil.formatUrl(user.getAvatarUri(), null)).dontAnimate()
                    .override(avatarSize, avatarSize).placeholder(R.drawable.place_holder)
                    .into((ImageView) viewHolder.findView(R.id.head_community_item));
            // The note is kept on the card for onNoteClick.
            viewHolder.itemView.setTag(communityInfo);
            viewHolder.itemView.setOnClickListener(v -> onNoteClick(v));
        }

        /**
         * Returns the adapter so it can be chained straight into setAdapter.
         */
        public FilterNoteAdapter setGlide(GlideRequests glide) {
            this.glide = glide;
            return this;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_seminar_note, parent, false);
        }
    }
}
