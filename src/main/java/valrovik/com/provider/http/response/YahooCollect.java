/*
 * Holds one collected auction item: id, image, name, URL, bid count, prices, remaining time,
 * seller details and tag, plus the canBuy, checkIng, onEdit, orgFixPrice and orgNewPrice fields,
 * which have no @SerializedName. Gson still maps those unannotated fields under their field names.
 * isOverTime derives an ended/not-ended answer from remainTime. Unlike most classes in this
 * package it does not extend HttpBaseResponse.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.SerializedName;

public class YahooCollect {

    @SerializedName("auctionId")
    private Long auctionId;
    @SerializedName("auctionImg")
    private String auctionImg;
    @SerializedName("auctionName")
    private String auctionName;
    @SerializedName("auctionUrl")
    private String auctionUrl;
    @SerializedName("bidSum")
    private int bidSum;

    private boolean canBuy;

    private boolean checkIng;

    /**
     * Prices are Integer, so they stay null when absent; unboxing them into an int throws
     * NullPointerException.
     */
    @SerializedName("fixedPrice")
    private Integer fixedPrice;

    /**
     * One field backs two accessor pairs: isExcise()/isIsExcise() both read it, and
     * setExcise/setIsExcise both write it.
     */
    @SerializedName("isExcise")
    private boolean isExcise;
    @SerializedName("newPrice")
    private Integer newPrice;

    private boolean onEdit;
    /**
     * orgFixPrice and orgNewPrice are separate from fixedPrice and newPrice; no method here copies
     * between them.
     */
    private Integer orgFixPrice;
    private Integer orgNewPrice;
    @SerializedName("remainTime")
    private String remainTime;

    @SerializedName("sellerName")
    private String sellerName;

    @SerializedName("sellerProductUrl")
    private String sellerProductUrl;

    @SerializedName("sellerUrl")
    private String sellerUrl;

    @SerializedName("tag")
    private String tag;

    public Long getAuctionId() {
        return auctionId;
    }

    public String getAuctionImg() {
        return auctionImg;
    }


    public String getAuctionName() {
        return auctionName;
    }

    public String getAuctionUrl() {
        return auctionUrl;
    }

    public int getBidSum() {
        return bidSum;
    }

    public Integer getFixedPrice() {
        return fixedPrice;
    }


    public Integer getNewPrice() {
        return newPrice;
    }


    public Integer getOrgFixPrice() {
        return orgFixPrice;
    }


    public Integer getOrgNewPrice() {
        return orgNewPrice;
    }

    public String getRemainTime() {
        return remainTime;
    }


    public String getSellerName() {
        return sellerName;
    }


    public String getSellerProductUrl() {
        return sellerProductUrl;
    }


    public String getSellerUrl() {
        return sellerUrl;
    }

    public String getTag() {
        return tag;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isCheckIng() {
        return checkIng;
    }

    public boolean isExcise() {
        return isExcise;
    }
    public boolean isIsExcise() {
        return isExcise;
    }



    public boolean isOnEdit() {
        return onEdit;
    }

    public boolean isOverTime() {
        // The literal 終了 counts as ended before any numeric parsing.
        if ("終了".equals(remainTime)) {
            return true;
        }
        // A positive integer means not over; zero or negative means over. Example: "120" gives
        // false, "0" gives true, and null or any non-numeric text makes parseInt throw
        // NumberFormatException.
        try {
            return !(Integer.parseInt(remainTime) > 0);
        } catch (Exception e) {
            // After the stack trace is printed, control falls through to return true, so an
            // unparseable remainTime is reported as over.
            e.printStackTrace();
        }
        return true;
    }

    public void setAuctionId(Long auctionId) {
        this.auctionId = auctionId;
    }


    public void setAuctionImg(String auctionImg) {
        this.auctionImg = auctionImg;
    }


    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public void setBidSum(int bidSum) {
        this.bidSum = bidSum;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCheckIng(boolean checkIng) {
        this.checkIng = checkIng;
    }

    public void setExcise(boolean excise) {
        isExcise = excise;
    }


    public void setFixedPrice(Integer fixedPrice) {
        this.fixedPrice = fixedPrice;
    }
    public void setIsExcise(boolean excise) {
        isExcise = excise;
    }

    public void setNewPrice(Integer newPrice) {
        this.newPrice = newPrice;
    }


    public void setOnEdit(boolean onEdit) {
        this.onEdit = onEdit;
    }


    public void setOrgFixPrice(Integer orgFixPrice) {
        this.orgFixPrice = orgFixPrice;
    }

    public void setOrgNewPrice(Integer orgNewPrice) {
        this.orgNewPrice = orgNewPrice;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }


    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }


    public void setSellerProductUrl(String sellerProductUrl) {
        this.sellerProductUrl = sellerProductUrl;
    }


    public void setSellerUrl(String sellerUrl) {
        this.sellerUrl = sellerUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Omits auctionId, tag, canBuy, checkIng, onEdit and both org prices.
     */
    @Override
    public String toString() {
        return "YahooCollect{" +
                "auctionUrl = '" + auctionUrl + '\'' +
                ",isExcise = '" + isExcise + '\'' +
                ",remainTime = '" + remainTime + '\'' +
                ",auctionName = '" + auctionName + '\'' +
                ",auctionImg = '" + auctionImg + '\'' +
                ",fixedPrice = '" + fixedPrice + '\'' +
                ",newPrice = '" + newPrice + '\'' +
                ",bidSum = '" + bidSum + '\'' +
                ",sellerName = '" + sellerName + '\'' +
                ",sellerProductUrl = '" + sellerProductUrl + '\'' +
                ",sellerUrl = '" + sellerUrl + '\'' +
                "}";
    }
}
