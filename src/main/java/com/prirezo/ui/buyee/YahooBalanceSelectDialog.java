/*
 * Shows a bottom sheet with two radio options for a Yahoo auction, coded 2000 and 2100, and passes
 * a change of option to an OnPaySelectListener. The constructor inflates the layout and looks up
 * every view once. showForAuction calls resetViews to clear texts, colours, listeners and checked
 * state, then fills the rows from the remaining auction time. It attaches row-click and
 * check-change handlers that capture the current type, pre-checks one option and calls show.
 * Checking the option that is not the current type reports its code and dismisses the dialog; a
 * row tap only forwards to an enabled radio button.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirezo.R;
import com.prirezo.ui.customviews.RecursiveRadioGroup;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

/**
 * One instance can be shown repeatedly, because each showForAuction call rebuilds every text,
 * colour, listener and enabled state through resetViews before filling them in again.
 */
class YahooBalanceSelectDialog extends BaseDialog{
    /**
     * May be null; onCheckChanged checks for that, so with no listener a checked option only
     * recolours its subtitle and the dialog stays open.
     */
    private final OnPaySelectListener listener;
    private final TextView title;
    private final TextView subTitleFirst;
    private final TextView subTitleSecond;
    private final TextView firstEndContent;
    private final TextView firstBottomContent;
    private final TextView secondEndContent;
    private final TextView secondBottomContent;
    private final RecursiveRadioGroup radioGroup;
    private final AppCompatRadioButton firstCheck;
    private final AppCompatTextView alipayEventTip;
    private final AppCompatRadioButton secondCheck;
    private final RelativeLayout rootFirst;
    private final RelativeLayout rootSecond;
    private final TextView payInJpyTips;
    private final boolean allowSelection;
    /**
     * Set by showForAuction to 2100 only when type is 2100 and the second option is enabled;
     * otherwise it is 2000.
     */
    private int selectedOption;

    /**
     * setContentView has to run before the findViewById calls, or they find no views. The show
     * flag is stored as allowSelection, and alipayEventTipMessage goes into the tip view.
     */
    public YahooBalanceSelectDialog(@NonNull Context context, OnPaySelectListener listener,boolean show,String alipayEventTipMessage) {
        super(context, R.style.half_transparent_dialog);
        setContentView(R.layout.dialog_yahoo_balance_select);
        this.listener=listener;
        this.allowSelection = show;
        title = findViewById(R.id.title);
        subTitleFirst = findViewById(R.id.sub_title_first);
        subTitleSecond = findViewById(R.id.sub_title_second);
        firstEndContent = findViewById(R.id.first_end_content);
        secondEndContent = findViewById(R.id.second_end_content);
        firstBottomContent = findViewById(R.id.first_bottom_content);
        secondBottomContent = findViewById(R.id.second_bottom_content);
        radioGroup = findViewById(R.id.radio_group);
        firstCheck = findViewById(R.id.first_check);
        alipayEventTip = findViewById(R.id.alipay_event_tip_tv);
        secondCheck = findViewById(R.id.second_check);
        rootFirst = findViewById(R.id.root_first);
        rootSecond = findViewById(R.id.root_second);
        payInJpyTips=findViewById(R.id.pay_in_jpy_tips);
        alipayEventTip.setText(alipayEventTipMessage);
        // Closing only dismisses the dialog; the listener is not called.
        findViewById(R.id.close).setOnClickListener(this :: onCloseClick);
    }

