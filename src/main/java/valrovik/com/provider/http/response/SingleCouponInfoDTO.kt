/*
 * Wraps one coupon with a usage status code, a status label and a failure reason, and gives the
 * class value equality over all four fields.
 */
package valrovik.com.provider.http.response

import android.text.TextUtils
import com.wangjie.androidbucket.application.ABApplication
import valrovik.com.provider.R

class SingleCouponInfoDTO(var mkCouponDTO: ProductCouponInfo) : HttpBaseResponse() {
    var couponCenterStatus = 3000 //是否可使用优惠券状态
    /**
     * The label is read from app resources when the object is built, so ABApplication must be
     * initialized before any instance is created.
     */
    var couponCenterStatusE: String =
        ABApplication.getInstance().getString(R.string.go_use) //是否可使用优惠券状态名称
    val failReason: String = ""     //不可以使用的原因描述

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SingleCouponInfoDTO
        if (mkCouponDTO != other.mkCouponDTO) return false
        if (couponCenterStatus != other.couponCenterStatus) return false
        // TextUtils.equals treats two nulls as equal and otherwise compares the string contents.
        if (!TextUtils.equals(
                couponCenterStatusE,
                other.couponCenterStatusE
            )
        ) return false
        if (!TextUtils.equals(
                failReason,
                other.failReason
            )
        ) return false
        return true
    }

    override fun hashCode(): Int {
        // This hash combines the same four fields as equals, using factor 31, so equal objects
        // hash alike; a change to equals needs a matching change here.
        var result = mkCouponDTO.hashCode()
        result = 31 * result + couponCenterStatus
        result = 31 * result + couponCenterStatusE.hashCode()
        result = 31 * result + failReason.hashCode()
        return result
    }
}
