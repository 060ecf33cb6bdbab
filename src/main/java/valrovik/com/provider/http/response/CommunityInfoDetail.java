/*
 * Extends CommunityInfo with the viewer's follow flag, the products attached to the note and a
 * reward coin count, so one object holds both the note and these details.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class CommunityInfoDetail extends CommunityInfo{

    private boolean             follow;                //是否有关注
    /**
     * The product list is read through CustomCollectionTypeAdapterFactory, like the parent's
     * picture and tag lists.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<CommunityProduct>      noteProductList;       //产品列表
    /**
     * Primitive int, so a reply without this key leaves it at 0 rather than null.
     */
    private int                 rewardCoin;

    public CommunityInfoDetail() {
    }

    public List<CommunityProduct> getNoteProductList() {
        return noteProductList;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setNoteProductList(List<CommunityProduct> noteProductList) {
        this.noteProductList = noteProductList;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }
}
