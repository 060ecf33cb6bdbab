/*
 * Acts as a background host that receives event-bus events and turns them into app-wide actions:
 * login checks, clipboard word lookups, session teardown, navigation from tapped pushes,
 * maintenance and update prompts, and main-tab switching. Most handlers act on the top activity
 * from ActivityInstanceManager rather than on this fragment's own host, so they work whatever
 * screen is in front. Rx subscriptions started by the handlers are collected in one
 * CompositeDisposable. A static broadcast receiver, registered in onCreate and removed in
 * onDestroy, forwards customer-service notification clicks and unread-count broadcasts. A tapped
 * push is routed by its action string to a detail or list screen and then reported to the server
 * as read.
 */
package com.prirezo.ui.background;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.ArrayMap;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.push.PushGroupManager;
import com.prirezo.push.PushManager;
import com.prirezo.push.PushRegionManager;
import com.prirezo.rxevent.ContextCountEvent;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.buyee.YahooBalanceActivity;
import com.prirezo.ui.buyee.YahooOrderDetailActivity;
import com.prirezo.ui.buyee.YahooOrderListActivity;
import com.prirezo.ui.buyplus.BuyPlusSiteRule;
import com.prirezo.ui.gd.GroupDeliveryDetailActivity;
import com.prirezo.ui.gd.GroupDeliveryManagerActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.SelfOrderDetailsActivity;
import com.prirezo.ui.mall.refundableorder.RefundableOrderDetailActivity;
import com.prirezo.ui.me.AboutUsActivity;
import com.prirezo.ui.me.UserCouponActivity;
import com.prirezo.ui.me.customerservice.CsChatManager;
import com.prirezo.ui.me.customerservice.CsNotifier;
import com.prirezo.ui.mercari.MercariConsultOrderDetailActivtiy;
import com.prirezo.ui.order.CarriageDetailActivity;
import com.prirezo.ui.order.OrderDetailActivity;
import com.prirezo.ui.order.OrderListActivity;
import com.prirezo.ui.order.PayCarriageActivity;
import com.prirezo.ui.order.WaitOrderProcessActivity;
import com.prirezo.ui.order.OrderTextUtil;
import com.prirezo.ui.start.MainTainErrorOvActivity;
import com.prirezo.ui.tenso.TensoPackageDetailActivity;
import com.prirezo.ui.update.UpdateActivity;
import com.prirezo.ui.update.UpdateSceneActivity;
import com.prirezo.ui.update.UpdateService;
import com.prirezo.ui.user.IdentifierListActivity;
import com.prirezo.ui.usermsg.SystemMsgListActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ClipboardUtils;
import com.prirezo.util.VersionChecker;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.route.UrlRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.PersistentCookieJar;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.model.WordContent;
import valrovik.com.provider.rxevent.PushCustomMsg;
import valrovik.com.provider.rxevent.RxLoginEvent;
import valrovik.com.provider.rxevent.RxLoginSucceedEvent;
import valrovik.com.provider.rxevent.RxLoginSureEvent;
import valrovik.com.provider.rxevent.RxMainTainErrorEvent;
import valrovik.com.provider.rxevent.RxNotifyEvent;
import valrovik.com.provider.rxevent.RxPushEvent;
import valrovik.com.provider.rxevent.RxUpdateEvent;
import valrovik.com.provider.rxevent.RxWordEvent;

public class BackgroundFragment extends BaseFragment {
    private final static String TAG = "BackgroundFragment";
    /**
     * Static, so one registration is shared across instances. onCreate registers only while this
     * is null, and onDestroy unregisters and clears it, so a later onCreate registers again.
     */
    static BroadcastReceiver receiver;
    /**
     * Time in milliseconds of the last update event that was acted on. It starts at 0, so the
     * first event passes the one-minute throttle in onUpdateFileReady.
     */
    long lastUpdateCheckTime = 0;
    /**
     * Single container for the Rx subscriptions started by the handlers below, so they can be
     * disposed together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public BackgroundFragment() {
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * Emits the stored login flag once. checkLogin calls it on a new thread.
     */
    private static void emitLoginState(ObservableEmitter<Boolean> e) throws Exception {
        e.onNext(UserPreference.isLogin());
    }

