/*
 * Header that lists order numbers for a group delivery in one of two modes chosen by bindResponse.
 * With no anonymous numbers the view is in joined mode: the first mobile order's domestic order
 * numbers appear in a single column, underlined and clickable, with anything past five held back.
 * Otherwise the anonymous numbers appear in a two-column grid as plain text. toggleExpanded then
 * swaps displayNos between the short and full lists, and the inner adapter reads both displayNos
 * and the joined flag at bind time.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.order.OrderDetailActivity;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.AdjustHeightGridLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.AdjustHeightLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.GroupDeliveryDetailListResponse;
import valrovik.com.provider.model.GroupDeliveryDomesticOrderVO;
import valrovik.com.provider.model.GroupDeliveryMobileDomesticOrderVO;

public class GroupDeliveryDetailListHeaderView extends LinearLayout {

    private TextView titleText;

    private OrderNoAdapter adapter;
    /**
     * Set by bindResponse and read by both toggleExpanded and the adapter's bindItem.
     */
    private boolean joined;
    /**
     * List instance owned by the adapter; it is only cleared and refilled, never replaced, so
     * notifyDataSetChanged picks up the change.
     */
    private final List<String> displayNos = new ArrayList<>();
    /**
     * visibleNos holds the collapsed list and hiddenNos the overflow that expanding appends.
     */
    private final List<String> visibleNos = new ArrayList<>();
    private final List<String> hiddenNos = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;


    public GroupDeliveryDetailListHeaderView(Context context) {
        super(context);
        initView();
    }

    public GroupDeliveryDetailListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupDeliveryDetailListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GroupDeliveryDetailListHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_group_delivery_detail_list_header, this);
        recyclerView = findViewById(R.id.view_group_delivery_detail_list_header_content_rv);
        titleText = findViewById(R.id.view_group_delivery_detail_list_header_content_title_tv);

        adapter = new OrderNoAdapter(getContext(), displayNos);
        // Both layout managers are built once and swapped by bindResponse depending on the mode.
        linearLayoutManager = new AdjustHeightLinearLayoutManager(getContext(), LinearLayout.VERTICAL, false, ViewGroup.LayoutParams.MATCH_PARENT);
        gridLayoutManager = new AdjustHeightGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void bindResponse(GroupDeliveryDetailListResponse response) {
        List<String> anonymousNos = response.getAnonymousNos();
        List<GroupDeliveryMobileDomesticOrderVO> mobileDomesticOrderVOS = response.getMobileDomesticOrderVOs();
        if (ABTextUtil.isEmpty(anonymousNos)) {
            joined = true;
            titleText.setText(R.string.order_i_joined);
            // Joined mode reads only the first mobile order, so the response must hold at least
            // one.
            List<GroupDeliveryDomesticOrderVO> domesticOrderVOS = mobileDomesticOrderVOS.get(0).getDomesticOrderVOs();
            // With an empty order list nothing is cleared, so the previous numbers stay shown.
            if (!ABTextUtil.isEmpty(domesticOrderVOS)) {
                displayNos.clear();
                visibleNos.clear();
                hiddenNos.clear();
                int realSize = domesticOrderVOS.size();
                // Over five orders, the first five are shown and saved as the collapsed list and
                // the rest kept aside; e.g. 8 orders give 5 shown and 3 hidden. Five or fewer are
                // all shown and visibleNos stays empty.
                if (realSize > 5) {
                    for (int i = 0; i < 5; i++) {
                        String orderNo = domesticOrderVOS.get(i).getDomesticOrderNo();
                        visibleNos.add(orderNo);
                        displayNos.add(orderNo);
                    }
                    for (int i = 5; i < realSize; i++) {
                        String orderNo = domesticOrderVOS.get(i).getDomesticOrderNo();
                        hiddenNos.add(orderNo);
                    }
                } else {
                    for (GroupDeliveryDomesticOrderVO domesticOrderVO : domesticOrderVOS) {
                        String orderNo = domesticOrderVO.getDomesticOrderNo();
                        displayNos.add(orderNo);
                    }
                }
                recyclerView.setLayoutManager(linearLayoutManager);
                adapter.notifyDataSetChanged();
            }
        } else {
            joined = false;
            // The title depends on whether the response also carries any mobile orders.
            if (mobileDomesticOrderVOS.size() == 0) {
                titleText.setText(R.string.order_joined);
            } else {
                titleText.setText(R.string.anther_join_order);
            }
            displayNos.clear();
            visibleNos.clear();
            // In anonymous mode every number is both shown and in the collapsed list, and nothing
            // is hidden.
            visibleNos.addAll(anonymousNos);
            hiddenNos.clear();
            displayNos.addAll(anonymousNos);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter.notifyDataSetChanged();
        }
    }


    public void toggleExpanded(boolean expanded) {
        // expanded is the state before the toggle: collapsed lists of exactly the default size get
        // the hidden numbers appended, and expanded lists longer than the default go back to
        // visibleNos. With 8 joined orders, toggleExpanded(false) shows 8 and toggleExpanded(true)
        // shows 5 again. Anonymous lists have nothing hidden, so either call leaves their content
        // unchanged.
        int defaultListSize = joined ? 5 : 10;
        if (!expanded && displayNos.size() == defaultListSize) {
            displayNos.addAll(hiddenNos);
            adapter.notifyDataSetChanged();
        } else if (expanded && displayNos.size() > defaultListSize) {
            displayNos.clear();
            displayNos.addAll(visibleNos);
            adapter.notifyDataSetChanged();
        }
    }


    class OrderNoAdapter extends CommonRvAdapter<String> {

        public OrderNoAdapter(Context context, @NonNull List<String> dataList) {
            super(context, dataList);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, String data) {
            TextView textView = (TextView) holder.getItemView();
            if (joined) {
                SpannableString ss = new SpannableString(data);
                ss.setSpan(new UnderlineSpan(), 0, data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
                // Taps open the order detail screen for that order number.
                textView.setOnClickListener((view) -> openOrderDetail(data, view));
            } else {
                textView.setText(data);
                // Clearing the listener stops a recycled view from keeping the click handler of a
                // joined-mode binding.
                textView.setOnClickListener(null);
            }
        }

        private void openOrderDetail(String data, View view) {
            GroupDeliveryDetailListHeaderView.this.getContext().startActivity(OrderDetailActivity.newIntent(GroupDeliveryDetailListHeaderView.this.getContext(), data));
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            TextView textView = new TextView(GroupDeliveryDetailListHeaderView.this.getContext());
            textView.setTextColor(GroupDeliveryDetailListHeaderView.this.getResources().getColor(R.color.red));
            // Each row is wrap-width and 25dp tall, in red text.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ABTextUtil.dip2px(GroupDeliveryDetailListHeaderView.this.getContext(), 25)));
            return textView;
        }
    }
}
