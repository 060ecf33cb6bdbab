/*
 * Bonus prize detail response made of four parts: failed add-to-cart entries, one OrderListDTO,
 * selectable prizes as PresentSelectDTO entries, and pending settlement entries. The lists are
 * typed as ArrayList rather than List, so setters accept only that class. All values are stored
 * and returned by reference, and each stays null unless assigned.
 */
package valrovik.com.provider.http.response;

import java.util.ArrayList;

import valrovik.com.provider.model.PresentSelectDTO;

/**
 * @apiNote 奖品详情
 */
public class BonusPresentDetailGetResponse extends HttpBaseResponse {

    /**
     * 加购失败信息
     */
    private ArrayList<CartFailDTO> cartFailDTOs;

    /**
     * 订单信息
     */
    private OrderListDTO orderListDTO;

    /**
     * 奖品信息
     */
    private ArrayList<PresentSelectDTO> presentSelectDTOs;

    /**
     * 待结算
     */
    private ArrayList<SettleDTO> settleDTOs;

    public ArrayList<CartFailDTO> getCartFailDTOs() {
        return cartFailDTOs;
    }

    public OrderListDTO getOrderListDTO() {
        return orderListDTO;
    }

    public ArrayList<PresentSelectDTO> getPresentSelectDTOs() {
        return presentSelectDTOs;
    }

    public ArrayList<SettleDTO> getSettleDTOs() {
        return settleDTOs;
    }

    /**
     * Setters keep the caller's list object, so later changes the caller makes to that list show
     * up through the getters.
     */
    public void setCartFailDTOs(ArrayList<CartFailDTO> cartFailDTOs) {
        this.cartFailDTOs = cartFailDTOs;
    }

    public void setOrderListDTO(OrderListDTO orderListDTO) {
        this.orderListDTO = orderListDTO;
    }

    public void setPresentSelectDTOs(ArrayList<PresentSelectDTO> presentSelectDTOs) {
        this.presentSelectDTOs = presentSelectDTOs;
    }

    public void setSettleDTOs(ArrayList<SettleDTO> settleDTOs) {
        this.settleDTOs = settleDTOs;
    }
}
