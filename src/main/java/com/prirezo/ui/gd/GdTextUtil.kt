/*
 * Turns group-delivery logistics data into display text for the current locale. Numeric logistics
 * ids on a type or a package map to localized resource strings, a Chinese-language logistics name
 * maps to its localized form, and a status code picks which delete-confirmation message to show.
 * Every localized string comes from ColorResolver.getString. The two id-based lookups repeat the
 * same six id-to-string pairs, and unknown ids or names fall back to the given name or input.
 */
package com.prirezo.ui.gd

import android.content.Context
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.util.upload.ColorResolver
import com.wangjie.androidbucket.language.LanguageUtils
import kotlin.jvm.JvmStatic
import valrovik.com.provider.http.response.GdLogisticsType
import valrovik.com.provider.model.GDPackage

class GdTextUtil {
    companion object {
        @JvmStatic
        fun getLogisticName(type: GdLogisticsType?, context:Context): String {
            // A null type gives an empty string rather than an exception.
            type?:return ""
            // For example, id 1200 returns the space_jp string, while an id such as 3000 falls
            // through and returns type.name as is.
            return when(type.id){
                1000->ColorResolver.getString(R.string.ems_jp)
                1200->ColorResolver.getString(R.string.space_jp)
                1500->ColorResolver.getString(R.string.ship_jp)
                4000->ColorResolver.getString(R.string.hong_kong_ems)
                4100->ColorResolver.getString(R.string.hong_kong_e_express)
                4200->ColorResolver.getString(R.string.logisticName_hk_better_price)
                else-> type.name
            }
        }

        // Maps a logistics name given in Chinese to the localized name; unknown names are returned unchanged
        @JvmStatic
        fun replaceLogisticTypeE(logisticsTypeE:String?):String{
            // Null or empty input returns "" early, which also smart-casts the value to a non-null
            // String for the else branch.
            if(logisticsTypeE.isNullOrEmpty()) return ""
            // Each branch reads the Chinese text from the application instance on every call, and
            // the first matching branch wins.
            return when(logisticsTypeE){
                LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.ems_jp)->ColorResolver.getString(R.string.ems_jp)
                LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.hong_kong_e_express)->ColorResolver.getString(R.string.hong_kong_e_express)
                LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.logisticName_hk_better_price)->ColorResolver.getString(R.string.logisticName_hk_better_price)
                LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.ship_jp)->ColorResolver.getString(R.string.ship_jp)
                LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.space_jp)->ColorResolver.getString(R.string.space_jp)
                LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.hong_kong_ems)->ColorResolver.getString(R.string.hong_kong_ems)
                else->logisticsTypeE
            }
        }

        @JvmStatic
        fun deleteGDTip(status:Int):String{
            // Statuses 1000, 2000 and 4000 get the tip_2 message; any other status, such as 3000,
            // gets the default tip.
            return when(status){
                1000,
                2000,
                4000->ColorResolver.getString(R.string.confirm_delte_group_delivery_tip_2)
                else->ColorResolver.getString(R.string.confirm_delte_group_delivery_tip)
            }
        }
        @JvmStatic
        fun getLogisticNameByPackage(gdp: GDPackage?, context:Context): String {
            gdp?:return ""
            // Uses the same id table as getLogisticName, keyed on the package id, with gdp.name as
            // the fallback.
            return when(gdp.id){
                1000->ColorResolver.getString(R.string.ems_jp)
                1200->ColorResolver.getString( R.string.space_jp)
                1500->ColorResolver.getString(R.string.ship_jp)
                4000->ColorResolver.getString(R.string.hong_kong_ems)
                4100->ColorResolver.getString(R.string.hong_kong_e_express)
                4200->ColorResolver.getString(R.string.logisticName_hk_better_price)
                else-> gdp.name
            }
        }
    }
}
