/*
 * Routes web links to native screens and wraps share-code, word and BuyPlus lookups in RxJava
 * observables, all through one lazily created singleton. routeUrl rejects non-network URLs, then
 * routeMallUrl normalises mall hosts and matches the URL by substrings: order links first, then
 * topic, account, community, mall and topic-site rules, returning true when the link was taken
 * in-app. Every screen is started from currentActivity(), the last activity tracked by
 * ActivityInstanceManager, so asynchronous callbacks launch from whatever activity is on top when
 * they fire. Network subscriptions share one CompositeDisposable that dispose() clears. lastMask,
 * set by a successful share-code response, lets later word and BuyPlus lookups skip a code equal
 * to it without any request.
 */
package app.route;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.site.MercariSite;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.buyee.YahooDetailsActivity;
import com.prirezo.ui.buyee.YahooOrderListActivity;
import com.prirezo.ui.community.CommunityDetailActivity;
import com.prirezo.ui.community.CommunityPublishActivity;
import com.prirezo.ui.community.SeminalActivity;
import com.prirezo.ui.home.SiteProductDetailActivity;
import com.prirezo.ui.home.SiteProductListActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.lottery.LotteryProductDetailActivity;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.MallDetailsActivity;
import com.prirezo.ui.mall.MallStepActivity;
import com.prirezo.ui.mall.discount.MallDiscountActivity;
import com.prirezo.ui.mall.discount.PromotionGroupActivity;
import com.prirezo.ui.me.AccountSafeActivity;
import com.prirezo.ui.mercari.MercariMerchantActivity;
import com.prirezo.ui.order.OrderListActivity;
import com.prirezo.ui.webview.HuxueTopicPageActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.GrayManager;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.model.HuxueTopicPageModel;
import valrovik.com.provider.model.ShareCode;
import valrovik.com.provider.model.WordContent;

/**
 * Holds no per-call state beyond lastMask and the shared subscription container, so every caller
 * of getInstance shares both.
 */
public class UrlRouter {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static UrlRouter instance;
    /**
     * Mask of the last share code created successfully; requestWord and requestBuyPlusUrl complete
     * empty when their input equals it.
     */
    private String lastMask;
    /**
     * Every request subscription below is added here, so one dispose() call cancels them all and
     * their callbacks no longer start screens.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Private so instances come only from getInstance.
     */
    private UrlRouter() {
    }

