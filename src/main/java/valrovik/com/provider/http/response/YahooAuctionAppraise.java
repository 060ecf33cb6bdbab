/*
 * Holds an up value and a down value as strings; YahooAppraise uses it for rateAllE and sumAllE.
 * Getters return the raw value, so unset fields come back null, unlike YahooCarriageAppraise,
 * which substitutes "0".
 */
package valrovik.com.provider.http.response;

public class YahooAuctionAppraise extends HttpBaseResponse {

    private String auctionDown;
    private String auctionUp;

    public String getAuctionDown() {
        return auctionDown;
    }


    public String getAuctionUp() {
        return auctionUp;
    }


    public void setAuctionDown(String auctionDown) {
        this.auctionDown = auctionDown;
    }


    public void setAuctionUp(String auctionUp) {
        this.auctionUp = auctionUp;
    }
}
