/*
 * Shows one user's profile page: a collapsing app bar with avatar, nickname and follow button,
 * above a two-column staggered list that joins a header view, note cards and locally stored drafts
 * through a ConcatAdapter. onCreate runs initViews before handleIntent, so the adapters, header
 * widgets and listeners exist before the intent's user is shown and the presenter starts loading.
 * The presenter fetches user info, counts, relation and notes and reports back through the
 * UserProfileView callbacks, while tab, filter, refresh, scroll and click events call into it
 * again. The header tabs are built only after showUserInfo decides whether the profile belongs to
 * the logged-in user. A new background image goes from album or camera through UCrop to
 * UploadManager and then to the presenter.
 */
package com.prirezo.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prirezo.R;
import com.prirezo.ui.adapter.CommunityNotesAdapter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.behavior.AvatarBehavior;
import com.prirezo.ui.behavior.ForkBehavior;
import com.prirezo.ui.behavior.NickBehavior;
import com.prirezo.ui.community.AnalyticsManager;
import com.prirezo.ui.community.ActivityFinisher;
import com.prirezo.ui.community.CommunityFooter;
import com.prirezo.ui.community.CommunityPublishActivity;
import com.prirezo.ui.community.CommunityRevokeActivity;
import com.prirezo.ui.community.ReportUtil;
import com.prirezo.ui.community.SearchNoteActivity;
import com.prirezo.ui.community.PostDraft;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.ui.customviews.popupwindow.SelectPopupWindow;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.usermsg.PrivateMsgActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.yalantis.ucrop.UCrop;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.UcropUtil;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.UriTypeAdapter;
import com.prirezo.util.upload.UploadListener;
import com.prirezo.util.upload.UploadManager;
import com.prirezo.util.PictureSelectorUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.PreABaseStaggeredGridLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.ABViewUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.NoteCommentUser;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.UserAnalysis;
import valrovik.com.provider.http.response.UserBgImage;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.http.response.UserRelation;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 用户主页
 */

