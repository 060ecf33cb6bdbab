package com.prirezo.ui.home.newsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

/**
 * The Jungle shop opens on its own screen rather than as a tab of the site screen; this screen
 * shows the Jungle tab.
 */
public class JungleActivity extends SwipeBackBaseActivity<BasePresenter> {

    public static Intent newIntent(Context context) {
        return new Intent(context, JungleActivity.class);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_child_domain_content_fl);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_child_domain_content_fl, new JungleTabFragment())
                    .commit();
        }
    }
}
