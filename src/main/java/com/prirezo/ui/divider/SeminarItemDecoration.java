package com.prirezo.ui.divider;

/**
 * Gaps of the topic (seminar) list: 10dp between the items and along the edges.
 */
public class SeminarItemDecoration extends SpacingDecoration {

    public SeminarItemDecoration() {
        super(CommunityIndexItemDecoration.dp(10), CommunityIndexItemDecoration.dp(10), true);
    }
}
