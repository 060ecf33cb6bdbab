/*
 * Holds one product image entry: an id, a URL, the owning product id and an int order value.
 */
package valrovik.com.provider.http.response;

public class MallProductImage extends HttpBaseResponse {
    private String id;
    private String imageUrl;
    private String rootProductId;
    private int indexValue;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIndexValue() {
        return indexValue;
    }

    public String getRootProductId() {
        return rootProductId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns this, so calls can be chained, as in new MallProductImage().setImageUrl(url); the
     * other setters return void and end a chain.
     */
    public MallProductImage setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void setIndexValue(int indexValue) {
        this.indexValue = indexValue;
    }

    public void setRootProductId(String rootProductId) {
        this.rootProductId = rootProductId;
    }
}
