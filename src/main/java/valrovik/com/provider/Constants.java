/*
 * Holds the app's shared constants: push-message kind keys, API error codes, order and product
 * codes, and the hosts and URLs of the main service, its per-store sites and its help pages. Most
 * hosts choose a release or test name from ApplicationManager.RELEASE once, when the class is
 * first initialized. The https URLs, the regex-style *_ALL patterns, the help links and the
 * category links are then built from those hosts, in declaration order. Help links follow a host
 * chosen by UserPreferenceConfig.mainMall(), read at that same moment. Nested classes group codes
 * by the field or message they are compared with.
 */
package valrovik.com.provider;

import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.dal.preferences.UserPreferenceConfig;

/**
 * Information：网站常量维护类<hr>
 */
public class Constants {
    /**
     * Shares the value 2000 with RESERVE_TYPE, USERD_TYPE and SECOND_HAND_PRODUCT. A value alone
     * can't tell these apart, and two of them can't be case labels in one switch, because Java
     * rejects duplicate case constants.
     */
    public static final int PRODUCT_TYPE_DIGITAL = 2000;

    /**
     * Keys that identify the kind of an incoming push message. Every value here is distinct, so
     * all of them can be case labels in one string switch. Java string equality is case-sensitive,
     * so a new key must copy the exact spelling it is compared against.
     */
    public static class PushKind {

        /**
         * 认证状态变化推送
         */
        public static final String CERTIFICATION_SERVICE = "certification_service";
        public static final String CERTIFICATION_FAILED_SERVICE = "certification_failed_service";

        /**
         * 秒纪扁支付状态变化推送
         */
        public static final String MIAOJIBIAN_SUCCESSED_SERVICE = "miaojibian_successed_service";
        /**
         * Like the other keys above PACKAGE_RETURN_SERVICE, this value is the lower-case form of
         * its field name. The keys from PACKAGE_RETURN_SERVICE on use the upper-case field name
         * itself.
         */
        public static final String MIAOJIBIAN_FAILED_SERVICE = "miaojibian_failed_service";
        public static final String MIAOJIBIAN_FAILED_AGAIN_SERVICE = "miaojibian_failed_again_service";

        /**
         * 天送流程推送
         */
        public static final String SHIP_VALROVIK_SERVICE = "ship_valrovik_service";
        public static final String SHIP_MALL_SERVICE = "ship_mall_service";
        public static final String CARRIAGE_FEE_PAY_SERVICE = "carriage_fee_pay_service";
        public static final String SECOND_PAY_SERVICE = "second_pay_service";
        public static final String TENSON_PACKAGE_FAILED_SERVICE = "tenson_package_failed_service";
        public static final String TICKET_SERVICE = "ticket_service";
        public static final String CUSTOMER_MSG_SERVICE = "customer_msg_service";
        public static final String MSG_SERVICE = "msg_service";
        public static final String CARRIAGE_FEE_REFUND_SERVICE = "carriage_fee_refund_service";
        /**
         * From here on each value is spelled exactly like its field name, in upper case.
         */
        public static final String PACKAGE_RETURN_SERVICE = "PACKAGE_RETURN_SERVICE";
        public static final String COUPON_SERVICE = "COUPON_SERVICE";

        /**
         * mercari 推送
         */
        public static final String MERCARI_CAN_BUY_SERVICE = "MERCARI_CAN_BUY_SERVICE";
        public static final String MERCARI_CONSULT_SERVICE = "MERCARI_CONSULT_SERVICE";
        /**
         * 竞拍推送
         */
        // 竞拍获胜
        public static final String AUCTION_WIN_BID = "AUCTION_WIN_BID";
        // 获胜以后没有支付
        public static final String AUCTION_WIN_PAYOVER_BID = "AUCTION_WIN_PAYOVER_BID";
        // 竞拍告诉对方已出价超过你
        public static final String AUCTION_OVER_PRICE = "AUCTION_OVER_PRICE";
        // 拍卖违约
        public static final String AUCTION_BREACH = "AUCTION_BREACH";
        //落槌时间未支付
        public static final String AUCTION_TIME_OVER_PAY = "AUCTION_TIME_OVER_PAY";
        //落槌已出价未落槌这种时间更新
        public static final String AUCTION_HOME_OVER_PRICE = "AUCTION_HOME_OVER_PRICE";
        //账户冻结解封
        public static final String AUCTION_FREEZE = "AUCTION_FREEZE";

        /**
         * 售后推送
         */
        public static final String AFTER_SALE_ORDER_SERVICE = "AFTER_SALE_ORDER_SERVICE";
        /**
         * BUY_PLUS audit results come as separate fail and success keys rather than one key
         * carrying a status.
         */
        public static final String BUY_PLUS_AUDIT_FAIL_SERVICE = "BUY_PLUS_AUDIT_FAIL_SERVICE";
        public static final String BUY_PLUS_AUDIT_SUCCESS_SERVICE = "BUY_PLUS_AUDIT_SUCCESS_SERVICE";


        /**
         * 实名认证相关操作推送
         */
        public static final String REAL_NAME_APPEAL_PASS = "REAL_NAME_APPEAL_PASS";
        public static final String REAL_NAME_APPEAL_UN_PASS = "REAL_NAME_APPEAL_UN_PASS";


        /**
         * 隶属社开除通知
         */
        public static final String ADMIN_CLOSE_GD_HEAD = "ADMIN_CLOSE_GD_HEAD";
        /**
         * ADMIN_CLOSE_GD_HEAD and ADMIN_CLOSE_GD_MEMBER split one event by the role of the
         * recipient.
         */
        public static final String ADMIN_CLOSE_GD_MEMBER = "ADMIN_CLOSE_GD_MEMBER";
        public static final String ADMIN_REMOVE_ORDER = "ADMIN_REMOVE_ORDER";
        /**
         * 社员提醒社长通知
         */
        public static final String MEMBER_NOT_RECEIVE_GOOD = "MEMBER_NOT_RECEIVE_GOOD"; // 未收货提醒
        public static final String MEMBER_ADD_ORDER_APPLY = "MEMBER_ADD_ORDER_APPLY"; // 追单申请
        public static final String MEMBER_CANCEL_APPLY = "MEMBER_CANCEL_APPLY"; // 取消申请
        public static final String MEMBER_CANCEL_REVOCATION_APPLY = "MEMBER_CANCEL_REVOCATION_APPLY"; // 取消申请撤回
        public static final String MEMBER_REMIND_HEAD_DELIVERY = "MEMBER_REMIND_HEAD_DELIVERY"; // 催发货提醒
        public static final String MEMBER_REVOCATION_APPLY = "MEMBER_REVOCATION_APPLY"; // 社员申请撤回订单
        /**
         * 社长推送社员
         */
        public static final String HEAD_AGREE_APPLY = "HEAD_AGREE_APPLY"; // 同意追单/取消申请
        /**
         * One key covers the refusal of both kinds of application named above, so the message
         * body, not the key, has to say which kind it was.
         */
        public static final String HEAD_REFUSE_APPLY = "HEAD_REFUSE_APPLY"; // 拒绝追单/取消申请
        public static final String HEAD_AGREE_REVOCATION_APPLY = "HEAD_AGREE_REVOCATION_APPLY"; // 社长同意用户的撤回申请
        public static final String HEAD_REFUSE_REVOCATION_APPLY = "HEAD_REFUSE_REVOCATION_APPLY"; // 社长拒绝用户的撤回申请
        public static final String HEAD_DELIVERY_GOOD = "HEAD_DELIVERY_GOOD"; // 社长发货
        public static final String HEAD_REVOCATION_DELIVER = "HEAD_REVOCATION_DELIVER"; // 社长撤回发货
    }

