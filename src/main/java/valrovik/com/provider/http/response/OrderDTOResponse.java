/*
 * Bundles a LuckyDrawCreateOrderDTO, a list of CartFailDTO, an OrderListDTO, PresentSelectDTO
 * choices and SettleDTO entries into one response, with only getters and setters. Any of these
 * fields may be null when unset.
 */
package valrovik.com.provider.http.response;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.PresentSelectDTO;

public class OrderDTOResponse extends HttpBaseResponse {

    private LuckyDrawCreateOrderDTO luckyDrawCreateOrderDTO;
    private List<CartFailDTO> cartFailDTOs;
    private OrderListDTO orderListDTO;
    /**
     * Declared as ArrayList rather than List, so setPresentSelectDTOs only accepts an ArrayList.
     * None of these fields uses the CustomCollectionTypeAdapterFactory annotation that sibling
     * responses attach to their lists.
     */
    private ArrayList<PresentSelectDTO> presentSelectDTOs;
    private List<SettleDTO> settleDTOs;

    public LuckyDrawCreateOrderDTO getLuckyDrawCreateOrderDTO() {
        return luckyDrawCreateOrderDTO;
    }

    public void setLuckyDrawCreateOrderDTO(LuckyDrawCreateOrderDTO luckyDrawCreateOrderDTO) {
        this.luckyDrawCreateOrderDTO = luckyDrawCreateOrderDTO;
    }

    public List<CartFailDTO> getCartFailDTOs() {
        return cartFailDTOs;
    }

    public void setCartFailDTOs(List<CartFailDTO> cartFailDTOs) {
        this.cartFailDTOs = cartFailDTOs;
    }

    public OrderListDTO getOrderListDTO() {
        return orderListDTO;
    }

    public void setOrderListDTO(OrderListDTO orderListDTO) {
        this.orderListDTO = orderListDTO;
    }

    public List<SettleDTO> getSettleDTOs() {
        return settleDTOs;
    }

    public void setSettleDTOs(List<SettleDTO> settleDTOs) {
        this.settleDTOs = settleDTOs;
    }


    public ArrayList<PresentSelectDTO> getPresentSelectDTOs() {
        return presentSelectDTOs;
    }

    public void setPresentSelectDTOs(ArrayList<PresentSelectDTO> presentSelectDTOs) {
        this.presentSelectDTOs = presentSelectDTOs;
    }
}
