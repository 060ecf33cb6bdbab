/*
 * Builds the timeline rows in code from a copied list of tracking entries. setTrackList stores the
 * entries and hides or shows the layout, and render rebuilds every row from the stored list. The
 * fold link calls render again with everything shown. Each row is a coloured dot beside the
 * message and its formatted time.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirezo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import valrovik.com.provider.http.response.LogisticsTrackDTO;

/**
 * Tracking timeline of a parcel: one row per tracking message with its time, newest first as
 * given, the first row highlighted. Shown in full, or folded to the newest row with a line that
 * unfolds the rest. With no messages the layout hides itself.
 */
public class LogisticTrackInfoLayout extends LinearLayout {

    private static final int COLOR_LATEST = Color.parseColor("#FF6868");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_TIME = Color.parseColor("#999999");

    /**
     * Formats times as year-month-day with 24-hour minutes, in the device's default locale and
     * time zone.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Copy of the last list passed in, so unfolding later redraws the same entries.
     */
    private final List<LogisticsTrackDTO> tracks = new ArrayList<>();

    public LogisticTrackInfoLayout(Context context) {
        this(context, null);
    }

    public LogisticTrackInfoLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticTrackInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * @param list    tracking messages, newest first
     * @param showAll true shows every message, false only the newest until the user unfolds
     */
    public void setTrackList(@Nullable List<LogisticsTrackDTO> list, boolean showAll) {
        // A null list counts as empty: the old rows are removed and the layout is hidden.
        tracks.clear();
        if (list != null) {
            tracks.addAll(list);
        }
        if (tracks.isEmpty()) {
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        render(showAll);
    }

    private void render(boolean showAll) {
        removeAllViews();
        // Folded, only the first entry gets a row: five entries with showAll false give one row
        // plus the unfold link, and a tap on that link gives five rows and no link.
        int count = showAll ? tracks.size() : 1;
        for (int i = 0; i < count; i++) {
            addView(createRow(tracks.get(i), i == 0));
        }
        // With a single entry there is nothing to unfold, so no link is added.
        if (!showAll && tracks.size() > 1) {
            TextView more = new TextView(getContext());
            more.setText(R.string.check_all_logistic_track_info);
            more.setTextColor(Color.parseColor("#3F87F5"));
            more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            more.setGravity(Gravity.CENTER);
            int padding = dp(8);
            more.setPadding(0, padding, 0, padding);
            more.setOnClickListener(v -> render(true));
            addView(more, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View createRow(LogisticsTrackDTO track, boolean latest) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        int padding = dp(6);
        row.setPadding(0, padding, 0, padding);

        View dot = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // The first row's dot and message use the highlight colour; the other dots are light grey.
        shape.setColor(latest ? COLOR_LATEST : Color.parseColor("#E1E1E1"));
        dot.setBackground(shape);
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8));
        // The top margin lowers the dot toward the message's first line.
        dotParams.topMargin = dp(5);
        dotParams.rightMargin = dp(10);
        row.addView(dot, dotParams);

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(VERTICAL);
        TextView message = new TextView(getContext());
        message.setText(track.getMessage());
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        message.setTextColor(latest ? COLOR_LATEST : COLOR_TEXT);
        texts.addView(message);
        TextView time = new TextView(getContext());
        // The create time is read as epoch milliseconds; zero or a negative value leaves the time
        // line empty.
        time.setText(track.getCreateTime() > 0 ? format.format(new Date(track.getCreateTime())) : "");
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        time.setTextColor(COLOR_TIME);
        texts.addView(time);
        // Zero width with weight 1 lets the texts take all the width left after the dot.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private int dp(float value) {
        // Converts dp to pixels, rounded: 8 dp at density 2.75 gives 22 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
