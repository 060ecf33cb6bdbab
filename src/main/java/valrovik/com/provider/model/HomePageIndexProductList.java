/*
 * Serializable wrapper around a List of HomePageIndexProduct entries. The list is stored and
 * returned by reference and is null until set.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

public class HomePageIndexProductList implements Serializable {
    private List<HomePageIndexProduct> indexProducts;

    public List<HomePageIndexProduct> getIndexProducts() {
        return indexProducts;
    }

    public void setIndexProducts(List<HomePageIndexProduct> indexProducts) {
        this.indexProducts = indexProducts;
    }
}
