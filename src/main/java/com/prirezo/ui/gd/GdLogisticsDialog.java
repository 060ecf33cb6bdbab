/*
 * Builds a bottom-anchored dialog that lists logistics options and hands the option the user
 * picked to a listener. The caller fills the list with updateLogistics, which creates the inner
 * adapter on the first call, refreshes it on later calls, and shows the dialog in both cases. The
 * adapter holds the current selection: tapping a row selects it, and tapping the selected row
 * again clears it. The confirm button passes that selection to the listener, which may receive
 * null if nothing is selected, and then dismisses the dialog.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABViewUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.GdLogisticsType;

public class GdLogisticsDialog extends BaseDialog {
    private final RelativeLayout rootLayout;
    private final RecyclerView logisticsList;
    private final AppCompatButton confirmButton;
    private final OnLogisticsSelectListener listener;

    public GdLogisticsDialog(@NonNull Context context, OnLogisticsSelectListener listener) {
        super(context, R.style.share_dialog);
        // The layout is inflated without a parent, so the window settings applied in show() decide
        // the dialog's size and position.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gd_logistics, null);
        setContentView(view);
        setCancelable(true);
        this.listener = listener;
        rootLayout = findViewById(R.id.root);
        logisticsList = findViewById(R.id.logistics);
        confirmButton = findViewById(R.id.confirm_add);

        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        logisticsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener is captured here and also kept in the field; confirm uses the captured
        // copy.
        confirmButton.setOnClickListener(v -> onConfirmClicked(listener, v));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onConfirmClicked(GdLogisticsDialog.OnLogisticsSelectListener listener, View v) {
        // Rapid repeated taps are ignored, so the listener fires at most once per fast-click
        // window.
        if(ABAppUtil.isFastClick()){
            return;
        }
        LogisticsAdapter adapter = (LogisticsAdapter) logisticsList.getAdapter();
        // If updateLogistics was never called, there is no adapter, so the tap does nothing and
        // the dialog stays open.
        if(adapter != null && listener != null){
            listener.onLogisticsSelected(adapter.getSelected());
            dismiss();
        }
    }

    public void updateLogistics(List<GdLogisticsType> logistics, GdLogisticsType selected){
        LogisticsAdapter adapter = (LogisticsAdapter) logisticsList.getAdapter();
        if(adapter == null){
            // The first call copies the list into a new ArrayList, so it needs a non-null list.
            // Later calls go through updateData, which accepts null and keeps the current rows
            // while still replacing the selection.
            adapter = new LogisticsAdapter(getContext(), new ArrayList<>(logistics), selected);
            logisticsList.setAdapter(adapter);
        } else {
            adapter.updateData(logistics, selected);
        }
        show();
    }

    @Override
    public void show() {
        super.show();
        // cap the dialog height at 63.7% of the screen
        if (ABViewUtil.getViewMeasuredHeight(rootLayout) > Adaptation.getInstance().getScreenHeight() * 0.637F) {
            Adaptation.getInstance().setSideLengthPercent(rootLayout, 63.7F, -4689);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Leaves a 10 dp gap on the left, right and bottom, converted to pixels, around the
        // full-width window that sits at the bottom of the screen.
        getWindow().getDecorView().setPadding(DisPlayUtils.dip2px(10.0F), 0, DisPlayUtils.dip2px(10.0F), DisPlayUtils.dip2px(10.0F));
        // The gravity and size changes on params only take effect once they are written back here.
        getWindow().setAttributes(params);
    }

    public interface OnLogisticsSelectListener{
        void onLogisticsSelected(GdLogisticsType logisticsType);
    }

    class LogisticsAdapter extends CommonRvAdapter<GdLogisticsType>{
        private GdLogisticsType selected;
        public LogisticsAdapter(Context context, @NonNull List<GdLogisticsType> data, GdLogisticsType selected) {
            super(context, data);
            this.selected = selected;
        }

        private void onItemClicked(View clicked) {
            GdLogisticsType  tag = (GdLogisticsType)clicked.getTag();
            // Selection compares references, so a selected object counts as chosen only when it is
            // the same instance as a row's item.
            if(tag == selected){
                selected = null;
            } else {
                selected = tag;
            }
            // Every row is rebound, so the checkmark moves off the row that was checked before.
            notifyDataSetChanged();
        }

        private String buildLabel(GdLogisticsType logisticsType){
            String result = GdTextUtil.getLogisticName(logisticsType, context);
            // Only these three ids get a suffix. It adds "(", the including-package text, a number
            // (5 for 4000, 2 for 4100, 5 for 4200) and the within-weight text. For example, id
            // 4100 gives name + "(" + included text + "2" + within text.
            if(logisticsType.getId() == 4000 || logisticsType.getId() == 4100 || logisticsType.getId() == 4200){
                result += "(" + getStringRes(R.string.including_package);
                if(logisticsType.getId() == 4000){
                    result += 5;
                } else if (logisticsType.getId() == 4100){
                    result += 2;
                } else {
                    result += 5;
                }
                result += context.getString(R.string.within_weight);
                // Ids 4100 and 4200 also get the formatted select-logistic text, filled with
                // Constants.pcHKEmsExplain and the help drawable id.
                if(logisticsType.getId() != 4000){
                    result += String.format(context.getString(R.string.create_gd_select_logistic), Constants.pcHKEmsExplain, R.drawable.ic_help);
                }
            }
            return result;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, GdLogisticsType item) {
            CheckedTextView logistic = holder.findView(R.id.logistic_name);
            // The label is built as HTML, and LinkMovementMethod lets any link spans in it respond
            // to taps.
            logistic.setMovementMethod(LinkMovementMethod.getInstance());
            logistic.setText(MasaTextUtil.buildHtmlSpannable(context, Color.BLACK, buildLabel(item), false));
            logistic.setChecked(selected == item);
            // The tag carries the row's item to onItemClicked, which reads it back when the row is
            // tapped.
            logistic.setTag(item);
            logistic.setOnClickListener(this::onItemClicked);
        }

        public void updateData(List<GdLogisticsType> logistics, GdLogisticsType selected) {
            this.selected = selected;
            if(logistics != null){
                items.clear();
                items.addAll(logistics);
            }
            notifyDataSetChanged();
        }

        public GdLogisticsType getSelected() {
            return selected;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_gd_logistic, parent, false);
        }
    }
}
