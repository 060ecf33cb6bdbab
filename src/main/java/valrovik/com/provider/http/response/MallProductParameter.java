/*
 * Holds one product parameter, a value string paired with a MallProductParameterType, plus ids
 * that tie it to a root product.
 */
package valrovik.com.provider.http.response;

public class MallProductParameter extends HttpBaseResponse {
    private String id;
    /**
     * A String here, while MallProductImage keeps indexValue as an int, so sorting on this field
     * compares text, and "10" sorts before "9".
     */
    private String indexValue;
    private String rootProductId;
    private String parameterValue;
    /**
     * May be null until set, and getParameterType returns the stored object as it is.
     */
    private MallProductParameterType parameterType;

    public String getId() {
        return id;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public MallProductParameterType getParameterType() {
        return parameterType;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public String getRootProductId() {
        return rootProductId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexValue(String indexValue) {
        this.indexValue = indexValue;
    }

    public void setParameterType(MallProductParameterType parameterType) {
        this.parameterType = parameterType;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public void setRootProductId(String rootProductId) {
        this.rootProductId = rootProductId;
    }
}
