package com.prirezo.ui.home;

/**
 * What a product screen tells the fragments it shows: the product's kind, which is also the site
 * kind its lists and related products open with.
 */
public interface ProductDetailOption {
    int getProductKind();

    default int getSource() {
        return getProductKind();
    }

    default int getProductType() {
        return getProductKind();
    }

    default int getSourceType() {
        return getProductKind();
    }
}
