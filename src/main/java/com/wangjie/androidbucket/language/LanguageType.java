/*
 * Lists the supported Chinese variants, each with its Locale language and country, the tag sent to
 * the server and its native display name. The finder methods map a Locale, or a language and area
 * pair, back to a constant and throw NotFoundException when none matches.
 */
package com.wangjie.androidbucket.language;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * App支持的语言: 语言代码和地区代码与 {@link Locale} 的 language/country 相同.
 */
public enum LanguageType {

    ZHCN("zh", "CN", "zh-CN", "简体中文"),
    ZHTW("zh", "TW", "zh-TW", "繁體中文");

    private final String language;
    private final String area;
    private final String codeStr;
    private final String nativeName;

    LanguageType(String language, String area, String codeStr, String nativeName) {
        this.language = language;
        this.area = area;
        this.codeStr = codeStr;
        this.nativeName = nativeName;
    }

    public String getLanguage() {
        return language;
    }

    public String getArea() {
        return area;
    }

    /**
     * The language tag sent to the server, e.g. "zh-CN".
     */
    public String getCodeStr() {
        return codeStr;
    }

    /**
     * The name a language picker shows, written in that language itself.
     */
    public static String getLanguageNameStr(Context context, LanguageType languageType) {
        return languageType.nativeName;
    }

    public static LanguageType findLanguageType(String area, String language) {
        for (LanguageType type : values()) {
            // Both parts must match exactly and case-sensitively, and TextUtils.equals also treats
            // two nulls as equal; the parameter order is area first, then language.
            if (TextUtils.equals(type.area, area) && TextUtils.equals(type.language, language)) {
                return type;
            }
        }
        throw new NotFoundException("no language type for " + language + "_" + area);
    }

    public static LanguageType findLanguageByLocal(Locale locale) {
        if (locale == null) {
            throw new NotFoundException("no locale");
        }
        // The country becomes the area: Locale zh_TW gives ZHTW, while a plain zh locale has an
        // empty country and throws.
        return findLanguageType(locale.getCountry(), locale.getLanguage());
    }

    public static class NotFoundException extends RuntimeException {
        public NotFoundException(String message) {
            super(message);
        }
    }
}
