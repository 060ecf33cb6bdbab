/*
 * Shows a full-width introduction image above a bottom area whose button opens the login screen.
 * After layout, the image height is scaled to screen width from the drawable's aspect ratio and
 * compared with the height left above the bottom area. A shorter image shrinks the image view, and
 * the spare height becomes top padding of the bottom area. A taller image is bounded to the space
 * left. Back presses go to BackPressUtil's handler instead of the default behaviour.
 */
package com.prirezo.ui.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirezo.R
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.customviews.PinchImageView
import com.prirezo.ui.login.LoginActivityNew
import com.prirezo.util.BackPressUtil
import com.prirezo.util.StatusBarUtil
import com.prirezo.util.setOnClickListener
import com.prirezo.util.upload.ColorResolver
import com.wangjie.androidbucket.utils.DisPlayUtils
import kotlin.jvm.JvmStatic

class OverseaIntroductionActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    override fun onBackPressed() {
        BackPressUtil.BackPressHandler.handle(this)
    }

    /**
     * This screen runs without a presenter, so the base class receives null.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_oversea_introduction)
        StatusBarUtil.setTranslucentStatusBar(this)

        setOnClickListener(findViewById<View>(R.id.go_button)) {
            startActivity(LoginActivityNew.newIntent(this))
        }

        val bottomRoot = findViewById<View>(R.id.bottom_root)
        val pinchImageView = findViewById<PinchImageView>(R.id.introduction_pinch_iv)
        // Pinning to the top and turning off double-tap and pinch leaves the image static.
        pinchImageView.setFitTop(true)
        pinchImageView.setCanDoubleTap(false)
        pinchImageView.setCanPinchScale(false)

        // Posting defers sizing until after layout, when bottomRoot.height has been measured.
        bottomRoot.post {
            val drawable = ColorResolver.getDrawable(R.drawable.image_oversea_introduction, this)
            drawable?.let {
                val heightPerWidth = drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat()
                // For a 1000x2000 drawable on a 1080px-wide screen, the ratio 2.0 gives an
                // imageHeight of 2160.
                val imageHeight = (heightPerWidth * DisPlayUtils.getScreenWidth()).toInt()
                // Example: a 2340px screen, a 600px bottom area and an 80px status bar give 1820.
                val remainHeight = DisPlayUtils.getScreenHeight() - bottomRoot.height + StatusBarUtil.getStatusBarHeight(this)
                // A shorter image leaves free space, which goes to the top padding of the bottom area
                if(imageHeight < remainHeight) {
                    drawable.setBounds(0, 0, DisPlayUtils.getScreenWidth(), imageHeight)
                    pinchImageView.layoutParams.height = imageHeight
                    (bottomRoot as ConstraintLayout).setPadding(0, remainHeight + DisPlayUtils.dip2px(28f) - imageHeight, 0, 0)
                } else {
                    // The image view keeps its laid-out height here, and only the drawable bounds
                    // are limited.
                    drawable.setBounds(0, 0, DisPlayUtils.getScreenWidth(), remainHeight)
                }
                pinchImageView.setImageDrawable(drawable)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, OverseaIntroductionActivity::class.java)
            return intent
        }
    }
}
