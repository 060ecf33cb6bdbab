/*
 * A Lombok getter and setter bean, extending HttpBaseResponse, that carries one index entry's
 * link, title, image and category, its rating and reservation labels with their Integer values,
 * and a NewFeeVO price.
 */
package valrovik.com.provider.model;

import lombok.Getter;
import lombok.Setter;
import valrovik.com.provider.http.response.HttpBaseResponse;

@Getter
@Setter
public class NewIndexResult extends HttpBaseResponse {

    private String hrefUrl;
    private String title;
    private String spid;
    private String imgUrl;
    private String reservationType;
    private Integer reservationTypeValue;
    private String category;
    private String contentRating;
    private Integer contentRatingValue;
    private NewFeeVO priceObject;
}
