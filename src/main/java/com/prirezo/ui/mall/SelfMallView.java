/*
 * View contract for the self-run mall screen: it hides loading, then shows banners, specials and
 * products, or an empty state.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfProduct;
import valrovik.com.provider.http.response.SpecialResponse;

public interface SelfMallView extends BaseView {
    void dismissLoading();
    void showBanners(List<SelfMallBanner> banners);
    void showSpecials(List<SpecialResponse> specialList);
    void showSelfProducts(List<SelfProduct> selfProductList);

    void showEmptyState();
}
