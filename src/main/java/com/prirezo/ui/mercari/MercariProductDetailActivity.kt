/*
 * Shows one product's detail page and drives its purchase, favourite, share and translate actions,
 * with MercariProductDetailPresenter doing the loading. onCreate reads the product URL from the
 * intent, shows a skeleton and calls startLoad. The presenter answers through renderPage or
 * loadDetailFailed, and renderPage fills the image banner, the header fields, a lazily built
 * WebView for the rich description and the related-products grid. Scrolling the app bar fades the
 * toolbar, the status bar and the round icon backgrounds between transparent and white. Taps go
 * through onClick to the presenter (favourites, order-count checks) and then to confirmation
 * dialogs that open MercariBalanceActivity. productDetails keeps the last untranslated result, and
 * rawJpyPrice and rawRmbPrice keep the prices worked out in dealWithHeadData, so that later
 * actions can reuse them.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.prirezo.R
import com.prirezo.databinding.ActivityMercariProductDetailBinding
import com.prirezo.ui.adapter.ImgDetailPagerAdapter
import com.prirezo.ui.adapter.MercariCharacteristicAdapter
import com.prirezo.ui.adapter.MercariRelatedProductAdapter
import com.prirezo.ui.community.AnalyticsManager
import com.prirezo.ui.community.CommunityPublishActivity
import com.prirezo.ui.customviews.CustomFlexboxLayoutManager
import com.prirezo.ui.divider.SpacingDecoration
import com.prirezo.ui.login.LoginActivityNew
import com.prirezo.ui.share.ShareWindow
import com.prirezo.ui.slidelib.SwipeInterceptViewPager
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity
import com.prirezo.ui.webview.WebCommonActivity
import com.prirezo.util.CaptchaUtilNew
import com.prirezo.util.DensityUtils
import com.prirezo.util.EventTracker
import com.prirezo.util.LabelTvUtils
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.PriceCalculator
import com.prirezo.util.StatusBarUtil
import com.prirezo.util.TransitionUtils
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.masadialog.MasaDialog
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.DisPlayUtils
import com.wangjie.androidbucket.utils.MasaToastUtil
import com.wangjie.androidbucket.utils.SetUtil
import java.text.MessageFormat
import kotlin.math.abs
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.dal.PlusSearchDatabase
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.http.response.IdentifierItem
import valrovik.com.provider.http.response.MercariTipInfoResponse
import valrovik.com.provider.http.response.SiteDetailResult
import valrovik.com.provider.model.CollectionItem
import valrovik.com.provider.model.NewDetailImage
import valrovik.com.provider.model.NewDetailResult
import valrovik.com.provider.model.NewItemBox
import valrovik.com.provider.model.NewItemBoxFrame
import valrovik.com.provider.model.NewSimpleCommodity
import valrovik.com.provider.model.PriceObj
import valrovik.com.provider.model.ProductDetailItemBox
import valrovik.com.provider.model.Share
import valrovik.com.provider.repository.AreaFunctions
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * View half of MercariProductDetailPresenter: createPresenter builds the presenter, and the
 * presenter reports back through the MercariProductDetailViewer overrides further down, such as
 * renderPage, showSpecialTip and addFavSuccess.
 */
@Deprecated("")
class MercariProductDetailActivity : SwipeBackBaseActivity<MercariProductDetailPresenter>(), MercariProductDetailViewer {

    /**
     * Binds lazily to contentView, so it must not be read before setContentViewSimple runs in
     * onCreate; every use in this class comes after that call.
     */
    private val binding by lazy {
        ActivityMercariProductDetailBinding.bind(contentView)
    }

    /**
     * Built on the first tap of the purchase-count help and then reused for every later tap.
     */
    private val mercariBuyNumDialog by lazy {
        MercariBuyNumDialog(context)
    }

    /**
     * Attached to the characteristic list in initViews with a flexbox manager that lays items in
     * rows and wraps them.
     */
    private val characteristicAdapter: MercariCharacteristicAdapter by lazy {
        MercariCharacteristicAdapter()
    }

    /**
     * Starts empty; setRelatedProduct fills it from the first item-box frame of each rendered
     * result.
     */
    private val relatedProductAdapter by lazy {
        MercariRelatedProductAdapter(this, ArrayList())
    }

    /**商品图片轮番adapter*/
    private var imgDetailPagerAdapter: ImgDetailPagerAdapter<NewDetailImage>? = null

    /**
     * One drawable instance serves as the background of both the navigation button and the share
     * button, so a single alpha change in changeBounds fades both; it is created on the first
     * changeBounds call.
     */
    private var topBgDrawable: Drawable? = null
    /**
     * Navigation button of the toolbar, found once through getToolNavi and cached; it stays null
     * while the lookup fails.
     */
    private var toolBarNavi: ImageButton? = null
    private var loadRich = false
    /**
     * Product URL from the intent; it is passed to every startLoad call and is part of the banner
     * transition name.
     */
    private var productUrl: String? = null
    /**
     * Last result rendered with translate=false; it stays null until the first successful load and
     * guards the share, favourite, purchase and community actions.
     */
    var productDetails: NewDetailResult? = null
    private var richText: WebView? = null
    private var mercariConsultSelectDialog: MercariConsultSelectDialog? = null
    /**
     * Created on the first price tap and reused afterwards.
     */
    private var priceDialog: MercariPriceDialog? = null
    /**
     * Total yen price as text, and its yuan counterpart below; both are set in dealWithHeadData
     * only when a total price exists, stay empty otherwise, and are copied into the community
     * draft.
     */
    private var rawJpyPrice: String = ""
    private var rawRmbPrice: String = ""

