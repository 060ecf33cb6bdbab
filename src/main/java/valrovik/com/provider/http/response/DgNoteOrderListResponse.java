/*
 * Wraps a DgProductNoteVO list, a message and a numeric code that decides success.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.DgProductNoteVO;

public class DgNoteOrderListResponse extends HttpBaseResponse {
    private ArrayList<DgProductNoteVO> data;
    private String message;
    private int code = -1;

    public List<DgProductNoteVO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * When code is -1, its default, success means getError() is empty. Any other code succeeds
     * only when it equals 1, so codes 0 and 2 both fail.
     */
    @Override
    public boolean isSuccess() {
        return -1 == code ? TextUtils.isEmpty(getError()) : 1 == code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
