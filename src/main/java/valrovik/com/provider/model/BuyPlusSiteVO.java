/*
 * Site entry used both for sites filled from responses (id, name, address, logo) and for locally
 * built entries that carry a drawable resource instead of a logo address. Several setters return
 * this so calls can be chained, as generateNativeSite does, while setId, setLogoUrl,
 * setSourceSiteUrl, setOnSelect and setNavClassIndex return void. equals and hashCode use only id,
 * rightSign, sourceSiteName and tag. Changing the kind, logo, address, drawable, selection or nav
 * index never affects equality or hash.
 */
package valrovik.com.provider.model;

import androidx.annotation.DrawableRes;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class BuyPlusSiteVO extends HttpBaseResponse {

    private BuyPlusSiteKind buyPlusSiteKind;

    private long id;

    private String kindName;

    private String logoUrl;

    private String rightSign;

    private String sourceSiteName;

    private String sourceSiteUrl;

    private String tag;
    /**
     * 是否被选择
     */
    private boolean onSelect;

    /**
     * Stays 0 until set; generateNativeSite is the builder here that fills it.
     */
    private int drawableRes;

    private int navClassIndex;

    // 用本地图标资源构建一个站点项
    public BuyPlusSiteVO generateNativeSite(String title, @DrawableRes int drawableRes, String des, String tag) {
        return new BuyPlusSiteVO().setSourceSiteName(title).setDrawableRes(drawableRes).setRightSign(des).setTag(tag);
    }

    public BuyPlusSiteKind getBuyPlusSiteKind() {
        return buyPlusSiteKind;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public long getId() {
        return id;
    }

    public String getKindName() {
        return kindName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getNavClassIndex() {
        return navClassIndex;
    }

    public String getRightSign() {
        return rightSign;
    }

    public String getSourceSiteName() {
        return sourceSiteName;
    }

    public String getSourceSiteUrl() {
        return sourceSiteUrl;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, then mixes in each
        // string with factor 31, with null counting as 0. Example: id 5 gives 5 ^ 0 = 5, and with
        // all strings null the result is 5 * 31 * 31 * 31 = 148955.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (rightSign != null ? rightSign.hashCode() : 0);
        result = 31 * result + (sourceSiteName != null ? sourceSiteName.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    public boolean isOnSelect() {
        return onSelect;
    }

    /**
     * Returns this so it can be chained with the other fluent setters.
     */
    public BuyPlusSiteVO setBuyPlusSiteKind(BuyPlusSiteKind buyPlusSiteKind) {
        this.buyPlusSiteKind = buyPlusSiteKind;
        return this;
    }

    public BuyPlusSiteVO setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    /**
     * Returns void, unlike the fluent setters, so it can't sit inside a chain.
     */
    public void setId(long id) {
        this.id = id;
    }

    public BuyPlusSiteVO setKindName(String kindName) {
        this.kindName = kindName;
        return this;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setNavClassIndex(int navClassIndex) {
        this.navClassIndex = navClassIndex;
    }

    public void setOnSelect(boolean onSelect) {
        this.onSelect = onSelect;
    }

    public BuyPlusSiteVO setRightSign(String rightSign) {
        this.rightSign = rightSign;
        return this;
    }

    public BuyPlusSiteVO setSourceSiteName(String sourceSiteName) {
        this.sourceSiteName = sourceSiteName;
        return this;
    }

    public void setSourceSiteUrl(String sourceSiteUrl) {
        this.sourceSiteUrl = sourceSiteUrl;
    }

    public BuyPlusSiteVO setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public String toString() {
        return "BuyPlusSiteVO{" +
                "id=" + id +
                ", rightSign='" + rightSign + '\'' +
                ", sourceSiteName='" + sourceSiteName + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals a BuyPlusSiteVO.
        if (o == null || getClass() != o.getClass()) return false;

        BuyPlusSiteVO that = (BuyPlusSiteVO) o;

        // Same four fields as hashCode, checked null-safely, so equal objects always produce equal
        // hashes.
        if (id != that.id) return false;
        if (rightSign != null ? !rightSign.equals(that.rightSign) : that.rightSign != null) return false;
        if (sourceSiteName != null ? !sourceSiteName.equals(that.sourceSiteName) : that.sourceSiteName != null)
            return false;
        return tag != null ? tag.equals(that.tag) : that.tag == null;
    }
}
