/*
 * Holds text about one source site: its name, address and logo, a rule string, an introduct text
 * and rightStr. BuyPlusUrl carries it as sourceSiteBuyPlusVO, and every field is a String stored
 * and returned unchanged.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusSiteRule extends HttpBaseResponse {
    /**
     * Each field is null until its setter is called, and empty strings are kept as given.
     */
    private String introduct;
    private String logoUrl;
    private String rightStr;
    private String sourceSiteName;
    private String sourceSiteRule;
    private String sourceSiteUrl;

    public String getIntroduct() {
        return introduct;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getRightStr() {
        return rightStr;
    }

    public String getSourceSiteName() {
        return sourceSiteName;
    }

    public String getSourceSiteRule() {
        return sourceSiteRule;
    }

    public String getSourceSiteUrl() {
        return sourceSiteUrl;
    }



    public void setIntroduct(String introduct) {
        this.introduct = introduct;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public void setSourceSiteName(String sourceSiteName) {
        this.sourceSiteName = sourceSiteName;
    }

    public void setSourceSiteRule(String sourceSiteRule) {
        this.sourceSiteRule = sourceSiteRule;
    }

    public void setSourceSiteUrl(String sourceSiteUrl) {
        this.sourceSiteUrl = sourceSiteUrl;
    }
}
