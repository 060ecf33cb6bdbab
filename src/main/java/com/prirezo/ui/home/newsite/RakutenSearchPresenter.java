package com.prirezo.ui.home.newsite;

import android.net.Uri;

import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.JungleCategory;

/**
 * Search of a crawler site (ProductSearchPresenter) plus the site's categories: from the site's own
 * source, or by the site's value (api/sort/{value}).
 */
public class RakutenSearchPresenter extends ProductSearchPresenter {

    /** The screen, which this presenter is attached to, as the view of its categories. */
    private RakutenSearchView searchView() {
        return (RakutenSearchView) view;
    }

    public void search(String keyword, int siteKind) {
        searchProducts(keyword, siteKind);
    }

    public void loadMore(String nextPageParams, boolean append) {
        loadNextPage(nextPageParams);
    }

    public void reset() {
        cancelRequests();
    }

    public void loadCategories(Observable<CommonListResponse<JungleCategory>> source) {
        addDisposable(source.subscribe(response -> {
            if (response.isSuccess()) {
                searchView().onCategoriesLoaded(response.getResultList());
            } else {
                searchView().onKeywordSearched(response.getError(), true);
            }
        }, e -> searchView().onKeywordSearched(ErrorMessageUtil.getErrorMessage(e), true)));
    }

    /** Categories named by the server for the site's value; each searches with its name. */
    public void loadCategoryByValue(int siteKind, String siteValue) {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .getSiteCategories(siteValue)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List<JungleCategory> categories = new ArrayList<>();
                        if (response.getResultList() != null) {
                            for (String name : response.getResultList()) {
                                JungleCategory category = new JungleCategory();
                                category.setName(name);
                                category.setUrl("?category=" + Uri.encode(name));
                                categories.add(category);
                            }
                        }
                        searchView().onCategoriesLoaded(categories);
                    } else {
                        searchView().onKeywordSearched(response.getError(), true);
                    }
                }, e -> searchView().onKeywordSearched(ErrorMessageUtil.getErrorMessage(e), true)));
    }

    /** The app keeps no category list of its own for any kind. */
    public List<JungleCategory> getCategories(int siteKind) {
        return new ArrayList<>();
    }
}