    /**
     * The values differ from the field names: MERCARI holds a string ending in _SERVE, and
     * AKIBASOFMAP holds a SOFMAP string. Compare against the value, not the field name.
     */
    public static class GrayScaleKind {
        public static final String MERCARI = "MERCARI_SERVE";
        public static final String AKIBASOFMAP = "SOFMAP_SERVICE";
    }

    /**
     * Inner (non-static) class, but its fields are compile-time String constants, so
     * Constants.ApiError.X can be read without creating any instance. Each code except one equals
     * its own field name.
     */
    public class ApiError {
        /**
         * 错误代码
         */
        // 用户不存在
        public static final String USER_NOT_EXIST = "USER_NOT_EXIST";
        // 用户名重复
        public static final String USERNAME_IS_EXIST = "USERNAME_IS_EXIST";
        // 邮箱被注册
        public static final String EMAIL_IS_EXIST = "EMAIL_IS_EXIST";
        // 用户名不正确
        public static final String USERNAME_NOT_EXIST = "USERNAME_NOT_EXIST";
        // 用户名和密码不匹配
        public static final String USERNAME_NOT_MATCH_PASSWORD = "USERNAME_NOT_MATCH_PASSWORD";
        // 邮箱不存在
        public static final String EMAIL_NOT_EXIST = "EMAIL_NOT_EXIST";
        // 邮箱未通过验证
        public static final String EMAIL_NOT_VERIFIED = "EMAIL_NOT_VERIFIED";
        // 图形验证码输入错误
        public static final String CAPTCHA_INPUT_ERROR = "CAPTCHA_INPUT_ERROR";
        // 令牌已失效
        public static final String AUTHCODE_INCORRECT = "AUTHCODE_INCORRECT";
        // 密码验证失败
        public static final String PASSWORD_INCORRECT = "PASSWORD_INCORRECT";
        // 邮箱格式不正确
        public static final String EMAIL_FORMAT_INCORRECT = "EMAIL_FORMAT_INCORRECT";
        // 用户未登陆或登陆已失效
        public static final String NO_LOGIN_PERMISSIONS = "NO_LOGIN_PERMISSIONS";
        /**
         * Holds a Chinese display message rather than an upper-case code. Comparing a server code
         * against it only matches when the server sends that exact text.
         */
        public static final String NO_LOGIN_PERMISSIONS_MALL = "您尚未登录";
        // 用户名包含特殊字符
        public static final String USERNAME_CONTAINS_SPECIFIC_SYMBOL = "USERNAME_CONTAINS_SPECIFIC_SYMBOL";
        // 用户的支付密码已存在
        public static final String PAYMENT_PASSWORD_IS_EXIST = "PAYMENT_PASSWORD_IS_EXIST";
        // 用户的支付密码错误
        public static final String PAYMENT_PASSWORD_INCORRECT = "PAYMENT_PASSWORD_INCORRECT";

    }

    /**
     * Each ternary in this block is evaluated once, during static initialization, so switching
     * environments needs a different RELEASE value at build or start time. Changing it at runtime
     * later has no effect on these fields.
     */
    public static final String VALROVIK_HOST =
            ApplicationManager.RELEASE ? "www.proxyshop.jp.example" : "mfjstest.testshop.example";
    /**
     * Release and test hosts for the same role can differ in both subdomain and domain. So code
     * that checks a host must use these fields, not a hard-coded string.
     */
    public static final String VALROVIK_NET_HOST =
            ApplicationManager.RELEASE ? "www.proxyshop.net.example" : "mfjstest.testmall.example";
    public static final String VALROVIK_SEARCH =
            ApplicationManager.RELEASE ? "track.proxyshop.net.example" : "track.testshop.example";
    public static final String GD_HOST =
            ApplicationManager.RELEASE ? "gd.proxyshop.jp.example" : "gd.testshop.example";
    public static final String GD_CENTER_HOST =
            ApplicationManager.RELEASE ? "gd-center.proxyshop.jp.example" : "gd-center.testshop.example";

