/*
 * Drives the mall product screen. It loads product details and the cart count, checks a product
 * before buying, and places buy-now and add-to-cart requests. It also claims a single coupon and
 * toggles a product's favorite state, passing each result to a MallProductView. Requests go
 * through Api instances from RetrofitWrapper: mallApi and couponApi are built once, cartApi and
 * favApi are built on first use, and the rest are built per call. Every subscription is registered
 * with addDisposable. While the user is logged in, pendingProduct blocks a new favorite toggle
 * until every favorite callback path clears it.
 */
package com.prirezo.ui.mall;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.MallProductDetails;
import valrovik.com.provider.http.response.MallSonProduct;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.Quantity;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;
import valrovik.com.provider.model.CartParamDTO;
import valrovik.com.provider.service.Api;

public class MallProductPresenter extends BasePresenter<MallProductView> {

    /**
     * Built with a restful converter for SingleCouponInfoDTO, which is what lets onCouponResponse
     * cast getData to that type.
     */
    private final Api couponApi;
    /**
     * Default converter; reused for product details, cart count and buy-now.
     */
    private final Api mallApi;
    /**
     * Shared by addToCart and deleteFavorite, both of which subscribe for a CommonListResponse
     * with String items.
     */
    private Api cartApi;
    /**
     * Built on the first addFavorite with an Integer list converter; the first integer of a
     * successful result becomes the product's favId.
     */
    private Api favApi;
    /**
     * currentProduct is the product last passed to bindProduct. pendingProduct is that same
     * product while its toggle is in flight (logged-in only), and null otherwise. Favorite
     * callbacks touch currentProduct only when both are set and share a product code.
     */
    private MallSonProduct pendingProduct, currentProduct;
    /**
     * Set only by a successful details response, so it is null until then.
     */
    private MallProductDetails productDetails;
    /**
     * Fallback url for addBucket when addToCart receives an empty url.
     */
    private final String appUrl = "https://www.shop.example/app.htm";

    MallProductPresenter() {
        mallApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi();
        couponApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(RestfulConverterFactory.create(SingleCouponInfoDTO.class))
                .build()
                .getApi();
    }

