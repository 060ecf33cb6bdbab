package valrovik.com.provider.http.response;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Base of the server's response models. The main-site converter fills {@code newCode},
 * {@code error} and {@code action} from the envelope {code, message, data, action}; responses
 * from other hosts are decoded straight from the body and carry their own "error"/"action".
 * Without a code, success means no error text; with a code, only 1 is success.
 */
public class HttpBaseResponse implements Serializable {
    private String error;
    private String action;
    /**
     * Null until a converter or caller sets the envelope code.
     */
    private Integer newCode;

    public HttpBaseResponse() {
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setNewCode(int newCode) {
        this.newCode = newCode;
    }

    public boolean isSuccess() {
        if (newCode == null) {
            return TextUtils.isEmpty(error);
        }
        return newCode == 1;
    }
}
