/*
 * Binds store product search results into a RecyclerView. bindItem fills each row's title, price,
 * image, sale labels, a sold-out overlay and a row of tag labels. It also stores the product as
 * the item view's tag, so the shared click handler can read it back. updateData either appends to
 * or replaces the items list and sends the matching change notification. Tag labels are laid out
 * by a task posted to the item view, and that task is kept as a view tag so a recycled holder can
 * cancel it before showing another product.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABViewUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.SelfFullProduct;
import app.keys.PresentHelper;

public class SearchSelfProductAdapter extends CommonRvAdapter<SelfFullProduct> {
    private final GlideRequests glide;
    /**
     * Only chooses which tracking event name onItemClick logs; binding is the same in both modes.
     */
    private final boolean listMode;

    public SearchSelfProductAdapter(Context context, @NonNull List<SelfFullProduct> productList, GlideRequests glide, boolean listMode) {
        super(context, productList);
        this.listMode = listMode;
        this.glide = glide;
    }

    /**
     * Click handler set on every item view in bindItem; the product comes from the view tag set
     * there. The page-view event is logged before the null and fast-click checks, so it is
     * recorded even when the click is then dropped. The detail intent is not started here but
     * handed to LoginActivityNew.startWithDestination.
     */
    private void onItemClick(View view) {
        final SelfFullProduct item = (SelfFullProduct) view.getTag();
        EventTracker.logPageView(context, context.getString(listMode?R.string.event_ssslist_pro:R.string.event_sscate_pro));
        if (item == null || ABAppUtil.isFastClick()) {
            //忽略快速点击
            return;
        }
        ImageView findViewById = view.findViewById(R.id.item_mall_product_info_bonus);
        Intent mallDetailsIntent =
                MallDetailsActivity.newIntent(context, "", item.getProductCode(), item.getPreviewImageUrl());
        LoginActivityNew.startWithDestination(
                context, mallDetailsIntent);
    }

    /**
     * A null list is ignored and leaves the current items untouched. Appending notifies only the
     * new range, starting at the old size: 10 shown items plus 5 new gives
     * notifyItemRangeInserted(10, 5). Replacing clears the list and redraws everything.
     */
    public void updateData(List<SelfFullProduct> productList, boolean append) {
        if (productList == null) {
            return;
        }
        // Creates the list when it is null, so both the append and the replace branch have a list
        // to work on.
        if (null == items) {
            items = new ArrayList<>();
        }
        if (append) {
            int startPosition = items.size();
            items.addAll(productList);
            notifyItemRangeInserted(startPosition, productList.size());
        } else {
            items.clear();
            items.addAll(productList);
            notifyDataSetChanged();
        }
    }

    @Override
    protected void bindItem(final CommonRvViewHolder holder, final SelfFullProduct item) {
        holder.setText(R.id.title, item.getTitle());
        // The helper fills the price views from the product; pre_sale's text is set again a few
        // lines below, so that later text is what stays.
        MallTextUtils.getSelfProductPrice((LinearLayout) holder.findView(R.id.pre_sale_price_ly),
                (TextView) holder.findView(R.id.pre_sale),
                (TextView) holder.findView(R.id.pre_price), (TextView) holder.findView(R.id.price), item);
        glide.load(ImageUrlUtil.appendImageSuffix(item.getPreviewImageUrl(), "!w540h600"))
                .dontTransform()
                .dontAnimate()
                .into((ImageView) holder.findView(R.id.banner));
        // The transition name is formatted with the product code, so each row's image gets a name
        // that differs per product.
        holder.findView(R.id.banner).setTransitionName(String.format(context.getString(R.string.mall_banner_transation_name),item.getProductCode()));
        // Sale type "1000" gives now_product; any other value, null included, gives pre_sale
        // because TextUtils.equals is null-safe.
        holder.setText(R.id.pre_sale, context.getString(TextUtils.equals("1000", item.getSaleType()) ? R.string.now_product : R.string.pre_sale));
        // Two checks pick one of four labels: a TP_MALL source with the JAPAN store gives
        // tp_re_oversea_product, and TP_MALL with any other store gives tp_domestic_product. Other
        // sources give oversea_buy for JAPAN and domestic_buy otherwise.
        holder.setText(R.id.oversea_sale,
                context.getString(TextUtils.equals(ProductSourceType.TP_MALL, item.getSourceType()) ?
                        (TextUtils.equals(ProductStoreId.JAPAN, item.getStoreId()) ?
                                R.string.tp_re_oversea_product : R.string.tp_domestic_product)
                        : (TextUtils.equals(ProductStoreId.JAPAN, item.getStoreId()) ?
                        R.string.oversea_buy : R.string.domestic_buy))
        );
        final ImageView bonusView = holder.findView(R.id.item_mall_product_info_bonus);
        // Both branches set visibility because holders are recycled: a row without a present must
        // hide an icon left from the previous product.
        if (PresentHelper.PresentTypeChecker.hasPresent(item.getPresentType())) {
            bonusView.setVisibility(View.VISIBLE);
            bonusView.setImageResource(
                    PresentHelper.PresentTypeChecker.getPresentIconRes(
                            item.getPresentType()));
        } else {
            bonusView.setVisibility(View.GONE);
        }
        // onItemClick reads this tag back to know which product was tapped.
        holder.getItemView().setTag(item);

        // The overlay shows when either flag is non-empty, and endFlag wins for text, background
        // and text colour. With endFlag "A" and stockFlag "B", the overlay shows "A" on the light
        // background with dark text; with only "B", it uses the dark background with white text.
        if (!TextUtils.isEmpty(item.getEndFlag()) || !TextUtils.isEmpty(item.getStockFlag())) {
            holder.findView(R.id.cut_layer).setVisibility(View.VISIBLE);
            holder.findView(R.id.cut_layer_text).setVisibility(View.VISIBLE);
            holder.setText(R.id.cut_layer_text, !TextUtils.isEmpty(item.getEndFlag()) ? item.getEndFlag() : item.getStockFlag());
            holder.findView(R.id.cut_layer_text).setBackgroundResource(!TextUtils.isEmpty(item.getEndFlag()) ? R.color._e6dbdbdb : R.color._cc000000);
            ((TextView) holder.findView(R.id.cut_layer_text)).setTextColor(context.getResources().getColor(!TextUtils.isEmpty(item.getEndFlag()) ? R.color._595959 : R.color.white));
        } else {
            holder.findView(R.id.cut_layer).setVisibility(View.GONE);
            holder.findView(R.id.cut_layer_text).setVisibility(View.GONE);
        }
        // Set on every bind, so the recycled view always points at this adapter's handler and
        // reads the freshly set tag.
        ViewClickUtils.setOnClickListener(holder.getItemView(),this::onItemClick);
        // A label task posted for the previous product may not have run yet; removing it stops old
        // labels being added to this row.
        Object pendingLabels = holder.itemView.getTag(R.id.other_labels);
        if (pendingLabels instanceof Runnable) {
            holder.itemView.removeCallbacks((Runnable) pendingLabels);
        }
        ((LinearLayout) holder.findView(R.id.other_labels)).removeAllViews();
        // Returns only after the container was cleared and the old task cancelled, so a product
        // without tags shows an empty label row.
        if (item.getTagOnlyNameList() ==null || item.getTagOnlyNameList().size() == 0) {
            return;
        }
        Runnable labelTask = new Runnable() {
            @Override
            public void run() {
                // add labels only while they still fit into the remaining width
                int widthLeft = holder.findView(R.id.other_labels).getWidth();
                // A width of 0 means the container has not been laid out yet, and no labels are
                // added.
                if (widthLeft != 0) {
                    for (String labelString :item.getTagOnlyNameList()) {
                        if (!TextUtils.isEmpty(labelString)) {
                            TextView textView = new TextView(context);
                            textView.setText(labelString);
                            textView.setMaxLines(1);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            textView.setTextColor(context.getResources().getColor(R.color.text_normal));
                            LinearLayout.LayoutParams layoutParams =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            textView.setLayoutParams(layoutParams);
                            textView.setPadding(DisPlayUtils.dip2px(0),DisPlayUtils.dip2px(0),DisPlayUtils.dip2px(3),DisPlayUtils.dip2px(0));
                            ((LinearLayout) holder.findView(R.id.other_labels)).addView(textView);
                            int viewWidth = ABViewUtil.getViewMeasuredWidth(textView);
                            // A label is kept only if it fits the remaining width; otherwise it is
                            // removed, and later, shorter labels are still tried. With width 100
                            // and labels 40, 70 and 50, the 40 is kept (60 left), the 70 is
                            // removed and the 50 is kept (10 left).
                            if (viewWidth <= widthLeft) {
                                widthLeft -= viewWidth;
                                continue;
                            } else {
                                ((LinearLayout) holder.findView(R.id.other_labels)).removeView(textView);
                            }
                        }
                    }
                }
                Logger.e("Asd", "Asd" +  holder.itemView.getWidth());
            }
        };
        // Stored under the container's id so the next bind of this holder can find and cancel the
        // task.
        holder.itemView.setTag(R.id.other_labels, labelTask);
        // Posting delays the work until after the current layout pass, when the container's width
        // is known.
        holder.itemView.post(labelTask);
    }

    @Override
    protected View createItemView(ViewGroup parent) {

        // Inflated with the application instance's context, not with the parent's context.
        return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(
                R.layout.item_mall_product_info, parent, false);

    }

}
