/*
 * Drives the screen for creating or editing a group delivery. It loads the user's quota levels,
 * weight price tables, logistics, statistics and domestic orders through Rx Retrofit calls, keeps
 * the results in fields, and answers the view through GroupDeliveryAddView callbacks. Orders the
 * user can still add are kept in orders, chosen ones in selectedOrders, and the add/remove methods
 * move entries between the two lists. Price estimates need a successful loadWeightPrice first,
 * because findCheapestPackage returns null until packages is set. Submitting runs loadUserInfo,
 * then checkVerified, then submitGd, which fills the shared item and either creates it (gdId -1)
 * or updates it.
 */
package com.prirezo.ui.gd;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdLogisticsType;
import valrovik.com.provider.http.response.GdPhoneVerified;
import valrovik.com.provider.model.GDPackage;
import valrovik.com.provider.model.GDPrice;
import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.GdOrder;
import valrovik.com.provider.model.GdOutWeightPackage;
import valrovik.com.provider.model.GdSetting;
import valrovik.com.provider.model.GdShowData;
import valrovik.com.provider.model.GdUserLevel;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.Quota;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * 代发创建/编辑
 */
public class GroupDeliveryAddPresenter extends BasePresenter<GroupDeliveryAddView> {
    private static final String TAG = "GroupDeliveryAddPresenter";
    /**
     * Plain client for the user level, statistics, weight price, phone check and submit calls.
     */
    private final Api gdApi;
    /**
     * Uses the same base URL as gdApi, plus a converter that parses list responses into GdOrder
     * entries; only the two order-list loads use it.
     */
    private final Api orderApi;
    /**
     * Default package-id filter, used whenever the view reports no platform id; see
     * findCheapestPackage and hasNoMatchingPackage.
     */
    private final List<Integer> packageIds;
    /**
     * Orders the user has picked; collectOrderIds sends their ids on submit.
     */
    private final List<GdOrder> selectedOrders = new ArrayList<>();
    /**
     * -1 means a new group delivery, so submitGd creates one until setGdId gives a real id, after
     * which it updates.
     */
    private long gdId = -1;
    /**
     * One request body is reused by every submit; fillGdSetting overwrites its settings, show
     * options, order ids and public flag each time.
     */
    private final GroupDeliveryItem item = new GroupDeliveryItem();
    /**
     * packages, weightPackage and both ratios are set together, only by a successful
     * onWeightPriceLoaded. So while packages is non-null, weightPackage is also set, which
     * calculatePackagePrice relies on.
     */
    private List<GDPackage> packages;
    /**
     * Orders still available to add. It stays null until an order load succeeds, and that null is
     * what makes loadOrders fetch instead of show.
     */
    private List<GdOrder> orders;
    /**
     * Quota levels from loadUserLevel; updateQuota returns early while this is null.
     */
    private List<Quota> quotas;
    private GdOutWeightPackage weightPackage;
    /**
     * exchangeRatio scales only the China price branch; weightRatio times the weight gives the
     * padding in calculatePackagePrice.
     */
    private float exchangeRatio, weightRatio;

