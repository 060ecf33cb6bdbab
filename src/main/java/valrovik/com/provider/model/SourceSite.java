/*
 * One source site: a numeric id, a site name and a context subdomain.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class SourceSite implements Serializable {
    /**
     * Has a getter but no setter, unlike id and siteName.
     */
    private String contextSubDomain;
    private Long id;
    private String siteName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getContextSubDomain() {
        return contextSubDomain;
    }
}
