/*
 * Builds one home-page topic block from a SpecialResponse: a title, an optional banner and a
 * horizontal list of product cards. Card and banner sizes are computed once from the screen width.
 * The list is inflated from a ViewStub the first time bind runs. The response type picks the
 * layout: type "a" shows the first content as a banner, and the list adapter then starts from the
 * second item; any other type hides the banner. The adapter fills each card, computes the type "a"
 * title and price rows, and routes taps to the web page, product detail or mall step screens.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keys.PresentHelper;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mall.MallDetailsActivity;
import com.prirezo.ui.mall.MallStepActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.TextViewExtensionsKt;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.SpecialContent;
import valrovik.com.provider.http.response.SpecialResponse;

/**
 * 首页专题 View
 **/
public class MallSpecialView extends FrameLayout {

    private ImageView bannerView;
    private TextView titleView;
    private ViewStub blankStub;

    /**
     * Pixel sizes set by calculateSizes; the banner spans the screen width minus 12 dp on each
     * side.
     */
    private int bannerWidth, bannerHeight;
    /**
     * Card width, image height and whole-card height for each layout type: A for "a", B for "b", C
     * for every other type.
     */
    private int cardWidthA, cardWidthB, cardWidthC, cardImageHeightA, cardImageHeightB, cardImageHeightC, cardHeightA, cardHeightB, cardHeightC;
    private RecyclerView productRecycler;

    public MallSpecialView(@NonNull Context context, GlideRequests glide) {
        super(context);
        initViews();
    }

    /**
     * Sizes are pure arithmetic on screen width. For example, on a 1080 px screen where dip2px(12)
     * is 36 and dip2px(2) is 6, the banner is 1008 x 476.
     */
    private void calculateSizes() {
        int w = DisPlayUtils.getScreenWidth();
        bannerWidth = w - 2 * DisPlayUtils.dip2px(12);
        bannerHeight = (int) (bannerWidth * 164f / 347);


        // Type A divides the usable width by 3.25, so slightly more than three cards span the
        // screen. With the numbers above, (1080 - 108) / 3.25 gives 299 px wide, a 331 px image
        // and a 483 px card.
        int a = (int) ((w - 2 * (DisPlayUtils.dip2px(12) + 3 * DisPlayUtils.dip2px(2)))/ 3.25f);
        cardWidthA = a;
        cardImageHeightA = (int) (a * 113f / 102);
        cardHeightA = (int) (a * 165f / 102);

        // Type B fits two cards. With the numbers above, (1080 - 78) / 2 gives 501 px and a 264 px
        // image.
        int b = (int) ((w - (DisPlayUtils.dip2px(12) * 2 + DisPlayUtils.dip2px(2))) / 2f);
        cardWidthB = b;
        cardImageHeightB = (int) (b * 90f / 170.5f);
        cardHeightB = (int) (b * 110f / 170.5f);


        // Type C fits four cards. With the numbers above, (1080 - 90) / 4 gives 247 px after
        // truncation.
        int c = (int) ((w - (DisPlayUtils.dip2px(12) * 2 + 3 * DisPlayUtils.dip2px(2))) / 4f);
        cardWidthC = c;
        cardImageHeightC = (int) (c * 120f / 82.25f);
        cardHeightC = (int) (c * 148f / 82.25f);
    }



    /**
     * Sizes must be ready before bind reads them. Only this constructor path runs initViews, so
     * only views built with it have the stub and the sizes.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_mall_special, this);
        blankStub = findViewById(R.id.stub);

        calculateSizes();
    }

    /**
     * The link and id come from tags set on the banner in bind. An empty link makes the tap do
     * nothing and logs no event.
     */
    private void openBannerLink(View v) {
        String link = (String) v.getTag(R.id.avatar_tag);
        if(! TextUtils.isEmpty(link)) {

            EventTracker.logEventWithParams(getContext(), getResources().getString(R.string.event_home_topic), Pair.create("topicID", String.valueOf(v.getTag(R.id.avatar_tag_id))));

            getContext().startActivity(WebCommonActivity.newIntent(getContext(), link));
        }
    }

