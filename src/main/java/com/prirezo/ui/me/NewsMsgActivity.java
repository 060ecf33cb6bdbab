/*
 * Shows the private-conversation list below a header and pages further conversations in as the
 * user scrolls to the bottom. The messages list is shared by reference with
 * PrivateMsgListRvAdapter, so each change to it is followed by a notify call. The footer's
 * visibility doubles as the paging guard: it is shown when a page request starts and hidden by
 * appendPrivateMsgs or showError. Entries named like the Valrovik account are filtered out of the
 * list. A long press deletes a conversation through the presenter. The menu opens a dialog that
 * checks chat permission for a username and then looks up a mid before opening the chat.
 */
package com.prirezo.ui.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.adapter.PrivateMsgListRvAdapter;
import com.prirezo.ui.customviews.NewsItemView;
import com.prirezo.ui.customviews.NewsNewItemView;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.usermsg.PrivateMsgActivity;
import com.prirezo.ui.usermsg.SystemMsgListActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PrivateMsgMidResponse;
import valrovik.com.provider.http.response.UserPermission;
import valrovik.com.provider.model.PrivateMsgItem;
import valrovik.com.provider.model.PrivateMsgListItem;
import valrovik.com.provider.model.SystemMsg;
import valrovik.com.provider.model.SystemMsgListItem;
import valrovik.com.provider.utlis.ABTimeUtil;

