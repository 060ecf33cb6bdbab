package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.IntMath;

import java.util.List;

import app.route.UrlRouter;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.IndexBannerDTO;

/**
 * Recommended-site cards of the overseas home page, turning without end: the site list is
 * repeated three times ({@link IntMath#triple}) and showing starts at the first card of the
 * middle copy ({@link #getInitPosition()}). A tap opens the card's link in the app.
 */
public class MasaSiteRecommendAdapter extends RecyclerView.Adapter<MasaSiteRecommendAdapter.CardHolder> {

    private final Context context;
    private final List<IndexBannerDTO> sites;
    private final GlideRequests glideRequests;

    public MasaSiteRecommendAdapter(Context context, List<IndexBannerDTO> sites, GlideRequests glideRequests) {
        this.context = context;
        this.sites = sites;
        this.glideRequests = glideRequests;
    }

    /** The number of sites, one copy of the repeated list. */
    public int getDataSize() {
        return sites == null ? 0 : sites.size();
    }

    public int getInitPosition() {
        return IntMath.identity(getDataSize());
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CardHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        IndexBannerDTO site = sites.get(position % getDataSize());
        glideRequests.load(ImageUrlUtil.buildImageUrl(site.getImageUrl(), null)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> UrlRouter.getInstance().routeUrl(site.getHref()));
    }

    @Override
    public int getItemCount() {
        return IntMath.triple(getDataSize());
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
