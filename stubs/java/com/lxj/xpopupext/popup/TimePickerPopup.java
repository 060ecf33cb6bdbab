/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/** Picks a date, within the range when one is set. */
public class TimePickerPopup extends PickerPopupBase {
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener listener;
    private DatePicker picker;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        if (date != null) this.date = (Calendar) date.clone();
        return this;
    }

    /** Either end may be null for an open range. */
    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createPicker() {
        picker = new DatePicker(getContext());
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
            if (listener != null) listener.onTimeChanged(selected().getTime());
        });
        return picker;
    }

    private Calendar selected() {
        Calendar c = (Calendar) date.clone();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c;
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (listener != null) listener.onTimeSelected(selected().getTime(), confirmButton);
    }

    @Override
    protected void onCancelled() {
        if (listener != null) listener.onCancel();
    }
}
