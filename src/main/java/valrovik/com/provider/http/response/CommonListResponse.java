package valrovik.com.provider.http.response;

import java.util.List;

/**
 * Result of CommonListConverterFactory: array data lands in resultList, object data in t.
 */
public class CommonListResponse<T> extends HttpBaseResponse {
    private List<T> resultList;
    private T t;

    public List<T> getResultList() {
        return resultList;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
