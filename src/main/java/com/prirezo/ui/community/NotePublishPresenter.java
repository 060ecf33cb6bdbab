/*
 * Backs the note publish screen by holding the note being edited: linked products, image Uris with
 * index-aligned size pairs, tags keyed by id, and uploaded pictures. The note can be filled from a
 * JSON draft or from an existing note opened for re-editing. Publishing runs as a chain.
 * uploadWatermarkedImages hands a copy of the Uris to UploadManager. onComplete keeps the non-null
 * uploaded pictures and calls fetchServerTime. onServerTime builds the VO with server time and
 * posts it, as a new note or as a re-publish after loadNoteDetail. refresh detaches the view,
 * after which the view-guarded callbacks do nothing.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.SDFileHelper;
import com.prirezo.util.PreferenceHelper;
import com.prirezo.util.ListUtil;
import com.prirezo.util.UriTypeAdapter;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.upload.UploadController;
import com.prirezo.util.upload.UploadListener;
import com.prirezo.util.upload.UploadManager;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.CommunityPublishReturnVO;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.PublishCommunityVO;
import valrovik.com.provider.http.response.ServerTime;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.utlis.ABTimeUtil;

import org.json.JSONArray;

public class NotePublishPresenter extends BasePresenter<NotePublishView> implements UploadListener {

    //============================常量##常量===================================
    private final int pageIndex = 0;
    private final int pageLimit = 0;
    /**
     * Sent as the string "20" in the search parameter map.
     */
    private final String pageSize = "20";
    private final String productName = null;
    //============================字段##Field===================================

    private SDFileHelper fileHelper;
    /**
     * Null until set by a draft, an existing note, setProductItems or addProduct. toggleProduct
     * requires it to be non-null.
     */
    private List<CollectionItem> productItems;
    /**
     * Kept in display order, with each index matching the same index in imageSizes. It is null
     * until addImages runs.
     */
    private List<Uri> imageUris;
    /**
     * Holds one (width, height) per image Uri index, with (0, 0) as a placeholder until
     * setImageSize records real values.
     */
    private final List<Pair<Integer, Integer>> imageSizes = new ArrayList<>();

    /**
     * Keyed by tag id, so a tag appears at most once.
     */
    private Map<String, CommunityTag> selectedTags;
    private Api api;
    /**
     * Filled under the keys "hot" and "aggregation" by the tag loading chain.
     */
    private Map<String, List<CommunityTag>> tagGroups;
    /**
     * Replaced by each successful upload in onComplete and sent as the note's picture list.
     */
    private final List<NotePicture> notePictures = new ArrayList<>();

    /**
     * Set by loadNoteDetail; it makes submitNote call rePublishNote with noteId instead of
     * publishNote.
     */
    private boolean rePublish;
    private String noteId;
    /**
     * The author value from a restored draft, carried into the next draft that saveDraft builds.
     */
    private String draftNote = null;

    //============================功能##Feature===============================
    private void storeAggregationTags(CommonListResponse response) throws Exception {
        // The raw response's result list goes through ListUtil.toList before being stored.
        tagGroups.put("aggregation", ListUtil.toList(response.getResultList()));
    }

    /**
     * This is the flatMap step: it stores the hot tags, then returns the aggregation request, so
     * the two loads run one after the other.
     */
    private Observable<CommonListResponse<CommunityTag>> storeHotTagsAndFetchAggregation(CommonListResponse response) throws Exception {
        tagGroups.put("hot", response.getResultList());
        // 热门标签和集合标签一起加载

        return api.listaggregationTags();
    }

    private void showUploadedImages(List list) {
        if (view != null) {
            view.showImages(list);
        }
    }

    /**
     * 成功拿到服务器时间
     *
     * @param time time
     * @throws Exception e
     */
    private void onServerTime(ServerTime time) throws Exception {
        if (time.isSuccess()) {
            // Server time, not device time, decides which products get the under-18-months flag in
            // buildPublishVO.
            submitNote(buildPublishVO(Long.parseLong(time.getTime())));
        } else {
            view.showPublishError(null);
        }
    }

    private void onServerTimeError(Throwable e) throws Exception {
        view.showPublishError(null);
        Logger.e(className, e.getMessage());
    }


    /**
     * 发布帖子
     *
     * @param vo vo
     */
    private void submitNote(PublishCommunityVO vo) {
        if (vo == null) {
            view.showPublishError(null);
            return;
        }
        // A new Api is built for every submit; rePublish selects the edit endpoint with noteId.
        Observable<CommunityPublishReturnVO> publish = rePublish ? new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL)
                .build().getApi().rePublishNote(noteId, vo) : new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi().publishNote(vo);
        addDisposable(publish.subscribe(this::onPublishResult, this::onPublishError));
    }

    private void onPublishResult(CommunityPublishReturnVO vo) throws Exception {
        if (vo.isSuccess()) {
            // On success the stored publish history is overwritten with "" before the view is
            // told.
            clearPublishHistory();
            view.onPublishSuccess(vo);
        } else {
            view.showPublishError(vo.getError());
        }
    }

    private void onPublishError(Throwable t) throws Exception {
        view.showPublishError(null);
    }


    private void onHeadVOLoaded(HeadVOResponse response) throws Exception {
        if (response.isSuccess()) {
            if (response.getUserVO() != null) {
                // The stored name is later used as the watermark text in uploadWatermarkedImages.
                AppPreference.setLoginUsername(response.getUserVO().getName());
            }
            if (view != null) {
                view.showUserInfo(response);
            }
        }
    }

    private void onHeadVOError(Throwable e) throws Exception {
        Logger.e(className, e);
    }

    private void uploadImages(Context context, List<String> paths) {
        if (!ABTextUtil.isEmpty(paths)) {
            // Each call replaces fileHelper, so cancelUpload only reaches the helper from the
            // latest call.
            fileHelper = new SDFileHelper(context, list -> {
                this.showUploadedImages(list);
            });
            fileHelper.saveImages(paths);
        }
    }

    /**
     * 构建日记VO
     *
     * @return vo
     */
    private PublishCommunityVO buildPublishVO(long curServerTime) {
        // Returns null when the view is detached or when the title or content is empty; submitNote
        // turns null into a publish error.
        if (view == null) return null;
        PublishCommunityVO vo = new PublishCommunityVO();
        // The flag is set on the product objects themselves before they are attached to the VO.
        markUnder18Months(curServerTime);
        vo.setNoteProductList(productItems);
        // The tag values are copied into a new list, or null when no tags were ever set.
        vo.setNoteTagList(selectedTags == null ? null : new ArrayList<>(selectedTags.values()));
        vo.setNotePictureList(notePictures);
        vo.setTitle(view.getNoteTitle());
        vo.setContent(view.getContent());
        return TextUtils.isEmpty(vo.getTitle()) || TextUtils.isEmpty(vo.getContent()) ? null : vo;
    }

    private void markUnder18Months(long curServerTime) {
        if (SetUtil.isEmpty(productItems)) {
            return;
        }
        for (CollectionItem collectionItem : productItems) {
            // Both conditions must hold: created within 18 months of the server time and product
            // resource 2000.
            if (ABTimeUtil.isUnder18Months(curServerTime, collectionItem.getCreateTime()) && collectionItem.getProductResource() == 2000) {
                collectionItem.setUnder18Months(true);
            }
        }
    }

    /**
     * Builds page "0", pageSize "20" and a null productName.
     */
    private Map<String, String> buildSearchParams() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("pageSize", pageSize);
        params.put("productName", productName);
        return params;
    }

    /**
     * Uses equals, so a different but equal item also counts as contained.
     */
    public boolean containsProduct(CollectionItem item) {
        return productItems != null && productItems.contains(item);
    }

    public Map<String, CommunityTag> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public void onComplete(List<NotePicture> paths, boolean isSuccess, int requestCode) {
        if (view == null) return;
        if (isSuccess) {
            Logger.e(className, String.valueOf(paths.size()));
            Logger.e(className, new JSONArray(paths).toString());
            this.notePictures.clear();
            this.notePictures.addAll(paths);
            // Null entries are removed in place, and i-- re-checks the element shifted into slot
            // i. For example, [a, null, null, b]: at i=1 the first null is removed and i drops
            // back to 0, the loop moves to 1 and removes the second null, leaving [a, b].
            for (int i = 0; i < this.notePictures.size(); i++) {
                if (this.notePictures.get(i) == null) {
                    this.notePictures.remove(i);
                    i--;
                }
            }
            Logger.e(className, String.valueOf(this.notePictures.size()));
            this.view.showImagesRefreshed();
            // Publishing continues only after a successful upload; a failure stops at
            // showNoImagesError.
            fetchServerTime();
        } else {
            view.showNoImagesError();
        }
    }

    /**************** @see UploadListener *******************/


    @Override
    public void onProgress(int percentage) {
        if (view == null) return;
        // For example, 42 becomes "42%".
        String progress = percentage + "%";
        Logger.e(className, "progress: " + progress);
        view.showUploadProgress(progress);
    }


    //============================公共方法##Public Method===============================

    public Map<String, List<CommunityTag>> getTagGroups() {
        // The first call creates the map and starts the async load. The returned map is empty
        // until the responses fill it in place.
        if (tagGroups == null) {
            tagGroups = new HashMap<>();
            loadHotTags();
        }
        return tagGroups;
    }

    public String getDraftNote() {
        return draftNote;
    }

    public List<CollectionItem> getProductItems() {
        return productItems;
    }


    /**
     * 从草稿中恢复
     *
     * @param context      activity
     * @param serializable serializable
     */
    public void restoreDraft(Context context, String serializable) {
        if (view == null || TextUtils.isEmpty(serializable)) return;
        // The Uri adapter is needed because the draft holds Uri fields that Gson cannot build on
        // its own.
        Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriTypeAdapter()).create();
        PostDraft postDraft = null;
        try {
            // Malformed JSON leaves postDraft null, and the restore ends silently.
            postDraft = gson.fromJson(serializable, PostDraft.class);
        } catch (Exception ignored) {
        }
        if (null == postDraft) return;
        if (postDraft.getCollectionItems() != null) {
            view.showProducts(postDraft.getCollectionItems());
            productItems = new ArrayList<>();
            productItems.addAll(postDraft.getCollectionItems());
        }
        if (postDraft.getImageUris() != null) {
            List<String> needUploadList = new ArrayList<>();
            for (int i = 0; i < postDraft.getImageUris().size(); i++) {
                Uri uri = postDraft.getImageUris().get(i);
                // http and https Uris are moved to needUploadList and removed from the draft list.
                // The i-- keeps the next entry from being skipped.
                if (URLUtil.isHttpsUrl(uri.toString()) || URLUtil.isHttpUrl(uri.toString())) {
                    needUploadList.add(uri.toString());
                    postDraft.getImageUris().remove(i);
                    i--;
                } else {
                    String fileName = PhotoCaptureUtils.getPathFromUri(uri);
                    // A local Uri is dropped when its path cannot be resolved or the file no
                    // longer exists, unless URLUtil treats its string as a valid URL.
                    if (!URLUtil.isValidUrl(postDraft.getImageUris().get(i).toString()) && (TextUtils.isEmpty(fileName) || !new File(fileName).exists())) {
                        postDraft.getImageUris().remove(i);
                        i--;
                    }
                }
            }
            // When any remote Uri was found, only those go to uploadImages; the kept local Uris
            // are passed to showImages only when there are none.
            if (needUploadList.size() != 0) {
                uploadImages(context, needUploadList);
            } else {
                view.showImages(postDraft.getImageUris());
            }
        }
        if (!TextUtils.isEmpty(postDraft.getTitle()))
            view.setNoteTitle(postDraft.getTitle());
        if (!TextUtils.isEmpty(postDraft.getContent()))
            view.setContent(postDraft.getContent());
        if (postDraft.getTags() != null) {
            setSelectedTags(postDraft.getTags());
        }
        draftNote = postDraft.getAuthor();
    }

    /**
     * 初始化日记详情，用于重新编辑
     *
     * @param context activity
     * @param info    detail
     */
    public void loadNoteDetail(Context context, CommunityInfoDetail info) {
        // From here on, submitNote edits note noteId instead of creating a new note.
        rePublish = true;
        noteId = info.getId();
        if (info.getNoteProductList() != null) {
            view.showProducts(info.getNoteProductList());
            productItems = new ArrayList<>();
            productItems.addAll(info.getNoteProductList());
        }
        if (info.getNotePictureList() != null) {
            List<String> needUploadList = new ArrayList<>();
            // Every existing picture URL goes through uploadImages, whose callback shows the saved
            // images.
            for (NotePicture picture : info.getNotePictureList()) {
                needUploadList.add(picture.getPictureUrl());
            }
            uploadImages(context, needUploadList);
        }
        if (!TextUtils.isEmpty(info.getTitle()))
            view.setNoteTitle(info.getTitle());
        if (!TextUtils.isEmpty(info.getContent()))
            view.setContent(info.getContent());

        if (info.getNoteTagList() != null) {
            // Tags are keyed by id, so two tags with the same id collapse into the last one.
            Map<String, CommunityTag> tagMap = new HashMap<>();
            for (CommunityTag tag : info.getNoteTagList()) {
                tagMap.put(tag.getId(), tag);
            }
            setSelectedTags(tagMap);
        }
    }

    /**
     * 加载热门标签
     */
    public void loadHotTags() {
        // Does nothing until getTagGroups or setTagGroups has created the map that the responses
        // fill.
        if (tagGroups == null) return;
        // The Api is created once with a CommunityTag list converter and reused by later calls.
        if (api == null) {
            api = new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).convertFactory(CommonListConverterFactory.create(CommunityTag.class)).build().getApi();
        }
        addDisposable(api.listHotTags().flatMap(this::storeHotTagsAndFetchAggregation).subscribe(this::storeAggregationTags, NotePublishPresenter::ignoreLoadError));
    }

    /**
     * 获取用户信息
     */
    public void loadHeadVO() {
        addDisposable(RetrofitWrapper.getDefaultApi().getHeadVO().subscribe(this::onHeadVOLoaded, this::onHeadVOError));
    }

    /**
     * 重新排列
     *
     * @param fromPos from
     * @param toPos   to
     */
    public void moveImage(int fromPos, int toPos) {
        // Rotating the sublist between the two positions moves one image and shifts the others by
        // one. From 1 to 3 on [a, b, c, d], the sublist [b, c, d] rotates by -1 to [c, d, b],
        // giving [a, c, d, b].
        Collections.rotate(imageUris.subList(fromPos > toPos ? toPos : fromPos, fromPos > toPos ? fromPos + 1 : toPos + 1), fromPos > toPos ? 1 : -1);
    }

    @Override
    public void refresh() {
        // After the base refresh the view is cleared, and the product list is emptied and dropped.
        super.refresh();
        this.view = null;
        if (productItems != null) {
            productItems.clear();
            productItems = null;
        }
    }

    public void cancelUpload() {
        if (fileHelper != null) fileHelper.release();
    }

    public void removeImageAt(int index) {
        // An index at or past the end is ignored.
        if (imageUris != null && index < imageUris.size())
            imageUris.remove(index);
    }

    public void removeImage(Uri imageUri) {
        int index = indexOfImage(imageUri);
        if (imageUris != null && index >= 0 && index < imageUris.size())
            imageUris.remove(index);
    }

    /**
     * Matches by object identity, not equals. It tries the first and last equals matches, then
     * scans the rest. For equal Uris at 0 and 2 with the argument being the object at 2, the first
     * check fails and the last check returns 2.
     */
    public int indexOfImage(Uri imageUri) {
        if (imageUri == null || imageUris == null) {
            return -1;
        }
        int firstIndex = 0, lastIndex = 0, sameIndex = -1;
        firstIndex = imageUris.indexOf(imageUri);
        lastIndex = imageUris.lastIndexOf(imageUri);
        if (firstIndex != -1 && imageUris.get(firstIndex) == imageUri) {
            sameIndex = firstIndex;
        } else if (lastIndex != -1 && imageUris.get(lastIndex) == imageUri) {
            sameIndex = lastIndex;
        } else {
            for (int i = 0; i < imageUris.size(); i++) {
                if (i != firstIndex && i != lastIndex && imageUris.get(i) == imageUri) {
                    sameIndex = i;
                    break;
                }
            }
        }
        return sameIndex;
    }

    public void toggleProduct(CollectionItem collectionItem) {
        // This only ever removes. An equals match is removed first; otherwise the first item that
        // isSameCollectionItem reports as the same product is removed.
        if (productItems.contains(collectionItem)) {
            productItems.remove(collectionItem);
        } else {
            CollectionItem item = SetUtil.filterItem(productItems, e -> CollectionItem.isSameCollectionItem(collectionItem, e));
            if (item != null) productItems.remove(item);
        }
    }

    public void removeTag(CommunityTag tag) {
        if (selectedTags == null) return;
        // The view is notified only when a tag with that id was actually removed.
        if (selectedTags.containsKey(tag.getId())) {
            selectedTags.remove(tag.getId());
            view.onTagRemoved(tag);
        }
    }


    public void saveDraft() {
        try {
            PostDraft draft = new PostDraft();
            // When the view is detached, title and content are saved as null.
            draft.setContent(view != null ? view.getContent() : null);
            draft.setTitle(view != null ? view.getNoteTitle() : null);
            draft.setTags(selectedTags);
            draft.setCollectionItems(productItems);
            draft.setImageUris(imageUris);
            draft.setSpans(imageSizes);
            draft.setTimestamp(System.currentTimeMillis());
            draft.setUserId(AppPreference.getSecretId());
            draft.setAuthor(draftNote);
            // The draft is only handed to the view here; storing it is up to the view.
            if (view != null) view.showDraft(draft);
        } catch (Exception e) {
            Logger.e(className, e.getMessage());
            if (view != null) view.showDraftSaveError();
        }
    }

    public void setProductItems(List<CollectionItem> itemList) {
        // The view is only updated for a non-empty list, but an empty non-null list still clears
        // the stored products.
        if (view != null && itemList != null && itemList.size() != 0) {
            view.showProducts(itemList);
        }
        if (itemList != null) {
            if (productItems == null) productItems = new ArrayList<>();
            productItems.clear();
            productItems.addAll(itemList);
        }
    }

    public void setTagGroups(Map<String, List<CommunityTag>> tagGroups) {
        // A null map is ignored; otherwise the caller's map is kept by reference, not copied.
        if (tagGroups == null) {
            return;
        }
        this.tagGroups = tagGroups;
    }


    private static void ignoreUploadError(Throwable t) throws Exception {

    }

    private static void ignoreLoadError(Throwable t) throws Exception {

    }

    public void setImageSize(Uri uri, int width, int height) {
        // imageUris must be non-null. The position comes from equals, and an index past the end of
        // imageSizes inserts a new pair at pos instead of replacing one.
        int pos = imageUris.indexOf(uri);
        if (pos > -1 && pos < imageSizes.size()) {
            imageSizes.set(pos, Pair.create(width, height));
        } else if (pos > -1) {
            imageSizes.add(pos, Pair.create(width, height));
        }
    }

    public void fetchServerTime() {
        // Server time is read from the mall base URL, not the community one.
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().
                getApi().queryServerTime().subscribe(this::onServerTime, this::onServerTimeError));
    }

    public void uploadWatermarkedImages(boolean compress) {
        if (imageUris == null || imageUris.size() == 0) {
            return;
        }
        // The LinkedList copy means later edits to imageUris do not change an upload in progress.
        // Results arrive through onComplete and onProgress; errors here are ignored.
        addDisposable(Observable.just(UploadManager.getInstance().prepare(new LinkedList<>(imageUris),
                -4681, this).setCompression(compress, "water_mask.png", AppPreference.getLoginUsername()))
                .observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(UploadController::execute, NotePublishPresenter::ignoreUploadError));
    }

    public void insertImage(int pos, Uri model) {
        // pos equal to the size appends at the end; any larger pos is ignored.
        if (imageUris == null || pos > imageUris.size()) {
            return;
        }
        imageUris.add(pos, model);
    }

    public void addImages(List<Uri> uris) {
        if (imageUris == null) {
            imageUris = new ArrayList<>();
        }

        imageUris.addAll(uris);

        // Pads imageSizes with (0, 0) until it matches imageUris. For example, with 2 Uris and 2
        // sizes, adding 3 Uris gives 5 - 2 = 3 placeholders.
        int addCount = imageUris.size() - imageSizes.size();

        for (int i = 0; i < addCount; i++) {
            imageSizes.add(Pair.create(0, 0));
        }
    }

    public void addProduct(CollectionItem item) {
        if (productItems == null) {
            productItems = new ArrayList<>();
        }
        // A missing link or image URL is filled from the item's alternate values before adding;
        // duplicates are not checked.
        if (TextUtils.isEmpty(item.getUrl()))
            item.setUrl(item.getEscapeUrl());

        if (TextUtils.isEmpty(item.getImageUrl()))
            item.setImageUrl(item.getDisplayImageUrl());

        productItems.add(item);
    }

    public void setSelectedTags(Map<String, CommunityTag> tref) {
        if (tref == null) {
            return;
        }
        if (selectedTags == null) {
            selectedTags = new HashMap<>();
        }
        // The new tags replace the old ones rather than merging. A non-empty result requires an
        // attached view.
        selectedTags.clear();
        selectedTags.putAll(tref);
        if (selectedTags.size() != 0) {
            view.showSelectedTags(new ArrayList<>(tref.values()));
        }
    }

    public boolean hasResendProduct() {
        // True when any product has source 5 and a name containing the resend flag string.
        return SetUtil.hasItem(productItems, NotePublishPresenter::isResendProduct);
    }

    private static boolean isResendProduct(CollectionItem collectionItem) throws Exception {
        return collectionItem.getNoteProductFrom() == 5 &&
                collectionItem.getName().contains(ValrovikApplication.getInstance().getString(R.string.resend_product_flag));
    }

    public void clearPublishHistory(){
        // Writes "" under "note_publish_history" in the app's preferences.
        PreferenceHelper.putString(ValrovikApplication.getInstance(), "note_publish_history",  "");
    }
}
