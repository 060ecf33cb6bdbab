/*
 * Builds and submits an appeal for a group order from a queue of photo uris, the order's products
 * and the reason and type read from the view. setGdInfo must run before submitAppeal, because the
 * request uses the stored order id and product list. The queue starts null, is created on the
 * first addPhotos, and removePhoto edits it by identity through findPhotoIndex. The network reply
 * goes to handleAppealResult or handleAppealError, and each of these closes the progress indicator
 * before it reports anything.
 */
package com.prirezo.ui.gd;

import android.net.Uri;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GdAppealBody;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.model.GdProduct;

public class AppealPresenter extends BasePresenter<AppealView> {
    /**
     * Null until addPhotos runs; the getters hand out this same live list.
     */
    private LinkedList<Uri> photos;
    private List<GdProduct> products;
    private long gdId;

    // Matches by identity, so equal uris added more than once are told apart
    private int findPhotoIndex(Uri uri) {
        // -1 is the result when uri or photos is null, or when no element equals uri; an equal
        // element that is not the very same object gives the first equal index.
        int photoIndex = -1;

        if (uri != null && photos != null) {
            int firstIndex = photos.indexOf(uri);
            int lastIndex = photos.lastIndexOf(uri);

            // Example: with photos [a, b, a2] where a2.equals(a) but is a different object,
            // looking up a2 gives firstIndex 0, which fails the identity test, so lastIndex 2 is
            // used.
            if (-1 != firstIndex && photos.get(firstIndex) == uri) {
                photoIndex = firstIndex;
            } else if (-1 != lastIndex && photos.get(lastIndex) == uri) {
                photoIndex = lastIndex;
            } else {
                photoIndex = firstIndex;
                // Only indexes other than firstIndex and lastIndex are scanned, since both were
                // tested above.
                for(int i = 0; i < photos.size(); ++i) {
                    if (i != firstIndex && i != lastIndex && photos.get(i) == uri) {
                        photoIndex = i;
                        break;
                    }
                }
            }
        }

        return photoIndex;
    }

    private void handleAppealResult(CommonListResponse<GdUserAndOrder> response) throws Exception {
        // The view may have been detached while the request was in flight, so nothing is shown
        // then.
        if (view != null) {
            view.dismissProgress();

            if (response.isSuccess()) {
                view.showAppealResult(response.getResultList());
            } else {
                view.showError(response.getError());
            }
        }
    }

    private void handleAppealError(Throwable error) throws Exception {
        if (view != null) {
            view.dismissProgress();
            view.showError(ErrorMessageUtil.getErrorMessage(error));
        }
    }

    /**
     * photoUrls must not be null, since LinkedList.addAll throws on a null collection.
     */
    public void addPhotos(List<Uri> photoUrls) {
        if (photos == null) {
            photos = new LinkedList<>();
        }
        photos.addAll(photoUrls);
    }

    public void removePhoto(Uri url) {
        int index = findPhotoIndex(url);
        // The bounds check also covers the -1 result when no match is found.
        if (photos != null && index >= 0 && index < photos.size()) {
            photos.remove(index);
        }
    }

    public List<Uri> getPhotos() {
        return photos;
    }

    public LinkedList<Uri> getPhotoQueue() {
        return photos;
    }

    public void submitAppeal(List<NotePicture> pictures, boolean usePurchase) {
        // Returning early here skips the request entirely, because the body needs the view's
        // reason and type.
        if (view == null) return;
        GdAppealBody drawbackBody = new GdAppealBody();

        List<String> imageUrls = new ArrayList<>();
        if (!ABTextUtil.isEmpty(pictures)) {
            for(NotePicture p : pictures) {
                imageUrls.add(p.getPictureUrl());
            }
        }

        // Without a prior setGdInfo, products is null and an empty id list is sent.
        List<Long> productIds = new ArrayList<>();
        if(!ABTextUtil.isEmpty(products)) {
            for(GdProduct p : products) {
                productIds.add(p.getId());
            }
        }

        drawbackBody.setImages(imageUrls);
        drawbackBody.setProductOrderIds(productIds);
        // When usePurchase is false, the fixed type 3 is sent instead of the view's choice.
        drawbackBody.setType(usePurchase ? view.getAppealType() : 3);
        drawbackBody.setReason(view.getAppealReason());

        // The disposable is handed to the base presenter, so the base class can dispose of the
        // request.
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).convertFactory(CommonListConverterFactory.create(GdUserAndOrder.class)).build().getApi()
                .gdAppeal(gdId, drawbackBody)
                .subscribe(response -> handleAppealResult(response),
                        error -> handleAppealError(error)));
    }

    public void setGdInfo(long id, List<GdProduct> productList) {
        gdId = id;
        products = productList;
    }
}
