/*
 * Pairs a list of RecognizedExpressDetail with one RecognizedExpressMeta. Gson reads the list
 * through CustomCollectionTypeAdapterFactory and the meta object with default handling.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class RecognizedExpressData extends HttpBaseResponse {
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<RecognizedExpressDetail> list;
    private RecognizedExpressMeta meta;

    public List<RecognizedExpressDetail> getList() {
        return list;
    }

    public RecognizedExpressMeta getMeta() {
        return meta;
    }

    public void setList(List<RecognizedExpressDetail> list) {
        this.list = list;
    }

    public void setMeta(RecognizedExpressMeta meta) {
        this.meta = meta;
    }
}
