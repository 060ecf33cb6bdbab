/*
 * Keeps the user's community state in one shared instance: an id set for each kind of state, a tag
 * list and the registered listeners. The bulk loaders replace a whole list without telling anyone.
 * notifyPraised, setFavoriteState and setFollowState each change one set first and then call every
 * listener under each callback name of that change, so a listener that queries from its callback
 * already sees the new state.
 */
package cache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in user's community state, kept while the app runs: the notes they thumbed up, the
 * users they follow, the notes they collected, the users they blocked, and the tags they see.
 * Changes made through it are passed to every registered {@link CommunityStateListener}.
 *
 * <p>Where a method takes a boolean list selector, true means the thumbed-up notes and false the
 * followed users.
 */
public final class CommunityCache {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final CommunityCache INSTANCE = new CommunityCache();

    /**
     * Each set is a synchronized wrapper that locks on itself; the bulk loaders take that same
     * lock, so their clear and addAll happen as one step.
     */
    private final Set<String> thumbupIds = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> followIds = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> favoriteIds = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> blockIds = Collections.synchronizedSet(new HashSet<>());
    private final List<Object> tags = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write, so a listener may register or unregister from inside a callback while the
     * running dispatch loop keeps its snapshot.
     */
    private final List<CommunityStateListener> listeners = new CopyOnWriteArrayList<>();

    private CommunityCache() {
    }

    public static CommunityCache getInstance() {
        return INSTANCE;
    }

    // ---- listeners

    public void addListener(CommunityStateListener listener) {
        // Null, and an instance already held (by equals), are ignored, so each listener gets one
        // delivery per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CommunityStateListener listener) {
        listeners.remove(listener);
    }

    public void addStateListener(CommunityStateListener listener) {
        addListener(listener);
    }

    public void removeStateListener(CommunityStateListener listener) {
        removeListener(listener);
    }

    public void register(CommunityStateListener listener) {
        addListener(listener);
    }

    public void unregister(CommunityStateListener listener) {
        removeListener(listener);
    }

    // ---- loading the lists

    /** Replaces the thumbed-up note ids (true) or the followed user ids (false). */
    public void saveIds(Collection<String> ids, boolean thumbupList) {
        // saveIds(ids, true) replaces the thumbed-up notes and saveIds(ids, false) replaces the
        // followed users; null ids just clear the chosen set.
        Set<String> target = thumbupList ? thumbupIds : followIds;
        synchronized (target) {
            target.clear();
            if (ids != null) {
                target.addAll(ids);
            }
        }
    }

    public void updateList(Collection<String> ids, boolean thumbupList) {
        saveIds(ids, thumbupList);
    }

    public void saveBlockIds(Collection<String> ids) {
        synchronized (blockIds) {
            blockIds.clear();
            if (ids != null) {
                blockIds.addAll(ids);
            }
        }
    }

    public void updateTags(Collection<?> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    // ---- queries

    /** Whether the id is in the thumbed-up notes (true) or the followed users (false). */
    public boolean getThumbupState(String id, boolean thumbupList) {
        // A null id answers false without a lookup.
        return id != null && (thumbupList ? thumbupIds : followIds).contains(id);
    }

    /**
     * isThumbup, isThumbUp, isThumbedUp and getFollowState pass the selector on unchanged, so
     * getFollowState also needs false to look in the followed users.
     */
    public boolean isThumbup(String noteId, boolean thumbupList) {
        return getThumbupState(noteId, thumbupList);
    }

    public boolean isThumbUp(String noteId, boolean thumbupList) {
        return getThumbupState(noteId, thumbupList);
    }

    public boolean isThumbedUp(String noteId, boolean thumbupList) {
        return getThumbupState(noteId, thumbupList);
    }

    public boolean getFollowState(String id, boolean thumbupList) {
        return getThumbupState(id, thumbupList);
    }

    // ---- changes

    /** The user thumbed the note up. */
    public void notifyPraised(String noteId) {
        if (noteId == null) {
            return;
        }
        // Nothing here removes a thumb-up, so listeners are always told true.
        thumbupIds.add(noteId);
        // Each listener gets four callback names in this order; an exception from one of them
        // stops delivery to the listeners after it.
        for (CommunityStateListener listener : listeners) {
            listener.onThumbupChanged(noteId, true);
            listener.onThumbUpChanged(noteId, true);
            listener.updateThumbupState(noteId, true);
            listener.updateNoteThumbupCount(noteId, true);
        }
    }

    public void setFavoriteState(String noteId, boolean favorite) {
        if (noteId == null) {
            return;
        }
        // Uncollecting an id that was never collected leaves the set as it is, but listeners are
        // still told false.
        if (favorite) {
            favoriteIds.add(noteId);
        } else {
            favoriteIds.remove(noteId);
        }
        for (CommunityStateListener listener : listeners) {
            listener.onFavoriteChanged(noteId, favorite);
            listener.updateNoteState(noteId, favorite);
        }
    }

    public void setFollowState(String userId, boolean follow) {
        if (userId == null) {
            return;
        }
        // Worked case: setFollowState("u1", true) called twice leaves one entry for u1 but makes
        // ten callbacks per listener, five each time.
        if (follow) {
            followIds.add(userId);
        } else {
            followIds.remove(userId);
        }
        for (CommunityStateListener listener : listeners) {
            listener.onFollowChanged(userId, follow);
            listener.onFollowStateChanged(userId, follow);
            listener.updateFollowState(userId, follow);
            listener.updateRelationState(userId, follow);
            listener.onUserFollowChanged(userId, follow);
        }
    }

    public void updateFollowState(String userId, boolean follow) {
        setFollowState(userId, follow);
    }

    public void notifyFollowChanged(String userId, boolean follow) {
        setFollowState(userId, follow);
    }
}
