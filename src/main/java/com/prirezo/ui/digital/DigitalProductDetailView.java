package com.prirezo.ui.digital;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.model.DigitalProductSimpleVO;

/**
 * Callbacks from DigitalProductDetailPresenter to the digital product page.
 */
public interface DigitalProductDetailView extends BaseView {

    /** The server refused a request; the text is its error message. */
    void showError(String errorMessage);

    /** The product could not be loaded (network failure); the page offers a retry. */
    void showLoadFailed();

    void onFavoriteIdChanged(Long favoriteId);

    void onFavoriteCleared();

    void onProductLoaded(DigitalProductResponse product);

    void navigateToOrderConfirm(DigitalProductSimpleVO simpleVO);
}
