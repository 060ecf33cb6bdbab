/*
 * Inflates a message-row layout into itself and keeps its avatar, message text and unread-dot
 * children. All four constructors run initViews first. bindMessage always replaces the avatar,
 * text and dot state together. setAvatarAndText only applies a positive resource id or a non-empty
 * text, and setUnreadTipsVisible touches the dot alone.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class NewsNewItemView extends ConstraintLayout {

    private ShapeableImageView avatarView;
    private TextView messageView;
    private View unreadTipsView;

    public NewsNewItemView(Context context) {
        super(context);
        initViews();
    }

    public NewsNewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewsNewItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NewsNewItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // The ids looked up below must exist in this layout; otherwise the fields stay null and
        // the bind methods fail on first use.
        inflate(getContext(), R.layout.view_news_msg_item, this);
        avatarView = findViewById(R.id.news_msg_iv);
        messageView = findViewById(R.id.news_msg_tv);
        unreadTipsView = findViewById(R.id.view_news_msg_unread_tips_view);

    }

    public void bindMessage(Drawable avatarDrawable, String message, boolean isUnread) {
        // The drawable is set directly, so passing null clears the avatar instead of keeping the
        // old one.
        avatarView.setImageDrawable(avatarDrawable);
        messageView.setText(message);
        unreadTipsView.setVisibility(isUnread ? VISIBLE : GONE);
    }

    public void setAvatarAndText(@DrawableRes int avatarRes, String text) {
        // Unlike bindMessage, this leaves the avatar untouched for an id of 0 and the text
        // untouched for null or empty input. Glide loads the resource asynchronously.
        if (avatarRes > 0) {
            Glide.with(getContext()).load(avatarRes).into(avatarView);
        }
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
        }
    }

    public void setUnreadTipsVisible(boolean isVisible) {
        unreadTipsView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
