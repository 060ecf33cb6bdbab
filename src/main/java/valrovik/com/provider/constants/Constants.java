/*
 * Holds the app's fixed values: bare hosts, relative search and index paths, status and type
 * codes, push and error keys, redirect codes, password regexes and help-page addresses. Hosts are
 * picked once, as the class initializes, from ApplicationManager.RELEASE, ApplicationManager.DEBUG
 * or UserPreferenceConfig.mainMall(), then joined with HTTP_PREFIX, HTTPS_PREFIX or the
 * HTTPS_PREFIX_ALL pattern into *_URL and *_URL_ALL forms. Static initializers run top to bottom,
 * so each derived field sits below its parts. Most getters build two candidate addresses, one
 * under HELP_URL or a fixed host and one from getI18NString, and return what
 * CountryDataRepository.divideChinaString picks.
 */
package valrovik.com.provider.constants;

import com.wangjie.androidbucket.language.LanguageUtils;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import valrovik.com.provider.R;
import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.dal.preferences.UserPreferenceConfig;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

/**
 * 系统静态常量区
 */
public class Constants {

    /**
     * Sent as the client type and reused as the type value in the FULL_APP_DOWNLOAD query. It
     * holds the same text as ANDROID further down, so the two are interchangeable in string
     * comparisons, but changing one does not change the other.
     */
    public static final String CLIENT_TYPE = "ANDROID";
    public static final String CLIENT_NAME = "domestic";
    /**
     * TOPIC_URL carries its scheme, while TOPIC_JP_HOST and TOPIC_NET_HOST are bare host names.
     * Code that compares against a parsed host must use the bare form, because a host taken from a
     * URL never includes the scheme.
     */
    public static final String TOPIC_URL = "https://topic.shop-jp.example";
    public static final String TOPIC_JP_HOST = "topic.shop-jp.example";
    public static final String TOPIC_NET_HOST = "topic.shop-net.example";
    public static final String TOPIC_CENTER_URL = "https://topic-center.shop-jp.example/";
    /**
     * The *_SOURCE_HOST values are the fixed hosts of the outside shops. They do not depend on
     * ApplicationManager.RELEASE, unlike the environment-dependent *_HOST values declared further
     * down, so they hold the same value in every build.
     */
    public static final String BOOTH_SOURCE_HOST = "booth.pm";
    public static final String HORINLOVEBOOKS_SOURCE_HOST = "www.horinlovebooks.com";
    public static final String TOWER_SOURCE_HOST = "tower.jp";
    public static final String ANIMATE_SOURCE_HOST = "www.animate-onlineshop.jp";
    public static final String COMICOMI_SOURCE_HOST = "comicomi-studio.com";
    /**
     * Paths ending in %s are String.format templates that take one argument as the last path
     * segment. For example, String.format(COMICOMI_SEARCH_TEMPLATE, "abc") gives
     * "/comicomi/search/abc". A keyword containing "/" or "?" would change the path, so it needs
     * encoding before it is formatted in.
     */
    public static final String COMICOMI_SEARCH_TEMPLATE = "/comicomi/search/%s";
    public static final String COMICOMI_INDEX = "/comicomi/index";
    /**
     * The NEW_*_SEARCH_TEMPLATE paths end in "?" and take no format argument. Callers append a
     * query string directly, for example "keyword=abc", rather than passing the keyword through
     * String.format.
     */
    public static final String NEW_COMICOMI_SEARCH_TEMPLATE = "/comicomi/search?";
    public static final String NEW_TORANOANA_INDEX = "/toranoana/index";
    public static final String NEW_TORANOANA_SEARCH_TEMPLATE = "/toranoana/search?";
    public static final String NEW_SURUGARA_INDEX = "/surugaya/index";
    public static final String NEW_SURUGARA_SEARCH_TEMPLATE = "/surugaya/search?";
    public static final String NEW_MELONBOOK_INDEX = "/melonbooks/index";
    public static final String NEW_MELONBOOKS_SEARCH_TEMPLATE = "/melonbooks/search?";
    public static final String NEW_BOOKOFF_SEARCH_TEMPLATE = "/bookoff/search?";
    public static final String NEW_RAKUTEN_SEARCH_TEMPLATE = "/rkt/search?";
    public static final String NEW_HMV_SEARCH_TEMPLATE = "/hmv/search?";
    public static final String NEW_EHON_SEARCH_TEMPLATE = "/ehon/search?";
    public static final String NEW_AKIBASOFMAP_SEARCH_TEMPLATE = "/sofmap/search?";
    public static final String NEW_ZOZO_SEARCH_TEMPLATE = "/zozo/search?";
    public static final String NEW_LASHINBANG_SEARCH_TEMPLATE = "/lashinbang/search?";
    /**
     * Both lucky-draw values are fixed and are not switched by ApplicationManager.RELEASE. A
     * release build therefore still holds the staging host here.
     */
    public static final String LUCK_DRAW_TEST_URL = "http://sern.staging-two.example";
    public static final String LUCKY_DRAW_TEST_HOST = "sern.staging-two.example";

    /**
     * Regex, not a literal host. The scheme group is optional, so a bare host also matches.
     * "ec|ecs" allows either subdomain, and the final group allows either top-level label. The
     * dots are unescaped, so each one matches any single character, including a literal dot.
     */
    public static final String HUXUE_SOURCE_HOST_REGX = "(http[s]?://)?((ec|ecs).toranoana.(shop|jp))";
    public static final String JUNHE_SOURCE_URL = "http://www.suruga-ya.jp";
    public static final String JUNHE_SOURCE_HOST = "www.suruga-ya.jp";
    /**
     * Holds a script file name, not an address, so it can only be matched as a substring, for
     * example of a script source. MELONBOOKS_BUYSMART_URL below is a bare host instead.
     */
    public static final String SURUGARA_BUYSMART_URL = "jQuery.surugaya.buysmartjapan.sp.js";
    public static final String AMAZON_SOURCE_HOST = "www.amazon.co.jp";
    /**
     * Both operands are compile-time constant strings, so the concatenation is itself a
     * compile-time constant and is inlined by javac wherever it is used.
     */
    public static final String AMAZON_SOURCE_URL = "http://" + Constants.AMAZON_SOURCE_HOST;
    public static final String MELONBOOKS_BUYSMART_URL = "util.buysmartjapan.com";
    public static final String MELONBOOKS_SOURCE_URL = "https://www.melonbooks.co.jp";
    public static final String MELONBOOKS_SOURCE_HOST = "www.melonbooks.co.jp";
    public static final String JUNGLE_SOURCE_HOST = "jungle-scs-jpsale.jp";
    public static final String AMIAMI_SOURCE_HOST = "amiami.jp";

    public static final String MOVIC_SOURCE_HOST = "www.movic.jp";

    public static final String KUAIDI100_URL = "https://www.kuaidi100.com";
    public static final String EXPRESS_URL = "https://api.tool.dute.me";
    public static final String YAHOO_SOURCE_HOST = "yahoo.co.jp";
    public static final String RAKUTEN_SOURCE_HOST = "books.rakuten.co.jp";
    public static final String HMV_SOURCE_HOST = "www.hmv.co.jp";
    public static final String ZOZO_SOURCE_HOST = "zozo.jp";
    public static final String EHON_SOURCE_HOST = "www.e-hon.ne.jp";
    public static final String AKIBASOFMAP_SOURCE_HOST = "a.sofmap.com";
    public static final String LASHINBANG_SOURCE_HOST = "shop.lashinbang.com";
    public static final String MERCARI_SOURCE_HOST = "mercari.com";
    public static final String BOOKOFF_SOURCE_HOST = "bookoff.co.jp";
    public static final String BOOKOFF_INDEX = "/bookoff/index";
    public static final String EHON_INDEX = "/ehon/index";
    public static final String HMV_INDEX = "/hmv/index";
    public static final String ZOZO_INDEX = "/zozo/index";
    public static final String AKIBASOFMAP_INDEX = "/sofmap/index";
    public static final String RAKUTEN_INDEX = "/rkt/index";
    public static final String RAKUTEN_SEARCH_TEMPLATE = "/rkt/search/%s";
    public static final String BOOKOFF_SEARCH_TEMPLATE = "/bookoff/search/%s";
    public static final String EHON_SEARCH_TEMPLATE = "/ehon/search/%s";
    public static final String HMV_SEARCH_TEMPLATE = "/hmv/search/%s";
    public static final String ZOZO_SEARCH_TEMPLATE = "/zozo/search/%s";
    public static final String AKIBASOFMAP_SEARCH_TEMPLATE = "/sofmap/search/%s";
    /**
     * Chooses between the release and staging host via ApplicationManager.RELEASE.
     * VALROVIK_SEARCH_URL further down prefixes this host with HTTPS_PREFIX.
     */
    public static final String VALROVIK_SEARCH = ApplicationManager.RELEASE ? "track.shop-net.example" : "track.staging-one.example";
    /**
     * Uses the plain http scheme. Like AMAZON_SOURCE_URL, it is built from a constant host
     * declared earlier, so the order of declaration keeps it well defined.
     */
    public static final String ANIMATE_SOURCE_URL = "http://" + Constants.ANIMATE_SOURCE_HOST;

    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    public static final String HTTPS_PREFIX_ALL = "http[s]?://";
    /**
     * In the regex each alternative is a literal dot followed by a suffix, for example "\.jp". The
     * whole set is one capturing group, so a successful match exposes the suffix it found as a
     * group.
     */
    public static final String DOMAIN_LIST = "(\\.jp|\\.net|\\.com|\\.co|\\.io|\\.gi|\\.gg|\\.org|\\.me)";
    /**
     * Same set as DOMAIN_LIST, but the Java text holds two backslashes before each dot instead of
     * one. It is therefore a string one escaping level deeper, for places where the backslashes
     * are consumed once more before the text acts as a regex.
     */
    public static final String DOMAIN_REPLACE_LIST = "(\\\\.jp|\\\\.net|\\\\.com|\\\\.co|\\\\.io|\\\\.gi|\\\\.gg|\\\\.org|\\\\.me)";

