/*
 * Base activity for mall screens that builds the window from one of three layouts and then binds
 * the back arrow and container. With useContainer false, the subclass layout is used directly.
 * With it true, a shared base layout is used, or a drawer variant if getContentLayoutId is
 * overridden, and the subclass layout goes into its container. Any content layout is inflated into
 * the root drawer, and ButterKnife binding runs only after all inflation, so bound views can come
 * from any of these layouts.
 */
package com.prirezo.ui.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

public abstract class MallBaseActivity<T extends BasePresenter> extends SwipeBackBaseActivity<T> {
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.container)
    FrameLayout container;
    protected DrawerLayout drawerLayout;
    private void onBackArrowClick(View view) {
        onBackPressed();
    }
    /**
     * True places the subclass layout inside the shared container frame instead of using it as the
     * whole window.
     */
    protected abstract boolean useContainer();
    @LayoutRes
    protected int getContentLayoutId() {
        return -1;
    }

    @Override
    protected void setContentViewWithButterKnife(@LayoutRes int layoutResId) {
        // Only negative ids are rejected; zero passes this check.
        if (layoutResId < 0) {
            throw new IllegalArgumentException("layout resId is invalid");
        } else {
            // Example: useContainer true and getContentLayoutId -1 gives activity_mall_base, and a
            // real content id gives activity_mall_base_drawer.
            this.setContentView(this.useContainer() ? -1 != getContentLayoutId() ? R.layout.activity_mall_base_drawer : R.layout.activity_mall_base : layoutResId);
            if (this.useContainer()) {
                FrameLayout container = findViewById(R.id.container);
                LayoutInflater.from(this).inflate(layoutResId, container);
            }
            // This runs even when useContainer is false, so the subclass layout must then provide
            // root_drawer itself.
            if (-1 != getContentLayoutId()) {
                drawerLayout = findViewById(R.id.root_drawer);
                LayoutInflater.from(this).inflate(getContentLayoutId(), drawerLayout);
            }
            // Must come after inflation, because back_arrow must already be in the hierarchy or
            // binding fails.
            unbinder = ButterKnife.bind(this);
            backArrow.setOnClickListener(this::onBackArrowClick);
        }
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }
}