    GroupDeliveryAddPresenter() {
        // Gson parses this below into the default package-id list.
        final String GD_ORDER_IDS_FORMAT = "[1000,1100,1200,1500]";
        gdApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .build()
                .getApi();
        orderApi = new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdOrder.class))
                .build()
                .getApi();

        packageIds = new Gson().fromJson(GD_ORDER_IDS_FORMAT, new TypeToken<List<Integer>>() {
        }.getType());
    }

    /**
     * Fetches orders for a new group delivery. Errors are dropped, leaving orders null, so a later
     * loadOrders call fetches again.
     */
    private void loadCreatableOrders() {
        addDisposable(orderApi.loadCreateGdOrders().subscribe(
                this::onCreateOrdersLoaded, GroupDeliveryAddPresenter::ignoreCreateOrdersError));
    }

    /**
     * Fetches orders for the existing delivery gdId, so in edit mode setGdId must run before this.
     */
    private void loadUpdatableOrders() {
        addDisposable(orderApi.loadUpdateGdOrders(gdId).subscribe(
                this::onUpdateOrdersLoaded, GroupDeliveryAddPresenter::ignoreUpdateOrdersError));
    }

    /**
     * Maps the view's platform id to a cap that updateQuota applies. It returns null when no
     * platform is chosen or the id is not a listed case, and a null turns the capping off. Ids
     * 4000 and 4200 share one value.
     */
    private Double getPlatformRatio() {
        if (null == view.getPlatformId()) {
            return null;
        }
        switch (view.getPlatformId()) {
            case 4000:
            case 4200:

                return 4.15;
            case 1700: {

                return 1.2;
            }
            case 1600: {

                return 1.4;
            }
            case 4100: {

                return 1.6;
            }
            default:
                return null;
        }
    }

    /**
     * @apiNote 计算所选包裹相对所有包裹里最便宜的方式
     */
    private Object[] findCheapestPackage(final int totalWeight, final Integer packageId) {
        // Returns {Float price, String logistic name}. The price stays -1 if no matching package
        // yields a positive price; the lowest positive price wins and records its name. Once any
        // matching package returns -2, the price stays -2 for the rest of the loop, because no
        // positive price is below -2. The name keeps any cheaper package seen before that.
        // Example: prices 3.0, 2.5, -2 in that order give {-2, name of the 2.5 package}.
        float minCountPrice = -1;
        boolean allPackages = null == packageId;
        String packageName = "";
        // Null until the weight prices load; callers then pass this null on to the view's
        // showPackage.
        if (packages == null) {
            return null;
        }
        // With no platform id, only packages whose ids are in packageIds count; otherwise only the
        // package whose id equals the platform id counts.
        for (int i = 0; i < packages.size(); i++) {
            //仅对所选包裹计算
            if (allPackages ? packageIds.contains(packages.get(i).getId()) : packageId == packages.get(i).getId()) {
                float curPrice = calculatePackagePrice(
                        totalWeight,
                        packages.get(i).getItems(),
                        packages.get(i).getId());

                if (curPrice > 0 && (-1 == minCountPrice || curPrice < minCountPrice)) {
                    packageName = GdTextUtil.getLogisticNameByPackage(packages.get(i), ValrovikApplication.getInstance());
                    minCountPrice = curPrice;
                } else if (curPrice == -2) {
                    //重量过大
                    minCountPrice = -2;
                }
            }
        }
        return new Object[]{minCountPrice, packageName};
    }

    /**
     * Pads the weight by max(weight * weightRatio, the package's minimum weight), then takes the
     * first price tier, in list order, whose cap is at least the padded weight. It divides that
     * tier's price by the unpadded weight and returns -2 when the weight exceeds 30000 or no tier
     * fits. Example: weight 1000, weightRatio 0.1 and minimum 200 give max(100, 200) + 1000 =
     * 1200, so the first tier with a cap of 1200 or more is used.
     */
    private float calculatePackagePrice(
            final int weight,
            final List<GDPrice> allItems,
            final int packageId) {
        float ratio;
        float minWeight;

        minWeight = weightPackage.getCurrentPackageMinWeight(packageId);
        ratio = weightRatio;
        float totalWeight = Math.max(weight * ratio, minWeight) + weight;
        // This limit is checked on the raw weight, not the padded one.
        if (weight > 30000) {
            return -2;
        }

        //全部包裹重量大于30千克 无法计算重量单价 price为-2
        for (int i = 0; i < allItems.size(); i++) {
            if (totalWeight <= allItems.get(i).getWtCaps()) {
                // The area lambdas cannot assign a local variable, so the price comes out through
                // this holder; AreaFunctions decides which of the two lambdas runs.
                AtomicReference<Float> price = new AtomicReference<>();
                final GDPrice currentPrice = allItems.get(i);
                new AreaFunctions.Builder()
                        .setChina(() -> computeChinaPrice(price, currentPrice, weight))
                        .setElse(() -> computeOtherPrice(price, currentPrice, weight))
                        .build()
                        .invoke();
                return price.get();
            }
        }
        return -2;
    }

    /**
     * Stores the list and calls loadOrders again, which now shows it instead of fetching because
     * orders is no longer null.
     */
    private void onCreateOrdersLoaded(CommonListResponse result) throws Exception {
        if (null == view) {
            return;
        }
        if (result.isSuccess()) {
            orders = result.getResultList();
            loadOrders();
        } else {
            view.showMessage(result.getError());
        }
    }

    /**
     * Errors are dropped without a message, and orders stays null.
     */
    private static void ignoreCreateOrdersError(Throwable throwable) throws Exception {
    }

    /**
     * Orders already in selectedOrders are removed (by GdOrder equality) so the same order is not
     * listed both as available and as selected.
     */
    private void onUpdateOrdersLoaded(CommonListResponse result) throws Exception {
        if (null == view) {
            return;
        }
        if (result.isSuccess()) {
            orders = result.getResultList();
            if (null != orders && !ABTextUtil.isEmpty(selectedOrders)) {
                orders.removeAll(selectedOrders);
            }
            loadOrders();
        } else {
            view.showMessage(result.getError());
        }
    }

    private static void ignoreUpdateOrdersError(Throwable throwable) throws Exception {
    }

    /**
     * Computes 50 * tier price * exchangeRatio / weight. Example: tier price 20, exchangeRatio 2
     * and weight 1000 give 50 * 20 * 2 / 1000 = 2.0. It returns Unit to fit the Kotlin lambda type
     * that the builder takes.
     */
    private Unit computeChinaPrice(AtomicReference<Float> price, GDPrice item, int totalWeight) {
        price.set(50 * item.getWtCapsPrice() * exchangeRatio / totalWeight);
        return Unit.INSTANCE;
    }

    /**
     * Same formula without the exchange ratio: tier price 20 and weight 1000 give 1.0.
     */
    private static Unit computeOtherPrice(AtomicReference<Float> price, GDPrice item, int totalWeight) {
        price.set(50f * item.getWtCapsPrice() / totalWeight);
        return Unit.INSTANCE;
    }

    /**
     * Logistics are shown only on success; a failed result shows nothing.
     */
    private void onLogisticsLoaded(CommonListResponse result) throws Exception {
        if (result.isSuccess() && null != view) {
            view.showLogistics(result.getResultList());
        }
    }

    private static void ignoreLogisticsError(Throwable throwable) throws Exception {
    }

    /**
     * quotas is stored before showUserLevel, so updateQuota and getMaxRangeWeight see the new
     * levels from then on.
     */
    private void onUserLevelLoaded(GdUserLevel result) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (result.isSuccess()) {
            quotas = result.getList();
            view.showUserLevel();
        } else {
            view.showLevelError();
        }
    }

    private void onUserLevelError(Throwable throwable) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showLevelError();
    }

    private void onShowDataLoaded(GdShowData result) throws Exception {
        if (null == view) {
            return;
        }
        if (result.isSuccess()) {
            view.showGdData(result);
        } else {
            view.showMessage(result.getError());
        }
    }

    private static void ignoreShowDataError(Throwable throwable) throws Exception {
    }

    /**
     * Fields change only on success, and a failure keeps the previous tables. onWeightLoaded is
     * called here and in the error path, so the view is told the load ended either way.
     */
    private void onWeightPriceLoaded(GdOutWeightPackage result) throws Exception {
        if (result.isSuccess()) {
            weightPackage = result;
            packages = result.getList();
            exchangeRatio = result.getExchangeRatio();
            weightRatio = result.getWeightRatio();
        }
        view.onWeightLoaded();
    }

    private void onWeightPriceError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        if (null == view) {
            return;
        }
        view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
        view.onWeightLoaded();
    }

    /**
     * isSentGd picks the publish or the save callback; the update handler below behaves the same
     * way.
     */
    private void onCreateOrPublished(boolean isSentGd, GroupDeliveryItem result) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (result.isSuccess()) {
            if (isSentGd) {
                view.onPublishSuccess(result);
            } else {
                view.onSaveSuccess(result);
            }
        } else {
            view.showMessage(result.getError());
        }
    }

    private void onCreateOrPublishError(Throwable throwable) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void onUpdateOrPublished(boolean isSentGd, GroupDeliveryItem result) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (result.isSuccess()) {
            if (isSentGd) {
                view.onPublishSuccess(result);
            } else {
                view.onSaveSuccess(result);
            }
        } else {
            view.showMessage(result.getError());
        }
    }

    private void onUpdateOrPublishError(Throwable throwable) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * Stored by onUserInfoLoaded and passed to showPhoneVerify when the server says the phone is
     * not verified yet.
     */
    private String phoneNumber;

    /**
     * First step of a submit. Forbidden users get showForbidden and users without a mobile phone
     * get showPhoneBinding. For everyone else the number is kept and the view is told through
     * onPhoneVerified.
     */
    private void onUserInfoLoaded(GDUserInfo result) throws Exception {
        if (result.isSuccess()) {
            if (result.isForbidden()) {
                view.showForbidden(result.getForbiddenReason());
            } else if (TextUtils.isEmpty(result.getUser().getMobilePhone())) {
                view.dismissProgress();
                view.showPhoneBinding();
            } else {
                phoneNumber = result.getUser().getMobilePhone();
                view.onPhoneVerified();
            }
        } else {
            view.dismissProgress();
            view.showError(result.getError());
        }
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * isData() true means verification passed, so the delivery is submitted at once. False asks
     * the view to verify phoneNumber and passes isSentGd along with it.
     */
    private void onPhoneVerified(boolean isSentGd, GdPhoneVerified result) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (result.isSuccess()) {
            if (result.isData()) {
                submitGd(isSentGd);
            } else {
                view.showPhoneVerify(phoneNumber, isSentGd);
            }
        } else {
            view.showError(result.getError());
        }
    }

    private void onPhoneVerifyError(Throwable throwable) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    /**
     * @return true if fill setting success.
     */
    private boolean fillGdSetting(boolean isSentGd) {
        if (null == view) {
            return false;
        }
        // Indexes 0, 1 and 2 are read, so the view must return at least three strings.
        String[] settings = view.getSettingStrings();
        List<Integer> paymentMethodIds = null;
        // A platform id, when present, becomes the only payment method id; otherwise null is sent.
        if (null != view.getPlatformId()) {
            paymentMethodIds = new ArrayList<>();
            paymentMethodIds.add(view.getPlatformId());
        }
        // The base weight gets the same +50 padding as refreshPackagePrice. An empty start date
        // becomes -1; any other date is parsed as yyyy-MM-dd into milliseconds.
        item.setSettings(new GdSetting(
                settings[0],//city
                view.getBaseWeight() + 50,//baseWeight
                settings[2],//gdName
                view.getAddressId(),//addressId
                settings[1],//desensitizeAddressName
                TextUtils.isEmpty(view.getStartDate()) ? -1 : ABTimeUtil.string2Millis(view.getStartDate(), "yyyy-MM-dd"),//startDate
                view.getAllowedPlatformIds(),//allowedPlatformList
                paymentMethodIds));
        item.setShowOptions(view.getShowOptions());
        //orders ids
        item.setGdDomesticOrderIds(collectOrderIds());
        item.setPublicFlag(isSentGd);
        return true;
    }

    /**
     * Ids come out in selection order.
     */
    private long[] collectOrderIds() {
        long[] ids = new long[selectedOrders.size()];
        for (int i = 0; i < selectedOrders.size(); i++) {
            ids[i] = selectedOrders.get(i).getOrderId();
        }
        return ids;
    }

    /**
     * @return Object[]: 参加团购最大支持重量, 不够则买盲盒;  上一次设置的参加团购重量; 买的盲盒重量
     */
    public Object[] getQuotaState() {
        // Holds the values from the last updateQuota call; limitWeight and limitKg stay null until
        // a branch sets them.
        return new Object[]{limitWeight, chosenWeight, limitKg};
    }

    /**
     * Pads the base weight by 50 as fillGdSetting does and stores it for getPaddedWeight. It
     * passes the platform id as the package filter, and the view gets null if the weight prices
     * have not loaded.
     */
    public void refreshPackagePrice() {
        if (null == view || !view.canRefreshPrice()) {
            return;
        }
        int totalWeight = view.getBaseWeight() + 50;
        paddedWeight = totalWeight;
        view.showPackage(findCheapestPackage(totalWeight, view.getPlatformId()));
    }

    private int paddedWeight;
    private Double limitWeight;
    private int chosenWeight;

    /**
     * Puts the order back into the available list, if that list is loaded. Removal from the
     * selection uses GdOrder equality and does nothing for an order that is not selected.
     */
    public void removeSelectedOrder(GdOrder order) {
        if (null != orders) {
            orders.add(order);
        }
        selectedOrders.remove(order);
        if (null == view) {
            return;
        }
        view.onOrderRemoved(order);
    }

    /**
     * The call is skipped only when every new order is already selected; a list that only partly
     * overlaps is appended whole.
     */
    public void addSelectedOrders(List<GdOrder> newOrders) {
        if (ABTextUtil.isEmpty(newOrders) || selectedOrders.containsAll(newOrders)) {
            return;
        }
        selectedOrders.addAll(newOrders);
        if (null != orders) {
            orders.removeAll(newOrders);
        }
        if (null == view) {
            return;
        }
        view.showSelectedOrders(newOrders);
    }

    public void setGdId(long gdId) {
        this.gdId = gdId;
    }

    /**
     * Uses the same filter as findCheapestPackage and returns true while the weight prices are not
     * loaded.
     */
    boolean hasNoMatchingPackage() {
        Integer packageId = view.getPlatformId();
        if (null == packages) {
            return true;
        }
        boolean allPackages = null == packageId;
        for (int i = 0; i < packages.size(); i++) {
            if (allPackages ? packageIds.contains(packages.get(i).getId()) : packageId == packages.get(i).getId()) {
                return false;
            }
        }
        return true;
    }

    public void showGdItem(GroupDeliveryItem item) {
        if (null != view) {
            view.showGdItem(item);
        }
    }

    /**
     * Builds a separate client with a GdLogisticsType converter on each call.
     */
    public void loadLogistics() {
        Api api = new RetrofitWrapper.Builder()
                .baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdLogisticsType.class))
                .build().getApi();
        addDisposable(api.getGdLogistics()
                .subscribe(this::onLogisticsLoaded, GroupDeliveryAddPresenter::ignoreLogisticsError));
    }

    /**
     * When orders is null, this starts the create-mode or edit-mode fetch, and that fetch's
     * success handler calls back in to show the list.
     */
    public void loadOrders() {
        if (null == orders) {
            if (!view.isEditMode()) {
                loadCreatableOrders();
            } else {
                loadUpdatableOrders();
            }
        } else {
            if (view != null)
                view.showOrders(orders);
        }
    }

    public void loadUserLevel() {
        addDisposable(gdApi.loadUserGdLevel()
                .subscribe(this::onUserLevelLoaded, this::onUserLevelError));
    }

    public void loadStatistic() {
        addDisposable(gdApi.getGdStatistic().subscribe(
                this::onShowDataLoaded, GroupDeliveryAddPresenter::ignoreShowDataError));
    }

    /**
     * An address id of -1 is sent as 1.
     */
    public void loadWeightPrice() {
        addDisposable(gdApi
                .loadGDWeightPrice(-1L == view.getAddressId() ? 1 : view.getAddressId())
                .subscribe(this::onWeightPriceLoaded, this::onWeightPriceError));
    }

    /**
     * @param totalWeight 所有寄送国内包裹的重量
     * @param baseWeight  代发基础重量, 限制部分
     */
    public void updateQuota(int totalWeight, Integer packageId, int baseWeight) {
        Double maxGroupDeliveryRangeWithPlatform = getPlatformRatio();
        Double maxGroupDeliveryRange = null;
        List<Quota> limitedLevels = new ArrayList<>();
        // Above 1000, showNoQuota is never reached. limitWeight becomes the platform cap if there
        // is one, else max(getMaxRangeWeight(), packageId); chosenWeight becomes baseWeight and
        // limitKg is left unchanged.
        if (totalWeight > 1000) {
            if (ABTextUtil.isEmpty(quotas)) {
                return;
            }
            limitWeight = maxGroupDeliveryRangeWithPlatform != null ? maxGroupDeliveryRangeWithPlatform : Math.max(getMaxRangeWeight(), packageId);
            chosenWeight = baseWeight;
            return;
        } else {
            if (null == quotas) {
                return;
            }
            // With baseWeight 0, the last level with a non-zero limit gives limitWeight, capped by
            // the platform value, and chosenWeight is 0. If no such level exists, limitWeight
            // becomes null and the method falls through to showNoQuota.
            if (baseWeight == 0) {
                //自定义重量不处理
                maxGroupDeliveryRange = null;
                for (int i = quotas.size() - 1; i >= 0; i--) {
                    if (quotas.get(i).getLimit() != 0) {
                        maxGroupDeliveryRange = (double) quotas.get(i).getRange();
                        limitedLevels.add(quotas.get(i));
                        break;
                    }
                }
                limitWeight = maxGroupDeliveryRange;
                if (!limitedLevels.isEmpty() && maxGroupDeliveryRangeWithPlatform != null) {
                    limitWeight = limitWeight > maxGroupDeliveryRangeWithPlatform ? maxGroupDeliveryRangeWithPlatform : limitWeight;
                }
                chosenWeight = 0;
                if (!limitedLevels.isEmpty()) {
                    return;
                }
            } else {
                // Only the first level with a non-zero limit is examined, because of the break.
                // Example: baseWeight 3000 with rangeG 5000 and range 5 gives limitWeight 5 and
                // chosenWeight 3000. With a platform cap of 1.2 these become 1.2 and 1200.
                for (int i = 0; i < quotas.size(); i++) {
                    if (quotas.get(i).getLimit() != 0) {
                        limitedLevels.add(quotas.get(i));
                        if (quotas.get(i).getRangeG() > baseWeight) {
                            maxGroupDeliveryRange = (double) quotas.get(i).getRange();
                            limitWeight = maxGroupDeliveryRange;
                            chosenWeight = baseWeight;
                            if (maxGroupDeliveryRangeWithPlatform != null) {
                                limitWeight = limitWeight > maxGroupDeliveryRangeWithPlatform ? maxGroupDeliveryRangeWithPlatform : limitWeight;
                                chosenWeight = chosenWeight > maxGroupDeliveryRangeWithPlatform * 1000 ? (int) (maxGroupDeliveryRangeWithPlatform * 1000) : chosenWeight;
                            }
                        } else {
                            // Here limitWeight keeps its previous value. Example: baseWeight 6000
                            // with rangeG 5000 gives chosenWeight 6000 and limitKg 6.0, which a
                            // platform cap of 1.2 turns into 1200 and 1.2.
                            chosenWeight = baseWeight;
                            maxGroupDeliveryRange = null;
                            //自己输入超过该档的范围, 计算盲盒数量
                            limitKg = (double) chosenWeight / 1000;
                            if (maxGroupDeliveryRangeWithPlatform != null) {
                                chosenWeight = chosenWeight > maxGroupDeliveryRangeWithPlatform * 1000 ? (int) (maxGroupDeliveryRangeWithPlatform * 1000) : chosenWeight;
                                limitKg = limitKg > maxGroupDeliveryRangeWithPlatform ? maxGroupDeliveryRangeWithPlatform : limitKg;
                            }
                        }
                        break;
                    }
                }
                if (!limitedLevels.isEmpty()) {
                    return;
                }
            }
        }
        // Reached only when totalWeight is at most 1000, quotas is non-null and no level has a
        // non-zero limit.
        if (null != view) {
            //没档可用
            if (limitedLevels.isEmpty()) {
                view.showNoQuota();
            }
        }
    }

    /**
     * Set only when the chosen weight is outside the first limited level's range.
     */
    private Double limitKg;

    /**
     * Returns the range of the last level with a non-zero limit, or 0 if there is none; quotas
     * must be non-null.
     */
    private Double getMaxRangeWeight() {
        double maxRange = 0;
        for (int i = quotas.size() - 1; i >= 0; i--) {
            if (quotas.get(i).getLimit() != 0) {
                maxRange = quotas.get(i).getRange();
                break;
            }
        }

        return maxRange;
    }

    /**
     * Second submit step: asks the server whether the phone is verified.
     */
    public void checkVerified(boolean isSentGd) {
        addDisposable(gdApi.checkIfVerified().subscribe(
                result -> onPhoneVerified(isSentGd, result), this::onPhoneVerifyError));
    }

    /**
     * fillGdSetting runs first so the body is current, whichever endpoint is then chosen.
     */
    public void submitGd(boolean isSentGd) {
        fillGdSetting(isSentGd);
        if (-1 == gdId) {
            addDisposable(gdApi.createOrPublishGd(item).subscribe(
                    result -> onCreateOrPublished(isSentGd, result), this::onCreateOrPublishError));
        } else {
            addDisposable(gdApi.updateGd(gdId, item).subscribe(
                    result -> onUpdateOrPublished(isSentGd, result), this::onUpdateOrPublishError));
        }
    }

    /**
     * Returns the live list, so a caller's changes alter the presenter's selection.
     */
    public List<GdOrder> getSelectedOrders() {
        return selectedOrders;
    }

    public int getPaddedWeight() {
        return paddedWeight;
    }

    /**
     * The request is sent only while a view is attached.
     */
    public void loadUserInfo(String city) {
        if (view != null) {
            addDisposable(gdApi.getGDUserInfo(city, false, false, false).subscribe(this::onUserInfoLoaded, this::onUserInfoError));
        }
    }
}
