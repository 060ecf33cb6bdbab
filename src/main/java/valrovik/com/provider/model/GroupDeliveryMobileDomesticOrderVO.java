/*
 * Serializable holder that pairs a list of GroupDeliveryDomesticOrderVO entries with one
 * GroupDeliveryUserVO. GroupDeliveryDetailListModel carries one of these.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class GroupDeliveryMobileDomesticOrderVO implements Serializable {
    /**
     * Gson reads and writes this list through the custom factory instead of its default collection
     * adapter. The list is stored and returned by reference.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<GroupDeliveryDomesticOrderVO> domesticOrderVOs;
    private GroupDeliveryUserVO userVO;

    public List<GroupDeliveryDomesticOrderVO> getDomesticOrderVOs() {
        return domesticOrderVOs;
    }

    public GroupDeliveryUserVO getUserVO() {
        return userVO;
    }

    public void setDomesticOrderVOs(List<GroupDeliveryDomesticOrderVO> domesticOrderVOs) {
        this.domesticOrderVOs = domesticOrderVOs;
    }

    public void setUserVO(GroupDeliveryUserVO userVO) {
        this.userVO = userVO;
    }
}
