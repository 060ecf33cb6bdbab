/*
 * Carries two price fields, japanPrice as an int and chinaPrice as a string, for use by
 * NewItemBox.
 */
package valrovik.com.provider.model;

import lombok.Getter;
import lombok.Setter;
import valrovik.com.provider.http.response.HttpBaseResponse;

@Getter
@Setter
public class NewPriceObject extends HttpBaseResponse {

    private int japanPrice;
    private String chinaPrice;
}
