/*
 * Drives the cart screens. Each public request method builds a Retrofit API, sometimes with the
 * mall base URL, a list or restful converter, or a longer timeout. It subscribes to the call and
 * hands the subscription to addDisposable from BasePresenter. The success and error callbacks turn
 * each response into calls on the CartView held in view. Callbacks that test view for null skip UI
 * work when no view is attached. pageIndex carries overseas cart paging across loadCartList calls,
 * and string-id and renamed methods near the end let older screens reuse the same requests.
 */
package com.prirezo.ui.cart;

import android.text.TextUtils;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.IndexGuideKt;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import app.cart.CartCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CreateOrderResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.Quantity;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.model.ThirdPartyProductInfo;

public class CartPresenter extends BasePresenter<CartView> {

    private static final String TAG = "CartPresenter";
    /**
     * Items asked for per loadCartList request.
     */
    private int pageSize = 50;
    /**
     * Zero-based page asked for next. loadCartList(true) resets it to 0, and onCartListLoaded
     * advances it only after a non-empty page, so an empty page is asked for again on the next
     * non-reset load.
     */
    private int pageIndex = 0;

    /**
     * Returns {"ids": [...]} from each DTO's getId, keeping order and duplicates; carts "a" and
     * "b" give {"ids": ["a", "b"]}. A null or empty list gives null, and balanceNow then sends
     * nothing.
     */
    private Map<String, Object> buildIdParams(List<CartDTO> carts) {
        if(null == carts) return null;

        List<String> ids = new ArrayList<>();
        for(CartDTO cart : carts) {
            ids.add(cart.getId());
        }

        if(ids.size() == 0) {
            return null;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);

        return params;
    }

    /**
     * Same as buildIdParams except that an empty list gives {"ids": []}. A null list still gives
     * null.
     */
    private Map<String, Object> buildIdParamsAllowEmpty(List<CartDTO> carts) {
        if(null == carts) return null;

        List<String> ids = new ArrayList<>();
        for(CartDTO cart : carts) {
            ids.add(cart.getId());
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);

        return params;
    }

    /**
     * Joins the ids with commas and no trailing comma: ids 3, 7 and 9 give "3,7,9", and an empty
     * list gives "". carts must not be null.
     */
    private String joinIds(List<CartDTO> carts) {
        StringBuilder idBuilder = new StringBuilder();
        for (int i = 0; i < carts.size(); i++) {
            idBuilder.append(carts.get(i).getId());
            idBuilder.append(i == carts.size() - 1 ? "" : ",");
        }
        return idBuilder.toString();
    }

    /**
     * Never returns null. A null list gives an empty list, which is why checkLogistics can test
     * isEmpty alone.
     */
    private List<String> collectIds(List<CartDTO> carts) {
        List<String> ids = new ArrayList<>();
        if (carts != null) {
            for (CartDTO cart : carts) {
                ids.add(cart.getId());
            }
        }
        return ids;
    }

    /**
     * The original selection and checked flag are handed back with the result, so the view applies
     * it to the same rows. A failure shows the server message instead.
     */
    private void onLogisticsChecked(List<CartDTO> selectedCarts, Boolean checked, RestfulResponse response) throws Exception {
        if (null == view) return;
        if (response.isSuccess()) {
            view.showLogisticsCheck(selectedCarts, checked);
        } else {
            view.showMessage(response.getMessage());
        }
    }

