package com.prirezo.util.country;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Writes Chinese country names in Latin letters (pinyin without tones) for sorting and grouping;
 * Latin names stay as they are. Uses the platform's Han-to-Latin transliteration (Android 10 and
 * later); before that, names are kept as given.
 */
public class PinyinConverter {

    private Transliterator transliterator;

    private Transliterator transliterator() {
        if (transliterator == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /** The name in upper-case Latin letters without spaces, e.g. "中国" gives "ZHONGGUO". */
    public String getPinyin(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        Transliterator t = transliterator();
        String latin = t == null ? name : t.transliterate(name);
        return latin.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    public String getSortKey(String name) {
        return getPinyin(name);
    }
}
