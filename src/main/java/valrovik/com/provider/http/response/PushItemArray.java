/*
 * Wraps a list of PushItem beside the HttpBaseResponse fields.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

public class PushItemArray extends HttpBaseResponse {
    /**
     * Gson builds this list through CustomCollectionTypeAdapterFactory instead of its default
     * collection adapter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<PushItem> list;

    public List<PushItem> getList() {
        return list;
    }

    public void setList(List<PushItem> list) {
        this.list = list;
    }
}
