/*
 * Serializable snapshot of an unfinished post: title, text, author, user id, attached collection
 * items, integer-pair spans, tags, image URIs and a timestamp. It stores and returns exactly the
 * references it is given, with no checks or copies, so a caller that mutates a list after setting
 * it changes the draft too.
 */
package com.prirezo.ui.community;

import android.net.Uri;
import android.util.Pair;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.model.CollectionItem;

/**
 * Every field starts as null, and timestamp as zero, until its setter runs, so readers must allow
 * for an unset field.
 */
public class PostDraft implements Serializable {

    private String title;
    private String content;
    private String userId;
    private String author;
    private List<CollectionItem> collectionItems;
    private List<Pair<Integer, Integer>> spans;
    /**
     * Same map shape that CommunityTagPresenter keeps, where it is keyed by tag id.
     */
    private Map<String, CommunityTag> tags;
    private List<Uri> imageUris;
    private long timestamp;

    public String getContent() {
        return content;
    }

    public Map<String, CommunityTag> getTags() {
        return tags;
    }

    public List<Pair<Integer, Integer>> getSpans() {
        return spans;
    }

    public String getAuthor() {
        return author;
    }

    public List<CollectionItem> getCollectionItems() {
        return collectionItems;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Uri> getImageUris() {
        return imageUris;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTags(Map<String, CommunityTag> tags) {
        this.tags = tags;
    }

    public void setSpans(List<Pair<Integer, Integer>> spans) {
        this.spans = spans;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCollectionItems(List<CollectionItem> collectionItems) {
        this.collectionItems = collectionItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setImageUris(List<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
