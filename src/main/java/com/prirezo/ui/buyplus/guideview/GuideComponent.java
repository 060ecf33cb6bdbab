package com.prirezo.ui.buyplus.guideview;

/**
 * One piece of a guide overlay: the view it shows and where it sits relative to the highlighted
 * target, as described by {@link GuideLayoutSpec}.
 */
public interface GuideComponent extends GuideLayoutSpec {
}
