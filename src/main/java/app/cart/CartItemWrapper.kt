package app.cart

import valrovik.com.provider.http.response.CartDTO
import java.io.Serializable

/**
 * One row of the mall cart: the cart entry, whether the row is swiped open, whether it shows its
 * promotion header (set by the list while binding) and whether another row of its section
 * follows, which shows the divider below it.
 */
class CartItemWrapper(private val cart: CartDTO) : Serializable {

    var isSwiped: Boolean = false

    var isShowPromotionHeader: Boolean = false

    var isShowBottomDivider: Boolean = false

    fun getDto(): CartDTO = cart

    fun getCart(): CartDTO = cart

    fun getCartDTO(): CartDTO = cart

    fun getCartItem(): CartDTO = cart

    fun getProduct(): CartDTO = cart

    fun setShowPromotion(show: Boolean) {
        isShowPromotionHeader = show
    }

    fun setHasNext(hasNext: Boolean) {
        isShowBottomDivider = hasNext
    }

    /** Whether both rows stand for the same cart entry, by its id. */
    fun isSameItem(other: CartItemWrapper?): Boolean = other != null && cart.id == other.cart.id
}
