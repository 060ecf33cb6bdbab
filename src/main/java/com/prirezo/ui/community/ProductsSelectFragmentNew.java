/*
 * Adds its own load to the base product picker. Once the view exists, it fetches the first page of
 * the user's collection items and shows them. The confirm click sends the adapter's selected items
 * to the hosting CommunityPublishActivity.
 */
package com.prirezo.ui.community;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.util.httperror.ResponseHandlers;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.CollectionItem;

import io.reactivex.disposables.Disposable;

/**
 * Product picker opened from CommunityPublishActivity: it loads the user's favourites itself and
 * hands the picked products back to the publish screen.
 */
public class ProductsSelectFragmentNew extends ProductsSelectFragment {
    private static final int PAGE_SIZE = 50;
    private Disposable loading;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadProducts();
    }

    private void loadProducts() {
        // Requests only page 1, capped at PAGE_SIZE, so a user never sees more than 50 items here.
        // The subscription is kept so onDestroyView can cancel it.
        loading = RetrofitWrapper.getDefaultApi().getCollectionItemList(1, PAGE_SIZE, null)
                .subscribe(this::onProductsLoaded, this::onLoadError);
    }

    private void onProductsLoaded(MultiPagerModel<CollectionItem> pagerModel) {
        if (rootView == null) {
            return;
        }
        // A failed response shows its error and still calls showCollectionItems with null content,
        // so the list is refreshed either way.
        if (!pagerModel.isSuccess()) {
            showBottomToast(pagerModel.getError());
        }
        showCollectionItems(pagerModel.isSuccess() ? pagerModel.getContent() : null, null);
    }

    private void onLoadError(Throwable throwable) {
        if (rootView != null) {
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            showCollectionItems(null, null);
        }
    }

    @Override
    public void onViewClicked() {
        // Hands the selection back only when the host is CommunityPublishActivity and the adapter
        // exists; otherwise the base click handling runs.
        if (productAdapter != null && getActivity() instanceof CommunityPublishActivity) {
            ((CommunityPublishActivity) getActivity()).onProductsSelected(productAdapter.getSelectedItems());
        } else {
            super.onViewClicked();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a late response from reaching the callbacks after the view is destroyed.
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
        super.onDestroyView();
    }
}
