/*
 * Offers a selection list of the ZHCN and ZHTW language types and preselects the one that matches
 * the app locale.
 */
package com.prirezo.ui.tenso

import android.content.Context
import com.prirezo.ui.me.BaseSelectListView
import com.wangjie.androidbucket.language.LanguageType
import com.wangjie.androidbucket.language.LanguageUtils

class LanguageSelectView(context: Context) : BaseSelectListView<LanguageType>(context, null) {

    var localeLanguageType : LanguageType = LanguageType.ZHCN

    override fun initView() {
        super.initView()
        addSelection(LanguageType.getLanguageNameStr(context, LanguageType.ZHCN), LanguageType.ZHCN)
        addSelection(LanguageType.getLanguageNameStr(context, LanguageType.ZHTW), LanguageType.ZHTW)
        try {
            // If the locale lookup throws, localeLanguageType keeps its earlier value, which is
            // ZHCN on a first build, so a selection is still made.
            localeLanguageType = LanguageType.findLanguageByLocal(LanguageUtils.getAppLocale(context))
        }catch (e:Exception) {
            // keep the current language type
        }
        setSelectionSelected(localeLanguageType)
    }
}
