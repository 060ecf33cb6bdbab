/*
 * A topic block with id, title, a type string and its content items; the item list is read through
 * the project's collection adapter factory.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * A special topic block of the mall home page.
 */
public class SpecialResponse implements Serializable {
    private String id;
    private String title;
    /**
     * type is free text and nothing here maps it to a layout, so callers compare the raw string.
     */
    private String type;
    /**
     * There is no setter, so only deserialization fills this list and it may be null when the
     * reply omits it.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SpecialContent> specialContents;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SpecialContent> getSpecialContents() {
        return specialContents;
    }
}
