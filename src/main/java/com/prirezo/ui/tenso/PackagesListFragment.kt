/*
 * Shows a paged list of packages and the actions available on each one. The fragment reads either
 * a status filter or a search name from its arguments. When its view is created, it builds the
 * adapter, the delete dialog and the listeners, then asks the presenter for pages of pageSize
 * items. The presenter answers through loadListSucceed, loadCompleted, updateItem and
 * onDeleteSuccess. Pull-to-refresh, scroll-to-bottom paging and full reloads all share
 * currentIndex and isRefreshing, so only one load runs at a time. Item buttons open other screens
 * through the result launcher when one was given, and otherwise with startActivity.
 */
package com.prirezo.ui.tenso

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.enums.TensoPackagesEnum as PackageStatusEnum
import com.prirezo.ui.adapter.TensoRvAdapter
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BaseFragment
import com.prirezo.ui.customviews.ConfirmDialog
import com.prirezo.ui.customviews.RefreshLayout
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener
import com.wangjie.androidbucket.utils.SetUtil
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.TensoEntryVO
import valrovik.com.provider.model.TensoPackageNewVO

/**
 * use the factory method to
 * create an instance of this fragment.
 *
 */
class PackagesListFragment : BaseFragment<PackagesListPresenter>(), PackagesListViewer {
    /**
     * Set true before every loadPackages call and cleared only by loadCompleted. The refresh and
     * scroll-bottom handlers skip loading while it is true, so their requests do not overlap.
     */
    private var isRefreshing = false

    /**
     * Treats a picked package number as a search term; searchPackage decides what an empty one
     * does.
     */
    override fun onPackageNoSelected(packageNo: String) {
        searchPackage(packageNo)
    }

    /**
     * Each read looks in the current view, so a recreated view gets its own list; null while
     * there is no view. The same applies to refreshLayout.
     */
    private val contentRv
        get() = view?.findViewById<RecyclerView>(R.id.activity_tenso_list_rv)

    val refreshLayout
        get() = view?.findViewById<RefreshLayout>(R.id.activity_tenso_list_swl)

    /**
     * Status filter from ARG_PARAM1. onCreate sets at most one of packageType and searchName, and
     * prefers this one when both arguments are non-empty.
     */
    private var packageType: String? = null
    private var searchName: String? = null

    private var listAdapter: TensoRvAdapter? = null

    /**
     * Reads the host activity's "old_tenso" extra. Returns false when there is no activity, no
     * intent or no such extra.
     */
    override fun getIsOld(): Boolean {
        val intent = activity?.intent
        return intent?.getBooleanExtra("old_tenso", false) ?: false
    }

