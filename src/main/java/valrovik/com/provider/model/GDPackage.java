/*
 * Response model for a package with an int id, a name and a list of GDPrice entries.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class GDPackage extends HttpBaseResponse {
    private int id;
    private String name;

    /**
     * Gson builds this list through CustomCollectionTypeAdapterFactory instead of its default
     * collection adapter, so that factory decides how unusual JSON shapes for items are handled.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<GDPrice> items;

    public int getId() {
        return id;
    }

    public List<GDPrice> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<GDPrice> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
