package com.prirezo.util;

import android.text.TextUtils;

/** True when the text is a mainland mobile number or a resident ID number. */
public final class AppUtil {

    private AppUtil() {
    }

    public static boolean isValidMobileOrIdNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String value = text.trim();
        return MasaTextUtil.isMobileNumber(value, true) || MasaTextUtil.isIdCardNumber(value);
    }
}
