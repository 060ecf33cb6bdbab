/*
 * Collects the data for an appeal and submits it to the group-delivery endpoint: picked image
 * Uris, the order's products and the appeal id. The view adds and removes images through addImages
 * and removeImage. setOrderProducts supplies the id and products before submitAppeal, which also
 * reads the reason and type back from the view. The response is converted as a list of
 * GdUserAndOrder and passed to the view, or an error message is shown. Both handlers first dismiss
 * progress and do nothing if the view is gone.
 */
package com.prirezo.ui.gd;

import android.net.Uri;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdAppealBody;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.model.GdProduct;

public class GdAppealPresenter extends BasePresenter<GdAppealView> {
    /**
     * Created lazily by addImages, so it is null until the first addition, and both getters may
     * return null.
     */
    private LinkedList<Uri> imageUris;
    private List<GdProduct> products;
    /**
     * Stays 0 if setOrderProducts is never called before submitAppeal.
     */
    private long appealId;

    public GdAppealPresenter() {
    }

    /**
     * Matches by identity (==), not by equals. The first and last equals-matches are tried first,
     * then the rest. Example: for [a, b, c] where c.equals(a) and uri is c, the result is 2. With
     * no match the result is -1.
     */
    private int indexOfImage(Uri uri) {
        if (uri != null && imageUris != null) {
            int firstIndex = imageUris.indexOf(uri);
            int lastIndex = imageUris.lastIndexOf(uri);
            //如果找到且等于，返回
            if (-1 != firstIndex) {
                if (imageUris.get(firstIndex) == uri) {
                    return firstIndex;
                }
            }
            if (-1 != lastIndex) {
                if (imageUris.get(lastIndex) == uri) {
                    return lastIndex;
                }
            }
            //排除上面两个位置后逐个查找同一对象
            for (int i = 0; i < imageUris.size(); i++) {
                if (i != firstIndex && i != lastIndex) {
                    if (imageUris.get(i) == uri) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private void handleAppealResult(CommonListResponse response) throws Exception {
        if (this.view != null) {
            view.dismissProgress();
            if (response.isSuccess()) {
                view.showAppealOrders(response.getResultList());
            } else {
                view.showError(response.getError());
            }
        }
    }

    private void handleAppealError(Throwable throwable) throws Exception {
        if (this.view != null) {
            view.dismissProgress();
            view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
    }

    /**
     * uris must not be null, because LinkedList.addAll rejects a null collection. Duplicates are
     * kept.
     */
    public void addImages(List<Uri> uris) {
        if (null == this.imageUris) {
            this.imageUris = new LinkedList<>();
        }
        this.imageUris.addAll(uris);
    }

    public void setOrderProducts(long id, List<GdProduct> orderProducts) {
        this.appealId = id;
        this.products = orderProducts;
    }

    /**
     * Removes at most one element, the one that is the very same object as uri. An equal but
     * distinct Uri leaves the list unchanged, and a null uri or missing list does nothing.
     */
    public void removeImage(Uri uri) {
        int position = indexOfImage(uri);
        if (position >= 0) {
            this.imageUris.remove(position);
        }
    }

    /**
     * Both getters return the presenter's own list, not a copy, so edits made by the caller change
     * what the presenter holds.
     */
    public List<Uri> getImages() {
        return this.imageUris;
    }

    public LinkedList<Uri> getImageUris() {
        return this.imageUris;
    }

    public void submitAppeal(List<NotePicture> imageUrl, boolean reasonEditable) {
        if (this.view == null) {
            return;
        }
        final GdAppealBody body = new GdAppealBody();
        List<String> images = new ArrayList<>();
        // A null or empty picture list yields an empty images list rather than a null one.
        // Products below are handled the same way.
        if (!ABTextUtil.isEmpty(imageUrl)) {
            for (NotePicture np : imageUrl) {
                images.add(np.getPictureUrl());
            }
        }
        List<Long> productIds = new ArrayList<>();
        if (!ABTextUtil.isEmpty(this.products)) {
            for (GdProduct p : this.products) {
                productIds.add(p.getId());
            }
        }
        body.setImages(images);
        body.setProductOrderIds(productIds);
        // When the reason is not editable, the view's type is not consulted and 3 is sent.
        body.setType(reasonEditable ? this.view.getAppealType() : 3);
        body.setReason(this.view.getAppealReason());
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL)
                .convertFactory(CommonListConverterFactory.create(GdUserAndOrder.class)).build()
                .getApi().gdAppeal(this.appealId, body)
                .subscribe(this::handleAppealResult, this::handleAppealError));
    }
}
