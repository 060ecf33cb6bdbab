/*
 * Stand-in for NCalendar 5 (com.necer, not served by the registry): only the members this project
 * calls, written from its callers; not the library's code.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * A month of days in a grid of weeks starting on Sunday. Paging moves a month; tapping a day of
 * the shown month selects it; every change is reported to the listener with its cause.
 */
public class BaseCalendar extends GridLayout {
    private static final int WEEKS = 6;
    private static final int DAYS = 7;

    private LocalDate selected = LocalDate.now();
    private LocalDate shownMonth = selected.withDayOfMonth(1);
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(DAYS);
        setRowCount(WEEKS);
        render();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void toLastPager() {
        showMonth(shownMonth.minusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        showMonth(shownMonth.plusMonths(1), DateChangeBehavior.PAGE);
    }

    /** Selects the date given as yyyy-MM-dd and shows its month. */
    public void jumpDate(String formatDate) {
        LocalDate date = LocalDate.parse(formatDate);
        selected = date;
        showMonth(date.withDayOfMonth(1), DateChangeBehavior.API);
    }

    private void showMonth(LocalDate firstOfMonth, DateChangeBehavior behavior) {
        shownMonth = firstOfMonth;
        if (selected.getYear() != shownMonth.getYear() || selected.getMonthOfYear() != shownMonth.getMonthOfYear()) {
            int day = Math.min(selected.getDayOfMonth(), shownMonth.dayOfMonth().getMaximumValue());
            selected = shownMonth.withDayOfMonth(day);
        }
        render();
        notifyChange(behavior);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected, behavior);
        }
    }

    private void render() {
        removeAllViews();
        int offset = shownMonth.getDayOfWeek() % DAYS;
        LocalDate first = shownMonth.minusDays(offset);
        for (int i = 0; i < WEEKS * DAYS; i++) {
            final LocalDate day = first.plusDays(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(day.getDayOfMonth()));
            boolean inMonth = day.getMonthOfYear() == shownMonth.getMonthOfYear();
            cell.setTextColor(day.equals(selected) ? Color.WHITE : inMonth ? Color.DKGRAY : Color.LTGRAY);
            if (day.equals(selected)) cell.setBackgroundColor(Color.parseColor("#FF6868"));
            if (inMonth) {
                cell.setOnClickListener(v -> {
                    selected = day;
                    render();
                    notifyChange(DateChangeBehavior.CLICK);
                });
            }
            LayoutParams lp = new LayoutParams(spec(i / DAYS, 1f), spec(i % DAYS, 1f));
            lp.width = 0;
            lp.height = 0;
            addView(cell, lp);
        }
    }
}
