/*
 * Builds small styled tag labels for product and order lists. Each public builder creates a
 * TextView with 9dip text, fixed padding and wrap-content LinearLayout params. It then picks the
 * text, text color and background by comparing the incoming tag with the CN and TW forms of string
 * resources, which LanguageUtils fetches through the application instance. getLabelStyle returns
 * only the color and drawable for a tag, as a two-slot array instead of a view. getPayOrderTips
 * builds the tip text for the payment step from a site name and order counts and hands it to
 * MasaTextUtil.buildLinkText. No method keeps state between calls, and all match keys depend on
 * ValrovikApplication.getInstance() returning a usable context.
 */
package com.prirezo.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.wangjie.androidbucket.language.LanguageUtils
import com.wangjie.androidbucket.utils.Adaptation
import valrovik.com.provider.constants.Constants

/**
 * The lint suppression covers every Resources.getDrawable(id) and getColor(id) call in this
 * object; these load resources without a theme. getLabelStyle repeats the same suppression.
 */
@SuppressLint("UseCompatLoadingForDrawables")
object LabelTvUtils {

    /**
     * Creates a label for a source-site tag. Kotlin tests the when branches from top to bottom and
     * the first equal string wins. Every getCNString/getTWString in a condition resolves a
     * resource again, so a tag that matches a late branch, or none, costs many lookups. Most
     * branches display resource text, not the tag, so a tag stored in either form shows the same
     * text.
     */
    @JvmStatic
    fun getSiteNameLabelTx(context: Context, tag: String?): TextView {
        val textView = TextView(context)
        // The size is in dip, not sp, so the label keeps the same size whatever the system font
        // scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        // This pixel value from MasaTextUtil is used only for the layout margin below; the padding
        // is converted by DensityUtils instead.
        val margin = MasaTextUtil.dpToPx(context, 5)
        // Padding is 5dp on both horizontal sides and 2dp on both vertical sides, and no branch in
        // this method changes it.
        textView.setPadding(
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f),
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f)
        )
        textView.gravity = Gravity.CENTER
        // The gravity set on these params only takes effect when the label sits inside a
        // LinearLayout parent.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The spacing between neighbouring labels comes from this margin, not from padding: the
        // 5dp value goes in the third slot and the other sides stay 0.
        Adaptation.getInstance().setMargins(params, 0, 0, margin, 0, false)
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        // A null tag is turned into an empty string, so the when subject and the text assignments
        // below always work on a non-null String.
        val currentSNType = tag ?: ""
        // Each condition is a plain equality test against a freshly resolved resource string, so
        // matching is case-sensitive and exact, with no trimming.
        when (currentSNType) {
            // Both the CN and TW forms of one resource lead to the same branch, so a tag stored in
            // either form gets one style. The displayed text is getCustomString's resource text,
            // not the tag that matched.
            getCNString(R.string.name_amazon),
            getTWString(R.string.name_amazon) -> {
                textView.text = getCustomString(R.string.name_amazon)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_amazon_8_conrners)
            }

            // This tag reuses the background drawable of the branch above and differs from it only
            // in its text.
            getCNString(R.string.third_party),
            getTWString(R.string.third_party) -> {
                textView.text = getCustomString(R.string.third_party)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_amazon_8_conrners)
            }

            // The huxue tag has its own background drawable but shares the white text of the other
            // site branches.
            getCNString(R.string.huxue),
            getTWString(R.string.huxue) -> {
                textView.text = getCustomString(R.string.huxue)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background = context.resources.getDrawable(R.drawable.shape_huxue_8_corners)
            }

            "book-off" -> {
                // Literal keys like this one match only this exact text, with no CN/TW resource
                // pair, and the literal is also what the label shows.
                textView.text = "book-off"
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_8_conner_tv)
            }

            getCNString(R.string.for_women),
            getTWString(R.string.for_women) -> {
                // The text is read from the application instance directly, which resolves the same
                // way getCustomString does.
                textView.text = ValrovikApplication.getInstance().getString(R.string.for_women)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_8_conner_tv)
            }

            getCNString(R.string.label_key_seperate_order),
            getTWString(R.string.label_key_seperate_order) -> {
                textView.text = getCustomString(R.string.label_key_seperate_order)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_blue_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_blue_theme_8_corner_tv)
            }

            getCNString(R.string.label_key_merge_order),
            getTWString(R.string.label_key_merge_order) -> {
                textView.text = getCustomString(R.string.label_key_merge_order)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_blue_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_blue_theme_8_corner_tv)
            }

            getCNString(R.string.label_key_special_offer),
            getTWString(R.string.label_key_special_offer) -> {
                textView.text = getCustomString(R.string.label_key_special_offer)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_8_conner_tv)
            }

            getCNString(R.string.new_product),
            getTWString(R.string.new_product) -> {
                textView.text = ValrovikApplication.getInstance().getString(R.string.new_product)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_8_conner_tv)
            }

            getCNString(R.string.jun_he),
            getTWString(R.string.jun_he) -> {
                textView.text = ValrovikApplication.getInstance().getString(R.string.jun_he)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_suru_8_corners)
            }

            getCNString(R.string.label_key_c_queen),
            getTWString(R.string.label_key_c_queen) -> {
                textView.text = getCustomString(R.string.label_key_c_queen)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_cqueen_8_corners)
            }

            "Melonbooks" -> {
                textView.text = "Melonbooks"
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_melonbooks_8_corners)
            }

            getCNString(R.string.label_key_animate),
            getTWString(R.string.label_key_animate) -> {
                // The match uses the label_key_animate pair, but the label shows the separate
                // animate resource.
                textView.text = getCustomString(R.string.animate)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_animate_8_corners)
            }

            getCNString(R.string.label_key_booth),
            getTWString(R.string.label_key_booth) -> {
                textView.text = getCustomString(R.string.label_key_booth)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_booth_8_corners)
            }

            getCNString(R.string.label_key_magic_send),
            getTWString(R.string.label_key_magic_send) -> {
                textView.text = getCustomString(R.string.label_key_magic_send)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_tenso_8_corners)
            }

            getCNString(R.string.label_key_movic),
            getTWString(R.string.label_key_movic) -> {
                textView.text = getCustomString(R.string.label_key_movic)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_movic_8_corners)
            }

            "HorinLoveBooks" -> {
                textView.text = "HorinLoveBooks"
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_horin_8_corners)
            }

            getCNString(R.string.label_key_digital_product),
            getTWString(R.string.label_key_digital_product) -> {
                textView.text = getCustomString(R.string.label_key_digital_product)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_digital_8_corners)
            }
            // Unlike most branches here, these four keys display the incoming tag unchanged, so a
            // CN input and a TW input show different text. The big and plain variants share one
            // style.
            getCNString(R.string.label_key_big_zozo),
            getTWString(R.string.label_key_big_zozo),
            getCNString(R.string.label_key_zozo),
            getTWString(R.string.label_key_zozo) -> {
                textView.text = currentSNType
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.corner_8_bg_ffb21d)
            }
            // As above, the tag itself is shown. The big and plain sofmap keys in both forms share
            // one drawable.
            getCNString(R.string.label_key_big_sofmap),
            getTWString(R.string.label_key_big_sofmap),
            getCNString(R.string.label_key_sofmap),
            getTWString(R.string.label_key_sofmap) -> {
                textView.text = currentSNType
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_akibasofmap_8_corners)
            }
            else -> {
                // Fallback: the tag is compared with label_key_rkt only in the context's current
                // configuration, not with its CN/TW pair. If they are equal, the label_key_rakuten
                // text is shown; any other tag is shown as given, in the tag_default color.
                textView.text =
                    if (TextUtils.equals(context.getString(R.string.label_key_rkt), currentSNType)) {
                        context.getString(R.string.label_key_rakuten)
                    } else {
                        currentSNType
                    }
                textView.setTextColor(context.resources.getColor(R.color.tag_default))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_default_theme_8_corners_tv)
            }
        }
        // Each call returns a new, unattached TextView, so the same result cannot be added to two
        // parents.
        return textView
    }

    /**
     * Builds a general tag label with the same size, padding and margin as getSiteNameLabelTx but
     * with a different set of drawables. Most branches here echo the tag itself rather than
     * localized text. It also covers keys the site builder lacks: revision, second-hand, bonus and
     * phone-logo. Several keys are grouped into shared red or blue styles.
     */
    @JvmStatic
    fun getLabelTv(context: Context, tag: String?): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        val margin = MasaTextUtil.dpToPx(context, 5)
        textView.setPadding(
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f),
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f)
        )
        textView.gravity = Gravity.CENTER
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        Adaptation.getInstance().setMargins(params, 0, 0, margin, 0, false)
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        val currentTag = tag ?: ""
        when (currentTag) {
            getCNString(R.string.name_amazon),
            getTWString(R.string.name_amazon) -> {
                // Only this branch and the animate branch show resource text; the other named
                // branches display currentTag.
                textView.text = context.getString(R.string.name_amazon)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background = context.resources.getDrawable(R.drawable.shape_amazon_5_corners)
            }
            // This branch matches label_key_third_party, while getSiteNameLabelTx matches the
            // third_party resource, so a tag can take this style here and the default style there.
            getCNString(R.string.label_key_third_party),
            getTWString(R.string.label_key_third_party) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background = context.resources.getDrawable(R.drawable.shape_amazon_5_corners)
            }
            getCNString(R.string.huxue),
            getTWString(R.string.huxue) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_huxue_5_corners)
            }
            // Eight keys share the red text and the red-theme background. This method matches
            // special_offer, whereas getSiteNameLabelTx matches label_key_special_offer, so one
            // tag can fall to different branches in the two methods.
            getCNString(R.string.label_key_book_off),
            getTWString(R.string.label_key_book_off),
            getCNString(R.string.for_women),
            getTWString(R.string.for_women),
            getCNString(R.string.special_offer),
            getTWString(R.string.special_offer),
            getCNString(R.string.new_product),
            getTWString(R.string.new_product) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_tv)
            }
            getCNString(R.string.label_key_seperate_order),
            getTWString(R.string.label_key_seperate_order),
            getCNString(R.string.label_key_merge_order),
            getTWString(R.string.label_key_merge_order) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.holo_blue_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_blue_theme_tv)
            }
            // Revision tags get a green style here; getSiteNameLabelTx has no branch for them, so
            // they reach its default.
            getCNString(R.string.label_key_revision),
            getTWString(R.string.label_key_revision) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.holo_green_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_green_theme_tv)
            }
            getCNString(R.string.label_key_second_hand),
            getTWString(R.string.label_key_second_hand) -> {
                textView.text = currentTag
                // The text color comes from the app's old_gu resource, not from a platform color.
                textView.setTextColor(context.resources.getColor(R.color.old_gu))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_zhonggu_theme_tv)
            }
            getCNString(R.string.jun_he),
            getTWString(R.string.jun_he) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_suru_1_corners)
            }
            // This branch matches the melon_books resource pair; getSiteNameLabelTx instead
            // matches a literal string.
            getCNString(R.string.melon_books),
            getTWString(R.string.melon_books) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_melonbooks_1_corners)
            }
            getCNString(R.string.label_key_animate),
            getTWString(R.string.label_key_animate) -> {
                textView.text = context.getString(R.string.animate)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_animate_1_corners)
            }
            getCNString(R.string.label_key_booth),
            getTWString(R.string.label_key_booth) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_booth_1_corners)
            }
            getCNString(R.string.mobile_phone_logo),
            getTWString(R.string.mobile_phone_logo) -> {
                // The phone logo comes from a DrawableSpan set over a one-character placeholder
                // string. The range 0 to 1 covers exactly that character, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                val span = DrawableSpan(context, R.drawable.cart_phone_symbol)
                val spanString = SpannableString("*")
                spanString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Padding is cleared for the icon. This branch sets no text color and no
                // background, so the view keeps the TextView defaults for both.
                textView.setPadding(0, 0, 0, 0)
                textView.text = spanString
            }
            getCNString(R.string.label_key_magic_send),
            getTWString(R.string.label_key_magic_send) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_tenso_corners)
            }
            "Movic" -> {
                // Only this exact literal matches here, while getLabelStyle gives the same
                // drawable to the label_key_movic CN/TW pair.
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_movic_1_corners)
            }
            "HorinLoveBooks" -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_horin_1_corners)
            }
            getCNString(R.string.label_key_digital_product),
            getTWString(R.string.label_key_digital_product) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_digital_1_corners)
            }
            // The zozo keys use a separate drawable set from the 8-corner one in
            // getSiteNameLabelTx, and the tag is still shown unchanged.
            getCNString(R.string.label_key_big_zozo),
            getTWString(R.string.label_key_big_zozo),
            getCNString(R.string.label_key_zozo),
            getTWString(R.string.label_key_zozo) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.corner_2_bg_ffb21d)
            }
            getCNString(R.string.label_key_big_sofmap),
            getTWString(R.string.label_key_big_sofmap),
            getCNString(R.string.label_key_sofmap),
            getTWString(R.string.label_key_sofmap) -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_akibasofmap_1_corners)
            }
            getCNString(R.string.label_key_out_bonus),
            getTWString(R.string.label_key_out_bonus) -> {
                // Bonus tags ignore the tag text and show a fixed string through setText(resId),
                // colored with the _ff6868 resource. The outer and inner branches differ only in
                // that string.
                textView.setTextColor(context.resources.getColor(R.color._ff6868))
                textView.setText(R.string.outer_present)
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_ff6868_8_conner_tv)
            }
            getCNString(R.string.label_key_inner_bonus),
            getTWString(R.string.label_key_inner_bonus) -> {
                textView.setTextColor(context.resources.getColor(R.color._ff6868))
                textView.setText(R.string.inner_present)
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_ff6868_8_conner_tv)
            }
            else -> {
                // This is the same label_key_rkt fallback as in getSiteNameLabelTx, but with this
                // method's default drawable.
                textView.text =
                    if (TextUtils.equals(context.getString(R.string.label_key_rkt), currentTag)) {
                        context.getString(R.string.label_key_rakuten)
                    } else {
                        currentTag
                    }
                textView.setTextColor(context.resources.getColor(R.color.tag_default))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_default_theme_tv)
            }
        }
        return textView
    }

    /**
     * Returns a tag's style without building a view. Slot 0 is normally the text color as an Int
     * and slot 1 the background Drawable. For the phone-logo keys, slot 0 holds a SpannableString
     * and slot 1 stays null, so callers must check the type of slot 0. A null tag never equals a
     * String condition, so it falls to the default style.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @JvmStatic
    fun getLabelStyle(tag: String?): Array<Any?> {
        // Resources come from the application instance because no context is passed in.
        val context = ValrovikApplication.getInstance()
        // Both slots start null. Every branch except the phone-logo one fills both.
        val style = arrayOfNulls<Any>(2)
        when (tag) {
            getCNString(R.string.name_amazon),
            getTWString(R.string.name_amazon),
            getCNString(R.string.label_key_third_party),
            getTWString(R.string.label_key_third_party) -> {
                // The Int color is boxed when stored in the Array<Any?>, so Java callers read an
                // Integer object.
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_amazon_5_corners)
            }
            getCNString(R.string.huxue),
            getTWString(R.string.huxue) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_huxue_5_corners)
            }
            // Unlike getLabelTv, this group uses label_key_special_offer, so the two methods send
            // a special-offer tag to different branches.
            getCNString(R.string.label_key_book_off),
            getTWString(R.string.label_key_book_off),
            getCNString(R.string.for_women),
            getTWString(R.string.for_women),
            getCNString(R.string.label_key_special_offer),
            getTWString(R.string.label_key_special_offer),
            getCNString(R.string.new_product),
            getTWString(R.string.new_product) -> {
                style[0] = context.resources.getColor(android.R.color.holo_red_light)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_red_theme_tv)
            }
            getCNString(R.string.label_key_seperate_order),
            getTWString(R.string.label_key_seperate_order),
            getCNString(R.string.label_key_merge_order),
            getTWString(R.string.label_key_merge_order) -> {
                style[0] = context.resources.getColor(android.R.color.holo_blue_light)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_blue_theme_tv)
            }
            getCNString(R.string.label_key_revision),
            getTWString(R.string.label_key_revision) -> {
                style[0] = context.resources.getColor(android.R.color.holo_green_light)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_green_theme_tv)
            }
            getCNString(R.string.label_key_second_hand),
            getTWString(R.string.label_key_second_hand) -> {
                style[0] = context.resources.getColor(R.color.old_gu)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_zhonggu_theme_tv)
            }
            getCNString(R.string.jun_he),
            getTWString(R.string.jun_he) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_suru_1_corners)
            }
            getCNString(R.string.label_key_c_queen),
            getTWString(R.string.label_key_c_queen) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_cqueen_1_corners)
            }
            getCNString(R.string.melon_books),
            getTWString(R.string.melon_books) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_melonbooks_1_corners)
            }
            getCNString(R.string.label_key_animate),
            getTWString(R.string.label_key_animate) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_animate_1_corners)
            }
            getCNString(R.string.label_key_booth),
            getTWString(R.string.label_key_booth) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_booth_1_corners)
            }
            getCNString(R.string.mobile_phone_logo),
            getTWString(R.string.mobile_phone_logo) -> {
                // This builds the same one-character DrawableSpan placeholder as getLabelTv, but
                // returns it in the color slot.
                val span = DrawableSpan(context, R.drawable.cart_phone_symbol)
                val spanString = SpannableString("*")
                spanString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style[0] = spanString
            }
            getCNString(R.string.label_key_magic_send),
            getTWString(R.string.label_key_magic_send) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_tenso_corners)
            }
            // The movic style here is reached through the resource pair, not the "Movic" literal
            // that getLabelTv tests.
            getCNString(R.string.label_key_movic),
            getTWString(R.string.label_key_movic) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_movic_1_corners)
            }
            "HorinLoveBooks" -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_horin_1_corners)
            }
            getCNString(R.string.label_key_digital_product),
            getTWString(R.string.label_key_digital_product) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_digital_1_corners)
            }
            getCNString(R.string.label_key_big_zozo),
            getTWString(R.string.label_key_big_zozo),
            getCNString(R.string.label_key_zozo),
            getTWString(R.string.label_key_zozo) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.corner_2_bg_ffb21d)
            }
            getCNString(R.string.label_key_big_sofmap),
            getTWString(R.string.label_key_big_sofmap),
            getCNString(R.string.label_key_sofmap),
            getTWString(R.string.label_key_sofmap) -> {
                style[0] = context.resources.getColor(android.R.color.white)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_akibasofmap_1_corners)
            }
            // The bonus keys get exactly the same values as the else branch here, unlike
            // getLabelTv, which gives them the _ff6868 style.
            getCNString(R.string.label_key_out_bonus),
            getTWString(R.string.label_key_out_bonus),
            getCNString(R.string.label_key_inner_bonus),
            getTWString(R.string.label_key_inner_bonus) -> {
                style[0] = context.resources.getColor(R.color.tag_default)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_default_theme_tv)
            }
            else -> {
                style[0] = context.resources.getColor(R.color.tag_default)
                style[1] =
                    context.resources.getDrawable(R.drawable.shape_default_theme_tv)
            }
        }
        return style
    }

    /**
     * Builds a label for a second set of tags, with a 6dp margin instead of 5dp. Only two keys get
     * their own style. Every other tag is shown as given, in the _ff6868 color and drawable, and
     * there is no label_key_rkt mapping.
     */
    @JvmStatic
    fun getMercariLabelTv(context: Context, tag: String?): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        val margin = MasaTextUtil.dpToPx(context, 6)
        textView.setPadding(
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f),
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f)
        )
        textView.gravity = Gravity.CENTER
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        Adaptation.getInstance().setMargins(params, 0, 0, margin, 0, false)
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        val currentTag = tag ?: ""
        when (currentTag) {
            getCNString(R.string.mercari),
            getTWString(R.string.mercari) -> {
                // The label shows the resource text in the current configuration, whichever form
                // of the tag matched.
                textView.text = context.getString(R.string.mercari)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_mercari_8_corners)
            }
            // The second-hand key keeps its old_gu text color but uses an 8-corner drawable, not
            // the theme drawable that getLabelTv uses.
            getCNString(R.string.label_key_second_hand),
            getTWString(R.string.label_key_second_hand) -> {
                textView.text = context.getString(R.string.label_key_second_hand)
                textView.setTextColor(context.resources.getColor(R.color.old_gu))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_zhonggu_8_corners)
            }
            else -> {
                textView.text = currentTag
                textView.setTextColor(context.resources.getColor(R.color._ff6868))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_ff6868_8_conner_tv)
            }
        }
        return textView
    }

    /**
     * Builds the cart-page variant. Text for most branches comes from a resource, not from the
     * tag.
     */
    @JvmStatic
    fun getCartLabelTv(context: Context, tag: String?): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        val margin = MasaTextUtil.dpToPx(context, 5)
        // The right padding here is MasaTextUtil's 5dp value, the same number used for the margin;
        // the other three sides use DensityUtils.
        textView.setPadding(
            DensityUtils.dpToPx(5f),
            DensityUtils.dpToPx(2f),
            margin,
            DensityUtils.dpToPx(2f)
        )
        textView.gravity = Gravity.CENTER
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        Adaptation.getInstance().setMargins(params, 0, 0, margin, 0, false)
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        val currentTag = tag ?: ""
        when (currentTag) {
            // Cart labels reuse the 8-corner drawables of getSiteNameLabelTx but read their text
            // through the passed context.
            getCNString(R.string.label_key_third_party),
            getTWString(R.string.label_key_third_party) -> {
                textView.text = context.getString(R.string.label_key_third_party)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_amazon_8_conrners)
            }
            getCNString(R.string.for_women),
            getTWString(R.string.for_women) -> {
                textView.text = ValrovikApplication.getInstance().getString(R.string.for_women)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_8_conner_tv)
            }
            getCNString(R.string.label_key_seperate_order),
            getTWString(R.string.label_key_seperate_order) -> {
                textView.text = context.getString(R.string.label_key_seperate_order)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_blue_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_blue_theme_8_corner_tv)
            }
            getCNString(R.string.label_key_merge_order),
            getTWString(R.string.label_key_merge_order) -> {
                // This branch resolves its text through the application instance, not the passed
                // context as the neighbouring branches do.
                textView.text = getCustomString(R.string.label_key_merge_order)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_blue_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_blue_theme_8_corner_tv)
            }
            getCNString(R.string.label_key_revision),
            getTWString(R.string.label_key_revision) -> {
                textView.text = context.getString(R.string.label_key_revision)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_green_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_green_theme_8_corners_tv)
            }
            // Cart labels match special_offer, the same resource getLabelTv uses, so
            // label_key_special_offer tags reach the default here.
            getCNString(R.string.special_offer),
            getTWString(R.string.special_offer),
            -> {
                textView.text = context.getString(R.string.special_offer)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_8_conner_tv)
            }
            getCNString(R.string.label_key_second_hand),
            getTWString(R.string.label_key_second_hand) -> {
                textView.text = context.getString(R.string.label_key_second_hand)
                textView.setTextColor(context.resources.getColor(R.color.old_gu))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_zhonggu_theme_8_corners_tv)
            }
            getCNString(R.string.new_product),
            getTWString(R.string.new_product) -> {
                textView.text = ValrovikApplication.getInstance().getString(R.string.new_product)
                textView.setTextColor(context.resources.getColor(android.R.color.holo_red_light))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_red_theme_8_conner_tv)
            }
            getCNString(R.string.mobile_phone_logo),
            getTWString(R.string.mobile_phone_logo) -> {
                val span = DrawableSpan(context, R.drawable.cart_phone_symbol)
                val spanString = SpannableString("*")
                spanString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // As in getLabelTv, the icon case clears the padding and leaves the color and
                // background at TextView defaults.
                textView.setPadding(0, 0, 0, 0)
                textView.text = spanString
            }
            getCNString(R.string.label_key_magic_send),
            getTWString(R.string.label_key_magic_send) -> {
                textView.text = context.getString(R.string.label_key_magic_send)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_tenso_8_corners)
            }
            getCNString(R.string.label_key_digital_product),
            getTWString(R.string.label_key_digital_product) -> {
                textView.text = context.getString(R.string.label_key_digital_product)
                textView.setTextColor(context.resources.getColor(android.R.color.white))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_digital_8_corners)
            }
            // The bonus tags show the fixed outer_present and inner_present strings in the _ff6868
            // style, as in getLabelTv.
            getCNString(R.string.label_key_out_bonus),
            getTWString(R.string.label_key_out_bonus) -> {
                textView.setTextColor(context.resources.getColor(R.color._ff6868))
                textView.setText(R.string.outer_present)
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_ff6868_8_conner_tv)
            }
            getCNString(R.string.label_key_inner_bonus),
            getTWString(R.string.label_key_inner_bonus) -> {
                textView.setTextColor(context.resources.getColor(R.color._ff6868))
                textView.setText(R.string.inner_present)
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_ff6868_8_conner_tv)
            }
            else -> {
                // The label_key_rkt fallback is the same as in the other builders, with the
                // 8-corner default drawable.
                textView.text =
                    if (TextUtils.equals(context.getString(R.string.label_key_rkt), currentTag)) {
                        context.getString(R.string.label_key_rakuten)
                    } else {
                        currentTag
                    }
                textView.setTextColor(context.resources.getColor(R.color.tag_default))
                textView.background =
                    context.resources.getDrawable(R.drawable.shape_default_theme_8_corners_tv)
            }
        }
        return textView
    }

    /**
     * Composes the tip text shown before paying: a first part that depends on the site and the
     * counts, a newline, then the formatted pay_order_tips_after template. reservationCount
     * selects the reservation wording, and seperateOrderCount compared with productCount selects
     * the split-order wording. The result is the CharSequence that MasaTextUtil.buildLinkText
     * builds from the combined string.
     */
    @JvmStatic
    fun getPayOrderTips(
        context: Context,
        siteName: String,
        seperateOrderCount: Int,
        reservationCount: Int,
        productCount: Int
    ): CharSequence {
        var payOrderTips = context.getString(R.string.pay_order_tips_after)
        // The template's format placeholder is filled with Constants.getWarningTransferExplain().
        // A template needing more than one argument would throw MissingFormatArgumentException
        // here.
        payOrderTips = String.format(payOrderTips, Constants.getWarningTransferExplain())
        // Default first part: if any reservation exists, the revision tip alone; otherwise a
        // sentence built around the site name, so a site S gives top + S + bottom.
        var separateTips: String = if (reservationCount > 0) {
            context.getString(R.string.revision_product_order_tip)
        } else {
            (context.getString(R.string.seperate_prdocut_buy_tip_top)
                    + siteName
                    + context.getString(R.string.seperate_prdocut_buy_tip_bottom))
        }
        // True for the four name_animate and label_key_animate forms. For these sites, a
        // reservation clears separateTips, so later branches that fall back to it produce an empty
        // first part.
        val notSupportReservationSiteName =
            (siteName == getCNString(R.string.name_animate)
                    || siteName == getTWString(R.string.name_animate) ||
                    siteName == getCNString(R.string.label_key_animate)
                    || siteName == getTWString(R.string.label_key_animate))
        if (notSupportReservationSiteName && reservationCount > 0) {
            separateTips = ""
        }
        // The site is chosen first and the counts second; the first matching site branch wins.
        val finalTips = when (siteName) {
            getCNString(R.string.label_key_big_zozo),
            getTWString(R.string.label_key_big_zozo),
            getCNString(R.string.label_key_zozo),
            getTWString(R.string.label_key_zozo) -> {
                // A reservation on these sites gets their own tip; otherwise the default
                // separateTips is used.
                if (reservationCount > 0) {
                    context.getString(R.string.zozo_revision_product_tips)
                } else {
                    separateTips
                }
            }
            // For this site the first part is empty and every <br/> is removed from payOrderTips.
            // This works because the combined string is built only after the when finishes.
            getCNString(R.string.buy_plus),
            getTWString(R.string.buy_plus),
            LanguageUtils.getCNString(ValrovikApplication.getInstance(), R.string.buy_plus) -> {
                payOrderTips = payOrderTips.replace("<br/>", "")
                ""
            }

            getCNString(R.string.name_amazon),
            getTWString(R.string.name_amazon)
                -> {
                // This site always gets its fixed tip, whatever the counts.
                context.getString(R.string.source_site_amazon_tip)
            }
            else -> {
                // Other sites, with reservations: separate 1 gives seperate_order_tip; separate 0
                // gives separateTips, which is the revision tip, or empty for the animate sites.
                // With no reservation and 3 products: separate 3 gives seperate_order_tip_2,
                // separate 1 gives prdocut_buy_tip_top + site + bottom, and separate 0 gives
                // separateTips.
                if (reservationCount > 0) {
                    if (seperateOrderCount > 0) {
                        context.getString(R.string.seperate_order_tip)
                    } else {
                        separateTips
                    }
                } else {
                    // Equality is tested before the positive check, so 0 separate of 0 products
                    // also yields seperate_order_tip_2.
                    if (seperateOrderCount == productCount)
                        context.getString(R.string.seperate_order_tip_2)
                    else if (seperateOrderCount > 0) {
                        context.getString(R.string.prdocut_buy_tip_top) + siteName + context.getString(
                            R.string.seperate_prdocut_buy_tip_bottom
                        )
                    } else {
                        separateTips
                    }
                }
            }

        }
        // The final text is finalTips, a newline, then payOrderTips; if finalTips is empty, the
        // text begins with the newline. The blue color and false are passed unchanged to
        // buildLinkText.
        return MasaTextUtil.buildLinkText(
            context,
            context.resources.getColor(R.color.blue),
            "$finalTips\n$payOrderTips",
            false
        )
    }

    /**
     * Returns the CN form of a string resource through LanguageUtils on the application instance,
     * not the context passed to the public methods. It serves only as a match key.
     */
    private fun getCNString(@StringRes id: Int): String {
        return LanguageUtils.getCNString(ValrovikApplication.getInstance(), id)
    }

    /**
     * The TW counterpart of getCNString. Each condition pairs the two, so a tag in either form
     * matches.
     */
    private fun getTWString(@StringRes id: Int): String {
        return LanguageUtils.getTWString(ValrovikApplication.getInstance(), id)
    }

    /**
     * Returns the resource text for the application's current configuration. It is used for
     * displayed text, never for matching.
     */
    private fun getCustomString(@StringRes id: Int): String {
        return ValrovikApplication.getInstance().getString(id)
    }

}
