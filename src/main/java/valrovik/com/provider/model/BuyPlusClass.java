/*
 * Category entry grouping BuyPlusSiteVO sites under a name and a logo; BuyPlusCommonSites holds a
 * list of these.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusClass extends HttpBaseResponse {
    private String categoryLogo;
    private String categoryName;
    /**
     * The annotation applies to the field below despite the blank line, sending its JSON through
     * CustomCollectionTypeAdapterFactory.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)

    private List<BuyPlusSiteVO> dgPlusSourceSiteVOS;

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<BuyPlusSiteVO> getDgPlusSourceSiteVOS() {
        // Returns a fresh empty ArrayList when the field is null so callers can iterate without a
        // null check; adding to that list doesn't store it here. A non-null list is returned by
        // reference, so edits to it change this object.
        return dgPlusSourceSiteVOS==null?new ArrayList<>():dgPlusSourceSiteVOS;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDgPlusSourceSiteVOS(List<BuyPlusSiteVO> dgPlusSourceSiteVOS) {
        this.dgPlusSourceSiteVOS = dgPlusSourceSiteVOS;
    }
}
