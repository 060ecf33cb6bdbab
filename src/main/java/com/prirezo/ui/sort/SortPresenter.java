/*
 * Presenter for SortFragment; onKindSelected has an empty body.
 */
package com.prirezo.ui.sort;

import com.prirezo.ui.base.BasePresenter;

public class SortPresenter extends BasePresenter<SortView> {

    public void onKindSelected(String kindName) {
    }
}
