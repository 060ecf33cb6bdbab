package com.prirezo.ui.home.newsite;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.NewIndexResult;

/**
 * showError receives either a crawler-reported message or the text from ErrorMessageUtil for a
 * failed request.
 */
public interface RakutenTabView extends BaseView {
    void showIndexResult(List<NewIndexResult> indexResults);
    void showError(String message);
}
