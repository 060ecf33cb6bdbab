/*
 * Declares the callbacks a mall home screen implements to receive its data: the full home page
 * response, specials, daily products, banners, categories and self products, plus signals for the
 * empty state and the end of a refresh.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.ClassifyCategory;
import valrovik.com.provider.http.response.DailyProduct;
import valrovik.com.provider.http.response.HomePageResponse;
import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfProduct;
import valrovik.com.provider.http.response.SpecialResponse;

public interface MallHomeView extends BaseView{
    void showHomePage(HomePageResponse homePageResponse);

    void showSpecials(List<SpecialResponse> specials);

    void showDailyProducts(List<DailyProduct> products);

    /**
     * Accepts a list of any DailyProduct subtype, unlike showDailyProducts, which takes exactly
     * List<DailyProduct>.
     */
    void appendDailyProducts(List<? extends DailyProduct> products);

    void showBanners(List<SelfMallBanner> banners);

    void showCategories(List<ClassifyCategory> categories);

    void showEmptyState();

    void showRefreshEnd();

    void showSelfProducts(List<SelfProduct> selfProducts);
}