    /**
     * Per-store hosts follow one pattern: the same store subdomain under the release domain or
     * under the test domain.
     */
    public static final String HUXUE_HOST =
            ApplicationManager.RELEASE ? "toranoana.proxyshop.jp.example" : "toranoana.testshop.example";
    public static final String JUNHE_HOST =
            ApplicationManager.RELEASE ? "surugaya.proxyshop.jp.example" : "surugaya.testshop.example";
    public static final String CQUEEN_HOST =
            ApplicationManager.RELEASE ? "cqueen.proxyshop.jp.example" : "cqueen.testshop.example";
    public static final String AMAZON_HOST =
            ApplicationManager.RELEASE ? "amz.proxyshop.jp.example" : "amz.testshop.example";
    public static final String MELONBOOKS_HOST =
            ApplicationManager.RELEASE ? "melonbooks.proxyshop.jp.example" : "melonbooks.testshop.example";
    public static final String ANIMATE_HOST =
            ApplicationManager.RELEASE ? "animate.proxyshop.jp.example" : "animate.testshop.example";
    public static final String MEIKIDO_HOST =
            ApplicationManager.RELEASE ? "meikido.proxyshop.jp.example" : "meikido.testshop.example";
    public static final String BOOTH_HOST =
            ApplicationManager.RELEASE ? "booth.proxyshop.jp.example" : "booth.testshop.example";
    public static final String MOVIC_HOST =
            ApplicationManager.RELEASE ? "movic.proxyshop.jp.example" : "movic.testshop.example";
    public static final String HORINLOVEBOOKS_HOST =
            ApplicationManager.RELEASE ? "horinlovebooks.proxyshop.jp.example" : "horinlovebooks.testshop.example";
    public static final String HMV_HOST =
            ApplicationManager.RELEASE ? "hmv.proxyshop.jp.example" : "hmv.testshop.example";
    public static final String COMICOMI_HOST =
            ApplicationManager.RELEASE ? "comicomi.proxyshop.jp.example" : "comicomi.testshop.example";
    public static final String RAKUTEN_HOST =
            ApplicationManager.RELEASE ? "rkt.proxyshop.jp.example" : "rkt.testshop.example";
    public static final String GAMERS_HOST =
            ApplicationManager.RELEASE ? "gamers.proxyshop.jp.example" : "gamers.testshop.example";
    public static final String EHON_HOST =
            ApplicationManager.RELEASE ? "ehon.proxyshop.jp.example" : "ehon.testshop.example";
    public static final String BOOKOFF_HOST =
            ApplicationManager.RELEASE ? "bookoff.proxyshop.jp.example" : "bookoff.testshop.example";
    public static final String ZOZO_HOST =
            ApplicationManager.RELEASE ? "zozo.proxyshop.jp.example" : "zozo.testshop.example";
    public static final String YAHOO_HOST =
            ApplicationManager.RELEASE ? "yahoo.proxyshop.jp.example" : "yahoo.testshop.example";
    /**
     * Unlike the store hosts, the release and test subdomain labels here differ, so the label
     * can't be derived from the store pattern.
     */
    public static final String CRAWLER_HOST =
            ApplicationManager.RELEASE ? "cl.proxyshop.jp.example" : "crawler.testshop.example";
    public static final String PUSH_HOST =
            ApplicationManager.RELEASE ? "push.proxyshop.jp.example" : "push.testshop.example";
    public static final String MERCARI_HOST =
            ApplicationManager.RELEASE ? "mercari.proxyshop.jp.example" : "mercari.testshop.example";
    public static final String AKIBASOFMAP_HOST =
            ApplicationManager.RELEASE ? "sofmap.proxyshop.jp.example" : "sofmap.testshop.example";
    public static final String JUNGLE_HOST =
            ApplicationManager.RELEASE ? "jungle.proxyshop.jp.example" : "jungle.testshop.example";
    public static final String LASHINBANG_HOST =
            ApplicationManager.RELEASE ? "lashinbang.proxyshop.jp.example" : "lashinbang.testshop.example";

    /**
     * Regex fragments, not hosts. In release the group (net|jp) accepts either top-level ending,
     * so one pattern covers both public domains. The test branch has no alternation and matches
     * only its single host.
     */
    public static final String HUXUE_HOST_ALL = ApplicationManager.RELEASE ? "toranoana.proxyshop.(net|jp).example" : "toranoana.testshop.example";
    public static final String JUNHE_HOST_ALL = ApplicationManager.RELEASE ? "surugaya.proxyshop.(net|jp).example" : "surugaya.testshop.example";
    public static final String CQUEEN_HOST_ALL = ApplicationManager.RELEASE ? "cqueen.proxyshop.(net|jp).example" : "cqueen.testshop.example";
    public static final String AMAZON_HOST_ALL = ApplicationManager.RELEASE ? "amz.proxyshop.(net|jp).example" : "amz.testshop.example";
    public static final String MELONBOOKS_HOST_ALL = ApplicationManager.RELEASE ? "melonbooks.proxyshop.(net|jp).example" : "melonbooks.testshop.example";
    public static final String ANIMATE_HOST_ALL = ApplicationManager.RELEASE ? "animate.proxyshop.(net|jp).example" : "animate.testshop.example";
    public static final String MEIKIDO_HOST_ALL = ApplicationManager.RELEASE ? "meikido.proxyshop.(net|jp).example" : "meikido.testshop.example";
    public static final String BOOTH_HOST_ALL = ApplicationManager.RELEASE ? "booth.proxyshop.(net|jp).example" : "booth.testshop.example";
    public static final String MOVIC_HOST_ALL = ApplicationManager.RELEASE ? "movic.proxyshop.(net|jp).example" : "movic.testshop.example";
    public static final String HORINLOVEBOOKS_HOST_ALL = ApplicationManager.RELEASE ? "horinlovebooks.proxyshop.(net|jp).example" : "horinlovebooks.testshop.example";
    public static final String HMV_HOST_ALL = ApplicationManager.RELEASE ? "hmv.proxyshop.(net|jp).example" : "hmv.testshop.example";
    public static final String COMICOMI_HOST_ALL = ApplicationManager.RELEASE ? "comicomi.proxyshop.(net|jp).example" : "comicomi.testshop.example";
    public static final String RAKUTEN_HOST_ALL = ApplicationManager.RELEASE ? "rkt.proxyshop.(net|jp).example" : "rkt.testshop.example";
    public static final String GAMERS_HOST_ALL = ApplicationManager.RELEASE ? "gamers.proxyshop.(net|jp).example" : "gamers.testshop.example";
    public static final String BOOKOFF_HOST_ALL = ApplicationManager.RELEASE ? "bookoff.proxyshop.(net|jp).example" : "bookoff.testshop.example";
    public static final String EHON_HOST_ALL = ApplicationManager.RELEASE ? "ehon.proxyshop.(net|jp).example" : "ehon.testshop.example";
    public static final String ZOZO_HOST_ALL = ApplicationManager.RELEASE ? "zozo.proxyshop.(net|jp).example" : "zozo.testshop.example";
    public static final String YAHOO_HOST_ALL = ApplicationManager.RELEASE ? "yahoo.proxyshop.(net|jp).example" : "yahoo.testshop.example";
    public static final String MERCARI_HOST_ALL = ApplicationManager.RELEASE ? "mercari.proxyshop.(net|jp).example" : "mercari.testshop.example";
    public static final String JUNGLE_HOST_ALL = ApplicationManager.RELEASE ? "jungle.proxyshop.(net|jp).example" : "jungle.testshop.example";
    public static final String AKIBASOFMAP_HOST_ALL = ApplicationManager.RELEASE ? "sofmap.proxyshop.(net|jp).example" : "sofmap.testshop.example";
    /**
     * The *_ALL list covers a different set of stores than the plain host list above, so check
     * both when adding a store.
     */
    public static final String LASHINBANG_HOST_ALL = ApplicationManager.RELEASE ? "lashinbang.proxyshop.(net|jp).example" : "lashinbang.testshop.example";

