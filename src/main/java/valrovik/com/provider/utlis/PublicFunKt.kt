/*
 * Provides two stateless helpers for product and order data. isSecondPriceHasNotConfirm collects a
 * price, two phase prices and a sale type from one of several DTO types. It returns true only for
 * sale type 2000 whose price formats to "999999" or whose three prices are all null. The order and
 * mall types return early under their own rules, and any exception while reading fields yields
 * false. getLocalLogisticType turns a logistics group and customs clearance pair into a small
 * integer code.
 */
@file:JvmName("PublicFunKt")

package valrovik.com.provider.utlis

import com.wangjie.androidbucket.utils.ABTextUtil
import valrovik.com.provider.http.response.CartDTO
import valrovik.com.provider.http.response.DailyProduct
import valrovik.com.provider.http.response.MallSonProduct
import valrovik.com.provider.http.response.OrderListDTO
import valrovik.com.provider.http.response.ProductData
import valrovik.com.provider.http.response.SelfFullProduct
import valrovik.com.provider.http.response.SelfOrderDetail
import valrovik.com.provider.http.response.SelfProduct
import valrovik.com.provider.model.CollectionItem
import valrovik.com.provider.model.FavouriteProductDTO

fun isSecondPriceHasNotConfirm(dto: Any): Boolean {
    var tempPrice: String? = null
    var priceFirstPhase:String? = null
    var priceSecondPhase:String? = null
    // The default of -1 makes any unmatched type fail the final check, because it can never equal
    // 2000.
    var saleType = -1
    try {
        when(dto) {
            is CartDTO->{
                tempPrice = dto.price
                priceFirstPhase = dto.priceFirstPhase
                priceSecondPhase = dto.priceSecondPhase
                // A conversion failure here, or anywhere else in the try block, is caught below
                // and turns into false.
                saleType =  dto.saleType.toInt()
            }
            is CollectionItem->{
                tempPrice = dto.price
                priceFirstPhase = dto.priceFirstPhase
                priceSecondPhase = dto.priceSecondPhase
                saleType =  dto.saleType.toInt()
            }

            is SelfProduct->{
                tempPrice = dto.price
                priceFirstPhase = dto.priceFirstPhase
                priceSecondPhase = dto.priceSecondPhase
                saleType =  dto.saleType.toInt()
            }

            is DailyProduct->{
                tempPrice = dto.price
                priceFirstPhase = dto.priceFirstPhase
                priceSecondPhase = dto.priceSecondPhase
                saleType =  dto.saleType.toInt()
            }
            is MallSonProduct->{
                val price = dto.price
                val firstPhasePrice = dto.priceFirstPhase
                val secondPhasePrice = dto.priceSecondPhase
                // Mall products skip the sale-type requirement and only run the price test.
                return "999999"==ABTextUtil.formatPrice(price) ||(price == null && firstPhasePrice == null && secondPhasePrice == null)
            }
            is OrderListDTO->{
                if (dto.productInfoList == null) return false
                if (!dto.productInfoList.isNullOrEmpty() && dto.productInfoList[0] != null) {
                    if ("1001" == dto.orderStatus) {
                        // Null phase prices count as 0.0. For example, a first phase of 1999998
                        // and no second phase over a quantity of 2 gives 999999.0 before
                        // formatting. Only order status "1001" is checked.
                        val amount = NumberUtils.add(dto.priceFirstPhase?.toDouble() ?: 0.0,dto.priceSecondPhase?.toDouble() ?: 0.0)
                        return "999999" == ABTextUtil.formatPrice(NumberUtils.div(amount,dto.productInfoList[0].quantity).toString())
                    }
                }
                return false
            }
            is SelfFullProduct->{
                tempPrice = dto.price
                priceFirstPhase = dto.priceFirstPhase
                priceSecondPhase = dto.priceSecondPhase
                saleType =  dto.saleType.toInt()
            }
            is SelfOrderDetail->{
                if (dto.productInfoList == null) return false
                if (!dto.productInfoList.isNullOrEmpty()) {
                    if(dto.productInfoList[0] != null) {
                        // Order details accept status "1000" or "1001" and test only the first
                        // product's own price, ignoring the phase prices.
                        if ("1001" == dto.orderStatus || "1000" == dto.orderStatus) {
                            return "999999" == ABTextUtil.formatPrice(dto.productInfoList[0].productData.price)
                        }
                    }
                }
                return false
            }
            is FavouriteProductDTO->{
                // String interpolation turns a null price into the text "null", so for this type
                // the all-null branch of the final test cannot match.
                tempPrice = "${dto.price}"
                priceFirstPhase = dto.priceFirstPhase
                priceSecondPhase = dto.priceSecondPhase
                // The sale type is fixed at 2000, so only the price test decides the result for
                // this type.
                saleType =  2000
            }
            is ProductData->{
                // The sale type is read from rootProduct, so a product without one returns false.
                if (dto.rootProduct == null) return false

                tempPrice = dto.price
                priceFirstPhase = dto.priceFirstPhase
                priceSecondPhase = dto.priceSecondPhase
                saleType =  dto.rootProduct.saleType.toInt()
            }

        }
    } catch (e:Exception) {
        e.printStackTrace()
        return false
    }
    // Example: saleType 2000 with price, first phase and second phase all null returns true, while
    // saleType 1000 returns false whatever the prices are.
    return 2000 == saleType && ("999999" == ABTextUtil.formatPrice(tempPrice) || (tempPrice == null && priceFirstPhase == null && priceSecondPhase == null ))
}

/**
 * Returns 10 for group 2000 with clearance 2000 and 20 for group 2000 with clearance 3000. Every
 * other combination returns 1, including a null argument.
 */
fun getLocalLogisticType(logisticsGroup:Int?,customsClearType:Int?):Int {
    if (logisticsGroup  != null && 2000 == logisticsGroup) {
        if (customsClearType != null && 2000 == customsClearType) {
            return 10
        } else if (customsClearType != null && 3000 == customsClearType) {
            return 20
        }
    }
    return 1
}
