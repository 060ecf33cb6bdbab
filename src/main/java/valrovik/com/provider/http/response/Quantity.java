package valrovik.com.provider.http.response;


/**
 * Number of items in the cart.
 */
public class Quantity extends HttpBaseResponse {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
