/*
 * Groups the home-page payload: an exchange-rate object and three lists of index products, slides
 * and topics. The fields are public as well as exposed through getters, so callers may read them
 * either way.
 */
package valrovik.com.provider.http.response;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.HomePageBannerInfo;
import valrovik.com.provider.model.HomePageIndexProduct;
import valrovik.com.provider.model.HomePageTopic;

public class HomePageResponse extends HttpBaseResponse {

    /**
     * Static and final, so it is not instance state, and Gson skips static fields by default.
     */
    public static final String TABLE_NAME = "HomePageResponse";
    /**
     * Public fields can be read or replaced directly, bypassing the accessors below.
     */
    public RateResponse exchangeRateVO;
    public ArrayList<HomePageIndexProduct> indexProducts;
    public ArrayList<HomePageBannerInfo> indexSlideVOs;
    public ArrayList<HomePageTopic> topicVOs;

    public RateResponse getExchangeRateVO() {
        return exchangeRateVO;
    }

    public void setExchangeRateVO(RateResponse exchangeRateVO) {
        this.exchangeRateVO = exchangeRateVO;
    }

    /**
     * The getters widen each list to List, but the setters accept only ArrayList because the
     * fields are declared with that type.
     */
    public List<HomePageIndexProduct> getIndexProducts() {
        return indexProducts;
    }

    public void setIndexProducts(ArrayList<HomePageIndexProduct> indexProducts) {
        this.indexProducts = indexProducts;
    }

    public List<HomePageBannerInfo> getIndexSlideVOs() {
        return indexSlideVOs;
    }

    public void setIndexSlideVOs(ArrayList<HomePageBannerInfo> indexSlideVOs) {
        this.indexSlideVOs = indexSlideVOs;
    }

    public List<HomePageTopic> getTopicVOs() {
        return topicVOs;
    }

    public void setTopicVOs(ArrayList<HomePageTopic> topicVOs) {
        this.topicVOs = topicVOs;
    }
}
