/*
 * Every source of a keyword ends in search(): typed text, a tapped history or popular word, and
 * the clipboard row. search() trims the word, moves it to the front of the saved history and
 * replaces this screen with the result list. The history is one MMKV string of newline-joined
 * words, so loadHistory and saveHistory must agree on that format. Popular words come from
 * MercariHotSearchCache, and the network is asked only when the cache has none. The request is
 * held in a CompositeDisposable that onDestroy clears, and the clipboard row is read again on
 * every onResume.
 */
package com.prirezo.ui.mercari

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.mall.EmptyView
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.wangjie.androidbucket.utils.MMKVManager
import io.reactivex.disposables.CompositeDisposable
import valrovik.com.provider.http.RetrofitWrapper

/**
 * Keyword entry of the flea market: the search history (kept on the device, newest first), the
 * popular words (GET api/mercari/trend, cached for a day) and the text on the clipboard. A search
 * opens the result list with the keyword.
 */
class MercariSearchActivity : SwipeBackBaseActivity<BasePresenter<BaseViewer>>() {

    companion object {
        private const val KEY = "key"
        private const val MMKV_ID = "mercari_search"
        private const val KEY_HISTORY = "history"
        /**
         * saveHistory keeps only the first 20 words, and the newest word comes first, so a 21st
         * distinct search drops the word searched longest ago.
         */
        private const val MAX_HISTORY = 20

        /**
         * key is the text put in the search box; a null key leaves the box empty, since TextView
         * shows null as no text.
         */
        @JvmStatic
        fun createIntent(context: Context?, key: String?): Intent =
            Intent(context, MercariSearchActivity::class.java).putExtra(KEY, key)
    }

    /**
     * These are filled by setContentViewWithButterKnife in onCreate and are null before it runs,
     * so every use goes through ?.
     */
    @JvmField var mainEdit: EditText? = null
    @JvmField var historys: RecyclerView? = null
    @JvmField var emptyView: EmptyView? = null
    @JvmField var rootEdit: LinearLayout? = null
    @JvmField var clearHistory: ImageView? = null
    @JvmField var rootCopy: LinearLayout? = null
    @JvmField var txtCopy: TextView? = null
    @JvmField var clearTxt: ImageView? = null
    @JvmField var containerYahoo: RelativeLayout? = null
    @JvmField var popularYahoo: RecyclerView? = null

    private val disposables = CompositeDisposable()
    /**
     * Both adapters send a tapped word into search(), so tapping a history word also moves it to
     * the front of the history.
     */
    private val historyAdapter = WordAdapter { search(it) }
    private val popularAdapter = WordAdapter { search(it) }

    /**
     * There is no presenter; the screen reads MMKV and calls the API itself.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views must be bound before any of the lines below touch them.
        setContentViewWithButterKnife(R.layout.activity_mercari_search)
        historys?.layoutManager = LinearLayoutManager(this)
        historys?.adapter = historyAdapter
        popularYahoo?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        popularYahoo?.adapter = popularAdapter
        // The edit bar starts hidden, and setEditMode shows either it or the bin icon.
        rootEdit?.visibility = View.GONE
        mainEdit?.setText(intent.getStringExtra(KEY))
        // Both the keyboard's search action and the release of a hardware Enter key start a
        // search. Checking ACTION_UP keeps one key press from searching on both down and up.
        // Returning false leaves other actions to their normal handling.
        mainEdit?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)) {
                search(v.text.toString())
                true
            } else {
                false
            }
        }
        rootCopy?.setOnClickListener { search(txtCopy?.text?.toString()) }
        showHistory()
        loadPopularWords()
    }

    override fun onResume() {
        super.onResume()
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(this)?.toString()
        // A missing or blank clip hides the row. For example, a clip of "  " is hidden, while "
        // bag " shows as "bag".
        rootCopy?.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        txtCopy?.text = text?.trim()
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.clear_txt -> mainEdit?.setText("")
            R.id.cancel -> finish()
            // The bin icon opens the edit bar; "delete all" clears the history, "complete" closes it.
            R.id.clear_history -> setEditMode(true)
            R.id.delete_all -> {
                saveHistory(emptyList())
                showHistory()
                setEditMode(false)
            }
            R.id.complete -> setEditMode(false)
        }
    }

    /**
     * The edit bar and the bin icon are never shown at the same time.
     */
    private fun setEditMode(editing: Boolean) {
        rootEdit?.visibility = if (editing) View.VISIBLE else View.GONE
        clearHistory?.visibility = if (editing) View.GONE else View.VISIBLE
    }

