/*
 * Plain serializable holder that pairs a title with a URL, each with a getter and setter and null
 * until set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class AmazonFeatureVO implements Serializable {
    private String title;
    private String url;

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
}
