/*
 * Binds account change log entries into RecyclerView rows. Each row shows a signed amount with its
 * unit and a sign-dependent color, an HTML-rendered remark that can be copied by long press, the
 * change type and the change date. The isRmb flag, fixed at construction, decides which fields of
 * each entry are read and how the amount is formatted.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.SettingTextUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;
import java.util.Locale;

import valrovik.com.provider.model.AccountChangeLog;
import valrovik.com.provider.utlis.ABTimeUtil;

public class AccountChangeLogRvAdapter extends CommonRvAdapter<AccountChangeLog> {

    /**
     * Chooses the balance-change field over the change field, two-decimal over integer formatting,
     * the unit string and the type label field, for every row.
     */
    private final boolean isRmb;

    public AccountChangeLogRvAdapter(Context context, @NonNull List<AccountChangeLog> list, View emptyResource, boolean isRmb) {
        super(context, list, null, emptyResource);
        this.isRmb = isRmb;
    }
    /**
     *  变动金额显示
     * */
    private void showChangeAmount(LinearLayout linearLayout, double originalCount) {
        // Row views are recycled, so the container is emptied first; otherwise each rebind would
        // stack another amount view under the old one.
        linearLayout.removeAllViews();
        TextView textView = new TextView(context);
        String tempText;
        if (isRmb) {
            tempText = String.format(Locale.ENGLISH, "%.2f", originalCount);
        } else {
            // The int cast truncates toward zero, so -3.7 shows as "-3" and 0.9 shows as "0".
            tempText = String.format(Locale.ENGLISH, "%d", (int) originalCount);
        }
        // Only positive amounts get an explicit "+", since negatives already carry "-" from
        // formatting; zero gets no sign. With isRmb, 5 becomes "+5.00" and then has the unit
        // appended.
        tempText = originalCount > 0 ? ("+" + tempText) : tempText;
        tempText = tempText + getStringRes(isRmb ? R.string.unit_rmb : R.string.unit_jpy);
        Spannable spannable = new SpannableStringBuilder(tempText);
        int length = tempText.length();
        // Zero and negative amounts share the second color; the span covers the whole string, unit
        // included.
        if (originalCount > 0) {
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._333333)), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color._9da6b5)), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        textView.setText(spannable);
        linearLayout.addView(textView);
    }
    /**
     *  备注显示
     * */
    private void showRemarkLines(LinearLayout parent, String textWithMark) {
        parent.removeAllViews();
        if (TextUtils.isEmpty(textWithMark)) {
            return;
        }
        String[] messages = SettingTextUtil.getChangeMessage(textWithMark);
        TextView remarkFirstLineText = new TextView(context);
        remarkFirstLineText.setBackgroundColor(context.getResources().getColor(R.color.gray_one));
        remarkFirstLineText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        remarkFirstLineText.setPadding(3, 0, 3, 0);
        remarkFirstLineText.setText(messages[0]);
        remarkFirstLineText.setMaxWidth(ABTextUtil.dip2px(context, 200));
        remarkFirstLineText.setTextColor(context.getResources().getColor(R.color.black_one));
        parent.addView(remarkFirstLineText);
        if (messages.length == 1) {
            return;
        }
        LinearLayout remarkOtherLlayout = new LinearLayout(context);
        remarkOtherLlayout.setOrientation(LinearLayout.VERTICAL);
        remarkOtherLlayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < messages.length; i++) {
            if (i != 0) {
                TextView tempRemarkText = new TextView(context);
                tempRemarkText.setBackgroundColor(context.getResources().getColor(R.color._9da6b5));
                tempRemarkText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                tempRemarkText.setPadding(3, 5, 3, 5);
                tempRemarkText.setTextColor(context.getResources().getColor(R.color._333333));
                tempRemarkText.setText(messages[i].replace("<br/>", "") + "；");
                tempRemarkText.setTextIsSelectable(true);
                remarkOtherLlayout.addView(tempRemarkText);
            }
        }
        parent.addView(remarkOtherLlayout);
    }

    /**
     * The cast assumes the long-pressed view is a TextView; returning true consumes the long
     * click.
     */
    private boolean copyRemark(View remarkView) {
        MasaTextUtil.copyTextToClipboard(((TextView)remarkView).getText().toString(), context);
        return true;
    }

    @Override
    protected void bindItem(CommonRvViewHolder viewHolder, AccountChangeLog data) {
        LinearLayout linearLayoutChangeCount = viewHolder.findView(R.id.view_account_change_count_ll);
        TextView textViewRemark = viewHolder.findView(R.id.view_account_change_rest_ll);
        String tempContent;
        if (isRmb) {
            tempContent = data.getBalanceChange();
        } else {
            tempContent = data.getChange();
        }
        double doubleCount;
        try {
            // In non-RMB mode the change text carries the unit as a suffix, so only the part
            // before the unit is parsed; for example, "300" followed by the unit parses to 300. A
            // null, empty or malformed value throws, including an NPE from split on null, and is
            // caught, so the row then shows "0".
            doubleCount = Double.parseDouble(isRmb ? tempContent : tempContent.split(getStringRes(R.string.unit_jpy))[0]);
        } catch (Exception e) {
            doubleCount = 0;
        }
        showChangeAmount(linearLayoutChangeCount, doubleCount);
        // A null or empty message is rendered as empty text, and the next line hides the view in
        // that case.
        textViewRemark.setText(Html.fromHtml(!TextUtils.isEmpty(data.getChangeMessage()) ? SettingTextUtil.replaceMessage(data.getChangeMessage()) : ""));
        textViewRemark.setVisibility(TextUtils.isEmpty(data.getChangeMessage()) ? View.GONE : View.VISIBLE);
        // Set on every bind, replacing the listener from the row's previous entry.
        textViewRemark.setOnLongClickListener(this::copyRemark);
        // The label field differs by mode, matching the field choice made for the amount.
        viewHolder.setText(R.id.view_account_change_remark_tv,isRmb ? data.getAccountChangeTypeE() : data.getAccountChangeType());
        // The change time is handed over as milliseconds.
        viewHolder.setText(R.id.view_account_change_date_tv,ABTimeUtil.millisToSimpleStringDate(data.getChangeTime()));
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return LayoutInflater.from(context).inflate(R.layout.view_account_change,parent,false);
    }
}
