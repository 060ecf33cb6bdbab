/*
 * Builds the message-center screen. onCreate assembles a vertical header of entry rows, some of
 * them chosen by area, and hands it to PrivateMsgListRvAdapter together with the messages list and
 * a hidden load-more footer. Each row opens its own screen when clicked. The Valrovik row first
 * asks the API for a chat mid and opens the chat only if a non-empty mid comes back. Pulling to
 * refresh calls presenter.loadAll, and the MessageView2 callbacks write the newest system message,
 * push item and announcement into their rows through bindText.
 */
package com.prirezo.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.adapter.PrivateMsgListRvAdapter;
import com.prirezo.ui.customviews.NewsItemView;
import com.prirezo.ui.customviews.NewsNewItemView;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.usermsg.PrivateMsgActivity;
import com.prirezo.ui.usermsg.SystemMsgListActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.PrivateMsgMidResponse;
import valrovik.com.provider.http.response.PushItem;
import valrovik.com.provider.model.PrivateMsgListItem;
import valrovik.com.provider.model.SystemMsg;
import valrovik.com.provider.model.SystemMsgListItem;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Message-center screen. The header holds rows for system info, order notices and announcement
 * history, then an optional Valrovik chat row, then rows for comments, praise and private letters.
 * The header and the load-more footer are handed to PrivateMsgListRvAdapter together with the
 * messages list.
 */