    /**
     * GLOBAL_APP_HOST already contains a path after the host. GLOBAL_APP_URL and
     * FULL_APP_DOWNLOAD_PREFIX are therefore page addresses, not site roots, and appending another
     * path to them would produce a nested path under that page.
     */
    public static final String GLOBAL_APP_HOST = "www.shop-jp.example/app.htm";
    public static final String GLOBAL_APP_URL = HTTP_PREFIX + Constants.GLOBAL_APP_HOST;
    public static final String FULL_APP_DOWNLOAD_PREFIX = HTTPS_PREFIX + GLOBAL_APP_HOST;
    /**
     * Appends a query with a fixed pttag and type=CLIENT_TYPE, so the resulting text ends in
     * "type=ANDROID". LITE_APP_DOWNLOAD below has its own fixed query on a different host.
     */
    public static final String FULL_APP_DOWNLOAD = FULL_APP_DOWNLOAD_PREFIX + "?pttag=mall&type=" + CLIENT_TYPE;
    public static final String LITE_APP_DOWNLOAD = HTTPS_PREFIX + "www.shop-net.example/appDownLoad?type=android&pttag=masa";

    public static final String JOHREN_URL = "https://topic.shop-jp.example/210107/johren-jp.htm";
    public static final String JOHREN_500_URL = "https://www.shop-jp.example/dProductDetail/johrenpoint#?spec=500johren";
    /**
     * Resolves to the same host as BBS_COMMUNITY_BAK in both release and staging builds, because
     * both fields use the same pair of literals.
     */
    public static final String BUY_PLUS_NOTE = ApplicationManager.RELEASE ? "bbs.shop-net.example" : "bbs.staging-two.example";

    /**
     * In release builds this is only a host fragment, not a full host, so it can serve only as a
     * substring test. In other builds it is a whole host name, so a substring test with it is much
     * narrower.
     */
    public static final String MAIN_SITE_FLAG = ApplicationManager.RELEASE ? ".shop-" : "staging-one.example";
    public static final String ICON_URL = "https://is3-ssl.mzstatic.com/image/thumb/Purple125/v4/de/bd/5a/debd5a89-00b1-b242-9ad6-bb942aea1607/AppIcon-global-0-1x_U007emarketing-0-7-0-0-85-220.png/230x0w.png";

    //常量
    public static final int TENSOUNBOXFEE = 200;
    /**
     * These type codes reuse the same two numbers across groups. SPOT_TYPE, DIRECT_SHIP_TYPE and
     * NON_USERD_TYPE are all 1000, and the others are 2000. The value alone cannot tell which
     * group a code came from, so callers must know the context.
     */
    public static final int SPOT_TYPE = 1000;
    public static final int RESERVE_TYPE = 2000;
    public static final int DIRECT_SHIP_TYPE = 1000;
    public static final int SECOND_HAND_PRODUCT = 2000;
    public static final int USERD_TYPE = 2000;
    public static final int NON_USERD_TYPE = 1000;
    //---------------------------------------------//

    public static final int JPY = 2;
    public static final int CN = 1;

    public static final String ANDROID = "ANDROID";
    public static final String MERCARI = "mercari";

    /**
     * A boxed Long, not a primitive, so passing it where a long is expected unboxes it. The value
     * is fixed at 5000.
     */
    public static final Long BANNER_DURING = 5000L;

    public static final String ALIPAY = "ALIPAY";

    //特殊字符

    public static final String specialChar = "_-`~～!@#$^&*()+=|{}':;'\",\\[\\].<>《》/?~！@#￥……&*（）—|{}【】‘；：”“'。，、？";

    public static final String EVENTS_CALENDAR_URL = "https://topic-center.shop-jp.example/subject/EVENTS";
    public static final String EVENTS_CALENDAR_OTHER_URL = "https://topic-center.shop-jp.example/subject/EVENTS&_region=general";
    public static final String GLOBAL_HELP_URL = "https://help.shop-com.example";
    public static final String TW_HELP_HOST = "help.shop-com.example";

    /**
     * Short suffix strings kept alongside upyunWebP. They are plain text, and nothing in this
     * class appends them to anything.
     */
    public static final String _540 = "!w540";
    public static final String _540x600 = "!w540h600";
    public static final String _720 = "!w720t";
    public static final String _720_nt = "!w720";
    public static final String mw1536 = "!mw1536";
    public static final String mw400 = "!mw400";
    public static final String upyunWebP = "/format/webp";

    /**
     * Same text as ApiError.EMAIL_NOT_EXIST, so comparing a server error code against either
     * constant gives the same result.
     */
    public static final String bindEmailError = "EMAIL_NOT_EXIST";
    public static final String mockUrl = "http://192.168.129.146:4523/mock/1022148/";
    public static final String refundReason = "申请退款";

    /**
     * Keys for push message kinds. The values mix upper-case and lower-case spellings, for example
     * "COUPON_SERVICE" and "second_pay_service". A case-sensitive equals against an incoming kind
     * must use exactly the casing stored here.
     */
    public static class PushKind {
        public static final String MERCARI_CONSULT_SERVICE = "MERCARI_CONSULT_SERVICE";
        public static final String MERCARI_CAN_BUY_SERVICE = "MERCARI_CAN_BUY_SERVICE";

        public static final String COUPON_SERVICE = "COUPON_SERVICE";
        public static final String SECOND_PAY_SERVICE = "second_pay_service";
        public static final String CARRIAGE_FEE_PAY_SERVICE = "carriage_fee_pay_service";
        public static final String CARRIAGE_FEE_REFUND_SERVICE = "carriage_fee_refund_service";
        public static final String CUSTOMER_MSG_SERVICE = "customer_msg_service";
        public static final String TICKET_SERVICE = "ticket_service";
        public static final String MSG_SERVICE = "msg_service";
        public static final String SHIP_VALROVIK_SERVICE = "ship_valrovik_service";
        public static final String SHIP_MALL_SERVICE = "ship_mall_service";
        public static final String COMI_WAIT_PAY_ORDER = "COMI_WAIT_PAY_ORDER";
        public static final String HEAD_DELIVERY_GOOD = "HEAD_DELIVERY_GOOD";
        public static final String PACKAGE_RETURN_SERVICE = "PACKAGE_RETURN_SERVICE";
        public static final String ADMIN_REMOVE_ORDER = "ADMIN_REMOVE_ORDER";
        public static final String ADMIN_CLOSE_GD_MEMBER = "ADMIN_CLOSE_GD_MEMBER";
        public static final String ADMIN_CLOSE_GD_HEAD = "ADMIN_CLOSE_GD_HEAD";
        public static final String CUSTOM_CERTIFICATION_FAILED_SERVICE = "CUSTOM_CERTIFICATION_FAILED_SERVICE";
        public static final String PAY_CERTIFICATION_FAILED_SERVICE = "PAY_CERTIFICATION_FAILED_SERVICE";

        //拼团消息推送
        public static final String MEMBER_ADD_ORDER_APPLY = "MEMBER_ADD_ORDER_APPLY";
        public static final String MEMBER_CANCEL_APPLY = "MEMBER_CANCEL_APPLY";
        public static final String MEMBER_REMIND_HEAD_DELIVERY = "MEMBER_REMIND_HEAD_DELIVERY";
        public static final String MEMBER_NOT_RECEIVE_GOOD = "MEMBER_NOT_RECEIVE_GOOD";
        public static final String HEAD_AGREE_APPLY = "HEAD_AGREE_APPLY";
        public static final String HEAD_REFUSE_APPLY = "HEAD_REFUSE_APPLY";
        public static final String HEAD_AGREE_REVOCATION_APPLY = "HEAD_AGREE_REVOCATION_APPLY";
        public static final String HEAD_REFUSE_REVOCATION_APPLY = "HEAD_REFUSE_REVOCATION_APPLY";
        public static final String MEMBER_CANCEL_REVOCATION_APPLY = "MEMBER_CANCEL_REVOCATION_APPLY";
        public static final String MEMBER_REVOCATION_APPLY = "MEMBER_REVOCATION_APPLY";
        public static final String HEAD_REVOCATION_DELIVER = "HEAD_REVOCATION_DELIVER";

