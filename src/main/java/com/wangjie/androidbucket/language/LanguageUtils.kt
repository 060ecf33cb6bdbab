/*
 * Keeps the app's chosen language and country in the MMKV instance named by ALIAS and applies them
 * to Android contexts. Each change path builds a Locale, saves its language and country through
 * saveMMKVSetting, sets it on the resources configuration and returns a new configuration context;
 * attachBaseContext reapplies the stored locale on API 24 and later. getAppLocale reads the stored
 * pair and, when either part is empty, falls back to the system's first locale mapped to Area.CN
 * or Area.ASIA. The other helpers read a string resource under the ZHCN or ZHTW locale, compare
 * text against both, or run a callback chosen by the current LanguageType.
 */
package com.wangjie.androidbucket.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.wangjie.androidbucket.application.ABApplication
import com.wangjie.androidbucket.utils.MMKVManager
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class LanguageUtils {

    /**
     * Holds two optional callbacks that disposeFunctionByDiffLanguage chooses between; the
     * constructor is private, so instances come only from Builder, and a callback left unset stays
     * null and is skipped.
     */
    class LanguageTypeDisposer private constructor() {

        var simpleChineseDispose: Disposer? = null

        var tcDispose: Disposer? = null

        interface Disposer {
            operator fun invoke()
        }

        class Builder {

            private var simpleChineseDispose: Disposer? = null

            private var tcDispose: Disposer? = null

            fun simpleChinese(dispose: Disposer): Builder {
                simpleChineseDispose = dispose
                return this
            }

            fun tc(dispose: Disposer): Builder {
                tcDispose = dispose
                return this
            }

            /**
             * Copies the builder's callbacks into a new instance, so calling a setter on the
             * builder afterwards does not change instances already built.
             */
            fun build(): LanguageTypeDisposer {
                val languageTypeDisposer = LanguageTypeDisposer()
                languageTypeDisposer.simpleChineseDispose = simpleChineseDispose
                languageTypeDisposer.tcDispose = tcDispose
                return languageTypeDisposer
            }
        }

    }


    companion object {

        @JvmField
        val LANGUAGE_KEY = "LANGUAGE_KEY"

        val COUNTRY_KEY = "COUNTRY_KEY"

        val ALIAS = "LANGUAGE_SETTING"

        /**
         * 设置新的语言
         */
        private fun setAppLanguage(context: Context, locale: Locale): Context {
            var context = context
            val resources = context.resources
            val dm = resources.displayMetrics
            val config = resources.configuration

            val language = locale.language
            val country = locale.country
            // Saved before the configuration is touched, so later getAppLocale and
            // attachBaseContext calls read this locale.
            saveMMKVSetting(context, language, country)

            // On API 24 and later the process default LocaleList and the config's locale list are
            // both reduced to this single locale; both branches also change the existing resources
            // configuration in place, and callers must use the returned context to see the change
            // in it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                config.setLocale(locale)

                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)

                resources.updateConfiguration(config, dm)

                context = context.createConfigurationContext(config)

            } else {
                config.setLocale(locale)
                resources.updateConfiguration(config, dm)

                context = context.createConfigurationContext(config)
            }

            return context
        }


        /**
         * Goes through change, which saves the locale as well, so a fallback derived by
         * getAppLocale while nothing is stored becomes the stored setting on the first call.
         */
        private fun updateResources(context: Context): Context {

            val locale = getAppLocale(context)
            val language = locale.language
            val country = locale.country
            return change(context, language, country)
        }

        /**
         * 可以传入到attachBaseContext里
         */
        @JvmStatic
        fun attachBaseContext(context: Context): Context {

            // Below API 24 the context is returned unchanged, so there the saved locale is applied
            // only through the change methods.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                context
            } else updateResources(context)
        }

        fun change(context: Context, language: String, area: String): Context {

            // Locale.Builder throws IllformedLocaleException for a malformed language or region,
            // and an empty string leaves that field empty.
            val locale = Locale.Builder().setLanguage(language).setRegion(area).build()
            return setAppLanguage(context, locale)
        }


        @JvmStatic
        fun changeLanguageByArea(context: Context, area: Area): Context {
            return change(context, area.languageType.language, area.languageType.area)
        }


        @JvmStatic
        fun changeLanguageByLanguageType(context: Context, languageType: LanguageType): Context {
            return change(context, languageType.language, languageType.area)
        }


        @JvmStatic
        fun changeLanguageByLocaleSys(context: Context): Context {
            // Uses Area.CN's language type whatever the system locale is.
            return changeLanguageByArea(context, Area.CN)
        }

        @JvmStatic
        fun compareStringWithTwoLanguage(context: Context, @StringRes strId: Int, compareStr: String?): Boolean {

            // True when compareStr equals the resource text in either the ZHTW or the ZHCN locale;
            // getString never returns null, so a null compareStr gives false.
            return (TextUtils.equals(getTWString(context, strId), compareStr)
                    || TextUtils.equals(getCNString(context, strId), compareStr))

        }


        @JvmStatic
        fun currentAppIsCN(): Boolean {

            // Only the country is compared, so any stored locale whose region equals ZHCN's area
            // counts, whatever its language.
            return getAppLocale(ABApplication.getInstance()).country == LanguageType.ZHCN.area


        }


        /*判断app里面当前的语言，根据分支区分是否是繁体，其他语言暂不处理*/

        @JvmStatic
        fun disposeFunctionByDiffLanguage(context: Context, languageTypeDisposer: LanguageTypeDisposer) {
            val locale = getAppLocale(context)
            // Other language types, and callbacks that were never set, do nothing.
            when (LanguageType.findLanguageByLocal(locale)) {

                LanguageType.ZHCN -> languageTypeDisposer.simpleChineseDispose?.invoke()
                LanguageType.ZHTW -> languageTypeDisposer.tcDispose?.invoke()
                else -> {
                }
            }

        }


        /*当前为中国区，区分简体中文和繁体中文才使用*/

        @JvmStatic
        fun divideChinaString(cnS: String, otherS: String): String {

            // Reads the locale through the ABApplication instance, so the application must already
            // be set up before this is called.
            return if (currentAppIsCN()) {
                cnS
            } else otherS

        }

        @JvmStatic
        fun getAppLocale(context: Context): Locale {

            val mmkvMark = MMKVManager.getInstance(context).mmkv(ALIAS)
            var language = mmkvMark.getString(LANGUAGE_KEY, "")
            var country = mmkvMark.getString(COUNTRY_KEY, "")

            // The fallback runs when either stored value is missing, so a half-written pair is
            // ignored completely.
            if (TextUtils.isEmpty(country) || TextUtils.isEmpty(language)) {

                var locale: Locale?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = context.resources.configuration.locales.get(0)
                } else {
                    locale = context.resources.configuration.locale
                }

                var area: Area? = null

                // The catch covers the exception from locale!! when no locale is present and any
                // exception from findLanguageType, both ending in Area.ASIA; area is therefore
                // never null below.
                try {
                    area = if (LanguageType.findLanguageType(locale!!.country, locale.language) == LanguageType.ZHCN) {
                        Area.CN
                    } else {
                        Area.ASIA
                    }

                } catch (e: Exception) {

                    area = Area.ASIA

                }


                if (area != null) {
                    country = area.languageType.area
                    language = area.languageType.language
                }

            }


            // The fallback is not saved here; only change writes it to storage.
            return Locale.Builder().setLanguage(language).setRegion(country).build()
        }


        @JvmStatic
        fun getCNString(context: Context, @StringRes strId: Int): String {
            val locale = Locale(LanguageType.ZHCN.language, LanguageType.ZHCN.area)
            return getDestinationString(context, strId, locale)
        }


        @JvmStatic
        fun getCurrLanguage(context: Context): LanguageType {
            // Any exception from the lookup falls back to ZHCN.
            return try {
                LanguageType.findLanguageByLocal(getAppLocale(context))
            } catch (e: Exception) {
                LanguageType.ZHCN
            }

        }

        @JvmStatic
        fun getDestinationString(context: Context, @StringRes strId: Int, locale: Locale): String {
            // Works on a copy, so unlike setAppLanguage the caller's configuration is left as it
            // was and the new context serves only this one lookup.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            val context = context.createConfigurationContext(configuration)

            return context.getString(strId)
        }

        /**
         * 查找多语言后缀
         */
        @JvmStatic
        fun getLangValue(): String {
            return Area.CN.languageType.codeStr
        }

        @JvmStatic
        fun getSystemLanguage(): LocaleListCompat {
            // Read from Resources.getSystem(), so this reflects the device setting and not the
            // app's override.
            val systemLocales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)

            return systemLocales
        }

        @JvmStatic
        fun getTWString(context: Context, @StringRes strId: Int): String {

            val locale = Locale(LanguageType.ZHTW.language, LanguageType.ZHTW.area)

            return getDestinationString(context, strId, locale)
        }

        @JvmStatic
        fun getTwoLanguageString(context: Context, @StringRes strId: Int): Pair<String, String> {

            val languageType = getAppLocale(context)

            // Taken from the passed context's current resources, which can differ from
            // getAppLocale if that context was not created through change or attachBaseContext.
            val currString = context.getString(strId)
            val otherString: String
            // A stored region equal to ZHTW's area pairs the text with its ZHCN version; every
            // other region, non-Chinese ones included, pairs it with the ZHTW version.
            if (languageType.country == LanguageType.ZHTW.area) {
                /*返回简体*/
                otherString = getCNString(context, strId)
            } else {

                otherString = getTWString(context, strId)

            }



            return Pair(currString, otherString)
        }


        /*是否为中国系统的语言*/

        @JvmStatic
        fun isChinaSystemLanguage(): Boolean {

            // LocaleListCompat.get returns null for an empty list, and the safe call then gives
            // false.
            return if (getSystemLanguage()[0]?.country == LanguageType.ZHCN.area) {
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun isSameWithSetting(context: Context): Boolean {

            // When both values are stored, getAppLocale rebuilds them through Locale.Builder,
            // which normalises case, so a pair saved in different casing compares unequal; with
            // nothing stored the fallback never equals the empty strings and the result is false.
            val locale = getAppLocale(context)
            val language = locale.language
            val country = locale.country

            val mmkvMark = MMKVManager.getInstance(context).mmkv(ALIAS)
            val settingLang = mmkvMark.getString(LANGUAGE_KEY, "")
            val settingCountry = mmkvMark.getString(COUNTRY_KEY, "")

            return TextUtils.equals(language, settingLang) && TextUtils.equals(country, settingCountry)

        }

        /**
         * Called by setAppLanguage on every change, so both keys are always written together.
         */
        fun saveMMKVSetting(context: Context, language: String, country: String) {
            val mmkvMark = MMKVManager.getInstance(context).mmkv(ALIAS)
            mmkvMark.putString(LANGUAGE_KEY, language)
            mmkvMark.putString(COUNTRY_KEY, country)
        }


    }


}
