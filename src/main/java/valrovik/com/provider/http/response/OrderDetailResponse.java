/*
 * Detail of one order: its status track, additional charges, an optional warning, and the order
 * itself as an Order model under the name domesticVO.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.AdditionalCharge;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderStatusTrack;

public class OrderDetailResponse extends HttpBaseResponse {
    /**
     * Both lists go through CustomCollectionTypeAdapterFactory, while the two object fields below
     * carry no adapter annotation.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<OrderStatusTrack> trackStatusVOS;

    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<AdditionalCharge> additionalCharges;

    /**
     * Warning details reuse WarningVOResponse, the same type PayCarriageResponse exposes. The
     * order record is typed as the shared Order model rather than a response class.
     */
    private WarningVOResponse warningVO;
    private Order domesticVO;

    public List<OrderStatusTrack> getTrackStatusVOS() {
        return trackStatusVOS;
    }

    public void setTrackStatusVOS(List<OrderStatusTrack> trackStatusVOS) {
        this.trackStatusVOS = trackStatusVOS;
    }

    public List<AdditionalCharge> getAdditionalCharges() {
        return additionalCharges;
    }

    public void setAdditionalCharges(List<AdditionalCharge> additionalCharges) {
        this.additionalCharges = additionalCharges;
    }

    public WarningVOResponse getWarningVO() {
        return warningVO;
    }

    public void setWarningVO(WarningVOResponse warningVO) {
        this.warningVO = warningVO;
    }

    public Order getDomesticVO() {
        return domesticVO;
    }

    public void setDomesticVO(Order domesticVO) {
        this.domesticVO = domesticVO;
    }
}
