/*
 * Binds the chat_lv_item_text_from layout: a RelativeLayout root and the two TextViews found under
 * from_tv_content and from_tv_date. inflate builds the tree and passes its root to bind. bind
 * checks both children and either returns the binding or throws with the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ChatLvItemTextFromBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fromTvContent;

    @NonNull
    public final TextView fromTvDate;

    private ChatLvItemTextFromBinding(@NonNull RelativeLayout rootView, @NonNull TextView fromTvContent,
            @NonNull TextView fromTvDate) {
        this.rootView = rootView;
        this.fromTvContent = fromTvContent;
        this.fromTvDate = fromTvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLvItemTextFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLvItemTextFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns this layout's root instead of parent, so bind
        // is given the right view. parent, if supplied, only sets layout params unless
        // attachToParent asks for addView.
        View root = inflater.inflate(R.layout.chat_lv_item_text_from, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLvItemTextFromBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // id is set before each lookup so a break carries it to the throw. With from_tv_content
        // present and from_tv_date absent, the message names from_tv_date.
        missingId: {
            id = R.id.from_tv_content;
            TextView fromTvContent = ViewBindings.findChildViewById(rootView, id);
            if (fromTvContent == null) {
                break missingId;
            }

            id = R.id.from_tv_date;
            TextView fromTvDate = ViewBindings.findChildViewById(rootView, id);
            if (fromTvDate == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, and the cast throws if the root is
            // not a RelativeLayout.
            return new ChatLvItemTextFromBinding((RelativeLayout) rootView, fromTvContent, fromTvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
