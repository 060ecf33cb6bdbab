/*
 * Holds one search hit: identifiers, link, image, sold flag, three NewFeeVO prices, like and bid
 * counts, remaining time as text, and tag, reservation and rating labels with numeric values. The
 * boxed Integer fields can be null, while the int fields default to 0.
 */
package valrovik.com.provider.model;

import lombok.Getter;
import lombok.Setter;
import valrovik.com.provider.http.response.HttpBaseResponse;

@Getter
@Setter
public class NewSearchVO extends HttpBaseResponse {

    private String spid;
    private String title;
    private boolean isSold;
    private String imgUrl;
    private String hrefUrl;
    private NewFeeVO priceObject;
    private NewFeeVO fixedPriceObject;
    private NewFeeVO actualPriceObject;
    private int likeNum;
    private int bidSum;
    private String remainTime;
    private String tag;
    private int tagValue;
    private String reservationType;
    private Integer reservationTypeValue;
    private String contentRating;
    private Integer contentRatingValue;
    private String category;
}
