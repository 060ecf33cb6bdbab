/*
 * Generic envelope whose data field holds the typed payload. isSuccess compares the int code
 * against SUCCESS_CODE, so any other code, including the default 0 of a code that was never set,
 * counts as failure.
 */
package valrovik.com.provider.http.response;

/**
 * Envelope {code, message, action, data} built by RestfulConverterFactory. Code 1 is success.
 */
public class RestfulResponse<T> {
    public static final int SUCCESS_CODE = 1;

    private int code;
    private String message;
    private String action;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Example: code 1 gives true; code 0 or -1 gives false. data may still be null in either case.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
