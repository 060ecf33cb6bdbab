/*
 * Adds two lists of long ids to HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class CreateOrderResponse extends HttpBaseResponse {
    /**
     * No collection adapter here, so either list is null when nothing fills it.
     */
    private List<Long> ids;
    private List<Long> domesticOrderId;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getDomesticOrderId() {
        return domesticOrderId;
    }

    public void setDomesticOrderId(List<Long> domesticOrderId) {
        this.domesticOrderId = domesticOrderId;
    }
}