    /**
     * Release and test values share the same brand label and differ only in the domain ending.
     */
    public static final String GLOBAL_HOST = ApplicationManager.RELEASE ? "www.proxyshop.jp.example" : "www.proxyshop.co.example";
    /**
     * Both branches hold the same string, so RELEASE has no effect here. The value carries a path
     * as well as a host, so GLOBAL_APP_URL is a full page address.
     */
    public static final String GLOBAL_APP_HOST =
            ApplicationManager.RELEASE ? "www.proxyshop.jp.example/app.htm" : "www.proxyshop.jp.example/app.htm";
    public static final String COMMUNITY_HOST =
            ApplicationManager.RELEASE ? "community.proxyshop.net.example" : "community.testmall.example";
    public static final String MALL_HOST =
            ApplicationManager.RELEASE ? "mall.proxyshop.net.example" : "mall.testmall.example";
    /**
     * Chooses the help host by UserPreferenceConfig.mainMall() instead of RELEASE. Because the
     * call runs once at class initialization, a later change to that setting doesn't alter
     * HELP_HOST or any HELP_URL-based link until the process restarts.
     */
    public static final String HELP_HOST =
            UserPreferenceConfig.mainMall() ? "help.proxyshop.net.example" : "help.proxyshop.jp.example";

    public static final String BBS_COMMUNITY =
            ApplicationManager.RELEASE ? "note.proxyshop.net.example" : "note.testmall.example";
    public static final String BBS_COMMUNITY_BAK =
            ApplicationManager.RELEASE ? "bbs.proxyshop.net.example" : "bbs.testmall.example";
    /**
     * Built from BBS_COMMUNITY only; BBS_COMMUNITY_BAK has no URL built from it in this class.
     */
    public static final String BBS_COMMUNITYE_URL = "https://" + BBS_COMMUNITY;

    /**
     * Static initializers run top to bottom, and Java rejects a simple-name forward reference in
     * an initializer, so each URL must stay below the host it is built from.
     */
    public static final String VALROVIK_URL = "https://" + VALROVIK_HOST;
    public static final String VALROVIK_SEARCH_URL = "https://" + VALROVIK_SEARCH;
    public static final String VALROVIK_NET_URL = "https://" + VALROVIK_NET_HOST;
    public static final String GD_URL = "https://" + GD_HOST;
    public static final String GD_CENTER_URL = "https://" + GD_CENTER_HOST;
    public static final String HUXUE_URL = "https://" + HUXUE_HOST;
    public static final String JUNHE_URL = "https://" + JUNHE_HOST;
    public static final String CQUEEN_URL = "https://" + CQUEEN_HOST;
    public static final String AMAZON_URL = "https://" + AMAZON_HOST;
    public static final String MELONBOOKS_URL = "https://" + MELONBOOKS_HOST;
    public static final String ANIMATE_URL = "https://" + ANIMATE_HOST;
    public static final String MEIKIDO_URL = "https://" + MEIKIDO_HOST;
    public static final String BOOTH_URL = "https://" + BOOTH_HOST;
    public static final String MOVIC_URL = "https://" + MOVIC_HOST;
    public static final String HORINLOVEBOOKS_URL = "https://" + HORINLOVEBOOKS_HOST;
    public static final String COMICOMI_URL = "https://" + COMICOMI_HOST;
    public static final String RAKUTEN_URL = "https://" + RAKUTEN_HOST;
    public static final String GAMERS_URL = "https://" + GAMERS_HOST;
    public static final String HMV_URL = "https://" + HMV_HOST;
    public static final String EHON_URL = "https://" + EHON_HOST;
    public static final String ZOZO_URL = "https://" + ZOZO_HOST;
    public static final String YAHOO_URL = "https://" + YAHOO_HOST;
    public static final String MERCARI_URL = "https://" + MERCARI_HOST;
    public static final String AKIBASOFMAP_URL = "https://" + AKIBASOFMAP_HOST;
    public static final String JUNGLE_URL = "https://" + JUNGLE_HOST;
    public static final String LASHINBANG_URL = "https://" + LASHINBANG_HOST;

    /**
     * Prefixing http[s]?:// makes the scheme part a regex in which the s is optional. For example,
     * in release HUXUE_URL_ALL matches a store address starting with http or https, on either the
     * net or the jp domain.
     */
    public static final String HUXUE_URL_ALL = "http[s]?://" + HUXUE_HOST_ALL;
    public static final String JUNHE_URL_ALL = "http[s]?://" + JUNHE_HOST_ALL;
    public static final String CQUEEN_URL_ALL = "http[s]?://" + CQUEEN_HOST_ALL;
    public static final String AMAZON_URL_ALL = "http[s]?://" + AMAZON_HOST_ALL;
    public static final String MELONBOOKS_URL_ALL = "http[s]?://" + MELONBOOKS_HOST_ALL;
    public static final String ANIMATE_URL_ALL = "http[s]?://" + ANIMATE_HOST_ALL;
    public static final String MEIKIDO_URL_ALL = "http[s]?://" + MEIKIDO_HOST_ALL;
    public static final String BOOTH_URL_ALL = "http[s]?://" + BOOTH_HOST_ALL;
    public static final String MOVIC_URL_ALL = "http[s]?://" + MOVIC_HOST_ALL;
    public static final String HORINLOVEBOOKS_URL_ALL = "http[s]?://" + HORINLOVEBOOKS_HOST_ALL;
    public static final String COMICOMI_URL_ALL = "http[s]?://" + COMICOMI_HOST_ALL;
    public static final String RAKUTEN_URL_ALL = "http[s]?://" + RAKUTEN_HOST_ALL;
    public static final String GAMERS_URL_ALL = "http[s]?://" + GAMERS_HOST_ALL;
    public static final String HMV_URL_ALL = "http[s]?://" + HMV_HOST_ALL;
    public static final String BOOKOFF_URL_ALL = "http[s]?://" + BOOKOFF_HOST_ALL;
    public static final String EHON_URL_ALL = "http[s]?://" + EHON_HOST_ALL;
    public static final String ZOZO_URL_ALL = "http[s]?://" + ZOZO_HOST_ALL;
    public static final String YAHOO_URL_ALL = "http[s]?://" + YAHOO_HOST_ALL;
    public static final String MERCARI_URL_ALL = "http[s]?://" + MERCARI_HOST_ALL;
    public static final String JUNGLE_URL_ALL = "http[s]?://" + JUNGLE_HOST_ALL;
    public static final String AKIBASOFMAP_URL_ALL = "http[s]?://" + AKIBASOFMAP_HOST_ALL;
    public static final String LASHINBANG_URL_ALL = "http[s]?://" + LASHINBANG_HOST_ALL;

