/*
 * Gathers a list of image strings, a list of product order ids as Longs, a reason text and an int
 * type. It extends HttpBaseResponse, though nothing here reads response state.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class GdAppealBody extends HttpBaseResponse {
    /**
     * The setters store lists as handed in, without copying. Later changes to the caller's list
     * therefore show through getImages() and getProductOrderIds().
     */
    private List<String> images;
    private List<Long> productOrderIds;
    private String reason;
    private int type;

    public List<String> getImages() {
        return images;
    }

    public List<Long> getProductOrderIds() {
        return productOrderIds;
    }

    public String getReason() {
        return reason;
    }

    public int getType() {
        return type;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setProductOrderIds(List<Long> productOrderIds) {
        this.productOrderIds = productOrderIds;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }
}
