/*
 * Holds one page of search results parsed by Gson. It carries the product list, a page link, a
 * total count, the search keyword and tag boxes, along with several short string codes that are
 * kept exactly as received. Two of the lists are read through CustomCollectionTypeAdapterFactory.
 * getCount turns a missing count into 0. Every other accessor returns its field as stored.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.SearchPageLink;
import valrovik.com.provider.model.SearchProduct;
import valrovik.com.provider.model.TagBoxVO;

public class ProductSearchResponse extends HttpBaseResponse {
    /**
     * These codes and the later obj and itemKind are stored as strings with no parsing or checks.
     */
    private String adl ;
    private String dds ;
    private String dde ;
    private String ps ;
    private String dye ;

    public String getAdl() {
        return adl;
    }

    public void setAdl(String adl) {
        this.adl = adl;
    }

    public String getDds() {
        return dds;
    }

    public void setDds(String dds) {
        this.dds = dds;
    }

    public String getDde() {
        return dde;
    }

    public void setDde(String dde) {
        this.dde = dde;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getDye() {
        return dye;
    }

    public void setDye(String dye) {
        this.dye = dye;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    private String obj ;

    public String getItemKind() {
        return itemKind;
    }

    public void setItemKind(String itemKind) {
        this.itemKind = itemKind;
    }

    private String itemKind ;

    /**
     * The page value is kept as a String, so any number inside it must be parsed by the caller.
     */
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * The field annotation makes Gson use the custom factory for this list instead of any adapter
     * registered globally.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SearchProduct> list;


    private SearchPageLink pageLink;

    public List<SearchProduct> getList() {
        return list;
    }

    public void setList(List<SearchProduct> list) {
        this.list = list;
    }

    public SearchPageLink getPageLink() {
        return pageLink;
    }

    public void setPageLink(SearchPageLink pageLink) {
        this.pageLink = pageLink;
    }

    private Integer count;

    /**
     * Declared as Integer, but the null check means it never returns null. A missing count gives 0
     * and 25 gives 25.
     */
    public Integer getCount() {
        return null==count?0:count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    private String searchKeyword;

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * Read through the same factory as the product list above.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<TagBoxVO> tagBoxVOList;

    public List<TagBoxVO> getTagBoxVOList() {
        return tagBoxVOList;
    }

    public void setTagBoxVOList(List<TagBoxVO> tagBoxVOList) {
        this.tagBoxVOList = tagBoxVOList;
    }
}
