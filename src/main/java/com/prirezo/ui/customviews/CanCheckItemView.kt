/*
 * Shows a text label beside an arrow icon that switches between two color-and-icon styles as
 * isCheck changes. Each constructor inflates the bound layout first. The constructors that take
 * attributes then read styled attributes in initAttr and fill in defaults in initView. Assigning
 * isCheck calls changerViewsStyle, which applies the enabled or disabled color and icon and, when
 * enableRoateAnime is set, turns the arrow half a turn. The public setters replace one style value
 * and rerun initView.
 */
package com.prirezo.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.databinding.CanCheckItemViewBinding

class CanCheckItemView : LinearLayout {

    private lateinit var binding: CanCheckItemViewBinding

    /**
     * Only gates the fallback arrow icons in initView, and nothing here changes it from true.
     */
    private var hasIconRes = true
    private var disableIconRes: Drawable? = null
    private var enableIconRes: Drawable? = null

    /**
     * -1 marks a color as unset, and initView replaces it with the default.
     */
    @ColorInt
    private var disableTextColorRes = -1

    @ColorInt
    private var enableTextColorRes = -1

    private var iconPaddingLeft = 0

    var isCheck = false
        set(value) {
            field = value
            // Restyles on every assignment, even with an unchanged value, so setting true twice
            // starts the 0 to 180 rotation again.
            changerViewsStyle(value, binding.tipTv, binding.tipIv)
        }

    var enableRoateAnime = false
    var rotateAnim: RotateAnimation? = null

    var tipText = ""
        set(value) {
            field = value
            binding.tipTv.text = value
        }

    /**
     * Only inflates: no attributes are read and initView is not run, so colors stay -1 and no icon
     * is set until a setter runs.
     */
    constructor(context: Context) : super(context) {
        binding = CanCheckItemViewBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come before initAttr because assigning tipText there writes into
        // binding.tipTv.
        binding = CanCheckItemViewBinding.inflate(LayoutInflater.from(this.context), this, true)
        initAttr(attrs)
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = CanCheckItemViewBinding.inflate(LayoutInflater.from(this.context), this, true)
        initAttr(attrs)
        initView()
    }

    private fun changerViewsStyle(isEnable: Boolean, tv: TextView, arrowIv: ImageView) {
        // Returns without restyling when no context or resources are available.
        val context = context ?: return
        if (context.resources == null) return
        if (isEnable) {
            tv.setTextColor(enableTextColorRes)
            enableIconRes?.let { arrowIv.setImageDrawable(it) }
            // Checking turns the arrow from 0 to 180 degrees, and unchecking turns it from 180
            // back to 0.
            if (enableRoateAnime) showRotateAnimation(0f, 180f, arrowIv)
        } else {
            tv.setTextColor(disableTextColorRes)
            disableIconRes?.let { arrowIv.setImageDrawable(it) }
            if (enableRoateAnime) showRotateAnimation(180f, 0f, arrowIv)
        }
    }

    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.CanCheckItemView) ?: return
        // Values are read by styleable index: 6 is the text, 1 and 4 are the disabled and enabled
        // colors, 0 and 2 are the icons, 3 is the rotation flag and 5 is the icon padding.
        tipText = typedArray.getString(6) ?: ""
        disableTextColorRes = typedArray.getColor(1,
            ContextCompat.getColor(context, R.color._333333))
        enableTextColorRes = typedArray.getColor(4,
            ContextCompat.getColor(context, R.color._ff6868))
        enableIconRes = typedArray.getDrawable(2)
        disableIconRes = typedArray.getDrawable(0)
        enableRoateAnime = typedArray.getBoolean(3, false)
        enableRoateAnime = typedArray.getBoolean(3, false)
        iconPaddingLeft = typedArray.getDimensionPixelSize(5, 0)
        typedArray.recycle()
    }

    private fun initView() {
        // Fall back to the default colors and arrow icons when none were set
        if (disableTextColorRes == -1) disableTextColorRes =
            ContextCompat.getColor(context, R.color._333333)
        if (enableTextColorRes == -1) enableTextColorRes =
            ContextCompat.getColor(context, R.color._ff6868)
        if (enableIconRes == null && hasIconRes) enableIconRes =
            ContextCompat.getDrawable(context, R.drawable.icon_down_arrow_ff6868)
        if (disableIconRes == null && hasIconRes) disableIconRes =
            ContextCompat.getDrawable(context, R.drawable.icon_down_arrow_black)
        binding.tipTv.text = tipText
        // Always draws the unchecked style, so a setter called while isCheck is true shows the
        // disabled color and icon until isCheck is assigned again.
        binding.tipTv.setTextColor(disableTextColorRes)
        disableIconRes?.let { binding.tipIv.setImageDrawable(it) }
        binding.tipIv.setPadding(iconPaddingLeft, 0, 0, 0)
    }

    private fun showRotateAnimation(rotateStartV: Float, rotateEndV: Float, tagetView: View) {
        // Pivots at the view's center and replaces the previous animation, so onDetachedFromWindow
        // cancels only the latest one.
        rotateAnim = RotateAnimation(
            rotateStartV,
            rotateEndV,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // A repeat count of 0 runs the rotation once, and fillAfter keeps the arrow at the end
        // angle.
        rotateAnim!!.repeatCount = 0
        rotateAnim!!.fillAfter = true
        tagetView.startAnimation(rotateAnim)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the rotation once the view leaves the window.
        rotateAnim?.cancel()
    }

    fun setDisableIcon(@DrawableRes drawableRes: Int) {
        // Each setter reruns initView, which applies the new value and also reapplies the text,
        // padding and fallbacks.
        disableIconRes = ContextCompat.getDrawable(context, drawableRes)
        initView()
    }

    fun setDisableTextColor(@ColorInt color: Int) {
        disableTextColorRes = color
        initView()
    }

    fun setEnableIcon(@DrawableRes drawableRes: Int) {
        enableIconRes = ContextCompat.getDrawable(context, drawableRes)
        initView()
    }

    fun setEnableTextColor(@ColorInt color: Int) {
        enableTextColorRes = color
        initView()
    }
}
