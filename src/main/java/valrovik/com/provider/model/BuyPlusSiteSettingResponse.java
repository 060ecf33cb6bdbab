/*
 * Response body that carries a list of order ids on top of whatever HttpBaseResponse holds.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusSiteSettingResponse extends HttpBaseResponse {
    /**
     * Parsed through CustomCollectionTypeAdapterFactory, and the ids are boxed Long values.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<Long> orderIds;

    public List<Long> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }
}