    /**
     * The crawler URL uses https, but the next three URLs use plain http.
     */
    public static final String CRAWLER_URL = "https://" + CRAWLER_HOST;
    public static final String PUSH_URL = "http://" + PUSH_HOST;
    public static final String GLOBAL_URL = "http://" + GLOBAL_HOST;
    /**
     * Because GLOBAL_APP_HOST already contains a path, this is a complete page URL, and appending
     * another path would land after the page name.
     */
    public static final String GLOBAL_APP_URL = "http://" + GLOBAL_APP_HOST;
    public static final String COMMUNITY_URL = "https://" + COMMUNITY_HOST;
    public static final String MALL_URL =
            "https://" + MALL_HOST;
    public static final String HELP_URL =
            "https://" + HELP_HOST;
    /**
     * Both share prefixes end in a slash, so appending an id makes a path segment. For example,
     * PROMOTION_SHARE_URL + "42" ends in /aggregation/activity/42.
     */
    public static final String PROMOTION_SHARE_URL = MALL_URL + "/aggregation/activity/";
    public static final String COUPON_SHARE_URL = MALL_URL + "/aggregation/coupon/";

    /**
     * Built on VALROVIK_URL, so it switches with RELEASE together with the main host.
     */
    public static final String AUTHCODE_URL = VALROVIK_URL + "/api/login/authCode";
    /**
     * Lower-case field name, but a constant like the others; it is built on VALROVIK_URL, so it
     * follows the RELEASE host.
     */
    public static final String share_order = VALROVIK_URL + "/shareOrder";

    /**
     * The same help page as buyPlusProcess, because both append /25 to HELP_URL.
     */
    public static final String VALUATION_CLAUSE = HELP_URL + "/25"; // 鉴定条款
    /**
     * These use a custom scheme rather than http(s), so they aren't web pages on the hosts above.
     * qqUrl is this same string plus a version parameter.
     */
    public static final String NPC_QQ = "mqqwpa://im/chat?chat_type=wpa&uin=800000000"; // QQ地址
    public static final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=800000000&version=1";
    /**
     * SPOT_TYPE and DIRECT_SHIP_TYPE are both 1000. They belong to different code spaces, so read
     * a value against the field it came from, not by its number.
     */
    public static final int SPOT_TYPE = 1000; // 无期限现货
    public static final int DIRECT_SHIP_TYPE = 1000; // 直邮大学-日本直邮
    public static final int RESERVE_TYPE = 2000; // 有期限预购
    /**
     * USERD_TYPE and NON_USERD_TYPE differ (2000 and 1000), so this pair can be told apart by
     * value.
     */
    public static final int USERD_TYPE = 2000; // 中古
    public static final int NON_USERD_TYPE = 1000; // 非中古
    public static final int SECOND_HAND_PRODUCT = 2000;
    /**
     * JPY and CN are small distinct ints, unrelated to the 1000-step codes above.
     */
    public static final int JPY = 2;
    public static final int CN = 1;

    /**
     * Read once, through mainMall(), at class initialization, like HELP_HOST, so the name stays
     * fixed for the life of the process.
     */
    public static final String UPDATE_APK_NAME = UserPreferenceConfig.mainMall() ?
            "proxyshop_magic_mall" : "proxyshop_magic"; //更新apk包的名称

    /**
     * The same string as the ANDROID constant further down; the two are separate fields with equal
     * values.
     */
    public static final String CLIENT_TYPE = "ANDROID"; //客户端类型

    public static final String CLIENT_NAME = "domestic"; //客户端名称


    //是否是主站的标识
    public static final String MAIN_SITE_FLAG = ApplicationManager.RELEASE ? ".proxyshop." : "testshop.example";

    // 天送箱收费
    public static final int TENSOUNBOXFEE = 200;

    // 协议
    public static final String THIRD_PARTY_CLAUSE = HELP_URL + "/81"; // 协议

    /**
     * 日指定URL地址
     */
    public static final String FULL_APP_DOWNLOAD = "https://www.proxyshop.jp.example/app.htm?pttag=mall&type=ANDROID";
    /**
     * The prefix of FULL_APP_DOWNLOAD without its query. A startsWith check against it also
     * matches that full link. Neither follows RELEASE.
     */
    public static final String FULL_APP_DOWNLOAD_PREFIX = "https://www.proxyshop.jp.example/app.htm";
    public static final String DMM_URL = "https://www.proxyshop.jp.example/singleTopic/dmm";
    public static final String DLSITE_URL = "https://topic.proxyshop.jp.example/200424/dlsite-jp.htm";
    public static final String TORA_URL = "https://topic.proxyshop.jp.example/210309/toracoin-jp.htm";
    /**
     * The topic host is fixed, whereas DLSITE_URL and TORA_URL carry their own full paths on it
     * rather than being built from TOPIC_URL.
     */
    public static final String TOPIC_URL = "https://topic.proxyshop.jp.example";
    /**
     * Fixed to the release site even in test builds, because no RELEASE switch is applied.
     */
    public static final String CUSTOM_CONTENT_DEMO_URL = "https://www.proxyshop.jp.example/printExample";
    public static final String ICON_URL = "https://is3-ssl.mzstatic.com/image/thumb/Purple125/v4/de/bd/5a/debd5a89-00b1-b242-9ad6-bb942aea1607/AppIcon-global-0-1x_U007emarketing-0-7-0-0-85-220.png/230x0w.png";
    /**
     * SOB智能客服SDK
     */
    public static final String SOBOT_HOST = "https://www.sobot.com";

