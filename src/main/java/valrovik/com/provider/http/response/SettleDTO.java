/*
 * Carries a settlement payload of cart entries and coupon data, which Gson fills by reflection.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

public class SettleDTO implements Serializable {
    /**
     * Read through the project's collection adapter factory; with no setter, only JSON reading
     * fills this list, so it may be null.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CartDTO> cartDTOs;
    private CouponSell couponInfos;

    public List<CartDTO> getCartDTOs() {
        return cartDTOs;
    }

    public CouponSell getCouponInfos() {
        return couponInfos;
    }

    public void setCouponInfos(CouponSell couponInfos) {
        this.couponInfos = couponInfos;
    }
}
