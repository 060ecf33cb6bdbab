/*
 * Lists the products of one order as checkable notes so the user can pick some and open the
 * community publish screen with them as a draft. The launching intent carries a type code and an
 * order number. initData reads them and asks the presenter to load notes, and the presenter calls
 * one of the render methods, which builds the matching adapter and wires listeners through
 * setListAdapter. Selection lives on each note's isCheck flag, which the check listeners set;
 * RxBus refresh events and the select-all box keep the submit count and the box in step with it.
 * On submit, the checked notes become a PublishHistory, are serialized with Gson and handed to the
 * publish activity.
 */
package com.prirezo.ui.community

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.route.UrlRouter
import com.google.gson.GsonBuilder
import com.valrovik.extension.rxbus.annotation.RxSubscribe
import com.prirezo.R
import com.prirezo.rxevent.RefreshEvent as RxOrderNoteNumRefreshEvent
import com.prirezo.ui.adapter.AbsOrderShareNoteListAdapter
import com.prirezo.ui.adapter.OverSeaOrderShareNoteListAdapter
import com.prirezo.ui.adapter.SelfMallOrderShareNoteListAdapter
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.UriTypeAdapter
import com.prirezo.util.ViewClickUtils
import com.tencent.mmkv.MMKV
import com.wangjie.androidbucket.utils.MMKVManager
import kotlin.math.roundToInt
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.model.BaseProductNote
import valrovik.com.provider.model.CollectionItem
import valrovik.com.provider.model.DgProductNoteVO
import valrovik.com.provider.model.FavouriteProductDTO

class OrderShareNoteActivity : SwipeBackBaseActivity<OrderShareNotePresenter>(), OrderShareNoteViewer {