    /**
     * 商品背景色
     */
    public static final int[] PRODUCT_BG_COLORS = new int[]{R.color.product_bg_kind1, R.color.product_bg_kind2,
            R.color.product_bg_kind3, R.color.product_bg_kind4};
    /**
     * The part after # is a URL fragment. Browsers don't send it to the server; they use it to
     * scroll to an anchor on the help page, so the path decides the page and the fragment decides
     * the section.
     */
    public static final String COUPON_USE_INTRODUCTION_DETAIL = HELP_URL + "/30#youhuiquan";
    public static final String unboxExplain = HELP_URL + "/73#chaixiangshuoming"; // 拆箱规则
    public static final String ovBuyProcess = HELP_URL + "/80"; // 代购流程
    /**
     * Equal to VALUATION_CLAUSE; both resolve to help page 25.
     */
    public static final String buyPlusProcess = HELP_URL + "/25"; // buyPlus流程
    public static final String pointExplain = HELP_URL + "/89";
    public static final String coinExplain = HELP_URL + "/19";
    /**
     * The Chinese note gives the page topic; the path /78 is shared with the shipping anchors such
     * as pcJpEmsExplain and special_area_carriage_fee.
     */
    public static final String shipExplain = HELP_URL + "/78"; // 发货方式（)sendAwayStyle
    public static final String shoppingTips = HELP_URL + "/67"; // 购买相关 (shoppingGuide)
    public static final String storeExplain = HELP_URL + "/27";
    public static final String warningTransferExplain = HELP_URL + "/28";
    public static final String tensoMissonExplain = HELP_URL + "/23";
    public static final String transferExplain = HELP_URL + "/6";
    public static final String payExplain = HELP_URL + "/9"; // 支付方式
    /**
     * The *Net links are fixed and ignore mainMall(). When mainMall() returned false, HELP_HOST is
     * this same host, so pointExplain and pointExplainNet are equal strings; when it returned
     * true, they differ only in host.
     */
    public static final String pointExplainNet = "https://help.proxyshop.jp.example/89";
    public static final String warningTransferExplainNet = "https://help.proxyshop.jp.example/28";
    public static final String tensoMissonExplainNet = "https://help.proxyshop.jp.example/23";
    public static final String transferExplainNet = "https://help.proxyshop.jp.example/6";
    public static final String payExplainNet = "https://help.proxyshop.jp.example/9";
    public static final String nyaaExpExplain = HELP_URL + "/59";
    /**
     * Help page 84 serves several entries. logisticExplain and taxesExplain are equal to this
     * string, while the PlusTaxes entry adds an anchor on the same page.
     */
    public static final String payCarriageNyaaExpPlusExplain = HELP_URL + "/84"; // 运费喵喵喵包裹+
    public static final String payCarriageNyaaExpPlusTaxesExplain = HELP_URL + "/84#miaopaboutshuifei"; // 运费喵喵喵+税费
    public static final String logisticExplain = HELP_URL + "/84";
    public static final String taxesExplain = HELP_URL + "/84";
    public static final String identifierExplain = HELP_URL + "/58";
    public static final String gdExplain = HELP_URL + "/15";
    /**
     * The yahoo_* links spread over pages 67 and 91, with anchors choosing the section.
     */
    public static final String yahoo_index_knows = HELP_URL + "/67#yahooauction";
    public static final String yahoo_order_outime = HELP_URL + "/91#weiyue";//yahoo超时未支付
    public static final String yahoo_how_to = HELP_URL + "/91";//yahoo热点问题
    public static final String yahoo_credit_pay = HELP_URL + "/91#xinyongfu";//yahoo热点问题
    /**
     * An alias of warningTransferExplain, holding the same string, so both always lead to help
     * page 28.
     */
    public static final String yahoo_forbid = warningTransferExplain;//yahoo限制commit提交订单说明
    public static final String yahoo_when_send_pkg = HELP_URL + "/91#fahuo";//yahoo发货说明
    public static final String yahoo_help = HELP_URL + "/91#help";//help
    public static final String mercari_index_knows = HELP_URL + "/67#mercari";//mercari 购前须知
    public static final String mercari_how_to = HELP_URL + "/87";//mercari热点问题
    public static final String special_area_carriage_fee = HELP_URL + "/78#europeems";//特快快递运费
    /**
     * The anchor after # contains a dot, and it is passed through as written.
     */
    public static final String whyCantBuyNow = HELP_URL + "/87#basic6.3";//helpSupportNoDeposit
    /**
     * Unlike the help links, this points at an endpoint on the main host and switches with
     * RELEASE.
     */
    public static final String smsCapture = VALROVIK_URL + "/captcha/img.action";//图形验证码地址
    public static final String pcJpEmsExplain = HELP_URL + "/78#ribenyouzheng";//日本邮政
    public static final String pcHKEmsExplain = HELP_URL + "/78#xianggangzhongzhuan";//香港中转
    public static final String pcNyaaExplain = HELP_URL + "/78#miaojibian";//喵集邮
    /**
     * Switches on ApplicationManager.DEBUG rather than RELEASE, so its environment follows that
     * flag independently of the hosts above.
     */
    public static final String yahoo_protocol = "https://yahoo." +
            (ApplicationManager.DEBUG ? "testshop.example" : "proxyshop.jp.example") + "/agreement";//yahoo协议地址
    /**
     * These three are built on VALROVIK_URL, so in test builds they point to the test host.
     */
    public static final String tensoIndexUrl = VALROVIK_URL + "/teleport";//天送地址
    public static final String simulationCarriage = VALROVIK_URL + "/simulationCarriage";//邮费计算器
    public static final String simulationCarriageNative = VALROVIK_URL + "/simulationCarriageNative";//邮费计算器
    /**
     * Both rule links are fixed and ignore mainMall(); the first adds an anchor to the page that
     * the second opens at its top.
     */
    public static final String gd_leader_rule = "https://help.proxyshop.jp.example/15#zhuyishixiang";//隶属社规约url
    public static final String gd_leader_rule_simple = "https://help.proxyshop.jp.example/15";//隶属社规约url
    /**
     * Not final, so any assignment replaces it for every later reader in the process. It holds a
     * viewport tag that turns off user zoom, a tag that turns off telephone-number detection, and
     * a style block that caps image width at 100% and sets the link colour.
     */
    public static String htmlStyleLabel = "<meta content=\"width=device-width,user-scalable=no\" name=\"viewport\"><meta name=\"format-detection\" content=\"telephone=no\" />" +
            "<style>html{font-size:14px;line-height:2.4;word-break:break-all;}body{margin:0}a{text-decoration:none;color:#ff6314;}img{max-width:100% !important;margin:1em 0;height:auto;}</style>";

    /**
     * Interface fields are implicitly public static final, so these are constants. They are the
     * standard HTTP redirect status codes 301, 302, 307 and 303.
     */
    public interface HttpStatus {
        int SC_MOVED_PERMANENTLY = 301;
        int SC_MOVED_TEMPORARILY = 302;
        int SC_TEMPORARY_REDIRECT = 307;
        int SC_SEE_OTHER = 303;
    }

    /**
     * Long-typed codes in steps of 1000; comparing them with an int field widens the int, so
     * equality still works.
     */
    public class OrderBehalfStatus {
        public static final long WAIT_BEHALF_CONFIRMED = 1000;
        public static final long BEHALF_CONFIRMED = 2000;
        public static final long WAIT_CANCEL_BEHALF_CONFIRMED = 3000;
        public static final long CANCEL_BEHALF_CONFIRMED = 4000;
    }

    /**
     * All seven codes are declared in one statement. CLOSE here and OrderLogisticsStatus.CLOSE are
     * both 100000, so always check a status against the class that matches its field.
     */
    public class OrderPayStatus {
        public static final long WAIT_PAY = 1000,
                PAID_UN_CONFIRMED = 1500, PAID_CONFIRMED = 2000,
                SHIPMENT_PAID_UN_CONFIRMED = 2500, SHIPMENT_PAID_CONFIRMED = 3000,
                REFUND_CONFIRMED = 10000, CLOSE = 100000;
    }

