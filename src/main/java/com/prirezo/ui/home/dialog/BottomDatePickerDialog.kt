/*
 * Shows a bottom-sheet calendar for picking a date and reports the clicked day to an optional
 * listener. show(date) opens the sheet, writes the month header from the given time and, 200 ms
 * later, moves the calendar to that day. onCreate wires the previous/next month arrows and the
 * calendar-change callback, and onStart sets the calendar's height each time the dialog starts.
 * Every calendar change refreshes the month header, but only a CLICK change calls the listener and
 * closes the dialog.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.prirezo.R
import com.prirezo.databinding.DatePickerDialogViewLayoutBinding
import com.necer.calendar.BaseCalendar
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.utlis.ABTimeUtil
import org.joda.time.LocalDate
import com.necer.enumeration.DateChangeBehavior

class BottomDatePickerDialog(context: Context) :
    BaseBottomSheetDialog(context, R.style.bottom_sheet_transparent_dialog) {
    /**
     * Lazy, so it is inflated on first access, which is the setContentView call in init.
     */
    private val binding by lazy {
        DatePickerDialogViewLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * May stay null: a click then only dismisses the dialog.
     */
    var onDateClickListener: OnDateClickListener? = null

    init {
        setContentView(binding.root)
    }

    private fun onPreviousMonthClick(view: View) {
        binding.calendar.toLastPager()
    }

    private fun onNextMonthClick(view: View) {
        binding.calendar.toNextPager()
    }

    private fun onCalendarChanged(
        view: BaseCalendar,
        year: Int,
        month: Int,
        date: LocalDate,
        calendarState: DateChangeBehavior,
    ) {
        // Reformats the header from the date the calendar reports, so paging with the arrows keeps
        // it in step with the visible month.
        binding.curMonth.text = date.toString(
            this.context.getString(R.string.year_month_pattern_no_s)
        )
        // Changes of any other behavior only update the header, so paging never closes the dialog.
        if (calendarState == DateChangeBehavior.CLICK) {
            onDateClickListener?.onDateClick(date)
            dismiss()
        }
    }

    /**
     * date must parse as a Long, or toLong throws NumberFormatException once the sheet is already
     * showing.
     */
    fun show(date: String) {
        super.show()
        val time = date.toLong()
        binding.curMonth.text = ABTimeUtil.millisToStringDate(
            time,
            this.context.getString(R.string.year_month_pattern_no_s)
        )
        // The jump is posted 200 ms later on the calendar view instead of being made right after
        // super.show().
        binding.calendar.postDelayed({
            binding.calendar.jumpDate(
                ABTimeUtil.millisToStringShortDate(
                    time
                )
            )
        }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lastMonth.setOnClickListener { onPreviousMonthClick(it) }
        binding.nextMonth.setOnClickListener { onNextMonthClick(it) }
        binding.calendar.setOnCalendarChangedListener { v, y, m, d, s -> onCalendarChanged(v,y,m,d,s) }
    }

    override fun onStart() {
        super.onStart()
        // Replaces the calendar's layout params with full width and 40% of the screen height, as
        // getPercentScreenHeight(0.4f) gives.
        binding.calendar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DisPlayUtils.getPercentScreenHeight(0.4f)
        )
    }

    interface OnDateClickListener {
        fun onDateClick(date: LocalDate)
    }
}