    /**
     * The toast needs an attached view, but the error is logged either way.
     */
    private void onLogisticsError(Throwable throwable) throws Exception {
        if (null != view) {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
        Logger.e(TAG, throwable.getMessage());
    }

    /**
     * On failure the progress indicator is dismissed before the error toast. On success the
     * response and the selection go to the view together.
     */
    private void onProductsChecked(List<CartDTO> selectedCarts, OrderDTOResponse response) throws Exception {
        if (null == view) return;
        if (response.isSuccess()) {
            view.showProductsChecked(response, selectedCarts);
        } else {
            view.dismissProgress();
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Does nothing. Any error reporting for checkProducts rests on the error toast transformer
     * composed before subscribe.
     */
    private static void ignoreProductCheckError(Throwable throwable) throws Exception {
    }

    /**
     * A success shows showFavDone only when the result list is non-null and non-empty. A success
     * with no results shows nothing, and a failure toasts only a non-empty error text.
     */
    private void onFavAdded(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            if (view == null) return;
            if (response.getResultList() != null
                    && response.getResultList().size() != 0) {
                view.showFavDone();
            }
        } else {
            if (!TextUtils.isEmpty(response.getError())) {
                if (null != view) {
                    view.showBottomToast(response.getError());
                }
            }
        }
    }

    private static void logFavError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable.getMessage());
    }

