package app.cart

import valrovik.com.provider.model.SelfConsigneeAddress

/** A mall consignee address in the address picker, with whether it is the picked one. */
class SelfConsigneeAddressItem {

    var selfAddress: SelfConsigneeAddress? = null

    var isChecked: Boolean = false
}
