/*
 * Inflates a fixed layout into itself and keeps references to its avatar, name, remark, date and
 * unread-dot children. Every constructor calls initViews, so the fields are set before any bind
 * method can run. bindText always overwrites the remark, the date and the dot's visibility.
 * setAvatarAndName changes only the parts it is given usable values for, so earlier values stay in
 * place otherwise.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public class NewsItemView extends ConstraintLayout {

    private ShapeableImageView avatarView;
    private TextView nameView;
    private TextView remarkView;
    private TextView dateView;
    private View unreadTipsView;

    public NewsItemView(Context context) {
        super(context);
        initViews();
    }

    public NewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NewsItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the layout's children directly under this
        // ConstraintLayout. The findViewById lookups below only find views whose ids exist in that
        // layout.
        inflate(getContext(), R.layout.view_news_item, this);
        avatarView = findViewById(R.id.view_news_item_avatar_iv);
        nameView = findViewById(R.id.view_news_item_name_tv);
        remarkView = findViewById(R.id.view_news_item_remark_tv);
        dateView = findViewById(R.id.view_news_item_date_tv);
        unreadTipsView = findViewById(R.id.view_news_item_unread_tips_view);
    }

    public void bindText(String remark, String date, boolean isUnreadVisible) {
        remarkView.setText(remark);
        dateView.setText(date);
        // GONE rather than INVISIBLE, so the dot gives up its space in the constraint layout.
        unreadTipsView.setVisibility(isUnreadVisible ? VISIBLE : GONE);
    }

    public void setAvatarAndName(@DrawableRes int avatarRes, String name) {
        // A resource id of 0 or below is treated as "no avatar" and leaves the current image as
        // is. Likewise, a null or empty name keeps the previous text.
        if (avatarRes > 0) {
            Glide.with(getContext()).load(avatarRes).into(avatarView);
        }
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }
    }

    public void setUnreadTipsVisible(boolean isVisible) {
        unreadTipsView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
