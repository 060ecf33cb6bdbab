/*
 * Shows the detail screen of one digital product. onCreate sends users who are not logged in to
 * the login screen; otherwise it inflates the layout, wires the views, then reads the product and
 * spec codes (from the extras, or parsed from the source URL) and asks the presenter to load the
 * product. The presenter answers through the ProductDetailView callbacks, which redraw the screen,
 * update favourite state or open order confirmation. The fields response, selectedSpec,
 * specProductCode, isEnableBuy and favId are shared state: refreshUI and the spec dialog write
 * them, and the buy, favourite, share and community-draft paths read them. Scrolling fades the
 * toolbar in and keeps the tabs in sync, and tapping a tab scrolls the page.
 */
package com.prirezo.ui.digital

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.prirezo.R
import com.prirezo.databinding.ActivityDigitalProductDetailNewBinding
import com.prirezo.ui.adapter.ImageBannerAdapter
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.community.CommunityDraft
import com.prirezo.ui.community.CommunityPublishActivity
import com.prirezo.ui.customviews.CopyView
import com.prirezo.ui.home.dialog.SiteDetailGoodsTagDialog
import com.prirezo.ui.login.LoginActivityNew
import com.prirezo.ui.share.ShareWindow
import com.prirezo.ui.webview.WebCommonActivity
import com.prirezo.util.DimenUtil
import com.prirezo.util.EventUtil
import com.prirezo.util.PriceUtil
import com.prirezo.util.UrlUtil
import com.prirezo.util.ViewRefUtil
import com.prirezo.util.ViewStateUtil
import com.prirezo.util.labelutils.LabelViewUtil
import com.prirezo.util.setClickListener
import com.wangjie.androidbucket.utils.ABTextUtil
import com.youth.banner.listener.OnPageChangeListener
import app.route.UrlRouter
import java.lang.ref.WeakReference
import java.text.MessageFormat
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.ceil
import valrovik.com.provider.dal.preferences.AppPreference
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.http.response.DigitalProductResponse
import valrovik.com.provider.model.CollectionItem
import valrovik.com.provider.model.CurrencyType
import valrovik.com.provider.model.DigitalProductSimpleVO
import valrovik.com.provider.model.ProductTagLabel
import valrovik.com.provider.model.Share
import valrovik.com.provider.model.SonProductVO

class DigitalProductDetailNewActivity : BaseActivity<ProductDetailPresenter>(), ProductDetailView {
    /**
     * Binds the already inflated content view, so the first access must come after
     * setContentViewSimple; initView runs after it, so this holds.
     */
    private val binding by lazy { ActivityDigitalProductDetailNewBinding.bind(getContentView()) }

    private var sourceUrl: String? = null
    private var productCode: String? = null
    /**
     * Starts as the requested spec, then refreshSpec overwrites it with the selected spec's code,
     * so confirmOrder and processFav always use the current selection.
     */
    private var specProductCode: String? = null
    private var response: DigitalProductResponse? = null
    private var selectedSpec: SonProductVO? = null
    /**
     * Read by refreshSpec to enable the buy button, so callers must set it before calling
     * refreshSpec.
     */
    private var isEnableBuy: Boolean = false
    private var shareWindow: ShareWindow? = null
    private var specsDialog: DigitalProductSpecsDialog? = null
    private var goodsTagDialog: SiteDetailGoodsTagDialog? = null