    /**
     * REFUND_CONFIRMED in OrderPayStatus and ORDER_FAILED here share 10000, which is one more
     * reason a raw number can't name a state without its class.
     */
    public class OrderLogisticsStatus {
        public static final long WAIT_ORDER = 1000;
        public static final long WAIT_FOREIGN_SHOP_DELIVERY = 2000;
        public static final long WAIT_FOREIGN_DEPOT_RECIPT = 3000;
        public static final long WAIT_FOREIGN_DEPOT_DELIVERY = 4000;
        public static final long DELIVERY_CONFIRMED = 5000;
        public static final long ORDER_FAILED = 10000;
        public static final long RECEIPT_FALIED = 11000;
        public static final long CLOSE = 100000;
    }

    /**
     * Store codes are distinct but not contiguous: 100 to 105, then 112 to 121, then 128 to 131,
     * plus NEWS at 256. Code that iterates a range would skip or hit gaps, so use the named
     * fields.
     */
    public static class ProductKind {
        public static final int HUXUE = 100;
        public static final int CQUEEN = 101;
        public static final int JUNHEWU = 102;
        public static final int AMAZON = 103;
        public static final int MELONBOOKS = 104;
        public static final int ANIMATE = 105;
        public static final int MEIKIDO = 112;
        public static final int BOOTH = 113;
        public static final int MOVIC = 114;
        public static final int HORINLOVEBOOKS = 115;
        /**
         * DIGITAL (116) is a store code and is unrelated to the outer PRODUCT_TYPE_DIGITAL (2000).
         */
        public static final int DIGITAL = 116;
        public static final int COMICOMI = 117;
        public static final int HMV = 118;
        public static final int RAKUTEN = 119;
        public static final int GAMERS = 120;
        public static final int BOOKOFF = 121;
        public static final int EHON = 128;
        public static final int ZOZO = 129;
        public static final int YAHOO = 130;
        public static final int MERCARI = 131;

        public static final int NEWS = 256;
    }

    /**
     * Category links built on AMAZON_URL, so they follow the RELEASE host. The query parts are
     * kept exactly as written and are already percent-encoded, so encoding them again would change
     * the request.
     */
    public static class AmazonKind {
        public static final String COMIC = AMAZON_URL +
                "/s/ref=s9_acsd_adnr_bw_nr_r0_c1?__mk_ja_JP=%83%4A%83%5E%83%4A%83%69&_encoding=UTF8&field-releasedate=7x-1y&node=3291688051&rank=salesrank&pf_rd_m=AN1VRQENFRJN5&pf_rd_s=merchandised-search-6&pf_rd_r=HDRNJ6XF3RQHX15NNKGN&pf_rd_t=101&pf_rd_p=211843889&pf_rd_i=466280";
        public static final String MODEL = AMAZON_URL + "/s/ref=nb_sb_noss?__mk_ja_JP=%E3%82%AB%E3%82%BF%E3%82%AB%E3%83%8A&url=search-alias=hobby&field-keywords=%E3%83%95%E3%82%A3%E3%82%AE%E3%83%A5%E3%82%A2%E3%83%BB%E3%82%B3%E3%83%AC%E3%82%AF%E3%82%BF%E3%83%BC%E3%83%89%E3%83%BC%E3%83%AB&sort=featured-rank";
        public static final String GAME = AMAZON_URL + "/gp/new-releases/videogames/637394/ref=s9_ri_bw_clnk?pf_rd_m=AN1VRQENFRJN5&pf_rd_s=merchandised-search-5&pf_rd_r=2EXWJ3K5N3ZK6995DVAE&pf_rd_t=101&pf_rd_p=267256689&pf_rd_i=637394";
        public static final String MUSIC = AMAZON_URL + "/b/ref=sr_aj?node=561956";
        public static final String ANIM = AMAZON_URL + "/s/ref=sr_hi_2?rh=n%3A561958%2Cn%3A%21562002%2Cn%3A562020&ie=UTF8&qid=1455779777";
        public static final String BOTTLE = AMAZON_URL + "/b/ref=sr_aj?node=2421559051";
        public static final String EARPHONE = AMAZON_URL + "/b/ref=sr_aj?node=3477981";
        public static final String CAMERA = AMAZON_URL + "/b/ref=sr_aj?node=2479674051";
    }

    /**
     * Each entry appends one category path to BOOTH_URL, so it follows the RELEASE host.
     */
    public static class BoothKind {

        public static final String GOODS = BOOTH_URL + "/goods";
        public static final String COMIC_ILLUST = BOOTH_URL + "/comic_illust";
        public static final String NOVEL = BOOTH_URL + "/novel";
        public static final String COSPLAY = BOOTH_URL + "/cosplay";
        public static final String MUSIC = BOOTH_URL + "/music";
        public static final String MAKING_MATERIAL = BOOTH_URL + "/making_material";
        public static final String GAME_VOICE = BOOTH_URL + "/game_voice";
        public static final String ART_CULTURE = BOOTH_URL + "/art_culture";
    }

    /**
     * Both package names add a debug suffix when RELEASE is false, matching a debug build
     * installed beside the release build.
     */
    public static final String GLOBAL_PACKAGE_NAME = ApplicationManager.RELEASE ? "com.masadoraandroidjp" : "com.masadoraandroidjp.debug";
    public static final String FULL_VERSION_PACKAGE_NAME = ApplicationManager.RELEASE ? "com.prirezo" : "com.prirezo.debug";

    /**
     * Fixed bare domains with no scheme; they don't follow RELEASE.
     */
    public static final String APP_DG_HOST = "proxyshop.jp.example";
    public static final String APP_SELF_HOST = "proxyshop.net.example";

    /**
     * Fixed external tracking hosts. EXPRESS_URL is https plus EXPRESS_HOST, and KUAIDI100_URL is
     * https plus EXPRESS_KUAIDI100_HOST.
     */
    public static final String KUAIDI100_URL = "https://www.kuaidi100.com";
    public static final String EXPRESS_URL = "https://api.tool.dute.me";
    public static final String EXPRESS_HOST = "api.tool.dute.me";
    public static final String EXPRESS_KUAIDI100_HOST = "www.kuaidi100.com";
    /**
     * REGISTER_PRIVACY_TIP follows mainMall() through HELP_URL, while the _MALL variant is fixed
     * to one help host.
     */
    public static final String REGISTER_PRIVACY_TIP = HELP_URL + "/1";
    public static final String REGISTER_PRIVACY_TIP_MALL = "https://help.proxyshop.net.example/1";

