/*
 * Stand-in for NCalendar 5 (com.necer, not served by the registry): only the members this project
 * calls, written from its callers; not the library's code.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** The calendar that pages by month. */
public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