    private val descriptionAdapter by lazy { DigitalProductDescriptionAdapter() }
    private val commonProblemAdapter by lazy { DigitalProductProblemAdapter() }
    private var tags: ArrayList<ProductTagLabel> = arrayListOf()
    private var rawJpyPrice = ""
    private var rawRmbPrice = ""
    /**
     * Null means "not favourited"; otherwise it is the id that unfavouriteProduct needs.
     */
    private var favId: Long? = null
    /**
     * Last absolute scroll offset, used to snap the toolbar fully opaque only once, when scrolling
     * crosses the fade threshold.
     */
    private var preVertical = 0
    /**
     * Created lazily and shared by the back and share buttons, so one alpha change affects both.
     */
    private var topBgDrawable: Drawable? = null
    /**
     * True only while onTabSelected runs its scrollTo, so the scroll listener does not reselect a
     * tab during that scroll.
     */
    private var isTabSelected = false
    /**
     * Created on the first description load and reused on refresh.
     */
    private var richText: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check comes before any layout is set, so returning early never touches binding; the
        // redirect intent carries this activity's intent along.
        if (UserPreference.isLogin().not()) {
            startActivity(LoginActivityNew.createDestinationIntent(this, intent, true))
            finish()
            return
        }
        setContentViewSimple(R.layout.activity_digital_product_detail_new)
        initView()
        initData()
    }

    override fun shouldJumpOutOfApp(): Boolean {
        return true
    }

    override fun shouldClearGlideOnDestroy(): Boolean {
        return false
    }

    private fun initData() {
        // Intent extras take precedence, and each code falls back to parsing sourceUrl only when
        // its extra is empty.
        sourceUrl = intent.getStringExtra(SOURCE_URL)
        productCode = intent.getStringExtra(PRODUCT_CODE)
        if (TextUtils.isEmpty(productCode))
            productCode = UrlUtil.parseProductCode(sourceUrl)
        specProductCode = intent.getStringExtra(PRODUCT_SPEC)
        if (TextUtils.isEmpty(specProductCode))
            specProductCode = UrlUtil.parseProductSpec(sourceUrl)

        // With no product code, no load request is made.
        if (productCode.isNullOrEmpty())
            return

        // The result arrives through showProduct or showError.
        presenter?.loadProduct(productCode)
    }

    override fun createPresenter(): ProductDetailPresenter {
        return ProductDetailPresenter()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.ivShare -> share()
            binding.ivGoodsTagHelp -> {
                if (goodsTagDialog == null)
                    goodsTagDialog = SiteDetailGoodsTagDialog(this, tags)
                goodsTagDialog?.show()
            }
            binding.tvSelectedSpec -> showProductSpecsDialog()
            // With zero or one spec there is nothing to choose, so the order goes straight to
            // confirmation; with two or more, the spec dialog opens so the user can choose.
            binding.btnBuyNow -> if (response?.sonProductVOs.isNullOrEmpty() || response?.sonProductVOs?.size == 1)
                confirmOrder()
            else
                showProductSpecsDialog()
            binding.ivCollectStatus -> processFav()
        }
    }

    private fun confirmOrder() {
        // Uses the selected spec's code when there is one, else the product code; the reply comes
        // back through showSimpleProduct.
        presenter.loadSimpleProduct(if (specProductCode.isNullOrEmpty()) productCode else specProductCode, 1)
    }

    private fun processFav() {
        // Ignores taps until a product has loaded.
        if (null == response)
            return
        if (UserPreference.isLogin()) {
            // A known favourite id means the item is already favourited, so the tap removes it;
            // otherwise it favourites the spec, or the product when no spec is set. onFavourited
            // and onUnfavourited update the state.
            if (null != favId) {
                presenter?.unfavoriteProduct(favId!!)
            } else {
                if (specProductCode.isNullOrEmpty())
                    presenter?.favouriteProduct(response?.productCode)
                else
                    presenter?.favouriteProduct(specProductCode)
            }
        } else {
            startActivity(LoginActivityNew.createFinishIntent(this, true))
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(this::onBackButtonClick)
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (isDestroyed)
                    return
                isTabSelected = true
                // The offset where the details section starts. For example, a root height of 1800
                // px and an app bar of 200 px scroll to 1600.
                val richHeight = binding.llProductRoot.height - binding.appbarLayout.height
                when (tab?.position) {
                    0 -> binding.scrollView.scrollTo(0, 0)
                    1 -> binding.scrollView.scrollTo(0, richHeight)
                }
                // Reset right after scrollTo, so only the scroll this call makes is excluded from
                // the tab sync.
                isTabSelected = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.product))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.details))
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            // Fade in the top bar and the tabs over the first 80 units of scrolling
            val topBarHeight = DimenUtil.dpToPx(80f)
            // Worked example: if 80dp is 240 px, a scrollY of 120 gives a fraction of 0.5, so the
            // toolbar is white at alpha 127, the tabs are half visible and the back and share
            // icons are half tinted.
            if (abs(scrollY) <= topBarHeight) {
                val fraction = 1f * abs(scrollY) / topBarHeight * 1f
                binding.commonToolbar.setBackgroundColor(changeAlpha(Color.WHITE, fraction))
                binding.tabLayout.alpha = fraction
                changeBounds(fraction)
            } else {
                // A fling can jump past the threshold without landing on it, so the first event
                // beyond it forces the fully scrolled look; later events skip this redundant work.
                if (preVertical <= topBarHeight) {
                    binding.commonToolbar.setBackgroundColor(Color.WHITE)
                    binding.tabLayout.alpha = 1f
                    changeBounds(1f)
                }
            }
            preVertical = abs(scrollY)

            // INVISIBLE rather than GONE, so the tabs keep their space and the layout does not
            // jump at the top of the page.
            if (preVertical > 0) {
                binding.tabLayout.visibility = View.VISIBLE
            } else {
                binding.tabLayout.visibility = View.INVISIBLE
            }

            // Sync the selected tab with the scroll position without triggering a scroll back
            val y = binding.llProductRoot.height - binding.appbarLayout.height
            val position = if (scrollY >= y) 1 else 0
            // Removing the listener before selectTab keeps onTabSelected from scrolling. Skipping
            // the sync while isTabSelected is set avoids fighting a tab-driven scroll. For
            // example, with y at 1600, a scrollY of 1650 selects tab 1.
            if (position != binding.tabLayout.selectedTabPosition && !isTabSelected) {
                binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            }
        })
        binding.rvDescription.layoutManager = LinearLayoutManager(this)
        binding.rvDescription.adapter = descriptionAdapter
        binding.rvCommonProblem.layoutManager = LinearLayoutManager(this)
        binding.rvCommonProblem.adapter = commonProblemAdapter
        // Only pull-to-refresh is used, and it reloads the whole product.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener { onRefreshRequested() }
        // The copied text is the introduction title plus the description as plain text
        // (Html.fromHtml drops the tags), then the common-problem title followed by each
        // property's name and value on separate lines.
        binding.copyDetail.setCopyHelper(object : CopyView.BaseToolbarListener {
            override fun getContent(): String {
                val content = StringBuffer()
                if (response?.description.isNullOrEmpty().not()) {
                    content.append(binding.tvIntroduceTitle.text).append("\n").append(Html.fromHtml(response?.description).toString())
                }
                if (response?.productProperties.isNullOrEmpty().not()) {
                    content.append(binding.tvCommonProblemTitle.text).append("\n")
                    response?.productProperties?.forEach {
                        content.append(it.propertyName).append("\n")
                        content.append(it.propertyValue).append("\n")
                    }
                }
                return content.toString()
            }

        })
        binding.ivShare.setClickListener(this)
        binding.ivGoodsTagHelp.setClickListener(this)
        binding.tvSelectedSpec.setClickListener(this)
        binding.btnBuyNow.setClickListener(this)
        binding.ivCollectStatus.setClickListener(this)
        ViewRefUtil.bind(WeakReference(binding.ivBack), WeakReference(binding.ivGoodsTagHelp))
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUI(product: DigitalProductResponse?) {
        response = product
        response?.let {
            val images = response?.productImages
            // Uses the product image URLs with nulls dropped; when there are none, the single
            // preview image is used.
            val bannerImgList = if (images.isNullOrEmpty().not()) {
                images?.mapNotNull { image -> image?.imageUrl }
            } else {
                listOf(it.previewImageUrl)
            }
            initBanner(bannerImgList)

            binding.titleProduct.text = it.name
            val sonProductVOs = it.sonProductVOs
            var price = 0
            if (sonProductVOs.isNullOrEmpty().not()) {
                // Without a requested spec, this takes the first buyable spec; otherwise it takes
                // the spec with a matching code. Either way it falls back to the first spec. For
                // example, with specs A (not buyable) and B (buyable) and no code, B is chosen.
                selectedSpec = if (specProductCode.isNullOrEmpty())
                    sonProductVOs?.firstOrNull { it.enableBuy ?: false } ?: sonProductVOs?.first()
                else
                    sonProductVOs?.firstOrNull { it.productCode == specProductCode } ?: sonProductVOs?.first()

                price = selectedSpec?.price ?: 0
                binding.tvSelectedSpec.visibility = View.VISIBLE
                binding.dividerSpec.visibility = View.VISIBLE
                isEnableBuy = selectedSpec?.enableBuy ?: false
                favId = selectedSpec?.favouriteId
                refreshPrice(price)
            } else {
                // Without specs, the price, buy state and favourite id come from the product
                // itself, and the spec row is hidden.
                if (response?.price != null)
                    price = response?.price!!.toInt()
                binding.tvSelectedSpec.visibility = View.GONE
                binding.dividerSpec.visibility = View.GONE
                isEnableBuy = response?.isEnableBuy ?: false
                favId = response?.favouriteId
                refreshPrice(price)
            }

            // Does nothing when selectedSpec is null, so the buy button text and enabled state
            // change only when a spec exists.
            refreshSpec(selectedSpec)
            changeCollectStatus(favId, false)

            val tagGdm = ProductTagLabel(getString(R.string.digital_product_point_ticket_label), getString(R.string.digital_product), -1, 3000, null)
            // An unknown type code gives an empty type name.
            val typeName = when (response?.digitalProductType) {
                1000 -> getString(R.string.digital_product_point_ticket_type_1)
                2000 -> getString(R.string.digital_product_point_ticket_type_2)
                3000 -> getString(R.string.digital_product_point_ticket_type_3)
                4000 -> getString(R.string.digital_product_point_ticket_type_4)
                else -> ""
            }
            val tagType = ProductTagLabel(typeName, response?.digitalProductTypeE, -1, 4000, null)
            // Rebuilt on every load; the same list fills the label row and is handed to the tag
            // help dialog.
            tags = arrayListOf(tagGdm, tagType)
            binding.llGoodsTag.visibility = View.VISIBLE
            binding.llGoodsTagList.removeAllViews()
            tags.forEach { binding.llGoodsTagList.addView(LabelViewUtil.createLabelView(it.name)) }

            val descriptions: ArrayList<String> = arrayListOf()
            if (response?.releaseDate != null)
                // The release date is in milliseconds and is shown as "yyyy-MM-dd HH:mm" after the
                // sell-day prefix.
                descriptions.add(getString(R.string.sell_day) + TimeUtils.millis2String(response?.releaseDate!!.toLong(), "yyyy-MM-dd HH:mm"))
            // Splitting the tips on "※" and dropping empty parts turns "※a ※b" into "a" and "b";
            // the leading marker would otherwise leave an empty first item.
            descriptions.addAll(getString(R.string.digital_buy_tips).split("※").filter { desc -> desc.isNotEmpty() }
                .map { desc -> desc.trim() })
            descriptionAdapter.submitList(descriptions)

            // Section numbers count only the visible sections, so without a description the
            // common-problem title becomes "1、".
            var index = 0
            if (it.description.isNullOrEmpty().not()) {
                binding.llIntroduceRoot.visibility = View.VISIBLE
                index++
                binding.tvIntroduceTitle.text = "$index、${getString(R.string.product_describe)}"
                loadRichText(it.description.orEmpty())
            } else {
                binding.llIntroduceRoot.visibility = View.GONE
            }

            if (it.productProperties.isNullOrEmpty().not()) {
                binding.llProblemRoot.visibility = View.VISIBLE
                index++
                binding.tvCommonProblemTitle.text = "$index、${getString(R.string.normal_questions)}"
                commonProblemAdapter.submitList(it.productProperties.toList())
            } else {
                binding.llProblemRoot.visibility = View.GONE
            }

            // The outer description block is hidden only when both sections are hidden.
            if (binding.llIntroduceRoot.visibility != View.VISIBLE && binding.llProblemRoot.visibility != View.VISIBLE)
                binding.llProductDescription.visibility = View.GONE
            else
                binding.llProductDescription.visibility = View.VISIBLE
        }
    }

    private fun refreshSpec(vo: SonProductVO?) {
        vo?.let {
            // Writes the spec's code back, so later buy and favourite calls target this spec.
            specProductCode = vo.productCode
            binding.btnBuyNow.isEnabled = isEnableBuy
            if (isEnableBuy)
                binding.btnBuyNow.text = getString(R.string.buy_now)
            else
                binding.btnBuyNow.text = getString(R.string.out_of_stock_or_cant_buy)
            // Shows the total number of specs together with the selected spec's name.
            binding.tvSelectedSpec.text = String.format(getString(R.string.spec_total_selected), response?.sonProductVOs?.size, it.specName)
        }
    }

    private fun refreshPrice(totalFee: Int) {
        // Yen prices show the yen amount, a converted RMB amount and the rate; a missing rate
        // converts with 0.0. Any other currency shows the amount in CNY and hides the RMB and rate
        // views.
        if (response?.currencyType == CurrencyType.日元.value) {
            val paramJpy = response?.exchangeRate?.toDouble() ?: 0.0
            rawJpyPrice = totalFee.toString()
            rawRmbPrice = ABTextUtil.formatPrice(PriceUtil.exchange(totalFee, paramJpy, 1.0).toString())
            binding.nowPrice.text = String.format(getString(R.string.string_with_jpy), rawJpyPrice)
            binding.rmbNowPrice.text = String.format(getString(R.string.transfer_cny), rawRmbPrice)
            binding.tvCurrentRate.text = String.format(getString(R.string.current_rate_detail_jpy_cny), paramJpy)
        } else {
            binding.nowPrice.text = String.format(getString(R.string.string_with_cny), totalFee)
            binding.rmbNowPrice.visibility = View.GONE
            binding.tvCurrentRate.visibility = View.GONE
        }
    }

    /**
     * Used as the confirm action of the load-error dialog, so confirming closes the screen.
     */
    private fun onRetryClick(view: View) {
        finish()
    }

    private fun showProductSpecsDialog() {
        // Does nothing for products without specs.
        if (response?.sonProductVOs.isNullOrEmpty())
            return
        // The dialog is built once from the response; its listener and spec list are set again on
        // every open.
        if (null == specsDialog)
            specsDialog = DigitalProductSpecsDialog(this, response)
        specsDialog?.setOnClickListener(object : DigitalProductSpecsDialog.OnClickListener {
            // Updates the state in the same order as refreshUI: isEnableBuy is set before
            // refreshSpec reads it.
            override fun onSelected(item: SonProductVO, isEnable: Boolean) {
                selectedSpec = item
                isEnableBuy = isEnable
                favId = item.favouriteId
                refreshPrice(item.price ?: 0)
                refreshSpec(item)
                changeCollectStatus(favId, false)
            }

            override fun onBuyNow(item: SonProductVO) {
                // Sets the spec before confirmOrder so the order uses the one picked in the
                // dialog.
                specProductCode = item.productCode
                confirmOrder()
                if (specsDialog?.isShowing == true)
                    specsDialog?.dismiss()
            }
        })
        specsDialog?.setProductSpec(response?.sonProductVOs ?: arrayListOf(), specProductCode)
    }

    private fun changeBounds(fraction: Float) {
        // At fraction 0 the tint is white, and MULTIPLY by white leaves the icons unchanged; at
        // fraction 1 it is black. For example, 0.5 gives rgb(127,127,127), and the circle
        // background's alpha is 127.
        val bgColor = changeBlack(Color.WHITE, 1 - fraction)
        if (topBgDrawable == null) {
            topBgDrawable =
                ContextCompat.getDrawable(context, R.drawable.circle_black_alpha_yahoo)
            binding.ivBack.background = topBgDrawable
            binding.ivShare.background = topBgDrawable
        }
        topBgDrawable?.alpha = (255 * (1 - fraction)).toInt()
        changeDrawableFilter(binding.ivBack.drawable, bgColor)
        changeDrawableFilter(binding.ivShare.drawable, bgColor)
    }

    /**
     * Keeps the RGB channels and scales only the alpha; white at fraction 0.5 becomes alpha 127.
     */
    private fun changeAlpha(origColor: Int, fraction: Float): Int {
        val red = Color.red(origColor)
        val green = Color.green(origColor)
        val blue = Color.blue(origColor)
        val alpha = (Color.alpha(origColor) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Scales each RGB channel toward black and gives a fully opaque result.
     */
    private fun changeBlack(origColor: Int, fraction: Float): Int {
        val red = (Color.red(origColor) * fraction).toInt()
        val green = (Color.green(origColor) * fraction).toInt()
        val blue = (Color.blue(origColor) * fraction).toInt()
        return Color.rgb(red, green, blue)
    }

    private fun changeDrawableFilter(drawable: Drawable?, color: Int) {
        if (drawable == null) return
        // mutate() keeps the tint off other users of the same drawable resource.
        drawable.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * isChangeStatus is true only from the favourite callbacks, so the initial render shows the
     * icon without a toast.
     */
    private fun changeCollectStatus(favouriteId: Long?, isChangeStatus: Boolean) {
        // The view tag holds the current favourite id, or null.
        binding.ivCollectStatus.tag = favouriteId
        if (favouriteId != null) {
            binding.ivCollectStatus.setImageResource(R.drawable.icon_collected)
            if (isChangeStatus) showBottomToast(getString(R.string.favorite_success))
        } else {
            binding.ivCollectStatus.setImageResource(R.drawable.icon_uncollected)
            if (isChangeStatus) showBottomToast(getString(R.string.cancel_favorite_success))
        }
        ViewStateUtil.update(binding.ivCollectStatus, true, null)
    }

    private fun loadRichText(desc: String) {
        if (richText == null) {
            initWebView()
        }
        // The cache is cleared before each load because the same WebView is reused on refresh.
        richText?.clearCache(true)
        // Make embedded images fit the width of the page
        val html = desc.replace("<img", "<img height=\"auto\"; width=\"100%\"")
        // A null base URL means relative links in the description have no base to resolve against.
        richText?.loadDataWithBaseURL(null, html, "text/html; utf-8", "utf-8", null)
    }

    private fun initWebView() {
        // Built with wrap-content height and no scrollbar, so it grows to fit its content and the
        // outer NestedScrollView does the scrolling.
        richText = WebView(applicationContext)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        richText?.apply {
            clearCache(true)
            this.layoutParams = layoutParams
            isVerticalScrollBarEnabled = false
            binding.flIntroduceWeb.addView(this)
        }
        richText?.isTransitionGroup = true
        // JavaScript is off and caching is disabled; the text zoom and font sizes are fixed so the
        // text size does not follow the system settings.
        richText?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        richText?.settings?.useWideViewPort = true
        richText?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        richText?.settings?.loadWithOverviewMode = true
        richText?.settings?.javaScriptEnabled = false
        richText?.settings?.displayZoomControls = false
        richText?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        richText?.settings?.defaultTextEncodingName = "utf-8"
        richText?.settings?.blockNetworkImage = false
        richText?.settings?.textZoom = 100
        richText?.settings?.defaultFontSize = 36
        richText?.settings?.minimumFontSize = 36
        richText?.settings?.mixedContentMode = 0
        richText?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every link is consumed (returns true), so this WebView never navigates. URLs for
                // which UrlRouter.routeUrl is false open in WebCommonActivity; the rest are ignored.
                if (UrlRouter.getInstance().routeUrl(request?.url.toString()).not()) {
                    startActivity(
                        WebCommonActivity.newIntent(
                            richText?.context,
                            request?.url.toString()
                        )
                    )
                }
                return true
            }
        }
    }

    private fun initBanner(detailImgList: List<String>?) {
        val mBanner = binding.banner
        // Ties the banner's playback to this activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this)
        mBanner.setAdapter(ImageBannerAdapter(detailImgList))
        mBanner.isAutoLoop(false)
        mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Shows a 1-based counter; for example, the second of three images reads "2/3".
                binding.numberBanners.text = MessageFormat.format("{0}/{1}", position + 1, detailImgList?.size)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        mBanner.start()
        // Sets the counter before any page change, since onPageSelected has not fired yet.
        binding.numberBanners.text = MessageFormat.format("1 / {0}", detailImgList?.size)
    }

    /**
     * Builds a community draft from the loaded product, preferring the selected spec's code, URL
     * and price. RMB prices are copied as they are; other prices are converted by multiplying by
     * the exchange rate and rounding up. For example, 1001 at a rate of 0.05 gives 50.05, which
     * becomes "51.0". Does nothing before a product loads, and any exception only shows a generic
     * toast.
     */
    fun jumpToCommunity() {
        val mCollectionItem = CollectionItem()
        try {
            val sonProductVO = response
            sonProductVO?.let {
                mCollectionItem.contentRating = 0
                mCollectionItem.sourceSiteName = getString(R.string.digital_product)
                mCollectionItem.name = it.name
                mCollectionItem.imageUrl = it.previewImageUrl
                if (selectedSpec != null) {
                    mCollectionItem.spid = selectedSpec!!.productCode
                    mCollectionItem.url = selectedSpec!!.escapeUrl
                } else {
                    mCollectionItem.spid = it.productCode
                    mCollectionItem.url = it.escapeUrl
                }
                val price = selectedSpec?.price ?: it.price
                val priceText = price.toString()
                if (it.currencyType == CurrencyType.人民币.value) {
                    mCollectionItem.price = priceText
                    mCollectionItem.rmbPrice = priceText
                } else {
                    val rmbPrice = ceil(it.exchangeRate.toDouble() * priceText.toDouble()).toString()
                    mCollectionItem.price = priceText
                    mCollectionItem.rmbPrice = rmbPrice
                }
                mCollectionItem.currencyType = it.currencyType
                startActivity(CommunityPublishActivity.newDraftIntent(this, CommunityDraft.fromCollectionItem(mCollectionItem)))
            }
        } catch (e: Exception) {
            showBottomToast(getString(R.string.happend_something_wrong))
        }
    }



    fun share() {
        // Replace any existing associateId with the current user's one
        val truncatedUrl = sourceUrl!!.replace("\\?associateId=[0-9a-z]*&".toRegex(), "?")
            .replace("(\\&|\\?)associateId=[0-9a-z]*".toRegex(), "")
        // An id that the pattern [0-9a-z]* cannot fully match leaves "associateId=" in the URL,
        // and sharing stops here.
        if (truncatedUrl.indexOf("associateId=") != -1) return
        val sharedUrl: String
        sharedUrl = if (truncatedUrl.indexOf("?") == -1) {
            truncatedUrl + "?associateId=" + AppPreference.getAssociateId()
        } else {
            "$truncatedUrl&associateId=" + AppPreference.getAssociateId()
        }
        // Created once; later shares reuse the same window and listener.
        if (shareWindow == null) {
            shareWindow = ShareWindow(this)
            shareWindow!!.setShareListener(object : ShareWindow.ShareActionListener {
                // Logs the event with actID "1", then opens the community draft only for logged-in
                // users.
                override fun onNote() {
                    if (UserPreference.isLogin()) {
                        EventUtil.onEvent(
                            context,
                            getString(R.string.event_psdetails_more),
                            Pair.create("actID", "1")
                        )
                        jumpToCommunity()
                    } else {
                        startActivity(LoginActivityNew.createFinishIntent(this@DigitalProductDetailNewActivity, true))
                    }
                }

                // Only logs the event with actID "3".
                override fun source() {
                    EventUtil.onEvent(
                        context,
                        getString(R.string.event_psdetails_more),
                        Pair.create("actID", "3")
                    )
                }
            })
        }
        // Repeated taps do nothing while the window is already open.
        if (!shareWindow!!.isShowing) {
            shareWindow!!.showWithShare(Share(sharedUrl, response?.previewImageUrl, response?.name, "examplemall", 6))
        }
    }

    override fun showError(err: String?) {
        binding.loadingView.visibility = View.GONE
        // Hides the loading view and offers a single action, which closes the screen.
        showConfirmDialog(getString(R.string.load_product_failed), err) { view -> onRetryClick(view) }
    }

    override fun showProduct(product: DigitalProductResponse?) {
        // Ends the pull refresh and shows the content before the views are filled.
        binding.refresh.finishRefresh()
        binding.loadingView.visibility = View.GONE
        binding.groupContent.visibility = View.VISIBLE
        refreshUI(product)
    }

    override fun onFavourited(id: Long?) {
        favId = id
        // The id is also stored on the spec object, so selecting this spec again in the dialog
        // shows the correct favourite state.
        selectedSpec?.favouriteId = id
        changeCollectStatus(favId, true)
    }

    override fun onUnfavourited() {
        favId = null
        selectedSpec?.favouriteId = null
        changeCollectStatus(favId, true)
    }

    override fun showSimpleProduct(product: DigitalProductSimpleVO?) {
        // Passes sourceUrl on to the order confirmation screen along with the loaded product.
        startActivity(DigitalOrderConfirmActivity.createIntent(this, product, sourceUrl))
    }

    private fun onRefreshRequested() {
        // Reloads with the same product code; showProduct ends the refresh.
        presenter?.loadProduct(productCode)
    }

    companion object {
        private const val TAG = "DigitalProductDetailActivity"
        private const val SOURCE_URL = "source_url"
        private const val PRODUCT_CODE = "product_code"
        private const val PRODUCT_SPEC = "product_spec"
        private const val SOURCE_KIND = "source_kind"

        /**
         * Only the URL is passed, so initData parses the product and spec codes from it.
         */
        @JvmStatic fun newIntentBySourceUrl(context: Context?, sourceUrl: String?): Intent {
            val intent = Intent(context, DigitalProductDetailNewActivity::class.java)
            intent.putExtra(SOURCE_URL, sourceUrl)
            return intent
        }

        /**
         * Explicit codes take precedence over any codes parsed from sourceUrl.
         */
        @JvmStatic fun newIntent(context: Context?, sourceUrl: String?, productCode: String?, productSpec: String?): Intent {
            val intent = Intent(context, DigitalProductDetailNewActivity::class.java)
            intent.putExtra(SOURCE_URL, sourceUrl)
            intent.putExtra(PRODUCT_CODE, productCode)
            intent.putExtra(PRODUCT_SPEC, productSpec)
            return intent
        }

        @JvmStatic fun newIntentByResponse(context: Context?, response: DigitalProductResponse?, kind: Int): Intent {
            val intent = Intent(context, DigitalProductDetailNewActivity::class.java)
            intent.putExtra(SOURCE_KIND, kind)
            return intent
        }
    }
}