    /**
     * The response is stored as this view's tag before the null checks, so a null response still
     * replaces any old tag. A null content list stops here, before the list stub is inflated.
     */
    public MallSpecialView bind(SpecialResponse data, GlideRequests glide) {
        setTag(data);
        if (data == null) return this;

        // 专题内容
        List<SpecialContent> contents = data.getSpecialContents();
        if (contents == null) return this;

        // The list must exist before the adapter code below runs.
        initBlankList();

        titleView = findViewById(R.id.blank_title);
        titleView.setText(data.getTitle());

        String type = data.getType();

        bannerView = findViewById(R.id.a_banner);
        FrameLayout rootA = findViewById(R.id.root_a);
        // Only type "a" shows the banner, and it always uses the first content item.
        if (TextUtils.equals("a", type)) {
            rootA.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootA.getLayoutParams();
            if(params != null) {
                params.height = bannerHeight;
                params.width = bannerWidth;
                rootA.setLayoutParams(params);
            }

            LayoutParams bannerParams = (LayoutParams) bannerView.getLayoutParams();
            if(bannerParams != null) {
                // The banner image is 10 dp smaller than its container in each direction.
                int offset = DisPlayUtils.dip2px(10);
                bannerParams.height = bannerHeight - offset;
                bannerParams.width = bannerWidth - offset;
                bannerView.setLayoutParams(bannerParams);
            }

            // The app image URL is used when set; otherwise the plain image URL is used. An empty
            // content list loads an empty string.
            glide.load(contents.size() == 0 ? "" : ImageUrlUtil.buildImageUrl(TextUtils.isEmpty(contents.get(0).getAppImageUrl()) ? contents.get(0).getImageUrl() : contents.get(0).getAppImageUrl(), "!w694h328"))
                    .override(bannerWidth, bannerHeight).dontTransform().into(bannerView);
            // The banner's link and id tags feed openBannerLink. They are empty strings when there
            // is no content, which makes a tap do nothing.
            bannerView.setTag(R.id.avatar_tag, contents.size() == 0 ? "" : contents.get(0).getUrl());
            bannerView.setTag(R.id.avatar_tag_id, contents.size() == 0 ? "" : contents.get(0).getId());
            bannerView.setOnClickListener(view -> openBannerLink(view));
        } else {
            rootA.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
        }

        // A type that is neither "a" nor "b", including null, falls through to the C sizes.
        int itemWidth = TextUtils.equals("a", data.getType()) ? cardWidthA : TextUtils.equals("b", data.getType()) ? cardWidthB : cardWidthC;
        int itemHeight = TextUtils.equals("a", data.getType()) ? cardImageHeightA : TextUtils.equals("b", data.getType()) ? cardImageHeightB : cardImageHeightC;
        int cardHeight = TextUtils.equals("a", data.getType()) ? cardHeightA : TextUtils.equals("b", data.getType()) ? cardHeightB : cardHeightC;

        productRecycler.setLayoutManager( new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        productRecycler.setHasFixedSize(false);
        // Reusing the existing adapter keeps the RecyclerView from rebuilding its adapter on every
        // bind.
        MallSpecialAdapter adp = (MallSpecialAdapter) productRecycler.getAdapter();
        if(adp != null) {
            adp.replaceItemList(contents);
            // update recomputes the title and price flags from the adapter's items, so it comes
            // after replaceItemList.
            adp.update(TextUtils.equals("a", data.getType()), itemWidth, itemHeight, cardHeight, data.getType());
            adp.notifyDataSetChanged();
        } else {
            productRecycler.setAdapter(new MallSpecialAdapter(getContext(), glide, contents, TextUtils.equals("a", data.getType()), itemWidth, itemHeight, cardHeight, data.getType()));
        }
        return this;
    }

    public void reset() {
    }

    public void recycle() {
    }

    public MallSpecialView(@NonNull Context context) {
        super(context);
    }

    public MallSpecialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The stub can only be inflated once. A non-null productRecycler means inflation already
     * happened, so later binds just look the list up again.
     */
    void initBlankList() {
        if(productRecycler == null) {
            blankStub.setLayoutResource(R.layout.mall_main_blank);
            blankStub.inflate();
        }
        productRecycler = findViewById(R.id.blank_product);
        // Nested scrolling is off so the horizontal list does not take part in an outer scroll.
        productRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Adapter for the topic cards. When hasHeader is true, item 0 is already shown as the banner,
     * so adapter positions are shifted by one.
     */
    static class MallSpecialAdapter extends CommonRvAdapter<SpecialContent> {

        private int itemWidth, itemHeightA, itemHeightOther;
        private boolean hasHeader;
        /**
         * These flags stay true only when no item after the first has a title, or a price, so type
         * "a" cards hide the whole row.
         */
        private boolean allTitlesEmpty;
        private boolean allPricesEmpty;
        private String viewType;

        private final GlideRequests glideRequests;

        /**
         * The flags are computed at construction, and again in update, because they depend on both
         * the items and the header setting.
         */
        MallSpecialAdapter(Context context, GlideRequests glide, @NonNull List<SpecialContent> items, boolean hasHeader, int itemWidth, int itemHeightA, int itemHeightOther, String viewType) {
            super(context, items);
            this.glideRequests = glide;

            this.hasHeader = hasHeader;
            this.itemWidth = itemWidth;
            this.itemHeightA = itemHeightA;
            this.viewType = viewType;
            this.itemHeightOther = itemHeightOther;
            computeTitleAndPriceFlags();
        }

        // 是否所有的标题/价格 都没有
        private void computeTitleAndPriceFlags() {
            // With no header and no items, the flags keep their previous values.
            if(!hasHeader && ABTextUtil.isEmpty(items)) return;

            // With a header but an empty list, the loop does nothing and both flags end up true.
            boolean titlesEmpty = true;
            boolean pricesEmpty = true;
            for (SpecialContent item : items) {
                if(items.indexOf(item) == 0) continue; // 跳过第一个标题和价格的判定
                if(!TextUtils.isEmpty(item.getTitle()))
                    titlesEmpty = false;
                if(item.getRootProduct() != null && !TextUtils.isEmpty(item.getRootProduct().getPrice()))
                    pricesEmpty = false;
            }
            allTitlesEmpty = titlesEmpty;
            allPricesEmpty = pricesEmpty;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, SpecialContent content) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getItemView().getLayoutParams();
            if(params != null) {
                params.width = itemWidth;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The first card gets a 12 dp left margin and the others 7 dp. Only the last card
                // gets a 12 dp right margin, matching the banner's side inset.
                params.leftMargin = DisPlayUtils.dip2px(getDataPosition(holder) == 0 ? 12 : 7);
                params.rightMargin = DisPlayUtils.dip2px(getItemCount() -1 != getDataPosition(holder) ? 0 : 12);
                holder.getItemView().setLayoutParams(params);
            }

            RelativeLayout.LayoutParams banner_params = (RelativeLayout.LayoutParams) holder.findView(R.id.content_banner).getLayoutParams();
            if(banner_params != null) {
                // On type "a", the bottom gap under the image is removed when a title or price row
                // will show below it. Otherwise the gap is 7 dp.
                banner_params.bottomMargin = TextUtils.equals("a", viewType) && (!allPricesEmpty || !allTitlesEmpty) ? 0 : DisPlayUtils.dip2px(7);
                holder.getItemView().setLayoutParams(params);
            }

            boolean isTypeA = TextUtils.equals("a", viewType);
            holder.findView(R.id.title_item).setVisibility(isTypeA && !allTitlesEmpty ? View.VISIBLE : View.GONE);
            holder.findView(R.id.price_item).setVisibility(isTypeA && !allPricesEmpty ? View.VISIBLE : View.GONE);
            ((TextView)holder.findView(R.id.title_item)).setMaxLines(TextUtils.equals("a", viewType) ? 2 : 1);
            // Holders are reused, so text and optional views are cleared first and then set only
            // for the cases that need them.
            holder.setText(R.id.title_item, "");
            holder.setText(R.id.price_item, "");
            holder.setVisibility(R.id.pre_price_item_tv, View.GONE);
            holder.setVisibility(R.id.mall_specialview_source_lv, View.GONE);
            holder.setVisibility(R.id.devideline, View.GONE);
            // Title, labels and price are filled only for type "a"; other types show just the
            // image.
            if(isTypeA) {
                holder.setText(R.id.title_item, content.getTitle());
                if(content.getRootProduct() != null && !TextUtils.equals("b", viewType) && !TextUtils.equals("c", viewType)) {
                    holder.setVisibility(R.id.devideline, View.VISIBLE);
                    holder.setVisibility(R.id.mall_specialview_source_lv, View.VISIBLE);

                    // A sale type of "1000" hides the sale-type label. Any other value shows the
                    // pre_sale string.
                    if(TextUtils.equals(String.valueOf(1000), content.getRootProduct().getSaleType())) {
                        holder.setVisibility(R.id.mall_specialview_sale_type_tv, View.GONE);
                    } else {
                        holder.setText(R.id.mall_specialview_sale_type_tv,context.getString(R.string.pre_sale));
                        holder.setVisibility(R.id.mall_specialview_sale_type_tv, View.VISIBLE);
                    }

                    // The store label is one of four strings, picked by whether the source type is
                    // ProductSourceType.TP_MALL and whether the store id is ProductStoreId.JAPAN.
                    holder.setText(R.id.mall_specialview_store_type_tv, context.getString(TextUtils.equals(ProductSourceType.TP_MALL, content.getRootProduct().getSourceType()) ? (TextUtils.equals(ProductStoreId.JAPAN, content.getRootProduct().getStoreId()) ? R.string.tp_re_oversea_product : R.string.tp_domestic_product) : (TextUtils.equals(ProductStoreId.JAPAN, content.getRootProduct().getStoreId()) ? R.string.oversea_buy : R.string.domestic_buy)));

                    ImageView bonus = (ImageView) holder.findView(R.id.item_mall_product_info_bonus);
                    // The bonus icon is shown with its type's icon only for present types.
                    // Otherwise it is hidden, so a reused holder does not keep an old icon.
                    if (PresentHelper.PresentTypeChecker.isPresentType(content.getRootProduct().getPresentType())) {
                        bonus.setVisibility(View.VISIBLE);
                        bonus.setImageResource(PresentHelper.PresentTypeChecker.getPresentIconRes(content.getRootProduct().getPresentType()));
                    }else {
                        bonus.setVisibility(View.GONE);
                    }
                    String price = ABTextUtil.formatPrice(content.getRootProduct().getPrice());
                    // Sale type "2000" has two price phases, and each case below shows a different
                    // label.
                    if(String.valueOf(2000).equals(content.getRootProduct().getSaleType())) {
                        // If the second price is not confirmed yet, the card shows the first-phase
                        // earnest amount and the "price not confirmed" text instead of a price.
                        if(content.getRootProduct().isSecondPriceHasNotConfrim()) {
                            holder.setVisibility(R.id.pre_price_item_tv, View.VISIBLE);
                            holder.setText(R.id.pre_price_item_tv, String.format(getStringRes(R.string.earnest_rmb), ABTextUtil.formatPrice(content.getRootProduct().getPriceFirstPhase())));
                            holder.setText(R.id.price_item, getStringRes(R.string.price_has_not_confrim));
                        } else if ("0".equals(ABTextUtil.formatPrice(content.getRootProduct().getPriceSecondPhase()))) {
                            holder.setVisibility(R.id.pre_price_item_tv, View.GONE);
                            holder.setText(R.id.price_item, String.format(getStringRes(R.string.price_unit), price));
                        } else {
                            holder.setVisibility(R.id.pre_price_item_tv, View.VISIBLE);
                            holder.setText(R.id.pre_price_item_tv, String.format(getStringRes(R.string.earnest_rmb), ABTextUtil.formatPrice(content.getRootProduct().getPriceFirstPhase())));
                            holder.setText(R.id.price_item, String.format(getStringRes(R.string.price_unit), price));
                        }
                    } else {
                        holder.setVisibility(R.id.pre_price_item_tv, View.GONE);
                        holder.setText(R.id.price_item, String.format(getStringRes(R.string.price_unit), price));
                    }
                    // The currency unit of both price fields is formatted for the user's locale
                    // after the text is set.
                    TextViewExtensionsKt.formatPriceUnitByUserLocale((TextView) holder.findView(R.id.pre_price_item_tv));
                    TextViewExtensionsKt.formatPriceUnitByUserLocale((TextView) holder.findView(R.id.price_item));
                } else {
                    holder.setText(R.id.price_item, "");
                }
            }
            // The image height is the type A card height or the passed-in other height. Both come
            // from bind's per-type values.
            RelativeLayout.LayoutParams contentBannerParams = (RelativeLayout.LayoutParams) holder.findView(R.id.content_banner).getLayoutParams();
            if(contentBannerParams != null) {
                contentBannerParams.height = isTypeA ? itemHeightA : itemHeightOther;
                holder.findView(R.id.content_banner).setLayoutParams(contentBannerParams);
            }
            // The image request uses the card width and the itemHeightA value, with a placeholder
            // until it loads.
            glideRequests.load(ImageUrlUtil.buildImageUrl(TextUtils.isEmpty(content.getAppImageUrl()) ? content.getImageUrl() : content.getAppImageUrl(), ""))
                    .override(itemWidth, itemHeightA).dontTransform().placeholder(R.drawable.place_holder).into((ImageView) holder.findView(R.id.content_banner));
            // The content is stored as the item view's tag; onItemClick reads the tag back, not
            // the captured argument.
            holder.getItemView().setTag(content);
            ViewClickUtils.setOnClickListener(holder.getItemView(), v -> onItemClick(content, v));

        }

        void update(boolean hasHeader, int itemWidth, int itemHeightA, int itemHeightOther, String viewType) {
            this.hasHeader = hasHeader;
            this.itemWidth = itemWidth;
            this.itemHeightA = itemHeightA;
            this.viewType = viewType;
            this.itemHeightOther = itemHeightOther;
            computeTitleAndPriceFlags();
        }

        private void onItemClick(SpecialContent content, View v) {
            // No tag means nothing is opened.
            SpecialContent taggedContent = (SpecialContent) v.getTag();
            if (taggedContent == null) return;
            if(!TextUtils.isEmpty(taggedContent.getUrl())) {
                // A URL without the mall host opens in the web page screen. Mall URLs are checked
                // below for a product code, then for a key or sub id, and only then fall back to
                // the web page.
                if (!taggedContent.getUrl().contains(Constants.MALL_HOST)) {
                    context.startActivity(WebCommonActivity.newIntent(context, taggedContent.getUrl()));
                    return;
                }
                // pick product code
                String code = ABTextUtil.getProductCode(taggedContent.getUrl());

                // A product code opens the detail screen. Logged-out users are sent through login
                // with the detail screen as the destination.
                if (!TextUtils.isEmpty(code)) {

                    ImageView basP = v.findViewById(R.id.item_mall_product_info_bonus);
                    Intent intent = MallDetailsActivity.newIntent(context, taggedContent.getUrl(),
                            code,
                            TextUtils.isEmpty(content.getAppImageUrl()) ? content.getImageUrl() : content.getAppImageUrl());
                    if (UserPreference.isLogin()) {
                        context.startActivity(intent);
                    } else {
                        context.startActivity(LoginActivityNew.createDestinationIntent(context, intent,true));
                    }

                    return;
                }
                // A key is used before a sub id. If both are empty, the step screen opens with no
                // extra.
                String[] keyAndSubID = ABTextUtil.getProductKeyOrIdFromUrl(taggedContent.getUrl());
                if (keyAndSubID != null) {
                    Intent intent = new Intent(context, MallStepActivity.class);

                    if (!TextUtils.isEmpty(keyAndSubID[0]) || !TextUtils.isEmpty(keyAndSubID[1])) {
                        String fieldName = !TextUtils.isEmpty(keyAndSubID[0]) ? "key" : "sub_id";
                        String value = !TextUtils.isEmpty(keyAndSubID[0]) ? keyAndSubID[0] : keyAndSubID[1];
                        intent.putExtra(fieldName, value);
                    }

                    context.startActivity(intent);
                    return;
                }

                // Only this last fallback logs the topic event before opening the web page.
                EventTracker.logEventWithParams(context, context.getString(R.string.event_home_topic), Pair.create("topicID", String.valueOf(taggedContent.getId())));
                context.startActivity(WebCommonActivity.newIntent(context, taggedContent.getUrl()));
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_mall_blank, parent, false);
        }

        @Override
        public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
            super.onViewRecycled(holder);
            // Clearing the Glide request stops a late load from landing in a holder that now shows
            // another item.
            ImageView iv = (ImageView) holder.findView(R.id.content_banner);
            if(iv != null) {
                Glide.with(context).clear(iv);
            }
        }

        @Override
        public void onBindViewHolder(CommonRvViewHolder holder, int position) {
            if (items == null || items.size() == 0) return;
            // With a header, position 0 maps to item 1. For example, five contents give four cards
            // showing items 1 to 4.
            bindItem(holder, items.get(position + (hasHeader ? 1 : 0)));
        }

        @Override
        public int getItemCount() {
            // With a header the first item is left out of the count, and an empty list gives 0
            // rather than -1.
            return hasHeader ? (items.size() == 0 ? 0 : items.size() - 1) : items.size();
        }
    }

}
