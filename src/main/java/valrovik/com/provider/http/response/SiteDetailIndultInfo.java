/*
 * Groups the offers of a site product: an introductory text plus the list of SiteDetailIndultList
 * entries.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import java.io.Serializable;
import java.util.List;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class SiteDetailIndultInfo implements Serializable {
    private String indultIntroduce;
    /**
     * Read through the project's collection adapter factory; there is no setter, so only
     * deserialization fills it and it may be null.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SiteDetailIndultList> indultList;

    public String getIndultIntroduce() {
        return indultIntroduce;
    }

    public List<SiteDetailIndultList> getIndultList() {
        return indultList;
    }
}