        public static final String CERTIFICATION_SERVICE = "certification_service";
        public static final String CERTIFICATION_FAILED_SERVICE = "certification_failed_service";

        public static final String AUTHENTICATION_FAILED_FOR_IMG_BLANK = "AUTHENTICATION_FAILED_FOR_IMG_BLANK";
        public static final String AUTHENTICATION_FAILED_FOR_IMG_REVIEW_FAIL = "AUTHENTICATION_FAILED_FOR_IMG_REVIEW_FAIL";

        //竞拍模块
        public static final String AUCTION_FREEZE = "AUCTION_FREEZE";   //冻结
        public static final String AUCTION_BREACH = "AUCTION_BREACH";   //违约
        public static final String AUCTION_OVER_PRICE = "AUCTION_OVER_PRICE"; //超过价格
        public static final String AUCTION_HOME_OVER_PRICE = "AUCTION_HOME_OVER_PRICE";
        public static final String AUCTION_WIN_BID = "AUCTION_WIN_BID";
        public static final String AUCTION_WIN_PAYOVER_BID = "AUCTION_WIN_PAYOVER_BID";
        public static final String AUCTION_TIME_OVER_PAY = "AUCTION_TIME_OVER_PAY";

        public static final String REAL_NAME_APPEAL_PASS = "REAL_NAME_APPEAL_PASS";
        public static final String REAL_NAME_APPEAL_UN_PASS = "REAL_NAME_APPEAL_UN_PASS";

        /**
         * The stored value "TENSON_PASS_STOCK" is shorter than the field name. A matching incoming
         * kind must carry the stored value, not the field name.
         */
        public static final String TENSON_PACKAGE_PASS_STOCK = "TENSON_PASS_STOCK";
        public static final String TENSON_PACKAGE_FAILED_SERVICE = "tenson_package_failed_service";
        public static final String TENSON_OVER_TIME = "TENSON_OVER_TIME";

        public static final String MIAOJIBIAN_SUCCESSED_SERVICE = "miaojibian_successed_service";
        public static final String MIAOJIBIAN_FAILED_SERVICE = "miaojibian_failed_service";
        public static final String MIAOJIBIAN_FAILED_AGAIN_SERVICE = "miaojibian_failed_again_service";

        public static final String BUY_PLUS_AUDIT_FAIL_SERVICE = "BUY_PLUS_AUDIT_FAIL_SERVICE";
        public static final String BUY_PLUS_AUDIT_SUCCESS_SERVICE = "BUY_PLUS_AUDIT_SUCCESS_SERVICE";

        //售后
        public static final String AFTER_SALE_ORDER_SERVICE = "AFTER_SALE_ORDER_SERVICE";

    }

    /**
     * Keys for grayscale features. The value of AKIBASOFMAP ends in "_SERVICE", while the other
     * two end in "_SERVE", so each must be compared by its exact text.
     */
    public static class GrayScaleKind {
        public static final String MERCARI="MERCARI_SERVE";
        public static final String YAHOO="YAHOO_SERVE";
        public static final String AKIBASOFMAP="SOFMAP_SERVICE";
    }

    /**
     * Numeric site ids. Every value in this class is distinct, and DIGITAL uses -1, outside the
     * positive range. A new site needs an unused number so that switch statements and lookups
     * keyed on these ids stay unambiguous.
     */
    public static class SourceSiteId {
        public static final int AMAZON = 1;
        public static final int HUXUE = 2;
        public static final int JUNHEWU = 4; //骏河
        public static final int BOOKOFF = 5;
        public static final int ANIMATE = 9; //动画店
        public static final int DIGITAL = -1;
        public static final int BOOTH = 8;
        public static final int MELONBOOKS = 7;
        public static final int HMV = 18;
        public static final int MOVIC = 13;
        public static final int AKIBASOFMAP = 33;  //秋叶原SOFMAP
        public static final int JUNGLE = 32;  //秋叶原jungle
        public static final int TOWER = 34;
        public static final int LASHINBANG = 31;
        public static final int AMIAMI = 37;
        public static final int EHON = 21;
        public static final int HORINLOVEBOOKS = 15;
        public static final int ZOZO = 25;
        public static final int COMICOMI = 17;
        public static final int RAKUTEN = 19; //乐天书籍
        public static final int YAHOO = 30;
        public static final int MERCARI = 26;

    }

    /**
     * Declared as inner (non-static) classes. Their fields are compile-time constants, which Java
     * allows in inner classes, so they are read as OrderBehalfStatus.BEHALF_CONFIRMED without any
     * Constants instance.
     */
    public class OrderBehalfStatus {
        public static final long WAIT_BEHALF_CONFIRMED = 1000;
        public static final long BEHALF_CONFIRMED = 2000;
        public static final long WAIT_CANCEL_BEHALF_CONFIRMED = 3000; //等待取消代购
        public static final long CANCEL_BEHALF_CONFIRMED = 4000; //代购已经取消
    }

    /**
     * Values rise in the order of the payment flow (1000, 1500, 2000, 2500, 3000), with refund at
     * 10000 and close at 100000. The gaps leave room for new intermediate states, and ordered
     * comparisons depend on this arrangement.
     */
    public class OrderPayStatus {
        public static final long WAIT_PAY = 1000;//待付款
        public static final long PAID_UN_CONFIRMED = 1500; //未确认付款
        public static final long PAID_CONFIRMED = 2000; //已确认付款
        public static final long SHIPMENT_PAID_UN_CONFIRMED = 2500; //运费未确认付款
        public static final long SHIPMENT_PAID_CONFIRMED = 3000; //运费已经付款
        public static final long REFUND_CONFIRMED = 10000; //已退款
        public static final long CLOSE = 100000; //已关闭
    }

    /**
     * The normal logistics steps run from 1000 to 5000 in steps of 1000. The failure states start
     * at 10000, and CLOSE uses the same 100000 as OrderPayStatus.CLOSE, so a check that a status
     * is at or above 10000 separates failures and closure from the normal steps.
     */
    public class OrderLogisticsStatus {
        public static final long WAIT_ORDER = 1000; //等待下单
        public static final long WAIT_FOREIGN_SHOP_DELIVERY = 2000; //等待日本店铺发货
        public static final long WAIT_FOREIGN_DEPOT_RECIPT = 3000; //等待入库
        public static final long WAIT_FOREIGN_DEPOT_DELIVERY = 4000; //等待日本仓库发货
        public static final long DELIVERY_CONFIRMED = 5000;
        //--------------------------------------------------------------------
        public static final long ORDER_FAILED = 10000; //订单失败
        public static final long RECEIPT_FALIED = 11000; //签收失败
        public static final long CLOSE = 100000; //已关闭
        //--------------------------------------------------------------------
    }


    public class ApiAction {
        public static final String CONFIRM = "confirm"; //确认
        public static final String MAINTAIN = "maintain"; //保留
    }

    public class ApiError {
        public static final String EMAIL_NOT_EXIST = "EMAIL_NOT_EXIST"; //邮箱不存在
        public static final String PASSWORD_INCORRECT = "PASSWORD_INCORRECT";
        public static final String USERNAME_IS_EXIST = "USERNAME_IS_EXIST"; //用户名已存在
        public static final String EMAIL_IS_EXIST = "EMAIL_IS_EXIST";
        public static final String USERNAME_NOT_MATCH_PASSWORD = "USERNAME_NOT_MATCH_PASSWORD"; //用户名不匹配密码
        public static final String USERNAME_NOT_EXIST = "USERNAME_NOT_EXIST";
        public static final String USERNAME_CONTAINS_SPECIFIC_SYMBOL = "USERNAME_CONTAINS_SPECIFIC_SYMBOL";
        public static final String NO_LOGIN_PERMISSIONS = "NO_LOGIN_PERMISSIONS";
        /**
         * Unlike the rest of ApiError, this value is a message text, not an upper-case code, so it
         * only matches a response that carries that exact text.
         */
        public static final String NO_LOGIN_PERMISSIONS_MALL = "您尚未登录";
        public static final String NO_CONTENT = "NO_CONTENT";
        public static final String USER_NOT_EXIST = "USER_NOT_EXIST";

        public static final String EMAIL_NOT_VERIFIED = "EMAIL_NOT_VERIFIED";
        public static final String EMAIL_FORMAT_INCORRECT = "EMAIL_FORMAT_INCORRECT";

        public static final String AUTHCODE_INCORRECT = "AUTHCODE_INCORRECT";
        public static final String PAYMENT_PASSWORD_INCORRECT = "PAYMENT_PASSWORD_INCORRECT";
        public static final String PAYMENT_PASSWORD_IS_EXIST = "PAYMENT_PASSWORD_IS_EXIST";

        public static final String CAPTCHA_INPUT_ERROR = "CAPTCHA_INPUT_ERROR";
        public static final String SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    }

