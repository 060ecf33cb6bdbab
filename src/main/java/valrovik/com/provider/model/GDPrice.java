/*
 * Response model holding two int values, wtCaps and wtCapsPrice, with a getter and setter for
 * each; both read 0 when unset.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GDPrice extends HttpBaseResponse {
    private int wtCaps;
    private int wtCapsPrice;

    public int getWtCaps() {
        return wtCaps;
    }

    public int getWtCapsPrice() {
        return wtCapsPrice;
    }

    public void setWtCaps(int wtCaps) {
        this.wtCaps = wtCaps;
    }

    public void setWtCapsPrice(int wtCapsPrice) {
        this.wtCapsPrice = wtCapsPrice;
    }
}
