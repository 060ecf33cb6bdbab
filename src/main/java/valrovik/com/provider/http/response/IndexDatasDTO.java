/*
 * Holds the home page payload as three lists of IndexBannerDTO. Gson reads each list through
 * CustomCollectionTypeAdapterFactory, as set by @JsonAdapter. Only getters exist, so the lists are
 * filled while decoding.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

/**
 * Home page data: banners, advertisements and recommended sites.
 */
public class IndexDatasDTO extends HttpBaseResponse {
    /**
     * The adapter runs only when the key is present, so a list missing from the body stays null.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<IndexBannerDTO> dgBannerList;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<IndexBannerDTO> advertList;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<IndexBannerDTO> dgList;

    public List<IndexBannerDTO> getDgBannerList() {
        return dgBannerList;
    }

    public List<IndexBannerDTO> getAdvertList() {
        return advertList;
    }

    public List<IndexBannerDTO> getDgList() {
        return dgList;
    }
}
