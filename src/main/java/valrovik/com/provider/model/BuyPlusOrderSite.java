/*
 * Describes one site in an order setting: its numeric id, name, logo address and a needConfigure
 * flag.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusOrderSite extends HttpBaseResponse {
    /**
     * long, so ids beyond the int range still fit; it reads 0 until set.
     */
    private long siteId;
    private String siteLogoUrl;
    private String siteName;
    /**
     * Primitive flag, false until set; this class attaches no behavior to it.
     */
    private boolean needConfigure;

    public long getSiteId() {
        return siteId;
    }

    public String getSiteLogoUrl() {
        return siteLogoUrl;
    }

    public String getSiteName() {
        return siteName;
    }

    public boolean isNeedConfigure() {
        return needConfigure;
    }

    public void setNeedConfigure(boolean needConfigure) {
        this.needConfigure = needConfigure;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public void setSiteLogoUrl(String siteLogoUrl) {
        this.siteLogoUrl = siteLogoUrl;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
