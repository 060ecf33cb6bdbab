/*
 * Lists comments on a note. Each row shows the mention-formatted content, the commenter's name and
 * avatar, a relative time, and up to as many sub-comments as root_replier has TextView children,
 * with the last child reused as a "view all" entry. While binding, each comment id is mapped to
 * its adapter position, and addSubComment and updateSubComments use that map to find the parent
 * row to refresh. Avatar, reply-icon and row clicks all go to one shared clickListener and are
 * told apart by view and tag. Long clicks on the content go to longClickListener. Both listeners
 * are read during binding, so set them before rows are bound.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.MasaTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.NoteComment;
import valrovik.com.provider.utlis.ABTimeUtil;

public class CommentAdapter extends CommonRvAdapter<NoteComment> {
    private View.OnClickListener clickListener;
    /**
     * This map is filled only as rows are bound, so it contains the ids of rows that have already
     * been displayed.
     */
    private Map<String, Integer> positionById = new HashMap<>();
     private View.OnLongClickListener longClickListener = null;
    private final GlideRequests glideRequests;

    public CommentAdapter(Context context, GlideRequests glideRequests, @NonNull List<NoteComment> items) {
        super(context, items);
        this.glideRequests = glideRequests;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflation uses the application context rather than the adapter's context.
        return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_community_comment, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, NoteComment item) {
        int position = getDataPosition(holder);
        positionById.put(item.getId(), position);
        holder.setText(R.id.content_reply, TextUtils.isEmpty(item.getContent()) ? "" : MasaTextUtil.formatNoteMentions(item.getContent()));
        holder.findView(R.id.content_reply).setOnLongClickListener(this.longClickListener);
        holder.findView(R.id.content_reply).setTag(item);
        holder.setText(R.id.nick_replier, item.getCommentUser() != null ? item.getCommentUser().getName() : "");
        holder.loadImageWithRequests(this.glideRequests,R.id.avatar_replier, item.getCommentUser() != null ? item.getCommentUser().getAvatarUri() : "a.b");
        // The commenter is stored under avatar_tag so that the shared click listener can tell an
        // avatar click apart from the item tags used elsewhere.
        holder.findView(R.id.avatar_replier).setTag(R.id.avatar_tag, item.getCommentUser());
        holder.setOnClickListener(R.id.avatar_replier, this.clickListener);
        // An empty createTime becomes -1 before formatting. Text that is not numeric makes
        // Long.parseLong throw NumberFormatException.
        holder.setText(R.id.time_replier, ABTimeUtil.communityCommentTimes(Long.parseLong(TextUtils.isEmpty(item.getCreateTime()) ? "-1" : item.getCreateTime())));
        holder.findView(R.id.icon_reply).setTag(item);
        holder.setOnClickListener(R.id.icon_reply, this.clickListener);
        List<NoteComment> subComments = item.getSubComments();
        if (subComments != null && subComments.size() != 0) {
            holder.setVisibility(R.id.root_replier, View.VISIBLE);
            ViewGroup group = ((ViewGroup) holder.findView(R.id.root_replier));
            // Child i shows sub-comment i when one exists and is hidden otherwise. For example,
            // with 3 children and 1 sub-comment, child 0 is visible, child 1 is hidden, and child
            // 2 is handled as the last child.
            for (int i = 0; i < group.getChildCount(); ++i) {
                TextView view = ((TextView) group.getChildAt(i));
                if (item.getSubComments().size() < (i + 1)) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    NoteComment subItem = subComments.get(i);
                    // The commenter's name plus ": " is wrapped in the coloured HTML template and
                    // followed by the formatted sub-comment content.
                    String prefix = String.format(context.getString(R.string.color_different_str), "#FF6314", (subItem.getCommentUser() != null ? subItem.getCommentUser().getName() : "") + ": ");
                    view.setText(new SpannableStringBuilder(Html.fromHtml(prefix)).append(MasaTextUtil.formatNoteMentions(subItem.getContent())));
                }
                // 最后一个子视图用作“查看全部评论”入口
                if (i == group.getChildCount() - 1) {
                    // This branch overrides whatever the loop set for the last child. It is
                    // visible only when there are more than 2 sub-comments, so 5 sub-comments show
                    // the check_all_comments text with 5.
                    view.setVisibility(2 < subComments.size() ? View.VISIBLE : View.GONE);
                    view.setText(String.format(context.getString(R.string.check_all_comments), subComments.size()));
                }
            }
        } else {
            holder.setVisibility(R.id.root_replier, View.GONE);
        }
        // The whole row is clickable only when it has sub-comments. Otherwise its click listener
        // is removed.
        holder.itemView.setOnClickListener(subComments == null || subComments.size() == 0 ? null : this.clickListener);
        holder.itemView.setTag(item);
    }

    public void addComment(NoteComment comment) {
        if (this.items != null) {
            // New comments go on top, and a full refresh rebinds the visible rows so their
            // recorded positions are updated.
            this.items.add(0, comment);
            notifyDataSetChanged();
        }
    }

    public void appendComments(List<NoteComment> items) {
        if (this.items != null) {
            int size = this.items.size();
            this.items.addAll(items);
            // The range starts at the old size. For example, 10 existing comments plus 5 new ones
            // notify positions 10 to 14.
            notifyItemRangeInserted(size, items.size());
            notifyItemRangeChanged(size, items.size());
        }
    }

    public void addSubComment(NoteComment subComment, String parentCommentId) {
        Integer position = positionById.get(parentCommentId);
        if (position != null) {
            // A missing sub-comment list is created on demand. The new reply is put first so it
            // appears in the first sub-comment view.
            List<NoteComment> subComments = this.items.get(position).getSubComments();
            if (subComments == null) {
                subComments = new ArrayList<>();
            }
            subComments.add(0, subComment);
            this.items.get(position).setSubComments(subComments);
            notifyItemChanged(position);
        }
    }

    public void updateSubComments(NoteComment responseObject) {
        // Responses with no sub-comments are ignored, and so is a parent whose id has not been
        // bound yet.
        if (responseObject != null && responseObject.getSubComments() != null && responseObject.getSubComments().size() != 0) {
            Integer index = positionById.get(responseObject.getId());
            if (index != null) {
                NoteComment noteComment = this.items.get(index);
                if (noteComment != null) {
                    noteComment.setSubComments(responseObject.getSubComments());
                }
                notifyItemChanged(index);
            }
        }
    }

    public CommentAdapter setItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CommentAdapter setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    /**
     * Once items is null, addComment and appendComments do nothing.
     */
    public void destroy(){
        this.context = null;
        if(this.positionById != null){
            this.positionById.clear();
            this.positionById = null;
        }
        if(this.items != null){
            this.items.clear();
            this.items = null;
        }
    }
}
