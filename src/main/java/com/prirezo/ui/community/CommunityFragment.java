/*
 * Shows the community feed: a tag strip above a two-column staggered list of notes, with an
 * optional banner header, a pull-to-refresh layout and a paging footer. initViews wires the views
 * and asks CommunityListPresenter for tags, feed data and user state. The presenter's results come
 * back through the view callbacks (showNoteTags, showTopics, showSeminars, showHead,
 * showPermission), which update the adapters and footer. Tab selection, pull-to-refresh, bus
 * events and returning activities all go back through the presenter, mostly via setCategory
 * followed by reload. The fragment registers with the CommunityCache singleton in initViews and
 * unregisters in onDestroy.
 */
package com.prirezo.ui.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.rxevent.FlagEvent;
import com.prirezo.rxevent.TiktokSiteEvent;
import com.prirezo.ui.adapter.CommunityIndexAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.divider.CommunityIndexItemDecoration;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.me.LotteryActivity;
import com.prirezo.ui.user.UserInfoActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ListUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.TransitionUtils;
import com.prirezo.util.ViewClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.AutoStaggeredGridLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.PreABaseStaggeredGridLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.CommunityTopicInfo;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.NoteAnalysis;
import valrovik.com.provider.http.response.SeminarsResponse;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.http.response.UserPermission;
import valrovik.com.provider.model.UserVO;

import pl.droidsonroids.gif.GifDrawable;

