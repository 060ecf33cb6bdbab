package cache;

/**
 * Told by {@link CommunityCache} when the user's community state changes: a note collected or
 * not, a note thumbed up, a user followed or not, a user blocked. Screens use different names for
 * the same change; every name of a change is called, so a listener overrides the ones it needs.
 */
public interface CommunityStateListener {

    /** A note was added to or removed from the user's collection. */
    default void onFavoriteChanged(String noteId, boolean favorite) {
    }

    default void updateNoteState(String noteId, boolean favorite) {
    }

    /** The user thumbed a note up (true) or took it back (false). */
    default void onThumbupChanged(String noteId, boolean thumbup) {
    }

    default void onThumbUpChanged(String noteId, boolean thumbup) {
    }

    default void updateThumbupState(String noteId, boolean thumbup) {
    }

    default void updateNoteThumbupCount(String noteId, boolean add) {
    }

    /** The user followed (true) or unfollowed (false) another user. */
    default void onFollowChanged(String userId, boolean follow) {
    }

    default void onFollowStateChanged(String userId, boolean follow) {
    }

    default void updateFollowState(String userId, boolean follow) {
    }

    default void updateRelationState(String userId, boolean follow) {
    }

    default void onUserFollowChanged(String userId, boolean follow) {
    }

    /** The user blocked (true) or unblocked (false) another user. */
    default void onUserStateChanged(String userId, boolean blocked) {
    }

    default void onUserStatusChanged(String userId, boolean blocked) {
    }

    default void onUserBlockChanged(String userId, boolean blocked) {
    }
}
