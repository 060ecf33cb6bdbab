/*
 * Callbacks the product detail presenter drives: full or simple product data, favourite state
 * changes, and an error message for failed full loads.
 */
package com.prirezo.ui.digital;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.model.DigitalProductSimpleVO;

public interface ProductDetailView extends BaseView {
    void showProduct(DigitalProductResponse response);

    void showSimpleProduct(DigitalProductSimpleVO vo);

    void onFavourited(Long favoriteId);

    void onUnfavourited();

    void showError(String errorMessage);

}
