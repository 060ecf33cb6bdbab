/*
 * Shows one announcement that is passed in through the intent as a Serializable extra. newIntent
 * writes the extra, and onCreate reads it back before any layout is set.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.databinding.ActivityAnnouncementDetailBinding;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;

import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * One announcement: its title, sender and time. An announcement with a link opens the linked page
 * when tapped. Started without an announcement, the screen closes at once.
 */
public class AnnouncementDetailActivity extends SwipeBackBaseActivity<BasePresenter> {
    private static final String EXTRA_ANNOUNCEMENT = "announcement";

    public static Intent newIntent(Context context, AnncVOS announcement) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        intent.putExtra(EXTRA_ANNOUNCEMENT, announcement);
        return intent;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is checked before inflating, so a missing extra closes the screen with no layout.
        AnncVOS announcement = (AnncVOS) getIntent().getSerializableExtra(EXTRA_ANNOUNCEMENT);
        if (announcement == null) {
            finish();
            return;
        }
        ActivityAnnouncementDetailBinding binding = ActivityAnnouncementDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupDefaultToolbar();
        binding.titleText.setText(announcement.getTitle());
        // The sender line always shows the app's own name, whatever the announcement holds.
        binding.senderText.setText(getString(R.string.app_name));
        binding.dateText.setText(ABTimeUtil.millisToStringDate(announcement.getModifyTime()));
        // Without a link the page gets no click listener, so taps do nothing.
        if (!TextUtils.isEmpty(announcement.getHref())) {
            // The whole page is the tap target, and the link opens in the app's web screen.
            binding.rootPage.setOnClickListener(v -> startActivity(WebCommonActivity.newIntent(this, announcement.getHref())));
        }
    }
}