public class NewsActivity extends SwipeBackBaseActivity<NoticePresenter> implements MessageView2, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "NewsActivity";
    @BindView(R.id.activity_news_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_news_rv)
    RecyclerView mListRv;

    private View loadMoreView;

    /**
     * Passed by reference to the adapter in onCreate, so the adapter reads this same list.
     */
    private final List<PrivateMsgListItem> messages = new ArrayList<>();
    /**
     * Built in onCreate and given to the adapter as its header. The row fields below stay
     * referenced so the callbacks can update those rows later.
     */
    private LinearLayout headerContainer;
    private NewsItemView systemInfoItem;
    private NewsItemView pushItem;
    private NewsItemView announcementItem;
    private NewsNewItemView commentsItem;
    private NewsNewItemView praiseItem;
    private NewsNewItemView privateLettersItem;
    private PrivateMsgListRvAdapter adapter;

    /**
     * Only the announcement row is built through this helper. It sets the avatar, the title and
     * the click handler in one step.
     */
    private NewsItemView createNewsItem(@DrawableRes int avatarResId, String title, View.OnClickListener clickListener) {
        NewsItemView view = new NewsItemView(getContext());
        view.setAvatarAndName(avatarResId, title);
        view.setOnClickListener(clickListener);
        return view;
    }

    private void openSystemMsgList(View view) {
        startActivity(new Intent(getContext(), SystemMsgListActivity.class));
    }

    private void openPushReminder(View view) {
        startActivity(new Intent(getContext(), PushReminderActivity.class));
    }

    private void openAnncHistory(View view) {
        startActivity(AnncHistroyActivity.newIntent(this));
    }

    private void openCommentsRemind(View view) {
        startActivity(MsgRemindMeActivity.newIntent(getContext(), false));
    }

    private void openPraiseRemind(View view) {
        startActivity(MsgRemindMeActivity.newIntent(getContext(), true));
    }

    private void openPrivateLetters(View view) {
        startActivity(new Intent(this, NewsMsgActivity.class));
    }

    /**
     * Returns Kotlin's Unit so it can be passed as this::addValrovikMsgItem to the AreaFunctions
     * builder. It appends to headerContainer, so where the row lands depends on when it is called
     * during onCreate.
     */
    private Unit addValrovikMsgItem() {
        NewsItemView masaMsgItem = new NewsItemView(getContext());
        String title = getString(R.string.private_msg_valrovik);
        masaMsgItem.setAvatarAndName(R.drawable.icon_masa_msg_avatar, title);
        masaMsgItem.setOnClickListener(v -> {
            requestValrovikChat(title, v);
        });
        headerContainer.addView(masaMsgItem);
        return Unit.INSTANCE;
    }

    private void requestValrovikChat(String title, View v) {
        // Looks the chat up by the Chinese form of the name from LanguageUtils.getCNString,
        // whatever the device language. The chat opens with the localized title. The subscription
        // is handed to the presenter through addDisposable.
        presenter.addDisposable(
                RetrofitWrapper.getDefaultApi().getMidByUsername(LanguageUtils.getCNString(getContext(), R.string.private_msg_valrovik))
                        .subscribe(response -> {
                            openPrivateChat(title, response);

                        }, throwable -> {
                            onMidError(throwable);
                        })
        );
    }

    private void openPrivateChat(String title, PrivateMsgMidResponse response) throws Exception {
        // A successful response with an empty mid does nothing. A failed response shows its error
        // text instead.
        if (response.isSuccess()) {
            if (!TextUtils.isEmpty(response.getMid())) {
                startActivity(PrivateMsgActivity.createIntent(getContext(), title, response.getMid()));
            }
        } else {
            showMessage(response.getError());
        }
    }

    /**
     * Shows a readable network-error message from ResponseHandlers and logs the throwable under
     * TAG.
     */
    private void onMidError(Throwable throwable) throws Exception {
        showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    @Override
    public void showSystemMessages(List<SystemMsgListItem> items) {
        // Ends the pull-to-refresh indicator as soon as system messages arrive. This happens even
        // when the list is empty.
        mListRl.finishRefresh(false);
        // An empty or null list blanks the row's text and time and clears its flag.
        if (ABTextUtil.isEmpty(items)) {
            systemInfoItem.bindText("", "", false);
        } else {
            SystemMsgListItem item = items.get(0);
            SystemMsg old = item.getInfo();
            Long readTime = item.getReadTime();
            Long sendTime = old.getSendTime();
            String content = old.getTitle();
            // Only the first item is used. Both branches show the send time. The flag is true only
            // when the item has no read time.
            if (readTime == null) {
                systemInfoItem.bindText(content, ABTimeUtil.millisToSimpleStringDate(sendTime), true);
            } else {
                systemInfoItem.bindText(content, ABTimeUtil.millisToSimpleStringDate(sendTime), false);
            }
        }
    }

    @Override
    public void showAnnouncements(AnncVOS anncVOS) {
        // A null result leaves the row as it was. A null title is shown as an empty string. The
        // time uses the year-month-day-hour-minute pattern, and the flag is always false.
        if (anncVOS != null) {
            String dateTime = ABTimeUtil.millisToStringDate(anncVOS.getModifyTime(), getString(R.string.year_month_day_hour_minute_pattern));
            announcementItem.bindText(anncVOS.getTitle() != null ? anncVOS.getTitle() : "", dateTime, false);
        }
    }

    @Override
    public void showPushItems(List<PushItem> pushItems) {
        // The row is left unchanged when the list is empty or its first entry is null.
        if (!ABTextUtil.isEmpty(pushItems)) {
            PushItem item = pushItems.get(0);
            if (item != null) {
                // A missing create time gives an empty time string, and a missing msg gives an
                // empty body. The flag is true when the item has no read time.
                String dateTime = item.getCreateTime() != null ? ABTimeUtil.millisToStringDate(item.getCreateTime(), getString(R.string.year_month_day_hour_minute_pattern)) : "";
                pushItem.bindText(item.getMsg() != null ? item.getMsg().getBody() : "", dateTime, item.getReadTime() == null);
            }
        }
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_news);
        setupDefaultToolbar();
        setTitle(getString(R.string.info));
        ABaseLinearLayoutManager abaseLinearLayoutManager = new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mListRv.setLayoutManager(abaseLinearLayoutManager);
        // Inflated with a null parent, which drops the XML root's layout params, so width and
        // height are set explicitly on the next line.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);

        headerContainer = new LinearLayout(getContext());
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        systemInfoItem = new NewsItemView(getContext());
        // The system-info row reuses the launcher icon as its avatar.
        systemInfoItem.setAvatarAndName(R.drawable.ic_launcher, getString(R.string.system_info));
        systemInfoItem.setOnClickListener(this::openSystemMsgList);

        pushItem = new NewsItemView(getContext());
        pushItem.setAvatarAndName(R.drawable.icon_push_msg, getString(R.string.order_notify));
        pushItem.setOnClickListener(this::openPushReminder);

        announcementItem = createNewsItem(R.drawable.icon_annc_history_msg, getString(R.string.announcement_history), this::openAnncHistory);

        commentsItem = new NewsNewItemView(getContext());
        // The three rows below use NewsNewItemView and bindMessage, which takes a Drawable, rather
        // than the NewsItemView avatar and name form.
        commentsItem.bindMessage(getResources().getDrawable(R.drawable.comment_me), getString(R.string.comments_and_at), false);
        commentsItem.setOnClickListener(this::openCommentsRemind);

        praiseItem = new NewsNewItemView(getContext());
        praiseItem.bindMessage(getResources().getDrawable(R.drawable.thumbup_me), getString(R.string.who_praise_me), false);
        praiseItem.setOnClickListener(this::openPraiseRemind);

        privateLettersItem = new NewsNewItemView(getContext());
        privateLettersItem.bindMessage(getResources().getDrawable(R.drawable.msg_me), getString(R.string.private_letters), false);
        privateLettersItem.setOnClickListener(this::openPrivateLetters);

        View listDivider = new View(getContext());
        listDivider.setBackgroundColor(getResources().getColor(R.color.gray_one));
        // A 15dp gray band that separates the upper entry rows from the comments, praise and
        // private-letter rows.
        listDivider.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ABTextUtil.dip2px(getContext(), 15)));

        // The order of these addView calls is the on-screen order of the header rows. The
        // China-only Valrovik row is inserted between the announcement row and the divider.
        headerContainer.addView(systemInfoItem);
        headerContainer.addView(pushItem);
        headerContainer.addView(announcementItem);
        // The Valrovik private message entry is only added for the China area
        new AreaFunctions.Builder().setChina(this::addValrovikMsgItem).build().invoke();
        headerContainer.addView(listDivider);
        headerContainer.addView(commentsItem);
        headerContainer.addView(praiseItem);
        headerContainer.addView(privateLettersItem);
        // The adapter receives the header, the list and the footer together. The header must be
        // fully populated by this point.
        adapter = new PrivateMsgListRvAdapter(this, messages, headerContainer, loadMoreView);
        // Tapping a list entry opens that friend's chat.
        adapter.setOnItemClickListener(this::openFriendChat);
        mListRv.setAdapter(adapter);
        mListRl.setOnRefreshListener(this);
        // onCreate calls finishRefresh with true, while showSystemMessages calls it with false.
        mListRl.finishRefresh(true);

    }

    private void openFriendChat(PrivateMsgListItem friendMsg) {
        // Entries without a mid are ignored. The chat title is the friend's name.
        if (!TextUtils.isEmpty(friendMsg.getMid())) {
            startActivity(PrivateMsgActivity.createIntent(this, friendMsg.getFriend().getName(), friendMsg.getMid()));
        }
    }

    @Override
    public void onRefresh() {
        // The whole screen reloads through the presenter. Nothing here clears the rows first, so
        // old text stays until a callback rebinds it.
        presenter.loadAll();
    }
}
