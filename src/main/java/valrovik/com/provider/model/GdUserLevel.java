/*
 * Pairs a level string with a list of Quota entries, as a response type that extends
 * HttpBaseResponse.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdUserLevel extends HttpBaseResponse {
    private String level;
    /**
     * Gson uses the adapters from this factory for the list instead of its default collection
     * handling. The list is null until it is set.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<Quota> list;

    public String getLevel() {
        return level;
    }

    public List<Quota> getList() {
        return list;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setList(List<Quota> list) {
        this.list = list;
    }
}
