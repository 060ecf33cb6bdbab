/*
 * Maps product tags, site ids and label names to label creators that build colored text or image
 * label views. Every public lookup first calls checkInitMap, which fills the shared curLabelMap
 * once and rebuilds it whenever the app's language or country changes, because many keys are
 * localized resource strings. Keys are either display names, site ids turned into strings, or tag
 * type codes such as "3000". A tag of type 1000 is matched by its source site id; any other tag is
 * matched by its type. Lookups that find no key use the D_KEY default creator, except the lookup
 * by site id.
 */
package com.prirezo.util.labelutils

import android.content.Context
import android.view.View
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.site.AkibaSofmapSite
import com.prirezo.site.AmazonSite
import com.prirezo.site.AmiamiSite
import com.prirezo.site.AnimateSite
import com.prirezo.site.BookoffSite
import com.prirezo.site.BoothSite
import com.prirezo.site.ComiSite
import com.prirezo.site.EhonSite
import com.prirezo.site.HmvSite
import com.prirezo.site.HorinSite
import com.prirezo.site.HuxueSite
import com.prirezo.site.JapanSiteId
import com.prirezo.site.JungleSite
import com.prirezo.site.LashinbangSite
import com.prirezo.site.MelonbooksSite
import com.prirezo.site.MercariSite
import com.prirezo.site.MovicSite
import com.prirezo.site.RakutenSite
import com.prirezo.site.TowerSite
import com.prirezo.site.YahooSite
import com.prirezo.site.ZozoSite
import com.prirezo.util.getString2
import com.wangjie.androidbucket.language.LanguageType
import com.wangjie.androidbucket.language.LanguageUtils
import valrovik.com.provider.model.ProductTagLabel
import valrovik.com.provider.model.SourceSite
import java.util.Locale

object NewLabelTvUtils {

    /**
     * Locale the current map was built for. It starts as simplified Chinese, but the map starts
     * empty, so the first checkInitMap call rebuilds the map either way.
     */
    private var curMaplangugeLocal = Locale(LanguageType.ZHCN.getLanguage(), LanguageType.ZHCN.getArea())

    /**
     * Fallback key for the default D-type creator, used when a name or tag type has no entry of
     * its own.
     */
    private val defaultKey = "D_KEY"

    /**
     * Shared cache from lookup key to creator. One creator instance is often stored under several
     * keys, such as a site's name and its id.
     */
    private val curLabelMap = mutableMapOf<String, LabelCreator>()

    /**
     * Each site id is stored as a string so that a numeric id from a tag or a SourceSite matches
     * it through toString().
     */
    val Amazon_Site_Id = AmazonSite().getSiteId().toString()

    val Junhe_Site_Id = JapanSiteId().getSiteId().toString()

    val Animate_Site_Id = AnimateSite().getSiteId().toString()

    val Huxue_Site_Id = HuxueSite().getSiteId().toString()

    val Hmv_Site_Id = HmvSite().getSiteId().toString()

    val Horin_Site_Id = HorinSite().getSiteId().toString()

    val Booth_Site_Id = BoothSite().getSiteId().toString()

    val Melonbooks_Site_Id = MelonbooksSite().getSiteId().toString()

    val MovicSite_Site_Id = MovicSite().getSiteId().toString()

    val Bookoff_Site_Id = BookoffSite().getSiteId().toString()

    val AkibaSofmap_Site_Id = AkibaSofmapSite().getSiteId().toString()

    val Ehon_Site_Id = EhonSite().getSiteId().toString()

    val Jungle_Site_Id = JungleSite().getSiteId().toString()

    val Rakuten_Site_Id = RakutenSite().getSiteId().toString()

    val Zozo_Site_Id = ZozoSite().getSiteId().toString()

    val Amiami_Site_Id = AmiamiSite().getSiteId().toString()

    val Yahoo_Site_Id = YahooSite().getSiteId().toString()

    val Mercari_Site_Id = MercariSite().getSiteId().toString()

    val Lashinbang_Site_Id = LashinbangSite().getSiteId().toString()

    val Comi_Site_Id = ComiSite().getSiteId().toString()

    val Tower_Site_Id = TowerSite().getSiteId().toString()


