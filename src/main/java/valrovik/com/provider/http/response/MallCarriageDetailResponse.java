/*
 * Splits package detail entries into two lists of CarriagePackageDetailUserDTO, shipped and
 * waiting to ship. The setters store the given list reference and the getters return it, so both
 * lists may be null until set and are shared with whoever passed them in.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.model.CarriagePackageDetailUserDTO;

public class MallCarriageDetailResponse extends HttpBaseResponse {
    private List<CarriagePackageDetailUserDTO> shippedCarriagePackageDetailUserDTOList;
    /**
     * Independent of the shipped list; nothing here stops the same entry from appearing in both.
     */
    private List<CarriagePackageDetailUserDTO> waitShipCarriagePackageDetailUserDTOList;

    public List<CarriagePackageDetailUserDTO> getShippedCarriagePackageDetailUserDTOList() {
        return shippedCarriagePackageDetailUserDTOList;
    }

    public List<CarriagePackageDetailUserDTO> getWaitShipCarriagePackageDetailUserDTOList() {
        return waitShipCarriagePackageDetailUserDTOList;
    }

    public void setShippedCarriagePackageDetailUserDTOList(List<CarriagePackageDetailUserDTO> shippedCarriagePackageDetailUserDTOList) {
        this.shippedCarriagePackageDetailUserDTOList = shippedCarriagePackageDetailUserDTOList;
    }

    public void setWaitShipCarriagePackageDetailUserDTOList(List<CarriagePackageDetailUserDTO> waitShipCarriagePackageDetailUserDTOList) {
        this.waitShipCarriagePackageDetailUserDTOList = waitShipCarriagePackageDetailUserDTOList;
    }
}
