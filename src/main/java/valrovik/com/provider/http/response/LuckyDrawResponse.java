/*
 * Describes a draw result as a record id, an enableChoose flag and a list of
 * BlindBoxRootProductsBean entries, each a Serializable set of product display fields. The two
 * constructors leave the list in different states: the no-argument one leaves it null, while the
 * int one starts it empty. Code that reads the list must therefore handle null when an instance
 * came from the first constructor and the list was never set.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuckyDrawResponse extends HttpBaseResponse {
    private boolean enableChoose;
    private int recordId;
    private List<BlindBoxRootProductsBean> blindBoxRootProducts;
    /**
     * Leaves recordId at 0, enableChoose false and blindBoxRootProducts null, so every field has
     * to be filled through the setters.
     */
    public LuckyDrawResponse(){}
    /**
     * Builds a response for a known record id with enableChoose false and an empty product list
     * ready to be filled.
     */
    public LuckyDrawResponse(int recordId) {
        this.recordId = recordId;
        this.enableChoose = false;
        // A new mutable ArrayList, so callers using this constructor can add products at once
        // without a null check.
        blindBoxRootProducts = new ArrayList<>();
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public List<BlindBoxRootProductsBean> getBlindBoxRootProducts() {
        return blindBoxRootProducts;
    }

    public int getRecordId() {
        return recordId;
    }

    public boolean isEnableChoose() {
        return enableChoose;
    }

    public void setBlindBoxRootProducts(List<BlindBoxRootProductsBean> blindBoxRootProducts) {
        this.blindBoxRootProducts = blindBoxRootProducts;
    }

    public void setEnableChoose(boolean enableChoose) {
        this.enableChoose = enableChoose;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * Static, so it can be created without an enclosing LuckyDrawResponse; Serializable lets Java
     * serialization write it, which works here because every field is a String or an int.
     */
    public static class BlindBoxRootProductsBean implements Serializable {

        private String displayText;
        private int id;
        private String level;
        private String previewImageUrl;
        private int quantity;
        private int stockNum;
        private String title;
        public String getDisplayText() {
            return displayText;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getPreviewImageUrl() {
            return previewImageUrl;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStockNum() {
            return stockNum;
        }

        public String getTitle() {
            return title;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPreviewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
