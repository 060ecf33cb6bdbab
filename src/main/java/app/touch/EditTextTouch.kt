/*
 * Tells whether a touch lands outside an EditText by comparing the event's x and y with the
 * window-relative bounds of the field and of optional excluded views.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

fun MotionEvent.isOutEditTextView(editText: View?, excludeViews: Array<View>? = null): Boolean {
    // Any view that is not an EditText, including null, counts as not outside.
    if (editText !is EditText) return false
    val coordinate = IntArray(2, { 0 }).apply {
        editText.getLocationInWindow(this)
    }
    val left = coordinate[0]
    val top = coordinate[1]
    val bottom = top + editText.height
    val right = left + editText.width

    // 除外するViewがあるなら、その範囲内のタッチも外側とみなさない
    if (excludeViews != null && excludeViews.isNotEmpty()) {
        excludeViews.forEach { view ->
            val coordinate = IntArray(2, { 0 }).apply {
                view.getLocationInWindow(this)
            }
            val vleft = coordinate[0]
            val vtop = coordinate[1]
            val vbottom = vtop + view.height
            val vright = vleft + view.width

            // A touch inside any excluded view returns false at once, before the EditText bounds
            // are checked.
            if (isInsideBounds(this, vleft, vtop, vright, vbottom))
                return false
        }
    }

    return !isInsideBounds(this, left, top, right, bottom)
}

/**
 * The comparisons are strict, so a point exactly on an edge, such as x equal to left, counts as
 * outside.
 */
private fun isInsideBounds(
    event: MotionEvent,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) = event.x > left && event.x < right && event.y > top && event.y < bottom
