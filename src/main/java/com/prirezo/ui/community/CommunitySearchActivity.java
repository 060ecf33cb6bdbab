/*
 * Runs a two-column note feed in one of two modes, chosen by the "isSubscription" extra: a search
 * page with a search bar, or a tag subscription page with a follow button. onCreate and
 * onNewIntent both read the intent in initPage and then initViews. initViews configures the
 * presenter and requests the first page. The presenter answers through the view callbacks:
 * showList fills or extends the adapter, showLoading and hideLoading settle the refresh footer,
 * and setFollowState restyles the subscribe button, whose tag holds the current follow flag as a
 * Boolean. The activity also registers with CommunityCache as a state listener for its lifetime.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.FlagEvent;
import com.prirezo.ui.adapter.CommunityNotesAdapter;
import com.prirezo.ui.divider.CommunityIndexItemDecoration;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.PreABaseStaggeredGridLayoutManager;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.NoteAnalysis;

import cache.CommunityCache;
import cache.CommunityStateListener;

public class CommunitySearchActivity extends SwipeBackBaseActivity<NoteAnalysisPresenter> implements CommunityDetailView, CommunityStateListener {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.main_edit)
    TextView mainEdit;
    @BindView(R.id.search_header)
    RelativeLayout searchHeader;
    @BindView(R.id.subscription_name)
    TextView subscriptionName;
    @BindView(R.id.num_notes)
    TextView numNotes;
    @BindView(R.id.subscription_header)
    RelativeLayout subscriptionHeader;
    @BindView(R.id.subscribe)
    AppCompatButton subscribeBtn;
    @BindView(R.id.back_subscription)
    ImageView backs;
    /**
     * Read from the "isSubscription" extra in initPage; it picks the visible header and the
     * presenter's auto-load setting.
     */
    private boolean isSubscription;
    /**
     * Shimmer placeholder over the refresh layout, bound again on every initPage and hidden by
     * showList or hideLoading.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Created lazily on the first showList that reaches the adapter step; later pages go through
     * updateData.
     */
    private CommunityNotesAdapter notesAdapter;
    private String searchKey;
    /**
     * From the "userId" extra; newIntent never sets it, so through that path it stays null.
     */
    private String userId;
    /**
     * From the "isFavorite" extra, defaulting to false; it alone decides canLoadMore.
     */
    private boolean isFavorite;


    /**
     * Returns true; initPage does its own status-bar setup (translucent bar, icon color, header
     * offset).
     */
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_community_search);
        // Undone in onDestroy.
        CommunityCache.getInstance().register(this);
        // initPage must run first: it sets isSubscription, which initViews reads to pick the
        // header and the auto-load mode.
        initPage();
        initViews();
    }

    private void initViews() {
        CommunityTag tag = (CommunityTag) getIntent().getSerializableExtra("tag");
        searchKey = getIntent().getStringExtra("key");
        userId = getIntent().getStringExtra("userId");
        isFavorite = getIntent().getBooleanExtra("isFavorite", false);

        // Exactly one header is visible: the subscription header in subscription mode, otherwise
        // the search bar.
        searchHeader.setVisibility(isSubscription ? View.GONE : View.VISIBLE);
        subscriptionHeader.setVisibility(isSubscription ? View.VISIBLE : View.GONE);
        presenter.setAutoLoad(isSubscription);

        // A tag extra both titles the subscription header and is handed to the presenter; without
        // one, setSelectedTag is not called.
        if (tag != null) {
            subscriptionName.setText(tag.getName());
            presenter.setSelectedTag(tag);
        }

        if (!TextUtils.isEmpty(searchKey)) {
            mainEdit.setText(searchKey);
        }

        // The adapter check keeps a second pass from onNewIntent from adding another decoration
        // and listener pair once a page has been shown.
        if (list.getAdapter() == null) {
            list.setLayoutManager(new PreABaseStaggeredGridLayoutManager(2, PreABaseStaggeredGridLayoutManager.VERTICAL));
            list.setHasFixedSize(false);
            list.addItemDecoration(new CommunityIndexItemDecoration());
            list.setItemViewCacheSize(8);
            // Posted so the padding is applied after the list is attached.
            list.post(this::setListPadding);
            // pull to refresh / load more
            refreshLayout.setOnRefreshListener(layout -> onRefresh());
            refreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
        }

        // true requests the first page; onLoadMore passes false for the next one.
        presenter.loadNotes(true);
    }

    @Override
    public void showCategory(String category) {
        // Fills the note-count template with the string the presenter passes.
        numNotes.setText(String.format(getString(R.string.note_num_template), category));
    }

    private void initPage() {
        isSubscription = getIntent().getBooleanExtra("isSubscription", false);
        skeletonScreen = Skeleton.bind(refreshLayout).shimmer(false).load(R.layout.sketlon_list).show();
        StatusBarUtil.setTranslucentStatusBar(this);
        // Subscription mode uses light status-bar icons and offsets the back arrow; search mode
        // uses dark icons and offsets the whole search header.
        if (isSubscription) {
            StatusBarUtil.toggleStatusBarDarkIcons(this, false);
            postHeaderMargin(backs);
        } else {
            StatusBarUtil.toggleStatusBarDarkIcons(this, true);
            postHeaderMargin(searchHeader);
        }
    }

    private void setListPadding() {
        // The posted call may run after the binding cleared the field, hence the null check.
        if (list != null) {
            int padding = Adaptation.getInstance().getWidthPercent(1.288f);
            list.setPadding(padding, 0, padding, 0);
        }
    }

    private void onRefresh() {
        // Clears the no-more-data flag set by showLoading or by the last page, so load-more works
        // again after a refresh.
        refreshLayout.setNoMoreData(false);
        presenter.loadNotes(true);
    }

    private void onLoadMore() {
        presenter.loadNotes(false);
    }

    @OnClick({R.id.back,
            R.id.back_subscription,
            R.id.root_search,
            R.id.subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_subscription:
                super.onBackPressed();
                break;
            case R.id.root_search:
                // The search screen receives the same extras minus the current key and tag, so it
                // opens without a query; with no extras the click does nothing.
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    bundle.remove("key");
                    bundle.remove("tag");
                    startActivity(SearchNoteActivity.createIntentWithExtras(this, bundle));
                }
                break;
            case R.id.subscribe:
                // The button stays disabled until setFollowState or hideLoading re-enables it,
                // blocking a second toggle while one is pending; the tag is the current state the
                // presenter toggles from.
                subscribeBtn.setEnabled(false);
                presenter.toggleSubscription((Boolean) subscribeBtn.getTag());
                break;
        }
    }

    @Override
    public void showLoading() {
        // Marks the footer as having no more data and stops it; onRefresh clears the flag again.
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMore();
    }

    @Override
    public boolean canLoadMore() {
        return isFavorite;
    }

    @Override
    public void hideLoading() {
        // Re-enables the subscribe button even when no new follow state arrives. After a failed
        // page load it also hides the skeleton and stops the refresh and load-more indicators.
        subscribeBtn.setEnabled(true);
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showList(List<? extends CommunityInfo> notes, boolean firstPage) {
        // Any result, even an empty one, ends the skeleton.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (list == null) {
            return;
        }
        // Only a later page that comes back null or empty swaps the list for the empty view; an
        // empty first page continues to the adapter step.
        if (!firstPage && (notes == null || notes.size() == 0)) {
            list.setVisibility(View.GONE);
            TransitionUtils.setVisibility(emptyView, true, null);
            return;
        }
        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        TransitionUtils.setVisibility(list, true, null);
        // The first call reaching here creates the adapter with both click handlers; later calls
        // pass the notes and the firstPage flag to updateData.
        if (notesAdapter == null) {
            notesAdapter = new CommunityNotesAdapter(this,notes,null);
            notesAdapter.setOnItemClickListener(this::onNoteClick);
            notesAdapter.setOnItemLongClickListener(this::onNoteLongClick);
            list.setAdapter(notesAdapter);
        } else {
            notesAdapter.updateData(notes, firstPage);
        }
        // The refresh header closes after a 1000 ms delay; the footer closes at once as a success
        // and is marked finished when the presenter reports no more pages.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(0, true, !presenter.hasMore());
    }

    private void onNoteClick(View v) {
        // Drops taps that ABAppUtil counts as too rapid, so a double tap does not open two detail
        // screens.
        if (ABAppUtil.isFastClick()) {
            return;
        }
        // The adapter stores the note on the clicked view's tag; the detail screen opens for a
        // result with request code 443.
        CommunityInfo note = (CommunityInfo) v.getTag();
        Intent detailIntent = new Intent(getContext(), CommunityDetailActivity.class);
        detailIntent.putExtra("note", note);
        startActivityForResult(detailIntent, 443);
    }

    /**
     * A long press fetches the full note. The result arrives in showDetail, which opens the
     * republish screen. A null note does nothing.
     */
    private void onNoteLongClick(CommunityInfo note) {
        if (note != null) {
            presenter.loadNoteDetail(note.getId());
        }
    }
    @Override
    public void showDetail(CommunityInfoDetail detail) {
        // Opens the publish screen prefilled from the fetched detail, for a result with request
        // code 22.
        Intent intent = CommunityPublishActivity.newRepublishIntent(this,detail);
        startActivityForResult(intent, 22);
    }
    @Override
    public void updateThumbupState(String id, boolean isThumbup) {
        // Nothing to update before the first page creates the adapter or once the list is unbound.
        if (list == null || notesAdapter == null) {
            return;
        }
        // The thumb-up count TextView carries the note id as its tag; a note not currently on
        // screen is skipped.
        View targetView = list.findViewWithTag(id);
        if (targetView == null) {
            return;
        }
        try {
            // the item view three levels up carries the note as its tag
            CommunityInfo note = (CommunityInfo) ((View) targetView.getParent().getParent().getParent()).getTag();
            NoteAnalysis noteAnalysis = note.getNoteAnalysis();
            // A note without analysis counts from a fresh NoteAnalysis.
            if(noteAnalysis == null){
                noteAnalysis = new NoteAnalysis();
            }
            // Steps the count by one and clamps at zero: 0 with isThumbup false becomes -1, then
            // 0.
            noteAnalysis.setThumbupCount(noteAnalysis.getThumbupCount() + (isThumbup ? 1 : -1));
            if (noteAnalysis.getThumbupCount() < 0) {
                noteAnalysis.setThumbupCount(0);
            }
            ((TextView) targetView).setText(String.valueOf(noteAnalysis.getThumbupCount()));
            ((TextView) targetView).setCompoundDrawables(notesAdapter.getThumbDrawable(CommunityCache.getInstance().getThumbupState(id, true)), null, null, null);
        } catch (Exception e) {
            // A failed cast or parent lookup from an unexpected view tree is logged and the row
            // keeps its old display.
            Logger.e("searchActivity", "change community index error!");
        }
    }

    @Override
    public void updateFollowState(String userId, boolean isFollow) {

    }

    @Override
    public void updateNoteState(String id, boolean state) {

    }


    @Override
    public void setFollowState(boolean isFollow) {
        // Re-enables the button disabled by onViewClicked; followed and unfollowed states differ
        // in background, text color and label.
        subscribeBtn.setEnabled(true);
        subscribeBtn.setBackgroundResource(isFollow ? R.drawable.corners_13_bg_dbdfe1 : R.drawable.corners_13_bg_white);
        subscribeBtn.setTextColor(getResources().getColor(isFollow ? R.color.white : R.color._ff6868));
        subscribeBtn.setText(isFollow ? R.string.cancel_subscribe : R.string.subscribe);
        // This Boolean is what the next subscribe click passes to the presenter.
        subscribeBtn.setTag(isFollow);
        // Every call, including the one from showEmptyState, posts a FlagEvent on RxBus.
        RxBus.getInstance().post(new FlagEvent());
    }

    @Override
    public void showEmptyState() {
        // Flips the shown state by negating the Boolean tag, so setFollowState must already have
        // stored one; a null tag fails the unboxing.
        setFollowState(!(boolean) subscribeBtn.getTag());
    }


    @Override
    public NoteAnalysisPresenter createPresenter() {
        return new NoteAnalysisPresenter();
    }

    @Override
    protected void onDestroy() {
        // Adapter drawables are released before super.onDestroy runs.
        CommunityCache.getInstance().unregister(this);
        if (notesAdapter != null) {
            notesAdapter.releaseDrawables();
        }
        super.onDestroy();

    }

    private void postHeaderMargin(View header) {
        // Posted so the margin is applied after the header is attached; a null header is ignored.
        if (header != null) {
            header.post(() -> applyHeaderMargin(header));
        }
    }

    private void applyHeaderMargin(View header) {
        // Passes the status-bar height to Adaptation so the header clears the translucent status
        // bar set in initPage.
        Adaptation.getInstance().setMargins(header, 4694, StatusBarUtil.getStatusBarHeight(this), false);
    }

    /**
     * Only "isSubscription", "key" and "tag" are set, so initViews reads null for userId and false
     * for isFavorite.
     */
    public static Intent newIntent(Context context, boolean isSubscription, String searchKey, CommunityTag tag) {
        Intent intent = new Intent(context, CommunitySearchActivity.class);
        intent.putExtra("isSubscription", isSubscription);
        intent.putExtra("key", searchKey);
        intent.putExtra("tag", tag);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the following initPage and initViews read the new extras; both run
        // again, binding a new skeleton and reloading the first page.
        setIntent(intent);
        initPage();
        initViews();

    }

    @Override
    public String getKey() {
        // The "key" extra; null when it was absent.
        return searchKey;
    }

    @Override
    public String getUserId_2() {
        // The "userId" extra; null when launched through newIntent.
        return userId;
    }
}
