package valrovik.com.provider.http.response;

import java.util.List;

/**
 * A page of a site search: the products, the page links and the keyword searched.
 */
public class SiteProductListResponse {
    private Integer sourceSiteId;
    private Result result;

    public Integer getSourceSiteId() {
        return sourceSiteId;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The products and page links of the page.
     */
    public static class Result {
        private String keyword;
        private List<SitePage> pages;
        private List<ProductListInfo> listProductInfos;
        private List<SearchCondition> conditions;

        public String getKeyword() {
            return keyword;
        }

        public List<SitePage> getPages() {
            return pages;
        }

        public List<ProductListInfo> getListProductInfos() {
            return listProductInfos;
        }

        public List<SearchCondition> getConditions() {
            return conditions;
        }
    }
}
