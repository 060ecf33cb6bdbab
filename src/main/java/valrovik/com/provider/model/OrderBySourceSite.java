/*
 * Pairs a SourceSite with a list of Order objects; the setters store the given references as is,
 * and nothing checks that each order's own sourceSite matches.
 */
package valrovik.com.provider.model;

import java.util.List;

public class OrderBySourceSite {

    private SourceSite sourceSite;
    private List<Order> domesticVOs;

    public List<Order> getDomesticVOs() {
        return domesticVOs;
    }

    public SourceSite getSourceSite() {
        return sourceSite;
    }

    public void setDomesticVOs(List<Order> domesticVOs) {
        this.domesticVOs = domesticVOs;
    }

    public void setSourceSite(SourceSite sourceSite) {
        this.sourceSite = sourceSite;
    }

}
