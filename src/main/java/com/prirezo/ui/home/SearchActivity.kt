/*
 * Runs the product search screen in two modes, a site page and a mall page, chosen by the
 * page-type extra. The companion intent builders set the extras, initData reads them, and initData
 * picks the hints, the history height and which named history store to open. Typed text, history
 * chips and hot words all go through submitSearch. That method either hands a web URL to the
 * router or, for plain keywords, checks for a copied code before opening the result list. The
 * order in onCreate matters: views and listeners are set up first, then initData loads the state
 * that onResume and focusSearchInput need.
 */
package com.prirezo.ui.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.prirezo.R
import com.prirezo.databinding.ActivitySearchBinding
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.buyplus.BuyPlusSiteRule
import com.prirezo.ui.home.adapter.SiteHotWordsAdapter
import com.prirezo.ui.home.adapter.SiteSearchHistoryAdapter
import com.prirezo.ui.home.viewmodel.SearchViewModel
import com.prirezo.ui.login.LoginActivityNew
import com.prirezo.ui.mall.EmptyView
import com.prirezo.ui.mall.MallStepActivity
import com.prirezo.ui.webview.WebCommonActivity
import com.prirezo.util.DensityUtils
import com.prirezo.util.EventTracker
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.ViewTouchDelegateUtils
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.MMKVManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.route.UrlRouter
import valrovik.com.provider.constants.Constants.ProductSourceType
import valrovik.com.provider.dal.PlusSearchDatabase
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.model.PlusSearchData
import valrovik.com.provider.repository.AreaFunctions
import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration
import java.lang.ref.WeakReference

class SearchActivity : BaseActivity<Nothing>() {

    /**
     * URL most recently submitted; startRecognition, redirectIfMall and the web-page observer all
     * read it.
     */
    var searchUrl: String? = null
    /**
     * Set in initData; stays null until then, so every use goes through a null check.
     */
    private var searchDatabase: PlusSearchDatabase? = null
    private val binding by lazy { ActivitySearchBinding.bind(contentView) }
    private val searchHistoryAdapter by lazy { SiteSearchHistoryAdapter() }
    private val hotWordsAdapter by lazy { SiteHotWordsAdapter() }
    /**
     * Kept as the delegate so the view model is only created on first access through the viewModel
     * getter.
     */
    private val viewModelDelegate = viewModels<SearchViewModel>()
    private val viewModel: SearchViewModel get() = viewModelDelegate.value

    private var siteId = -1
    private var selfType = ""
    private var searchWord: String? = ""
    private var pageType = 0
    private var compositeDisposable = CompositeDisposable()

    /**
     * Key-value store holding the translate switch state, loaded in initData and written by the
     * switch listener.
     */
    private val mmkv by lazy { MMKVManager.getInstance(context).mmkv(KEY_SEARCH_SETTING) }
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Keeps the clear button in step with the text, so it disappears once the field is
            // empty.
            binding.includeSearch.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Trimmed, so input that is only spaces is submitted as an empty string.
     */
    private val searchTextString: String
        get() = binding.includeSearch.mainEdit.text.toString().trim()

    private fun submitSearch(input: String, title: String?) {
        // A network URL skips the emoji check and copy-code lookup. For example, an http address
        // is saved to history and passed to startRecognition, while "shoes" is checked for emoji
        // first.
        if (URLUtil.isNetworkUrl(input)) {
            searchDatabase?.addOrUpdate(input, title)
            searchUrl = input
            startRecognition()
        } else {
            if (!MasaTextUtil.containsEmoji(input)) {
                searchDatabase?.addOrUpdate(input, title)
                // Saved before the check, so the keyword enters history even if no result page
                // follows.
                checkAndJump(input)
            } else {
                showMessage(getString(R.string.contains_emoji))
            }
        }
    }

    private fun checkAndJump(url: String) {
        // Kept in the composite so onDestroy cancels a lookup that is still running.
        compositeDisposable.add(checkUrl(url).subscribe({
            // Only a false result opens the list; when a copied code resolves, nothing is opened
            // here.
            if (it == false) openResult(url)
        }, {
            // A failed lookup falls back to an ordinary keyword search.
            openResult(url)
        }))
    }

    // Emits false right away when the input holds no copied code to resolve
    private fun checkUrl(url: String): Observable<Boolean> {
        val copyString = MasaTextUtil.extractCopyPassword(url)
        return if (copyString.isNullOrEmpty()) {
            Observable.just(false)
        } else {
            // Emits true when the router returns a result for the code and false for a null
            // result. Router errors pass through to checkAndJump's error handler.
            Observable.create {
                compositeDisposable.add(UrlRouter.getInstance().fetchWord(copyString).subscribe({ result ->
                    it.onNext(result != null)
                }, { error ->
                    it.onError(error)
                }))
            }
        }
    }

