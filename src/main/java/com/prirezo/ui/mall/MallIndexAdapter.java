/*
 * Feeds the mall index RecyclerView. Position 0 is a banner header with no backing entry, and each
 * later position maps to entry position-1 in items. The items list holds four sections in a fixed
 * order: daily lists, special entries, a self-run title string followed by its products, and an
 * oversea title string followed by its products. The counters dailyCount, specialCount and
 * selfCount give each section's size, and getItemViewType, onBindViewHolder and the setters
 * compute offsets from them, so each setter depends on the counters of the sections before it
 * being correct. Product clicks open detail screens, and recycled rows release their image loads.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.site.SiteRegistry;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.MallSpecialView;
import com.prirezo.ui.home.SiteProductDetailActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.LabelTvUtils;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.DailyProduct;
import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfProduct;
import valrovik.com.provider.http.response.SpecialResponse;
import valrovik.com.provider.model.HomePageIndexProduct;
import valrovik.com.provider.repository.CountryDataRepository;
import app.keys.PresentTypeChecker;

public class MallIndexAdapter extends CommonRvAdapter {
    /**
     * The span lookup in onAttachedToRecyclerView tests the literals 3 and 5, which are
     * viewTypeSelfProduct and viewTypeOverseaProduct.
     */
    private final int viewTypeDaily = 0;
    private final int viewTypeSpecial = 1;
    private final int viewTypeSelfTitle = 2;
    private final int viewTypeSelfProduct = 3;
    private final int viewTypeOverseaTitle = 4;
    private final int viewTypeOverseaProduct = 5;

    /**
     * Holds the header view that is currently bound, for pauseBanner and resumeBanner. It is reset
     * to null when the header is recycled.
     */
    private IndexOptionBannerView bannerView = null;
    private List<AnncVOS> anncList;
    private final GlideRequests glide;
    private List<SelfMallBanner> banners;
    /**
     * Counts the daily lists at the front of items. setDailyProducts keeps it between 0 and 2.
     */
    private int dailyCount = 0;
    private boolean dailyHasMore = false;
    /**
     * clearDaily sets this to false. The next setDailyProducts then removes a lone daily list
     * instead of adding a second one beside it.
     */
    private boolean dailyShowAll = true;
    private int specialCount = 0;
    /**
     * Counts the self-run products plus one for their title entry. It is 0 when the section is
     * absent. overseaCount follows the same rule for its section.
     */
    private int selfCount = 0;
    private int overseaCount = 0;
    /**
     * Created once and shared by every self-product cell.
     */
    private View.OnClickListener productClickListener;

    public MallIndexAdapter(Context context, GlideRequests glide) {
        // Starts empty. The section setters fill the list.
        super(context, new ArrayList());
        this.glide = glide;
    }

    private View.OnClickListener createItemClickListener(){
        if (productClickListener == null) {
            productClickListener = view -> onItemClick(view);
        }
        return productClickListener;
    }

    /**
     * Reacts only to views with id root_item_index_self_mall, whose tag is the SelfProduct set by
     * bindSelfProduct.
     */
    private void onItemClick(View view){
        int id = view.getId();
        if (id == R.id.root_item_index_self_mall) {//点击了商品
            SelfProduct data = (SelfProduct) view.getTag();
            // Ignores the click when there is no tag or no context, or when ABAppUtil reports a
            // fast repeated click.
            if (data == null || context == null || ABAppUtil.isFastClick()) return;
            EventTracker.logPageView(context,"home_recom_zy");
            ImageView bonus = view.findViewById(R.id.item_mall_product_info_bonus);
            Intent mallDetailsActivityIntent = MallDetailsActivity.newIntent(context, data.getProductUrl(), data.getProductCode(), data.getImageUrl());
            // A logged-out user gets the login screen instead, and the detail intent is handed to
            // that login intent.
            if (UserPreference.isLogin()) {
                context.startActivity(mallDetailsActivityIntent);
            } else {
                context.startActivity(LoginActivityNew.createDestinationIntent(context, mallDetailsActivityIntent, true));
            }
        }

    }

    private void onProductClick(View view) {
        // Handles oversea product cells. When the product has no source site, null is passed to
        // SiteRegistry.getIdByLong.
        HomePageIndexProduct data = (HomePageIndexProduct) view.getTag();
        if (data == null) {
            return;
        }
        context.startActivity(SiteProductDetailActivity.newIntent(context, data.getEscapeUrl(), SiteRegistry.getIdByLong(data.getSourceSite() != null ? data.getSourceSite().getId() : null)));

    }

    /**
     * Returns null. onCreateViewHolder calls the two-argument overload instead.
     */
    @Override
    protected View createItemView(ViewGroup parent) {
        return null;
    }

    /**
     * Left empty because all binding happens in the onBindViewHolder override.
     */
    @Override
    protected void bindItem(CommonRvViewHolder holder, Object item) {

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only for a GridLayoutManager, and it returns span + span, that
        // is 2, for rows that are not products.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    int span = 1;
                    //商品条目占一列，其余条目占两列
                    if (3 == itemViewType || 5 == itemViewType) {
                        return span;
                    }
                    return span + span;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled header stops auto-scrolling and is forgotten, so pauseBanner and resumeBanner
        // never touch a view that is no longer shown.
        if (holder.itemView instanceof IndexOptionBannerView) {
            ((IndexOptionBannerView) holder.itemView).stopAutoScroll();
            bannerView = null;
        } else {
            // Every holder comes from onCreateViewHolder, so the cast to CommonRvViewHolder holds.
            recycleViewTree(((CommonRvViewHolder) holder).getItemView());
        }
    }

    /**
     * Walks the view tree depth first. It detaches each background drawable's callback and cancels
     * Glide loads on ImageViews. Children of an AdapterView are not visited.
     */
    private void recycleViewTree(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleViewTree(((ViewGroup) view).getChildAt(i));
            }
        }
        if (view instanceof ImageView) {
            try {
                // Glide.with can throw, for example when the view's activity is already destroyed.
                // The error is only logged.
                Glide.with(view).clear(view);
            } catch (Exception e) {
                Logger.e(tag, e.getMessage());
            }
        }

    }

    @Override
    public void onBindViewHolder(CommonRvViewHolder holder, int position) {
        Object data = null;
        if (position != 0) {
            // getDataPosition minus one skips the header. For example, adapter position 3 reads
            // items[2].
            data = items.get(getDataPosition(holder) - 1);
        }
        if (position != 0 && data == null) {
            return;
        }
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                if (holder.getItemView() instanceof IndexOptionBannerView) {
                    IndexOptionBannerView searchOption = (IndexOptionBannerView) holder.getItemView();
                    bannerView = searchOption;
                    searchOption.setBanners(banners, glide).setAnnouncements(anncList);
                    // The subList starts one past the self title and ends just after the last self
                    // product. For example, with dailyCount 1, specialCount 2 and selfCount 5, the
                    // title is at index 3 and the result is subList(4, 8). The result is a view
                    // backed by items, not a copy.
                    if (!SetUtil.isEmpty(items) && selfCount > 0) {
                        //精选不为空
                        List<SelfProduct> posts = items.subList(dailyCount + specialCount + 1, dailyCount + specialCount + selfCount);
                        searchOption.setSelectedProducts(posts);
                    }
                }
                break;
            case viewTypeDaily:
                if (holder.getItemView() instanceof IndexDailyView) {
                    IndexDailyView dailyView = ((IndexDailyView) holder.getItemView());
                    List<DailyProduct> dailyProducts = (List<DailyProduct>) data;
                    // With two daily lists, the flag is true only for the first one, at position
                    // 1. With one list, the flag is dailyHasMore.
                    dailyView.bindData(dailyProducts, glide, 2 == dailyCount ? 1 == position : dailyHasMore);
                }
                break;
            case viewTypeSpecial:
                if (holder.getItemView() instanceof MallSpecialView) {
                    ((MallSpecialView) holder.getItemView()).bind((SpecialResponse) data, glide);
                }
                break;
            case viewTypeSelfTitle:
                if (holder.getItemView() instanceof TextView) {
                    ((TextView) holder.getItemView()).setText(R.string.recommend_self);
                }
                break;
            case viewTypeSelfProduct:
                bindSelfProduct(holder, (SelfProduct) data);
                break;
            case viewTypeOverseaTitle:
                if (holder.getItemView() instanceof TextView) {
                    ((TextView) holder.getItemView()).setText(R.string.oversea_re);
                }
                break;
            case viewTypeOverseaProduct:
                bindProduct(holder, (HomePageIndexProduct) data);
                break;
            default:
        }
    }

    @NonNull
    @Override
    public CommonRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View finalView;
        // Footer rows and any type that createItemView does not handle get a blank View, so a
        // holder is never built around null.
        if (viewType == TYPE_FOOTER && footerView != null) {
            finalView = footerView;
        } else {
            finalView = createItemView(parent, viewType);
        }
        return new CommonRvViewHolder(context, finalView == null ? new View(context) : finalView);
    }

    protected View createItemView(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_HEADER:
                // The header gets no layout params here. Daily and special rows are built in code,
                // so they get full width and wrap-content height. Title and product rows are
                // inflated against parent but not attached to it.
                view = new IndexOptionBannerView(context);
                break;
            case viewTypeDaily:
                view = new IndexDailyView(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case viewTypeSpecial:
                view = new MallSpecialView(context, glide);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case viewTypeSelfTitle:
            case viewTypeOverseaTitle:
                view=LayoutInflater.from(context).inflate(R.layout.daily_index_title, parent,false);
                break;
            case viewTypeSelfProduct:
            case viewTypeOverseaProduct:
                view = LayoutInflater.from(context).inflate(R.layout.item_mall_product_info, parent, false);
                break;
        }
        return view;
    }

    public void pauseBanner() {
        if (bannerView != null) {
            bannerView.stopAutoScroll();
        }
    }

    public void resumeBanner() {
        if (bannerView != null) {
            bannerView.startAutoScroll();
            // Resuming also refreshes the announcement text and reloads the region content.
            bannerView.refreshAnnouncementText();
            bannerView.loadRegionContent();
        }
    }

    void clearDaily() {
        // Nothing is removed here. The flag only changes what the next setDailyProducts removes. A
        // pair of daily lists is removed on that call whatever the flag says.
        if (dailyCount != 0) {
            dailyShowAll = false;
        }
        notifyDataSetChanged();
    }

    void setAnncList(List<AnncVOS> anncList) {
        this.anncList = anncList;
        // The header reads anncList while it binds, so rebinding position 0 applies the new list.
        notifyItemChanged(0);
    }

    void setBanners(List<SelfMallBanner> banners) {
        // Null or empty input keeps the previous banners and does not refresh the header.
        if (banners != null && banners.size() != 0) {
            this.banners = banners;
            notifyItemChanged(0);
        }
    }

    /**
     * These section setters edit items and counters only and send no change notification. The
     * removals at index 0 rely on the daily lists sitting at the front of items.
     */
    void setDailyProducts(List<DailyProduct> list, boolean hasMore) {
        if (2 == dailyCount) {
            //移除两个
            items.remove(0);
            items.remove(0);
            dailyCount = 0;
            dailyShowAll = true;
        } else if (1 == dailyCount && !dailyShowAll) {
            //移除一个
            items.remove(0);
            dailyCount = 0;
            dailyShowAll = true;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        // dailyHasMore is updated only when the new list is non-empty.
        dailyHasMore = hasMore;
        dailyCount++;
        // A second list goes after the existing one only when hasMore is false. For example, with
        // list A already present, adding B with hasMore false gives [A, B], and with hasMore true
        // it gives [B, A].
        items.add(2 == dailyCount && !hasMore ? 1 : 0, list);
    }

    void setOverseaProducts(List<HomePageIndexProduct> list) {
        if (overseaCount != 0) {
            // The oversea section is always the tail of items, so everything after the self
            // section is cleared.
            items.subList(dailyCount + specialCount + selfCount, items.size()).clear();
            overseaCount = 0;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        // For example, 6 products give overseaCount 7: a title string appended at the end,
        // followed by the 6 products.
        overseaCount = list.size() + 1;
        items.add(items.size(), context.getString(R.string.oversea_re));
        items.addAll(list);
    }

    void setSelfProducts(List<SelfProduct> list) {
        if (selfCount != 0) {
            // Removes the old title and products, which occupy the range that starts right after
            // the special entries.
            items.subList(dailyCount + specialCount, dailyCount + specialCount + selfCount).clear();
            selfCount = 0;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        // For example, with dailyCount 1, specialCount 2 and 4 products, the title goes to index
        // 3, the products to indexes 4 through 7, and selfCount becomes 5.
        selfCount = list.size() + 1;
        items.add(dailyCount + specialCount, context.getString(R.string.recommend_self));
        items.addAll(dailyCount + specialCount + 1, list);
    }

    void setSpecialList(List<SpecialResponse> list) {
        if (specialCount != 0) {
            // Special entries sit directly after the daily lists, so their range starts at
            // dailyCount.
            items.subList(dailyCount, dailyCount + specialCount).clear();
            specialCount = 0;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        specialCount = list.size();
        items.addAll(dailyCount, list);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, which has no entry in items.
        return items.size() + 1;
    }

    /**
     * With dailyCount 1, specialCount 2 and selfCount 5, position 1 is daily, positions 2 and 3
     * are special, 4 is the self title, 5 to 8 are self products, 9 is the oversea title and 10
     * onward are oversea products. When selfCount is 0, the position right after the special
     * entries holds the oversea title instead.
     */
    @Override
    public int getItemViewType(int position) {
        if (position <= 0) {
            return TYPE_HEADER;
        }
        if (position <= dailyCount) {
            return viewTypeDaily;
        }
        if (position <= dailyCount + specialCount) {
            return viewTypeSpecial;
        }
        if (position <= dailyCount + specialCount + 1) {
            return selfCount != 0 ? viewTypeSelfTitle : viewTypeOverseaTitle;
        }
        if (position <= dailyCount + specialCount + selfCount) {
            return viewTypeSelfProduct;
        }
        if (position <= dailyCount + specialCount + selfCount + 1) {
            return viewTypeOverseaTitle;
        }
        return viewTypeOverseaProduct;

    }


    private void bindProduct(CommonRvViewHolder holder, HomePageIndexProduct data) {
        glide.load(ImageUrlUtil.getSizedImageUrl(data.getNormalProductImageUrl(), "!w540h600"))
                .dontTransform()
                .placeholder(R.drawable.place_holder)
                .into(((ImageView) holder.findView(R.id.banner)));
        CharSequence price = "";
        if (data.getPriceObject() != null) {
            // The price is built as HTML with a red JPY amount and an optional RMB amount in
            // parentheses. Html.fromHtml(...).toString() then removes the markup, so only plain
            // text is passed on to locale formatting.
            price = data.getPriceObject().getJapanPrice() == null ? "" : "<font color='red'>" + data.getPriceObject().getJapanPrice() + getStringRes(R.string.font_label_with_unit_jpy);
            price += data.getPriceObject().getChinaPrice() == null ? "" : "(" + data.getPriceObject().getChinaPrice() + getStringRes(R.string.unit_rmb) + ")";
            price = Html.fromHtml(String.valueOf(price)).toString();
            price = CountryDataRepository.formatPriceUnitByUserLocale(price.toString());
            holder.setText(R.id.price, price);
        }
        holder.setText(R.id.title, data.getName());
        // Holders are reused, so the label container is emptied before the site label and any
        // extra labels are added.
        String siteName = data.getSourceSite() != null ? data.getSourceSite().getSiteName() : "";
        ((ViewGroup) holder.findView(R.id.labels_root)).removeAllViews();
        ((ViewGroup) holder.findView(R.id.labels_root)).addView(LabelTvUtils.getLabelTv(context, siteName));
        if (!ABTextUtil.isEmpty(data.getFormatExtraList())) {
            for (String text : data.getFormatExtraList()) {
                ((ViewGroup) holder.findView(R.id.labels_root)).addView(LabelTvUtils.getLabelTv(context, text));
            }
        }
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(view -> onProductClick(view));
    }

    private void bindSelfProduct(CommonRvViewHolder holder, SelfProduct data) {
        // Gives the product's index within the self section, so the first product is 0. Even
        // indexes are the left column, with 12dp on the left and 3.5dp on the right, and odd
        // indexes are the right column, with the margins reversed.
        int position = getDataPosition(holder) - (dailyCount + specialCount + 2);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getItemView().getLayoutParams();
        if (params != null) {
            params.leftMargin = position % 2 == 0 ? DisPlayUtils.dip2px(12f) : DisPlayUtils.dip2px(3.5f);
            params.rightMargin = position % 2 == 0 ? DisPlayUtils.dip2px(3.5f) : DisPlayUtils.dip2px(12f);
            params.topMargin = DisPlayUtils.dip2px(3.5f);
            params.bottomMargin = DisPlayUtils.dip2px(3.5f);
            holder.getItemView().setLayoutParams(params);
        }
        ImageView bonus = holder.findView(R.id.item_mall_product_info_bonus);
        // The present icon is shown only for present types that PresentTypeChecker accepts.
        // Otherwise it is hidden, so a reused cell does not keep a stale icon.
        if (PresentTypeChecker.hasPresent(data.getPresentType())) {
            bonus.setVisibility(View.VISIBLE);
            bonus.setImageResource(PresentTypeChecker.getPresentIconRes(data.getPresentType()));
        } else {
            bonus.setVisibility(View.GONE);
        }
        holder.setText(R.id.title, data.getTitle());
        MallTextUtils.getSelfProductPrice(
                (LinearLayout) holder.findView(R.id.pre_sale_price_ly),
                (TextView) holder.findView(R.id.pre_sale),
                (TextView) holder.findView(R.id.pre_price),
                (TextView) holder.findView(R.id.price),
                data);
        glide.load(ImageUrlUtil.getSizedImageUrl(data.getImageUrl(), "!w540h600"))
                .dontTransform()
                .into(((ImageView) holder.findView(R.id.banner)));
        holder.setText(R.id.pre_sale, MallTextUtils.getSaleTypeE(context, data.getSaleType(), data.getSaleTypeE()));
        holder.setText(R.id.oversea_sale, context.getString(TextUtils.equals(ProductStoreId.JAPAN, data.getStoreId()) ? R.string.oversea_buy : R.string.domestic_buy));
        holder.getItemView().setTag(data);
        // Stores the index within the self section under the avatar_tag_id key, next to the
        // product stored as the default tag.
        holder.getItemView().setTag(R.id.avatar_tag_id, position);
        ViewClickUtils.setOnClickListener(holder.getItemView(), createItemClickListener());
    }
}
