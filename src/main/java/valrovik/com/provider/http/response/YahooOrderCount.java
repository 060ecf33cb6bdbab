/*
 * Holds two order counters, auctions in progress and auctions finished; both are ints, so unset
 * values read as 0.
 */
package valrovik.com.provider.http.response;

public class YahooOrderCount extends HttpBaseResponse {

    private int auctionIngSum;
    private int auctionOverSum;

    public int getAuctionIngSum() {
        return auctionIngSum;
    }

    public int getAuctionOverSum() {
        return auctionOverSum;
    }


    public void setAuctionIngSum(int auctionIngSum) {
        this.auctionIngSum = auctionIngSum;
    }


    public void setAuctionOverSum(int auctionOverSum) {
        this.auctionOverSum = auctionOverSum;
    }

}
