/*
 * Shows one avatar per user from a list the adapter owns: the constructor and setUsers copy the
 * given users into it, and null leaves it empty. Each bound avatar loads its picture through the
 * passed Glide requests and stores its user as a view tag, so one shared click listener can tell
 * which user was tapped.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.NoteThumbUpUser;

/**
 * Grid of avatars of the users who praised a note. Each avatar carries its user under
 * R.id.fork_guy_tag, which the click listener reads.
 */
public class GuysAdapter extends RecyclerView.Adapter<GuysAdapter.GuyHolder> {

    private final Context context;
    private final GlideRequests glideRequests;
    /**
     * This is the adapter's own copy, so later changes to the caller's list don't show until
     * setUsers is called.
     */
    private final List<NoteThumbUpUser> users = new ArrayList<>();
    private final View.OnClickListener onGuyClick;

    public GuysAdapter(Context context, GlideRequests glideRequests, List<NoteThumbUpUser> users, View.OnClickListener onGuyClick) {
        this.context = context;
        this.glideRequests = glideRequests;
        if (users != null) this.users.addAll(users);
        this.onGuyClick = onGuyClick;
    }

    public void setUsers(List<NoteThumbUpUser> users) {
        this.users.clear();
        if (users != null) this.users.addAll(users);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GuyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forks_guy, parent, false);
        return new GuyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuyHolder holder, int position) {
        NoteThumbUpUser user = users.get(position);
        // The inflated layout's root must be the ImageView, or this cast fails.
        ImageView avatar = (ImageView) holder.itemView;
        // Square cell: the avatar is as tall as the grid column is wide.
        avatar.setAdjustViewBounds(true);
        glideRequests.load(user.getAvatarUri())
                .placeholder(R.drawable.place_holder)
                .dontTransform()
                .into(avatar);
        // The tag is set on each bind so that a recycled view points at its new user.
        avatar.setTag(R.id.fork_guy_tag, user);
        avatar.setOnClickListener(onGuyClick);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class GuyHolder extends RecyclerView.ViewHolder {
        GuyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
