/*
 * Header view for a group-delivery order list that shows the joined and want-to-join counts and,
 * for a group leader, a list of the leader's own orders. bindResponse is the single entry point.
 * It writes both count texts and clears the ordersShow container. Then it either fills the
 * container with one GdSimpleOrderView row per head order or hides the middle section. Each row
 * carries its order number as its view tag, which onOrderClick reads to open OrderDetailActivity.
 * Every constructor runs initViews first, so the view fields are set before bindResponse can be
 * called.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.prirezo.ui.order.OrderDetailActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.GdOrderInfo;
import valrovik.com.provider.http.response.GroupDeliveryDetailOrderListResponse;

public class GroupDeliveryAlreadyJoinHeader extends FrameLayout {
    private TextView alreadyJoinNum;
    private TextView wantJoinNum;
    private TextView titleNumHeader;
    private LinearLayout ordersShow;
    private RelativeLayout middleRoot;
    public GroupDeliveryAlreadyJoinHeader(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflates the layout directly into this FrameLayout (the root is this) and then caches the
     * child views. The fields stay null until this runs, which is why all four constructors call
     * it.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.layout_header_gd_a_join, this);
        this.alreadyJoinNum = findViewById(R.id.already_join_num);
        this.wantJoinNum = findViewById(R.id.want_join_num);
        this.titleNumHeader = findViewById(R.id.title_num_header_order);
        this.ordersShow = findViewById(R.id.orders_show);
        this.middleRoot = findViewById(R.id.middle_root);
    }

    /**
     * Orders with an empty number are skipped because the number becomes the row's tag and is the
     * only input to the click handler. isFirst is passed through unchanged to GdSimpleOrderView.
     */
    private void addOrderView(GdOrderInfo gdOrderInfo, boolean isFirst) {
        if (TextUtils.isEmpty(gdOrderInfo.getOrderNo())) {
            return;
        }
        View view = new GdSimpleOrderView(getContext())
                .setOrderInfo(gdOrderInfo, isFirst);
        view.setTag(gdOrderInfo.getOrderNo());
        view.setOnClickListener(this::onOrderClick);
        ordersShow.addView(view);
    }

    private void addTextView(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Inflated with attachToRoot false so the item gets layout params from ordersShow, then
        // added explicitly on the next lines.
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_order_gd_txt, ordersShow, false);
        textView.setText(text);
        ordersShow.addView(textView);
    }

    /**
     * The tag holds the order number set in addOrderView; a blank value opens nothing.
     */
    private void onOrderClick(View view) {
        String orderNO = String.valueOf(view.getTag());
        if (!TextUtils.isEmpty(orderNO)) {
            getContext().startActivity(OrderDetailActivity.newIntent(getContext(), orderNO));
        }
    }

    private void addOrderViews(List<GdOrderInfo> infos) {
        if (ABTextUtil.isEmpty(infos)) {
            return;
        }
        boolean isFirst = true;
        for (GdOrderInfo info: infos) {
            addOrderView(info, isFirst);
            isFirst = false;
        }
    }

    private void addTextViews(List<String> texts) {
        if (ABTextUtil.isEmpty(texts)) {
            return;
        }
        for (String text: texts) {
            addTextView(text);
        }
    }

    public void bindResponse(GroupDeliveryDetailOrderListResponse response) {
        alreadyJoinNum.setText(String.format(
                getResources().getString(R.string.already_count_template),
                response.getAlreadyJoinCount()));
        wantJoinNum.setText(String.format(
                getResources().getString(R.string.want_join_num_template),
                response.getWantJoinCount()));
        // Clearing first keeps repeated binds from stacking duplicate rows; for non-leaders the
        // container simply stays empty.
        ordersShow.removeAllViews();
        if (response.isGdLeader()) {
            // The middle section shows for any status other than 1000. The title count is the size
            // of the head order list, or 0 when the list is null; e.g. three head orders format
            // the title template with 3.
            middleRoot.setVisibility(response.getStatus() != 1000 ? View.VISIBLE : View.GONE);
            titleNumHeader.setText(String.format(getResources().getString(R.string.my_gd_title_template), response.getHeadOrderInfo() != null ? response.getHeadOrderInfo().size() : 0));
            addOrderViews(response.getHeadOrderInfo());
        } else {
            middleRoot.setVisibility(View.GONE);
        }
    }

    public GroupDeliveryAlreadyJoinHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupDeliveryAlreadyJoinHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GroupDeliveryAlreadyJoinHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
