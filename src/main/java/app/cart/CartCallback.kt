package app.cart

import valrovik.com.provider.model.CartItemDetail
import java.io.Serializable

/**
 * One row of the overseas cart: the cart item, whether it is disabled (a disabled row does not
 * open its product), its 1-based position in the list, and the row's check and swipe state.
 */
class CartCallback(
    private val cartItem: CartItemDetail?,
    val isDisabled: Boolean,
    var index: Int
) : Serializable {

    var isChecked: Boolean = false

    var isSwipeOpen: Boolean = false

    fun getCartItemDetail(): CartItemDetail? = cartItem

    fun getItem(): CartItemDetail? = cartItem

    fun getDetail(): CartItemDetail? = cartItem

    fun getPosition(): Int = index
}
