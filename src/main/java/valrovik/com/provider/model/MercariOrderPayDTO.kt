/*
 * Holds the fields of an order payment request, with product, seller, shipping, fee, exchange-rate
 * and pay-type values set by callers before use.
 */
package valrovik.com.provider.model

/**
 * cardNo and useCoin are declared in the body, so the generated equals, hashCode, toString and
 * copy ignore them.
 */
data class MercariOrderPayDTO(
    var content: String,
    var exchangeRate: Double,
    var foreignInsuredFlag: Boolean,
    var handlingFee: Int,
    var isAddFee: Boolean,
    var mercariOrderType: Int,
    var mergeIds: List<Any>,
    var ids: MutableList<String>,
    var msk: String,
    var payType: Int,
    var productImgUrl: String,
    var productName: String,
    var productPrice: Int,
    var productUrl: String,
    var sellerId: String,
    var sellerName: String,
    var sellerUrl: String,
    var shipCharge: Int,
    var shipType: Int,
    var sortId: Int,
    var spid: String,
    var terminalType: String = "ANDROID"
) {
    /** The saved card to pay with (payType 4000); null until one is chosen. */
    var cardNo: String? = null

    /** Coins to deduct; 0 uses none. */
    var useCoin: Int = 0

    /**
     * Gives a blank request: empty strings, zeros, fresh lists, order type -1, and terminalType
     * left at "ANDROID".
     */
    constructor() : this(
        "", 0.0, false, 0, false, -1, ArrayList(), ArrayList(), "", 0, "", "", 0, "", "", "", "", 0, 0, 0, ""
    )
}
