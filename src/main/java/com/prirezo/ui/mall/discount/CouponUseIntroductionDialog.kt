/*
 * Shows a centered, full-window dialog that explains how coupons are used, with a confirm button
 * that dismisses it. Construction sets the layout and then binds the views. The explanation is
 * picked by an AreaFunctions region branch: the China branch uses its own string, and the Asia and
 * other branches share the oversea string. Each string is parsed as HTML. After the base show
 * runs, show() stretches the window across the screen.
 */
package com.prirezo.ui.mall.discount

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.customviews.RoundCornerTextView
import com.prirezo.util.onClick
import com.wangjie.androidbucket.customviews.dialog.BaseDialog
import valrovik.com.provider.repository.AreaFunctions

class CouponUseIntroductionDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(
    context,
    R.style.balance_coupon_use_introduction_dialog
) {
    private lateinit var couponUseTitle: TextView
    private lateinit var couponUseContent: TextView
    private lateinit var confirmButton: RoundCornerTextView

    init {
        setContentView(R.layout.dialog_coupon_use_introduction)
        initView()
    }

    private fun initView() {
        // With !!, a view id missing from the layout throws during construction instead of failing
        // later.
        couponUseTitle = findViewById(R.id.coupon_use_title)!!
        couponUseContent = findViewById(R.id.coupon_use_content)!!
        confirmButton = findViewById(R.id.confirm_button)!!
        confirmButton.onClick { onConfirmClick(it) }

        // Only the branch that matches the region runs once invoke() is called. Each branch
        // replaces the content text.
        AreaFunctions.Builder()
            .setAsia {
                couponUseContent.text =
                    Html.fromHtml(context.getString(R.string.coupon_use_introduction_detail_oversea))
            }
            .setElse {
                couponUseContent.text =
                    Html.fromHtml(context.getString(R.string.coupon_use_introduction_detail_oversea))
            }
            .setChina {
                couponUseContent.text =
                    Html.fromHtml(context.getString(R.string.coupon_use_introduction_detail))
            }.build().invoke()
    }

    private fun onConfirmClick(view: View) {
        this.dismiss()
    }

    override fun show() {
        // The layout parameters are changed after super.show(). Zeroing the decor view padding
        // lets MATCH_PARENT reach the screen edges.
        super.show()
        val window = getWindow()!!
        val lp = window.getAttributes()
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = lp
    }
}
