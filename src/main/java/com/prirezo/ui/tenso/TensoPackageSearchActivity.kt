/*
 * Launched through newIntent with a keyword and the old-forwarding flag, the screen puts the
 * keyword in the search box and shows a PackagesListFragment for it. A single result launcher,
 * registered in onCreate, is handed to each fragment it creates. When a started screen returns OK
 * with a package number, the fragment in the container searches that number. After recreation, the
 * fragment the fragment manager restored receives the new launcher instead of being replaced.
 */
package com.prirezo.ui.tenso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prirezo.databinding.ActivityTensoPackageSearchBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer

/**
 * The packages whose number matches a search, in one PackagesListFragment. A package that comes
 * back from one of its action screens is reloaded in place; a new search replaces the list.
 */
class TensoPackageSearchActivity : BaseActivity<BasePresenter<BaseViewer>>() {

    companion object {
        private const val EXTRA_KEYWORD = "keyword"

        @JvmStatic
        fun newIntent(context: Context, keyword: String, oldTenso: Boolean): Intent =
            Intent(context, TensoPackageSearchActivity::class.java).apply {
                putExtra(EXTRA_KEYWORD, keyword)
                // PackagesListFragment reads this flag from its host's intent.
                putExtra(TensoListActivity.EXTRA_OLD_TENSO, oldTenso)
            }
    }

    private lateinit var binding: ActivityTensoPackageSearchBinding
    private lateinit var packageLauncher: ActivityResultLauncher<Intent>

    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTensoPackageSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.tensoListToolbar)
        // registerForActivityResult has to run before the activity is started, so the launcher is
        // rebuilt on every creation and then shared with the fragment.
        packageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val packageNo = result.data?.getStringExtra(TensoListActivity.KEY_PACKAGE_NO)
            // A cancelled screen, or a result without a package number, leaves the list untouched;
            // searchPackage only ever receives a non-empty number.
            if (result.resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(packageNo)) {
                currentFragment()?.searchPackage(packageNo)
            }
        }
        val keyword = intent.getStringExtra(EXTRA_KEYWORD)
        binding.tensoSearchInput.setText(keyword)
        // After a configuration change, the fragment manager has already re-added the fragment;
        // building a new one here would throw away its list.
        val restored = currentFragment()
        if (restored != null) {
            // The restored fragment's launcher came from the destroyed activity instance, so it is
            // given the one just registered.
            restored.setResultLauncher(packageLauncher)
        } else {
            showResults(keyword)
        }
        binding.tensoSearchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                val text = binding.tensoSearchInput.text.toString().trim()
                // A hardware enter key calls the listener for both down and up; only ACTION_UP, or
                // an IME action without an event, searches, so one press gives one search.
                if (text.isNotEmpty() && (event == null || event.action == KeyEvent.ACTION_UP)) {
                    showResults(text)
                }
                // The action is consumed even for blank text, so the keyboard does nothing
                // further.
                true
            } else {
                false
            }
        }
    }

    private fun currentFragment(): PackagesListFragment? =
        supportFragmentManager.findFragmentById(binding.tensoPackageSearchContainer.id) as? PackagesListFragment

    /**
     * The keyword may be null when the intent had no extra; it reaches the fragment as is.
     */
    private fun showResults(keyword: String?) {
        supportFragmentManager.beginTransaction()
            .replace(binding.tensoPackageSearchContainer.id, PackagesListFragment.newInstance(null, keyword, packageLauncher))
            .commit()
    }
}
