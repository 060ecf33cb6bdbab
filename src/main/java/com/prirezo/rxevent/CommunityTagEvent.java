/*
 * Wraps one CommunityTag; setTag returns this, so creation and assignment chain in one expression.
 */
package com.prirezo.rxevent;

import valrovik.com.provider.http.response.CommunityTag;

public class CommunityTagEvent {

    private CommunityTag tag;

    public CommunityTag getTag() {
        return tag;
    }

    public CommunityTagEvent setTag(CommunityTag tag) {
        this.tag = tag;
        return this;
    }
}
