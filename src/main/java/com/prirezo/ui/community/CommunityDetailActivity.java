/*
 * Shows one community note in a collapsing-header screen. The screen has a picture banner whose
 * height follows the current picture, the author header, content, labels, products, thumb-up users
 * and a paged comment list. A bottom bar offers praise, favorite, follow and reply. The note
 * arrives in the "note" intent extra and is bound at once in onCreate. The NoteDetailPresenter
 * then loads detail, thumb-ups, comments and relation state and answers through the NoteDetailView
 * callbacks, while clicks and dialogs route user actions back to the presenter. Shared state
 * includes commentCount, the app bar offset in scrollOffset and the long-pressed selectedComment,
 * and onCreate must create glideRequests before anything binds images.
 */
package com.prirezo.ui.community;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.adapter.CommentAdapter;
import com.prirezo.ui.adapter.CommunityIndexPagerAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.ShineButton;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.MasaHintView;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.user.UserInfoActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.NoteAnalysis;
import valrovik.com.provider.http.response.NoteComment;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.NoteThumbUpUser;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.http.response.UserPermission;
import valrovik.com.provider.model.UserVO;
import valrovik.com.provider.repository.AreaFunctions;

import cache.CommunityCache;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CommunityDetailActivity extends BaseActivity<NoteDetailPresenter> implements NoteDetailView {

    /**
     * Request code for opening the comments page from a comment row; onActivityResult reacts only
     * when it comes back with RESULT_CODE_COMMENT and a "comment" extra.
     */
    public static final int REQUEST_CODE_COMMENT = 115;
    public static final int RESULT_CODE_COMMENT = 551;
    /**
     * Runtime class name, used as the tag for every Logger call in this activity.
     */
    private final String logTag = this.getClass().getName();
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.cos_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.pager_banner)
    ViewPager pagerBanner;
    @BindView(R.id.number_banners)
    TextView numbersBanners;
    /**
     * Text that showRandomCopy fills in the China-region branch and onOtherRegion empties; tapping
     * it opens the reply dialog, the same as input_blank.
     */
    @BindView(R.id.description_self)
    TextView copies;
    /**
     * Thumb-up user strip, filled by showThumbUpUsers and released in onDestroy.
     */
    @BindView(R.id.note_praise_user_view)
    NotePraiseUserView forksUser;
    @BindView(R.id.labels_note)
    NoteLabelView noteLabelView;
    @BindView(R.id.products_root)
    NoteProductsView noteProductsView;
    @BindView(R.id.note_content_view)
    NoteContentView noteContentView;
    @BindView(R.id.list_comments)
    RecyclerView list;
    @BindView(R.id.num_comments)
    TextView numComments;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Follow button; its current text doubles as the follow state, because onViewClicked compares
     * it with cancel_fork to decide between follow and unfollow.
     */
    @BindView(R.id.forks)
    TextView forks;
    @BindView(R.id.input_blank)
    TextView inputBlank;
    @BindView(R.id.avatar_self)
    ImageView avatarSelf;
    @BindView(R.id.praise_btn)
    ShineButton shineButton;
    @BindView(R.id.text_praise)
    TextView textPraise;
    @BindView(R.id.collect_btn)
    ShineButton collectBtn;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.nick_name)
    TextView nick;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.main_scroll)
    NestedScrollView mainScroll;
    @BindView(R.id.root_community)
    CoordinatorLayout rootCommunity;
    @BindView(R.id.empty_comments)
    TextView emptyComments;
    /**
     * Back-to-top control; updateUpTopVisibility shows it once the combined scroll reaches 1.5
     * screen heights.
     */
    @BindView(R.id.up_to_up)
    RelativeLayout upTop;
    @BindView(R.id.revoke_flag)
    TextView revokeFlag;
    @BindView(R.id.more_tool)
    ImageButton shareButton;
    @BindView(R.id.bottom_root)
    RelativeLayout bottomRoot;
    /**
     * Optional int extra; a value above zero makes initViews show the reward dialog when the
     * screen opens.
     */
    public static final String EXTRA_REWARD_COINS = "reward_coins";
    private CommentAdapter commentAdapter;
    private InputDialog inputDialog;
    private NoteMoreDialog noteMoreDialog;
    private CommunityRewardCoinDialog rewardCoinDialog;
    private BottomListDialog bottomListDialog;
    private GlideRequests glideRequests;
    private CommunityIndexPagerAdapter pagerAdapter;
    /**
     * commentCount is the number behind the comment counter text; openTimeMillis is taken in
     * onCreate and subtracted in onDestroy to log the stay time.
     */
    private long commentCount, openTimeMillis;
    /**
     * Assigned in onCreate after data loading starts; both report entry points check it for null
     * before use.
     */
    private ReportUtil reportUtil;
    /**
     * Gives the banner and the collapsing toolbar the same height, so the app bar wraps the
     * current picture. A height above the screen height pins the banner instead of using parallax;
     * for example, a 2400px picture on a 2000px screen is pinned.
     */
    private void setBannerHeight(int height) {
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) pagerBanner.getLayoutParams();
        params.height = height;
        params.setCollapseMode(height > Adaptation.getInstance().getScreenHeight()
                ? CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                : CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        pagerBanner.setLayoutParams(params);
        ViewGroup.LayoutParams collapsingParams = collapsingToolbarLayout.getLayoutParams();
        collapsingParams.height = height;
        collapsingToolbarLayout.setLayoutParams(collapsingParams);
    }

    /**
     * Puts the note in the "note" extra, which loadNote and initData read back with
     * getSerializableExtra, so CommunityInfo has to stay serializable.
     */
    public static Intent newIntent(Context context, CommunityInfo info) {
        Intent intent = new Intent();
        intent.setClass(context, CommunityDetailActivity.class);
        intent.putExtra("note", info);
        return intent;
    }

    public static Intent newIntentWithCoins(Context context, CommunityInfo info, int coin) {
        Intent intent = new Intent();
        intent.setClass(context, CommunityDetailActivity.class);
        intent.putExtra("note", info);
        intent.putExtra(EXTRA_REWARD_COINS, coin);
        return intent;
    }

    /**
     * A null or empty picture list changes nothing. Otherwise any previous adapter is released
     * before the new one is attached, and the banner starts at the height of picture 0.
     */
    private void setupBanner(List<NotePicture> pictures, String noteId) {
        if (pictures == null || pictures.size() == 0) return;
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        // 监听事件 更新banner高度
        pagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pagerAdapter == null) return;
                // The last page has no next item to blend toward, so its height stays as it was
                // set.
                if (position == pagerAdapter.getCount() - 1) return;
                int s = pagerAdapter.getItemHeight(position);
                int e = pagerAdapter.getItemHeight(position + 1);
                if (s == e) return;
                // Linear blend of the two item heights: with s=600, e=900 and positionOffset 0.25,
                // the banner becomes 600*0.75+900*0.25 = 675px.
                int offset = (int) (s * (1.0f - positionOffset) + e * positionOffset);
                setBannerHeight(offset);
                // Expands the app bar without animation, so the whole banner stays visible while
                // its height changes.
                appBarLayout.setExpanded(true, false);
            }
            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                if (pagerAdapter == null) return;
                // The counter is 1-based, so position 2 of 5 pictures reads 3/5.
                numbersBanners.setText(MessageFormat.format("{0}/{1}", position + 1, pictures.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener reads the pagerAdapter field rather than a captured local, so it works with
        // whichever adapter is current and returns early while the field is null.
        pagerAdapter = new CommunityIndexPagerAdapter(this, glideRequests, pictures, noteId);
        pagerBanner.setAdapter(pagerAdapter);
        numbersBanners.setText(MessageFormat.format("1 / {0}", pictures.size()));
        setBannerHeight(pagerAdapter.getItemHeight(0));
    }

    /**
     * One click listener shared by every comment row; onCommentItemClick dispatches on the id of
     * the clicked view.
     */
    private final View.OnClickListener onReplyClickListener = this::onCommentItemClick;
    /**
     * A null list changes nothing. With isAppend false, the adapter is rebuilt from the list and
     * the empty view is toggled. With isAppend true, the page is appended to the existing adapter,
     * which must already exist. commentCount then becomes the list size or grows by it: 20 loaded
     * and then 10 appended shows 30.
     */
    private void showComments(GlideRequests glide, List<NoteComment> comments, boolean isAppend) {
        if (comments == null) return;
        if (!isAppend) {
            emptyComments.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
            list.setVisibility(comments.size() == 0 ? View.GONE : View.VISIBLE);
            commentAdapter = new CommentAdapter(this, glide, comments)
                                .setItemClickListener(onReplyClickListener)
                                .setLongClickListener(onCommentLongClickListener);
            list.setAdapter(commentAdapter);
        } else commentAdapter.appendComments(comments);

        this.commentCount = isAppend ? this.commentCount + comments.size() : comments.size();
        if (numComments == null) return;
        numComments.setText(String.format(getString(R.string.number_comments), commentCount));
    }

    /**
     * Binds the fields shared by CommunityInfo and its detail subtype. It is called first with the
     * intent's note and again from showNoteDetail, and stops after the content when the note has
     * no user.
     */
    private void bindNote(CommunityInfo info) {
        if (noteContentView == null) return;
        noteContentView.bindInfo(info);
        final UserCommunityVO user = info.getUser();
        if (user == null) return;
        // The initial follow state is read from CommunityCache for the author id, with false
        // passed as the second argument.
        showFollowState(CommunityCache.getInstance().getFollowState(user.getId(), false));
        nick.setText(user.getName());
        glideRequests.load(user.getAvatarUri())
                .dontTransform()
                .into(header);
        // For status type "2000", animateRevokeFlag reveals the revoke flag 1.5 seconds later; any
        // other status hides the flag.
        if (TextUtils.equals("2000", info.getNoteStatusType())) revokeFlag.postDelayed(() -> {
            animateRevokeFlag();
        }, 1500);
        else revokeFlag.setVisibility(View.GONE);
    }

    /**
     * The comment whose row was long-pressed; the reply item of the bottom dialog reads it, and it
     * stays set until the next long-press.
     */
    private NoteComment selectedComment = null;
    private final View.OnLongClickListener onCommentLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Each row carries its NoteComment as the view tag. The dialog shows only after
            // initBottomDialog has created it, and only while it is not already showing.
            selectedComment = (NoteComment) v.getTag();
            if (bottomListDialog != null && !bottomListDialog.isShowing()) bottomListDialog.show();
            return true;
        }
    };

    /**
     * A note with status type "2000" gets a hint dialog instead of a reply. The input dialog is
     * created once and reused; its callback logs a comment or a reply event depending on whether
     * fatherId is empty, then passes the text to presenter.sendComment. A null replyTo comes from
     * the input bar and means a top-level comment. A call while the dialog is showing dismisses it
     * instead of retargeting it.
     */
    private void showReplyDialog(final NoteComment replyTo) {
        if (presenter != null && presenter.getNoteInfo() != null && TextUtils.equals("2000",presenter.getNoteInfo().getNoteStatusType())) {
            showCustomViewDialogWithoutAction(ValrovikApplication.getInstance().getString(R.string.hint),
                    getString(R.string.revoked_not_reply),
                    new MasaHintView(this).setIconRes(R.drawable.icon_masa_sad));
            return;
        }
        if (inputDialog == null) inputDialog = new InputDialog(this, new NoteCommentCaller() {
            @Override
            public void onTextCallback(String text, String fatherId) {
                // The second check catches text such as "   ", which is not empty but is blank
                // after trimming.
                if (TextUtils.isEmpty(text) || (!TextUtils.isEmpty(text) && TextUtils.isEmpty(text.trim()))) {
                    showBottomToast(ValrovikApplication.getInstance().getString(R.string.content_cannot_be_empty));
                    return;
                }
                EventTracker.logPageView(getContext(),TextUtils.isEmpty(fatherId) ? getString(R.string.event_essay_discuss) : getString(R.string.event_essay_discuss_back));
                presenter.sendComment(text, fatherId);
            }
        });

        if (inputDialog.isShowing()) inputDialog.dismiss();
        else inputDialog.showReply(replyTo);
    }

    /**
     * Builds the more dialog once; ownership is decided then, by comparing the author id with the
     * logged-in user id, and is not recomputed. Sharing checks login: logged-in users go through
     * checkSharePermission, and others reach showPermission(null), which takes the branch that
     * opens the share window.
     */
    private void showMoreDialog() {
        if (noteMoreDialog == null) {
            boolean isOwner = presenter.getNoteInfo() != null && presenter.getNoteInfo().getUser() != null && TextUtils.equals(presenter.getNoteInfo().getUser().getId(), String.valueOf(UserPreference.getUserId()));
            noteMoreDialog = new NoteMoreDialog(this, isOwner, new NoteMoreDialog.MoreActionCallback() {
                @Override
                public void onShare() {
                    if (UserPreference.isLogin())  presenter.checkSharePermission();
                    else showPermission(null);
                }

                @Override
                public void onReport() {
                    if (reportUtil != null) reportUtil.report();
                }

                @Override
                public void onRevoke() {
                    // Revoke asks for confirmation first; only the confirm button calls
                    // presenter.revokeNote, and cancel does nothing.
                    showViewDialog(ValrovikApplication.getInstance().getString(R.string.hint), getString(R.string.revoke_note_hint),
                            new MasaHintView(CommunityDetailActivity.this).setIconRes(R.drawable.icon_masa_sad),
                            getString(R.string.confirm), getString(R.string.cancel), this::onRevokeConfirmed, v -> onCancelRevoke(v));
                }

                private void onRevokeConfirmed(View v) {
                    presenter.revokeNote();
                }

                private static void onCancelRevoke(View v) {

                }

                @Override
                public void index() {
                    // Opens the main screen through createIndexIntent with the argument 1.
                    startActivity(MainActivity.createIndexIntent(CommunityDetailActivity.this, 1));
                }
            });
        }
        if (!noteMoreDialog.isShowing()) noteMoreDialog.show();
    }

    /**
     * Reuses one dialog instance. The coins are set before the showing check, so a call while the
     * dialog is visible only updates the amount.
     */
    private void showRewardDialog(int coins) {
        if (rewardCoinDialog == null) {
            rewardCoinDialog = new CommunityRewardCoinDialog(this);
        }
        rewardCoinDialog.setCoins(coins);
        if (!rewardCoinDialog.isShowing()) rewardCoinDialog.show();
    }

    /**
     * Long-press menu for comments. Labels and listeners are matched by index, so reply is item 0
     * and report is item 1, and both lists must keep the same length and order. The reply item
     * acts on selectedComment, which the long-press listener sets.
     */
    private void initBottomDialog() {
        bottomListDialog = new BottomListDialog(this);
        List<String> listData = new ArrayList<String>() {{
            add(getString(R.string.reply));
            add(getString(R.string.community_report));
        }};
        View.OnClickListener replyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(selectedComment);
            }
        };

        View.OnClickListener reportListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportUtil != null) reportUtil.report();
            }
        };

        List<View.OnClickListener> listCallback = new ArrayList<View.OnClickListener>() {{
            add(replyListener);
            add(reportListener);
        }};

        bottomListDialog.setItems(listData, listCallback);
    }

    /**
     * Binds the banner and the note from the intent before initViews runs; a missing note finishes
     * the activity.
     */
    private void loadNote() {
        CommunityInfo info = (CommunityInfo) getIntent().getSerializableExtra("note");
        if (info == null) {
            finish();
            return;
        }
        setupBanner(info.getNotePictureList(), info.getId());
        bindNote(info);
    }

    /**
     * Stops when the presenter already holds a note with the same id, so those loads are not
     * repeated for it. Otherwise it hands the note to the presenter and starts the detail,
     * thumb-up and comment loads, plus the region-dependent copy handling.
     */
    private void initData() {
        CommunityInfo info = (CommunityInfo) getIntent().getSerializableExtra("note");
        if (info == null) {
            finish();
            return;
        }
        if (presenter.getNoteInfo() != null && TextUtils.equals(presenter.getNoteInfo().getId(), info.getId())) return;
        bindNote(info);
        presenter.bindNoteInfo(info);
        presenter.loadNoteDetail();
        presenter.loadThumbUpUsers();
        // AreaFunctions runs either onChinaRegion, which asks the presenter for a random copy, or
        // onOtherRegion, which clears that text.
        new AreaFunctions.Builder().setChina(this::onChinaRegion).setElse(this::onOtherRegion).build().invoke();
        presenter.loadComments();
    }
    /**
     * Keeps RGB and scales only alpha, with int truncation: alpha 255 at percentage 0.5 gives 127.
     */
    private int fadeColor(int start, float percentage) {
        int r = Color.red(start), g = Color.green(start), b = Color.blue(start);
        int a = (int) (Color.alpha(start) * percentage);
        return Color.argb(a, r, g, b);
    }
    /**
     * Sets up the translucent status bar, the toolbar, the scroll listeners that drive the toolbar
     * color and the back-to-top button, and comment load-more. Nested scrolling is off on the
     * comment list, so the outer NestedScrollView scrolls it as part of the page.
     */
    private void initViews() {
        StatusBarUtil.toggleStatusBarDarkIcons(this, false);
        StatusBarUtil.setTranslucentStatusBar(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Posted so that bottomSheet has been laid out and has a height when adjustRefreshMargin
        // reads it.
        toolbar.post(this::adjustRefreshMargin);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        mainScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onMainScrolled);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);

        // Only load-more is wired, and auto load-more is off, so each further page of comments
        // needs a pull from the user.
        refreshLayout.setOnLoadMoreListener(this::onRefresh);
        refreshLayout.setEnableAutoLoadMore(false);
        upTop.findViewById(R.id.true_up).setOnClickListener(this::onBackToTopClick);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            refreshLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Logger.e(logTag, "scrollX: " + scrollX+ "\nscrollY: " + scrollY);
                }
            });
        }
        // Defaults to 0, so intents built by newIntent never show the reward dialog.
        int coins = getIntent().getIntExtra(EXTRA_REWARD_COINS, 0);
        if (coins > 0) showRewardDialog(coins);
    }

    private void postScrollToTop() {
        // Posted to the scroll view's queue, so it runs after the synchronous app bar expansion in
        // onBackToTopClick.
        mainScroll.post(this::scrollToTop);
    }

    private void scrollToTop() {
        // Returns early when mainScroll is null. Otherwise fling(0) replaces any running fling
        // with one of zero velocity before smoothScrollTo moves to the top.
        if (mainScroll == null) return;
        mainScroll.fling(0);
        mainScroll.smoothScrollTo(0, 0);
    }

    /**
     * Last app bar verticalOffset: 0 when fully expanded and down to minus the total scroll range
     * when collapsed; updateUpTopVisibility adds its magnitude to the inner scroll.
     */
    private int scrollOffset = 0;

    /**
     * Both region handlers return Unit because AreaFunctions.Builder takes them as Kotlin
     * functions.
     */
    private Unit onChinaRegion() {
        presenter.loadRandomCopies();
        return Unit.INSTANCE;
    }
    private Unit onOtherRegion() {
        copies.setText("");
        return Unit.INSTANCE;
    }
    private void onNavigationClick(View v) {
        onBackPressed();
    }
    /**
     * Gives the refresh layout a bottom margin equal to the bottom sheet height, so its content
     * ends above the sheet; a failed layout params cast is logged and ignored.
     */
    private void adjustRefreshMargin() {
        try {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) refreshLayout.getLayoutParams();
            layoutParams.bottomMargin = bottomSheet.getHeight();
            refreshLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Logger.e(logTag, e);
        }
    }
    /**
     * Fades the toolbar and status bar colors as the app bar collapses, with middle at 85% of the
     * range. Past middle, the alpha of colorPrimary grows from 0 to full over the last 15%; before
     * it, the alpha of black_half shrinks from full when expanded to 0 at middle. With total 1000
     * and middle 850, offset -925 gives |-75|/150 = 0.5 of primary, and offset -425 gives 425/850
     * = 0.5 of black_half.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int total = appBarLayout.getTotalScrollRange();
        // 颜色渐变的分界点：总滚动距离的85%
        int middle = (int) (total * 0.85);
        scrollOffset = verticalOffset;
        if (total != 0 && -middle >= verticalOffset) {
            float percentage = Math.abs((verticalOffset + middle) * 1.0f) / (total - middle);
            int color = fadeColor(getResources().getColor(R.color.colorPrimary), percentage);
            if (toolbar != null) toolbar.setBackgroundColor(color);
            StatusBarUtil.setActivityStatusBarColor(this, color);
        } else {
            float percentage = Math.abs((verticalOffset + middle) * 1.0f) / (middle);
            final int color = fadeColor(getResources().getColor(R.color.black_half), percentage);
            StatusBarUtil.setActivityStatusBarColor(this, color);
            if (toolbar != null) toolbar.setBackgroundColor(color);
        }
        // The picture counter hides only when the app bar is fully collapsed, that is when the
        // offset equals minus the total range.
        if (numbersBanners != null) numbersBanners.setVisibility(total == -verticalOffset ? View.GONE : View.VISIBLE);
        updateUpTopVisibility();
    }
    private void onMainScrolled(NestedScrollView nestedScrollView, int x, int y, int oldx, int oldy) {
        Logger.e(logTag, "");
        updateUpTopVisibility();
    }
    /**
     * Each load-more calls loadComments; showComments later closes the footer and passes on
     * whether more comments remain.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadComments();
    }
    /**
     * Expands the header without animation first, then scrolls the content to the top from a
     * posted runnable.
     */
    private void onBackToTopClick(View v) {
        appBarLayout.setExpanded(true, false);
        postScrollToTop();
    }

    /**
     * Dispatches by view id. The replier avatar opens the profile stored under avatar_tag, the
     * comment body opens CommunityCommentsActivity for a result, and the reply icon opens the
     * reply dialog for that comment; other ids are ignored.
     */
    private void onCommentItemClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.avatar_replier:
                UserCommunityVO user = (UserCommunityVO) view.getTag(R.id.avatar_tag);
                if (user == null) return;
                Intent userInfo = new Intent(this, UserInfoActivity.class);
                userInfo.putExtra("user", user);
                startActivity(userInfo);
                break;
            case R.id.root_comment: // 进入评论区页面
                Intent intent = new Intent(this, CommunityCommentsActivity.class);
                intent.putExtra("communityId", presenter.getNoteInfo().getId());
                intent.putExtra("comment",  (Serializable) view.getTag());
                // Opened for a result, so onActivityResult can merge an updated comment back into
                // this list.
                startActivityForResult(intent, REQUEST_CODE_COMMENT);
                break;
            case R.id.icon_reply:
                NoteComment replyTo = (NoteComment) view.getTag(); // 回复该评论
                if (replyTo == null) return;
                showReplyDialog(replyTo);
                break;
        }
    }

    /**
     * Collapses the header and scrolls so the top of the list sits 100dp below the top of the
     * view; with the list top at 1800px and density 3, the target is 1800 - 300 = 1500px.
     */
    private void scrollToComments() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(false, false);
            mainScroll.fling(list.getTop() - DisPlayUtils.dip2px(100));
            mainScroll.smoothScrollTo(0, list.getTop() - DisPlayUtils.dip2px(100));
        }
    }

    @Override
    public NoteDetailPresenter createPresenter() {
        return new NoteDetailPresenter();
    }


    /**
     * Rebinds the shared note fields through bindNote, then sets labels and products from the
     * detail response.
     */
    @Override
    public void showNoteDetail(CommunityInfoDetail info) {
        Logger.e(logTag, info.toString());
        bindNote(info);
        noteLabelView.setLabels(info.getNoteTagList());
        noteProductsView.setProducts(glideRequests, info.getNoteProductList());
    }

    /**
     * Closes both the refresh and the load-more animations after 1000 ms; the last argument marks
     * no more data when the presenter reports that no comments remain.
     */
    @Override
    public void showComments(List<NoteComment> comments, boolean isAppend) {
        showComments(glideRequests, comments, isAppend);
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000, true, !presenter.hasMoreComments());
    }

    /**
     * Reads the favorite state from the note's favId, not from a parameter: an empty favId means
     * not favorited. With silent true, only the checked state changes; with silent false, the
     * change is also written to CommunityCache, animated, and a toast appears when favoriting. The
     * analytics event is logged in every case.
     */
    @Override
    public void setFavorited(boolean silent) {
        if (collectBtn == null || presenter == null || presenter.getNoteInfo() == null) return;
        if (TextUtils.isEmpty(presenter.getNoteInfo().getFavId())) { // 当前未收藏
            EventTracker.logPageView(getContext(), getString(R.string.event_essay_collect_cancel));
            if (!silent) CommunityCache.getInstance().setFavoriteState(presenter.getNoteInfo().getId(), false);
            collectBtn.setChecked(false, !silent);
        } else {
            EventTracker.logPageView(getContext(), getString(R.string.event_essay_collect));
            // 收藏成功
            if (!silent) {
                showBottomToast(getString(R.string.collect_note_success));
                CommunityCache.getInstance().setFavoriteState(presenter.getNoteInfo().getId(), true);
            }
            collectBtn.setChecked(true, !silent);
        }
    }

    @Override
    public void showRandomCopy(String copy) {
        copies.setText(copy);
    }

    /**
     * Adds the app bar collapse (-scrollOffset) to the inner scroll and shows the button at 1.5
     * screen heights or more: on a 2000px screen, a 600px collapse plus 2400px of inner scroll
     * gives 3000/2000 = 1.5, so it shows.
     */
    @SuppressLint("RestrictedApi")
    void updateUpTopVisibility() {
        if (appBarLayout == null || mainScroll == null) return;
        float offset = (-scrollOffset + mainScroll.computeVerticalScrollOffset()) * 1.0f / DisPlayUtils.getScreenHeight();
        if (offset >= 1.5f) upTop.setVisibility(View.VISIBLE);
        else upTop.setVisibility(View.GONE);
    }

    /**
     * Logs a follow or unfollow event on every call, including the initial cache read in bindNote,
     * and sets the button text that onViewClicked later reads back as the state.
     */
    @Override
    public void showFollowState(boolean followed) {
        if (followed) EventTracker.logPageView(getContext(),getString(R.string.event_essay_follow));
        else EventTracker.logPageView(getContext(), getString(R.string.event_essay_follow_cancel));
        forks.setBackgroundResource(followed ? R.drawable.btn_forked_already : R.drawable.btn_input_send);
        forks.setText(followed ? R.string.cancel_fork : R.string.fork);
    }

    /**
     * silent suppresses only the button animation; the count and the text color are always
     * updated, and the event is logged with the note id, or "null" when no note is held.
     */
    @Override
    public void showThumbUp(boolean thumbUp, int count, boolean silent) {
        if (shineButton == null || textPraise == null) return;
        EventTracker.logEventWithParams(getContext(), getString(thumbUp ? R.string.event_essay_like : R.string.event_essay_like_cancel), Pair.create("noteid", presenter != null && presenter.getNoteInfo() != null ? presenter.getNoteInfo().getId() : "null"));
        shineButton.setChecked(thumbUp, !silent);
        textPraise.setText(String.valueOf(count));
        textPraise.setTextColor(getResources().getColor(thumbUp ? R.color._ff6038 : R.color._919599));
    }

    /**
     * Loads the current user's avatar into the bottom bar and stores the UserVO under avatar_tag.
     * The avatar_self case of onViewClicked needs that tag, so a tap before this callback does
     * nothing.
     */
    @Override
    public void showHeadVO(HeadVOResponse headVOResponse) {
        final UserVO userVO = headVOResponse.getUserVO();
        if (userVO == null || avatarSelf == null) return;
        glideRequests.load(userVO.getsAvatar())
                .dontTransform()
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(avatarSelf);
        avatarSelf.setTag(R.id.avatar_tag, userVO);
    }

    /**
     * After a successful revoke, a toast is shown and the screen closes.
     */
    @Override
    public void showRevoked() {
        showToastResId(R.string.revoke_success);
        finish();
    }

    /**
     * This activity sets the status bar colors itself, in initViews and onAppBarOffsetChanged.
     */
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * Merges a comment returned by the comments page into its row via updateSubComments; if no
     * adapter exists yet, the comments are reloaded instead. Other codes, null data or a missing
     * extra are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_COMMENT == requestCode && RESULT_CODE_COMMENT == resultCode) {
            if (data != null) {
                NoteComment target = (NoteComment) data.getSerializableExtra("comment");
                if (target == null) return;
                if (commentAdapter == null) {
                    if (presenter != null) presenter.loadComments();
                    return ;
                }
                commentAdapter.updateSubComments(target);
            }
        }
    }

    /**
     * The call order matters. Views are bound before anything touches them, and glideRequests is
     * created before loadNote, which loads images through it. initViews runs before initData, so
     * the scroll listeners are in place when data binds. The ActivityFinisher attach here pairs
     * with the detach in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFinisher.getInstance().attach(this);
        setContentViewWithButterKnife(R.layout.activity_detail_community);
        glideRequests = GlideApp.with(this);
        loadNote();
        initViews();
        initData();
        openTimeMillis = System.currentTimeMillis();
        EventTracker.logPageView(this, getString(R.string.event_note_essay));
        reportUtil = new ReportUtil(new WeakReference<>(this));
        initBottomDialog();
    }

    /**
     * Releases the adapters, the input dialog and the custom views, nulls their fields and stops
     * Glide. It then logs the stay time in ms with the note id and a role: "3" when the owner id
     * equals the masa_id string, "0" when it is the current user, and "1" otherwise.
     */
    @Override
    protected void onDestroy() {
        ActivityFinisher.getInstance().detach(this);
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        if (commentAdapter != null) {
            commentAdapter.destroy();
            commentAdapter = null;
        }
        if (inputDialog != null) {
            inputDialog.dismiss();
            inputDialog = null;
        }
        if (forksUser != null) {
            forksUser.release();
            forksUser = null;
        }
        if (noteLabelView != null) {
            noteLabelView.clearLabels();
            noteLabelView = null;
        }
        if (noteProductsView != null) {
            noteProductsView.clearProducts();
            noteProductsView = null;
        }
        if (noteContentView != null) {
            noteContentView.clear();
            noteContentView = null;
        }
        if (glideRequests != null) {
            glideRequests.pauseRequests();
            glideRequests.onDestroy();
            glideRequests = null;
        }
        // Milliseconds since openTimeMillis was taken in onCreate; the value is cast to int when
        // logged.
        long stayTime = System.currentTimeMillis() - openTimeMillis;
        if (stayTime > 0) {
            String noteOwnerId = "null";
            if (presenter != null && presenter.getNoteInfo() != null && presenter.getNoteInfo().getUser() != null)
                noteOwnerId = presenter.getNoteInfo().getUser().getId();
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_essay_time), (int) stayTime,
                    Pair.create("noteid", presenter != null && presenter.getNoteInfo() != null ? presenter.getNoteInfo().getId() : "null"),
                    Pair.create("role", getString(R.string.masa_id).equals(noteOwnerId) ? "3" : String.valueOf(UserPreference.getUserId()).equals(noteOwnerId) ? "0" : "1"));
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter for relation state on every resume, not only on create.
        presenter.loadRelation();
    }

    /**
     * ABAppUtil.isFastClick drops rapid repeated taps before dispatch. Several ids share a case,
     * so a button, its container and its label act the same.
     */
    @OnClick({R.id.praise_root, R.id.collect_root, R.id.header, R.id.nick_name,  R.id.input_blank, R.id.forks, R.id.more_tool, R.id.avatar_self, R.id.description_self, R.id.praise_btn, R.id.collect_btn, R.id.text_praise})
    public void onViewClicked(View view) {
        if (ABAppUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.avatar_self:
                // Builds a UserCommunityVO from the current user's header data plus the stored
                // secret id; without the avatar tag or a secret id, the tap is ignored.
                final UserVO userVO = (UserVO) view.getTag(R.id.avatar_tag);
                final String id = AppPreference.getSecretId();
                if (userVO == null || TextUtils.isEmpty(id)) return;
                final UserCommunityVO user = new UserCommunityVO();
                user.setSecretId(id);
                user.setName(userVO.getName());
                user.setSignature(userVO.getSignature());
                user.setId(String.valueOf(userVO.getId()));
                user.setAvatarUri(userVO.getAvatarUri());
                Intent userInfo = new Intent(getContext(), UserInfoActivity.class);
                userInfo.putExtra("user", user);
                startActivity(userInfo);
                break;
            case R.id.header:
            case R.id.nick_name:
                if (presenter.getNoteInfo() == null) return;
                Intent authorInfo = new Intent(this, UserInfoActivity.class);
                authorInfo.putExtra("user", presenter.getNoteInfo().getUser());
                startActivity(authorInfo);
                break;
            case R.id.input_blank:
            case R.id.description_self:
                showReplyDialog(null);
                break;
            case R.id.praise_btn:
            case R.id.praise_root:
            case R.id.text_praise:
                // The same status type "2000" check as in showReplyDialog blocks praising, with
                // its own hint text.
                if (presenter != null && presenter.getNoteInfo() != null && TextUtils.equals("2000",presenter.getNoteInfo().getNoteStatusType())) {
                    showCustomViewDialogWithoutAction(ValrovikApplication.getInstance().getString(R.string.hint),
                            getString(R.string.revoked_not_praise),
                            new MasaHintView(this).setIconRes(R.drawable.icon_masa_sad));
                    return;
                }
                if (presenter != null) presenter.praiseNote();
                break;
            case R.id.collect_root:
            case R.id.collect_btn:
                if (presenter != null) presenter.favorite();
                break;
            case R.id.forks:
                // Passes true, to follow, when the button does not show cancel_fork, and false, to
                // unfollow, when it does.
                this.presenter.forkUser(!TextUtils.equals(getString(R.string.cancel_fork), forks.getText()));
                break;
            case R.id.more_tool:
                showMoreDialog();
                break;
        }
    }

    @Override
    public void showPermission(UserPermission permission) {
        // Only an explicit approve of false blocks sharing; the message is the permission's
        // reason, or a default text when the reason is empty.
        if (permission != null && permission.getApprove() != null && !permission.getApprove()) {
            showMessage(TextUtils.isEmpty(permission.getReason()) ? getString(R.string.cannot_share_note) : permission.getReason());

        } else {
            // A null permission, or a null approve, takes this branch and opens the share window.
            // It uses the first note picture; a note without pictures is shared without one.
            List<NotePicture> pictures = presenter.getNoteInfo().getNotePictureList();
            // The share link is the community base URL plus "/#/p/" and the note id, and the note
            // title is passed for both text arguments.
            ShareWindow.showShareWindow(shareWindow, this, Constants.BBS_COMMUNITYE_URL + "/#/p/" + presenter.getNoteInfo().getId(), pictures == null || pictures.isEmpty() ? null : pictures.get(0).getPictureUrl(),
                    presenter.getNoteInfo().getTitle(), presenter.getNoteInfo().getTitle());
        }
    }

    @Override
    public void showCommentSent(NoteComment comment, boolean isReply, String fatherId) {
        emptyComments.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        if (!isReply) {
            if (commentAdapter == null) {
                commentAdapter = new CommentAdapter(this, glideRequests, new ArrayList<>())
                                    .setItemClickListener(onReplyClickListener)
                                    .setLongClickListener(onCommentLongClickListener);
                list.setAdapter(commentAdapter);
            }
            commentAdapter.addComment(comment);
            mainScroll.post(() -> {
                scrollToComments();
            });
            if (numComments != null) {
                numComments.setText(String.format(getString(R.string.number_comments), ++commentCount));
            }
        } else commentAdapter.addSubComment(comment, fatherId);
    }

    @Override
    public void showThumbUpUsers(List<NoteThumbUpUser> users, NoteAnalysis analysis) {
        forksUser.setPraises(glideRequests, users, analysis);
    }

    /**
     * shareWindow is handed to ShareWindow.showShareWindow; currentPageIndex is updated by the
     * banner listener on each page selection.
     */
    ShareWindow shareWindow;
    int currentPageIndex;

    /**
     * Guarded because it runs from the delayed post in bindNote; TransitionUtils makes the flag
     * visible.
     */
    private void animateRevokeFlag() {
        if (revokeFlag == null) return;
        TransitionUtils.setVisibility(revokeFlag, true, null);
    }
}
