/*
 * Adapts the inherited product-detail fragment for one site. It moves the separate-order
 * explanation into the slot held by nyaaPlusSupportRoot, renders each welfare entry as an image
 * beside HTML text, and makes the separate-order checkbox show or hide that explanation. When the
 * price section is bound, it attaches the checkbox to GuideManager. On a qualifying visit it
 * records in MMKV that the guide was shown, scrolls the checkbox into view, and asks
 * ProductDetailActivity to overlay a guide on it.
 */
package com.prirezo.ui.home;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.home.newsite.RakutenProductDisplayFragment;
import com.prirezo.util.GuideManager;
import com.prirezo.util.ListTagHandler;
import com.prirezo.util.TextLinkHelper;
import com.prirezo.util.upload.ColorResolver;
import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MMKVManager;

import java.lang.ref.WeakReference;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreferenceConfig;
import valrovik.com.provider.model.NewIndultVO;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.repository.CountryDataRepository;

public class AnimateProductDisplayFragment extends RakutenProductDisplayFragment {

    @Override
    protected void initViews() {
        // The parent's views must exist before they can be rearranged.
        super.initViews();
        //把分单说明移到 nyaaPlusRoot 所在的位置
        LinearLayout parent = rootView.findViewById(R.id.fragment_product_detail_display_tip_root);
        if (parent != null) {
            // If nyaaPlusSupportRoot is not a child of this container, indexOfChild gives -1, and
            // addView with -1 appends the block at the end.
            int index = parent.indexOfChild(nyaaPlusSupportRoot);
            LinearLayout separateOrderRoot = rootView.findViewById(R.id.order_separately_root);
            parent.removeView(separateOrderRoot);
            parent.addView(separateOrderRoot, index);
        }
    }

    @Override
    protected void onCrawlerBannerBound(NewSiteCrawlerResponse response) {
        // INVISIBLE rather than GONE, so the checkbox keeps its space in the layout.
        welfareCb.setVisibility(View.INVISIBLE);
        //福利
        List<NewIndultVO> imageVOList = response.getDetailResult().getIndultVOList();
        // Hidden by default and shown only when the response carries at least one welfare entry.
        indultLl.setVisibility(View.GONE);
        if (!ABTextUtil.isEmpty(imageVOList)) {
            indultLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row has a fixed 100x125 dp image. The text gets zero width with weight 1, so it
            // fills the remaining space 10 dp to the image's right. These params objects are
            // shared by every row.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(DisPlayUtils.dip2px(100), DisPlayUtils.dip2px(125));
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.weight = 1;
            textLayoutParams.leftMargin = DisPlayUtils.dip2px(10);
            for (NewIndultVO newIndultVO : imageVOList) {
                LinearLayout wrapLayout = new LinearLayout(getContext());
                TextView indultView = new TextView(getContext());
                ImageView indultImage = new ImageView(getContext());
                // LinkMovementMethod makes links in the HTML clickable, and ListTagHandler handles
                // list tags that Html.fromHtml does not render itself.
                indultView.setMovementMethod(LinkMovementMethod.getInstance());
                indultView.setText(Html.fromHtml(newIndultVO.getIndultString(), null, new ListTagHandler()));
                indultView.setTextColor(getResources().getColorStateList(R.color.brown));
                indultView.setTextSize(12);
                // When the entry has no image object, a null URL is passed to the loader, with the
                // placeholder drawable set.
                AppGlide.createGlide(getContext(), newIndultVO.getIndultImage() != null ? newIndultVO.getIndultImage().getImageUrl() : null).placeholder(R.drawable.place_holder).loadDefault(indultImage, null);
                wrapLayout.addView(indultImage, imageLayoutParams);
                wrapLayout.addView(indultView, textLayoutParams);
                indultLl.addView(wrapLayout, layoutParams);
            }
        }
    }

    @Override
    protected void onCrawlerPriceBound() {
        GuideManager.attach(new WeakReference<>(separateOrderCb));
        separateOrderCb.setVisibility(View.VISIBLE);
        // Starts with the explanation hidden, matching an unchecked box.
        updateSeparateTips(false);
        separateOrderCb.setOnCheckedChangeListener(this::onCheckedChanged);
        showGuideIfNeeded();
    }

    private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        updateSeparateTips(isChecked);
    }

    /**
     * Rebuilds the linked explanation on every toggle. The format string receives three link
     * targets and the site's carriage fee from Constants.
     */
    private void updateSeparateTips(boolean isChecked) {
        LinearLayout root = (LinearLayout) rootView.findViewById(R.id.order_separately_root);
        TextView des = (TextView) rootView.findViewById(R.id.order_separately_des);
        des.setMovementMethod(LinkMovementMethod.getInstance());
        des.setText(TextLinkHelper.buildLinkText(getContext(),
                ColorResolver.getColor(R.color.blue, getContext()),
                String.format(getString(R.string.animate_order_separately_tips), "https://www.animate-onlineshop.jp/corner/cc/matome/cd/881/", "https://www.animate-onlineshop.jp/faq/detail.php?id=1017", "https://www.animate-onlineshop.jp/faq/detail.php?id=1017", Constants.getSiteCarriageFee("#animate")),
                false));
        // Only the checked state shows the explanation.
        if (!isChecked) {
            root.setVisibility(View.GONE);
        } else {
            root.setVisibility(View.VISIBLE);
        }
    }

    private void showGuideIfNeeded() {
        // The guide is shown only outside the main mall, in the Chinese area, and while the
        // "hideGuide" flag in the "animateGuide" store is false.
        if (separateOrderCb != null && !UserPreferenceConfig.mainMall()) {
            MMKV mmkv = MMKVManager.getInstance(getContext()).mmkv("animateGuide");
            if (!mmkv.getBoolean("hideGuide", false) && CountryDataRepository.isChineseArea()) {
                // The flag is written before the guide is shown, so it appears at most once while
                // that stored value persists.
                mmkv.putBoolean("hideGuide", true);
                // Posting defers the guide until the checkbox has been laid out, so its screen
                // coordinates are real.
                separateOrderCb.post(this::showGuide);
            }
        }
    }

    private void showGuide() {
        int[] location = new int[2];
        int toScrollY;
        separateOrderCb.getLocationOnScreen(location);
        // Aims to leave the checkbox about 260 dp above the screen bottom. For example, at y=1800
        // on a 1920 px screen where 260 dp is 780 px, the scroll target is 1800 - 1920 + 780 =
        // 660.
        toScrollY = location[1] - DisPlayUtils.getScreenHeight() + DisPlayUtils.dip2px(260);
        rootView.findViewById(R.id.scroll_root).scrollTo(0, toScrollY);
        // The host activity is assumed to be ProductDetailActivity whenever the fragment is
        // attached.
        if (getActivity() != null) {
            ((ProductDetailActivity) getActivity()).showGuideThenClick(separateOrderCb,
                    R.layout.guide_animate_separate_order,
                    R.drawable.icon_guide_animate_separate_button,
                    0, 0, 5, 32, true, false,
                    AnimateProductDisplayFragment::ignoreGuideClick, false);
        }
    }

    /**
     * Tapping the guide target does nothing beyond dismissing the guide.
     */
    private static void ignoreGuideClick(View view) {
    }
}
