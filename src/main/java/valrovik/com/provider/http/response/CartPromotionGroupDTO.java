/*
 * Pairs a set of cart ids with one promotion code. Unlike its neighbours, it does not extend
 * HttpBaseResponse and has no no-argument constructor.
 */
package valrovik.com.provider.http.response;

public class CartPromotionGroupDTO {
    private String[] cartIds;
    private String promotionCode;

    /**
     * Stores the given array itself, not a copy, so later changes to the caller's array show up
     * here and through getCartIds.
     */
    public CartPromotionGroupDTO(String[] cartIds, String promotionCode) {
        this.cartIds = cartIds;
        this.promotionCode = promotionCode;
    }

    public String[] getCartIds() {
        return cartIds;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setCartIds(String[] cartIds) {
        this.cartIds = cartIds;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