public class UserInfoActivity extends SwipeBackBaseActivity<UserProfilePresenter> implements UserProfileView {

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    ImageView userBg;
    @BindView(R.id.edit_bg)
    ImageView editBg;
    @BindView(R.id.pager)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.fork_root)
    FrameLayout forkRoot;
    @BindView(R.id.coordinate_root)
    CoordinatorLayout coordinateRoot;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.forks)
    TextView forksBtn;
    /**
     * forksBtn, forksDummy and the header's forksPlace are three copies of the follow button;
     * setFollowState and onRelationUpdated give them the same text.
     */
    @BindView(R.id.forks_dummy)
    TextView forksDummy;
    @BindView(R.id.more_tool)
    ImageButton moreTool;
    /**
     * Second copy of the avatar and nickname; showUserCommunity fills it with the same image and
     * name as avatar and nickName.
     */
    @BindView(R.id.avatar_dialog)
    CircleImageView avatarFloat;
    @BindView(R.id.nick_name_dialog)
    TextView nickFloat;

    private final String className = getClass().getName();

    /**
     * Header widgets are looked up by hand in initViews from the inflated headerView, not bound by
     * ButterKnife, because the header lives inside the RecyclerView.
     */
    private TextView pmButton;
    private TextView forksCount;
    private TextView fansCount;
    private TextView notesCount;
    private TextView nickHeader;
    private TextView signature;

    private ImageButton navButton;
    private LinearLayout myNoteRoot;
    private TabLayout tabLayout;

    /**
     * Stays false until the first onResume, so the first resume does not reload the relation or
     * drafts right after onCreate has started loading.
     */
    private boolean resumed = false;

    /**
     * Three states: null until showUserInfo runs, then true or false. While null, updateTabs does
     * nothing, getStatus returns null, showMoreMenu treats the profile as not own and
     * expandForkSheetIfNeeded does not open the sheet.
     */
    private Boolean ownProfile;

    /**
     * Follow prompt sheet on forkRoot; initViews hides it and expandForkSheetIfNeeded collapses it
     * into view after a long scroll.
     */
    private BottomSheetBehavior bottomSheet;
    private TextView forksPlace;
    private CommunityFooter footer;
    private CommunityUserAdapter userAdapter;
    private TextView publishType;
    private TextView revokeType;
    private TextView draftType;
    private TextView draftTipText;
    private CommunityCenterDraftAdapter draftAdapter;
    private EmptyView emptyView;
    private static final int REQUEST_CODE_DEFAULT = 23;
    private SelectPopupWindow popupWindow;
    /**
     * photoUri is the cache file that UCrop writes into and that is then uploaded; cropUri is the
     * camera capture that serves as the crop source.
     */
    private Uri photoUri;
    private Uri cropUri;
    private ReportUtil reportUtil;


    /**
     * Handles to non-public framework methods, looked up once in initViews and called on every
     * scroll event.
     */
    private Method checkGapsMethod;
    private Method markDecorDirtyMethod;

    private View headerView;

    /**
     * -1 means no scroll session is running. onScrolled stamps the start on the first event of a
     * session, and idle handling or a tab change sets it back to -1.
     */
    private long scrollStartTime = -1;
    private long lastIdleTime = -1;

    /**
     * Last nonzero screen X of forksPlace, kept so that a zero reading before layout does not move
     * the follow button to the left edge.
     */
    private int forksLocationX = 0;
    private AvatarBehavior avatarBehavior;
    private NickBehavior nickBehavior;
    private ForkBehavior forkBehavior;
    /**
     * The three ints use 0 as "not yet computed"; lastOffset holds the previous absolute app bar
     * offset so a threshold crossing can be detected.
     */
    private int totalScrollRange = 0;
    private int collapseThreshold = 0;
    private int lastOffset = 0;

    /**
     * Keeps RGB and scales only alpha, truncating. Example: white (alpha 255) with ratio 0.5 gives
     * alpha 127. Its caller passes ratios from 0 to 1, so alpha stays in 0..255.
     */
    private int applyAlpha(int colorValue, float alphaRatio) {
        int r = Color.red(colorValue);
        int g = Color.green(colorValue);
        int b = Color.blue(colorValue);
        int a = Color.alpha(colorValue);
        int newAlpha = (int)(a * alphaRatio);
        return Color.argb(newAlpha, r, g, b);
    }

    /**
     * Multiplies each RGB channel by the factor and forces full opacity. Example: white with
     * factor 0.25 gives (63, 63, 63).
     */
    private int scaleColor(int colorValue, float factor) {
        int r = (int)(Color.red(colorValue) * factor);
        int g = (int)(Color.green(colorValue) * factor);
        int b = (int)(Color.blue(colorValue) * factor);
        return Color.rgb(r, g, b);
    }

    /**
     * Fades the navigation and more-menu icons from white at fraction 0 to black at fraction 1.
     * Example: fraction 0.5 gives grey (127, 127, 127). Nothing is tinted until the navigation
     * button view can be found.
     */
    private void updateIconTint(float fraction) {
        if (null == toolbar || null == moreTool) {
            return;
        }
        if (null == navButton) {
            navButton = findNavButton();
            if (null == navButton) {
                return;
            }
        }

        int tint = scaleColor(Color.WHITE, 1.0f - fraction);

        tintDrawable(toolbar.getNavigationIcon(), tint);
        tintDrawable(moreTool.getDrawable(), tint);
    }

    private void tintDrawable(Drawable drawable, int tint) {
        if (null == drawable) {
            return;
        }
        // mutate() stops the colour filter from reaching other users of the same drawable;
        // MULTIPLY over a white icon makes it show the tint colour.
        drawable.mutate().setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Expands with no animation; used when the user becomes blocked or hidden, and when the
     * presenter reports refreshing.
     */
    private void expandAppBarInstant() {
        appBarLayout.setExpanded(true, false);
    }

    /**
     * Builds tabs and attaches the listener at most once: it needs a known ownProfile and an empty
     * TabLayout, so a second showUserInfo or onNewIntent adds no duplicate tabs or listeners. Own
     * profile gets two tabs and the publish, revoke and draft filter row; other users get one tab
     * and no filter row.
     */
    private void updateTabs() {
        if (null == ownProfile || null == tabLayout || tabLayout.getTabCount() != 0) {
            return;
        }
        revokeType.setVisibility(ownProfile ? View.VISIBLE : View.GONE);
        publishType.setVisibility(ownProfile ? View.VISIBLE : View.GONE);
        draftType.setVisibility(ownProfile ? View.VISIBLE : View.GONE);
        myNoteRoot.setVisibility(ownProfile ? View.VISIBLE : View.GONE);
        if (ownProfile) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.my_note));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.my_collect_note));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.ta_no_note));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change starts the follow-sheet timer over.
                scrollStartTime = -1;
                appBarLayout.setExpanded(true);
                // The filter row belongs only to the first tab, so it is hidden on the others.
                myNoteRoot.setVisibility(tabLayout.getSelectedTabPosition() == 0 ? View.VISIBLE : View.GONE);
                if (isDraftTabSelected()) {
                    loadDrafts();
                } else {
                    // Tabs and filters stay disabled until showNotes or loadDrafts turns them back
                    // on, so a second request cannot be started while one is running; the
                    // presenter receives the tab's label text as its filter.
                    setTabsEnabled(false);
                    presenter.refreshByFilter(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Takes child 0 of the TabLayout as the strip that holds the tab views and turns each one on
     * or off. The publish and revoke buttons follow, while the draft button is left alone.
     */
    private void setTabsEnabled(boolean enable){
        if (tabLayout == null){
            return;
        }
        LinearLayout mTabStrip =(LinearLayout) tabLayout.getChildAt(0);
        for (int i=0; i<mTabStrip.getChildCount();i++){
            mTabStrip.getChildAt(i).setEnabled(enable);
        }
        publishType.setEnabled(enable);
        revokeType.setEnabled(enable);
    }

    /**
     * Reads the Toolbar's private navigation button field by reflection. Any failure gives null,
     * and updateIconTint then skips tinting.
     */
    private ImageButton findNavButton() {
        if (null == toolbar) {
            return null;
        }
        try {
            Field f = toolbar.getClass().getDeclaredField("mNavButtonView");
            f.setAccessible(true);
            return (ImageButton) f.get(toolbar);
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * A full "user" extra is shown at once and its counts are loaded. A "comment" extra only gives
     * a secret id, so user info is fetched first. With neither extra the activity finishes. The
     * request for notes at the end runs in every branch.
     */
    private void handleIntent() {
        UserCommunityVO userCommunityVO = (UserCommunityVO) getIntent().getSerializableExtra("user");
        NoteCommentUser noteCommentUser = (NoteCommentUser) getIntent().getSerializableExtra("comment");
        if (userCommunityVO != null) {
            presenter.setUserCommunity(userCommunityVO);
            showUserCommunity(userCommunityVO);
            presenter.loadUserAnalysis(userCommunityVO.getSecretId());
        } else if (noteCommentUser != null) {
            presenter.loadUserInfo(noteCommentUser.getSecretId());
        } else {
            finish();
        }
        presenter.loadNotesByType(0);
    }

    private void initViews() {
        try {
            list.setItemAnimator(null);
            // Both methods are non-public, so they are made accessible here; if a lookup fails,
            // only a stack trace is printed.
            checkGapsMethod = StaggeredGridLayoutManager.class.getDeclaredMethod("checkForGaps");
            checkGapsMethod.setAccessible(true);
            markDecorDirtyMethod = RecyclerView.class.getDeclaredMethod("markItemDecorInsetsDirty");
            markDecorDirtyMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        list.setItemAnimator(null);
        // The follow sheet starts hidden, and only expandForkSheetIfNeeded shows it.
        bottomSheet = BottomSheetBehavior.from(forkRoot);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        avatarBehavior = AvatarBehavior.findBehavior(avatar);
        nickBehavior = NickBehavior.from(nickName);
        forkBehavior = ForkBehavior.from(forksBtn);
        if (null != toolbar) {
            // Posted so the toolbar already has layout params when its top margin is set to the
            // status bar height.
            toolbar.post(this::adjustToolbarTopMargin);
            toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        // Inflated with no parent because the header is handed to userAdapter and placed by the
        // RecyclerView.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_user_header, null, false);
        nickHeader = headerView.findViewById(R.id.nick);
        forksCount = headerView.findViewById(R.id.value_forks);
        fansCount = headerView.findViewById(R.id.value_fans);
        notesCount = headerView.findViewById(R.id.value_notes);
        signature = headerView.findViewById(R.id.signature);
        tabLayout = headerView.findViewById(R.id.tabs);
        pmButton = headerView.findViewById(R.id.pm);
        publishType = headerView.findViewById(R.id.publish_type);
        revokeType = headerView.findViewById(R.id.revoke_type);
        draftType = headerView.findViewById(R.id.draft_type);
        myNoteRoot = headerView.findViewById(R.id.my_note_root);
        forksPlace = headerView.findViewById(R.id.forks_place);
        emptyView = headerView.findViewById(R.id.empty_view);
        draftTipText = headerView.findViewById(R.id.draft_tip_tv);
        pmButton.setOnClickListener(clickListener);
        headerView.findViewById(R.id.fork_count).setOnClickListener(clickListener);
        headerView.findViewById(R.id.fans_count).setOnClickListener(clickListener);
        headerView.findViewById(R.id.notes).setOnClickListener(clickListener);
        headerView.findViewById(R.id.search_notes).setOnClickListener(clickListener);
        publishType.setOnClickListener(clickListener);
        revokeType.setOnClickListener(clickListener);
        draftType.setOnClickListener(clickListener);
        // ownProfile is still null on this call, so no tabs are built yet; the real build happens
        // in showUserInfo.
        updateTabs();
        // Publish is the default filter, so getStatus returns "1000" once ownProfile is known.
        publishType.setSelected(true);
        list.setHasFixedSize(false);
        // Two vertical spans; with this gap strategy, items may move between spans to close gaps
        // after changes.
        PreABaseStaggeredGridLayoutManager staggeredGridLayoutManager = new PreABaseStaggeredGridLayoutManager(2, PreABaseStaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        list.setLayoutManager(staggeredGridLayoutManager);
        // Half of what Adaptation returns for 2.578 percent of width; a returned 28 gives offset
        // 14.
        int offset = Adaptation.getInstance().getWidthPercent(2.578f) / 2;
        // Adapter position 0 is the header and gets no spacing. Positions 1 and 2, the first card
        // row, get a double top. Even spans get a double left and odd spans a double right. With
        // offset 14 this gives 28 at each outer edge and 14 + 14 = 28 between columns, so all
        // gutters match.
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (position == 0 || lp == null) {
                    return;
                }
                boolean needUpdate = position == 1 || position == 2;
                if (lp.getSpanIndex() % 2 == 0) {
                    outRect.top = needUpdate ? offset * 2 : offset;
                    outRect.bottom = offset;
                    outRect.left = offset * 2;
                    outRect.right = offset;
                } else {
                    outRect.top = needUpdate ? offset * 2 : offset;
                    outRect.bottom = offset;
                    outRect.left = offset;
                    outRect.right = offset * 2;
                }
            }
        });
        // One footer is shared with draftAdapter, and showNotes and loadDrafts switch it between
        // loading, idle, no-more and hidden.
        footer = new CommunityFooter(getContext());
        footer.markLoading();
        userAdapter = new CommunityUserAdapter(this);
        // userAdapter comes first in the ConcatAdapter, so its header sits at position 0, which
        // the decoration above relies on.
        userAdapter.setHeaderView(headerView);
        draftAdapter = new CommunityCenterDraftAdapter(getContext(), new ArrayList<>(), GlideApp.with(this), footer);
        draftAdapter.setOnItemClickListener(new CommonRvAdapter.OnItemClickListener<PostDraft>() {
            @Override
            public void onItemClick(PostDraft draft) {
                // The draft holds Uri fields, so Gson gets UriTypeAdapter to turn the draft into
                // the JSON that CommunityPublishActivity receives.
                Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class,new UriTypeAdapter()).create();
                String draftJson = gson.toJson(draft);
                startActivity(CommunityPublishActivity.newDraftIntent(getContext(), draftJson));
            }
        });
        ConcatAdapter concatAdapter = new ConcatAdapter(userAdapter,draftAdapter);
        list.setAdapter(concatAdapter);
        staggeredGridLayoutManager.setOnRecyclerViewScrollListener(list, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // Loads more only when no load is running and the draft filter is not selected,
                // since drafts come from local storage in a single batch.
                if (!footer.isLoading() && !draftType.isSelected()) {
                    footer.showLoading();
                    presenter.loadNotesByType(0);
                }
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling changes the app bar position, so the avatar, nickname and follow
                // button behaviors are re-synced on each event.
                updateBehaviors();
                long duration;
                if (-1 == scrollStartTime) {
                    scrollStartTime = System.currentTimeMillis();
                    duration = 0;
                } else {
                    duration = System.currentTimeMillis() - scrollStartTime;
                }
                // Integer seconds must equal 5, so the sheet opens only between 5000 and 5999 ms
                // into a session. Example: 5400 ms gives 5 and opens it; 6100 ms gives 6 and does
                // not.
                if ((duration / 1000) > 4 && (duration / 1000) < 6) {
                    expandForkSheetIfNeeded();
                }
                try {
                    // When the layout manager reports gaps, the item decoration insets are marked
                    // dirty so getItemOffsets runs again for items that moved between spans.
                    boolean gaps = (boolean) checkGapsMethod.invoke(list.getLayoutManager());
                    if (gaps) {
                        markDecorDirtyMethod.invoke(list);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //一秒钟之前才是真idle
                    if ((System.currentTimeMillis() - lastIdleTime) > 1000) {
                        // lastIdleTime starts at -1, so the first idle always ends the session.
                        // Example: idles at 0 ms and 600 ms keep the session running, while a next
                        // idle at 1700 ms ends it.
                        scrollStartTime = -1;
                    }
                    lastIdleTime = System.currentTimeMillis();

                }
                updateBehaviors();
            }
        });
        refresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The toolbar sits in a CollapsingToolbarLayout whose params extend FrameLayout.LayoutParams;
     * pushing it down by the status bar height keeps it clear of the transparent status bar.
     */
    private void adjustToolbarTopMargin() {
        FrameLayout.LayoutParams lp = null;

        if (null != toolbar) {
            lp = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        }

        if (null != lp) {
            lp.topMargin = StatusBarUtil.getStatusBarHeight(this);
            toolbar.setLayoutParams(lp);
        }
    }

    private void onNavigationClicked(View v) {
        //noinspection deprecation
        onBackPressed();
    }

    /**
     * The offset is 0 when fully expanded and grows more negative as the bar collapses. The 160 dp
     * threshold is computed once. Below it, toolbar and status bar fade in white while the icons
     * darken; above it, they turn solid white with dark status icons.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        int absOffset = Math.abs(offset);
        if (collapseThreshold == 0) {
            collapseThreshold = DisPlayUtils.dip2px(160f);
        }
        if (absOffset > collapseThreshold) {
            // Solid white is applied only when the previous offset was at or below 80 percent of
            // the threshold, so it is not reapplied on every step while the bar stays collapsed.
            if ((float) lastOffset <= collapseThreshold * 0.80f) {
                toolbar.setBackgroundColor(Color.WHITE);
                StatusBarUtil.setActivityStatusBarColor(this, Color.WHITE);
                StatusBarUtil.setStatusBarDarkIcons(this, true);
            }
        } else {
            // Example: threshold 480 px and offset -240 give 0.5, so the bar is white at alpha 127
            // and the icons are grey 127.
            float value = Math.abs((float) offset * 1.0f) / (collapseThreshold) * 1.0f;
            int color = applyAlpha(Color.WHITE, value);
            StatusBarUtil.setActivityStatusBarColor(this, color);
            toolbar.setBackgroundColor(color);
            updateIconTint(value);
        }
        lastOffset = Math.abs(offset);
    }

    /**
     * Notes need a selected tab and loaded user info; without them the spinner is stopped and the
     * tabs are turned back on. A note refresh also reloads user info and counts by secret id,
     * while the draft filter reloads only local drafts.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        setTabsEnabled(false);
        if(!isDraftTabSelected()){
            TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            if (null == selectedTab || null == presenter.getUserCommunityInfo()) {
                refresh.finishRefresh();
                setTabsEnabled(true);
                return;
            }
            presenter.refreshByFilter(selectedTab.getText().toString());
            presenter.loadUserInfo(presenter.getUserCommunityInfo().getSecretId());
            presenter.loadUserAnalysis(presenter.getUserCommunityInfo().getSecretId());
        }else {
            loadDrafts();
        }

    }

    /**
     * One handler serves every header entry and tells them apart by view id.
     */
    private void onEntryClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.search_notes:
                if (null == presenter || null == presenter.getUserCommunityInfo()
                        || null == tabLayout) {
                    return;
                }
                String id = presenter.getUserCommunityInfo().getId();
                String title = getString(R.string.my_collect_note);
                CharSequence currentTitle = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText();
                boolean favoriteMode;
                // Search runs in favourite mode only when the selected tab's text equals the
                // my_collect_note string.
                favoriteMode = TextUtils.equals(title, currentTitle);
                startActivity(SearchNoteActivity.createFavoriteIntent(this, id, favoriteMode));
                break;
            case R.id.pm:
                if (null == presenter) return;
                presenter.openChat();
                break;
            case R.id.publish_type:
                // Publish and revoke ignore taps while the presenter is loading. Each sets the
                // selection that getStatus reads, recolours the three filters, clears the
                // no-more-data flag and refreshes the current tab.
                if (presenter.isLoading()){
                    return;
                }
                refresh.setNoMoreData(false);
                revokeType.setSelected(false);
                publishType.setSelected(true);
                draftType.setSelected(false);
                publishType.setTextColor(getResources().getColor(R.color._ff6868));
                revokeType.setTextColor(getResources().getColor(R.color._999999));
                draftType.setTextColor(getResources().getColor(R.color._999999));
                presenter.refreshByFilter(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
                break;
            case R.id.revoke_type:
                if (presenter.isLoading()){
                    return;
                }
                refresh.setNoMoreData(false);
                publishType.setSelected(false);
                revokeType.setSelected(true);
                draftType.setSelected(false);
                revokeType.setTextColor(getResources().getColor(R.color._ff6868));
                publishType.setTextColor(getResources().getColor(R.color._999999));
                draftType.setTextColor(getResources().getColor(R.color._999999));
                presenter.refreshByFilter(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
                break;
            case R.id.draft_type:
                revokeType.setSelected(false);
                publishType.setSelected(false);
                draftType.setSelected(true);
                revokeType.setTextColor(getResources().getColor(R.color._999999));
                publishType.setTextColor(getResources().getColor(R.color._999999));
                draftType.setTextColor(getResources().getColor(R.color._ff6868));
                // Drafts are not paged, so more-data loading is turned off before the local list
                // is shown.
                refresh.setNoMoreData(true);
                loadDrafts();
                break;
            case R.id.fans_count:
            case R.id.fork_count:
                if (null == presenter || null == presenter.getUserCommunityInfo()) {
                    return;
                }
                String secretId = presenter.getUserCommunityInfo().getSecretId();
                if (TextUtils.isEmpty(secretId)) {
                    return;
                }
                Intent intent = new Intent(UserInfoActivity.this, UserRelationsActivity.class);
                // The "follow" extra is true for the fans entry and false for the following entry;
                // an empty secret id opens nothing.
                intent.putExtra("follow", (R.id.fans_count == view.getId()));
                intent.putExtra("secretId", secretId);
                startActivity(intent);
                break;
            case R.id.notes:
                // The notes entry opens CommunityRevokeActivity only when a logged-in user's id
                // equals this profile's id.
                if (null == presenter || null == presenter.getUserCommunityInfo()
                        || !UserPreference.isLogin() || !TextUtils.equals(String.valueOf(UserPreference.getUserId()), presenter.getUserCommunityInfo().getId())) {
                    return;
                }
                startActivity(new Intent(this, CommunityRevokeActivity.class));
                break;
        }
    }

    /**
     * TextUtils.equals returns true when both ids are null, and false when just one is.
     */
    private static boolean matchesId(String targetId, CommunityInfo item) throws Exception {
        return TextUtils.equals(item.getId(), targetId);
    }

    /**
     * Uses forksPlace's X inside its parent, unlike updateForkBehaviorPosition, which uses its
     * screen position.
     */
    private void updateForksOffset() {
        if (null != forkBehavior) {
            forkBehavior.setStartX(forksPlace.getX());
        }
    }

    private void onForkConfirmed(View v) {
        presenter.toggleFollow();
    }

    /**
     * Posted from setFollowState so the header is laid out before it runs. Example: a screen X of
     * 600 and list padding 20 give a start X of 640.
     */
    private void updateForkBehaviorPosition() {
       if(null==forkBehavior){
           return;
       }
       if(null==list){
           return;
       }
        if (ABViewUtil.getLocationFromScreen(forksPlace)[0] != 0) {
            forksLocationX = ABViewUtil.getLocationFromScreen(forksPlace)[0];
        }
        forkBehavior.setStartX(forksLocationX + list.getPaddingLeft()*2);
    }

    /**
     * which is 0 for album and 1 for camera, matching the item order in showPhotoSourceDialog.
     * photoUri is set to the cache crop file before either path starts, because both end in UCrop
     * writing there.
     */
    private void onPhotoSourceSelected(DialogInterface d, int which) {
        PermissionManager.getInstance().requestStorageOrCamera(this, new PermissionManager.PermissionResultListener() {
            @Override
            public void onDenied() {
                showBottomToast(which == 0 ? getString(R.string.permission_request_failed_read) : getString(R.string.permission_request_failed_photo));
            }

            @Override
            public void onGranted() {
                photoUri = Uri.fromFile(new File(getCacheDir(), "cropped.jpg"));
                if (which == 0) {
                    openPicker();
                } else {
                    startCamera();
                }
            }
        }, which);
    }

    private static void onPhotoCancelled(DialogInterface d, int which) {
        d.dismiss();
    }

    private void onDeleteConfirmed(CommunityInfo commentUser, View v) {
        if (null != commentUser) {
            presenter.deleteNote(commentUser.getId());
        }
    }

    /**
     * The clicked view's tag holds its note. A TextView loads the note detail for republishing,
     * and any other view asks whether to delete it.
     */
    private void onNoteItemClick(View v) {
        CommunityInfo commentUser = (CommunityInfo) v.getTag();
        if (v instanceof TextView) {
            if (null != commentUser) {
                presenter.loadNoteDetail(commentUser.getId());
            }
        } else {
            showTwoButtonDialog(null,
                    getString(R.string.delete_note_confirm),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    (view) -> onDeleteConfirmed(commentUser, view), null);
        }
    }

    /**
     * Asks to block when no relation is known or the user is not blocked, and to unblock
     * otherwise.
     */
    private void onBlockConfirmed(UserRelation relation, View v) {
        if (null != presenter) {
            presenter.setBlockUser(null == relation || !relation.isBlock());
        }
    }

    private void onNotSeeConfirmed(View v) {
        if(null!=presenter){
            presenter.toggleNotSee();
        }
    }

    /**
     * Popup ids map to actions here: from_album leads to block or unblock and take_photo leads to
     * hide or unhide, each after a confirmation dialog.
     */
    private void onMoreMenuItemClick(View view) {
        popupWindow.dismiss();
        UserRelation relation = presenter.getRelation();
        if (R.id.from_album == view.getId()) {
            if (null == presenter || null == presenter.getUserCommunityInfo()) {
                return;
            }
            new MaterialDialog(getContext()).setTitle(getString(R.string.confirm))
                    .setMessage(getString((null == relation || !relation.isBlock()) ? R.string.confirm_black_other :
                            R.string.confirm_out_black_other)).
                    setPositiveButton(getString(R.string.confirm),
                            (v) -> onBlockConfirmed(relation, v)).setNegativeButton(getString(R.string.cancel), null).show();
        } else if (R.id.take_photo == view.getId()) {
            new MaterialDialog(getContext()).setTitle(getString(R.string.confirm))
                    .setMessage(getString(((null == relation) || !relation.isNotSeeTa()) ? R.string.confirm_not_look_other :
                            R.string.confirm_out_not_look_other)).
                    setPositiveButton(getString(R.string.confirm), this::onNotSeeConfirmed).setNegativeButton(getString(R.string.cancel), null).show();
        } else if (R.id.report == view.getId()) {
            if(reportUtil!=null){
                reportUtil.showReport();
            }
            popupWindow.dismiss();
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * Picks one image; the result comes back in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void openPicker() {
        PictureSelectorUtil.normalSelect(getContext(), 1, false);
    }

    /**
     * Empties the note items and shows drafts read from AnalyticsManager in their place. The
     * footer is hidden and the spinner stopped, the empty view shows for no drafts, and the tabs
     * are turned back on.
     */
    private void loadDrafts() {
        draftTipText.setVisibility(View.VISIBLE);
        List<PostDraft> drafts = AnalyticsManager.getInstance().getDrafts(this);
        userAdapter.updateItems(new ArrayList<>(), false);
        draftAdapter.setItems(drafts);
        footer.setVisibility(View.GONE);
        refresh.finishRefresh();
        if (SetUtil.isEmpty(drafts)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        setTabsEnabled(true);
    }

    /**
     * The draft filter counts only on the first tab, because the filter row is hidden on the
     * others.
     */
    private boolean isDraftTabSelected() {
        return draftType.isSelected() && tabLayout.getSelectedTabPosition() == 0;
    }

    @Override
    public void showUserCommunity(UserCommunityVO userCommunityVO) {
        draftAdapter.setUserCommunity(userCommunityVO);
        GlideApp.with(this).
                load(userCommunityVO.getAvatarUri())
                .placeholder(R.drawable.place_holder).
                into(avatar);
        GlideApp.with(this).
                load(userCommunityVO.getAvatarUri())
                .placeholder(R.drawable.place_holder).
                into(avatarFloat);
        nickName.setText(userCommunityVO.getName());
        nickFloat.setText(userCommunityVO.getName());
    }

    @Override
    public void onFollowChanged(String secretId, boolean followed) {

    }

    @Override
    public void onUserStatusChanged(String secretId, boolean notSee) {

    }

    /**
     * All three follow buttons get the same background and text. A blocked relation replaces
     * follow or unfollow text with unblock, and the start X is recomputed once layout has run.
     */
    @Override
    public void setFollowState(boolean followed) {
        UserRelation relation = presenter.getRelation();
        forksBtn.setBackgroundResource(followed ? R.drawable.bg_d3d3d3_corner_20 : R.drawable.corner_20_ff6868_bg);
        forksDummy.setBackgroundResource(followed ? R.drawable.bg_d3d3d3_corner_20 : R.drawable.corner_20_ff6868_bg);
        forksPlace.setBackgroundResource(followed ? R.drawable.bg_d3d3d3_corner_20 : R.drawable.corner_20_ff6868_bg);
        if (null != relation && relation.isBlock()) {
            forksBtn.setText(R.string.out_of_black);
            forksDummy.setText(R.string.out_of_black);
            forksPlace.setText(R.string.out_of_black);
        } else {
            forksBtn.setText(followed ? R.string.cancel_fork : R.string.fork);
            forksDummy.setText(followed ? R.string.cancel_fork : R.string.fork);
            forksPlace.setText(followed ? R.string.cancel_fork : R.string.fork);
        }
        forksDummy.post(this::updateForkBehaviorPosition);
    }

    @Override
    public void setNotSeeState(boolean notSee) {
        if (notSee) {
            expandAppBarInstant();
        }
    }

    /**
     * Sets only "follow" or "unblock" text, never "cancel follow", and then moves the follow
     * behavior from forksPlace's X.
     */
    @Override
    public void onRelationUpdated() {
        UserRelation relation = presenter.getRelation();
        if (null != relation) {
            forksBtn.setText(getString(relation.isBlock() ? R.string.out_of_black : R.string.fork));
            forksPlace.setText(getString(relation.isBlock() ? R.string.out_of_black : R.string.fork));
            forksDummy.setText(getString(!relation.isBlock() ? R.string.fork : R.string.out_of_black));
            forksDummy.post(this::updateForksOffset);
        }
    }

    @Override
    public void onBlockStateChanged(boolean block) {
        if (block) {
            expandAppBarInstant();
        }
    }

    /**
     * Decides ownership by comparing the stored login user id, as a string, with the profile's id,
     * then shows the background edit button and builds the tabs.
     */
    @Override
    public void showUserInfo(UserCommunityVO user) {
        ownProfile = TextUtils.equals(String.valueOf(UserPreference.getUserId()), user.getId());
        editBg.setVisibility(ownProfile ? View.VISIBLE : View.GONE);
        updateTabs();
    }

    @Override
    public void showUserAnalysis(UserAnalysis userAnalysis) {
        if (null == userAnalysis) {
            return;
        }
        forksCount.setText(String.valueOf(userAnalysis.getFocusNum()));
        fansCount.setText(String.valueOf(userAnalysis.getFansNum()));
        notesCount.setText(String.valueOf(userAnalysis.getNoteNum()));
        // The editBg tag records whether the header image is forbidden; it is false when there is
        // no header image, and onViewClicked reads it before allowing an edit.
        editBg.setTag((null != userAnalysis.getHeaderImage() && userAnalysis.getHeaderImage().isForbidden()));
        if (null != userAnalysis.getHeaderImage() && !TextUtils.isEmpty(userAnalysis.getHeaderImage().getImageUrl())) {
            GlideApp.with(this).load(userAnalysis.getHeaderImage().getImageUrl()).into(userBg);
        }
    }

    /**
     * Camera results are cropped from cropUri into photoUri and a finished crop is uploaded. A
     * return from the republish screen (request 22, result 33, with data) refreshes the list. A
     * gallery pick of exactly one photo is cropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 770: camera, REQUEST_CROP: crop, 22: note edit, CHOOSE_REQUEST: gallery
        if (requestCode == 770 && resultCode == RESULT_OK) {
            if (cropUri != null) {
                UcropUtil.startUCrop(this, cropUri, photoUri);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            uploadBackground(photoUri);
        } else if (22 == requestCode && 33 == resultCode && null != data) {
            if(null!=refresh){
                refresh.autoRefresh();
            }
        }else if(requestCode == PictureConfig.CHOOSE_REQUEST&&
                resultCode == RESULT_OK){
            List<Uri> photos = PictureSelectorUtil.parseIntentToUri(data);
            if(!ABTextUtil.isEmpty(photos)&&1==photos.size()){
                UcropUtil.startUCrop(this,photos.get(0),photoUri);
            }
        }
    }

    /**
     * Shows progress while the single image uploads. On success the local image is shown at once
     * and the returned paths go to the presenter; on failure, or when there is no presenter, a
     * toast is shown.
     */
    private void uploadBackground(Uri uri) {
        if (uri == null) {
            return;
        }
        showProgress(getString(R.string.loading));
        LinkedList<Uri> photoUris = new LinkedList<>();
        photoUris.add(uri);
        UploadManager.getInstance().prepare(photoUris, -4681, new UploadListener() {
            @Override
            public void onComplete(List<NotePicture> paths, boolean success, int errorCount) {
                dismissProgress();
                if (presenter == null || !success) {
                    showBottomToast(getString(R.string.upload_failed_title));
                    return;
                }
                userBg.setImageURI(uri);
                presenter.uploadBackground(paths);
            }

            @Override
            public void onProgress(int percent) {
                updateLoadingMessage(getString(R.string.uploading) + "..." + percent + "%");
            }
        }).execute();
    }

    @Override
    public void showBackground(UserBgImage userBgImage) {
        GlideApp.with(userBg).load(userBgImage.getImageUrl()).into(userBg);
    }

    /**
     * A note page replaces any drafts, turns tabs back on and stops the spinner. Cards get the
     * flag and the revoke click listener only when status is not "1000", which includes status
     * null. The footer shows no-more or idle from presenter.isHasMore, and an empty page shows the
     * empty view.
     */
    @Override
    public void showNotes(int requestType, List<? extends HttpBaseResponse> notes, boolean loadMore) {
        draftTipText.setVisibility(View.GONE);
        CommonRvAdapter adapter = draftAdapter;
        adapter.removeItems(adapter.getItems());
        setTabsEnabled(true);
        refresh.finishRefresh();
        userAdapter.setFlag(!TextUtils.equals("1000", getStatus()));
        CommunityNotesAdapter notesAdapter = userAdapter;
        View.OnClickListener listener;
        if (!TextUtils.equals("1000", getStatus())) {
            listener = this::onNoteItemClick;
        } else {
            listener = null;
        }
        notesAdapter.setRevokeClickListener(listener);
        userAdapter.updateItems((List) notes, loadMore);
        if (!presenter.isHasMore()) {
            footer.showNoMore();
        } else {
            footer.showIdle();
        }
        if (notes != null && !notes.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            footer.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            footer.setVisibility(View.GONE);
        }
    }

    /**
     * null until ownProfile is known; otherwise "1000" when the publish filter is selected and
     * "2000" when it is not.
     */
    @Override
    public String getStatus(){
        return ownProfile==null?null:(publishType.isSelected()?"1000":"2000");
    }

    @Override
    public void hideLoadMore() {
        refresh.finishRefresh();
    }

    @Override
    public void showNoMoreNotes() {
    }

    /**
     * Request code 22 is the one onActivityResult checks before it refreshes.
     */
    @Override
    public void showNoteDetail(CommunityInfoDetail detail) {
        startActivityForResult(CommunityPublishActivity.newRepublishIntent(this, detail), 22);
    }

    @Override
    public void onDeleteSuccess(String noteId) {
        if (null != userAdapter) {
            // SetUtil.filterItem picks the note whose id matches the deleted one, and that item is
            // removed from the adapter.
            userAdapter.removeItem((HttpBaseResponse) SetUtil.filterItem((List<CommunityInfo>) userAdapter.getItems(), (item) -> matchesId(noteId, item)));
        }
    }

    /**
     * Does the same three steps as the "user" branch of handleIntent, for a user found by secret
     * id.
     */
    @Override
    public void showSecretUser(UserCommunityVO user) {
        presenter.setUserCommunity(user);
        showUserCommunity(user);
        presenter.loadUserAnalysis(user.getSecretId());
    }

    /**
     * Opens no chat when the name is empty.
     */
    @Override
    public void showChatEntry(String secretId, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        startActivity(PrivateMsgActivity.createIntent(this, secretId, name));
    }

    @Override
    public void showRefreshing() {
        appBarLayout.setExpanded(true, false);
    }

    /**
     * Returns true; this activity sets status bar colours itself in onCreate and
     * onAppBarOffsetChanged.
     */
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and removed in onDestroy.
        ActivityFinisher.getInstance().attach(this);
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_user_info);
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setActivityStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        // Views and adapters must exist before handleIntent shows the user and before presenter
        // callbacks arrive.
        initViews();
        handleIntent();
        EventTracker.logPageView(getContext(), getString(R.string.event_note_center));
        reportUtil = new ReportUtil(new WeakReference<>(this));
    }

    @Override
    protected void onDestroy() {
        ActivityFinisher.getInstance().detach(this);
        PermissionManager.getInstance().dismissDialog();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes handleIntent read the new extras; views are reused, and tabs that
        // already exist are not rebuilt.
        setIntent(intent);

        handleIntent();
    }

    /**
     * Later resumes reload the relation and, when the draft filter is showing and drafts exist,
     * reload drafts as well, for example after returning from the publish screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true;
        } else {
            presenter.loadRelation();
            if (isDraftTabSelected() && AnalyticsManager.hasDrafts()) {
                loadDrafts();
            }
        }
    }

    /**
     * The relation is read once at the start. The sheet's follow button follows only when the
     * relation is known and not yet following. The background edit runs only when its tag is an
     * explicit false; a null tag, before counts arrive, or true shows a message. A blocked user
     * gets a confirmation first, and other cases toggle follow directly.
     */
    @OnClick({R.id.close, R.id.fork_dialog, R.id.forks, R.id.forks_dummy, R.id.more_tool,R.id.edit_bg})
    public void onViewClicked(View view) {
        UserRelation relation = presenter.getRelation();
        switch (view.getId()) {
            case R.id.close:
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.fork_dialog:
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (null != relation && !relation.isFollow()) {
                    presenter.toggleFollow();
                }
                break;
            case R.id.edit_bg:
                boolean editable = view.getTag() == null || ((Boolean) view.getTag());
                if (editable){
                    showMessage(getString(R.string.cannot_edit_bg_yet));
                    return;
                }
                showPhotoSourceDialog();
                break;
            case R.id.more_tool:
                showMoreMenu();
                break;
            case R.id.forks_dummy:
            case R.id.forks:
                if (null == presenter) {
                    return;
                }
                if (null != relation) {
                    if (relation.isBlock()) {
                        new MaterialDialog(getContext()).setTitle(getString(R.string.confirm))
                                .setMessage(getString(R.string.confirm_out_black_other))
                                .setPositiveButton(getString(R.string.confirm),
                                        this::onForkConfirmed)
                                .setNegativeButton(getString(R.string.cancel), null).show();
                    } else {
                        presenter.toggleFollow();
                    }
                } else {
                    presenter.toggleFollow();
                }
                break;
        }
    }
    /**
     * Shows the sheet only on another user's profile whose relation is loaded and is not followed,
     * hidden or blocked, and only while the sheet is hideable.
     */
    private void expandForkSheetIfNeeded() {
        if (!bottomSheet.isHideable()) {
            return;
        }
        UserRelation relation = presenter.getRelation();
        if (null == relation) {
            return;
        }
        if ((relation.isFollow()) || relation.isNotSeeTa() || relation.isBlock()) {
            return;
        }
        if (null == ownProfile || ownProfile) {
            return;
        }
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Skipped while the note list is empty, and otherwise moves avatar, nickname and follow button
     * in step with the app bar.
     */
    private void updateBehaviors() {
        if(null!=userAdapter&&userAdapter.isItemsEmpty()){
            return;
        }
        avatarBehavior.syncWithAppBar(coordinateRoot,avatar,appBarLayout);
        nickBehavior.onAppBarLayout(coordinateRoot,nickName,appBarLayout);
        if(null!=forkBehavior){
            forkBehavior.onAppBarLayout(coordinateRoot,forksBtn,appBarLayout);
        }
    }

    /**
     * The item order sets the which index: 0 is album and 1 is camera.
     */
    private void showPhotoSourceDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.select_image)).setItems(new String[]{getString(R.string.from_album), getString(R.string.take_photo)}, UserInfoActivity.this::onPhotoSourceSelected)
                .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> onPhotoCancelled(dialogInterface, i))
                .create().show();

    }

    /**
     * cropUri is cleared first, so a failed start leaves it null and onActivityResult skips
     * cropping.
     */
    private void startCamera() {
        try {
            cropUri = null;
            cropUri = PhotoCaptureUtils.startCamera(this, 770);
        } catch (IOException e) {
            e.printStackTrace();
            showBottomToast(e.getMessage());
        }

    }

    /**
     * A second tap closes the open popup. Blocked users get one unblock option, and others get
     * block plus hide or unhide. The edit option stays only when ownProfile is exactly TRUE. With
     * no relation, the popup opens without setting options.
     */
    private void showMoreMenu() {
        if (null == popupWindow) {
            popupWindow = new SelectPopupWindow(this, this::onMoreMenuItemClick);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        UserRelation relation = presenter.getRelation();
        if (null != relation) {
            if (relation.isBlock()) {
                popupWindow.showSingleOption(getString(R.string.out_of_black));
            } else {
                popupWindow.showTwoOptions(getString(R.string.black_other), relation.isNotSeeTa() ? getString(R.string.re_can_see) : getString(R.string.not_look_other));
            }
        }
        if (!Boolean.TRUE.equals(ownProfile)) {
            popupWindow.hideEditOption();
        }

        popupWindow.showAt(coordinateRoot);
    }

    /**
     * One listener instance is shared by every header entry and sends each tap to onEntryClicked.
     */
    private final View.OnClickListener clickListener = this::onEntryClicked;

    @Override
    public UserProfilePresenter createPresenter() {
        return new UserProfilePresenter();
    }

}