    /**
     * Assigned in onCreate before any presenter call, so showCaptcha can rely on it being
     * initialised.
     */
    private lateinit var captchaUtil: CaptchaUtilNew


    /**
     * Skeleton over the header, shown in onCreate and hidden by renderPage or loadDetailFailed.
     */
    private var screen: SkeletonScreen? = null
    private var curStatusTip: MercariTipInfoResponse? = null

    /**
     * A cached value of 0 means the range is not known yet; onAppBarOffsetChanged fills it lazily
     * and restoreScrollRange refreshes it after the header changes.
     */
    private var scrollRange = 0  //appBarLayout 总滚动范围

    // Set by MercariProductDetailActivity_ViewBinding, ButterKnife's binder for this screen; the
    // screen itself reads its views through binding, as setContentViewSimple does not call
    // ButterKnife.bind.
    @JvmField var banner: SwipeInterceptViewPager? = null
    @JvmField var refreshLayout: SmartRefreshLayout? = null
    @JvmField var rootContent: LinearLayout? = null
    @JvmField var toolbar: Toolbar? = null
    @JvmField var collapsingRoot: CollapsingToolbarLayout? = null
    @JvmField var appbarRoot: AppBarLayout? = null
    @JvmField var numberBanners: TextView? = null
    @JvmField var moreTool: ImageButton? = null
    @JvmField var webContainer: FrameLayout? = null
    @JvmField var scrollContainer: LinearLayout? = null
    @JvmField var mainScroll: NestedScrollView? = null
    @JvmField var bottomBuySheet: ConstraintLayout? = null
    @JvmField var titleProduct: TextView? = null
    @JvmField var rootNowPrice: RelativeLayout? = null
    @JvmField var nowPrice: TextView? = null
    @JvmField var rmbNowPrice: TextView? = null
    @JvmField var statusCollect: ImageView? = null
    @JvmField var taxesDirectPrice: TextView? = null
    @JvmField var favCounts: TextView? = null
    @JvmField var seller: TextView? = null
    @JvmField var likeSeller: TextView? = null
    @JvmField var dislikeSeller: TextView? = null
    @JvmField var productStatusTv: TextView? = null
    @JvmField var sourceProductTv: TextView? = null
    @JvmField var shipFeeJpTv: TextView? = null
    @JvmField var deliveryCycle: TextView? = null
    @JvmField var comments: RecyclerView? = null
    @JvmField var directBuy: AppCompatButton? = null
    @JvmField var consultButton: AppCompatButton? = null
    @JvmField var shipTypeInJp: TextView? = null

    /**拿图片url lambda */
    private fun extractImageUrl(image: NewDetailImage): String {
        return image.imageUrl
    }

