/*
 * Holds a search response: the keyword, a resultAble flag, a count, and lists of NewSearchVO hits
 * and NewPageLinks. Gson reads both lists through CustomCollectionTypeAdapterFactory. count is
 * stored on its own and is not computed from the list.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

@Getter
@Setter
public class NewSearchResult extends HttpBaseResponse {
    private String searchKeyWord;
    private boolean resultAble;
    private int count;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewSearchVO> list;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewPageLinks> pageLinks;
}
