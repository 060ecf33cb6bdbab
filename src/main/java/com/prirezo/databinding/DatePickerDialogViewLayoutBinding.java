/*
 * Inflates the date_picker_dialog_view_layout layout and keeps typed references to its
 * LinearLayout root and six child views, including a MonthCalendar and a WeekBar. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and either returns a
 * binding with every field set or throws. The public final fields are read directly by callers,
 * and the root is reached through getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

public final class DatePickerDialogViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curMonth;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for dive_line.
   */
  @NonNull
  public final View diveLine;

  @NonNull
  public final AppCompatButton lastMonth;

  /**
   * Bound to the id mCalendar; the field name and the id differ, and bind pairs them through the
   * constructor's argument order.
   */
  @NonNull
  public final MonthCalendar calendar;

  @NonNull
  public final AppCompatButton nextMonth;

  @NonNull
  public final WeekBar weekBar;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private DatePickerDialogViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curMonth, @NonNull View diveLine, @NonNull AppCompatButton lastMonth,
      @NonNull MonthCalendar calendar, @NonNull AppCompatButton nextMonth,
      @NonNull WeekBar weekBar) {
    this.rootView = rootView;
    this.curMonth = curMonth;
    this.diveLine = diveLine;
    this.lastMonth = lastMonth;
    this.calendar = calendar;
    this.nextMonth = nextMonth;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so that bind runs on the
    // layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.date_picker_dialog_view_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cur_month_tv;
      // The lookup returns a generic type, so if the view with this id is not a TextView, the
      // assignment throws ClassCastException instead of reporting a missing view.
      TextView curMonth = ViewBindings.findChildViewById(rootView, id);
      if (curMonth == null) {
        break missingId;
      }

      id = R.id.dive_line;
      View diveLine = ViewBindings.findChildViewById(rootView, id);
      if (diveLine == null) {
        break missingId;
      }

      // Both month buttons must be present; with last_month_abtn missing, bind never reaches
      // mCalendar or the later ids.
      id = R.id.last_month_abtn;
      AppCompatButton lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.mCalendar;
      MonthCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.next_month_abtn;
      AppCompatButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.week_bar;
      WeekBar weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DatePickerDialogViewLayoutBinding((LinearLayout) rootView, curMonth, diveLine,
          lastMonth, calendar, nextMonth, weekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first absent id, for example "Missing
    // required view with ID: com.prirezo:id/week_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