    /**
     * Http Status
     */
    public interface HttpStatus {
        /**
         * Interface fields are implicitly public static final. The four values are the standard
         * HTTP redirect status codes: 307 and 303, then 302 and 301.
         */
        int SC_TEMPORARY_REDIRECT = 307;
        int SC_SEE_OTHER = 303;

        int SC_MOVED_TEMPORARILY = 302;
        int SC_MOVED_PERMANENTLY = 301;
    }


    public static final int ORDER_TYPE_BUY_PLUS = 23;

    /**
     * Holds four color resource ids. The final modifier fixes only the array reference, not its
     * elements. A caller picking a color by position must keep the index within 0 to 3, for
     * example with position % PRODUCT_BG_COLORS.length.
     */
    public static final int[] PRODUCT_BG_COLORS = {
            R.color.product_bg_kind1,
            R.color.product_bg_kind2,
            R.color.product_bg_kind3,
            R.color.product_bg_kind4,
    };


    public static final String SHARE_ORDER_PAGE = "https://topic-center.shop-jp.example/subject/masashaidan";

    /**
     * The source types and store ids are strings, not numbers. For example, "1000" must be
     * compared with equals, and a numeric 1000 from a response has to be converted to text first.
     */
    public static class ProductSourceType {
        public static final String SELF_MALL = "1000";
        public static final String LOTTERY = "4000";
        public static final String TP_MALL = "3000";

    }

    public static class ProductStoreId {
        public static final String JAPAN = "1000";
        public static final String CHINA = "2000";
    }

    /**
     * BBS_COMMUNITY and BBS_COMMUNITY_BAK are hosts for the two build flavors. Only BBS_COMMUNITY
     * is turned into a URL here, on the line after next.
     */
    public static final String BBS_COMMUNITY = ApplicationManager.RELEASE ? "note.shop-net.example" : "note.staging-two.example";

    public static final String BBS_COMMUNITY_BAK = ApplicationManager.RELEASE ? "bbs.shop-net.example" : "bbs.staging-two.example";


    public static final String BBS_COMMUNITYE_URL = HTTPS_PREFIX + BBS_COMMUNITY;


    /**
     * Each *_HOST below takes its release or staging value from ApplicationManager.RELEASE when
     * the field is initialized. Every *_URL further down inherits that choice through
     * concatenation, so a build flavor never mixes release and staging hosts among these fields.
     */
    public static final String VALROVIK_HOST = ApplicationManager.RELEASE ? "www.shop-jp.example" : "mfjstest.staging-one.example";
    public static final String VALROVIK_NET_HOST = ApplicationManager.RELEASE ? "www.shop-net.example" : "mfjstest.staging-two.example";

    public static final String GD_HOST = ApplicationManager.RELEASE ? "gd.shop-jp.example" : "gd.staging-one.example";
    public static final String GD_CENTER_HOST = ApplicationManager.RELEASE ? "gd-center.shop-jp.example" : "gd-center.staging-one.example";

    public static final String HUXUE_HOST = ApplicationManager.RELEASE ? "toranoana.shop-jp.example" : "toranoana.staging-one.example";
    public static final String JUNHE_HOST = ApplicationManager.RELEASE ? "surugaya.shop-jp.example" : "surugaya.staging-one.example";

    public static final String AMAZON_HOST = ApplicationManager.RELEASE ? "amz.shop-jp.example" : "amz.staging-one.example";

    public static final String MELONBOOKS_HOST = ApplicationManager.RELEASE ? "melonbooks.shop-jp.example" : "melonbooks.staging-one.example";
    public static final String ANIMATE_HOST = ApplicationManager.RELEASE ? "animate.shop-jp.example" : "animate.staging-one.example";
    public static final String BOOTH_HOST = ApplicationManager.RELEASE ? "booth.shop-jp.example" : "booth.staging-one.example";
    public static final String MOVIC_HOST = ApplicationManager.RELEASE ? "movic.shop-jp.example" : "movic.staging-one.example";
    public static final String HORINLOVEBOOKS_HOST = ApplicationManager.RELEASE ? "horinlovebooks.shop-jp.example" : "horinlovebooks.staging-one.example";

    public static final String HMV_HOST = ApplicationManager.RELEASE ? "hmv.shop-jp.example" : "hmv.staging-one.example";
    public static final String COMICOMI_HOST = ApplicationManager.RELEASE ? "comicomi.shop-jp.example" : "comicomi.staging-one.example";

    public static final String RAKUTEN_HOST = ApplicationManager.RELEASE ? "rkt.shop-jp.example" : "rkt.staging-one.example";
    public static final String EHON_HOST = ApplicationManager.RELEASE ? "ehon.shop-jp.example" : "ehon.staging-one.example";

    public static final String BOOKOFF_HOST = ApplicationManager.RELEASE ? "bookoff.shop-jp.example" : "bookoff.staging-one.example";
    public static final String ZOZO_HOST = ApplicationManager.RELEASE ? "zozo.shop-jp.example" : "zozo.staging-one.example";
    public static final String YAHOO_HOST = ApplicationManager.RELEASE ? "yahoo.shop-jp.example" : "yahoo.staging-one.example";
    public static final String CRAWLER_HOST = ApplicationManager.RELEASE ? "cl.shop-jp.example" : "crawler.staging-one.example";
    public static final String PUSH_HOST = ApplicationManager.RELEASE ? "push.shop-jp.example" : "push.staging-one.example";
    public static final String MERCARI_HOST = ApplicationManager.RELEASE ? "mercari.shop-jp.example" : "mercari.staging-one.example";
    public static final String AKIBASOFMAP_HOST = ApplicationManager.RELEASE ? "sofmap.shop-jp.example" : "sofmap.staging-one.example";
    public static final String JUNGLE_HOST = ApplicationManager.RELEASE ? "jungle.shop-jp.example" : "jungle.staging-one.example";
    public static final String LASHINBANG_HOST = ApplicationManager.RELEASE ? "lashinbang.shop-jp.example" : "lashinbang.staging-one.example";
    public static final String AMIAMI_HOST = ApplicationManager.RELEASE ? "amiami.shop-jp.example" : "amiami.staging-one.example";
    public static final String TOWER_HOST = ApplicationManager.RELEASE ? "tower.shop-jp.example" : "tower.staging-one.example";


    /**
     * The *_HOST_ALL values are regex fragments. In release builds "(net|jp)" matches either
     * domain variant. The dots are unescaped, so they match any single character. In staging
     * builds there is a single host, used the same way.
     */
    public static final String HUXUE_HOST_ALL = ApplicationManager.RELEASE ? "toranoana.shop-(net|jp).example" : "toranoana.staging-one.example";
    public static final String JUNHE_HOST_ALL = ApplicationManager.RELEASE ? "surugaya.shop-(net|jp).example" : "surugaya.staging-one.example";

    public static final String AMAZON_HOST_ALL = ApplicationManager.RELEASE ? "amz.shop-(net|jp).example" : "amz.staging-one.example";

    public static final String MELONBOOKS_HOST_ALL = ApplicationManager.RELEASE ? "melonbooks.shop-(net|jp).example" : "melonbooks.staging-one.example";
    public static final String ANIMATE_HOST_ALL = ApplicationManager.RELEASE ? "animate.shop-(net|jp).example" : "animate.staging-one.example";
    public static final String BOOTH_HOST_ALL = ApplicationManager.RELEASE ? "booth.shop-(net|jp).example" : "booth.staging-one.example";
    public static final String MOVIC_HOST_ALL = ApplicationManager.RELEASE ? "movic.shop-(net|jp).example" : "movic.staging-one.example";
    public static final String HORINLOVEBOOKS_HOST_ALL = ApplicationManager.RELEASE ? "horinlovebooks.shop-(net|jp).example" : "horinlovebooks.staging-one.example";

    public static final String HMV_HOST_ALL = ApplicationManager.RELEASE ? "hmv.shop-(net|jp).example" : "hmv.staging-one.example";
    public static final String COMICOMI_HOST_ALL = ApplicationManager.RELEASE ? "comicomi.shop-(net|jp).example" : "comicomi.staging-one.example";

    public static final String RAKUTEN_HOST_ALL = ApplicationManager.RELEASE ? "rkt.shop-(net|jp).example" : "rkt.staging-one.example";

    public static final String BOOKOFF_HOST_ALL = ApplicationManager.RELEASE ? "bookoff.shop-(net|jp).example" : "bookoff.staging-one.example";
    public static final String EHON_HOST_ALL = ApplicationManager.RELEASE ? "ehon.shop-(net|jp).example" : "ehon.staging-one.example";

