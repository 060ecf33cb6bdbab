/*
 * Binds shopping cart entries. Each row shows an image, a name, a yen total with an optional
 * approximate CNY price, tag labels, a count editor, seller notes and a checkbox, plus a content
 * panel that slides left on long click to reveal collect and delete buttons. Check state is kept
 * on each CartCallback and reported through CartItemCheckListener. Count changes, deletes and
 * collects are sent as CartMessage objects through CartEventListener. Swipe state is also stored
 * on the item, so bindItem restores the slide offset of recycled rows.
 */
package com.prirezo.ui.adapter;

import app.cart.CartCallback;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirezo.R;
import com.prirezo.rxevent.CartMessage;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.CartCountViewNew;
import com.prirezo.ui.customviews.FolderTextView;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.labelutils.NewLabelTvUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.model.ProductTagLabel;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

public class CartItemListRvAdapterNew extends CommonRvAdapter<CartCallback> {

    /**
     * Receives an item and its check state; bindItem may call it for items whose state did not
     * change.
     */
    public interface CartItemCheckListener {
        void onItemChecked(boolean isChecked, CartCallback cartItemDetail);
    }

    /**
     * Receives the count refreshes, deletes and collects raised by a row.
     */
    public interface CartEventListener {
        void onCartEvent(CartMessage message);
    }

    private final CartItemCheckListener itemCheckListener;
    private final CartEventListener eventListener;
    /**
     * Yen-to-CNY multiplier. It stays zero until setCnyRate is called, and while it is zero the
     * CNY text is not written.
     */
    private double cnyRate;

