/*
 * Shows product search results for a key taken from the launching intent, loading them page by
 * page through MercariProductListPresenter. The SmartRefreshLayout drives every load: a refresh
 * calls loadPage(false) after scrolling to the top, and a load-more calls loadPage(true). The
 * presenter answers through the viewer methods showSearchResults, showCategories, showSortPopup,
 * showCaptcha and stopRefreshing. Category picks, sort picks and a new key from onNewIntent each
 * update the presenter's state and then call autoRefresh, so every change reloads from the refresh
 * path. Clicks on the four sort buttons are ignored while the layout is refreshing or loading.
 */
package com.prirezo.ui.mercari

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.mmin18.widget.RealtimeBlurView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.ActivityMercariProductsBinding
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.ui.buyee.YahooSortPopupWindow
import com.prirezo.ui.customviews.LayoutScroller
import com.prirezo.ui.mall.EmptyView
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.CaptchaUtilNew
import com.prirezo.util.ClickUtil
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.MasaToastUtil
import com.wangjie.androidbucket.utils.SetUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.jvm.JvmStatic
import valrovik.com.provider.model.MercariCategoryDTO
import valrovik.com.provider.model.NewSearchVO
import valrovik.com.provider.model.YahooSort

class MercariProductListActivity : SwipeBackBaseActivity<MercariProductListPresenter>(), MercariProductListViewer {

    val TAG = javaClass.toString()
    /**
     * The binding is created lazily from contentView, so it must not be touched before
     * setContentViewSimple runs in onCreate.
     */
    private val binding: ActivityMercariProductsBinding by lazy { ActivityMercariProductsBinding.bind(contentView) }

    /**
     * Created on the first showSortPopup call and reused afterwards. While it is non-null,
     * dispatchTouchEvent dismisses it on any touch outside the sort buttons.
     */
    private var sortPopupWindow: YahooSortPopupWindow? = null
    /**
     * Set only by onNewIntent when the intent carries FLAG_ACTIVITY_REORDER_TO_FRONT. onDestroy
     * reads it to bring the task back to the front.
     */
    private var mIsRestoredToTop: Boolean = false

    // Set by MercariProductListActivity_ViewBinding, ButterKnife's binder for this screen; the screen
    // itself reads its views through binding, as setContentViewSimple does not call ButterKnife.bind.
    @JvmField var toolbar: Toolbar? = null
    @JvmField var searchTitle: TextView? = null
    @JvmField var topSelect: RecyclerView? = null
    @JvmField var recommendSort: TextView? = null
    @JvmField var priceSort: TextView? = null
    @JvmField var statusSort: TextView? = null
    @JvmField var justSort: TextView? = null
    @JvmField var products: RecyclerView? = null
    @JvmField var alphaCover: RealtimeBlurView? = null
    @JvmField var refresh: SmartRefreshLayout? = null
    @JvmField var emptyView: EmptyView? = null
    @JvmField var statusFunction: LinearLayout? = null

