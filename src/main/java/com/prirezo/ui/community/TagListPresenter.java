/*
 * Drives a tag subscription screen: loads the default, hot and subscribed tag groups one request
 * after another, searches tags by name, and holds id-keyed maps of pending, selected and candidate
 * tags that initTagLists or setPendingTags must create before the add methods accept anything.
 * submitSubscriptions sends the ids of the given tags that are still selected and reports
 * completion through setRefreshing.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.service.Api;

public class TagListPresenter extends BasePresenter<TagListView> {

    /**
     * Filled under the keys default, hot and subscribe by loadTags; a later load overwrites each
     * key, and nothing clears the map.
     */
    private final Map<String, List<CommunityTag>> tagGroups = new HashMap<>();
    /**
     * Built once with the CommunityTag list converter; searchTags and submitSubscriptions build
     * their own wrapper with the same settings on every call.
     */
    private final Api api = new RetrofitWrapper.Builder()
            .baseUrl(Constants.COMMUNITY_URL)
            .convertFactory(CommonListConverterFactory.create(CommunityTag.class))
            .build()
            .getApi();
    /**
     * A HashMap, so order is not kept; null until initTagLists or setPendingTags, and
     * addPendingTag returns false while it is null.
     */
    private Map<String, CommunityTag> pendingTags;
    /**
     * Insertion-ordered user tags from initTagLists; while null, submitSubscriptions sends nothing
     * and only calls setRefreshing.
     */
    private LinkedHashMap<String, CommunityTag> selectedTags;
    /**
     * Default tags from initTagLists; read only by isTagInAnyList, so a candidate cannot also be
     * added as selected.
     */
    private LinkedHashMap<String, CommunityTag> candidateTags;

    TagListPresenter() {
        super();
    }

    /**
     * Ignores unsuccessful responses and a detached view; a null or empty result list shows the
     * empty state with the searched name.
     */
    private void handleSearchResponse(String tagName, CommonListResponse<CommunityTag> tagListResult) throws Exception {
        if (tagListResult.isSuccess() && view != null) {
            if (tagListResult.getResultList() == null || tagListResult.getResultList().size() == 0) {
                view.showEmptySearch(tagName);
            } else {
                view.showSearchResults(tagListResult.getResultList());
            }
        }
    }

    private static void ignoreSearchError(Throwable throwable) throws Exception {
        // do nothing
    }

    /**
     * Success and failure both only call setRefreshing with the flag given to submitSubscriptions;
     * the response body is not read.
     */
    private void onSubscribeSaved(boolean tagApply, CommonListResponse<?> tagListCommonListResponse) throws Exception {
        view.setRefreshing(tagApply);
    }

    private void onSubscribeFailed(boolean tagApply, Throwable throwable) throws Exception {
        view.setRefreshing(tagApply);
    }

    /**
     * Returns the ids of tagList entries present in selectedTags, in tagList order, or an empty
     * list when selectedTags is null. Example: tagList a, b, c with a and c selected gives a, c.
     */
    private List<String> filterSubscribedIds(List<CommunityTag> tagList) {
        List<String> filteredTagIds = new ArrayList<>();
        List<CommunityTag> copyList = new ArrayList<>(tagList);
        if (selectedTags != null) {
            for (int i=0; i<copyList.size(); i++) {
                if (!selectedTags.containsKey(copyList.get(i).getId())) {
                    copyList.remove(copyList.get(i));
                    i--;
                } else {
                    filteredTagIds.add(copyList.get(i).getId());
                }
            }
        }
        return filteredTagIds;
    }

    private void showTagGroups() {
        view.renderTagGroups(tagGroups);
    }

    private boolean isTagInAnyList(CommunityTag tag) {
        if (selectedTags != null && selectedTags.containsKey(tag.getId())) {
            return true;
        }
        return candidateTags != null && candidateTags.containsKey(tag.getId());
    }

    /**
     * Stores the default group, then returns the hot-tags request, so the three requests run
     * strictly in the order default, hot, subscribe.
     */
    private Observable<CommonListResponse<CommunityTag>> storeDefaultTags(CommonListResponse<CommunityTag> tagListCommonListResponse) throws Exception {
        tagGroups.put("default", tagListCommonListResponse.getResultList());
        return api.listHotTags();
    }

    private Observable<CommonListResponse<CommunityTag>> storeHotTags(CommonListResponse<CommunityTag> tagListCommonListResponse) throws Exception {
        tagGroups.put("hot", tagListCommonListResponse.getResultList());
        return api.listSubscribeTags();
    }

    /**
     * Runs only after all three requests succeed; an error at any step goes to ignoreLoadError,
     * the view never renders, and groups already stored stay.
     */
    private void storeSubscribeTags(CommonListResponse<CommunityTag> tagListCommonListResponse) throws Exception {
        tagGroups.put("subscribe", tagListCommonListResponse.getResultList());
        showTagGroups();
    }

    private static void ignoreLoadError(Throwable throwable) throws Exception {
        // do nothing
    }

    public void loadTags() {
        addDisposable(api.listDefaultTags()
                .flatMap(this::storeDefaultTags)
                .flatMap(this::storeHotTags)
                .subscribe(this::storeSubscribeTags, TagListPresenter::ignoreLoadError));
    }

    // 从已定的标签中删除 返回false表示这个tag本就不在已订的标签中
    public boolean removeSelectedTag(CommunityTag selected) {
        // Returns true only when the tag is in selectedTags, which is the only map changed.
        if (selectedTags != null && selectedTags.containsKey(selected.getId())) {
            selectedTags.remove(selected.getId());
            return true;
        }

        return false;
    }

    /**
     * Clears old results before the request; each call subscribes anew without disposing an
     * earlier search, and errors are ignored.
     */
    public void searchTags(String tagName) {
        if (view != null) {
            view.clearSearchResults();
        }
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(CommunityTag.class))
                .build()
                .getApi()
                .searchTags(tagName)
                .subscribe(tagListResult -> handleSearchResponse(tagName, tagListResult), TagListPresenter::ignoreSearchError));
    }

    /**
     * With no view nothing happens; the flag is passed back unchanged to setRefreshing in every
     * outcome.
     */
    public void submitSubscriptions(boolean topResumeOrEdit, List<CommunityTag> taginfo) {
        if (view == null) {
            return ;
        }

        if (selectedTags == null) {
            view.setRefreshing(topResumeOrEdit);
            return ;
        }

        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.COMMUNITY_URL)
                .convertFactory(CommonListConverterFactory.create(CommunityTag.class))
                .build()
                .getApi()
                .subscribeTags(filterSubscribedIds(taginfo))
                .subscribe(tagListCommonListResponse -> onSubscribeSaved(topResumeOrEdit, tagListCommonListResponse),
                        throwable -> onSubscribeFailed(topResumeOrEdit, throwable)));

    }

    public boolean addPendingTag(CommunityTag tag) {
        if (pendingTags == null || pendingTags.containsKey(tag.getId())) {
            return false;
        }
        pendingTags.put(tag.getId(), tag);
        return true;
    }

    /**
     * Rejects a tag already selected or among the candidates, and anything before initTagLists.
     */
    public boolean addSelectedTag(CommunityTag tag) {
        if (selectedTags == null || isTagInAnyList(tag)) {
            return false;
        }
        selectedTags.put(tag.getId(), tag);
        return true;
    }


    /**
     * Creates missing maps and merges into existing ones, so a second call adds rather than
     * replaces; a repeated id overwrites the value but keeps its first position in the ordered
     * maps. pendingTags is created but left empty.
     */
    public void initTagLists(List<CommunityTag> defaultTags, List<CommunityTag> userTags) {
        if (pendingTags == null) {
            pendingTags = new HashMap<>();
        }
        if (selectedTags == null) {
            selectedTags = new LinkedHashMap<>();
        }
        if (candidateTags == null) {
            candidateTags = new LinkedHashMap<>();
        }
        if (userTags != null && userTags.size() != 0) {
            for (CommunityTag each : userTags) {
                selectedTags.put(each.getId(), each);
            }
        }

        if (defaultTags != null && defaultTags.size() != 0) {
            for (CommunityTag each : defaultTags) {
                candidateTags.put(each.getId(), each);
            }
        }
    }

    /**
     * Creates pendingTags if needed even when the list is null or empty, then adds each tag by id.
     */
    public void setPendingTags(List<CommunityTag> defaultList) {
        if (pendingTags == null) {
            pendingTags = new HashMap<>();
        }
        if (defaultList == null || defaultList.size() == 0) {
            return ;
        }

        for (CommunityTag each : defaultList) {
            pendingTags.put(each.getId(), each);
        }
    }
}
