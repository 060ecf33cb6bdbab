/*
 * Shows one shopping site's product list, with a side drawer for switching sites, a filter bar
 * with sort, full-filter and second-level popups, a banner, and pull-to-refresh paging. All state
 * lives in SiteProductListViewModel, shared with the host activity. The fragment observes that
 * model's LiveData and flows and passes user actions back as calls on it. onViewCreated runs
 * initView, initObserver, initData and initListener in that order, so observers are attached
 * before the first load starts. The chosen list layout and whether the first guide has been shown
 * are stored in MMKV, so they survive restarts.
 */
package com.prirezo.ui.home

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirezo.R
import com.prirezo.databinding.FragmentSiteProductListBinding
import com.prirezo.site.LashinbangSite
import com.prirezo.site.YahooSite
import com.prirezo.ui.adapter.ImageUrlBannerAdapter
import com.prirezo.ui.base.BaseFragment
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseView
import com.prirezo.ui.buyee.YahooDetailsActivity
import com.prirezo.ui.customviews.CanCheckItemView
import com.prirezo.ui.home.adapter.DgSiteSecondFilterTagListAdapter
import com.prirezo.ui.home.adapter.SiteListDrawerAdapter
import com.prirezo.ui.home.adapter.SiteProductListAdapter
import com.prirezo.ui.home.popwindows.DgSitFliterProWindow
import com.prirezo.ui.home.popwindows.DgSiteSecondFliterPopWindow
import com.prirezo.ui.home.popwindows.DgSiteSortPopWindow
import com.prirezo.ui.home.viewmodel.ResultType
import com.prirezo.ui.home.viewmodel.SiteProductListViewModel
import com.prirezo.ui.mall.EmptyView
import com.prirezo.util.CaptchaUtilNew
import com.prirezo.util.DensityUtils
import com.prirezo.util.GuideViewUtil
import com.prirezo.util.fromIndexGuide
import com.prirezo.util.ViewTouchDelegateUtils
import com.prirezo.util.TransitionUtils
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.MMKVManager
import com.youth.banner.listener.OnPageChangeListener
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.IndexSlideSiteVOS
import valrovik.com.provider.http.response.ProductListInfo
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.SearchCondition
import valrovik.com.provider.model.ImageUrlBanner
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Has no presenter; all data work goes through the shared view model, and this class only binds
 * views and routes events.
 */
class SiteProductListFragment : BaseFragment<BasePresenter<BaseView>>() {

    /**
     * Scoped to the activity, so the model outlives this fragment's view; initData relies on this
     * to tell a first start from a recreated view.
     */
    private val viewModel by activityViewModels<SiteProductListViewModel>()