    public CartItemListRvAdapterNew(Context context, @NonNull List<CartCallback> list, View emptyView, CartItemCheckListener itemCheckListener, CartEventListener eventListener) {
        super(context, list, null, emptyView);
        this.itemCheckListener = itemCheckListener;
        this.eventListener = eventListener;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CartCallback item) {
        CartItemDetail cartItemDetail = item.getDetail();
        TextView priceTv = holder.findView(R.id.fragment_cart_product_item_price_tv);
        TextView priceCnTv = holder.findView(R.id.fragment_cart_product_item_price_cn_tv);
        // The CNY price view is visible only in the China region and hidden elsewhere.
        CountryDataRepository.invokeRegionFunction(new AreaFunctions.Builder().setChina(() -> {
                    priceCnTv.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                })
                .setElse(() -> {
                    priceCnTv.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }).build());

        holder.loadImageNoTransform(R.id.fragment_cart_product_item_iv, cartItemDetail.getProductImageUrl())
                .setText(R.id.fragment_cart_product_item_name_tv, cartItemDetail.getName());
        // The total is the truncated original price plus the truncated handling fee; for example,
        // 980.7 and 120.9 give 980 + 120 = 1100.
        int totalPrice = cartItemDetail.getOrigPrice().intValue() + cartItemDetail.getHandlingFee().intValue();
        priceTv.setText(formatPrice(totalPrice));
        if (cnyRate > 0.0) {
            // The CNY estimate rounds up: 1100 at a rate of 0.047 is 51.7, shown as 52.
            priceCnTv.setText(String.format(getStringRes(R.string.about_how_much), (int) Math.ceil(totalPrice * cnyRate)));
        }
        CartCountViewNew view = holder.findView(R.id.fragment_cart_product_item_cart_count);
        view.setCount(cartItemDetail.getCount());
        LinearLayout sourceLl = holder.findView(R.id.fragment_cart_product_item_sources_ll);
        // Cleared first because a recycled row may still hold labels from another item; null tags
        // are skipped.
        sourceLl.removeAllViews();
        // Vertical and horizontal padding for the seller block below.
        int tbCartItemDetailMargin = ABTextUtil.dip2px(context, 5);
        int lr = ABTextUtil.dip2px(context, 10);
        if (cartItemDetail.getTagVOS() != null && !cartItemDetail.getTagVOS().isEmpty()) {
            for (ProductTagLabel tagData : cartItemDetail.getTagVOS()) {
                if (tagData != null) {
                    sourceLl.addView(NewLabelTvUtils.getNormalStrLabelByTagData(tagData));
                }
            }
        }

        CheckBox itemCheckBox = holder.findView(R.id.fragment_cart_product_item_cb);
        View itemCheckBoxLabel = holder.findView(R.id.fragment_cart_product_item_cb_label);
        // A recycled checkbox whose state differs from the item is reported with the item's state
        // before being synced.
        if (itemCheckBox.isChecked() != item.isChecked()) {
            if (this.itemCheckListener != null) {
                itemCheckListener.onItemChecked(item.isChecked(), item);
            }
        }
        // The checkbox itself has no listener; tapping the label toggles it and writes the new
        // state back to the item.
        itemCheckBox.setChecked(item.isChecked());
        itemCheckBoxLabel.setOnClickListener((v) -> {
            itemCheckBox.setChecked(!itemCheckBox.isChecked());
            item.setChecked(itemCheckBox.isChecked());
            if (this.itemCheckListener != null) {
                itemCheckListener.onItemChecked(itemCheckBox.isChecked(), item);
            }
        });
        // Each count change from the counter view becomes a REFRESH_CART_COUNT message carrying
        // the new count.
        view.setOnCountChangeListener((newCount) -> {
            CartMessage eventMessage = new CartMessage(item, CartMessage.CartAction.REFRESH_CART_COUNT, newCount);
            if (this.eventListener != null) {
                eventListener.onCartEvent(eventMessage);
            }
        });

        // Every checked item is reported as checked on every bind, so the listener can be called
        // twice for one item when the check above also fired.
        if (itemCheckBox.isChecked()) {
            if (this.itemCheckListener != null) {
                itemCheckListener.onItemChecked(true, item);
            }
        }

        LinearLayout source = holder.findView(R.id.fragment_cart_product_third_party_ll);
        source.removeAllViews();
        // The seller block starts hidden and empty on each bind and is rebuilt only when needed.
        source.setVisibility(View.GONE);

        // The block is shown only when a seller label exists for this merchant name and source
        // site id.
        boolean hasSellerLabel = !TextUtils.isEmpty(MasaTextUtil.getSellerLabel(item.getDetail().getMerchantName(), cartItemDetail.getSourceSite().getId().intValue()));
        if (hasSellerLabel) {
            // An empty merchant name returns from bindItem here, so the swipe and click wiring
            // further down is not set for this bind.
            if (TextUtils.isEmpty(item.getDetail().getMerchantName())) return;

            source.setVisibility(View.VISIBLE);
            source.setPadding(lr, tbCartItemDetailMargin, lr, tbCartItemDetailMargin);
            TextView sourceTitleTv = new TextView(context);
            sourceTitleTv.setTextColor(context.getResources().getColor(R.color._ff6868));
            sourceTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            sourceTitleTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            sourceTitleTv.setText(String.format(context.getString(R.string.cart_seller_name), item.getDetail().getMerchantName()));
            source.addView(sourceTitleTv);

            if (!TextUtils.isEmpty(item.getDetail().getRemark())) {
                TextView sourceContentTv = new TextView(context);
                sourceContentTv.setTextColor(context.getResources().getColor(R.color._ff6868));
                sourceContentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                sourceContentTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                Adaptation.getInstance().setMargins(sourceContentTv, 4694, 10, true);
                sourceContentTv.setText(String.format(context.getString(R.string.cart_product_condition),item.getDetail().getRemark()));
                source.addView(sourceContentTv);
            }

            // A condition note is shown behind the seller description prefix in a FolderTextView
            // with 10sp text.
            if (!TextUtils.isEmpty(item.getDetail().getConditionNote())) {
                String content = getStringRes(R.string.seller_description) + item.getDetail().getConditionNote();
                FolderTextView folderTextView = new FolderTextView(context, content, context.getResources().getColor(R.color._ff6868), 10, 2);
                Adaptation.getInstance().setMargins(folderTextView, 4694, 10, true);
                folderTextView.setToggleTvSize(10);
                folderTextView.setContentTvSize(10);
                source.addView(folderTextView);
            }
        }
        //侧滑动作监听
        ConstraintLayout cartProductView = holder.findView(R.id.cart_product_view);
        TextView cartProductItemAddTv = holder.findView(R.id.fragment_cart_product_item_add_tv);
        TextView cartProductItemDeleteTv = holder.findView(R.id.fragment_cart_product_item_delete_tv);
        // This listener is replaced by the onContentClick one set at the end, since a view keeps
        // only one click listener.
        cartProductView.setOnClickListener(v -> this.onItemActionClick(item, v));
        List<View> swipeViews = new ArrayList<>();
        swipeViews.add(cartProductView);
        swipeViews.add(cartProductItemAddTv);
        swipeViews.add(cartProductItemDeleteTv);
        // Offset applied while the row is open: the content panel and both buttons shift 144dp
        // left.
        final int closedOffset = -DisPlayUtils.dip2px(144f);
        // Restores the slide from the item's flag; a recycled row left open is snapped back to 0
        // when this item is closed.
        if (item.isSwipeOpen()) {
            cartProductView.setTranslationX(closedOffset);
            cartProductItemAddTv.setTranslationX(closedOffset);
            cartProductItemDeleteTv.setTranslationX(closedOffset);
        } else if (cartProductItemAddTv.getTranslationX() != 0) {
            cartProductView.setTranslationX(0.0f);
            cartProductItemAddTv.setTranslationX(0.0f);
            cartProductItemDeleteTv.setTranslationX(0.0f);
        }
        // A long click toggles between open and closed with a 100 ms animation and consumes the
        // event.
        cartProductView.setOnLongClickListener(v -> this.onSwipeLongClick(item, swipeViews, closedOffset, v));
        holder.setOnClickListener(R.id.fragment_cart_product_item_add_tv, v -> this.onCollectClick(item, swipeViews, v));

        holder.setOnClickListener(R.id.fragment_cart_product_item_delete_tv, v -> this.onDeleteClick(item, swipeViews, v));
        cartProductView.setOnClickListener(v -> this.onContentClick(item, swipeViews, holder, v));
    }

