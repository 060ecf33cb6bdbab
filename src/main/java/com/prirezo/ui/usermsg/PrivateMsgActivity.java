/*
 * Shows one private-message conversation as a vertical chat list, backed by the messages list that
 * the adapter shares. The msgId comes from the launching intent. Pull-to-refresh asks the
 * presenter for the page before the first shown item, and a 10-second poll, live between onResume
 * and onPause, asks for the newest page. showUserMsgs merges either result into messages. Sending,
 * deleting one message from a long-press action mode, and deleting the whole conversation from the
 * toolbar menu all go through the presenter, which answers through the PrivateMsgView callbacks.
 * The activity is also the adapter's item view factory and picks the incoming or outgoing layout.
 */
package com.prirezo.ui.usermsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.PrivateMsgRvAdapter;
import com.prirezo.ui.base.adapter.ItemViewFactory;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.mercari.SpanExfunKt;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import valrovik.com.provider.model.PrivateMsgItem;

/**
 * 私信
 */
public class PrivateMsgActivity extends SwipeBackBaseActivity<PrivateMsgPresenter> implements PrivateMsgView, SwipeRefreshLayout.OnRefreshListener, ItemViewFactory<PrivateMsgItem>, PrivateMsgRvAdapter.OnItemLongClickListener {

    /**
     * Page size for both the refresh request and each poll.
     */
    private static final int PAGE_SIZE = 15;
    private static final String TAG33 = "PrivateMsgActivity";
    @BindView(R.id.activity_private_msg_rv)
    RecyclerView mMsgRecyclerView;
    @BindView(R.id.activity_private_msg_et)
    ClearEditText mInputTextEt;
    @BindView(R.id.activity_private_msg_srl)
    RefreshLayout mMsgSrl;

    /**
     * Conversation id read in onCreate and passed to every load, send and bulk-delete call; null
     * if the intent has no such extra.
     */
    private String msgId;
    /**
     * Kept oldest first: older pages are inserted at index 0 and new items appended at the end.
     * The adapter holds this same list, so each change here is followed by a notify call.
     */
    private final List<PrivateMsgItem> messages = new ArrayList<>();
    private PrivateMsgRvAdapter adapter;
    /**
     * Non-null only while the long-press action mode is open; onDestroyActionMode clears it so a
     * later long-press can start a new one.
     */
    private ActionMode actionMode;
    /**
     * Poll subscription while resumed; null otherwise.
     */
    private Disposable pollDisposable;
    private static final String EXTRA_FROM_NAME = "msg_from_name";
    private static final String EXTRA_MSG_ID = "msg_id";

    /**
     * fromName becomes the toolbar title and msgId the conversation id that onCreate reads back.
     */
    public static Intent createIntent(Context context, String fromName, String msgId) {
        Intent intent = new Intent(context, PrivateMsgActivity.class);
        intent.putExtra(EXTRA_FROM_NAME, fromName);
        intent.putExtra(EXTRA_MSG_ID, msgId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_private_msg);
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mMsgRecyclerView.setLayoutManager(layoutManager);
        // Passing this list and this activity as the item view factory means createItemView and
        // getItemSpan index the same data the adapter shows.
        adapter = new PrivateMsgRvAdapter(this, messages, this);
        adapter.setOnItemLongClickListener(this);
        mMsgRecyclerView.setAdapter(adapter);
        mMsgSrl.setOnRefreshListener(this);
        mMsgSrl.finishRefresh(true);
        //init data
        Intent intent = getIntent();
        String target = intent.getStringExtra(EXTRA_FROM_NAME);
        msgId = intent.getStringExtra(EXTRA_MSG_ID);
        setupDefaultToolbar();
        setTitle(target);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        // Assumes the delete action is the first item of menu_delete; its title is rebuilt as a
        // span colored with the _ff6868 resource.
        MenuItem delete = menu.getItem(0);
        int deleteColor = ColorResolver.getColor(R.color._ff6868, this);
        delete.setTitle(SpanExfunKt.setStringColorSpan(deleteColor, 0, 2, getString(R.string.delete)));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only menu_confirm_item opens the confirm dialog, whose confirm button runs
        // onDeleteAllClick; every item still reaches the superclass.
        if (id == R.id.menu_confirm_item) {
            showTwoButtonDialog(null, getString(R.string.delete_all_commission), getString(R.string.confirm), getString(R.string.cancel),
                    this::onDeleteAllClick, null);
        }
        return super.onOptionsItemSelected(item);
    }

