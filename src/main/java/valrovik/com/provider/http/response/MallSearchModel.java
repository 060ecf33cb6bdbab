/*
 * Bundles a search result: brand and series lists of MallType, plus one page of SelfFullProduct
 * items held in a MultiPagerModel.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class MallSearchModel extends HttpBaseResponse {



    private List<MallType> brandList;
    /**
     * The type argument fixes the page's element type to SelfFullProduct, so setRootProductPage
     * rejects a page of any other element type at compile time.
     */
    private MultiPagerModel<SelfFullProduct> rootProductPage;
    private List<MallType> seriesList;

    public List<MallType> getBrandList() {
        return brandList;
    }

    public MultiPagerModel<SelfFullProduct> getRootProductPage() {
        return rootProductPage;
    }

    public List<MallType> getSeriesList() {
        return seriesList;
    }

    public void setBrandList(List<MallType> brandList) {
        this.brandList = brandList;
    }

    public void setRootProductPage(MultiPagerModel<SelfFullProduct> rootProductPage) {
        this.rootProductPage = rootProductPage;
    }

    public void setSeriesList(List<MallType> seriesList) {
        this.seriesList = seriesList;
    }
}