    /**
     * While the row is open, a tap only closes it. Otherwise the tap goes to the base adapter's
     * onClick, bypassing this class's empty override.
     */
    private void onContentClick(CartCallback item, List<View> swipeViews, CommonRvViewHolder holder, View v) {
        if (item.isSwipeOpen()) {
            closeSwipe(swipeViews, item);
        } else {
            super.onClick(holder.itemView);
        }
    }

    /**
     * Closes the row before sending DELETE, so the item's swipe flag is already false when the
     * listener runs.
     */
    private void onDeleteClick(CartCallback item, List<View> swipeViews, View v) {
        CartMessage message = new CartMessage(item, CartMessage.CartAction.DELETE);
        closeSwipe(swipeViews, item);
        if (this.eventListener != null) {
            eventListener.onCartEvent(message);
        }
    }

    /**
     * Same order as delete: close, then send COLLECT.
     */
    private void onCollectClick(CartCallback item, List<View> swipeViews, View v) {
        CartMessage message = new CartMessage(item, CartMessage.CartAction.COLLECT);
        closeSwipe(swipeViews, item);
        if (this.eventListener != null) {
            eventListener.onCartEvent(message);
        }
    }

    private boolean onSwipeLongClick(CartCallback item, List<View> swipeViews, int closedOffset, View v) {
        if (!item.isSwipeOpen()) {
            animateSwipe(swipeViews, 0, closedOffset);
            item.setSwipeOpen(true);
        } else {
            animateSwipe(swipeViews, closedOffset, 0);
            item.setSwipeOpen(false);
        }
        return true;
    }

    private void onItemActionClick(CartCallback item, View v) {
        if (itemClickListener != null) itemClickListener.onItemClick(item);
    }

    /**
     * Appends the yen unit and colours all but the last character. With a one-character unit, 1100
     * gives five characters and the four digits turn red.
     */
    public CharSequence formatPrice(long price) {

        SpannableString priceSpan = new SpannableString(price + getStringRes(R.string.unit_jpy));
        int targetLength = priceSpan.length() - 1;
        if (targetLength >= 0) {
            priceSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._ff6868)), 0, targetLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return priceSpan;
    }

    /**
     * Rebinding after setting the flags makes bindItem report each item's new state to the check
     * listener.
     */
    public void selectAll(boolean isSelected) {
        for (CartCallback item : items) {
            item.setChecked(isSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * 关闭item
     *
     * @param swipeViews view
     * @param position   要关闭的条目
     */
    private void closeSwipe(List<View> swipeViews, CartCallback position) {

        // Always animates from the full open offset to 0, even if the row is already closed.
        int transX = -DisPlayUtils.dip2px(144f);
        position.setSwipeOpen(false);
        animateSwipe(swipeViews, transX, 0);

    }

    /**
     * Left empty so this adapter's own click handler does nothing; row taps are handled in
     * onContentClick.
     */
    @Override
    public void onClick(View v) {
        //没有点击事件
    }

    /**
     * Each view gets its own 100 ms translationX animator, so the panel and both buttons move
     * together.
     */
    private void animateSwipe(List<View> swipeViews, float fromX, float toX) {
        for (View view : swipeViews) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
            animator.setDuration(100).start();
        }
    }

    /**
     * Stores the rate without rebinding, so it shows only after the next bind.
     */
    public void setCnyRate(double cnyRate) {
        this.cnyRate = cnyRate;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_cart_product_item_new, parent, false);
    }
}
