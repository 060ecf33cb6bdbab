package com.prirezo.ui.home.search;

/** HorinLoveBooks search: a keyword with the filter's query, then the next pages' links. */
public class HorinSearchPresenter extends HorinProductSearchPresenter {

    public void startSearch(String keyword, String filterQuery) {
        searchMovic(keyword, filterQuery);
    }

    public void loadMore(String nextPageParams) {
        loadMainDesc(nextPageParams);
    }

    /** Drops the requests still running, so their results no longer arrive. */
    public void resetResults() {
        clearDisposables();
    }
}
