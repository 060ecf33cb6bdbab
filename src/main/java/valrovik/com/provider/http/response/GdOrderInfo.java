/*
 * Holds one order in a group-delivery detail: its numeric id, its order number and the products it
 * contains. GroupDeliveryDetailOrderListResponse keeps a list of these as headOrderInfo.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.GdProduct;

public class GdOrderInfo extends HttpBaseResponse {


    /**
     * orderId : 0
     * orderNo : string
     * products : ["object"]
     */

    private long orderId;
    private String orderNo;//团购单号
    /**
     * The annotation sends this list through CustomCollectionTypeAdapterFactory instead of Gson's
     * default collection adapter, so that factory's reading rules apply to every product entry.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<GdProduct> products;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<GdProduct> getProducts() {
        return products;
    }

    public void setProducts(List<GdProduct> products) {
        this.products = products;
    }
}