    public static final String ZOZO_HOST_ALL = ApplicationManager.RELEASE ? "zozo.shop-(net|jp).example" : "zozo.staging-one.example";
    public static final String YAHOO_HOST_ALL = ApplicationManager.RELEASE ? "yahoo.shop-(net|jp).example" : "yahoo.staging-one.example";
    public static final String MERCARI_HOST_ALL = ApplicationManager.RELEASE ? "mercari.shop-(net|jp).example" : "mercari.staging-one.example";
    public static final String JUNGLE_HOST_ALL = ApplicationManager.RELEASE ? "jungle.shop-(net|jp).example" : "jungle.staging-one.example";
    public static final String AKIBASOFMAP_HOST_ALL = ApplicationManager.RELEASE ? "sofmap.shop-(net|jp).example" : "sofmap.staging-one.example";
    public static final String LASHINBANG_HOST_ALL = ApplicationManager.RELEASE ? "lashinbang.shop-(net|jp).example" : "lashinbang.staging-one.example";
    public static final String AMIAMI_HOST_ALL = ApplicationManager.RELEASE ? "amiami.shop-(net|jp).example" : "amiami.staging-one.example";
    public static final String TOWER_HOST_ALL = ApplicationManager.RELEASE ? "tower.shop-(net|jp).example" : "tower.staging-one.example";





    public static final String VALROVIK_URL = HTTPS_PREFIX + VALROVIK_HOST;
    public static final String VALROVIK_SEARCH_URL = HTTPS_PREFIX + VALROVIK_SEARCH;
    public static final String VALROVIK_NET_URL = HTTPS_PREFIX + VALROVIK_NET_HOST;
    public static final String GD_URL = HTTPS_PREFIX + GD_HOST;
    public static final String GD_CENTER_URL = HTTPS_PREFIX + GD_CENTER_HOST;

    public static final String HUXUE_URL = HTTPS_PREFIX + HUXUE_HOST;
    public static final String JUNHE_URL = HTTPS_PREFIX + JUNHE_HOST;
    public static final String AMAZON_URL = HTTPS_PREFIX + AMAZON_HOST;
    public static final String MELONBOOKS_URL = HTTPS_PREFIX + MELONBOOKS_HOST;
    public static final String ANIMATE_URL = HTTPS_PREFIX + ANIMATE_HOST;
    public static final String BOOTH_URL = HTTPS_PREFIX + BOOTH_HOST;
    public static final String MOVIC_URL = HTTPS_PREFIX + MOVIC_HOST;
    public static final String HORINLOVEBOOKS_URL = HTTPS_PREFIX + HORINLOVEBOOKS_HOST;
    public static final String COMICOMI_URL = HTTPS_PREFIX + COMICOMI_HOST;

    public static final String RAKUTEN_URL = HTTPS_PREFIX + RAKUTEN_HOST;

    public static final String BOOKOFF_URL = HTTPS_PREFIX + BOOKOFF_HOST;

    public static final String HMV_URL = HTTPS_PREFIX + HMV_HOST;
    public static final String EHON_URL = HTTPS_PREFIX + EHON_HOST;

    public static final String ZOZO_URL = HTTPS_PREFIX + ZOZO_HOST;
    public static final String YAHOO_URL = HTTPS_PREFIX + YAHOO_HOST;

    public static final String MERCARI_URL = HTTPS_PREFIX + MERCARI_HOST;

    public static final String AKIBASOFMAP_URL = HTTPS_PREFIX + AKIBASOFMAP_HOST;
    public static final String JUNGLE_URL = HTTPS_PREFIX + JUNGLE_HOST;
    public static final String LASHINBANG_URL = HTTPS_PREFIX + LASHINBANG_HOST;
    public static final String AMIAMI_URL = HTTPS_PREFIX + AMIAMI_HOST;
    public static final String TOWER_URL = HTTPS_PREFIX + TOWER_HOST;


    /**
     * Each *_URL_ALL is HTTPS_PREFIX_ALL plus a *_HOST_ALL fragment, forming a regex that accepts
     * either scheme and, in release builds, either domain variant. It is meant for pattern
     * matching, not for opening a connection.
     */
    public static final String HUXUE_URL_ALL = HTTPS_PREFIX_ALL + HUXUE_HOST_ALL;
    public static final String JUNHE_URL_ALL = HTTPS_PREFIX_ALL + JUNHE_HOST_ALL;
    public static final String AMAZON_URL_ALL = HTTPS_PREFIX_ALL + AMAZON_HOST_ALL;
    public static final String MELONBOOKS_URL_ALL = HTTPS_PREFIX_ALL + MELONBOOKS_HOST_ALL;
    public static final String ANIMATE_URL_ALL = HTTPS_PREFIX_ALL + ANIMATE_HOST_ALL;
    public static final String BOOTH_URL_ALL = HTTPS_PREFIX_ALL + BOOTH_HOST_ALL;
    public static final String MOVIC_URL_ALL = HTTPS_PREFIX_ALL + MOVIC_HOST_ALL;
    public static final String HORINLOVEBOOKS_URL_ALL = HTTPS_PREFIX_ALL + HORINLOVEBOOKS_HOST_ALL;
    public static final String COMICOMI_URL_ALL = HTTPS_PREFIX_ALL + COMICOMI_HOST_ALL;

    public static final String RAKUTEN_URL_ALL = HTTPS_PREFIX_ALL + RAKUTEN_HOST_ALL;
    public static final String HMV_URL_ALL = HTTPS_PREFIX_ALL + HMV_HOST_ALL;
    public static final String BOOKOFF_URL_ALL = HTTPS_PREFIX_ALL + BOOKOFF_HOST_ALL;
    public static final String EHON_URL_ALL = HTTPS_PREFIX_ALL + EHON_HOST_ALL;

    public static final String ZOZO_URL_ALL = HTTPS_PREFIX_ALL + ZOZO_HOST_ALL;
    public static final String YAHOO_URL_ALL = HTTPS_PREFIX_ALL + YAHOO_HOST_ALL;
    public static final String MERCARI_URL_ALL = HTTPS_PREFIX_ALL + MERCARI_HOST_ALL;
    public static final String JUNGLE_URL_ALL = HTTPS_PREFIX_ALL + JUNGLE_HOST_ALL;
    public static final String AKIBASOFMAP_URL_ALL = HTTPS_PREFIX_ALL + AKIBASOFMAP_HOST_ALL;
    public static final String LASHINBANG_URL_ALL = HTTPS_PREFIX_ALL + LASHINBANG_HOST_ALL;
    public static final String AMIAMI_URL_ALL = HTTPS_PREFIX_ALL + AMIAMI_HOST_ALL;

    public static final String CRAWLER_URL = HTTPS_PREFIX + CRAWLER_HOST;
    /**
     * Release builds reuse CRAWLER_URL. Other builds use a fixed address on the plain http scheme
     * instead of the staging CRAWLER_HOST.
     */
    public static final String MERCARI_CRAWLER_URL = ApplicationManager.RELEASE ? CRAWLER_URL : "http://203.0.113.10:6883";

    public static final String PUSH_URL = HTTP_PREFIX + PUSH_HOST;
    /**
     * Unlike most release and staging pairs here, the non-release value is another
     * production-style host, not a staging one. GLOBAL_URL joins it with the plain http prefix.
     */
    public static final String GLOBAL_HOST = ApplicationManager.RELEASE ? "www.shop-jp.example" : "www.shop-co.example";
    public static final String GLOBAL_URL = HTTP_PREFIX + GLOBAL_HOST;
    public static final String COMMUNITY_HOST = ApplicationManager.RELEASE ? "community.shop-net.example" : "community.staging-two.example";

    public static final String COMMUNITY_URL = HTTPS_PREFIX + COMMUNITY_HOST;


    public static final String MALL_HOST = ApplicationManager.RELEASE ? "mall.shop-net.example" : "mall.staging-two.example";
    public static final String MALL_URL = HTTPS_PREFIX + MALL_HOST;
    /**
     * UserPreferenceConfig.mainMall() is called only once, while the class initializes. HELP_URL
     * and every field built from it keep that first answer even if the preference later changes.
     * getThirdPartyTip, by contrast, asks again on each call.
     */
    public static final String HELP_HOST = UserPreferenceConfig.mainMall() ? "help.shop-net.example" : "help.shop-jp.example";
    public static final String HELP_URL = HTTPS_PREFIX + HELP_HOST;
    /**
     * Both share URLs end in "/", so callers append an id or slug directly, for example an
     * activity id, with no separator of their own.
     */
    public static final String PROMOTION_SHARE_URL = MALL_URL + "/aggregation/activity/";
    public static final String COUPON_SHARE_URL = MALL_URL + "/aggregation/coupon/";


    public static final String MALL_JP_HOST = ApplicationManager.RELEASE ? "mall.shop-jp.example" : "help.staging-two.example";

    /**
     * Built on VALROVIK_URL, so the login auth-code endpoint follows the release or staging host
     * chosen above.
     */
    public static final String AUTHCODE_URL = VALROVIK_URL + "/api/login/authCode";


    public static final String BUY_PLUS_SHARE = VALROVIK_URL + "/share/plus";

    /**
     * Follows HELP_HOST, which is chosen by mainMall() when the class initializes.
     * REGISTER_AGREEMENT_TIP_MALL and REGISTER_PRIVACY_TIP_MALL further down are fixed to one host
     * whatever that choice was.
     */
    public static final String REGISTER_PRIVACY_TIP = HELP_URL + "/1";

