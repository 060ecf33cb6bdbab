/*
 * Shows one user's profile page, whose user id arrives as the "sid" intent extra and is handed to
 * the presenter. The page has avatar, name, identification state, a quota strip shown only on the
 * viewer's own profile, label chips, and a paged evaluation list split into two role tabs.
 * initViews wires the views and starts the presenter's loads, and the presenter answers through
 * showUserInfo, showEvaluations and showLeaderUnHandled. Role tabs are disabled before each
 * evaluation load and re-enabled in showEvaluations. Collapsing the app bar fades the toolbar and
 * status bar from transparent to white over the first 160dp of scroll.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.ui.user.GDIdentifierSituationActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ClickListenerUtil;
import com.prirezo.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.GdUserABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.AsGroupEvaluation;
import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.GdEvaluation;
import valrovik.com.provider.model.LeaderUnHandleGd;
import valrovik.com.provider.model.Quota;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.utlis.ABTimeUtil;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class GDUserActivity extends SwipeBackActivity<GdEvaluationPresenter> implements GdEvaluationView {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.appbar_root)
    AppBarLayout appbarRoot;
    @BindView(R.id.collapsing_root)
    CollapsingToolbarLayout collapsingRoot;
    @BindView(R.id.coordinate)
    CoordinatorLayout coordinate;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.nick)
    TextView nick;


    @BindView(R.id.identifier)
    TextView identifier;
    @BindView(R.id.go_identifier)
    TextView goIdentifier;
    @BindView(R.id.role_tab)
    TabLayout roleTab;
    @BindView(R.id.appraise_list)
    RecyclerView appraiseList;
    @BindView(R.id.root_quota)
    RelativeLayout rootQuota;
    @BindView(R.id.help_quota)
    TextView helpQuota;
    @BindView(R.id.quota_list)
    RecyclerView quotaList;

    @BindView(R.id.labels)
    RecyclerView labels;

    @BindView(R.id.root_look_his_gd_order)
    RelativeLayout rootLookAtHisGdOrder;
    @BindView(R.id.root_un_complete_leader_pkg)
    RelativeLayout rootUnHandleGds;
    @BindView(R.id.root_un_complete)
    LinearLayout rootUnComplete;
    @BindView(R.id.un_complete_gds)
    TextView unCompleteGds;
    @BindView(R.id.un_send_pkgs)
    TextView unSendPkgs;

    private GDUserFooter footer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ImageButton navButton;

    /**
     * Read by no code shown here; onOffsetChanged fills it lazily with the app bar's total scroll
     * range on its first call.
     */
    private int totalScrollRange;
    /**
     * Absolute app bar offset from the previous onOffsetChanged call, used to detect the first
     * frame that passes collapseThreshold.
     */
    private int lastOffset;
    /**
     * Zero until onOffsetChanged first runs, then holds 160dp converted to pixels.
     */
    private int collapseThreshold; // 达到阈值之后状态栏不再变化


    /**
     * Returns true; this activity sets the status bar colour and icon tone itself in initViews and
     * onOffsetChanged.
     */
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }


    /**
     * Default evaluation counts copied from the user info. The footer shows headEvaCount on the
     * first tab and memberEvaCount on the second when a list ends.
     */
    int memberEvaCount = 0;
    int headEvaCount = 0;

    /**
     * Must run after the layout is bound, because every bound view is used here. It fires the
     * first loadUserInfo and first-page loadEvaluations.
     */
    private void initViews() {
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.toggleStatusBarDarkIcons(this, true);
        toolbar.setNavigationOnClickListener(this::onNavClick);
        // Posted so it runs after the toolbar is laid out. It pushes the toolbar below the
        // translucent status bar.
        toolbar.post(this::adjustToolbarMargin);
        // 流程开始，先拿用户信息，
        // 下拉刷新也走这个流程
        // 拿记录
        String userId = getIntent().getStringExtra("sid");
        presenter.setUserId(userId);
        refresh.setOnRefreshListener(this::onRefresh);
        roleTab.addTab(roleTab.newTab().setText(R.string.as_leader_gd));
        roleTab.addTab(roleTab.newTab().setText(R.string.as_joined_gd));
        roleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs stay disabled until showEvaluations re-enables them, so the user cannot
                // switch tabs while a load is in flight.
                setRoleTabsEnabled(GDUserActivity.this, false);
                footer.hideAll();
                // Requests the first page for the newly selected tab with the flag true. Position
                // 0 means the first tab.
                presenter.loadEvaluations(roleTab.getSelectedTabPosition() == 0, true);
                // Re-reads the label groups for the new tab position from the presenter.
                refreshLabels(GDUserActivity.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        GdUserABaseLinearLayoutManager linearLayoutManager = new GdUserABaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setOnRecyclerViewScrollLocationListener(appraiseList, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // The footer's loading state guards against a second page request while one is
                // still pending. Each idle stop at the bottom would otherwise fire another load.
                if (!footer.isLoading()) {
                    footer.showLoading();
                    setRoleTabsEnabled(GDUserActivity.this, false);
                    presenter.loadEvaluations(roleTab.getSelectedTabPosition() == 0, false);
                }
            }
        });
        appraiseList.setLayoutManager(linearLayoutManager);
        // Built after the scroll listener is set, but the listener only reads footer when
        // scrolling stops, by which point this line has run.
        footer = new GDUserFooter(this);
        footer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        footer.setLoadingFlag();
        // Starts with a null item list; appendEvaluations and clear create the list on demand.
        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(this, null, footer);
        appraiseList.setAdapter(evaluationAdapter);
        setRoleTabEnabled(false);
        presenter.loadUserInfo();
        presenter.loadEvaluations(roleTab.getSelectedTabPosition() == 0, true);
        appbarRoot.addOnOffsetChangedListener(this::onOffsetChanged);
    }

    /**
     * Scales only the alpha channel. For example, white with alpha 0.5 gives (int)(0.5*255)=127,
     * so argb(127,255,255,255).
     */
    private int withAlpha(int color, float alpha) {
        return Color.argb((int) (alpha * Color.alpha(color)), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Multiplies each RGB channel by f and returns an opaque colour. For example, white at 0.5
     * gives rgb(127,127,127).
     */
    private int scaleColor(int rgb, float f) {
        return Color.rgb((int) (f * Color.red(rgb)), (int) (f * Color.green(rgb)), (int) (f * Color.blue(rgb)));
    }

    /**
     * AppBarLayout reports offsets as zero or negative while collapsing, so the absolute value is
     * used.
     */
    private void onOffsetChanged(AppBarLayout layout, int offset) {
        if (totalScrollRange == 0) {
            totalScrollRange = layout.getTotalScrollRange();
        }
        final int ending = Math.abs(offset);
        if (collapseThreshold == 0) {
            collapseThreshold = DisPlayUtils.dip2px(160);
        }
        // Within the threshold, the ratio runs from 0 to 1. For example, with a threshold of 480px
        // and an offset of -240, the ratio is 0.5. The toolbar and status bar become white at
        // alpha 127, icons switch to dark, and the nav icon is tinted mid-grey.
        if (ending <= collapseThreshold) {
            float ratio = ((1f * Math.abs(offset)) / collapseThreshold) * 1.0f;
            int alpha = withAlpha(Color.WHITE, ratio);
            StatusBarUtil.setActivityStatusBarColor(this, alpha);
            StatusBarUtil.setStatusBarDarkIcons(this, ratio >= 0.5);
            toolbar.setBackgroundColor(alpha);
            updateToolbarIcon(ratio);
        } else if (lastOffset <= collapseThreshold) {
            toolbar.setBackgroundColor(Color.WHITE);
            StatusBarUtil.setActivityStatusBarColor(this, Color.WHITE);
            StatusBarUtil.setStatusBarDarkIcons(this, true);
        }
        lastOffset = Math.abs(offset);
    }

    private void adjustToolbarMargin() {
        CollapsingToolbarLayout.LayoutParams lp = toolbar != null
                ? (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams()
                : null;
        if (lp != null) {
            lp.topMargin = StatusBarUtil.getStatusBarHeight(this);
            toolbar.setLayoutParams(lp);
        }
    }

    /**
     * Stops silently if the nav button view can't be found by reflection. The tint itself goes to
     * the navigation icon drawable.
     */
    private void updateToolbarIcon(float ratio) {
        if (toolbar == null) return;
        if (navButton == null) {
            navButton = findNavButton();
            if (navButton == null) return;
        }
        // At ratio 0 the tint is white, which leaves the icon unchanged under MULTIPLY. At ratio 1
        // it is black, so the icon darkens as the bar whitens.
        int tint = scaleColor(Color.WHITE, 1.0f - ratio);
        tintDrawable(toolbar.getNavigationIcon(), tint);
    }

    private void tintDrawable(Drawable d, int color) {
        if (d == null) return;
        // mutate() gives this drawable its own state, so the colour filter does not spread to
        // other drawables loaded from the same resource.
        d.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Reads Toolbar's private field mNavButtonView by reflection. Any exception, such as the field
     * being absent, yields null.
     */
    private ImageButton findNavButton() {
        if (toolbar == null) return null;
        try {
            Field f = toolbar.getClass().getDeclaredField("mNavButtonView");
            f.setAccessible(true);
            return (ImageButton) f.get(toolbar);
        } catch (Exception ignored) {
            return null;
        }
    }

    private void onNavClick(View view) {
        onBackPressed();
    }

    /**
     * Pull-to-refresh repeats the startup sequence: tabs locked, user info reloaded, first page of
     * the current tab reloaded.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        setRoleTabEnabled(false);
        presenter.loadUserInfo();
        presenter.loadEvaluations(roleTab.getSelectedTabPosition() == 0, true);
    }

    /**
     * Assumes the TabLayout's first child is the LinearLayout holding one view per tab, and
     * toggles each of those views.
     */
    private void setRoleTabEnabled(boolean enable) {
        if (roleTab == null) return;

        LinearLayout tabStrip = (LinearLayout) roleTab.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(enable);
        }
    }

    @Override
    public void showEvaluations(List<GdEvaluation> evals, boolean reset) {
        setRoleTabEnabled(true);
        EvaluationAdapter evaluationAdapter = ((EvaluationAdapter) appraiseList.getAdapter());
        if (ABTextUtil.isEmpty(evals)) {
            // An empty result with the flag false empties the list. With the flag true the current
            // items are kept.
            if (!reset && evaluationAdapter != null) {
                // 空的话清空列表
                evaluationAdapter.clear();
            }
            if (null != footer) {
                footer.showPraiseStatus(roleTab.getSelectedTabPosition() == 0 ? headEvaCount : memberEvaCount);
            }
            refresh.finishRefresh();
            return;
        }
        // The third argument is true when the first tab is selected.
        evaluationAdapter.appendEvaluations(evals, reset, roleTab.getSelectedTabPosition() == 0);
        if (!reset) {
            appraiseList.scrollToPosition(0);
        }
        // With the flag false and fewer than 16 items, the footer shows the tab's default
        // evaluation count. Every other case hides the footer.
        if (!reset && evals.size() < 16) {
            footer.showPraiseStatus(roleTab.getSelectedTabPosition() == 0 ? headEvaCount : memberEvaCount);
        } else {
            footer.hideAll();
        }
        refresh.finishRefresh();
    }

    /**
     * Shares the activity's footer view. The joinedUser flag is set per batch and applies to every
     * row bound afterwards.
     */
    class EvaluationAdapter extends CommonRvAdapter<GdEvaluation> {
        private boolean joinedUser;

        public EvaluationAdapter(Context context, @NonNull List<GdEvaluation> dataSet, View footer) {
            super(context, dataSet, null, footer);
        }

        /**
         * Prefixes each tag with "#" and follows it with a space. For example, ["fast","kind"]
         * becomes "#fast #kind " with a trailing space; empty or null gives "".
         */
        private String joinTags(List<String> tags) {
            if (ABTextUtil.isEmpty(tags)) return "";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tags.size(); i++) {
                String item = tags.get(i);
                sb.append("#").append(item).append(" ");
            }
            return sb.toString();
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_appraise, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, GdEvaluation item) {
            // Rows with no tags hide the tag line instead of showing an empty string.
            if (!ABTextUtil.isEmpty(item.getTag())) {
                holder.setVisibility(R.id.appraise, View.VISIBLE);
                holder.setText(R.id.appraise, joinTags(item.getTag()));
            } else {
                holder.setVisibility(R.id.appraise, View.GONE);
            }
            holder.setText(R.id.user_type, context.getString(joinedUser ? R.string.gd_joined_user : R.string.gd_leader_user));
            holder.setText(R.id.content, item.getContent());
            holder.setText(R.id.date, ABTimeUtil.millisToStringDate(item.getCreateTime(), context.getString(R.string.year_month_day_simple_pattern)));
        }

        /**
         * An empty batch is ignored entirely, including the joinedUser update. A true flag appends
         * after the existing rows. A false flag removes all rows, then inserts the batch from
         * position 0.
         */
        void appendEvaluations(List<GdEvaluation> evals, boolean reset, boolean joinedUser) {
            if (ABTextUtil.isEmpty(evals)) return;
            this.joinedUser = joinedUser;
            if (items == null) items = new ArrayList<>();
            if (reset) {
                // 增量更新
                int oldSize = items.size();
                items.addAll(evals);
                notifyItemRangeInserted(oldSize, evals.size());
            } else {
                // 先清空。在塞数据
                int oldSize = items.size();
                // The removal is notified only when rows existed, so an empty range is never
                // announced.
                if (oldSize != 0) {
                    items.clear();
                    notifyItemRangeRemoved(0, oldSize);
                }
                items.addAll(evals);
                notifyItemRangeInserted(0, items.size());
            }
        }

        /**
         * Uses a full data-set notification rather than range events.
         */
        public void clear() {
            if (items == null) items = new ArrayList<>();
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public GdEvaluationPresenter createPresenter() {
        return new GdEvaluationPresenter();
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_gd_user);
        initViews();
    }

    /**
     * Butter Knife routes clicks on these three views here.
     */
    @OnClick({R.id.go_identifier, R.id.help_quota, R.id.root_un_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_identifier:
                startActivity(GDIdentifierSituationActivity.newIntent(this));
                break;
            case R.id.help_quota:
                startActivity(WebCommonActivity.newIntent(this, Constants.getGroupQuota()));
                break;
            case R.id.root_un_complete:
                // The tag is null unless showLeaderUnHandled saw a non-zero unprocessed count, so
                // the row does nothing until there is something to open.
                if (null == view.getTag()) return;
                startActivity(WaitHandleGdActivity.createIntent(this, presenter.getUserId()));
                break;
        }
    }

    @Override
    public void showUserInfo(final GDUserInfo userInfo) {
        GlideApp
                .with(head).load(userInfo.getUser().getAvatarUri())
                .placeholder(R.drawable.place_holder)
                .into(head);
        memberEvaCount = userInfo.getDefaultMemberEvaCt();
        headEvaCount = userInfo.getDefaultHeadEvaCt();
        nick.setText(userInfo.getUser().getName());
        // AreaFunctions picks which branch runs: updateIdentifier through setChina, or
        // hideIdentifier through setElse.
        new AreaFunctions.Builder()
                .setChina(() -> updateIdentifier(userInfo))
                .setElse(this::hideIdentifier)
                .build()
                .invoke();
        CommonRvAdapter<Quota> quotaAdapter = ((CommonRvAdapter<Quota>) quotaList.getAdapter());
        // The quota strip appears only when the shown user's id matches the stored id of the
        // signed-in user.
        boolean myself = UserPreference.getUserId() == userInfo.getUser().getId();
        rootQuota.setVisibility(myself ? View.VISIBLE : View.GONE);
        // 配额逻辑
        if (myself) {
            // The adapter is created on the first call. Later calls replace its items in place and
            // send a full refresh.
            if (null == quotaAdapter) {
                quotaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                quotaList.setAdapter(quotaAdapter = new CommonRvAdapter<Quota>(this, userInfo.getQuotaList()) {

                    @Override
                    protected View createItemView(ViewGroup parent) {
                        return LayoutInflater.from(context).inflate(com.prirezo.R.layout.item_quota, parent, false);
                    }

                    @Override
                    protected void bindItem(CommonRvViewHolder holder, Quota item) {
                        // A limit of zero means no quota, so that entry is drawn in the grey
                        // colour and background instead of black.
                        boolean hasLimit = item.getLimit() != 0;
                        ((TextView) holder.findView(com.prirezo.R.id.quota_name)).setTextColor(context.getResources().getColor(hasLimit ? com.prirezo.R.color.black : com.prirezo.R.color._b8bac3));
                        ((TextView) holder.findView(com.prirezo.R.id.quota_count)).setTextColor(context.getResources().getColor(!hasLimit ? com.prirezo.R.color._b8bac3 : com.prirezo.R.color.black));
                        holder.findView(com.prirezo.R.id.quota_name).setBackgroundResource(hasLimit ? com.prirezo.R.drawable.black_corner_circle : com.prirezo.R.drawable.b8bac3_corner_circle);
                        holder.setText(com.prirezo.R.id.quota_name, String.format(context.getString(com.prirezo.R.string.kg_weight_range_template), item.getRange()));
                        // Renders the limit as "x" plus the number, for example "x3".
                        holder.setText(com.prirezo.R.id.quota_count, "x" + item.getLimit());
                    }
                });
            } else {
                List<Quota> items = quotaAdapter.getItems();
                items.clear();
                items.addAll(userInfo.getQuotaList());
                quotaAdapter.notifyDataSetChanged();
            }
        }
        updateLabels();
        // Opens a search for the shown user's name on each click.
        ClickListenerUtil.setOnClickListener(rootLookAtHisGdOrder, v -> openSearch(userInfo, v));
    }

    /**
     * Static accessors that let code holding the activity reach its footer, tab toggling and label
     * refresh.
     */
    static GDUserFooter getFooter(GDUserActivity gdUserActivity) {
        return gdUserActivity.footer;
    }

    static void setRoleTabsEnabled(GDUserActivity gdUserActivity, boolean b) {
        gdUserActivity.setRoleTabEnabled(b);
    }

    static void refreshLabels(GDUserActivity gdUserActivity) {
        gdUserActivity.updateLabels();
    }


    /**
     * Labels come from the presenter's cached groups for the selected tab position, so they change
     * with the tab.
     */
    private void updateLabels() {
        // 显示标签
        List<AsGroupEvaluation> evaluations = presenter.getEvaluations(roleTab.getSelectedTabPosition());
        CommonRvAdapter<AsGroupEvaluation> adapter = ((CommonRvAdapter<AsGroupEvaluation>) labels.getAdapter());
        // On first use it sets up spacing, a horizontal chips layout and an adapter holding a copy
        // of the groups. A null or empty list gives an empty copy.
        if (null == adapter) {
            labels.addItemDecoration(new SpacingItemDecoration(20, DisPlayUtils.dip2px(5)));
            labels.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
            labels.setAdapter(adapter = new CommonRvAdapter<AsGroupEvaluation>(this, new ArrayList<>(ABTextUtil.isEmpty(evaluations) ? Collections.<AsGroupEvaluation>emptyList() : evaluations)) {
                @Override
                protected View createItemView(ViewGroup parent) {
                    return LayoutInflater.from(context).inflate(com.prirezo.R.layout.item_labels_gd, parent, false);
                }

                @Override
                protected void bindItem(CommonRvViewHolder holder, AsGroupEvaluation item) {
                    ((TextView) holder.getItemView()).setText(MessageFormat.format("{0}({1})", item.getName(), item.getCount()));
                }
            });
        } else {
            List<AsGroupEvaluation> items = adapter.getItems();
            items.clear();
            if (!ABTextUtil.isEmpty(evaluations)) {
                items.addAll(evaluations);
            }
            adapter.notifyDataSetChanged();
        }
        // The chip row is hidden whenever the tab has no groups.
        labels.setVisibility(ABTextUtil.isEmpty(evaluations) ? View.GONE : View.VISIBLE);
    }

    private void openSearch(GDUserInfo userInfo, View v) {
        startActivity(GdSearchResultActivity.newIntent(this, userInfo.getUser().getName()));
    }

    /**
     * Both identifier helpers return Unit.INSTANCE so they can serve as the AreaFunctions
     * branches.
     */
    private Unit hideIdentifier() {
        identifier.setVisibility(View.GONE);
        goIdentifier.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private Unit updateIdentifier(GDUserInfo userInfo) {
        // The identified badge shows only for a leader. The action button shows only on the
        // viewer's own profile, reading "look up" for leaders and the identify prompt otherwise.
        identifier.setVisibility(userInfo.getAuthentication().isGdLeader() ? View.VISIBLE : View.GONE);
        // 非自己就不显示了
        goIdentifier.setVisibility(userInfo.getUser().getId() != UserPreference.getUserId() ? View.GONE : View.VISIBLE);
        goIdentifier.setText(getString(userInfo.getAuthentication().isGdLeader() ? R.string.look_up : R.string.go_identifier_simple));
        identifier.setText(getString(R.string.already_identifier));
        return Unit.INSTANCE;
    }

    /**
     * Reveals the pending-work block once the presenter reports leader counts.
     */
    @Override
    public void showLeaderUnHandled(LeaderUnHandleGd unHandleGd) {
        rootUnHandleGds.setVisibility(View.VISIBLE);
        // Prepends the count to the unit string, for example 3 gives "3" followed by the
        // individual-unit text.
        unCompleteGds.setText(MessageFormat.format("{0}" + getString(R.string.individual), unHandleGd.getUnprocessedCount()));
        unSendPkgs.setText(String.format(getString(R.string.template_gd_leader_un_send_pkgs_count), unHandleGd.getUnDeliverGoodNum()));
        // Storing null for a zero count keeps onViewClicked from opening the pending list.
        rootUnComplete.setTag(unHandleGd.getUnprocessedCount() == 0 ? null : unHandleGd);
    }

    /**
     * Builds the launch intent, storing the user id under "sid", which initViews reads back.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, GDUserActivity.class);
        intent.putExtra("sid", id);
        return intent;
    }
}
