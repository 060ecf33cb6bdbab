/*
 * Renders one group delivery card. initViews inflates the card layout and caches its child views.
 * bind copies a GroupDeliveryItem into them: title, leader badge, id, avatar, nickname, colored
 * status, weight progress with an optional per-fifty-gram price, remark and a logistics-hidden
 * marker. A tap on the user area goes to openUserPage. Missing user or settings data becomes "?",
 * null text or a default rather than an exception.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.gd.GDUserActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.Locale;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.GdLogisticVO;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.GroupDeliveryUserVO;
import valrovik.com.provider.repository.CountryDataRepository;

public class GroupDeliveryItemView extends LinearLayout {
    private TextView nameText;
    private TextView statusText;
    private ProgressBar weightBar;
    private TextView weightText;
    private LinearLayout remarkLayout;
    private TextView remarkText;
    private TextView hideableView;
    private CircleImageView avatarView;
    private TextView nickNameText;

    private ImageView identifierView;
    private TextView titleText;

    public GroupDeliveryItemView(Context context) {
        super(context);
        initViews();
    }

    public GroupDeliveryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupDeliveryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GroupDeliveryItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_group_delivery_item, this);

        //代发id
        nameText = findViewById(R.id.view_group_delivery_item_name_tv);
        statusText = findViewById(R.id.view_group_delivery_item_status_tv);
        weightBar = findViewById(R.id.view_group_delivery_item_weight_pb);
        weightText = findViewById(R.id.view_group_delivery_item_weight_tv);
        remarkLayout = findViewById(R.id.view_group_delivery_item_remark_ll);
        remarkText = findViewById(R.id.view_group_delivery_item_remark_tv);
        titleText = findViewById(R.id.gd_title);
        hideableView = findViewById(R.id.hideable);
        avatarView = findViewById(R.id.head);
        nickNameText = findViewById(R.id.nick_name);
        identifierView = findViewById(R.id.identifier);
    }

    public void bind(GroupDeliveryItem item) {
        // The listener is set again on every bind, so a reused view opens the page of the item it
        // shows now, not of an earlier one.
        findViewById(R.id.root_gd_user).setOnClickListener(v -> openUserPage(item, v));
        String gdId = item.getInfoNo();
        GroupDeliveryUserVO user = item.getUser();
        titleText.setText(item.getSettings() != null ? item.getSettings().getTitle() : null);
        // The leader badge is removed from layout (GONE) for non-leaders and when there is no
        // user.
        identifierView.setVisibility(user!= null && user.isGdLeader() ? View.VISIBLE : View.GONE);
        nameText.setText(TextUtils.isEmpty(gdId) ? "?" : gdId);
        // When there is no user, the string "?" is passed to Glide. The same placeholder drawable
        // is set for loading and for error, so the avatar shows it while loading and after a
        // failed load.
        GlideApp
                .with(avatarView)
                .load( user != null ? user.getAvatarUri() : "?")
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .into(avatarView);
        nickNameText.setText(user != null ? user.getName() : "?");
        String status = item.getStatusE();
        // The status code picks only the color. 1000 and 4000 share one grey, 2000 and 3000 have
        // their own colors, and any other value, including 0, falls to the last branch. The
        // displayed text comes from getStatusE.
        if(item.getStatus() == 1000) {
            statusText.setTextColor(getResources().getColor(R.color._c8cacc));
        } else if (item.getStatus() == 2000) {     //绿色
            statusText.setTextColor(getResources().getColor(R.color._4cd964));
        } else if (item.getStatus() == 3000) {     //红色
            statusText.setTextColor(getResources().getColor(R.color._ff1a1a));
        } else if (item.getStatus() == 4000){
            statusText.setTextColor(getResources().getColor(R.color._c8cacc));
        } else {
            statusText.setTextColor(getResources().getColor(R.color._ff6868));
        }

        statusText.setText(status);

        int currentWeight = item.getCurrentWeight();
        // Without settings the target defaults to 10000. The bar's max is the target and its
        // progress is the current weight, so 2500 of 10000 fills a quarter of the bar.
        int maxWeight = item.getSettings() != null ? item.getSettings().getTargetWeight() : 10000;
        weightBar.setMax(maxWeight);
        weightBar.setProgress(currentWeight);
        // Locale.ENGLISH keeps the weight numbers in Western digits whatever the device language.
        // The builder starts with the formatted current and target weights and may get a price
        // suffix.
        StringBuilder weightTextBuilder = new StringBuilder(String.format(Locale.ENGLISH, getContext().getString(R.string.weight_in_gram), currentWeight, maxWeight));
        GdLogisticVO gdLogisticVO = item.getGdLogistics();
        if (gdLogisticVO != null) {
            // Runs only when logistics data is present. The weight price is formatted by
            // ABTextUtil, put into the per-fifty-gram template, adjusted to the user's locale by
            // CountryDataRepository and then appended.
            String pricePerFiftyGram = CountryDataRepository.formatPriceUnitByUserLocale(
                    String.format(getContext().getString(R.string.min_price_pe_fifty_grams), ABTextUtil.formatPrice(gdLogisticVO.getWeightPrice()))
            );
            weightTextBuilder.append(pricePerFiftyGram);
        }
        weightText.setText(weightTextBuilder);
        remarkText.setText(item.getSettings() != null ? item.getSettings().getDescription() : null);
        hideableView.setVisibility(item.getShowOptions() != null && item.getShowOptions().isHideLogistics() ? View.VISIBLE : View.GONE);
    }

    private void openUserPage(GroupDeliveryItem item, View v) {
        // A card without a user has no page to open, so the tap is ignored.
        if (item.getUser() == null) return;
        Context context = getContext();
        context.startActivity(GDUserActivity.createIntent(context, item.getUser().getSid()));
    }
}
