/*
 * Shows a submission-success screen: it sets the status bar to white with dark icons, shows a
 * toolbar with a back icon and a hint text with links, and posts the order id it was given on the
 * RxBus. Callers build the launch intent with getStartIntent, and onCreate reads the order id back
 * under the same key.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.event.Message2;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.mall.SelfPayPresenter;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.StatusBarUtil;

public class YahooAuctionSuccessActivity extends BaseActivity {

    @BindView(R.id.content)
    TextView content;


    private final String className = this.getClass().getName();

    /**
     * The "orderId" key must match the one read in onCreate, or the order id is never posted.
     */
    public static Intent getStartIntent(Context context, String orderId) {
        Intent intent = new Intent(context, YahooAuctionSuccessActivity.class);
        intent.putExtra("orderId",orderId);
        return intent;
    }
    @Override
    public SelfPayPresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with the light flag for dark icons, set before the layout.
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        setContentViewWithButterKnife(R.layout.activity_yahoo_auction_success);
        setupDefaultToolbar();
        ((Toolbar)findViewById(R.id.common_toolbar)).setNavigationIcon(R.drawable.icon_back_black);
        setTitle(getString(R.string.submit_success));

        // The hint string is turned into HTML text whose links are shown in the blue color
        // resource.
        content.setText(ValrovikTextUtil.linkifyHtmlWithActions(this, getResources().getColor(R.color.blue), getString(R.string.submit_auction_success_hint), false));


        String orderId = getIntent().getStringExtra("orderId");
        // A null or empty order id posts nothing, so subscribers only receive real ids.
        if(!TextUtils.isEmpty(orderId)) {
            Message2 toTypeMsg  = new Message2();
            toTypeMsg.text = orderId;
            RxBus.getInstance().post(toTypeMsg);
        }
    }


}
