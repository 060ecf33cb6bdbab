/*
 * Shows a forced-update dialog built from version data passed in the launching Intent. If that
 * data is absent, it shows a toast and closes. The activity's own layout is empty, so the dialog
 * is the whole visible screen. On destroy it dismisses its dialogs and progress. It then uses
 * reflection to remove its window's decor view from the transition framework's per-thread map of
 * running transitions, so that map no longer keys an entry on this activity's view.
 */
package com.prirezo.ui.update

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.prirezo.R
import com.prirezo.databinding.ActivityUpdateBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.util.PermissionManager
import com.wangjie.androidbucket.customviews.MaterialDialog
import java.lang.ref.WeakReference
import valrovik.com.provider.http.response.VersionModelResponse

class UpdateActivity : BaseActivity<Void>() {
    private var materialDialog: MaterialDialog? = null

    private val binding: ActivityUpdateBinding by lazy {
        ActivityUpdateBinding.bind(contentView)
    }

    /**
     * Read once from the extra that newIntent writes. It is null when the intent or extra is
     * missing, and the lazy delegate caches that result.
     */
    private val versionInfo: VersionModelResponse? by lazy {
        intent?.getSerializableExtra(VERSION_MODEL) as VersionModelResponse?
    }

    override fun getReceiverActions(): Array<String> {
        return arrayOf(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    }

    override fun createPresenter(): Void? = null

    override fun enableWordRecognized(): Boolean = false

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty)
        // Without version data there is nothing to show, so the screen ends before any dialog is
        // built.
        if (versionInfo == null) {
            showBottomToast(getString(R.string.update_info_error))
            finish()
            return
        }
        // The lazy value was checked above and cannot change, so the non-null assertion holds
        // here.
        materialDialog = UpdateDialog(this).getForceDialog(versionInfo!!)
        materialDialog?.show()
    }

    override fun onDestroy() {
        PermissionManager.getInstance().dismissDialog()
        dismissProgress()
        materialDialog?.dismiss()
        super.onDestroy()
        removeActivityFromTransitionManager(this@UpdateActivity)
    }

    companion object {
        private const val TAG = "UpdateActivity"
        private const val VERSION_MODEL = "version_model"

        @JvmStatic
        fun newIntent(context: Context?, response: VersionModelResponse?): Intent {
            val intent = Intent(context, UpdateActivity::class.java)
            intent.putExtra(VERSION_MODEL, response)
            return intent
        }

        private fun removeActivityFromTransitionManager(activity: Activity) {
            try {
                val transitionManager: Class<*> = TransitionManager::class.java
                val runningTransitions =
                    transitionManager.getDeclaredField("sRunningTransitions")
                runningTransitions.isAccessible = true
                // The field is static, so the Class object passed as receiver is ignored. The
                // value is a ThreadLocal holding a WeakReference to a map from each view to its
                // running transitions.
                var sruningTransitions = runningTransitions[transitionManager]
                // Either layer can be empty, for example on a thread that never ran a transition,
                // and then there is nothing to remove.
                if ((sruningTransitions as ThreadLocal<*>).get() == null) {
                    return
                }
                sruningTransitions = (sruningTransitions as ThreadLocal<*>).get()
                if ((sruningTransitions as WeakReference<*>).get() == null) {
                    return
                }
                val weakReferences =
                    sruningTransitions.get() as ArrayMap<View, ArrayList<Transition>>
                sruningTransitions = activity.window.decorView
                if (weakReferences.containsKey(sruningTransitions)) {
                    weakReferences.remove(sruningTransitions)
                }
            } catch (noSuchFieldException: NoSuchFieldException) {
                noSuchFieldException.printStackTrace()
            } catch (illegalAccessException: IllegalAccessException) {
                illegalAccessException.printStackTrace()
            }
        }
    }
}
