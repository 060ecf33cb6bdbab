/*
 * Loads the detail of the intent's link and the cart count on start, then reacts to
 * SiteProductDetailViewModel's live data. Two copies of the detail are kept: originalDetail is the
 * untranslated response, and detail is what is shown now, which becomes the translation while the
 * translate box is checked. The favourite, price and add-to-cart actions read detail, so they do
 * nothing until a detail has arrived. For MercariSite's id, adding to cart becomes a sum check
 * followed by a balance screen.
 */
package com.prirezo.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.prirezo.R
import com.prirezo.databinding.ActivitySiteProductDetailBinding
import com.prirezo.site.MercariSite
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.cart.CartActivityNew
import com.prirezo.ui.home.viewmodel.SiteProductDetailViewModel
import com.prirezo.ui.mercari.MercariBalanceActivity
import com.prirezo.util.CaptchaUtilNew
import com.wangjie.androidbucket.utils.MasaToastUtil
import valrovik.com.provider.http.response.SiteProductDetailResponse

/**
 * Detail of a product of a supported site: the crawler's detail of the link, favourite and
 * add to cart. The link and the site id come with the intent.
 */
class SiteProductDetailActivity : BaseActivity<Nothing>() {

    private val binding by lazy { ActivitySiteProductDetailBinding.bind(contentView) }

    private val viewModel: SiteProductDetailViewModel by viewModels()

    private val url by lazy { intent.getStringExtra(KEY_URL) }

    /**
     * newIntent writes -1 for a null site id, and -1 is also the value when the extra is absent.
     */
    private val siteId by lazy { intent.getIntExtra(KEY_SITE_ID, -1) }

    private var detail: SiteProductDetailResponse? = null

    /**
     * Set only from detailLiveData, so unchecking translate always returns to the last
     * untranslated response.
     */
    private var originalDetail: SiteProductDetailResponse? = null

    private var favouriteId: Long? = null

    /**
     * A result after the screen is destroyed is ignored; an empty token shows the message instead
     * of a site check.
     */
    private val captchaUtil by lazy {
        CaptchaUtilNew(this, object : CaptchaUtilNew.CaptchaCallback {
            override fun onResult(azpId: String?, captcha: String?, msg: String?) {
                if (isDestroyed) return
                if (!captcha.isNullOrEmpty()) viewModel.getSiteVerify(captcha, url)
                else MasaToastUtil.showBottomToast(msg)
            }
        })
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_SITE_ID = "site_id"

        @JvmStatic
        fun newIntent(context: Context?, url: String?, siteId: Int?): Intent {
            val intent = Intent(context, SiteProductDetailActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_SITE_ID, siteId ?: -1)
            return intent
        }

        @JvmStatic
        fun getStartIntent(context: Context?, url: String?, siteId: Int?): Intent = newIntent(context, url, siteId)
    }

    override fun createPresenter(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewSimple(R.layout.activity_site_product_detail)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivCart.setOnClickListener { startActivity(CartActivityNew.createIntent(this, false)) }
        binding.ivCollectStatus.setOnClickListener { onFavouriteClick() }
        binding.btnAddCart.setOnClickListener { onAddCartClick() }
        if (siteId == MercariSite().getSiteId()) binding.btnAddCart.setText(R.string.buy_now) // it opens the checkout
        // Checking translates the untranslated copy when there is one, otherwise the shown detail.
        // Unchecking shows the untranslated copy again without a new request.
        binding.cbTranslate.setOnCheckedChangeListener { _, checked ->
            val current = originalDetail ?: detail
            if (checked && current != null) viewModel.translate(current)
            else if (!checked) showDetail(originalDetail)
        }
        observe()
        binding.loadingView.visibility = View.VISIBLE
        viewModel.loadDetailInfo(url)
        viewModel.loadCartCount()
    }

