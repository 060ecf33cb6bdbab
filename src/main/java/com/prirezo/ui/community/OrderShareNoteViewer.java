package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseViewer;

import java.util.List;

import valrovik.com.provider.model.DgProductNoteVO;
import valrovik.com.provider.model.FavouriteProductDTO;

/**
 * The "share my order" screen: lists an order's products that can go into a note.
 */
public interface OrderShareNoteViewer extends BaseViewer {

    void goNotePublish(PublishHistory publishHistory);

    void renderSelfMall(List<FavouriteProductDTO> datas);

    void renderBuyEE(List<DgProductNoteVO> datas);

    void renderBuyPlus(List<DgProductNoteVO> datas);

    void showNetworkError(String msg);
}