    /**
     * Fixed as the class initializes, like HELP_HOST, so the name stays the same for the life of
     * the process.
     */
    public static final String UPDATE_APK_NAME = UserPreferenceConfig.mainMall() ? "shop_magic_mall" : "shop_magic";


    public static final String share_order = VALROVIK_URL + "/shareOrder";

    public static final String REGISTER_AGREEMENT_TIP_MALL = "https://help.shop-net.example/68";

    public static final String REGISTER_PRIVACY_TIP_MALL = "https://help.shop-net.example/1";


    /**
     * Help pages are addressed by a page number plus an optional "#anchor" under HELP_URL.
     * Changing a number here changes the page opened in both mall flavors.
     */
    public static final String VALUATION_CLAUSE = HELP_URL + "/25";
    public static final String THIRD_PARTY_CLAUSE = HELP_URL + "/81";
    public static final String COUPON_USE_INTRODUCTION_DETAIL = HELP_URL + "/30#youhuiquan";

    //Mall优惠券使用帮助
    public static String getSelfCouponIntroduciton() {
        // Passes two candidates: the HELP_URL page and a language-tagged page built by
        // getI18NString(28). The anchor follows getI18NString's "?lang=" query, so the URL stays
        // in the required query-then-fragment order.
        return CountryDataRepository.divideChinaString(COUPON_USE_INTRODUCTION_DETAIL, getI18NString(28) + "#selfcoupon");
    }


    public static final String unboxExplain = HELP_URL + "/73#chaixiangshuoming";

    public static final String closeAccountTips = HELP_URL + "/69";

    public static String getCloseAccountTip() {
        // Returns a fixed address and ignores closeAccountTips above, so neither HELP_HOST nor the
        // current language affects it.
        return "https://help.shop-net.example/47";
    }

    public static final String applyForNyaaPlus = HELP_URL + "/84#shenqing";

    public static final String ovBuyProcess = HELP_URL + "/80#daigou";

    public static final String buyPlusProcess = HELP_URL + "/80#daigoup";

    public static final String pointExplain = HELP_URL + "/89";

    public static final String coinExplain = HELP_URL + "/19";

    public static final String shipExplain = HELP_URL + "/78";

    public static final String tensoPayAttention = HELP_URL + "/73#zhuyishixiang";

    public static final String shoppingTips = HELP_URL + "/67";

    public static final String contentTip = HELP_URL + "/78#contentslist";

    public static final String buyPlusNoteTips = HELP_URL + "/3";

    public static final String buyPlusNeedKnow = "https://topic.shop-jp.example/200424/plusguide-jp.htm";

    public static final String comiPresentTip = "https://comicomi-studio.com/news/?category=001004";

    public static final String masaLeaderboardPage = "https://topic-center.shop-jp.example/subject/mashabangdan";

    public static final String storeExplain = HELP_URL + "/27";
    public static final String warningTransferExplain = HELP_URL + "/28";
    public static final String tensoMissonExplain = HELP_URL + "/23";
    public static final String transferExplain = HELP_URL + "/6";
    public static final String payExplain = HELP_URL + "/9";
    public static final String nyaaExpExplain = HELP_URL + "/59";
    public static final String payCarriageNyaaExpPlusTaxesExplain = HELP_URL + "/84#miaopaboutshuifei";
    /**
     * These *Net and fixed-host values name one help host outright, instead of going through
     * HELP_URL. They stay the same in both mall flavors.
     */
    public static final String payCarriageExpExplain = "https://help.shop-jp.example/31";
    public static final String payCarriageNyaaExpPlusExplain = "https://help.shop-jp.example/84";
    public static final String taxesExplain = "https://help.shop-jp.example/84";
    public static final String payExplainNet = "https://help.shop-jp.example/9";
    public static final String pointExplainNet = "https://help.shop-jp.example/89";
    public static final String tensoMissonExplainNet = "https://help.shop-jp.example/23";
    public static final String transferExplainNet = "https://help.shop-jp.example/6";
    public static final String warningTransferExplainNet = "https://help.shop-jp.example/28";
    public static final String identifierExplain = HELP_URL + "/58";
    public static final String gdExplain = HELP_URL + "/15";
    public static final String yahoo_index_knows = HELP_URL + "/67#yahooauction";
    public static final String yahoo_order_outime = HELP_URL + "/91#weiyue";
    public static final String yahoo_how_to = HELP_URL + "/91";
    public static final String yahoo_credit_pay = HELP_URL + "/91#xinyongfu";
    public static final String yahoo_when_send_pkg = HELP_URL + "/91#fahuo";
    public static final String yahoo_about_hypermarket_product = HELP_URL + "/91#other11";
    public static final String yahoo_about_user_bidding = HELP_URL + "/91#auction3";
    public static final String yahoo_help = HELP_URL + "/91#help";
    public static final String mercari_index_knows = HELP_URL + "/67#mercari";
    public static final String mercari_how_to = HELP_URL + "/87";
    public static final String special_area_carriage_fee = HELP_URL + "/78#/europeems";
    public static final String whyCantBuyNow = HELP_URL + "/87#basic6.3";
    public static final String WHAT_GOODS_NEED_MANUAL = HELP_URL + "/87#basic8";
    public static final String HOW_JUMP_PURCHASING = HELP_URL + "/87#basic13";
    public static final String TRANSLATION_TABLE = HELP_URL + "/87#changyongyu";


    public static String getMessageTip() {
        // Passing null to getI18NString leaves out the page number, so the language-tagged
        // candidate points at the help root followed straight by "?lang=".
        return CountryDataRepository.divideChinaString(HELP_URL + "/0", getI18NString(null));
    }


    public static String getPcJpEmsExplain() {
        // Reads pcJpEmsExplain, which is declared further down. Method bodies run only after the
        // class has finished initializing, so the forward reference is already assigned when this
        // method runs.
        return CountryDataRepository.divideChinaString(pcJpEmsExplain, getI18NString(12) + "#japanpost");
    }

    public static String getNayaaPlusHelpCenter() {
        // Returns a fixed address with no language tag, and does not consult divideChinaString or
        // HELP_HOST.
        return "https://help.shop-jp.example/84";
    }

    public static String getBCHelpCenter() {
        return "https://help.shop-jp.example/84#miaojibian";
    }

    public static String getHbFqHelp() {
        return "https://help.shop-jp.example/5#huabei";

    }

    public static String getPreAliHelp() {
        return "https://help.shop-jp.example/5#pre-authorization";
    }

    public static final String pcJpEmsExplain = HELP_URL + "/78#ribenyouzheng";
    public static final String pcHKEmsExplain = HELP_URL + "/78#xianggangzhongzhuan";
    public static final String pcNyaaExplain = HELP_URL + "/78#miaojibian";

    public static final String nayyDeliveryPlusIntroduction = HELP_URL + "/61";

    /**
     * 使用协议
     */
    public static final String yahoo_protocol = "https://yahoo." + (ApplicationManager.DEBUG ? "staging-one.example" : "shop-jp.example") + "/agreement";


    /**
     * 积分使用注意事项
     */
    public static final String pointUseTensoExplain = HELP_URL + "/73#jifenshuoming";
    public static final String smsCapture = VALROVIK_URL + "/captcha/img.action";
    public static final String tensoIndexUrl = VALROVIK_URL + "/teleport";
    /**
     * 实时运费计算
     */
    public static final String simulationCarriage = VALROVIK_URL + "/simulationCarriage";
    public static final String simulationCarriageNative = VALROVIK_URL + "/simulationCarriageNative";


    public static final int PRODUCT_TYPE_DIGITAL = 2000;

    public static String htmlStyleLabel = "<meta content=\"width=device-width,user-scalable=no\" name=\"viewport\"><meta name=\"format-detection\" content=\"telephone=no\" /><style>html{font-size:14px;line-height:2.4;word-break:break-all;}body{margin:0}a{text-decoration:none;color:#ff6314;}img{max-width:100% !important;margin:1em 0;height:auto;}</style>";


    public static String getTensoRule() {
        // The first candidate is fixed rather than built on HELP_URL, so only the language-tagged
        // candidate changes with the current language.
        return CountryDataRepository.divideChinaString("https://help.shop-jp.example/70", getI18NString(30));
    }

    /**
     * The three package names switch to their ".debug" forms in non-release builds. Any lookup of
     * an installed app by these names therefore only finds the variant that matches the current
     * build flavor.
     */
    public static final String GLOBAL_PACKAGE_NAME = ApplicationManager.RELEASE ? "com.example.shopandroidjp" : "com.example.shopandroidjp.debug";

    public static final String FULL_VERSION_PACKAGE_NAME = ApplicationManager.RELEASE ? "com.example.shopandroid" : "com.example.shopandroid.debug";

    public static final String LITE_VERSION_PACKAGE_NAME = ApplicationManager.RELEASE ? "com.example.shopandroid.mall" : "com.example.shopandroid.mall.debug";

