/*
 * Response holding a list of lists of SearchTagVO, with nothing beyond a getter and a setter.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.SearchTagVO;

public class MeikidoSearchTagVOResponse extends HttpBaseResponse {
    /**
     * Gson builds this field's adapter from CustomCollectionTypeAdapterFactory instead of its
     * default collection handling.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<List<SearchTagVO>> list;

    public List<List<SearchTagVO>> getList() {
        return list;
    }

    public void setList(List<List<SearchTagVO>> list) {
        this.list = list;
    }
}
