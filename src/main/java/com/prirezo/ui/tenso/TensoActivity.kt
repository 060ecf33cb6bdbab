/*
 * Shows the transport service entry screen: each resume fetches the user's permission and the
 * service clause together, and then either routes elsewhere or shows the rule image with a service
 * button. With permission to use the service and the service opened, a clause that has an id and
 * URL opens the agree screen, and otherwise the list or main screen opens and this one finishes.
 * Without that permission, the response is kept and the content is shown. Results from the apply
 * and clause screens trigger an uncached reload or close the page, and every load subscription is
 * held in one composite that onDestroy disposes.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.customviews.PinchImageView
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.httperror.networkErrorMessage
import com.prirezo.util.loadLongImage
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.UserTensoPermissionResponse
import valrovik.com.provider.model.TensoClauseDTO
import valrovik.com.provider.model.hasUrl
import valrovik.com.provider.repository.AreaFunctions

class TensoActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    companion object {

        /**
         * Passed to customCacheTime for the permission request only; the clause request is built
         * without any cache settings.
         */
        const val cacheTime = 43200L
        /**
         * Intent extra read inside the zip combiner to choose between the list screen (true) and
         * the main screen (false or absent).
         */
        const val FROM_ME = "fromMe"
        @JvmStatic
        fun newIntent(context: Context, fromMe: Boolean): Intent = Intent(context, TensoActivity::class.java).apply {
            putExtra(FROM_ME, fromMe)
        }
    }

    /**
     * Set only when the permission does not allow both canUse and openTenso; read by showContent
     * and passed on to the apply screen.
     */
    private var mUserTensoInfo: UserTensoPermissionResponse? = null
    private var mClause: TensoClauseDTO? = null
    private val tensoRulePinchIv: PinchImageView by lazy { findViewById(R.id.tenso_rule_pinch_iv) }
    private val serviceButton: AppCompatButton by lazy { findViewById(R.id.service_button) }
    private val inLoadingProgress: ProgressBar by lazy { findViewById(R.id.in_loading_progress) }
    private val buttonRoot: FrameLayout by lazy { findViewById(R.id.button_root_fl) }
    private val mCompositeSubscription = CompositeDisposable()
    /**
     * Most recent load subscription, checked so a cached reload does not start while one is still
     * running.
     */
    private var mLoadDisposable: Disposable? = null
    /**
     * Fixed at true, so setImage always shows the stop image with gestures disabled and
     * showContent always hides the button area.
     */
    private val isStopTenso = true


    /**
     * A null message falls back to the generic network text; retry reloads with the cache allowed,
     * and quit closes the page.
     */
    private fun loadFailed(message: String?) {
        val msg = message ?: getString(R.string.common_network_exception)
        showTwoButtonDialog(null, msg, getString(R.string.click_retry_without_comma), getString(R.string.quit), { loadUserTensoPermission() }, { finish() })
    }

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var clauseResultLauncher: ActivityResultLauncher<Intent>

    private fun loadUserTensoPermission(useCache: Boolean = true) {
        // A cached reload returns early while the previous subscription reports not disposed; an
        // uncached reload always disposes it and starts again.
        if (useCache && mLoadDisposable?.isDisposed == false) return
        mLoadDisposable?.dispose()
        val userTensoObservable = RetrofitWrapper.Builder()
                .setUseCache(useCache)
                .customCacheTime(cacheTime)
                .build()
                .api
                .userTensoPermission
        val tensoClause = RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(TensoClauseDTO::class.java))
                .build()
                .api
                .tensoClause
        // The combiner runs once both requests emit and picks each response by its type rather
        // than by list position.
        val zip = Observable.zip(listOf(userTensoObservable, tensoClause)) {
            val permission = it.first { response -> response is UserTensoPermissionResponse } as? UserTensoPermissionResponse
            val clauseResponse = it.first { response -> response is RestfulResponse<*> } as? RestfulResponse<*>
            mClause = clauseResponse?.data as? TensoClauseDTO
            // The failure dialog does not stop the flow, so a non-null but unsuccessful permission
            // still reaches the branching below.
            if (permission == null || !permission.isSuccess) {
                loadFailed(permission?.error ?: getString(R.string.common_network_exception))
            }
            if (permission != null) {
                if (permission.canUse && permission.openTenso) {
                    // A clause with both id and URL must be agreed first; that screen's result
                    // then reloads without cache or finishes this page.
                    if (mClause?.id != null && mClause?.clauseUrl != null) {
                        val clause = mClause
                        if (clause != null && clause.hasUrl()) {
                            clauseResultLauncher.launch(TensoAgreeClauseActivity.newIntent(this@TensoActivity, clause))
                        }
                    } else {
                        // With no clause to agree, the user goes straight on and this screen
                        // closes without a transition animation.
                        if (intent.getBooleanExtra(FROM_ME, false)) {
                            startActivity(TensoListActivity.newIntent(this@TensoActivity))
                        } else {
                            startActivity(TensoMainActivity.newIntent(this@TensoActivity))
                        }
                        overridePendingTransition(0, 0)
                        finish()
                    }
                } else {
                    // Permission lacking canUse or openTenso keeps this page open to show the
                    // rules and the apply button.
                    mUserTensoInfo = permission
                    showContent()
                }
            }
            // The returned value is not used, since the subscriber's success callback is empty.
            return@zip permission
        }
        // An error from either request ends the zip and goes to the retry dialog.
        val disposable = zip.subscribe({}) { error ->
            val errorMsg = error.networkErrorMessage
            loadFailed(errorMsg)
        }
        mLoadDisposable = disposable
        // Kept in the composite so onDestroy disposes any request still in flight.
        mCompositeSubscription.add(disposable)
    }

    private fun setImage() {
        if (isStopTenso) {
            // 这里不配置单击双击事件
            tensoRulePinchIv.setCanDoubleTap(false)
            tensoRulePinchIv.setCanPinchScale(false)
            tensoRulePinchIv.loadLongImage(ContextCompat.getDrawable(this, R.drawable.stop_of_tenso))
        } else {
            AreaFunctions.Builder()
                .setChina { tensoRulePinchIv.loadLongImage(ContextCompat.getDrawable(this, R.drawable.guide_process_of_tenso)) }
                .setElse { tensoRulePinchIv.loadLongImage(ContextCompat.getDrawable(this, R.drawable.guide_process_of_oversea_tenso)) }
                .build().invoke()
        }

    }

    private fun showContent() {
        tensoRulePinchIv.visibility = View.VISIBLE
        // The button area stays hidden while the service is stopped, even when permission info
        // exists.
        buttonRoot.visibility = if (isStopTenso) View.GONE else View.VISIBLE
        inLoadingProgress.visibility = View.GONE
        tensoRulePinchIv.setFitTop(true)
        // The button is set up only once permission info is stored; when canUse is false it is
        // disabled and shows the forbidden text.
        mUserTensoInfo?.let { info ->
            serviceButton.isEnabled = info.canUse
            serviceButton.text = getString(if (info.canUse) R.string.open_tenso_service else R.string.tenso_service_forbidden)
            ViewClickUtils.setOnClickListener(serviceButton) {
                // Reads mUserTensoInfo and mClause when clicked, so a later reload's values are
                // what the apply screen receives.
                activityResultLauncher.launch(ApplyForTensoServiceActivity.newIntent(this@TensoActivity, mUserTensoInfo, mClause))
            }
        }
        setImage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_tenso)
        setupToolbarWithTitle(getString(R.string.transportation))
        showLoading()
        // One contract serves both launchers: the intent passes through unchanged and only
        // RESULT_OK counts as true.
        val contract = object : ActivityResultContract<Intent, Boolean>() {
            override fun createIntent(context: Context, input: Intent): Intent = input

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
        }
        // 申请服务返回：成功时重新加载
        activityResultLauncher = registerForActivityResult(contract) {
            if (it)
                loadUserTensoPermission(false)
        }
        // 条款页返回：同意则重新加载，否则关闭页面
        clauseResultLauncher = registerForActivityResult(contract) {
            if (it)
                loadUserTensoPermission(false)
            else
                finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeSubscription.dispose()
    }

    override fun createPresenter(): BasePresenter<BaseViewer>? {
        return null
    }

    /**
     * Runs on every resume, including the first, with the cache allowed; the in-flight guard stops
     * a duplicate load.
     */
    override fun onResume() {
        super.onResume()
        loadUserTensoPermission()
    }

    /**
     * Hides the image and buttons behind the progress bar until showContent reverses it.
     */
    fun showLoading() {
        tensoRulePinchIv.visibility = View.GONE
        buttonRoot.visibility = View.GONE
        inLoadingProgress.visibility = View.VISIBLE
    }
}
