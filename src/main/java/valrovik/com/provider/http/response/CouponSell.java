/*
 * Holds three lists of ProductCouponInfo taken from an HTTP response that extends
 * HttpBaseResponse, with plain getters and setters and no logic. Gson decodes each list through
 * CustomCollectionTypeAdapterFactory rather than its default collection handling.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class CouponSell extends HttpBaseResponse {
    /**
     * Each of the three list fields carries this same annotation. A new list field gets the same
     * decoding only if it is annotated the same way.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<ProductCouponInfo> addOnCanUse;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<ProductCouponInfo> canUse;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<ProductCouponInfo> cantUse;

    public List<ProductCouponInfo> getAddOnCanUse() {
        return addOnCanUse;
    }

    public List<ProductCouponInfo> getCanUse() {
        return canUse;
    }

    public List<ProductCouponInfo> getCantUse() {
        return cantUse;
    }

    public void setAddOnCanUse(List<ProductCouponInfo> addOnCanUse) {
        this.addOnCanUse = addOnCanUse;
    }

    public void setCanUse(List<ProductCouponInfo> canUse) {
        this.canUse = canUse;
    }

    public void setCantUse(List<ProductCouponInfo> cantUse) {
        this.cantUse = cantUse;
    }
}
