/*
 * Shows a Mercari order's price breakdown from a NewDetailResult: the product price, the handling
 * fee plus any added shipping fee, and a coloured total. The views are looked up lazily, so they
 * resolve only after init has set the content view. bindDetail fills the views from the first
 * commodity entry and then calls show. show does nothing while the dialog is already visible;
 * otherwise it centres the window at 80% of the screen width.
 */
package com.prirezo.ui.mercari

import android.app.ActionBar
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.wangjie.androidbucket.customviews.dialog.BaseDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.NewDetailResult

class MercariPriceDialog(context: Context) : BaseDialog(context, R.style.half_transparent_dialog) {

    private val productPrice: TextView by lazy { findViewById(R.id.product_price) }
    private val handingFee: TextView by lazy { findViewById(R.id.handing_fee) }
    private val shipReason: TextView by lazy { findViewById(R.id.ship_reason) }
    private val orderPrice: TextView by lazy { findViewById(R.id.order_price) }
    private val close: ImageView by lazy { findViewById(R.id.close) }

    public companion object {
        val shipTypeList = arrayListOf("らくらくメルカリ便","ゆうゆうメルカリ便")
    }
    fun bindDetail(result: NewDetailResult?) {
        // A null result leaves the dialog unfilled and unshown.
        result?.apply {
            // When a fee is added, the reason line shows addFeeJPY, and the same amount is added
            // to both the handling fee and the total below.
            if (isAddFee) {
                shipReason.visibility = View.VISIBLE
                shipReason.text = String.format(context.getString(R.string.ship_type_add_handin_fee),addFeeJPY)
            } else {
                shipReason.visibility = View.GONE
            }
            // Only the first element of simpleCommodityVOList is read.
            productPrice.text = String.format(context.getString(R.string.mercari_product_price_with_string),simpleCommodityVOList[0].articlePriceModal.price.japanPrice)
            handingFee.text = String.format(context.getString(R.string.mercari_product_handing_fee_with_string),simpleCommodityVOList[0].articlePriceModal.handlingFee.japanPrice + addFeeJPY)
            // For example, a total of 3000 with addFeeJPY of 200 gives 3200.
            val total = simpleCommodityVOList[0].articlePriceModal.totalPrice.japanPrice + addFeeJPY
            // For a total of 3200, the coloured span covers the last seven characters of the text:
            // the four digits plus three more characters.
            val price = String.format(context.getString(R.string.mercari_product_order_price_with_string),total)
            // colors the price part at the end of the text
            orderPrice.text = setStringColorSpan(ContextCompat.getColor(context,R.color._ff6868), price.length - total.toString().length - 3, price.length, price)
            show()
        }
    }

    /**
     * The early return keeps repeated bindDetail calls from showing the dialog again and resetting
     * the window layout.
     */
    override fun show() {
        if (isShowing){
            return
        }
        super.show()
        // The window attributes are changed after super.show(), once the window exists.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        val width: Double = DisPlayUtils.getScreenWidth() * 0.8
        lp.width = width.toInt()
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT
        // Clearing the decor padding makes the content fill the full computed width.
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp
    }

    init {
            // This must run before any lazy view is accessed, because findViewById needs the
            // content view to be set.
            setContentView(R.layout.dialog_mercari_price)
            close.setOnClickListener { dismiss() }
    }
}
