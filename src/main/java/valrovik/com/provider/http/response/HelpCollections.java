/*
 * A titled group of help articles, whose list has a getter but no setter.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

public class HelpCollections implements Serializable {
    private String title;
    /**
     * A non-array value such as an empty string is read as an empty list; a missing key leaves it
     * null.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<HelpArticle> articles;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HelpArticle> getArticles() {
        return articles;
    }
}
