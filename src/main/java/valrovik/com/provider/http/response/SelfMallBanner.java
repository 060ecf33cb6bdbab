/*
 * Holds one mall banner: an id, a title, a target url and an image url, all strings that stay null
 * until set. Nothing here checks that url or imageUrl is present or well-formed.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SelfMallBanner implements Serializable {
    private String id;
    private String title;
    private String url;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
