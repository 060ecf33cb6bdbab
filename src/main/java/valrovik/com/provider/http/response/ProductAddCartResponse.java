/*
 * Holds a cart id string and a boxed count beside the HttpBaseResponse fields; each stays null
 * until set, so a missing count is null rather than 0.
 */
package valrovik.com.provider.http.response;


public class ProductAddCartResponse extends HttpBaseResponse {
    private Integer count;
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