    /**
     * Clears and refills the map with the app context, so localized keys are resolved in the
     * current language. Each site's creator is stored under its name first and then under its id,
     * so both keys share one instance. If two keys resolve to the same text, the later assignment
     * replaces the earlier creator.
     */
    private fun initLabelMap(locale: Locale, context: Context) {
        curLabelMap.clear()
        curLabelMap[getString2(R.string.name_amazon, context)] =
            TextLabelCreator(context, LabelColor(R.color._5a83f5))
        curLabelMap[Amazon_Site_Id] = curLabelMap[getString2(R.string.name_amazon, context)]!!

        curLabelMap[getString2(R.string.jun_he, context)] =
            TextLabelCreator(context, LabelColor(R.color._6b7af1))
        curLabelMap[Junhe_Site_Id] = curLabelMap[getString2(R.string.jun_he, context)]!!

        curLabelMap[getString2(R.string.label_key_animate, context)] =
            TextLabelCreator(context, LabelColor(R.color._22b7e8))
        curLabelMap[Animate_Site_Id] = curLabelMap[getString2(R.string.label_key_animate, context)]!!


        curLabelMap[getString2(R.string.huxue, context)] =
            TextLabelCreator(context, LabelColor(R.color._fdb160))
        curLabelMap[Huxue_Site_Id] = curLabelMap[getString2(R.string.huxue, context)]!!

        curLabelMap[getString2(R.string.hmv_label_name, context)] =
            TextLabelCreator(context, LabelColor(R.color._f64e83))
        curLabelMap[Hmv_Site_Id] = curLabelMap[getString2(R.string.hmv_label_name, context)]!!

        curLabelMap[getString2(R.string.horin_label, context)] =
            TextLabelCreator(context, LabelColor(R.color._f45a66))
        curLabelMap[Horin_Site_Id] = curLabelMap[getString2(R.string.horin_label, context)]!!

        curLabelMap[getString2(R.string.label_key_booth, context)] =
            TextLabelCreator(context, LabelColor(R.color._f55d76))
        curLabelMap[Booth_Site_Id] = curLabelMap[getString2(R.string.label_key_booth, context)]!!


        curLabelMap[getString2(R.string.melon_book, context)] =
            TextLabelCreator(context, LabelColor(R.color._48cd8d))
        curLabelMap[Melonbooks_Site_Id] = curLabelMap[getString2(R.string.melon_book, context)]!!


        curLabelMap[getString2(R.string.movic_name, context)] =
            TextLabelCreator(context, LabelColor(R.color._1da3eb))
        curLabelMap[MovicSite_Site_Id] = curLabelMap[getString2(R.string.movic_name, context)]!!

        curLabelMap[getString2(R.string.book_off_label_name, context)] =
            TextLabelCreator(context, LabelColor(R.color._5d6ee4))
        // Stores the Bookoff creator again under its own name key, so the map is unchanged.
        curLabelMap[getString2(R.string.book_off_label_name, context)] =
            curLabelMap[getString2(R.string.book_off_label_name, context)]!!

        curLabelMap[Bookoff_Site_Id] = curLabelMap[getString2(R.string.book_off_label_name, context)]!!

        // Unlike the keys above, these keys are fixed literals, so they do not change with the
        // language.
        curLabelMap["softmap"] = TextLabelCreator(context, LabelColor(R.color._3aa0f2))
        curLabelMap[AkibaSofmap_Site_Id] = curLabelMap["softmap"]!!

        curLabelMap["e-hon"] = TextLabelCreator(context, LabelColor(R.color._3aa0f2))
        curLabelMap[Ehon_Site_Id] = curLabelMap["e-hon"]!!

        curLabelMap["JUNGLE"] = TextLabelCreator(context, LabelColor(R.color._008cd8))
        curLabelMap[Jungle_Site_Id] = curLabelMap["JUNGLE"]!!

        curLabelMap["Rakuten"] = TextLabelCreator(context, LabelColor(R.color._e44848))
        curLabelMap[Rakuten_Site_Id] = curLabelMap["Rakuten"]!!

        curLabelMap["zozo"] = TextLabelCreator(context, LabelColor(R.color._ffb21d))
        // Both "zozo" and "Zozo" are mapped, so a name lookup matches either case.
        curLabelMap["Zozo"] = curLabelMap["zozo"]!!
        curLabelMap[Zozo_Site_Id] = curLabelMap["zozo"]!!

        curLabelMap["amiami"] = TextLabelCreator(context, LabelColor(R.color._ee7700))
        curLabelMap[Amiami_Site_Id] = curLabelMap["amiami"]!!

        curLabelMap[getString2(R.string.yahoo_buyee, context)] =
            TextLabelCreator(context, LabelColor(R.color._ffda46))
        curLabelMap[Yahoo_Site_Id] = curLabelMap[getString2(R.string.yahoo_buyee, context)]!!


        curLabelMap[getString2(R.string.mercari, context)] =
            TextLabelCreator(context, LabelColor(R.color._ff4f5a))
        curLabelMap[Mercari_Site_Id] = curLabelMap[getString2(R.string.mercari, context)]!!

        curLabelMap[getString2(R.string.site_lashinbang_name, context)] =
            TextLabelCreator(context, LabelColor(R.color._00b9ef))
        curLabelMap[Lashinbang_Site_Id] = curLabelMap[getString2(R.string.site_lashinbang_name, context)]!!

        curLabelMap[getString2(R.string.comi_label_name, context)] =
            TextLabelCreator(context, LabelColor(R.color._ff75b8))
        curLabelMap[Comi_Site_Id] = curLabelMap[getString2(R.string.comi_label_name, context)]!!

        curLabelMap[getString2(R.string.tower_label_name, context)] =
            TextLabelCreator(context, LabelColor(R.color._feb504))
        curLabelMap[Tower_Site_Id] = curLabelMap[getString2(R.string.tower_label_name, context)]!!

        //第三方代购类
        val thirdPartyGouCreator = TextLabelCreator(context, LabelColor(R.color._333333))
        // "2000" is the tag type code for third-party purchase labels; the two localized names
        // point to the same dark-gray creator.
        curLabelMap["2000"] = thirdPartyGouCreator
        curLabelMap[getString2(R.string.label_key_third_party, context)] = thirdPartyGouCreator
        curLabelMap[getString2(R.string.lashinbang_thrid_party, context)] = thirdPartyGouCreator

        //C类
        val cTypeCreator = TextLabelCreator(context, CTypeLabelStyle())
        // Tag type 3000 and the condition or sale words (new, second hand, in stock, reservation,
        // bonus, digital) all use the C-type style.
        curLabelMap["3000"] = cTypeCreator
        curLabelMap[getString2(R.string.new_product, context)] = cTypeCreator
        curLabelMap[getString2(R.string.second_hand, context)] = cTypeCreator
        curLabelMap[getString2(R.string.now_product, context)] = cTypeCreator
        curLabelMap[getString2(R.string.reservation, context)] = cTypeCreator
        curLabelMap[getString2(R.string.bonus, context)] = cTypeCreator
        curLabelMap[getString2(R.string.digital_product, context)] = cTypeCreator

        //E类
        val eCreator = TextLabelCreator(context, ETypeLabelStyle())
        // Tag type 5000 and the "order separately" text use the E-type style.
        curLabelMap["5000"] = eCreator
        curLabelMap[getString2(R.string.order_separately, context)] = eCreator

        //默认
        val defaultCreator = TextLabelCreator(context, DTypeLabelStyle())
        // Type 4000 and D_KEY share the default creator, so an unknown type looks the same as an
        // explicit 4000.
        curLabelMap["4000"] = defaultCreator
        curLabelMap[defaultKey] = defaultCreator

        //手机标
        curLabelMap[getString2(R.string.mobile_phone_logo, context)] = ImageViewCreator(context, DrawableLabelSource(R.drawable.cart_phone_symbol))
    }

