/*
 * Shows an order's tracking history in a dialog anchored to the bottom of the screen. showTracking
 * fills a timeline list, or an empty-state view when there are no entries, and then opens the
 * dialog. The adapter is created on the first call and later reused by replacing its items. show
 * resizes the window each time it opens.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.TransitionUtils;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.response.SelfOrderTrack;
import valrovik.com.provider.utlis.ABTimeUtil;

public class OrderStatusTrackingDialog extends BaseDialog {

    private final RecyclerView trackingList;
    private final EmptyView emptyView;

    /**
     * setContentView runs before the view lookups so that findViewById can find them; the confirm
     * button only dismisses the dialog.
     */
    public OrderStatusTrackingDialog(@NonNull Context context) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_tracking_status);
        findViewById(R.id.confirm).setOnClickListener(this::dismissOnClick);
        trackingList = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty);
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    public void showTracking(List<SelfOrderTrack> list) {
        // Null and empty input are handled alike: the list is hidden and the empty view gets the
        // tracking text and is activated.
        if (list == null || list.size() == 0) {
            TransitionUtils.setVisibility(trackingList, false, null);
            TransitionUtils.setVisibility(emptyView.setEmptyText(getContext().getString(R.string.empty_status_tracking)).setActive(true), true, null);
        } else {
            emptyView.setVisibility(View.GONE);
            TransitionUtils.setVisibility(trackingList, true, null);
            if (trackingList != null) {
                // The cast holds because the only adapter ever set on this list is the
                // CommonRvAdapter created below.
                CommonRvAdapter<SelfOrderTrack> adapter = (CommonRvAdapter<SelfOrderTrack>) trackingList.getAdapter();
                if (adapter == null) {
                    trackingList.setLayoutManager(new LinearLayoutManager(getContext()));
                    trackingList.setHasFixedSize(true);
                    trackingList.setAdapter(new CommonRvAdapter<SelfOrderTrack>(getContext(), list) {
                        @Override
                        protected void bindItem(CommonRvViewHolder holder, SelfOrderTrack item) {
                            int position = getDataPosition(holder);
                            // With three entries, position 2 gets circle_ff6868 and the others
                            // circle_d8d8d8; position 0 hides its top line and position 2 its
                            // bottom line, so the line joins only neighbouring entries.
                            holder.findView(R.id.ball).setBackgroundResource(position == items.size() - 1 ? R.drawable.circle_ff6868 : R.drawable.circle_d8d8d8);
                            holder.findView(R.id.line_top).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                            holder.findView(R.id.line_bottom).setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                            // createTime is treated as milliseconds and formatted with the
                            // year-month-day-hour-minute pattern from resources.
                            holder.setText(R.id.date, ABTimeUtil.millisToStringDate(item.getCreateTime(), context.getString(R.string.year_month_day_hour_minute_pattern)));
                            // An entry without a track status shows empty text rather than
                            // failing.
                            holder.setText(R.id.text, item.getTrackStatus() == null ? "" : item.getTrackStatus().getText());
                        }

                        @Override
                        protected View createItemView(ViewGroup parent) {
                            return OrderStatusTrackingDialog.this.getLayoutInflater().inflate(R.layout.item_order_tracking, parent, false);
                        }
                    });
                } else {
                    // Items are swapped in place and the whole list is refreshed, keeping the
                    // layout manager from the first call.
                    adapter.replaceItemList(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        show();
    }

    /**
     * The window attributes are set after super.show each time: bottom gravity, and width and
     * height from Adaptation's 94.6 and 50.67 percent values. The decor view's padding is cleared
     * so it does not shrink the content.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = Adaptation.getInstance().getWidthPercent(94.6f);
        params.height = Adaptation.getInstance().getHeightPercent(50.67f);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
