package app.cart

import valrovik.com.provider.model.Order
import java.io.Serializable

/**
 * An order row that can be picked for a batch action. A row that cannot be picked carries the
 * message that tells why.
 */
class CheckableOrder(var order: Order?) : Serializable {

    var isCheckable: Boolean = true

    var isChecked: Boolean = false

    var message: String? = null
}
