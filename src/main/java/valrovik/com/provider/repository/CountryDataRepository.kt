/*
 * Keeps the user's region code in companion state, loading it lazily from CountryDataManager and
 * falling back to 1 when nothing can be loaded. Every write goes through setRegionId, which raises
 * a change flag that isRegionChanged reads and clears. saveCountry and logout write to the manager
 * first and then update the cached code. The other helpers read the code through getRegionId and
 * choose a price unit, timezone label, view visibility or string for China versus other regions.
 */
package valrovik.com.provider.repository

import android.text.TextUtils
import android.view.View
import com.wangjie.androidbucket.language.Area
import com.wangjie.androidbucket.language.LanguageUtils
import com.wangjie.androidbucket.utils.MessageFormatUtil
import kotlin.KotlinNullPointerException
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.repository.manager.CountryDataManager
import valrovik.com.provider.repository.manager.CountryDataManager.NeedLoginException
import java.lang.ref.WeakReference

/**
 * 对国家数据的管理
 */
class CountryDataRepository {
    companion object {
        /**
         * Null means not loaded yet or cleared by logout, so the next getRegionId reloads it.
         */
        private var regionId: Int? = null
        /**
         * Raised only when the cached code actually changes; because isRegionChanged clears it,
         * only the first caller after a change sees true.
         */
        private var regionChanged = false

        @JvmStatic
        @Throws(NeedLoginException::class)
        private fun getCountry(): Area? = CountryDataManager.loadCountry()

        /**
         * 返回上次调用以来地区是否变化，并重置该标记
         */
        @JvmStatic
        fun isRegionChanged(): Boolean {
            val result = regionChanged
            regionChanged = false
            return result
        }

        @JvmStatic
        @Throws(NeedLoginException::class, KotlinNullPointerException::class)
        fun saveCountry(areaCode: Int?) {
            // A null code, or a lookup that throws, returns without saving anything or touching
            // the cache.
            if (areaCode == null) return
            val country: Area?
            try {
                country = Area.findAreaByCode(areaCode)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // If persisting throws, setRegionId is never reached and the cached code stays as it
            // was.
            CountryDataManager.saveCountry(country)
            setRegionId(areaCode)
        }

        @JvmStatic
        fun logout() {
            // Resetting to null raises the change flag when a region was cached and forces a
            // reload on the next read.
            setRegionId(null)
            CountryDataManager.clearCountry()
        }

        @JvmStatic
        fun getRegionId(): Int {
            if (regionId == null) {
                // A thrown NeedLoginException, or a null country hitting the !!, is only printed,
                // so the fallback 1 is returned uncached and later calls retry the load.
                try {
                    val country = CountryDataManager.loadCountry()
                    setRegionId(country!!.code)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return regionId ?: 1
        }

        private fun setRegionId(regionId: Int?) {
            // Example: null to 1 raises the flag; 1 to 1 leaves it untouched.
            if (this.regionId != regionId) {
                regionChanged = true
            }
            this.regionId = regionId
        }

        @JvmStatic
        fun isChineseArea(): Boolean {
            return getRegionId() == Area.CN.code
        }

        @JvmStatic
        fun isChineseAreaByPhoneCode(code: String): Boolean {
            return "+86" == code
        }

        @JvmStatic
        fun formatPriceUnitByUserLocale(unitStr: String?): String {
            if (unitStr == null || unitStr.isEmpty()) {
                return ""
            }

            val normalRmbUnit = "元"
            val overseaPriceUnit = "円"
            var curUnit = ""
            invokeRegionFunction(
                    AreaFunctions.Builder()
                            .setChina {
                                curUnit = normalRmbUnit
                            }
                            .setElse {
                                curUnit = overseaPriceUnit
                            }
                            .build()
            )
            // Only occurrences of the yuan sign change: outside China, "100元" becomes "100円"; in
            // China the text is unchanged.
            return unitStr.replace(normalRmbUnit, curUnit)
        }

        @JvmStatic
        fun invokeRegionFunction(funcs: AreaFunctions) {
            val regionId = getRegionId()
            // Exactly one callback is chosen, and it runs only if it was set; any code other than
            // CN, ASIA or GAT falls through to otherFunc.
            if (regionId == Area.CN.code) {
                funcs.chinaFunc?.invoke()
            } else if (regionId == Area.ASIA.code) {
                funcs.asiaFunc?.invoke()
            } else if (regionId == Area.GAT.code) {
                funcs.gATFunc?.invoke()
            } else {
                funcs.otherFunc?.invoke()
            }
        }

        @JvmStatic
        fun getCountryTimezoneStr(): String {
            val defaultCountry = Area.CN
            var timezone: String?
            try {
                timezone = CountryDataManager.loadCountry()?.timezone ?: defaultCountry.timezone
            } catch (e: NeedLoginException) {
                timezone = defaultCountry.timezone
            }
            // An empty string comes back whenever the timezone matches CN's, including when no
            // country is stored or login is needed.
            return if (TextUtils.equals(defaultCountry.timezone, timezone)) {
                ""
            } else {
                MessageFormatUtil.formatEnglishBrackets(timezone)
            }
        }

        @JvmStatic
        fun hideViewInElseArea(show: Boolean, vararg views: WeakReference<View>) {
            AreaFunctions.Builder()
                    .setChina {
                        // In China, show decides visibility; elsewhere the views are always
                        // hidden. Views whose references were cleared are skipped.
                        for (viewRef in views) {
                            viewRef.get()?.let { it.visibility = if (show) View.VISIBLE else View.GONE }
                        }
                    }
                    .setElse {
                        for (viewRef in views) {
                            viewRef.get()?.let { it.visibility = View.GONE }
                        }
                    }
                    .build().invoke()
        }

        @JvmStatic
        fun divideChinaString(cnS: String, otherS: String): String {
            var returnS = ""
            // Logged-out users are matched by system language, because getRegionId would only fall
            // back to 1 for them.
            if (!UserPreference.isLogin()) {
                return if (LanguageUtils.isChinaSystemLanguage()) {
                    cnS
                } else {
                    otherS
                }
            }
            AreaFunctions.Builder()
                    .setChina { returnS = cnS }
                    .setElse { returnS = otherS }
                    .build().invoke()
            // Stays empty only if neither callback ran.
            return returnS
        }
    }
}
