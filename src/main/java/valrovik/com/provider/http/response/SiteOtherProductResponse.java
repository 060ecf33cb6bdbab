/*
 * Wraps the list of other seller offers for one product in a serializable holder.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import java.io.Serializable;
import java.util.List;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class SiteOtherProductResponse implements Serializable {
    /**
     * Filled through the project's collection adapter factory; setList replaces the list reference
     * as a whole.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SiteOtherProductInfo> list;

    public List<SiteOtherProductInfo> getList() {
        return list;
    }

    public void setList(List<SiteOtherProductInfo> list) {
        this.list = list;
    }
}
