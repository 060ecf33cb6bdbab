/*
 * Groups a cart's products with its promotions and free-shipping promotions, each list read
 * through CustomCollectionTypeAdapterFactory. An instance can be built empty for parsing, or from
 * products and promotions directly.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class CartSet extends HttpBaseResponse {
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<FreeShippingPromotions> freeShippingPromotions;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CartDTO> products;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<PromotionSell> promotions;

    /**
     * Needed because the two-argument constructor below removes the implicit no-argument one,
     * which reflection-based parsers such as Gson prefer.
     */
    public CartSet() {
    }

    public List<FreeShippingPromotions> getFreeShippingPromotions() {
        return freeShippingPromotions;
    }

    public List<CartDTO> getProducts() {
        return products;
    }

    public List<PromotionSell> getPromotions() {
        return promotions;
    }

    public void setFreeShippingPromotions(List<FreeShippingPromotions> freeShippingPromotions) {
        this.freeShippingPromotions = freeShippingPromotions;
    }

    public void setProducts(List<CartDTO> products) {
        this.products = products;
    }

    public void setPromotions(List<PromotionSell> promotions) {
        this.promotions = promotions;
    }

    /**
     * Leaves freeShippingPromotions null, so code reading it after this constructor must handle
     * null.
     */
    public CartSet(List<CartDTO> products, List<PromotionSell> promotions) {
        this.products = products;
        this.promotions = promotions;
    }
}
