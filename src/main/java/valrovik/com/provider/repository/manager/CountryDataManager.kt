/*
 * Keeps the logged-in user's country as an Area serialized to JSON in an MMKV store. Reads and
 * writes both check UserPreference.isLogin(): a logged-out read returns Area.CN, and a logged-out
 * write throws NeedLoginException. Clearing does not check login.
 */
package valrovik.com.provider.repository.manager

import com.google.gson.Gson
import com.wangjie.androidbucket.application.ABApplication
import com.wangjie.androidbucket.language.Area
import com.wangjie.androidbucket.utils.MMKVManager
import kotlin.jvm.JvmStatic
import kotlin.KotlinNullPointerException
import valrovik.com.provider.dal.preferences.UserPreference

/**
 * 用户的国家信息，自动记录或者获取
 */
class CountryDataManager {
    companion object {
        /**
         * Serves as both the MMKV store name and the key inside that store.
         */
        private const val countryDataManager = "CountryDataManager"

        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CountryDataManager() }
        val gson = Gson()

        @JvmStatic
        fun loadCountry(): Area? {
            val isLogin = UserPreference.isLogin()
            return if (isLogin) {
                val json = MMKVManager.getInstance(ABApplication.getInstance())
                        .mmkv(countryDataManager)
                        .getString(countryDataManager, "")
                // When logged in, the stored string is parsed with the shared Gson, and Area.CN is
                // not used as a fallback on this path.
                gson.fromJson(json, Area::class.java)
            } else Area.CN
        }

        @JvmStatic
        fun saveCountry(area: Area?) {
            if (UserPreference.isLogin()) {
                // A null area is rejected with KotlinNullPointerException rather than stored.
                if (area != null) {
                    val json = gson.toJson(area)
                    MMKVManager.getInstance(ABApplication.getInstance())
                            .mmkv(countryDataManager)
                            .putString(countryDataManager, json)
                } else throw KotlinNullPointerException()
            } else throw NeedLoginException()
        }

        @JvmStatic
        fun clearCountry() {
            // clearAll empties the whole named store, not just the one key.
            MMKVManager.getInstance(ABApplication.getInstance())
                    .mmkv(countryDataManager)
                    .clearAll()
        }
    }


    /**
     * 未登录时执行动作时抛出的异常
     */
    class NeedLoginException : RuntimeException() {
        override val message: String
            get() = "you should load after login"
    }
}
