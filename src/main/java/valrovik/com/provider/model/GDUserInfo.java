/*
 * Response model that gathers one user's data into a single object: two evaluation lists, an
 * authentication record, two int counts, a forbidden flag with its reason, a quota list and the
 * user record. The three lists are deserialized by Gson through
 * CustomCollectionTypeAdapterFactory. Every other field uses Gson's default handling, so the
 * nested objects are null when the response omits them.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class GDUserInfo extends HttpBaseResponse {
    /**
     * Every list annotated this way goes through CustomCollectionTypeAdapterFactory, so changes to
     * how these lists are parsed belong in that factory, not here.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<AsGroupEvaluation> asGroupHeadEvaluation;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<AsGroupEvaluation> asGroupMemberEvaluation;
    /**
     * Nested object that is null when absent, so callers must check it before reading its flags.
     */
    private GdAuthentication authentication;
    /**
     * Primitive int counts, so an absent count reads 0.
     */
    private int defaultHeadEvaCt;
    private int defaultMemberEvaCt;
    private String forbiddenReason;
    /**
     * The field name keeps the is prefix. Gson binds by field name, so the JSON key must be
     * isForbidden unless a naming policy maps it. The accessors are isForbidden and setForbidden.
     */
    private boolean isForbidden;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<Quota> quotaList;
    private GroupDeliveryUserVO user;

    public List<AsGroupEvaluation> getAsGroupHeadEvaluation() {
        return asGroupHeadEvaluation;
    }

    public List<AsGroupEvaluation> getAsGroupMemberEvaluation() {
        return asGroupMemberEvaluation;
    }

    public GdAuthentication getAuthentication() {
        return authentication;
    }

    public int getDefaultHeadEvaCt() {
        return defaultHeadEvaCt;
    }

    public int getDefaultMemberEvaCt() {
        return defaultMemberEvaCt;
    }

    public String getForbiddenReason() {
        return forbiddenReason;
    }

    public List<Quota> getQuotaList() {
        return quotaList;
    }

    public GroupDeliveryUserVO getUser() {
        return user;
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    public void setAsGroupHeadEvaluation(List<AsGroupEvaluation> asGroupHeadEvaluation) {
        this.asGroupHeadEvaluation = asGroupHeadEvaluation;
    }

    public void setAsGroupMemberEvaluation(List<AsGroupEvaluation> asGroupMemberEvaluation) {
        this.asGroupMemberEvaluation = asGroupMemberEvaluation;
    }

    public void setAuthentication(GdAuthentication authentication) {
        this.authentication = authentication;
    }

    public void setDefaultHeadEvaCt(int defaultHeadEvaCt) {
        this.defaultHeadEvaCt = defaultHeadEvaCt;
    }

    public void setDefaultMemberEvaCt(int defaultMemberEvaCt) {
        this.defaultMemberEvaCt = defaultMemberEvaCt;
    }

    /**
     * Writes the isForbidden field. The setter drops the is prefix so it pairs with the boolean
     * getter.
     */
    public void setForbidden(boolean forbidden) {
        isForbidden = forbidden;
    }

    public void setForbiddenReason(String forbiddenReason) {
        this.forbiddenReason = forbiddenReason;
    }

    public void setQuotaList(List<Quota> quotaList) {
        this.quotaList = quotaList;
    }

    public void setUser(GroupDeliveryUserVO user) {
        this.user = user;
    }
}
