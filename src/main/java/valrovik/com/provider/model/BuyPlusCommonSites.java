/*
 * Top-level response holding a commonSite string and a list of BuyPlusClass categories, each
 * carrying its own BuyPlusSiteVO sites.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusCommonSites extends HttpBaseResponse {
    private String commonSite;
    /**
     * Gson reads this field through CustomCollectionTypeAdapterFactory rather than its default
     * collection adapter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<BuyPlusClass> dgPlusCategoryVOS;


    public String getCommonSite() {
        return commonSite;
    }

    public List<BuyPlusClass> getDgPlusCategoryVOS() {
        // Unlike BuyPlusClass.getDgPlusSourceSiteVOS, returns null when no list was set.
        return dgPlusCategoryVOS;
    }

    public void setCommonSite(String commonSite) {
        this.commonSite = commonSite;
    }

    public void setDgPlusCategoryVOS(List<BuyPlusClass> dgPlusCategoryVOS) {
        this.dgPlusCategoryVOS = dgPlusCategoryVOS;
    }
}
