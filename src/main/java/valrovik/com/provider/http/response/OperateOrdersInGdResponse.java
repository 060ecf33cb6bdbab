/*
 * Response carrying a gd record's id, infoNo, modifyTime and currentWeight, together with nested
 * lists of domestic orders.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class OperateOrdersInGdResponse extends HttpBaseResponse {
    /**
     * Inner lists hold untyped Object elements, so callers must check and cast each element
     * themselves. The outer collection goes through CustomCollectionTypeAdapterFactory.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<List<Object>> domesticOrders;
    /**
     * These boxed fields stay null when never set, so unboxing one without a null check throws
     * NullPointerException.
     */
    private Integer id;
    private Long modifyTime;
    private String infoNo;
    private Integer currentWeight;

    public List<List<Object>> getDomesticOrders() {
        return domesticOrders;
    }

    public Integer getId() {
        return id;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public String getInfoNo() {
        return infoNo;
    }

    public Integer getCurrentWeight() {
        return currentWeight;
    }

    public void setDomesticOrders(List<List<Object>> domesticOrders) {
        this.domesticOrders = domesticOrders;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setInfoNo(String infoNo) {
        this.infoNo = infoNo;
    }

    public void setCurrentWeight(Integer currentWeight) {
        this.currentWeight = currentWeight;
    }
}
