/*
 * Shows a vertical, non-scrolling list of community products inside a FrameLayout, with one row
 * per CommunityProduct. Every constructor builds the RecyclerView through initView. setProducts
 * installs a ProductAdapter for the first non-empty list and swaps later lists into that same
 * adapter. ProductAdapter fills each row with the name, an HTML-formatted price, a source label,
 * an optional present label and an image. It also stores the product in the row's tag, so a tap
 * can open the product URL through UrlRouter, or in a web page when no route handles it.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keys.PresentHelper;
import app.route.UrlRouter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.LabelTvUtils;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.CommunityProduct;
import valrovik.com.provider.model.CurrencyType;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

public class NoteProductsView extends FrameLayout {
    /**
     * Created in initView and kept for the view's lifetime. clearProducts and setProducts both
     * cast its adapter to ProductAdapter.
     */
    private RecyclerView recyclerView;

    /**
     * Each constructor calls the matching FrameLayout constructor and then runs initView, so the
     * list exists however the view is created.
     */
    public NoteProductsView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NoteProductsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoteProductsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoteProductsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        this.recyclerView = new RecyclerView(getContext());
        // Full width with wrapped height, so the view grows to fit every row.
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(recyclerView, layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list does not scroll on its own and leaves scrolling to
        // the container that holds this view.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void clearProducts() {
        ProductAdapter adapter = (ProductAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            if (adapter.getItems() != null) {
                adapter.getItems().clear();
            }
            this.removeAllViews();
        }
    }

    /**
     * A null or empty list returns early and leaves the rows already shown in place. The requests
     * argument is only used when the adapter is first created; later calls keep the first
     * GlideRequests and only replace the items.
     */
    public void setProducts(GlideRequests requests, List<CommunityProduct> productList) {
        if (recyclerView == null || productList == null || productList.size() == 0) {
            return;
        }
        ProductAdapter adapter = (ProductAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            recyclerView.setAdapter(new ProductAdapter(getContext(), requests, productList));
        } else {
            adapter.replaceItemList(productList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds each CommunityProduct to the view_community_item_product layout and loads images
     * through the GlideRequests given at construction.
     */
    static class ProductAdapter extends CommonRvAdapter<CommunityProduct> {
        GlideRequests glideRequests;

        ProductAdapter(Context context, GlideRequests glide, @NonNull List<CommunityProduct> list) {
            super(context, list);
            glideRequests = glide;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.view_community_item_product, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, CommunityProduct communityProduct) {
            ImageView banner = holder.findView(R.id.banner_product);
            TextView title = holder.findView(R.id.title_product);
            TextView price = holder.findView(R.id.price_product);
            TextView sourceTv = holder.findView(R.id.product_source_label);
            LinearLayout sourceLayout = holder.findView(R.id.product_source_ly);
            // A row lacking any of these three views is left unbound.
            if (title == null || price == null || sourceTv == null) {
                return;
            }
            title.setText(communityProduct.getName());
            String yenPrice = communityProduct.getPrice();
            String rmbPrice = communityProduct.getRmbPrice();
            String priceInfo = "";
            // When both prices are empty, priceInfo stays "" and the price view is cleared.
            // Otherwise moneyStr is used as a format string that takes a colour and a price. For
            // products whose currency type does not match the value checked here, the transfer
            // text is appended only when rmbPrice is non-null.
            if (!TextUtils.isEmpty(rmbPrice) || !TextUtils.isEmpty(yenPrice)) {
                String moneyStr = context.getString(R.string.color_different_str)
                        + (TextUtils.equals(CurrencyType.人民币.getValue(), communityProduct.getCurrencyType()) ? context.getString(R.string.rmb) :
                        context.getString(R.string.jp_m) + (rmbPrice != null ? String.format(context.getString(R.string.transfer_rmb), rmbPrice) : "")
                );
                // Falls back to the RMB price, so a product with price "" and RMB price "120"
                // shows "120". The enclosing check needs at least one non-empty price, so rmbPrice
                // is non-empty whenever this branch runs.
                if (TextUtils.isEmpty(yenPrice)) {
                    yenPrice = String.valueOf(rmbPrice);
                }
                priceInfo = String.format(moneyStr, "#FF6314", yenPrice);
            }
            // Html.fromHtml interprets the markup in the formatted string, including the colour
            // passed in as "#FF6314".
            price.setText(Html.fromHtml(priceInfo));
            TextView siteName = holder.findView(R.id.buy_plus_site_name);
            TextView auditTime = holder.findView(R.id.buy_plus_audit_time);
            // Products with this flag get the buy-plus label plus a visible site name and audit
            // date. Other products show the site name as the label and hide both extra views, so a
            // recycled row never keeps the other case's state.
            if (communityProduct.isDgPlus()) {
                sourceTv.setText(getStringRes(R.string.buy_plus));
                siteName.setVisibility(View.VISIBLE);
                auditTime.setVisibility(View.VISIBLE);
                siteName.setText(MessageFormat.format(getStringRes(R.string.buy_plus_site_name_with_string), communityProduct.getSourceSiteName()));
                auditTime.setText(String.format(getStringRes(R.string.order_share_note_price_tip_str), ABTimeUtil.millisToStringShortDate(communityProduct.getAuditTime())));
            } else {
                sourceTv.setText(communityProduct.getSourceSiteName());
                siteName.setVisibility(View.GONE);
                auditTime.setVisibility(View.GONE);
            }
            // getLabelStyle is read in two shapes. A SpannableString in slot 0 replaces the text;
            // otherwise slot 0 is a colour and slot 1 a background drawable.
            Object[] siteNameObjects = LabelTvUtils.getLabelStyle(sourceTv.getText().toString());
            if (siteNameObjects[0] instanceof SpannableString) {
                sourceTv.setText((SpannableString) siteNameObjects[0]);
            } else {
                sourceTv.setTextColor((Integer) siteNameObjects[0]);
                sourceTv.setBackgroundDrawable((Drawable) siteNameObjects[1]);
            }
            TextView presentLabel = holder.findView(R.id.product_present_label);
            // Hidden first, so a recycled row that showed a present label does not keep it.
            presentLabel.setVisibility(View.GONE);
            if (PresentHelper.isPresentType(communityProduct.getPresentType())) {
                presentLabel.setVisibility(View.VISIBLE);
                presentLabel.setText(PresentHelper.getPresentLabel(context, communityProduct.getPresentType()));
                Object[] presentLabelObjects = LabelTvUtils.getLabelStyle(presentLabel.getText().toString());
                presentLabel.setTextColor((Integer) presentLabelObjects[0]);
                presentLabel.setBackgroundDrawable((Drawable) presentLabelObjects[1]);
            }
            // Uses the display image URL when set, otherwise the plain image URL. The placeholder
            // stays until the load completes.
            glideRequests.load(TextUtils.isEmpty(communityProduct.getDisplayImageUrl())? communityProduct.getImageUrl() : communityProduct.getDisplayImageUrl()).
                    dontTransform().transition(DrawableTransitionOptions.withCrossFade()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder).into(banner);
            // The tag carries the product to onProductClick, which reads it back from the clicked
            // view.
            holder.itemView.setTag(communityProduct);
            holder.itemView.setOnClickListener(this::onProductClick);
            //设置支持nyaa store的国旗标记
            CountryDataRepository.hideViewInElseArea(communityProduct.isNyaaPlus(),new WeakReference<>(holder.findView(R.id.icon_support_nyaa_plus)));
        }

        /**
         * Reads the product URL from the tag and opens it in WebCommonActivity when UrlRouter does
         * not handle it. A view with no tag is ignored.
         */
        private void onProductClick(@NonNull View v) {
            if (v.getTag() == null) {
                return;
            }
            String url = ((CommunityProduct) v.getTag()).getUrl();
            if (!UrlRouter.getInstance().routeUrl(url)) {
                context.startActivity(WebCommonActivity.newIntentKeepUrl(context, url));
            }
        }
    }

}