    /**
     * Progress shown by createOrder2 is dismissed first on both branches, then the error text or
     * the full response goes to the view.
     */
    private void onOrderCreated(CreateOrderResponse response) throws Exception {
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showOrderError(response.getError());
        } else {
            view.showOrderCreated(response);
        }
    }

    /**
     * Network failure of createOrder2: dismisses its progress, toasts a readable network message
     * and logs the throwable.
     */
    private void onOrderError(Throwable throwable) throws Exception {
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    /**
     * On success the view removes exactly the ids that were sent, not ids read back from the
     * response.
     */
    private void onCartItemsDeleted(List<Long> ids, HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            view.removeItems(ids);
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    /**
     * A successful deletion refreshes the self-mall count through loadCatQuantity. A failed one
     * changes nothing on screen.
     */
    private void onCartsDeleted(CommonListResponse response) throws Exception {
        if (view == null) return;
        if (response.isSuccess()) {
            loadCatQuantity();
        }
    }

    private static void logDeleteError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable.getMessage());
    }

    /**
     * The JPY rate is passed to the view as the string the response holds.
     */
    private void onRateLoaded(RateResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showJpyRate(response.getJpyRate());
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private static void logRateError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    /**
     * Server failure toasts the error text; logged-out users never reach here because loadHead
     * answers them locally.
     */
    private void onHeadLoaded(HeadVOResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showHeadVO(response);
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private void logHeadError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    /**
     * A quantity response that is not a success is dropped without a message.
     */
    private void onQuantityLoaded(Quantity quantity) throws Exception {
        if (view == null) return;
        if (quantity.isSuccess()) {
            view.showCatQuantity(quantity.getCount());
        }
    }

    private static void ignoreQuantityError(Throwable throwable) throws Exception {
    }

    /**
     * reset is passed to the view so it can replace or extend the list. For example, a reset load
     * returning 50 items moves pageIndex from 0 to 1. If the next load then returns nothing,
     * pageIndex stays 1.
     */
    private void onCartListLoaded(boolean reset, CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            if (!response.getResultList().isEmpty()) {
                pageIndex++;
            }
            view.appendCartItems(response.getResultList(), reset);
        } else {
            view.showListError(response.getError());
        }
    }

    /**
     * Network failures of the list load go to the same list-error path as server errors, as a
     * readable message.
     */
    private void onCartListError(Throwable throwable) throws Exception {
        view.showListError(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    /**
     * Three outcomes. A success goes to showBalance with the selection. An error whose text equals
     * the localized error_no_phone string goes to showNoPhone, without dismissing progress here.
     * Any other error dismisses progress and toasts the text.
     */
    private void onBalanceLoaded(List<CartDTO> checkedDTOS, OrderDTOResponse response) throws Exception {
        if (view == null) return;
        if (response.isSuccess()) {
            view.showBalance(response, checkedDTOS);
        } else if(TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.error_no_phone), response.getError())) {
            view.showNoPhone();
        } else {
            view.dismissProgress();
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Dismisses progress and toasts only when a view is attached; the log entry is written
     * regardless.
     */
    private void onBalanceError(Throwable throwable) throws Exception {
        if (null != view) {
            view.dismissProgress();
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
        Logger.e(TAG, throwable.getMessage());
    }

    /**
     * Success shows the localized favourite-success text; failure shows the server's error text.
     */
    private void onFavMoved(HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showBottomToast(ValrovikApplication.getInstance().getString(R.string.favorite_success));
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private void onFavMoveError(Throwable throwable) throws Exception {
        // Tell the cart screen that moving items to favourites failed
        RxBus.getInstance().post(new TextEvent("CartFragment's fav"));
        // The bus event is posted before the toast, so it goes out whatever the view does.
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    /**
     * On success the view gets the count that was sent and the caller's callback. No count is read
     * from the response.
     */
    private void onCountUpdated(int count, CartCallback callback, HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showBottomToast(response.getError());
        } else {
            view.updateCountView(count, callback);
        }
    }

    private void onCountUpdateError(Throwable throwable) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    /**
     * On success the view is told the update is done and the self-mall count is fetched again. On
     * failure the row is rolled back using the count captured when the request was made.
     */
    private void onCartCountUpdated(CartDTO cart, int count, CommonListResponse response) throws Exception {
        if (view == null) return;
        if (response.isSuccess()) {

            view.showUpdateDone();
            loadCatQuantity();
        } else {

            view.rollbackCount(cart.getId(), count);
            view.showBottomToast(response.getError());
        }
    }

    /**
     * A network failure also rolls back the row but only logs, without a toast.
     */
    private void onCartCountError(CartDTO cart, int count, Throwable throwable) throws Exception {

        view.rollbackCount(cart.getId(), count);
        Logger.e(TAG, throwable.getMessage());
    }

    /**
     * Returns early when the view came from the index guide. With reset, pageIndex is zeroed
     * before the request so the first page is fetched, and items are parsed as CartItemDetail by
     * the list converter.
     */
    public void loadCartList(boolean reset) {
        if(IndexGuideKt.fromIndexGuide(view)) return;
        if(reset)
            pageIndex = 0;
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(CartItemDetail.class))
                .build()
                .getApi()
                .fetchCartItemList(pageIndex, pageSize, null)
                .subscribe(response -> onCartListLoaded(reset, response), this::onCartListError));
    }

    /**
     * Sends nothing when the selection is null or empty, because buildIdParams returns null for
     * both.
     */
    public void balanceNow(List<CartDTO> checkedDTOS) {
        Map<String, Object> params = buildIdParams(checkedDTOS);
        if(null == params) return;

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .balanceNow(params)
                .subscribe(orderDTOResponse -> onBalanceLoaded(checkedDTOS, orderDTOResponse), this::onBalanceError));
    }

    /**
     * The ids are sent as given, with no empty or null check.
     */
    public void moveToFav(List<Long> cartItemIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", cartItemIds);
        addDisposable(RetrofitWrapper.getDefaultApi()
                .moveToFav(params)
                .subscribe(this::onFavMoved, this::onFavMoveError));
    }

    /**
     * Updates one cart item to count. The callback is not used until a successful response, when
     * it goes back to the view with the count.
     */
    public void updateCount(Long id, int count,  CartCallback callback) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .updateCartItemCount(id, count)
                .subscribe(response -> onCountUpdated(count, callback, response), this::onCountUpdateError));
    }

    /**
     * The request body takes its quantity from the DTO, not from count. count only travels to the
     * callbacks, for rollback. updateSelfCartItem passes the DTO's own quantity, so the two match
     * there.
     */
    public void updateCartCount(CartDTO cartDTO, int count) {
        if(null == cartDTO) return;

        Map<String, Object> params = new HashMap<>();
        params.put("id", cartDTO.getId());
        params.put("quantity", cartDTO.getQuantity());

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .updateCartCount(params)
                .subscribe(commonListResponse -> onCartCountUpdated(cartDTO, count, commonListResponse), throwable -> onCartCountError(cartDTO, count, throwable)));
    }

    /**
     * Sends the bare id list, not an ids map. The reply is parsed as a restful Boolean, and an
     * empty or null selection sends nothing.
     */
    public void checkLogistics(List<CartDTO> selectedCarts, Boolean checked) {
        List<String> ids = collectIds(selectedCarts);
        if (ids.isEmpty()) return;

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(RestfulConverterFactory.create(Boolean.class))
                .build()
                .getApi()
                .checkLogisticsIntersection(ids)
                .subscribe(response -> onLogisticsChecked(selectedCarts, checked, response), this::onLogisticsError));
    }

    /**
     * Unlike balanceNow, an empty list still sends {"ids": []}.
     */
    public void checkProducts(List<CartDTO> selectedCarts) {
        // A null selection gives null params, which are passed on to checkProductAndPresent as
        // they are.
        Map<String, Object> params = buildIdParamsAllowEmpty(selectedCarts);
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .checkProductAndPresent(params)
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(response -> onProductsChecked(selectedCarts, response), CartPresenter::ignoreProductCheckError));
    }

    /**
     * Sends product codes, not cart ids, as a String array. The reply is parsed as a list of
     * Integer.
     */
    public void addFav(List<CartDTO> cartDTOS) {
        if(null == cartDTOS || cartDTOS.size() == 0) return;
        List<String> ids = new ArrayList<>();
        for(CartDTO cartDTO : cartDTOS) {
            ids.add(cartDTO.getProductCode());
        }

        String[] idArray = ids.toArray(new String[0]);
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(Integer.class))
                .build()
                .getApi()
                .addFav(idArray)
                .subscribe(this::onFavAdded, CartPresenter::logFavError));
    }

    /**
     * Shows progress before the request. Both onOrderCreated and onOrderError dismiss it, and this
     * builder sets a timeout of 20 for the call.
     */
    public void createOrder2(List<Long> cartItemIds, String remark) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.generating_order));
        Map<String, Object> params = new HashMap<>();
        params.put("ids", cartItemIds);

        addDisposable(new RetrofitWrapper.Builder()
                .timeout(20L)
                .build()
                .getApi()
                .createOrder(params)
                .subscribe(this::onOrderCreated, this::onOrderError));
    }

    /**
     * Deletes overseas cart items by id. The same list is handed to onCartItemsDeleted so the view
     * removes those rows.
     */
    public void deleteCartItems(List<Long> cartItemIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", cartItemIds);
        addDisposable(RetrofitWrapper.getDefaultApi()
                .deleteCartItems(params)
                .subscribe(response -> onCartItemsDeleted(cartItemIds, response), this::onDeleteError));
    }

    /**
     * Deletes self-mall carts. Their ids go as one comma-joined string, so carts 3 and 7 send
     * "3,7".
     */
    public void deleteCarts(List<CartDTO> cartDTOS) {
        if(null == cartDTOS || cartDTOS.size() == 0) {
            return;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .deleteCarts(joinIds(cartDTOS))
                .subscribe(this::onCartsDeleted, CartPresenter::logDeleteError));
    }

    /**
     * Skipped when the view came from the index guide, like loadCartList.
     */
    public void loadRate() {
        if(IndexGuideKt.fromIndexGuide(view)) return;
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getRate()
                .subscribe(this::onRateLoaded, CartPresenter::logRateError));
    }

    /**
     * Logged-out users get a local response with cart count 0 and no request is made.
     */
    public void loadHead() {
        if (!UserPreference.isLogin()) {
            view.showHeadVO(new HeadVOResponse() {
                {
                    setCartCount(0);
                }
            });
            return;
        }
        addDisposable(new RetrofitWrapper.Builder()
                .build()
                .getApi()
                .getHeadVO()
                .subscribe(this::onHeadLoaded, this::logHeadError));
    }

    /**
     * Errors are ignored, and only a successful response reaches the view.
     */
    public void loadCatQuantity() {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .getCatQuantity()
                .subscribe(this::onQuantityLoaded, CartPresenter::ignoreQuantityError));
    }

    // The older cart screens (CartFragment, CartActivity) ask for the same requests under these
    // names and hand cart item ids as one bracketed string such as "[5,9]".

    /** "[5,9]" gives [5, 9]; an empty or null string gives an empty list. */
    private static List<Long> parseIds(String ids) {
        List<Long> result = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) return result;
        // Strips every bracket and splits on commas. Blank pieces are skipped, so "[5,,9]" gives
        // [5, 9], and a non-numeric piece throws NumberFormatException.
        for (String id : ids.replace("[", "").replace("]", "").split(",")) {
            if (!TextUtils.isEmpty(id.trim())) {
                result.add(Long.parseLong(id.trim()));
            }
        }
        return result;
    }

    /**
     * Always a reset load, so pageIndex restarts at 0 and the view replaces its list.
     */
    public void loadCart() {
        loadCartList(true);
    }

    /**
     * Same request as loadCart, under the name the older screens call.
     */
    public void refreshCart() {
        loadCart();
    }

    public void loadExchangeRate() {
        loadRate();
    }

    public void loadSelfCartCount() {
        loadCatQuantity();
    }

    /**
     * The ids string goes to the API unparsed, unlike the other string-id methods. Items are
     * parsed as ThirdPartyProductInfo.
     */
    public void loadThirdPartyInfo(String ids) {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(ThirdPartyProductInfo.class))
                .build()
                .getApi()
                .getThirdPartyInfos(ids)
                .subscribe(this::onThirdPartyInfoLoaded, CartPresenter::logThirdPartyInfoError));
    }

    /**
     * Failures reach neither the view nor the log here; only successes are handed on.
     */
    private void onThirdPartyInfoLoaded(CommonListResponse<ThirdPartyProductInfo> response) throws Exception {
        if (view == null) return;
        if (response.isSuccess()) {
            view.onThirdPartyInfoLoaded(response);
        }
    }

    private static void logThirdPartyInfoError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    /** The server takes the order by cart item ids; the positions are the rows' list positions. */
    public void createOrder(String ids, String positions) {
        // positions is not passed on. The parsed ids go to createOrder2 with no remark.
        createOrder2(parseIds(ids), null);
    }

    /**
     * "[5,9]" becomes moveToFav([5, 9]).
     */
    public void collect(String ids) {
        moveToFav(parseIds(ids));
    }

    public void collectItems(String ids) {
        collect(ids);
    }

    /**
     * "[5,9]" becomes deleteCartItems([5, 9]). The view is later told of the same ids through
     * removeItems.
     */
    public void delete(String ids) {
        deleteCartItems(parseIds(ids));
    }

    public void deleteItems(String ids) {
        delete(ids);
    }

    /**
     * Same request as the CartCallback overload. A success goes to onCountChanged with the entity
     * cart item instead of the callback.
     */
    public void updateCount(Long id, int count, com.prirezo.entity.CartItem cartItem) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .updateCartItemCount(id, count)
                .subscribe(response -> onItemCountUpdated(count, cartItem, response), this::onCountUpdateError));
    }

    public void updateItemCount(Long id, int count, com.prirezo.entity.CartItem cartItem) {
        updateCount(id, count, cartItem);
    }

    /**
     * Failure toasts the server error. Success passes the requested count and the item back to the
     * view.
     */
    private void onItemCountUpdated(int count, com.prirezo.entity.CartItem cartItem, HttpBaseResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.showBottomToast(response.getError());
        } else {
            view.onCountChanged(count, cartItem);
        }
    }

    /** The self-mall cart row's quantity changed; the DTO carries the new quantity. */
    public void updateSelfCartItem(CartDTO cart) {
        // Passes the DTO's quantity as count, so a rollback after failure uses the same value the
        // body sent.
        updateCartCount(cart, cart.getQuantity());
    }

    /**
     * Runs the product check for the selection. An empty list still sends a request.
     */
    public void updateSelfCartItems(List<CartDTO> carts) {
        checkProducts(carts);
    }

    /**
     * Runs balanceNow, so a null or empty selection sends nothing.
     */
    public void settleSelfCart(List<CartDTO> carts) {
        balanceNow(carts);
    }
}
