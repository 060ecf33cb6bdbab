/*
 * Static helpers that check phone-number lengths against an area code, validate an amount string
 * with at most two decimals, and turn strings into long values. The parsers fall back to zero on
 * failure and log the parse error through Logger under TAG. The methods share no state beyond that
 * constant.
 */
package com.wangjie.androidbucket.utils;

import android.text.TextUtils;

import com.wangjie.androidbucket.log.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ABANumberUtil {
    private static final String TAG = "ABANumberUtil";

    /**
     * 手机号验证是否正确
     *
     * @param phoneNo  手机号
     * @param areaCode 区域代码
     */
    public static boolean chinaPhoneCheck(String phoneNo, String areaCode) {
        boolean isPass = false;
        // An area code that matches none of the four branches, including null, leaves the result
        // false.
        if (TextUtils.equals("+86", areaCode)) {
            // 大陆手机号为11位
            isPass = phoneNo.length() != 11;
        } else if (TextUtils.equals("+886", areaCode)) {
            // 台湾手机号为10或9位
            isPass = !(phoneNo.length() == 10 || phoneNo.length() == 9);
        } else if (TextUtils.equals("+852", areaCode)) {
            // 香港手机号是8位
            isPass = phoneNo.length() != 8;
        } else if (TextUtils.equals("+853", areaCode)) {
            // 澳门手机号是7或8位
            isPass = !(phoneNo.length() == 7 || phoneNo.length() == 8);
        }
        return isPass;
    }


    /**
     * 判断充值的流量是否合格，只可输入两位小数
     */
    public static boolean isChargeNumber(String charge) {
        boolean isOk=false;
        // The integer part is either a single 0 or a digit 1-9 followed by any digits, so "01"
        // fails. An optional dot may be followed by zero to two digits, so "0.5" and "12." pass
        // while "1.234" and ".5" fail. The pattern is compiled anew on each call.
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
        Matcher m = p.matcher(charge);
        if(m.matches()){
            isOk=true;
        }
        return isOk;
    }

    /**
     * 判断11位、10、9位台湾、8位港澳合法手机号
     */
    public static boolean isChesenPhoneNum(String phoneNum) {
        // Only the length is checked, so any 8 to 11 characters pass, digits or not. Null and
        // empty input return false.
        if (TextUtils.isEmpty(phoneNum))
            return false;
        else if (phoneNum.length() == 11 || phoneNum.length() == 10 || phoneNum.length() == 9 || phoneNum.length() == 8)
            return true;
        else
            return false;
    }

    /**
     * 检查电话的国家代码是否合法
     */
    public static boolean isChinesePhoneAreaCode(String areaCode) {
        // Codes are compared without a leading plus sign, and null returns false because equals is
        // called on the literals.
        return "86".equals(areaCode)|| "886".equals(areaCode)||"852".equals(areaCode)||"853".equals(areaCode);
    }

    /**
     * 获取Long型号，解析失败时返回0
     */
    public static Long numberLong(String value) {
        Long res = 0L;
        try {
            // Any parse failure, including null, blank or out-of-range text such as
            // "9223372036854775808", is logged and leaves 0. A caller therefore can't tell a
            // failure from a real "0".
            res = Long.parseLong(value);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

        return res;
    }

    /**
     * 获取数字字符串，解析失败时返回"0"
     */
    public static String number(String value) {
        String res = "0";
        try {
            // Parsing and printing again normalises the text: "+007" becomes "7" and "-0" becomes
            // "0", while "1.5" fails and gives "0".
            long temp = Long.parseLong(value);
            res = String.valueOf(temp);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

        return res;
    }
}
