/*
 * Shows a seminar page from a URL passed in the intent. onCreate finishes at once if that URL is
 * empty; otherwise it sizes the banner from the screen width and asks the presenter to load the
 * URL with "html" replaced by "json". The presenter answers through showSeminar, which loads the
 * banner, rebinds the click handlers, and either builds or refreshes the two-column main list and
 * the label strip; the first answer also registers the toolbar and app bar listeners. As the app
 * bar collapses, each offset change yields a 0..1 factor that fades in a white toolbar and status
 * bar, darkens the nav and more icons, and fades their shared circular background. The more button
 * toggles a popup whose album item opens a share window for the current feature.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.popupwindow.SelectPopupWindow;
import com.prirezo.ui.divider.SeminarItemDecoration;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.share.ShareManager;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.SeminarFeature;
import valrovik.com.provider.http.response.SeminarNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Serves as the SeminarView for the SeminarPresenter built in createPresenter; the presenter's
 * loads come back through showSeminar.
 */
public class SeminalActivity extends BaseActivity<SeminarPresenter> implements SeminarView {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.labels)
    RecyclerView labels;
    @BindView(R.id.more_tool)
    ImageButton moreTool;
    @BindView(R.id.collapsing_root)
    CollapsingToolbarLayout collapsingRoot;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_list)
    RecyclerView mainList;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    /**
     * Read from the app bar on the first offset change while still 0, and then only logged.
     */
    private int totalScrollRange = 0;
    /**
     * Set in onCreate from the screen width; used for the banner container, the bottom shadow and
     * the Glide override size.
     */
    private int bannerHeight;
    /**
     * Absolute offset from the previous callback, so the solid white state is applied once when
     * the offset crosses the fade range rather than on every later scroll.
     */
    private int lastVerticalOffset = 0;
    private String seminarUrl;
    private SelectPopupWindow selectPopupWindow;
    /**
     * The feature from the latest showSharePopup call; the popup's listener reads this field, so a
     * popup built for an earlier feature still acts on the current one.
     */
    private SeminarFeature popupFeature;

    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;
    @BindView(R.id.bottom_shadow)
    View bottomShadow;
    ShareWindow shareWindow;
    private ImageButton navButton;
    /**
     * Created once and set on both buttons, so one setAlpha call fades both circles together.
     */
    private Drawable circleBackground;
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * Alpha is scaled and capped at full for factors above 1, and RGB is kept; for example, white
     * with factor 0.5 gives alpha 127 (127.5 truncated).
     */
    private int scaleAlpha(int color, float factor) {
        int alpha = (int) (Color.alpha(color) * (factor > 1.0f ? 1.f : factor));
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }
    /**
     * Scales each channel and returns an opaque color; white with factor 0.5 gives (127, 127,
     * 127).
     */
    private int darkenColor(int color, float factor) {
        return Color.rgb(
                (int) (Color.red(color) * factor),
                (int) (Color.green(color) * factor),
                (int) (Color.blue(color) * factor)
        );
    }
    /**
     * With factor 0 (app bar expanded) the icons stay white and the circle is opaque; with factor
     * 1 the icons turn black and the circle is invisible. If the nav button cannot be found, the
     * method returns and tries again on the next offset change.
     */
    private void applyScrollTint(float factor) {
        if (toolbar == null || moreTool == null) {
            return;
        }
        if (navButton == null) {
            navButton = findNavButton();
            if (navButton == null) {
                return;
            }
        }
        float progress = 1.0f - factor;
        int iconColor = darkenColor(Color.WHITE, progress);
        if(circleBackground==null){
            // Runs only on the first successful pass, together with creating the shared
            // background.
            Adaptation.getInstance().setMargins(navButton, -4692, 10,false);
            circleBackground = getResources().getDrawable(R.drawable.circle_black_alpha);
            navButton.setBackgroundDrawable(circleBackground);
            moreTool.setBackgroundDrawable(circleBackground);
        }
        // For example, factor 0.25 gives progress 0.75 and alpha 191.
        circleBackground.setAlpha((int) (255 * progress));
        tintDrawable(toolbar.getNavigationIcon(), iconColor);
        tintDrawable(moreTool.getDrawable(), iconColor);
    }
    private void tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        // mutate keeps the color filter from spreading to other drawables that share this one's
        // constant state; MULTIPLY by white leaves the icon as it is, and grey or black darkens
        // it.
        Drawable wrapped = drawable.mutate();
        wrapped.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
    // Toolbar offers no public accessor for its navigation button view
    private ImageButton findNavButton() {
        if (toolbar == null) {
            return null;
        }
        try {
            // The private field is looked up by name; any reflection failure yields null.
            Field navButtonField = toolbar.getClass().getDeclaredField("mNavButtonView");
            navButtonField.setAccessible(true);
            return (ImageButton) navButtonField.get(toolbar);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Called only from the first showSeminar, so the listeners are added once.
     */
    private void setupListeners() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // The cast picks the OnOffsetChangedListener overload for the method reference.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The fade range is the banner height minus the toolbar height, the status bar height and 10
     * px. With a 548 banner, 150 toolbar and 60 status bar it is 328, so an offset of -164 gives
     * factor 0.5 and half-transparent white bars.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        Logger.e("seminarll",
                "total: " + totalScrollRange + "\n banner.height: "
                        + banner.getHeight() + "\n verticalOffset:" + verticalOffset);
        // Skipped until the banner has been laid out, which also keeps the division away from a
        // zero-height banner.
        if (banner != null && banner.getHeight() != 0) {
            if (Math.abs(verticalOffset) <= banner.getHeight() * 1.f - toolbar.getHeight() - StatusBarUtil.getStatusBarHeight(this) - 10) {
                float factor = Math.abs(verticalOffset * 1.f) / (banner.getHeight() * 1.f - toolbar.getHeight() - StatusBarUtil.getStatusBarHeight(this) - 10);
                int newColor = scaleAlpha(Color.WHITE, factor);
                StatusBarUtil.setActivityStatusBarColor(this, newColor);
                StatusBarUtil.setStatusBarDarkIcons(this, false);
                toolbar.setBackgroundColor(newColor);
                applyScrollTint(factor);
            } else {
                // Past the range, the bars turn solid white with dark status icons, but only when
                // the previous offset was still inside the range.
                if (lastVerticalOffset <=banner.getHeight() * 1.f - toolbar.getHeight() - StatusBarUtil.getStatusBarHeight(this) - 10) {
                    toolbar.setBackgroundColor(Color.WHITE);
                    StatusBarUtil.setActivityStatusBarColor(this, Color.WHITE);
                    StatusBarUtil.setStatusBarDarkIcons(this, true);
                }
            }
            lastVerticalOffset = Math.abs(verticalOffset);
        }
    }

    /**
     * Tapping the banner does nothing when the feature has no link.
     */
    private void onBannerClick(SeminarFeature seminarFeature, View v) {
        if (!TextUtils.isEmpty(seminarFeature.getLink())) {
            startActivity(WebCommonActivity.newIntent(this, seminarFeature.getLink()));
        }
    }

    private void onMoreClick(SeminarFeature seminarFeature, View v) {
        showSharePopup(seminarFeature);
    }

    /**
     * Pushes the toolbar below the translucent status bar; it is posted from onCreate so it runs
     * after the views are attached.
     */
    private void adjustToolbarMargin() {
        CollapsingToolbarLayout.LayoutParams layoutParams = null;
        if (toolbar != null) {
            layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
            toolbar.setLayoutParams(layoutParams);
        }
    }
    /**
     * Applies bannerHeight to the container; at a screen width of 1080 this is 548.
     */
    private void adjustBannerHeight() {
        CollapsingToolbarLayout.LayoutParams layoutParams = null;
        if (bannerContainer != null) {
            layoutParams = (CollapsingToolbarLayout.LayoutParams) bannerContainer.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.height = bannerHeight;
            bannerContainer.setLayoutParams(layoutParams);
        }
    }
    /**
     * The shadow covers 32.5% of the banner, for example 548 * 0.325 = 178.
     */
    private void adjustBottomShadowHeight() {
        FrameLayout.LayoutParams layoutParams = null;
        if (bottomShadow != null) {
            layoutParams = (FrameLayout.LayoutParams) bottomShadow.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.height = (int) (bannerHeight * 0.325f);
            bottomShadow.setLayoutParams(layoutParams);
        }
    }
    /**
     * Reloads the same JSON URL that onCreate used; showSeminar then ends the refresh animation.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadSeminars(seminarUrl.replace("html", "json"));
    }

    /**
     * Every path dismisses the popup. Only the album item with a feature that has a link opens
     * sharing, passing the page URL, the cover, and the title twice.
     */
    private void onPopupItemClick(SeminarFeature seminarFeature, View view) {
        if (R.id.from_album == view.getId()) {
            if (seminarFeature == null || TextUtils.isEmpty(seminarFeature.getLink())) {
                selectPopupWindow.dismiss();
            }else {
                selectPopupWindow.dismiss();
                ShareManager.getInstance().setShareType(R.drawable.banner_user_info);
                ShareWindow.showShareWindow(shareWindow,this,seminarUrl, seminarFeature.getCover(),seminarFeature.getTitle(),seminarFeature.getTitle());
            }
        } else {
            selectPopupWindow.dismiss();
        }
    }

    /**
     * The "url" extra is read in onCreate; an empty value makes the activity finish.
     */
    public static Intent newIntent(Context context, String seminarUrl) {
        Intent intent = new Intent(context, SeminalActivity.class);
        intent.putExtra("url", seminarUrl);
        return intent;
    }

    /**
     * The popup is created once and reused; pressing while it is showing dismisses it instead.
     */
    private void showSharePopup(SeminarFeature seminarFeature) {
        popupFeature = seminarFeature;
        if(selectPopupWindow==null){
            selectPopupWindow = new SelectPopupWindow(this,
                    view -> onPopupItemClick(popupFeature, view));
        }
        if(selectPopupWindow.isShowing()){
            selectPopupWindow.dismiss();
        }else{
            selectPopupWindow.show(refreshLayout);
        }

    }

    @Override
    public void showSeminar(SeminarFeature seminarFeature) {
        // 停止下拉刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(1000);
        }

        // Called after each load, including pull-to-refresh. A missing style loads an empty string
        // instead of dereferencing null.
        collapsingRoot.setTitle(seminarFeature.getTitle());
        GlideApp.with(this)
                .load(seminarFeature.getStyle() == null ? "" : seminarFeature.getStyle().getBgImage())
                .override(Adaptation.getInstance().getScreenWidth(), bannerHeight)
                .error(R.drawable.banner_user_info)
                .into(banner);
        // Listeners are rebound on every call so they capture the newest feature.
        banner.setOnClickListener(view -> onBannerClick(seminarFeature, view));
        moreTool.setOnClickListener(view -> onMoreClick(seminarFeature, view));

        // A missing adapter marks the first load, which also triggers one-time setup of the list
        // and the listeners.
        SeminalAdapter adapter = (SeminalAdapter) mainList.getAdapter();
        if (adapter == null) {
            setupListeners();
            mainList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mainList.setHasFixedSize(false);
            mainList.addItemDecoration(new SeminarItemDecoration());
            mainList.setItemAnimator(null);
            mainList.setAdapter(new SeminalAdapter(this, seminarFeature));
        } else {
            adapter.updateFeature(seminarFeature);
        }

        LabelAdapter labelAdapter = (LabelAdapter) labels.getAdapter();
        if (labelAdapter == null) {
            labels.setAdapter(new LabelAdapter(this, seminarFeature.getNavigators()));
        } else {
            labelAdapter.replaceNavigators(seminarFeature.getNavigators());
        }
    }

    /**
     * Renders each navigator as a "#text#" label; tapping a label opens its URL in
     * WebCommonActivity.
     */
    static class LabelAdapter extends CommonRvAdapter<SeminarNavigator> {

        LabelAdapter(Context context, @NonNull List<SeminarNavigator> navigatorList) {
            super(context, navigatorList);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_semitar_label, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, SeminarNavigator navigator) {
            TextView itemLabel = (TextView) holder.itemView;
            // For example, text "Art" becomes "#Art#".
            itemLabel.setText(MessageFormat.format("#{0}#", navigator.getText()));
            RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) holder.getItemView().getLayoutParams();
            if (rlp != null) {
                rlp.leftMargin = DisPlayUtils.dip2px(15.0f);
                holder.itemView.setLayoutParams(rlp);
            }
            // The tag carries the navigator, so one shared click handler can find which label was
            // tapped.
            holder.itemView.setTag(navigator);
            holder.itemView.setOnClickListener(this::onLabelClick);
        }

        private void onLabelClick(View v) {
            SeminarNavigator navigator = (SeminarNavigator) v.getTag();
            if (navigator != null) {
                context.startActivity(WebCommonActivity.newIntent(context, navigator.getUrl()));
            }
        }

        /**
         * Replaces the list contents in place and redraws every row; does nothing if the list is
         * null.
         */
        void replaceNavigators(List<SeminarNavigator> newNavigators) {
            if(items!=null){
                items.clear();
                items.addAll(newNavigators);
                notifyDataSetChanged();
            }

        }
    }

    @Override
    public SeminarPresenter createPresenter() {
        return new SeminarPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, so the field null checks below only guard against missing views.
        setContentViewWithButterKnife(R.layout.activity_seminar);
        StatusBarUtil.setTranslucentStatusBar(this);
        seminarUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(seminarUrl)) {
            finish();
            return;
        }

        if (toolbar != null) {
            toolbar.post(this::adjustToolbarMargin);
        }
        // A fixed width-to-height ratio; for example, 1080 / 1.969 truncates to 548.
        bannerHeight = (int) (Adaptation.getInstance().getScreenWidth() / 1.969f);
        if (bannerContainer != null) {
            bannerContainer.post(this::adjustBannerHeight);
        }
        if (bottomShadow != null) {
            bottomShadow.post(this::adjustBottomShadowHeight);
        }
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // String.replace changes every "html" in the URL, for example "…/topic.html" becomes
        // "…/topic.json".
        presenter.loadSeminars(seminarUrl.replace("html", "json"));
    }

}
