/*
 * Wraps a response envelope made of a return code, a message, an untyped list and one item whose
 * type the caller fixes through T. Both checks read only ret_code.
 */
package valrovik.com.provider.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SobotBaseResponse<T> implements Serializable {

    /**
     * ret_code : string
     * ret_msg : string
     * items : [{}]
     * item : {}
     */


    private String ret_code;

    private String ret_msg;

    private List<Object> items;

    private T item;



    /**
     * TextUtils.equals returns false when ret_code is null, so a missing code counts as failure
     * here.
     */
    public boolean isSuccess(){
        return TextUtils.equals("000000",ret_code);
    }

    /**
     * True for either of two codes. A response can be neither successful nor token-failed.
     */
    public boolean isTokenFailed(){
        return TextUtils.equals("900001",ret_code) || TextUtils.equals("900002",ret_code);
    }


    public String getRet_code() {
        return ret_code;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }


}
