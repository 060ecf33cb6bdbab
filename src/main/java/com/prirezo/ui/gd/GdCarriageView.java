/*
 * View contract for carriage details: it receives the loaded carriage, custom content paired with
 * its carriage, or notice of a load failure.
 */
package com.prirezo.ui.gd;

import java.util.List;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.model.GdCarriageVO;

public interface GdCarriageView extends BaseView {
    void showCustomContent(GdCarriageVO vo, List<ContentDTO> list);

    void showCarriage(GdCarriageVO vo);

    void showCarriageError();
}
