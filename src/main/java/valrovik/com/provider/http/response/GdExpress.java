package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * An express company of group delivery: name (nu) and code (com).
 */
public class GdExpress implements Serializable {
    private String nu;
    private String com;

    public String getNu() {
        return nu;
    }

    public String getCom() {
        return com;
    }
}
