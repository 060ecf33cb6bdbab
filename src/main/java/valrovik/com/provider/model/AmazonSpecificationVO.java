/*
 * Groups a title with a list of AmazonSpecificationProduct entries, forming one titled section of
 * products.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

public class AmazonSpecificationVO implements Serializable {
    private String title;
    /**
     * Gson reads and writes this list through CustomCollectionTypeAdapterFactory instead of its
     * default collection handling. getList returns the stored reference, so changes made through
     * it show in this object.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<AmazonSpecificationProduct> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AmazonSpecificationProduct> getList() {
        return list;
    }

    public void setList(List<AmazonSpecificationProduct> list) {
        this.list = list;
    }
}
