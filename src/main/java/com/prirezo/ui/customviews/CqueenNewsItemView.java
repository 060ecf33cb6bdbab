/*
 * A list-row layout that shows one news item as a month and day block beside a title, tinted by a
 * category color. Every constructor inflates the row's own layout into this view through initViews
 * and caches its four child views. bindNews then fills them and can be called again on the same
 * view.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;

import valrovik.com.provider.model.CqueueNews;

public class CqueenNewsItemView extends LinearLayout {
    private LinearLayout dateLayout;
    private TextView monthText;
    private TextView dayText;
    private TextView titleText;

    public CqueenNewsItemView(Context context) {
        super(context);
        initViews();
    }

    public CqueenNewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @TargetApi(21)
    public CqueenNewsItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public CqueenNewsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_cqueue_news, this);
        dateLayout = findViewById(R.id.view_cqueue_news_date_ll);
        monthText = findViewById(R.id.view_cqueue_news_date_month_tv);
        dayText = findViewById(R.id.view_cqueue_news_date_day_tv);
        titleText = findViewById(R.id.view_cqueue_news_title_tv);
    }

    public void bindNews(CqueueNews item, int kindColor) {
        // The time is split on a slash, so "03/15" gives month "03" and day "15"; any other number
        // of parts leaves both date texts as they were.
        String t[] = item.getTime().split("/");
        if (t.length == 2) {
            monthText.setText(t[0]);
            dayText.setText(t[1]);
        }
        titleText.setText(item.getTitle());
        // kindColor is a color resource id, not a color value: it is resolved here for the date
        // block and title text, and also matched below to pick the title's background drawable.
        int color = getContext().getResources().getColor(kindColor);
        dateLayout.setBackgroundColor(color);
        titleText.setTextColor(color);
        int background = -1;
        switch (kindColor) {
            case R.color.cqueue_kind1:
                background = R.drawable.shape_cqueue_news_kind1;
                break;
            case R.color.cqueue_kind2:
                background = R.drawable.shape_cqueue_news_kind2;
                break;
            case R.color.cqueue_kind3:
                background = R.drawable.shape_cqueue_news_kind3;
                break;
            case R.color.cqueue_kind4:
                background = R.drawable.shape_cqueue_news_kind4;
                break;
            case R.color.cqueue_kind5:
                background = R.drawable.shape_cqueue_news_kind5;
                break;
            case R.color.cqueue_kind6:
                background = R.drawable.shape_cqueue_news_kind6;
                break;
            case R.color.cqueue_kind7:
                background = R.drawable.shape_cqueue_news_kind7;
                break;
        }
        // An id outside the seven kinds leaves the title's earlier background in place.
        if (background != -1) {
            titleText.setBackgroundDrawable(getContext().getResources().getDrawable(background));
        }
    }
}
