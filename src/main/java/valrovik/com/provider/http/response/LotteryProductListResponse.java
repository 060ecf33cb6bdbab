package valrovik.com.provider.http.response;

/**
 * A page of blind boxes of the lottery.
 */
public class LotteryProductListResponse extends MultiPagerModel<SingleBlindBox> {
}