    companion object {
        private const val ARG_COLUMN_COUNT = "column_count"
        // Key in guideMmkv for the first-guide flag; a missing key reads as true, meaning the
        // guide has not been shown yet.
        private const val KEY_GUIDE_POP = "show_guide_pop"
        /**
         * Returns a new instance of this fragment for the given column count.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
                SiteProductListFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_COLUMN_COUNT, columnCount)
                    }
                }
    }

    /**
     * 新手引导弹窗控制
     */
    private val guideMmkv by lazy { MMKVManager.getInstance(context).mmkv("SiteGuidePop") }

    //布局样式存储
    private val layoutTypeMmkv by lazy { MMKVManager.getInstance(context).mmkv("SiteLayoutType") }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSiteProductListBinding

    /**
     * Span count for the staggered grid used by layout type 1.
     */
    private var columnCount = 2

    /**
     * First visible adapter position, recorded when scrolling stops and restored by
     * setProductListStyle after a layout switch.
     */
    private var currentPosition = 0
    /**
     * Running sum of vertical scroll deltas. The back-to-top button shows once this exceeds half
     * the screen height: on a 2000 px tall display, after 1000 px of net downward scroll.
     */
    private var rvScrollY = 0
    /**
     * Replaced with a new instance on each layout switch.
     */
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    //商品列表adapter
    private val productAdapter by lazy {SiteProductListAdapter(glide)}
    //侧边栏amapter
    private val siteDrawerAdapter by lazy { SiteListDrawerAdapter(GlideApp.with(requireContext())) }
    // 回到顶部高度
    private val backTopDistance by lazy { Resources.getSystem().displayMetrics.heightPixels / 2 }
    // 来自新手引导标志
    private var fromIndexGuide = false
    // 一级筛选弹窗
    private val sortPopWindow by lazy { context?.let { DgSiteSortPopWindow(it) } }
    // 所有筛选弹窗
    private val filterPopWindow by lazy { context?.let { DgSitFliterProWindow(it) } }
    // 二级筛选弹窗
    private val secondFilterPopWindow by lazy { context?.let { DgSiteSecondFliterPopWindow(it) } }

    /**
     * Local copy of the site list; the currentSiteId observer looks sites up here and ignores
     * changes while it is empty.
     */
    private var siteList: MutableList<IndexSlideSiteVOS?> = ArrayList()

    /**
     * Built on the first captcha request; the callback reloads products once the captcha flow
     * completes.
     */
    private val captchaUtil: CaptchaUtilNew by lazy { CaptchaUtilNew(requireContext()) { viewModel.loadProducts() } }

    //图片加载
    private val glide: GlideRequests by lazy {
        // Bound to this fragment's lifecycle, so image requests stop with it.
        GlideApp.with(this)
    }

    /**
     * No presenter is used; the base class receives null.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentSiteProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
        initListener()
    }

    /**
     * 初始化视图内容
     */
    private fun initView() {
        //初始化商品列表
        val rv = binding.dgSiteProductListRv
        // Reads the stored layout type, defaulting to 1 (staggered grid); setProductListStyle only
        // handles 1 and 2.
        setProductListStyle(layoutTypeMmkv.getInt("current_type", 1))
        productAdapter.isEmptyViewEnable = true
        // Initial empty view; the emptyState observer later replaces it with one carrying the
        // result-specific text and icon.
        productAdapter.emptyView = EmptyView(requireContext()).apply {
            setEmptyText(getString(R.string.site_search_result_empty_tip))
            update()
        }
        rv.adapter = productAdapter
        rv.layoutAnimation = AnimationUtils.loadLayoutAnimation(rv.context, R.anim.grid_layout_animation)

        //初始化侧边栏
        binding.dgSiteListDrawerRv.apply {
            adapter = siteDrawerAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        //顶部筛选按钮增大触摸区域
        ViewTouchDelegateUtils.setStandardViewDelegate(WeakReference(binding.filterBar.siteLayoutSwitch), WeakReference(binding.filterBar.siteNameItem), WeakReference(binding.filterBar.siteProductFilter))

        // The cast is needed to reach the fromIndexGuide extension. When it is set,
        // showFirstGuidePop is skipped, onRefresh does not call refreshSiteData, and
        // updateLoadingState shows the guide menu.
        if ((this as androidx.fragment.app.Fragment).fromIndexGuide()) {
            fromIndexGuide = true
        }
    }

    private fun initObserver() {
        // 错误通知监听
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored; closing the dialog clears every loading
            // indicator.
            if (it.isNullOrEmpty()) return@observe
            showConfirmDialog(getString(R.string.hint), it) { disableAllLoading() }
        }
        //重置界面控件状态
        viewModel.resetUi.observe(viewLifecycleOwner) {
            // Only a true value acts: it dismisses whichever popups are showing and closes the
            // drawer.
            if (it == true) {
                //隐藏全部筛选、排序弹窗
                if (sortPopWindow?.isShowing == true) sortPopWindow?.dismiss()
                if (filterPopWindow?.isShowing == true) filterPopWindow?.dismiss()
                if (secondFilterPopWindow?.isShowing == true) secondFilterPopWindow?.dismiss()
                //抽屉收起
                if (binding.fragmentChildDomainDrawer.isOpen) {
                    binding.fragmentChildDomainDrawer.closeDrawer(GravityCompat.START)
                    // Unchecks the site-name toggle right away rather than waiting for the drawer
                    // close callback.
                    binding.filterBar.siteNameItem.isCheck = false
                }
            }
        }
        //站点变化
        viewModel.currentSiteId.observe(viewLifecycleOwner) {
            // Site changes arriving before the site list has loaded are skipped.
            if (it != null && siteList.isNotEmpty()) {
                // Yields null if the id is not in the list; the null site is still passed to the
                // adapter and the view model.
                val site = siteList.find { site -> site?.siteId == it }
                // The search is reset before onSiteChanged, so the new site starts without the old
                // site's query.
                viewModel.resetSearch()
                val currentSiteIcon = site?.imageUrl
                siteDrawerAdapter.setCurSelectSite(site)
                glide.load(currentSiteIcon)
                        .placeholder(R.drawable.corner_bg_eeeeee_circle)
                        .into(binding.filterBar.siteIcon)
                viewModel.onSiteChanged(site)
                // Hides the back-to-top button and zeroes the tracked scroll offset for the new
                // site's list.
                resetBackTop()
            }
        }
        // 侧边栏站点列表
        viewModel.siteList.observe(viewLifecycleOwner) { list ->
            dismissProgress()
            // A null list becomes an empty list, which keeps the currentSiteId observer inactive.
            siteList = list?.toMutableList() ?: ArrayList()
            siteDrawerAdapter.submitList(siteList)
            // Sends the same list back to the view model.
            viewModel.updateSiteList(siteList)
            binding.filterBar.siteLayout.visibility = View.VISIBLE
            // Does nothing unless the page was opened from the index guide.
            updateLoadingState()
        }
        viewModel.loadTrigger.observe(viewLifecycleOwner) { }

        // 顶部排序筛选
        viewModel.sortConditions.observe(viewLifecycleOwner) {
            // Rebuilds the top sort tags from scratch on each emission.
            setThirdCondition(it)
        }

        // 全部筛选条件
        viewModel.filterConditions.observe(viewLifecycleOwner) {
            // The filter popup's content and the filter button's highlighted style are updated
            // together from the same list.
            filterPopWindow?.setConditions(it)
            checkHasFilterSelected(it)
        }

        // 顶部二级筛选
        viewModel.secondConditions.observe(viewLifecycleOwner) {
            setTopCondition(it)
        }

        // 筛选条件保存后重新加载商品
        viewModel.savedCondition.observe(viewLifecycleOwner) {
            // After a condition is saved, the popups reset and the list jumps to the top before a
            // fresh product load.
            dismissProgress()
            resetPopUI()
            binding.dgSiteProductListRv.scrollToPosition(0)
            viewModel.loadProducts()
        }

        // 自动刷新
        viewModel.autoRefresh.observe(viewLifecycleOwner) {
            // Starts the refresh layout's refresh, which reaches onRefresh through the listener
            // set in initListener.
            binding.refreshLayout.autoRefresh()
            binding.dgSiteProductListRv.scrollToPosition(0)
        }

        // 隐藏筛选栏
        viewModel.hideFilterBar.observe(viewLifecycleOwner) {
            // true hides the top sort row, the filter button and the second-level tag list
            // together.
            val visibility = if (it) View.GONE else View.VISIBLE
            binding.filterBar.topConditionLayout.visibility = visibility
            binding.filterBar.siteProductFilter.visibility = visibility
            binding.filterBar.thirdConditionList.visibility = visibility
        }

        //banner数据
        viewModel.banners.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.indexBannerContainer.visibility = View.VISIBLE
                // Each banner entry is mapped field by field; a null entry yields a banner with
                // null image, title and url.
                setBanner(list.map { ImageUrlBanner(it?.imageUrl, it?.title, it?.url) })
            } else {
                binding.indexBannerContainer.visibility = View.GONE
            }
        }