    private void addFavorite(String productCode) {
        if(TextUtils.isEmpty(productCode)) return;
        // Reuses the existing favApi after the first call.
        favApi = favApi == null ? new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(Integer.class))
                .build()
                .getApi() : favApi;
        // The single product code is sent as a one-element array.
        addDisposable(favApi.addFav(new String[]{productCode})
                .subscribe(this::onAddFavResponse, this::onAddFavError));
    }

    private void deleteFavorite(String favId) {
        if(TextUtils.isEmpty(favId)) return;
        cartApi = cartApi == null ? new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi() : cartApi;
        addDisposable(cartApi.deleteFav(favId)
                .subscribe(this::onDeleteFavResponse, this::onDeleteFavError));
    }

    /**
     * Returns null when either argument is empty. Integer.parseInt throws NumberFormatException
     * for non-numeric text. For example, ("P1", "2") gives {"singleProductParam": CartParamDTO
     * with productCode P1 and quantity 2}.
     */
    private HashMap<String, Object> buildSingleProductParam(String productCode, String quantity) {
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(quantity))
            return null;
        CartParamDTO cartParamDTO = new CartParamDTO();
        cartParamDTO.setQuantity(Integer.parseInt(quantity));
        cartParamDTO.setProductCode(productCode);
        return new HashMap<String, Object>() {{
            put("singleProductParam", cartParamDTO);
        }};
    }

    /**
     * Builds a fresh Api for every call. On success, the productCode and quantity that were
     * checked are handed to showBuyNowResult together with the response.
     */
    public void checkProduct(String productCode, String quantity) {
        HashMap<String, Object> param = buildSingleProductParam(productCode, quantity);
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .checkProductAndPresent(param)
                .compose(ResponseHandlers.createEmailCheckHandler(view))
                .subscribe(response -> onCheckProductResponse(productCode, quantity, response), this::onCheckProductError)
        );
    }

    /**
     * An empty favId means the product is not a favorite yet, so it is added; otherwise the
     * existing favorite id is deleted. When logged out, pendingProduct stays null, so the request
     * is still sent but its callback never updates currentProduct.
     */
    public void bindProduct(MallSonProduct product) {
        // only one favorite toggle may be in flight at a time
        if (product == null || pendingProduct != null) return;
        currentProduct = product;
        pendingProduct = UserPreference.isLogin() ? product : null;
        if (TextUtils.isEmpty(product.getFavId())) addFavorite(product.getProductCode());
        else deleteFavorite(product.getFavId());
    }

    public MallProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * The result is kept in productDetails by onProductDetailsResponse and exposed through
     * getProductDetails.
     */
    public void loadProductDetails(String productCode) {
        addDisposable(mallApi.getMallProductDetails(productCode)
                .subscribe(this::onProductDetailsResponse, this::onProductDetailsError));
    }

    /**
     * Failures are dropped by ignoreError. This is also called after a successful add to cart so
     * the cart badge count follows.
     */
    public void loadCartQuantity() {
        addDisposable(mallApi.getCatQuantity()
                .subscribe(this::onQuantityResponse, MallProductPresenter::ignoreError));
    }

    /**
     * Unlike checkProduct, the quantity is sent as the raw string without parsing.
     */
    public void buyNow(String productCode, String quantity) {
        Map<String, String> param = new HashMap<>();
        param.put("productCode", productCode);
        param.put("quantity", quantity);
        addDisposable(mallApi.buyNow(param)
                .compose(ResponseHandlers.createEmailCheckHandler(view))
                .subscribe(this::onBuyNowResponse, this::onBuyNowError));
    }

    public void takeSingleCoupon(String couponCode) {
        addDisposable(couponApi.takeSingleCoupon(couponCode)
                .subscribe(this::onCouponResponse, this::onCouponError));
    }

    @Override
    public void refresh() {
        // cartApi is rebuilt lazily by addToCart or deleteFavorite; mallApi is built once and kept.
        if (cartApi != null) cartApi = null;
        super.refresh();
    }

    public void addToCart(String productCode, String quantity, String url) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCode", productCode);
        param.put("quantity", quantity);
        // The progress shown here is dismissed by onAddBucketResponse or onAddBucketError.
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        cartApi = cartApi == null ? new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi() : cartApi;
        // Null or empty url both fall back to appUrl.
        if (TextUtils.isEmpty(url))
            url = appUrl;
        addDisposable(cartApi.addBucket(url, param)
                .compose(ResponseHandlers.createEmailCheckHandler(view))
                .subscribe(this::onAddBucketResponse, this::onAddBucketError));
    }

    private void onAddBucketResponse(CommonListResponse listResponse) throws Exception {
        if (view == null) return;
        view.dismissProgress();
        // On success the view is told first and the cart count is then reloaded; a failure with an
        // empty error shows nothing.
        if (listResponse.isSuccess()) {
            view.onCartAdded();
            loadCartQuantity();
        } else if (!TextUtils.isEmpty(listResponse.getError())) {
            view.showMessage(listResponse.getError());
        }
    }

    private void onAddBucketError(Throwable throwable) throws Exception {
        view.dismissProgress();
        Logger.e(className, throwable.getMessage());
    }

    private void onCouponResponse(RestfulResponse restfulResponse) throws Exception {
        if (view == null) return;
        if (restfulResponse.isSuccess()) {
            // The cast holds because couponApi's converter produces SingleCouponInfoDTO data.
            view.showCouponInfo((SingleCouponInfoDTO) restfulResponse.getData());
        } else {
            view.showCouponError(restfulResponse.getMessage());
        }
    }

    private void onCouponError(Throwable throwable) throws Exception {
        // A null message is how the view learns of a failure that has no server text.
        view.showCouponError(null);
    }

    private void onBuyNowResponse(OrderDTOResponse dtoResponse) throws Exception {
        if (view == null) return;
        if (dtoResponse.isSuccess()) {
            view.showOrderResult(dtoResponse);
        } else {
            // The missing-phone case is detected by comparing the server error with the app's own
            // error_no_phone string, so only an exact text match opens the dialog. Progress is
            // dismissed only on this failure branch.
            if (TextUtils.equals(
                    ValrovikApplication.getInstance().getString(R.string.error_no_phone),
                    dtoResponse.getError())) {
                view.showNoPhoneDialog();
            } else if (!TextUtils.isEmpty(dtoResponse.getError())) {
                view.showBottomToast(dtoResponse.getError());
            }
            view.dismissProgress();
        }
    }

    private void onBuyNowError(Throwable throwable) throws Exception {
        view.dismissProgress();
        Logger.e(className, throwable.getMessage());
    }

    private void onCheckProductResponse(String productCode, String quantity, OrderDTOResponse response) throws Exception {
        if (view == null) return;
        if (response.isSuccess())
            view.showBuyNowResult(response, productCode, quantity);
        else if (!TextUtils.isEmpty(response.getError())) {
            view.showBottomToast(response.getError());
        }
        // Progress is dismissed on both outcomes once the view is present.
        view.dismissProgress();
    }

    private void onCheckProductError(Throwable throwable) throws Exception {
        view.dismissProgress();
    }

    private void onProductDetailsResponse(MallProductDetails productDetails) throws Exception {
        if (view == null) return;
        // Loading is hidden before the success check, so it ends on both outcomes.
        view.hideLoading();
        if (productDetails.isSuccess()) {
            this.productDetails = productDetails;
            view.showProductDetails(productDetails);
        } else view.showProductError(productDetails.getError());
    }

    private void onProductDetailsError(Throwable throwable) throws Exception {
        view.hideLoading();
    }

    private void onQuantityResponse(Quantity quantity) throws Exception {
        if (view == null) return;
        // A failed count response leaves the shown count unchanged.
        if (quantity.isSuccess()) {
            view.showCartQuantity(quantity.getCount());
        }
    }

    private static void ignoreError(Throwable e) throws Exception {

    }

    /**
     * Example: a result list of [42] sets currentProduct's favId to "42" and calls onCartUpdated.
     * A null or empty list leaves favId unchanged and does not update the view.
     */
    private void onAddFavResponse(CommonListResponse commonListResponse) throws Exception {
        if (commonListResponse.isSuccess()) {
            if (view != null && pendingProduct != null && currentProduct != null &&
                    TextUtils.equals(pendingProduct.getProductCode(), currentProduct.getProductCode())) {
                if (commonListResponse.getResultList() != null && commonListResponse.getResultList().size() != 0) {
                    currentProduct.setFavId(String.valueOf(commonListResponse.getResultList().get(0)));
                    view.onCartUpdated();
                }
            }
        } else if (!TextUtils.isEmpty(commonListResponse.getError())) {
            if (view != null) view.showBottomToast(commonListResponse.getError());
        }
        // Cleared on every path so that bindProduct accepts the next toggle.
        pendingProduct = null;
    }

    private void onAddFavError(Throwable throwable) throws Exception {
        pendingProduct = null;
    }

    private void onDeleteFavResponse(CommonListResponse commonListResponse) throws Exception {
        if (commonListResponse.isSuccess()) {
            if (view != null && pendingProduct != null && currentProduct != null &&
                    TextUtils.equals(pendingProduct.getProductCode(), currentProduct.getProductCode())) {
                // Clearing favId makes the next bindProduct on this product add it again.
                currentProduct.setFavId(null);
                view.onFavCleared();
            }
        }
        // Cleared whether or not the delete succeeded, releasing the toggle guard.
        pendingProduct = null;
    }

    private void onDeleteFavError(Throwable throwable) throws Exception {
        pendingProduct = null;
    }
}
