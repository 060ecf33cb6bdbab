/*
 * Holds a return record: a pay type as a nullable Integer with a companion text field, plus a
 * creation time and a return fee stored as long.
 */
package valrovik.com.provider.http.response;

public class YahooOrderReturnVO extends HttpBaseResponse {

    /**
     * Integer keeps an absent pay type as null, distinct from 0. The primitive long fields below
     * instead fall back to 0 when unset.
     */
    private Integer auctionPayType;
    private String auctionPayTypeE;
    private long createTime;
    private long returnFee;

    public Integer getAuctionPayType() {
        return auctionPayType;
    }

    public String getAuctionPayTypeE() {
        return auctionPayTypeE;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getReturnFee() {
        return returnFee;
    }

    public void setAuctionPayType(Integer auctionPayType) {
        this.auctionPayType = auctionPayType;
    }

    public void setAuctionPayTypeE(String auctionPayTypeE) {
        this.auctionPayTypeE = auctionPayTypeE;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReturnFee(long returnFee) {
        this.returnFee = returnFee;
    }
}
