package valrovik.com.provider.http.response;

/**
 * Holds a phone-verification reply: a status code, the boolean result in data, and a success flag.
 */
public class GdPhoneVerified extends HttpBaseResponse {

    /**
     * code : integer
     * data : true
     * success : true
     */

    private int code;
    private boolean data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    /**
     * Replaces the inherited check and returns only this class's own success field. That field
     * stays false when the key is missing.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
