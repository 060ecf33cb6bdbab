/*
 * Holds one navigation label of a themed page: an id, the text to show and a url, each a string
 * that stays null until set.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SeminarNavigator implements Serializable {
    private String url;
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
