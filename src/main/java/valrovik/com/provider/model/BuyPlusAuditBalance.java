/*
 * Response model that pairs one BuyPlusSiteVO with a list of AuditProductBuyPlusVO items and an
 * integer siteBuyId, storing and returning each unchanged.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusAuditBalance extends HttpBaseResponse {
    private BuyPlusSiteVO dgPlusSourceSiteVO;
    /**
     * Gson's JsonAdapter makes this field go through CustomCollectionTypeAdapterFactory instead of
     * its default collection handling.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<AuditProductBuyPlusVO> dgPlusAuditProductVOS;
    /**
     * Primitive int, so it reads 0 until set, never null.
     */
    private int siteBuyId;

    public List<AuditProductBuyPlusVO> getDgPlusAuditProductVOS() {
        return dgPlusAuditProductVOS;
    }

    public BuyPlusSiteVO getDgPlusSourceSiteVO() {
        return dgPlusSourceSiteVO;
    }

    public int getSiteBuyId() {
        return siteBuyId;
    }

    public void setDgPlusAuditProductVOS(List<AuditProductBuyPlusVO> dgPlusAuditProductVOS) {
        this.dgPlusAuditProductVOS = dgPlusAuditProductVOS;
    }

    public void setDgPlusSourceSiteVO(BuyPlusSiteVO dgPlusSourceSiteVO) {
        this.dgPlusSourceSiteVO = dgPlusSourceSiteVO;
    }

    public void setSiteBuyId(int siteBuyId) {
        this.siteBuyId = siteBuyId;
    }
}