    /**
     * Casts the layout params to RelativeLayout.LayoutParams, so the view must be a direct child
     * of a RelativeLayout or the cast throws ClassCastException. The params object is changed in
     * place.
     */
    private void setCenterVertical(TextView view,boolean flag){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if(flag){
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else{
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    // type 2000 belongs to the first option, 2100 to the second one
    private void onRootClick(int type,View v) {
        if(v.getId() == R.id.root_first){
            if(2000 == type){
                return;
            }
            // A disabled button is left unchecked, so a row tap cannot select an option that
            // showForAuction disabled, such as the second row with 30 minutes or less left.
            if(firstCheck.isEnabled()) {
                firstCheck.setChecked(true);
            }
        }else if(v.getId() == R.id.root_second){
            if(2100 == type){
                return;
            }
            if(secondCheck.isEnabled()) {
                secondCheck.setChecked(true);
            }
        }
    }

    /**
     * The group reports only a newly checked button; its checked state is read again here. The
     * listener fires only when the option differs from type, so checking the current option never
     * reports or dismisses.
     */
    private void onCheckChanged(int type,boolean havePaymentEvent,RecursiveRadioGroup group,int checkedId) {
        boolean checked = ((RadioButton)group.findViewById(checkedId)).isChecked();
        if(checkedId == R.id.first_check) {
            if (checked) {
                subTitleFirst.setTextColor(getContext().getResources().getColor(R.color._ff6868));
                // The dialog is dismissed only after the listener has been told, and only for an
                // option other than the current type.
                if (listener != null && 2000 != type) {
                    listener.onSelect(2000);
                    dismiss();
                }
            } else {
                subTitleFirst.setTextColor(getContext().getResources().getColor(R.color._333333));
            }
        }else if(checkedId == R.id.second_check){
            if (checked) {
                subTitleSecond.setTextColor(getContext().getResources().getColor(R.color._ff6868));
                if (listener != null && 2100 != type) {
                    listener.onSelect(2100);
                    dismiss();
                }
            } else {
                // showForAuction passes auctionCanBid as havePaymentEvent. When the auction can no
                // longer be bid on, an unchecked second subtitle is drawn grey (_999999) instead
                // of dark (_333333).
                subTitleSecond.setTextColor(havePaymentEvent? getContext().getResources().getColor(R.color._333333) : getContext().getResources().getColor(R.color._999999));
            }
        }
    }

    /**
     * Returns every view to its default state. Each radio button ends up disabled, so the caller
     * has to enable the ones it offers.
     */
    private void resetViews() {
        title.setText(R.string.empty);
        subTitleFirst.setText(R.string.empty);
        subTitleSecond.setText(R.string.empty);
        firstEndContent.setText(R.string.empty);
        secondEndContent.setText(R.string.empty);
        firstBottomContent.setText(R.string.empty);
        secondBottomContent.setText(R.string.empty);
        subTitleFirst.setTextColor(getContext().getResources().getColor(R.color._333333));
        subTitleSecond.setTextColor(getContext().getResources().getColor(R.color._333333));
        firstEndContent.setTextColor(getContext().getResources().getColor(R.color._333333));
        secondEndContent.setTextColor(getContext().getResources().getColor(R.color._333333));
        firstBottomContent.setTextColor(getContext().getResources().getColor(R.color._999999));
        secondBottomContent.setTextColor(getContext().getResources().getColor(R.color._333333));
        secondBottomContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        firstEndContent.setVisibility(View.GONE);
        secondEndContent.setVisibility(View.GONE);
        firstBottomContent.setVisibility(View.GONE);
        secondBottomContent.setVisibility(View.GONE);
        rootFirst.setOnClickListener(null);
        rootSecond.setOnClickListener(null);
        secondBottomContent.setOnClickListener(null);
        // The check listener is removed before clearChecked, so clearing the group cannot reach a
        // handler that captured the previous type.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearChecked();
        firstCheck.setEnabled(false);
        secondCheck.setEnabled(false);
    }

    /**
     * Example: spareTimeInSeconds 1860 gives 31 > 30, so both options are enabled. 1800 gives 30,
     * which is not > 30; with type 2100 the second option is then disabled, its red 12dip warning
     * is shown, and the first option is pre-checked with selectedOption 2000.
     */
    public void showForAuction(long spareTimeInSeconds, int type) {
        alipayEventTip.setVisibility(View.GONE);
        resetViews();
        // the second option needs more than 30 minutes left
        boolean auctionCanBid = spareTimeInSeconds/60 > 30;
        selectedOption = 2100 == type&&auctionCanBid?2100:2000;
        firstCheck.setEnabled(true);
        secondCheck.setEnabled(auctionCanBid);
        title.setText(R.string.select_auction_type_plz);
        secondEndContent.setVisibility(View.VISIBLE);
        // The bottom line of the second row appears only to warn that the auction can no longer be
        // bid on; it is hidden otherwise.
        secondBottomContent.setVisibility(auctionCanBid?View.GONE:View.VISIBLE);
        subTitleFirst.setText(R.string.auction_now);
        subTitleSecond.setText(R.string.auction_after);
        setCenterVertical(subTitleFirst,true);
        setCenterVertical(subTitleSecond,true);
        secondEndContent.setText(R.string.will_end_before_10_minute);
        setCenterVertical(secondEndContent,true);
        if(!auctionCanBid) {
            secondBottomContent.setTextColor(getContext().getResources().getColor(R.color._ff6868));
            secondBottomContent.setText(R.string.auction_will_end_cant_auction);
            secondBottomContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
        subTitleFirst.setTextColor(getContext().getResources().getColor(R.color._333333));
        subTitleSecond.setTextColor(auctionCanBid? getContext().getResources().getColor(R.color._333333) : getContext().getResources().getColor(R.color._999999));
        secondEndContent.setTextColor(getContext().getResources().getColor(R.color._999999));
        // Both rows share one click handler, which tells them apart by view id.
        View.OnClickListener rootClick = v -> onRootClick(type,v);
        RecursiveRadioGroup.OnCheckedItemChangeListener checkChange = (group, checkedId) -> onCheckChanged(type,auctionCanBid,group,checkedId);
        rootFirst.setOnClickListener(rootClick);
        rootSecond.setOnClickListener(rootClick);

        radioGroup.setOnCheckedChangeListener(checkChange);
        // The subtitle colours are set directly here as well as in onCheckChanged, so the
        // pre-checked row is highlighted red whatever the group reports.
        if(auctionCanBid&& 2100 == type) {
            secondCheck.setChecked(true);
            subTitleSecond.setTextColor(getContext().getResources().getColor(R.color._ff6868));
            subTitleFirst.setTextColor(getContext().getResources().getColor(R.color._333333));
        }else{
            firstCheck.setChecked(true);
            subTitleFirst.setTextColor(getContext().getResources().getColor(R.color._ff6868));
            subTitleSecond.setTextColor(auctionCanBid? getContext().getResources().getColor(R.color._333333) : getContext().getResources().getColor(R.color._999999));
        }
        payInJpyTips.setVisibility(View.GONE);
        show();
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        super.show();
        // The window is anchored to the bottom, spans the full width and wraps its height. Decor
        // padding is cleared so the content reaches the screen edges.
        final WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View contentView = getWindow().getDecorView();
        contentView.setPadding(0,0,0,0);
        getWindow().setAttributes(attr);
    }


    /**
     * onSelect receives 2000 or 2100, and only for an option that differs from the type given to
     * showForAuction.
     */
    interface OnPaySelectListener {
        void onSelect(int type);
    }

}
