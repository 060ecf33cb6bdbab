/*
 * Static helpers for the app's text and link handling: regex checks on phone numbers, ID numbers
 * and shop URLs, rewriting of product links into the app's redirect form and back, coupon and
 * promotion rule texts built from string resources, BBCode/HTML conversion, mention parsing and
 * clickable link spans. The redirect form takes the link, removes its associateId, URL-decodes it
 * and base64-encodes it after "?url=", then appends "&associateId=" with the id from AppPreference
 * outside the encoded part. unwrapRedirectUrl, decodeUrlRepeatedly and resolveUrl take such links
 * apart again. Resource lookups go through ValrovikApplication.getInstance(), so the application
 * must exist before these methods run. No mutable state is kept, and every pattern is compiled on
 * each call.
 */
package com.prirezo.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.site.BoothSite;
import com.prirezo.site.ComiSite;
import com.prirezo.site.EhonSite;
import com.prirezo.site.HmvSite;
import com.prirezo.site.LashinbangSite;
import com.prirezo.site.MercariSite;
import com.prirezo.site.RakutenSite;
import com.prirezo.site.SiteRegistry;
import com.prirezo.site.YahooSite;
import com.prirezo.ui.account.BalanceChargeActivity;
import com.prirezo.ui.home.SiteCommonProductListActivity;
import com.prirezo.ui.home.SiteListActivity;
import com.prirezo.ui.home.SiteProductDetailActivity;
import com.prirezo.ui.home.SiteProductListActivity;
import com.prirezo.ui.simulator.InternationalCarriagePredict;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.masadialog.MasaDialog;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.ABVersionUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CouponProductResponse;
import valrovik.com.provider.http.response.NoteCommentUser;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.PromotionProductResponse;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.http.response.PromotionSell;
import valrovik.com.provider.http.response.PromotionSellRule;
import valrovik.com.provider.http.response.SelfCollectProduct;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;
import valrovik.com.provider.model.GrayScaleResponse;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

import okhttp3.HttpUrl;

/**
 * 字符字符串相关处理
 */

public class MasaTextUtil {
    private static final String logTag = "MyTextUtil";


    // associateId 参数匹配正则
    public static final String ASSOCIATE_ID_PATTERN = "(\\?|\\&)associateId=([0-9a-z]+)?";
    // masa商品详情url匹配正则
    public static final String PRODUCT_DETAIL_PATTERN = "/dProductDetail/([\\w-]+)";
    // d_product 地址匹配正则
    public static final String D_PRODUCT_PATTERN = "/d_product/(.*)\\.htm";

    /**
     * With find(), the lookaheads are checked at each character before "digitalOrder", so a match
     * needs "digitalOrder" with no "member" and no "user", any character and "htm" starting before
     * it. A path like "/order/digitalOrder" matches; "/member/digitalOrder" does not.
     */
    public static final String NON_MEMBER_DIGITAL_ORDER_PATTERN = "^((?!member)(?!user.htm).)*digitalOrder.*";
    /**
     * The leading and trailing .* let any URL match that contains "/d_product/list", one more
     * character, then "htm"; isDigitalOrderListUrl uses this together with the pattern above.
     */
    public static final String D_PRODUCT_LIST_PATTERN = ".*/d_product/list.htm.*";

    // 会员数字订单
    public static final String MEMBER_DIGITAL_ORDER_PATTERN = ".*/member/digitalOrder.*";

    // 数字订单
    public static final String USER_DIGITAL_ORDERS_PATTERN = ".*/user.htm#!digitalOrders.*";

    // 拼接中的商品规格匹配正则
    public static final String SPEC_PATTERN = "(\\?|\\&)spec=([^\\&]+)?";

    // 支付回调中的订单号匹配正则
    public static final String OUT_TRADE_NO_PATTERN = "out_trade_no(%22%3A%22|=\")([0-9a-z]+)?(%22|\")";
    /**
     * Like OUT_TRADE_NO_PATTERN, the key may be followed by the percent-encoded `":"` (%22%3A%22)
     * or by `="`. Group 2 takes the lowercase letters and digits up to the closing quote in either
     * form, and is null when nothing lies between the quotes.
     */
    public static final String OUT_ORDER_NO_PATTERN = "out_order_no(%22%3A%22|=\")([0-9a-z]+)?(%22|\")";

