package com.prirezo.model;

import java.util.Map;

/**
 * The search parameters chosen on a site product list: those of the filter panel, of the top
 * condition bar and of the second filter panel, each as name to value.
 */
public class SearchConditionSave {
    private Map<String, String> filterParams;
    private Map<String, String> topConditionParams;
    private Map<String, String> secondFilterParams;

    public SearchConditionSave(Map<String, String> filterParams, Map<String, String> topConditionParams,
                               Map<String, String> secondFilterParams) {
        this.filterParams = filterParams;
        this.topConditionParams = topConditionParams;
        this.secondFilterParams = secondFilterParams;
    }

    public Map<String, String> getFilterParams() {
        return filterParams;
    }

    public void setFilterParams(Map<String, String> filterParams) {
        this.filterParams = filterParams;
    }

    public Map<String, String> getTopConditionParams() {
        return topConditionParams;
    }

    public void setTopConditionParams(Map<String, String> topConditionParams) {
        this.topConditionParams = topConditionParams;
    }

    public Map<String, String> getSecondFilterParams() {
        return secondFilterParams;
    }

    public void setSecondFilterParams(Map<String, String> secondFilterParams) {
        this.secondFilterParams = secondFilterParams;
    }

    public void updateTopConditionParams(Map<String, String> params) {
        this.topConditionParams = params;
    }
}
