/*
 * Enlarges the touch area of a view by installing a TouchDelegate on its parent, with 48dp as the
 * standard target size. Views are passed as weak references, and the work is posted to the view's
 * queue, so the expansion runs after layout, when the hit rectangle has real bounds.
 */
package com.prirezo.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.wangjie.androidbucket.utils.DisPlayUtils
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class ViewTouchDelegateUtils {
  companion object {

    /** 扩大View的点击事件(默认值为48dp) */
    @JvmStatic
    fun setStandardViewDelegate(viewReference: WeakReference<View>) {
      val size = DisPlayUtils.dip2px(48f)
      setViewDelegate(viewReference, size, size)
    }

    /** 扩大View的点击事件(默认值为48dp) */
    @JvmStatic
    fun setStandardViewDelegate(
        vararg viewReferences: WeakReference<View>) {
      val size = DisPlayUtils.dip2px(48f)
      for (reference in viewReferences) {
        setViewDelegate(reference, size, size)
      }
    }

    /**
     * 扩大View的点击事件
     *
     * @param hopeWidth 期望宽度
     * @param hopeHeight 期望高度
     */
    @JvmStatic
    fun setViewDelegate(viewReference: WeakReference<View>, hopeWidth: Int, hopeHeight: Int) {
      // A view that has already been collected is skipped silently.
      val view = viewReference.get() ?: return
      view.post { applyTouchExpansion(view, hopeWidth, hopeHeight) }
    }

    private fun applyTouchExpansion(view: View, width: Int, height: Int) {
      val parent = view.parent
      if (parent == null) {
        return
      }
      val bounds = Rect()
      view.getHitRect(bounds)
      // 每一侧需要扩展的距离
      val left = (width - bounds.width()) / 2
      val top = (height - bounds.height()) / 2
      var widthRight = left
      var widthLeft = left
      var heightTop = top
      var heightBottom = top
      // When the per-side amount is zero or negative, because the view is about as large as the
      // target or larger, that axis is left unchanged.
      if (widthLeft > 0) {
        // 不超出父View的边界
        if (bounds.left - widthLeft < 0) {
          widthLeft = abs(bounds.left)
        }
        if (bounds.right + widthRight > (view.parent as View).width) {
          widthRight = abs((view.parent as View).width - bounds.right)
        }
        bounds.left -= widthLeft
        bounds.right += widthRight
      }
      if (heightBottom > 0) {
        if (bounds.top - heightTop < 0) {
          heightTop = abs(bounds.top)
        }
        if (bounds.bottom + heightBottom > (view.parent as View).height) {
          heightBottom = (view.parent as View).height - bounds.bottom
        }
        bounds.top -= heightTop
        bounds.bottom += heightBottom
      }
      val touchDelegate = TouchDelegate(bounds, view)
      // A parent holds a single TouchDelegate, so calling this for two siblings leaves only the
      // last one enlarged.
      if (View::class.java.isInstance(view.parent)) {
        (view.parent as View).touchDelegate = touchDelegate
      }
    }
  }
}