    /**
     * Builds the scope text, then the coupon word, then an optional device restriction. A
     * shipping-free type wins over the coverage flag, and null input gives null.
     */
    public static String getCouponDescription(ProductCouponInfo productCouponInfo) {
        if (productCouponInfo == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        if (productCouponInfo.getCouponType() == PromotionRuleType.SHIPPING_FREE) {
            result.append(getStringRes(R.string.free_ship_coupon));
        } else if (productCouponInfo.isCoverageFlag()) {
            result.append(getStringRes(R.string.coupon_for_all_products));
        } else {
            result.append(getStringRes(R.string.coupon_only_part_products));
        }
        result.append(getStringRes(R.string.coupon));
        // Terminal type 1000 appends the PC-only text and 2000 the app-only text; any other value
        // appends nothing.
        switch (productCouponInfo.getTerminalType()) {
            case 1000:
                result.append(getStringRes(R.string.coupon_only_for_pc));
                break;
            case 2000:
                result.append(getStringRes(R.string.coupon_only_for_app));
                break;
            default:
                break;
        }
        return result.toString();
    }

    public static boolean isMercariHomeUrl(String url) {
        // find() with the ^ anchor checks only the start, so any path under either host prefix
        // returns true; isMercariUrl uses this as its widest check.
        String regex = "^http[s]?://(www.mercari.com/jp|jp.mercari.com)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        return m.find();
    }

    /**
     * Only PRICE produces text: it fills the template returned by
     * CountryDataRepository.formatPriceUnitByUserLocale with the first condition and the first
     * value, which must exist. Every other rule type returns "".
     */
    public static String formatCouponRuleText(CouponProductResponse info){
        String ruleText = "";
        switch (info.getRuleType()) {
            case PRICE:
                ruleText = String.format(CountryDataRepository.formatPriceUnitByUserLocale(ValrovikApplication.getInstance().getString(R.string.coupon_buy_reduction_with_price)), info.getRuleConditions().get(0), info.getRuleValues().get(0));
                break;
            case PERCENT:
            case PERCENT_STEP:
            case PRICE_STEP:
            case SPECIAL_OFFER:
            default:
                break;
        }
        return ruleText;
    }

    /***
     * 是否为 mercari 搜索链接
     * @param url
     * @return
     */
    public static boolean isMercariSearchUrl(String url) {
        // The keyword query must follow "/search" or "/search/" directly, so a search link whose
        // first parameter is not keyword returns false. extractMercariKeyword uses the same
        // prefix.
        String regex = "^http[s]?://(www.mercari.com/jp|jp.mercari.com)/search/?\\?keyword=.*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        return m.find();
    }

    /**
     * PRICE formats condition and value from the coupon DTO; SHIPPING_FREE gives the free-shipping
     * text; types without their own case give "".
     */
    public static String formatSingleCouponRule(SingleCouponInfoDTO singleCouponInfoDTO) {
        String ruleText = "";
        // The type comes from the nested coupon DTO, so getMkCouponDTO() must not be null, and a
        // null enum value in the switch throws NullPointerException.
        switch (singleCouponInfoDTO.getMkCouponDTO().getCouponType()) {
            case PRICE:
                ruleText = String.format(CountryDataRepository.formatPriceUnitByUserLocale(ValrovikApplication.getInstance().getString(R.string.coupon_buy_reduction_with_price)), singleCouponInfoDTO.getMkCouponDTO().getCondition(), singleCouponInfoDTO.getMkCouponDTO().getValue());
                break;
            case SHIPPING_FREE:
                ruleText = CountryDataRepository.formatPriceUnitByUserLocale(ValrovikApplication.getInstance().getString(R.string.free_shipping));
                break;
            case PERCENT:
            case PERCENT_STEP:
            case PRICE_STEP:
            case SPECIAL_OFFER:
            default:
                break;
        }
        return ruleText;
    }
    /**
     * 是否为有效的电话号码
     *
     * @param str
     * @return
     */
    public static boolean isValidPhoneNumber(@NonNull String str, boolean isChina) {
        // The China form allows an optional area code (0 plus two or three digits, then a dash),
        // six to eight digits, and an optional dash with a three- or four-digit extension, e.g.
        // "010-12345678-123".
        if (isChina) {
            return matchesRegex("^(0[\\d]{2,3}-)?\\d{6,8}(-\\d{3,4})?$", str);
        } else {
            // Otherwise dashes are dropped first and only the digit count is checked:
            // "03-1234-5678" becomes ten digits and passes, while six or fourteen digits fail.
            str = str.replace("-", "");
            return matchesRegex("^\\d{7,13}$", str);
        }
    }

    /**
     * Source and store parts are appended in that order; null input gives null.
     */
    public static String getSourceAndStoreText(ProductCouponInfo productCouponInfo) {
        if (productCouponInfo == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        // Source 1000 adds the self-mall text and 3000 the top-quality text; 2000 and any other
        // value add nothing.
        switch (productCouponInfo.getSourceType()) {
            case 1000:
                result.append(getStringRes(R.string.self_mall));
                break;
            case 2000:
                break;
            case 3000:
                result.append(getStringRes(R.string.top_quality));
                break;
            default:
                break;
        }
        // The default branch is listed first but only runs when the store id is neither 1000
        // (overseas text) nor 2000 (domestic text), and it yields the all-stores text.
        switch (productCouponInfo.getStoreId()) {
            default:
                result.append(getStringRes(R.string.store_all));
                break;
            case 1000:
                result.append(getStringRes(R.string.store_oversea));
                break;
            case 2000:
                result.append(getStringRes(R.string.store_domestic));
                break;
        }
        return result.toString();
    }

    public static boolean isChinaMobileNumber(@NonNull String str) {
        // Accepts an optional "86" or "+86" prefix, then "1", then a prefix block whose allowed
        // digits depend on the second digit, then exactly six more digits. matchesRegex needs the
        // whole string to match.
        String s = "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4(?:(?:10|4[01])\\d{3}|[68]\\d{4}|[579]\\d{2}))\\d{6}$";
        return matchesRegex(s, str);
    }

    public static String getCouponValidText(ProductCouponInfo productCouponInfo) {
        // Unlike getCouponDescription, this dereferences the argument at once, so it must not be
        // null. The country timezone text is attached to the end date, and the third format
        // argument joins the source/store text with the description.
        String startTime = ABTimeUtil.millisToSimpleDotDate(productCouponInfo.getValidStartTime());
        String endTime = ABTimeUtil.millisToSimpleDotDate(productCouponInfo.getValidEndTime());
        return String.format(ValrovikApplication.getInstance().getString(R.string.coupon_valid_time), startTime, endTime + CountryDataRepository.getCountryTimezoneStr(), getSourceAndStoreText(productCouponInfo) + getCouponDescription(productCouponInfo));
    }

    /**
     * 是否为6位验证码
     * @param str
     * @return
     */
    public static boolean isSixDigitCode(@NonNull String str) {
        // matchesRegex tests the whole string, so "123456" passes while " 123456" and "1234567"
        // fail.
        String regex = "^\\d{6}$";
        return matchesRegex(regex, str);
    }


    /**
     * 匹配 masa url 提取商品信息
     *
     * @param url
     * @return
     */
    public static String extractProductDetailId(String url) {
        // The /dProductDetail/ form is tried first; its id is word characters and hyphens. The
        // fallback greedily takes everything from "/d_product/" to the last ".htm", so
        // "/d_product/a/b.htm" gives "a/b". Empty or null input gives null.
        if (!TextUtils.isEmpty(url)) {
            Matcher matcher = Pattern.compile(PRODUCT_DETAIL_PATTERN).matcher(url);
            if (matcher.find()) {
                return matcher.group(1);
            }
            matcher = Pattern.compile(D_PRODUCT_PATTERN).matcher(url);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }

    /**
     * 判断是否是数字
     *
     * @param in
     * @return
     */
    public static boolean isNumeric(String in) {
        // Accepts an optional minus, at least one digit, an optional dot and more digits: "-3.5"
        // and "3." pass, while ".5", "1e3" and "" fail.
        Pattern intPattern = Pattern.compile("^-?[0-9]+\\.?[0-9]*$");
        Matcher m = intPattern.matcher(in);
        return m.find();
    }

    /**
     * 提取spec
     *
     * @param url
     * @return
     */
    public static String extractSpecParam(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Group 2 is the value up to the next "&", so "?spec=red&x=1" gives "red". An empty
            // value such as "?spec=&x" gives null because the optional group did not take part.
            Matcher matcher = Pattern.compile(SPEC_PATTERN).matcher(url);
            if (matcher.find()) {
                return matcher.group(2);
            }
        }
        return null;
    }

    /**
     * 当前商品网跳转的url是否支持
     *
     * @param url
     * @return
     */
    public static boolean isSupportedSiteUrl(String url) {
        // Both URLUtil validity and a known host are required; getSiteIdByHost returns -1 for
        // blocked links and unparsable URLs.
        if (!URLUtil.isValidUrl(url)) {
            return false;
        }
        int siteId = getSiteIdByHost(url);
        return siteId != -1;
    }

    public static String extractGroupNo(String url) {
        // Constants.GD_CENTER_URL is inserted as regex text without quoting, so any regex
        // characters in it act as syntax. Group 1 is the run of uppercase letters and digits after
        // groupNo=, and may be empty.
        Matcher matcher = Pattern.compile(Constants.GD_CENTER_URL + "/groupDetail\\?groupNo=([A-Z0-9]*)").matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public static boolean isValrovikTopicUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Expects a full link with scheme, and checks only its start.
        String regex = "^http[s]?://((.*((www\\.shopapp\\.example)|(altshop\\.example))\\.(topic|singleTopic))|((topic-center|topic)\\.((shopapp\\.example)|(altshop\\.example))))";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(url).find();
    }

    /**
     * The link is first unwrapped from the app's redirect form, then looked up by full URL in
     * SiteRegistry. Only when that gives -1 are the item-page and auction-page patterns tried. Any
     * exception on the way is logged and yields -1.
     */
    public static int getSiteIdFromUrl(String encodeUrl) {
        try {
            String url = unwrapRedirectUrl(encodeUrl);
            int id = SiteRegistry.getIdByFullUrl(url);
            if (-1 != id) {
                return id;
            } else if (isMercariItemUrl(url)) {
                return new MercariSite().getSiteId();
            } else if (MasaTextUtil.isYahooAuctionPageUrl(url)) {
                return new YahooSite().getSiteId();
            }
        } catch (Exception e) {
            Logger.e("MyTextUtil", e);
        }
        return -1;
    }

    public static boolean isYahooAuctionUrl(String url) {
        // True for an auction item page, or for any URL starting with the general auctions host
        // prefix checked by isYahooAuctionsUrl.
        return isYahooAuctionPageUrl(url) || isYahooAuctionsUrl(url);
    }

    public static int getSiteIdByHost(String url) {
        // Blocked links are rejected before parsing. After that only the host of the parsed URL
        // decides, so paths and queries do not matter. A malformed URL is logged and gives -1.
        if (isBlockedUrl(url)) {
            return -1;
        }
        try {
            URL target = new URL(url);
            return SiteRegistry.getIdByHost(target.getHost());
        } catch (MalformedURLException e) {
            Logger.e("MyTextUtil", e);
            return -1;
        }
    }

    public static boolean isYahooAuctionsUrl(String url) {
        String regex = "^http[s]?://auctions.yahoo.co.jp.*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        return m.find();
    }

    /**
     * 提取标题中最后的名字
     *
     * @param title
     * @return
     */
    @Nullable
    public static String extractTrailingTitle(String title) {
        // Returns the last word only for shares shaped like "【...】<url> 「...」 ... name". The text
        // is split on "】" and spaces, and the number of space-separated words inside the first 【】
        // block tells where the URL piece must sit.
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        String[] titleSplits = title.split("[】 ]");
        int blockWordCount = 0;
        Matcher matcher = Pattern.compile("(【.*?】)").matcher(title);
        if (matcher.find()) {
            String block = matcher.group(1);
            if (!TextUtils.isEmpty(block)) {
                blockWordCount = block.split("[ ]").length;
            }
        }
        // At least blockWordCount + 3 pieces are needed so that indexes blockWordCount and
        // blockWordCount + 1 exist. E.g. "【A】<url> 「B」 C" splits into four pieces with
        // blockWordCount 1: piece 1 is the URL, piece 2 starts with 「, and "C" is returned.
        if (titleSplits.length >= blockWordCount + 3) {
            return titleSplits[0].startsWith("【") && URLUtil.isValidUrl(titleSplits[blockWordCount]) && titleSplits[blockWordCount + 1].startsWith("「") ? titleSplits[titleSplits.length - 1] : null;
        }
        return null;
    }

    /**
     * 提取商品拆分的正确的名称
     *
     * @param goodsNo
     * @return
     */
    public static String getLotteryUnit(@Nullable String goodsNo) {
        // null gives "", and any text containing "LAST" gives "LAST" before the pattern is tried.
        if (goodsNo == null) {
            return "";
        }
        if (goodsNo.contains("LAST")) {
            return "LAST";
        }
        // A single leading letter, optionally followed by one whitespace and one 赏, is returned
        // upper-cased. "b赏" gives "B", and so do "b" alone and a longer word such as "bx".
        Matcher matcher = Pattern.compile("^([A-Za-z]|LAST)\\s{0,1}赏{0,1}").matcher(goodsNo);
        if (matcher.find()) {
            return matcher.group(1).toUpperCase();
        } else {
            String lotteryUnit = ValrovikApplication.getInstance().getString(R.string.lottery_unit);
            // Without a leading letter, a name ending with the lottery_unit text loses exactly one
            // trailing character; anything else comes back unchanged.
            if (goodsNo.endsWith(lotteryUnit)) {
                return goodsNo.substring(0, goodsNo.length() - 1);
            }
        }
        return goodsNo;
    }

    public static boolean isUnder16IdCard(String idCard) {
        // Only ID numbers that pass isIdCardNumber are examined. Groups 2, 4 and 7 of the pattern
        // below are the birth year, month and day.
        if (MasaTextUtil.isIdCardNumber(idCard)) {
            // 6位地区码 + 出生年月日 + 3位顺序码 + 校验位
            Matcher matcher = Pattern.compile("^[1-9]\\d{5}(((18|19|20)\\d{2})((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31))\\d{3}[0-9Xx]$").matcher(idCard);
            if (matcher.find()) {
                try {
                    int year = Integer.parseInt(matcher.group(2));
                    int month = Integer.parseInt(matcher.group(4));
                    int day = Integer.parseInt(matcher.group(7));
                    int currentYear = DateUtil.currentYear();
                    int currentMonth = DateUtil.currentMonthNumber();
                    int currentDay = DateUtil.todayDayOfMonth();
                    // Age is compared by calendar fields. A year gap under 16 counts as under age.
                    // A gap of exactly 16 counts as under age only if this year's birthday is
                    // still ahead, and on the birthday itself the result is false.
                    if (currentYear - year < 16) {
                        return true;
                    }
                    if (currentYear - year == 16) {
                        if (currentMonth < month) {
                            return true;
                        }
                        if (currentMonth == month) {
                            if (currentDay < day) {
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is printed, and the method falls through to false.
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static String extractMercariKeyword(String url) {
        // Group 2 is the keyword up to the first "&", decoded by urlDecodeSafe, which keeps "+" as
        // a plus: "keyword=a%20b+c&x=1" gives "a b+c". No match, or a decoding failure, gives "".
        Matcher matcher = Pattern.compile("^http[s]?://(www.mercari.com/jp|jp.mercari.com)/search/?\\?keyword=([^&]*)").matcher(url);
        if (matcher.find()) {
            try {
                return MasaTextUtil.urlDecodeSafe(matcher.group(2));
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    public static String rewriteDatabaseUrl(String inputUrl) {
        // Only the first match is rewritten: "<prefix>/database/<name>.html" becomes
        // "<prefix>/product/detail/<name>", where the name has no "_", "/" or ".". So
        // "a/database/12.html?x=1" becomes "a/product/detail/12?x=1".
        Matcher matcher = Pattern.compile("(.*?)/database/([^_\\/\\.]*).html").matcher(inputUrl);
        StringBuffer resultSb = new StringBuffer();

        if (matcher.find()) {
            String replacement = "$1/product/detail/$2";
            matcher.appendReplacement(resultSb, replacement);
        }
        // appendTail copies the rest after the match, or the whole input when nothing matched, so
        // an unmatched URL comes back unchanged.
        matcher.appendTail(resultSb);
        return resultSb.toString();
    }

    @NonNull
    public static String getThirdPartyLabel(@Nullable String seller) {
        // Same as getSellerLabel with no site, so only the seller name decides.
        return getSellerLabel(seller, null);
    }

    @NonNull
    public static String getSellerLabel(@Nullable String seller, @Nullable Integer siteId) {
        // A BoothSite id gives the third-party label whatever the seller. Otherwise a non-empty
        // seller other than the one literal name below counts as third party, and LashinbangSite
        // gets its own text. An empty seller or that literal name gives "".
        if (siteId != null && siteId == new BoothSite().getSiteId()) {
            return MasaTextUtil.getStringRes(R.string.third_party);
        } else if (!TextUtils.isEmpty(seller) && !TextUtils.equals(seller, "Amazon.co.jp")) {
            if (siteId != null && siteId == new LashinbangSite().getSiteId()) {
                return MasaTextUtil.getStringRes(R.string.lashinbang_thrid_party);
            }
            return MasaTextUtil.getStringRes(R.string.third_party);
        } else {
            return "";
        }
    }

    public static CharSequence buildHtmlSpannable(final Context context, int color, String content, boolean isUnderLineText) {
        // The image getter treats each img src as a drawable resource id, so a non-numeric src
        // makes Integer.parseInt throw out of fromHtml. Bounds are set to the intrinsic size
        // because a freshly loaded drawable has empty bounds and would show nothing.
        Spanned spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT, source -> {
            //获取到 drawable 资源 id
            int resId = Integer.parseInt(source);
            //通过 id 获取图片资源
            Drawable drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }, null);

        // The copy is mutable, which removeSpan and setSpan below need. The span array is fetched
        // once before the loop, so the spans added inside it are not visited again.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);

        //遍历所有 url span
        final URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        //修改，并回写
        for (final URLSpan span : urlSpans) {
            //取当前 span 的开始 与结束位置
            final int start = spannableStringBuilder.getSpanStart(span);
            final int end = spannableStringBuilder.getSpanEnd(span);
            //取得当前的 flag
            final int flags = spannableStringBuilder.getSpanFlags(span);
            //移除原来的 span
            spannableStringBuilder.removeSpan(span);
            //重新设置可点击样式与颜色
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The click opens the span's URL in WebCommonActivity through the context
                    // captured here, which the span holds strongly.
                    context.startActivity(WebCommonActivity.newIntent(context, span.getURL()));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super.updateDrawState is not called, so ClickableSpan's default link color
                    // and underline are skipped. The color comes from the ForegroundColorSpan and
                    // the underline only from isUnderLineText.
                    ds.setUnderlineText(isUnderLineText);
                }
            }, start, end, flags);
            // Uses the same range and flags as the removed URLSpan, so the colored text covers
            // exactly the former link text.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, flags);
        }

        return spannableStringBuilder;
    }

    /**
     * out_trade_no is tried first, and out_order_no only when that found nothing or an empty id.
     * E.g. `out_trade_no="ab12"` gives "ab12". Empty input gives null.
     */
    public static String extractOutTradeNo(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String result = null;
        Matcher matcher = Pattern.compile(OUT_TRADE_NO_PATTERN).matcher(url);
        if (matcher.find()) {
            result = matcher.group(2);
        }
        if (TextUtils.isEmpty(result)) {
            matcher = Pattern.compile(OUT_ORDER_NO_PATTERN).matcher(url);
            if (matcher.find()) {
                result = matcher.group(2);
            }
        }
        return result;
    }

    /**
     * Returns the holder at once as the drawable Html places in the text. Glide loads the image
     * into a DrawableTextTarget that shares the same holder and resets the TextView's text when
     * the image arrives.
     */
    private static Drawable loadImageDrawable(final TextView textView, String url) {
        drawable.DrawableHolder drawableHolder = new drawable.DrawableHolder();
        GlideApp.with(textView.getContext())
                .asDrawable()
                .load(url)
                .into(new DrawableTextTarget(drawableHolder, textView));
        return drawableHolder;
    }

    /**
     * 截取 url= 之后的参数并解码
     *
     * @param encodeUrl
     * @return
     */
    public static String decodeUrlParam(String encodeUrl) {
        if (TextUtils.isEmpty(encodeUrl)) {
            return "";
        }
        // Everything after the first "url=" goes to EncodeUtils.base64Decode, and the bytes it returns become a
        // String in the platform default charset.
        String params = encodeUrl.substring(encodeUrl.indexOf("url=") + 4);
        return new String(EncodeUtils.base64Decode(params));
    }

    /**
     * Shaped like a Kotlin lambda body returning Unit. It replaces every occurrence of the English
     * name resource in content with the global name resource and stores the result in the
     * reference.
     */
    private static kotlin.Unit replaceValrovikEnName(AtomicReference<String> atomicReference, String content) {
        String enName = getStringRes(R.string.valrovik_en);
        String valrovik = getStringRes(R.string.global_masa_name);
        atomicReference.set(content.replace(enName, valrovik));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * PRICE, PERCENT and PRICE_EACH format the first condition and value, so both lists need at
     * least one element. SPECIAL_OFFER returns fixed text, and other types return "".
     */
    public static String getPromotionRuleText(PromotionProductResponse info){
        String ruleText = "";
        switch (info.getRuleType()) {
            case PRICE:
                ruleText = String.format(ValrovikApplication.getInstance().getString(R.string.promotion_buy_reduction_with_price), info.getRuleConditions().get(0), info.getRuleValues().get(0));
                break;
            case PERCENT:
                // stripDecimalZero turns a printed "9.0" in the result into "9".
                ruleText = stripDecimalZero(String.format(ValrovikApplication.getInstance().getString(R.string.promotion_percent_reduction_with_counts), info.getRuleConditions().get(0), info.getRuleValues().get(0)));
                break;
            case SPECIAL_OFFER:
                ruleText = ValrovikApplication.getInstance().getString(R.string.special_offer);
                break;
            case PRICE_EACH:
                ruleText = String.format(ValrovikApplication.getInstance().getString(R.string.promotion_each_buy_reduction_with_price), info.getRuleConditions().get(0), info.getRuleValues().get(0));
                break;
            case PRICE_STEP:
                List<PromotionSellRule> rules = new ArrayList<>();
                // Conditions and values are paired by index only when both lists exist and have
                // equal length. Otherwise the rule list stays empty and the step text is "".
                if (info.getRuleConditions() != null && info.getRuleValues() != null && info.getRuleValues().size() == info.getRuleConditions().size()) {
                    for (int i = 0; i < info.getRuleConditions().size(); i++) {
                        PromotionSellRule priceRule = new PromotionSellRule(info.getRuleConditions().get(i), info.getRuleValues().get(i));
                        rules.add(priceRule);
                    }
                }
                String priceRuleType = ValrovikApplication.getInstance().getString(R.string.promotion_buy_reduction_with_price);
                // Rules are joined by commas: conditions [100, 200] with values [10, 30] give
                // format(100, 10) + "," + format(200, 30).
                for (int i = 0; i < rules.size(); i++) {
                    ruleText += (i == 0 ? "" : ",") + String.format(priceRuleType,
                            rules.get(i).getCondition(), rules.get(i).getValue());
                }
                break;
            case PERCENT_STEP:
                rules = new ArrayList<>();
                if (info.getRuleConditions() != null && info.getRuleValues() != null && info.getRuleValues().size() == info.getRuleConditions().size()) {
                    for (int i = 0; i < info.getRuleConditions().size(); i++) {
                        PromotionSellRule percentageRule = new PromotionSellRule(info.getRuleConditions().get(i), info.getRuleValues().get(i));
                        rules.add(percentageRule);
                    }
                }
                String percentRuleType = ValrovikApplication.getInstance().getString(R.string.promotion_percent_reduction_with_counts);
                for (int i = 0; i < rules.size(); i++) {
                    ruleText += (i == 0 ? "" : ",") + String.format(percentRuleType,
                            rules.get(i).getCondition(), rules.get(i).getValue());
                }
                // Zero decimals are stripped once over the whole joined text.
                ruleText = stripDecimalZero(ruleText);
                break;
            default:
                break;
        }
        return ruleText;
    }

    private static kotlin.Unit getUnitValue() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same text rules as getPromotionRuleText, but the pairs come ready-made from getRules() with
     * no size check. Single-rule types read rule 0, so the list must not be empty.
     */
    public static String getPromotionSellRuleText(PromotionSell promotionSell){
        String ruleText = "";
        switch (promotionSell.getRuleType()) {
            case PRICE:
                ruleText = String.format(ValrovikApplication.getInstance().getString(R.string.promotion_buy_reduction_with_price),
                        promotionSell.getRules().get(0).getCondition(), promotionSell.getRules().get(0).getValue());
                break;
            case PERCENT:
                ruleText = stripDecimalZero(String.format(ValrovikApplication.getInstance().getString(R.string.promotion_percent_reduction_with_counts),
                        promotionSell.getRules().get(0).getCondition(), promotionSell.getRules().get(0).getValue()));
                break;
            case SPECIAL_OFFER:
                ruleText = ValrovikApplication.getInstance().getString(R.string.special_offer);
                break;
            case PRICE_EACH:
                ruleText = String.format(ValrovikApplication.getInstance().getString(R.string.promotion_each_buy_reduction_with_price),
                        promotionSell.getRules().get(0).getCondition(), promotionSell.getRules().get(0).getValue());
                break;
            case PRICE_STEP:
                List<PromotionSellRule> rules = promotionSell.getRules();
                String ruleType = ValrovikApplication.getInstance().getString(R.string.promotion_buy_reduction_with_price);
                for (int i = 0; i < rules.size(); i++) {
                    ruleText += (i == 0 ? "" : ",") + String.format(ruleType,
                            promotionSell.getRules().get(i).getCondition(), promotionSell.getRules().get(i).getValue());
                }
                break;
            case PERCENT_STEP:
                rules = promotionSell.getRules();
                ruleType = ValrovikApplication.getInstance().getString(R.string.promotion_percent_reduction_with_counts);
                for (int i = 0; i < rules.size(); i++) {
                    ruleText += (i == 0 ? "" : ",") + String.format(ruleType,
                            promotionSell.getRules().get(i).getCondition(), promotionSell.getRules().get(i).getValue());
                }
                ruleText = stripDecimalZero(ruleText);
                break;
            default:
                break;
        }
        return ruleText;
    }

    /**
     * 去掉后面不再跟数字的小数点及其0，如 9.0 变为 9
     *
     * @param value
     * @return
     */
    public static String stripDecimalZero(String value) {
        // Removes a dot and its zeros when no other digit follows them; "9.0" gives "9".
        return value.replaceAll("\\.0+(?!\\d)", "");
    }

    /**
     * 获取一个 [0, bound) 的随机整数
     *
     * @param bound
     * @return
     */
    public static int randomInt(int bound) {
        // Math.random() lies in [0, 1), so for a positive bound the truncated product lies in [0,
        // bound); bound 10 with 0.999 gives 9.
        double random = Math.random();
        return (int) (random * bound);
    }

    /**
     * masa拼接 mercari
     *
     * @param url
     * @return
     */
    public static String wrapMercariUrl(String url) {
        // Links that fail isMercariUrl come back unchanged.
        if (!isMercariUrl(url)) {
            return url;
        }
        // The associateId is removed before encoding, so only the current id, appended after the
        // base64 part, travels with the link.
        String youngUrl = removeAssociateId(url);
        try {
            // NO_WRAP keeps the base64 on one line. If decoding or encoding throws, the stripped
            // plain URL is used instead.
            youngUrl = Base64.encodeToString(MasaTextUtil.urlDecodeSafe(youngUrl).getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        youngUrl = youngUrl + "&associateId=" + AppPreference.getAssociateId();
        // The result is MERCARI_URL + "?url=" + base64 + "&associateId=" + current id.
        return Constants.MERCARI_URL + "?url=" + youngUrl;
    }

    @Nullable
    private static String matchFirstGroup(String text, int index, String... regexes) {
        for (String pattern : regexes) {
            if (!TextUtils.isEmpty(pattern)) {
                Matcher matcher = Pattern.compile(pattern).matcher(text);
                if (matcher.find()) {
                    return matcher.group(index);
                }
            }
        }
        return null;
    }

    /**
     * 预览电商链接 公用
     *
     * @param context 当前界面上下文
     * @param url     原始链接
     * @return
     */
    public static Intent getSiteListIntent(Context context, String url) {
        // Checks plain substrings in this order, and the first hit wins. A link matching none
        // returns null, which callers must handle.
        if (url.contains("comicomi.shopapp")) {
            return SiteProductListActivity.newIntent(context, new ComiSite().getSiteId());
        }
        if (url.contains("hmv.shopapp")) {
            return SiteProductListActivity.newIntent(context, new HmvSite().getSiteId());
        }
        if (url.contains("rkt.shopapp")) {
            return SiteProductListActivity.newIntent(context, new RakutenSite().getSiteId());
        }
        if (url.contains("ehon.shopapp")) {
            return SiteProductListActivity.newIntent(context, new EhonSite().getSiteId());
        }
        if (url.contains("yahoo.shopapp")) {
            return SiteProductListActivity.newIntent(context, new YahooSite().getSiteId());
        }
        if (url.contains("www.shopapp.example/dg")) {
            return new Intent(context, SiteListActivity.class);
        }

        return null;
    }

    public static CharSequence formatNoteMentions(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Matcher matcher = Pattern.compile("\\{.*?\\}").matcher(content);
        Gson gson = new Gson();
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            try {
                // A block that fails to parse is skipped without appendReplacement, so its text is
                // copied verbatim by the next replacement or by the tail.
                NoteCommentUser person = gson.fromJson(matcher.group(), NoteCommentUser.class);
                matcher.appendReplacement(stringBuffer, String.format("<font color='%s'>@%s </font>", "#FF6314", TextUtils.htmlEncode(String.valueOf(person.getName()))));
            } catch (Exception ignore) {
            }
        }
        // The tail is added only when at least one block was replaced. With none, the buffer stays
        // empty and the original content is returned as plain text, not parsed as HTML.
        if (stringBuffer.length() != 0) {
            try {
                matcher.appendTail(stringBuffer);
            } catch (Exception ignore) {
            }
        }

        return stringBuffer.length() != 0 ? HtmlCompat.fromHtml(String.valueOf(stringBuffer), HtmlCompat.FROM_HTML_MODE_COMPACT) : content;
    }

    /**
     * Rewrites a product link into a site's redirect link: Constants.<site>_URL + "/?url=" +
     * base64 of the decoded link without associateId, followed by "&associateId=..." when the
     * input had one.
     */
    public static String rewriteToAffiliateUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Duplicate ids are collapsed and the kept one is moved to the end first. afterUrl then
        // takes "&" plus everything from the first "associateId" on, e.g. "&associateId=b2".
        String youngUrl = moveAssociateIdToEnd(url);
        StringBuffer stringBuffer = new StringBuffer();
        String afterUrl = "";
        Matcher preMatcher = Pattern.compile(".*?(associateId.*)").matcher(youngUrl);
        String associateIdPart = "";
        if (preMatcher.find()) {
            associateIdPart = preMatcher.group(1);
            if (!TextUtils.isEmpty(associateIdPart)) {
                afterUrl = "&" + associateIdPart;
            }
        }

        String regex;
        Matcher matcher;

        try {
            youngUrl = MasaTextUtil.urlDecodeSafe(youngUrl);
            // encodeUrlIfNeeded only URL-encodes when control or non-ASCII characters remain after
            // decoding. The base64 uses NO_WRAP so the target link stays on one line.
            String targetLink = "/?url=" + Base64.encodeToString(encodeUrlIfNeeded(removeAssociateId(youngUrl)).getBytes(), Base64.NO_WRAP) + afterUrl;
            regex = "(^http[s]?://comicomi-studio.com/goods/detail(\\?|/).*)";
            matcher = Pattern.compile(regex).matcher(youngUrl);
            // Site patterns are tried in this order, and the first match wins. Only
            // appendReplacement is called, never appendTail, and every pattern is anchored at the
            // start. So the buffer holds just the site base plus targetLink, with nothing from
            // around the match.
            if (matcher.find()) {
                matcher.appendReplacement(stringBuffer, Constants.COMICOMI_URL + targetLink);
            } else {
                regex = "(^http[s]?://www.hmv.co.jp((/product/detail/.*)|(.*?/item_.+)))";
                matcher = Pattern.compile(regex).matcher(youngUrl);
                if (matcher.find()) {
                    matcher.appendReplacement(stringBuffer, Constants.HMV_URL + targetLink);
                } else {
                    regex = "(^http[s]?://books.rakuten.co.jp/rb/.*)";
                    matcher = Pattern.compile(regex).matcher(youngUrl);
                    if (matcher.find()) {
                        matcher.appendReplacement(stringBuffer, Constants.RAKUTEN_URL + targetLink);
                    } else {
                        regex = "(^http[s]?://(.*).bookoff.co.jp/(old|new|used|mbo|mbn)/.*)";
                        matcher = Pattern.compile(regex).matcher(youngUrl);
                        if (matcher.find()) {
                            matcher.appendReplacement(stringBuffer, Constants.BOOKOFF_URL + targetLink);
                        } else {
                            regex = "^http[s]?://www.e-hon.ne.jp/bec/SA/(Detail|DetailMulti|DetailZasshi)\\?.*?";
                            matcher = Pattern.compile(regex).matcher(youngUrl);
                            if (matcher.find()) {
                                matcher.appendReplacement(stringBuffer, Constants.EHON_URL + targetLink);
                            } else {
                                regex = "^http[s]?://zozo.jp((.*?/(goods|goods-sale)/.*)|(.*?/?c=gr&did=.*?))";
                                matcher = Pattern.compile(regex).matcher(youngUrl);
                                if (matcher.find()) {
                                    matcher.appendReplacement(stringBuffer, Constants.ZOZO_URL + targetLink);
                                } else {
                                    // When no built-in pattern matches,
                                    // SiteRegistry.replaceSiteUrls receives the buffer, targetLink
                                    // and the decoded link.
                                    SiteRegistry.replaceSiteUrls(stringBuffer, targetLink, youngUrl);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any exception the buffer as filled so far is returned, which may be "".
            e.printStackTrace();
        }
        url = stringBuffer.toString();
        return url;
    }

    /**
     * Handles only the first mention. When the first "{" comes before the first "}", everything
     * from the start through that "}" is parsed as NoteCommentUser JSON and replaced by "@" +
     * name, so "{…} hi" becomes "@<name> hi". Any failure, including null input, returns content
     * unchanged.
     */
    public static CharSequence replaceMentionWithName(String content) {
        try {
            int startBraceIndex = content.indexOf("{");
            int endBraceIndex = content.indexOf("}");
            if (-1 != startBraceIndex && -1 != endBraceIndex && endBraceIndex > startBraceIndex) {
                String mentionJson = content.substring(0, content.indexOf("}") + 1);
                String afterString = content.substring(content.indexOf("}") + 1);
                NoteCommentUser person = new Gson().fromJson(mentionJson, NoteCommentUser.class);
                content = "@" + person.getName() + afterString;
            }
        } catch (Exception ignore) {
        }
        return content;
    }

    /**
     * Only http and https links are parsed, and a parsed link yields its host alone. Anything
     * else, and any link whose parsing fails, is returned as given.
     */
    public static String getHostOrSelf(String link) {
        String host = null;
        if (!URLUtil.isNetworkUrl(link)) {
            return link;
        }
        try {
            URL url = new URL(link);
            host = url.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (host == null ? link : host);
    }

    /**
     * Zero or negative ids return "" without a resource lookup.
     */
    public static String getStringRes(int stringRes) {
        if (stringRes <= 0) {
            return "";
        }
        return ValrovikApplication.getInstance().getResources().getString(stringRes);
    }

    /**
     * 获取剪切板中的内容
     *
     * @return
     */
    public static String getClipboardText(Context context) {
        // The cast to the legacy android.text.ClipboardManager type works because the clipboard
        // service object extends it. No clip text gives ""; otherwise the text is trimmed.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipboardManager.getText();
        return text == null ? "" : text.toString().trim();
    }

    public static String extractLastPathSegment(String url) {
        // Finds the first run of characters other than "?", "^" and "/" that has no "/" anywhere
        // after it, which is the last path segment: "a/b/c?x=1" gives "c". No such run gives null.
        Pattern pattern = Pattern.compile("([^?^/]+(?!.*?/))");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * 格式百分比小数
     *
     * @param value
     * @param num   最大小数位长度
     * @return
     */
    public static String formatPercent(double value, int num) {
        // NumberFormat's percent format multiplies by 100 and uses the default locale; grouping
        // commas are removed afterwards. With num 1 in an English locale, 0.1234 gives "12.3%" and
        // 12.345 gives "1234.5%".
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(num);
        return numberFormat.format(value).replace(",", "");
    }

    public static String getBaseUrl(String url){
        HttpUrl httpUrl = HttpUrl.parse(url);
        String scheme = httpUrl.scheme();
        String host = httpUrl.host();
        String targetUrl;
        if (host.matches("(http[s]?://)?((ec|ecs).toranoana.(shop|jp))")) {
            targetUrl = scheme + "://" + host + "/mailorder";
        } else {
            targetUrl = scheme + "://" + host;
        }
        return targetUrl;
    }

    public static String getEmptyString(String title) {
        return "";
    }

    /**
     * Takes the same arguments as getCouponValidText, laid out by the two-line format resource.
     */
    public static String getTwoLineCouponDetail(ProductCouponInfo productCouponInfo) {
        String startTime = ABTimeUtil.millisToSimpleDotDate(productCouponInfo.getValidStartTime());
        String endTime = ABTimeUtil.millisToSimpleDotDate(productCouponInfo.getValidEndTime());
        return String.format(ValrovikApplication.getInstance().getString(R.string.two_line_coupon_detail_format), startTime, endTime + CountryDataRepository.getCountryTimezoneStr(), getSourceAndStoreText(productCouponInfo) + getCouponDescription(productCouponInfo));
    }

    /**
     * 去掉重复的 associateId，只把最后一个拼接在末尾
     *
     * @param url
     * @return
     */
    public static String moveAssociateIdToEnd(String url) {
        // Removes every associateId occurrence and re-appends the last one:
        // "p?x=1&associateId=a1&associateId=b2" becomes "p?x=1&associateId=b2". The matcher walks
        // the original string while url is rewritten, and each replace() drops all copies of that
        // exact text.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Matcher matcher = Pattern.compile("[?&]associateId=([0-9a-z]+)?").matcher(url);
        String first = "";
        String last = "";
        while (matcher.find()) {
            if (TextUtils.isEmpty(first)) {
                first = matcher.group();
            }
            last = matcher.group();
            url = url.replace(last, "");
        }
        // If the first removed id had opened the query with "?", the kept id is re-appended with
        // "?" instead of "&".
        return first.contains("?") ? url + last.replace("&", "?") : url + last;
    }

    /**
     * Input of up to seven characters gives "". Longer input keeps the first three and last four
     * characters and stars the rest: "abcdefghij" becomes "abc***ghij".
     */
    public static String maskMiddleChars(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String result = "";
        StringBuffer stringBuffer = new StringBuffer();
        if (input.length() > 7) {
            for (int i = 0; i < input.length() - 7; i++) {
                stringBuffer.append('*');
            }
            result = input.substring(0, 3) + stringBuffer + input.substring(input.length() - 4);
        }
        return result;
    }

    public static String removeWhitespace(String url) {
        if (url != null) {
            // \s already covers tab, CR and LF, so every whitespace character is removed; null
            // gives "".
            return Pattern.compile("\\s*|\t|\r|\n").matcher(url).replaceAll("");
        }
        return "";
    }

    /**
     * Same steps as formatNoteMentions without the empty check: "" returns "", and null makes
     * Pattern.matcher throw.
     */
    public static CharSequence formatNoteMentionsHtml(String content) {
        Matcher matcher = Pattern.compile("\\{.*?\\}").matcher(content);
        Gson gson = new Gson();
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            try {
                NoteCommentUser person = gson.fromJson(matcher.group(), NoteCommentUser.class);
                matcher.appendReplacement(stringBuffer, String.format("<font color='%s'>@%s </font>", "#FF6314", TextUtils.htmlEncode(String.valueOf(person.getName()))));
            } catch (Exception ignore) {
            }
        }
        if (stringBuffer.length() != 0) {
            try {
                matcher.appendTail(stringBuffer);
            } catch (Exception ignore) {
            }
        }

        return stringBuffer.length() != 0 ? HtmlCompat.fromHtml(String.valueOf(stringBuffer), HtmlCompat.FROM_HTML_MODE_COMPACT) : content;
    }

    public static void setHtmlText(TextView message, final String messageStr) {
        // The movement method is set on the view, then the text is built. Each img src goes to
        // loadImageDrawable, which returns a placeholder at once and resets the text when the
        // image loads, and ListTagHandler is passed as the tag handler.
        message.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        Spanned spanned = Html.fromHtml(messageStr, source -> {
            return loadImageDrawable(message, source);
        }, new ListTagHandler());
        message.setText(spanned);
    }

    /**
     * The English name is replaced before the global name, each by the lite name.
     */
    public static String replaceWithLiteName(String content) {
        String enName = getStringRes(R.string.valrovik_en);
        String valrovik = getStringRes(R.string.global_masa_name);
        String liteName = getStringRes(R.string.lite_name);
        String result = content.replace(enName, liteName);
        result = result.replace(valrovik, liteName);
        return result;
    }

    /**
     * 去掉旧的 associateId 后拼接当前用户的 associateId
     *
     * @param url
     * @return
     */
    public static String resetAssociateId(String url) {
        // All existing ids are removed first. The current id is then joined with "&" if a "?"
        // remains, else with "?", so "p?associateId=a1" becomes "p?associateId=" + current id.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String youngUrl = removeAssociateId(url);
        return youngUrl.contains("?") ? youngUrl + "&associateId=" + AppPreference.getAssociateId()
                : youngUrl + "?associateId=" + AppPreference.getAssociateId();
    }

    /**
     * E.g. "50%" becomes "50%25" and decodes back to "50%", and "a+b" decodes to "a+b" instead of
     * "a b". Any failure, including null input, is printed and gives "".
     */
    public static String urlDecodeSafe(String url) {
        try {
            // 先转义不完整的 % 与 +，避免解码异常
            return URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 结果中没有 associateId 时，从原链接中取出并拼接
     *
     * @param builder
     * @param url
     * @return
     */
    public static String appendAssociateId(StringBuilder builder, String url) {
        // The builder is changed only when it has no associateId yet and the source url has one.
        // The separator is "&" if the builder already has a query: builder "p?x=1" with url
        // "q?associateId=ab" gives "p?x=1&associateId=ab".
        Matcher matcher = Pattern.compile(ASSOCIATE_ID_PATTERN).matcher(builder.toString());
        String associateId = extractAssociateId(url);
        if (!matcher.find() && associateId != null) {
            if (Uri.parse(builder.toString()).getQuery() != null) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            builder.append("associateId=");
            builder.append(associateId);
        }
        return builder.toString();
    }

    public static boolean isTopicValrovikUrl(String url) {
        // Matches, anywhere in the text, the topic host followed by a path segment of exactly six
        // digits and then a page ending in html.
        String regex = "(.*?)topic.shopapp.example/\\d{6}/(.*?).html";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        return matcher.find();
    }

    /**
     * Only content containing an opening `<a style="color:` is changed. Then every such opening
     * becomes `<font color="` and every "</a>" becomes "</font>", including closers of other
     * anchors; `<a style="color:#f00">x</a>` becomes `<font color="#f00">x</font>`.
     */
    public static String replaceColorLinkTags(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        if (content.contains("<a style=\"color:")) {
            return content.replaceAll("<a style=\"color:", "<font color=\"").replaceAll("</a>", "</font>");
        } else {
            return content;
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so line breaks become "<br/>" before the tags are
     * converted. "\r\n" is tried before "\r" and "\n", so a CRLF gives one break. "[url=h]t[/url]"
     * becomes `<a href="h">t</a>`; empty or null input gives null.
     */
    public static String convertBbcodeToHtml(String content) {
        if (TextUtils.isEmpty(content))
            return null;
        Map<String, String> mHashMap = new LinkedHashMap<>();
        mHashMap.put("(\r\n|\r|\n|\n\r)", "<br/>");
        mHashMap.put("\\[img\\](.+?)\\[/img\\]", "<img src=\"$1\"/>");
        mHashMap.put("\\[img=(.*?)\\](.+?)\\[/img\\]", "<img alt=\"$1\" src=\"$2\"/>");
        mHashMap.put("\\[url\\](.+?)\\[/url\\]", "<a href=\"$1\">$1</a>");
        mHashMap.put("\\[url=(.+?)\\](.+?)\\[/url\\]", "<a href=\"$1\">$2</a>");
        for (Map.Entry<String, String> entry : mHashMap.entrySet()) {
            content = content.replaceAll(entry.getKey().toString(), entry.getValue().toString());
        }
        return content;
    }

    /**
     * prefix and suffix are used as a Matcher replacement string, so "$" and "\" in them are
     * interpreted. Only text up to the end of the first match is written to buffer, and false
     * means nothing was written.
     */
    public static boolean appendReplacementIfMatch(StringBuffer buffer, String regex, String prefix, String input, String suffix) {
        Matcher matcher = Pattern.compile(regex).matcher(input);
        if (matcher.find()) {
            matcher.appendReplacement(buffer, prefix + suffix);
            return true;
        }
        return false;
    }

    public static CharSequence buildLinkText(Context context, int color, String content, boolean isUnderLineText) {
        // When ABVersionUtil.hasO() is true, links are routed inside the app; otherwise every link
        // opens through an ACTION_VIEW intent.
        if (ABVersionUtil.hasO()) {
            return buildSiteLinkText(context, color, content, isUnderLineText);
        }
        return buildBrowserLinkText(context, color, content, isUnderLineText);
    }

    /**
     * 提取文本中的第一个链接
     *
     * @param url
     * @return
     */
    @Nullable
    public static String extractFirstUrl(String url) {

        // The last character must not be "?", "!", ":", ",", "." or ";", so punctuation that ends
        // a sentence right after a link is left out.
        String regex = "(?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        }

        return null;
    }

    public static boolean isMercariUserUrl(String url) {
        // The user id after the profile path may be empty, and only the start of the URL is
        // checked.
        String regex = "^http[s]?://(www.mercari.com/jp/u/[0-9]*|jp.mercari.com/user/profile/[0-9]*)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        return m.find();
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // 10 dp at density 1.5 gives round(15.5) = 16; the extra 0.5 inside Math.round is added
        // before rounding.
        return Math.round(dp * density + 0.5f);
    }

    public static void showTouchHeadDialog(Context context, String saying, View.OnClickListener iKnow) {
        // Builds a vertical, centered layout with an 80 dp icon above the message. It passes the
        // layout to MasaDialog.createCustomViewDialog with two null leading arguments, the
        // touch_head text and the listener, then shows the dialog.
        int iconSize = ABTextUtil.dip2px(context, 80.f);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        imageView.setImageResource(R.drawable.icon_masa_default);
        TextView textView = new TextView(context);
        textView.setText(saying);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        MasaDialog.createCustomViewDialog(context, null, null, linearLayout, context.getString(R.string.touch_head), iKnow).showDialog();
    }

    public static String getPriceText(SelfCollectProduct selfCollectProduct) {
        // The unconfirmed-price check wins over everything else, and an empty formatted price
        // gives no_price. Otherwise " 元" is appended to the format string before formatting, and
        // "#ff6868" and the price fill its placeholders.
        String price = ABTextUtil.formatPrice(selfCollectProduct.getPrice());
        if (selfCollectProduct.isSecondPriceHasNotConfrim()) {
            return ValrovikApplication.getInstance().getString(R.string.price_has_not_confrim);
        }

        if (TextUtils.isEmpty(price)) {
            return ValrovikApplication.getInstance().getString(R.string.no_price);
        }
        return String.format(ValrovikApplication.getInstance().getString(R.string.color_different_str) + " 元", "#ff6868", price);
    }

    public static String removeAssociateId(String url) {
        // Removes every occurrence, together with the "?" or "&" in front of it, so
        // "p?x=2&associateId=a1" becomes "p?x=2". The value part takes lowercase letters and
        // digits.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String result;
        result = url;
        String regex = "[?&]associateId=([0-9a-z]+)?";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            result = result.replace(matcher.group(), "");
        }
        return result;
    }

    /**
     * Tests a fixed pattern against a fixed sample link and, on a match, calls Logger.e with tag
     * "sdf" and an empty message; nothing is returned.
     */
    public static void checkBookoffPattern() {
        String regex = "(^http[s]?://www.bookoffonline.co.jp/(old|new)/.*)";
        String url = "http://www.bookoffonline.co.jp/old/0018924602";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        if (m.find()) {
            Logger.e("sdf","");
        }
    }

    public static boolean containsEmoji(String source) {
        // Null or empty text gives false; otherwise the result is true as soon as find() locates
        // any sequence from the pattern below.
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        String reg = "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)";
        Pattern emoji = Pattern.compile(reg);
        Matcher emojiMatcher = emoji.matcher(source);
        if (emojiMatcher.find()) {
            return true;
        }
        return false;
    }

    private static String encodeUrlIfNeeded(String fragment) {
        // null yields the four-letter text "null", and newlines are removed before the scan.
        if (fragment == null) return "null";
        fragment = fragment.replace("\n", "");
        int fragmentSize = fragment.length();
        boolean containsEncoded = false;
        // Any control character up to 0x1F, or any character from 0x7F up, triggers URLEncoder on
        // the whole string, which also encodes "/", ":" and "?": "a/é" becomes "a%2F%C3%A9". Pure
        // printable ASCII comes back unchanged, as does the input if encoding throws.
        for (int i = 0; i < fragmentSize; i++) {
            char c = fragment.charAt(i);
            if (c <= 0x1F || c >= 0x7F) {
                containsEncoded = true;
                break;
            }
        }
        if (containsEncoded) {
            try {
                return URLEncoder.encode(fragment, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return fragment;
    }

    /**
     * Same shape as checkBookoffPattern, using the pattern that rewriteToAffiliateUrl applies to
     * that site.
     */
    public static void checkEhonPattern() {
        String regex = "^http[s]?://www.e-hon.ne.jp/bec/SA/(Detail|DetailMulti|DetailZasshi)\\?.*?";
        String url = "https://www.e-hon.ne.jp/bec/SA/Detail?refBook=978-4-7580-3469-2&Sza_id=MM";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        if (m.find()) {
            Logger.e("sdf","");
        }
    }

    /**
     * Errors from setting the clip are printed, not raised, and the toast still shows whenever
     * toastContent is non-empty.
     */
    public static void copyToClipboard(Context context, String shareText, String toastContent) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copy", shareText);
        try {
            clipboard.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(toastContent)) {
            MasaToastUtil.showBottomToast(toastContent);
        }
    }

    /**
     * Rules run in insertion order: <br> first, then anchors with double and single quotes, then
     * images with src before alt, alt before src, and src alone last. Images with alt therefore
     * become "[img=alt]src[/img]" before the plain rule can take them. `<a href="h">t</a>` becomes
     * "[url=h]t[/url]"; empty or null gives null.
     */
    public static String convertHtmlToBbcode(String content) {
        if (TextUtils.isEmpty(content))
            return null;
        Map<String, String> mHashMap = new LinkedHashMap<>();
        mHashMap.put("(<br.*?[/]?>)", "\r\n");
        mHashMap.put("<a.*?href=\"(.*?)\".*?>(.*?)</a>", "\\[url=$1\\]$2\\[/url\\]");
        mHashMap.put("<a.*?href='(.*?)'.*?>(.*?)</a>", "\\[url=$1\\]$2\\[/url\\]");
        mHashMap.put("<img.*?src=\"(.*?)\".*?alt=\"(.*?)\".*?[/]?>", "\\[img=$2\\]$1\\[/img\\]");
        mHashMap.put("<img.*?src='(.*?)'.*?alt='(.*?)'.*?[/]?>", "\\[img=$2\\]$1\\[/img\\]");
        mHashMap.put("<img.*?alt=\"(.*?)\".*?src=\"(.*?)\".*?[/]?>", "\\[img=$1\\]$2\\[/img\\]");
        mHashMap.put("<img.*?alt='(.*?)'.*?src='(.*?)'.*?[/]?>", "\\[img=$1\\]$2\\[/img\\]");
        mHashMap.put("<img.*?src=\"([^\"]*?)\".*?[/]?>", "\\[img\\]$1\\[/img\\]");
        mHashMap.put("<img.*?src='([^']*?)'.*?[/]?>", "\\[img\\]$1\\[/img\\]");
        for (Map.Entry<String, String> entry : mHashMap.entrySet()) {
            content = content.replaceAll(entry.getKey().toString(), entry.getValue().toString());
        }

        return content;
    }

    /**
     * Prints "get" to standard output when the fixed pattern finds a match in the fixed sample
     * link.
     */
    public static void checkRakutenPattern() {
        String regex = "https://rkt.shopapp.example/\\?url=([^&]*)";
        String url = "https://rkt.shopapp.example/?url=aHR0cHM6Ly9ib29rcy5yYWt1dGVuLmNvLmpwL3JiLzE2MDM0NDY1Lw%3D%3D&associateId=kajshdkajhsdk&associateId=kajshdkajhsdk";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        if (m.find()) {
            System.out.println("get");
        }
    }

    /**
     * The copy_to_clipboard toast is always shown, even when setting the clip threw.
     */
    public static void copyTextToClipboard(String text, Context context) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copy", text);
        try {
            clipboard.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MasaToastUtil.showBottomToast(R.string.copy_to_clipboard);
    }

    /**
     * 是否为不支持的链接
     *
     * @param productUrl
     * @return
     */
    public static boolean isBlockedUrl(String productUrl) {
        // Empty input is never blocked; otherwise any of three fixed substrings blocks the link.
        if (productUrl.isEmpty()) {
            return false;
        }

        return productUrl.contains("faq/detail.php?id=1017")
                || productUrl.contains("matome/cd/881")
                || productUrl.contains("corner.php?corner_id=881");
    }

    /**
     * Every {...} block, up to its first "}", is printed to standard output and parsed with Gson.
     * Blocks that fail are logged and skipped, and the users are returned in text order.
     */
    public static List<NoteCommentUser> parseNoteCommentUsers(String text) {
        Matcher matcher = Pattern.compile("\\{.*?\\}").matcher(text);
        Gson gson = new Gson();
        List<NoteCommentUser> users = new ArrayList<>();

        while (matcher.find()) {
            System.out.print(matcher.group());
            NoteCommentUser user = null;
            try {
                user = gson.fromJson(matcher.group(), NoteCommentUser.class);
            } catch (Exception e) {
                Logger.e("MyTextUtil", e.getMessage());
            }
            if (user != null) {
                users.add(user);
            }
        }

        return users;
    }

    /**
     * Unlike the other copy helpers, this has no exception handling and shows no toast; the clip
     * label comes from share_product_password.
     */
    public static void copySharePassword(String password, Context context) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(context.getString(R.string.share_product_password), password);
        clipboard.setPrimaryClip(clipData);
    }

    public static boolean isSlideCaptchaKey(String key) {
        // Two literal keys match directly; otherwise LanguageUtils.compareStringWithTwoLanguage
        // checks the key against slide_captcha_message.
        return TextUtils.equals("slideCaptcha", key) ||
                TextUtils.equals("captchaVerifier", key) ||
                LanguageUtils.compareStringWithTwoLanguage(ValrovikApplication.getInstance(), R.string.slide_captcha_message, key);
    }

    /**
     * The link is fully URL-decoded first, and links accepted by isYahooAuctionUrl or isMercariUrl
     * are returned decoded and untouched. For other sites SiteRegistry.appendFirstMatch fills
     * result, and the associateId of the original, undecoded url is appended if result lacks one.
     * Failures return whatever result holds, possibly "".
     */
    public static String resolveUrl(String url) {
        StringBuilder result = new StringBuilder();
        try {
            String decodedUrl = decodeUrlRepeatedly(url);
            if (isYahooAuctionUrl(decodedUrl) || isMercariUrl(decodedUrl)) {
                // 雅虎与 mercari 链接直接返回
                return decodedUrl;
            } else if (SiteRegistry.appendFirstMatch(decodedUrl, result)) {
                appendAssociateId(result, url);
                return result.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Turns a redirect link back into the product link while keeping its associateId part; any
     * other link is base64- and URL-decoded as far as possible. Empty input gives null, and
     * exceptions return url as decoded so far.
     */
    public static String unwrapRedirectUrl(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            String siteNamePattern = SiteRegistry.buildSiteNamePattern();
            // Group 1 is everything up to "?url=" and group 2 holds the site-name alternatives
            // from SiteRegistry; the url value and an optional associateId part follow.
            Matcher matcher = Pattern.compile("((" + siteNamePattern + ").*\\?url=)([^&]*)(([&?]associateId=[0-9a-zA-Z]*)?)").matcher(url);
            if (matcher.find()) {
                matcher.group(1);
                // The indexes assume the site-name pattern has exactly SiteRegistry.count
                // capturing groups: with k groups in it, the url value is group k + 3 and the
                // associateId part group k + 4. The outer associateId group always takes part, so
                // end is "" rather than null when absent.
                String result = matcher.group(SiteRegistry.count + 3);
                String end = matcher.group(4 + SiteRegistry.count);
                if (TextUtils.isEmpty(result)) {
                    return null;
                } else {
                    // The value is percent-decoded before the base64 check, so a padding "=" sent
                    // as "%3D" is restored first.
                    result = Uri.decode(result);
                    if (com.wangjie.androidbucket.security.des3.Base64.isBase64(result)) {
                        result = new String(com.wangjie.androidbucket.security.des3.Base64.decode(result));
                    }
                    return decodeUrlRepeatedly(result) + end;
                }
            } else {
                // For a link that is not a redirect, the whole string is decoded if it passes the
                // base64 check, then URL-decoded repeatedly.
                if (com.wangjie.androidbucket.security.des3.Base64.isBase64(url)) {
                    url = new String(com.wangjie.androidbucket.security.des3.Base64.decode(url));
                }
                url = decodeUrlRepeatedly(url);
            }
        } catch (Exception ignore) {
        }
        return url;
    }

    /**
     * The China branch uses the detailed prefix table of isChinaMobileNumber; other numbers drop
     * dashes and need 7 to 13 digits.
     */
    public static boolean isValidMobileNumber(@NonNull String mobileNo, boolean isChina) {
        if (isChina) {
            return isChinaMobileNumber(mobileNo);
        } else {
            mobileNo = mobileNo.replace("-", "");
            return matchesRegex("^\\d{7,13}$", mobileNo);
        }
    }

    /**
     * Decodes until a pass leaves the length unchanged: "a%2520b" gives "a%20b", then "a b", and a
     * third pass changes nothing. Null or empty input is returned as is. A failed pass yields ""
     * from urlDecodeSafe, which then ends the loop with "".
     */
    public static String decodeUrlRepeatedly(String url) {
        String result = url;
        while (url != null && url.length() != 0) {
            try {
                String temp = urlDecodeSafe(url);
                if (temp.length() == url.length()) {
                    result = temp;
                    break;
                } else {
                    result = temp;
                }
                url = result;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return result;
    }


    /**
     * 是否为手机号
     *
     * @param mobileNo
     * @return
     */

    public static boolean isMobileNumber(@NonNull String mobileNo, boolean isChina) {
        // The China check is looser than isChinaMobileNumber: "1", a digit 3 to 9, and nine more
        // digits, 11 in all.
        if (isChina) {
            return matchesRegex("^1(3|4|5|6|7|8|9)\\d{9}$", mobileNo);
        } else {
            mobileNo = mobileNo.replace("-", "");
            return matchesRegex("^\\d{7,13}$", mobileNo);
        }
    }

    public static boolean isWordString(String str) {
        // Needs one or more word characters from start to end; "" gives false.
        Matcher matcher = Pattern.compile("^\\w+$").matcher(str);
        return matcher.find();
    }

    public static boolean containsChinaLabel(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // The china resource is taken in both language variants, each followed by a space, and
        // either one appearing anywhere in text returns true.
        return text.contains(LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.china) + " ") || text.contains(LanguageUtils.getTWString(ValrovikApplication.getInstance(), R.string.china) + " ");
    }

    public static void checkTextViewXml() {
        // Tests a fixed sample with a pattern of two lookaheads and prints the result of find().
        // Since "." does not match the sample's newlines, the first lookahead fails and false is
        // printed.
        String regex = "(?=^<TextView.*/>$)(?=(?!.*?android:textColor.*?))";
        String xml = "<TextView\n" +
                "            android:id=\"@+id/view_orderno_select_title_tv\"\n" +
                "            android:layout_width=\"wrap_content\"\n" +
                "            android:layout_height=\"wrap_content\"\n" +
                "            android:layout_centerHorizontal=\"true\"\n" +
                "            android:layout_gravity=\"center_horizontal\"\n" +
                "            android:padding=\"10dp\"\n" +
                "            android:text=\"dasfd\"\n" +
                "            android:textSize=\"12sp\" />";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(xml);
        System.out.println(m.find());
    }

    public static boolean isShopUrl(String url) {
        // Matches, anywhere in the text, "shop/", one digit, "/", and any text up to "html".
        String regex = "(.*?)shop/\\d/(.*?).html";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        return matcher.find();
    }

    /**
     * matches() needs the whole string to match, unlike the find()-based checks in this class, so
     * a leading ^ and trailing $ in callers' patterns change nothing here.
     */
    public static boolean matchesRegex(@NonNull String regex, @NonNull String str) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    @Nullable
    public static String extractCopyPassword(String text) {
        // The password pattern resource is taken in two language variants and tried in that order;
        // group 1 of the first match is returned, else null.
        kotlin.Pair<String, String> patterns = LanguageUtils.getTwoLanguageString(ValrovikApplication.getInstance(), R.string.pattern_copy_password);
        return matchFirstGroup(text, 1, patterns.getFirst(), patterns.getSecond());
    }

    /**
     * Links containing neither "shopapp" nor "altshop", and null or empty ones, get the fixed
     * download page unencoded. Accepted links pass through encodeUrlIfNeeded.
     */
    public static String getAppDownloadUrl(String url) {
        if (url == null) {
            url = "";
        }
        String defaultUrl = "https://www.shopapp.example/app.htm";
        if (!TextUtils.isEmpty(url) &&
                (url.contains("shopapp") || url.contains("altshop"))) {
            defaultUrl = url;
        } else {
            return defaultUrl;
        }
        return encodeUrlIfNeeded(defaultUrl);
    }

    /**
     * 是否是数字订单链接
     *
     * @param url
     * @return
     */
    public static boolean isDigitalOrderUrl(String url) {
        // Member digital-order paths and the user page's digitalOrders fragment both count;
        // isDigitalOrderListUrl excludes both of these forms.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (Pattern.compile(MEMBER_DIGITAL_ORDER_PATTERN).matcher(url).find()) {
            return true;
        }
        return Pattern.compile(USER_DIGITAL_ORDERS_PATTERN).matcher(url).find();
    }

    /**
     * 包装雅虎拍卖链接并拼接 associateId
     *
     * @param url
     * @return
     */
    public static String wrapYahooUrl(String url) {
        // Same steps as wrapMercariUrl for auction item pages, with Constants.YAHOO_URL as the
        // base.
        if (!isYahooAuctionPageUrl(url)) {
            return url;
        }
        String youngUrl = removeAssociateId(url);
        try {
            youngUrl = Base64.encodeToString(MasaTextUtil.urlDecodeSafe(youngUrl).getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        youngUrl = youngUrl + "&associateId=" + AppPreference.getAssociateId();
        return Constants.YAHOO_URL + "?url=" + youngUrl;
    }

    public static String getPayErrorMessage(String sourceMessage) {
        // A message matching the resource in either language is replaced by the resource in the
        // current language; any other message passes through.
        if (LanguageUtils.compareStringWithTwoLanguage(ValrovikApplication.getInstance(), R.string.pay_result_error_msg, sourceMessage)) {
            return ValrovikApplication.getInstance().getString(R.string.pay_result_error_msg);
        }
        return sourceMessage;
    }

    /**
     * True exactly when extractProductDetailId would return non-null, since both use the same two
     * patterns in the same way.
     */
    public static boolean isProductDetailUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (Pattern.compile(PRODUCT_DETAIL_PATTERN).matcher(url).find()) {
            return true;
        }
        return Pattern.compile(D_PRODUCT_PATTERN).matcher(url).find();
    }

    public static String extractYahooAuctionId(String url) {
        // Group 1 is everything after "/auction/", query included; only https links match, at any
        // position.
        Pattern pattern = Pattern.compile("https://page.auctions.yahoo.co.jp/jp/auction/(.+)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find())
            return matcher.group(1);
        return null;
    }

    /**
     * True for digital-order links outside the member and user pages, or for d_product list pages.
     */
    public static boolean isDigitalOrderListUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (Pattern.compile(NON_MEMBER_DIGITAL_ORDER_PATTERN).matcher(url).find()) {
            return true;
        }
        return Pattern.compile(D_PRODUCT_LIST_PATTERN).matcher(url).find();
    }

    /**
     * The timezone is the first format argument here, followed by the start and end dates;
     * getPromotionEventPeriod uses the same layout.
     */
    public static String getCouponEventPeriod(CouponProductResponse response) {
        return String.format(ValrovikApplication.getInstance().getString(R.string.event_during),
                CountryDataRepository.getCountryTimezoneStr(),
                ABTimeUtil.millisToSimpleDotDate(response.getValidStartTime()),
                ABTimeUtil.millisToSimpleDotDate(response.getValidEndTime()));
    }

    public static boolean isEmail(@NonNull String str) {
        // The local part is runs of letters and digits, each optionally followed by one of "_",
        // "|", "-" or ".", and it ends with a letter or digit, so two separators in a row fail.
        // Each domain label may hold one hyphen-joined part, and the last label needs two or more
        // letters.
        return matchesRegex("^([a-z0-9A-Z]+[_|\\-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$", str);
    }

    public static String getPromotionEventPeriod(PromotionProductResponse response) {
        return String.format(ValrovikApplication.getInstance().getString(R.string.event_during),
                CountryDataRepository.getCountryTimezoneStr(),
                ABTimeUtil.millisToSimpleDotDate(response.getValidStartTime()),
                ABTimeUtil.millisToSimpleDotDate(response.getValidEndTime()));
    }

    public static Boolean hasGrayScale(GrayScaleResponse response) {
        // True only for a non-null, non-empty getGrayVOS() list; response itself must not be null.
        return response.getGrayVOS() != null && !response.getGrayVOS().isEmpty();
    }

    public static String getPayTips(String sourceMessage) {
        // The four tip resources are compared in order, and the first match returns that resource
        // in the current language; no match returns sourceMessage.
        if (LanguageUtils.compareStringWithTwoLanguage(ValrovikApplication.getInstance(), R.string.pay_tips_1, sourceMessage)) {
            return ValrovikApplication.getInstance().getString(R.string.pay_tips_1);
        }
        if (LanguageUtils.compareStringWithTwoLanguage(ValrovikApplication.getInstance(), R.string.pay_tips_2, sourceMessage)) {
            return ValrovikApplication.getInstance().getString(R.string.pay_tips_2);
        }
        if (LanguageUtils.compareStringWithTwoLanguage(ValrovikApplication.getInstance(), R.string.pay_tips_3, sourceMessage)) {
            return ValrovikApplication.getInstance().getString(R.string.pay_tips_3);
        }
        return LanguageUtils.compareStringWithTwoLanguage(ValrovikApplication.getInstance(), R.string.pay_tips_4, sourceMessage)
                ? ValrovikApplication.getInstance().getString(R.string.pay_tips_4) : sourceMessage;
    }

    public static boolean isToranoanaArticleUrl(String url) {
        // Needs a valid URL on the matched host, /mailorder or /bl, then /article/ and a page
        // ending in html.
        if (!URLUtil.isValidUrl(url)) {
            return false;
        }
        return Pattern.compile("(http[s]?://)?((ec|ecs).toranoana.(shop|jp))/(mailorder|bl)/article/.*\\.html")
                .matcher(url).find();
    }

    public static String extractAssociateId(String url) {
        // Only the first occurrence counts. Group 2 takes lowercase letters and digits, so
        // "?associateId=&x=1" gives null.
        if (!TextUtils.isEmpty(url)) {
            Matcher matcher = Pattern.compile(ASSOCIATE_ID_PATTERN).matcher(url);
            if (matcher.find()) {
                return matcher.group(2);
            }
        }
        return null;
    }

    public static boolean isToranoanaPagekitUrl(String url) {
        // Same host and first segment as the article check, then any path containing /pagekit/ or
        // /m_pagekit/ and a page ending in html.
        if (!URLUtil.isValidUrl(url)) {
            return false;
        }
        return Pattern.compile("(http[s]?://)?((ec|ecs).toranoana.(shop|jp))/(mailorder|bl)/.*?/(pagekit|m_pagekit)/.*\\.html")
                .matcher(url).find();
    }

    public static String addAssociateId(String url) {
        // Appends the current id without removing an existing one; resetAssociateId does the
        // removal first.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return !url.contains("?") ? url + "?associateId=" + AppPreference.getAssociateId()
                : url + "&associateId=" + AppPreference.getAssociateId();
    }

    public static boolean isIdCardNumber(String idCard) {
        // Eighteen characters: a nonzero first digit and five more digits, a year in 18xx, 19xx or
        // 20xx, month 01 to 12, day 01 to 09, 11 to 19, 21 to 29 or 10, 20, 30, 31, three digits,
        // and a digit or X as the last character.
        return Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")
                .matcher(idCard).find();
    }

    /**
     * 阿拉伯数字转中文数字
     *
     * @param number
     * @return
     */
    public static String toChineseNumber(String number) {
        // Digits are read from the right. Index -1 is the ones place, so position index % 8 picks
        // units[0] for the tens and wraps every eight places. The arrays must hold at least ten
        // digit strings and eight unit strings, and non-digit input makes parseInt throw.
        String[] units = ValrovikApplication.getInstance().getResources().getStringArray(R.array.chinese_num_decimal_unit);
        String[] digits = ValrovikApplication.getInstance().getResources().getStringArray(R.array.chinese_num_digits);
        String result = "";
        int index = -1;
        while (number.length() > 0) {
            int digit = Integer.parseInt(number.substring(number.length() - 1));
            String part = digits[digit];
            int position = index % 8;
            // A unit is added for a non-zero digit above the ones place. Positions 3 and 7 get
            // their unit even for zero, so those group units survive; the ones digit never takes a
            // unit.
            if (digit != 0 && index != -1 || position == 3 || position == 7) {
                part = part + units[position];
            }
            result = part + result;
            number = number.substring(0, number.length() - 1);
            index++;
        }
        // Cleanup: trailing zero digits are cut, runs of zeros shrink to one, and a zero right
        // before any unit but units[0] is dropped.
        while (result.endsWith(digits[0])) {
            result = result.substring(0, result.lastIndexOf(digits[0]));
        }
        while (result.contains(digits[0] + digits[0])) {
            result = result.replaceAll(digits[0] + digits[0], digits[0]);
        }
        for (int i = 1; i < units.length; i++) {
            result = result.replaceAll(digits[0] + units[i], units[i]);
        }
        // E.g. "10": the ones 0 gives digits[0] and the tens gives digits[1] + units[0]. The
        // trailing digits[0] is cut, and since the result starts with digits[1] + units[0], its
        // first character is dropped, leaving units[0].
        return result.startsWith(digits[1] + units[0]) ? result.substring(1) : result;
    }

    public static boolean isMercariUrl(String url) {
        // isMercariHomeUrl alone accepts every URL starting with its two host prefixes, so the
        // other checks add only links it does not cover, such as those on the item check's extra
        // host.
        return isMercariSearchUrl(url) || isMercariItemUrl(url) || isMercariUserUrl(url) || isMercariHomeUrl(url);
    }

    public static boolean isYahooAuctionPageUrl(String url) {
        // Only the start of the link is checked, so any path after "/jp/auction/" passes.
        Pattern pattern = Pattern.compile("^http[s]?://page.auctions.yahoo.co.jp/jp/auction/.*");
        return pattern.matcher(url).find();
    }

    public static boolean isMercariItemUrl(String url) {
        // Three host-and-path prefixes are accepted, with "item" or "items" on the first; the rest
        // of the URL is not checked.
        String regex = "^http[s]?://(www.mercari.com/jp/item[s]?|item.mercari.com/jp|jp.mercari.com/item)/.*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        return m.find();
    }

    /**
     * Works like buildHtmlSpannable without images, but leading and trailing newlines are trimmed
     * and clicks are routed inside the app by URL. Empty or null content gives "".
     */
    public static CharSequence buildSiteLinkText(final Context context, int color, String content, boolean isUnderLineText) {
        if (content == null || content.length() == 0) {
            return "";
        }
        Spanned spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT);

        // Trimming happens before spans are read, so their positions refer to the trimmed text.
        SpannableStringBuilder spannableStringBuilder = trimNewlines(new SpannableStringBuilder(spanned));

        //遍历所有 url span
        final URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        //修改，并回写
        for (final URLSpan span : urlSpans) {
            //取当前 span 的开始 与结束位置
            final int start = spannableStringBuilder.getSpanStart(span);
            final int end = spannableStringBuilder.getSpanEnd(span);
            //取得当前的 flag
            final int flags = spannableStringBuilder.getSpanFlags(span);
            //移除原来的 span
            spannableStringBuilder.removeSpan(span);
            //重新设置可点击样式与颜色
            WeakReference<Context> contextRef = new WeakReference<>(context);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The span keeps only a weak reference, so text holding the span does not keep
                    // the context alive; a click after the context is gone does nothing.
                    if (contextRef.get() == null) {
                        return;
                    }
                    // Branches are tested in order, and the first substring hit wins. The "/22",
                    // "/37" and "/39" cases only log a page view and then fall through to open the
                    // link in WebCommonActivity, as does a URL matching no branch. The other cases
                    // return after opening their own screen.
                    if (span.getURL().contains("/22")) {
                        EventTracker.logPageView(contextRef.get(), contextRef.get().getString(R.string.event_psdetails_fdetails));
                    } else if (span.getURL().contains("simulationCarriage")) {
                        EventTracker.logPageView(contextRef.get(), contextRef.get().getString(R.string.event_psdetails_cal));
                        contextRef.get().startActivity(InternationalCarriagePredict.newIntent(contextRef.get()));
                        return;
                    } else if (span.getURL().contains("/37")) {
                        EventTracker.logPageView(contextRef.get(), contextRef.get().getString(R.string.event_psdetails_nyaa));
                    } else if (span.getURL().contains("/39")) {
                        EventTracker.logPageView(contextRef.get(), contextRef.get().getString(R.string.event_psdetails_ndetails));
                    } else if (span.getURL().contains("/member/charge")) {
                        contextRef.get().startActivity(new Intent(contextRef.get(), BalanceChargeActivity.class));
                        return;
                    }else if (span.getURL().contains("masa_search?url=")) {
                        // decodeUrlParam base64-decodes everything after "url=", which gives the
                        // search keyword here and the product link in the next branch.
                        String keyword = decodeUrlParam(span.getURL().trim());
                        contextRef.get().startActivity(SiteCommonProductListActivity.newIntent(contextRef.get(),"",keyword));
                        return;
                    }else if (span.getURL().contains("masa_detail?url=")) {
                        String productDetailUrl = decodeUrlParam(span.getURL().trim());
                        contextRef.get().startActivity(SiteProductDetailActivity.newIntent(contextRef.get(), productDetailUrl,null));
                        return;
                    }
                    contextRef.get().startActivity(WebCommonActivity.newIntent(contextRef.get(), span.getURL()));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // As in buildHtmlSpannable, skipping super leaves the color to the
                    // ForegroundColorSpan.
                    ds.setUnderlineText(isUnderLineText);
                }
            }, start, end, flags);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, flags);
        }

        return spannableStringBuilder;
    }


    /**
     * Same span replacement as buildSiteLinkText, but without newline trimming or an empty check.
     * Each click sends an ACTION_VIEW intent for the span's URL through the captured context.
     */
    public static CharSequence buildBrowserLinkText(final Context context, int color, String content, boolean isUnderLineText) {
        Spanned spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);

        //遍历所有 url span
        final URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        //修改，并回写
        for (final URLSpan span : urlSpans) {
            //取当前 span 的开始 与结束位置
            final int start = spannableStringBuilder.getSpanStart(span);
            final int end = spannableStringBuilder.getSpanEnd(span);
            //取得当前的 flag
            final int flags = spannableStringBuilder.getSpanFlags(span);
            //移除原来的 span
            spannableStringBuilder.removeSpan(span);
            //重新设置可点击样式与颜色
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(span.getURL());
                    intent.setData(content_url);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(isUnderLineText);
                }
            }, start, end, flags);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, flags);
        }

        return spannableStringBuilder;
    }

    /**
     * null gives a new empty builder. Otherwise the given builder is edited in place and returned,
     * keeping the spans on the remaining text.
     */
    private static SpannableStringBuilder trimNewlines(SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder == null) {
            return new SpannableStringBuilder("");
        } else {
            String spannableString = spannableStringBuilder.toString();
            int head = 0;
            int tail = 0;

            // Counts leading and trailing newlines on a plain copy: "\n\nab\n" gives head 2 and
            // tail 1, so "ab" remains. An all-newline text is consumed by the first loop, so tail
            // stays 0.
            while (spannableString.length() > 0 && spannableString.startsWith("\n")) {
                spannableString = spannableString.substring(1);
                head++;
            }

            while (spannableString.length() > 0 && spannableString.endsWith("\n")) {
                spannableString = spannableString.substring(0, spannableString.length() - 1);
                tail++;
            }

            // The second delete runs after the first, so its length() already reflects the removed
            // head.
            return spannableStringBuilder.delete(0, head).delete(spannableStringBuilder.length() - tail, spannableStringBuilder.length());
        }
    }
}