    /**
     * Wires the lists, the toolbar, the app bar, refresh, share, translate and click handlers;
     * onCreate calls it after the skeleton is shown and before the first load.
     */
    private fun initViews() {
        val layoutManager = CustomFlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.characteristicList.layoutManager = layoutManager
        binding.characteristicList.adapter = characteristicAdapter

        initRecyclerViews()
        // Posted so the margin is set once the toolbar is attached and its layout params exist.
        binding.commonToolbar.post { adjustToolbarMargin() }

        binding.appBarRoot.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(appBarLayout, verticalOffset) })

        binding.commonToolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }

        // Only pull-to-refresh is used; loading more pages is off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }

        binding.moreTool.setOnClickListener { view -> onShareClick(view) }

        binding.translateCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> onTranslateToggle(buttonView, isChecked) }

        relatedProductAdapter.setOnItemClickListener { productItem -> onProductBoxClick(productItem) }

        // All of these views send their taps to onClick below, which tells them apart by view id.
        ViewClickUtils.setOnClickListener(binding.statusCollect, this)
        ViewClickUtils.setOnClickListener(binding.detailTop.lookMore, this)
        ViewClickUtils.setOnClickListener(binding.detailTop.ivGoodsTagHelp, this)
        ViewClickUtils.setOnClickListener(binding.detailTop.ivSellerTagHelp, this)
        ViewClickUtils.setOnClickListener(binding.detailTop.tvBugSumHelp, this)
        ViewClickUtils.setOnClickListener(binding.consult, this)
        ViewClickUtils.setOnClickListener(binding.directBuy, this)
        ViewClickUtils.setOnClickListener(binding.normalQuestion.questionUseMercari, this)
        ViewClickUtils.setOnClickListener(binding.normalQuestion.questionProhibitedProduct, this)
        ViewClickUtils.setOnClickListener(binding.normalQuestion.questionWhyCantBuyNow, this)
        ViewClickUtils.setOnClickListener(binding.normalQuestion.questionWhatGoodsNeedManual, this)
        ViewClickUtils.setOnClickListener(binding.normalQuestion.questionHowJumpPurchasing, this)
        ViewClickUtils.setOnClickListener(binding.normalQuestion.questionTranslationTable, this)
    }

    /**
     * Moves the toolbar below the translucent status bar by using the status bar height as its top
     * margin; the cast requires the toolbar's parent to be a CollapsingToolbarLayout.
     */
    private fun adjustToolbarMargin() {
        val layoutParams = binding.commonToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.commonToolbar.layoutParams = layoutParams
    }

    /**
     * Absolute offset from the previous callback; it lets the fully white state be applied only
     * once when scrolling goes past the banner height.
     */
    private var lastOffset = 0  //appBarLayout 上一次的偏移量
    /**
     * verticalOffset is 0 when the bar is fully expanded and grows more negative as it collapses.
     * Within the banner height the ratio is offset / banner height; for example, a 600 px banner
     * at offset -300 gives 0.5, so the bars turn white at alpha 127 and the icons sit halfway
     * between white and black. Past the banner height, opaque white is applied only while the
     * previous offset was still within the banner.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (scrollRange == 0) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // The image counter is hidden only when the bar is fully collapsed, that is, when the
        // offset equals the negative of the total scroll range.
        binding.numberBanners.visibility = if (scrollRange == -verticalOffset) View.GONE else View.VISIBLE
        // Banner height is 0 before layout; returning here avoids dividing by zero, and lastOffset
        // is not updated on this path.
        if (binding.banner.height == 0) return

        if (abs(verticalOffset) <= binding.banner.height) {
            val ratio = 1f * abs(1f * verticalOffset) / binding.banner.height
            val barColor = changeAlpha(Color.WHITE, ratio)
            StatusBarUtil.setActivityStatusBarColor(this, barColor)
            binding.commonToolbar.setBackgroundColor(barColor)
            changeBounds(ratio)
        } else if (lastOffset <= binding.banner.height) {
            binding.commonToolbar.setBackgroundColor(Color.WHITE)
            StatusBarUtil.setActivityStatusBarColor(this, Color.WHITE)
            changeBounds(1f)
        }

        lastOffset = abs(verticalOffset)
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * The checkbox stays disabled until renderPage or loadDetailFailed enables it again.
     * Unchecking it fires the checked listener, which runs showTranslateTooltip with false.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新时禁用翻译
        binding.translateCheckBox.isEnabled = false
        if (binding.translateCheckBox.isChecked) {
            binding.translateCheckBox.isChecked = false
        }
        loadDatas()
    }

    /**
     * Does nothing until a detail has been rendered.
     */
    private fun onShareClick(view: View) {
        if (productDetails != null) {
            showShareSelect()
        }
    }

    private fun onTranslateToggle(buttonView: CompoundButton, isChecked: Boolean) {
        showTranslateTooltip(isChecked, buttonView)
    }

    /**
     * Related items open in the in-app web page at their own URL.
     */
    private fun onProductBoxClick(productItem: ProductDetailItemBox) {
        startActivity(WebCommonActivity.newIntent(this, productItem.url))
    }

    /**
     * 前往商品原始站点
     */
    private fun jumpToProductSourceSite() {
        // Opens the detail's jumpUrl, and does nothing before the first render.
        productDetails?.let {
            startActivity(WebCommonActivity.newIntentKeepUrl(context, it.jumpUrl))
        }
    }

    /****************************************************************************
     * 请求接口
     */
    private fun loadDatas() {
        // The result comes back asynchronously through renderPage or loadDetailFailed.
        presenter?.startLoad(productUrl)
    }


    //load富文本
    private fun loadRichText(newDetailResult: NewDetailResult?) {
        if (newDetailResult == null) {
            return
        }
        if (richText == null) {
            initWebView()
        }
        richText?.clearCache(true)
        // Posted so the bottom sheet has been measured before its height becomes the scroll view's
        // margin.
        binding.mainScroll.post { adjustRichTextMargin() }

        // Adds sizing attributes to every lowercase "<img" tag so images fit the page width; for
        // example, <img src=a> becomes <img height="auto"; width="100%" src=a>. Upper-case tags
        // are left as they are, because the match is case-sensitive.
        val data = newDetailResult.detailIntroduce.toString()
                .replace("<img", "<img height=\"auto\"; width=\"100%\"", false)
        richText?.loadDataWithBaseURL(null, data, "text/html; utf-8", "utf-8", null)
    }

    /**
     * Sets the scroll view's bottom margin to the height of the buy sheet so the end of the
     * content stays above it; the cast requires the scroll view's parent to be a
     * CoordinatorLayout.
     */
    private fun adjustRichTextMargin() {
        val layoutParams = binding.mainScroll.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.bottomMargin = binding.bottomBuySheet.measuredHeight
        binding.mainScroll.layoutParams = layoutParams
    }

    //load了图文详情再load同款和相关推荐
    private fun setRelatedProduct(datas: NewDetailResult) {
        binding.relatedProductsLayout.visibility = View.GONE
        val productFrameList = datas.mercariItemBoxFrameList
        var productDetailsFrame: NewItemBoxFrame? = null
        if (productFrameList != null && productFrameList.isNotEmpty()) {
            productDetailsFrame = productFrameList[0]
        }
        productDetailsFrame?.let {
            binding.relatedProductsLayout.visibility = View.VISIBLE
            val adapterResponses = SetUtil.boxToAnotherWithOutConstructor(it.itemBoxList, ProductDetailItemBox::class.java) { productItem -> toProductDetailItemBox(productItem) }
            relatedProductAdapter.setItems3(adapterResponses)
        }
    }

    /**
     * A null item gives an empty box with no price object. Otherwise the image, title and URL are
     * copied, and the price object is always a new PriceObj that holds only the Japanese price, or
     * nothing when the source has no price object.
     */
    private fun toProductDetailItemBox(item: NewItemBox?): ProductDetailItemBox {
        val box = ProductDetailItemBox()
        item?.let {
            box.imageUrl = it.imageUrl
            box.subTitle = it.title
            box.url = it.url
            val priceObject = PriceObj()
            if (it.priceObject != null) {
                try {
                    val price = it.priceObject.japanPrice
                    priceObject.japanPrice = price
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            box.priceObject = priceObject
        }
        return box
    }

    /**
     * Image-to-URL mapper for the banner adapter built in renderPage.
     */
    private fun extractPreviewImageUrl(image: NewDetailImage): String = image.imageUrl

    /**
     * 商品标题长点击复制
     */
    private fun onTitleLongClick(newDetailResult: NewDetailResult, v: View): Boolean {
        MasaTextUtil.copyTextToClipboard(newDetailResult.title, context.applicationContext)
        return true
    }

    /**
     * 点击或显示价格
     */
    private fun onPriceClick(newDetailResult: NewDetailResult, v: View) {
        if (priceDialog == null) {
            priceDialog = MercariPriceDialog(this)
        }
        if (priceDialog != null && !priceDialog!!.isShowing) {
            priceDialog!!.bindDetail(newDetailResult)
        }
    }

    /**
     * Posted from dealWithHeadData so the range is measured again after the new texts have changed
     * the header height.
     */
    private fun restoreScrollRange() {
        scrollRange = binding.appBarRoot.totalScrollRange
    }

    private fun initRecyclerViews() {
        // Three-column vertical grid.
        binding.relatedProductsList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.relatedProductsList.addItemDecoration(SpacingDecoration(DensityUtils.dpToPx(10f), DensityUtils.dpToPx(15f), false))
        binding.relatedProductsList.adapter = relatedProductAdapter
    }

    /*****************************************************************************
     * dialog显示与处理
     */
    /**
     * 人工下单
     */
    private fun showConfirmArtificialOrder() {
        showCommondDialog(
                getString(R.string.confirm),
                "",
                getString(R.string.mercari_confirm_artificial_order),
                Html.fromHtml(getString(R.string.mercari_artificial_order_tips))
        ) { view -> onConfirmArtificialOrder(view) }
    }

    /**
     * Mode 1 matches the value passed to checkMercariOrderSum for the consult button.
     */
    private fun onConfirmArtificialOrder(view: View) {
        productDetails?.let {
            startActivity(MercariBalanceActivity.newIntent(this, toSiteDetail(it), 1))
        }
    }

    /**
     * 直接购买
     */
    private fun showConfirmDirectBuy() {
        showCommondDialog(
                getString(R.string.confirm),
                "",
                getString(R.string.mercari_confirm_direct_buy),
                Html.fromHtml(getString(R.string.mercari_direct_buy_tips))
        ) { view -> onConfirmDirectBuy(view) }
    }

    /**
     * Mode 0 matches the value passed to checkMercariOrderSum for the direct-buy button.
     */
    private fun onConfirmDirectBuy(view: View) {
        productDetails?.let {
            startActivity(MercariBalanceActivity.newIntent(this, toSiteDetail(it), 0))
        }
    }

    /** The item as the checkout reads it: title, link, pictures, the first spec's price and the seller. */
    private fun toSiteDetail(detail: NewDetailResult): SiteDetailResult = Gson().run {
        fromJson(toJsonTree(mapOf(
                "productInfo" to mapOf("title" to detail.title, "orgUrl" to detail.jumpUrl, "sortId" to detail.sortId?.toIntOrNull(),
                        "detailImgList" to detail.detailImgList, "productSpecs" to detail.simpleCommodityVOList),
                "merchantInfo" to mapOf("merchantCode" to detail.merchantCode, "merchantName" to detail.merchantName,
                        "merchantUrl" to detail.merchantUrl))), SiteDetailResult::class.java)
    }

    /**
     * Created on the first share tap together with its listener, then reused; each tap either
     * dismisses the window or shows it again.
     */
    private var shareWindow: ShareWindow? = null

    /**分享操作弹窗-START*/
    //分享选择弹窗
    private fun showShareSelect() {
        // The listener reads productDetails when it is invoked, so it always acts on the latest
        // rendered detail and not on the one present when the window was built.
        if (shareWindow == null) {
            shareWindow = ShareWindow(this)
            shareWindow?.setShareListener(object : ShareWindow.ShareActionListener {
                override fun onNote() {
                    // Writing a note needs a login; without one the login screen opens, and
                    // nothing is logged or drafted.
                    if (UserPreference.isLogin()) {
                        EventTracker.logEventWithParams(
                                context,
                                getString(R.string.event_psdetails_more),
                                Pair.create("actID", "1")
                        )
                        jumpToCommunity()
                    } else {
                        startActivity(LoginActivityNew.createFinishIntent(context, true))
                    }
                }

                override fun source() {
                    jumpToProductSourceSite()
                    EventTracker.logEventWithParams(
                            context,
                            getString(R.string.event_psdetails_more),
                            Pair.create("actID", "3")
                    )
                }
            })
        }
        shareWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            } else {
                // A new Share is built on every opening from the current detail, with the wrapped
                // jump URL as its link and the preview image, or an empty string when there is
                // none.
                val share = Share(
                        MasaTextUtil.wrapMercariUrl(productDetails?.jumpUrl),
                        productDetails?.oraDetailImg?.previewImageUrl.orEmpty(),
                        productDetails?.title,
                        productDetails?.title,
                        1
                ).apply {
                    originUrl = MasaTextUtil.addAssociateId(productDetails?.jumpUrl)
                }
                it.showWithShare(share)
            }
        }
    }

    /**
     * Builds a community draft from the first spec and the rendered detail, using the cached
     * prices. Any exception, such as an empty spec list (index out of bounds), a spec that is not
     * a NewSimpleCommodity or a missing image, is swallowed, and the tap then does nothing.
     */
    fun jumpToCommunity() {
        productDetails?.let {
            try {
                val item = CollectionItem().apply {
                    this.spid = (it.simpleCommodityVOList[0] as NewSimpleCommodity).spid
                    this.displayImageUrl = it.oraDetailImg.imageUrl
                    this.imageUrl = it.oraDetailImg.imageUrl
                    this.escapeUrl = it.jumpUrl
                    this.name = it.title
                    this.price = rawJpyPrice // 日元
                    this.rmbPrice = rawRmbPrice
                    this.sourceSiteName = "mercari"
                    this.contentRating = it.contentRatingValue
                    this.sexualOrientation = 0
                }
                startActivity(CommunityPublishActivity.newDraftIntent(context, AnalyticsManager.ItemSerializer.serialize(item)))
            } catch (e: Exception) {
                // ignored
            }
        }

    }
    /**分享操作弹窗-END*/

    /**
     * 展示翻译提示
     */
    private fun showTranslateTooltip(isChecked: Boolean, targetView: View) {
        if (isChecked) {
            val paint = Paint()
            paint.color = resources.getColor(R.color.z_black_75_alpha)
            paint.alpha = 216
            tooltipView = ViewTooltip.on(this, targetView)
                    .autoHide(false, 1000L)
                    .corner(DensityUtils.dpToPx(15f))
                    .color(paint)
                    .position(ViewTooltip.Position.TOP)
                    .animation(ViewTooltip.FadeTooltipAnimation())
                    .shadowColor(resources.getColor(R.color.z_black_75_alpha))
                    .text(getString(R.string.mercari_translate_tips))
                    .textSize(1, 14f)
                    .show()
            presenter.translate()
        } else {
            binding.refreshLayout.autoRefresh()
            tooltipView?.close()
        }
    }

    /**
     * Built on the application context and added to webContainer. JavaScript is off, caching is
     * off, and mixed content is always allowed.
     */
    private fun initWebView() {
        richText = WebView(applicationContext)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        richText?.let {
            it.clearCache(true)
            it.layoutParams = params
            it.isVerticalScrollBarEnabled = false
            binding.webContainer.addView(it)
            it.isTransitionGroup = true

            val webSetting = it.settings
            webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
            webSetting.useWideViewPort = true
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webSetting.loadWithOverviewMode = true
            webSetting.javaScriptEnabled = false
            webSetting.displayZoomControls = false
            it.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webSetting.defaultTextEncodingName = "utf-8"
            webSetting.blockNetworkImage = false
            webSetting.defaultFontSize = 42
            webSetting.textZoom = 100
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    /**
     * Keeps the RGB values and scales only the alpha; for example, opaque white with fraction 0.5
     * gives alpha 127 (255 × 0.5 = 127.5, truncated).
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()

        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Scales each RGB channel and returns an opaque colour; for example, white with fraction 0.25
     * gives 63, 63, 63.
     */
    private fun changeBlack(color: Int, fraction: Float): Int {
        val red = (Color.red(color) * fraction).toInt()
        val green = (Color.green(color) * fraction).toInt()
        val blue = (Color.blue(color) * fraction).toInt()
        return Color.rgb(red, green, blue)
    }

    /**
     * fraction runs from 0 (expanded) to 1 (collapsed). Icons are multiplied by a grey from white
     * down to black, and the shared round background fades from opaque to clear. The first
     * successful call gives the navigation button a 15 dp start margin and the share button's
     * size.
     */
    private fun changeBounds(fraction: Float) {
        if (toolBarNavi == null) {
            toolBarNavi = getToolNavi()
            // Without the navigation button nothing is changed; the lookup is tried again on the
            // next offset change.
            if (toolBarNavi == null) return
        }
        val black = changeBlack(Color.WHITE, 1 - fraction)
        if (topBgDrawable == null) {
            topBgDrawable = ContextCompat.getDrawable(context, R.drawable.circle_black_alpha_yahoo)
            val layoutParams = toolBarNavi?.layoutParams as Toolbar.LayoutParams
            layoutParams.marginStart = DisPlayUtils.dip2px(15f)
            layoutParams.height = binding.moreTool.height
            layoutParams.width = binding.moreTool.width
            toolBarNavi?.background = topBgDrawable
            binding.moreTool.background = topBgDrawable
        }
        // For example, fraction 0.25 gives alpha 191, and fraction 1 makes the background fully
        // clear.
        topBgDrawable?.alpha = ((1 - fraction) * 255).toInt()
        changeDrawableFilter(binding.commonToolbar.navigationIcon, black)
        changeDrawableFilter(binding.moreTool.drawable, black)
    }

    /**
     * The view's tag holds the favourite id, and null means the item is not a favourite; onClick
     * reads this tag to choose between adding and removing the favourite.
     */
    private fun changeCollectStatus(favoriteId: Long?, showSuccessTost: Boolean) {
        binding.statusCollect.tag = favoriteId
        if (favoriteId != null) {
            binding.statusCollect.setImageResource(R.drawable.icon_collected)
            if (showSuccessTost) {
                showBottomToast(getString(R.string.favorite_success))
            }
        } else {
            binding.statusCollect.setImageResource(R.drawable.icon_uncollected)
            if (showSuccessTost) {
                showBottomToast(getString(R.string.cancel_favorite_success))
            }
        }
        TransitionUtils.setVisibility(binding.statusCollect, true, null)
    }

    private fun changeDrawableFilter(drawable: Drawable?, color: Int) {
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        drawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Reads the Toolbar's private navigation button through reflection on the runtime class. Any
     * failure, including a missing field, returns null.
     */
    private fun getToolNavi(): ImageButton? {
        return try {
            val field = binding.commonToolbar::class.java.getDeclaredField("mNavButtonView")
            field.isAccessible = true
            field.get(binding.commonToolbar) as ImageButton
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Tooltip shown while translation is on, closed when it is turned off.
     */
    private var tooltipView: ViewTooltip.TooltipView? = null

    private var mercariGoodsTagDialog: MercariGoodsTagDialog? = null
    private var mercariSellerTagDialog: MercariSellerTagDialog? = null
    /*****************************************************************************
     * implement overrides
     */
    private fun initTransitions() {
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkIcons(this, true)
        StatusBarUtil.addStatusBarFakeViewInAppBar(this, binding.collapsingRoot, binding.commonToolbar)
        binding.banner.offscreenPageLimit = 2

        val imageUrl = intent.getStringExtra(PRE_IMAGE_URL)
        if (TextUtils.isEmpty(imageUrl)) return
        binding.banner.transitionName = String.format(
                getString(R.string.mercari_banner_transation_name),
                productUrl)
        val preImageUrls = ArrayList<NewDetailImage>()
        preImageUrls.add(NewDetailImage().setImageUrl(imageUrl))

        imgDetailPagerAdapter = ImgDetailPagerAdapter(preImageUrls, productUrl, this, { image -> this.extractImageUrl(image) }, false)
        binding.banner.adapter = imgDetailPagerAdapter
    }

    override fun isStatusBarOverridden() = true

    /**
     * A null item shows a dialog saying real-name authentication has not passed. A non-null item
     * goes straight to the direct-buy confirmation, never to the manual-order one.
     */
    override fun identifierComplete(item: IdentifierItem?) {
        if (item == null) {//没有实名信息的时候
            showDialogWithAction(getString(R.string.did_not_pass_real_name_authentication), getString(R.string.did_not_pass_real_name_authentication_tips), getString(R.string.confirm), "", null)
        }
        item?.let {
            showConfirmDirectBuy()
        }
    }


    override fun deleteFavSuccess(showSuccessTost: Boolean) {
        changeCollectStatus(null, showSuccessTost)
    }

    /**
     * Unchecking fires the translate listener, which refreshes the page back to the untranslated
     * text.
     */
    override fun translateError(msg: String) {
        showBottomToast(msg)
        binding.translateCheckBox.isChecked = false
    }

    /**
     * The skeleton, the refresh and the checkbox are reset even when the result is null. A
     * translated result is rendered but does not replace productDetails, so share, favourite and
     * purchase still use the original data.
     */
    override fun renderPage(newDetailResult: NewDetailResult?, translate: Boolean) {
        screen?.hide()
        binding.translateCheckBox.isEnabled = true
        binding.refreshLayout.finishRefresh()
        if (newDetailResult == null) return
        if (!translate) productDetails = newDetailResult
        val tip = MercariTipInfoResponse(newDetailResult.info, newDetailResult.infoTime)

        showSpecialTip(tip)
        // Reuses the existing adapter when there is one, which is the case when initTransitions
        // built a preview adapter; in that case the preview's mapper and URL are kept. Otherwise a
        // new adapter is built.
        newDetailResult.detailImgList?.let { items ->
            if (imgDetailPagerAdapter == null) {
                imgDetailPagerAdapter = ImgDetailPagerAdapter(items, newDetailResult.jumpUrl, this, { img -> extractPreviewImageUrl(img) }, false)
                binding.banner.adapter = imgDetailPagerAdapter
            } else {
                imgDetailPagerAdapter?.setItems(items)
            }
            binding.numberBanners.text = MessageFormat.format("1 / {0}", imgDetailPagerAdapter!!.count)
            binding.banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    if (imgDetailPagerAdapter != null) {
                        // For example, selecting index 2 of 5 images shows "3/5".
                        binding.numberBanners.text = MessageFormat.format("{0}/{1}", position + 1, imgDetailPagerAdapter!!.count)
                        imgDetailPagerAdapter!!.setCurrentPosition(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        dealWithHeadData(newDetailResult)
    }

    /**
     * Fills every header field from the result. It also stores the title in the suggestions
     * database, keyed by the detail's jumpUrl, and ends by loading the rich text and the related
     * products.
     */
    private fun dealWithHeadData(newDetailResult: NewDetailResult) {
        binding.detailTop.titleProduct.text = newDetailResult.title
        binding.detailTop.titleProduct.setOnLongClickListener { v -> onTitleLongClick(newDetailResult, v) }

        PlusSearchDatabase.getInstance(this, "suggestions_yahoo").updateTitle(newDetailResult.jumpUrl, newDetailResult.title)

        // Reads the first spec, which throws if the list is empty or if the spec is not a
        // NewSimpleCommodity.
        val articlePriceModal = (newDetailResult.simpleCommodityVOList[0] as NewSimpleCommodity)
                .articlePriceModal

        articlePriceModal?.let {
            if (articlePriceModal.totalPrice != null) {
                // The yen total is the spec's total Japanese price plus addFeeJPY, converted to
                // text; for example, 3000 and 500 give "3500" when both are integers. The yuan
                // text comes from this same string, so the two prices always agree.
                rawJpyPrice = ((articlePriceModal.totalPrice.japanPrice + newDetailResult.addFeeJPY).toString())
                rawRmbPrice = ABTextUtil.formatPrice(PriceCalculator.convertRmb(rawJpyPrice.toDouble(), articlePriceModal.exchangeRate.toDouble(), 1.0).toString())
                val priceStr = MessageFormat.format(getString(R.string.place_order_price) + "{0}{1}", rawJpyPrice, getString(R.string.caps_jp))
                // Both ranges given to setStringSpan run from 0 to the length of the price label,
                // so the styling covers only the label and not the amount.
                binding.detailTop.nowPrice.text = setStringSpan(ContextCompat.getColor(context, R.color._ff6868),0,getString(R.string.place_order_price).length,priceStr,14,0,getString(R.string.place_order_price).length)
                binding.detailTop.nowPrice.paint.isFakeBoldText = true
                // Only the China branch shows the yuan price. Other areas use INVISIBLE, so the
                // row keeps its space.
                AreaFunctions.Builder()
                        .setChina{
                            binding.detailTop.rmbNowPrice.visibility = View.VISIBLE
                            binding.detailTop.rmbNowPrice.text =  String.format(getString(R.string.transfer_cny), rawRmbPrice)
                        }
                        .setElse{
                            binding.detailTop.rmbNowPrice.visibility = View.INVISIBLE
                        }
                        .build()
                        .invoke()
                binding.detailTop.rmbNowPrice.text =  String.format(getString(R.string.transfer_cny), rawRmbPrice)

            }
        }

        ViewClickUtils.setOnClickListener(
                binding.detailTop.nowPrice
        ) { v -> onPriceClick(newDetailResult, v) }

        binding.detailTop.seller.text = getString(R.string.personal_merchant) + newDetailResult.merchantName
        binding.statusProduct.text = newDetailResult.productStatus
        binding.sourceProduct.text = newDetailResult.orgSite
        binding.shipFeeJp.text = newDetailResult.shipChargeReference
        binding.deliveryCycle.text = newDetailResult.sendCycle
        binding.shipTypeInJp.text = newDetailResult.deliveryMethod

        binding.appBarRoot.post { restoreScrollRange() }

        binding.detailTop.likeSeller.text = "${newDetailResult.goodCommentNum}"
        binding.detailTop.dislikeSeller.text = "${newDetailResult.badCommentNum}"

        val item = (newDetailResult.simpleCommodityVOList[0] as NewSimpleCommodity)
        // Direct buy is hidden when the detail's flag is false or the spec's value is 0. It is
        // enabled only when the spec allows buying and the value is 2, so a value of 1 shows the
        // button disabled.
        binding.directBuy.visibility = when (newDetailResult.isBuyNow) {
            false -> View.GONE
            else -> when (item.isBuyNow == 0) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }

        // The consult button follows the same rule, using the spec's artificial value: 0 hides it,
        // and only 2 together with isEnableBuy enables it.
        binding.consult.visibility = when (item.artificial == 0) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        binding.directBuy.isEnabled = item.isEnableBuy && item.isBuyNow == 2
        binding.consult.isEnabled = item.isEnableBuy && item.artificial == 2


        // Goods tags are rebuilt on each render: the old labels are removed and one label is added
        // per tag.
        if (newDetailResult.tag == null || newDetailResult.tag.isEmpty()) {
            binding.detailTop.llGoodsTagList.visibility = View.GONE
        } else {
            binding.detailTop.llGoodsTag.visibility = View.VISIBLE
            binding.detailTop.llGoodsTagList.removeAllViews()
            for (tag in newDetailResult.tag) {
                binding.detailTop.llGoodsTagList.addView(LabelTvUtils.getMercariLabelTv(context, tag.name))
            }
        }
        if (newDetailResult.shopTag == null || newDetailResult.shopTag.isEmpty()) {
            binding.detailTop.llSellerTag.visibility = View.GONE
        } else {
            binding.detailTop.llSellerTag.visibility = View.VISIBLE
            // Only tags whose img is "1" or "2" show a badge; other values are ignored. The spacer
            // appears only when there are exactly two shop tags.
            for (tag in newDetailResult.shopTag) {
                if ("1" == tag.img) {
                    binding.detailTop.tvSellerAuthentication.visibility = View.VISIBLE
                } else if ("2" == tag.img) {
                    binding.detailTop.tvSellerFastDelivery.visibility = View.VISIBLE
                }
            }
            if (newDetailResult.shopTag.size == 2) {
                binding.detailTop.spaceSellerTag.visibility = View.VISIBLE
            } else {
                binding.detailTop.spaceSellerTag.visibility = View.GONE
            }
        }


        binding.detailTop.tvBugSumHelp.text = String.format(getString(R.string.succeeded_purchasing_times), newDetailResult.buySum)

        loadRichText(newDetailResult)
        setRelatedProduct(newDetailResult)
    }

    /**
     * 弹出一般dialog
     *
     * @param pBtnText   dialog 按钮文字
     * @param title      dialog 标题
     * @param listener   事件监听
     */
    fun showCommondDialog(pBtnText: String, nBtnText: String, title: CharSequence, info: CharSequence, listener: View.OnClickListener?) {
        MasaDialog.createCommonDialog(context, title, info, pBtnText, listener, nBtnText, null, false, false).display()
    }

    /**
     * 显示商品网站状态通知
     */
    override fun showSpecialTip(response: MercariTipInfoResponse?) {
        // A null response is ignored and the previous banner state stays. An empty info hides the
        // notification, and a non-empty infoTime selects the variant that shows the time.
        response?.let { tip ->
            curStatusTip = tip
            if (!TextUtils.isEmpty(tip.info)) {
                binding.siteStatusNotificationView.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(tip.infoTime)) {
                    val dateTime = tip.infoTime
                    if (dateTime != null) {
                        binding.siteStatusNotificationView.showInfoWithTime(tip.info, dateTime)
                    }
                } else {
                    binding.siteStatusNotificationView.showInfo(tip.info)
                }
                binding.bottomBuySheet.invalidate()
            } else {
                binding.siteStatusNotificationView.visibility = View.GONE
            }
        }
    }

    /**
     * Requested by the presenter; the result returns through the callback set up in onCreate.
     */
    override fun showCaptcha() {
        captchaUtil.refresh()
    }

    override fun showAlignCenterDialog(title: String, message: String) {
        showCommondDialog(getString(R.string.confirm), "", title, message, null)
    }

    /**
     * Performs the same reset as the start of renderPage but keeps whatever content is already
     * shown.
     */
    override fun loadDetailFailed() {
        screen?.hide()
        binding.refreshLayout.finishRefresh()
        binding.translateCheckBox.isEnabled = true
    }

    override fun addFavSuccess(favoriteId: Long, showSuccessTost: Boolean) {
        changeCollectStatus(favoriteId, showSuccessTost)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // An empty tag means the item is not a favourite yet. Adding one sends the first
            // spec's spid and Japanese price, and the rating values converted to Int.
            R.id.status_collect -> if (view.tag == null) {
                productDetails?.let {
                    presenter?.favoriteNew(it.sortId, (it.simpleCommodityVOList[0] as NewSimpleCommodity).spid, it.title, it.jumpUrl, it.oraDetailImg?.previewImageUrl, (it.simpleCommodityVOList[0] as NewSimpleCommodity).articlePriceModal.price.japanPrice, it.contentRatingValue.toInt(), it.sexualOrientationValue.toInt())
                }
            } else {
                presenter?.unFavoriteNew(view.tag as Long)
            }
            R.id.look_more -> {
                productDetails?.let {
                    val merchantUrl = it.merchantUrl
                    startActivity(MercariMerchantActivity.newIntent(this, merchantUrl))
                }
            }
            R.id.iv_goods_tag_help -> {
                mercariGoodsTagDialog = MercariGoodsTagDialog(context, productDetails?.tag)
                mercariGoodsTagDialog?.show()
            }
            R.id.iv_seller_tag_help -> {
                mercariSellerTagDialog = MercariSellerTagDialog(context, productDetails?.shopTag)
                mercariSellerTagDialog?.show()
            }
            R.id.tv_bug_sum_help -> mercariBuyNumDialog.show()
            // The presenter receives 1 for consult and 0 for direct buy, and runs the callback to
            // show the matching confirmation.
            R.id.consult -> presenter.checkMercariOrderSum(1) { showConfirmArtificialOrder() }
            R.id.direct_buy -> presenter.checkMercariOrderSum(0) { showConfirmDirectBuy() }
            R.id.question_use_mercari -> startActivity(WebCommonActivity.newIntent(this, Constants.getMercariHowTo()))
            R.id.question_prohibited_product -> startActivity(WebCommonActivity.newIntent(this, Constants.getWarningTransferExplain()))
            R.id.question_why_cant_buy_now -> startActivity(WebCommonActivity.newIntent(this, Constants.getWhyCantBuyNow()))
            R.id.question_what_goods_need_manual -> startActivity(WebCommonActivity.newIntent(this, Constants.getWhatGoodsNeedManual()))
            R.id.question_how_jump_purchasing -> startActivity(WebCommonActivity.newIntent(this, Constants.getHowJumpPurchasing()))
            R.id.question_translation_table -> startActivity(WebCommonActivity.newIntent(this, Constants.getTranslationTable()))
            else -> { }
        }
    }

    /**
     * Order matters: the content view comes before anything reads binding, productUrl before
     * initTransitions builds the transition name, and captchaUtil before the first load can ask
     * for a captcha.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewSimple(R.layout.activity_mercari_product_detail)
        captchaUtil = CaptchaUtilNew(this, object : CaptchaUtilNew.CaptchaCallback {
            override fun onCaptchaResult(token: String?, ticket: String?, errMsg: String?) {
                // The captcha callback can arrive after the activity is destroyed; such results
                // are dropped.
                if (isDestroyed) {
                    return
                }
                // A non-empty ticket is sent to the presenter for validation; otherwise the error
                // message is shown as a toast.
                if (ticket != null && ticket.isNotEmpty()) {
                    presenter?.validateMercari(ticket)
                } else {
                    MasaToastUtil.showBottomToast(errMsg)
                }
            }
        })
        productUrl = intent.getStringExtra(PRODUCT_URL)
        if (productUrl == null) {
            finish()
        }
        initTransitions()
        screen = Skeleton.bind(binding.detailTop.rootLayout)
                .load(R.layout.sketlon_list)
                .shimmer(false)
                .show()
        initViews()
        loadDatas()
    }

    override fun onDestroy() {
        // The WebView is taken out of its container before it is destroyed, and the reference is
        // then cleared.
        richText?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        richText = null
        super.onDestroy()
    }

    override fun createPresenter() = MercariProductDetailPresenter()

    companion object {
        // Intent extra keys; PRODUCT_URL is required by onCreate, and PRE_IMAGE_URL is optional.
        val PRODUCT_URL = "product_url"
        val PRE_IMAGE_URL = "pre_image_url"

        @JvmStatic
        fun newIntent(context: Context, productUrl: String, preImageUrl: String?): Intent {
            val intent = Intent(context, MercariProductDetailActivity::class.java)
            intent.putExtra(PRODUCT_URL, productUrl)
            intent.putExtra(PRE_IMAGE_URL, preImageUrl)
            return intent
        }
    }
}
