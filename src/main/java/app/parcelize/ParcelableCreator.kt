/*
 * Reads the static CREATOR field of a reified Parcelable type by reflection.
 */
package app.parcelize

import android.os.Parcelable

/**
 * 型Tの静的フィールドCREATORをリフレクションで取得する。
 */
inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> {
    val field = T::class.java.getDeclaredField("CREATOR")
    // A static field needs no instance, and a value of any other type becomes null here.
    val creator = field.get(null) as? Parcelable.Creator<*>
    requireNotNull(creator) {
        "Could not access CREATOR field in class ${T::class.simpleName}"
    }
    @Suppress("UNCHECKED_CAST")
    return creator as Parcelable.Creator<T>
}
