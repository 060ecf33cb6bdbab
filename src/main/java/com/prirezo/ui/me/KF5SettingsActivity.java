/*
 * Shows a help screen whose rows each start a screen from the com.kf5.sdk library: submitting
 * feedback, viewing submitted feedback and chat. initViews runs after the layout is set, looks up
 * the toolbar and rows, and registers this activity as the click listener for each row. onClick
 * then chooses the screen by the clicked view's id.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.helpcenter.ui.HelpCenterActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.utils.LogUtil;
import com.kf5.sdk.ticket.ui.FeedBackActivity;
import com.kf5.sdk.ticket.ui.LookFeedBackActivity;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.util.StatusBarUtil;

public class KF5SettingsActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView feedBackText;
    private TextView lookFeedBackText;
    private TextView imText;


    public static KF5SettingsActivity newInstance() {
        return new KF5SettingsActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewSimple(R.layout.fragment_of_setting_layout);
        initViews();
    }

    private void initViews() {
        setupDefaultToolbar();
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        // The toolbar is looked up only after setupDefaultToolbar has already run.
        toolbar =  findViewById(R.id.common_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The title is a fixed literal rather than a string resource, so it does not follow the
        // app's locale.
        setTitle("帮助中心");
        feedBackText = findViewById(R.id.tvFeedBack);
        // All three rows share this one listener, and onClick tells them apart by id.
        feedBackText.setOnClickListener(this);
        lookFeedBackText = findViewById(R.id.tvLookFeedBack);
        lookFeedBackText.setOnClickListener(this);
        imText = findViewById(R.id.tvIM);
        imText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id without a case reaches default and does nothing.
        switch (v.getId()) {
            case R.id.tvFeedBack:
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;
            case R.id.tvHelpCenter:
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.tvLookFeedBack:
                startActivity(new Intent(getContext(), LookFeedBackActivity.class));
                break;
            case R.id.tvIM:
                // Only the chat row is guarded: an exception while starting it is printed instead
                // of ending the activity.
                try {
                    LogUtil.printf("====其他版本");
                    startActivity(new Intent(getContext(), KF5ChatActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The base activity is given no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    protected boolean hasToolbar() {
        return true;
    }

    /**
     * The Intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, KF5SettingsActivity.class);
    }

}
