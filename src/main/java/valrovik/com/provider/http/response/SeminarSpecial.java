/*
 * Groups a list of SeminarNote under an id, a title and a type string, with a SeminarVisible value
 * beside them.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * A section of a themed page.
 */
public class SeminarSpecial implements Serializable {
    private String id;
    private String title;
    /**
     * type is a raw string; nothing here maps it to a fixed set of kinds.
     */
    private String type;
    private SeminarVisible visible;
    /**
     * Gson builds the notes through CustomCollectionTypeAdapterFactory; with no setter, only
     * deserialization fills this list.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SeminarNote> notes;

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

    public SeminarVisible getVisible() {
        return visible;
    }

    public void setVisible(SeminarVisible visible) {
        this.visible = visible;
    }

    public List<SeminarNote> getNotes() {
        return notes;
    }
}