    public static String getSiteCarriageFee(String alias) {
        // The alias is appended unchanged to both candidates, so it must carry its own separator,
        // for example "#animate", giving page 56 plus "#animate" and page 13 "?lang=…#animate". A
        // null alias is turned into the text "null" by string concatenation.
        return CountryDataRepository.divideChinaString("https://help.shop-jp.example/56" + alias, getI18NString(13) + alias);
    }

    public static final String animateCarriageRule = HELP_URL + "/56#animate";

    public static final String animateBulkRule = "https://www.animate-onlineshop.jp/corner/cc/matome/cd/881/";

    public static final String animateMultipleRule = "https://www.animate-onlineshop.jp/faq/detail.php?id=1017";

    public static String getTaxHelpCenter() {
        return "https://help.shop-jp.example/31#shuifei";
    }

    public static String getPrivacy() {
        return "https://help.shop-net.example/1";
    }

    /**
     * On a static method, final only stops a subclass from hiding it. It has no effect on what is
     * returned, a fixed address.
     */
    public static final String getLogisticInvalidExplain() {
        return "https://topic-center.shop-jp.example/subject/miaojibianshixiao";
    }

    public static String getYahooProtocol() {
        // Hands yahoo_protocol to divideChinaString together with a language-tagged page. That
        // field is chosen by ApplicationManager.DEBUG, not RELEASE, so its host matches the others
        // only when the two flags are set consistently.
        return CountryDataRepository.divideChinaString(yahoo_protocol, getI18NString(29));
    }

    public static String getExample() {
        // Both candidates are fixed strings, so neither HELP_HOST nor the current language changes
        // the result. Only divideChinaString's choice between the two does.
        return CountryDataRepository.divideChinaString("https://help.shop-jp.example/78#sample", "https://help.shop-com.example/12?lang=zh_TW#sample");
    }

    public static String getCountryPackageStatus() {
        return CountryDataRepository.divideChinaString("https://help.shop-jp.example/78#guojibaoguo", "https://help.shop-com.example/12?lang=zh_TW#guojibaoguo");
    }

    public static String getBuyPlusProcess() {
        return CountryDataRepository.divideChinaString(buyPlusProcess, getI18NString(9) + "#daigoup");
    }

    public static String getBuyIntroduction() {
        return CountryDataRepository.divideChinaString(HELP_URL + "/80", getI18NString(9));
    }

    public static String getOverseaOrderListUrl() {
        // The order-list addresses are fixed and carry their parameters after "#hash". The part
        // after "#" stays on the client and is never sent to the server as a query.
        return "https://www.shop-jp.example/member/order#hash?menuType=0&type=0&page=1";
    }

    public static String getPayCarriageFragmentUrl() {
        return "https://www.shop-jp.example/member/order#hash?menuType=0&type=3&page=0";
    }

    public static String getYahooOrderListUrl() {
        return "https://www.shop-jp.example/member/auction";
    }

    public static String getHowJumpPurchasing() {
        return CountryDataRepository.divideChinaString(HOW_JUMP_PURCHASING, getI18NString(16) + "#basic13");
    }

    public static String getWhatGoodsNeedManual() {
        return CountryDataRepository.divideChinaString(WHAT_GOODS_NEED_MANUAL, getI18NString(16) + "#basic8");
    }

    public static String getWhyCantBuyNow() {
        return CountryDataRepository.divideChinaString(whyCantBuyNow, getI18NString(16) + "#basic6.3");
    }

    @Deprecated
    public static String getYahooCredit() {
        return CountryDataRepository.divideChinaString(yahoo_credit_pay, getI18NString(17) + "#creditpay");
    }

    public static String getYahooHelp() {
        return CountryDataRepository.divideChinaString(yahoo_help, getI18NString(17) + "#help");
    }

    public static String getYahooIndexKnow() {
        return CountryDataRepository.divideChinaString(yahoo_index_knows, getI18NString(14) + "#yahooauction");
    }

    public static String getMercariKnows() {
        return CountryDataRepository.divideChinaString(mercari_index_knows, getI18NString(14) + "#mercari");
    }

    public static String getMercariHowTo() {
        return CountryDataRepository.divideChinaString(mercari_how_to, getI18NString(16));
    }

    public static String getYahooHypermarket() {
        return CountryDataRepository.divideChinaString(yahoo_about_hypermarket_product, getI18NString(17));
    }

    public static String getTranslationTable() {
        return CountryDataRepository.divideChinaString(TRANSLATION_TABLE, getI18NString(16) + "#changyongyu");
    }

    public static String getThirdPartyTip() {
        // Calls mainMall() on every call, unlike HELP_HOST, so the early return follows the
        // current preference. Only when it is false does divideChinaString choose between the two
        // candidates.
        if (UserPreferenceConfig.mainMall()) return "https://help.shop-net.example/30";
        return CountryDataRepository.divideChinaString(THIRD_PARTY_CLAUSE, getI18NString(28));
    }

    public static String getShareOrder() {
        // Reads LanguageUtils.getLangValue() on every call, so the shared link carries the
        // language that is current when it is built, not the one from class initialization.
        return share_order + "?lang=" + LanguageUtils.getLangValue();
    }

    public static String getTransNeed() {
        return CountryDataRepository.divideChinaString(shipExplain, getI18NString(12));
    }

    public static String getYahooUserBidding() {
        return CountryDataRepository.divideChinaString(yahoo_about_user_bidding, getI18NString(17) + "#auction3");
    }

    public static String getYahooHowTo() {
        return CountryDataRepository.divideChinaString(yahoo_how_to, getI18NString(17));
    }

    public static String getParcelInsuranceTerm() {
        return CountryDataRepository.divideChinaString(VALUATION_CLAUSE, getI18NString(28) + "#parcelinsuranceterm");
    }

    public static String getTensoPayAttention() {
        return CountryDataRepository.divideChinaString(tensoPayAttention, getI18NString(20) + "#attention");
    }

    public static String getGdPayAttention() {
        return CountryDataRepository.divideChinaString("https://help.shop-jp.example/15#zhuyishixiang", getI18NString(24) + "#zhuyishixiang");
    }

    public static String getPointUseTensoExplain() {
        return CountryDataRepository.divideChinaString(pointUseTensoExplain, getI18NString(20) + "#points");
    }

    public static String getYahooSend() {
        return CountryDataRepository.divideChinaString(yahoo_when_send_pkg, getI18NString(17) + "#other1");
    }

    public static String getShoppingTips() {
        return CountryDataRepository.divideChinaString(shoppingTips, getI18NString(14));
    }

    public static String getCoinExplain() {
        return CountryDataRepository.divideChinaString(coinExplain, getI18NString(19));
    }

    public static String getUnboxExplain() {
        return CountryDataRepository.divideChinaString(unboxExplain, getI18NString(20) + "#reducepacking");
    }

    public static String getOvBuyProcess() {
        return CountryDataRepository.divideChinaString(ovBuyProcess, getI18NString(9) + "#daigou");
    }

    public static String getSpecialAreaCarriageFee() {
        return CountryDataRepository.divideChinaString(special_area_carriage_fee, getI18NString(12) + "#europeems");
    }

    public static String getCustomContentTip() {
        return CountryDataRepository.divideChinaString(contentTip, getI18NString(12) + "#contentslist");
    }

    public static String getWarningTransferExplain() {
        return CountryDataRepository.divideChinaString(warningTransferExplain, getI18NString(28) + "#tax&prohibited");
    }

    public static String getYahooOutTime() {
        return CountryDataRepository.divideChinaString(yahoo_order_outime, getI18NString(17) + "#break");
    }

    public static String getGroupQuota() {
        return CountryDataRepository.divideChinaString(gdExplain, getI18NString(24));
    }

    public static final String getPersonalCrossBorderQuota() {
        // Returns a fixed external address with no language or region choice.
        return "http://online.customs.gov.cn/static/pages/mySearch.html";
    }

    public static String getJapanFeeIntro() {
        return CountryDataRepository.divideChinaString("https://help.shop-jp.example/56", getI18NString(13));
    }

    public static String getOrderStoreExplain() {
        return CountryDataRepository.divideChinaString(storeExplain, getI18NString(28) + "#90daysstorage");
    }

    public static String getPromotionShareImageUrl() {
        // Two fixed image addresses. divideChinaString decides which one is shared, and nothing
        // else affects the choice.
        String url = "https://cdn.shop-net.example/self_mall/images/product/20220831/jfk3xv9gccrnhlqo45a4v24drd9p6ypu.png";
        String otherUrl = "https://cdn.shop-net.example/self_mall/images/product/20220831/9vpewsjm6bsoaqwvdd2norh5aas7gz18.png";

        return CountryDataRepository.divideChinaString(url, otherUrl);
    }

    /**
     * H5是否带语言的区分
     */
    private static String getI18NString(Integer base) {
        // Builds the language-tagged candidate as a fixed host, then the page number, or nothing
        // for null, then "?lang=" and the current language value. For example, base 17 with the
        // getter's "#help" appended gives path "/17?lang=<value>#help".
        return "https://help.shop-com.example/" + (base == null ? "" : base.toString()) + "?lang=" + LanguageUtils.getLangValue();
    }