    /**
     * Chooses the key from the tag type. For example, type 1000 with sourceSiteId 12 looks up
     * "12", type 3000 looks up "3000", and type 7000 has no entry, so it gets the D_KEY creator.
     */
    private fun findCreatorByTagData(label: ProductTagLabel): LabelCreator? {
        return if (label.type == 1000) {
            if (curLabelMap.containsKey(label.sourceSiteId.toString())) curLabelMap[label.sourceSiteId.toString()] else curLabelMap[defaultKey]
        } else {
            if (curLabelMap.containsKey(label.type.toString())) curLabelMap[label.type.toString()] else curLabelMap[defaultKey]
        }
    }

    @JvmStatic
    fun getFlexBoxStrLabelByTagData(label: ProductTagLabel?): View? {
        if (label == null) return null
        checkInitMap()
        val creator = findCreatorByTagData(label)
        val name = label.name
        return if (name != null && creator != null) creator.createInFlexLayout(name) else null
    }

    @JvmStatic
    private fun getI18String(id: Int, locale: Locale): String {
        return LanguageUtils.getDestinationString(ValrovikApplication.getInstance(), id, locale)
    }


    @JvmStatic
    fun getNormalSiteLabelBySiteId(siteId: Long?, tagName: String?): View? {
        if (siteId == null) {
            return null
        }
        checkInitMap()
        val key = siteId.toString()
        return if (tagName != null && curLabelMap.containsKey(key)) curLabelMap[key]?.create(tagName) else null
    }


    @JvmStatic
    fun getNormalSiteLabelBySource(site: SourceSite?): View? {
        if (site == null) return null
        return getNormalSiteLabelBySiteId(site.id, site.siteName)
            ?: getNormalStrLabel(site.siteName)
    }

    @JvmStatic
    fun getNormalStrLabel(text: String?): View? {
        checkInitMap()
        return if (text != null && curLabelMap.containsKey(text)) {
            if (text != null) curLabelMap[text]?.create(text) else null

        } else {
            if (text != null) curLabelMap[defaultKey]?.create(text) else null
        }
    }

    @JvmStatic
    fun getNormalStrLabelByTagData(label: ProductTagLabel?): View? {
        if (label == null) return null
        checkInitMap()
        val creator = findCreatorByTagData(label)
        val name = label.name
        return if (name != null && creator != null) creator.create(name) else null
    }

    /**
     * Must run before any map read. It compares only language and country, so a change in a
     * locale's variant or script does not trigger a rebuild.
     */
    fun checkInitMap() {
        val application = ValrovikApplication.getInstance()
        val appLocale = LanguageUtils.getAppLocale(application)
        if (curLabelMap.isEmpty() ||
            appLocale.country != curMaplangugeLocal.country ||
            appLocale.language != curMaplangugeLocal.language
        ) {
            // The new locale is recorded before the rebuild, so later calls skip initLabelMap
            // until the language or country changes again.
            curMaplangugeLocal = appLocale
            initLabelMap(appLocale, application)
        }
    }
}
