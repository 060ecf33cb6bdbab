/*
 * Shows audited purchase items grouped under their source-site headers, with per-item and per-site
 * checkboxes, a countdown label per item and a function button. Selection lives in selectedItems.
 * Every selection change goes through notifySelectionChanged to the SelectionListener and then
 * notifyDataSetChanged, so each bind rereads checkbox state from that list. Countdown helpers are
 * taken from idleTimers or created against activeTimers in bindItem, stored as the tag of the
 * time_left view, and returned to idleTimers in onViewRecycled. destroy stops the helpers in
 * activeTimers and clears both lists, so call it when the adapter is discarded.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionHeaderProvider;
import com.prirezo.ui.base.adapter.SectionNewAdapter;
import com.prirezo.ui.buyplus.BuyPlusSiteRule;
import com.prirezo.ui.buyplus.CountdownHelper;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.AuditProductBuyPlusVO;
import valrovik.com.provider.model.BuyPlusSiteVO;
import valrovik.com.provider.utlis.ABTimeUtil;

public class BuyPlusBalanceAdapter extends SectionNewAdapter<AuditProductBuyPlusVO, BuyPlusSiteVO> {

    /**
     * Pool of stopped countdown helpers ready for reuse; onViewRecycled appends to it and bindItem
     * takes from the front.
     */
    private final LinkedList<CountdownHelper<AuditProductBuyPlusVO>> idleTimers = new LinkedList<>();
    /**
     * List handed to CountdownHelper.create for each new helper; destroy stops and clears whatever
     * it holds.
     */
    private final List<CountdownHelper<AuditProductBuyPlusVO>> activeTimers = new ArrayList<>();
    /**
     * Selected items, matched against items with contains/remove (equals); the mutators keep it
     * free of duplicates.
     */
    private final List<AuditProductBuyPlusVO> selectedItems;

    View.OnClickListener functionClickListener;
    SelectionListener selectionListener;

    public BuyPlusBalanceAdapter(
            Context context,
            List<AuditProductBuyPlusVO> items,
            @NonNull SectionHeaderProvider<AuditProductBuyPlusVO, BuyPlusSiteVO> headerProvider,
            View emptyView,
            View.OnClickListener functionClickListener,
            SelectionListener selectionListener) {
        super(context, items, headerProvider, null, emptyView);
        this.functionClickListener = functionClickListener;
        this.selectedItems = new ArrayList<>();
        this.selectionListener = selectionListener;
    }

    /**
     * Reads the item from the checkbox tag set in bindItem, so the tag must be assigned before the
     * listener can fire.
     */
    private void onItemCheckChanged(CompoundButton v, boolean isChecked) {
        AuditProductBuyPlusVO item = (AuditProductBuyPlusVO) v.getTag();
        setItemSelected(item, isChecked);
    }

    /**
     * Opens the rule page for the header's source site URL; a view with no site tag does nothing.
     */
    private void onSiteRuleClick(View v) {
        BuyPlusSiteVO site = (BuyPlusSiteVO) v.getTag();
        if (site == null) return;
        context.startActivity(BuyPlusSiteRule.createRuleIntent(context, site.getSourceSiteUrl(),true));
    }

    /**
     * The site comes from the header checkbox tag set in bindSectionHeader; a missing tag is
     * ignored.
     */
    private void onShopCheckChanged(CompoundButton v, boolean isChecked) {
        BuyPlusSiteVO site = (BuyPlusSiteVO) v.getTag();
        if (site != null) {
            setShopSelected(site, isChecked);
        }
    }

    /**
     * The checkbox listener is cleared before setChecked, so restoring the state of a recycled
     * view does not call onItemCheckChanged and alter selectedItems. It is attached again at the
     * end of the bind.
     */
    @Override
    protected void bindItem(CommonRvViewHolder commonRvViewHolder, AuditProductBuyPlusVO item) {
        //处理颜色
        int nextPosition = getDataPosition(commonRvViewHolder) + 1;
        // An item is the last of its site group when it is the final item or the next item has a
        // different site id, and only then gets the bottom-rounded background. For example, site
        // ids [5,5,7] give it to positions 1 and 2 but not 0.
        if (items.size() == nextPosition || !Objects.equals(item.getSiteId(), items.get(nextPosition).getSiteId())) {
            //末尾要显示背景墙
            commonRvViewHolder.getItemView().setBackground(ContextCompat.getDrawable(context, R.drawable.corner_bg_white_6_bottom));
        }
        ((CheckBox) commonRvViewHolder.findView(R.id.item_check))
                .setOnCheckedChangeListener(null);
        ((CheckBox) commonRvViewHolder.findView(R.id.item_check))
                .setChecked(selectedItems.contains(item));
        commonRvViewHolder.setText(R.id.submit_time, ABTimeUtil.millisToStringDate(item.getAuditTime(), context.getString(R.string.year_month_day_hour_minute_pattern)));
        commonRvViewHolder.setText(R.id.status, item.getPayType());
        GlideApp.with(this.context).load(item.getImgUrl()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into((ImageView) commonRvViewHolder.findView(R.id.preview));
        commonRvViewHolder.setText(R.id.title, item.getProductName());
        commonRvViewHolder.setText(R.id.spec, item.getSpec());
        commonRvViewHolder.setText(R.id.amount, "x" + item.getQuantity());
        // The price is inserted in red through the colour format string and the handling fee is
        // appended; the result is rendered as HTML below.
        String priceStr = String.format(context.getString(R.string.color_different_str), "#FF6868", item.getPrice()) +
                String.format(getStringRes(R.string.handling_fee_in_jpy), item.getHandling());
        commonRvViewHolder.setText(R.id.price, Html.fromHtml(priceStr));
        // The app logo is hidden only when the term type equals "1100".
        commonRvViewHolder.setVisibility(R.id.app_logo, TextUtils.equals("1100",item.getTermType()) ? View.GONE : View.VISIBLE);

        commonRvViewHolder.setText(R.id.source_label, item.getSourceSiteName());
        //倒计时
        CountdownHelper<AuditProductBuyPlusVO> countdownHelper;
        // Reuses a stopped helper from the pool when one exists; otherwise creates a new one tied
        // to activeTimers.
        if (!ABTextUtil.isEmpty(idleTimers)) {
            countdownHelper = idleTimers.removeFirst();
        } else {
            countdownHelper = CountdownHelper.create(activeTimers);
        }
        // The countdown starts from the item's load time and runs for its remaining time, both
        // read through this TimeSource.
        countdownHelper.start(
                (TextView) commonRvViewHolder.findView(R.id.time_left),
                item,
                new CountdownHelper.TimeSource<AuditProductBuyPlusVO>() {
                    @Override
                    public long getStartTime(AuditProductBuyPlusVO auditProductBuyPlusVO) {
                        return auditProductBuyPlusVO.getLoadTime();
                    }

                    @Override
                    public long getDuration(AuditProductBuyPlusVO auditProductBuyPlusVO) {
                        return auditProductBuyPlusVO.getRemainTime();
                    }
                }
        );


        // payStatus 1100 shows the modify flag. 2000 or 3000 turns the function button into
        // delete, and any other status into go-pay.
        commonRvViewHolder.setVisibility(R.id.flag_is_modify, item.getPayStatus() == 1100 ? View.VISIBLE : View.GONE);
        // Tagging time_left with the helper lets onViewRecycled find and stop it.
        commonRvViewHolder.findView(R.id.time_left).setTag(countdownHelper);
        commonRvViewHolder.setText(R.id.function, getStringRes(item.getPayStatus() == 2000 || item.getPayStatus() == 3000 ? R.string.delete : R.string.go_pay));
        commonRvViewHolder.findView(R.id.function).setTag(item);
        // The function button carries the item as its tag so the shared click listener can tell
        // which item was tapped.
        commonRvViewHolder.findView(R.id.function).setOnClickListener(this.functionClickListener);
        commonRvViewHolder.findView(R.id.item_check).setTag(item);
        ((CheckBox) commonRvViewHolder.findView(R.id.item_check)).setOnCheckedChangeListener(this::onItemCheckChanged);

    }

    @Override
    protected void bindSectionHeader(CommonRvViewHolder commonRvViewHolder, BuyPlusSiteVO headerModel) {
        // The header checkbox shows checked when every item of this site is in selectedItems. Its
        // listener is cleared before setChecked for the same reason as in bindItem.
        super.bindSectionHeader(commonRvViewHolder, headerModel);
        ((CheckBox) commonRvViewHolder.findView(R.id.shop_check))
                .setOnCheckedChangeListener(null);
        ((CheckBox) commonRvViewHolder.findView(R.id.shop_check))
                .setChecked(isShopAllSelected(headerModel));
        // The shadow above a header is hidden only for the header at data position 0.
        commonRvViewHolder.findView(R.id.header_shadow).setVisibility(getDataPosition(commonRvViewHolder) == 0 ? View.GONE : View.VISIBLE);
        commonRvViewHolder.setText(R.id.shop_name, headerModel.getSourceSiteName());
        GlideApp.with(context).load(headerModel.getLogoUrl()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into((ImageView) commonRvViewHolder.findView(R.id.bg_logo));
        commonRvViewHolder.findView(R.id.site_rule_link).setTag(headerModel);
        commonRvViewHolder.findView(R.id.site_rule_link).setOnClickListener(this::onSiteRuleClick);
        commonRvViewHolder.findView(R.id.shop_check).setTag(headerModel);
        ((CheckBox) commonRvViewHolder.findView(R.id.shop_check)).setOnCheckedChangeListener(this::onShopCheckChanged);
    }

    /**
     * With preserve false the list and the selection are replaced; with true the new items are
     * appended and the selection is kept.
     */
    public void appendItems(List<AuditProductBuyPlusVO> list, boolean preserve) {

        if (!preserve) {
            selectedItems.clear();
            items.clear();
        }
        items.addAll(list);
        notifySelectionChanged();
        notifyDataSetChanged();
    }

    /**
     * Selecting all copies every current item into selectedItems; deselecting just empties it.
     */
    public void selectAllItems(boolean isSelect) {
        selectedItems.clear();
        if (isSelect) {
            selectedItems.addAll(items);
        }
        notifySelectionChanged();
        notifyDataSetChanged();
    }

    /**
     * Items belong to a site by identity: the header object must be the same instance as the
     * item's getLocalDgPlusSourceSiteVO. Removing the site's items before adding them back keeps
     * the selection free of duplicates.
     */
    void setShopSelected(BuyPlusSiteVO buyPlusDgPlusSourceSiteVO, boolean isSelect) {

        List<AuditProductBuyPlusVO> shopItems = new ArrayList<>();
        for (AuditProductBuyPlusVO productBuyPlusVO : items) {
            if (buyPlusDgPlusSourceSiteVO == productBuyPlusVO.getLocalDgPlusSourceSiteVO()) {
                shopItems.add(productBuyPlusVO);
            }
        }
        selectedItems.removeAll(shopItems);
        if (isSelect) {
            selectedItems.addAll(shopItems);
        }
        notifySelectionChanged();
        notifyDataSetChanged();
    }

    /**
     * Adds only if absent, so repeated check events never duplicate an entry.
     */
    private void setItemSelected(AuditProductBuyPlusVO item, boolean isSelect) {
        if (isSelect) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        } else {
            selectedItems.remove(item);
        }
        notifySelectionChanged();
        notifyDataSetChanged();
    }

    /**
     * 删除选择的记录
     *
     * @return 是否已经为空
     */
    public boolean removeSelectedItems() {

        // Drops every selected item from the list. The selection is cleared and reported even when
        // the list was already empty, and the return value is true when no items remain.
        if (!ABTextUtil.isEmpty(items)) {
            items.removeAll(selectedItems);
            notifyDataSetChanged();
        }
        selectedItems.clear();
        notifySelectionChanged();

        return ABTextUtil.isEmpty(items);
    }

    /**
     * 删除一个item
     */
    public boolean removeAuditItem(AuditProductBuyPlusVO item) {
        // Returns true at once for an empty list and false when the item is not present. Otherwise
        // it removes the item from both lists and returns whether the list is now empty.
        if (ABTextUtil.isEmpty(items)) {
            return true;
        }
        if (!items.contains(item)) return false;
        items.remove(item);
        selectedItems.remove(item);
        notifyDataSetChanged();
        notifySelectionChanged();

        return ABTextUtil.isEmpty(items);

    }

    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.findView(R.id.time_left) == null)
            return;
        // The tag is the helper stored by bindItem. It is stopped and untagged so a later bind of
        // this holder starts clean, then returned to the idle pool.
        CountdownHelper<AuditProductBuyPlusVO> countdownHelper = (CountdownHelper<AuditProductBuyPlusVO>) holder.findView(R.id.time_left).getTag();
        if (countdownHelper != null) {
            countdownHelper.stop();
            holder.findView(R.id.time_left).setTag(null);
        }
        idleTimers.addLast(countdownHelper);
    }

    public interface SelectionListener {
        void onSelectionChanged(boolean areAllSelected, int selectedCount);
    }

    private void notifySelectionChanged() {
        if (this.selectionListener != null) {
            // areAllSelected holds only for a non-empty list whose items and selection contain
            // each other. For example, items [A,B] with only A selected report false and a count
            // of 1.
            this.selectionListener.onSelectionChanged(!ABTextUtil.isEmpty(items) && items.containsAll(selectedItems) && selectedItems.containsAll(items), selectedItems.size());
        }
    }

    public Long[] getSelectedIds() {
        // Returns null when nothing is selected or no selected item has an id; items with a null
        // id are skipped.
        if (ABTextUtil.isEmpty(selectedItems)) return null;
        List<Long> ids = new ArrayList<>();
        for (AuditProductBuyPlusVO item : selectedItems) {
            if (item.getId() != null) {
                ids.add(item.getId());
            }
        }
        return ABTextUtil.isEmpty(ids) ? null : ids.toArray(new Long[ids.size()]);
    }

    boolean isShopAllSelected(BuyPlusSiteVO buyPlusDgPlusSourceSiteVO) {
        List<AuditProductBuyPlusVO> shopItems = new ArrayList<>();
        for (AuditProductBuyPlusVO productBuyPlusVO : items) {
            if (buyPlusDgPlusSourceSiteVO == productBuyPlusVO.getLocalDgPlusSourceSiteVO()) {
                shopItems.add(productBuyPlusVO);
            }
        }
        // containsAll of an empty group is true, so a site with no matching items reads as fully
        // selected.
        boolean res = selectedItems.containsAll(shopItems);
        shopItems.clear();
        return res;
    }

    public void destroy() {
        // Stops every helper in activeTimers and empties both pools, so no countdown of this
        // adapter keeps running.
        for (CountdownHelper<AuditProductBuyPlusVO> countdownHelper : activeTimers) {
            countdownHelper.stop();
        }
        activeTimers.clear();
        idleTimers.clear();
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_buy_plus_product_audit_balance, parent, false);
    }
}