    private fun focusSearchInput() {
        binding.includeSearch.mainEdit.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // On Android 13 and later the keyboard is shown through the insets controller; older
            // versions use KeyboardUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                window?.let { activityWindow ->
                    WindowCompat.getInsetsController(activityWindow, this)?.show(WindowInsetsCompat.Type.ime())
                }
            } else {
                KeyboardUtils.showSoftInput(this)
            }
            // Returns early before initData has opened a store, so the history is left as it is.
            val database = searchDatabase ?: return
            // An empty prefix is passed, so the full saved history is loaded, not a filtered
            // match.
            val result = database.getSuggestions("")
            // The site page hides the whole history block when empty. The mall page always shows
            // it and relies on the adapter's empty view, enabled in initData.
            if (pageType == PAGE_SITE) {
                if (result.isNullOrEmpty()) {
                    binding.clRootSearchHistory.visibility = View.GONE
                } else {
                    binding.clRootSearchHistory.visibility = View.VISIBLE
                }
            } else {
                binding.clRootSearchHistory.visibility = View.VISIBLE
            }
            searchHistoryAdapter.submitList(result)
        }
    }

    private fun refreshByUserArea() {
    }

    private fun initData() {
        // Defaults to -1 when missing, as in mall intents, which never set a site id.
        siteId = intent.getIntExtra(KEY_SITE_ID, -1)
        searchWord = intent.getStringExtra(KEY_SEARCH_WORD)
        selfType = intent.getStringExtra(KEY_SELF_TYPE) ?: ""
        // A missing extra means PAGE_SITE. newMallIntent passes -1, and every check compares
        // against PAGE_SITE, so any other value acts as the mall page.
        pageType = intent.getIntExtra(KEY_PAGE_TYPE, PAGE_SITE)
        binding.run {
            clRootTranslate.visibility = View.GONE
            clRootHotWords.visibility = View.GONE
            llRootSite.visibility = View.GONE
            llRootSearchDescription.visibility = View.GONE
            if (pageType == PAGE_SITE) {
                binding.includeSearch.confirmSearchTv.visibility = View.VISIBLE
                includeSearch.mainEdit.setHint(R.string.input_product_keywords_paste_site_link)
                searchHistoryAdapter.setStateViewEnable(false)
                // Collapsed history is capped at 97dp on the site page and 485dp on the mall page.
                binding.llExpandHistory.setLimitHeight(DensityUtils.dp2px(97f))
            } else {
                searchHistoryAdapter.setStateViewEnable(true)
                binding.llExpandHistory.setLimitHeight(DensityUtils.dp2px(485f))
                // Hint selection: no self type gives the generic mall hint, a known type gives its
                // own hint, and any other value keeps the layout's hint.
                if (selfType.isNotEmpty()) {
                    if (ProductSourceType.SELF_MALL == selfType) {
                        includeSearch.mainEdit.setHint(R.string.input_search_mall_self_keywords)
                    } else if (ProductSourceType.TP_MALL == selfType) {
                        includeSearch.mainEdit.setHint(R.string.input_search_mall_tp_keywords)
                    }
                } else {
                    includeSearch.mainEdit.setHint(R.string.input_search_mall_keywords)
                }
                // The setAsia and setElse branches both replace the hint with the self-mall one,
                // and setChina leaves it unchanged. AreaFunctions decides which branch runs.
                AreaFunctions.Builder()
                    .setChina { }
                    .setAsia { includeSearch.mainEdit.setHint(R.string.input_search_mall_self_keywords) }
                    .setElse { includeSearch.mainEdit.setHint(R.string.input_search_mall_self_keywords) }
                    .build().invoke()
            }
            // The two page types keep separate history stores, so site searches never appear in
            // the mall history.
            val name = if (pageType == PAGE_SITE) "suggestions_plus" else "suggestions_yahoo"
            searchDatabase = PlusSearchDatabase.getInstance(context, name)
            includeSearch.mainEdit.apply {
                setText(searchWord)
                // Puts the cursor after the prefilled word so typing continues it.
                setSelection(this.text.length)
            }
            swTranslate.isChecked = mmkv.getBoolean(KEY_TRANSLATE, false)
        }
    }

    private fun initView() {
        // Without a login, the screen starts the login page and finishes. onCreate still runs the
        // remaining setup on this finishing activity.
        if (UserPreference.isLogin()) {
            // Both chip lists flow left to right and wrap, with 10dp spacing on each axis.
            val manager = ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build()
            val itemSpacing = DensityUtils.dp2px(10f)
            val empty = EmptyView(this).apply {
                setEmptyText(R.string.has_not_search)
            }
            // Shown only when the adapter's state view is enabled, which initData does for the
            // mall page.
            searchHistoryAdapter.setStateView(empty)
            binding.rvHistory.run {
                layoutManager = manager
                addItemDecoration(SpacingItemDecoration(itemSpacing, itemSpacing))
                adapter = searchHistoryAdapter
            }
            binding.rvHotWords.run {
                layoutManager = ChipsLayoutManager.newBuilder(this@SearchActivity)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL).build()
                addItemDecoration(SpacingItemDecoration(itemSpacing, itemSpacing))
                adapter = hotWordsAdapter
            }
            // Switches the arrow icon between down and up as the history area expands or
            // collapses.
            binding.llExpandHistory.setExpandIndicator(binding.ivHistoryExpand, R.drawable.icon_plus_search_down, R.drawable.icon_plus_search_up)
        } else {
            startActivity(LoginActivityNew.createFinishIntent(this, true))
            finish()
        }
    }

    private fun bindListeners() {
        // In normal mode a chip re-runs its saved search; in edit mode a tap removes the entry
        // from both the store and the list.
        searchHistoryAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PlusSearchData?
            if (!searchHistoryAdapter.isEditMode()) {
                item?.let {
                    submitSearch(it.url, it.title)
                }
            } else {
                item ?: return@setOnItemClickListener
                searchDatabase?.deleteQuery(item.url)
                searchHistoryAdapter.remove(item)
                // Matches focusSearchInput: on the site page the section is hidden once the last
                // entry is removed.
                if (pageType == PAGE_SITE && searchHistoryAdapter.items.isEmpty()) {
                    binding.clRootSearchHistory.visibility = View.GONE
                }
            }
        }
        hotWordsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter.getItem(position) as String?).toString()
            // Empty words are ignored, and hot words are submitted without a title.
            if (item.isNotEmpty()) {
                submitSearch(item, null)
            }
        }
        binding.includeSearch.mainEdit.addTextChangedListener(textWatcher)
        // Returns false, so the event is not marked consumed and the system's default action
        // handling still runs.
        binding.includeSearch.mainEdit.setOnEditorActionListener {  _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch(searchTextString, null)
            }
            false
        }
        binding.swTranslate.setOnCheckedChangeListener { _, isChecked ->
            mmkv.putBoolean(KEY_TRANSLATE, isChecked)
        }
        // All these views send clicks to onClick, which tells them apart by identity.
        ViewClickUtils.setOnClickListener(binding.includeSearch.backButton, this)
        ViewClickUtils.setOnClickListener(binding.includeSearch.clearButton, this)
        ViewClickUtils.setOnClickListener(binding.includeSearch.confirmSearchTv, this)
        ViewClickUtils.setOnClickListener(binding.ivClearHistory, this)
        ViewClickUtils.setOnClickListener(binding.btnDeleteAll, this)
        ViewClickUtils.setOnClickListener(binding.btnComplete, this)
        ViewClickUtils.setOnClickListener(binding.tvChangeHotWords, this)
        // Views are passed as weak references, so the helper does not keep this activity's views
        // alive.
        ViewTouchDelegateUtils.setStandardViewDelegate(
            WeakReference(binding.includeSearch.clearButton),
            WeakReference(binding.ivClearHistory),
            WeakReference(binding.tvChangeHotWords)
        )
    }

    private fun observeViewModel() {
        // The loading state shows or hides the progress dialog; a null or empty message is
        // ignored.
        viewModel.showLoadingDialog.observe(this, Observer {
            if (it) showProgress(getString(R.string.loading)) else dismissProgress()
        })
        viewModel.showDialog.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                showMessageDialog(getString(R.string.hint), it)
            }
        })
        viewModel.hotWordListLiveData.observe(this, Observer {
            hotWordsAdapter.submitList(it)
        })
        viewModel.loadUrlLiveData.observe(this, Observer {
            // An existing URL opens the web page for searchUrl. A null result or one without a
            // message opens the site rule page with no transition. Otherwise the message is shown.
            if (it != null && it.isExistUrl) {
                startActivity(WebCommonActivity.newIntentKeepUrl(this, searchUrl))
            } else if (it?.message.isNullOrEmpty()) {
                startActivity(BuyPlusSiteRule.createUrlIntent(this, it))
                overridePendingTransition(0, 0)
            } else {
                showMessage(it?.message)
            }
        })
    }

    private fun startRecognition() {
        searchUrl?.also {
            // The progress shown here is dismissed in redirectIfMall on both of its branches.
            showProgress(getString(R.string.in_recognizing))
            redirectIfMall()
        }
    }

    private fun openResult(search: String) {
        val intent: Intent
        // The site page stays in the back stack under its result list, while the mall page
        // finishes after opening results.
        if (pageType == PAGE_SITE) {
            intent = SiteProductListActivity.newIntent(this, siteId, search)
            // Logs the site search with the keyword and a fixed category id of "16".
            EventTracker.logEventWithParams(
                    context,
                    context.getString(R.string.event_pssite_cate),
                    Pair.create("keyword", search),
                    Pair.create("categoryID", "16")
            )
        } else {
            intent = MallStepActivity.createSearchIntent(this, selfType, search)
            EventTracker.logEventWithParams(context, getString(R.string.event_search_ss), Pair.create("keyword", search))
        }
        // The keyword is also added under the plain "key" extra, on top of what the intent
        // builders put.
        intent.putExtra("key", search)
        startActivity(intent)
        overridePendingTransition(0, 0)
        if (pageType != PAGE_SITE) {
            finish()
        }
    }

    // Opens the mall search unless the router handles the URL itself
    fun redirectIfMall() {
        // When routing fails, the URL is sent to the mall search as its keyword and this screen
        // finishes.
        val isHandled = UrlRouter.getInstance().routeUrl(searchUrl)
        if (isHandled) {
            dismissProgress()
        } else {
            dismissProgress()
            startActivity(MallStepActivity.createSearchIntent(this, selfType, searchUrl))
            overridePendingTransition(0, 0)
            finish()
        }
    }

    override fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }

    override fun createPresenter() = null

    /**
     * The clear button is listed so touches on it are treated apart from other touches that hide
     * the keyboard.
     */
    override fun getTouchExcludedViews(): Array<ImageView> = arrayOf(binding.includeSearch.clearButton)

    override fun onClick(view: View?) {
        if (view === binding.includeSearch.backButton) {
            onBackPressed()
        } else if (view === binding.includeSearch.clearButton) {
            // The button is hidden directly as well as through the text watcher.
            binding.includeSearch.mainEdit.setText("")
            binding.includeSearch.clearButton.visibility = View.GONE
        } else if (view === binding.includeSearch.confirmSearchTv) {
            submitSearch(searchTextString, null)
        } else if (view === binding.ivClearHistory) {
            // Enters edit mode: the delete/complete bar replaces the trash icon. Each path out of
            // edit mode below calls toggleEditMode once to undo it.
            binding.rootEdit.visibility = View.VISIBLE
            binding.ivClearHistory.visibility = View.INVISIBLE
            searchHistoryAdapter.toggleEditMode()
        } else if (view === binding.btnDeleteAll) {
            searchDatabase?.clearQuery()
            // Reloads the now-empty history, which also hides the section on the site page.
            focusSearchInput()
            binding.rootEdit.visibility = View.GONE
            binding.ivClearHistory.visibility = View.VISIBLE
            searchHistoryAdapter.toggleEditMode()
        } else if (view === binding.btnComplete) {
            binding.rootEdit.visibility = View.GONE
            binding.ivClearHistory.visibility = View.VISIBLE
            searchHistoryAdapter.toggleEditMode()
        } else if (view === binding.tvChangeHotWords) {
            refreshByUserArea()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because the binding reads contentView on first access.
        setContentViewSimple(R.layout.activity_search)
        initView()
        bindListeners()
        observeViewModel()
        // Runs last; it reads the intent and sets searchDatabase, which onResume then uses through
        // focusSearchInput.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending copy-code checks, including the inner router subscriptions added to the
        // same composite.
        compositeDisposable.dispose()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so initData reads the new extras; the history adapter is
        // refreshed by the onResume that follows.
        setIntent(intent)
        initData()
    }

    override fun onResume() {
        super.onResume()
        focusSearchInput()
        refreshByUserArea()
    }

    companion object {
        /**
         * The only value the code compares against; any other page type acts as the mall page.
         */
        const val PAGE_SITE = 0
        private const val KEY_PAGE_TYPE = "page_type"
        private const val KEY_SITE_ID = "site_id"
        private const val KEY_SEARCH_WORD = "search_word"
        private const val KEY_SELF_TYPE = "self_type"
        /**
         * Public so the same store name and key can be used to read the translate setting outside
         * this screen.
         */
        const val KEY_SEARCH_SETTING = "searchSetting"
        const val KEY_TRANSLATE = "enable_translate"

        @JvmStatic
        fun newMallIntent(context: Context?, selfType: String?, searchWord: String?): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                // -1 differs from PAGE_SITE, so the screen opens in mall mode.
                putExtra(KEY_PAGE_TYPE, -1)
                putExtra(KEY_SELF_TYPE, selfType)
                putExtra(KEY_SEARCH_WORD, searchWord)
            }
        }

        @JvmStatic
        fun newIntent(context: Context?, siteId: Int?, searchWord: String?): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                // Site id and word may be null; initData then uses -1 for the id, and the null
                // word leaves an empty field.
                putExtra(KEY_PAGE_TYPE, PAGE_SITE)
                putExtra(KEY_SITE_ID, siteId)
                putExtra(KEY_SEARCH_WORD, searchWord)
            }
        }
    }

}
