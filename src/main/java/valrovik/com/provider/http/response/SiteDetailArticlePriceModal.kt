/*
 * Holds an article's price breakdown (exchange rate, handling fee, price, shipping, total and
 * weight price) and makes it Parcelable so Android can pass it between components. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package valrovik.com.provider.http.response

import android.os.Parcel
import android.os.Parcelable

data class SiteDetailArticlePriceModal(
    var exchangeRate: String?,
    var freeHandlingFee: Boolean?,
    var handlingFee: SiteDetailPrice?,
    var price: SiteDetailPrice?,
    var shipCharge: SiteDetailPrice?,
    var totalPrice: SiteDetailPrice?,
    var weightPrice: String?
) : Parcelable {
    /**
     * Reads mirror the write order exactly, so any change on one side must be matched on the
     * other, or every later field is read wrongly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(SiteDetailPrice::class.java.classLoader),
        parcel.readParcelable(SiteDetailPrice::class.java.classLoader),
        parcel.readParcelable(SiteDetailPrice::class.java.classLoader),
        parcel.readParcelable(SiteDetailPrice::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exchangeRate)
        // writeValue keeps a null Boolean, which the constructor restores through readValue and a
        // safe cast.
        parcel.writeValue(freeHandlingFee)
        parcel.writeParcelable(handlingFee, flags)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(shipCharge, flags)
        parcel.writeParcelable(totalPrice, flags)
        parcel.writeString(weightPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteDetailArticlePriceModal> {
        override fun createFromParcel(parcel: Parcel): SiteDetailArticlePriceModal {
            return SiteDetailArticlePriceModal(parcel)
        }

        override fun newArray(size: Int): Array<SiteDetailArticlePriceModal?> {
            return arrayOfNulls(size)
        }
    }

}
