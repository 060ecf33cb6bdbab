package valrovik.com.provider.http.response;

/**
 * A note shown in a themed page: a community note with its cover picture.
 */
public class SeminarNote extends CommunityInfo {
    private String cover;

    public String getCover() {
        return cover;
    }
}
