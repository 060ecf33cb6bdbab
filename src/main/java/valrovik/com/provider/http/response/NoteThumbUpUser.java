/*
 * Gives UserCommunityVO a separate name for a comment's user, adding no members.
 */
package valrovik.com.provider.http.response;

public class NoteThumbUpUser extends UserCommunityVO {
}