    /**
     * Order matters here. The content view comes first because binding reads contentView.
     * captchaUtil is assigned before any load can ask for a captcha. initViews hands the key to
     * the presenter before autoRefresh starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewSimple(R.layout.activity_mercari_products)
        captchaUtil = CaptchaUtilNew(this, object : CaptchaUtilNew.CaptchaCallback {
            override fun onResult(azpId: String?, captcha: String?, msg: String?) {
                // The captcha result can come back after the screen is gone, so it is dropped
                // then.
                if(isDestroyed) return
                // A non-empty captcha goes back to the presenter. A null or empty one only shows
                // msg as a bottom toast.
                if (captcha != null && captcha.isNotEmpty()) presenter?.onCaptchaSolved(captcha)
                else MasaToastUtil.showBottomToast(msg)
            }
        })

        initViews()

        binding.refresh.setOnRefreshLoadMoreListener(object: com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // The scroll is posted, so it runs on the next pass of the message loop, after the
                // current refresh callback. It moves the list back to position 0.
                binding.products.post {
                    LayoutScroller.getInstance().scrollTo(getContext(), 0, binding.products.layoutManager)
                }
                presenter!!.loadPage(false)
                // Redraws the sort buttons from the presenter's current sort state, so they match
                // the request being loaded.
                updateSortIcons()
            }
            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                presenter!!.loadPage(true)
            }
        })
        // Starts the refresh animation and calls onRefresh above, which loads the first page.
        binding.refresh.autoRefresh()
    }

    private fun initViews() {
        setupToolbar(binding.commonToolbarNew)
        binding.commonToolbarNew.setNavigationIcon(R.drawable.icon_back_black)
        binding.commonToolbarNew.setNavigationOnClickListener { onBackPressed() }
        // The key is null when the screen is started through createIntent, which adds no extra.
        // Both the presenter and the title then receive null.
        val key = intent.getStringExtra(KEY)
        presenter!!.setSearchKey(key)
        binding.titleSearch.text = key
        // Opens the search screen prefilled with whatever the title currently shows.
        ClickUtil.bindClick(binding.titleSearch) {
            startActivity(MercariSearchActivity.createIntent(this, binding.titleSearch.text.toString()))
        }
        // Load-more stays off until showSearchResults receives a non-empty page.
        binding.refresh.setEnableLoadMore(false)
        // The four sort buttons share this activity as their listener and are handled in onClick
        // by view id.
        ClickUtil.bindClick(binding.recommendSort, this)
        ClickUtil.bindClick(binding.priceSort, this)
        ClickUtil.bindClick(binding.statusSort, this)
        ClickUtil.bindClick(binding.justSort, this)
    }

    /**
     * For each sort button, the button's tag is the key passed to the presenter. When isSortActive
     * is true, the button gets the _ff6868 colour and the selected down arrow; otherwise it gets
     * _333333 and the unselected arrow. Its label always comes from getSortText. For example, if
     * only priceSort's tag is active, only that button turns red.
     */
    private fun updateSortIcons() {
        binding.recommendSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                if(presenter!!.isSortActive(binding.recommendSort.tag.toString()))
                    resources.getDrawable(R.drawable.icon_yahoo_arrow_select_down)
                else
                    resources.getDrawable(R.drawable.icon_yahoo_unselect_down)
                , null)
        binding.recommendSort.setTextColor(resources.getColor(if (presenter!!.isSortActive(binding.recommendSort.tag.toString())) R.color._ff6868 else R.color._333333))
        binding.recommendSort.text = presenter!!.getSortText(binding.recommendSort.tag.toString())