    override fun createPresenter(): PackagesListPresenter {
        return PackagesListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // For example, newInstance("x", "y") sets only packageType to "x", while
            // newInstance(null, "y") sets only searchName to "y". With both empty, both stay null
            // and the unfiltered list loads.
            if (!TextUtils.isEmpty(it.getString(ARG_PARAM1))) {
                packageType = it.getString(ARG_PARAM1)
            } else if (!TextUtils.isEmpty(it.getString(ARG_PARAM2))) {
                searchName = it.getString(ARG_PARAM2)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_packages_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the delete dialog if one was built and clears the field.
        dialog?.let {
            dialog?.dismiss()
            dialog = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. initDeleteDialog runs initAdapter, which sets baseLinearLayout and
        // listAdapter. initListener then reads baseLinearLayout, a lateinit that would throw if
        // unset, and attaches the click listener to the adapter. initData finally loads the first
        // page into that adapter.
        initDeleteDialog()
        initListener()
        initData()
    }

    /**
     * Page index passed to loadPackages. Full reloads reset it to 0 and each received non-empty
     * page adds one. For example, the first reload asks for page 0 and leaves it at 1, and the
     * next bottom scroll then asks for page 1.
     */
    private var currentIndex = 0
    /**
     * Number of items requested per page.
     */
    private val pageSize = 10
    private var hasMore: Boolean = true
    /**
     * Filled by the init block at construction and handed to the adapter in initAdapter. Kotlin
     * runs property initializers and init blocks in source order, so this declaration must stay
     * above the init block. A null initializer placed below it would overwrite the listener.
     */
    private var onItemBottomButtonClickListener: TensoRvAdapter.TensoActionListener? = null

    /**
     * Called after a load ends. It clears isRefreshing so new loads are accepted, and hides the
     * load-more footer, which the scroll listener uses as its own in-flight marker.
     */
    override fun loadCompleted() {
        refreshLayout?.finishRefresh(false)
        isRefreshing = false
        footerView?.visibility = View.GONE
    }

    init {
        // Runs during construction, before any view exists. The listener reads context, dialog and
        // the launcher only later, when a button is pressed.
        initNewOnItemBottomClickListener()
    }

    override fun loadListSucceed(
        tensoPackageListResponse: MultiPagerModel<TensoPackageNewVO>,
        isReload: Boolean,
    ) {
        // A reload replaces the whole list, while a next page is appended. An empty next page only
        // shows the no-more-data toast and does not advance currentIndex, so the next bottom
        // scroll asks for the same page again.
        if (isReload) {
            currentIndex++
            listAdapter?.setItems3(tensoPackageListResponse.content)
        } else {
            if (tensoPackageListResponse.content.isEmpty()) {
                showToastResId(R.string.no_more_data)
                return
            }
            currentIndex++
            listAdapter?.addItems(tensoPackageListResponse.content)
        }
    }

    fun initListener() {
        // Pull-to-refresh restarts from page 0 with reload true, unless a load is already running.
        refreshLayout?.setOnRefreshListener {
            if (!isRefreshing) {
                currentIndex = 0
                isRefreshing = true
                refreshLayout?.finishRefresh(true)
                presenter.loadPackages(
                    currentIndex,
                    pageSize,
                    packageType,
                    searchName,
                    true
                )
            }
        }

        baseLinearLayout.setOnRecyclerViewScrollLocationListener(
            contentRv,
            object : OnRecyclerViewScrollLocationListener {
                // Fires when scrolling stops at the bottom. The footer's visibility acts as a
                // second guard: a page is requested only while the footer is hidden, and
                // loadCompleted hides it again.
                override fun onBottomWhenScrollIdle(view: RecyclerView?) {
                    if (footerView != null && !isRefreshing) {
                        isRefreshing = true
                        refreshLayout?.finishRefresh(true)
                        if (footerView!!.visibility == View.GONE) {
                            footerView!!.visibility = View.VISIBLE
                            presenter.loadPackages(
                                currentIndex,
                                pageSize,
                                packageType,
                                searchName,
                                false
                            )
                        }
                    }
                }

                override fun onTopWhenScrollIdle(view: RecyclerView?) {

                }
            })

        // Opens the detail screen for the tapped package through the launcher. The safe call means
        // nothing opens while activityResultLauncher is null.
        listAdapter?.setOnItemClickListener { data ->
            activityResultLauncher?.launch(
                TensoPackageDetailActivity.newIntent(
                    context,
                    data.tensoPackageVO.packageNo,
                    data.tensoPackageVO.tensoStatusE
                )
            )
        }
    }

    /**
     * Built in initDeleteDialog. onDelete shows it with the chosen item, and that item comes back
     * to onConfirm.
     */
    private var dialog: ConfirmDialog<TensoPackageNewVO>? = null
    /**
     * Load-more row handed to the adapter. It is GONE while idle and VISIBLE while a next page is
     * loading.
     */
    private var footerView: View? = null

    /**
     * Creates the footer, the layout manager and an empty adapter. It must run before initListener
     * and after construction, so that onItemBottomButtonClickListener is already set when it is
     * passed in.
     */
    fun initAdapter() {
        footerView = LayoutInflater.from(context).inflate(R.layout.load_more, null, false)
        footerView!!.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        footerView!!.visibility = View.GONE
        baseLinearLayout = ABaseLinearLayoutManager(context)
        contentRv?.layoutManager = baseLinearLayout
        listAdapter = TensoRvAdapter(
            context,
            ArrayList<TensoPackageNewVO>(),
            footerView,
            onItemBottomButtonClickListener
        )
        contentRv?.adapter = listAdapter
    }

    private fun initNewOnItemBottomClickListener() {
        onItemBottomButtonClickListener = object : TensoRvAdapter.TensoActionListener {
            override fun onEdit(view: View?, vo: TensoPackageNewVO?) {
                // Creates an empty entry when the package has none. It then copies the package's
                // serve logistics code and name into the entry when those are non-empty, and
                // otherwise keeps the entry's own values. The edit screen is editable for every
                // status except arritedWaitForDepository.
                vo?.let {
                    if (null == vo.tensoEntryVO) {
                        vo.tensoEntryVO = TensoEntryVO()
                    }

                    vo.tensoEntryVO.logisticsCode =
                        if (TextUtils.isEmpty(vo.tensoPackageVO.serveLogisticsCode)) vo.tensoEntryVO.logisticsCode else vo.tensoPackageVO.serveLogisticsCode
                    vo.tensoEntryVO.logisticsName =
                        if (TextUtils.isEmpty(vo.tensoPackageVO.serveLogisticsName)) vo.tensoEntryVO.logisticsName else vo.tensoPackageVO.serveLogisticsName
                    val intent = context?.let {
                        TensoEntryPackageActivity.newIntent(
                            context = it,
                            editable = PackageStatusEnum.getEnumByStatus(
                                vo.tensoPackageVO.tensoStatus,
                                context!!
                            ) != PackageStatusEnum.arritedWaitForDepository,
                            data = vo.tensoEntryVO,
                            packageNo = vo.tensoPackageVO.packageNo
                        )
                    }
                    // The other actions follow the same launch pattern: the result launcher when
                    // present, otherwise startActivity.
                    if (null != activityResultLauncher) {
                        activityResultLauncher!!.launch(intent)
                    } else {
                        intent?.let { startActivity(it) }
                    }
                }
            }

            override fun onDelete(view: View?, vo: TensoPackageNewVO?) {
                // Shows the confirm dialog with this package unless it is already open. This
                // depends on initDeleteDialog having built the dialog.
                if (!dialog!!.isShowing) {
                    dialog?.showWithData(vo)
                }
            }

            override fun onPayExpress(view: View?, vo: TensoPackageNewVO?) {
                vo?.let {
                    // Only packages with an unusual record open the pay screen; for any other
                    // package the tap does nothing.
                    if (vo.tensoUnusualVO != null) {
                        val intent = context?.let {
                            TensoPayRefundCarriageActivity.newIntent(
                                it,
                                vo.tensoUnusualVO,
                                vo.tensoPackageVO.packageNo
                            )
                        }
                        if (activityResultLauncher != null) {
                            activityResultLauncher!!.launch(intent)
                        } else {
                            intent?.let { startActivity(intent) }
                        }
                    }
                }
            }

            override fun onRefund(view: View?, vo: TensoPackageNewVO?) {
                vo?.let {
                    // Tells the refund screen whether the package has no unusual record. The entry
                    // id and refund fee are passed as strings.
                    val noUnusualPackage = vo.tensoUnusualVO == null
                    val intent = context?.let {
                        TensoPackageRefundActivity.newIntent(
                            it,
                            vo.tensoEntryVO.id.toString(),
                            vo.tensoFeeVO.refundFee.toString(),
                            noUnusualPackage,
                            packageNo = vo.tensoPackageVO.packageNo
                        )
                    }
                    if (activityResultLauncher != null) {
                        activityResultLauncher!!.launch(intent)
                    } else {
                        intent?.let { startActivity(it) }
                    }
                }
            }

            override fun onOpenBox(view: View?, vo: TensoPackageNewVO?) {
                vo?.let {
                    // With an unbox record whose unboxStatus is 1000, the presenter opens the box
                    // directly. Otherwise the unbox screen opens with the entry id, weight and
                    // fees.
                    if (null != vo.tensoUnboxVO && vo.tensoUnboxVO.unboxStatus == 1000) run {
                        presenter?.openBox(vo.tensoUnboxVO.id, vo.tensoPackageVO.packageNo)
                    } else run {
                        val intent = context?.let {
                            TensoUnboxActivity.createIntent(
                                it,
                                vo.tensoEntryVO.id,
                                vo.tensoPackageVO.weight,
                                vo.tensoFeeVO.unboxFee,
                                vo.tensoPackageVO.packageNo,
                                vo.tensoFeeVO.singleUnboxFee
                            )
                        }
                        if (activityResultLauncher != null) {
                            activityResultLauncher!!.launch(intent)
                        } else {
                            intent?.let { startActivity(intent) }
                        }
                    }
                }

            }

            override fun onCreateOrder(view: View?, vo: TensoPackageNewVO?) {
                vo?.let {
                    val intent = context?.let {
                        TensoOrderActivity.newIntent(
                            it, vo.tensoEntryVO.id,
                            vo.tensoPackageVO.weight
                        )
                    }
                    if (activityResultLauncher != null) {
                        activityResultLauncher!!.launch(intent)
                    } else {
                        intent?.let { startActivity(intent) }
                    }
                }
            }

            override fun onTakePhoto(view: View?, vo: TensoPackageNewVO?) {
                // Unlike the other actions, this one always uses startActivity. With a null vo or
                // entry, the id argument becomes the text "null", because toString on a null value
                // gives that.
                val intent = context?.let {
                    TensoApplytFoInspectionActivity.newIntent(
                        it,
                        vo?.tensoEntryVO?.id.toString(),
                        vo?.tensoFeeVO?.picFee
                    )
                }
                intent?.let {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 初始化删除对话框
     */
    fun initDeleteDialog() {
        // Builds the adapter first; onViewCreated depends on this order.
        initAdapter()
        dialog = ConfirmDialog(requireContext(),
            getString(R.string.is_confirm_delete_package),
            object : ConfirmDialog.ConfirmCallback<TensoPackageNewVO> {
                // Sends the delete by entry id, closes the dialog and shows progress.
                // onDeleteSuccess later reloads the list and hides the progress. A null vo does
                // nothing and leaves the dialog open.
                override fun onConfirm(vo: TensoPackageNewVO?) {
                    vo?.let {
                        presenter.deletePackage(vo.tensoEntryVO.id);
                        dialog?.dismiss()
                        showProgress(getString(R.string.deleting))
                    }
                }
            }, {
                // Cancel callback; it only closes the dialog.
                dialog?.dismiss()
            })
    }

    fun searchPackage(searchText: String?) {
        // A null or empty text reloads the normal first page, and any other text is handed to
        // presenter.search.
        if (null == searchText || searchText.isEmpty()) {
            initData()
        } else {
            presenter.search(searchText)
        }
    }

    fun initData() {
        // Full reload: goes back to page 0, marks a load as running and asks for reload true, so
        // loadListSucceed replaces the list.
        currentIndex = 0
        isRefreshing = true
        refreshLayout?.finishRefresh(true)
        presenter.loadPackages(
            pageIndex = currentIndex,
            pageSize = pageSize,
            status = packageType,
            searchName,
            true
        )
    }

    private lateinit var baseLinearLayout: ABaseLinearLayoutManager

    override fun updateItem(data: TensoPackageNewVO) {
        // Replaces the shown item whose packageNo matches data's; TextUtils.equals treats two
        // nulls as equal. indexOf gives -1 when the picked item is not in the list, and items is
        // null before the adapter exists. In both cases nothing changes.
        val items = listAdapter?.getItems()
        val index = items?.indexOf(SetUtil.filterItem(items) { item ->
            TextUtils.equals(
                item.tensoPackageVO.packageNo,
                data.tensoPackageVO.packageNo
            )
        })

        index?.takeIf { index != -1 }?.run {
            listAdapter?.replaceItem(this, data)
        }
    }

    companion object factory {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * Both parameters go into the arguments bundle, but the launcher is only stored in the
         * instance field. An instance created another way has no launcher until setResultLauncher
         * is called. Until then the button actions fall back to startActivity and item taps open
         * nothing.
         */
        @JvmStatic
        fun newInstance(
            param1: String?,
            param2: String?,
            resLauncher: ActivityResultLauncher<Intent>,
        ) =
            PackagesListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
                activityResultLauncher = resLauncher
            }
    }

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    fun setResultLauncher(resLauncher: ActivityResultLauncher<Intent>) {
        activityResultLauncher = resLauncher
    }

    override fun onDeleteSuccess() {
        // Reloads from page 0 after a delete, then hides the progress shown in onConfirm.
        showBottomToast(getString(R.string.delete_success))
        initData()
        dismissProgress()
    }

    /**
     * The host activity (the list or the search screen) shows the message.
     */
    override fun showMessage(msg: CharSequence?) {
        (activity as BaseActivity<*>).showMessage(msg)
    }
}