public class NewsMsgActivity extends SwipeBackBaseActivity<MessagePresenter> implements MessageView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "NewsMsgActivity";
    @BindView(R.id.activity_news_msg_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_news_msg_rv)
    RecyclerView mListRv;

    private PrivateMsgListRvAdapter adapter;
    private View loadMoreView;

    /**
     * Full refreshes clear and refill this list, and paging appends to it. The adapter must be
     * notified after each change because it reads this same list.
     */
    private final List<PrivateMsgListItem> messages = new ArrayList<>();
    private LinearLayout headerContainer;
    /**
     * Stays GONE until showPrivateMsgs keeps at least one conversation.
     */
    private View listDivider;


    private void openSystemMsgList(View view) {
        startActivity(new Intent(getContext(), SystemMsgListActivity.class));
    }

    /**
     * Looks up the Valrovik chat by the Chinese name from getCNString, while the chat opens with
     * the localized title.
     */
    private void requestValrovikChat(String title, View view) {
        presenter.addDisposable(
                RetrofitWrapper.getDefaultApi().getMidByUsername(LanguageUtils.getCNString(getContext(), R.string.private_msg_valrovik))
                        .subscribe(response -> {
                            openChatFromResponse(title, response);

                        }, throwable -> {
                            onMidError(throwable);
                        })
        );
    }

    /**
     * Success with an empty mid does nothing. Failure shows the server's error text.
     */
    private void openChatFromResponse(String title, PrivateMsgMidResponse response) throws Exception {
        if (response.isSuccess()) {
            if (!TextUtils.isEmpty(response.getMid())) {
                startActivity(PrivateMsgActivity.createIntent(getContext(), title, response.getMid()));
            }
        } else {
            showMessage(response.getError());
        }
    }

    private void onMidError(Throwable throwable) throws Exception {
        showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    @Override
    public void onMsgsDeleted(int position) {
        showMessage(getString(R.string.delete_success));
        messages.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showUserMsgs(List<PrivateMsgItem> items) {
        // Reads the header row by child index 2. The row is left untouched when the list is empty.
        NewsItemView privateMsgItem = (NewsItemView) headerContainer.getChildAt(2);
        if (!ABTextUtil.isEmpty(items)) {
            PrivateMsgItem item = items.get(0);
            Long readTime = item.getReadTime();
            Long sendTime =item.getSendTime();
            // Only the newest item is used. Unread items, those with no read time, show the send
            // time with the flag set. Read items show the read time with the flag cleared.
            if (readTime == null) {
                privateMsgItem.bindText(item.getContent(), ABTimeUtil.millisToSimpleStringDate(sendTime), true);
            } else {
                privateMsgItem.bindText(item.getContent(), ABTimeUtil.millisToSimpleStringDate(readTime), false);
            }
        }
    }

    @Override
    public void showSystemMsgs(List<SystemMsgListItem> items) {
        NewsItemView systemMsgItem = (NewsItemView) headerContainer.getChildAt(0);
       // An empty list blanks the row. Otherwise the same read and unread rule as showUserMsgs
       // applies to the first item.
       if (ABTextUtil.isEmpty(items)) {
            systemMsgItem.bindText("", "", false);
        } else {
            SystemMsgListItem item = items.get(0);
            SystemMsg old = item.getInfo();
            Long readTime = item.getReadTime();
            Long sendTime = old.getSendTime();
            String content = old.getTitle();
            if (readTime == null) {
                systemMsgItem.bindText(content, ABTimeUtil.millisToSimpleStringDate(sendTime), true);
            } else {
                systemMsgItem.bindText(content, ABTimeUtil.millisToSimpleStringDate(readTime), false);
            }
        }
    }

    @Override
    public void showError(String message) {
        // Hiding the footer also re-arms paging, since onBottomWhenScrollIdle only requests a page
        // while the footer is GONE.
        mListRl.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public void showPrivateMsgs(List<PrivateMsgListItem> items) {
        // Replaces the whole list. For example, three items of which one is named like the
        // Valrovik account leave two messages and show the divider. If only that item arrives, no
        // messages remain and the divider stays hidden.
        mListRl.finishRefresh(false);
        messages.clear();
        loadMoreView.setVisibility(View.GONE);
        listDivider.setVisibility(View.GONE);
        if (!ABTextUtil.isEmpty(items)) {
            for (PrivateMsgListItem item : items) {
                // This comparison uses the localized name, while the chat lookup in
                // requestValrovikChat uses the Chinese name.
                if (TextUtils.equals(item.getFriend().getName(), getString(R.string.private_msg_valrovik))) {
                    continue;
                }
                messages.add(item);
            }
            if (messages.size() > 0) {
                listDivider.setVisibility(View.VISIBLE);
            }
        }
        // A full reload, so the whole data set is reported as changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTip(String username, String mid) {
        // Opens the chat only when a mid was supplied, using the given username as the title.
        if (!TextUtils.isEmpty(mid)) {
            startActivity(PrivateMsgActivity.createIntent(this, username, mid));
        }
    }


    @Override
    public void appendPrivateMsgs(List<PrivateMsgListItem> items) {
        // The footer is hidden before the empty check, so an empty page also ends the loading
        // state and allows the next bottom scroll to request again.
        loadMoreView.setVisibility(View.GONE);
        if (!ABTextUtil.isEmpty(items)) {
            // Applies the same name filter as showPrivateMsgs, so the inserted count can be
            // smaller than items.size().
            int oldSize = messages.size();
            for (PrivateMsgListItem item : items) {
                if (TextUtils.equals(item.getFriend().getName(), getString(R.string.private_msg_valrovik))) {
                    continue;
                }
                messages.add(item);
            }
            // The start index is one past the old list size. For example, 20 existing messages and
            // 5 kept new items give notifyItemRangeInserted(21, 5).
            adapter.notifyItemRangeInserted(oldSize + 1, messages.size() - oldSize);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_news_msg);
        setupDefaultToolbar();
        setTitle(getString(R.string.info));
        ABaseLinearLayoutManager abaseLinearLayoutManager = new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        abaseLinearLayoutManager.setOnRecyclerViewScrollLocationListener(mListRv, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // A request is made only when no page is in flight and the list is non-empty. The
                // empty check also keeps messages.get(offset - 1) from failing.
                if (loadMoreView.getVisibility() == View.GONE) {
                    if (!ABTextUtil.isEmpty(messages)) {
                        loadMoreView.setVisibility(View.VISIBLE);
                        int offset = messages.size();
                        // The cursor is the id of the last loaded conversation, the page size is
                        // 20, and false marks this as an append. For example, 20 messages use
                        // messages.get(19).getId().
                        presenter.loadPrivateMsgs(messages.get(offset - 1).getId(), 20, false);
                    }
                }
            }
        });
        mListRv.setLayoutManager(abaseLinearLayoutManager);
        mListRv.addItemDecoration(new DividerItemDecoration(this, 1));

        // Inflated with a null parent, so the width and height are set here explicitly.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        headerContainer = new LinearLayout(getContext());
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayoutCompat.LayoutParams headerParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerContainer.setLayoutParams(headerParams);
        NewsItemView systemInfoItem = new NewsItemView(getContext());
        systemInfoItem.setAvatarAndName(R.drawable.ic_launcher, getString(R.string.system_info));
        systemInfoItem.setOnClickListener(this::openSystemMsgList);
        NewsItemView privateMsgItem = new NewsItemView(getContext());
        // The localized name is used both as this row's title and as the chat title passed to
        // requestValrovikChat.
        String masaMsgTitle = getString(R.string.private_msg_valrovik);
        privateMsgItem.setAvatarAndName(R.drawable.icon_masa_msg_avatar, masaMsgTitle);
        privateMsgItem.setOnClickListener(v -> {
            requestValrovikChat(masaMsgTitle, v);
        });
        NewsNewItemView commentsItem = new NewsNewItemView(getContext());
        commentsItem.bindMessage(getResources().getDrawable(R.drawable.comment_me), getString(R.string.comments_and_at), true);
        commentsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        NewsNewItemView praiseItem = new NewsNewItemView(getContext());
        praiseItem.bindMessage(getResources().getDrawable(R.drawable.thumbup_me), getString(R.string.who_praise_me), true);
        praiseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        NewsNewItemView privateLettersItem = new NewsNewItemView(getContext());
        privateLettersItem.bindMessage(getResources().getDrawable(R.drawable.msg_me), getString(R.string.private_letters), true);
        privateLettersItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        listDivider = new View(getContext());
        listDivider.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_divider));
        listDivider.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ABTextUtil.dip2px(getContext(), 15)));
        // Starts hidden and is shown only by showPrivateMsgs once at least one conversation is
        // kept.
        listDivider.setVisibility(View.GONE);
        View listDivider2 = new View(getContext());
        listDivider2.setBackgroundColor(getResources().getColor(R.color.light_gray));
        listDivider2.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ABTextUtil.dip2px(getContext(), 1)));

        // The same messages list is handed over here. Short clicks open a chat and long clicks
        // offer deletion.
        adapter = new PrivateMsgListRvAdapter(this, messages, headerContainer, loadMoreView);
        adapter.setOnItemClickListener(this::openFriendChat);
        adapter.setOnItemLongClickListener(this::showDeleteDialog);
        mListRv.setAdapter(adapter);
        mListRl.setOnRefreshListener(this);
    }

    private void showDeleteDialog(PrivateMsgListItem item, int position) {
        // The dialog lists a single Delete entry, so any selection means delete.
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.delete)}, (dialog, which) -> {
                    deleteMessage(item, position, dialog, which);
                })
                .create()
                .show();

    }

    private void deleteMessage(PrivateMsgListItem item, int position, DialogInterface dialog, int which) {
        // Only starts the deletion. The list entry is removed later in onMsgsDeleted with the same
        // position.
        presenter.deleteAllPrivateMsgs(item.getMid(), position);
        dialog.dismiss();
    }

    private void openFriendChat(PrivateMsgListItem item) {
        if (!TextUtils.isEmpty(item.getMid())) {
            startActivity(PrivateMsgActivity.createIntent(this, item.getFriend().getName(), item.getMid()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_private_msg_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The write action opens the username dialog. Other items fall through to the superclass.
        if (itemId == R.id.menu_private_msg_list) {
            showWriteDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    private void showWriteDialog() {
        EditText editText = new EditText(this);
        editText.setHint(getString(R.string.please_input_username));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        editText.setSingleLine(true);
        MaterialDialog dialog = new MaterialDialog(this).setTitle(getString(R.string.write_private_letters_to))
                .setContentView(editText).setPositiveButton(getString(R.string.confirm), (v) -> {
                    sendPermissionCheck(editText, v);
                }).setNegativeButton(getString(R.string.cancel), null).setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void sendPermissionCheck(EditText editText, View v) {
        String username = editText.getText().toString();
        // Blank or whitespace-only input is ignored. The trimmed name is checked for the "chat"
        // permission against a Retrofit client built for Constants.COMMUNITY_URL.
        if (!TextUtils.isEmpty(username.trim())) {
            presenter.addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi()
                    .checkPermission("chat", username.trim()).subscribe(
                            permission -> {
                                // The untrimmed text is passed on. handlePermission trims it for
                                // the mid lookup, but openChatForUser uses it unchanged as the
                                // chat title.
                                handlePermission(username, permission);
                            }, throwable -> {
                                ignoreError(throwable);
                            }
                    )
            );
        }
    }

    // Failures of the permission check are ignored
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void handlePermission(String username, UserPermission permission) throws Exception {
        // A null approve counts as denied. The denial reason is shown only when it is non-empty,
        // so a denial without a reason gives no feedback.
        if (permission.getApprove() == null || !permission.getApprove()) {
            if (!TextUtils.isEmpty(permission.getReason())) {
                showMessage(permission.getReason());
            }
        } else {
            // Only once approved does the second request fetch the chat mid for the trimmed
            // username from the default API.
            presenter.addDisposable(RetrofitWrapper.getDefaultApi().getMidByUsername(username.trim())
                    .subscribe(
                            response -> {
                                openChatForUser(username, response);
                            }, throwable -> {
                                onChatError(throwable);
                            }
                    )
            );
        }
    }

    private void onChatError(Throwable throwable) throws Exception {
        // Logs the failure, then shows a readable network-error message.
        Logger.e(TAG, throwable);
        showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void openChatForUser(String username, PrivateMsgMidResponse response) throws Exception {
        // Success with an empty mid does nothing. Failure shows the server's error text.
        if (response.isSuccess()) {
            if (!TextUtils.isEmpty(response.getMid())) {
                startActivity(PrivateMsgActivity.createIntent(getContext(), username, response.getMid()));
            }
        } else {
            showMessage(response.getError());
        }
    }

    @Override
    public void onRefresh() {
        // A null cursor with true requests the first page of 20. The result arrives in
        // showPrivateMsgs, which replaces the list.
        presenter.loadPrivateMsgs(null, 20, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so returning from a chat runs it again.
        mListRl.finishRefresh(true);
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }
}
