/*
 * A top-level response bean that gathers the result shapes a crawl can return. These are site and
 * index metadata, an exchange rate, index entries, a detail result, search and auction-search
 * results, and category, shop and product-set data. The fields are only set through the Lombok
 * setters or Gson.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

@Getter
@Setter
public class NewSiteCrawlerResponse extends HttpBaseResponse {

    private String siteTitle;
    private String url;
    private String message;
    private String sourceSiteName;
    private String sourceSiteValue;
    private String indexType;
    private String indexTypeValue;
    private double exchangeRate;
    /**
     * Only indexResult uses the custom collection adapter, so mercariCategoryVOList is read with
     * Gson's default list handling.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewIndexResult> indexResult;
    private NewDetailResult detailResult;
    private NewSearchResult searchResult;
    private YahooDetail auctionDetail;
    private NewSearchResult auctionSearch;
    private List<MercariCategoryDTO> mercariCategoryVOList ;
    private MercariMerchantDTO shopResult;
    private MercariProductSetResult productSetResult;
}
