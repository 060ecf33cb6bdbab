/*
 * Holds a parsed carriage detail reply: one CarriageVO, an optional warning, and three lists of
 * charges and tracking entries. It has only plain getters and setters with no logic between them,
 * so every field stays null until it is set or filled from JSON.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.AdditionalCharge;
import valrovik.com.provider.model.CarriageVO;

public class CarriageDetailResponse  extends HttpBaseResponse{
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<AdditionalCharge> additionalCharges;
    /**
     * Kept apart from logisticsTrackList because the two track lists have different element types,
     * and nothing here merges them.
     */
    private List<CarriageLogisticsTrackDTO> carriageLogisticsTrackDTOS;
    private CarriageVO carriageVO;
    private List<LogisticsTrackDTO> logisticsTrackList;
    private WarningVOResponse warningVO;

    public List<AdditionalCharge> getAdditionalCharges() {
        return additionalCharges;
    }

    public List<CarriageLogisticsTrackDTO> getCarriageLogisticsTrackDTOS() {
        return carriageLogisticsTrackDTOS;
    }

    public CarriageVO getCarriageVO() {
        return carriageVO;
    }

    public List<LogisticsTrackDTO> getLogisticsTrackList() {
        return logisticsTrackList;
    }

    public WarningVOResponse getWarningVO() {
        return warningVO;
    }

    public void setAdditionalCharges(List<AdditionalCharge> additionalCharges) {
        this.additionalCharges = additionalCharges;
    }

    public void setCarriageLogisticsTrackDTOS(List<CarriageLogisticsTrackDTO> carriageLogisticsTrackDTOS) {
        this.carriageLogisticsTrackDTOS = carriageLogisticsTrackDTOS;
    }

    public void setCarriageVO(CarriageVO carriageVO) {
        this.carriageVO = carriageVO;
    }

    public void setLogisticsTrackList(List<LogisticsTrackDTO> logisticsTrackList) {
        this.logisticsTrackList = logisticsTrackList;
    }

    public void setWarningVO(WarningVOResponse warningVO) {
        this.warningVO = warningVO;
    }
}
