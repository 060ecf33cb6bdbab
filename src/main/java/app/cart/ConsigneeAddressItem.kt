package app.cart

import valrovik.com.provider.model.ConsigneeAddress

/** A consignee address in the address picker, with whether it is the picked one. */
class ConsigneeAddressItem {

    var address: ConsigneeAddress? = null

    var isChecked: Boolean = false
}
