/*
 * Drafts come in through setItems and are bound one per row by bindItem on the item_community
 * layout, with Glide loading the pictures. The profile's UserCommunityVO arrives separately
 * through setUserCommunity. It supplies the avatar of every row and the name for drafts without an
 * author. Rows bound before it arrives show the placeholder avatar and, without a draft author, an
 * empty name.
 */
package com.prirezo.ui.user;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.community.PostDraft;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.UserCommunityVO;

/**
 * The user's unpublished notes (drafts) in the profile's note grid, drawn like published notes:
 * the first picture, title, text and the author, who is the profile's user. The footer view ends
 * the list.
 */
public class CommunityCenterDraftAdapter extends CommonRvAdapter<PostDraft> {
    private final GlideRequests glideRequests;
    private UserCommunityVO userCommunity;

    public CommunityCenterDraftAdapter(Context context, @NonNull List<PostDraft> items, GlideRequests glideRequests, View footerView) {
        super(context, items, null, footerView);
        this.glideRequests = glideRequests;
    }

    public void setItems(List<PostDraft> drafts) {
        setItems3(drafts);
    }

    public void setUserCommunity(UserCommunityVO userCommunity) {
        this.userCommunity = userCommunity;
        // Every row draws the user's avatar, so all rows are rebound rather than a single one.
        notifyDataSetChanged();
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_community, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, PostDraft draft) {
        if (draft == null) {
            return;
        }
        // The layout is shared with published notes; the revoke flag is hidden on each draft row.
        holder.setVisibility(R.id.revoke_flag, View.GONE);
        holder.setText(R.id.title_community_item, draft.getTitle());
        holder.setText(R.id.content_community_item, draft.getContent());
        // A draft author wins; otherwise the profile name is used, and "" when setUserCommunity
        // has not been called yet.
        String author = !TextUtils.isEmpty(draft.getAuthor()) ? draft.getAuthor()
                : userCommunity == null ? "" : userCommunity.getName();
        holder.setText(R.id.nick_community_item, author);
        // Drafts are unpublished, so the count is a fixed 0.
        holder.setText(R.id.favour, "0");
        List<Uri> images = draft.getImageUris();
        // With a null or empty image list the load gets null, and the placeholder replaces any
        // picture left in a reused view.
        glideRequests.load(images == null || images.isEmpty() ? null : images.get(0))
                .placeholder(R.drawable.place_holder)
                .into((ImageView) holder.findView(R.id.banner_community_item));
        // Null until setUserCommunity runs, so the avatar stays the placeholder until then.
        glideRequests.load(userCommunity == null ? null : userCommunity.getAvatarUri())
                .placeholder(R.drawable.place_holder)
                .into((ImageView) holder.findView(R.id.head_community_item));
    }
}
