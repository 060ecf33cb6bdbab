/*
 * Shows one comment thread: the root comment passed in the intent, followed by its sub-comments in
 * a list, and lets the user post replies to it. onCreate reads the comment and the community id
 * and finishes at once if no comment was passed; otherwise it sets up the toolbar, the list and
 * then the long-press action dialog. Replies go from InputDialog to sendComment, which adds an
 * @mention and posts to the server. A successful result is appended both to the root comment's own
 * sub-comment list and to the adapter. On back, the updated root comment is handed to the caller
 * as the activity result.
 */
package com.prirezo.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.user.UserInfoActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABANumberUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.NoteComment;
import valrovik.com.provider.http.response.NoteCommentAnalysis;
import valrovik.com.provider.http.response.NoteThumbUpUser;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.utlis.ABTimeUtil;

public class CommunityCommentsActivity extends SwipeBackBaseActivity {

    private final String logTag = "CommunityCommentsActivity";
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_comments)
    RecyclerView list;
    @BindView(R.id.return_top)
    ImageView topLabel;
    @BindView(R.id.text_praise)
    View tView;
    @BindView(R.id.praise_btn)
    View pView;
    @BindView(R.id.collect_btn)
    View cView;
    private InputDialog inputDialog;
    /**
     * Comment whose thread is shown; its sub-comment list is the same object as subComments, so
     * new replies travel back with it in onBackPressed.
     */
    private NoteComment rootComment;
    private String communityId;
    private List<NoteComment> subComments;
    private Api api;
    private CommonRvAdapter<NoteComment> adapter;
    private BottomListDialog actionDialog;
    private ReportUtil reportHelper;

    /**
     * Comment last long-pressed; the Reply item of actionDialog answers this one.
     */
    private NoteComment replyTarget = null;

    /**
     * The adapter gets a fresh list made of the root plus its replies, separate from subComments,
     * which is why onCommentSent appends to both lists.
     */
    private void setupComments() {
        // A missing analysis falls back to an empty one so the title can still format a count.
        NoteCommentAnalysis analysis = rootComment.getNoteCommentAnalysis() == null ? new NoteCommentAnalysis() : rootComment.getNoteCommentAnalysis();
        setTitle(String.format(getString(R.string.community_comments_count_responses), ABANumberUtil.number(analysis.getSubsidiaryCommentNum())));
        List<NoteComment> comments = new ArrayList<>();
        comments.add(rootComment);
        subComments = rootComment.getSubComments();
        if (subComments != null) {

            comments.addAll(subComments);
        } else {
            // Gives the root comment a list of its own so replies added later are kept on it and
            // returned to the caller.
            subComments = new ArrayList<>();
            rootComment.setSubComments(subComments);
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(false);
        adapter = new CommonRvAdapter<NoteComment>(this, comments) {
            @Override
            protected void bindItem(CommonRvViewHolder holder, NoteComment comment) {
                // Row 0 is the root comment, shown on a transparent background, while replies use
                // the grey background.
                int position = getDataPosition(holder);
                holder.itemView.setBackgroundColor(ValrovikApplication.getInstance().getResources().getColor(position == 0 ? R.color.transparent : R.color._f5f6f8));
                holder.itemView.setTag(comment);
                holder.setVisibility(R.id.root_replier, View.GONE);
                holder.setText(R.id.content_reply, MasaTextUtil.formatNoteMentionsHtml(comment.getContent()));
                holder.setText(R.id.nick_replier, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
                holder.loadImage(R.id.avatar_replier, comment.getCommentUser() == null ? null : comment.getCommentUser().getAvatarUri());
                // The avatar carries its user as a tag so openUserInfo can open that profile; a
                // null user makes the click do nothing.
                holder.findView(R.id.avatar_replier).setTag(R.id.avatar_tag, comment.getCommentUser());
                holder.setOnClickListener(R.id.avatar_replier, view -> openUserInfo(view));
                // createTime must hold a numeric timestamp string; Long.parseLong throws
                // otherwise.
                holder.setText(R.id.time_replier, ABTimeUtil.communityCommentTimes(Long.parseLong(comment.getCreateTime())));
                // The reply icon carries its comment so replyTo knows which comment to answer.
                holder.findView(R.id.icon_reply).setTag(comment);
                holder.setOnClickListener(R.id.icon_reply, view -> replyTo(view));
                holder.setOnLongClickListener(R.id.root_comment, view -> showCommentMenu(view));
            }

            private void openUserInfo(View userView) {
                NoteThumbUpUser user = (NoteThumbUpUser) userView.getTag(R.id.avatar_tag);
                if (user == null) {
                    return;
                }
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("user", user);
                CommunityCommentsActivity.this.startActivity(intent);
            }

            private void replyTo(View view) {
                NoteComment comment = (NoteComment) view.getTag();
                if (comment != null) {
                    showInputDialog(comment);
                }
            }

            // Stores the long-pressed row's comment as replyTarget and opens the action menu if it
            // is not already showing; returning true consumes the long press.
            private boolean showCommentMenu(View view) {
                replyTarget = (NoteComment) view.getTag();
                if (actionDialog != null && !actionDialog.isShowing()) {
                    actionDialog.show();
                }
                return true;
            }

            @Override
            protected View createItemView(ViewGroup parent) {
                return LayoutInflater.from(context).inflate(R.layout.item_community_comment, parent, false);
            }
        };
        list.setAdapter(adapter);
        // sendComment relies on this api, so setupComments has to run before any reply is sent.
        api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi();
    }

    /**
     * Items and listeners are matched by index: Reply opens the input dialog for replyTarget, and
     * Report goes to reportHelper.
     */
    private void setupDialogs() {
        // The report helper holds the activity only through a weak reference.
        reportHelper = new ReportUtil(new WeakReference<>(this));
        actionDialog = new BottomListDialog(this);
        List<String> items = new ArrayList<String>() {
            {
                add(getString(R.string.reply));
                add(getString(R.string.community_report));
            }
        };
        View.OnClickListener replyListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showInputDialog(replyTarget);
            }
        };
        View.OnClickListener reportListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ReportUtil helper = reportHelper;
                if (helper != null) {
                    helper.report();
                }
            }
        };
        List<View.OnClickListener> listeners = new ArrayList<View.OnClickListener>() {
            {
                add(replyListener);
                add(reportListener);
            }
        };
        actionDialog.setItems(items, listeners);
    }

    /**
     * The praise button, praise text and collect button in this layout are hidden on this screen.
     */
    private void setupToolbar() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        pView.setVisibility(View.GONE);
        tView.setVisibility(View.GONE);
        cView.setVisibility(View.GONE);
        topLabel.setOnClickListener(this::onTopClick);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onTopClick(View view) {
        if (list != null) {

            list.smoothScrollToPosition(0);
        }
    }

    /**
     * Scrolls to the last row, or to 0 when the list is empty; for example, a root plus four
     * replies gives five items and position 4.
     */
    private void scrollToBottom() {

        if (list != null && adapter != null) {

            list.scrollToPosition(adapter.getItemCount() == 0 ? 0 : adapter.getItemCount() - 1);
        }
    }

    /**
     * Only logs the failure; the user sees nothing.
     */
    private void onCommentError(Throwable throwable) throws Exception {

        Logger.e(logTag, throwable);
    }

    /**
     * A null result is ignored. On success the reply is added to the root comment's list and to
     * the adapter, and the list then scrolls to the end. On failure the server's error text is
     * shown if there is any.
     */
    private void onCommentSent(NoteComment noteComment) {

        if (noteComment == null) {
            return;
        }
        if (noteComment.isSuccess()) {

            if (adapter != null && adapter.getItems() != null) {

                subComments.add(noteComment);
                adapter.getItems().add(noteComment);
                adapter.notifyItemInserted(adapter.getItems().size());
                // Posted so the scroll runs after the insertion has been handled, rather than
                // during the same call.
                list.post(this::scrollToBottom);
            }
        } else {
            if (!TextUtils.isEmpty(noteComment.getError())) {

                showBottomToast(noteComment.getError());
            }
        }
    }

    /**
     * Creates the input dialog lazily, only once. If the dialog is already showing, this call just
     * dismisses it; otherwise it opens the dialog to reply to toComment, which is null when
     * replying to the thread itself.
     */
    private void showInputDialog(NoteComment toComment) {

        if (inputDialog == null) {
            inputDialog = new InputDialog(this, new NoteCommentCaller() {
                @Override
                public void onCommentAdded(String text, NoteComment toComment) {
                    // Rejects empty and whitespace-only text; for example, "   " trims to empty
                    // and shows a toast instead of sending.
                    if (TextUtils.isEmpty(text) || (!TextUtils.isEmpty(text) && TextUtils.isEmpty(text.trim()))) {

                        showBottomToast(ValrovikApplication.getInstance().getString(R.string.content_cannot_be_empty));
                        return;
                    }
                    sendComment(text, toComment);
                }
            });
        }

        if (inputDialog.isShowing()) {
            inputDialog.dismiss();
            return;
        }

        inputDialog.showReply(toComment);
    }

    public void sendComment(String text, NoteComment toComment) {

        if (rootComment == null) {
            return;
        }

        if (toComment != null) {
            UserCommunityVO user = toComment.getCommentUser();
            if (user != null) {
                text = String.format("@%s ", user.getName()) + text;
            }
        }
        api.sendComment(
                communityId, rootComment.getId(), 1, text)
                .subscribe(this::onCommentSent, this::onCommentError);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Puts the root comment, with any replies added here, into the result under
     * RESULT_CODE_COMMENT before the activity finishes.
     */
    @Override
    public void onBackPressed() {

        final Intent intent = new Intent();
        intent.putExtra("comment", rootComment);
        setResult(CommunityDetailActivity.RESULT_CODE_COMMENT, intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_community_comment);
        // The thread comes from the intent; without it the activity closes before any setup runs.
        rootComment = (NoteComment) getIntent().getSerializableExtra("comment");
        communityId = getIntent().getStringExtra("communityId");
        if (rootComment == null) {
            finish();
            return;
        }

        // Setup order matters: setupComments creates the adapter and api that replies depend on.
        setupToolbar();
        setupComments();
        setupDialogs();
    }

    @OnClick(R.id.input_blank)
    public void onViewClicked() {
        showInputDialog(null);
    }
}
