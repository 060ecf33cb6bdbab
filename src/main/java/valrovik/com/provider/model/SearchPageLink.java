/*
 * Serializable pair of link parameters and a page number, both kept as Strings, so callers parse
 * the page number themselves and must handle null.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * 商品搜索分页跳转的链接
 */
public class SearchPageLink implements Serializable {

    private String linkParams;
    private String pageNumber;

    public String getLinkParams() {
        return linkParams;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
