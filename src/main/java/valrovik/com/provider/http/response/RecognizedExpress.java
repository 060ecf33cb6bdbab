/*
 * Pairs the number string with a list of RecognizedExpressDetail entries, each a company code and
 * a name, beside the HttpBaseResponse fields.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

/**
 * Express companies recognised from a tracking number.
 */
public class RecognizedExpress extends HttpBaseResponse {
    private String number;
    /**
     * Gson builds this list through CustomCollectionTypeAdapterFactory instead of its default
     * collection adapter; the list stays null until set.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<RecognizedExpressDetail> list;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<RecognizedExpressDetail> getList() {
        return list;
    }

    public void setList(List<RecognizedExpressDetail> list) {
        this.list = list;
    }
}
