/*
 * Sends the two mall requests behind the gift screen and routes their replies to SelectBonusView.
 * loadBalance turns the carts and chosen gifts into a request body and, on a reply with a
 * non-empty first settlement, calls onCheckPassed; otherwise it shows failed products, an error
 * toast, or just ends the progress. checkProducts sends only cart ids and passes a successful
 * reply, with the original carts, to onProductsChecked. Each request is registered through
 * addDisposable.
 */
package com.prirezo.ui.cart.selectbonus;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.entity.BonusSelectProductSpec;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartFailDTO;
import valrovik.com.provider.http.response.OrderDTOResponse;

public class SelectBonusPresenter extends BasePresenter<SelectBonusView> {

    /**
     * Produces {"ids": cart ids, "cartPresentMap": cart id to a list of {productCode, quantity}},
     * skipping gift entries whose key equals code or whose quantity is 0, and returns null only
     * when both lists are null. Example: a spec for cart "c1" with {"p1": 2, "p2": 0} gives
     * cartPresentMap {"c1": [{productCode: "p1", quantity: 2}]}.
     */
    private Map<String,Object> buildBalanceParams(List<CartDTO> carts,List<BonusSelectProductSpec> bonusSelectProductSpecs,String code){
        if (carts==null&&bonusSelectProductSpecs==null){
            return null;
        }

        List<String> cartIds = new ArrayList<>();

        if (carts != null){
            for (CartDTO cart : carts){
                cartIds.add(cart.getId());
            }
        }

        // Specs that share a cart id add to the same list, so one cart can carry gifts from
        // several specs.
        HashMap<String, List<Map<String, Object>>> productCodeQuantityMap = new HashMap<>();

        for (BonusSelectProductSpec bonusSelectProductSpec : bonusSelectProductSpecs){
            HashMap<String, Integer> bonusNumMap = bonusSelectProductSpec.getBonusNumMap();
            String cartId = bonusSelectProductSpec.getBonusSelectInfo().getCartId();
            for (Map.Entry<String,Integer> mapEntry : bonusNumMap.entrySet()){
                if (!code.equals(mapEntry.getKey())&&mapEntry.getValue() != 0){
                    HashMap<String,Object> productMap = new HashMap<>();
                    productMap.put("productCode",mapEntry.getKey());
                    productMap.put("quantity",mapEntry.getValue());

                    if(productMap.isEmpty()){
                        continue;
                    }

                    if(productCodeQuantityMap.containsKey(cartId))
                    {
                        List<Map<String, Object>> productList = productCodeQuantityMap.get(cartId);
                        productList.add(productMap);
                        productCodeQuantityMap.put(cartId,productList);
                    }else {
                        List<Map<String, Object>> productList = new ArrayList<>();
                        productList.add(productMap);
                        productCodeQuantityMap.put(cartId,productList);
                    }

                }
            }
        }

        Map<String,Object> params = new HashMap<>();
        params.put("ids",cartIds);
        params.put("cartPresentMap",productCodeQuantityMap);

        return params;
    }

    public void loadBalance(List<CartDTO> carts, List<BonusSelectProductSpec> bonusSelectProductSpecs, String code){
        Map<String, Object> netParam = buildBalanceParams(carts, bonusSelectProductSpecs, code);
        // A null body means no request is sent and no view callback runs.
        if (netParam == null) {

            return;
        }

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .balanceNow(netParam)
                .subscribe(this::onBalanceResponse, this::onBalanceError));
    }

    /**
     * Ends the progress and shows a network error message derived from the throwable, then logs
     * the throwable's message.
     */
    private void onBalanceError(Throwable throwable) throws Exception {
        if (view != null) {
            view.dismissProgress();
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
        Logger.e(className,throwable.getMessage());
    }

    private void onBalanceResponse(OrderDTOResponse response) throws Exception {
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {//检验无异常
            if (response.getSettleDTOs() != null && response.getSettleDTOs().size() != 0 &&
                    response.getSettleDTOs().get(0) != null &&
                    response.getSettleDTOs().get(0).getCartDTOs().size() != 0) {
                view.onCheckPassed(response);
            } else {
                // A reply with neither settlements nor failed carts still ends the progress, so
                // the screen is not left busy.
                if (response.getCartFailDTOs() != null) {
                    List<CartFailDTO> failDTOs = response.getCartFailDTOs();
                    if (failDTOs.size() != 0) {
                        view.showFailedProducts(failDTOs);
                    } else {
                        view.dismissProgress();
                    }
                } else {
                    view.dismissProgress();
                }
            }
        } else {//失败的时候给出错误提示引导
            view.dismissProgress();
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Returns null for a null list; otherwise the body holds only an "ids" list, empty for an
     * empty cart list.
     */
    private Map<String, Object> buildCheckParams(List<CartDTO> carts) {
        if (carts == null) {
            return null;
        }
        List<String> cartIds = new ArrayList<>();
        for (CartDTO cartDTO : carts) {
            cartIds.add(cartDTO.getId());
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ids", cartIds);

        return params;
    }

    /**
     * The reply passes through the shared error-toast handler before reaching onCheckResponse,
     * which receives the carts captured here; completion or error ends the progress.
     */
    public void checkProducts(List<CartDTO> carts) {
        Map<String, Object> netParam = buildCheckParams(carts);
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi().checkProductAndPresent(netParam)
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(response -> this.onCheckResponse(carts, response), this::onCheckError, this::onCheckComplete));
    }

    private void onCheckComplete() throws Exception {
        view.dismissProgress();
    }

    private void onCheckError(Throwable throwable) throws Exception {
        view.dismissProgress();
    }

    /**
     * Unsuccessful replies show the server's error text instead of updating the list.
     */
    private void onCheckResponse(List carts, OrderDTOResponse response) throws Exception {
        if (view == null) {
            return;
        }
        if (response.isSuccess()) {//检验无异常
            view.onProductsChecked(response, carts);
        } else {
            view.showBottomToast(response.getError());
        }
    }
}
