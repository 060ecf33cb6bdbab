/*
 * A home screen section with a title, a more button and a horizontal row of products. The isDaily
 * flag chooses the title, the mode the more screen opens in and the event name logged for it.
 * bindData creates the row's adapter once and later only replaces its items.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.util.EventTracker;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.DailyProduct;

public class IndexDailyView extends FrameLayout {
    private TextView titleView;
    private View moreButton;
    private RecyclerView dailyList;

    public IndexDailyView(@NonNull Context context) {
        this(context, null);
    }

    public IndexDailyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.daily_update_view,this);
        titleView = findViewById(R.id.ud_title);
        moreButton = findViewById(R.id.more_ud);
        dailyList = findViewById(R.id.list);
    }

    /**
     * Opens DailyActivity in the mode given by the flag and logs a page view whose event name also
     * depends on the flag.
     */
    private void openMore(boolean isDaily, View v) {
        getContext().startActivity(DailyActivity.newIntent(getContext(), isDaily));
        EventTracker.logPageView(getContext(),getResources().getString(isDaily ? R.string.event_home_new_more : R.string.event_home_cut_more));
    }

    public void bindData(List<DailyProduct> dailyList, GlideRequests glideRequests, boolean isDaily) {
       titleView.setText(isDaily ? R.string.daily_update : R.string.complete_soon);
        // The listener is set again on each bind so it uses the latest isDaily.
        moreButton.setOnClickListener(v -> openMore(isDaily, v));
        // The adapter keeps the glideRequests and isDaily from the first call; later calls only
        // replace its items.
        DailyProductAdapter adapter = (DailyProductAdapter) this.dailyList.getAdapter();
        if(adapter == null) {
            // A horizontal row that is not reversed.
            this.dailyList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
            this.dailyList.setHasFixedSize(false);
            this.dailyList.setAdapter(new DailyProductAdapter(getContext(),glideRequests,dailyList,isDaily));
        }else{
            adapter.replaceItemList(dailyList);
            adapter.notifyDataSetChanged();
        }
    }
}