import cache.CommunityCache;
import cache.CommunityStateListener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class CommunityFragment extends BaseFragment<CommunityListPresenter> implements CommunitySeminalView, CommunityStateListener {

    private final String logTag = getClass().getName();
    @BindView(R.id.community_list)
    RecyclerView communityList;
    @BindView(R.id.sketlon_list)
    LinearLayout sket;
    @BindView(R.id.tabs)
    RecyclerView tabs;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search)
    TextView searchText;
    @BindView(R.id.note_publish)
    ImageButton notePublish;
    @BindView(R.id.go_community_lottery_button)
    ImageView goLotteryButton;
    @BindView(R.id.config_tabs)
    ImageView configTabs;
    @BindView(R.id.person_img)
    ImageView personImage;

    /**
     * Created on the first showTopics call, so methods that touch it return early or skip it until
     * the feed has loaded once.
     */
    private CommunityIndexAdapter indexAdapter;
    /**
     * Shared with indexAdapter as its footer; showTopics sets it to idle or no-more from
     * presenter.isHasMore, and the bottom-scroll listener checks it to avoid overlapping page
     * loads.
     */
    private CommunityFooter footer;

    /**
     * Kept as a field so showTopics can ask isTrulyBottom before updating items.
     */
    private PreABaseStaggeredGridLayoutManager layoutManager;
    /**
     * Banner header whose root is cast to RecyclerView wherever it is used; it is attached to or
     * removed from indexAdapter by showSeminars.
     */
    private View seminarsView;
    /**
     * lastScrollTime throttles bottom-triggered page loads; resumeTime marks when the page became
     * visible, for reportViewDuration.
     */
    private long lastScrollTime = 0, resumeTime = 0;

    private void initViews() {
        seminarsView = LayoutInflater.from(getContext()).inflate(R.layout.pager_community_seminals, null, false);
        // Must be matched by removeStateListener in onDestroy, otherwise the singleton cache keeps
        // a reference to this fragment.
        CommunityCache.getInstance().addStateListener(this);
        AutoStaggeredGridLayoutManager autoLayoutManager = new AutoStaggeredGridLayoutManager(DisPlayUtils.getScreenWidth() / 2, StaggeredGridLayoutManager.VERTICAL);
        autoLayoutManager.setStrategy(1);
        autoLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Two fixed columns; with GAP_HANDLING_NONE the layout manager does not move items between
        // spans to close gaps.
        layoutManager = new PreABaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        communityList.setLayoutManager(layoutManager);
        communityList.setHasFixedSize(false);
        communityList.addItemDecoration(new CommunityIndexItemDecoration());
        // No item animator, so notify calls from updateItems and showSeminars redraw at once
        // without change animations.
        communityList.setItemAnimator(null);
        // Posted so the padding is applied on a later pass; applyListPadding checks for null
        // because the view may be gone by then.
        communityList.post(this::applyListPadding);
        personImage.setImageResource(R.drawable.place_holder);
        personImage.setOnClickListener(this::onPersonImageClick);
        footer = new CommunityFooter(getContext());
        footer.markLoading();
        layoutManager.setOnRecyclerViewScrollListener(communityList, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                if (footer.isLoading()) {
                    return;
                }
                // Throttles paging to one request per 2000 ms: with a last load at 10000 ms, a
                // bottom hit at 11500 is ignored (1500 is not over 2000) and one at 12100 loads
                // the next page.
                if (System.currentTimeMillis() - lastScrollTime > 2000) {
                    footer.showLoading();
                    presenter.loadCommunities();
                    lastScrollTime = System.currentTimeMillis();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnMultiPurposeListener(new SimpleRefreshListener() {
            @Override
            public void onFooterFinish(RefreshFooter refreshLayout, boolean all) {
                // ↓↓↓ 延迟刷新标签
                if (tabs != null) {
                    // Delayed so the tab strip reads the refresh state after the footer has
                    // settled.
                    tabs.postDelayed(this::scheduleTabRefresh, 500);
                }
            }

            // 刷新中不响应标签点击
            private void scheduleTabRefresh() {
                updateTabRefreshing();
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter refreshLayout, int offset, int threshold) {
                // Blocks tab selection while the layout is in the refreshing state.
                updateTabRefreshing();
            }
        });
        // Results arrive asynchronously through the view callbacks, so the order here does not fix
        // the order of showNoteTags, showTopics and showHead.
        presenter.loadTags(false);
        presenter.initCommunityData();
        presenter.loadUserState();

        // 初始化抽奖和点击事件
        try {
            GifDrawable drawable = new GifDrawable(getResources(), R.raw.go_community_lottery);
            goLotteryButton.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ViewClickUtils.setOnClickListener(goLotteryButton, this::onLotteryButtonClick);
    }

    private void applyListPadding() {
        if (communityList == null) {
            return;
        }
        // Horizontal padding is a percentage of the screen width taken from Adaptation; top and
        // bottom are zero.
        int padding = Adaptation.getInstance().getWidthPercent(1.288f);
        communityList.setPadding(padding, 0, padding, 0);
    }

    private void onPersonImageClick(View view) {
        // Logged-out users are sent to login, and the click ends there.
        if (!UserPreference.isLogin()) {
            startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
            return;
        }
        EventTracker.logPageView(getContext(), getString(R.string.event_note_center));
        // The tag is set by showHead and cleared by the site-change event handler, so until
        // showHead runs again the click only logs the page view.
        UserCommunityVO user = (UserCommunityVO) view.getTag(R.id.avatar_tag);
        String secretId = AppPreference.getSecretId();
        if (user != null && !TextUtils.isEmpty(secretId)) {
            user.setSecretId(secretId);
            Intent person = new Intent(getContext(), UserInfoActivity.class);
            person.putExtra("user", user);
            startActivity(person);
        }
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // Pull-to-refresh, and tab selection through autoRefresh, both end here.
        presenter.reload();
    }

    private void onLotteryButtonClick(View view) {
        EventTracker.logPageView(getContext(), getString(R.string.event_note_lottery));
        startActivity(new Intent(getContext(), LotteryActivity.class));
    }

    private void reportViewDuration() {
        // Elapsed milliseconds since onViewCreated or the last time the fragment was shown; a zero
        // or negative span is not reported.
        long span = System.currentTimeMillis() - resumeTime;
        if (span > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_note_quantity), (int) span, Pair.create("page", "index"));
        }
    }

    private void onNoteItemClick(View view) {
        // Ignores rapid repeat taps so one tap does not open two screens.
        if (ABAppUtil.isFastClick()) return;

        // The adapter sets each item's tag to its CommunityTopicInfo.
        CommunityTopicInfo communityTopicInfo = (CommunityTopicInfo) view.getTag();
        // Items whose belong value is not "note" open their redirect URL in a web page instead of
        // the detail screen.
        if (!TextUtils.equals(communityTopicInfo.getBelong(), "note")) {
            startActivity(WebCommonActivity.newIntent(getContext(), communityTopicInfo.getTopicRedirectUrl()));
        } else {
            if (communityTopicInfo.getUser() != null) {
                // The role parameter is "3" when the author id equals the masa_id string resource,
                // "0" when it is the logged-in user's own note, and "1" otherwise; nothing is
                // logged when the item has no user.
                if (TextUtils.equals(getString(R.string.masa_id), communityTopicInfo.getUser().getId())) {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_note_essay),
                            Pair.create("role", "3"));
                } else if (TextUtils.equals(String.valueOf(UserPreference.getUserId()),
                        communityTopicInfo.getUser().getId())) {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_note_essay),
                            Pair.create("role", "0"));
                } else {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_note_essay),
                            Pair.create("role", "1"));
                }
            }
            Intent noteInfo = new Intent(getContext(), CommunityDetailActivity.class);
            noteInfo.putExtra("note", communityTopicInfo);
            startActivityForResult(noteInfo, 443);
        }
    }

    private void scrollToTop() {
        if (communityList == null || indexAdapter == null) {
            return;
        }
        try {
            // The follow-up scrollToPositionWithOffset(0, 0) pins the first item flush with the
            // top; any exception, such as a failed cast, is only logged.
            communityList.scrollToPosition(0);
            PreABaseStaggeredGridLayoutManager layoutManager = (PreABaseStaggeredGridLayoutManager) communityList.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        } catch (Exception e) {
            Logger.e(logTag, e);
        }
    }

    /**
     * Despite the name, puts the footer in its idle state and then ends the pull-to-refresh
     * through hideLoading; it does nothing before initViews has created the footer.
     */
    @Override
    public void showLoading() {
        if (footer != null) {
            footer.showIdle();
            hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout == null) {
            return;
        }
        // The refresh indicator is finished after a 1000 ms delay rather than at once.
        refreshLayout.finishRefresh(1000);
    }

    /**
     * The incoming list is changed in place: with server tags [A, B], a logged-in user gets [all,
     * focus, A, B] and a logged-out user gets [all, A, B]. An empty or null list, or an unbound
     * strip, leaves the tabs untouched.
     */
    @Override
    public void showNoteTags(List<CommunityTag> list, boolean refresh) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (tabs == null) {
            return;
        }
        if (UserPreference.isLogin()) {
            CommunityTag focusTag = new CommunityTag();
            focusTag.setName(getString(R.string.fork));
            focusTag.setId("my_focus_tag");
            list.add(0, focusTag);
        }
        CommunityTag allTag = new CommunityTag();
        allTag.setName(getString(R.string.all));
        list.add(0, allTag);
        List tagList = ListUtil.toList(list);
        CommunityTabAdapter adapter = (CommunityTabAdapter) tabs.getAdapter();
        if (adapter == null) {
            // The adapter and its listener are created only once; later calls go through
            // updateTags.
            tabs.setAdapter(new CommunityTabAdapter(getContext(), tagList, new CommunityTabAdapter.TabSelectListener() {
                @Override
                public void onTabSelected(CommunityTag tag, int position) {
                    int lastVisible = ((LinearLayoutManager) tabs.getLayoutManager()).findLastVisibleItemPosition();
                    int firstVisible = ((LinearLayoutManager) tabs.getLayoutManager()).findFirstVisibleItemPosition();
                    // bring a tab at the edge of the strip further into view
                    if (firstVisible == position || lastVisible == position) {
                        // A tap on the first visible tab scrolls the strip back by 108dp, and a
                        // tap on the last visible tab scrolls it forward by 108dp, so neighbouring
                        // tabs come into view.
                        tabs.smoothScrollBy(DisPlayUtils.dip2px(firstVisible == position ? -108.0f : 108.0f), 0);
                    }
                    scrollToTop();
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_note_tag),
                            Pair.create("tagid", tag.getName()));
                    // The category is the tag's display name, which showSeminars compares against
                    // the "all" string.
                    presenter.setCategory(tag.getName());
                    // autoRefresh fires the refresh listener, which reloads the feed through
                    // onRefreshRequested.
                    refreshLayout.autoRefresh();
                }

                @Override
                public void onTabReselected() {
                    scrollToTop();
                }
            }));
        } else if (!adapter.updateTags(tagList, refresh) && refresh) {
            presenter.setCategory(((CommunityTag) tagList.get(0)).getName());
            tabs.scrollToPosition(0);
            presenter.reload();
        }
    }

    @Override
    public void showSeminars(SeminarsResponse response) {
        // Banners belong only to the "all" category; in any other category an existing header is
        // removed and the response is ignored.
        if (tabs != null && tabs.getAdapter() != null && !presenter.getCategory().equals(getString(R.string.all))) {
            if (indexAdapter != null && seminarsView != null) {
                // 从有到无
                if (seminarsView.getVisibility() == View.VISIBLE) {
                    // Position 0 is the header slot, so it is notified as removed before the
                    // header is cleared.
                    indexAdapter.notifyItemRemoved(0);
                    indexAdapter.setHeaderView(null);
                    seminarsView.setVisibility(View.GONE);
                }
                return;
            }

        }
        if (response != null) {
            if (indexAdapter != null) {
                // The header is attached before setting visibility; if indexAdapter does not exist
                // yet, only the banner view itself is filled.
                indexAdapter.setHeaderView(seminarsView);
                indexAdapter.notifyDataSetChanged();
            }
            seminarsView.setVisibility(View.VISIBLE);
            ((RecyclerView) seminarsView).setAdapter(
                    new SeminalBannersAdapter(getContext(), response.getCarouselTopicList(), glideRequests));
            return;
        } else {
            if (indexAdapter != null) {
                indexAdapter.setHeaderView(null);
                indexAdapter.notifyDataSetChanged();
            }
            seminarsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPermission(UserPermission permission) {
        // A null approve value produces no reaction; true opens the publish screen with request
        // code 22, which onActivityResult handles; false shows the server's reason.
        if (permission.getApprove() != null) {
            if (permission.getApprove()) {
                startActivityForResult(CommunityPublishActivity.newTagsIntent(getContext(),
                        (Serializable) presenter.getTagGroups()), 22);
            } else {
                showMessage(permission.getReason());
            }
        }
    }

    @Override
    public void onFavoriteChanged(String noteId, boolean insert) {

    }

    @Override
    public void onThumbupChanged(String noteId, boolean insert) {

    }

    /**
     * Updates one visible thumb-up counter in place instead of rebinding the item.
     */
    @Override
    public void updateNoteThumbupCount(String noteId, boolean add) {
        if (communityList == null || indexAdapter == null) {
            return;
        }
        // Items tag their count TextView with the note id; a note that is not on screen is
        // skipped.
        View view = communityList.findViewWithTag(noteId);
        if (view == null) {
            return;
        }
        try {
            // the item's root view carries the CommunityInfo as its tag
            NoteAnalysis analysis = ((CommunityInfo) ((View) view.getParent().getParent().getParent()
                    .getParent()).getTag()).getNoteAnalysis();
            if (analysis == null) {
                analysis = new NoteAnalysis();
            }
            // The count is clamped at zero: 0 with add false gives -1, which becomes 0.
            analysis.setThumbupCount(analysis.getThumbupCount() + (add ? 1 : -1));
            if (analysis.getThumbupCount() < 0) {
                analysis.setThumbupCount(0);
            }
            ((TextView) view).setText(String.valueOf(analysis.getThumbupCount()));
            ((TextView) view).setTextColor(getResources().getColor(CommunityCache.getInstance().isThumbedUp(noteId, true) ? R.color._ff6038 : R.color._919599));
            ((TextView) view).setCompoundDrawables(indexAdapter.getThumbDrawable(CommunityCache.getInstance().isThumbedUp(noteId, true)), null, null, null);
        } catch (Exception e) {
            Logger.e(logTag, "change community index error!");
        }
    }

    @Override
    public void showHead(HeadVOResponse response) {
        if (response != null && personImage != null && glideRequests != null) {
            UserVO userVO = response.getUserVO();
            if (userVO != null) {
                glideRequests.load(userVO.getAvatarUri())
                        .dontTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.place_holder)
                        .into(personImage);
                // Stores the user id that onNoteItemClick compares against note authors.
                UserPreference.setUserId(userVO.getId());
                UserCommunityVO userCommunityVO = new UserCommunityVO();
                userCommunityVO.setName(userVO.getName());
                userCommunityVO.setSignature(userVO.getSignature());
                userCommunityVO.setId(String.valueOf(userVO.getId()));
                userCommunityVO.setAvatarUri(userVO.getAvatarUri());
                // This tag is what onPersonImageClick reads to open the user's profile.
                personImage.setTag(R.id.avatar_tag, userCommunityVO);
            }
        }
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected CommunityListPresenter createPresenter() {
        return new CommunityListPresenter();
    }

    @RxSubscribe
    public void onAcceptRefreshEvent(Object sender, FlagEvent flag) {
        // Events that arrive before the views are bound are dropped.
        if (presenter == null || tabs == null) {
            return;
        }
        // A flag event reloads the tags with refresh set, which may reset the category through
        // showNoteTags.
        presenter.loadTags(true);
    }

    @RxSubscribe
    public void onAcceptRefreshEvent(Object sender, TiktokSiteEvent siteEvent) {
        if (personImage != null && glideRequests != null) {
            // Clearing the tag makes avatar clicks do nothing until showHead sets it again.
            personImage.setTag(R.id.avatar_tag, null);
            glideRequests.load(R.drawable.place_holder).into(personImage);
        }
        if (presenter == null) {
            return;
        }
        // Reloads tags without a category reset and restarts the feed data; logged-out users get
        // both cached lists and the cached tags emptied, and logged-in users reload their state.
        if (tabs != null) {
            presenter.loadTags(false);
            presenter.initCommunityData();
            if (!UserPreference.isLogin()) {
                CommunityCache.getInstance().updateList(Collections.emptyList(), false);
                CommunityCache.getInstance().updateList(Collections.emptyList(), true);
                CommunityCache.getInstance().updateTags(Collections.emptyList());
            } else {
                presenter.loadUserState();
            }
        }
    }

    private void updateTabRefreshing() {
        if (tabs == null) {
            return;
        }
        CommunityTabAdapter adapter = (CommunityTabAdapter) tabs.getAdapter();
        if (adapter != null) {
            // Tabs can be selected in every refresh state except Refreshing.
            adapter.setSelectable(RefreshState.Refreshing != refreshLayout.getState());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 22 is the publish screen; only result 33 with data reloads the feed. Request 23
        // is the label manager; result 32 reloads the tags with refresh set, which may reset the
        // category in showNoteTags.
        if (22 == requestCode) {
            if (33 == resultCode && data != null) {
                if (presenter != null) {
                    presenter.reload();
                }
            }
        } else if (23 == requestCode) {
            if (32 == resultCode) {
                presenter.loadTags(true);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_community, container, false);
        // Binding must come before onViewCreated, because initViews uses the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommunityCache.getInstance().removeStateListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing restarts the viewing timer; hiding reports the time since the fragment was shown
        // and logs a page view.
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);
            resumeTime = System.currentTimeMillis();
        } else {
            reportViewDuration();
            EventTracker.logPageView(getContext(), getString(R.string.event_home_note));
        }
    }

    @OnClick({R.id.search, R.id.note_publish, R.id.config_tabs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(getContext(), SearchNoteActivity.class));
                break;
            case R.id.note_publish:
                if (!UserPreference.isLogin()) {
                    startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
                } else {
                    // The answer comes back through showPermission.
                    presenter.checkPublishPermission();
                }
                break;
            case R.id.config_tabs:
                if (!UserPreference.isLogin()) {
                    startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
                } else {
                    EventTracker.logPageView(getContext(), getString(R.string.event_note_tagman));
                    Intent intent = new Intent(getContext(), CommunityLabelManagerActivity.class);
                    intent.putExtra("tags", (Serializable) presenter.getTagGroups());
                    // Uses request code 23, which onActivityResult handles by reloading the tags.
                    startActivityForResult(intent, 23);
                }
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showTopics(List<CommunityTopicInfo> list, boolean clear) {
        if (communityList == null) {
            hideLoading();
            return;
        }
        // The skeleton placeholder is hidden once any result arrives, even an empty one.
        if (sket != null) {
            sket.setVisibility(View.GONE);
        }
        // Only a result with clear false and an empty or null list shows the empty view; with
        // clear true the list stays visible.
        if (clear || list != null && list.size() != 0) {
            communityList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            communityList.setVisibility(View.GONE);
            TransitionUtils.setVisibility(emptyView, true, null);
            hideLoading();
            return;
        }
        // The first result creates the adapter, gives the banner view a horizontal layout and
        // requests banners, so showSeminars runs after the adapter exists.
        if (indexAdapter == null) {
            indexAdapter = (CommunityIndexAdapter) new CommunityIndexAdapter(getActivity(), list, footer)
                    .setGlideRequests(glideRequests);

            if (seminarsView != null) {
                ((RecyclerView) seminarsView).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                seminarsView.setVisibility(View.GONE);
                presenter.loadSeminars();
            }
            indexAdapter.setOnItemClickListener(this::onNoteItemClick);
            communityList.setAdapter(indexAdapter);
        } else {
            // Read before updateItems, because adding items changes whether the list is at its
            // bottom.
            boolean atBottom = layoutManager.isTrulyBottom(communityList);
            indexAdapter.updateItems(list, clear);
            if (clear && communityList.isAttachedToWindow()) {
                communityList.stopScroll();
                // When clear is true and the list was at its bottom, it scrolls down by 108dp to
                // reveal the new items.
                if (list.size() > 0 && atBottom) {
                    communityList.smoothScrollBy(0, DisPlayUtils.dip2px(108));
                }
            }
        }
        // The footer state decides whether later bottom hits ask for another page.
        if (presenter.isHasMore()) {
            Logger.d("笔记刷新", "NEXT");
            footer.showIdle();
        } else {
            Logger.d("笔记刷新", "NOMORE");
            footer.showNoMore();
        }
        hideLoading();
        // Results with clear false return the list to its top.
        if (!clear) {
            scrollToTop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The enter transition waits until the parent's first pre-draw, when the list views have
        // been laid out.
        postponeEnterTransition();
        StatusBarUtil.setStatusBarForFragment(this);
        StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);
        EventTracker.logPageView(getContext(), getString(R.string.event_home_note));
        initViews();
        // Starts the viewing period measured by reportViewDuration.
        resumeTime = System.currentTimeMillis();
        OneShotPreDrawListener.add((ViewGroup) view.getParent(), new Runnable() {
            @Override
            public void run() {
                startPostponedEnterTransition();
            }
        });
        // The second value is 12% of the screen height, for example 240 px on a 2000 px tall
        // screen.
        Adaptation.getInstance().setMargins(notePublish, -4693, (int) (DisPlayUtils.getScreenHeight() * 0.12), false);
    }
}
