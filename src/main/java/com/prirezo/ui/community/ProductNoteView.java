/*
 * Screen contract for product notes: the presenter shows a saved post draft, favourite products, a
 * first list of notes or appended notes, and error messages.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.model.DgProductNoteVO;
import valrovik.com.provider.model.FavouriteProductDTO;

public interface ProductNoteView extends BaseView {

    void showPostDraft(PostDraft postDraft);

    void showFavourites(List<FavouriteProductDTO> productList);

    void showProductNotes(List<DgProductNoteVO> productList);

    void showError(String message);

    void appendProductNotes(List<DgProductNoteVO> productList);
}
