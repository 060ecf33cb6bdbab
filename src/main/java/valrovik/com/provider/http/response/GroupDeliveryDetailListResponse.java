/*
 * Carries the orders attached to a group delivery in two lists: bare anonymous order numbers as
 * strings, and fuller mobile domestic-order objects. Both lists go through
 * CustomCollectionTypeAdapterFactory rather than Gson's default collection handling, so that
 * factory's reading rules apply to each list.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.GroupDeliveryMobileDomesticOrderVO;

/**
 * 参团的中国单号
 */

public class GroupDeliveryDetailListResponse extends HttpBaseResponse {
    /**
     * Either list stays null when its key is absent. The getters return the stored list itself, so
     * changes a caller makes to it show in this object.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<String> anonymousNos;
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<GroupDeliveryMobileDomesticOrderVO> mobileDomesticOrderVOs;

    public List<String> getAnonymousNos() {
        return anonymousNos;
    }

    public void setAnonymousNos(List<String> anonymousNos) {
        this.anonymousNos = anonymousNos;
    }

    public List<GroupDeliveryMobileDomesticOrderVO> getMobileDomesticOrderVOs() {
        return mobileDomesticOrderVOs;
    }

    public void setMobileDomesticOrderVOs(List<GroupDeliveryMobileDomesticOrderVO> mobileDomesticOrderVOs) {
        this.mobileDomesticOrderVOs = mobileDomesticOrderVOs;
    }
}
