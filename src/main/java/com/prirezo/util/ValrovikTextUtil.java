package com.prirezo.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.prirezo.R;
import com.prirezo.site.NewSiteConfigDTO;
import com.prirezo.site.SiteRegistry;
import com.prirezo.util.masadialog.MasaDialog;

import valrovik.com.provider.model.GrayScaleResponse;
import valrovik.com.provider.http.response.ProductCouponInfo;

/**
 * Text helpers shared by several screens: clickable link texts, e-mail checks, site codes from
 * site names, shared-command (password) texts and coupon texts. Most of the work is done by
 * {@link MasaTextUtil}.
 */
public final class ValrovikTextUtil {

    private ValrovikTextUtil() {
    }

    public static CharSequence linkifyHtmlWithActions(Context context, int color, String html, boolean underline) {
        return MasaTextUtil.buildLinkText(context, color, html, underline);
    }

    public static CharSequence formatLinkText(Context context, int color, String html, boolean underline) {
        return linkifyHtmlWithActions(context, color, html, underline);
    }

    public static CharSequence getLinkifyText(Context context, int color, String html, boolean underline) {
        return linkifyHtmlWithActions(context, color, html, underline);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && MasaTextUtil.isEmail(email.trim());
    }

    /** The site code (the product kind that ProductDetailActivity reads) of the site with this name, or -1 when no site has it. */
    public static int getSiteCodeByName(String siteName) {
        if (TextUtils.isEmpty(siteName)) {
            return -1;
        }
        int id = SiteRegistry.getIdByName(siteName);
        for (NewSiteConfigDTO site : SiteRegistry.getSites()) {
            if (site.getSiteId() == id) {
                return site.getSiteType();
            }
        }
        return -1;
    }

    public static int getSiteCodeByLabel(String siteLabel) {
        return getSiteCodeByName(siteLabel);
    }

    public static String getStringResource(@StringRes int resId) {
        return MasaTextUtil.getStringRes(resId);
    }

    /** The shared command (password) in a copied text, or null. */
    public static String extractSharedCommand(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return MasaTextUtil.extractCopyPassword(text);
    }

    public static void copySharedCommand(String command, Context context) {
        MasaTextUtil.copySharePassword(command, context);
    }

    public static String couponSavingSpan(ProductCouponInfo coupon) {
        return MasaTextUtil.getCouponDescription(coupon);
    }

    public static String couponValidityText(ProductCouponInfo coupon) {
        return MasaTextUtil.getCouponValidText(coupon);
    }

    public static void showTipDialog(Context context, String message, View.OnClickListener listener) {
        MasaDialog.createSingleButtonDialog(context, null, message, context.getString(R.string.confirm), listener).showDialog();
    }

    public static boolean isInGrayScale(GrayScaleResponse response) {
        Boolean gray = MasaTextUtil.hasGrayScale(response);
        return gray != null && gray;
    }
}