    /**
     * Views are found lazily, so none may be touched before setContentView in onCreate has run.
     */
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.activity_order_shared_note_product_rv)
    }

    private val topTipConsLayout: ConstraintLayout by lazy {
        findViewById(R.id.activity_order_shared_note_top_tip_consLayout)
    }

    private val selectAllCheckBox: CheckBox by lazy {
        findViewById(R.id.activity_order_shared_note_selectall_cb)
    }

    private val submitNoteTv: TextView by lazy {
        findViewById(R.id.activity_order_shared_note_submit_tv)
    }

    private val topTipTextView: TextView by lazy {
        findViewById(R.id.activity_order_shared_note_top_tip_text_left_tv)
    }

    private val topTipCloseBtnTv: TextView by lazy {
        findViewById(R.id.activity_order_shared_note_top_tip_close_tv)
    }

    /**
     * The MMKV instance is keyed by closeRecordKey, which is declared below; lazy access happens
     * after construction, so that field has its value by then.
     */
    private val closeTipMMKV: MMKV by lazy {
        MMKVManager.getInstance(this).mmkv(closeRecordKey)
    }

    /**
     * Holds one of the DATAS_TYPE_* codes from the intent and picks the loader in initData, the
     * click action in handleItemClickOn and the field mapping in toPublishHistory; stays 0 when
     * the extra is absent.
     */
    private var curDataType = 0

    /**
     * Stays null until a render method delivers data, and every use goes through a safe call, so
     * taps before then do nothing.
     */
    private var curListAdapter: AbsOrderShareNoteListAdapter<out BaseProductNote>? = null

    /**
     * If the intent lacks the extra, toString on the null String? gives the text "null".
     */
    private var curOrderNum = ""

    private val closeRecordKey = "MMKV_CLOSE_RECORD"

    private val closeTipKey = "IS_CLOSE_TIP"

    /**
     * The count is passed as text into the submit_note_with_num format, so 3 fills the placeholder
     * with "3".
     */
    private fun setSubmitNum(num: Int) {
        submitNoteTv.text =
            String.format(getString(R.string.submit_note_with_num), num.toString())
    }


    /**
     * Keeps only checked notes, in list order, and adds exactly one Uri per item, so imageUris
     * stays parallel to collectionItems. For example, three notes with only the second checked
     * give one item and one Uri. The cast in each branch assumes the list holds the class matching
     * curDataType; a note of the other class throws ClassCastException.
     */
    private fun toPublishHistory(list: MutableList<BaseProductNote>): PublishHistory {
        val publishHistory = PublishHistory()
        publishHistory.imageUris = mutableListOf()
        val collectionItems = mutableListOf<CollectionItem>()
        // The label lets return@findOk skip an unchecked note the way continue would.
        list.forEach findOk@{
            if (!it.isCheck) return@findOk
            val collectionItem = CollectionItem()
            when (curDataType) {
                // DATAS_TYPE_TP_MALL and DATAS_TYPE_SELF_MALL are both 4000, so this branch covers
                // the codes 1000 and 4000.
                DATAS_TYPE_BUYEE, DATAS_TYPE_SELF_MALL, DATAS_TYPE_TP_MALL -> {
                    (it as FavouriteProductDTO).apply {
                        collectionItem.createTime = createTime.toLong()
                        collectionItem.currencyType = currencyType
                        collectionItem.displayImageUrl = imageUrl
                        collectionItem.imageUrl = imageUrl
                        collectionItem.escapeUrl = escapeUrl
                        collectionItem.name = name
                        collectionItem.presentType = presentType
                        collectionItem.price = price.toString()
                        collectionItem.productCode = productCode
                        collectionItem.userId = userId
                        collectionItem.sourceSiteName = sourceSiteName
                        collectionItem.saleType = saleType
                        collectionItem.priceFirstPhase = priceFirstPhase
                        collectionItem.priceSecondPhase = priceSecondPhase
                        collectionItem.productResource = 2000
                        collectionItem.spid = spid
                        collectionItem.id = id?.toLong()
                        collectionItem.noteProductFrom = 4
                        // displayImageUrl was set to imageUrl above, so the Uri comes from the
                        // product image.
                        publishHistory.imageUris?.add(Uri.parse(collectionItem.displayImageUrl))
                    }
                }
                else -> {
                    (it as DgProductNoteVO).apply {
                        collectionItem.id = id
                        collectionItem.createTime = createTime
                        collectionItem.sourceSiteName = sourceSiteName
                        collectionItem.currencyType = currencyType
                        collectionItem.imageUrl = imageUrl
                        collectionItem.rmbPrice = rmbPrice
                        collectionItem.price = price.toString()
                        collectionItem.name = name
                        collectionItem.isDgPlus = isDgPlus
                        collectionItem.isNyaaPlus = isNyaaPlus
                        // The sourceSiteName copied a few lines up is overwritten in both
                        // branches; only the lottery type takes plusSiteName and shareUrl.
                        if (curDataType == DATAS_TYPE_LOTTERY) {
                            collectionItem.sourceSiteName = plusSiteName
                            collectionItem.url = shareUrl
                        } else {
                            collectionItem.sourceSiteName = sourceSiteName
                            collectionItem.url = url
                        }
                        collectionItem.productType = productType
                        collectionItem.sourceSiteId = sourceSiteId.toString()
                        collectionItem.auditTime = auditTime
                        collectionItem.productResource = 2000
                        collectionItem.spid = spid
                        collectionItem.noteProductFrom = 5
                        publishHistory.imageUris?.add(Uri.parse(collectionItem.imageUrl))
                    }
                }
            }

            collectionItems.add(collectionItem)
        }
        publishHistory.collectionItems = collectionItems
        return publishHistory
    }

    /**
     * Calling isChecked here also fires the box's change listener, which ignores the change
     * because the box is not pressed.
     */
    private fun syncSelectAllCheck() {
        curListAdapter?.apply {
            selectAllCheckBox.isChecked = isAllSelect()
        }
    }

    /**
     * Listeners are registered again on each render so the submit button, the select-all box and
     * item clicks act on the new adapter.
     */
    private fun setListAdapter(adapter: AbsOrderShareNoteListAdapter<out BaseProductNote>) {
        curListAdapter = adapter
        recyclerView.adapter = adapter
        initListener()
    }

    override fun createPresenter() = OrderShareNotePresenter()

    /**
     * Enabling RxBus lets applyOneChangeEvent receive refresh events.
     */
    override fun isRxBusEnabled() = true

    /**
     * initViews runs before initData, so the list has its layout manager before any adapter can
     * arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_share_note)
        setupToolbarWithTitle(getString(R.string.product_note_title))
        initViews()
        initData()
    }

    /**
     * Only three type codes have an action here; any other code, including DATAS_TYPE_SELF_MALL,
     * leaves an item click without effect.
     */
    private fun handleItemClickOn(itemNote: BaseProductNote) {
        when (curDataType) {
            DATAS_TYPE_BUYEE -> {
                UrlRouter.getInstance().routeUrl((itemNote as FavouriteProductDTO).escapeUrl)
            }
            DATAS_TYPE_BUY_PLUS -> {
                UrlRouter.getInstance().routeUrl((itemNote as DgProductNoteVO).url)
            }
            DATAS_TYPE_LOTTERY -> {
                startActivity(
                    ProductNoteDetailActivity.newIntent(
                        context,
                        (itemNote as DgProductNoteVO).id.toString()
                    )
                )

            }
        }
    }

    fun initListener() {
        // isPressed separates a user tap from the programmatic change made by syncSelectAllCheck,
        // so bulk select or unselect runs only on real taps.
        selectAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!selectAllCheckBox.isPressed) return@setOnCheckedChangeListener
            val adapter = curListAdapter
            if (isChecked) {
                adapter?.selectAll()
            } else {
                adapter?.unSelectAll()
            }
            // The count is read back from the adapter after the bulk change rather than assumed to
            // be all or none.
            adapter?.let { setSubmitNum(it.getSelectItemNum()) }
        }

        // With no selection a toast is shown and nothing opens; otherwise the adapter's full data
        // list is passed on and toPublishHistory filters it by isCheck.
        ViewClickUtils.setOnClickListener(submitNoteTv) {
            curListAdapter?.apply {
                if (getSelectItemNum() <= 0) {
                    showBottomToast(getString(R.string.order_product_select_error_message))
                } else {
                    goNotePublish(toPublishHistory(getData() as MutableList<BaseProductNote>))
                }
            }
        }

        (curListAdapter as AbsOrderShareNoteListAdapter<BaseProductNote>?)?.setOnItemClickListener(object : CommonRvAdapter.OnItemClickListener<BaseProductNote> {
            // The adapter is cast to the BaseProductNote element type so this single listener can
            // be attached whatever the concrete note class.
            override fun onItemClick(data: BaseProductNote?) {
                handleItemClickOn(data as BaseProductNote)
            }
        })

    }

    /**
     * An absent type extra gives 0, which matches no branch, so nothing is loaded; the codes 1000
     * and 4000 share loadMallNotes.
     */
    fun initData() {
        curDataType = intent.getIntExtra(DATA_TYPE_KEY, 0)
        curOrderNum = intent.getStringExtra(ORDER_NUM_KEY).toString()
        when (curDataType) {
            DATAS_TYPE_BUYEE -> presenter.loadMallNotes(curOrderNum)
            DATAS_TYPE_BUY_PLUS -> presenter.loadDgNotes(curOrderNum)
            DATAS_TYPE_LOTTERY -> presenter.loadPlusNotes(curOrderNum)
            DATAS_TYPE_SELF_MALL -> presenter.loadMallNotes(curOrderNum)
        }
    }

    fun initViews() {
        // A stored true flag means the user closed the tip earlier.
        if (closeTipMMKV.getBoolean(closeTipKey, false))
            topTipConsLayout.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(this)
        // This plain text is replaced two statements later by the linked version;
        // LinkMovementMethod makes the link spans in that text respond to taps.
        topTipTextView.text = getString(R.string.product_note_top_tip_share_for_coin_str)
        topTipTextView.movementMethod = LinkMovementMethod.getInstance()
        // The coin explanation from Constants is formatted into the tip string, which
        // buildSiteLinkText turns into link text in the _0091ff colour.
        topTipTextView.text = MasaTextUtil.buildSiteLinkText(
            context, ContextCompat.getColor(context, R.color._0091ff),
            String.format(
                resources.getString(R.string.product_note_top_tip_share_for_coin_str),
                Constants.getCoinExplain()
            ), false
        )
        // The submit button shows zero until a refresh event reports the selection.
        setSubmitNum(0)
        // The flag is read above, so the tip stays hidden on later launches.
        topTipCloseBtnTv.setOnClickListener {
            startCloseAnim(topTipConsLayout)
            // Remember that the user dismissed the top tip
            closeTipMMKV.putBoolean(closeTipKey, true)
        }

    }

    /**
     * Recomputes the submit count, then re-syncs the select-all box; the tag and the event's
     * contents are not read.
     */
    @RxSubscribe
    fun applyOneChangeEvent(tag: Any, event: RxOrderNoteNumRefreshEvent) {
        curListAdapter?.apply {
            setSubmitNum(getSelectItemNum())
        }
        syncSelectAllCheck()
    }

    /**
     * Uri is written through UriTypeAdapter so imageUris can be turned into JSON for the draft.
     */
    override fun goNotePublish(publishHistory: PublishHistory) {
        // The draft travels as a JSON string in the intent; a new Gson instance is built on each
        // submit.
        startActivity(
            CommunityPublishActivity.newDraftIntent(
                this,
                GsonBuilder().registerTypeAdapter(Uri::class.java, UriTypeAdapter()).create()
                    .toJson(publishHistory)
            )
        )
    }

    /**
     * A null list leaves the current adapter in place. The list itself is handed to the adapter,
     * so the check listeners flag the same objects that toPublishHistory later reads.
     */
    override fun renderSelfMall(datas: MutableList<FavouriteProductDTO>?) {
        datas?.apply {
            val glideRequests = GlideApp.with(this@OrderShareNoteActivity)
            setListAdapter(
                SelfMallOrderShareNoteListAdapter(
                    this@OrderShareNoteActivity, this, glideRequests,
                    MallItemCheckListener()
                )
            )
        }
    }

    /**
     * Selection is written onto the DTO itself, which is the state both the submit count and
     * toPublishHistory depend on.
     */
    class MallItemCheckListener : AbsOrderShareNoteListAdapter.OrderShareNoteCheckListener<FavouriteProductDTO> {
        override fun onChecked(data: FavouriteProductDTO) {
            data.isCheck = true
        }

        override fun onUnChecked(data: FavouriteProductDTO) {
            data.isCheck = false
        }

    }

    /**
     * Builds the same adapter and check listener as renderBuyPlus.
     */
    override fun renderBuyEE(datas: MutableList<DgProductNoteVO>?) {
        datas?.apply {
            val glideRequests = GlideApp.with(this@OrderShareNoteActivity)
            setListAdapter(
                OverSeaOrderShareNoteListAdapter(
                    this@OrderShareNoteActivity, this,
                    glideRequests, DgItemCheckListener()
                )
            )
        }
    }

    /**
     * An error shows only a toast; the list keeps whatever adapter it already had.
     */
    override fun showNetworkError(msg: String?) {
        showBottomToast(msg)
    }

    override fun renderBuyPlus(datas: MutableList<DgProductNoteVO>?) {
        datas?.apply {
            val glideRequests = GlideApp.with(this@OrderShareNoteActivity)
            setListAdapter(
                OverSeaOrderShareNoteListAdapter(
                    this@OrderShareNoteActivity, this,
                    glideRequests, DgItemCheckListener()
                )
            )
        }
    }

    /**
     * Shrinks the view's layout height from its current pixel height to 0 over 300 ms, assigning
     * layoutParams on each frame so the layout is redone. A 120 px tip is at about 60 px halfway
     * through; HideViewAnimatorListener is given the same view.
     */
    private fun startCloseAnim(view: View) {
        val valueAnimator = ValueAnimator.ofFloat(view.height.toFloat(), 0f).apply {
            this.duration = 300
        }
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        valueAnimator.addUpdateListener { animation ->
            layoutParams.height = (animation.animatedValue as Float).roundToInt()
            view.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : HideViewAnimatorListener(view) {
        })
        valueAnimator.start()
    }


    /**
     * Same flag handling as MallItemCheckListener, for DgProductNoteVO notes.
     */
    class DgItemCheckListener : AbsOrderShareNoteListAdapter.OrderShareNoteCheckListener<DgProductNoteVO> {
        override fun onChecked(data: DgProductNoteVO) {
            data.isCheck = true
        }

        override fun onUnChecked(data: DgProductNoteVO) {
            data.isCheck = false
        }

    }

    companion object {

        /**
         * Intent extra keys written by newIntent and read back in initData.
         */
        const val DATA_TYPE_KEY = "DATA_TYPE"
        const val ORDER_NUM_KEY = "ORDER_NUM"

        /**
         * Type codes passed to newIntent; initData, handleItemClickOn and toPublishHistory branch
         * on them.
         */
        const val DATAS_TYPE_BUYEE = 1000
        const val DATAS_TYPE_BUY_PLUS = 2000
        const val DATAS_TYPE_LOTTERY = 3000
        const val DATAS_TYPE_SELF_MALL = 4000
        /**
         * Shares 4000 with DATAS_TYPE_SELF_MALL, so no when branch can tell the two apart.
         */
        const val DATAS_TYPE_TP_MALL = 4000

        @JvmStatic
        fun newIntent(context: Context, type: Int, orderNum: String): Intent {
            val intent = Intent(context, OrderShareNoteActivity::class.java)
            intent.putExtra(DATA_TYPE_KEY, type)
            intent.putExtra(ORDER_NUM_KEY, orderNum)
            return intent
        }
    }

}