    /**
     * Reads the login flag off the main thread, then handles the result on the main thread,
     * because redirectIfNotLoggedIn may start an activity. The event text is only logged. Errors
     * go to ignoreLoginError and are dropped.
     */
    @RxSubscribe
    public void checkLogin(Object sender, TextEvent e) {
        Logger.e(TAG, "sourc class is: " + e.getText());
        disposables.add(Observable.<Boolean>create(emitter -> emitLoginState(emitter))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> redirectIfNotLoggedIn(b), error -> ignoreLoginError(error)));

    }

    /**
     * Starts the login screen from the top activity only when b is false. It does nothing when the
     * user is logged in or when no activity is tracked.
     */
    private static void redirectIfNotLoggedIn(Boolean b) throws Exception {
        if (!b) {
            Activity location = ActivityInstanceManager.getInstance().last();
            if (location != null) {
                location.startActivity(new Intent(location, LoginActivityNew.class));
            }
        }
    }

    /**
     * Error sink for checkLogin. Passing an onError consumer keeps an error from reaching RxJava's
     * global error handler.
     */
    private static void ignoreLoginError(Throwable throwable) throws Exception {
    }

    /**
     * Reads the clipboard and tries up to three extractors on it. The first extractor that returns
     * a non-empty string decides the lookup, and that extracted string is passed on instead of the
     * raw clipboard text. For example, if extractCopyPassword yields a code, fetchWordContent runs
     * with that code and the loop stops, so each event starts at most one request. Extractors are
     * tried in the ArrayMap's iteration order, which follows the keys' hash codes, not the order
     * of put.
     */
    @RxSubscribe
    public void checkWord(Object sender, RxWordEvent e) {
        final String s = ClipboardUtils.getClipboardText();
        // Keys map clipboard text to a candidate string. Values start the matching request and
        // return its Disposable, which is then kept in disposables.
        final Map<Function<String, String>, Function<String, Disposable>> operations = new ArrayMap<>();
        final Function<String, Disposable> fetchWord = text -> fetchWordContent(text);
        final Function<String, Disposable> fetchBuyPlusUrl = i -> fetchBuyPlusUrl(i);
        operations.put(MasaTextUtil::getEmptyString, fetchBuyPlusUrl);
        operations.put(MasaTextUtil::extractCopyPassword, fetchWord);
        operations.put(MasaTextUtil::extractTrailingTitle, fetchWord);
        for (Map.Entry<Function<String, String>, Function<String, Disposable>> operation :
                operations.entrySet()) {
            String apply = operation.getKey().apply(s);
            // TextUtils.isEmpty treats both null and "" as no match, so the loop moves on to the
            // next extractor.
            if (!TextUtils.isEmpty(apply)) {
                //condition match
                Disposable d = operation.getValue().apply(apply);
                disposables.add(d);
                break;
            }
        }
    }

    /**
     * Asks UrlRouter to resolve the word into a BuyPlusUrl and opens it on success. Errors are
     * only printed. The Disposable is returned so checkWord can store it.
     */
    @SuppressLint("CheckResult")
    private Disposable fetchBuyPlusUrl(String word) {
        return UrlRouter.getInstance().fetchBuyPlusUrl(word)
                .subscribe(url -> openBuyPlusUrl(url), Throwable::printStackTrace);
    }

    /**
     * When the result carries a URL, the app's router gets the first chance at it. The URL is
     * opened in the in-app web view only when routeUrl returns false. Without a URL,
     * BuyPlusSiteRule builds the intent from the result. The clipboard is cleared in both
     * branches, so the same text does not trigger another lookup on the next event.
     */
    private void openBuyPlusUrl(BuyPlusUrl url) throws Exception {
        Activity activity = ActivityInstanceManager.getInstance().last();
        if (url.isExistUrl()) {
            //词库尝试解析url,如果成功,就表示是一个链接,用链接去打开
            if (!UrlRouter.getInstance().routeUrl(url.getUrl())) {
                // This uses the fragment's own startActivity, while the else branch starts from
                // the top activity.
                startActivity(WebCommonActivity.newIntentKeepUrl(activity, url.getUrl()));
            }
        } else {
            //词库解析url失败,可能是一个现成的口令
            Intent intent = BuyPlusSiteRule.createUrlIntent(activity, url);
            activity.startActivity(intent);
        }
        ClipboardUtils.clearClipboard();
    }

    /**
     * Looks up the word through UrlRouter. The error-toast handler from ResponseHandlers is
     * composed in before subscribe and is bound to this fragment. A WordContent that arrives is
     * shown as a dialog on the top activity.
     */
    @SuppressLint("CheckResult")
    private Disposable fetchWordContent(String word) {
        return UrlRouter.getInstance().fetchWord(word)
                .compose(ResponseHandlers.<WordContent>createErrorToastHandler(this))
                .subscribe(content -> showWordContent(content), Throwable::printStackTrace);
    }

    /**
     * showWordDialog is declared on BaseActivity, so the content is shown only when the top
     * activity is one. Otherwise, including when no activity is tracked, the content is dropped.
     */
    private static void showWordContent(WordContent content) throws Exception {
        Activity activity = ActivityInstanceManager.getInstance().last();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showWordDialog(content);
        }
    }

    /**
     * No presenter is attached. All work happens in the event handlers.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Tears down the current session. It unbinds the login push tag and the push account, removes
     * the push region and group tag, clears persisted cookies and the saved secret id, associate
     * id and username, and releases customer-service chat and its notifications. The top activity
     * is then sent to the login screen, unless it is MainActivity or already the login screen, so
     * a second login screen is not stacked.
     */
    @RxSubscribe
    public void login(Object sender, RxLoginEvent loginEvent) {
        PushManager.getInstance(getContext()).peekInstance()
                .unbindTags((b, s) -> onLoginTagRemoved(b, s),
                        getString(R.string.login_tag));
        PushRegionManager.removePushRegion();
        PushManager.getInstance(getContext()).unbindAccount();
        PersistentCookieJar.getInstance().clear();
        AppPreference.setSecretId("");
        AppPreference.setAssociateId("");
        AppPreference.setLoginUsername("");
        CsChatManager.getInstance().release(getContext());
        CsNotifier.getInstance().clearAllNotifications(getContext());
        Activity last = ActivityInstanceManager.getInstance().last();
        PushGroupManager.updateTag(null);
        if (last != null && !(last instanceof MainActivity)
                && !(last instanceof LoginActivityNew)) {
            Intent loginIntent = new Intent(last, LoginActivityNew.class);
            last.startActivity(loginIntent);
        }
    }

    /**
     * Callback for unbindTags. The success flag and error message are ignored.
     */
    private static void onLoginTagRemoved(boolean success, String errorMsg) {

    }

    //登录后需要给用户打标签
    @RxSubscribe
    public void loginSure(Object sender, RxLoginSureEvent loginSureEvent) {
        // The response, its user and the user id must all be present, or nothing happens. With an
        // id, customer-service chat is opened, the push account is bound using the tag_user_id
        // format with the id filled in as text (id 42 is inserted as "42"), and the shared login
        // tag is bound. This is the reverse of what the session teardown in login unbinds.
        HeadVOResponse headVOResponse = loginSureEvent.getHeadVOResponse();
        if (headVOResponse != null && headVOResponse.getUserVO() != null &&
                headVOResponse.getUserVO().getId() != null) {
            CsChatManager.getInstance().openChat(getContext());
            PushManager.getInstance(getContext()).peekInstance()
                    .bindAccount((b, s) -> onUserTagSet(b, s), String.format(
                            getString(R.string.tag_user_id),
                            String.valueOf(headVOResponse.getUserVO().getId())));
            PushManager.getInstance(getContext()).peekInstance()
                    .bindTags((b, s) -> onLoginTagSet(b, s),
                            getString(R.string.login_tag));
        }

    }

    /**
     * Result of binding the account is not checked.
     */
    private static void onUserTagSet(boolean b, String s) {

    }

    /**
     * Result of binding the login tag is not checked.
     */
    private static void onLoginTagSet(boolean b, String s) {

    }

    /**
     * Subscribed but empty, so login-success events lead to no action here.
     */
    @RxSubscribe
    public void loginSucceed(Object sender, RxLoginSucceedEvent loginEvent) {

    }

    /**
     * Passes the event's index alert to the top activity only when that activity is a
     * BaseActivity. On any other screen, or when none is tracked, the alert is dropped.
     */
    @RxSubscribe
    public void onCheckNotify(Object sender, RxNotifyEvent notifyEvent) {
        Activity activity = ActivityInstanceManager.getInstance().last();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showIndexAlert(notifyEvent.getIndexAlert());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //释放基类的图片请求管理器
        if (glideRequests != null) {
            // Pauses before destroying so loads in flight stop. Setting the field to null makes
            // later null checks skip the destroyed manager.
            glideRequests.pauseRequests();
            glideRequests.onDestroy();
            glideRequests = null;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("sobot_leaverepley_notification_click");
        filter.addAction("sobot_unreadCountBrocast");
        // The filter is built on every onCreate but is used only when no receiver is registered
        // yet.
        if (receiver == null) {
            // The anonymous receiver keeps a reference to the fragment instance that created it.
            // getActivity() inside it therefore refers to that instance's host, even though the
            // field is static.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        //@1 点击本地消息通道
                        if ("sobot_leaverepley_notification_click".equals(action)) {
                            // A notification click marks the pending flag and reselects the Me
                            // tab, only when the host is MainActivity. Under any other host the
                            // click is ignored.
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).markPendingFlag();
                                ((MainActivity) getActivity()).onMeTabReselected();
                            }
                        } else if ("sobot_unreadCountBrocast".equals(action)) {
                            // Unread-count broadcasts are passed to CsNotifier with the receiver's
                            // context and the original intent.
                            CsNotifier.getInstance()
                                    .onLocalNotification(c, intent);
                        }
                    }
                }
            };
            // Registered on this fragment's context. onDestroy unregisters through getContext(),
            // which must be the same context.
            getContext().registerReceiver(receiver, filter);
        }
    }


    @Override
    public void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered on that context, which is
        // why both the detached-fragment case and an already-cleared field are skipped. Setting
        // the field to null lets the next onCreate register a fresh receiver.
        if (getContext() != null && receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * Moves to the main thread before handling, because handlePushMsg starts activities. Errors
     * thrown while handling go to ignorePushError and are dropped.
     */
    @RxSubscribe
    public void onPushReached(Object sender, RxPushEvent pushEvent) {
        Logger.d("消息推送测试", "BackGroungFragment收到push消息");
        disposables.add(
                Observable.just(pushEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> handlePushMsg(event), e -> ignorePushError(e)));
    }

    private static void ignorePushError(Throwable throwable) throws Exception {

    }

    /**
     * Dispatches on the push action string. Each known action opens a matching screen, usually
     * with an order or group number read through valueOnly. An unknown action opens nothing. In
     * both cases markPushMsgRead then reports the message id to the server, whether or not a
     * screen was opened. Some cases skip navigation when the value is empty, while others pass the
     * value on unchecked.
     */
    private void handlePushMsg(RxPushEvent pushEvent) throws Exception {
        PushCustomMsg msg = pushEvent.getMsg();
        if (msg == null) {
            return;
        }
        // Only the carriage-shipment case assigns this. It stays null when parsing fails.
        Long orderId = null;
        // Read once, so the Me-tab cases below test the same host activity.
        FragmentActivity activity = getActivity();
        switch (msg.getAction()) {
            case "msg_service":
                startActivity(new Intent(getContext(), SystemMsgListActivity.class));
                break;
            case "customer_msg_service":
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).onMeTabReselected();
                }
                break;
            // The certification pass and failure actions both open the same identifier list.
            case "certification_service":
                openIdentifierList();
                break;
            case "certification_failed_service":
                openIdentifierList();
                break;
            case "miaojibian_failed_again_service":
                String no = msg.valueOnly("domesticOrderNo");
                if (!TextUtils.isEmpty(no)) {
                    startActivity(
                            OrderDetailActivity.newIntent(getContext(), no));
                }
                break;
            // The success and fee-payment actions both request carriage payment for the order id.
            // The server's answer then decides between the pay screen and an error dialog.
            case "miaojibian_successed_service":
                String orderId1 = msg.valueOnly("domesticOrderId");
                if (!TextUtils.isEmpty(orderId1)) {
                    requestCarriagePay(orderId1);
                }
                break;
            case "miaojibian_failed_service":
                String orderNo = msg.valueOnly("domesticOrderNo");
                if (!TextUtils.isEmpty(orderNo)) {
                    startActivity(OrderDetailActivity.newIntent(getContext(), orderNo));
                }
                break;
            case "carriage_fee_pay_service":
                String orderId2 = msg.valueOnly("domesticOrderId");
                if (!TextUtils.isEmpty(orderId2)) {
                    requestCarriagePay(orderId2);
                }
                break;
            case "TENSON_OVER_TIME":
            case "TENSON_PASS_STOCK":
                // Unlike the order-number cases, packageNo is not checked for empty before the
                // detail screen opens.
                String packageNo = msg.valueOnly("packageNo");
                startActivity(TensoPackageDetailActivity.newIntent(getContext(),
                        packageNo, null));
                break;
            //自购单
            case "COUPON_SERVICE":
                startActivity(
                        UserCouponActivity.newIntent(getContext()));
                break;
            case "second_pay_service":
                String selfOrderNo = msg.valueOnly("orderNo");
                if (!TextUtils.isEmpty(selfOrderNo)) {
                    startActivity(SelfOrderDetailsActivity.newIntent(getContext(), selfOrderNo));
                }
                break;
            // These four failure actions all open the self-order detail with orderNo, without an
            // empty check.
            case "PAY_CERTIFICATION_FAILED_SERVICE":
                String customOrderNo = msg.valueOnly("orderNo");
                startActivity(SelfOrderDetailsActivity.newIntent(getContext(), customOrderNo));
                break;
            case "CUSTOM_CERTIFICATION_FAILED_SERVICE":
                String customOrderNo1 = msg.valueOnly("orderNo");
                startActivity(SelfOrderDetailsActivity.newIntent(getContext(), customOrderNo1));
                break;
            case "AUTHENTICATION_FAILED_FOR_IMG_REVIEW_FAIL":
                String customOrderNo2 = msg.valueOnly("orderNo");
                startActivity(SelfOrderDetailsActivity.newIntent(getContext(), customOrderNo2));
                break;
            case "AUTHENTICATION_FAILED_FOR_IMG_BLANK":
                String customOrderNo3 = msg.valueOnly("orderNo");
                startActivity(SelfOrderDetailsActivity.newIntent(getContext(), customOrderNo3));
                break;
            case "ship_valrovik_service":
                // Long.parseLong throws NumberFormatException on null or non-numeric text. The
                // catch logs it and leaves orderId null, so no screen opens. For example, "123"
                // becomes 123L and opens CarriageDetailActivity, while "abc" opens nothing.
                try {
                    String orderIdValrovik = msg.valueOnly("carriageOrderId");
                    orderId = (Long.parseLong(orderIdValrovik));
                } catch (Exception e) {
                    Logger.e("back", "parse error");
                }
                if (orderId != null) {
                    startActivity(CarriageDetailActivity.newIntent(getContext(), orderId));
                }
                break;
            // Same Me-tab switch as the broadcast click: it marks pending, then reselects the tab,
            // only when hosted by MainActivity.
            case "ticket_service":
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).markPendingFlag();
                    ((MainActivity) activity).onMeTabReselected();
                }
                break;
            case "carriage_fee_refund_service":
                startActivity(
                        WaitOrderProcessActivity.newIntent(getContext(), 1));
                break;
            case "MERCARI_CONSULT_SERVICE":
            case "MERCARI_CAN_BUY_SERVICE":
                // Both consult actions pass orderId straight to the consult detail without an
                // empty check.
                String domesticOrderId = msg.valueOnly("orderId");
                startActivity(MercariConsultOrderDetailActivtiy.newIntent(getContext(), domesticOrderId));
                break;
            case "ship_mall_service":
                String orderNo1 = msg.valueOnly("orderNo");
                if (!TextUtils.isEmpty(orderNo1)) {
                    startActivity(SelfOrderDetailsActivity.newIntent(getContext(), orderNo1));
                }
                break;
            //yahoo
            case "AUCTION_OVER_PRICE":
            case "AUCTION_HOME_OVER_PRICE":
                // Both over-price actions open the order list positioned by orderNo, without an
                // empty check.
                String orderNoNotReceive = msg.valueOnly("orderNo");
                startActivity(
                        YahooOrderListActivity.createIntentWithOrderNo(
                                getContext(), 1,
                                orderNoNotReceive));
                break;
            // The win-bid action and the breach, freeze and time-over actions below all open the
            // balance screen with the same arguments, and only for a non-empty order number.
            case "AUCTION_WIN_BID":
                String orderNoLastPay = msg.valueOnly("orderNo");
                if (!TextUtils.isEmpty(orderNoLastPay)) {
                    startActivity(
                            YahooBalanceActivity.newIntentByOrderNo(getContext(),
                                    orderNoLastPay,
                                    3));
                }
                break;
            case "AUCTION_WIN_PAYOVER_BID":
                String orderNoPayOver = msg.valueOnly("orderNo");
                if (!TextUtils.isEmpty(orderNoPayOver)) {
                    startActivity(YahooOrderDetailActivity.createIntent(getContext(),
                            orderNoPayOver));
                }
                break;
            case "AUCTION_BREACH":
            case "AUCTION_FREEZE":
            case "AUCTION_TIME_OVER_PAY":
                String orderNoPay = msg.valueOnly("orderNo");
                if (!TextUtils.isEmpty(orderNoPay)) {
                    startActivity(
                            YahooBalanceActivity.newIntentByOrderNo(getContext(),
                                    orderNoPay, 3));
                }
                break;
            // 共同购买
            case "MEMBER_REMIND_HEAD_DELIVERY":
            case "MEMBER_NOT_RECEIVE_GOOD":
                // Member reminders open the group detail through newIntentWithPage. The
                // head-delivery and admin cases further down open it through newIntent with no
                // page.
                String gdNo = msg.valueOnly("gdInfoNo");
                if (!TextUtils.isEmpty(gdNo)) {
                    startActivity(
                            GroupDeliveryDetailActivity.newIntentWithPage(getContext(), gdNo,
                                    1));
                }
                break;
            case "HEAD_AGREE_APPLY":
            case "HEAD_REFUSE_APPLY":
            case "HEAD_REVOCATION_DELIVER":
            case "HEAD_AGREE_REVOCATION_APPLY":
            case "HEAD_REFUSE_REVOCATION_APPLY":
            case "MEMBER_CANCEL_REVOCATION_APPLY":
                // The application and revocation results each open the detail of the member's
                // order, found by domesticOrderNo.
                String domesticOrderNo = msg.valueOnly("domesticOrderNo");
                if (!TextUtils.isEmpty(domesticOrderNo)) {
                    startActivity(
                            OrderDetailActivity
                                    .newIntent(getContext(), domesticOrderNo));
                }
                break;
            case "AFTER_SALE_ORDER_SERVICE":
                String afterSaleOrderId = msg.valueOnly("afterSaleOrderId");
                startActivity(
                        RefundableOrderDetailActivity.createIntent(getContext(),
                                afterSaleOrderId));
                break;
            case "HEAD_DELIVERY_GOOD":
            case "ADMIN_CLOSE_GD_HEAD":
            case "ADMIN_CLOSE_GD_MEMBER":
            case "ADMIN_REMOVE_ORDER":
                String gdInfoNo = msg.valueOnly("gdInfoNo");
                if (!TextUtils.isEmpty(gdInfoNo)) {
                    startActivity(
                            GroupDeliveryDetailActivity.newIntent(getContext(),
                                    gdInfoNo));
                }
                break;
            case "MEMBER_ADD_ORDER_APPLY":
            case "MEMBER_REVOCATION_APPLY":
                startActivity(new Intent(getContext(), GroupDeliveryManagerActivity.class));
                break;
            case "PACKAGE_RETURN_SERVICE":
                // The list-opening cases differ only in the integer passed to
                // OrderListActivity.newIntent.
                startActivity(
                        OrderListActivity.newIntent(getContext(), 10));
                break;
            case "COMI_WAIT_PAY_ORDER":
                startActivity(
                        OrderListActivity.newIntent(getContext(), 11));
                break;
            case "BUY_PLUS_AUDIT_SUCCESS_SERVICE":
                startActivity(
                        OrderListActivity.newIntent(getContext(),
                                21));
                break;
            case "BUY_PLUS_AUDIT_FAIL_SERVICE":
                startActivity(
                        OrderListActivity.newIntent(getContext(), 20));
                break;
        }
        //关标记
        markPushMsgRead(msg.getId());
    }

    private void openIdentifierList() {
        startActivity(new Intent(getContext(), IdentifierListActivity.class));
    }

    /**
     * Opens the maintenance screen over the top activity, passing the event's error. With no
     * tracked activity the event is dropped.
     */
    @RxSubscribe
    public void onServerDump(Object sender, RxMainTainErrorEvent dumpEvent) {
        Activity activity = ActivityInstanceManager.getInstance().last();
        if (activity != null) {
            activity.startActivity(
                    MainTainErrorOvActivity.newIntent(activity, dumpEvent.error));
        }
    }

    /**
     * Acts on at most one event per minute. With the mark at 100000 ms, an event at 130000 returns
     * early (30000 < 60000), while one at 161000 is handled and becomes the new mark. The mark is
     * set before the null check, so an event without a version model still starts a new minute.
     */
    @RxSubscribe
    public void onUpdateFileReady(Object sender, RxUpdateEvent updateEvent) {
        long now = System.currentTimeMillis();
        if (now - lastUpdateCheckTime < 1000 * 60) {
            return;
        }
        lastUpdateCheckTime = now;
        VersionModelResponse versionModel = updateEvent.getVersionModel();
        if (versionModel != null) {
            int alphaVersionCode = versionModel.getAlphaVersionCode();
            //1.如果可以直接下载的话,就去启动service开始下载
            if (VersionChecker.getInstance().canDownloadDirectly(alphaVersionCode)) {
                // Direct download starts UpdateService with type 0. A service needs a context, so
                // a detached fragment skips it.
                if (getContext() != null) {
                    Intent intent = new Intent(getContext(), UpdateService.class);
                    intent.putExtra("type", 0);
                    getContext().startService(intent);
                }
            } else {
                //2.在合适的界面显示更新弹窗
                Activity last = ActivityInstanceManager.getInstance().last();
                FragmentActivity host = getActivity();
                // The dialog is shown by this fragment's host, not by the top activity. It appears
                // only when the top screen is tracked, is not destroyed, and is not the about or
                // either update screen, so the prompt does not cover an update flow already
                // showing.
                if (last != null
                        && host instanceof BaseActivity
                        && !(last instanceof AboutUsActivity)
                        && !(last instanceof UpdateActivity)
                        && !(last instanceof UpdateSceneActivity)
                        && !last.isDestroyed()) {
                    ((BaseActivity) host).showUpdateDialog(updateEvent);
                }
            }
        }
    }

    /**
     * The event count is used as a tab index. An existing MainActivity switches to that tab
     * directly. Otherwise a new MainActivity is started with the index in the "index" extra.
     */
    @RxSubscribe
    public void showMainTab(Object sender, ContextCountEvent e) {
        Context context = e.getContext();
        if (context instanceof MainActivity) {
            //1.有主界面,说明要切tab
            ((MainActivity) context).selectTab(e.getCount());
        } else {
            //2.只有上下文,唤起新的主界面
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("index", e.getCount());
            context.startActivity(intent);
        }
    }

    /**
     * Sends {"id": id} to the read-push endpoint through a wrapper built with a String list
     * converter. Both outcomes are only logged. A null or empty id is never sent.
     */
    private void markPushMsgRead(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        disposables.add(
                new RetrofitWrapper.Builder()
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build().getApi()
                        .readPushMsg(map).subscribe(res -> logReadSuccess(res),
                        e -> logReadFailure(e)));

    }

    private static void logReadSuccess(CommonListResponse res) throws Exception {
        Logger.e("back", "read success");
    }

    private static void logReadFailure(Throwable e) throws Exception {
        Logger.e("back", "read failed");
    }

    /**
     * Wraps the single order id in a list under "ids", so "88" becomes {"ids": ["88"]}, and posts
     * it. The response goes to handleCarriagePayResponse, and failures are only logged.
     */
    private void requestCarriagePay(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            List<String> ids = new ArrayList<>();
            ids.add(orderId);
            Map<String, Object> map = new HashMap<>();
            map.put("ids", ids);
            disposables.add(
                    RetrofitWrapper.getDefaultApi()
                            .getCarriagePayResponse(
                                    map)
                            .subscribe(res -> handleCarriagePayResponse(res),
                                    throwable -> logCarriageFailure(throwable)));
        }
    }

    /**
     * A successful response is passed whole to the pay screen. Otherwise the error text is
     * rendered as HTML in a dialog on the top activity. The dialog has a confirm button with no
     * listener and closes on an outside touch. Nothing is shown when no activity is tracked.
     */
    private void handleCarriagePayResponse(
            PayCarriageResponse response) throws Exception {
        if (response.isSuccess()) {
            startActivity(
                    PayCarriageActivity.newIntent(
                            getContext(), response));
        } else {
            Activity activity = ActivityInstanceManager.getInstance().last();
            if (activity == null) {
                return;
            }
            MaterialDialog dialog = new MaterialDialog(activity)
                    .setPositiveButton(getString(R.string.confirm),
                            null)
                    .setCanceledOnTouchOutside(true);
            String msg = response.getError();
            Spanned spanned = Html.fromHtml(msg);
            // For an order in a group delivery, each link in the message is replaced by a
            // DialogUrlSpan over the same start, end and flags. Tapping it then closes this dialog
            // and opens the group detail instead of acting as a plain URL.
            if (OrderTextUtil.isOrderInGroupDelivery(msg)) {
                SpannableStringBuilder spannableStringBuilder
                        = new SpannableStringBuilder(spanned);
                int len = spannableStringBuilder.length();
                // getSpans returns a new array, so removing and adding spans inside the loop does
                // not disturb the iteration.
                URLSpan[] urlSpans =
                        spannableStringBuilder.getSpans(0, len, URLSpan.class);
                for (URLSpan span : urlSpans) {
                    int start = spannableStringBuilder.getSpanStart(span);
                    int end = spannableStringBuilder.getSpanEnd(span);
                    int flags = spannableStringBuilder.getSpanFlags(span);
                    spannableStringBuilder.removeSpan(span);
                    spannableStringBuilder.setSpan(new DialogUrlSpan(this, span, dialog), start, end, flags);
                }
                dialog.setMessage(spannableStringBuilder).show();
            } else {
                dialog.setMessage(spanned).show();
            }
        }
    }

    private static void logCarriageFailure(Throwable throwable) throws Exception {
        Logger.e("back", "go carriage failed");
    }
}
