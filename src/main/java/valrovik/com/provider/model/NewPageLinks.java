/*
 * Holds one pagination link as its link parameters and display text.
 */
package valrovik.com.provider.model;

import lombok.Getter;
import lombok.Setter;
import valrovik.com.provider.http.response.HttpBaseResponse;

@Getter
@Setter
public class NewPageLinks extends HttpBaseResponse {

    private String linkParams;
    private String text;
}