    /**
     * Plain code strings, each equal to its field name.
     */
    public static final String FOREX_ALIPAY = "FOREX_ALIPAY";
    public static final String ALIPAY = "ALIPAY";
    public static final String ANDROID = "ANDROID";

    public static final String CONTACT_EMAIL = "service@proxyshop.net.example";


    /**
     * The original store's address, as opposed to MELONBOOKS_URL on the service's own store host.
     */
    public static final String MELONBOOKS_SOURCE_URL = "https://www.melonbooks.co.jp";
    public static final String MELONBOOKS_SOURCE_HOST = "www.melonbooks.co.jp";
    /**
     * Holds a bare host with no scheme, despite the _URL ending.
     */
    public static final String MELONBOOKS_BUYSMART_URL = "util.buysmartjapan.com";


    public static final String JUNHE_SOURCE_URL = "http://www.suruga-ya.jp";
    public static final String JUNHE_SOURCE_HOST = "www.suruga-ya.jp";
    /**
     * Holds a script file name rather than a URL or host.
     */
    public static final String SURUGARA_BUYSMART_URL = "jQuery.surugaya.buysmartjapan.sp.js";


    public static final String CQUEEN_SOURCE_URL = "http://www.c-queen.net";
    public static final String CQUEEN_SOURCE_HOST = "www.c-queen.net";


    /**
     * Regex in which the scheme group is optional, so a bare host also matches. Group 1 is the
     * scheme, group 2 the whole host, group 3 the ec or ecs label, and group 4 the shop or jp
     * ending.
     */
    public static final String HUXUE_SOURCE_HOST_REGX = "(http[s]?://)?((ec|ecs).toranoana.(shop|jp))";


    public static final String ANIMATE_SOURCE_HOST = "www.animate-onlineshop.jp";
    public static final String ANIMATE_SOURCE_URL = "http://www.animate-onlineshop.jp";


    public static final String BOOTH_SOURCE_HOST = "booth.pm";
    public static final String HORINLOVEBOOKS_SOURCE_HOST = "www.horinlovebooks.com";
    public static final String YAHOO_SOURCE_HOST = "yahoo.co.jp";
    public static final String MERCARI_SOURCE_HOST = "www.mercari.com";

    /**
     * Index path and search template on the service's own store host. The %s is filled by
     * String.format, so String.format(GAMERS_SEARCH_TEMPLATE, "abc") gives /gamers/search/abc;
     * format doesn't URL-encode the keyword.
     */
    public static final String GAMERS_INDEX = "/gamers/index";
    public static final String GAMERS_SEARCH_TEMPLATE = "/gamers/search/%s";
    public static final String GAMERS_SOURCE_HOST = "www.gamers.co.jp";

    /**
     * Same index and template shape as the gamers pair; this pattern repeats for each store below
     * that has a search page.
     */
    public static final String HMV_INDEX = "/hmv/index";
    public static final String HMV_SEARCH_TEMPLATE = "/hmv/search/%s";
    public static final String HMV_SOURCE_HOST = "www.hmv.co.jp";

    public static final String COMICOMI_INDEX = "/comicomi/index";
    public static final String COMICOMI_SEARCH_TEMPLATE = "/comicomi/search/%s";
    public static final String COMICOMI_SOURCE_HOST = "comicomi-studio.com";

    public static final String BOOKOFF_INDEX = "/bookoff/index";
    public static final String BOOKOFF_SEARCH_TEMPLATE = "/bookoff/search/%s";
    public static final String BOOKOFF_SOURCE_HOST = "www.bookoffonline.co.jp";

    public static final String RAKUTEN_INDEX = "/rkt/index";
    public static final String RAKUTEN_SEARCH_TEMPLATE = "/rkt/search/%s";
    public static final String RAKUTEN_SOURCE_HOST = "books.rakuten.co.jp";

    /**
     * The original store's address uses http, while AMAZON_URL on the service's host uses https.
     */
    public static final String AMAZON_SOURCE_URL = "http://www.amazon.co.jp";
    public static final String AMAZON_SOURCE_HOST = "www.amazon.co.jp";

    /**
     * HTTPS_PREFIX_ALL is the same optional-s regex prefix used to build every *_URL_ALL pattern
     * above.
     */
    public static final String HTTPS_PREFIX = "https://";
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX_ALL = "http[s]?://";

    public static final String ZOZO_INDEX = "/zozo/index";
    public static final String ZOZO_SEARCH_TEMPLATE = "/zozo/search/%s";
    public static final String ZOZO_SOURCE_HOST = "zozo.jp";

    public static final String EHON_INDEX = "/ehon/index";
    public static final String EHON_SEARCH_TEMPLATE = "/ehon/search/%s";
    public static final String EHON_SOURCE_HOST = "www.e-hon.ne.jp";

    public static final String MOVIC_SOURCE_HOST = "www.movic.jp";

    /**
     * These stores have a source host only, with no index or search template here.
     */
    public static final String JUNGLE_SOURCE_HOST = "jungle-scs.co.jp";
    public static final String AKIBASOFMAP_INDEX = "/sofmap/index";
    public static final String AKIBASOFMAP_SEARCH_TEMPLATE = "/sofmap/search/%s";
    public static final String AKIBASOFMAP_SOURCE_HOST = "a.sofmap.com";
    public static final String LASHINBANG_SOURCE_HOST = "shop.lashinbang.com";

    /**
     * In Java source, "\\." becomes the regex \. , which matches a literal dot, so the pattern
     * matches a dot followed by one of the listed endings. For example, .jp in a host matches but
     * jp alone does not.
     */
    public static final String DOMAIN_LIST = "(\\.jp|\\.net|\\.com|\\.co|\\.io|\\.gi|\\.gg|\\.org|\\.me)";
    /**
     * The doubled escapes leave \\. in the string. Used as a String.replaceAll replacement, each
     * \\ is emitted as one backslash, so the replacement text comes out as the same pattern as
     * DOMAIN_LIST.
     */
    public static final String DOMAIN_REPLACE_LIST = "(\\\\.jp|\\\\.net|\\\\.com|\\\\.co|\\\\.io|\\\\.gi|\\\\.gg|\\\\.org|\\\\.me)";


    //图片加后缀样式
    public static final String mw400 = "!mw400";
    /**
     * Suffixes appended to an image URL. The ones starting with ! name a size style, while
     * upyunWebP is a path-style segment.
     */
    public static final String mw1536 = "!mw1536";
    public static final String upyunWebP = "/format/webp";
    /**
     * _720_nt holds !w720 and _720 holds !w720t, so the field without _nt is the one whose value
     * ends in t.
     */
    public static final String _720_nt = "!w720";
    public static final String _720 = "!w720t";
    public static final String _540 = "!w540";
    public static final String _540x600 = "!w540h600";
}
