/*
 * Holds a trade number and trade type, a total amount, a list of NewPayType options and a separate
 * HbFqPayType entry, beside the HttpBaseResponse fields. The total is a primitive double, so an
 * unset amount reads 0.0 rather than null.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.util.List;

/**
 * What the cashier needs to pay a mall order: the trade, the amount and the offered pay types.
 */
public class SelfPayType extends HttpBaseResponse {
    private String outTradeNo;
    /**
     * outTradeType has a getter but no setter, so only reflection-based deserialization fills it.
     */
    private String outTradeType;
    private double totalAmount;
    /**
     * Gson builds this list through CustomCollectionTypeAdapterFactory instead of its default
     * collection adapter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewPayType> payTypes;
    private HbFqPayType hbFqPayType;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeType() {
        return outTradeType;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<NewPayType> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<NewPayType> payTypes) {
        this.payTypes = payTypes;
    }

    public HbFqPayType getHbFqPayType() {
        return hbFqPayType;
    }

    public void setHbFqPayType(HbFqPayType hbFqPayType) {
        this.hbFqPayType = hbFqPayType;
    }
}
