/*
 * Describes one identity-certification entry and derives state checks from its status fields.
 * needModify combines two checks: a review-status string equal to "3000", and either of two int
 * statuses equal to 10000. needRefine is the inverse of completeFlag. isSuccess tightens the base
 * success test by also requiring a non-zero id.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import com.wangjie.androidbucket.utils.EnumInterface;

public class IdentifierItem extends HttpBaseResponse {
    /**
     *
     * {
     * 	"code": 0,
     * 	"message": "success",
     * 	"id": 259,
     * 	"createTime": 1552382988000,
     * 	"reviewStatus": "2000",
     * 	"certInfoStatus": "2000",
     * 	"completeFlag": true,
     * 	"bindingCarriages": 1,
     * 	"userIdentity": 1,
     * 	"defaultCert": true
     *    }
     */

    private long id;

    private String name;

    private String idCard;

    private String frontImageUrl;

    private String behindImageUrl;

    private long createTime;

    private String reviewStatus;

    /**
     * No accessor exposes this field. It is read only by verifyInfoImageFailed.
     */
    @EnumInterface.certInfoStatus
    private int imgReviewStatus;

    private boolean completeFlag;

    private int bindingCarriages;

    private int userIdentity;

    @EnumInterface.certInfoStatus
    private int certInfoStatus;

    private boolean defaultCert;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Trims on every read, so " ab " comes back as "ab". A null name stays null instead of
     * throwing.
     */
    public String getName() {
        return name == null ? null : name.trim();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    public String getBehindImageUrl() {
        return behindImageUrl;
    }

    public void setBehindImageUrl(String behindImageUrl) {
        this.behindImageUrl = behindImageUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public boolean isCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(boolean completeFlag) {
        this.completeFlag = completeFlag;
    }

    public int getBindingCarriages() {
        return bindingCarriages;
    }

    public void setBindingCarriages(int bindingCarriages) {
        this.bindingCarriages = bindingCarriages;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public int getCertInfoStatus() {
        return certInfoStatus;
    }

    public void setCertInfoStatus(int certInfoStatus) {
        this.certInfoStatus = certInfoStatus;
    }

    public boolean isDefaultCert() {
        return defaultCert;
    }

    public void setDefaultCert(boolean defaultCert) {
        this.defaultCert = defaultCert;
    }

    /**
     * Returns true if either status is exactly 10000. Both are primitive ints defaulting to 0, so
     * missing keys give false.
     */
    public boolean verifyInfoImageFailed() {
        return certInfoStatus == 10000 || imgReviewStatus == 10000;
    }

    /**
     * Returns true when either failure check holds. With the sample's "2000" review status, it
     * depends only on the two int statuses.
     */
    public boolean needModify() {
        return verifyFailed() || verifyInfoImageFailed();
    }

    /**
     * completeFlag defaults to false, so a payload without that key reports that refinement is
     * needed.
     */
    public boolean needRefine() {
        return !completeFlag;
    }

    /**
     * TextUtils.equals tolerates null, so a missing reviewStatus gives false rather than an
     * exception.
     */
    public boolean verifyFailed() {
        return TextUtils.equals(this.reviewStatus, "3000");
    }

    /**
     * A payload without an id leaves it at 0. That payload then counts as a failure even when the
     * base class reports success.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && this.id != 0L;
    }
}