    private void onDeleteAllClick(View view) {
        // On success the presenter calls onMsgsDeleted, which closes this screen.
        presenter.deleteAllPrivateMsgs(msgId);
    }

    @Override
    public void onRefresh() {
        // With messages shown, the first (oldest) id is the cursor and isNewer is false, so the
        // result is prepended as history; with none there is no cursor and the newest page is
        // fetched as on first load.
        if (!ABTextUtil.isEmpty(messages)) {
            PrivateMsgItem item = messages.get(0);
            presenter.loadPrivateMsgs(msgId, item.getId(), PAGE_SIZE, false);
        } else {
            presenter.loadPrivateMsgs(msgId, null, PAGE_SIZE, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polls the newest page every 10 seconds while resumed, first tick 10 seconds after
        // subscribing, observed on the main thread. The subscription is disposed in onPause.
        pollDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::pollNewMessages, PrivateMsgActivity::logPollError);
    }

    @Override
    protected void onPause() {
        if (pollDisposable != null) {
            pollDisposable.dispose();
            pollDisposable = null;
        }
        super.onPause();
    }

    /**
     * The tick count is ignored; each tick fetches the newest page with no cursor, and
     * showUserMsgs drops items already shown.
     */
    private void pollNewMessages(Long tick) throws Exception {
        presenter.loadPrivateMsgs(msgId, null, PAGE_SIZE, true);
    }

    /**
     * An error ends an RxJava interval stream, so polling starts again only when onResume
     * subscribes anew.
     */
    private static void logPollError(Throwable error) throws Exception {
        Logger.e(TAG33, error);
    }

    /**
     * An empty or null list changes nothing but still stops the refresh indicator.
     */
    @Override
    public void showUserMsgs(List<PrivateMsgItem> list, boolean isNewer) {
        mMsgSrl.finishRefresh(false);
        if (!ABTextUtil.isEmpty(list)) {
            if (isNewer) {
                //最新数据
                if (ABTextUtil.isEmpty(messages)) {
                    messages.addAll(list);
                    adapter.notifyDataSetChanged();
                    mMsgRecyclerView.post(this::scrollToBottom);
                } else {
                    PrivateMsgItem lastOfExistingMessages = messages.get(messages.size() - 1);
                    PrivateMsgItem lastItemReceived = list.get(list.size() - 1);
                    // Both lists ending on the same id means nothing new arrived.
                    if (lastOfExistingMessages.getId().equals(lastItemReceived.getId())) {
                        //no new messages
                        return;
                    }
                    // Collects received items up to and including the one whose id equals the
                    // current last id. Example: shown list ends at id 7 and 5,6,7,8,9 arrive;
                    // 5,6,7 are dropped and 8,9 are inserted at oldSize and oldSize+1. If no id
                    // matches, every item is collected and nothing is appended.
                    List<PrivateMsgItem> itemsAlreadyExisted = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PrivateMsgItem item = list.get(i);
                        itemsAlreadyExisted.add(item);
                        if (item.getId().equals(lastOfExistingMessages.getId())) {
                            break;
                        }
                    }
                    // removeAll compares with equals and changes the list the presenter passed in.
                    list.removeAll(itemsAlreadyExisted);
                    if (!ABTextUtil.isEmpty(list)) {
                        int oldSize = messages.size();
                        messages.addAll(list);
                        adapter.notifyItemRangeInserted(oldSize, list.size());
                        mMsgRecyclerView.scrollToPosition(messages.size() - 1);
                    }
                }
            } else {
                // History goes in front so the list stays oldest first; every position shifts,
                // hence the full notify.
                messages.addAll(0, list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMsgsDeleted() {
        showBottomToast(getString(R.string.delete_success));
        finish();
    }

    @Override
    public void showError(String msg) {
        // Only the refresh indicator is stopped; msg is not displayed.
        mMsgSrl.finishRefresh(false);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        View convertView;
        // viewType 0 matches getItemSpan's value for received messages and gets the "from" layout;
        // any other value gets the "to" layout.
        if (viewType == 0) {
            convertView = LayoutInflater.from(this).inflate((R.layout.chat_lv_item_text_from), parent, false);
        } else {
            convertView = LayoutInflater.from(this).inflate((R.layout.chat_lv_item_text_to), parent, false);
        }
        return convertView;
    }

    @Override
    public int getItemSpan(int position) {
        PrivateMsgItem item = messages.get(position);
        if (item != null) {
            // 0 for received messages, 1 for the user's own, -1 for a null entry.
            return item.isReceive() ? 0 : 1;
        }
        return -1;
    }

    @Override
    @OnClick({R.id.activity_private_msg_send_btn})
    public void onClickCallbackSample(View v) {
        switch (v.getId()) {
            case R.id.activity_private_msg_send_btn:
                String msg2Send = mInputTextEt.getText().toString();
                // Empty input sends nothing. The field is cleared only in onMsgSent, so text stays
                // in place when a send fails.
                if (!TextUtils.isEmpty(msg2Send)) {
                    presenter.sendPrivateMsg(msgId, msg2Send);
                }
                break;
        }
    }

    @Override
    public void onMsgSent(PrivateMsgItem sent) {
        ABAppUtil.hideSoftInput(this);
        messages.add(sent);
        int nextItemPosition = messages.size() - 1;
        adapter.notifyItemInserted(nextItemPosition);
        mInputTextEt.setText("");
        mMsgRecyclerView.post(this::scrollToBottomLater);
    }

    @Override
    public void showSendError(String message) {
        showBottomToast(message);
    }

    /**
     * Both this and scrollToBottomLater jump to the newest message at the end of the list.
     */
    private void scrollToBottom() {
        mMsgRecyclerView.scrollToPosition(messages.size() - 1);
    }

    private void scrollToBottomLater() {
        mMsgRecyclerView.scrollToPosition(messages.size() - 1);
    }

    @Override
    public boolean onItemLongClick(PrivateMsgItem item) {
        // A second long-press while the mode is open starts nothing and returns false. Otherwise
        // the pressed item becomes the mode's tag, which the copy and delete actions read back;
        // true is returned even if startActionMode gave null.
        if (actionMode != null) {
            return false;
        }
        actionMode = startActionMode(actionModeCallback);
        if (actionMode != null) {
            actionMode.setTag(item);
        }
        return true;
    }

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            getMenuInflater().inflate(R.menu.menu_private_msg, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the framework the menu was left unchanged.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_privatemsg_copy:
                    PrivateMsgItem selectedMsg = (PrivateMsgItem) mode.getTag();
                    if (selectedMsg != null) {
                        MasaTextUtil.copyTextToClipboard(selectedMsg.getContent(), PrivateMsgActivity.this.getContext());
                    }
                    // Finishing the mode triggers onDestroyActionMode, which clears actionMode.
                    mode.finish();
                    return true;
                case R.id.menu_privatemsg_delete:
                    PrivateMsgItem selected = (PrivateMsgItem) mode.getTag();
                    if (selected != null) {
                        // The item leaves the list only in onMsgDeleted, after the presenter
                        // reports success.
                        presenter.deletePrivateMsg(selected);
                    }
                    mode.finish();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
        }
    };

    @Override
    public void onMsgDeleted(PrivateMsgItem deleted) {
        showBottomToast(getString(R.string.delete_success));
        // remove finds the item by equals; the full notify avoids working out its old position.
        messages.remove(deleted);
        adapter.notifyDataSetChanged();
    }

    @Override
    public PrivateMsgPresenter createPresenter() {
        return new PrivateMsgPresenter();
    }
}
