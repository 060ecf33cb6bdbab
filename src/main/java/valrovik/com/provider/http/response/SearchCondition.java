/*
 * Groups the controls of one filter, each a SearchChild, under a name, a type and a selected flag.
 * The SearchChild entries carry the actual choices, inputs or ranges, while this class only holds
 * the group.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import java.io.Serializable;
import java.util.List;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * A filter condition of a site search, with its controls.
 */
public class SearchCondition implements Serializable {
    private String name;
    private String type;
    /**
     * Boxed Boolean, so besides true and false it can be null when unset, and unboxing a null here
     * throws NullPointerException.
     */
    private Boolean selected;
    /**
     * Gson builds the controls through CustomCollectionTypeAdapterFactory instead of its default
     * collection adapter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SearchChild> controls;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public List<SearchChild> getControls() {
        return controls;
    }

    public void setControls(List<SearchChild> controls) {
        this.controls = controls;
    }
}