        // 验证码
        viewModel.showCaptcha.observe(viewLifecycleOwner) {
            if (it) {
                captchaUtil.show()
            }
        }

        // Collection stops when the view drops below STARTED and restarts on return. Each emission
        // ends both the refresh and the load-more spinner.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.productListFlow.collect {
                    productAdapter.submitList(it)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

        // 遮罩显示
        viewModel.showMask.observe(viewLifecycleOwner) {
            // Shows or hides the loading overlay over the list.
            binding.dgSiteProductListLoading.visibility = if (it) View.VISIBLE else View.GONE
        }

        // 空数据及错误页面
        viewModel.emptyState.observe(viewLifecycleOwner) {
            // Defaults to empty text; for every type except NETWORK_ERROR, a null message keeps
            // that default.
            var text = ""
            val icon: Int
            when (it.resultType) {
                ResultType.RESULT_ERROR -> {
                    text = it.message ?: text
                    icon = R.drawable.icon_masa_sad
                }
                ResultType.MAINTAIN -> {
                    text = it.message ?: text
                    icon = R.drawable.icon_masa_maintain
                }
                ResultType.NETWORK_ERROR -> {
                    text = getString(R.string.network_is_break)
                    icon = R.drawable.icon_masa_failure
                }
                else -> {
                    text = it.message ?: text
                    icon = R.drawable.icon_masa_default
                }
            }
            // A new EmptyView is built on each emission, so text and icon always match the latest
            // state.
            productAdapter.emptyView = EmptyView(requireContext()).apply {
                setEmptyText(text)
                setEmptyIcon(icon)
                update()
            }
            // Clearing the list makes the adapter show the empty view just set.
            productAdapter.submitList(null)
            disableAllLoading()
            // The only caller of showFirstGuidePop, so the guide can first appear on an empty or
            // error page.
            showFirstGuidePop()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.noMoreDataFlow.collect {
                    // Load-more is turned off once the model reports there are no more pages.
                    binding.refreshLayout.setEnableLoadMore(!it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Uses CREATED rather than STARTED, so the progress dialog is still dismissed while
            // the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingFlow.collect {
                    if (!it) dismissProgress()
                }
            }
        }
    }

    private fun initData() {
        // No site chosen yet means a first start, so only the site list is loaded; products follow
        // once a site id is set.
        if (viewModel.currentSiteId.value == null) {
            viewModel.loadSiteList()
        } else {
            // With a site already chosen, the site list is loaded only if missing, and products
            // always reload.
            if (viewModel.siteList.value == null) viewModel.loadSiteList()
            viewModel.loadProducts()
        }
    }

    private fun initListener() {
        //回到列表顶部
        binding.dgProductListGoToTopIv.setOnClickListener(this::onBackTopClick)
        binding.dgSiteProductListRv.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy is negative when scrolling up, so the sum tracks net offset from the top.
                    rvScrollY += dy
                    binding.dgProductListGoToTopIv.visibility = if (rvScrollY > backTopDistance) View.VISIBLE else View.GONE
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Positions are recorded only when scrolling settles. NO_POSITION (-1) is
                    // clamped to 0, and for the staggered grid the first span's position is used.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    // 记录当前可见的第一个位置，切换布局时恢复
                    currentPosition = when (val manager = layoutManager) {
                        is LinearLayoutManager -> manager.findFirstVisibleItemPosition().coerceAtLeast(0)
                        is StaggeredGridLayoutManager -> (manager.findFirstVisibleItemPositions(null).firstOrNull() ?: 0).coerceAtLeast(0)
                        else -> currentPosition
                    }
                }
            })
        }
        //恢复初始化界面
        binding.coverForeground.setOnClickListener(this::onScrollTopClick)

        // Switches between grid and list layouts.
        ViewClickUtils.setOnClickListener(binding.filterBar.siteLayoutSwitch, this::onLayoutTypeClick)
        // 抽屉开关状态
        binding.fragmentChildDomainDrawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
            // 关闭抽屉
            override fun onDrawerClosed(drawerView: View) {
                // Closing the drawer by any means resets the popup UI and unchecks the site
                // toggle, keeping it in step with the drawer.
                resetPopUI()
                //按钮状态恢复
                if (binding.filterBar.siteNameItem.isCheck) binding.filterBar.siteNameItem.isCheck = false
            }
            // 开启抽屉
            override fun onDrawerOpened(drawerView: View) {
                // Opening by swipe checks the toggle as well, not just opening by button.
                if (!binding.filterBar.siteNameItem.isCheck)
                        binding.filterBar.siteNameItem.isCheck = true
            }
            // 抽屉状态改变
            override fun onDrawerStateChanged(newState: Int) = Unit
        })
        // Opens the site drawer from the site-name item.
        ViewClickUtils.setOnClickListener(binding.filterBar.siteNameItem, this::onDrawerToggleClick)
        // 弹窗关闭时移除勾选状态
        val removeCheck = {
            enableDialogCover(false)
            if (binding.filterBar.siteProductFilter.isCheck) {
                binding.filterBar.siteProductFilter.isCheck = false
            }
            val adapter = binding.filterBar.thirdConditionList.adapter
            if (adapter is DgSiteSecondFilterTagListAdapter) {
                adapter.removeAllCheck()
            }
            setTopConditionClose()
        }
        // removeCheck is shared by all three popups' dismiss listeners. It hides the dim cover,
        // unchecks the filter button, clears tag checks in the second-level list and unchecks
        // every top sort tag. Each popup is null if context was null at first access, and lazy
        // keeps that null, so no listener is set.
        sortPopWindow?.setOnDismissListener { removeCheck() }
        filterPopWindow?.setOnDismissListener {
            removeCheck()
            // Unlike the sort popup, this one also tells the view model it closed.
            viewModel.onFilterWindowDismiss()
        }
        secondFilterPopWindow?.setOnDismissListener {
            removeCheck()
            viewModel.onSecondFilterWindowDismiss()
        }
        ViewClickUtils.setOnClickListener(binding.filterBar.siteProductFilter, this::onFilterClick)
        //商品列表点击回调
        productAdapter.setOnItemClickListener(this::onProductItemClick)
        //侧边栏点击回调
        siteDrawerAdapter.setOnItemClickListener(this::onSiteItemClick)
        // 全部筛选弹窗回调
        filterPopWindow?.setOnFilterListener(object : DgSitFliterProWindow.OnFilterListener {
            // Notifies the view model first, then searches with whatever filterConditions holds at
            // that moment; a null value skips the search.
            override fun confirm() {
                viewModel.onFilterConfirm()
                val value = viewModel.filterConditions.value
                if (value != null) {
                    viewModel.searchWithFilter(value)
                }
            }

            override fun reset() {
                // Reset is handled entirely by the view model.
                viewModel.resetFilter()
            }
        })
        // 二级筛选弹窗回调
        secondFilterPopWindow?.clickListener = (object : DgSiteSecondFliterPopWindow.SecondFliterClickListener {
            // Item taps are not handled here.
            override fun onItemClick(child: SearchChild?) {
            }

            override fun confirm() {
                // Here the search runs before onSecondFilterConfirm, the reverse of the
                // full-filter confirm order; with no second conditions, neither call runs.
                val value = viewModel.secondConditions.value
                if (value != null) {
                    viewModel.searchWithSecondConditions(value)
                    viewModel.onSecondFilterConfirm()
                }
            }

            // Resets only the given condition.
            override fun reset(condition: SearchCondition?) {
                viewModel.resetCondition(condition)
            }
        })
        // 排序弹窗回调
        sortPopWindow?.setOnSortListener(object : DgSiteSortPopWindow.OnSortListener {
            override fun onSortSelected(child: SearchChild?) {
                // The chosen option is applied against the current sort conditions; nothing
                // happens when those are null.
                val value = viewModel.sortConditions.value
                if (value != null) {
                    viewModel.searchWithSort(value, child)
                }
            }
        })
        //下拉或加载触发
        binding.refreshLayout.setEnableLoadMore(true)
        // Refresh and load-more both go through the view model's paging methods below.
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    /**
     * 控制本页中第一次弹出新手引导
     */
    private fun showFirstGuidePop() {
        // Guide-driven entry skips the check without touching the stored flag.
        if (fromIndexGuide) return
        // The first call finds the default true and shows the guide. The flag is then stored as
        // false, so later calls show nothing.
        val isNeedShowGuide = guideMmkv.getBoolean(KEY_GUIDE_POP, true)
        if (isNeedShowGuide) viewModel.showGuide()
        guideMmkv.putBoolean(KEY_GUIDE_POP, false)
    }

    //筛选按钮点击
    private fun onFilterClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Does nothing if the popup could not be built because there was no context.
        val popWindow = filterPopWindow ?: return
        // Resets the UI first. If the popup is already showing, the click opens nothing new.
        resetPopUI()
        if (!popWindow.isShowing) {
            binding.filterBar.siteProductFilter.isCheck = true
            popWindow.showAsDropDown(binding.filterBar.siteProductFilter)
            enableDialogCover(true)
        }
    }

    // 创建筛选条件
    private fun addSortPopCheckView(context: Context, condition: SearchCondition?) {
        // One checkable tag per sort condition, added to the top row in list order.
        val checkItemView = CanCheckItemView(context)
        checkItemView.enableRoateAnime = true
        checkItemView.tipText = condition?.name.toString()
        binding.filterBar.topConditionLayout.addView(checkItemView)
        ViewClickUtils.setOnClickListener(checkItemView) {
            binding.apply {
                // The handler exits without opening a popup when there is no sort window or no
                // controls, or when the popup is already showing; resetPopUI still runs for the
                // last two cases.
                val windows = sortPopWindow ?: return@setOnClickListener
                resetPopUI()
                val controls = condition?.controls ?: return@setOnClickListener
                if (windows.isShowing) return@setOnClickListener
                // The popup gets its own mutable copy of the controls.
                windows.setSortOptions(controls.toMutableList())
                checkItemView.isCheck = true
                windows.showAsDropDown(binding.filterBar.topConditionLayout)
                enableDialogCover(true)
            }
        }
        // Highlights the tag right away if one of its options is already selected.
        checkTopConditionHasCheck(condition, checkItemView)
    }

    // 检查是否有已选中的筛选条件，更新筛选按钮样式
    private fun checkHasFilterSelected(conditions: List<SearchCondition?>) {
        // The scan stops at the first control that counts as set. Example: a control of type
        // "rangeInput" with min "100" and an empty max counts, while an "input" control with an
        // empty value does not.
        var hasSelected = false
        loop@ for (condition in conditions) {
            if (condition == null) continue
            // A non-null condition with null controls is skipped.
            val controls = condition.controls ?: continue
            for (child in controls) {
                val isSelected = child != null && child.checkIsSelectionType() && child.selected == true
                // Range controls are judged only by min/max values; "input" controls only by their
                // own value; other types only by their selected flag.
                val isRange = "rangeDate" == child?.type || "rangeInput" == child?.type
                val hasRangeValue = isRange &&
                        (!TextUtils.isEmpty(child?.max?.value) || !TextUtils.isEmpty(child?.min?.value))
                val hasInputValue = !isRange && "input" == child?.type && !TextUtils.isEmpty(child?.value)
                if (isSelected || hasRangeValue || hasInputValue) {
                    hasSelected = true
                    break@loop
                }
            }
        }
        // The highlight is applied through the view's disabled-state text color and icon.
        if (hasSelected) {
            binding.filterBar.siteProductFilter.setDisableTextColor(ContextCompat.getColor(requireContext(), R.color._ff6868))
            binding.filterBar.siteProductFilter.setDisableIcon(R.drawable.icon_fliter_dgsite_product_enable)
        } else {
            binding.filterBar.siteProductFilter.setDisableTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
            binding.filterBar.siteProductFilter.setDisableIcon(R.drawable.icon_fliter_dgsite_product)
        }
    }

    // 显示或隐藏背景遮罩
    private fun enableDialogCover(isShow: Boolean) {
        // The cover is also clickable, and a tap on it calls resetPopUI through onScrollTopClick.
        TransitionUtils.setVisibility(binding.coverForeground, isShow, null)
    }
    /**
     * 顶部一级筛选按钮恢复
     */
    fun resetPopUI() {
        // Only delegates to the view model; every popup click, drawer toggle and layout switch
        // calls this first.
        viewModel.resetFilterUi()
    }

    private fun setProductListStyle(currentType: Int) {
        // The adapter's type is set before the layout manager changes, so rebound items use the
        // matching style.
        productAdapter.layoutType = currentType
        when (currentType) {
            1 -> {
                binding.filterBar.siteLayoutSwitch.setImageResource(R.drawable.icon_switich_to_list)
                // The grid gets 6.5 dp side padding and 10 dp top padding; the list layout has
                // none.
                binding.dgSiteProductListRv.setPadding(DensityUtils.dp2px(6.5f), DensityUtils.dp2px(10.0f), DensityUtils.dp2px(6.5f), 0)
                // A fresh manager drops the old scroll state, so the position is restored
                // explicitly below.
                mLayoutManager = StaggeredGridLayoutManager(columnCount, RecyclerView.VERTICAL)
            }
            2 -> {
                binding.filterBar.siteLayoutSwitch.setImageResource(R.drawable.icon_switich_to_masonry_layout)
                binding.dgSiteProductListRv.setPadding(0, 0, 0, 0)
                mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }
        binding.dgSiteProductListRv.layoutManager = mLayoutManager
        // Jumps to the last recorded first-visible item, so switching layouts keeps roughly the
        // same products in view.
        binding.dgSiteProductListRv.scrollToPosition(currentPosition)

    }

    //商品布局切换点击
    private fun onLayoutTypeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        resetPopUI()
        // Toggles: type 2 becomes 1, and any other value becomes 2.
        if (productAdapter.layoutType == 2) {
            setProductListStyle(1)
        } else {
            setProductListStyle(2)
        }
        // Stores the new type so initView restores it next time.
        layoutTypeMmkv.putInt("current_type", productAdapter.layoutType)
    }

    //打开/关闭侧边栏
    private fun onDrawerToggleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        binding.fragmentChildDomainDrawer.apply {
            // When open, the drawer is not closed directly here; only resetPopUI runs.
            if (isDrawerOpen(GravityCompat.START)) {
                resetPopUI()
            } else {
                resetPopUI()
                binding.filterBar.siteNameItem.isCheck = true
                openDrawer(GravityCompat.START)
            }
        }
    }
    /**
     * 打开商品详情页，如果是Yahoo站点，跳转到app内部详情页
     */
    private fun onProductItemClick(adapter: BaseQuickAdapter<*, *>, @Suppress("UNUSED_PARAMETER") view: View, position: Int) {
        // The item may be null, in which case a null url is passed on.
        val info = adapter.getItem(position) as ProductListInfo?
        val site = viewModel.currentSiteId.value
        // Only the Yahoo site opens the in-app Yahoo details screen, which also gets the image
        // url. Every other site, or no site, opens SiteProductDetailActivity.
        if (site == null || site != YahooSite().siteId) {
            val intent = SiteProductDetailActivity.newIntent(context, info?.url, LashinbangSite().siteId)
            startActivity(intent)
        } else {
            val yahooIntent = YahooDetailsActivity.createIntent(requireContext(), info?.url, info?.imgUrl)
            startActivity(yahooIntent)
        }
    }

    /**
     * 显示新手引导视图
     */
    private fun updateLoadingState() {
        // Runs only when entered from the index guide. The host activity is then cast to
        // SiteProductListActivity, so another host type would throw.
        if (!fromIndexGuide) {
            return
        }
        GuideViewUtil.checkSiteGuideMenu(WeakReference(binding.filterBar.siteLayout),
                WeakReference(activity as SiteProductListActivity?))
    }

    //侧边栏点击
    private fun onSiteItemClick(adapter: BaseQuickAdapter<*, *>, @Suppress("UNUSED_PARAMETER") view: View, position: Int) {
        val siteVOS = adapter.getItem(position) as IndexSlideSiteVOS?
        resetPopUI()
        // The drawer selection updates at once, before the view model confirms the new site.
        siteDrawerAdapter.setCurSelectSite(siteVOS)
        // Conditions from the previous site are cleared before the reload, so old filters are not
        // sent to the new site.
        viewModel.setSiteId(siteVOS?.siteId)
        // 移除筛选条件
        viewModel.clearConditions()
        viewModel.loadProducts()
    }

    /**
     * 初始化banner
     */
    private fun setBanner(bannerList: List<ImageUrlBanner>?) {
        val bannerView = binding.banner
        // Ties the banner's auto-loop to this fragment's lifecycle.
        bannerView.addBannerLifecycleObserver(this)
        val imageAdapter = ImageUrlBannerAdapter(bannerList)
        bannerView.setAdapter(imageAdapter)
        bannerView.isAutoLoop(true)
        // Pages advance every 5000 ms.
        bannerView.setLoopTime(5000L)
        // Corner radius of 6 dp, converted to pixels.
        bannerView.setBannerRound2(DensityUtils.dp2px(6f).toFloat())
        bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int) {
            }

            override fun onPageSelected(currentPosition: Int) {
                // Keeps the dot indicator on the selected page.
                binding.indicator.selection = currentPosition
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        bannerView.start()
        val indicator = binding.indicator
        indicator.count = bannerList?.size ?: 0
        indicator.selection = 0
        // Hides the indicator when there are 0 or 1 banners, since a single page needs no dots.
        indicator.visibility = if (indicator.count < 2) View.GONE else View.VISIBLE
    }
    /**
     *   分页控制
     */
    private fun onLoadMore() {
        // Paging state lives in the view model; this only asks for the next page.
        viewModel.loadMore()
    }
    private fun onRefresh() {
        // Resets to the first page, then reloads site data unless the page was entered from the
        // index guide.
        viewModel.resetPage()
        if (!fromIndexGuide) viewModel.refreshSiteData()
        resetPopUI()
    }
    /**
     * 移除加载动画
     */
    private fun disableAllLoading() {
        // Stops every indicator: the progress dialog, both refresh spinners and the model's
        // loading flag.
        dismissProgress()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        viewModel.setLoading(false)
    }

    private fun checkTopConditionHasCheck(condition: SearchCondition?, checkItemView: CanCheckItemView) {
        // Only the first control's options decide the highlight; with no options the tag keeps its
        // default color.
        val value = condition?.controls?.get(0)?.options ?: return
        lifecycleScope.launch {
            // 有选中项时高亮顶部条件
            val hasSelected = value.any { it?.selected == true }
            // Red when any option is selected, dark grey otherwise.
            checkItemView.setDisableTextColor(ContextCompat.getColor(requireContext(),
                    if (hasSelected) R.color._ff6868 else R.color._333333))
        }
    }

    /**
     * 回到顶部
     */
    private fun resetBackTop() {
        // Hiding the button and zeroing rvScrollY together keeps the threshold check in onScrolled
        // consistent.
        binding.dgProductListGoToTopIv.visibility = View.GONE
        rvScrollY = 0
    }

    private fun onBackTopClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Jumps straight to the top without animation.
        binding.dgSiteProductListRv.scrollToPosition(0)
        resetBackTop()
    }

    /**
     * 隐藏菜单背景
     */
    private fun onScrollTopClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A tap on the dim cover resets the popup UI.
        resetPopUI()
    }

    /**
     * 设置顶部标签
     */
    private fun setThirdCondition(searchCondition: List<SearchCondition?>?) {
        // A null or empty list hides the top sort row.
        val isEmpty = searchCondition.isNullOrEmpty()
        if (isEmpty) binding.filterBar.topConditionLayout.visibility = View.GONE
        else {
            //二级栏显示的时候，不显示一级栏下半部分
            if (viewModel.hideFilterBar.value == false) binding.filterBar.topConditionLayout.visibility = View.VISIBLE
            // Old tags are removed before rebuilding. The row is made visible only when
            // hideFilterBar is explicitly false; a null value leaves its visibility unchanged.
            binding.filterBar.topConditionLayout.removeAllViews()
            searchCondition?.forEach {
                addSortPopCheckView(requireContext(), it)
            }
        }
    }

    // 移除所有勾选的顶部筛选条件勾选
    private fun setTopConditionClose() {
        // Unchecks every checked tag in the top row.
        binding.filterBar.topConditionLayout.children.forEach {
            if (it is CanCheckItemView && it.isCheck)
                it.isCheck = false
        }
    }

    /**
     * 设置二级筛选模块
     */
    private fun setTopCondition(topData: List<SearchCondition?>?) {
        // 二级筛选弹窗显示时先关闭
        secondFilterPopWindow?.takeIf { it.isShowing }?.close()
        // A non-empty list shows the tags only when hideFilterBar is false. A null or empty list
        // hides the row, while a hidden filter bar leaves its visibility unchanged.
        topData?.takeIf { it.isNotEmpty() }?.apply {
            // 二级样式是否显示，
            if (viewModel.hideFilterBar.value == false) {
                binding.filterBar.thirdConditionList.run {
                    visibility = View.VISIBLE
                    // Null conditions are dropped before building the tag adapter.
                    val tagListAdapter = DgSiteSecondFilterTagListAdapter(context, this@apply.filterNotNull().toMutableList())
                    tagListAdapter.setOnTagItemCheck(onThirdConditionCheck)
                    // false discards existing views instead of recycling them into the new
                    // adapter.
                    this.swapAdapter(tagListAdapter, false)
                }
            }
        } ?: run { binding.filterBar.thirdConditionList.visibility = View.GONE }
    }

    // 二级分类点击
    private val onThirdConditionCheck = object: DgSiteSecondFilterTagListAdapter.OnItemCheck {
        // Checking a tag fills the second-level popup with that condition and shows it below the
        // whole filter bar, with the dim cover. Unchecking dismisses it, and the dismiss listener
        // then clears every tag check through removeCheck.
        override fun onItemCheck(condition: SearchCondition?, isCheck: Boolean) {
            if (isCheck) {
                condition?.run {
                    secondFilterPopWindow?.initData(this)
                    // 展示展开二级筛选框
                    secondFilterPopWindow?.showAsDropDown(binding.filterBar.root)
                    // 显示背景遮罩
                    enableDialogCover(true)
                }
            }
            else {
                secondFilterPopWindow?.dismiss()
            }
        }
    }
}
