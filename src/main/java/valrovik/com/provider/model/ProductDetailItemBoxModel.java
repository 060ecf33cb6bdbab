/*
 * Extends ProductDetailItemBox with two display flags, its own load-more list of models and a
 * reference to another ProductDetailItemBox. An instance therefore both carries inherited box
 * fields and wraps a separate box.
 */
package valrovik.com.provider.model;

import java.util.List;

public class ProductDetailItemBoxModel extends ProductDetailItemBox {

    private boolean isLoadMore;
    private boolean isTitle;
    /**
     * This field hides the inherited protected loadMoreList, so getLoadMoreList and
     * setLoadMoreList here touch only this list of models, never the parent's list of boxes.
     */
    private List<ProductDetailItemBoxModel> loadMoreList;
    private ProductDetailItemBox productDetailItemBox;

    public ProductDetailItemBoxModel(ProductDetailItemBox productDetailItemBox) {
        this.productDetailItemBox = productDetailItemBox;
    }

    /**
     * Leaves productDetailItemBox null and both flags false.
     */
    public ProductDetailItemBoxModel() {
    }

    public List<ProductDetailItemBoxModel> getLoadMoreList() {
        return loadMoreList;
    }

    public ProductDetailItemBox getProductDetailItemBox() {
        return productDetailItemBox;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void setLoadMoreList(List<ProductDetailItemBoxModel> loadMoreList) {
        this.loadMoreList = loadMoreList;
    }

    public void setProductDetailItemBox(ProductDetailItemBox productDetailItemBox) {
        this.productDetailItemBox = productDetailItemBox;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
