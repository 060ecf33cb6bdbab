/*
 * Interim payment screen that reads a query string and a type from its launching Intent, shows a
 * paying toolbar, and after a short delay hands the query string to OrderAlipayPayment. The
 * payment callback opens MercariAuctionSuccessActivity with the stored order id, the type and the
 * result's trade number, then closes this screen. newIntent builds the launching Intent with the
 * query string and type extras.
 */
package com.prirezo.ui.mercari

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.prirezo.R
import com.prirezo.databinding.ActivityWaitPayBinding
import com.prirezo.payment.alipay.OrderAlipayPayment
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import java.lang.ref.WeakReference
import valrovik.com.provider.http.response.PayResultResponse

class MercariWaitPayActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    private val TAG = MercariWaitPayActivity::class.java.name

    private var orderId: String? = null

    /**
     * This is bound lazily to the content view, so it must not be read before setContentViewSimple
     * runs.
     */
    private val binding by lazy {ActivityWaitPayBinding.bind(getContentView())}

    // Set by MercariWaitPayActivity_ViewBinding, ButterKnife's binder for this screen; the screen
    // itself reads its views through binding, as setContentViewSimple does not call ButterKnife.bind.
    @JvmField var commonToolbarTitle: TextView? = null
    @JvmField var commonToolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val queryString = intent.getStringExtra("queryString")
        // Type defaults to -1 when the extra is missing and is passed unchanged to the success
        // screen.
        val type = intent.getIntExtra("type", -1)
        // The screen closes when the query string is absent, as payment cannot start without it.
        if (TextUtils.isEmpty(queryString)) {
            finish()
            return
        }
        setContentViewSimple(R.layout.activity_wait_pay)
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.icon_back_black)
        binding.toolbar.titleText.text = getString(R.string.paying)
        orderId = intent.getStringExtra("orderId")
        // Payment starts 500 ms later on the main thread through the title view's handler, after
        // the layout and toolbar are in place.
        binding.toolbar.titleText.postDelayed({ payWithQueryString(queryString, type) }, 500)
    }

    /**
     * No presenter is used for this screen.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? {
        return null
    }

    private fun payWithQueryString(queryString: String?, type: Int) {
        // The payment object holds this activity only weakly, so it does not by itself keep a
        // closed screen alive.
        OrderAlipayPayment(WeakReference(this), null, null) {
            openAuctionSuccess(type, it)
        }.startPayWithQueryString(queryString)
    }

    private fun openAuctionSuccess(type: Int, data: PayResultResponse?) {
        // A null payment result passes a null trade number through.
        startActivity(
            com.prirezo.ui.mercari.MercariAuctionSuccessActivity.newIntent(
                this,
                orderId,
                type,
                data?.tradeNo
            )
        )
        // Finishing removes the waiting screen from the back stack, so Back does not return to it.
        finish()
    }

    companion object {
        fun newIntent(context: Context?, queryString: String?, type: Int): Intent {
            val intent = Intent(context, MercariWaitPayActivity::class.java)
            intent.putExtra("queryString", queryString)
            intent.putExtra("type", type)
            return intent
        }
    }
}
