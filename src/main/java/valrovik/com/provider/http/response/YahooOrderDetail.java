/*
 * Bundles an order detail: the main order record, its return record and a list of tracking
 * entries. All members are plain accessors, and each object reference is null until set.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class YahooOrderDetail extends HttpBaseResponse {
    private YahooOrderReturnVO yahooOrderReturnVO;
    /**
     * The tracking list is parsed through CustomCollectionTypeAdapterFactory, as is
     * YahooCategory's child list, instead of Gson's default collection handling.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<YahooOrderTrackVO> yahooOrderTrackVOS;
    private YahooOrderVO yahooOrderVO;

    public YahooOrderReturnVO getYahooOrderReturnVO() {
        return yahooOrderReturnVO;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<YahooOrderTrackVO> getYahooOrderTrackVOS() {
        return yahooOrderTrackVOS;
    }

    public YahooOrderVO getYahooOrderVO() {
        return yahooOrderVO;
    }

    public void setYahooOrderReturnVO(YahooOrderReturnVO yahooOrderReturnVO) {
        this.yahooOrderReturnVO = yahooOrderReturnVO;
    }

    public void setYahooOrderTrackVOS(List<YahooOrderTrackVO> yahooOrderTrackVOS) {
        this.yahooOrderTrackVOS = yahooOrderTrackVOS;
    }

    public void setYahooOrderVO(YahooOrderVO yahooOrderVO) {
        this.yahooOrderVO = yahooOrderVO;
    }
}