        binding.priceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                if(presenter!!.isSortActive(binding.priceSort.tag.toString()))
                    resources.getDrawable(R.drawable.icon_yahoo_arrow_select_down)
                else
                    resources.getDrawable(R.drawable.icon_yahoo_unselect_down)
                , null)
        binding.priceSort.setTextColor(resources.getColor(if (presenter!!.isSortActive(binding.priceSort.tag.toString())) R.color._ff6868 else R.color._333333))
        binding.priceSort.text = presenter!!.getSortText(binding.priceSort.tag.toString())

        binding.statusSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                if(presenter!!.isSortActive(binding.statusSort.tag.toString()))
                    resources.getDrawable(R.drawable.icon_yahoo_arrow_select_down)
                else
                    resources.getDrawable(R.drawable.icon_yahoo_unselect_down)
                , null)
        binding.statusSort.setTextColor(resources.getColor(if (presenter!!.isSortActive(binding.statusSort.tag.toString())) R.color._ff6868 else R.color._333333))
        binding.statusSort.text = presenter!!.getSortText(binding.statusSort.tag.toString())

        binding.justSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                if(presenter!!.isSortActive(binding.justSort.tag.toString()))
                    resources.getDrawable(R.drawable.icon_yahoo_arrow_select_down)
                else
                    resources.getDrawable(R.drawable.icon_yahoo_unselect_down)
                , null)
        binding.justSort.setTextColor(resources.getColor(if (presenter!!.isSortActive(binding.justSort.tag.toString())) R.color._ff6868 else R.color._333333))
        binding.justSort.text = presenter!!.getSortText(binding.justSort.tag.toString())
    }

    override fun createPresenter() = MercariProductListPresenter()

    /**
     * The adapter and its vertical LinearLayoutManager are created on the first call, starting
     * from an empty list. A refresh replaces all items and swaps the list for the empty view when
     * the page is empty. A load-more appends, and here searchResult must not be null.
     */
    override fun showSearchResults(isRefresh: Boolean, searchResult: List<NewSearchVO>?) {
        binding.emptyView.visibility = View.GONE
        binding.products.visibility = View.VISIBLE
        var adapter = (binding.products.adapter as MercariSearchAdapter?)
        if(adapter == null) {
            binding.products.setLayoutManager(LinearLayoutManager(this))
            adapter = MercariSearchAdapter(this, ArrayList<NewSearchVO>()).also { binding.products.adapter = it }
        }
        if(isRefresh) {
            if(SetUtil.isEmpty(searchResult))
            {
                binding.emptyView.visibility = View.VISIBLE
                binding.products.visibility = View.GONE
            }
            adapter!!.replaceItemList(searchResult)
        } else {
            adapter!!.items.addAll(searchResult!!)
        }
        adapter!!.notifyDataSetChanged()
        // Load-more follows the last page: a page of 20 items keeps it on, while an empty page
        // turns it off, so the list stops asking for more.
        binding.refresh.setEnableLoadMore(!SetUtil.isEmpty(searchResult))
    }

    override fun dismissLoading() = dismissProgress()

    /**
     * The horizontal layout manager is replaced on every call, but the adapter is built only once.
     * Later calls therefore keep the list given in the first call.
     */
    override fun showCategories(results: MutableList<MercariCategoryDTO>) {
        binding.topSelect.setHasFixedSize(false)
        binding.topSelect.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        if((binding.topSelect.adapter as MercariFilterAdapter?) == null) {
            binding.topSelect.adapter = MercariFilterAdapter(this, results, object: CategoryFilter {
                override fun filterCategory(dto: MercariCategoryDTO?): Boolean {
                    // Returns true without changing anything while a refresh or load is running.
                    // Otherwise it selects the category, starts a reload and returns false.
                    if(com.scwang.smartrefresh.layout.constant.RefreshState.None != binding.refresh.state) return true
                    presenter!!.selectCategory(dto)
                    binding.refresh.autoRefresh()
                    return false
                }
            })
        }
    }

    override fun showSortPopup(
            sorts: Map<String, List<YahooSort>>?,
            queryParams: Set<YahooSort?>?,
            priceSorts: List<YahooSort>?) {
        // Ends the progress dialog that onClick showed before calling changeSort.
        dismissProgress()
        if(sortPopupWindow ==null) {
            sortPopupWindow =YahooSortPopupWindow(this)
            // Dismissing the popup, whether by a choice or by an outside touch, hides the mask and
            // redraws the sort buttons. This undoes the highlight that onClick applied.
            sortPopupWindow!!.setOnDismissListener { setMaskVisible(0f); updateSortIcons() }
        }
        if(!sortPopupWindow!!.isShowing) {
            // Only the sign of the argument counts in setMaskVisible, so any positive value shows
            // the mask.
            setMaskVisible(0.618f)
            // Anchored to the sortFunctions bar. Each choice hands the sort values to the
            // presenter (plus the price sort in the second callback) and reloads from the first
            // page.
            sortPopupWindow!!.showWithOptions(sorts, queryParams, priceSorts, object : YahooSortPopupWindow.SortListener {
                override fun onSortSelected(queryParam: YahooSort?, queryValue: String?) {
                    presenter!!.selectSort(queryParam, queryValue, null)
                    binding.refresh.autoRefresh()
                }

                override fun onPriceSortSelected(queryParam: YahooSort?, queryValue: String?, priceParam: YahooSort?) {
                    presenter!!.selectSort(queryParam, queryValue, priceParam)
                    binding.refresh.autoRefresh()
                }
            }, binding.sortFunctions)
        }
    }


    /**
     * The alpha value is never applied to the view. A value above 0 shows the blur cover, and 0 or
     * less hides it.
     */
    private fun setMaskVisible(alpha: Float) {
        binding.alphaCover.visibility = if(0f < alpha) View.VISIBLE else View.GONE
    }

    /**
     * Both are finished, so the layout returns to idle whichever of the two loads was running.
     */
    override fun stopRefreshing() {
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }

    /**
     * 在screen上,点击区域并不在View内部的话就让pop消失
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Touches on a sort button leave the popup open so onClick can handle them. Every touch is
        // still passed on to super afterwards, so the touched view receives it as usual.
        if(sortPopupWindow != null) {
            if(!isTouchInsideView(binding.recommendSort, me)
                    && !isTouchInsideView(binding.priceSort, me)
                    && !isTouchInsideView(binding.statusSort, me)
                    && !isTouchInsideView(binding.justSort, me)) {
                sortPopupWindow!!.dismiss()
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Implemented in showCategories and given to MercariFilterAdapter. The returned Boolean is
     * true when the layout is busy and nothing was changed.
     */
    interface CategoryFilter {
        fun filterCategory(dto: MercariCategoryDTO?): Boolean
    }

    /**
     * captchaUtil is assigned in onCreate. Its answer returns through the callback set there to
     * presenter.onCaptchaSolved.
     */
    override fun showCaptcha() {
        captchaUtil.show()
    }

    private lateinit var captchaUtil: CaptchaUtilNew

    /**
     * The clicked button is highlighted with the up arrow at once. The presenter is only asked to
     * change the sort when the button's tag is non-empty, and a progress dialog is shown until
     * showSortPopup closes it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.recommend_sort, R.id.price_sort, R.id.status_sort, R.id.just_sort -> {
                // No sort change is started while a refresh or load-more is in progress.
                if(com.scwang.smartrefresh.layout.constant.RefreshState.None != binding.refresh.state) return
                val sortTag = v.tag.toString()
                with(v as TextView) {
                    setTextColor(this@MercariProductListActivity.resources.getColor(R.color._ff6868))
                    setCompoundDrawablesWithIntrinsicBounds(null, null, this@MercariProductListActivity.resources.getDrawable(R.drawable.icon_yahoo_select_up), null)
                }
                if(!TextUtils.isEmpty(sortTag)) {
                    showProgress(getString(R.string.loading))
                    presenter!!.changeSort(sortTag)
                }
            }
        }
    }

    /**
     * This applies only on API 24 and 25. The task is moved to the front when this activity is not
     * the task root and was last brought forward by a reorder-to-front intent.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            if(!isTaskRoot && mIsRestoredToTop) {
                (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                        .moveTaskToFront(taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // FLAG_ACTIVITY_REORDER_TO_FRONT is a single positive bit, so the masked value is above 0
        // exactly when the flag is set.
        if((intent!!.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) > 0) {
            mIsRestoredToTop = true
        }
        // A null key, as sent by createIntent, keeps the current search and list. A non-null key
        // replaces the search and reloads.
        val key = intent.getStringExtra(KEY)
        if(key != null) {
            presenter!!.setSearchKey(key)
            binding.titleSearch.text = key
            binding.refresh.autoRefresh()
        }
    }

    /**
     * Binds one NewSearchVO per row. The row's tag holds the item, so the click handler opens the
     * detail screen with that item's hrefUrl and imgUrl.
     */
    class MercariSearchAdapter constructor(context: Context, datas: List<NewSearchVO>)
        : CommonRvAdapter<NewSearchVO>(context, datas) {
        override fun bindItem(viewHolder: CommonRvViewHolder, data: NewSearchVO) {
            val sold = data.isSold
            viewHolder.setVisibility(R.id.finish_flag, if (sold) View.VISIBLE else View.GONE)
            viewHolder.loadImage(R.id.bg_preview, data.imgUrl)
            // The transition name is built from hrefUrl, so each preview image gets its own name.
            viewHolder.getView<View>(R.id.bg_preview).transitionName = String.format(mContext.getString(R.string.mercari_banner_transation_name), data.hrefUrl)
            viewHolder.setText(R.id.title, data.title)
            // The price is set only when priceObject is present. Its text is japanPrice followed
            // by the caps_jp string.
            data.priceObject?.let {
                viewHolder.setText(R.id.value_price, it.japanPrice.toString() + getString(R.string.caps_jp))
            }
            viewHolder.getConvertView().tag = data
            ClickUtil.bindClick(viewHolder.getConvertView()) { view ->
                val vo = view?.tag as NewSearchVO
                mContext.startActivity(MercariProductDetailActivity.newIntent(mContext, vo.hrefUrl, vo.imgUrl))
            }
            (viewHolder.getView<View>(R.id.fav_counts) as TextView).text = data.likeNum.toString()
            // Only the last row hides its divider. With 5 items, position 4 hides it and positions
            // 0 to 3 show it.
            viewHolder.getView<View>(R.id.bottom_divider).visibility = if (mDatas.size - 1 == getPosition(viewHolder)) View.GONE else View.VISIBLE
            // The last row passes 20 as this argument and every other row passes 0.
            Adaptation.getInstance().setMargins(viewHolder.getConvertView(), -4693, if (mDatas.size - 1 == getPosition(viewHolder)) 20 else 0, true)
        }
        override fun createItemView(parent: ViewGroup): View {
            return LayoutInflater.from(mContext).inflate(R.layout.item_mercari_products, parent, false)
        }
    }

    companion object {
        /**
         * Extra name shared by the three factory methods, initViews and onNewIntent.
         */
        private const val KEY = "key";
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            val intent = Intent(context, MercariProductListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }
        @JvmStatic
        fun createIntentWithKey(context: Context?, key: String?): Intent {
            val intent = Intent(context, MercariProductListActivity::class.java)
            intent.putExtra(KEY, key)
            return intent
        }
        @JvmStatic
        fun createIntentWithKeyAndFlags(context: Context?, key: String?): Intent {
            val intent = Intent(context, MercariProductListActivity::class.java)
            intent.putExtra(KEY, key)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }
    }
}
