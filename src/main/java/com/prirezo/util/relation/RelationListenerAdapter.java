package com.prirezo.util.relation;

import cache.CommunityStateListener;

/**
 * A community state listener to be subclassed where only some of the changes matter; every
 * callback does nothing unless overridden.
 */
public abstract class RelationListenerAdapter implements CommunityStateListener {
}
