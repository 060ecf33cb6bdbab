package com.prirezo.ui.community;

import android.net.Uri;

import java.util.List;

import valrovik.com.provider.model.CollectionItem;

/**
 * Products picked for a new note, with one image per product. Written as JSON it reads back as a
 * PostDraft, whose fields of the same names it fills.
 */
public class PublishHistory {
    private List<Uri> imageUris;
    private List<CollectionItem> collectionItems;

    public List<Uri> getImageUris() {
        return imageUris;
    }

    public void setImageUris(List<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    public List<CollectionItem> getCollectionItems() {
        return collectionItems;
    }

    public void setCollectionItems(List<CollectionItem> collectionItems) {
        this.collectionItems = collectionItems;
    }
}
