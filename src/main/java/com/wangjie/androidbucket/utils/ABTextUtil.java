/*
 * Static text helpers for an Android app. They join arrays and lists with commas, format byte
 * sizes, counts, prices and ratios, and convert between dp, sp and pixels using the display
 * metrics. They also offer null-safe emptiness checks, gzip strings and streams, and pull ids and
 * codes out of link strings with regular expressions. The class keeps no state beyond the TAG
 * constant used for logging. compress and uncompress(String) form a pair: the gzip bytes travel as
 * an ISO-8859-1 string and are gunzipped through uncompress(InputStream). Many parsers swallow bad
 * input and fall back to the input itself, 0, -1, "" or null rather than throw.
 */
package com.wangjie.androidbucket.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseArray;

import com.wangjie.androidbucket.R;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 文本处理工具类.
 *
 */
@SuppressWarnings("unchecked")
public class ABTextUtil {

    /**
     * Passed to Logger.e when replaceImageSpan or inputStream2StringFromGZIP catches an exception.
     */
    public final static String TAG = "ABTextUtil";

    /**
     * 第三方跳转链接处理
     */
    public static String carriageUrlTransfer(String url){
        // The host test is a plain substring search, so it can appear anywhere in url; a null url
        // throws here, outside the try.
        if(url.contains("www.zto.com")){ //中通
            try {
                int index = url.indexOf("txtBill");
                // index + 8 skips the seven characters of "txtBill" plus the one after it,
                // normally '=': "txtBill=123" gives "123". If "txtBill" ends the url, substring
                // throws, and the catch falls through to return url unchanged.
                String code = index < 0 ? "" : url.substring(index + 8);
                // An empty code also keeps the original url.
                if (!TextUtils.isEmpty(code))
                    return "https://m.zto.com/Waybill/Detail?id=" + code;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return url;
    }
    /**Java将Array转换为string*/
    public static <T> String arrayToString(T[] array) {
        // A null or zero-length array gives "" before any element is read.
        if(ABTextUtil.isEmpty(array)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < array.length; i++) {
            T t = array[i];
            // toString is called on each element directly, so a null element throws
            // NullPointerException.
            String s = t.toString();

            // A comma goes before every element but the first, with no spaces: {1, 2, 3} gives
            // "1,2,3".
            if(i == 0) {
                sb.append(s);
            }else {
                sb.append(",");
                sb.append(s);
            }
        }

        return sb.toString();
    }
    /**Java将List转换为string*/
    public static <T> String arrayToString(List<T> list)
    {
        // Same joining rule as the array version: null or empty gives "", and a null element
        // throws.
        if(ABTextUtil.isEmpty(list))
        {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i) ;
            String s = t.toString();

            if(i == 0)
            {
                sb.append(s);
            }else
            {
                sb.append(",");
                sb.append(s);
            }
        }

        return sb.toString();
    }

    /**
     * Units step by 1024 and stop at M: 500 gives "500B", 1536 gives 1.5 and "1.50K", 3145728
     * gives "3.00M". Locale.ENGLISH keeps '.' as the decimal separator.
     */
    public static String byteString(long size) {
        String transferSize;
        if (size < 1024) {
            transferSize = String.format(Locale.ENGLISH, "%dB", size);
        } else if (size < 1024 * 1024) {
            transferSize = String.format(Locale.ENGLISH, "%.2fK", (float) size / (1024f));
        } else {
            transferSize = String.format(Locale.ENGLISH, "%.2fM", (float) size / (1024f * 1024f));
        }
        return transferSize;
    }

    /**
     * Parses a "coin:cash" pair into coin/cash rounded half up to two places: "100:3" gives 33.33.
     * Fewer than two parts, or a part that fails to parse, returns the default 1.0.
     */
    public static double coinToCashRate(String coin_cash) {
        double result = 1f;
        String[] rate = coin_cash.split(":");
        if(rate.length < 2) return result;
        try {
            double coin = Double.parseDouble(rate[0]);
            double cash = Double.parseDouble(rate[1]);
            // A zero cash is replaced by 1 so the divide cannot fail: "5:0" gives 5.0.
            if(0D == cash) cash = 1;
            // Going through Double.toString gives BigDecimal the short decimal form, e.g. 0.1,
            // rather than the exact binary expansion of the double.
            result = new BigDecimal(Double.toString(coin))
                    .divide(new BigDecimal(Double.toString(cash)), 2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
        } catch (Exception ignore) {
        }
        return result;
    }
    /**
     * Combines two bytes big-endian: {0x1f, 0x8b} gives 0x1f00 | 0x8b = 0x1f8b. The second byte is
     * masked so its sign bits cannot spill into the high byte.
     */
    private static int getShort(byte[] data) {
        return (data[0] << 8) | (data[1] & 0xff);
    }
    public static String numberCount(String count) {
        String result = count;
        try {
            // A '.' picks the double parse, otherwise int; an integer outside int range fails to
            // parse and comes back unchanged.
            if (count.contains(".")) {
                double num = Double.parseDouble(count);
                // Locale.CHINA groups by thousands: "1234567" gives "1,234,567", and "1234.5678"
                // gives "1,234.568" under the default three fraction digits.
                result = NumberFormat.getNumberInstance(Locale.CHINA).format(num);
            } else {
                int num = Integer.parseInt(count);
                result = NumberFormat.getNumberInstance(Locale.CHINA).format(num);
            }
        } catch (Exception ignore) {
        }
        return result;
    }
    public static String numberDotCount(String count) {
        String result = count;
        try
        {
            double value = Double.parseDouble(count);
            // Values under 1000 come back exactly as given, text unchanged.
            if (value < 1000) return result;
            else if(value < 1000 * 1000) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.#");
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                // The value is floored to one decimal of thousands, and "+" is added when value %
                // 100 is non-zero. 12345 gives "12.3" with remainder 45, so "12.3K+"; 1500 gives
                // "1.5K".
                String str = decimalFormat.format(value / 1000);
                double remainder = value % 100;
                result = str+ "K" + (0 == remainder ? "" : "+");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("#0.#");
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                // At a million and above the value is divided by 10000 and tagged "W", with "+"
                // when value % 1000 is non-zero: 2345678 gives "234.5W+".
                String str = decimalFormat.format(value / 10000);
                double remainder = value % 1000;
                result = str+ "W" + (0 == remainder ? "" : "+");
            }
        }catch (Exception e){
            // Unparseable text is returned as is, except the literal "null", which becomes "0".
            if(TextUtils.equals("null" , count))
                result = "0";
        }
        return result;
    }


    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds non-negative results to nearest: 10dp at density
        // 2.75 is 27.5 + 0.5, so 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity folds in the user's font-size setting, so sp results follow it while dip
        // results do not.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static float getScaledDensity(Context context){
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean isBlank(CharSequence cs) {
        // Null, empty and whitespace-only text all count as blank, since trim drops leading and
        // trailing characters up to U+0020.
        return !(cs != null && cs.toString().trim().length() > 0);
    }

    public static String trim(CharSequence cs) {
        return cs == null ? null : cs.toString().trim();
    }

    public static boolean isEquals(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(CharSequence cc) {
        // Each isEmpty overload treats null the same as a zero-size container.
        return cc == null || cc.length() <= 0;
    }

    public static boolean isEmpty(long[] lArray) {
        return lArray == null || lArray.length <= 0;
    }

    public static boolean isEmpty(int[] iArray) {
        return iArray == null || iArray.length <= 0;
    }

    public static boolean isEmpty(Object[] objs) {
        return objs == null || objs.length <= 0;
    }

    public static boolean isEmpty(Collection list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(SparseArray list) {
        return list == null || list.size() == 0;
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isLeast(int[] array, int least) {
        // True only for a non-null array with at least least elements; a least of zero or below
        // passes any non-null array.
        return array != null && array.length >= least;
    }

    public static boolean isLeast(Object[] images, int least) {
        return images != null && images.length >= least;
    }

    /**
     * Returns the first non-null argument as a String. An empty string counts as non-null and wins
     * over later values; no arguments or all nulls give null.
     */
    public static String pickFirstNotNull(CharSequence... args) {
        if (ABTextUtil.isEmpty(args)) return null;
        String result = null;
        for (CharSequence cs : args) {
            if (null != cs) {
                result = cs.toString();
                break;
            }
        }
        return result;
    }

    @SafeVarargs
    public static <T> T pickFirstNotNull(Class<T> clazz, T... args) {
        // Generic form of the same rule: the first non-null element of args, or null.
        if (ABTextUtil.isEmpty(args)) return null;
        T result = null;
        for (T t : args) {
            if (null != t) {
                result = t;
                break;
            }
        }
        return result;
    }

    public static SpannableString replaceImageSpan(CharSequence input,
                                                   String regularExpression,
                                                   Drawable d) {
        // Text that is already a SpannableString is changed in place, so the caller's object gains
        // the spans; other text is copied first.
        SpannableString spannableString = input instanceof SpannableString ? (SpannableString) input : new SpannableString(input);
        try {
            Pattern pattern = Pattern.compile(regularExpression);
            Matcher matcher = pattern.matcher(spannableString);
            // Every match is covered by its own ImageSpan, all sharing the one Drawable d. With
            // INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins it, while text inserted
            // at its end does not.
            while (matcher.find()) {
                String matcherGroup = matcher.group();
                ImageSpan imageSpan = new ImageSpan(d);
                spannableString.setSpan(imageSpan, matcher.start(), matcher.start() + matcherGroup.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception exception) {
            // An invalid regular expression lands here; the text is returned with no spans added.
            Logger.e(TAG, exception);
        }
        return spannableString;
    }


    public static String getExceptionStackTrace(Throwable t) {
        if (null == t) return "null";
        // String.valueOf turns a null message into "null". Only this throwable's own frames
        // follow, each ended by "\r\n"; causes are not walked.
        StringBuilder sb = new StringBuilder(String.valueOf(t.getMessage()));
        sb.append("\n");
        StackTraceElement[] stackTraceElements = t.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            sb.append(stackTraceElement.toString()).append("\r\n");
        }
        return sb.toString();
    }


    public static String compress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        // getBytes() uses the default charset, matching the default-charset decode at the end of
        // uncompress(InputStream).
        gzip.write(str.getBytes());
        gzip.close();
        // ISO-8859-1 maps each byte 0 to 255 to exactly one char, so no gzip byte is lost in the
        // string. The result is binary, not readable text.
        str = out.toString("ISO-8859-1");
        return str;
    }

    public static String uncompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        // compress() 以 ISO-8859-1 输出, 这里须用同一编码还原字节
        ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
        return uncompress(in);
    }

    public static String uncompress(InputStream in) throws IOException {
        // A null stream gives null. Otherwise the stream is read in 256-byte chunks until read
        // returns -1.
        if (null == in) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPInputStream ginzip = new GZIPInputStream(in);
        try {
            byte[] buffer = new byte[256];
            int offset = -1;
            while ((offset = ginzip.read(buffer)) >= 0) out.write(buffer, 0, offset);
        } finally {
            // Closing the gzip stream also closes the stream passed in.
            ginzip.close();
        }
        return out.toString();
    }


    /**
     * Decodes with the default charset in 4096-char chunks until -1. The stream is left open for
     * the caller to close.
     */
    public static String inputStream2String(InputStream is) throws IOException {
        StringBuffer out = new StringBuffer();
        InputStreamReader reader = new InputStreamReader(is);
        char[] b = new char[4096];
        for (int n; (n = reader.read(b)) != -1; )
            out.append(b, 0, n);
        return out.toString();
    }

    public static String inputStream2StringFromGZIP(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        InputStream is = inputStream;
        BufferedInputStream bis = null;
        InputStreamReader isr = null;
        try {
            bis = new BufferedInputStream(is);
            // mark(2) followed by reset lets the two header bytes be peeked and then read again,
            // so neither the gzip stream nor the plain text loses them.
            bis.mark(2);
            byte[] header = new byte[2];
            // An empty stream returns -1 and leaves header all zeros, so the plain path is taken
            // and the result is "".
            int result = bis.read(header);
            bis.reset();//读取文件头后回到起点
            int headerData = getShort(header);
            //Gzip 流 的前两个字节是 0x1f8b
            if (result != -1 && headerData == 0x1f8b) {
                is = new GZIPInputStream(bis);
            } else {
                is = bis;
            }
            // Text is always decoded as UTF-8, whether or not it was gzipped.
            isr = new InputStreamReader(is, "utf-8");
            char[] data = new char[100];
            int readSize;
            while ((readSize = isr.read(data)) > 0) {
                sb.append(data, 0, readSize);
            }
        } catch (Exception exception) {
            // On a read error the exception is logged and whatever text was read so far is
            // returned.
            Logger.e(TAG, exception);
        } finally {
            // When no gzip header was seen, is and bis are the same object, so one stream is
            // handed over twice.
            ABIOUtil.closeIO(is, bis, isr);
        }
        return sb.toString();
    }


    public static float transferFloat(String input) {
        if (!TextUtils.isEmpty(input)) {
            try {
                // Float.valueOf trims surrounding whitespace and accepts exponents, so " 1e3 "
                // gives 1000.0; null, empty or unparseable input gives 0.
                return Float.valueOf(input);
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public static int formatInt(String input) {
        int num = 0;
        try {
            // Null, decimals such as "12.5" and out-of-range text all give 0.
            num = Integer.parseInt(input);
        } catch (Exception e) {
        }
        return num;
    }

    public static int getCouponId(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        // Takes the first digit run after the prefix: ".../aggregation/coupon/123?x=1" gives 123.
        // A run too long for int makes parseInt throw, since nothing catches it.
        Matcher matcher = Pattern.compile("aggregation/coupon/([0-9]+)").matcher(url);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(1));
        }
        return -1;
    }

    /**
     * The coupon code in a ".../aggregation/coupon/{code}" link, up to the next "/", "?", "&" or
     * "#"; "" when the link holds none.
     */
    public static String getCouponCode(String url) {
        return findPathCode(url, "aggregation/coupon/");
    }

    /**
     * The promotion code in a ".../aggregation/activity/{code}" link; "" when the link holds none.
     */
    public static String getPromotionCode(String url) {
        return findPathCode(url, "aggregation/activity/");
    }

    private static String findPathCode(String url, String prefix) {
        if (TextUtils.isEmpty(url)) return "";
        // Pattern.quote keeps the prefix literal. The code may be empty:
        // ".../aggregation/activity/abc/x" gives "abc", while ".../aggregation/coupon/?a" gives
        // "".
        Matcher matcher = Pattern.compile(Pattern.quote(prefix) + "([^/?&#]*)").matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    public static int getPromotionId(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        // Same digit rule as getCouponId, for activity links; no match gives -1.
        Matcher matcher = Pattern.compile("aggregation/activity/([0-9]+)").matcher(url);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(1));
        }
        return -1;
    }

    //匹配所有emoji
    public static boolean containsEmoji(String str) {
        // The Pattern is compiled on every call. A single match anywhere in str makes the result
        // true, and a null str throws.
        String reg = "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])";
        Pattern emoji = Pattern.compile(reg);
        Matcher emojiMatcher = emoji.matcher(str);
        return emojiMatcher.find();
    }


    /**
     * 格式化价格字符串
     */
    public static String formatPrice(String price) {
        try {
            float p = Float.parseFloat(price);
            // Any zero value, such as "0" or "0.00", short-cuts to "0".
            if (p == 0) return "0";
            int index = String.valueOf(price).indexOf(".");
            if (-1 != index) {
                int a = Integer.parseInt(price.substring(0, index));//整数
                // A zero remainder against the integer part marks a whole number: "12.00" gives 12
                // % 12 = 0 and returns "12", while "12.50" leaves 0.5 and goes on to R.string._2f.
                float b = p % a;
                if (b == 0) {
                    // Exponent text such as "1.0E5" would be cut to "1" by substring, so it is
                    // formatted from p with R.string._0f.
                    if (price.contains("E") || price.contains("e"))
                        return String.format(ABApplication.getInstance().getString(R.string._0f), p);
                    else
                        return price.substring(0, index);
                }
            }

            if (-1 == index)
                return String.format(ABApplication.getInstance().getString(R.string._0f), p);
            else
                return String.format(ABApplication.getInstance().getString(R.string._2f), p);
        } catch (Exception e) {
            // Unparseable text is returned as is, and null becomes "0".
            return null == price ? "0" : price;
        }
    }

    public static String formatDouble(String value) {
        int index = -1;
        Double p = 0D;
        try {
            p = Double.parseDouble(value);
            if (p == 0) return "0";
            index = String.valueOf(value).indexOf(".");
            if (-1 != index) {
                int a = Integer.parseInt(value.substring(0, index));//整数
                double b = p % a;
                if (b == 0) {
                    if (value.contains("E") || value.contains("e"))
                        return String.format(ABApplication.getInstance().getString(R.string._0f), p);
                    else
                        return value.substring(0, index);
                }
            }

            if (-1 != index) {
                // len counts the dot and every character after it.
                int len = value.length() - index;//小数位数
                int dot = 1;//小数点后位数
                // Each pass checks whether the tail from index + dot parses to non-zero, so the
                // loop stops where only zeros remain. For "3.140", "140" and "40" are non-zero but
                // "0" is zero, so dot stops at 3 and the format is "%.2f", giving "3.14"; "2.50"
                // stops at 2 and gives "2.5".
                while (dot < len) {
                    int l = Integer.parseInt(value.substring(index + dot));
                    if (0 != l) dot++;
                    else break;
                }
                return String.format("%." + (dot - 1) + "f", p);
            } else
                return String.format(ABApplication.getInstance().getString(R.string._0f), p);

        } catch (Exception e) {
            return null == value ? "0" : value;
        }
    }

    public static String formatPriceWithoutZero(String value) {
        // Only text with a '.' after its first character is trimmed, so "100" and ".5" pass
        // through unchanged; null throws.
        if (value.indexOf(".") > 0) {
            // Anchored at the end, the lazy match still takes every trailing zero: "12.500" gives
            // "12.5", and "12.000" gives "12.".
            value = value.replaceAll("0+?$", "");//去掉多余的0
            value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return value;
    }

    /**
     * A price with exactly two decimals, rounded half up: "102.5" gives "102.50". A value that is
     * not a number comes back as it is ("0" for null).
     */
    public static String formatPriceInTwoDecimalPlaces(String value) {
        try {
            // trim accepts padded input, and toPlainString avoids exponent output: "1E+3" gives
            // "1000.00".
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return null == value ? "0" : value;
        }
    }

    public static String starPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return null;
        try {
            // Masks the middle four digits of the first 11-digit run: "13812345678" gives
            // "138****5678". Text with no such run comes back unchanged, and null or empty input
            // gives null.
            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } catch (Exception e) {
        }
        return phone;
    }

    /**
     * 获取商品代码K935X68Z6S
     */
    public static String getProductCode(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // The code must be exactly ten uppercase letters or digits, followed by the end, '?', '#'
        // or '/': ".../product/AB12CD34EF?x" gives "AB12CD34EF". No match gives null, but an empty
        // url gives "".
        Pattern pattern = Pattern.compile("/product/([A-Z0-9]{10})($|\\?|#|/)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String group = "";
            try {
                group = matcher.group(1);
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(group))
                return group;
        }
        return null;
    }

    /**
     * 获取商品关键字/分类Id
     */
    public static String[] getProductKeyOrIdFromUrl(String url){
        if (TextUtils.isEmpty(url)) return null;
        String[] returnValues = new String[2];
        // Slot 0 holds keyword and slot 1 holds categoryId, and the categoryId search runs only
        // when no keyword is found. "?keyword=red+shoe&categoryId=5" gives ["red shoe", null], and
        // a url with neither gives [null, null].
        Pattern pattern = Pattern.compile("([?&])?(keyword=)([^&]*)");
        Matcher matcher = pattern.matcher(url);
        if(matcher.find()){
            try{
                returnValues[0] = matcher.group(3);
            }catch (Exception ignore){ returnValues[0] = null; }
            if(!TextUtils.isEmpty(returnValues[0])){
                try{
                    // URLDecoder turns '+' into a space and %XX into a character; a malformed
                    // escape throws IllegalArgumentException, which is not caught here.
                    returnValues[0] = URLDecoder.decode(returnValues[0] , "utf-8");
                } catch(UnsupportedEncodingException e){
                    e.printStackTrace();
                }
            }
        } else{
            pattern = Pattern.compile("([?&])?(categoryId=)([^&]*)");
            matcher = pattern.matcher(url);
            if(matcher.find()){
                try{
                    returnValues[1] = matcher.group(3);
                }catch (Exception ignore){ returnValues[1] = null; }
                if(!TextUtils.isEmpty(returnValues[1])){
                    try{
                        returnValues[1] = URLDecoder.decode(returnValues[1] , "utf-8");
                    } catch(UnsupportedEncodingException e){
                        e.printStackTrace();
                    }
                }
            }
        }
        return returnValues;
    }

    /**
     * 获取盲盒列表Id
     */
    public static String  getBlindBoxNum(String url) {
        // There is no empty check, so a null url throws. The id may be empty, and a url without
        // "/bx/" gives null.
        Pattern pattern = Pattern.compile("/bx/([a-zA-Z0-9]*)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String group = "";
            try {
                group = matcher.group(1);
            } catch (Exception e) {
            }
            return group;
        }
        return null;
    }
    /**
     * 获取日记id
     */
    public static String getNoteId(String url) {
        if (TextUtils.isEmpty(url)) return "";
        int index = url.indexOf("p/");
        try {
            // Everything after the first "p/" must parse as a long: ".../p/12345" gives "12345",
            // while ".../p/12345?x" gives "".
            String id = url.substring(index + 2);
            Long.parseLong(id);
            return id;
        } catch (Exception ignore) { }
        return "";
    }
    public static String[] rateString(String cashData, String coinsData) {
        // Returns {cash left, cash right, coin left, coin right} from two "a:b" strings. A pair
        // that does not split into exactly two parts becomes "1", "1", and the parts are not
        // checked to be numbers.
        String[] result = new String[4];
        String[] cash = cashData.split(":");
        if (cash.length == 2) {
            result[0] = cash[0];
            result[1] = cash[1];
        } else {
            result[0] = "1";
            result[1] = "1";
        }
        String[] coins = coinsData.split(":");
        if (coins.length == 2) {
            result[2] = coins[0];
            result[3] = coins[1];
        } else {
            result[2] = "1";
            result[3] = "1";
        }
        return result;
    }

    public static void main(String[] args) {
        // Prints the containsEmoji result for one sample string to standard output.
        System.out.print(containsEmoji("\ud83d\ude00"));
    }
}
