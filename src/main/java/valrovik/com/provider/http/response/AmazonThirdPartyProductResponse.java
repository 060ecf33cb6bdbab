/*
 * Search result page pairing a list of AmazonThridPartyProductInfo entries, held in
 * mobileArticleVOs, with its SearchPageLink paging details. Both are stored and returned by
 * reference, with no copying or checks.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.model.AmazonThridPartyProductInfo;
import valrovik.com.provider.model.SearchPageLink;

public class AmazonThirdPartyProductResponse extends HttpBaseResponse {

    /**
     * 亚马逊列表
     */
    private List<AmazonThridPartyProductInfo> mobileArticleVOs;

    /**
     * 分页信息
     */
    private SearchPageLink pageLink;

    public List<AmazonThridPartyProductInfo> getMobileArticleVOs() {
        return mobileArticleVOs;
    }

    public SearchPageLink getPageLink() {
        return pageLink;
    }

    public void setMobileArticleVOs(List<AmazonThridPartyProductInfo> mobileArticleVOs) {
        this.mobileArticleVOs = mobileArticleVOs;
    }

    public void setPageLink(SearchPageLink pageLink) {
        this.pageLink = pageLink;
    }
}
