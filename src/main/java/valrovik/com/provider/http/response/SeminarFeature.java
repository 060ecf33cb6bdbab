/*
 * Describes one themed page beside the HttpBaseResponse fields: id, title, cover image, link, a
 * SeminarStyle, a list of SeminarNavigator labels and a list of SeminarSpecial sections, each
 * section holding its own notes.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

/**
 * A themed page of the community: cover, style, navigation labels and sections.
 */
public class SeminarFeature extends HttpBaseResponse {
    private String id;
    private String title;
    /**
     * cover and link have getters but no setters, as do the two lists, so only reflection-based
     * deserialization fills them.
     */
    private String cover;
    private String link;
    private SeminarStyle style;
    /**
     * Gson builds both lists through CustomCollectionTypeAdapterFactory instead of its default
     * collection adapter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SeminarNavigator> navigators;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SeminarSpecial> specials;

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

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }

    public SeminarStyle getStyle() {
        return style;
    }

    public void setStyle(SeminarStyle style) {
        this.style = style;
    }

    public List<SeminarNavigator> getNavigators() {
        return navigators;
    }

    public List<SeminarSpecial> getSpecials() {
        return specials;
    }
}