    private fun observe() {
        viewModel.detailLiveData.observe(this) { originalDetail = it; showDetail(it) }
        // A translation that arrives after the box is unchecked is dropped, so it cannot replace
        // the original.
        viewModel.translateDetailLiveData.observe(this) { if (binding.cbTranslate.isChecked) showDetail(it) }
        viewModel.showLoadingDialog.observe(this) {
            binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // A message with true closes this screen once read; with false it only informs.
        viewModel.showDialog.observe(this) { (message, finishAfter) ->
            binding.loadingView.visibility = View.GONE
            showConfirmDialog(getString(R.string.hint), message, getString(R.string.confirm), null,
                { if (finishAfter) finish() }, null)
        }
        viewModel.siteVerifyLiveData.observe(this) { if (it == true) captchaUtil.show() }
        viewModel.cartCountLiveData.observe(this) {
            // The badge shows only for a count above 0; a count of 0 or null hides it.
            binding.tvCartCount.visibility = if (it != null && it > 0) View.VISIBLE else View.GONE
            binding.tvCartCount.text = it?.toString()
        }
        viewModel.favoriteLiveData.observe(this) { setFavourite(it) }
        viewModel.unFavoriteLiveData.observe(this) { if (it == true) setFavourite(null) }
        viewModel.addToCartLiveData.observe(this) {
            MasaToastUtil.showBottomToast(getString(R.string.add_cart_success))
            // After a successful add, the count is fetched again so the badge stays current.
            viewModel.loadCartCount()
        }
        // A failed check does nothing here; a passed one needs a loaded detail to open the balance
        // screen with the returned type.
        viewModel.checkMercariLiveData.observe(this) { (passed, type) ->
            if (passed) detail?.let { startActivity(MercariBalanceActivity.newIntent(this, it, type)) }
        }
    }

    private fun showDetail(response: SiteProductDetailResponse?) {
        binding.loadingView.visibility = View.GONE
        // A null response only hides the loading view and keeps the previous detail.
        detail = response ?: return
        val info = response.productInfo
        binding.titleProduct.text = info?.title
        binding.nowPrice.text = japanPrice()?.let { getString(R.string.jp_unit_template, it.toString()) }
        // A favouriteId that is not a number becomes null, so the icon shows the product as not
        // favourited.
        setFavourite(response.favouriteId?.toLongOrNull())
        // Runs on every showDetail, so each translation or reset queries the favourite state
        // again.
        viewModel.favouriteStatus(response.url ?: url, info?.sortId?.toString())
    }

    /** Price in yen of the first spec that has one. */
    private fun japanPrice(): Int? =
        detail?.productInfo?.productSpecs?.firstNotNullOfOrNull { it?.articlePriceModal?.price?.japanPrice }

    private fun setFavourite(id: Long?) {
        favouriteId = id
        binding.ivCollectStatus.setImageResource(
            if (id != null) R.drawable.ic_favorite else R.drawable.ic_favorite_border)
    }

    private fun onFavouriteClick() {
        val current = detail ?: return
        val info = current.productInfo
        // When a favourite id is known, a tap removes the favourite. Otherwise the product is
        // added with its link, title, first image and yen price, any of which may be null.
        if (favouriteId != null) {
            viewModel.unFavorite(favouriteId)
        } else {
            viewModel.favorite(info?.sortId?.toString(), current.url ?: url, info?.title, info?.orgUrl ?: url,
                info?.detailImgList?.firstOrNull()?.imageUrl, japanPrice(), null, null)
        }
    }

    private fun onAddCartClick() {
        // Taps made before a detail has loaded are ignored.
        if (detail == null) return
        // Mercari items are checked against the user's Mercari total first, then go to its checkout.
        if (siteId == MercariSite().getSiteId()) viewModel.checkMercariSum(1) else addToCart()
    }

    private fun addToCart() {
        // Only the separate-order choice is sent from this screen; the other arguments are null.
        viewModel.addToCart(binding.cbSeparateOrder.isChecked, null, null, null)
    }
}
