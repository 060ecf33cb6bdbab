/*
 * Gathers the order-side detail of a group delivery: join counts, anonymous order numbers, the
 * leader's orders as GdOrderInfo entries and each participant's entry as GdUserAndOrder. It also
 * holds the caller's leader and member flags, a status code and totals. Its three lists all go
 * through CustomCollectionTypeAdapterFactory, and nested entries carry their own lists read the
 * same way. One reply is therefore parsed down through the GdOrderInfo products and the
 * GdUserAndOrder domestic orders.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * 团买详情
 */
public class GroupDeliveryDetailOrderListResponse extends HttpBaseResponse {

    /**
     * alreadyJoinCount : integer
     * anonymousNos : ["string"]
     * headOrderInfo : [{"orderId":0,"orderNo":"string","products":[{"agentProdPrice":"number","agentProdPriceUnit":["CNY","JPY","USD"],"commodityDetailAttrs":{"colorImg":"string","colorName":"string","size":"string","sizeName":"string"},"commodityId":"integer","commodityImg":"string","commodityMaker":"string","commodityName":"string","commodityTypeTag":["EC","TAOBAO","DOMESTIC","UNKNOWN"],"coverImgUrl":"string","groupDetailTypeName":"string","groupMemberOrderProdId":"integer","memberOrderNo":"string","memberOrderProdStatus":"string","orderLink":"string","prodOrderProdStatus":"string","productOrderId":"interter","productType":"GENERAL","prodUserName":"string","quantity":"integer"}]}]
     * isGdLeader : true
     * isGdMember : true
     * showList : [{"alreadyEva":true,"canEvaluation":true,"domesticOrders":["object"],"totalWeight":0,"userVO":{"groupDeliveryUsersId":0,"userId":0,"gdRecordId":0,"record":0,"createTime":{"nano":"integer ","epochSecond":"integer"}}}]
     * status : integer
     * totalOrderNum : integer
     * wantJoinCount : integer
     */

    private int alreadyJoinCount;
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<String> anonymousNos;
    /**
     * Each entry is one order with its products; the notes show an orderId, an orderNo and a
     * products array for each entry.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<GdOrderInfo> headOrderInfo;
    /**
     * The field names keep the is prefix because the JSON keys isGdLeader and isGdMember do.
     * Reflective binding matches on field names, so the accessors can be renamed freely but the
     * fields cannot.
     */
    private boolean isGdLeader;
    private boolean isGdMember;
    /**
     * Holds one GdUserAndOrder per participant shown, each with its own evaluation flags, orders,
     * weight and user record.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<GdUserAndOrder> showList;
    /**
     * These are plain int codes, so a missing key reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int status;
    private int totalOrderNum;
    private int wantJoinCount;

    public int getAlreadyJoinCount() {
        return alreadyJoinCount;
    }

    public void setAlreadyJoinCount(int alreadyJoinCount) {
        this.alreadyJoinCount = alreadyJoinCount;
    }

    public List<String> getAnonymousNos() {
        return anonymousNos;
    }

    public void setAnonymousNos(List<String> anonymousNos) {
        this.anonymousNos = anonymousNos;
    }

    public List<GdOrderInfo> getHeadOrderInfo() {
        return headOrderInfo;
    }

    public void setHeadOrderInfo(List<GdOrderInfo> headOrderInfo) {
        this.headOrderInfo = headOrderInfo;
    }

    public List<GdUserAndOrder> getShowList() {
        return showList;
    }

    public void setShowList(List<GdUserAndOrder> showList) {
        this.showList = showList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public int getWantJoinCount() {
        return wantJoinCount;
    }

    public void setWantJoinCount(int wantJoinCount) {
        this.wantJoinCount = wantJoinCount;
    }

    public boolean isGdLeader() {
        return isGdLeader;
    }

    public void setGdLeader(boolean gdLeader) {
        isGdLeader = gdLeader;
    }

    public boolean isGdMember() {
        return isGdMember;
    }

    public void setGdMember(boolean gdMember) {
        isGdMember = gdMember;
    }
}
