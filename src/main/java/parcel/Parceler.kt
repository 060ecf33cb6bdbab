package parcel

import android.os.Parcel

/**
 * Writes values of type T to a Parcel and reads them back; named by TypeParceler and WriteWith.
 */
interface Parceler<T> {
    fun create(parcel: Parcel): T

    fun T.write(parcel: Parcel, flags: Int)
}
