/*
 * Shows a clause page in a web view and lets the user agree only after scrolling near its bottom,
 * then posts the agreement and closes with RESULT_OK. newIntent packs the clause as a serializable
 * extra, which initView reads before building the web view in code and wiring the progress bar,
 * refresh and confirm buttons. Scroll events drive updateConfirmState, a confirm click runs
 * agreeTensoClause, and onDestroy disposes pending requests and tears down the web view. The
 * screen backs out at once if the extra is missing or hasUrl reports false.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.prirezo.R
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.customviews.ComputeVerticalScrollWebView
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.model.TensoClauseDTO
import valrovik.com.provider.model.hasUrl
import java.util.concurrent.TimeUnit

class TensoAgreeClauseActivity : BaseActivity<BasePresenter<BaseViewer>>() {
    private lateinit var mClause : TensoClauseDTO

    companion object {
        const val CLAUSE = "clause"
        fun newIntent(context: Context, clause: TensoClauseDTO): Intent {
            return Intent().apply {
                setClass(context, TensoAgreeClauseActivity::class.java)
                putExtra(CLAUSE, clause)
            }
        }
    }

    /**
     * Returns no presenter; the agreement request goes straight through RetrofitWrapper in
     * agreeTensoClause.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? {
        return null
    }

    private val webContainer by lazy { findViewById<FrameLayout>(R.id.web_container) }
    private val confirmButton by lazy { findViewById<AppCompatButton>(R.id.confirm_button) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.activity_common_web_pb) }
    private val refreshButton by lazy { findViewById<ImageView>(R.id.refresh_button) }

    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_tenso_agree_clause)
        initView()
    }

    private var mWebView: ComputeVerticalScrollWebView? = null

    override fun onDestroy() {
        // Clearing subscriptions first keeps a late response from calling finish or showMessage on
        // a destroyed activity.
        mCompositeDisposable.clear()
        mWebView?.destroy()
        mWebView = null
        webContainer.removeAllViews()
        super.onDestroy()
    }

    private fun initView() {
        setupToolbarWithTitle(getString(R.string.tenso_help_center))
        // Starts with the agree text plus the scroll hint; updateConfirmState later replaces it
        // with the plain agree text.
        confirmButton.text = "${getString(R.string.i_have_read_agree)}${getString(R.string.scroll_to_bottom_agree)}"
        if (intent.getSerializableExtra(CLAUSE) == null) {
            onBackPressed()
            return
        }
        mClause = intent.getSerializableExtra(CLAUSE) as TensoClauseDTO
        if (!mClause.hasUrl()) {
            onBackPressed()
            return
        }
        // Built with the application context and inserted at index 0, so it sits beneath the
        // container's other children.
        mWebView = ComputeVerticalScrollWebView(applicationContext)
        webContainer.addView(mWebView, 0)
        mWebView?.run {
            settings.textZoom = 100
            loadUrl(mClause.clauseUrl!!)
            viewTreeObserver?.addOnScrollChangedListener {
                updateConfirmState()
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Maps 0–100 onto 20–100 so the bar never looks empty, e.g. 50 gives 60.
                    progressBar.progress = (newProgress * 0.8).toInt() + 20
                    progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                    if (newProgress == 100) refreshButton.setImageResource(R.drawable.ic_333333_refresh_24)
                }
            }
        }

        ViewClickUtils.setOnClickListener(refreshButton) {
            // A visible progress bar means a load is running, so the button acts as stop;
            // otherwise it reloads and shows the close icon until progress reaches 100.
            if (progressBar.visibility == View.VISIBLE) {
                mWebView?.stopLoading()
                refreshButton.setImageResource(R.drawable.ic_333333_refresh_24)
            } else {
                mWebView?.loadUrl(mClause.clauseUrl!!)
                refreshButton.setImageResource(R.drawable.ic_333333_close_24)
            }
        }
        ViewClickUtils.setOnClickListener(confirmButton) {
            agreeTensoClause()
        }
    }

    // Enables the confirm button once the clause page is scrolled close to its bottom.
    private fun updateConfirmState() {
        val scrollY: Int = mWebView?.scrollY ?: 0
        // The threshold sits 20 px above the maximum scroll, e.g. a maximum of 1000 enables at
        // scrollY 980. Requiring scrollY > 0 stops a page with no scroll range, where the
        // threshold is -20, from enabling at once.
        val height: Int = (mWebView?.verticalScrollMax ?: 0) - 20
        if (scrollY >= height && scrollY > 0) {
            confirmButton.text = getString(R.string.i_have_read_agree)
            confirmButton.isEnabled = true
        }
    }

    private fun agreeTensoClause() {
        val api = RetrofitWrapper.getDefaultApi()
        // Adding to mCompositeDisposable lets onDestroy cancel the call. Success sets RESULT_OK
        // and closes; a server failure shows it.error, and a thrown error shows the
        // ResponseHandlers message.
        mCompositeDisposable.add(api.agreeTensoClause(mClause.id.toInt())
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                if (it.isSuccess) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showMessage(it.error)
                }
            }, {
                showMessage(ResponseHandlers.getNetworkErrorMessage(it))
            })
        )
    }
}
