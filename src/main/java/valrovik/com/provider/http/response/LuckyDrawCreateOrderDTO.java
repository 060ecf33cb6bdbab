/*
 * Carries data for creating an order from a draw: a list of order-product beans and a list of
 * record-product ids. OrderProductsBean is a static nested class implementing Serializable with
 * plain accessors, so it can be held and passed without an outer instance.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import java.util.List;

public class LuckyDrawCreateOrderDTO extends HttpBaseResponse {

    /**
     * orderProducts : [{"sourceType":2000,"productCode":"Eademf87-1aae-4718-b6c3-4089408498cb","title":"Nike 耐克 Nike Air Forece 1 Front Corner - Weeks of Construction\" - 40 / 里金","quantity":1,"price":338.0,"weight":0,"storeId":142,"specName":"里金","productUrl":null,"buyType":0,"priceFirstPhase":0.0,"priceSecondPhase":0.0,"saleType":1000}]
     * blindBoxRecordProductIds : [833345003]
     */

    private List<OrderProductsBean> orderProducts;
    /**
     * Integer is wide enough for the sample id 833345003, which is below Integer's maximum of
     * 2147483647.
     */
    private List<Integer> blindBoxRecordProductIds;

    public List<OrderProductsBean> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(List<OrderProductsBean> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public List<Integer> getBlindBoxRecordProductIds() {
        return blindBoxRecordProductIds;
    }

    public void setBlindBoxRecordProductIds(List<Integer> blindBoxRecordProductIds) {
        this.blindBoxRecordProductIds = blindBoxRecordProductIds;
    }

    /**
     * Static, so a bean holds no reference to the enclosing response. Serializable lets it travel
     * through channels that require that interface.
     */
    public static class OrderProductsBean implements Serializable {
        /**
         * sourceType : 2000
         * productCode : Eademf87-1aae-4718-b6c3-4089408498cb
         * title : Nike 耐克 Nike Air Forece 1 Front Corner - Weeks of Construction" - 40 / 里金
         * quantity : 1
         * price : 338.0
         * weight : 0
         * storeId : 142
         * specName : 里金
         * productUrl : null
         * buyType : 0
         * priceFirstPhase : 0.0
         * priceSecondPhase : 0.0
         * saleType : 1000
         */

        private int sourceType;
        /**
         * Kept as a String because the sample code mixes letters, digits and hyphens.
         */
        private String productCode;
        private String title;
        private int quantity;
        /**
         * A float, so a price like 338.0 is exact, but fractional amounts can pick up float
         * rounding. Sums of prices inherit that error.
         */
        private float price;
        private int weight;
        private int storeId;
        private String specName;
        /**
         * Not in the sample payload, so it stays null unless sent.
         */
        private String previewImageUrl;
        /**
         * Typed Object because the sample only shows null. Callers must check the runtime type
         * before using it.
         */
        private Object productUrl;
        private int buyType;
        /**
         * Both phase prices are 0.0 in the sample and default to 0.0 when missing.
         */
        private float priceFirstPhase;
        private float priceSecondPhase;
        /**
         * An int code. The sample sends 1000 here and 2000 for sourceType, and this class
         * interprets neither.
         */
        private int saleType;

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getPreviewImageUrl() {
            return previewImageUrl;
        }

        public void setPreviewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
        }

        public Object getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(Object productUrl) {
            this.productUrl = productUrl;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public float getPriceFirstPhase() {
            return priceFirstPhase;
        }

        public void setPriceFirstPhase(float priceFirstPhase) {
            this.priceFirstPhase = priceFirstPhase;
        }

        public float getPriceSecondPhase() {
            return priceSecondPhase;
        }

        public void setPriceSecondPhase(float priceSecondPhase) {
            this.priceSecondPhase = priceSecondPhase;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }
    }
}