    /**
     * 打开主站页面
     * @param url 链接
     */
    public boolean routeUrl(String url) {
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            return false;
        }
        // The result tells the caller whether the link was opened inside the app.
        return routeMallUrl(url);
    }

    public boolean isRoutableUrl(String url) {
        // Only checks the URL shape and that it is a Mercari link; it opens nothing and does not
        // call routeUrl.
        return !TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url) && MasaTextUtil.isMercariUrl(url);
    }

    /**
     * 在应用内打开主站链接
     * @param url url 链接
     * @return 是否已在应用内打开
     */
    private boolean routeMallUrl(String url) {
        // Both patterns are regular expressions, so the dots in "mall.valrovik.jp" match any
        // character. Mapping the JP hosts onto MALL_HOST lets one mall-host check below cover all
        // of them.
        url = url.replaceAll(Constants.MALL_JP_HOST, Constants.MALL_HOST)
                .replaceAll("mall.valrovik.jp", Constants.MALL_HOST);
        // Links without one of these host fragments skip every rule and return false.
        if(url.contains(".valrovik.") || url.contains(".geetaku.") || url.contains(".moecolle.")
                || url.contains(".shop-jp.") || url.contains(".shop-net.")) {
            // Order links are tried before every other rule, so an order URL on a mall host opens
            // its order screen rather than a mall page.
            if(routeOrderUrl(url)) {
                return true;
            } else if (Constants.VALROVIK_URL.equals(url)) {
                // 打开主站（手机端跳转首页）
                currentActivity().startActivity(MainActivity.createIndexIntent(currentActivity(), 0));
            } else if (MasaTextUtil.isTopicValrovikUrl(url)) {
                // Topic links open SeminalActivity with the full URL.
                currentActivity().startActivity(SeminalActivity.newIntent(currentActivity(), url));
                return true;
            } else if (url.contains("user.htm#!personal")) {
                // Personal-account links open the account security screen; the wraps, product,
                // digital-order branches below open nothing and fall through to return false.
                currentActivity().startActivity(new Intent(currentActivity(), AccountSafeActivity.class));
                return true;
            } else if (url.contains("user.htm#!wraps")) {
                // 不在应用内打开
            } else if (MasaTextUtil.isProductDetailUrl(url)) {
                // 不在应用内打开
            } else if (MasaTextUtil.isDigitalOrderListUrl(url)) {
                // 不在应用内打开
            }else if (MasaTextUtil.isDigitalOrderUrl(url)) {
                // 不在应用内打开
            } else if (url.contains("://" + Constants.BBS_COMMUNITY) || url.contains("://" + Constants.BBS_COMMUNITY_BAK)) {
                // 打开社区
                String noteId = ABTextUtil.getNoteId(url);
                // With a note id, the detail is fetched first: success opens the note, failure
                // opens tab index 1 via openHome. The method returns true at once, before the
                // request finishes.
                if (!TextUtils.isEmpty(noteId)) {
                    Disposable disposable = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build()
                            .getApi()
                            .getNoteDetail(noteId)
                            .subscribe(this::openCommunityDetail, this::openHome);
                    disposables.add(disposable);
                } else if (url.contains("#/add")) {
                    currentActivity().startActivity(CommunityPublishActivity.newIntent(currentActivity()));
                }else {
                    currentActivity().startActivity(MainActivity.createIndexIntent(currentActivity(), 1));
                }
                return true;
            } else if (url.contains(Constants.MALL_HOST) || url.contains("mall.moecolle.com") || url.contains("mall.valrovik.net") || url.contains("mall.geetaku.com")) {
                // Mall links are tried in order: product code, blind-box number, activity
                // aggregation, coupon, promotion, then product key or id; the first match opens
                // its screen and returns true.
                String code = ABTextUtil.getProductCode(url);
                if (!TextUtils.isEmpty(code)) {
                    // 打开商城商品
                    Intent intent = MallDetailsActivity.newIntentWithReferer(currentActivity(), url, code);
                    currentActivity().startActivity(intent);
                    return true;
                }
                code = ABTextUtil.getBlindBoxNum(url);
                if (!TextUtils.isEmpty(code)) {
                    currentActivity().startActivity(LotteryProductDetailActivity.newIntent(currentActivity(), code));
                    return true;
                }
                if(url.contains("activityAggregation")){
                    currentActivity().startActivity(new Intent(currentActivity(), PromotionGroupActivity.class));
                    return true;
                }
                if (url.contains("aggregation/coupon/")) { // 跳转到本站优惠券使用界面
                    String couponCode = ABTextUtil.getCouponCode(url);
                    // The boolean marks which kind of code is passed: false for a coupon code
                    // here, true for a promotion code below.
                    currentActivity().startActivity(MallDiscountActivity.createIntent(currentActivity(), couponCode, false));
                    return true;
                }
                if (url.contains("aggregation/activity/")) { // 跳转到本站优惠活动使用界面
                    String promotionCode = ABTextUtil.getPromotionCode(url);
                    currentActivity().startActivity(MallDiscountActivity.createIntent(currentActivity(), promotionCode, true));
                    return true;
                }
                String[] keyId = ABTextUtil.getProductKeyOrIdFromUrl(url);
                // A null result means no key or id was found and the branch ends with false.
                if (keyId != null) {
                    Intent intent = new Intent(currentActivity(), MallStepActivity.class);
                    // The key in the first entry wins over the id in the second; for example ["",
                    // "42"] puts sub_id=42. When both are empty MallStepActivity opens with no
                    // extra.
                    if (!TextUtils.isEmpty(keyId[0]) || !TextUtils.isEmpty(keyId[1])) {
                        // 打开商城商品
                        intent.putExtra(!TextUtils.isEmpty(keyId[0]) ? "key" : "sub_id", !TextUtils.isEmpty(keyId[0]) ? keyId[0] : keyId[1]);
                    }
                    currentActivity().startActivity(intent);
                    return true;
                }
            } else {
                // Hosts that matched none of the rules above are only opened when they are the
                // topic site.
                if (url.contains("topic.valrovik.net")) {
                    currentActivity().startActivity(SiteProductDetailActivity.newIntent(currentActivity(), url, -1));
                    return true;
                }
            }
        }
        // Reached by unmatched links and by branches that open nothing, so the caller sees the
        // link as not opened in-app.
        return false;
    }

    /**
     * Each check is a substring match against a URL built by Constants; the first match wins and
     * returns true.
     */
    private boolean routeOrderUrl(String url) {
        if (url.contains(Constants.getYahooOrderListUrl())) {
            // yahoo订单列表
            currentActivity().startActivity(YahooOrderListActivity.createIntent(currentActivity(), 0));
            return true;
        }
        if (url.contains(Constants.getMeFragmentUrl())) {
            // 打开“我的”
            currentActivity().startActivity(MainActivity.createIndexIntent(currentActivity(), 3));
            return true;
        }
        if (url.contains(Constants.getOverseaOrderListUrl())) {
            // 海外订单列表
            currentActivity().startActivity(OrderListActivity.newIntent(currentActivity(), 10));
            return true;
        }
        if (url.contains(Constants.getPayCarriageFragmentUrl())) {
            // 待付运费
            currentActivity().startActivity(OrderListActivity.newIntent(currentActivity(), 12));
            return true;
        }
        return false;
    }

    /**
     * The list converter parses the reply into a CommonListResponse of HuxueTopicPageModel;
     * success goes to showTopicResult and failure to showError.
     */
    private void loadHuxueTopic(String topicId) {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.HUXUE_URL)
                .convertFactory(CommonListConverterFactory.create(HuxueTopicPageModel.class)).build()
                .getApi()
                .getHuxueTopicPageData(topicId)
                .subscribe(this::showTopicResult, UrlRouter::showError));
    }

    private static void showError(Throwable throwable) throws Exception {
        // Turns the failure into a network error message and shows it as a bottom toast.
        MasaToastUtil.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void showTopicResult(CommonListResponse response) throws Exception {
        // A non-empty list opens the topic page with a new ArrayList copy; an empty one shows a
        // dialog with the empty-products text instead.
        List topicResultList = response.getResultList();
        if (!ABTextUtil.isEmpty(topicResultList)) {
            currentActivity().startActivity(HuxueTopicPageActivity.newIntent(currentActivity(), new ArrayList<>(topicResultList)));
            return;
        }
        MasaTextUtil.showTouchHeadDialog(currentActivity(), currentActivity().getString(R.string.valrovik_recognize_empty_products), null);
    }

    /**
     * 打开分享订单页
     * @param orderNo 业务订单号
     */
    public void openShareOrder(String orderNo) {
        // The order number is appended as an extra query parameter, so the share-order URL is
        // expected to carry a query already.
        String url = Constants.getShareOrder() + "&orderNo=" + orderNo;
        currentActivity().startActivity(WebCommonActivity.newIntent(currentActivity(), url));
    }

    /**
     * 打开Yahoo商品页或商品搜索页
     */
    public void openYahooProduct(String url) {
        // Users who are not logged in get the login screen and nothing else; the access check
        // below is not reached.
        if (!UserPreference.isLogin()) {
            currentActivity().startActivity(LoginActivityNew.createFinishIntent(currentActivity(), true));
            return;
        }
        // With Yahoo access, auction page links open the detail screen and any other URL opens the
        // product list for site 30.
        if (GrayManager.getInstance().canUseYahoo()) {
            currentActivity().startActivity(MasaTextUtil.isYahooAuctionPageUrl(url) ?
                    YahooDetailsActivity.createIntent(currentActivity(), url, null)
                    : SiteProductListActivity.newIntent(currentActivity(), 30));
        } else {
            ((BaseActivity) currentActivity()).showMessageDialog(ColorResolver.getString(R.string.load_product_failed),
                    ColorResolver.getString(R.string.user_dont_have_access_to_yahoo));
        }
    }

    /**
     * 关闭当前界面（当前界面不是首页时）
     */
    private void closeUnlessMain() {
        // Finishes the top activity unless it is MainActivity, so the home screen is never closed
        // this way.
        if (!(currentActivity() instanceof MainActivity)) {
            currentActivity().finish();
        }
    }

    public Activity currentActivity() {
        // Read anew on each call, so a screen started from a network callback uses the activity on
        // top at that moment.
        return ActivityInstanceManager.getInstance().last();
    }

    public static UrlRouter getInstance() {
        // Created on first call; later calls return the same object.
        if (instance == null) {
            instance = new UrlRouter();
        }
        return instance;
    }

    /**
     * 打开Mercari商品链接
     * @param url 商品链接
     */
    public void openMercariUrl(String url) {
        // Same login gate as openYahooProduct: the access check runs only for logged-in users.
        if (!UserPreference.isLogin()) {
            currentActivity().startActivity(LoginActivityNew.createFinishIntent(currentActivity(), true));
            return;
        }
        if (GrayManager.getInstance().canUseMercari()) {
            // Non-Mercari URLs are assumed to be redirect wrappers and are unwrapped first.
            if (MasaTextUtil.isMercariUrl(url)) {
                openProductUrl(url);
            } else {
                openProductUrl(MasaTextUtil.unwrapRedirectUrl(url));
            }
        } else {
            ((BaseActivity) currentActivity()).showMessageDialog(currentActivity().getString(R.string.hint),
                    currentActivity().getString(R.string.user_dont_have_access_to_mercari));
        }
    }

    /**
     * 打开Mercari的商品、搜索、卖家或首页链接
     * @param url 商品链接
     */
    private void openProductUrl(String url) {
        // Checks item, search, user and home links in that order; a Mercari URL matching none of
        // them opens nothing.
        if (MasaTextUtil.isMercariItemUrl(url)) {
            currentActivity().startActivity(SiteProductDetailActivity.newIntent(currentActivity(), url, 26));
        } else if (MasaTextUtil.isMercariSearchUrl(url)) {
            // The search screen gets the Mercari site id and the keyword taken from the URL.
            currentActivity().startActivity(SiteProductListActivity.newSearchIntent(currentActivity(), new MercariSite().getSiteId(),
                    MasaTextUtil.extractMercariKeyword(url)));
        }
        else if (MasaTextUtil.isMercariUserUrl(url)){
            currentActivity().startActivity(MercariMerchantActivity.newIntent(currentActivity(),url));
        }
        else if (MasaTextUtil.isMercariHomeUrl(url)) {
            currentActivity().startActivity(SiteProductListActivity.newIntent(currentActivity(), new MercariSite().getSiteId()));
        }
    }
    /**
     * Entry point for product links from outside the router.
     */
    public void routeProductUrl(String url) {
        // Non-Mercari URLs are ignored here, so openMercariUrl never sees them from this path.
        if(MasaTextUtil.isMercariUrl(url)) {
            openMercariUrl(url);
        }
    }

    private void openCommunityDetail(CommunityInfoDetail note) throws Exception {
        // A null note is ignored and no screen opens.
        if (note == null) return;
        Intent intent = new Intent(currentActivity(), CommunityDetailActivity.class);
        // The whole note goes to the detail screen as the "note" extra, so it needs no second
        // fetch there.
        intent.putExtra("note", note);
        currentActivity().startActivity(intent);
    }

    private void openHome(Throwable e) throws Exception {
        // The error is not shown; the user lands on tab index 1, the same tab as a community link
        // without a note id.
        currentActivity().startActivity(MainActivity.createIndexIntent(currentActivity(), 1));
    }

    /**
     * Runs once per subscription to fetchShareCode; the inner request is held in the shared
     * container, not tied to the outer subscription.
     */
    private void requestShareCode(Map<String, Object> params, ObservableEmitter<ShareCode> emitter) throws Exception {
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(ShareCode.class))
                .build()
                .getApi()
                .createWord(params)
                .subscribe(response -> this.onShareCodeResponse(emitter, response), throwable -> onShareCodeError(emitter, throwable)));
    }

    private void onShareCodeResponse(ObservableEmitter<ShareCode> emitter, RestfulResponse<ShareCode> response) throws Exception {
        if (response.isSuccess()) {
            // The mask is stored before the code is emitted, so a word or BuyPlus lookup started
            // afterwards with the same value completes empty.
            lastMask = response.getData().getMask();
            // 复制口令
            MasaTextUtil.copySharePassword(response.getData().getMsg() != null ? response.getData().getMsg() : "", ValrovikApplication.getInstance());
            emitter.onNext(response.getData());
        } else {
            // A failed response shows its message and emits no item; onComplete below still ends
            // the stream.
            MasaToastUtil.showBottomToast(response.getMessage());
        }
        emitter.onComplete();
    }

    private static void onShareCodeError(ObservableEmitter<ShareCode> emitter, Throwable throwable) throws Exception {
        // Errors are turned into an empty ShareCode instead of onError, so subscribers always
        // receive one item and must cope with its empty fields.
        emitter.onNext(new ShareCode());
        emitter.onComplete();
    }

    /**
     * 生成分享口令
     * @param params 请求参数
     * @return 服务器返回的分享口令
     */
    public Observable<ShareCode> fetchShareCode(Map<String, Object> params) {
        // Nothing is requested until subscription, and each subscription makes its own request.
        return Observable.create(emitter -> requestShareCode(params, emitter));
    }

    public Observable<WordContent> fetchWord(final String word) {
        // Cold like fetchShareCode: each subscription runs requestWord once.
        return Observable.create(emitter -> requestWord(word, emitter));
    }

    private void requestWord(String word, ObservableEmitter<WordContent> emitter) throws Exception {
        // TextUtils.equals handles null, so a null word with a null lastMask also completes
        // without a request.
        if (TextUtils.equals(lastMask, word)) {
            emitter.onComplete();
            return;
        }
        // Uses the default base URL with a converter that parses the reply into RestfulResponse of
        // WordContent.
        disposables.add(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(WordContent.class)).build()
                .getApi()
                .queryWord(word)
                .subscribe(response -> onWordResponse(emitter, response), throwable -> onWordError(emitter, throwable)));
    }

    private static void onWordResponse(ObservableEmitter<WordContent> emitter, RestfulResponse<WordContent> response) throws Exception {
        if (response.isSuccess()) {
            // Success emits the content and then completes.
            emitter.onNext(response.getData());
            emitter.onComplete();
        }
    }

    private static void onWordError(ObservableEmitter<WordContent> emitter, Throwable throwable) throws Exception {
        // Errors are swallowed: the stream completes with no item and no message.
        emitter.onComplete();
    }

    public Observable<BuyPlusUrl> fetchBuyPlusUrl(final String buyPlusCode) {
        // Cold like the other fetch methods; each subscription runs requestBuyPlusUrl once.
        return Observable.create(emitter -> requestBuyPlusUrl(buyPlusCode, emitter));
    }

    private void requestBuyPlusUrl(String buyPlusCode, ObservableEmitter<BuyPlusUrl> emitter) throws Exception {
        // Same guard as requestWord: a code equal to lastMask completes with no request.
        if (TextUtils.equals(lastMask, buyPlusCode)) {
            emitter.onComplete();
            return;
        }
        // Goes to the crawler base URL with the default converter, so the reply is read as
        // BuyPlusUrl directly.
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).build()
                .getApi()
                .loadBuyPlusByCode(buyPlusCode)
                .subscribe(buyPlusUrl -> onBuyPlusUrl(emitter, buyPlusUrl), throwable -> onBuyPlusError(emitter, throwable)));
    }

    private static void onBuyPlusUrl(ObservableEmitter<BuyPlusUrl> emitter, BuyPlusUrl buyPlusUrl) throws Exception {
        if (buyPlusUrl.isSuccess()) {
            // Success emits the result and then completes.
            emitter.onNext(buyPlusUrl);
            emitter.onComplete();
        }
    }

    private static void onBuyPlusError(ObservableEmitter<BuyPlusUrl> emitter, Throwable throwable) throws Exception {
        // Errors complete the stream with no item, as in onWordError.
        emitter.onComplete();
    }

    public void dispose() {
        // clear() disposes every pending request but keeps the container usable, so the singleton
        // can still route and fetch after this call.
        disposables.clear();
    }
}
