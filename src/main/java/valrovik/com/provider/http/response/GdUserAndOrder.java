/*
 * Holds one participant's entry in a group delivery: whether they have evaluated or may evaluate,
 * their domestic orders, their total weight and their user record.
 * GroupDeliveryDetailOrderListResponse holds these in showList. Changing a field name here
 * therefore changes how each entry of that list is read.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.GroupDeliveryUserVO;
import valrovik.com.provider.model.MyJoinGdVo;

public class GdUserAndOrder extends HttpBaseResponse {

    /**
     * alreadyEva : true
     * canEvaluation : true
     * domesticOrders : ["object"]
     * totalWeight : 0
     * userVO : {"groupDeliveryUsersId":0,"userId":0,"gdRecordId":0,"record":0,"createTime":{"nano":"integer ","epochSecond":"integer"}}
     */

    private boolean alreadyEva;
    private boolean canEvaluation;
    /**
     * Routed through CustomCollectionTypeAdapterFactory, like the other lists in this package.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<MyJoinGdVo> domesticOrders;
    private int totalWeight;
    private GroupDeliveryUserVO userVO;

    public boolean isAlreadyEva() {
        return alreadyEva;
    }

    public void setAlreadyEva(boolean alreadyEva) {
        this.alreadyEva = alreadyEva;
    }

    public boolean isCanEvaluation() {
        return canEvaluation;
    }

    public void setCanEvaluation(boolean canEvaluation) {
        this.canEvaluation = canEvaluation;
    }

    public List<MyJoinGdVo> getDomesticOrders() {
        return domesticOrders;
    }

    public void setDomesticOrders(List<MyJoinGdVo> domesticOrders) {
        this.domesticOrders = domesticOrders;
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(int totalWeight) {
        this.totalWeight = totalWeight;
    }

    public GroupDeliveryUserVO getUserVO() {
        return userVO;
    }

    public void setUserVO(GroupDeliveryUserVO userVO) {
        this.userVO = userVO;
    }


}