    /**
     * Blank input does nothing; "  shoes " is saved and searched as "shoes".
     */
    private fun search(text: String?) {
        val key = text?.trim()
        if (key.isNullOrEmpty()) {
            return
        }
        // The key is removed before it is prepended, so each word appears once. History [a, b, c]
        // followed by a search for "b" gives [b, a, c].
        saveHistory(listOf(key) + loadHistory().filter { it != key })
        startActivity(MercariProductListActivity.createIntentWithKeyAndFlags(this, key))
        // Finishing here means Back from the result list skips this screen.
        finish()
    }

    private fun loadHistory(): List<String> {
        // With nothing saved the string is empty, and splitting it gives [""]. The filter drops
        // that entry, so an empty history is an empty list.
        val saved = MMKVManager.getInstance(this).mmkv(MMKV_ID).getString(KEY_HISTORY, "") ?: ""
        return saved.split("\n").filter { it.isNotEmpty() }
    }

    private fun saveHistory(words: List<String>) {
        MMKVManager.getInstance(this).mmkv(MMKV_ID).putString(KEY_HISTORY, words.take(MAX_HISTORY).joinToString("\n"))
    }

    /**
     * An empty history shows the empty view and hides the bin icon, so edit mode cannot be opened
     * on nothing.
     */
    private fun showHistory() {
        val words = loadHistory()
        historyAdapter.setWords(words)
        emptyView?.visibility = if (words.isEmpty()) View.VISIBLE else View.GONE
        clearHistory?.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun loadPopularWords() {
        val cache = MercariHotSearchCache.getInstance()
        // A cache hit shows the cached words and skips the request entirely.
        if (cache.haveCache(this)) {
            showPopularWords(cache.getHotSearch(this))
            return
        }
        // The subscription is added to disposables so that onDestroy can dispose it along with the
        // activity.
        disposables.add(RetrofitWrapper.getDefaultApi().loadMercariPopularWords()
            .subscribe({
                if (it.isSuccess) {
                    cache.saveHotSearch(this, it.trendTitles)
                    showPopularWords(it.trendTitles)
                } else {
                    // A failed answer and an error both hide the popular row. Nothing is cached in
                    // either case, so the next visit asks the server again.
                    showPopularWords(null)
                }
            }, { showPopularWords(null) }))
    }

    private fun showPopularWords(words: List<String>?) {
        containerYahoo?.visibility = if (words.isNullOrEmpty()) View.GONE else View.VISIBLE
        popularAdapter.setWords(words ?: emptyList())
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Plain word rows; a tap searches the word. */
    private class WordAdapter(private val onWord: (String) -> Unit) : RecyclerView.Adapter<WordAdapter.Holder>() {
        private val words = mutableListOf<String>()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * This replaces the whole list and redraws every row.
         */
        fun setWords(list: List<String>) {
            words.clear()
            words.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            // The padding is 8dp converted to pixels; at density 3.0 that is 24 px on each side.
            val padding = (parent.resources.displayMetrics.density * 8).toInt()
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return Holder(text)
        }

        override fun getItemCount() = words.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val word = words[position]
            holder.text.text = word
            // The listener is set again on each bind, because a reused holder shows a different
            // word.
            holder.text.setOnClickListener { if (!TextUtils.isEmpty(word)) onWord(word) }
        }
    }
}
