/*
 * Carries a count of pending blind-box rewards with a level, title and preview image, plus the
 * list of products behind them. Each product entry has an id, a spec name and a stock number. All
 * members are plain accessors with no logic.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import java.util.List;

public class WaitOpenRewardResponse extends HttpBaseResponse {

    /**
     * Stored and returned as the same list reference, so callers that modify it modify this
     * response.
     */
    private List<BlindBoxProductsBean> blindBoxProducts;
    private int count;
    private String level;
    private String previewImageUrl;
    private String title;

    public List<BlindBoxProductsBean> getBlindBoxProducts() {
        return blindBoxProducts;
    }

    public int getCount() {
        return count;
    }

    public String getLevel() {
        return level;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBlindBoxProducts(List<BlindBoxProductsBean> blindBoxProducts) {
        this.blindBoxProducts = blindBoxProducts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Implements Serializable so a product entry can be serialized on its own, apart from the
     * enclosing response.
     */
    public static class BlindBoxProductsBean implements Serializable {

        private int id;
        private String specName;
        /**
         * Primitive int, so an entry whose stock was never set reads as 0.
         */
        private int stockNum;

        public int getId() {
            return id;
        }

        public String getSpecName() {
            return specName;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }
    }
}
