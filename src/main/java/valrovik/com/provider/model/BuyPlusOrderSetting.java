/*
 * Order-setting response holding two counts (changeNum, productNum), the audit products and their
 * ids, and the sites involved as BuyPlusOrderSite entries. Getters hand back the stored
 * references, so changes to a returned list or array change this object.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusOrderSetting extends HttpBaseResponse {
    private int changeNum;
    /**
     * Both list fields are read by Gson through CustomCollectionTypeAdapterFactory.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<AuditProductBuyPlusVO> auditProducts;
    /**
     * Boxed Long array, so the array is null until set and its elements may be null too;
     * getAuditIds returns this same array.
     */
    private Long[] auditIds;
    /**
     * Plain count kept apart from the lists; nothing here keeps it equal to auditProducts.size()
     * or auditIds.length.
     */
    private int productNum;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<BuyPlusOrderSite> plusOrderSiteVOS;

    public Long[] getAuditIds() {
        return auditIds;
    }

    public List<AuditProductBuyPlusVO> getAuditProducts() {
        return auditProducts;
    }

    public int getChangeNum() {
        return changeNum;
    }

    public List<BuyPlusOrderSite> getPlusOrderSiteVOS() {
        return plusOrderSiteVOS;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setAuditIds(Long[] auditIds) {
        this.auditIds = auditIds;
    }

    public void setAuditProducts(List<AuditProductBuyPlusVO> auditProducts) {
        this.auditProducts = auditProducts;
    }

    public void setChangeNum(int changeNum) {
        this.changeNum = changeNum;
    }

    public void setPlusOrderSiteVOS(List<BuyPlusOrderSite> plusOrderSiteVOS) {
        this.plusOrderSiteVOS = plusOrderSiteVOS;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
