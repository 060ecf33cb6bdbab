/*
 * Groups a category name and link with its list of HomePageProduct entries, as a Serializable bean
 * with plain accessors.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class AmazonHomePageCategoryVO implements Serializable {
    private String categoryName;
    /**
     * Gson reads and writes this list through the named factory rather than its default collection
     * handling. The element type must stay compatible with that factory.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private ArrayList<HomePageProduct> indexVOs;
    private String url;

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<HomePageProduct> getIndexVOs() {
        return indexVOs;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIndexVOs(ArrayList<HomePageProduct> indexVOs) {
        this.indexVOs = indexVOs;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
