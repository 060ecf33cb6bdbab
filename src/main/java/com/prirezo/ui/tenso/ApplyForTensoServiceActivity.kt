/*
 * Shows the conditions for opening the forwarding service and sends the request once they are met.
 * newIntent packs the permission and clause that onCreate reads back. onCreate runs the region
 * branch from AreaFunctions and ties the service button to the permission and the agreement check
 * box. The region views call showProtocol to render the terms link, and the button starts
 * applyForService, whose subscription disposables holds until onDestroy.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.databinding.ActivityApplyForTensoServiceBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.HttpBaseResponse
import valrovik.com.provider.http.response.UserTensoPermissionResponse
import valrovik.com.provider.model.TensoClauseDTO
import valrovik.com.provider.repository.AreaFunctions

/**
 * Asks for the forwarding service to be opened (GET /api/tenso/complete/open). The user must be
 * allowed to use it and must tick the agreement to the service terms; on success the screen
 * returns RESULT_OK so the caller reloads the permission.
 */
class ApplyForTensoServiceActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    companion object {
        private const val EXTRA_PERMISSION = "permission"
        private const val EXTRA_CLAUSE = "clause"

        @JvmStatic
        fun newIntent(context: Context, permission: UserTensoPermissionResponse?, clause: TensoClauseDTO?): Intent =
            Intent(context, ApplyForTensoServiceActivity::class.java).apply {
                putExtra(EXTRA_PERMISSION, permission)
                putExtra(EXTRA_CLAUSE, clause)
            }
    }

    private lateinit var binding: ActivityApplyForTensoServiceBinding
    private var permission: UserTensoPermissionResponse? = null
    private var clause: TensoClauseDTO? = null
    private val disposables = CompositeDisposable()

    /**
     * No presenter is created, so applyForService calls the API itself.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyForTensoServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupDefaultToolbar()
        title = getString(R.string.open_tenso_service)
        // The safe casts turn a missing extra, or one of another type, into null instead of
        // throwing; a null permission makes canUse false below.
        permission = intent.getSerializableExtra(EXTRA_PERMISSION) as? UserTensoPermissionResponse
        clause = intent.getSerializableExtra(EXTRA_CLAUSE) as? TensoClauseDTO

        // AreaFunctions picks which branch runs; the trailing () invokes what build() returns, so
        // the branch runs during onCreate.
        AreaFunctions.Builder()
            .setChina { `ApplyForTensoServiceActivity$o`(this)() }
            .setAsia { `ApplyForTensoServiceActivity$p`(this)() }
            .setElse { `ApplyForTensoServiceActivity$q`(this)() }
            .build()()

        // The == true check turns a null permission or a null canUse into false, so the condition
        // shows as forbidden.
        val canUse = permission?.canUse == true
        binding.condition1StatusText.isSelected = canUse
        binding.condition1StatusText.text = getString(if (canUse) R.string.open_tenso_service else R.string.tenso_service_forbidden)
        binding.smartRefreshLayout.setEnableRefresh(false)
        // Sets the starting state, because the listener only reacts to later changes. canUse is
        // captured once, so the listener never rechecks the permission.
        binding.serviceButton.isEnabled = canUse && binding.agreeProtocolCheck.isChecked
        binding.agreeProtocolCheck.setOnCheckedChangeListener { _, isChecked ->
            binding.serviceButton.isEnabled = canUse && isChecked
        }
        ViewClickUtils.setOnClickListener(binding.serviceButton) { applyForService() }
    }

    /**
     * The terms are the clause page when the server names one, else the forwarding rules.
     */
    private fun showProtocol() {
        // A null or empty clauseUrl falls back to the rule page: with clauseUrl "" the link opens
        // Constants.getTensoRule(). A null title uses the transportation string as the link text.
        val url = clause?.clauseUrl?.takeIf { it.isNotEmpty() } ?: Constants.getTensoRule()
        // Without this movement method the anchor is drawn, but tapping it does not open the link.
        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolText.text = MasaTextUtil.buildSiteLinkText(context, ContextCompat.getColor(context, R.color._0091ff),
            "<a href=\"$url\">${clause?.title ?: getString(R.string.transportation)}</a>", false)
    }

    /**
     * Shows the business note texts before the terms, while initAsiaView hides them.
     */
    fun initChinaView() {
        binding.tensoBusinessNoteText.visibility = View.VISIBLE
        binding.tensoBusinessNoteDetailText.visibility = View.VISIBLE
        showProtocol()
    }

    fun initAsiaView() {
        binding.tensoBusinessNoteText.visibility = View.GONE
        binding.tensoBusinessNoteDetailText.visibility = View.GONE
        showProtocol()
    }

    private fun applyForService() {
        showProgress(null)
        disposables.add(RetrofitWrapper.Builder().build().api.applyForTensoPermission()
            .subscribe({ response: HttpBaseResponse ->
                dismissProgress()
                if (response.isSuccess) {
                    // RESULT_OK is set only on success; an error answer keeps the screen open and
                    // shows response.error.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showBottomToast(response.error)
                }
            }, { throwable: Throwable ->
                dismissProgress()
                showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
            }))
    }

    override fun onDestroy() {
        // Disposing first stops a pending request from calling back into a destroyed screen.
        disposables.dispose()
        super.onDestroy()
    }
}
