/*
 * Carries a cart count, two message counts and a UserVO for a header view. The three count getters
 * replace null with 0, so callers can use the counts without null checks.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.UserVO;

public class HeadVOResponse extends HttpBaseResponse {

    private Integer cartCount;
    private Integer userMsgCount;
    private Integer sysMsgCount;
    private UserVO userVO;

    /**
     * The return type is Integer but the value is never null: a missing cartCount reads as 0. The
     * two message-count getters below follow the same rule.
     */
    public Integer getCartCount() {
        return cartCount == null ? 0 : cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public Integer getUserMsgCount() {
        return userMsgCount == null ? 0 : userMsgCount;
    }

    public void setUserMsgCount(Integer userMsgCount) {
        this.userMsgCount = userMsgCount;
    }

    public Integer getSysMsgCount() {
        return sysMsgCount == null ? 0 : sysMsgCount;
    }

    public void setSysMsgCount(Integer sysMsgCount) {
        this.sysMsgCount = sysMsgCount;
    }

    /**
     * Unlike the counts, userVO gets no default and is null when absent.
     */
    public UserVO getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVO userVO) {
        this.userVO = userVO;
    }
}
