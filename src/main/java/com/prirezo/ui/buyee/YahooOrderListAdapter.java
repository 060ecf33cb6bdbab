/*
 * Binds Yahoo auction orders into RecyclerView rows, showing order number, status, image, prices,
 * an optional countdown, two action buttons and a hint tip. The row, left button, right button and
 * hint tip all report clicks to one caller-supplied listener and carry the order in their view tag
 * for it to read. Each row's countdown helper is kept as the tag of its countdown view. When a row
 * is rebound or recycled, the helper is stopped and moved to an idle pool, and the pool is used
 * before a new helper is created. destroy stops every helper in allTickers and empties both pools.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.buyplus.CountdownHelper;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.response.YahooOrderVO;

public class YahooOrderListAdapter extends CommonRvAdapter<YahooOrderVO> {
    // Countdown helpers released by recycled rows, reused before creating new ones
    private final LinkedList<CountdownHelper<YahooOrderVO>> idleTickers = new LinkedList<>();
    /**
     * Passed to CountdownHelper.createDayCountdown each time a new helper is made; destroy stops
     * every helper this list holds.
     */
    private final List<CountdownHelper<YahooOrderVO>> allTickers = new ArrayList<>();
    /**
     * Receives the clicked view; the order sits in that view's tag, except on a hidden right
     * button, whose tag is null.
     */
    private final View.OnClickListener clickListener;


    public YahooOrderListAdapter(Context context,
                                 @NonNull List<YahooOrderVO> items,
                                 View.OnClickListener clickListener) {
        super(context, items);
        this.clickListener = clickListener;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_yahoo_order, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, YahooOrderVO yahooOrderVO) {
        // The tag is how the shared click listener learns which order was tapped.
        holder.getItemView().setTag(yahooOrderVO);
        holder.getItemView().setOnClickListener(clickListener);
        holder.setText(R.id.order_no, yahooOrderVO.getAuctionOrderNo());
        holder.setText(R.id.order_status, yahooOrderVO.getTrackStatusE());
        holder.loadImageNoTransform(R.id.preview_product, yahooOrderVO.getAuctionImg());
        holder.setText(R.id.product_name, yahooOrderVO.getAuctionName());
        // The copy button carries only the order number, which copyOrderNo reads back from the
        // tag.
        holder.findView(R.id.copy).setTag(yahooOrderVO.getAuctionOrderNo());
        holder.findView(R.id.copy).setOnClickListener(view -> copyOrderNo(view));
        final boolean yahooAuction = yahooOrderVO.shouldShowAuctionArea();
        // Auction type 1000 swaps both price titles to the product-price label and hides the price
        // area below.
        boolean fastAuction = 1000 == yahooOrderVO.getAuctionType();
        holder.setVisibility(R.id.root_auction_area, yahooAuction ? View.VISIBLE : View.GONE);
        // Cleared first so that a recycled row shows no leftover countdown text when no new
        // countdown starts.
        holder.setText(R.id.value_end_auction, "");
        if(yahooAuction) {
            holder.setText(R.id.title_curr_auction_price, context.getString(fastAuction ? R.string.product_price_dot_jp_caps : R.string.curr_auction_price_jp_caps));
            // Fast auctions show the bid price. Others show the current price, or a placeholder
            // string when the current price is 0.
            holder.setText(R.id.curr_auction_price, String.valueOf(fastAuction ? yahooOrderVO.getBidPrice() : (0 == yahooOrderVO.getCurrentPrice() ? context.getString(R.string.give_price_update) : yahooOrderVO.getCurrentPrice())));
            ((TextView) holder.findView(R.id.curr_auction_price)).setTextColor(context.getResources().getColor(1000 == yahooOrderVO.getTrackStatus() ? R.color._333333 : R.color._ff6868));
            // Together with the next line, at most one hint is visible. With status 2100, current
            // 5000 and top 4000, this hint shows; with top 6000, the same-site hint shows instead.
            holder.setVisibility(R.id.auction_price_hint, 2100 != yahooOrderVO.getTrackStatus() || 0 == yahooOrderVO.getCurrentPrice() || yahooOrderVO.getCurrentPrice() < yahooOrderVO.getTopPrice() ? View.GONE : View.VISIBLE);
            holder.setVisibility(R.id.same_site_price_hint, 2100 != yahooOrderVO.getTrackStatus() || 0 == yahooOrderVO.getTopPrice() || yahooOrderVO.getTopPrice() <= yahooOrderVO.getCurrentPrice() ? View.GONE : View.VISIBLE);
            holder.setText(R.id.title_end_auction, context.getString(yahooOrderVO.canPayLeftPrice() ? R.string.time_from_end_pay_left_dot : R.string.time_from_end_dot));
            // The countdown is hidden for status 7000 or 3100, when a breach payment is due, or
            // when the chosen duration is zero. That duration is the pay-wait time if the
            // remainder can be paid, and the remaining time otherwise.
            if ((7000 == yahooOrderVO.getTrackStatus() || 3100 == yahooOrderVO.getTrackStatus()) || (yahooOrderVO.canPayBreachPrice() || (yahooOrderVO.canPayLeftPrice() && 0 == yahooOrderVO.getPayWaitTime()) || (!yahooOrderVO.canPayLeftPrice() && 0 == yahooOrderVO.getRemainTime()))) {
                holder.setVisibility(R.id.title_end_auction, View.GONE);
                holder.setVisibility(R.id.value_end_auction, View.GONE);
            } else {
                holder.setVisibility(R.id.title_end_auction, View.VISIBLE);
                holder.setVisibility(R.id.value_end_auction, View.VISIBLE);
            }

            if (!yahooOrderVO.canPayBreachPrice() && 7000 != yahooOrderVO.getTrackStatus() && 3100 != yahooOrderVO.getTrackStatus()) {
                // Stops the ticker left from this row's previous binding before taking another.
                releaseTicker(holder);
                // A pooled helper is reused when one is idle; only otherwise is a new one created.
                CountdownHelper countdownHelper = !SetUtil.isEmpty(idleTickers) ? idleTickers.removeFirst() : CountdownHelper.createDayCountdown(allTickers);
                // The start time is the order's load time. The duration follows the same pay-wait
                // or remaining-time choice that decides visibility above.
                countdownHelper.start((TextView) holder.findView(R.id.value_end_auction), yahooOrderVO, new CountdownHelper.TimeSource<YahooOrderVO>() {
                    @Override
                    public long getStartTime(YahooOrderVO yahooOrderVO) {
                        return yahooOrderVO.getLoadTime();
                    }

                    @Override
                    public long getDuration(YahooOrderVO yahooOrderVO) {
                        return yahooOrderVO.canPayLeftPrice() ? yahooOrderVO.getPayWaitTime() : yahooOrderVO.getRemainTime();
                    }
                });
                // Stored on the view so that releaseTicker can find, stop and pool this helper
                // later.
                holder.findView(R.id.value_end_auction).setTag(countdownHelper);
            } else {
                releaseTicker(holder);
            }
            holder.findView(R.id.root_price_area).setVisibility(fastAuction ? View.GONE : View.VISIBLE);
        } else {
            // Rows without an auction area must still release a helper left over from an earlier
            // binding.
            releaseTicker(holder);
        }
        holder.setText(R.id.title_my_auction_price, context.getString(fastAuction ? R.string.product_price_dot_jp_caps : (yahooOrderVO.canPayLeftPrice() || yahooOrderVO.canPayBreachPrice()) ? R.string.left_pay_price_jp_caps : R.string.mine_auction_auction_price_jp_caps));
        // When the remainder or a breach payment can be paid, this shows handling plus breach
        // price, for example 3000 + 500 gives "3500"; otherwise it shows the bid price.
        holder.setText(R.id.my_auction_price, String.valueOf((yahooOrderVO.canPayLeftPrice() || yahooOrderVO.canPayBreachPrice()) ? yahooOrderVO.getHandlingPrice() + yahooOrderVO.getBreachPrice() : yahooOrderVO.getBidPrice()));
        // Shown only for status 1000 together with auction type 2100.
        holder.setVisibility(R.id.price_hint, 1000 == yahooOrderVO.getTrackStatus() && 2100 == yahooOrderVO.getAuctionType() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.root_same_site_price_area, 0 == yahooOrderVO.getTopPrice() ? View.GONE : View.VISIBLE);
        boolean leftEnable = yahooOrderVO.leftEnable();
        holder.setVisibility(R.id.left_function, leftEnable ? View.VISIBLE : View.GONE);
        holder.findView(R.id.left_function).setTag(yahooOrderVO);
        // Cleared when disabled, so a recycled row does not keep a listener on a hidden button.
        holder.findView(R.id.left_function).setOnClickListener(leftEnable ? clickListener : null);
        boolean rightEnable = yahooOrderVO.rightEnable();
        holder.setVisibility(R.id.right_function, rightEnable ? View.VISIBLE : View.GONE);
        holder.findView(R.id.right_function).setTag(rightEnable ? yahooOrderVO : null);
        if (rightEnable) {
            holder.setText(R.id.right_function, yahooOrderVO.rightText());
        }
        holder.findView(R.id.right_function).setOnClickListener(rightEnable ? clickListener : null);
        ConstraintLayout.LayoutParams hintTipParams = (ConstraintLayout.LayoutParams) ((TextView) holder.getItemView().findViewById(R.id.hint_tip)).getLayoutParams();
        ConstraintLayout.LayoutParams productParams = (ConstraintLayout.LayoutParams) holder.getItemView().findViewById(R.id.root_product).getLayoutParams();
        holder.setVisibility(R.id.hint_tip, yahooOrderVO.showHint() ? View.VISIBLE : View.GONE);
        if (yahooOrderVO.showHint()) {
            if (yahooOrderVO.isGetAuction()) {
                holder.setText(R.id.hint_tip, context.getString(R.string.auction_have_get_auction_pay_carriage));
            } else {
                // Positive wait with the remainder payable gives the 24-hour message. Otherwise a
                // breach payment due, or a wait of 0 or less, gives the time-out message. For
                // example, remainder payable with a wait of 0 shows the time-out message.
                boolean canPayLeftPrice = yahooOrderVO.canPayLeftPrice() && yahooOrderVO.getPayWaitTime() > 0;
                boolean canPayBreachPrice = yahooOrderVO.canPayBreachPrice() || yahooOrderVO.getPayWaitTime() <= 0;
                holder.setText(R.id.hint_tip, context.getString(canPayLeftPrice ? R.string.pay_left_in_24_hour : (canPayBreachPrice ? R.string.pay_left_is_time_out : R.string.empty)));
            }
            holder.findView(R.id.hint_tip).setTag(yahooOrderVO);
            ((TextView) holder.findView(R.id.hint_tip)).setCompoundDrawablesWithIntrinsicBounds(null, null, ((!yahooOrderVO.canPayLeftPrice() && !yahooOrderVO.canPayBreachPrice()) ? null : context.getResources().getDrawable(R.drawable.icon_yahoo_help_ic)), null);
        }
        // Set even when the hint is hidden, and only while the remainder or a breach payment can
        // be paid.
        holder.findView(R.id.hint_tip).setOnClickListener((yahooOrderVO.canPayLeftPrice() || yahooOrderVO.canPayBreachPrice()) ? clickListener : null);
        // Extra bottom spacing for the last row
        Adaptation.getInstance().setMargins(holder.getItemView(), -4693, getDataPosition(holder) == items.size() - 1 ? 30 : 0, true);
    }

    public void clearItems() {
        // Does nothing when the list is already empty, so no needless refresh is sent.
        if (!SetUtil.isEmpty(items)) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * An empty or null input returns early, so a replace call can never leave the list empty. With
     * 10 items, appending 5 inserts at 10; replacing removes 0–9 and then inserts 5 at 0.
     */
    public void updateItems(List<YahooOrderVO> toUpdate, boolean append) {
        if (SetUtil.isEmpty(toUpdate)) {
            return;
        }
        // The list is created on first use in case the adapter started without one.
        if (null == items) {
            items = new ArrayList<>();
        }
        int previousSize = items.size();
        if (!append) {
            items.clear();
            if (0 != previousSize) {
                notifyItemRangeRemoved(0, previousSize);
            }
        }
        items.addAll(toUpdate);
        // The start position is computed after addAll, so it equals the old size when appending
        // and 0 when replacing.
        notifyItemRangeInserted(items.size() - toUpdate.size(), toUpdate.size());
    }

    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        super.onViewRecycled(holder);
        // A row leaving the screen stops its countdown and returns the helper to the idle pool.
        releaseTicker(holder);
    }

    /**
     * Stops each helper, whether idle or running, and empties both pools, so nothing keeps
     * ticking.
     */
    public void destroy() {
        for (CountdownHelper countdownHelper : allTickers) {
            countdownHelper.stop();
        }
        allTickers.clear();
        idleTickers.clear();
    }

    private void releaseTicker(CommonRvViewHolder holder) {
        // Row layouts without the countdown view have nothing to release.
        if (null == holder.findView(R.id.value_end_auction)) {
            return;
        }
        // The tag was set in bindItem; it is null when the row has no active countdown.
        CountdownHelper countdownHelper = (CountdownHelper) holder.findView(R.id.value_end_auction).getTag();
        if (null != countdownHelper) {
            countdownHelper.stop();
            // The tag is cleared so that a second release of the same row cannot pool the helper
            // twice.
            holder.findView(R.id.value_end_auction).setTag(null);
            idleTickers.addLast(countdownHelper);
        }
    }

    private void copyOrderNo(View view) {
        // Reads the order number that bindItem put on the copy button; an empty value copies
        // nothing.
        String orderNo = (String) view.getTag();
        if (!TextUtils.isEmpty(orderNo)) {
            MasaTextUtil.copyTextToClipboard(orderNo, context);
        }
    }
}
