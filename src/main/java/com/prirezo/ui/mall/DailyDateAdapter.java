/*
 * Shows one tab per "MM-dd" date, drawn as a month name above the day number, with the tab at
 * selectedPosition in the highlight colour and dot. A tap reports the new position through
 * DateSelectListener, then stores it and rebinds every tab so that only the new tab is
 * highlighted. The first and last tabs get a 15dp outer margin; all others get 5dp.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DailyDateAdapter extends CommonRvAdapter<String> {

    /**
     * Highlighted tab index, starting at the value passed by the activity.
     */
    private int selectedPosition;
    private DateSelectListener listener;
    private final int smallMargin;
    private final int largeMargin;
    public interface DateSelectListener{
        void onDateSelected(int position);
    }

    /**
     * Keys are two-digit months; parseDateLabel needs the month part of each date to be one of
     * these twelve.
     */
    private static final java.util.HashMap<String,Integer> MONTH_NAMES = new java.util.HashMap<String,Integer>(){{
        String key = "01";
        put(key, R.string.january);
        key = "02";
        put(key, R.string.february);
        key = "03";
        put(key, R.string.march);
        key = "04";
        put(key, R.string.april);
        key = "05";
        put(key, R.string.may);
        key = "06";
        put(key, R.string.june);
        key = "07";
        put(key, R.string.july);
        key = "08";
        put(key, R.string.august);
        key = "09";
        put(key, R.string.september);
        key = "10";
        put(key, R.string.october);
        key = "11";
        put(key, R.string.november);
        key = "12";
        put(key, R.string.december);
    }};

    public DailyDateAdapter(Context context, List<String> dates, int selectedPosition) {
        super(context,dates,null,null);
        this.selectedPosition = selectedPosition;
        smallMargin = DisPlayUtils.dip2px(5);
        largeMargin = DisPlayUtils.dip2px(15);
    }

    private void setSelectedPosition(int position){
        this.selectedPosition = position;
    }

    private void onTabClick(int position, View view){
        // The tag holds the position set in bindTab, the same value as position.
        int selectedPosition = (int)view.getTag();
        if(this.selectedPosition == position){
            return;
        }
        // The listener is told first, so the activity shows the new products before the tabs are
        // redrawn; setOnDateSelectListener must have been called.
        listener.onDateSelected(selectedPosition);
        setSelectedPosition(selectedPosition);
        notifyDataSetChanged();
    }

    // splits "MM-dd" into the month name and the day without leading zero
    private ArrayList<String> parseDateLabel(String date){
        ArrayList<String> dates = new ArrayList<>(Arrays.asList(date.split("-")));
        date = dates.get(0);
        dates.set(0,ValrovikApplication.getInstance().getString(MONTH_NAMES.get(date)));
        dates.set(1,Integer.toString(Integer.parseInt(dates.get(1))));
        return dates;
    }

    private void bindTab(ArrayList<String> dates, int position, CommonRvViewHolder viewHolder){
        viewHolder.getItemView().setTag(position);
        ((TextView)viewHolder.findView(R.id.tv_tab_month)).setText(dates.get(0));
        ((TextView)viewHolder.findView(R.id.tv_tab_month))
                .setTextColor(context.getResources().getColor((selectedPosition==position?R.color._ff6868:R.color._071123)));
        ((TextView)viewHolder.findView(R.id.tv_tab_day)).setText(dates.get(1));
        ((TextView)viewHolder.findView(R.id.tv_tab_day))
                .setTextColor(context.getResources().getColor((selectedPosition==position?R.color._ff6868:R.color._071123)));
        ((ImageView)viewHolder.findView(R.id.iv_tab_dot)).setImageResource(selectedPosition==position?R.drawable.daily_tab_dot_ff6868:R.drawable.daily_tab_dot_d9d9dd);

        // The first of these calls gives the first tab 15dp and the second gives the last tab
        // 15dp; every other case gets 5dp, so a single tab gets 15dp from both.
        Adaptation.getInstance().setMargins(viewHolder.getItemView(),-4692, (position==0?largeMargin:smallMargin),false);
        Adaptation.getInstance().setMargins(viewHolder.getItemView(),-4691, (position==(getItemCount()-1)?largeMargin:smallMargin),false);
        viewHolder.getItemView().setSelected(selectedPosition==position);
        viewHolder.getItemView().setOnClickListener(v -> onTabClick(position,v));
    }


    @Override
    protected void bindItem(CommonRvViewHolder viewHolder, String date) {
        // The adapter position, not the date text, decides the highlight and the margins.
        int position = viewHolder.getAdapterPosition();
        ArrayList<String> dates = parseDateLabel(date);
        bindTab(dates,position,viewHolder);
    }

    public void setOnDateSelectListener(DateSelectListener listener){
        this.listener = listener;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_daily_rv_date,parent,false);
    }
}
