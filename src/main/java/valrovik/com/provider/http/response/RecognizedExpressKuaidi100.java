/*
 * Holds comCode, num and a list of Kuaidi100Auto. Gson reads that list through
 * CustomCollectionTypeAdapterFactory, and unlike the other fields it has package access.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class RecognizedExpressKuaidi100  extends HttpBaseResponse{
    private String comCode;
    private String num;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    List<Kuaidi100Auto> auto;

    public List<Kuaidi100Auto> getAuto() {
        return auto;
    }

    public String getComCode() {
        return comCode;
    }

    public String getNum() {
        return num;
    }

    public void setAuto(List<Kuaidi100Auto> auto) {
        this.auto = auto;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
