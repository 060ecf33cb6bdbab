/*
 * Describes one joined group-delivery entry as an HTTP response object, holding its identifiers,
 * weight, owner, delivery status and product list. Two derived checks depend on the products.
 * isShrink decides whether the list should be shown collapsed. isDeletable allows deletion only
 * when every product has a received status. Equality and hashing use only gdId, id,
 * domesticOrderNo and gdNo, so entries with the same keys but different products or status count
 * as equal.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class MyJoinGdVo extends HttpBaseResponse {

    /**
     * 状态(判断是否为已代发)
     */
    private  Integer carriageStatus;

    /**
     *代发状态
     */
    private GdBehalfVo behalfDeliveryStatus;


    /**
     * Starts true, but isShrink also requires at least maxThumbnails products, so this flag alone
     * does not collapse the list.
     */
    private boolean shrink = true;

    /**
     * Treats gdStatus 2000, 2001 and 2002 as received; a null item or a null status counts as not
     * received.
     */
    public static boolean isReceivedProduct(GdProduct item){
        if(item == null || item.getGdStatus() == null) return false;
        switch (item.getGdStatus()){
            case 2000:
            case 2001:
            case 2002:
                return true;
                default:
                    return false;
        }
    }
    public boolean isShrink() {
        // Example: with shrink true and 3 products, 3 >= 2 gives true; with 1 product it gives
        // false.
        return shrink && !ABTextUtil.isEmpty(products) && products.size() >= maxThumbnails;
    }

    /**
     * Threshold used by isShrink; it has no setter, so it stays 2.
     */
    private int maxThumbnails = 2;

    private long id;
    /**
     * 团单id
     */
    private long gdId;
    /**
     * 转运单id
     */
    private String domesticOrderNo;
    private String gdNo;
    /**
     *总重量
     */
    private int totalWeight;
    /**
     * 修改时间
     */
    private long modifyTime;

    /**团长信息*/
    private GroupDeliveryMember owner;
    /**商品属性*/
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<GdProduct> products;

    public boolean isDeletable() {
        // No products counts as deletable; otherwise the loop stops at the first product that is
        // not received, e.g. statuses 2000 and 1000 give false.
        if (SetUtil.isEmpty(products)) return true;
        for (GdProduct item : products) {
            if (!isReceivedProduct(item)) {
                return false;
            }
        }
        return true;
    }
    public void setShrink(boolean shrink) {
        this.shrink = shrink;
    }

    public GdBehalfVo getBehalfDeliveryStatus() {
        return behalfDeliveryStatus;
    }

    public void setBehalfDeliveryStatus(GdBehalfVo behalfDeliveryStatus) {
        this.behalfDeliveryStatus = behalfDeliveryStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGdId() {
        return gdId;
    }

    public void setGdId(long gdId) {
        this.gdId = gdId;
    }

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }

    public String getGdNo() {
        return gdNo;
    }

    public void setGdNo(String gdNo) {
        this.gdNo = gdNo;
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(int totalWeight) {
        this.totalWeight = totalWeight;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public GroupDeliveryMember getOwner() {
        return owner;
    }

    public void setOwner(GroupDeliveryMember owner) {
        this.owner = owner;
    }

    public List<GdProduct> getProducts() {
        return products;
    }

    public void setProducts(List<GdProduct> products) {
        this.products = products;
    }

    public Integer getCarriageStatus() {
        return carriageStatus;
    }

    public void setCarriageStatus(Integer carriageStatus) {
        this.carriageStatus = carriageStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyJoinGdVo that = (MyJoinGdVo) o;
        return gdId == that.gdId &&
                id == that.id &&
                Objects.equals(domesticOrderNo, that.domesticOrderNo) &&
                Objects.equals(gdNo, that.gdNo);
    }

    @Override
    public int hashCode() {
        // Hashes the same four keys that equals compares, so equal objects get equal hash codes;
        // gdId and id are boxed into the array.
        return Arrays.hashCode(new Object[]{domesticOrderNo, gdNo, gdId, id});
    }
}