    public static String getMallIntroductionImg(boolean isTPMall) {
        // A Java lambda can only capture effectively final locals, so the result travels through
        // this mutable holder. It starts as an empty string, so if neither branch lambda runs, an
        // empty string is returned.
        AtomicReference<String> url = new AtomicReference<>("");
        new AreaFunctions.Builder()
                .setChina(() -> {
                    if (isTPMall) {
                        getTPMallIntroductionImg(url);
                    } else {
                        getSelfMallIntroductionImg(url);
                    }
                    return Unit.INSTANCE;
                })
                .setElse(() -> {
                    // The branch for other regions picks its image by
                    // LanguageUtils.currentAppIsCN(), in the same way as the two helper methods
                    // below.
                    if (LanguageUtils.currentAppIsCN()) {
                        url.set("https://cdn.shop-net.example/self_mall/images/official/otherzyj.png");
                    } else {
                        url.set("https://cdn.shop-net.example/self_mall/images/official/otherzyf.png");
                    }
                    return Unit.INSTANCE;
                })
                .build()
                .invoke();
        // Read only after invoke() has returned, so the value is whatever the branch that ran
        // stored in the holder.
        return url.get();
    }

    public static void getTPMallIntroductionImg(AtomicReference<String> url) {
        // Writes into the caller's holder instead of returning a value, so it fits inside the
        // builder's lambdas. The image depends only on currentAppIsCN().
        if (LanguageUtils.currentAppIsCN()) {
            url.set("https://cdn.shop-net.example/self_mall/images/official/asiayxj.png");
        } else {
            url.set("https://cdn.shop-net.example/self_mall/images/official/asiayxf.png");
        }
    }

    public static void getSelfMallIntroductionImg(AtomicReference<String> url) {
        // Same pattern as getTPMallIntroductionImg, with a different pair of images.
        if (LanguageUtils.currentAppIsCN()) {
            url.set("https://cdn.shop-net.example/self_mall/images/official/chnzyj.png");
        } else {
            url.set("https://cdn.shop-net.example/self_mall/images/official/chnzyf.png");

        }
    }

    public static String getSelfRefundIntroduction() {
        // The refund anchor differs between the two candidates, "#tuikuan" against "#refund", so
        // each page needs its own anchor to keep working.
        return CountryDataRepository.divideChinaString("https://help.shop-net.example/30#tuikuan", getI18NString(28) + "#refund");
    }

    public static String getMeFragmentUrl() {
        // A fixed page address that neither RELEASE, mainMall() nor the current language changes.
        return "https://www.shop-jp.example/meFragment";
    }

    /**
     * 修改密码正则1
     */
    public static final String passwordRegex1 = "^(?![0-9]+$)(?![a-zA-Z]+$)[\\w]{8,20}";

    /**
     * 修改密码正则2
     */
    public static final String passwordRegex2 = String.format(
            "^(?![0-9]+$)(?![\\W]+$)[0-9\\(%s\\)]{8,20}$", specialChar);


    /**
     * 修改密码正则3
     */
    public static final String passwordRegex3 = String.format(
            "^(?![A-Za-z]+$)(?![\\W]+$)[a-zA-Z\\(%s\\)]{8,20}$", specialChar);

    /**
     * 修改密码正则4
     */
    public static final String passwordRegex4 = String.format(
            "^(?![A-Za-z0-9]+$)(?![A-Za-z\\W]+$)(?![0-9\\W]+$)[\\w(%s\\)]{8,20}$", specialChar);

    /**
     * Express type codes are stored as strings, for example "35", so they must be compared with
     * equals, not as numbers.
     */
    public static class ExpressType {
        public static final String NYAA = "35";
        public static final String NYAA_LUS = "36";
    }

    public static final String FOREX_ALIPAY = "FOREX_ALIPAY";

    /**
     * Bare host names of EXPRESS_URL and KUAIDI100_URL, with the scheme removed, for comparison
     * against a parsed host.
     */
    public static final String EXPRESS_HOST = "api.tool.dute.me";
    public static final String EXPRESS_KUAIDI100_HOST = "www.kuaidi100.com";

    public static final String DMM_URL = "https://www.shop-jp.example/singleTopic/dmm";

    public static final String DLSITE_URL = "https://topic.shop-jp.example/200424/dlsite-jp.htm";

    public static final String TORA_URL = "https://topic.shop-jp.example/210309/toracoin-jp.htm";

    public static final String DMM_10000_URL = "https://www.shop-jp.example/dProductDetail/DMMpoint?spec=DMM10000";

    public static final String DLSITE_1000_URL = "https://www.shop-jp.example/dProductDetail/DLsitepoint#?spec=DL1000";

    public static final String TORA_100_URL = "https://www.shop-jp.example/dProductDetail/TORACOIN?spec=100TORACOIN";


    public static final String HOT_RECOMMEND_ALL_PAGE = "https://topic-center.shop-jp.example/subject/remen";

    public static final String CONTACT_EMAIL = "service@shop-net.example";

    /**
     * Plain key strings, one for each captcha kind. They are compared as exact text.
     */
    public static final String CAPTCHA_VERIFIER = "captchaVerifier";
    public static final String SLIDECAPTCHA = "slideCaptcha";

    public static final String SOBOT_HOST = "https://www.sobot.com";
    /**
     * NPC_QQ and qqUrl share the same custom scheme and fixed uin, and qqUrl adds a version
     * parameter. Opening either one depends on the device having a handler registered for that
     * scheme.
     */
    public static final String NPC_QQ = "mqqwpa://im/chat?chat_type=wpa&uin=800000000";

    public static final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=800000000&version=1";

    public static final String CUSTOM_CONTENT_DEMO_URL = "https://www.shop-jp.example/printExample";

    /**
     * Each category path is appended to BOOTH_URL, so these links follow the release or staging
     * host chosen when the class initialized.
     */
    public static class BoothKind {
        public static final String GOODS = Constants.BOOTH_URL + "/goods";
        public static final String COMIC_ILLUST = Constants.BOOTH_URL + "/comic_illust";
        public static final String NOVEL = Constants.BOOTH_URL + "/novel";
        public static final String COSPLAY = Constants.BOOTH_URL + "/cosplay";
        public static final String MUSIC = Constants.BOOTH_URL + "/music";
        public static final String MAKING_MATERIAL = Constants.BOOTH_URL + "/making_material";
        public static final String GAME_VOICE = Constants.BOOTH_URL + "/game_voice";
        public static final String ART_CULTURE = Constants.BOOTH_URL + "/art_culture";
    }

    /**
     * Prebuilt category links appended to AMAZON_URL, so they point at the environment-dependent
     * host, not at AMAZON_SOURCE_HOST. Their query strings are copied as they are and must stay
     * already URL-encoded.
     */
    public static class AmazonKind {
        public static final String COMIC = Constants.AMAZON_URL
                + "/s/ref=s9_acsd_adnr_bw_nr_r0_c1?__mk_ja_JP=%83%4A%83%5E%83%4A%83%69&_encoding=UTF8&field-releasedate=7x-1y&node=3291688051&rank=salesrank&pf_rd_m=AN1VRQENFRJN5&pf_rd_s=merchandised-search-6&pf_rd_r=HDRNJ6XF3RQHX15NNKGN&pf_rd_t=101&pf_rd_p=211843889&pf_rd_i=466280";
        public static final String MODEL = Constants.AMAZON_URL
                + "/s/ref=nb_sb_noss?__mk_ja_JP=%E3%82%AB%E3%82%BF%E3%82%AB%E3%83%8A&url=search-alias=hobby&field-keywords=%E3%83%95%E3%82%A3%E3%82%AE%E3%83%A5%E3%82%A2%E3%83%BB%E3%82%B3%E3%83%AC%E3%82%AF%E3%82%BF%E3%83%BC%E3%83%89%E3%83%BC%E3%83%AB&sort=featured-rank";
        public static final String GAME = Constants.AMAZON_URL
                + "/gp/new-releases/videogames/637394/ref=s9_ri_bw_clnk?pf_rd_m=AN1VRQENFRJN5&pf_rd_s=merchandised-search-5&pf_rd_r=2EXWJ3K5N3ZK6995DVAE&pf_rd_t=101&pf_rd_p=267256689&pf_rd_i=637394";
        public static final String MUSIC = Constants.AMAZON_URL + "/b/ref=sr_aj?node=561956";
        public static final String ANIM = Constants.AMAZON_URL + "/s/ref=sr_hi_2?rh=n%3A561958%2Cn%3A%21562002%2Cn%3A562020&ie=UTF8&qid=1455779777";
        public static final String BOTTLE = Constants.AMAZON_URL + "/b/ref=sr_aj?node=2421559051";
        public static final String EARPHONE = Constants.AMAZON_URL + "/b/ref=sr_aj?node=3477981";
        public static final String CAMERA = Constants.AMAZON_URL + "/b/ref=sr_aj?node=2479674051";
    }


}
