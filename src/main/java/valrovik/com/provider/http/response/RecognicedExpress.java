package valrovik.com.provider.http.response;

import java.util.List;

/**
 * Generic holder for a list of T and a single T. Gson only fills T with real objects when it is
 * given the full parameterized type; otherwise the elements come out as maps.
 */
public class RecognicedExpress<T> extends HttpBaseResponse {
    private List<T> resultList;
    private T t;

    public List<T> getResultList() {
        return resultList;
    }

    public T getT() {
        return t;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    public void setT(T t) {
        this.t = t;
    }
}
