/*
 * Wraps an Int-keyed SparseArray and tells an optional listener when it goes from empty to holding
 * entries, and when it becomes empty again.
 */
package com.prirezo.util.countdown

import android.util.SparseArray
import androidx.core.util.valueIterator

class CustomSparseArray<T>(var arrayListener: ArrayChangeListener? = null) {
  private val sparseArray = SparseArray<T>()
  interface ArrayChangeListener {
    fun onFirstAdd()
    fun onLastRemove()
  }

  fun clear() {
    sparseArray.clear()
    // onLastRemove fires here even if the array was already empty.
    arrayListener?.onLastRemove()
  }

  fun delete(key: Int) {
    sparseArray.delete(key)
    if (sparseArray.size() == 0) {
      arrayListener?.onLastRemove()
    }
  }

  fun delete(value: T) {
    val index = sparseArray.indexOfValue(value)
    // Only the first matching value is removed.
    if (index != -1) {
      sparseArray.removeAt(index)
    }
    if (sparseArray.size() == 0) {
      arrayListener?.onLastRemove()
    }
  }

  fun put(key: Int, value: T) {
    // Size is checked before inserting, so onFirstAdd fires only on the first insert into an empty
    // array.
    if (sparseArray.size() == 0) {
      arrayListener?.onFirstAdd()
    }
    sparseArray.put(key, value)
  }

  fun valueIterator(): Iterator<T> {
    return sparseArray.valueIterator()
  }
}
