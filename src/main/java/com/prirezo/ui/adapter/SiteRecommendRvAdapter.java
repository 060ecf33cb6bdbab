/*
 * Shows a horizontally repeated list of site images as RecyclerView cards. The item count covers
 * three copies of the site list, and each adapter position is mapped back to a site by taking it
 * modulo the site count, so a caller can scroll to centerPosition() and move either way through
 * the same sites. Cards are plain ImageViews built in code and filled by the given Glide request
 * manager, and a tap passes the bound site to the registered listener.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.IntMath;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;

/**
 * Recommended-site cards of the site list, turning without end: the sites are repeated three
 * times ({@link IntMath#triple}) and showing starts in the middle copy
 * ({@link #centerPosition()}). A tap on a card reports its site.
 */
public class SiteRecommendRvAdapter extends RecyclerView.Adapter<SiteRecommendRvAdapter.CardHolder> {

    public interface OnItemOnclickListener {
        void onClick(IndexSlideSiteVOS item);
    }

    private final Context context;
    private final List<IndexSlideSiteVOS> sites;
    private final GlideRequests glideRequests;
    private OnItemOnclickListener listener;

    public SiteRecommendRvAdapter(Context context, List<IndexSlideSiteVOS> sites, GlideRequests glideRequests) {
        this.context = context;
        // A null site list is replaced by an empty list, so siteCount() and the item count work
        // without a null check.
        this.sites = sites == null ? new ArrayList<>() : sites;
        this.glideRequests = glideRequests;
    }

    public void setOnItemClickListener(OnItemOnclickListener listener) {
        this.listener = listener;
    }

    /** The number of sites, one copy of the repeated list. */
    public int siteCount() {
        return sites.size();
    }

    /** The first card of the middle copy. */
    public int centerPosition() {
        return IntMath.identity(siteCount());
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each card is as high as the parent and 0.8 of its width, so a 1000 px wide parent gives
        // 800 px cards; before the parent is laid out its size is 0 and the card falls back to
        // MATCH_PARENT.
        int height = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        int width = parent.getWidth() > 0 ? Math.round(parent.getWidth() * 0.8f) : ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        return new CardHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        // The modulo maps every position of the repeated range onto the site list: with 5 sites,
        // positions 2, 7 and 12 all show site 2.
        IndexSlideSiteVOS site = sites.get(position % siteCount());
        glideRequests.load(ImageUrlUtil.buildImageUrl(site.getImageUrl(), null)).into((ImageView) holder.itemView);
        // The lambda captures the site of this binding, so a recycled holder reports the site it
        // shows now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(site);
            }
        });
    }

    @Override
    public int getItemCount() {
        return IntMath.triple(siteCount());
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
